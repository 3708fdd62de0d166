package com.mivavio.sellers.views.image_capture.photoview.gestures;

/**
 * An interface for on-gesture listener.
 *
 */
public interface OnGestureListener {

    /**
     * Callback when the user drags on the screen.
     * @param dx the distance dragged along the X-axis
     * @param dy the distance dragged along the Y-axis
     */
    void onDrag(float dx, float dy);

    /**
     * Callback when the user performs a fling on the screen.
     * @param velocityX the velocity of the fling measured in pixels per second
     *           along the x-axis.
     * @param velocityY the velocity of the fling measured in pixels per second
     *           along the y-axis.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     *  Callback when the user performs a scale on the screen
     * @param scaleFactor  to be multiplied with the scale factor
     * @param focusX the position of the focus on x-axis from where the scale is performed
     * @param focusY the position of the focus on y-axis from where the scale is performed
     */
    void onScale(float scaleFactor, float focusX, float focusY);
}
