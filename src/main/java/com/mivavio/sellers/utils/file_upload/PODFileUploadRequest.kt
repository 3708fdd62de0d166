package com.mivavio.sellers.utils.file_upload

/**
 * filePath is opened as a local File; shippableUnitId goes up as a text part.
 */
data class PODFileUploadRequest(
    val filePath: String,
    val shippableUnitId: String
)
