/*
 * Implements the upload by wrapping OrderRepository.markOrderAsDelivered in a Flowable. On each
 * subscription the request's file becomes a multipart part and its shippable unit id becomes a
 * plain-text part. The repository call runs on the io scheduler, and its first result is passed on
 * as a string before the stream completes. Any exception while building the parts, and any
 * repository error, reaches the subscriber through onError.
 */
package com.mivavio.sellers.utils.file_upload

import com.mivavio.sellers.repository.order.OrderRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileUploadingServiceImpl @Inject constructor(
    private val orderRepository: OrderRepository
) : FileUploadingService {

    companion object {
        const val POD_FILE = "podFile"
        const val MIME_TYPE = "text/plain"
    }

    override fun uploadFile(podFileUploadRequest: PODFileUploadRequest): Flowable<String> {
        return Flowable.create({ emitter ->
            try {
                val multipartBody = createMultipartBody(podFileUploadRequest.filePath)
                val shippableUnitId = RequestBody.create(
                    MediaType.parse(MIME_TYPE),
                    podFileUploadRequest.shippableUnitId
                )

                // setDisposable makes disposing the outer Flowable also dispose the repository
                // subscription.
                emitter.setDisposable(orderRepository.markOrderAsDelivered(multipartBody, shippableUnitId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            emitter.onNext(it.toString())
                            emitter.onComplete()
                        },
                        { throwable ->
                            emitter.onError(throwable)
                        }))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }, BackpressureStrategy.LATEST)
    }

    private fun createMultipartBody(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        val fileRequestBody =
            RequestBody.create(MediaType.parse(file.getMimeType()), file)

        return MultipartBody.Part.createFormData(
            POD_FILE,
            file.name,
            fileRequestBody
        )
    }
}
