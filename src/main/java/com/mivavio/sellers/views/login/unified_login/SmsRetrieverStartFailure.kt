/*
 * Plain Exception subclass that only forwards its message.
 */
package com.mivavio.sellers.views.login.unified_login

class SmsRetrieverStartFailure(msg: String) : Exception(msg)
