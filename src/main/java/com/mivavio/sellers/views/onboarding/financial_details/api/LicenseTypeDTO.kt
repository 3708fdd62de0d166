/*
 * Pairs a license type id with its LocalizedStringJson name, serializably.
 */
package com.mivavio.sellers.views.onboarding.financial_details.api

import com.mivavio.sellers.api.models.LocalizedStringJson

import java.io.Serializable

data class LicenseTypeDTO(val id: String, val name: LocalizedStringJson)
    : Serializable
