package com.mivavio.sellers.service.fcm.api

import androidx.annotation.Keep

/**
 * Payload holding the Firebase Instance ID and FCM token.
 */
@Keep data class FcmTokenRegistrationRequest(
  val firebaseInstanceId: String,
  val fcmToken: String
)
