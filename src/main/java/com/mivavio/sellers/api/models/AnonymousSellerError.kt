/*
 * Throwable whose message is the nullable reason, so a null reason gives a null message.
 */
package com.mivavio.sellers.api.models

data class AnonymousSellerError(
    val reason: String?
) : Throwable(reason)
