package com.mivavio.sellers.service.fcm.api

import androidx.annotation.Keep

/**
 * Perform an FCM token sync request.
 */
@Keep object FcmTokenSync : FcmTokenSyncRequest("SYNC_TOKEN")
