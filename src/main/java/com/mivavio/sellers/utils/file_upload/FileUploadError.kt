/*
 * Throwable data class whose message is the given reason; equality compares only the reason.
 */
package com.mivavio.sellers.utils.file_upload

data class FileUploadError(val reason: String) : Throwable(reason)
