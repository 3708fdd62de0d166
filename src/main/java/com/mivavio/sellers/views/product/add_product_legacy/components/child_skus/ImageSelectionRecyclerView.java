/*
 * Form component that lays out the image cells for one color variant in a horizontal row and
 * rebuilds its adapter whenever a dependency arrives. The dependency carries the color data point
 * id and a listener; ProductVariantImages reads the image list by asking that listener for the
 * color's images, and the adapter later reports selection requests and removals back to it. The
 * component contributes no form result, as validation returns null.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.child_skus;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.component_widgets.RecyclerViewFormComponent;

import java.util.List;

public class ImageSelectionRecyclerView extends RecyclerViewFormComponent implements HasDynamicDependency<ImageSelectionRecyclerView.ProductVariantImages> {

    public ImageSelectionRecyclerView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Set after inflation so the layout manager is in place before any adapter from
        // setDynamicDependency is attached.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setDynamicDependency(ProductVariantImages images) {
        // Each call builds a fresh adapter, replacing any earlier one and its images.
        AddImagesContainerAdapter containerAdapter = new AddImagesContainerAdapter(getResources(), images);
        // Filled before setAdapter, since addItems itself sends no change notification.
        containerAdapter.addItems(images.getImages(images.getColorDataPointId()));
        setAdapter(containerAdapter);
    }

    @Override
    public Object applyValidationAndGetResult() {
        return null;
    }

    public interface ImageInputLister {
        void showImageSelectionFragment(String dataPointId);

        List<String> getProductImagesForColor(String dataPointId);

        void notifyImageRemoved(String colorDataPointId, int adapterPosition);
    }

    /**
     * Supplies the color data point, its image input listener and the images selected for it.
     */
    public interface ImagesDependency {

        ImageInputLister getImageInputListener();

        List<String> getImages(String colorVariantDataPointId);

        String getColorDataPointId();
    }

    public static class ProductVariantImages implements ImagesDependency {

        String colorDataPointId;
        ImageInputLister imageDelegate;

        public ProductVariantImages(String colorDataPointId, ImageInputLister imageDelegate) {
            this.colorDataPointId = colorDataPointId;
            this.imageDelegate = imageDelegate;
        }

        @Override
        public String getColorDataPointId() {
            return colorDataPointId;
        }

        @Override
        public ImageInputLister getImageInputListener() {
            return imageDelegate;
        }

        @Override
        public List<String> getImages(String colorVariantDataPointId) {
            // Delegates straight to the listener, so the images shown are whatever it holds for
            // the given id at the time of the call.
            return imageDelegate.getProductImagesForColor(colorVariantDataPointId);
        }
    }
}
