package com.mivavio.mivavio_libs_android_common_client.notification

import android.net.Uri

import java.io.Serializable

/**
 * Carried inside InAppNotification, which is Serializable. Uri is not, so the URL is kept as its
 * string.
 */
class ClickAction(val action:String, actionUrl:Uri) :Serializable {
    private val actionUrlString = actionUrl.toString()
    val actionUrl: Uri get() = Uri.parse(actionUrlString)
}
