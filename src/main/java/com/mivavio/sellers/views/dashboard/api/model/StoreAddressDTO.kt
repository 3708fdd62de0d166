/*
 * Serializable wrapper that holds one address under addressFields.
 */
package com.mivavio.sellers.views.dashboard.api.model

import java.io.Serializable

data class StoreAddressDTO(
    val addressFields: AddressFieldDTO
) : Serializable
