package com.mivavio.sellers.views.image_capture.photoview.gestures;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when a touch event is dispatched to
 * touch views
 */
public interface GestureDetector {

    /**
     * Sets the listener to be called on gestures
     * @param listener maybe {@code null} to remove listener
     */
    void setOnGestureListener(OnGestureListener listener);

    /**
     * Used to handle touch events. You can call this method with a onTouch event.
     *
     * @param event {@link android.view.MotionEvent}
     * @return true, if the detector consumed the touch event
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * @return {@code true} if a scale is in progress, {@code false} otherwise
     */
    boolean isScaling();
}
