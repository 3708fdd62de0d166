/*
 * Plain exception that carries only the message given to it.
 */
package com.mivavio.sellers.notifications

class InvalidNotificationProcessingThreadException(message:String): Exception(message)
