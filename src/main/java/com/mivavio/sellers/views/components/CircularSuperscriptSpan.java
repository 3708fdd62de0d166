/*
 * Replaces a text range with a filled circle in a fixed opaque color, then draws the same
 * characters in white at half the paint's text size over it. The reported width is the range's
 * rounded width measured at full size, so layout reserves no extra room for the circle.
 */
package com.mivavio.sellers.views.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class CircularSuperscriptSpan extends ReplacementSpan {

    
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return Math.round(paint.measureText(charSequence, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(Color.argb(255, 119, 56, 48));
        float textSize = paint.measureText(charSequence, start, end);
        float rateBottom = (3.0F/4.0F);
        float radius   = (5.0F/8.0F);
        // Distance from the line top to the baseline.
        float detTop = y - top;
        // Centre is three quarters of the text width right of x and five eighths of that distance
        // above the baseline; radius is five eighths of the text width, so width 16 gives centre
        // x+12 and radius 10.
        canvas.drawCircle(x+(textSize*rateBottom),y-detTop*radius,textSize*radius,paint);
        paint.setColor(Color.WHITE);
        // The passed paint is recolored and shrunk only after the circle is drawn.
        paint.setTextSize(paint.getTextSize()/2.0F);
        canvas.drawText(charSequence, start,end,x+textSize/2.0F,y-detTop/2.0F,paint);
    }
}
