/*
 * Checked exception that FileDownloadUtil reports when copying a response body to a file fails.
 */
package com.mivavio.sellers.utils.file_download

class FileDownloadException(message: String?) : Exception(message)
