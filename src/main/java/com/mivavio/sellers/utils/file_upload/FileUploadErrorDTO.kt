/*
 * Gson-mapped pair read from the JSON fields STATUS and REASON.
 */
package com.mivavio.sellers.utils.file_upload

import com.google.gson.annotations.SerializedName

data class FileUploadErrorDTO(
    @SerializedName("STATUS") val status: String,
    @SerializedName("REASON") val reason: String
)
