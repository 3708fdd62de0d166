/*
 * Holds a buyer's shipping address and joins its parts into one comma-separated line through the
 * address getter. The companion factory builds it from the API DTO, taking the city when present
 * and otherwise the string form of the zone levels details.
 */
package com.mivavio.sellers.orders

import com.mivavio.sellers.api.models.BuyerAddressDTO

import java.io.Serializable

data class BuyerAddress(
    val name: String,
    val addressLine1: String,
    val addressLine2: String?,
    val cityOrZoneData: String?,
    val country: String,
    val zip: String,
): Serializable {
    val address
        get() = buildString {
            append(name)
            append(", ")
            append(addressLine1)
            append(", ")
            // Recomputed on each read; blank optional parts are skipped with their separator, so
            // name A, line1 B, no line2, city C, country D, zip E gives A, B, C, D, E.
            if (!addressLine2.isNullOrBlank()) {
                append(addressLine2)
                append(", ")
            }
            if (!cityOrZoneData.isNullOrBlank()) {
                append(cityOrZoneData)
                append(", ")
            }
            append(country)
            append(", ")
            append(zip)
        }

    companion object {
        fun fromBuyerAddressDTO(buyerAddressDTO: BuyerAddressDTO): BuyerAddress {
            return BuyerAddress(
                name = buyerAddressDTO.name,
                addressLine1 = buyerAddressDTO.addressLine1,
                addressLine2 = buyerAddressDTO.addressLine2,
                // Falls back to the zone levels when no city is given
                cityOrZoneData = buyerAddressDTO.city ?: buyerAddressDTO.zoneLevelsDetails?.let {
                    ZoneLevelsDetails.fromZoneLevelDetailsDTO(it).toString()
                },
                country = buyerAddressDTO.country,
                zip = buyerAddressDTO.zip
            )
        }
    }
}
