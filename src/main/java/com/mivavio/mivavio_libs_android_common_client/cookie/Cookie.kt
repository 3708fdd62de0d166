/*
 * Serializable data class wrapping one cookie string; equality compares that string.
 */
package com.mivavio.mivavio_libs_android_common_client.cookie

import java.io.Serializable

data class Cookie(val cookie: String) : Serializable
