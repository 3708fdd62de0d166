/*
 * Contract for showing an InAppNotification, hosted either in a FragmentActivity or in a Fragment;
 * implementations decide how it appears.
 */
package com.mivavio.mivavio_libs_android_common_client.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface InAppNotificationDisplayService {
    fun showInAppNotification(fragmentActivity: FragmentActivity,inAppNotification:InAppNotification)
    fun showInAppNotification(fragment: Fragment,inAppNotification:InAppNotification)
}
