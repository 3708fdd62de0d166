/*
 * Runs the launcher's start-up work for one activity. It tags crash reports with the stored user
 * id, initialises the Facebook SDK and hands any deep link from the launching intent to
 * DeepLinkManager. On an app upgrade it applies the logout and Realm-clearing checks, then records
 * the new version and marks user data for retrieval. It then starts AppStartHandler and reports
 * completion to its caller at once. Every dependency is field-injected, so handle may only run
 * after injection.
 */
package com.mivavio.sellers.views.launcher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.facebook.FacebookSdk
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.service.UserPreferences
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.VersionUpgradeManager
import com.mivavio.sellers.service.deep_link.DeepLinkManager
import com.mivavio.sellers.service.session_store.SessionDataStore
import com.mivavio.sellers.views.util.LogoutManager
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import javax.inject.Inject

@PerActivity
class InitHandler @Inject constructor() : IHandler {

    companion object {
        private var TAG = "InitHandler"
    }

    @Inject
    lateinit var activity: Activity
    @Inject
    lateinit var appStartHandler: AppStartHandler
    @Inject
    lateinit var crashReportingManager: CrashReportingManager

    override fun handle(listener: OnHandledListener) {
        val userId = UserService.getInstance().getUserId()
        // The user id is set only when one exists, so a start without a stored user leaves crash
        // reports without one.
        if (userId != null) crashReportingManager.setUserId(userId)

        FacebookSdk.sdkInitialize(activity)
        val intent = activity.intent
        var deepLinkUri =  intent.data
        // Intent data takes precedence, and the push-notification extra is read only when the
        // intent carries no data URI.
        if (deepLinkUri == null)
            deepLinkUri = getPushNotificationUri(intent)
        if (deepLinkUri != null) {
            DeepLinkManager.getInstance().parse(deepLinkUri)
        }

        val versionUpgradeManager = VersionUpgradeManager.getInstance()

        if (versionUpgradeManager.isAppUpgrade(activity)) {
            Log.d(TAG, "isAppUpgrade")
            crashReportingManager.leaveBreadCrumb(TAG + ":appUpgrade to" + "1.3.6")
            // The key is read before this block writes PREVIOUS_APP_VERSION below, so both checks
            // see the stored value from before the write.
            val key = UserPreferences.getInstance().getAppVersionInPreferences(activity)

            // On logout the USER realm is also deleted.
            if (VersionUpgradeManager.getInstance().shouldPerformLogout(key)) {
                Log.d(TAG, "shouldPerformLogout")
                LogoutManager.logout(activity.baseContext, false)
                RealmDBService.getInstance().deleteRealm(RealmDBType.USER)
            }

            // This check is independent of the logout check above, so on one upgrade both can run,
            // ending with every Realm deleted.
            if (VersionUpgradeManager.getInstance().shouldClearRealm(key)) {
                Log.d(TAG, "shouldClearRealm")
                RealmDBService.getInstance().deleteAllReam()
            }

            // Marks user data to be fetched again; LoadUserDataHandler resets this flag to false
            // once it finishes or gives up.
            SessionDataStore.getInstance()
                    .putBoolean(SessionDataStore.DSKey.RETRIEVE_USER_DATA, true)

            // Stores the same literal version string that the breadcrumb above reports.
            UserPreferences.getInstance().setPreference(activity,
                    "PREVIOUS_APP_VERSION", "1.3.6")
        }

        // The app start result is not awaited here
        appStartHandler.handle(object : OnHandledListener {
            override fun onHandled() {

            }

        })

        // Runs synchronously right after appStartHandler.handle returns, whatever that handler
        // does later.
        listener.onHandled()
    }

    /**
     * Returns null when the intent has no extras or the "deepLink" extra is missing or empty.
     */
    private fun getPushNotificationUri(intent: Intent): Uri? {
        var data: String? = null
        var uri: Uri? = null
        val extras = intent.extras
        if (extras != null) {
            data = extras.getString("deepLink")

            if (data != null && data.isNotEmpty()) {
                uri = Uri.parse(data)
            }
        }
        return uri

    }
}
