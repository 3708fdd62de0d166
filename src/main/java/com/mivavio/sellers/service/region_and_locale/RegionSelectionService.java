package com.mivavio.sellers.service.region_and_locale;

import android.content.Context;

import com.mivavio.sellers.service.UserPreferences;

/**
 * The seller's home region, kept in the user preferences across starts and cached here for the
 * many readers that have no context. RegionAndLocaleSelectionService.initialize loads the cache.
 */
public class RegionSelectionService {

    private static final RegionSelectionService INSTANCE = new RegionSelectionService();

    private Region cachedRegion;

    private RegionSelectionService() {
    }

    public static RegionSelectionService getInstance() {
        return INSTANCE;
    }

    /**
     * Null until a region has been chosen (or after the preferences were cleared).
     */
    public Region homeRegion() {
        return cachedRegion;
    }

    /**
     * The buyer region the seller's B2B prices are set for, as stored from the seller's pricing
     * strategy; null when the strategy has none.
     */
    public Region b2bRegion(Context context) {
        String region = UserPreferences.getInstance()
                .getPreference(context, UserPreferences.REGION_ON_BASIS_OF_PRICING_STRATEGY, "");
        return Region.getRegion(region);
    }

    public void setCachedRegion(Region region) {
        cachedRegion = region;
    }

    /**
     * Makes the region the home region and stores it; null forgets it.
     */
    public void changeRegion(Context context, Region region) {
        UserPreferences.getInstance().setPreference(context, UserPreferences.REGION_SELECTION_PREF_KEY,
                region != null ? region.name() : null);
        cachedRegion = region;
    }
}
