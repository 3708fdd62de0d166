/*
 * Contract for one section of a sectioned RecyclerView: it creates and binds its own holders using
 * positions local to the section. It also reports its item count and id, and offers notify methods
 * for its own changes.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ISection<T extends RecyclerView.ViewHolder> {
    T onCreateViewHolder(ViewGroup parent);
    void onBindViewHolder(T holder, int positionInSection);
    int getItemCount();
    void notifySectionInserted();
    void notifySectionChanged();
    void notifySectionRemoved(int position);
    void notifyDataSetChanged();
    Integer getSectionId();
    void onViewAttachedToWindow(T holder);
    void onViewDetachedFromWindow(T holder);
}
