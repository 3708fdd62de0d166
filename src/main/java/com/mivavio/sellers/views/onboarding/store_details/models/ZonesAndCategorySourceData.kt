/*
 * Pairs a zones response with a store category source; as a plain class, its equality is by
 * identity, not by content.
 */
package com.mivavio.sellers.views.onboarding.store_details.models

import com.mivavio.sellers.api.models.ZonesApiResponse
import com.mivavio.sellers.service.sources.StoreCategorySource

import java.io.Serializable

class ZonesAndCategorySourceData(
    val zonesApiResponse: ZonesApiResponse,
    val storeCategorySource: StoreCategorySource
): Serializable
