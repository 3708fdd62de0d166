package com.mivavio.sellers.views.image_capture.cropoverlay.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

/**
 * Util class for image views
 */
public class ImageViewUtil {

    /**
     *
     * @param bitmap image for which the rectangle bounds needs to be calculated
     * @param imageView the view containing the required image
     * @return {@link Rect} which is a rectangle containing the image
     */
    public static Rect getBitmapRectCenterInside(Bitmap bitmap, View imageView) {
        return getBitmapRectCenterInsideHelper(bitmap.getWidth(), bitmap.getHeight(), imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Gets the rectangle containing the image which is centered inside the image view
     * @param bitmapWidth width of image
     * @param bitmapHeight height of image
     * @param imageViewWidth width of image view
     * @param imageViewHeight height of image view
     * @return {@link Rect} which is a rectangle containing the image
     */
    public static Rect getBitmapRectCenterInside(int bitmapWidth, int bitmapHeight, int imageViewWidth, int imageViewHeight) {
        return getBitmapRectCenterInsideHelper(bitmapWidth, bitmapHeight, imageViewWidth, imageViewHeight);
    }

    /**
     * Gets the rectangle containing the image which is centered inside the image view
     * @param bitmapWidth width of image
     * @param bitmapHeight height of image
     * @param imageViewWidth width of image view
     * @param imageViewHeight height of image view
     * @return {@link Rect} which is a rectangle containing the image
     */
    private static Rect getBitmapRectCenterInsideHelper(int bitmapWidth, int bitmapHeight, int imageViewWidth, int imageViewHeight) {


        double widthScale, heightScale;
        // A scale is only computed for an axis where the bitmap is larger than the view. An axis
        // that fits gets infinity, so it can never be the limiting one in the comparison below.
        if (imageViewWidth < bitmapWidth) {
            widthScale = (double) imageViewWidth / (double) bitmapWidth;
        } else {
            widthScale = Double.POSITIVE_INFINITY;
        }
        if (imageViewHeight < bitmapHeight) {
            heightScale = (double) imageViewHeight / (double) bitmapHeight;
        } else {
            heightScale = Double.POSITIVE_INFINITY;
        }

        double actualWidth;
        double actualHeight;

        // The bitmap fits on both axes, so it keeps its own size and is never scaled up.
        if (widthScale == Double.POSITIVE_INFINITY && heightScale == Double.POSITIVE_INFINITY) {
            actualWidth = (double) bitmapWidth;
            actualHeight = (double) bitmapHeight;
        } else if (widthScale <= heightScale) {
            actualHeight = (double) imageViewWidth * (double) bitmapHeight / (double) bitmapWidth;
            actualWidth = imageViewWidth;
        } else {
            actualWidth = (double) imageViewHeight * (double) bitmapWidth / (double) bitmapHeight;
            actualHeight = imageViewHeight;
        }

        int gapWidth = 0, gapHeight = 0;

        // Only the axis left short is centred. In the example above, gapHeight = round((1000 -
        // 500) / 2) = 250, which gives Rect(0, 250, 1000, 750).
        if (actualWidth == imageViewWidth) {
            gapHeight = (int) Math.round((imageViewHeight - actualHeight) / 2.0d);
        } else if (actualHeight == imageViewHeight) {
            gapWidth = (int) Math.round((imageViewWidth - actualWidth) / 2.0d);
        } else {
            gapWidth = (int) Math.round((imageViewWidth - actualWidth) / 2.0d);
            gapHeight = (int) Math.round((imageViewHeight - actualHeight) / 2.0d);
        }

        // Right and bottom are the offset plus the rounded-up size, so a fractional size never
        // makes the rect narrower than the drawn image.
        int imageViewBitmapWidth = gapWidth + (int) Math.ceil(actualWidth);
        int imageViewBitmapHeight = gapHeight + (int) Math.ceil(actualHeight);

        return new Rect(gapWidth, gapHeight, imageViewBitmapWidth, imageViewBitmapHeight);
    }
}
