package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point. Sign-in services are not rebuilt here: this only
 * keeps the application context that the app hands in at start.
 */
public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
