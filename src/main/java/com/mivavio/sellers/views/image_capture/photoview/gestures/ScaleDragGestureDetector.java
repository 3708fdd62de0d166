/*
 * Feeds every touch event first to the platform scale detector, which reports pinches with their
 * focus point, and then follows the centre of the fingers that are down to report drag deltas. A
 * drag starts only once that centre has moved at least the touch slop from its last recorded
 * point, and no deltas are sent while a pinch is in progress. lastX, lastY and dragging carry over
 * from one event to the next and are reset on ACTION_DOWN, so the detector needs each gesture's
 * full event stream starting with its down event. Without a listener, events are still consumed
 * but nothing is reported.
 */
package com.mivavio.sellers.views.image_capture.photoview.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

/**
 * Turns touch events into drags (one or more fingers moving together, tracked at their centre)
 * and pinch scales, reported to the {@link OnGestureListener}.
 */
public class ScaleDragGestureDetector implements GestureDetector {
    private final ScaleGestureDetector scaleDetector;
    /**
     * The platform's minimum movement, in pixels, before a touch counts as a drag; it is read once
     * per detector.
     */
    private final float touchSlop;
    private OnGestureListener listener;
    /**
     * The finger centre that the next drag delta is measured from; it moves forward only when a
     * delta is sent or the finger count changes.
     */
    private float lastX, lastY;
    /**
     * Stays true from the first move past the slop until the next ACTION_DOWN, so later small
     * moves are sent without a slop check.
     */
    private boolean dragging;

    public ScaleDragGestureDetector(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false makes the platform detector keep its previous span, so the next
                // factor is measured from the last accepted one instead of from a bad value.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return false;
                if (listener != null) listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event before the drag logic so that isInProgress() is
        // current when a move is checked.
        scaleDetector.onTouchEvent(event);
        float x = centreX(event);
        float y = centreY(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The centre jumps when a finger comes or goes; start measuring from the new one.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                // Example with a slop of 8: a move of dx 3, dy 4 gives a distance of 5, not a
                // drag, and lastX and lastY stay put; a later move to dx 6, dy 8 gives 10 and
                // starts the drag, and that whole offset of 10 becomes the first delta.
                if (!dragging) dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                if (dragging && !scaleDetector.isInProgress()) {
                    if (listener != null) listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    // The centre of the fingers still down (a lifting finger no longer counts).
    private static float centreX(MotionEvent event) {
        // Example: fingers at x 100 and 300 give 200; on the POINTER_UP of the finger at 300, only
        // 100 counts and the centre is 100.
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (isLifting(event, i)) continue;
            sum += event.getX(i);
            count++;
        }
        // Falls back to the first pointer's position if every pointer was skipped.
        return count == 0 ? event.getX() : sum / count;
    }

    private static float centreY(MotionEvent event) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (isLifting(event, i)) continue;
            sum += event.getY(i);
            count++;
        }
        return count == 0 ? event.getY() : sum / count;
    }

    /**
     * Only the pointer named by a POINTER_UP's action index is skipped; on the final ACTION_UP the
     * last finger still counts.
     */
    private static boolean isLifting(MotionEvent event, int index) {
        return event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == index;
    }
}
