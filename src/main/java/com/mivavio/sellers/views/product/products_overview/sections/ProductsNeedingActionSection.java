/*
 * Shows products that need seller action as rows with image, title, price, reason and an alert
 * marker, one row per item in ProductsNeedingActionSource. Binding loads the primary image with
 * 3dp rounded corners and sets the texts. Tapping a row of the regular bundle type reports the
 * product's client id to ProductsNeedingActionSectionListener; any other bundle type, or a missing
 * one, only shows a toast. The listener's second argument is true when the item carries a
 * non-empty product id.
 */
package com.mivavio.sellers.views.product.products_overview.sections;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.mivavio.sellers.R;
import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.service.sources.ProductsNeedingActionSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty;
import com.mivavio.sellers.views.components.sections.SectionWithTitle;
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility;

public class ProductsNeedingActionSection
        extends SectionWithTitle<TitleSection, ProductsNeedingActionSection.ProductsNeedingActionViewHolder> implements SpecifiesIsEmpty {

    private final ProductsNeedingActionSectionListener productsNeedingActionSectionListener;
    private final ProductsNeedingActionSource productsNeedingActionSource;
    private final Context context;


    public ProductsNeedingActionSection(TitleSection sectionTitle,
                                        ProductsNeedingActionSource productsNeedingActionSource, Context context,
                                        ProductsNeedingActionSectionListener productsNeedingActionSectionListener) {
        super(sectionTitle);
        this.context = context;
        this.productsNeedingActionSource = productsNeedingActionSource;
        this.productsNeedingActionSectionListener = productsNeedingActionSectionListener;
    }

    @Override
    public int getItemCount() {
        // One row per item in the source, with no cap.
        return productsNeedingActionSource.getCount();
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public Integer getSpanSize(int position) {
        // Returns null for every position, as the approved-products rows do, rather than the span
        // of 1 used by the circular-image strips.
        return null;
    }

    @Override
    public ProductsNeedingActionViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.product_needing_action, parent, false);
        return new ProductsNeedingActionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductsNeedingActionViewHolder holder, int position) {
        final ProductsNeedingActionSource.ProductNeedingAction productNeedingAction = productsNeedingActionSource.itemAtPosition(position);
        // A null item at a bound position is treated as an error and stops binding with a
        // RuntimeException instead of showing an empty row.
        if (productNeedingAction == null) {
            throw new RuntimeException("not handled");
        }
        // Gives 3dp rounded corners, and oval(false) keeps the image from becoming a circle. A new
        // transformation is built on every bind.
        Transformation transformation = new RoundedTransformationBuilder().cornerRadiusDp(3).oval(false).build();

        // Width and height are read as dimensions and cast to int, then passed through
        // PixelDpConverter and cast again before being used as Picasso's target size.
        int imageWidth = (int) context.getResources().getDimension(R.dimen.image_frame_width);
        int imageHeight = (int) context.getResources().getDimension(R.dimen.image_frame_height);
        imageWidth = (int) PixelDpConverter.convertDpToPixel(imageWidth, context);
        imageHeight = (int) PixelDpConverter.convertDpToPixel(imageHeight, context);

        // The resolver turns the stored primary image into a URI. onlyScaleDown shrinks only
        // images larger than the frame, and Picasso applies the custom rounding after its own
        // resize.
        Picasso.get().load(SpecProvider.getSpec().imagePathResolver().getUriPathForImage(context, productNeedingAction.getPrimaryImage()))
                .placeholder(SpecProvider.getSpec().placeholderImageSource().productDefaultImage())
                .resize(imageWidth, imageHeight)
                .onlyScaleDown()
                .transform(transformation)
                .into(holder.imageView);
        holder.titleView.setText(productNeedingAction.getTitle());
        holder.priceView.setText(productNeedingAction.getPrice());
        holder.reasonView.setText(productNeedingAction.getReason());
        // Set visible on every bind, since every item in this section needs action.
        holder.exclamation.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener((view) -> {
            // The bundle type is compared as a string with REGULAR's toString, so a null type or
            // any other value takes the toast branch. For example, a REGULAR item with no product
            // id calls productNeedsAction(clientId, false), and one with a product id passes true.
            if (productNeedingAction.getProductBundleType() != null
                    && productNeedingAction.getProductBundleType().equals(ProductBundleType.REGULAR.toString())) {
                productsNeedingActionSectionListener.productNeedsAction(productNeedingAction.getClientId(),
                        !TextUtils.isEmpty(productNeedingAction.getProductId()));
            }
            else {
                Toast.makeText(context, context.getString(R.string.product_edit_not_supported), Toast.LENGTH_SHORT).show();
            }
        });
        // Reset on every bind because holders are reused; only a visibility that parses to PRIVATE
        // shows the badge again.
        holder.privateProductBadge.setVisibility(View.GONE);
        if (productNeedingAction.getProductVisibility() != null &&
                ProductVisibility.Companion.fromString(productNeedingAction.getProductVisibility()) == ProductVisibility.PRIVATE) {
            holder.privateProductBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the six views looked up once from product_needing_action, so binding does not repeat
     * findViewById.
     */
    static class ProductsNeedingActionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView priceView;
        public final TextView reasonView;
        public final ImageView imageView;
        public final TextView exclamation;
        public final TextView privateProductBadge;

        public ProductsNeedingActionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.product_needing_action_title);
            priceView = itemView.findViewById(R.id.product_needing_action_price);
            reasonView = itemView.findViewById(R.id.product_needing_action_reason);
            imageView = itemView.findViewById(R.id.product_needing_action_image);
            exclamation = itemView.findViewById(R.id.product_needing_action_circle);
            privateProductBadge = itemView.findViewById(R.id.product_catalog_badge_view);
        }
    }

    /**
     * productApproved is filled from whether the item has a non-empty product id, not from a
     * separate approval field.
     */
    public interface ProductsNeedingActionSectionListener {
        void productNeedsAction(String productClientId, boolean productApproved);
    }
}
