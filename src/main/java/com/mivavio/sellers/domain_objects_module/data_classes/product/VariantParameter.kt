/*
 * Turns a variant parameter type plus its JSON detail text into a typed, serializable variant
 * parameter, and turns an id back into a JSON tree. The COLOR branch parses a color-choice object
 * and localizes its name through the spec provider. The SIZE branch reads the detail as a bare
 * JSON string used directly as the id. Both subtypes keep the id and type in the sealed base.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.mivavio.sellers.domain_objects_module.enums.product.VariantParameterType
import com.mivavio.sellers.spec.SpecProvider
import java.io.Serializable

sealed class VariantParameterKt(
    val id: String,
    val type: VariantParameterType
) : Serializable {

    class DependentVariantParameterKt(id: String, type: VariantParameterType) :
        VariantParameterKt(id, type)

    /**
     * The color choice id becomes the base id; name holds the localized text, or null when the
     * parsed choice had none.
     */
    class ColorVariantParameterKt(
        val name: String?,
        colorChoiceId: String,
        type: VariantParameterType
    )
        : VariantParameterKt(colorChoiceId, type)

    companion object {
        /**
         * The when has no else branch, so it compiles only while it covers every
         * VariantParameterType constant; adding a constant requires a branch here.
         */
        fun createFrom(
            gson: Gson,
            variantParameterType: VariantParameterType,
            variantParameterDetail: String
        ): VariantParameterKt {
            return when (variantParameterType) {
                VariantParameterType.COLOR -> {
                    val colorChoiceDTO =
                        gson.fromJson<ColorChoiceDTO>(
                            variantParameterDetail,
                            object : TypeToken<ColorChoiceDTO>() {}.type
                        )
                    // A null name stays null; only a present name is passed through localization.
                    VariantParameterKt.ColorVariantParameterKt(
                        name = colorChoiceDTO.name?.let { SpecProvider.getSpec().localizedTuv(it) },
                        colorChoiceId = colorChoiceDTO.colorChoiceId,
                        type = variantParameterType
                    )
                }
                VariantParameterType.SIZE -> {
                    val id = gson.fromJson<String>(
                        variantParameterDetail,
                        object : TypeToken<String>() {}.type
                    )
                    DependentVariantParameterKt(
                        id = id,
                        type = variantParameterType
                    )
                }
            }
        }

        /**
         * Works in the direction opposite to the SIZE branch: the id becomes a JSON string
         * primitive, so abc becomes "abc".
         */
        fun createFrom(vpcId: String) : JsonElement {
            val gson = GsonBuilder().create()
            return gson.toJsonTree(vpcId)
        }
    }
}
