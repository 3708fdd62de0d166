/*
 * Pairs the email and phone uniqueness responses into one Serializable value, and both are
 * non-null and required.
 */
package com.mivavio.sellers.views.onboarding.api.response

import com.mivavio.sellers.views.onboarding.api.models.UniqueEmailResponse
import com.mivavio.sellers.views.onboarding.api.models.UniquePhoneNumberResponse

import java.io.Serializable

data class UniqueEmailAndPhoneData(
    val uniqueEmailResponse: UniqueEmailResponse,
    val uniquePhoneNumberResponse: UniquePhoneNumberResponse
) : Serializable
