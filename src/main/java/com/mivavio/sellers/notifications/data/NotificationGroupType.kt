/*
 * Defines the single channel group and which channel types belong to it.
 */
package com.mivavio.sellers.notifications.data

import androidx.annotation.StringRes
import com.mivavio.sellers.R

enum class NotificationGroupType(
    val groupId: String,
    @StringRes val groupName: Int
) {

  CATEGORIES(
      "Categories",
      R.string.notification_group_name_categories
  );

  /**
   * Because the when is exhaustive, a new group fails to compile until its channels are listed
   * here.
   */
  fun getNotificationChannels(): List<NotificationChannelType> {
    return when (this) {
      CATEGORIES -> listOf(NotificationChannelType.NOTIFICATIONS)
    }
  }

}
