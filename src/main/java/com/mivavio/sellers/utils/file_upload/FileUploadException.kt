/*
 * Exception with no message and no extra state.
 */
package com.mivavio.sellers.utils.file_upload

class FileUploadException : Exception()
