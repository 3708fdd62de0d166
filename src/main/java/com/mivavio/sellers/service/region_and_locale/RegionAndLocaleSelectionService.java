package com.mivavio.sellers.service.region_and_locale;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.views.region_and_locale.RegionAndLocaleSelectionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Home region and language together: loads both at start, makes the first-run choice, and knows
 * which pairs the app supports (RegionAndLocale.isSupported).
 */
public class RegionAndLocaleSelectionService {

    private static final RegionAndLocaleSelectionService INSTANCE = new RegionAndLocaleSelectionService();

    private RegionAndLocaleSelectionService() {
    }

    public static RegionAndLocaleSelectionService getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the stored home region and language into RegionSelectionService and
     * LocaleSelectionService.
     */
    public void initialize(Context context) {
        UserPreferences preferences = UserPreferences.getInstance();
        RegionSelectionService.getInstance().setCachedRegion(Region.getRegion(
                preferences.getPreference(context, UserPreferences.REGION_SELECTION_PREF_KEY, "")));
        LocaleSelectionService.getInstance().setCachedLocale(Locale.getLocale(
                preferences.getPreference(context, UserPreferences.LOCALE_SELECTION_PREF_KEY, "")));
    }

    /**
     * The launcher's region and language step. When both are already chosen, onSelected runs at
     * once; otherwise the picker is shown, and the choice made there reaches the delegate (the
     * activity the picker attaches to).
     */
    public void setup(Activity activity,
                      RegionAndLocaleSelectionDialog.RegionAndLocaleSelectionDelegate delegate,
                      Runnable onSelected) {
        initialize(activity);
        if (RegionSelectionService.getInstance().homeRegion() != null
                && LocaleSelectionService.getInstance().getCachedLocale() != null) {
            onSelected.run();
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        // A picker restored with the activity is kept rather than shown twice.
        if (fragmentManager.findFragmentByTag(RegionAndLocaleSelectionDialog.TAG) == null) {
            RegionAndLocaleSelectionDialog dialog = RegionAndLocaleSelectionDialog.newInstance();
            dialog.setCancelable(false);
            dialog.show(fragmentManager, RegionAndLocaleSelectionDialog.TAG);
        }
    }

    /**
     * Makes the pair the home region and language; returns whether the language changed.
     */
    public boolean changeSelection(Context context, RegionAndLocale regionAndLocale) {
        RegionSelectionService.getInstance().changeRegion(context, regionAndLocale.getRegion());
        return LocaleSelectionService.getInstance().changeSelectedLocale(context, regionAndLocale.getLocale());
    }

    /**
     * Sets the home region and keeps the language when the region offers it; otherwise the
     * region's first supported language is taken.
     */
    public void setRegionAndSetDependentLocale(Context context, Region region) {
        RegionSelectionService.getInstance().changeRegion(context, region);
        List<Locale> locales = getLocalesForGivenRegion(region);
        if (!locales.isEmpty() && !locales.contains(LocaleSelectionService.getInstance().getCachedLocale())) {
            LocaleSelectionService.getInstance().changeSelectedLocale(context, locales.get(0));
        }
    }

    public boolean isRegionSupported(Region region) {
        return !getLocalesForGivenRegion(region).isEmpty();
    }

    public boolean hasMultipleLocales(Region region) {
        return getLocalesForGivenRegion(region).size() > 1;
    }

    /**
     * The supported languages of the region, in RegionAndLocale order; empty for null.
     */
    public List<Locale> getLocalesForGivenRegion(Region region) {
        List<Locale> locales = new ArrayList<>();
        for (RegionAndLocale regionAndLocale : RegionAndLocale.values()) {
            if (regionAndLocale.getRegion() == region && regionAndLocale.isSupported()) {
                locales.add(regionAndLocale.getLocale());
            }
        }
        return locales;
    }
}
