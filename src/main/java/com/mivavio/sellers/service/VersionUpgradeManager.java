/*
 * Decides from dotted version strings whether an upgrade needs a Realm wipe or a forced logout,
 * and whether the app counts as upgraded. Threshold versions come from SpecProvider's spec and the
 * previous version from the PREVIOUS_APP_VERSION preference. Every check goes through
 * versionCompare.
 */
package com.mivavio.sellers.service;

import android.content.Context;

import com.mivavio.sellers.spec.SpecProvider;

public class VersionUpgradeManager {

    private static VersionUpgradeManager instance;

    public static VersionUpgradeManager getInstance() {
        if (instance == null) {
            synchronized (VersionUpgradeManager.class) {
                if (instance == null) {
                    instance = new VersionUpgradeManager();
                }
            }
        }
        return instance;
    }

    private VersionUpgradeManager() {

    }

    /**
     * True when the current version is strictly below the threshold, for example 1.2.9 against
     * 1.3.0.
     */
    public boolean shouldClearRealm(String currentVersion) {
        String clearRealmThresholdVersion = SpecProvider.getSpec().clearRealmThresholdVersion();
        return versionCompare(currentVersion, clearRealmThresholdVersion) < 0;
    }

    public boolean shouldPerformLogout(String currentVersion) {
        String shouldLogoutThresholdVersion = SpecProvider.getSpec().logoutThresholdVersion();
        return versionCompare(currentVersion, shouldLogoutThresholdVersion) < 0;
    }

    // -1 if a < b
    // 1 if a > b
    // 0 if a == b
    public static Integer versionCompare(String a, String b) {
        // Skips leading parts whose strings match, then compares the first differing part as
        // integers; if one list runs out first, the longer one is greater. Example: 1.3.6 against
        // 1.3.10 stops at index 2, and 6 against 10 gives -1; 1.3 against 1.3.0 gives -1 by
        // length. A part that is compared must parse as an integer, or Integer.valueOf throws.
        String[] array1 = a.split("\\.");
        String[] array2 = b.split("\\.");
        int minLength = Math.min(array1.length, array2.length);
        int index = 0;
        for (int i = 0; i < minLength; i++) {
            if (array1[i].equals(array2[i])) {
                index = i + 1;
            } else {
                break;
            }
        }
        return index < array1.length && index < array2.length ? Integer.signum(Integer.valueOf(array1[index]).compareTo(Integer.valueOf(array2[index]))) : Integer.signum(array1.length - array2.length);
    }

    public boolean isAppUpgrade(Context context) {
        // With no stored previous version, the default 0.0.0 makes this run count as an upgrade;
        // 1.3.6 against a stored 1.3.6 is not one.
        String currentAppVersion = "1.3.6";
        String previousAppVersion = UserPreferences.getInstance().getPreference(context, "PREVIOUS_APP_VERSION", "0.0.0");
        return versionCompare(currentAppVersion, previousAppVersion) > 0;
    }

}
