/*
 * Maps raw positions to abstracted ones and drops cached mappings when the data changes.
 */
package com.mivavio.libs.section_layout.position_abstracter;

public interface PositionAbstracter {
    void onDataSetChanged();
    int abstractedPosition(int position);
}
