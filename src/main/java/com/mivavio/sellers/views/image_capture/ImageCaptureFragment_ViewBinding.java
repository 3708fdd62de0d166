/*
 * Binds ImageCaptureFragment's buttons, crop overlay, photo view, cropped image view and
 * processing container from an inflated layout, and routes clicks on the three buttons to the
 * fragment's retry, continue and crop methods. The constructor does all wiring at once; unbind
 * reverses it and may run only once per binding.
 */
package com.mivavio.sellers.views.image_capture;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.image_capture.cropoverlay.CropOverlayView;
import com.mivavio.sellers.views.image_capture.photoview.PhotoView;

public class ImageCaptureFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ImageCaptureFragment target;

    /**
     * Each button view is kept here so unbind can detach its click listener after the fragment's
     * fields are cleared.
     */
    private View retryBtnView;
    private View continueBtnView;
    private View cropBtnView;

    public ImageCaptureFragment_ViewBinding(final ImageCaptureFragment target, View source) {
        this.target = target;

        View view;
        // Butterknife throws IllegalStateException, naming this description, if the layout lacks
        // retry_btn, so a layout missing any bound id fails during binding.
        view = Utils.findRequiredView(source, R.id.retry_btn, "field 'retryBtn' and method 'retry'");
        target.retryBtn = Utils.castView(view, R.id.retry_btn, "field 'retryBtn'", Button.class);
        retryBtnView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap does not call retry
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'continueButton'");
        target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
        continueBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.crop_button, "field 'cropBtn' and method 'cropImage'");
        target.cropBtn = Utils.castView(view, R.id.crop_button, "field 'cropBtn'", Button.class);
        cropBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cropImage();
            }
        });
        // These views get no listeners, so unbind only nulls their fields.
        target.cropOverlayView = Utils.findRequiredViewAsType(source, R.id.crop_overlay, "field 'cropOverlayView'", CropOverlayView.class);
        target.photoView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'photoView'", PhotoView.class);
        target.croppedImageView = Utils.findRequiredViewAsType(source, R.id.cropped_image_view, "field 'croppedImageView'", ImageView.class);
        target.imageProcessingContainer = Utils.findRequiredViewAsType(source, R.id.image_processing_container, "field 'imageProcessingContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ImageCaptureFragment target = this.target;
        // A second unbind call lands here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even a failure below leaves the binding marked
        // as released.
        this.target = null;

        target.retryBtn = null;
        target.continueBtn = null;
        target.cropBtn = null;
        target.cropOverlayView = null;
        target.photoView = null;
        target.croppedImageView = null;
        target.imageProcessingContainer = null;

        // Detaching listeners stops the anonymous classes, which hold the fragment, from outliving
        // the binding.
        retryBtnView.setOnClickListener(null);
        retryBtnView = null;
        continueBtnView.setOnClickListener(null);
        continueBtnView = null;
        cropBtnView.setOnClickListener(null);
        cropBtnView = null;
    }
}
