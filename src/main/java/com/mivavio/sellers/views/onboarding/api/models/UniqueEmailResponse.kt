/*
 * Single-flag result telling whether an email ID is unique; Java-serializable.
 */
package com.mivavio.sellers.views.onboarding.api.models

import java.io.Serializable

data class UniqueEmailResponse(
        val isUniqueEmailId: Boolean
) : Serializable
