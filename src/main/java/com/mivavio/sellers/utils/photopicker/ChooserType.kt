package com.mivavio.sellers.utils.photopicker

/**
 * Which sources ImagePicker's chooser offers.
 */
enum class ChooserType {
    CAMERA_GALLERY_DOCUMENTS
}
