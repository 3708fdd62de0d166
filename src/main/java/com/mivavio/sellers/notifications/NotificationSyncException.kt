/*
 * Exception with a message and an optional cause that defaults to null.
 */
package com.mivavio.sellers.notifications

class NotificationSyncException(message : String?, throwable : Throwable? = null) : Exception(message, throwable)
