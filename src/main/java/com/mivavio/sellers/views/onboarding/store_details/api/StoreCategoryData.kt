/*
 * Serializable record of one store category: its id, name and type.
 */
package com.mivavio.sellers.views.onboarding.store_details.api

import java.io.Serializable

data class StoreCategoryData(
    val id: String,
    val name: String,
    val type: String
    ): Serializable
