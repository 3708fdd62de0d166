/*
 * Renders the approved-products block of a sectioned product list, with one row per item in
 * ApprovedProductsSource, each inflated from product_approved and bound from the item at its
 * position. Binding loads the primary image through the spec's image path resolver with Picasso
 * and sets the title. It shows a badge only for products whose visibility parses to PRIVATE.
 * Tapping a row builds an ApprovedProductDetailFragment for that product's id and hands it to the
 * FragmentSwitcher supplied at construction.
 */
package com.mivavio.sellers.views.product.products_overview.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.service.image_path_resolver.ImagePathResolver;
import com.mivavio.sellers.service.sources.ApprovedProductsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty;
import com.mivavio.sellers.views.components.sections.SectionWithTitle;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragmentFactory;
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility;

public class ApprovedProductsSection extends SectionWithTitle<TitleSection, ApprovedProductsSection.ApprovedProductViewHolder> implements SpecifiesIsEmpty {

    private static final String APPROVED_PRODUCT_ID = "approvedProductId";
    private static final String PRODUCT_ID = "productId";

    private final ApprovedProductsSource approvedProductsSource;
    private final Context context;
    private final FragmentSwitcher fragmentSwitcher;


    public ApprovedProductsSection(TitleSection sectionTitle, ApprovedProductsSource approvedProductsSource, Context context, FragmentSwitcher fragmentSwitcher) {
        super(sectionTitle);
        this.approvedProductsSource = approvedProductsSource;
        this.context = context;
        this.fragmentSwitcher = fragmentSwitcher;
    }

    @Override
    public int getItemCount() {
        // The count is not capped, so every approved product in the source gets its own row.
        return approvedProductsSource.getCount();
    }

    @Override
    public boolean isEmpty() {
        // True exactly when the source reports zero items; the same rule holds in every section of
        // this package.
        return getItemCount() == 0;
    }

    @Override
    public Integer getSpanSize(int position) {
        // Returns null for every position, unlike the circular-image sections, which return 1.
        return null;
    }

    @Override
    public ApprovedProductViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.product_approved, parent, false);
        return new ApprovedProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprovedProductViewHolder holder, int position) {
        final ApprovedProductsSource.ApprovedProductContainer approvedProduct = approvedProductsSource.itemAtPosition(position);
        final Context context = holder.itemView.getContext();
        Resources resources = context.getResources();

        // Each frame dimension is read with getDimension, passed through PixelDpConverter and cast
        // to int, and the pair becomes Picasso's target size.
        int imageWidth = (int) PixelDpConverter.convertDpToPixel(resources.getDimension(R.dimen.image_frame_width), holder.itemView.getContext());
        int imageHeight = (int) PixelDpConverter.convertDpToPixel(resources.getDimension(R.dimen.image_frame_height), holder.itemView.getContext());
        // Requests the SMALL, product-tagged variant of the primary image with the "v1" argument.
        // onlyScaleDown makes Picasso shrink larger images to the frame but leave smaller ones at
        // their own size. The placeholder shows until the load finishes.
        Picasso.get().load(SpecProvider.getSpec().imagePathResolver().resolvePath(
                ImagePathResolver.ImageTag.PRODUCT_IMAGE, approvedProduct.getPrimaryImage(), "v1", ImagePathResolver.ImageSize.SMALL))
                .resize(imageWidth, imageHeight).onlyScaleDown()
                .placeholder(SpecProvider.getSpec().placeholderImageSource().productDefaultImage())
                .into(holder.imageView);

        holder.titleView.setText(approvedProduct.getTitle());
        // The listener captures this position's product, so a reused holder is re-pointed at the
        // new product on every bind.
        holder.itemView.setOnClickListener((view) -> displayViewProduct(approvedProduct));

        // Hidden first because RecyclerView reuses holders: without this reset, a badge shown for
        // an earlier private product would stay on a public one. Only a non-empty visibility that
        // parses to PRIVATE shows it again.
        holder.productCatalogBadge.setVisibility(View.GONE);
        String productVisibility = approvedProduct.getProductVisibility();
        if (StringUtils.isNotEmpty(productVisibility)) {
            if (ProductVisibility.Companion.fromString(productVisibility) == ProductVisibility.PRIVATE) {
                holder.productCatalogBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the detail screen from the product id alone and passes it to the switcher, tagged
     * with the detail fragment's simple class name.
     */
    private void displayViewProduct(ApprovedProductsSource.ApprovedProductContainer approvedProduct) {
        final String sourceFragment = ApprovedProductDetailFragment.class.getSimpleName();
        ApprovedProductDetailFragment fragment = ApprovedProductDetailFragmentFactory.INSTANCE.getNewInstance(approvedProduct.getId(), false);
        fragmentSwitcher.switchFragment(fragment, sourceFragment, true);
    }

    /**
     * Holds the views looked up once from product_approved, so binding does not repeat
     * findViewById.
     */
    static class ApprovedProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView productCatalogBadge;

        public ApprovedProductViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.product_approved_image);
            titleView = itemView.findViewById(R.id.product_approved_title);
            productCatalogBadge = itemView.findViewById(R.id.product_catalog_badge_view);
        }
    }
}
