package com.mivavio.mivavio_libs_android_common_client.models

import java.io.Serializable

/**
 * An anonymous user and the most recent session id
 */
data class AnonymousUserAndSession(val anonymousUser: AnonymousUser, val sessionId: SessionId) : Serializable
