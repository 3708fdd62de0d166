/*
 * Drives a horizontal strip of image cells for one product color: each selected image path gets a
 * cell showing that file, followed by one trailing cell for adding more. The adapter keeps the
 * path list, which addItems fills and which the inner holder's click handler shrinks when an
 * image's cancel button is tapped. Clicks go through the ImagesDependency to its listener, either
 * to open image selection or to report a removal, tagged with the dependency's color data point
 * id. The int view types 0 and 1 come from the nested enum and are matched by number in the click
 * handler.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.child_skus;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.coreui.utils.PixelDpConverter;
import com.mivavio.sellers.spec.SpecProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class AddImagesContainerAdapter extends RecyclerView.Adapter {

    private final Resources resources;
    /**
     * Shared with the inner view holder, whose cancel handling removes entries from it directly.
     */
    private List<String> productImages = new ArrayList<>();
    private ImageSelectionRecyclerView.ImagesDependency imagesDependency;

    public AddImagesContainerAdapter(Resources resources, ImageSelectionRecyclerView.ImagesDependency imagesDependency) {
        this.resources = resources;
        this.imagesDependency = imagesDependency;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelativeLayout container = (RelativeLayout) LayoutInflater.from(parent
                .getContext())
                .inflate(R.layout.product_image_view_holder, parent, false);
        AddImageViewHolder productImageViewHolder = null;
        // Product view types are only requested for positions below the list size, so the list is
        // non-empty here and the loop runs at least once; the holder ends up with the last image's
        // path, while the picture shown is picked by position in onBindViewHolder.
        if (viewType == ImageViewHolderType.PRODUCT_IMAGE_VIEW_HOLDER.asInt()) {
            for (String imagePath :
                    productImages) {
                productImageViewHolder = new AddImageViewHolder(parent.getContext(), container, viewType, imagePath);
            }
        } else {
            // The add cell has no path, so its holder never looks up or wires the cancel button.
            productImageViewHolder = new AddImageViewHolder(parent.getContext(), container, viewType, null);
        }

        return productImageViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddImageViewHolder viewHolder = (AddImageViewHolder) holder;
        int index = position;
        // Only image positions load a file; the trailing add cell, whose index equals the list
        // size, keeps its inflated content.
        if (index < productImages.size()) {
            File imageFile = new File(productImages.get(index));

            Context context = viewHolder.context;
            // The frame dimensions are read, truncated to int and passed through the dp-to-pixel
            // converter to give the resize target that centerCrop fills.
            int desiredDpWidth = (int) context.getResources().getDimension(R.dimen.image_frame_width);
            int desiredDpHeight = (int) context.getResources().getDimension(R.dimen.image_frame_height);
            int imagePxWidth = (int) PixelDpConverter.convertDpToPixel(desiredDpWidth, context);
            int imagePxHeight = (int) PixelDpConverter.convertDpToPixel(desiredDpHeight, context);
            Picasso.get()
                    .load(imageFile)
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().squareDefaultImage())
                    .resize(imagePxWidth, imagePxHeight)
                    .centerCrop()
                    .into(viewHolder.imageView);
            // Shows the cancel button and resets the holder's type, since a reused holder may have
            // been switched to the add type by an earlier cancel.
            viewHolder.cancelButton.setVisibility(View.VISIBLE);
            viewHolder.viewType = ImageViewHolderType.PRODUCT_IMAGE_VIEW_HOLDER.asInt();
        }
    }

    @Override
    public int getItemCount() {
        return totalProductCount();
    }

    @Override
    public int getItemViewType(int position) {
        return viewHolderType(position).asInt();
    }

    // All product images plus the trailing add-image cell.
    private int totalProductCount() {
        return (productImages.size() + 1);
    }

    private ImageViewHolderType viewHolderType(int position) {
        if (isAddImageView(position)) {
            return ImageViewHolderType.ADD_IMAGE_VIEW_HOLDER;
        }

        return ImageViewHolderType.PRODUCT_IMAGE_VIEW_HOLDER;
    }

    private boolean isAddImageView(int position) {
        // With three images the count is 4, so positions 0 to 2 are images and position 3 is the
        // add cell.
        return position == getItemCount() - 1;
    }

    /**
     * Replaces the whole list without sending a change notification; the shown caller fills it
     * before the adapter is attached.
     */
    public void addItems(List<String> images) {
        productImages.clear();
        productImages.addAll(images);
    }

    // View holder for either a product image or the add-image cell.
    private class AddImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Context context;
        public View container;
        public ImageView imageView;
        public String imagePath;
        public Button cancelButton;
        /**
         * Decides the click behaviour; starts as the created view type and becomes the add type
         * after a cancel.
         */
        public int viewType;

        public AddImageViewHolder(Context context, View view, int type, String path) {
            super(view);
            this.context = context;
            imageView = view.findViewById(R.id.product_image_view);
            imagePath = path;
            imageView.setOnClickListener(this);
            // A null path marks the add cell, whose cancelButton field stays null.
            if (path != null) {
                cancelButton = view.findViewById(R.id.cancel_product_image_button);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(this);
            }
            viewType = type;
        }

        @Override
        public void onClick(View v) {
            // The cases match the enum values: 0 is the add cell, 1 is an image cell.
            switch (viewType) {
                case 0:
                    imagesDependency.getImageInputListener().showImageSelectionFragment(imagesDependency.getColorDataPointId());

                    break;
                case 1:
                    // On an image cell only the cancel button acts; taps on the image itself do
                    // nothing.
                    if (v.getId() == R.id.cancel_product_image_button) {
                        imageView.setImageResource(R.drawable.add_photo);
                        viewType = ImageViewHolderType.ADD_IMAGE_VIEW_HOLDER.asInt();
                        // The position is read once, before removal, so the list, the adapter
                        // notification and the listener all get the same index.
                        int adapterPosition = getAdapterPosition();
                        productImages.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        imagesDependency.getImageInputListener().notifyImageRemoved(imagesDependency.getColorDataPointId(), adapterPosition);
                        imagePath = null;
                        cancelButton.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    private enum ImageViewHolderType {
        ADD_IMAGE_VIEW_HOLDER(0), PRODUCT_IMAGE_VIEW_HOLDER(1);

        private final int asInt;

        ImageViewHolderType(int i) {
            asInt = i;
        }

        public int asInt() {
            return asInt;
        }
    }

}
