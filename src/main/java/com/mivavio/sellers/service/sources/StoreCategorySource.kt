/*
 * Contract for a SimpleSource that supplies StoreCategoryData items by position.
 */
package com.mivavio.sellers.service.sources

import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryData

interface StoreCategorySource : SimpleSource<StoreCategoryData>
