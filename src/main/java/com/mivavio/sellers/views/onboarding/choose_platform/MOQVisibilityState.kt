/*
 * Names three MOQ visibility states. fromString matches names ignoring case, so "optional" gives
 * OPTIONAL, and any unmatched string gives null.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

enum class MOQVisibilityState {
    MANDATORY,
    OPTIONAL,
    NOT_SHOW;

    companion object {
        @JvmStatic
        fun fromString(moqVisibilityState: String): MOQVisibilityState? {
            for (state in values()) {
                if (state.toString().equals(moqVisibilityState, true)) {
                    return state
                }
            }
            return null
        }
    }
}
