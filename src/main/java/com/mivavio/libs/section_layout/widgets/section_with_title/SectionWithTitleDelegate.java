package com.mivavio.libs.section_layout.widgets.section_with_title;

import com.mivavio.libs.section_layout.Section;
import com.mivavio.libs.section_layout.sections.ItemCountSource;

/**
 * Keeps a title's visibility in step with its section's item count after each data change.
 */
class SectionWithTitleDelegate<S extends Section & SectionWithTitle> {

    private final TitleDelegate titleDelegate;
    private final ItemCountSource section;

    SectionWithTitleDelegate(TitleDelegate titleDelegate, S section) {
        super();

        this.titleDelegate = titleDelegate;
        this.section = section;
    }

    void onDataSetChanged() {
        // If currently titles are hidden and section is not empty, show title.
        // If currently titles are shown and section is empty, hide title.
        if (section.getItemCount() == 0 ^ titleDelegate.isHidden()) {
            // toggle refreshes the title section, so it is called only when the state must flip.
            titleDelegate.toggle();
        }
    }
}
