/*
 * A single-row list section that shows a heading with one action button on a product detail
 * screen. The constructor stores the texts, click listener and read-only flag. onCreateViewHolder
 * inflates the row, and onBindViewHolder passes the stored values to the holder's bind, which
 * shows or hides the button.
 */
package com.mivavio.sellers.views.product.approved_product_detail.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.base.IProductImage;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.recyclerview_with_sections.Section;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;

public class ViewProductTitleSection extends Section<ViewProductTitleSection.ViewProductTitleSectionVH> {
    /**
     * Must not be null, because bind unboxes it in a ternary and a null Boolean would throw
     * NullPointerException there.
     */
    private final Boolean readOnly;
    private String title;
    private String actionTitle;
    private View.OnClickListener actionListener;
    private IProduct<? extends IProductImage, ? extends ISellerSKU<? extends IProductImage>> sellerProduct;

    public ViewProductTitleSection(SectionAdapter adapter, IProduct<? extends IProductImage, ? extends ISellerSKU<? extends IProductImage>> sellerProduct, String title,
                                   String actionTitle, View.OnClickListener actionListener, Boolean readOnly) {
        super(adapter);
        this.readOnly = readOnly;
        this.title = title;
        this.actionTitle = actionTitle;
        this.actionListener = actionListener;
        this.sellerProduct = sellerProduct;
    }

    @Override
    public ViewProductTitleSectionVH onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewProductTitleSectionVH(inflater.inflate(R.layout.view_product_title_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewProductTitleSectionVH holder, int position) {
        // The section reports a single row, so position is not needed; every bind pushes the same
        // four constructor values.
        holder.bind(title, actionTitle, readOnly, actionListener);
    }

    @Override
    public int getItemCount() {
        // Fixed at one: the section is always exactly the title row, whatever the product holds.
        return 1;
    }

    static class ViewProductTitleSectionVH extends RecyclerView.ViewHolder {
        public final TextView title;
        public final Button action;

        public ViewProductTitleSectionVH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_txt);
            action = itemView.findViewById(R.id.edit_btn);
        }

        /**
         * Sets every view property on each call, so a recycled holder never keeps text, visibility
         * or a listener from an earlier bind.
         */
        public void bind(String title, String actionTitle, Boolean readOnly, View.OnClickListener actionListener) {
            this.title.setText(title);
            this.action.setText(actionTitle);
            // GONE rather than INVISIBLE, so a read-only screen leaves no empty space where the
            // button would be.
            this.action.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            // Assigned even when the button is hidden; a null listener clears whatever a previous
            // bind attached.
            this.action.setOnClickListener(actionListener);
        }
    }

}
