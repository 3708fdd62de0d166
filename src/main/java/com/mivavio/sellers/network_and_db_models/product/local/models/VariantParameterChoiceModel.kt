/*
 * Stores one variant parameter choice as a type and value string pair, where type defaults to the
 * COLOR constant's string form.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.domain_objects_module.enums.product.VariantParameterType
import io.realm.RealmObject

open class VariantParameterChoiceModel constructor() : RealmObject() {
    var type: String = VariantParameterType.COLOR.toString()
    var value: String = ""

    constructor(type:String,value:String) :this(){
        this.type = type
        this.value = value
    }
}
