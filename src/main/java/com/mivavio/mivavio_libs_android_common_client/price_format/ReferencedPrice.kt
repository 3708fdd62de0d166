/*
 * Serializable price: exact BigDecimal amount, currency code, optional USD amount and a conversion
 * version read from JSON key "cv", defaulting to 1.
 */
package com.mivavio.mivavio_libs_android_common_client.price_format

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class ReferencedPrice(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("usdAmount")
    val usdAmount: Double?,
    @SerializedName("cv")
    val conversionVersion: Int = 1,
) : Serializable
