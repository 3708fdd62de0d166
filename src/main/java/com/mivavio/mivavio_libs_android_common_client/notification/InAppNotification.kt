/*
 * Serializable notification with a message, display duration and optional click action.
 */
package com.mivavio.mivavio_libs_android_common_client.notification

import java.io.Serializable

data class InAppNotification(
    val message:String,
    val length:InAppNotificationDuration,
    val clickAction: ClickAction?
):Serializable
