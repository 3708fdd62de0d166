package com.mivavio.sellers.views.image_capture.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture can be pinched to zoom and dragged; see {@link PhotoViewAttacher}.
 */
public class PhotoView extends AppCompatImageView {
    private PhotoViewAttacher attacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor sets a drawable before the attacher exists.
        if (attacher != null) attacher.update();
    }

    public void addListener(PhotoViewAttacher.IGetImageBounds imageBounds) {
        attacher.setImageBounds(imageBounds);
    }

    public void setMinimumScale(float minimumScale) {
        attacher.setMinimumScale(minimumScale);
    }

    public void setMediumScale(float mediumScale) {
        attacher.setMediumScale(mediumScale);
    }

    public void setMaximumScale(float maximumScale) {
        attacher.setMaximumScale(maximumScale);
    }

    public void setScale(float scale) {
        attacher.setScale(scale);
    }

    /**
     * Zooms the picture shown by the given factor about the point (x, y), within the scale limits.
     */
    public void setScaleCenter(float zoom, float x, float y) {
        attacher.zoomBy(zoom, x, y);
    }
}
