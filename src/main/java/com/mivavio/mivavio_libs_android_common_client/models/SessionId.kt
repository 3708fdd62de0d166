/*
 * Serializable session id string, paired with AnonymousUser in AnonymousUserAndSession.
 */
package com.mivavio.mivavio_libs_android_common_client.models

import java.io.Serializable

data class SessionId(val id: String) : Serializable
