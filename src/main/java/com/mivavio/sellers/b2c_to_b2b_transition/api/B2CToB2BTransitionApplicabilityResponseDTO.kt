/*
 * Serializable response holding a transition status string and an optional content page id.
 */
package com.mivavio.sellers.b2c_to_b2b_transition.api

import java.io.Serializable

data class B2CToB2BTransitionApplicabilityResponseDTO(val B2B_TRANSITION_STATUS: String, val CONTENT_PAGE_ID: String?) :
    Serializable
