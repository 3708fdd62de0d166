/*
 * Carries one page of raw JSON notifications, with paging offset and flag.
 */
package com.mivavio.sellers.api.models

import com.google.gson.JsonArray

data class NotificationResponse (
    val notificationDetails : JsonArray,
    val nextOffset: Long,
    val hasNext: Boolean
)
