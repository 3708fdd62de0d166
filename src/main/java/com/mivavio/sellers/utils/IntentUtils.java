package com.mivavio.sellers.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Intents the app fires at the system.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens this app's page in the system settings (where permissions are granted); the result
     * comes back to the fragment under requestCode.
     */
    public static void fireSettingsIntent(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivityForResult(intent, requestCode);
    }
}
