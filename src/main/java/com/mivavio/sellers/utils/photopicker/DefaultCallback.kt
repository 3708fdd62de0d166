package com.mivavio.sellers.utils.photopicker

/**
 * Receives ImagePicker's result; errors and cancels are ignored unless overridden.
 */
abstract class DefaultCallback {
    open fun onImagePickerError(error: Throwable, source: MediaSource) {}

    open fun onCanceled(source: MediaSource) {}

    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
}
