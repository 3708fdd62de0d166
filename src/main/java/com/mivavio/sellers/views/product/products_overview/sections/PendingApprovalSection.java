/*
 * Lists products waiting for approval as circular images, one cell per item in
 * PendingApprovalProductsSource, and shows a private badge where it applies. Each bind loads the
 * primary image through the resolver with centre cropping, or only the placeholder when there is
 * none. Every tap shows a short toast saying editing is not supported.
 */
package com.mivavio.sellers.views.product.products_overview.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.service.sources.PendingApprovalProductsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty;
import com.mivavio.sellers.views.components.sections.SectionWithTitle;
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility;

public class PendingApprovalSection extends SectionWithTitle<TitleSection, PendingApprovalSection.PendingApprovalViewHolder> implements SpecifiesIsEmpty {

    private final PendingApprovalProductsSource pendingApprovalProductsSource;
    private final Context context;


    public PendingApprovalSection(TitleSection sectionTitle, PendingApprovalProductsSource pendingApprovalProductsSource, Context context) {
        super(sectionTitle);
        this.pendingApprovalProductsSource = pendingApprovalProductsSource;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Every pending product gets a cell; the count is not capped as it is for drafts.
        return pendingApprovalProductsSource.getCount();
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public Integer getSpanSize(int position) {
        // Each cell takes a span of 1, matching the draft and uploading strips.
        return 1;
    }

    @Override
    public PendingApprovalViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.product_circular_image_layout, parent, false);
        return new PendingApprovalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PendingApprovalViewHolder holder, int position) {
        final PendingApprovalProductsSource.PendingApprovalProduct product = pendingApprovalProductsSource.itemAtPosition(position);
        // Reset on every bind because holders are reused; only a non-empty visibility that parses
        // to PRIVATE shows the badge again.
        holder.privateProductBadge.setVisibility(View.GONE);
        String productVisibility = product.productVisibility;
        if (StringUtils.isNotEmpty(productVisibility)) {
            if (ProductVisibility.Companion.fromString(productVisibility) == ProductVisibility.PRIVATE) {
                holder.privateProductBadge.setVisibility(View.VISIBLE);
            }
        }
        // With an image, each frame dimension is read, cast to int, passed through
        // PixelDpConverter and cast again. centerCrop then fills the frame and trims whatever
        // overflows.
        if (product.primaryImage != null) {
            String imageUri = SpecProvider.getSpec().imagePathResolver().getUriPathForImage(context, product.primaryImage);
            int resizeWidth = (int) context.getResources().getDimension(R.dimen.image_frame_width);
            int resizeHeight = (int) context.getResources().getDimension(R.dimen.image_frame_height);
            resizeWidth = (int) PixelDpConverter.convertDpToPixel(resizeWidth, context);
            resizeHeight = (int) PixelDpConverter.convertDpToPixel(resizeHeight, context);
            Picasso.get().load(imageUri)
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                    .resize(resizeWidth, resizeHeight).centerCrop().into(holder.productImage);
        } else {
            // Loading a null path makes Picasso cancel any request still pending on this reused
            // view and show only the placeholder, so an earlier product's image cannot land here.
            Picasso.get().load((String) null)
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                    .into(holder.productImage);
        }
        // The same toast is shown for every product; the listener uses no product data.
        holder.itemView.setOnClickListener((view) -> {
            Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.product_edit_not_supported),
                    Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Holds the circular image and the badge found in product_circular_image_layout, the same
     * layout the draft and uploading sections inflate.
     */
    protected static class PendingApprovalViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productImage;
        public final TextView privateProductBadge;

        public PendingApprovalViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.circular_image_view);
            privateProductBadge = itemView.findViewById(R.id.product_catalog_badge_view);
        }
    }
}
