/*
 * Streams an OkHttp response body into the app's external files directory, naming the file after
 * the shippable unit id with the content subtype as its extension. The single method copies the
 * body in fixed chunks, logs progress and returns the saved path. It returns null when storage is
 * unavailable or an IOException occurs. Failures go to the crash reporter as one of two exception
 * types, depending on where they surface.
 */
package com.mivavio.sellers.utils.file_download

import android.content.Context
import android.util.Log
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

object FileDownloadUtil {
    private const val TAG = "FileDownloadUtil"

    fun downloadFileToDevice(context: Context, body: ResponseBody, shippableUnitId: String): String? {
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, so the method
            // returns null without reading the body.
            val destinationDir: File = context.getExternalFilesDir(null) ?: return null
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)

                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                input = body.byteStream()
                // For a body typed application/pdf the saved path ends in <id>.pdf.
                val extension = body.contentType()?.subtype() ?: body.contentType()
                val destinationPath =
                    "${destinationDir.absolutePath}${File.separator}${shippableUnitId}.${extension}"

                val outputFile = File(destinationPath)
                output = FileOutputStream(outputFile)

                while (true) {
                    val read: Int = input.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    output.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()
                    Log.d(TAG, "file download: $fileSizeDownloaded of $fileSize")
                }
                return destinationPath
            } catch (e: IOException) {
                CrashReportingManagerWrapper.handledException(FileDownloadException(e.message))
                return null
            } finally {
                input?.close()
                output?.flush()
                output?.close()
            }
        } catch (e: IOException) {
            CrashReportingManagerWrapper.handledException(ExternalFileNotFoundException(e.message))
            return null
        }
    }
}
