package com.isseiaoki.simplecropview;

/**
 * Stand-in for SimpleCropView's crop view (not served by any registry). The app only keeps its
 * crop mode in a Bundle, so this holds just that enum.
 */
public class CropImageView {
    public enum CropMode {
        RATIO_CUSTOM
    }
}
