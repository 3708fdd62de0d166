/*
 * Shows the product's header row: image, title, price range, a bundle label and a private badge.
 * It keeps the product and does all its work in onBindViewHolder, so the row reflects the product
 * as it is at each bind. The price comes from the range over the product's SKUs, and the image is
 * loaded asynchronously with Picasso into the holder's ImageView.
 */
package com.mivavio.sellers.views.product.approved_product_detail.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.PriceRange;
import com.mivavio.sellers.database.SellerSKUHelper;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.base.IProductImage;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType;
import com.mivavio.sellers.recyclerview_with_sections.Section;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility;

public class ViewProductHeaderSection extends Section<ViewProductHeaderSection.ViewProductHeaderVH> {

    IProduct<? extends IProductImage, ? extends ISellerSKU<? extends IProductImage>> sellerProduct;

    public ViewProductHeaderSection(SectionAdapter sectionAdapter, IProduct<? extends IProductImage, ? extends ISellerSKU<? extends IProductImage>> sellerProduct) {
        super(sectionAdapter);
        this.sellerProduct = sellerProduct;
    }

    @Override
    public ViewProductHeaderVH onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_product_header_item, parent, false);
        return new ViewProductHeaderVH(view);
    }

    @Override
    public void onBindViewHolder(ViewProductHeaderVH holder, int position) {
        holder.price.setText(getPrice());
        holder.title.setText(SpecProvider.getSpec().localizedTuv(sellerProduct.getName()));
        // Hidden first and shown only for bundle products, because RecyclerView reuses holders and
        // a label left visible by an earlier bind would otherwise stay.
        holder.bundleEditProductBlockedLabel.setVisibility(View.GONE);
        if (sellerProduct.getProductBundleType().equals(ProductBundleType.BUNDLE.toString()))
            holder.bundleEditProductBlockedLabel.setVisibility(View.VISIBLE);

        holder.privateProductBadge.setVisibility(View.GONE);
        // Same reset-then-show pattern for the private badge; only the PRIVATE visibility value
        // shows it.
        if (ProductVisibility.Companion.fromString(sellerProduct.getProductVisibility()) == ProductVisibility.PRIVATE)
            holder.privateProductBadge.setVisibility(View.VISIBLE);

        // The product must have a primary image object; only its path may be null, and a null path
        // skips loading entirely.
        IProductImage productImage = sellerProduct.getPrimaryImage();
        String imagePath = productImage.getImagePath();

        if (imagePath != null) {
            // Both sizes come from dimension resources and are passed through
            // PixelDpConverter.convertDpToPixel before being used as the Picasso target size.
            int imageWidth = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.product_image_width);
            final int imageHeight = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.image_frame_height);

            imageWidth = (int) PixelDpConverter.convertDpToPixel(imageWidth, holder.itemView.getContext());
            final int height = (int) PixelDpConverter.convertDpToPixel(imageHeight, holder.itemView.getContext());

            // The spec's resolver turns the path into a URI; the placeholder shows while loading,
            // and onlyScaleDown keeps Picasso from enlarging images smaller than the target.
            Picasso.get()
                    .load(SpecProvider.getSpec().imagePathResolver().getUriPathForImage(holder.image.getContext(), imagePath))
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().productDefaultImage())
                    .resize(imageWidth, height)
                    .onlyScaleDown()
                    .into(holder.image);
        }
    }

    private String getPrice() {
        // The range covers all of the product's SKUs; when the helper returns null the price text
        // is empty.
        PriceRange priceRange = SellerSKUHelper.priceRange(sellerProduct.getSellerSKUs());
        return priceRange != null ? priceRange.formattedPrice() : StringUtils.emptyString();
    }

    @Override
    public int getItemCount() {
        // A single header row.
        return 1;
    }

    /**
     * Finds the five child views once, when the holder is made, so binding only sets their
     * content.
     */
    static class ViewProductHeaderVH extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView price;
        public final TextView title;
        public final TextView bundleEditProductBlockedLabel;
        public final TextView privateProductBadge;

        ViewProductHeaderVH(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
            price = itemView.findViewById(R.id.item_price);
            privateProductBadge = itemView.findViewById(R.id.private_product_badge);
            bundleEditProductBlockedLabel = itemView.findViewById(R.id.edit_blocked_label);
        }
    }
}
