/*
 * Immutable, Serializable warehouse address: line one, phone number and pin are required, while
 * the other fields may be null.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import java.io.Serializable

data class WareHouseAddress(
    val addressId: String,
    val addressLineOne: String,
    val addressLineTwo: String?,
    val landmark: String?,
    val phoneNumber: String,
    val pin: String,
    val sellerAddressType: String?,
    val zone: String?
) : Serializable
