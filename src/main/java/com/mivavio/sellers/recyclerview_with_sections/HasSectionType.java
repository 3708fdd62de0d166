/*
 * Lets a section report whether it is placed as a header or as a footer.
 */
package com.mivavio.sellers.recyclerview_with_sections;

public interface HasSectionType {
    SectionWithDependency.SectionType getSectionType();
}
