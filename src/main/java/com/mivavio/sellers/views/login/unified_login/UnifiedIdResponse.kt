/*
 * The outcomes a unified ID flow can end with; only the legacy login and login/sign-up results
 * carry nullable values.
 */
package com.mivavio.sellers.views.login.unified_login

sealed class UnifiedIdResponse {
    class LegacyLogin(val source: String?, val email: String?) : UnifiedIdResponse()
    class UnifiedIdLoginSignUpResponse(val authToken: String?) : UnifiedIdResponse()
    object UserVerificationResponse : UnifiedIdResponse()
    object ForgotPasswordResponse : UnifiedIdResponse()
}
