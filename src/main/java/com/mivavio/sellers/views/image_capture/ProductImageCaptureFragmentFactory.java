/*
 * Builds an ImageCaptureFragment for product images, pairing the caller's request code and bundle
 * with fixed values, tag "PIM" and ImageType.PRODUCT.
 */
package com.mivavio.sellers.views.image_capture;

import android.os.Bundle;

public class ProductImageCaptureFragmentFactory {
    public static ImageCaptureFragment get(int requestCode, Bundle args) {
        return ImageCaptureFragment.newInstance(
                5,
                7,
                requestCode,
                args,
                "PIM",
                ImageCaptureFragment.ImageType.PRODUCT);
    }
}
