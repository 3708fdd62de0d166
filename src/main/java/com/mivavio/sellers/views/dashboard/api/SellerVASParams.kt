/*
 * Pairs a VAS_TYPE with a REQUEST_ACTION as one Serializable value.
 */
package com.mivavio.sellers.views.dashboard.api

import java.io.Serializable

data class SellerVASParams(
    private val vasType: VAS_TYPE,
    private val requestAction: REQUEST_ACTION
) : Serializable
