/*
 * A grid section with one item by default, whose null span size makes the grid layout give it the
 * whole row.
 */
package com.mivavio.libs.section_layout.sections;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FullSpanGridSection<VH extends RecyclerView.ViewHolder> extends GridSection<VH> {

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public final Integer getSpanSize(int abstractedPosition) {
        return null;
    }
}
