/*
 * Reported by NotificationServiceImpl.showNotification when the notification is null; its message
 * is fixed.
 */
package com.mivavio.sellers.notifications

class NotificationParsingException() : Exception("Could not parse notification with remoteMessage")
