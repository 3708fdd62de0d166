/*
 * Callback the host activity must implement to receive the region picked during onboarding.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

import com.mivavio.sellers.service.region_and_locale.RegionAndLocale

interface OnboardingRegionSelectionListener {
    fun onOnBoardingRegionSelected(regionAndLocale: RegionAndLocale)
}
