/*
 * Lists the three channels with their ids, string resources, importance and vibration flag.
 * fromString maps a channel id back to its entry, and other code reads importance.importance as a
 * notification priority.
 */
package com.mivavio.sellers.notifications.data

import androidx.annotation.StringRes
import com.mivavio.sellers.R

enum class NotificationChannelType(
    val channelId: String, @StringRes
    val channelName: Int, @StringRes
    val channelDescription: Int,
    val importance: NotificationImportance,
    val enableVibration: Boolean
) {

  NOTIFICATIONS(
      channelId = NotificationObjects.NOTIFICATIONS_CHANNEL_ID,
      channelName = R.string.notification_channel_name_notifications,
      channelDescription = R.string.notification_channel_desc_notifications,
      importance = NotificationImportance.IMPORTANCE_DEFAULT,
      enableVibration = false
  ),
  PROMOTIONS(
      channelId = NotificationObjects.PROMOTIONS_CHANNEL_ID,
      channelName = R.string.notification_channel_name_promotions,
      channelDescription = R.string.notification_channel_desc_promotions,
      importance = NotificationImportance.IMPORTANCE_DEFAULT,
      enableVibration = false
  ),
  /**
   * This is the only channel with high importance and vibration enabled.
   */
  TRANSACTIONS(
      channelId = NotificationObjects.TRANSACTIONS_CHANNEL_ID,
      channelName = R.string.notification_channel_name_transactions,
      channelDescription = R.string.notification_channel_desc_transactions,
      importance =
      NotificationImportance.IMPORTANCE_HIGH,
      enableVibration = true
  );

  companion object {
    /**
     * Compares ids exactly, so case matters, and checks entries in declaration order. Any id equal
     * to none of the three constants falls through to NOTIFICATIONS, so callers never get null.
     */
    fun fromString(channelId: String): NotificationChannelType {
      values().forEach { type ->
        if (type.channelId == channelId) {
          return type
        }
      }
      return NOTIFICATIONS
    }
  }

}
