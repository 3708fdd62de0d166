package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.models.Province;
import com.mivavio.sellers.service.sources.ProvinceSource;
import com.mivavio.sellers.service.sources.implementations.RegionSourceFactory.ZoneLevel;

/**
 * Serves provinces and the level 2 title by delegating each call to the local region source that
 * RegionSourceFactory returns at that moment, so it holds no state and follows a change of source
 * immediately.
 */
public class ProvinceSourceImpl implements ProvinceSource {

    @Override
    public int getCount(final String localRegionId) {
        return RegionSourceFactory.getLocalRegionSource().getProvinceCount(localRegionId);
    }

    @Override
    public Province itemAtPosition(final String localRegionId, int index) {
        return RegionSourceFactory.getLocalRegionSource().getProvince(localRegionId, index);
    }

    @Override
    public String getProvinceTitleName() {
        return RegionSourceFactory.getLocalRegionSource().getLevelName(ZoneLevel.LEVEL_2);
    }
}
