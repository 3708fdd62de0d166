/*
 * Holds a title's hidden flag and reports it as an item count of 0 or 1. Without a linked section,
 * the flag comes from the constructor. With one, the first getItemCount sets the flag from whether
 * that section is empty, unless show, hide or toggle ran earlier. Each call to show or hide
 * notifies the title section through onDataSetChanged.
 */
package com.mivavio.libs.section_layout.widgets.section_with_title;

import com.mivavio.libs.section_layout.Section;
import com.mivavio.libs.section_layout.sections.ItemCountSource;

class TitleDelegate<T extends Section & TitleSection> {

    private final T titleSection;
    private final ItemCountSource associatedSection;
    /**
     * False while the hidden flag still waits to be read from the linked section.
     */
    private boolean initialStateSet = false;
    private boolean hidden = false;

    int getItemCount() {
        if (!initialStateSet) {
            if (associatedSection != null) {
                // For example, a linked section with 0 items hides the title, so this method
                // returns 0.
                hidden = associatedSection.getItemCount() == 0;
            }

            initialStateSet = true;
        }

        return hidden ? 0 : 1;
    }

    <S extends Section & SectionWithTitle> TitleDelegate(T titleSection, S associatedSection) {
        super();

        this.titleSection = titleSection;
        this.associatedSection = associatedSection;
    }

    TitleDelegate(T titleSection, boolean initiallyVisible) {
        super();

        this.titleSection = titleSection;
        this.associatedSection = null;
        this.hidden = !initiallyVisible;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final void toggle() {
        if (hidden)
            show();
        else
            hide();
    }

    public final void show() {
        hidden = false;
        hiddenStateChanged();
    }

    public final void hide() {
        hidden = true;
        hiddenStateChanged();
    }

    private void hiddenStateChanged() {
        // Setting this here stops a later first getItemCount from overwriting an explicit show or
        // hide.
        initialStateSet = true;
        titleSection.onDataSetChanged();
    }
}
