/*
 * Section that lives beside a parent section as its header or footer. It shows its own count only
 * while a parent is set and that parent has items, so it disappears when the parent is empty.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionWithDependency<T extends RecyclerView.ViewHolder> extends Section<T> implements HasSectionType{
    private final SectionType sectionType;
    private ISectionParent parentSection;
    private static final String TAG = "SectionWithDependency";

    public SectionWithDependency(SectionAdapter sectionAdapter, SectionType sectionType) {
        super(sectionAdapter);
        this.sectionType = sectionType;
    }

    /**
     * Called by SectionDecorator.addSection when this section is registered as a child.
     */
    void setParentSection(ISectionParent parentSection) {
        this.parentSection = parentSection;
    }

    @Override
    public final int getItemCount() {
        ISectionParent section = getParentSection();
        // Example: a parent with 0 items makes this 0 even if getCount returns 1; a missing parent
        // also gives 0 and logs an error.
        return section != null && section.getItemCount() != 0 ? getCount() : 0;
    }

    private ISectionParent getParentSection() {
        if (parentSection == null) {
            Log.e(TAG, "Missing parent section!");
        }

        return parentSection;
    }

    /**
     * Subclasses give their real item count here, since getItemCount is final.
     */
    protected abstract int getCount();

    @Override
    public final SectionType getSectionType() {
        return sectionType;
    }

    public enum SectionType {
        HEADER, FOOTER
    }

}
