/*
 * Builder that turns the collected grid sections into a GridSectionLayout with the span count
 * fixed at construction; getSpanCount returns that same value.
 */
package com.mivavio.libs.section_layout.builders;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.layouts.GridSectionLayout;
import com.mivavio.libs.section_layout.sections.GridSection;

public class GridSectionLayoutBuilder extends SectionLayoutBuilder<GridSection, GridSectionLayout> {
    private final int spanCount;

    public GridSectionLayoutBuilder(final int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected GridSectionLayout buildSectionLayout(final RecyclerView recyclerView) {
        return new GridSectionLayout(recyclerView, sections, spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }
}
