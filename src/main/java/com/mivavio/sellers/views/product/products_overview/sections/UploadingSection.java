/*
 * Shows products still being uploaded as circular images loaded from a local file path, one cell
 * per item in UploadingProductsSource. Each bind sets the private badge from the product's
 * visibility. It then loads the primary image file with centre cropping, or only the placeholder
 * when the path is null. No click handling is attached to these cells.
 */
package com.mivavio.sellers.views.product.products_overview.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.service.sources.UploadingProductsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty;
import com.mivavio.sellers.views.components.sections.SectionWithTitle;
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility;

import java.io.File;

public class UploadingSection extends SectionWithTitle<TitleSection, UploadingSection.UploadingProductViewHolder> implements SpecifiesIsEmpty {
    private final UploadingProductsSource uploadingProductsSource;
    private final Context context;


    public UploadingSection(TitleSection sectionTitle, UploadingProductsSource uploadingProductsSource, Context context) {
        super(sectionTitle);
        this.uploadingProductsSource = uploadingProductsSource;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Every uploading product gets a cell; the count is not capped.
        return uploadingProductsSource.getCount();
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public Integer getSpanSize(int position) {
        // Each cell takes a span of 1, matching the draft and pending strips.
        return 1;
    }

    @Override
    public UploadingProductViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.product_circular_image_layout, parent, false);
        return new UploadingProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UploadingProductViewHolder holder, int position) {
        final Product product = uploadingProductsSource.itemAtPosition(position);

        // getPrimaryImage is dereferenced directly, so each uploading product must have a primary
        // image object, even if its path is null.
        String imageUri = product.getPrimaryImage().getImagePath();

        // Reset on every bind because holders are reused; only a non-empty visibility that parses
        // to PRIVATE shows the badge again.
        holder.privateProductBadge.setVisibility(View.GONE);
        String productVisibility = product.getProductVisibility();
        if (StringUtils.isNotEmpty(productVisibility)) {
            if (ProductVisibility.Companion.fromString(productVisibility) == ProductVisibility.PRIVATE) {
                holder.privateProductBadge.setVisibility(View.VISIBLE);
            }
        }

        // A null path cancels any earlier request and shows the placeholder.
        if (imageUri != null) {
            // The path is wrapped in a File so Picasso reads the image from local storage. The
            // frame size goes through the same dimension-then-PixelDpConverter steps as the
            // pending section, and centerCrop fills the frame and trims the overflow.
            File file = new File(imageUri);
            int resizeWidth = (int) context.getResources().getDimension(R.dimen.image_frame_width);
            int resizeHeight = (int) context.getResources().getDimension(R.dimen.image_frame_height);
            resizeWidth = (int) PixelDpConverter.convertDpToPixel(resizeWidth, context);
            resizeHeight = (int) PixelDpConverter.convertDpToPixel(resizeHeight, context);
            Picasso.get().load(file)
                    .resize(resizeWidth, resizeHeight).centerCrop()
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                    .into(holder.productImage);
        } else {
            Picasso.get().load((String) null)
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                    .into(holder.productImage);
        }
    }

    /**
     * Holds the circular image and badge from product_circular_image_layout, found once when the
     * holder is created.
     */
    protected static class UploadingProductViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productImage;
        public final TextView privateProductBadge;

        public UploadingProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.circular_image_view);
            privateProductBadge = itemView.findViewById(R.id.product_catalog_badge_view);
        }
    }
}
