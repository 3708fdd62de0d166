/*
 * Renders one draft product row: an image loaded with Picasso, a localized title and a formatted
 * price range. bindOutlets looks up the three child views and setItem fills them, so bindOutlets
 * must have run before setItem. The static inflate builds a row from a layout whose root must be
 * this view type.
 */
package com.mivavio.sellers.views.product.draft_products;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.PriceRange;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.widgets.CustomView;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

/**
 * Custom view to render the draft product.
 */
public class DraftProductView extends CustomView<SerializableProduct> {

    ImageView primaryImage;
    TextView title;
    TextView price;

    public DraftProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setItem(SerializableProduct item) {
        // A null item leaves the row untouched, so a recycled row keeps showing its previous
        // product.
        if (item != null) {
            String imageName = item.getPrimaryImage();
            // Stays null when the product has no image name or an empty one; Picasso then makes no
            // request and only shows the placeholder.
            String imageUri = null;
            if (imageName != null && !imageName.isEmpty()) {

                imageUri = SpecProvider.getSpec().imagePathResolver()
                        .getUriPathForImage(getContext(), imageName);
            }

            // Each size is read from the resources, truncated to int, passed through
            // PixelDpConverter and truncated again; the two results are the target size handed to
            // resize.
            int imageViewWidth = (int)getResources().getDimension(R.dimen.product_image_width);
            int imageViewHeight = (int)getResources().getDimension(R.dimen.image_frame_height);
            imageViewWidth = (int)PixelDpConverter.convertDpToPixel(imageViewWidth, getContext());
            imageViewHeight = (int)PixelDpConverter.convertDpToPixel(imageViewHeight, getContext());
            // Load image in image frame.
            Picasso.get().load(imageUri)
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                    .resize(imageViewWidth, imageViewHeight)
                    .into(primaryImage);

            // Set product title.
            if (item.getName() != null) {
                // If the name is null, the text is cleared, which matters when the row is
                // recycled.
                title.setText(SpecProvider.getSpec().localizedTuv(item.getName()));
            } else {
                title.setText(null);
            }

            // Set price range.
            PriceRange priceRange = item.getPriceRange();

            // If there is no price range, the price text is cleared, as with the title.
            if (priceRange != null) {
                String priceText = priceRange.formattedPrice();
                price.setText(priceText);
            } else {
                price.setText(null);
            }
        }
    }

    @Override
    public void bindOutlets() {
        // Looked up by id; setItem writes through these fields without null checks.
        primaryImage = (ImageView)findViewById(R.id.draft_product_image);
        title = (TextView)findViewById(R.id.draft_product_title);
        price = (TextView)findViewById(R.id.draft_product_price);
    }

    public static DraftProductView inflate(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the ListView attaches the returned row itself; the cast
        // fails if the layout root is not a DraftProductView.
        return (DraftProductView) inflater.inflate(R.layout.draft_product, parent, false);
    }
}
