/*
 * Gson reads the JSON key STATUS into status for this response.
 */
package com.mivavio.sellers.views.onboarding.api.response

import com.google.gson.annotations.SerializedName

data class CompleteSellerOnBoardingResponse(
    @SerializedName("STATUS")
    val status: String
)
