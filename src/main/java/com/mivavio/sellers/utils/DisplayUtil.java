/*
 * Reads the screen size from the context's display metrics and splits the width left after padding
 * evenly among the items in one row.
 */
package com.mivavio.sellers.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    public static int getScreenHeightInPixels(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenWidthInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getItemWidthInPixel(Context context, float productsInSingleRow, int paddingLeftAndRight) {
        // Example: width 1080, padding 32, 3 per row gives (1080 - 32) / 3 = 349.33, truncated to
        // 349; a float count also allows rows like 2.5.
        return (int)((getScreenWidthInPixels(context) - paddingLeftAndRight) / productsInSingleRow);
    }
}
