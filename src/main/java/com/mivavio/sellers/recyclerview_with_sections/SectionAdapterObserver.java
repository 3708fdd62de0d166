/*
 * Callbacks a section receives after the adapter adds it or removes it.
 */
package com.mivavio.sellers.recyclerview_with_sections;

public interface SectionAdapterObserver {
    void onAdditionToSectionAdapter();
    void onRemovalFromSectionAdapter();
}
