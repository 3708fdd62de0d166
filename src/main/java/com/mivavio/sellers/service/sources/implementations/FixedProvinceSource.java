/*
 * Serves the provinces of one local region from the index built by FixedLocalRegionsSource,
 * turning each cached JSON entry into a new Province on request. Both lookups go through
 * getInstance(null, null), which throws IllegalStateException unless the fixed source was already
 * created with a context.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.api.models.ProvincesJson;
import com.mivavio.sellers.database.models.Province;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.sources.ProvinceSource;

import java.util.List;

public class FixedProvinceSource implements ProvinceSource {

    @Override public int getCount(final String localRegionId) {
        List<ProvincesJson> provincesCachedList =
                FixedLocalRegionsSource.getInstance(
                        null, null).getRegionsToProvinces().get(localRegionId);

        // An unknown region id has no map entry and counts as zero provinces.
        return provincesCachedList != null ? provincesCachedList.size() : 0;
    }

    @Override public Province itemAtPosition(final String localRegionId, int index) {

        List<ProvincesJson> provincesCachedList =
                FixedLocalRegionsSource.getInstance(
                        null, null).getRegionsToProvinces().get(localRegionId);

        // Precondition: localRegionId must be present in the index and index must be below
        // getCount for that id.
        ProvincesJson provincesCached = provincesCachedList.get(index);
        return getProvince(provincesCached);
    }

    /**
     * Package-visible static helper; the name is converted through LocalizedStringService rather
     * than through the spec.
     */
    static Province getProvince(
            ProvincesJson provincesCached) {
        Province province = new Province();
        province.setId(provincesCached.getId());
        LocalizedString localizedString =
                LocalizedStringService.toLocalizedString(provincesCached.getName());
        province.setLocalizedName(localizedString);

        return province;
    }

    @Override public String getProvinceTitleName() {
        return null;
    }
}
