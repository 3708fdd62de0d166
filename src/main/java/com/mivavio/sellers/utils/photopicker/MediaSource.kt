package com.mivavio.sellers.utils.photopicker

/**
 * Where a picked file came from.
 */
enum class MediaSource {
    CAMERA,
    GALLERY,
    DOCUMENTS
}
