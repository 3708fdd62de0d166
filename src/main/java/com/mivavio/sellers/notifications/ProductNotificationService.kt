/*
 * Contract for handling a batch of notifications and reporting the last received id.
 */
package com.mivavio.sellers.notifications

import com.google.gson.JsonArray

interface ProductNotificationService {

    fun processNotifications(notifications: JsonArray?)

    fun getLastReceivedNotificationId(): Long

}
