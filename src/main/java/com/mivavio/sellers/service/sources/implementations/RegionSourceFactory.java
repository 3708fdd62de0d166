/*
 * Hands out region data sources. The local regions source comes from
 * LocalRegionSourceImpl.getInstance, while each province or district request creates a new object.
 * The class also declares three zone levels.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.service.sources.DistrictSource;
import com.mivavio.sellers.service.sources.LocalRegionsSource;
import com.mivavio.sellers.service.sources.ProvinceSource;

public class RegionSourceFactory {
    public static LocalRegionsSource getLocalRegionSource() {
        return LocalRegionSourceImpl.getInstance();
    }

    public enum ZoneLevel {
        LEVEL_1,
        LEVEL_2,
        LEVEL_3,

    }

    public static ProvinceSource getProvinceSource() {
        return new ProvinceSourceImpl();
    }

    public static DistrictSource getDistrictSource() {
        return new DistrictSourceImpl();
    }


}
