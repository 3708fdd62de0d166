package com.mivavio.sellers.views.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.launcher.LauncherActivity;

/**
 * Signs the seller out. preservePriceOptions keeps the home region and language through the
 * logout, so the next start does not ask for them again.
 */
public class LogoutManager {

    private LogoutManager() {
    }

    /**
     * Logs out and starts the app again at the launcher, in a fresh task.
     */
    public static void logoutAndRestart(Activity activity, boolean preservePriceOptions) {
        logout(activity, preservePriceOptions);
        Intent intent = new Intent(activity, LauncherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Runs UserService's logout actions: Facebook sign-out, cleared preferences, emptied
     * databases, deleted push token, UserLogoutEvent.
     */
    public static void logout(Context context, boolean preservePriceOptions) {
        UserService.getInstance().performLogoutActions(context, preservePriceOptions);
    }
}
