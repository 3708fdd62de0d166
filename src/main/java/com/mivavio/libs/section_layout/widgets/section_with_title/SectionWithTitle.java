/*
 * Lets a title hand its TitleDelegate to the section it labels.
 */
package com.mivavio.libs.section_layout.widgets.section_with_title;

interface SectionWithTitle {
    void setTitleDelegate(TitleDelegate delegate);
}
