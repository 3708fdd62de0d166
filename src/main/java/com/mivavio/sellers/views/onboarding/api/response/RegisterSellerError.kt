/*
 * Throwable data class whose nullable reason also becomes its exception message.
 */
package com.mivavio.sellers.views.onboarding.api.response

data class RegisterSellerError(
    val reason: String?
) : Throwable(reason)
