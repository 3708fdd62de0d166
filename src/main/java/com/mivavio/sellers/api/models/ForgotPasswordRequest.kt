/*
 * Carries one emailId string; it is not a data class, so it has no generated equals.
 */
package com.mivavio.sellers.api.models

class ForgotPasswordRequest(
    val emailId: String
)
