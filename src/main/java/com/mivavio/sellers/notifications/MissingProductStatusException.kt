/*
 * Exception subclass whose only content is the message passed in.
 */
package com.mivavio.sellers.notifications

class MissingProductStatusException(message: String) : Exception(message)
