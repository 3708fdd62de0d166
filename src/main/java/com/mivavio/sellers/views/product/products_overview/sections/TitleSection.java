/*
 * Supplies the header row for each products-overview section: it inflates products_section_title
 * and, on every bind, writes into it the fixed title given at construction, whatever the position.
 */
package com.mivavio.sellers.views.product.products_overview.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.sections.SectionWithTitle;

public class TitleSection extends SectionWithTitle.Title<TitleSection.SectionTitleViewHolder> {
    private final String sectionTitle;

    public TitleSection(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    @Override
    public SectionTitleViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.products_section_title, parent, false);
        return new SectionTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionTitleViewHolder holder, int position) {
        // The position is ignored because a title has a single row and one fixed string.
        holder.titleView.setText(sectionTitle);
    }

    static class SectionTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public SectionTitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.products_section_title_text);
        }
    }
}
