/*
 * Returns the size of a content or file Uri in megabytes, yielding 0.0 for a null Uri, any other
 * scheme, or a stream that cannot be opened.
 */
package com.mivavio.sellers.utils.file_upload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File

object ImageSizeHelper {
    private const val TAG = "ImageSizeHelper"
    private const val DEFAULT_FILE_SIZE = 0.0
    private const val KB_PER_MB = 1024

    fun getImageSizeInMB(context: Context?, uri: Uri?): Double {
        var fileSize = DEFAULT_FILE_SIZE

        when (uri?.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                try {
                    val inputStream = context?.contentResolver?.openInputStream(uri)
                    if (inputStream != null) {
                        // Content Uris are measured with available(), which counts the bytes
                        // readable without blocking.
                        fileSize = inputStream.available().toDouble()
                    }
                } catch (e: Exception) {
                    // Open failures are only logged, so the size stays 0.0.
                    e.message?.let { Log.e(TAG, it) }
                }
            }
            ContentResolver.SCHEME_FILE -> {
                val file = uri.path?.let { File(it) }
                if (file != null) {
                    fileSize = file.length().toDouble()
                }
            }
        }

        // Bytes are divided by 1024 × 1024, so 2,097,152 bytes gives 2.0.
        return fileSize / (KB_PER_MB * KB_PER_MB)
    }
}
