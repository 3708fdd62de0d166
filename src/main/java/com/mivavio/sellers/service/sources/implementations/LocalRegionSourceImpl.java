/*
 * Holds zone data fetched from the server in a lazily created singleton: local regions for the
 * current home region, their provinces and districts, the display name of each zone level, and the
 * address field rules. updateSource first clears all four collections. It then fills the level
 * names and, gated by each level's name, the district, province and region indexes, skipping
 * deprecated entries and sorting each level by localized name. Readers look regions up under the
 * home region that RegionSelectionService reports at call time, provinces by region id, and
 * districts by province id.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.api.models.AddressDetails;
import com.mivavio.sellers.api.models.DistrictJson;
import com.mivavio.sellers.api.models.HasLocalizedNameJson;
import com.mivavio.sellers.api.models.LocalRegionJson;
import com.mivavio.sellers.api.models.ProvincesJson;
import com.mivavio.sellers.api.models.ZoneDetails;
import com.mivavio.sellers.api.models.ZonesApiResponse;
import com.mivavio.sellers.database.models.District;
import com.mivavio.sellers.database.models.LocalRegion;
import com.mivavio.sellers.database.models.Province;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.LocalRegionsSource;
import com.mivavio.sellers.service.sources.implementations.RegionSourceFactory.ZoneLevel;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class LocalRegionSourceImpl implements LocalRegionsSource {

    /**
     * Keyed by the home region that was current when updateSource ran; if the home region changes
     * afterwards, getCount finds no list and returns 0 until the next update.
     */
    private final HashMap<Region, List<LocalRegion>> regionToLocalRegionMap = new HashMap<>();
    private final HashMap<String, List<Province>> localRegionToProvinces    = new HashMap<>();
    private final HashMap<String, List<District>> provincesToDistricts      = new HashMap<>();
    /**
     * Indexed by ZoneLevel ordinal; stays empty until a response with zone data arrives.
     */
    private final List<LocalizedString>           levelNames                = new ArrayList<>();
    /**
     * Address field rules from the last response; null before any update or after a null response.
     */
    private AddressDetails addressDetails;

    private static LocalRegionSourceImpl instance;

    private LocalRegionSourceImpl() {

    }

    /**
     * Creates the instance on first call; its collections stay empty until updateSource runs.
     */
    public static LocalRegionSourceImpl getInstance() {
        if (instance == null) {
            instance = new LocalRegionSourceImpl();
        }
        return instance;
    }

    @Override
    public int getCount() {
        final Region region = RegionSelectionService.getInstance().homeRegion();
        final List<LocalRegion> localRegionCachedList = regionToLocalRegionMap.get(region);

        return localRegionCachedList != null ? localRegionCachedList.size() : 0;
    }

    @Override
    public LocalRegion itemAtPosition(int index) {
        final Region region = RegionSelectionService.getInstance().homeRegion();
        final List<LocalRegion> localRegionCachedList = regionToLocalRegionMap.get(region);

        // Precondition: a list must exist for the current home region, and index must be below
        // getCount.
        return localRegionCachedList.get(index);
    }

    /**
     * Linear scan by id within the home region's list; returns null when no list exists or no id
     * matches, including for deprecated entries, which were never stored.
     */
    @Override
    public LocalRegion findById(final String id) {
        final Region region = RegionSelectionService.getInstance().homeRegion();
        final List<LocalRegion> localRegionCachedList = regionToLocalRegionMap.get(region);

        if (localRegionCachedList != null) {
            for (LocalRegion localRegion : localRegionCachedList) {
                if (localRegion.getId().equals(id)) {
                    return localRegion;
                }
            }
        }
        return null;
    }

    @Override
    public void updateSource(ZonesApiResponse zonesApiResponse) {
        // Clearing first means a null response, missing zone details or empty data all leave the
        // source empty rather than keeping older data.
        initializeLocalRegionData();

        if (zonesApiResponse == null) {
            return;
        }
        updateAddressFields(zonesApiResponse.getAddressFields());

        ZoneDetails zonesDetails = zonesApiResponse.getZonesDetails();

        if (zonesDetails == null) {
            return;
        }

        // Level names are filled first because each map update returns early when the name for its
        // level is null; districts and provinces are indexed from the same data list before the
        // regions.
        if (zonesDetails.getData().size() > 0) {
            updateLevelNameList(zonesDetails);
            updateProvinceToDistrictMap(zonesDetails);
            updateLocalRegionToProvinceMap(zonesDetails);
            updateRegionToLocalRegionMap(zonesDetails);
        }
    }

    private void updateAddressFields(final AddressDetails addressDetails) {
        this.addressDetails = addressDetails;
    }

    private void updateRegionToLocalRegionMap(final ZoneDetails zonesDetails) {
        // A null level 1 name leaves the region map empty, so getCount returns 0.
        if (levelNames.get(ZoneLevel.LEVEL_1.ordinal()) == null) {
            return;
        }
        final Region                  region           = RegionSelectionService.getInstance().homeRegion();
        final List<LocalRegionJson>   regionFetchedList = zonesDetails.getData();
        // Sorts the response's list in place before copying, so the cached regions keep name
        // order.
        Collections.sort(regionFetchedList, new LocalizedNameComparator());

        final List<LocalRegion> localRegionCachedList = new ArrayList<>();

        for (LocalRegionJson localRegionFetched : regionFetchedList) {
            // Deprecated regions are dropped, so positions count only active ones, and the
            // deprecated flag stored on each kept LocalRegion is false.
            if (localRegionFetched.getDeprecated()) {
                continue;
            }
            LocalRegion localRegionCached = new LocalRegion(localRegionFetched.getId(),
                    LocalizedStringService.toLocalizedString(localRegionFetched.getName()), localRegionFetched.getDeprecated());
            localRegionCachedList.add(localRegionCached);
        }
        // Replaces any list stored for this region; lists for other regions were already cleared
        // in initializeLocalRegionData.
        regionToLocalRegionMap.put(region, localRegionCachedList);
    }

    private void updateLocalRegionToProvinceMap(final ZoneDetails zonesDetails) {
        if (levelNames.get(ZoneLevel.LEVEL_2.ordinal()) == null) {
            return;
        }
        final List<LocalRegionJson> localRegionFetchedList = zonesDetails.getData();
        for (LocalRegionJson localRegionFetched : localRegionFetchedList) {
            // Every region gets an entry, even when all its provinces are deprecated, in which
            // case its province count is 0.
            List<ProvincesJson> provincesFetchedList = localRegionFetched.getL2Details();
            Collections.sort(provincesFetchedList, new LocalizedNameComparator());
            List<Province> provincesCachedList = new ArrayList<>();

            for (ProvincesJson provincesFetched : provincesFetchedList) {
                if (provincesFetched.getDeprecated()) {
                    continue;
                }
                Province provincesCached = new Province(provincesFetched.getId(),
                        LocalizedStringService.toLocalizedString(provincesFetched.getName()), provincesFetched.getDeprecated());
                provincesCachedList.add(provincesCached);
            }
            // A repeated region id in the response keeps only the last region's provinces.
            localRegionToProvinces.put(localRegionFetched.getId(), provincesCachedList);
        }
    }

    private void updateProvinceToDistrictMap(final ZoneDetails zonesDetails) {
        if (levelNames.get(ZoneLevel.LEVEL_3.ordinal()) == null) {
            return;
        }
        final List<LocalRegionJson> localRegionFetchedList = zonesDetails.getData();
        for (LocalRegionJson localRegionFetched : localRegionFetchedList) {
            List<ProvincesJson> provincesFetchedList = localRegionFetched.getL2Details();
            // Districts are indexed by province id across all regions in one flat map, so a
            // province id repeated under two regions keeps the district list seen last.
            for (ProvincesJson provincesFetched : provincesFetchedList) {
                List<DistrictJson> districtFetchedList = provincesFetched.getL3Details();
                Collections.sort(districtFetchedList, new LocalizedNameComparator());
                List<District> districtCachedList = new ArrayList<>();
                for (DistrictJson districtFetched : districtFetchedList) {
                    if (districtFetched.getDeprecated()) {
                        continue;
                    }
                    District districtCached = new District(districtFetched.getId(),
                            LocalizedStringService.toLocalizedString(districtFetched.getName()), districtFetched.getDeprecated());
                    districtCachedList.add(districtCached);
                }
                provincesToDistricts.put(provincesFetched.getId(), districtCachedList);
            }
        }
    }

    private void updateLevelNameList(final ZoneDetails zonesDetails) {
        // add at an index shifts later entries and throws if the index exceeds the current size;
        // the list was just cleared, so each ordinal must be no larger than the number of names
        // already added.
        levelNames.add(ZoneLevel.LEVEL_1.ordinal(),
                LocalizedStringService.toLocalizedString(zonesDetails.getHeader().getL1Meta()));
        levelNames.add(ZoneLevel.LEVEL_2.ordinal(),
                LocalizedStringService.toLocalizedString(zonesDetails.getHeader().getL2Meta()));
        levelNames.add(ZoneLevel.LEVEL_3.ordinal(),
                LocalizedStringService.toLocalizedString(zonesDetails.getHeader().getL3Meta()));
    }

    private void initializeLocalRegionData() {
        levelNames.clear();
        regionToLocalRegionMap.clear();
        localRegionToProvinces.clear();
        provincesToDistricts.clear();
    }

    @Override
    public String getLocalRegionTitleName() {
        return getLevelName(ZoneLevel.LEVEL_1);
    }

    @Override
    public String getLevelName(final ZoneLevel zoneLevel) {
        // Any level whose ordinal is at or beyond the stored count, such as every level before the
        // first update, yields an empty string instead of throwing.
        return levelNames.size() > zoneLevel.ordinal() ?
                SpecProvider.getSpec().localizedTuv(levelNames.get(zoneLevel.ordinal()))
                : StringUtils.emptyString();
    }

    @Override
    public int getProvinceCount(final String localRegionId) {
        // An unknown region id counts as zero provinces.
        return localRegionToProvinces.get(localRegionId) != null
                ? localRegionToProvinces.get(localRegionId).size() : 0;
    }

    @Override
    public int getDistrictCount(final String provinceId) {
        return provincesToDistricts.get(provinceId) != null
                ? provincesToDistricts.get(provinceId).size() : 0;
    }

    @Override
    public Province getProvince(final String localRegionId, int index) {
        // Precondition: the region id must have an entry, and index must be below getProvinceCount
        // for it.
        return localRegionToProvinces.get(localRegionId).get(index);
    }

    @Override
    public District getDistrict(final String provinceId, int index) {
        // Precondition: the province id must have an entry, and index must be below
        // getDistrictCount for it.
        return provincesToDistricts.get(provinceId).get(index);
    }

    @Override
    public boolean cityFieldRequired() {
        // Reads the city rule from the last response's address details; without details the city
        // field is treated as optional.
        if (addressDetails != null) {
            return addressDetails.getCity().getRequired();
        }
        return false;
    }

    /**
     * Compares the text that localizedTuv picks from each converted name, fetching the spec again
     * for each comparison.
     */
    private class LocalizedNameComparator<J extends HasLocalizedNameJson> implements Comparator<J> {

        @Override
        public int compare(J j, J j2) {
            return SpecProvider.getSpec()
                    .localizedTuv(SpecProvider.getSpec().localizedStringJsonToLocalizedString(j.getName()))
                    .compareTo(SpecProvider.getSpec()
                            .localizedTuv(SpecProvider.getSpec().localizedStringJsonToLocalizedString(j2.getName())));
        }
    }
}
