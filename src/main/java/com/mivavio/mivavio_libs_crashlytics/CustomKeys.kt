/*
 * Holds the string key names for the current fragment, the anonymous user ID and the session ID.
 */
package com.mivavio.mivavio_libs_crashlytics

object CustomKeys {
    const val CURRENT_FRAGMENT = "CURRENT_FRAGMENT"
    const val ANONYMOUS_USER_ID = "ANONYMOUS_USER_ID"
    const val SESSION_ID = "SESSION_ID"
}
