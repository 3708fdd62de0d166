/*
 * Turns a variant parameter choice received as JSON into an id and an optional display name, using
 * the shared Gson instance. Only color choices carry a name, and every other parameter kind yields
 * just an id.
 */
package com.mivavio.sellers.views.product.edit_product

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.mivavio.sellers.domain_objects_module.data_classes.product.ColorChoiceDTO
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.VariantParameterEnum
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.sellers.spec.SpecProvider

import java.io.Serializable

data class VpcDetails(val vpcId: String, val vpcName: String?) :
    Serializable {

    companion object {
        fun createFrom(
            variantParameterEnum: VariantParameterEnum,
            vpcDetails: JsonElement
        ): VpcDetails {
            return when (variantParameterEnum) {
                VariantParameterEnum.COLOR -> {
                    // Color
                    val newColorChoiceDTO =
                        GsonProvider.gson.fromJson<ColorChoiceDTO>(vpcDetails,
                            object : TypeToken<ColorChoiceDTO>() {

                            }.type
                        )
                    // The name is localized through the current spec's localizedTuv, and a color
                    // without a name gets a null vpcName rather than an empty one.
                    val vpcName = if(newColorChoiceDTO.name != null) {
                        SpecProvider.getSpec().localizedTuv(newColorChoiceDTO.name)
                    } else {
                        null
                    }

                    return VpcDetails(newColorChoiceDTO.colorChoiceId, vpcName)
                }
                else -> {
                    // For non-color kinds the JSON element itself must be a string holding the id.
                    val id = GsonProvider.gson
                        .fromJson<String>(vpcDetails, object :
                            TypeToken<String>() {

                        }.type
                        )
                    VpcDetails(id, null)
                }
            }
        }
    }
}
