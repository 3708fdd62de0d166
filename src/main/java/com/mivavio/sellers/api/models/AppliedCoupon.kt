/*
 * Pairs a coupon id with its PriceDTO amount; Java serialization also needs PriceDTO to be
 * serializable.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class AppliedCoupon(
    val couponId: String,
    val couponAmount: PriceDTO
) : Serializable
