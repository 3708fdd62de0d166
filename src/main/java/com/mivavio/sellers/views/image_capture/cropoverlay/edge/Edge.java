package com.mivavio.sellers.views.image_capture.cropoverlay.edge;

/**
 * The four edges of the crop window, each holding its coordinate in the crop overlay's (and the
 * photo view's) pixels: x for LEFT and RIGHT, y for TOP and BOTTOM. There is one crop window at a
 * time, so the coordinates are shared.
 */
public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    public static float getWidth() {
        return RIGHT.coordinate - LEFT.coordinate;
    }

    public static float getHeight() {
        return BOTTOM.coordinate - TOP.coordinate;
    }
}
