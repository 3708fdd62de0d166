package com.mivavio.sellers.service.region_and_locale;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.LocaleChangeEvent;
import com.mivavio.sellers.views.region_and_locale.LocaleSelectionDialog;

/**
 * The app's language, kept in the user preferences across starts and cached here.
 * RegionAndLocaleSelectionService.initialize loads the cache.
 */
public class LocaleSelectionService {

    private static final LocaleSelectionService INSTANCE = new LocaleSelectionService();

    private Locale cachedLocale;

    private LocaleSelectionService() {
    }

    public static LocaleSelectionService getInstance() {
        return INSTANCE;
    }

    /**
     * Null until a language has been chosen.
     */
    public Locale getCachedLocale() {
        return cachedLocale;
    }

    void setCachedLocale(Locale locale) {
        cachedLocale = locale;
    }

    /**
     * Shows the picker of the home region's languages; the activity must implement
     * LocaleSelectionDialog.LocaleSelectionDelegate.
     */
    public void showDialog(FragmentActivity activity) {
        LocaleSelectionDialog.Companion.newInstance()
                .show(activity.getSupportFragmentManager(), LocaleSelectionDialog.Companion.getTAG());
    }

    /**
     * Stores the language and returns whether it differs from the one in use; a change is posted
     * as a LocaleChangeEvent.
     */
    public boolean changeSelectedLocale(Context context, Locale locale) {
        boolean changed = locale != cachedLocale;
        UserPreferences.getInstance().setPreference(context, UserPreferences.LOCALE_SELECTION_PREF_KEY,
                locale != null ? locale.getId() : null);
        cachedLocale = locale;
        if (changed) {
            BusProvider.getInstance().getBus().post(new LocaleChangeEvent(locale != null ? locale.getId() : null));
        }
        return changed;
    }
}
