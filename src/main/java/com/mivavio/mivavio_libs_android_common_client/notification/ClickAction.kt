package com.mivavio.mivavio_libs_android_common_client.notification

import android.net.Uri

import java.io.Serializable

/**
 * Carried inside InAppNotification, which is Serializable.
 */
class ClickAction(val action:String, val actionUrl:Uri) :Serializable
