/*
 * An Exception subclass that only carries a message string.
 */
package com.mivavio.sellers.notifications

class UnsupportedNotificationType(message: String) : Exception(message)
