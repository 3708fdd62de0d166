package com.mivavio.libs.section_layout.widgets.section_with_title;

import com.mivavio.libs.section_layout.Section;

public interface TitleSection {

    // The passed section must also implement SectionWithTitle.
    <S extends Section & SectionWithTitle> void setAssociatedSection(S section);

    /**
     * A hidden title reports zero items.
     */
    boolean isHidden();
    void toggle();
    void show();
    void hide();
}
