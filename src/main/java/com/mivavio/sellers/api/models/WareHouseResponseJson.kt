/*
 * Carries a warehouse's address, status, localized name and versioned id as one Serializable
 * record.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class WareHouseResponseJson(
    val addressDTO: WareHouseAddressDtoJson,
    val status: String,
    val versionedWarehouseId: String,
    val warehouseName: LocalizedStringJson
) : Serializable
