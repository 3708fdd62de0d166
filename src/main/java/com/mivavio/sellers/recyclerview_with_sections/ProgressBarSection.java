/*
 * Section made of exactly one row, inflated from a progress-bar layout. Binding does nothing
 * because the row carries no data.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;

public class ProgressBarSection extends Section<ProgressBarSection.ViewHolder> {

    /**
     * Like any Section it gets a new section id, which also serves as its view type in the
     * adapter.
     */
    public ProgressBarSection(SectionAdapter sectionAdapter) {
        super(sectionAdapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_progress_bar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1; // We only want a single progress bar
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int positionInSection) {
        // Nothing to do
    }

    /**
     * Keeps a reference to the progress bar found in the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(com.facebook.login.R.id.progress_bar);
        }
    }
}
