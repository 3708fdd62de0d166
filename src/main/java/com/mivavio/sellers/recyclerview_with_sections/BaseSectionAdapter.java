/*
 * Defines a RecyclerView adapter that splits one flat item list into sections, and each section
 * creates and binds its own view holders. A row's item view type is used as its section id:
 * creation, binding and the attach and detach callbacks all look the section up by that id and
 * forward to it. Binding also turns the adapter position into a position inside the section.
 * Subclasses own the section storage and supply the id lookup, the position mapping and the add
 * and remove operations. The notify helpers turn section-level changes into item-range
 * notifications.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.view.ViewGroup;

import java.util.List;

public abstract class BaseSectionAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    protected final String TAG = getClass().getSimpleName();
    public static final int NO_POSITION = -1;
    public static final int NO_SECTION = -1;

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ISection section = getSection(viewType);
        return section.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        int positionInSection = getPositionInSection(position);
        // The section is found from the holder's view type, not from the position, so it must
        // match the id that getItemViewType reported.
        ISection section = getSection(holder.getItemViewType());
        section.onBindViewHolder(holder, positionInSection);
    }

    @Override
    public void onViewAttachedToWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ISection section = getSection(holder.getItemViewType());
        section.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        ISection section = getSection(holder.getItemViewType());
        // Unlike the attach path, a null section is tolerated here, and the superclass is still
        // called either way.
        if (section != null) {
            section.onViewDetachedFromWindow(holder);
        }
        super.onViewDetachedFromWindow(holder);
    }

    protected abstract int getPositionInSection(int position);

    public abstract <S extends ISection> S getSection(int sectionId);

    public void notifySectionInserted(ISection section) {
        // A negative start position means the subclass does not hold the section, so no
        // notification is sent.
        int position = getPosition(section, 0);
        if(position >= 0) {
            notifyItemRangeInserted(position, section.getItemCount());
        }
    }

    public void notifySectionChanged(Section section) {
        int position = getPosition(section, 0);
        if(position >= 0) {
            notifyItemRangeChanged(position, section.getItemCount());
        }
    }

    /**
     * The caller supplies the start position, since a section already taken out of the adapter has
     * no position left to look up.
     */
    public void notifySectionRemoved(int startPosition, int itemCount) {
        if(startPosition >= 0) {
            notifyItemRangeRemoved(startPosition, itemCount);
        }
    }

    /**
     * Maps a section plus an offset inside it to an adapter position; SectionAdapter returns -1
     * for a section it does not hold.
     */
    public abstract int getPosition(ISection section, int positionInSection);

    protected abstract void addSection(ISection section);

    protected abstract void addSection(int position, ISection section);

    protected abstract void addSectionList(List<? extends ISection> list);

    protected abstract void addSectionList(int position, List<? extends ISection> list);

    protected abstract ISection removeSection(int position);

    protected abstract  void removeSectionList(List<? extends ISection> list);

    protected abstract ISection removeSection(ISection section);

    protected abstract void clear();
}
