package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import java.io.Serializable

data class MoqPricesDtoKt(
    val moq: Int,
    val priceTiers: List<PriceTiersDtoKt>,
    val moqPrice: PriceDtoKt?
) : Serializable {

    /**
     * The fetch order is
     *
     * (1)
     * moqPrice
     *
     * (2)
     * If moqPrice is not available, we fetch price from price tiers
     *
     * First, based on price tiers, indicative price ranges are calculated on the price-quantity
     * pair, and then the range of quantity where the moq falls is searched and its price is fetched.
     */
    val minMoqPrice: PriceDtoKt?
        get() = if (moqPrice != null) moqPrice
        else (getPriceTierRange(priceTiers).find { (from, to, _) ->
            moq in from..to
        }?.price)

    /**
     * Both bounds are inclusive, as minMoqPrice tests moq in from..to.
     */
    data class PriceQuantityRange(
        val fromQuantity: Int,
        val toQuantity: Int,
        val price: PriceDtoKt?
    )

    /**
     * Sorts tiers by quantity; each range runs from its quantity to one below the next tier's
     * quantity, and the last is open to Int.MAX_VALUE. Tiers 10, 50, 100 give 10..49, 50..99,
     * 100..MAX. An empty list gives no ranges.
     */
    fun getPriceTierRange(pt: List<PriceTiersDtoKt>): List<PriceQuantityRange> =
        pt.sortedBy { priceTiersDto -> priceTiersDto.quantity }
            .map { (quantity, price) -> quantity to price }
            .let { priceTierPairs ->
                // ideally this list should be in ascending order
                priceTierPairs
                    .mapIndexedNotNull { index, (fromQuantity, _) ->
                        if (index > 0) fromQuantity - 1 else null
                    }
                    .plus(Int.MAX_VALUE)
                    .let { upperLimitsQuantities: List<Int> ->
                        priceTierPairs.zip(upperLimitsQuantities)
                            .map { (quantityPriceTier, limitQuantity) ->
                                val (fromQuantity, price) = quantityPriceTier
                                // If two tiers share a quantity, the first gets an empty range
                                // (50..49), so the later one wins.
                                PriceQuantityRange(
                                    fromQuantity = fromQuantity,
                                    toQuantity = limitQuantity,
                                    price = price
                                )
                            }
                    }
            }
}
