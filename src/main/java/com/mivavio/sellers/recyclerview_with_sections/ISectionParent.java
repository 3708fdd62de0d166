/*
 * A section that owns dependent child sections and is told when it is added to or removed from the
 * adapter.
 */
package com.mivavio.sellers.recyclerview_with_sections;

public interface ISectionParent<T> extends SectionAdapterObserver {
    void addSection(SectionWithDependency childSection);
    int getItemCount();
    Integer getSectionId();
}
