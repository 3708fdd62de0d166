/*
 * A throwable data class whose message is the nullable reason.
 */
package com.mivavio.sellers.views.onboarding.api.response

data class SellerOnBoardError(val reason: String?) : Throwable(reason)
