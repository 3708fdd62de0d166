/*
 * Contract for uploading a PODFileUploadRequest, returning the outcome as a Flowable of strings.
 */
package com.mivavio.sellers.utils.file_upload

import io.reactivex.Flowable

interface FileUploadingService {
    fun uploadFile(podFileUploadRequest: PODFileUploadRequest): Flowable<String>
}
