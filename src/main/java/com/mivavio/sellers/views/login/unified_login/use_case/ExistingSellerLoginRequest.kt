/*
 * Pairs the seller's login details with the listener whose context the existing-seller credential
 * lookup uses.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

import com.mivavio.sellers.api.models.SellerLoginDetails
import com.mivavio.sellers.views.launcher.SellerDataCallbackListener

data class ExistingSellerLoginRequest(
    val sellerLoginDetails: SellerLoginDetails,
    val sellerDataCallbackListener: SellerDataCallbackListener
)
