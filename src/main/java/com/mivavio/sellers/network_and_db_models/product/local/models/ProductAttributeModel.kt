/*
 * Realm record holding the weight and dimensions a seller entered for a product; both default to
 * new empty instances rather than null.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmObject

open class ProductAttributeModel() : RealmObject() {
    var sellerEnteredWeight: WeightModelKt = WeightModelKt()

    var sellerEnteredDimensions: DimensionModelKt = DimensionModelKt()

    constructor(sellerEnteredWeight: WeightModelKt, sellerEnteredDimensions: DimensionModelKt) : this() {
        this.sellerEnteredWeight = sellerEnteredWeight
        this.sellerEnteredDimensions = sellerEnteredDimensions
    }
}
