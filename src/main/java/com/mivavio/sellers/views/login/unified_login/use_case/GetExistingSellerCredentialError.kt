/*
 * Error that carries a reason string and also passes it up as the Throwable message.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

data class GetExistingSellerCredentialError(val reason: String) : Throwable(reason)
