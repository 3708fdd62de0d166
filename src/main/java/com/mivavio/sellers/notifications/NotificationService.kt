/*
 * Contract for creating notification channels and for posting one notification with a content
 * PendingIntent.
 */
package com.mivavio.sellers.notifications

import android.app.PendingIntent

import com.mivavio.sellers.notifications.data.Notification

interface NotificationService {
    fun showNotification(notification: Notification?, pendingIntent: PendingIntent)
    fun createNotificationChannelsCompat()
}
