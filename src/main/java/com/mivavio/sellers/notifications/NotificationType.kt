/*
 * Lists the notification types this package knows.
 */
package com.mivavio.sellers.notifications

enum class NotificationType {
    ProductUpdateNotification;

    companion object {
        /**
         * Returns null instead of throwing for unknown names, after printing the stack trace;
         * matching is case-sensitive, so productUpdateNotification gives null.
         */
        fun fromString(notificationTypeStr: String): NotificationType? {
            var type: NotificationType? = null
            try {
                type = NotificationType.valueOf(notificationTypeStr)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return type
        }
    }
}
