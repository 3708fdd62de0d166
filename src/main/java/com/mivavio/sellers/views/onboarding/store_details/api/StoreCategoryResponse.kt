/*
 * Serializable wrapper around a list of StoreCategoryData, which may be empty.
 */
package com.mivavio.sellers.views.onboarding.store_details.api

import java.io.Serializable

data class StoreCategoryResponse (
        val storeCategories: List<StoreCategoryData>
): Serializable
