/*
 * Converts a per-region map of MOQ price DTOs into QualifiedMOQPrices entries, one for each
 * region. The private helpers build the nested MOQPrices and their PriceTiers.
 */
package com.mivavio.sellers.database.realm.services

import com.mivavio.sellers.api.models.MOQPricesDTO
import com.mivavio.sellers.api.models.PriceTiersDTO
import com.mivavio.sellers.database.realm.models.user_tables.MOQPrices
import com.mivavio.sellers.database.realm.models.user_tables.PriceTiers
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice
import com.mivavio.sellers.service.region_and_locale.Region

object QualifiedMoqPriceDTOMapper {

    fun toListOfQualifiedMOQPrices(pricesMap: Map<Region, MOQPricesDTO>): List<QualifiedMOQPrices> {
        // Capacity is sized to the number of keys, and entries follow the map's key iteration
        // order.
        val list = ArrayList<QualifiedMOQPrices>(pricesMap.keys.size)
        pricesMap.keys.forEach { region ->
            list.add(QualifiedMOQPrices().let { qualifiedMOQPrices ->
                qualifiedMOQPrices.region = region.name
                // Map get returns a nullable type, so moqPrices is left null if no DTO is found
                // for the region.
                qualifiedMOQPrices.moqPrices = pricesMap[region]?.let {
                    toMOQPrices(it)
                }

                qualifiedMOQPrices
            })
        }
        return list
    }

    private fun toMOQPrices(moqPricesDTO: MOQPricesDTO): MOQPrices {
        return MOQPrices().let {
            it.moq = moqPricesDTO.moq
            // Tiers are appended, in DTO order, to the priceTiers list already present on the new
            // MOQPrices.
            it.priceTiers.addAll(moqPricesDTO.priceTiers.map { priceTier ->
                toPriceTiers(priceTier)
            })

            it
        }
    }

    private fun toPriceTiers(it: PriceTiersDTO): PriceTiers {
        return PriceTiers().let { priceTiers ->
            priceTiers.quantity = it.quantity
            priceTiers.price = QualifiedPrice(it.price)

            priceTiers
        }
    }

}
