/*
 * Runtime exception carrying just a message string, not a wrapped throwable, as its message.
 */
package com.mivavio.sellers.service.fcm.service

class FcmMessageProcessingException(cause: String?) : RuntimeException(cause)
