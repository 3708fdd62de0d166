/*
 * Builds an immutable notification model either from an incoming Firebase message or for a file
 * download, filling any missing field with a default. fromRemoteMessage reads the message's
 * notification payload and resolves the channel id and priority through NotificationChannelType,
 * so an unrecognised channel falls back to the general channel.
 */
package com.mivavio.sellers.notifications.data

import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.mivavio.sellers.utils.StringUtils

data class Notification(
    val title: String,
    val body: String,
    val clickAction: String?,
    val icon: String?,
    val color: String = DEFAULT_COLOR,
    val sound: Uri = DEFAULT_SOUND,
    val tag: String?,
    val channelId: String?,
    val priority: Int?
) {
  companion object {

    const val DEFAULT_COLOR = "#00000000"
    val DEFAULT_SOUND: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    const val KEY_DEEPLINK = "deepLink"

    fun fromRemoteMessage(remoteMessage: RemoteMessage): Notification? {
      // Returns null when the message carries no notification payload, such as a data-only
      // message.
      return remoteMessage.notification?.let { msg ->
        // Channel and priority are only resolved on API 24+, taken from the matching channel type
        val (channelId: String?, priority: Int?) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // An absent or unknown id resolves to NOTIFICATIONS: for example, "Orders" yields
          // channel "Notifications" with default importance.
          val type = NotificationChannelType.fromString(
              msg.channelId ?: NotificationChannelType.NOTIFICATIONS.channelId
          )
          Pair(type.channelId, type.importance.importance)
        } else Pair(null, null)
        Notification(
            title = msg.title ?: StringUtils.emptyString(),
            body = msg.body ?: StringUtils.emptyString(),
            clickAction = msg.clickAction ?: remoteMessage.data[KEY_DEEPLINK],
            icon = msg.icon,
            color = msg.color ?: DEFAULT_COLOR,
            sound = msg.sound?.let { Uri.parse(it) } ?: DEFAULT_SOUND,
            tag = msg.tag ?: System.currentTimeMillis().toString(),
            channelId = channelId,
            priority = priority
        )
      }
    }

    /**
     * Unlike fromRemoteMessage, this sets the channel and priority whatever the API level, and
     * keeps the default colour and sound.
     */
    fun createDownloadFileNotification(title: String, description: String): Notification {
      return Notification(
          title = title,
          body = description,
          clickAction = null,
          icon = null,
          tag = null,
          channelId = NotificationChannelType.NOTIFICATIONS.channelId,
          priority = NotificationChannelType.NOTIFICATIONS.importance.importance
      )
    }
  }
}
