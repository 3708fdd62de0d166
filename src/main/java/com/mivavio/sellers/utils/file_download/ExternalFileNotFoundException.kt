/*
 * Checked exception that FileDownloadUtil reports when an IOException escapes its inner download
 * block.
 */
package com.mivavio.sellers.utils.file_download

class ExternalFileNotFoundException(message: String?) : Exception(message)
