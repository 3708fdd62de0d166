/*
 * Restores the signed-in seller from stored preferences and refreshes their data from the server
 * behind a progress dialog. With a non-empty SELLER_ID, it copies the id and key into UserService
 * and requests the seller data. Success closes the dialog, clears RETRIEVE_USER_DATA and calls the
 * listener. A failed request or a missing id instead clears the flag and logs out with a restart,
 * and the listener is never called on those paths.
 */
package com.mivavio.sellers.views.launcher

import android.app.Activity
import android.content.Context
import android.util.Log
import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.LocalizedStringJson
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.UserPreferences
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.session_store.SessionDataStore
import com.mivavio.sellers.views.util.LogoutManager
import javax.inject.Inject

@PerActivity
class LoadUserDataHandler @Inject constructor() : IHandler {

    companion object {
        private var TAG = "LoadUserDataHandler"
    }

    /**
     * UI hooks that keep the handler from touching views itself.
     */
    interface LoadUserDataUIListener {
        fun removeProgressDialog()
        fun showProgressDialog(title: String, message: String)
    }

    @Inject
    lateinit var activity: Activity
    @Inject
    lateinit var networkApiInterface: NetworkApiInterface
    @Inject
    lateinit var loadUserDataUIListener: LoadUserDataUIListener

    override fun handle(listener: OnHandledListener) {
        // The "" default makes a missing id take the restart path.
        val sellerId = UserPreferences.getInstance().getPreference(activity, "SELLER_ID", "")
        if (sellerId != null && sellerId.isNotEmpty()) {
            // The key is passed on as read, even when empty.
            val userKey = UserPreferences.getInstance().getPreference(activity, "KEY", "")
            UserService.getInstance().setUserId(activity, sellerId)
            UserService.getInstance().setUserKey(activity, userKey)
            Log.d(TAG, "updateSellerDataBySellerId")
            val msg = activity.getString(R.string.getting_data_from_server)
            loadUserDataUIListener.showProgressDialog("", msg)
            networkApiInterface.updateSellerDataBySellerId(object : SellerDataCallbackListener {
                override fun onSellerDataResponseFailure(message: LocalizedStringJson?) {
                    Log.d(TAG, "onSellerDataResponseFailure")
                    restartApp()
                }

                // Gives the network layer this activity as its context.
                override fun getContext(): Context {
                    return activity
                }

                override fun onSellerDataReceived() {
                    Log.d(TAG, "onSellerDataReceived")
                    loadUserDataUIListener.removeProgressDialog()
                    onHandledCallback(listener)
                }

            }, false)
        } else {
            restartApp()
        }
    }

    /**
     * Reached both before any dialog is shown, when there is no seller id, and after a failed
     * request, so removeProgressDialog must tolerate a dialog that was never shown.
     */
    private fun restartApp() {
        loadUserDataUIListener.removeProgressDialog()
        SessionDataStore.getInstance().putBoolean(SessionDataStore.DSKey.RETRIEVE_USER_DATA, false)
        LogoutManager.logoutAndRestart(activity, false)
    }

    /**
     * The flag is cleared before the listener runs, so the next step already sees user data as
     * retrieved.
     */
    private fun onHandledCallback(onHandledListener: OnHandledListener) {
        SessionDataStore.getInstance().putBoolean(SessionDataStore.DSKey.RETRIEVE_USER_DATA, false)
        onHandledListener.onHandled()
    }
}
