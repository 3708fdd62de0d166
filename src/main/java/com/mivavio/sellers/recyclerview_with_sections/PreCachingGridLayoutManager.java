/*
 * Grid layout manager that lays out items beyond the visible area, so they are ready before they
 * scroll into view. The extra space is the value given to the setter when that value is positive.
 * Otherwise it is half the screen height in pixels, which every constructor computes.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.utils.DisplayUtil;

public class PreCachingGridLayoutManager extends GridLayoutManager {

    /**
     * -1 means unset; only positive values override the default.
     */
    private int extraLayoutSpace = -1;
    /**
     * Static, so it is shared by all instances, and each constructor overwrites it with the value
     * for its own context.
     */
    private static int DEFAULT_EXTRA_LAYOUT_SPACE;

    public PreCachingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        DEFAULT_EXTRA_LAYOUT_SPACE = getExtraLayoutSpace(context);
    }

    public PreCachingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        DEFAULT_EXTRA_LAYOUT_SPACE = getExtraLayoutSpace(context);
    }

    public PreCachingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        DEFAULT_EXTRA_LAYOUT_SPACE = getExtraLayoutSpace(context);
    }

    public void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return DEFAULT_EXTRA_LAYOUT_SPACE;
    }

    private int getExtraLayoutSpace(Context context) {
        // Example: on a screen 1920 pixels tall, the default extra space is 960 pixels.
        return DisplayUtil.getScreenHeightInPixels(context)/2;
    }
}
