/*
 * Serializable holder for a single region string, read through getRegion.
 */
package com.mivavio.sellers.api.callbacks;

import java.io.Serializable;

public class RegionResponse implements Serializable {

    private String region;

    public String getRegion() {
        return region;
    }

}
