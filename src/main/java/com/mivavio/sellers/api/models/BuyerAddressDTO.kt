/*
 * Name, first line, country, zip, region and platformId are required; addressLine2, city,
 * zoneLevelsDetails and phoneNumber may be null.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class BuyerAddressDTO(
    val name: String,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String?,
    val zoneLevelsDetails: ZoneLevelsDetailsDTO?,
    val country: String,
    val zip: String,
    val region: String,
    val platformId: String,
    val phoneNumber: String?
) : Serializable
