package com.mivavio.sellers.views.product.add_product_legacy.components.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class HazeOverlayView extends View {

    public HazeOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener removes itself after the first layout pass. The flag limits the
        // resize to the first pass, when the parent already has a measured height.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean applied = false;
            @Override
            public void onGlobalLayout() {
                if (!applied){
                    applied = true;
                    HazeOverlayView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setBackgroundColor(0xAAEEEAEF);
                    // The view must sit directly in a RelativeLayout, or these casts fail.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) HazeOverlayView.this.getLayoutParams();
                    RelativeLayout parent = (RelativeLayout) HazeOverlayView.this.getParent();
                    //Binding the height of the view to the parent's height inside its padding
                    params.height = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    HazeOverlayView.this.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * False uses GONE, not INVISIBLE, so the hidden overlay frees its space.
     */
    public void setOverlayVisibility(boolean visibility){
        this.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
