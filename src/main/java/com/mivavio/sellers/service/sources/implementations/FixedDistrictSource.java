/*
 * Serves the districts of a province by looking the province id up in the provinces-to-districts
 * map of FixedLocalRegionsSource and converting each DistrictJson into a District. Both lookups
 * call FixedLocalRegionsSource.getInstance with two null arguments.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.api.models.DistrictJson;
import com.mivavio.sellers.database.models.District;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.sources.DistrictSource;

import java.util.List;

public class FixedDistrictSource implements DistrictSource {
    @Override
    public int getCount(final String provinceId) {
        // A province id missing from the map gives a count of 0.
        List<DistrictJson> districtJsonList = FixedLocalRegionsSource.getInstance(null,null).getProvincesToDistricts().get(provinceId);
        if(districtJsonList!=null){
            return districtJsonList.size();
        }

        return 0;
    }

    @Override
    public District itemAtPosition(final String provinceId,final int position) {
        // There is no null check here, so position must be below getCount for the same province
        // id.
        List<DistrictJson> districts = FixedLocalRegionsSource.getInstance(null,null).getProvincesToDistricts().get(provinceId);
        DistrictJson json = districts.get(position);
        return getDistrict(json);
    }

    /**
     * Builds a new District on each call, copying the id and converting the name through
     * LocalizedStringService.
     */
    public static District getDistrict(DistrictJson json){
        District district = new District();
        district.setId(json.getId());
        district.setLocalizedName(LocalizedStringService.toLocalizedString(json.getName()));
        return district;
    }

    @Override
    public String getDistrictTitleName() {
        // Always returns null.
        return null;
    }
}
