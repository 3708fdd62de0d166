/*
 * Serializable user id and key pair, compared by value.
 */
package com.mivavio.mivavio_libs_android_common_client.models

import java.io.Serializable

data class User(val userId: String,
                val userKey: String) : Serializable
