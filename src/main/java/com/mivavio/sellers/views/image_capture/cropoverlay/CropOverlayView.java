package com.mivavio.sellers.views.image_capture.cropoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.mivavio.sellers.views.image_capture.cropoverlay.edge.Edge;

/**
 * Draws the fixed crop window over the photo: the area outside it is dimmed and the window is
 * framed. The window is centred in this view and its edges are kept in {@link Edge}, where the
 * photo view and the cropping read them.
 */
public class CropOverlayView extends View {
    private static final int DEFAULT_MARGIN_DP = 10;
    private static final int BORDER_WIDTH_DP = 2;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(BORDER_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * A square window as large as this view allows, less a margin on each side. Before this view
     * is laid out, the screen's size stands for its own.
     */
    public void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = getWidth() > 0 ? getWidth() : metrics.widthPixels;
        int height = getHeight() > 0 ? getHeight() : metrics.heightPixels;
        int side = Math.max(0, Math.min(width, height) - 2 * (int) (DEFAULT_MARGIN_DP * metrics.density));
        setWindow(width, height, side, side);
    }

    /**
     * A window of the given size in pixels.
     */
    public void init(Context context, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        setWindow(getWidth() > 0 ? getWidth() : metrics.widthPixels,
                getHeight() > 0 ? getHeight() : metrics.heightPixels,
                width, height);
    }

    private void setWindow(int viewWidth, int viewHeight, int windowWidth, int windowHeight) {
        float left = (viewWidth - windowWidth) / 2f;
        float top = (viewHeight - windowHeight) / 2f;
        Edge.LEFT.setCoordinate(left);
        Edge.TOP.setCoordinate(top);
        Edge.RIGHT.setCoordinate(left + windowWidth);
        Edge.BOTTOM.setCoordinate(top + windowHeight);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();
        if (right <= left || bottom <= top) return;
        // Dim above, below, left and right of the window.
        canvas.drawRect(0, 0, getWidth(), top, dimPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, top, left, bottom, dimPaint);
        canvas.drawRect(right, top, getWidth(), bottom, dimPaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }
}
