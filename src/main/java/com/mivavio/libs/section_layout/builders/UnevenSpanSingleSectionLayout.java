/*
 * Wraps a single uneven-span grid section in a GridSectionLayout with a span count of 2 for the
 * given RecyclerView, without going through a builder.
 */
package com.mivavio.libs.section_layout.builders;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.layouts.GridSectionLayout;
import com.mivavio.libs.section_layout.sections.GridSection;
import com.mivavio.libs.section_layout.sections.UnevenSpanGridSection;

import java.util.Arrays;

public class UnevenSpanSingleSectionLayout {
    public static GridSectionLayout build(final RecyclerView recyclerView, final UnevenSpanGridSection section) {
        return new GridSectionLayout(recyclerView, Arrays.asList(new GridSection[]{section}), 2);
    }
}
