package com.mivavio.sellers.views.image_capture.cropoverlay.edge;

/**
 * Represents primary edge and also secondary edge
 */
public class EdgePair {

    /**
     * Two edges held together; either field may be reassigned after construction.
     */
    public Edge primary;
    public Edge secondary;

    public EdgePair(Edge primary, Edge secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
