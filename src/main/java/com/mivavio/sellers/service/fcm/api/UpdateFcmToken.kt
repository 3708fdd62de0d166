package com.mivavio.sellers.service.fcm.api

import androidx.annotation.Keep

/**
 * Perform an FCM Token update to value [token]
 */
@Keep data class UpdateFcmToken(val token: String) : FcmTokenSyncRequest("UPDATE_TOKEN")
