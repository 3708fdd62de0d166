/*
 * Exposes the current user, which is null when none is available.
 */
package com.mivavio.mivavio_libs_android_common_client.services

import com.mivavio.mivavio_libs_android_common_client.models.User

interface UserProvider {
    val user: User?
}
