/*
 * Wraps a bank's name as a LocalizedStringJson in a Serializable value.
 */
package com.mivavio.sellers.views.onboarding.financial_details.api

import com.mivavio.sellers.api.models.LocalizedStringJson

import java.io.Serializable

data class BankNameDTO(val name: LocalizedStringJson) : Serializable
