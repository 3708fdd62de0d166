/*
 * Exception reporting an unexpected FCM token sync failure, built from that failure's message.
 */
package com.mivavio.sellers.service.fcm.usecase

class UnknownFcmTokenSyncException(message: String) : Exception(message)
