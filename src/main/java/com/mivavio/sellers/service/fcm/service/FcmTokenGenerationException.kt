package com.mivavio.sellers.service.fcm.service

/**
 * Thrown when Firebase fails to return a token.
 */
class FcmTokenGenerationException(errorMsg: String?) : RuntimeException(errorMsg ?: "Failed to generate token from Firebase")
