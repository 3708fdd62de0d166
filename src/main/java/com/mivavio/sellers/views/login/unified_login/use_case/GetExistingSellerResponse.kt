/*
 * Outcomes of the existing-seller lookup, where Failure carries an already resolved message
 * string.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

sealed class GetExistingSellerResponse {
    object RegionNotSupported : GetExistingSellerResponse()
    object Success : GetExistingSellerResponse()
    data class Failure(val errorMessage: String) : GetExistingSellerResponse()
}
