/*
 * Plain Exception subclass that only forwards its message.
 */
package com.mivavio.sellers.views.login.unified_login

class NoActivityFoundException(msg: String) : Exception(msg)
