/*
 * Shows a short strip of draft products as circular images, capped at three drafts plus a trailing
 * cell that opens the full draft list. getItemCount derives the cell count from
 * DraftProductsSource, and onBindViewHolder uses that same count to decide whether a position is a
 * draft or the trailing cell. Taps go to the IDraftSectionListener: a draft cell asks to edit that
 * draft, and the trailing cell asks to show all drafts.
 */
package com.mivavio.sellers.views.product.products_overview.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.wisemandesigns.android.widgets.CircularImageView;
import com.mivavio.sellers.R;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.service.sources.DraftProductsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty;
import com.mivavio.sellers.views.components.sections.SectionWithTitle;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility;

public class DraftSection extends SectionWithTitle<TitleSection, DraftSection.DraftProductViewHolder> implements SpecifiesIsEmpty {

    /**
     * Maximum number of draft cells before the trailing cell; getItemCount and onBindViewHolder
     * both depend on it.
     */
    private static final Integer NUM_DRAFT_PRODUCTS = 3;

    private final DraftProductsSource draftProductsSource;
    private final Context context;
    private final IDraftSectionListener draftSectionListener;


    public DraftSection(TitleSection sectionTitle, DraftProductsSource draftProductsSource, Context context,
                        IDraftSectionListener draftSectionListener) {
        super(sectionTitle);
        this.draftProductsSource = draftProductsSource;
        this.draftSectionListener = draftSectionListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // For example, 0 drafts give 0 cells, 2 drafts give 3 (two drafts and the trailing cell),
        // and 7 drafts give 4 (three drafts and the trailing cell).
        int numDrafts = draftProductsSource.getCount();
        if (numDrafts < NUM_DRAFT_PRODUCTS + 1) {
            // Show every draft plus one extra spot for the view of all drafts;
            // if there are no drafts, nothing is shown
            return numDrafts == 0 ? 0 : numDrafts + 1;
        }
        else {
            // Show NUM_DRAFT_PRODUCTS drafts, the + 1 corresponds to the view of all drafts
            return NUM_DRAFT_PRODUCTS + 1;
        }
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public Integer getSpanSize(int position) {
        // Each cell takes a span of 1.
        return 1;
    }

    @Override
    public DraftProductViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.product_circular_image_layout, parent, false);
        return new DraftProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DraftProductViewHolder holder, int position) {
        // The border color comes from the constructor's context, not the holder's.
        holder.productImage.setBorderColor(context.getResources().getColor(R.color.colorSecondary));
        // A position is a draft only if it is below the cap and is not the last cell. With 2
        // drafts the count is 3, so positions 0 and 1 are drafts and 2 is the trailing cell. With
        // 5 drafts the count is 4, so positions 0 to 2 are drafts and 3 is the trailing cell.
        final boolean isProductPosition = position < NUM_DRAFT_PRODUCTS && position < getItemCount() - 1;
        final SerializableProduct product = draftProductsSource.itemAtPosition(position);

        // Reset on every bind because the holder may have shown a private draft before; only a
        // draft cell whose visibility parses to PRIVATE shows it again.
        holder.productCatalogBadge.setVisibility(View.GONE);
        if (isProductPosition) {
            String productVisibility = product.getProductVisibility();
            if (productVisibility != null) {
                if (ProductVisibility.Companion.fromString(productVisibility) == ProductVisibility.PRIVATE) {
                    holder.productCatalogBadge.setVisibility(View.VISIBLE);
                }
            }

            String primaryImageUri = product.getPrimaryImage();

            Context viewContext = holder.itemView.getContext();
            // A draft with a primary image loads it through the resolver's URI path, scaled down
            // to the frame. A null or empty path sets the static image_placeholder drawable
            // directly, without going through Picasso.
            if (primaryImageUri != null && !primaryImageUri.isEmpty()) {
                String imageUri = SpecProvider.getSpec().imagePathResolver().getUriPathForImage(context, primaryImageUri);
                Resources resources = viewContext.getResources();
                int resizeWidth = (int) PixelDpConverter.convertDpToPixel(resources.getDimension(R.dimen.image_frame_width), holder.itemView.getContext());
                int resizeHeight = (int) PixelDpConverter.convertDpToPixel(resources.getDimension(R.dimen.image_frame_height), holder.itemView.getContext());
                Picasso.get().load(imageUri)
                        .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                        .resize(resizeWidth, resizeHeight).onlyScaleDown().into(holder.productImage);
            }
            else {
                holder.productImage.setImageResource(R.drawable.image_placeholder);
            }
        }
        else {
            // The trailing cell reuses the same circular view but shows the horizontal-dots icon
            // instead of a product image.
            holder.productImage.setImageResource(R.drawable.ic_more_horiz_white_24dp);
        }
        // isProductPosition and product are captured at bind time, so the tap follows the same
        // draft-or-trailing decision the image used.
        holder.productImage.setOnClickListener(view -> {
            if (isProductPosition) {
                draftSectionListener.editDraft(product);
            } else {
                draftSectionListener.displayDraftList();
            }
        });
    }

    protected static class DraftProductViewHolder extends RecyclerView.ViewHolder {

        public final CircularImageView productImage;
        public final TextView productCatalogBadge;

        public DraftProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.circular_image_view);
            productCatalogBadge = itemView.findViewById(R.id.product_catalog_badge_view);
        }
    }

    /**
     * Callback supplied by the host: editDraft receives the tapped draft, and displayDraftList is
     * called from the trailing cell.
     */
    public interface IDraftSectionListener {
        void editDraft(SerializableProduct product);

        void displayDraftList();
    }
}
