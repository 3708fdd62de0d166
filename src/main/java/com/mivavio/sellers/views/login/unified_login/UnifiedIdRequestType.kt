/*
 * Names the three unified ID flows; only UserVerification carries data, and UnifiedIdServiceImpl
 * turns its specs into extra query parameters.
 */
package com.mivavio.sellers.views.login.unified_login

import com.mivavio.sellers.service.bus.user_authentication.UserVerificationSpecs

import java.io.Serializable

sealed class UnifiedIdRequestType : Serializable {
    object LoginOrSignUp : UnifiedIdRequestType()
    data class UserVerification(val userVerificationSpecs: UserVerificationSpecs): UnifiedIdRequestType()
    object ForgotPassword : UnifiedIdRequestType()
}
