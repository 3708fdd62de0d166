/*
 * Carries one address: the first line and phone number are non-null, all other fields nullable;
 * instances are Serializable.
 */
package com.mivavio.sellers.views.dashboard.api.model

import java.io.Serializable

data class AddressFieldDTO(
    val addressLineOne: String,
    val addressLineTwo: String?,
    val landmark: String?,
    val phoneNumber: String,
    val pin: String?,
    val city: String?,
    val zone: String?
) : Serializable
