/*
 * Creates a Realm record from seller B2B details, storing each enum choice as its constant name.
 */
package com.mivavio.sellers.views.dashboard.realm.service

import com.mivavio.sellers.database.realm.executeTransactionUnsafe
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetails
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel
import io.realm.Realm

class SellerB2BDetailsModelService {
    companion object {
        /**
         * The withTransaction flag goes straight to executeTransactionUnsafe, and the created
         * object is returned.
         */
        fun create(realm: Realm, sellerB2BDetails: SellerB2BDetails, withTransaction: Boolean): SellerB2BDetailsModel {
            return realm.executeTransactionUnsafe({
                // Realm's createObject works only inside an open write transaction.
                realm.createObject(SellerB2BDetailsModel::class.java).apply {
                    // These values are stored as name strings, so renaming an enum constant
                    // changes what gets written.
                    b2bBuyerRegion = sellerB2BDetails.b2bBuyerRegion.name
                    b2bCurrency = sellerB2BDetails.b2bCurrency.name
                    pricingStrategy = sellerB2BDetails.pricingStrategy.name
                    buyerRegionTypeRestriction = sellerB2BDetails.buyerRegionTypeRestriction.name
                }
            }, withTransaction)
        }
    }
}
