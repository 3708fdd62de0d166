package com.mivavio.sellers.views.image_capture.photoview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.mivavio.sellers.views.image_capture.photoview.gestures.GestureDetector;
import com.mivavio.sellers.views.image_capture.photoview.gestures.OnGestureListener;
import com.mivavio.sellers.views.image_capture.photoview.gestures.ScaleDragGestureDetector;

/**
 * Zooms and pans an ImageView's drawable through its image matrix. A scale of 1 shows the
 * drawable at its own size; scales stay between the minimum and maximum scale. When an
 * {@link IGetImageBounds} is set, the image is kept covering its rectangle (it is centred on it
 * along a side where it is smaller); otherwise it is kept covering the view.
 */
public class PhotoViewAttacher implements View.OnTouchListener, OnGestureListener {
    private static final float DEFAULT_MIN_SCALE = 1f;
    private static final float DEFAULT_MID_SCALE = 1.75f;
    private static final float DEFAULT_MAX_SCALE = 3f;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final android.view.GestureDetector tapDetector;
    private final Matrix matrix = new Matrix();
    private final RectF displayRect = new RectF();
    private float minScale = DEFAULT_MIN_SCALE;
    private float midScale = DEFAULT_MID_SCALE;
    private float maxScale = DEFAULT_MAX_SCALE;
    private IGetImageBounds imageBounds;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        gestureDetector = new ScaleDragGestureDetector(imageView.getContext());
        gestureDetector.setOnGestureListener(this);
        // A double tap zooms in to the medium scale, or back out to the minimum from there on.
        tapDetector = new android.view.GestureDetector(imageView.getContext(),
                new android.view.GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        float scale = getScale();
                        zoomBy((scale < midScale ? midScale : minScale) / scale, e.getX(), e.getY());
                        return true;
                    }
                });
    }

    public void setImageBounds(IGetImageBounds imageBounds) {
        this.imageBounds = imageBounds;
        applyMatrix();
    }

    public void setMinimumScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMediumScale(float midScale) {
        this.midScale = midScale;
    }

    public void setMaximumScale(float maxScale) {
        this.maxScale = maxScale;
    }

    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Shows the drawable at the given scale, centred in the view.
     */
    public void setScale(float scale) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return;
        float clamped = clamp(scale);
        matrix.reset();
        matrix.postScale(clamped, clamped);
        matrix.postTranslate((imageView.getWidth() - drawable.getIntrinsicWidth() * clamped) / 2f,
                (imageView.getHeight() - drawable.getIntrinsicHeight() * clamped) / 2f);
        applyMatrix();
    }

    /**
     * Zooms the image shown by the given factor about the focus point, within the scale limits.
     */
    public void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        if (scale <= 0) return;
        float target = clamp(scale * factor);
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        applyMatrix();
    }

    // A new drawable starts at the minimum scale, centred.
    void update() {
        setScale(minScale);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView.getDrawable() == null) return false;
        ViewParent parent = view.getParent();
        if (parent != null) {
            // While the image is handled here, the surrounding views must not scroll.
            parent.requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        tapDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onDrag(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        applyMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // The image moves only while it is dragged.
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        zoomBy(scaleFactor, focusX, focusY);
    }

    private float clamp(float scale) {
        return Math.max(minScale, Math.min(maxScale, scale));
    }

    private void applyMatrix() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            keepWithinBounds(drawable);
        }
        imageView.setImageMatrix(matrix);
    }

    private void keepWithinBounds(Drawable drawable) {
        Rect bounds = imageBounds != null ? imageBounds.getImageBounds() : null;
        if (bounds == null || bounds.isEmpty()) {
            bounds = new Rect(0, 0, imageView.getWidth(), imageView.getHeight());
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        matrix.postTranslate(correction(displayRect.left, displayRect.right, bounds.left, bounds.right),
                correction(displayRect.top, displayRect.bottom, bounds.top, bounds.bottom));
    }

    // How far to move the image's [start, end] so it covers [boundStart, boundEnd], or is centred
    // on it when it is the smaller one.
    private static float correction(float start, float end, float boundStart, float boundEnd) {
        if (end - start <= boundEnd - boundStart) {
            return (boundStart + boundEnd) / 2f - (start + end) / 2f;
        }
        if (start > boundStart) return boundStart - start;
        if (end < boundEnd) return boundEnd - end;
        return 0;
    }

    /**
     * The rectangle (in the view's pixels) that the image has to cover.
     */
    public interface IGetImageBounds {
        Rect getImageBounds();
    }
}
