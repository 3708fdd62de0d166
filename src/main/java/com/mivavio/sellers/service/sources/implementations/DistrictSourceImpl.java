/*
 * Answers district counts, items and the level title for a city by delegating every call to the
 * local region source from RegionSourceFactory, using the LEVEL_3 zone level name as the district
 * title.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.models.District;
import com.mivavio.sellers.service.sources.DistrictSource;

public class DistrictSourceImpl implements DistrictSource {


    @Override
    public int getCount(String cityId) {
        return RegionSourceFactory.getLocalRegionSource().getDistrictCount(cityId);
    }

    @Override
    public District itemAtPosition(String cityId, int position) {
        return RegionSourceFactory.getLocalRegionSource().getDistrict(cityId, position);
    }

    @Override
    public String getDistrictTitleName() {
        return RegionSourceFactory.getLocalRegionSource().getLevelName(RegionSourceFactory.ZoneLevel.LEVEL_3);
    }

}
