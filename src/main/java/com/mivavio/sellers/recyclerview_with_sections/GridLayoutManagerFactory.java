/*
 * Builds a GridLayoutManager for a SectionAdapter in which item width is decided per section. Each
 * call creates a fresh manager, a pre-caching one when that was requested. It then installs a
 * span-size lookup that maps an item position to its view type, then to its section. The section's
 * span count is used if the section is Spannable and the count is positive; otherwise the full
 * grid span count is used.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridLayoutManagerFactory implements LayoutManagerFactory {
    private final int spanCount;
    private final Context context;
    private boolean isPreCachingRequired;
    /**
     * Six columns gives room for full, half and third widths.
     */
    public static final int DEFAULT_SPAN_COUNT = 6;

    final SectionAdapter sectionAdapter;

    public GridLayoutManagerFactory(Context context, SectionAdapter sectionAdapter) {
        this(context, sectionAdapter, false, DEFAULT_SPAN_COUNT);
    }

    public GridLayoutManagerFactory(Context context, SectionAdapter sectionAdapter, boolean isPreCachingRequired) {
        this(context, sectionAdapter, isPreCachingRequired, DEFAULT_SPAN_COUNT);
    }

    public GridLayoutManagerFactory(Context context, SectionAdapter sectionAdapter, boolean isPreCachingRequired, final int spanCount) {
        this.context = context;
        this.sectionAdapter = sectionAdapter;
        this.spanCount = spanCount;
        this.isPreCachingRequired = isPreCachingRequired;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager;
        if(isPreCachingRequired) {
            gridLayoutManager = new PreCachingGridLayoutManager(context, spanCount);
        } else {
            gridLayoutManager = new GridLayoutManager(context, spanCount);
        }

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int sectionId = sectionAdapter.getItemViewType(position);
                ISection section = sectionAdapter.getSection(sectionId);

                // Example: with 6 spans, a Spannable section returning 3 makes its items half
                // width, while a return of 0 or -1 falls back to 6 spans, a full row.
                int spans = spanCount;
                if (section != null && section instanceof Spannable) {
                    int spanCount = ((Spannable) section).getSpanCount();
                    spans = spanCount > 0 ? spanCount : spans;
                }
                return spans;
            }
        });

        return gridLayoutManager;
    }
}
