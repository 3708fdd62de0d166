/*
 * Realm-persisted form of the B2B details, with every field stored as a nullable string.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

import io.realm.RealmObject

open class SellerB2BDetailsModel : RealmObject() {
    var b2bBuyerRegion: String? = null
    var b2bCurrency: String? = null
    var pricingStrategy: String? = null
    var buyerRegionTypeRestriction: String? = null
}
