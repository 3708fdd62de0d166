/*
 * Lists local regions by position, and updateSource rebuilds them from a zones API response.
 * Navigation goes down in levels: provinces are counted and indexed per local-region id, and
 * districts per province-level id. The interface also gives display names for each zone level, the
 * region title, and whether a city field is required.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.api.models.ZonesApiResponse;
import com.mivavio.sellers.database.models.District;
import com.mivavio.sellers.database.models.LocalRegion;
import com.mivavio.sellers.database.models.Province;
import com.mivavio.sellers.service.sources.implementations.RegionSourceFactory;

public interface LocalRegionsSource extends SimpleSource<LocalRegion> {

    void updateSource(ZonesApiResponse zonesApiResponse);

    LocalRegion findById(String localRegionId);

    int getProvinceCount(String localRegionId);

    Province getProvince(String localRegionId, int position);

    int getDistrictCount(String provinceId);

    District getDistrict(String districtId, int position);

    String getLevelName(RegionSourceFactory.ZoneLevel zoneLevel);

    boolean cityFieldRequired();

    String getLocalRegionTitleName();

}
