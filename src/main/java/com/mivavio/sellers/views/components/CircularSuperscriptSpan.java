package com.mivavio.sellers.views.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class CircularSuperscriptSpan extends ReplacementSpan {

    
    /**
     * Width is the full-size text width, even though draw renders the text at half size.
     */
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i1, Paint.FontMetricsInt fontMetricsInt) {
        int size = Math.round(paint.measureText(charSequence, i, i1));
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i1, float v, int i2, int i3, int i4, Paint paint) {
        paint.setColor(Color.argb(255, 119, 56, 48));
        float textSize = paint.measureText(charSequence, i, i1);
        float rateBottom = (3.0F/4.0F);
        float radius   = (5.0F/8.0F);
        // Line height from top to baseline; with top 0, baseline 32 and text width 16, the circle
        // centres at (x+12, 12) with radius 10.
        float detTop = i3 - i2;
        canvas.drawCircle(v+(textSize*rateBottom),i3-detTop*radius,textSize*radius,paint);
        paint.setColor(Color.WHITE);
        // The passed paint keeps this colour and halved size after draw returns.
        paint.setTextSize(paint.getTextSize()/2.0F);
        canvas.drawText(charSequence, i,i1,v+textSize/2.0F,i3-detTop/2.0F,paint);
    }
}
