/*
 * Holds one notification record: id, timestamp, processed flag, type name, optional supersedes
 * value and JSON payload.
 */
package com.mivavio.sellers.notifications

import com.google.gson.JsonObject

data class NotificationDTO(
    val id: Long,
    val timestamp: Long,
    val isProcessed: Boolean,
    val type: String,
    val supersedes: Long?,
    val data: JsonObject)
