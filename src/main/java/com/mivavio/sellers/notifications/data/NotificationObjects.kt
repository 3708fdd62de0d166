/*
 * Holds the channel id strings that fromString compares incoming ids against.
 */
package com.mivavio.sellers.notifications.data

object NotificationObjects {
  const val NOTIFICATIONS_CHANNEL_ID = "Notifications"
  const val PROMOTIONS_CHANNEL_ID = "Promotions"
  const val TRANSACTIONS_CHANNEL_ID = "Transactions"
}
