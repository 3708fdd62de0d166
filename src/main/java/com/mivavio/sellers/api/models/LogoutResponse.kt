/*
 * Logout reply whose status is read from the JSON key STATUS as raw text.
 */
package com.mivavio.sellers.api.models

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
        @SerializedName("STATUS")
        val status: String
)
