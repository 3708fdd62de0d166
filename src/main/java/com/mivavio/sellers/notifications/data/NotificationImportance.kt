/*
 * Wraps the platform importance levels, so channel types carry a typed level. importance holds the
 * raw NotificationManager value.
 */
package com.mivavio.sellers.notifications.data

import android.app.NotificationManager

enum class NotificationImportance(val importance: Int) {
  IMPORTANCE_UNSPECIFIED(NotificationManager.IMPORTANCE_UNSPECIFIED),
  IMPORTANCE_NONE(NotificationManager.IMPORTANCE_NONE),
  IMPORTANCE_MIN(NotificationManager.IMPORTANCE_MIN),
  IMPORTANCE_LOW(NotificationManager.IMPORTANCE_LOW),
  IMPORTANCE_DEFAULT(NotificationManager.IMPORTANCE_DEFAULT),
  IMPORTANCE_HIGH(NotificationManager.IMPORTANCE_HIGH),
  IMPORTANCE_MAX(NotificationManager.IMPORTANCE_MAX)
}
