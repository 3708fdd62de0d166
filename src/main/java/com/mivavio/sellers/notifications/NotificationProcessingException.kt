/*
 * Wraps another Throwable as its cause; the message comes from that cause's toString().
 */
package com.mivavio.sellers.notifications

class NotificationProcessingException(t: Throwable) : Exception(t)
