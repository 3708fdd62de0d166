/*
 * Supplies a number of items to code that only needs the count.
 */
package com.mivavio.libs.section_layout.sections;

public interface ItemCountSource {
    int getItemCount();
}
