/*
 * Builds a section layout on a grid with a fixed number of columns, where each item's width is
 * asked of the section that owns it. The constructor hands a factory to the superclass. When the
 * factory builds the GridLayoutManager, it installs a span lookup. That lookup uses the shared
 * position abstracter to turn each adapter position into a section and a position inside that
 * section.
 */
package com.mivavio.libs.section_layout.layouts;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.SectionLayout;
import com.mivavio.libs.section_layout.position_abstracter.MultiSectionPositionAbstracter;
import com.mivavio.libs.section_layout.sections.GridSection;

import java.util.List;

public class GridSectionLayout extends SectionLayout<GridLayoutManager, GridSection> {

    public GridSectionLayout(RecyclerView recyclerView, List<GridSection> sections, int spanCount) {
        super(recyclerView, sections, new GridLayoutManagerFactory(spanCount));
    }

    /**
     * Keeps the column count so that the span lookup can fall back to it.
     */
    private static class GridLayoutManagerFactory implements LayoutManagerFactory<GridLayoutManager, GridSection> {

        private final int spanCount;

        GridLayoutManagerFactory(int spanCount) {
            super();
            this.spanCount = spanCount;
        }

        @Override
        public GridLayoutManager getLayoutManager(Context context, final List<GridSection> sections, final MultiSectionPositionAbstracter<SectionLayout<GridLayoutManager, GridSection>> positionAbstracter) {
            final GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The abstracter's section number is used directly as an index into the
                    // sections list.
                    final GridSection<?> section = sections.get(positionAbstracter.sectionForPosition(position));
                    Integer spanSize = section.preGetSpanSize(positionAbstracter.abstractedPosition(position));

                    // A null span size means the item fills the whole row. For example, with
                    // spanCount 3 this returns 3.
                    return spanSize == null ? spanCount : spanSize;
                }
            };
            layoutManager.setSpanSizeLookup(spanSizeLookup);

            return layoutManager;
        }
    }
}
