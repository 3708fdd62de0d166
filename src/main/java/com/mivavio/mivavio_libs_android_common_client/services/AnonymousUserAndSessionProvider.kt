/*
 * Declares where the anonymous user and session come from, which may be absent.
 */
package com.mivavio.mivavio_libs_android_common_client.services

import com.mivavio.mivavio_libs_android_common_client.models.AnonymousUserAndSession

interface AnonymousUserAndSessionProvider {
    fun anonymousUserAndSession(): AnonymousUserAndSession?
}
