/*
 * Loads a fixed tree of local regions, provinces and districts once from the bundled asset
 * static/zones.json and exposes it through a process-wide singleton. The constructor parses the
 * JSON with the shared Gson instance. It then sorts the top-level list, and each nested province
 * and district list, in place by localized name. Finally it indexes the nested lists by parent id.
 * FixedProvinceSource reads the province index through getInstance(null, null), so an instance
 * must already exist, created with a non-null context, before that class is used.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.mivavio.sellers.api.models.DistrictJson;
import com.mivavio.sellers.api.models.HasLocalizedNameJson;
import com.mivavio.sellers.api.models.LocalRegionJson;
import com.mivavio.sellers.api.models.ProvincesJson;
import com.mivavio.sellers.api.models.ZonesApiResponse;
import com.mivavio.sellers.database.models.District;
import com.mivavio.sellers.database.models.LocalRegion;
import com.mivavio.sellers.database.models.Province;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.sources.LocalRegionsSource;
import com.mivavio.sellers.spec.SpecProvider;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class FixedLocalRegionsSource implements LocalRegionsSource {

    /**
     * Maps a local region id to its province list; the list is the same object sorted in the
     * constructor, so it stays in name order.
     */
    private final HashMap<String, List<ProvincesJson>> regionsToProvinces = new HashMap<>();
    /**
     * Maps a province id to its district list, filled in the same pass as the province map.
     */
    private final HashMap<String, List<DistrictJson>> provincesToDistricts = new HashMap<>();
    /**
     * Top-level regions in localized-name order; positions passed to itemAtPosition index into
     * this list.
     */
    private final List<LocalRegionJson> localRegionJsonList;
    private static FixedLocalRegionsSource instance;

    /**
     * The map argument is not read, and once an instance exists the context is ignored too, so
     * only the first successful call needs a non-null context and every later call returns the
     * same object.
     */
    public static FixedLocalRegionsSource getInstance(
            Context context, HashMap<Region, List<LocalRegionJson>> map) {
        if (instance == null) {
            if (context != null) {
                instance = new FixedLocalRegionsSource(context);
            } else {
                throw new IllegalStateException(
                        "FixedLocalRegionsSource requires a context for first time initialization");
            }
        }
        return instance;
    }

    private FixedLocalRegionsSource(Context context) {

        InputStreamReader inputStreamReader;
        try {
            // A missing or unreadable asset surfaces as a RuntimeException wrapping the
            // IOException, which aborts construction and leaves instance null.
            inputStreamReader = new InputStreamReader(context.getAssets().open("static/zones.json"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        try {
            localRegionJsonList =
                    GsonProvider.INSTANCE.getGson()
                            .fromJson(
                                    inputStreamReader, new TypeToken<List<LocalRegionJson>>() {
                                    }
                                            .getType());
        } finally {
            // The reader is closed whether or not parsing throws; a failure while closing is
            // swallowed so it cannot replace a parse error or discard the parsed result.
            try {
                inputStreamReader.close();
            } catch (IOException ignored) {
            }
        }

        // Sorting before the loop makes the stored lists, and the positions callers use, follow
        // name order; for example, if localizedTuv yields Beta, Alpha, Gamma, they end up at
        // positions 1, 0, 2.
        Collections.sort(localRegionJsonList, new LocalizedNameComparator());

        for (LocalRegionJson localRegionJson : localRegionJsonList) {
            List<ProvincesJson> provincesJsonList = localRegionJson.getL2Details();
            Collections.sort(provincesJsonList, new LocalizedNameComparator());
            // A duplicate region id in the asset replaces the earlier entry, so only the last
            // region's provinces stay reachable by that id; province ids behave the same way in
            // the district map.
            regionsToProvinces.put(localRegionJson.getId(), provincesJsonList);

            for (ProvincesJson provincesJson : provincesJsonList) {
                List<DistrictJson> districtJsonList = provincesJson.getL3Details();
                Collections.sort(districtJsonList, new LocalizedNameComparator());
                provincesToDistricts.put(provincesJson.getId(), districtJsonList);
            }
        }
    }

    /**
     * Package-private so FixedProvinceSource can look up provinces; callers get the live map, not
     * a copy.
     */
    HashMap<String, List<ProvincesJson>> getRegionsToProvinces() {
        return regionsToProvinces;
    }

    HashMap<String, List<DistrictJson>> getProvincesToDistricts() {
        return provincesToDistricts;
    }

    @Override
    public int getCount() {
        return localRegionJsonList != null ? localRegionJsonList.size() : 0;
    }

    @Override
    public LocalRegion itemAtPosition(int index) {
        // Each call builds a new LocalRegion from the cached JSON entry, so changes to the
        // returned object do not reach the cache.
        LocalRegionJson localRegionCached = localRegionJsonList.get(index);
        return getRegion(localRegionCached);
    }

    private LocalRegion getRegion(LocalRegionJson localRegionJson) {
        LocalRegion localRegion = new LocalRegion();
        localRegion.setId(localRegionJson.getId());
        LocalizedString localizedString =
                SpecProvider.getSpec()
                        .localizedStringJsonToLocalizedString(localRegionJson.getName());
        localRegion.setLocalizedName(localizedString);
        return localRegion;
    }

    @Override
    public void updateSource(ZonesApiResponse zonesApiResponse) {
    }

    @Override
    public LocalRegion findById(final String id) {
        return null;
    }

    @Override
    public boolean cityFieldRequired() {
        return false;
    }

    @Override
    public String getLevelName(RegionSourceFactory.ZoneLevel zoneLevel) {
        return null;
    }

    @Override
    public String getLocalRegionTitleName() {
        return null;
    }

    @Override
    public int getProvinceCount(final String localRegionId) {
        return 0;
    }

    @Override
    public Province getProvince(String localRegionId, int index) {
        return null;
    }

    @Override
    public int getDistrictCount(String provinceId) {
        return 0;
    }

    @Override
    public District getDistrict(String provinceId, int index) {
        return null;
    }

    /**
     * Orders JSON entries by the string that localizedTuv picks from each name after conversion to
     * a LocalizedString; the spec is fetched again on every comparison, so the order follows what
     * the spec returns at the time of sorting.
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
