/*
 * Carries one login proxy string as a serializable value object.
 */
package com.mivavio.sellers.views.onboarding.api.requests

import java.io.Serializable

data class LoginProxyDTO(
    val loginProxy: String
) : Serializable
