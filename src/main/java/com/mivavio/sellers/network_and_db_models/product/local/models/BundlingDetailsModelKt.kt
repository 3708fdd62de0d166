/*
 * Defines a Realm-stored record of how a seller SKU is bundled: a bundling type kept as text,
 * chosen variant parameters, a localized name, the bundled contents and unit prices. Realm uses
 * the no-argument constructor, and the secondary constructor then fills every field.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.domain_objects_module.enums.product.BundlingType
import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel
import io.realm.RealmList
import io.realm.RealmObject

open class BundlingDetailsModelKt constructor() : RealmObject() {

    /**
     * Kept as the enum's string form, so a record made with the no-argument constructor reads as
     * ATOMIC.
     */
    var bundlingType: String = BundlingType.ATOMIC.toString()

    var variantParameterChoices: RealmList<VariantParameterChoiceModel> = RealmList()

    var name: LocalizedStringModel? = null

    var contents: RealmList<BundlingContentModelKt> = RealmList()

    var unitPrices: SkuPriceModelKt? = null

    constructor(
            bundlingType: String,
            variantParameterChoices: RealmList<VariantParameterChoiceModel>,
            name: LocalizedStringModel?,
            contents: RealmList<BundlingContentModelKt>,
            unitPrices: SkuPriceModelKt?
    ) : this() {
        this.bundlingType = bundlingType
        this.variantParameterChoices = variantParameterChoices
        this.name = name
        this.contents = contents
        this.unitPrices = unitPrices
    }
}
