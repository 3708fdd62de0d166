package com.mivavio.sellers.service.fcm.service

/**
 * Firebase returned an empty FCM token
 */
object EmptyFcmTokenException : RuntimeException("Received empty FcmToken from Firebase.")
