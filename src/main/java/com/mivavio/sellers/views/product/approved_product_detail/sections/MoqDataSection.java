/*
 * Shows the minimum order quantity as a single label and value row in a sectioned RecyclerView.
 * The constructor copies the given price tiers into its own list, and binding reads only the
 * quantity of the first tier.
 */
package com.mivavio.sellers.views.product.approved_product_detail.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.models.user_tables.PriceTiers;
import com.mivavio.sellers.recyclerview_with_sections.Section;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoqDataSection extends Section<MoqDataSection.MoqVH> {

    /**
     * Filled by copying, so tiers the caller later adds to or removes from its own list do not
     * change this section.
     */
    private List<PriceTiers> priceTiers = new ArrayList<PriceTiers>();

    public MoqDataSection(SectionAdapter sectionAdapter, List<PriceTiers> priceTiers) {
        super(sectionAdapter);
        this.priceTiers.addAll(priceTiers);
    }

    @Override
    public MoqVH onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_product_moq_vm, parent, false);
        return new MoqVH(view);
    }

    @Override
    public void onBindViewHolder(MoqVH holder, int position) {
        holder.item_label.setText(holder.itemView.getContext().getString(R.string.moq));
        // Expects at least one tier; with an empty list get(0) throws IndexOutOfBoundsException on
        // bind. Example: tiers with quantities 10 and 50 show "10".
        holder.item_value.setText(String.valueOf(priceTiers.get(0).getQuantity()));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the number of tiers.
        return 1;
    }

    static class MoqVH extends RecyclerView.ViewHolder {

        final TextView item_value;
        final TextView item_label;

        MoqVH(View itemView) {
            super(itemView);
            this.item_label = itemView.findViewById(R.id.item_title);
            this.item_value = itemView.findViewById(R.id.item_value);
        }
    }
}
