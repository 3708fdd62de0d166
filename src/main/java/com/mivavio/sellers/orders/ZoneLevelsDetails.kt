/*
 * Holds up to three localized names for zone levels, each optional and filled from the API DTO.
 * The names are shown as one comma-separated line in the current spec's language. The class is
 * Serializable so it can be passed along with order data.
 */
package com.mivavio.sellers.orders

import com.mivavio.sellers.api.models.ZoneLevelsDetailsDTO
import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt
import com.mivavio.sellers.repository.product.transformers.toLocalizedString
import com.mivavio.sellers.spec.SpecProvider

import java.io.Serializable

data class ZoneLevelsDetails(val l1Name: LocalizedStringKt? = null,
                                               val l2Name: LocalizedStringKt? = null,
                                               val l3Name: LocalizedStringKt? = null) : Serializable {
    companion object {
        /**
         * Each name the DTO lacks stays null, and toString then leaves it out.
         */
        fun fromZoneLevelDetailsDTO(zoneLevelsDetailsDTO: ZoneLevelsDetailsDTO): ZoneLevelsDetails {

            return ZoneLevelsDetails(
                l1Name = zoneLevelsDetailsDTO.l1Name?.toLocalizedString(),
                l2Name = zoneLevelsDetailsDTO.l2Name?.toLocalizedString(),
                l3Name = zoneLevelsDetailsDTO.l3Name?.toLocalizedString())
        }
    }

    /**
     * Joins the names that are present in the order l1, l2, l3, each followed by ", ", then drops
     * the final separator. For example, l1 "North", l2 null and l3 "Zone A" give "North, Zone A",
     * and all null give an empty string.
     */
    override fun toString(): String {
        // The spec is fetched lazily, so it is looked up only when at least one name is present.
        val spec by lazy { SpecProvider.getSpec() }
        val stringBuilder = StringBuilder()
        l1Name?.let { stringBuilder.append(spec.localizedTuv(it)).append(", ") }
        l2Name?.let { stringBuilder.append(spec.localizedTuv(it)).append(", ") }
        l3Name?.let { stringBuilder.append(spec.localizedTuv(it)).append(", ") }
        val string= stringBuilder.toString()
        // Checking the suffix keeps the empty case from being cut short. When no name was appended
        // there is nothing to drop.
        return if (string.endsWith(", ")) string.dropLast(2)
        else string
    }
}
