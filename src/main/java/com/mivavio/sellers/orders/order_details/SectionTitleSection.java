/*
 * Shows one header row holding a fixed title string in a sectioned RecyclerView list. The section
 * registers with its adapter as a HEADER type and reports a count of one. It inflates the order
 * details title layout for its view holder and writes the title into that holder's text view on
 * each bind.
 */
package com.mivavio.sellers.orders.order_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;
import com.mivavio.sellers.recyclerview_with_sections.SectionWithDependency;

public class SectionTitleSection extends SectionWithDependency<SectionTitleSection.SectionTitleViewHolder> {
  private final String sectionTitle;

  public SectionTitleSection(SectionAdapter sectionAdapter, String sectionTitle) {
    super(sectionAdapter, SectionType.HEADER);
    this.sectionTitle = sectionTitle;
  }

  @Override
  public SectionTitleViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.order_details_section_title, parent, false);
    return new SectionTitleViewHolder(view);
  }

  @Override
  public void onBindViewHolder(SectionTitleViewHolder viewHolder, int position) {
    viewHolder.titleView.setText(sectionTitle);
  }

  @Override
  protected int getCount() {
    // There is always exactly one row, which is why onBindViewHolder never reads position.
    return 1;
  }

  static class SectionTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    SectionTitleViewHolder(View itemView) {
      super(itemView);
      // The text view is found once per holder and reused each time the holder is bound again.
      titleView = itemView.findViewById(R.id.products_section_title_text);
    }
  }
}
