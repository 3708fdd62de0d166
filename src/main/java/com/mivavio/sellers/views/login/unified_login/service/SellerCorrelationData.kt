/*
 * Seller context that is serialized to JSON and encoded into the up_cd query parameter.
 */
package com.mivavio.sellers.views.login.unified_login.service

data class SellerCorrelationData(
    val localeCode: String?,
    val regionCodeOpt: String?,
    val qvOpt: QualifiedVersion?,
    val anonymousSellerIdOpt: String?
)
