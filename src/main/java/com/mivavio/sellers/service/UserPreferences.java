/*
 * Wraps one private SharedPreferences file named USER_PREFERENCES with typed get and set overloads
 * for strings, longs and booleans. A singleton also caches the seller id, seller key, anonymous
 * seller id and app version, read by initializePreferences. The cached getters are only meaningful
 * after initializePreferences has run, and they change only when it runs again. Each setter
 * commits its single change at once. clearAllPreferences wipes the file and resets the region
 * cached by RegionSelectionService.
 */
package com.mivavio.sellers.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;

public class UserPreferences {

    public static final String SELLER_ID = "SELLER_ID";
    public static final String KEY = "KEY";
    public static final String EMAIL_ID = "EMAIL_ID";
    public static final String LOCALE_SELECTION_PREF_KEY = "LOCALE_SELECTION";
    public static final String CURRENCY_SELECTION_PREF_KEY = "CURRENCY_SELECTION";
    public static final String REGION_SELECTION_PREF_KEY = "REGION";
    public static final String CURRENT_APP_VERSION = "PREVIOUS_APP_VERSION";
    public static final String USER_PREFERENCES = "USER_PREFERENCES";
    public static final String IS_ON_BOARDING_COMPLETED = "IS_ON_BOARDING_COMPLETED";
    public static final String SELLER_STATUS = "SELLER_STATUS";
    public static final String ANONYMOUS_SELLER_ID = "ANONYMOUS_SELLER_ID";
    public static final String FETCH_FCM_TOKEN = "FETCH_FCM_TOKEN";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String IS_ON_BOARDING_INFO_DISPLAYED = "IS_ON_BOARDING_INFO_DISPLAYED";
    public static final String SELLER_PRICING_STRATEGY = "SELLER_PRICING_STRATEGY";
    public static final String REGION_ON_BASIS_OF_PRICING_STRATEGY = "REGION_ON_BASIS_OF_PRICING_STRATEGY";
    public static final String FACEBOOK_ACCESS_TOKEN = "FACEBOOK_ACCESS_TOKEN";
    public static final String BUYER_REGION_TYPE_RESTRICTION = "BUYER_REGION_TYPE_RESTRICTION";
    public static final String LOGIN_SOURCE = "LOGIN_SOURCE";
    public static final String STOREFRONT_IDENTIFIER = "STOREFRONT_IDENTIFIER";
    public static final String B2B_CURRENCY = "B2B_CURRENCY";
    public static final String FEATURE_PRODUCT_CATALOG_COUNT = "FEATURE_PRODUCT_CATALOG";

    private static UserPreferences userPreferences;
    /**
     * These are copies of stored values. Only refreshCachedPreferences updates them, so
     * setPreference on SELLER_ID or KEY is not reflected until the next refresh.
     */
    String sellerId, sellerKey, anonymousSellerId, currentAppVersion;

    /**
     * Creates the shared instance once, then rereads the cache on every call. Calling this again
     * after storing new ids refreshes the cached getters.
     */
    public static void initializePreferences(Context context) {
        if (userPreferences == null)
            synchronized (UserPreferences.class) {
                if (userPreferences == null)
                    userPreferences = new UserPreferences();
            }

        userPreferences.refreshCachedPreferences(context);
    }

    private UserPreferences() { }

    public static UserPreferences getInstance() {
        // Before initializePreferences runs, this returns a new instance on every call and does
        // not keep it, so its cached getters return null. The read and write methods still work,
        // because they use only the Context passed in.
        return userPreferences == null? new UserPreferences(): userPreferences;
    }

    void refreshCachedPreferences(Context context) {
        sellerId = getPreference(context, SELLER_ID, "");
        sellerKey = getPreference(context, KEY, "");
        anonymousSellerId = getPreference(context, ANONYMOUS_SELLER_ID, "");
        currentAppVersion = getPreference(context, UserPreferences.CURRENT_APP_VERSION, "");

        // An absent key reads as "". In that case "1.3.6" is both written to the file and cached,
        // so later reads find a stored version.
        if(currentAppVersion.equals("")){
            setPreference(context, CURRENT_APP_VERSION, "1.3.6");
            currentAppVersion = "1.3.6";
        }
    }

    public void setPreference(Context context,
            String key, String value) {

        final SharedPreferences.Editor editor =
                context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public void setPreference(Context context,
            String key, Long value) {

        final SharedPreferences.Editor editor =
                context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE).edit();
        // The boxed Long is unboxed for putLong, so passing null throws a NullPointerException.
        editor.putLong(key, value);
        editor.commit();
    }

    public void setPreference(Context context, String key, boolean value) {
        final SharedPreferences.Editor editor =
                context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getPreference(Context context, String key, String defaultValue) {
        final SharedPreferences editor =
                context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        return editor.getString(key, defaultValue);
    }

    public Long getPreference(Context context, String key, Long defaultValue) {
        final SharedPreferences editor =
                context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        // The boxed default is unboxed for getLong, so a null default throws a
        // NullPointerException. The result is boxed again on return.
        return editor.getLong(key, defaultValue);
    }

    public boolean getPreference(Context context, String key, boolean defaultValue) {
        final SharedPreferences editor =
                context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        return editor.getBoolean(key, defaultValue);
    }

    public String getCachedSellerId() {
        return sellerId;
    }

    public String getCachedSellerKey() {
        return sellerKey;
    }

    public String getCachedAnonymousSellerId() {
        return anonymousSellerId;
    }

    /**
     * Removes every key in the file, including the ids. The cached fields in this object keep
     * their previous values until refreshCachedPreferences runs again.
     */
    public void clearAllPreferences(Context context) {
        context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();

        // Clears the region cached by RegionSelectionService, which would otherwise outlive the
        // region preference just removed.
        RegionSelectionService.getInstance().setCachedRegion(null);
    }

    public String getAppVersionInPreferences(Context context){
        // Falls back to the same value that refreshCachedPreferences seeds. Callers therefore get
        // "1.3.6" whether or not the key was ever written.
        String previousVersion = getPreference(context, UserPreferences.CURRENT_APP_VERSION, "1.3.6");
        return previousVersion;
    }


}
