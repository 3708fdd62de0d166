/*
 * Serializable warehouse address: id, address lines, phone, pin and seller address type as
 * strings, with the second line, landmark and zone optional.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class WareHouseAddressDtoJson(
        val addressId: String,
        val addressLineOne: String,
        val addressLineTwo: String?,
        val landmark: String?,
        val phoneNumber: String,
        val pin: String,
        val sellerAddressType: String,
        val zone: String?
) : Serializable
