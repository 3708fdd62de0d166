/*
 * A grid section that reports each item's span size. The raw position is translated through the
 * section's position abstracter when one is set.
 */
package com.mivavio.libs.section_layout.sections;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.Section;

public abstract class GridSection<VH extends RecyclerView.ViewHolder> extends Section<VH> {

    /**
     * Without an abstracter, the position is passed to getSpanSize unchanged.
     */
    public final Integer preGetSpanSize(int rawPosition) {
        if (positionAbstracter == null)
            return getSpanSize(rawPosition);
        else
            return getSpanSize(positionAbstracter.abstractedPosition(rawPosition));
    }

    public abstract Integer getSpanSize(int abstractedPosition);
}
