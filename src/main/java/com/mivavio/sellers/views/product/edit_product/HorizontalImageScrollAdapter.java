/*
 * Drives a horizontal strip that shows a SKU's stored images followed by one trailing add slot.
 * Image positions load their file through the spec's image path resolver into Picasso and show a
 * cancel button. That button's MyOnClickListener removes the image from the shared
 * SerializableSellerSKUImageSource and refreshes the whole list. The add slot opens the image
 * capture fragment through FragmentSwitcher, passing the color map and the ImageReceiver's id. The
 * source is read on every bind and count, so changes to it show after the next refresh.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.service.sources.SerializableSellerSKUImageSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.image_capture.ImageCaptureFragment;
import com.mivavio.sellers.views.image_capture.ProductImageCaptureFragmentFactory;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

import java.util.List;

/**
 * Adapter to show and add images.
 */
public class HorizontalImageScrollAdapter extends RecyclerView.Adapter<HorizontalImageScrollAdapter.HorizontalImageScrollVH> {
    private final ColorMap colorMap;
    private final FragmentSwitcher fragmentSwitcher;
    private final ImageReceiver imageReceiver;
    private final SerializableSellerSKUImageSource itemSource;
    /**
     * Bundle key under which the serialized ColorMap is handed to the capture fragment.
     */
    private static final String COLOR_MAP = "colorId";

    public HorizontalImageScrollAdapter(ColorMap colorMap, SerializableSellerSKUImageSource itemSource, FragmentSwitcher fragmentSwitcher, ImageReceiver imageReceiver) {
        this.colorMap = colorMap;
        this.itemSource = itemSource;
        this.fragmentSwitcher = fragmentSwitcher;
        this.imageReceiver = imageReceiver;
    }

    @NonNull
    @Override
    public HorizontalImageScrollVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelativeLayout imageVariationView = (RelativeLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_image_scroll_item, parent, false);
        return new HorizontalImageScrollVH(imageVariationView);
    }

    @Override
    public void onBindViewHolder(HorizontalImageScrollVH holder, int position) {
        // Positions below the image count show a stored image, and the one extra position from
        // getItemCount becomes the add slot. With 2 images, positions 0 and 1 are images and 2 is
        // the add slot.
        if (itemSource.getImages().size() > position) {
            String imagePath = itemSource.getImages().get(position);
            int imageWidth = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.product_image_width);
            int imageHeight = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.image_frame_height);
            // Both dimension values pass through PixelDpConverter before they serve as Picasso's
            // resize target.
            int nImageWidth = (int) PixelDpConverter.convertDpToPixel(imageWidth, holder.itemView.getContext());
            int nImageHeight = (int) PixelDpConverter.convertDpToPixel(imageHeight, holder.itemView.getContext());
            Picasso.get().load(SpecProvider.getSpec()
                    .imagePathResolver().getUriPathForImage(holder.itemView.getContext(), imagePath)).resize(nImageWidth, nImageHeight).into(holder.imageView);
            holder.cancelButton.setVisibility(View.VISIBLE);
            // The listener keeps this bind's position. After a removal the full refresh rebinds
            // every row, which gives each holder a new listener with its new position.
            holder.cancelButton.setOnClickListener(new MyOnClickListener(holder.imageView, holder.cancelButton, position, itemSource));
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(COLOR_MAP, colorMap);
                    // Each tap builds a new bundle holding the color map and opens the capture
                    // fragment, tagged with ImageCaptureFragment's simple name.
                    fragmentSwitcher.switchFragment(ProductImageCaptureFragmentFactory
                            .get(imageReceiver.getImageReceiverId(), bundle), ImageCaptureFragment.class.getSimpleName(), true);
                }
            });
            holder.imageView.setImageResource(R.drawable.add_photo);
            // A recycled image holder may still show its cancel button
            holder.cancelButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to the add type, which is also the result when images is null. Otherwise only
        // the position equal to the image count is the add type: with 3 images, position 3 gives 0
        // and positions 0 to 2 give 1. onCreateViewHolder ignores the type and inflates the same
        // layout for both.
        int viewType = ImageViewHolderType.ADD_IMAGE_VIEW_HOLDER.asInt();
        List<String> images = itemSource.getImages();
        if (images != null) {
            int actualImageCount = images.size();
            viewType = actualImageCount == position ? ImageViewHolderType.ADD_IMAGE_VIEW_HOLDER.asInt() :
                    ImageViewHolderType.PRODUCT_IMAGE_VIEW_HOLDER.asInt();
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null source counts as zero images, so the strip then holds only the add slot.
        int i = itemSource != null ? itemSource.getImages().size() : 0;
        // Stored images plus the add button
        return i + 1;
    }

    public static class HorizontalImageScrollVH extends RecyclerView.ViewHolder {
        public HorizontalImageScrollVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.cancel_button)
        Button cancelButton;
    }

    /**
     * Handles a cancel tap for one image. It resets the slot to the add drawable and hides its
     * button at once, removes the image from the source by the position kept at bind time, and
     * then refreshes the adapter.
     */
    public class MyOnClickListener implements View.OnClickListener {

        private final ImageView imageView;
        private final Button cancelButton;
        private final int position;
        private final SerializableSellerSKUImageSource itemSource;

        public MyOnClickListener(ImageView imageView, Button cancelButton, int position, SerializableSellerSKUImageSource itemSource) {
            this.imageView = imageView;
            this.cancelButton = cancelButton;
            this.position = position;
            this.itemSource = itemSource;
        }

        @Override
        public void onClick(View view) {
            this.imageView.setImageResource(R.drawable.add_photo);
            this.itemSource.removeImage(position);
            this.cancelButton.setVisibility(View.INVISIBLE);
            // A full refresh is needed because removing an image shifts every later image and the
            // add slot down by one position.
            notifyDataSetChanged();
        }
    }

    /**
     * Integer view types returned by getItemViewType: 0 for the add slot, 1 for a stored image.
     */
    private enum ImageViewHolderType {
        ADD_IMAGE_VIEW_HOLDER(0),
        PRODUCT_IMAGE_VIEW_HOLDER(1);

        private final int asInt;

        ImageViewHolderType(int asInt) {
            this.asInt = asInt;
        }

        public int asInt() {
            return asInt;
        }
    }
}
