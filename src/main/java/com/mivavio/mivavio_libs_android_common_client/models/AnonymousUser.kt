package com.mivavio.mivavio_libs_android_common_client.models

import java.io.Serializable

/**
 * An anonymous user id
 */
data class AnonymousUser(val id: String, val key: String) : Serializable
