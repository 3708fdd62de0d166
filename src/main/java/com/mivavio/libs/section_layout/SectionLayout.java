/*
 * Adapter that joins a list of sections into one RecyclerView list and installs itself, with a
 * layout manager from the factory, on that view. A MultiSectionPositionAbstracter built over this
 * adapter maps each adapter position to a section index and a position within that section, which
 * drive view types, holder creation and binding. Sections report changes through one shared
 * context, and refresh batches those reports into a single recount and notification.
 */
package com.mivavio.libs.section_layout;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.position_abstracter.MultiSectionPositionAbstracter;

import java.util.List;

public abstract class SectionLayout<L extends RecyclerView.LayoutManager, S extends Section>
        extends RecyclerView.Adapter
        implements MultiSectionPositionAbstracter.SectionItemCountSource
{
    // The sections
    protected final List<S> sections;
    // Flag to determine whether context should forward calls and if multiple calls should be buffered into one update.
    private boolean isChangingDataSet = false;

    // Maps adapter positions to sections and to positions within those sections.
    protected final MultiSectionPositionAbstracter<SectionLayout<L, S>> positionAbstracter;

    // Context that receives state change notifications from the sections.
    private final Section.SectionContext sectionContext = new SectionLayoutContext();
    // And the number of items in the layout.
    protected int itemCount;

    /**
     * Sections and itemCount are set before this adapter is handed to the abstracter and the
     * RecyclerView, since those may query it while being set up.
     */
    public SectionLayout(final RecyclerView recyclerView, final List<S> sections, final LayoutManagerFactory<L, S> layoutManagerFactory) {
        this.sections = sections;

        updateItemCount();
        this.positionAbstracter = new MultiSectionPositionAbstracter<>(this);
        recyclerView.setAdapter(this);
        recyclerView.setLayoutManager(
                layoutManagerFactory.getLayoutManager(recyclerView.getContext(), this.sections, this.positionAbstracter)
        );
    }

    public void refresh() {
        // While this flag is set the shared context ignores each section's report; the finally
        // block clears it and sends one combined update even if a section throws.
        isChangingDataSet = true;
        try {
            for (final S section : sections) {
                section.onDataSetChanged();
            }
        } finally {
            isChangingDataSet = false;
            dataSetChanged();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The section index doubles as the view type, so onCreateViewHolder can pick the section
        // directly and holders are not reused across sections.
        return positionAbstracter.sectionForPosition(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return sections.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter position becomes a section-local position here; preBindViewHolder may then
        // shift it again with the section's own abstracter.
        sections.get(positionAbstracter.sectionForPosition(position)).preBindViewHolder(holder, positionAbstracter.abstractedPosition(position));
    }

    @Override
    public final int getItemCount() {
        // Cached total, refreshed only by updateItemCount, unlike itemCountForSection, which reads
        // each section live.
        return this.itemCount;
    }

    @Override
    public final int itemCountForSection(int section) {
        return sections.get(section).getItemCount();
    }

    @Override
    public final int numberOfSections() {
        return sections.size();
    }

    public void onDestroyView() {
        for (final S section : sections) {
            section.onDestroyView();
        }
    }

    /**
     * Updates the item count and the abstracter, then calls notifyDataSetChanged
     */
    private void dataSetChanged() {
        // Recount first so the abstracter and the RecyclerView see the new totals when they
        // rebuild.
        updateItemCount();
        positionAbstracter.onDataSetChanged();
        notifyDataSetChanged();
    }

    private void updateItemCount() {
        int itemCount = 0;
        for (final S section : this.sections) {
            // Reattaching on every recount gives any section now in the list the context after the
            // next update.
            section.attachSectionContext(sectionContext);
            itemCount += section.getItemCount();
        }
        this.itemCount = itemCount;
    }


    public interface LayoutManagerFactory<L extends RecyclerView.LayoutManager, S extends Section> {
        L getLayoutManager(Context context, List<S> sections, MultiSectionPositionAbstracter<SectionLayout<L, S>> positionAbstracter);
    }

    // Implementation of SectionContext
    private class SectionLayoutContext implements Section.SectionContext {
        @Override
        public void onDataSetChanged() {
            if (!isChangingDataSet) SectionLayout.this.dataSetChanged();
        }
    }
}
