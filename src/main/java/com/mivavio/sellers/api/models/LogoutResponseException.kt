/*
 * Wraps a message and its cause; it is reported for unrecognised logout status text.
 */
package com.mivavio.sellers.api.models

class LogoutResponseException(errorMsg : String, error: Throwable) : Exception(errorMsg,error)
