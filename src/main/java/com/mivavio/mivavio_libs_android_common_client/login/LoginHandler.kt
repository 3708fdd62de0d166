package com.mivavio.mivavio_libs_android_common_client.login

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

/**
 * Classes implementing this interface should handle showing users the log in screen and perform the login.
 */
interface LoginHandler {
    /**
     * Given a FragmentActivity and some bundle to be passed to the real log in page, the handler
     * should provide a means to log in the user.
     * You must set the requestCode so that the onActivityResult method can differentiate between
     * this activity's normal result vs log in result.
     */
    fun navigateToLogin(baseActivity: FragmentActivity, bundle: Bundle?, loginEntry: String?, requestCode: Int)
}
