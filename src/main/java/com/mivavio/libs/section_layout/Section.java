package com.mivavio.libs.section_layout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.position_abstracter.PositionAbstracter;
import com.mivavio.libs.section_layout.sections.ItemCountSource;

/**
 * The position a section receives in onBindViewHolder is local to the section, starting at 0.
 */
public abstract class Section<VH extends RecyclerView.ViewHolder> implements ItemCountSource {
    // Abstracter for the position in this section.
    protected PositionAbstracter positionAbstracter = null;
    // Section Context to be notified about changes.
    private SectionContext sectionContext;

    // Method called when a new viewholder needs to be created.
    public abstract VH onCreateViewHolder(final ViewGroup parent);
    // Method called when viewholder need to be bound or rebound.
    public abstract void onBindViewHolder(final VH viewHolder, int position);

    // This is called by the adapter or the sectionlayout to bind the viewholder to the position. Handles any offsetting of the position that
    // may be required by offseting abstracter, if one is used.
    final void preBindViewHolder(final VH viewHolder, final int position) {
        // The section's own abstracter, if any, remaps the section-local position a second time.
        onBindViewHolder(viewHolder, (positionAbstracter == null) ? position : positionAbstracter.abstractedPosition(position));
    }

    // Setter for sectionContext. Internal to package.
    final void attachSectionContext(final SectionContext sectionContext) { this.sectionContext = sectionContext; }

    // Informs the abstracter and the section context that the data set has changed.
    public void onDataSetChanged() {
        // Own abstracter first, then the context, which may trigger a layout-wide recount.
        if (positionAbstracter != null) positionAbstracter.onDataSetChanged();
        // Null until a SectionLayout attaches itself, so a section used alone only updates its
        // abstracter.
        if (sectionContext != null) sectionContext.onDataSetChanged();
    }

    // Method to be bubbled up from the adapter when the associated recyclerview is destroyed.
    protected void onDestroyView() {}

    // Callback to be able to notify changes in itemcount.
    interface SectionContext {
        void onDataSetChanged();
    }
}
