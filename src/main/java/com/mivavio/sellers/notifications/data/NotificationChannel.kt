/*
 * Holds the strings needed to register one channel inside one group. create resolves the channel's
 * and group's string resources through the given Context.
 */
package com.mivavio.sellers.notifications.data

import android.app.NotificationManager
import android.content.Context

data class NotificationChannel(
    val channelId: String,
    val channelName: String,
    val groupId: String,
    val groupName: String,
    val description: String,
    val notificationImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
) {
  companion object {
    fun create(
        context: Context,
        channelType: NotificationChannelType,
        notificationGroupType: NotificationGroupType
    ): NotificationChannel {
      // Importance is not passed here, so it stays at the constructor default, IMPORTANCE_DEFAULT.
      return NotificationChannel(channelType.channelId,
          context.getString(channelType.channelName),
          notificationGroupType.groupId,
          context.getString(notificationGroupType.groupName),
          context.getString(channelType.channelDescription)
      )
    }
  }
}
