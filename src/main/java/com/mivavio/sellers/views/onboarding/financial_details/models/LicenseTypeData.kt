/*
 * Matches LicenseTypeDTO but holds the name as a LocalizedString instead.
 */
package com.mivavio.sellers.views.onboarding.financial_details.models

import com.mivavio.sellers.database.realm.models.LocalizedString

import java.io.Serializable

data class LicenseTypeData(val id: String, val name: LocalizedString) : Serializable
