package com.mivavio.sellers.views.components.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText whose hint stays visible: once there is text, the hint is drawn small above it
 * instead of disappearing.
 */
public class FloatingHintEditText extends EditText {
    private static final float HINT_SCALE = 0.7f;

    private final Paint floatingHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Room above the text for the floating hint.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (getTextSize() * HINT_SCALE),
                getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final CharSequence hint = getHint();
        if (TextUtils.isEmpty(hint) || TextUtils.isEmpty(getText())) return;
        floatingHintPaint.set(getPaint());
        floatingHintPaint.setTextSize(getTextSize() * HINT_SCALE);
        floatingHintPaint.setColor(getCurrentHintTextColor());
        // Drawn in the padding above the text; the scroll offset keeps it in place while the text scrolls.
        canvas.drawText(hint.toString(), getScrollX() + getCompoundPaddingLeft(),
                getScrollY() + getPaddingTop() - floatingHintPaint.descent(), floatingHintPaint);
    }
}
