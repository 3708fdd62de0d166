/*
 * Renders one header row for a sectioned RecyclerView. onCreateViewHolder inflates the title
 * layout and caches its TextView in the holder. onBindViewHolder then fills in the fixed title
 * given to the constructor.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;

/**
 * Header section that displays a single title; the title view is hidden when the title is empty.
 */
public class TitleSectionSM extends SectionWithDependency<TitleSectionSM.SectionTitleViewHolder> {

    private final String sectionTitle;

    public TitleSectionSM(SectionAdapter sectionAdapter, String title) {
        super(sectionAdapter, SectionType.HEADER);
        sectionTitle = title;
    }

    @Override
    public TitleSectionSM.SectionTitleViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TitleSectionSM.SectionTitleViewHolder(
                inflater.inflate(R.layout.products_section_title, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(TitleSectionSM.SectionTitleViewHolder holder, int position) {
        // A zero-length title hides the text view and returns before setText is reached. A null
        // title would throw here, because length() is called on it.
        if (sectionTitle.length() == 0) {
            holder.titleView.setVisibility(View.GONE);
            return;
        }
        holder.titleView.setText(sectionTitle);
    }

    @Override
    protected int getCount() {
        // There is exactly one row, the title, even when that title is empty and its view is
        // hidden.
        return 1;
    }

    static class SectionTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public SectionTitleViewHolder(View itemView) {
            super(itemView);

            // The TextView is looked up once, when the holder is created, so each bind reuses the
            // same reference.
            titleView = itemView.findViewById(R.id.products_section_title_text);
        }
    }

}
