/*
 * Drives the order detail screen for one shippable unit. It restores the unit id, order status and
 * processed status from a saved Bundle, loads the order through OrderRepository, and forwards
 * results, progress dialogs and toasts to an optional View. Each action (cancel, confirm, ready
 * for dispatch, proof-of-delivery download and upload, product lookup) subscribes to a repository
 * or upload stream and reports the outcome on the view; confirming chains a quantity refresh, the
 * confirmation call and a second refresh. Most subscriptions go into compositeDisposable, which
 * stop() clears, while uploads go into uploadDisposables, which only destroy() clears. onCreate or
 * restoreInstance must set shippableUnitId before downloadPod, uploads, readyForDispatch or
 * showInvoice run, because only loadData checks that it is initialized.
 */
package com.mivavio.sellers.orders.order_details

import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.ShippableUnitDetailResponse
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService
import com.mivavio.sellers.database.realm.services.OrderService
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderConfirmationRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.ReadyForDispatchParams
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderConfirmationResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.ReadyForDispatchResponse
import com.mivavio.sellers.orders.OrderMapper
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.models.SellerSKUSwatch
import com.mivavio.sellers.orders.order_cancel.OrderNotFoundException
import com.mivavio.sellers.orders.order_details.OrderDetailContract.View
import com.mivavio.sellers.repository.order.OrderRepository
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.bus.events.OrderUpdatedEvent
import com.mivavio.sellers.utils.TimeService
import com.mivavio.sellers.utils.file_upload.FileUploadingService
import com.mivavio.sellers.utils.file_upload.ImageSizeHelper
import com.mivavio.sellers.utils.file_upload.PODFileUploadRequest
import com.mivavio.sellers.utils.file_upload.PathUtil
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.io.IOException
import java.net.URISyntaxException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Built by constructor injection without a view. The view is attached later through setView and
 * detached in destroy, so every view call here is null-safe and does nothing once the view is
 * gone.
 */
@PerActivity
class OrderDetailPresenter @Inject constructor(
        internal val orderRepository: OrderRepository,
        private val fileUploadingService: FileUploadingService,
        private val crashReportingManager: CrashReportingManager
) : OrderDetailContract.Presenter {

    /**
     * Set by setView and nulled by destroy. Callbacks that finish after destroy still run but
     * reach no view.
     */
    internal var view: View? = null

    /**
     * Assigned only in restore, and only when the saved data carries an id. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var shippableUnitId: String
    /**
     * Comes from the Bundle in restore and is written back unchanged by saveInstanceState. It is
     * also the source of the delivered timestamp.
     */
    private var orderDetailData: OrderDetailData? = null
    /**
     * Used for the screen title and passed to uploadCompleted; while it is null, a successful
     * upload does not notify the view.
     */
    private var orderStatus: OrderStatus? = null
    private var processedOrderStatus: ProcessedOrderStatus? = null
    /**
     * Set only after a successful load and never saved to the Bundle. cancelOrder needs it to be
     * non-null, so cancelling before any load completes shows the generic error instead of the
     * decline dialog.
     */
    private var wareHouseId: String? = null
    /**
     * stop() clears this container rather than disposing it, so it stays usable when the screen
     * restarts.
     */
    internal var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so an upload in progress survives stop() and ends only
     * at destroy().
     */
    private val uploadDisposables: CompositeDisposable = CompositeDisposable()
    private val TAG = "OrderDetailPresenter"

    override fun setView(view: View) {
        this.view = view
    }

    override fun loadData() {
        // The loader is shown before the id check, so the error path below also starts from the
        // loader state.
        view?.showLoader()

        if (this::shippableUnitId.isInitialized) {
            val disposable = orderRepository.getOrderDetails(shippableUnitId).subscribe(
                    { response: ShippableUnitDetailResponse ->
                        val order = OrderMapper.jsonToObject(response)

                        // A null mapping result counts as "order not found". It goes both to the
                        // view, with retry, and to crash reporting as a handled exception.
                        if (order != null) {
                            // Kept for cancelOrder, which checks that a warehouse is known before
                            // opening the decline dialog.
                            wareHouseId = order.wareHouse.wareHouseId
                            view?.showOrderInView(order)
                        } else {
                            view?.showErrorWithRetry(OrderNotFoundException(this.shippableUnitId))
                            crashReportingManager.handledException(OrderNotFoundException(this.shippableUnitId))
                        }
                    },
                    { error ->
                        error.message?.let { Log.e(TAG, it) }
                        // The error is logged only when it has a message, but the view is always
                        // told.
                        view?.showErrorWithRetry(error)
                    },
                    {}
            )
            // Tracked so that stop() disposes a load still in flight.
            compositeDisposable.add(disposable)
        } else {
            // Reached when neither onCreate nor restoreInstance found an id in the saved data.
            view?.showErrorWithRetry(OrderNotFoundException("shippableUnitId is null"))
        }
    }

    override fun cancelOrder(order: Order) {
        view?.showProgressDialog()
        // One id per order item, in item order, with duplicates kept.
        val sellerSKUIds = order.orderItems.map { it.sellerSKUId }

        // An order with no items makes no request and only shows an error. The progress dialog
        // opened above is removed on this path.
        if (sellerSKUIds.isNotEmpty()) {
            orderRepository.getUpdatedSellerSKUQuantities(sellerSKUIds)
                    .subscribe(object : Observer<SellerSkuQuantityUpdateResponse> {
                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }

                        // Each emitted response closes the dialog. With a known warehouse and an
                        // attached view, it opens the decline dialog for a copy of the order whose
                        // quantity map is replaced by the fresh quantities.
                        override fun onNext(sellerSkuQuantityUpdateResponse: SellerSkuQuantityUpdateResponse) {
                            view?.removeProgressDialog()
                            if (wareHouseId != null && view != null) {
                                // copy leaves the caller's order unchanged; only the dialog sees
                                // the refreshed map.
                                view?.showOrderDeclineDialog(order.copy(sellerSkuQuantityAndWareHouseMap = sellerSkuQuantityUpdateResponse.sellerUpdatedQuantities))
                            } else {
                                view?.showToastMessage(view?.context()?.getString(R.string.error_message))
                            }
                        }

                        // A failed quantity fetch only closes the dialog and shows a toast; no
                        // decline dialog opens.
                        override fun onError(e: Throwable) {
                            view?.removeProgressDialog()
                            view?.showToastMessage(view?.context()?.getString(R.string.error_fetching_quantities))

                        }

                        override fun onComplete() {
                        }
                    })
        } else {
            view?.removeProgressDialog()
            view?.showToastMessage(view?.context()?.getString(R.string.error_message))
        }
    }

    override fun restoreInstance(savedInstanceState: Bundle) {
        restore(savedInstanceState)
    }

    override fun saveInstanceState(outState: Bundle) {
        // Only orderDetailData is saved. wareHouseId is not, so after the screen is recreated,
        // loadData must succeed again before cancelOrder can open its dialog.
        outState.putSerializable("ORDER_DETAIL_DATA", orderDetailData)
    }

    override fun onCreate(bundle: Bundle) {
        // Shares restore with restoreInstance, so a first launch and a recreation set the same
        // fields.
        restore(bundle)
    }

    override fun getScreenTitle(): String? {
        // Returns null unless both the view's context and orderStatus exist. For example, with a
        // context but no restored status, the title is null.
        return bothNonNull(view?.context(), orderStatus)?.let {
            return@let OrderService.getDisplayString(it.first, it.second, processedOrderStatus)
        }
    }

    override fun getProcessedOrderStatus(): ProcessedOrderStatus? = processedOrderStatus

    /**
     * The dialog opens on subscribe and closes on terminate, so both success and error remove it.
     * A null message on success counts as a download failure.
     */
    override fun downloadPod() {
        val disposable = orderRepository.downloadPod(shippableUnitId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressDialog()
                }
                .doOnTerminate {
                    view?.removeProgressDialog()
                }
                .subscribe({ message ->
                    if (message != null && view != null) {
                        view?.showToastMessage(view?.context()?.getString(R.string.pod_downloaded_successfully))
                        view?.notifyDownload(message)
                    } else {
                        showDownloadErrorMessage()
                    }
                }, {
                    // Network failures get the network toast; any other error gets the download
                    // error toast.
                    if (it is IOException || it is UnknownHostException) {
                        view?.showToastMessage(view?.context()?.getString(R.string.network_error))
                    } else {
                        showDownloadErrorMessage()
                    }
                })
        compositeDisposable.add(disposable)
    }

    private fun showDownloadErrorMessage() {
        view?.showToastMessage(view?.context()?.getString(R.string.pod_download_error))
    }

    @Throws(URISyntaxException::class)
    override fun onDocumentSelected(uri: Uri) {
        // The size is checked before the path is resolved. A file that is too large, or whose size
        // reads as zero or less, shows the limit toast and is not uploaded.
        val isFileSizeWithInLimit = fileSizeWithinMaxLimit(uri)
        if (isFileSizeWithInLimit) {
            val filePath = PathUtil.getPath(view?.context(), uri)
            view?.showProgressDialog()
            // Stored in uploadDisposables so stop() does not cancel the upload.
            uploadDisposables.add(uploadFileToServer(filePath))
        } else {
            bothNonNull(view, view?.context())?.let {
                // The placeholder in the string resource is filled with the limit as text, "25".
                it.first.showToastMessage(it.second.getString(R.string.pod_file_size_error).format(MAX_FILE_SIZE_LIMIT_IN_MB.toString()))
            }
        }
    }

    /**
     * Sizes of zero or less are rejected as unreadable or empty. A 25 MB file passes and a 26 MB
     * file fails.
     */
    private fun fileSizeWithinMaxLimit(uri: Uri): Boolean {
        val imageSizeInMB = ImageSizeHelper.getImageSizeInMB(view?.context(), uri)
        return if (imageSizeInMB > 0) {
            imageSizeInMB <= MAX_FILE_SIZE_LIMIT_IN_MB
        } else {
            Log.d(TAG, "Image size is Zero MB")
            false
        }
    }

    /**
     * Null when there is no restored data or no timestamp; otherwise the epoch value is converted
     * to local date-time.
     */
    override fun getOrderDeliveredTime() = orderDetailData?.timeStamp?.let {
        TimeService.getLocalDateTimeFromEpoch(it)
    }

    /**
     * Returns the subscription so onDocumentSelected can track it; the progress dialog was already
     * opened by the caller.
     */
    private fun uploadFileToServer(filePath: String): Disposable {
        val podFileUploadRequest = PODFileUploadRequest(
                filePath = filePath,
                shippableUnitId = shippableUnitId
        )
        return fileUploadingService.uploadFile(podFileUploadRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    view?.removeProgressDialog()
                }
                .subscribe({
                    orderStatus?.let { status ->
                        view?.uploadCompleted(shippableUnitId, status)
                    }
                }, {
                    // I/O failures map to the network error string; any other error shows its raw
                    // message, which may be null.
                    val msg = if (it is IOException) {
                        view?.context()?.getString(R.string.network_error)
                    } else {
                        it.message
                    }
                    view?.showToastMessage(msg)
                })
    }

    /**
     * Runs three calls in sequence: refresh quantities, then confirm, then refresh quantities
     * again. Confirmation starts only when the first refresh completes; its emitted values are
     * ignored.
     */
    override fun confirmOrder(order: Order, fulfilmentProcess: FulfilmentProcess, displayMessage: String) {
        view?.showProgressDialog()
        val sellerSKUIds = order.orderItems.map { it.sellerSKUId }
        if (sellerSKUIds.isNotEmpty()) {
            orderRepository.getUpdatedSellerSKUQuantities(sellerSKUIds)
                    .subscribe(object : Observer<SellerSkuQuantityUpdateResponse> {
                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }

                        override fun onNext(sellerSkuQuantityUpdateResponse: SellerSkuQuantityUpdateResponse) {
                        }

                        // If the first refresh fails, the order is not confirmed.
                        override fun onError(e: Throwable) {
                            view?.removeProgressDialog()
                            view?.showToastMessage(view?.context()?.getString(R.string.quantity_update_error_message))
                        }

                        override fun onComplete() {
                            // The fulfilment process is sent by its enum constant name.
                            val orderConfirmationRequest = OrderConfirmationRequest(order.shippableUnitId, fulfilmentProcess.name)
                            orderRepository.confirmOrder(orderConfirmationRequest)
                                    .subscribe(object : Observer<OrderConfirmationResponse> {
                                        // This subscription is not added to compositeDisposable,
                                        // so stop() does not dispose the confirmation call.
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onNext(orderConfirmationResponse: OrderConfirmationResponse) {
                                            // Only the exact string "SUCCESS" counts as confirmed;
                                            // any other value closes the dialog and shows the
                                            // not-successful toast.
                                            if (orderConfirmationResponse.STATUS == "SUCCESS") {
                                                // Maps the fulfilment choice to the status shown
                                                // next. Marketplace fulfilment leads to pending
                                                // ready for dispatch, and self ship leads to pending
                                                // self ship.
                                                val confirmedStatus = when (fulfilmentProcess) {
                                                    FulfilmentProcess.MARKETPLACE_FULFILLED -> OrderStatus.PENDING_READY_FOR_DISPATCH
                                                    FulfilmentProcess.SELLER_SELF_SHIP -> OrderStatus.PENDING_SELF_SHIP
                                                }

                                                // The second refresh runs only after a successful
                                                // confirmation. Its completion and its error both
                                                // show the confirmed view. Only completion shows
                                                // displayMessage and posts the order update event.
                                                orderRepository.getUpdatedSellerSKUQuantities(sellerSKUIds)
                                                        .subscribe(object : Observer<SellerSkuQuantityUpdateResponse> {
                                                            override fun onSubscribe(d: Disposable) {
                                                                compositeDisposable.add(d)
                                                            }

                                                            override fun onComplete() {
                                                                view?.run {
                                                                    removeProgressDialog()
                                                                    showToastMessage(displayMessage)
                                                                    showOrderConfirmedView(order.shippableUnitId, confirmedStatus)
                                                                    postOrderUpdateBusEvent()
                                                                }
                                                            }

                                                            override fun onError(e: Throwable) {
                                                                view?.run {
                                                                    removeProgressDialog()
                                                                    showToastMessage(context()?.getString(R.string.quantity_update_error_message))
                                                                    showOrderConfirmedView(order.shippableUnitId, confirmedStatus)
                                                                }
                                                            }

                                                            override fun onNext(sellerSkuQuantityUpdateResponse: SellerSkuQuantityUpdateResponse) {
                                                            }

                                                        })
                                            } else {
                                                view?.removeProgressDialog()
                                                view?.showToastMessage(view?.context()?.getString(R.string.order_confirmation_not_successful))
                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            view?.removeProgressDialog()
                                            view?.showToastMessage(view?.context()?.getString(R.string.error_message))
                                        }

                                        override fun onComplete() {
                                        }

                                    })
                        }

                    })
        } else {
            view?.removeProgressDialog()
            view?.showToastMessage(view?.context()?.getString(R.string.error_message))
        }
    }

    /**
     * The parameter shadows the orderStatus field. It chooses the success toast and is handed to
     * the view, but the field is not updated.
     */
    override fun readyForDispatch(orderStatus: OrderStatus) {
        view?.showProgressDialog()
        val readyForDispatchParams = ReadyForDispatchParams(shippableUnitId)
        orderRepository.readyForDispatch(readyForDispatchParams).subscribe(object : Observer<ReadyForDispatchResponse> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(readyForDispatchResponse: ReadyForDispatchResponse) {
                view?.removeProgressDialog()
                // Only the exact string "SUCCESS" counts; the progress dialog is already closed
                // before this check on both branches.
                if (readyForDispatchResponse.STATUS == "SUCCESS") {
                    view?.context()?.let {
                        // Only PENDING_PICKUP and IN_TRANSIT show a toast. Other statuses still
                        // update the view and post the bus event.
                        when (orderStatus) {
                            OrderStatus.PENDING_PICKUP -> view?.showToastMessage(it.getString(R.string.order_dispatch_confirm))
                            OrderStatus.IN_TRANSIT -> view?.showToastMessage(it.getString(R.string.mark_in_transit))
                            else -> {
                            }
                        }
                    }
                    view?.showReadyForDispatchView(shippableUnitId, orderStatus)
                    postOrderUpdateBusEvent()
                } else {
                    view?.showToastMessage(view?.context()?.getString(R.string.request_pickup_failure))
                }
            }

            override fun onError(e: Throwable) {
                view?.removeProgressDialog()
                view?.showToastMessage(view?.context()?.getString(R.string.error_message))
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Posts a new OrderUpdatedEvent on the shared bus. Confirmation calls it only after the second
     * quantity refresh completes; readyForDispatch calls it after a "SUCCESS" response.
     */
    internal fun postOrderUpdateBusEvent() {
        BusProvider.getInstance().bus.post(OrderUpdatedEvent())
    }

    /**
     * Reads shippableUnitId without an initialization check, so restore must have set it.
     */
    override fun showInvoice() {
        view?.showInvoiceView(shippableUnitId)
    }

    /**
     * Opens the USER Realm for the lookup and closes it on both branches before calling the view.
     * A missing product is only reported to crash reporting, and the view is not told.
     */
    override fun showProductDetail(orderItem: SellerSKUSwatch) {
        val realmInstance: Realm = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        ApprovedProductService.getInstance().findBySellerSKUId(realmInstance, orderItem.sellerSKUId)?.let { product ->
            val productId = product.productId
            RealmDBService.closeRealmInstance(realmInstance)
            view?.showProductDetail(productId)
        } ?: kotlin.run {
            RealmDBService.closeRealmInstance(realmInstance)
            crashReportingManager.handledException(ProductNotFoundException("No product found for sellerSKUId ${orderItem.sellerSKUId}"))
        }
    }

    private fun restore(savedInstanceState: Bundle) {
        // The safe cast gives null when the key is missing or holds another type, and the null
        // case is handled below.
        orderDetailData = savedInstanceState.getSerializable("ORDER_DETAIL_DATA") as? OrderDetailData
        val restoredShippableUnitId = orderDetailData?.shippableUnitId
        orderStatus = orderDetailData?.orderStatus
        processedOrderStatus = orderDetailData?.processedOrderStatus
        // With no id, the error is shown and shippableUnitId keeps its earlier state, which is
        // uninitialized on a first create.
        if (restoredShippableUnitId == null) {
            view?.showErrorWithRetry(OrderNotFoundException("shippableUnitId is null"))
        } else {
            shippableUnitId = restoredShippableUnitId
        }
    }

    override fun destroy() {
        // Only uploads are cancelled here; other requests are cancelled by stop().
        view = null
        uploadDisposables.clear()
    }

    override fun stop() {
        // clear disposes every tracked subscription but leaves the container open for later adds.
        compositeDisposable.clear()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    companion object {
        /**
         * Limit in megabytes, used both for the size check and for the size error text.
         */
        const val MAX_FILE_SIZE_LIMIT_IN_MB = 25
    }

    /**
     * Reported through crash reporting when showProductDetail finds no product for a seller SKU
     * id.
     */
    class ProductNotFoundException(error: String) : Exception(error)
}
