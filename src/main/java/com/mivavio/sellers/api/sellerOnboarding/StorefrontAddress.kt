/*
 * Holds a seller's storefront address and warehouse details as an immutable, Serializable value.
 * Only the first address line, the phone-provided flag and the warehouse status must be given; all
 * other fields are nullable, and warehouseName has a default.
 */
package com.mivavio.sellers.api.sellerOnboarding

import com.mivavio.sellers.api.models.LocalizedStringJson
import com.mivavio.sellers.database.realm.services.LocalizedStringService
import java.io.Serializable

/**
 * The phone number is nullable and is tracked separately from phoneNumberProvided. When a caller
 * omits warehouseName, it is built from DEFAULT_STOREFRONT_WAREHOUSE_NAME through
 * LocalizedStringService.
 */
data class StorefrontAddress(val storePhoneNumber: String?,
                             val phoneNumberProvided: Boolean,
                             val addressLineOne: String,
                             val addressLineTwo: String?,
                             val landmark: String?,
                             val pin: String?,
                             val region: String?,
                             val province: String?,
                             val zone: String?,
                             val city: String?,
                             val warehouseName: LocalizedStringJson = LocalizedStringService.toLocalizedStringJson(DEFAULT_STOREFRONT_WAREHOUSE_NAME),
                             val warehouseStatus: String) : Serializable {
    companion object {
        const val DEFAULT_STOREFRONT_WAREHOUSE_NAME: String = "Warehouse 1"
    }
}
