/*
 * A grid section whose items take two spans when isFullSpan is true and one otherwise. It installs
 * an UnevenSpanPositionAbstracter over itself, so full-span items are moved to the start of a row.
 */
package com.mivavio.libs.section_layout.sections;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.position_abstracter.UnevenSpanPositionAbstracter;

public abstract class UnevenSpanGridSection<VH extends RecyclerView.ViewHolder> extends GridSection<VH> implements UnevenSpanPositionAbstracter.VariableSpanItemSource {

    public UnevenSpanGridSection() {
        super();

        positionAbstracter = new UnevenSpanPositionAbstracter(this);
    }

    @Override
    public final Integer getSpanSize(int abstractedPosition) {
        return isFullSpan(abstractedPosition) ? 2 : 1;
    }
}
