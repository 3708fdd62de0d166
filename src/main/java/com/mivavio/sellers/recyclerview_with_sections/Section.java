/*
 * Base section that holds a unique id and routes its change notifications to the SectionAdapter it
 * was built with. The id comes from a counter shared by all sections and is used as the
 * RecyclerView view type, so each section instance has its own view type. The attach and detach
 * callbacks do nothing by default.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Section<T extends RecyclerView.ViewHolder> implements ISection<T> {
    private static final AtomicInteger atomicInteger = new AtomicInteger();
    private final Integer sectionId;
    protected final SectionAdapter sectionAdapter;

    public Section(SectionAdapter sectionAdapter) {
        // Ids start at 1 and rise by one per construction across all subclasses, so they never
        // clash with NO_SECTION.
        this.sectionId = atomicInteger.incrementAndGet();
        this.sectionAdapter = sectionAdapter;
    }

    @Override
    public final Integer getSectionId() {
        return this.sectionId;
    }

    @Override
    public void notifySectionInserted() {
        sectionAdapter.notifySectionInserted(this);
    }

    @Override
    public void notifySectionChanged() {
        sectionAdapter.notifySectionChanged(this);
    }

    @Override
    public void notifySectionRemoved(int startPosition) {
        sectionAdapter.notifySectionRemoved(startPosition, getItemCount());
    }

    @Override
    public void notifyDataSetChanged() {
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(T holder) {}

    @Override
    public void onViewDetachedFromWindow(T holder) {}
}
