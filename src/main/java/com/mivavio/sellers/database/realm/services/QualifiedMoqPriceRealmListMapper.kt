/*
 * Converts region-qualified MOQ price records loaded from Realm into DTOs keyed by Region. Each
 * record's nested prices become an MOQPricesDTO with its tiers, and its region string is resolved
 * through Region.getRegion. Records whose region or prices do not resolve are dropped, and if two
 * records share a region, the later one in the list overwrites the earlier.
 */
package com.mivavio.sellers.database.realm.services

import com.mivavio.sellers.api.models.MOQPricesDTO
import com.mivavio.sellers.api.models.PriceDTO
import com.mivavio.sellers.api.models.PriceTiersDTO
import com.mivavio.sellers.database.realm.models.user_tables.MOQPrices
import com.mivavio.sellers.database.realm.models.user_tables.PriceTiers
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices
import com.mivavio.sellers.service.region_and_locale.Region
import io.realm.RealmList

object QualifiedMoqPriceRealmListMapper {

    fun toMapOfMOQPricesDTO(qualifiedMOQPrices: RealmList<QualifiedMOQPrices>): Map<Region, MOQPricesDTO> {
        return qualifiedMOQPrices.map {
            val moqPrices: MOQPricesDTO? = it.moqPrices?.let {
                toMOQPricesDTO(it)
            }
            // A missing region string is passed as empty, and a null result from getRegion drops
            // the record at the filter below.
            val region: Region? = Region.getRegion(it.region ?: "")
            region to moqPrices
        }
                .filter {
                    // Keeping only pairs where both sides are non-null is what makes the !!
                    // unwraps below unable to throw.
                    it.first != null && it.second != null
                }
                .map {
                    (it.first!! to it.second!!)
                }
                // a map the SKU's callers can add prices to (toMap gives a read-only one for one pair)
                .toMap(HashMap())
    }

    private fun toMOQPricesDTO(moqPrices: MOQPrices): MOQPricesDTO {
        // The tiers keep the order they have in the Realm list.
        val priceTiersList = moqPrices.priceTiers.map { toPriceTiersDTO(it) }
        return MOQPricesDTO(moqPrices.moq, priceTiersList)
    }

    private fun toPriceTiersDTO(priceTiers: PriceTiers): PriceTiersDTO {
        return PriceTiersDTO(
                priceTiers.quantity,
                PriceDTO(
                        priceTiers.price
                )
        )
    }

}
