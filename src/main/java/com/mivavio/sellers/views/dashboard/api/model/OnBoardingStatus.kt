/*
 * Two onboarding states; fromString matches a constant name ignoring case and returns null when
 * none match.
 */
package com.mivavio.sellers.views.dashboard.api.model

enum class OnBoardingStatus {
    LEAD, COMPLETE;

    companion object {
        fun fromString(status: String) = OnBoardingStatus.values().find { it.name.equals(status, true) }
    }
}
