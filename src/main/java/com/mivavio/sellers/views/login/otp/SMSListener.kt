/*
 * Callback pair for the SMS receiver: the message text, or an error message.
 */
package com.mivavio.sellers.views.login.otp

interface SMSListener {
    fun onSuccess(message: String?)
    fun onError(message: String)
}
