/*
 * Extension function that maps a File's path extension to a MIME type through Android's
 * MimeTypeMap, falling back to the default.
 */
package com.mivavio.sellers.utils.file_upload

import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

fun File.getMimeType(default: String = "image/*"): String {
    val extension: String? = MimeTypeMap.getFileExtensionFromUrl(this.toString())
    extension?.let {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.getDefault())) ?: default
    }
    return default
}
