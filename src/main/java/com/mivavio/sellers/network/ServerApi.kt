/*
 * Implements NetworkApiInterface as one injected singleton that turns each app request into a call
 * on the injected RetrofitInterface and shapes the result for callers. Some methods enqueue a
 * Retrofit Call with a listener, a few return the Call unexecuted, and the rest return RxJava
 * Observables or a Single. Those chains mostly subscribe on the io scheduler; some also deliver on
 * the main thread and add retry or exponential backoff using the shared MAX_RETRY_COUNT and
 * RETRY_DELAY. Some chains write responses into Realm through the category, product and warehouse
 * services. Several onboarding, upload and login calls parse HTTP 400-range error bodies with Gson
 * into typed errors, reporting parse failures to the crash reporting manager.
 */
package com.mivavio.sellers.network

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mivavio.sellers.api.client.RetrofitInterface
import com.mivavio.sellers.api.models.AcceptB2bTermsDTO
import com.mivavio.sellers.api.models.AnonymousSellerError
import com.mivavio.sellers.api.models.AnonymousSellerErrorResponseDTO
import com.mivavio.sellers.api.models.AnonymousSellerException
import com.mivavio.sellers.api.models.AnonymousSellerResponseDTO
import com.mivavio.sellers.api.models.EditQuantitiesJson
import com.mivavio.sellers.api.models.ForceUpdateResponseDto
import com.mivavio.sellers.api.models.ForgotPasswordRequest
import com.mivavio.sellers.api.models.ForgotPasswordResponse
import com.mivavio.sellers.api.models.LogoutResponse
import com.mivavio.sellers.api.models.LogoutResponseStatus
import com.mivavio.sellers.api.models.LogoutResponseException
import com.mivavio.sellers.api.models.NotificationResponse
import com.mivavio.sellers.api.models.ProductDTO
import com.mivavio.sellers.api.models.SellerLoginDetails
import com.mivavio.sellers.api.models.SellerSKUQuantitiesResponse
import com.mivavio.sellers.api.models.ShippableUnitDetailResponse
import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.api.models.UpdateQuantitesRequest
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse
import com.mivavio.sellers.api.models.WareHouseResponseJson
import com.mivavio.sellers.api.models.ZonesApiResponse
import com.mivavio.sellers.b2c_to_b2b_transition.api.B2CToB2BTransitionApplicabilityResponseDTO
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.static_tables.Version
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseException
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseMapper
import com.mivavio.sellers.database.realm.services.CommonProductService
import com.mivavio.sellers.database.realm.services.ProductService
import com.mivavio.sellers.database.realm.services.WareHouseService
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderCancelRequestParam
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderConfirmationRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderOverviewListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.ReadyForDispatchParams
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.SearchOrderListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderCancelResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderConfirmationResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderListingResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderOverviewListingResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.ReadyForDispatchResponse
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.request.GetUpdatedQuantityRequest
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.response.GetUpdatedQuantityResponse
import com.mivavio.sellers.notifications.NotificationType
import com.mivavio.sellers.repository.order.transformer.SellerSkuQuantitiesTransformer
import com.mivavio.sellers.rxjava.Nothing
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.VersionService
import com.mivavio.sellers.service.categories_loader.CategoriesLoader
import com.mivavio.sellers.service.categories_loader.api.models.CategoryHierarchyJson
import com.mivavio.sellers.service.fcm.api.FcmResponseDTO
import com.mivavio.sellers.service.fcm.api.FcmTokenRegistrationRequest
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.file_upload.FileUploadError
import com.mivavio.sellers.utils.file_upload.FileUploadErrorDTO
import com.mivavio.sellers.utils.file_upload.FileUploadException
import com.mivavio.sellers.views.dashboard.api.SellerVASParams
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem
import com.mivavio.sellers.views.launcher.SellerDataCallbackListener
import com.mivavio.sellers.views.launcher.api.callbacks.OnAppStartListener
import com.mivavio.sellers.views.login.api.callbacks.GetSellerDataListener
import com.mivavio.sellers.views.login.api.callbacks.LoginFailure
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialError
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialException
import com.mivavio.sellers.views.onboarding.api.models.ValidationRuleDTO
import com.mivavio.sellers.views.onboarding.api.requests.LoginProxyDTO
import com.mivavio.sellers.views.onboarding.api.requests.SignUpValidationRequest
import com.mivavio.sellers.views.onboarding.api.response.CompleteSellerOnBoardingResponse
import com.mivavio.sellers.views.onboarding.api.response.ExistingSellerResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.OnboardingPropertyResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerError
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerErrorResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerException
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardError
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardErrorResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardException
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO
import com.mivavio.sellers.views.onboarding.financial_details.api.BankNameDTO
import com.mivavio.sellers.views.onboarding.financial_details.api.LicenseTypeDTO
import com.mivavio.sellers.views.onboarding.models.Validations
import com.mivavio.sellers.views.onboarding.models.ValidationsFactory
import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryResponse
import com.mivavio.sellers.views.product.api.callbacks.AddDraftProductListener
import com.mivavio.sellers.views.product.api.callbacks.AddProductListener
import com.mivavio.sellers.views.product.layout_description.LayoutPageletIdRequest
import com.mivavio.sellers.views.product.layout_description.LayoutPageletIdResponse
import com.mivavio.sellers.views.util.ObservableUtil
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.HttpsURLConnection

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException


/**
 * Holds only its injected collaborators and no mutable state, so its methods don't depend on each
 * other's call order; apart from the enqueued calls and the Realm lookup in
 * getUpdatedQuantities(productId), work starts only when a caller subscribes.
 */
@Singleton
class ServerApi @Inject constructor(
    private val retrofitInterface: RetrofitInterface,
    private val envProperties: EnvProperties,
    private val categoriesLoader: CategoriesLoader,
    private val crashReportingManager: CrashReportingManager
) : NetworkApiInterface {

    /**
     * Retry settings shared by every retrying chain below; changing them changes all of those
     * endpoints at once.
     */
    companion object {
        private const val TAG = "ServerApi"
        /**
         * RxJava's retry(3) resubscribes up to three times, so a failing request runs at most four
         * times in all; the same count is also passed to ObservableUtil.exponentialBackoff.
         */
        private const val MAX_RETRY_COUNT = 3
        /**
         * Always paired with TimeUnit.MILLISECONDS where it is passed to
         * ObservableUtil.exponentialBackoff.
         */
        private const val RETRY_DELAY = 10L
    }

    /**
     * Pairs a symbolic name with an HTTP status number; UNAUTHORIZED_ACCESS carries 401.
     */
    enum class ErrorCode(val value: Int) {
        UNAUTHORIZED_ACCESS(401)
    }

    /**
     * Fire-and-forget: the call is enqueued asynchronously and its outcome goes only to
     * OnAppStartListener, so nothing is returned to the caller.
     */
    override fun logAppStartEvent() {
        val call = retrofitInterface.onAppStart()
        call.enqueue(OnAppStartListener())
    }

    /**
     * Uploads a product asynchronously; the result reaches the caller's AddProductCallback through
     * AddProductListener, which also receives the clientId to tie the response to the product.
     */
    override fun addProduct(
        callback: ProductService.AddProductCallback,
        clientId: String,
        productDTO: ProductDTO
    ) {
        // The DTO is serialized to a JSON string with the shared Gson instance before the call is
        // built, so the request body is whatever that Gson configuration produces.
        val productJson = GsonProvider.gson.toJson(productDTO)
        val call = retrofitInterface.addProduct(clientId, productJson)
        call.enqueue(AddProductListener(clientId, callback))
        // Runs right after enqueue, before any response arrives, and logs productDTO.toString()
        // rather than the JSON actually sent.
        Log.d(TAG, "Server call for product upload :" + clientId + " with productJson: " + productDTO.toString())
    }

    /**
     * Same flow as addProduct but against the draft endpoint, with AddDraftProductListener
     * handling the response and no log line.
     */
    override fun saveProductAsDraft(
        clientId: String,
        productDTO: ProductDTO,
        callback: ProductService.AddProductCallback
    ) {
        val productJson = GsonProvider.gson.toJson(productDTO)
        val call = retrofitInterface.saveProductAsDraft(clientId, productJson)
        call.enqueue(AddDraftProductListener(clientId, callback))
    }

    /**
     * The onAppUpgrade flag is not sent to the server; it is only handed to GetSellerDataListener
     * for use when the response arrives.
     */
    override fun updateSellerDataBySellerId(
        listener: SellerDataCallbackListener,
        onAppUpgrade: Boolean
    ) {
        val call = retrofitInterface.sellerDataById
        call.enqueue(GetSellerDataListener(listener, onAppUpgrade))
    }

    /**
     * Reads both stored version strings synchronously when called, then returns a chain that
     * fetches the hierarchy, hands it to CategoriesLoader on the computation scheduler and emits a
     * single Nothing on the main thread.
     */
    override fun updateCategoryHierarchy(): Observable<Nothing> {
        // Declared var because the client version check below may drop it to null.
        var hierarchyVersion =
            VersionService.getVersionString(Version.VersionName.CATEGORY_HIERARCHY.toString())


        // Defaults to 1 when the property is missing.
        val expectedClientVersion =
            envProperties.getProperty(EnvProperties.CATEGORY_HIERARCHY_CLIENT_VERSION, 1)
        val clientSideVersion =
            VersionService.getVersionString(Version.VersionName.CATEGORY_HIERARCHY_CLIENT_VERSION.toString())

        // A missing stored client version counts as 1. Example: an expected version of 2 against a
        // stored "1" gives 2 > 1, so the request carries null instead of the stored hierarchy
        // version; an expected 1 against a missing value gives 1 > 1, false, so the stored version
        // is kept.
        if (expectedClientVersion > (clientSideVersion?.toInt() ?: 1)) {
            Log.d(TAG, "UPDATE_REQUIRED from client.")
            hierarchyVersion = null
        }

        // retry sits before map, so only the network fetch is retried; an exception thrown by
        // checkAndUpdateCategoryData reaches the subscriber without a retry.
        return retrofitInterface.getUpdatedCategoryHierarchy(hierarchyVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .retry(MAX_RETRY_COUNT.toLong())
            .map { categoryHierarchyJson: CategoryHierarchyJson -> categoriesLoader.checkAndUpdateCategoryData(categoryHierarchyJson);return@map  Nothing }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches only product-update notifications after the given marker and retries with
     * exponential backoff; the result is delivered on the main thread.
     */
    override fun getProductNotifications(lastNotificationReceived: Long): Observable<NotificationResponse> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        return retrofitInterface.getNotifications(
            lastNotificationReceived,
            NotificationType.ProductUpdateNotification.toString()
        )
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler).retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
    }

    /**
     * The Realm lookup runs on the calling thread at call time, not at subscription, and the
     * instance is closed before the network chain is even built.
     */
    override fun getUpdatedQuantities(productId: String): Observable<SellerSkuQuantityUpdateResponse> {
        // Opens a USER Realm instance only for this lookup; it is closed two statements later.
        val realmInstance = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        val sellerSKUIds =
            ApprovedProductService.getInstance().getSellerSKUIdsForProduct(productId, realmInstance)
        // Closed before returning, so no Realm instance outlives this method on the calling
        // thread.
        RealmDBService.closeRealmInstance(realmInstance)

        return getUpdatedQuantities(sellerSKUIds)
    }

    /**
     * Fetches current quantities for the given seller SKU ids, retrying with backoff, then syncs
     * them into the local database before emitting them as a domain object.
     */
    override fun getUpdatedQuantities(sellerSKUIds: List<String>): Observable<SellerSkuQuantityUpdateResponse> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        val updateQuantitesRequest = UpdateQuantitesRequest(sellerSKUIds)
        // There is no observeOn, so the map below, including its Realm write, runs on a background
        // thread rather than the main thread, and subscribers receive the result there too.
        return retrofitInterface.getUpdatedQuantities(updateQuantitesRequest)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
            .map { sellerSKUQuantitiesResponse: SellerSKUQuantitiesResponse ->
                val realmInstance = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
                // A new Realm instance is opened inside map because Realm instances are confined
                // to the thread that opened them and this code runs on whichever thread delivers
                // the response.
                CommonProductService.getInstance()
                    .syncQuantities(realmInstance, sellerSKUQuantitiesResponse.sellerSKUQuantities,false)
                RealmDBService.closeRealmInstance(realmInstance)

                // The caller receives the transformed quantities only after the local sync has
                // finished, so the database already matches what is emitted.
                SellerSkuQuantitiesTransformer.fromDtoToObject(sellerSKUQuantitiesResponse.sellerSKUQuantities)
            }
    }

    /**
     * The return type is inferred from RetrofitInterface; retry(3) resubscribes the request up to
     * three more times before an error reaches the main-thread subscriber.
     */
    override fun getSignUpDetails() =
        retrofitInterface.signupDetails().retry(MAX_RETRY_COUNT.toLong()).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())

    /**
     * retryWhen appears before subscribeOn here, which still works because subscribeOn affects the
     * upstream subscription wherever it sits in the chain.
     */
    override fun getTopSellingProducts(limit: Int): Observable<ArrayList<TopSellingProductItem>> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        return retrofitInterface.topSellingProducts(limit)
            .retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
    }

    /**
     * Each retry resubscribes and sends the record request to the server again, up to four sends
     * in all when every attempt fails.
     */
    override fun recordSellerVASRequest(sellerVASParams: SellerVASParams) =
        retrofitInterface.recordSellerVASRequest(sellerVASParams).retry(
            MAX_RETRY_COUNT.toLong()
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())

    /**
     * Results and errors arrive off the main thread because no observeOn is applied; callers
     * updating UI must switch threads themselves.
     */
    override fun confirmOrder(confirmOrderRequest: OrderConfirmationRequest): Observable<OrderConfirmationResponse> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        return retrofitInterface.confirmShippableUnitOrder(confirmOrderRequest)
            .subscribeOn(ioScheduler)
            .retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
    }

    /**
     * No retry and no observeOn: one attempt, with the result delivered on a background thread.
     */
    override fun readyForDispatch(params: ReadyForDispatchParams): Observable<ReadyForDispatchResponse> {
        return retrofitInterface.readyForDispatch(params).subscribeOn(Schedulers.io())
    }

    /**
     * Looks up zones by the region's ISO3 code and delivers on the main thread.
     */
    override fun getLocalRegions(region: Region): Observable<ZonesApiResponse> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        return retrofitInterface.getLocalRegion(region.iso3Code)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .onErrorReturn { throwable ->
                if (throwable is NullPointerException) {
                    // A NullPointerException becomes an empty zones response, and because this
                    // handler sits before retryWhen, that case completes normally and is never
                    // retried.
                    return@onErrorReturn ZonesApiResponse.getEmptyResponse()
                }
                // Any other error is rethrown from the handler, so the stream still fails and the
                // retryWhen below can resubscribe to the request.
                throw throwable
            }
            .retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
    }

    /**
     * Same shape as confirmOrder: background subscription with backoff retries and no observeOn.
     */
    override fun cancelSubOrder(orderCancelRequestParam: OrderCancelRequestParam): Observable<OrderCancelResponse> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        return retrofitInterface.cancelShippableUnitOrder(orderCancelRequestParam)
            .subscribeOn(ioScheduler)
            .retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
    }

    /**
     * Single attempt with no retry; results arrive on a background thread.
     */
    override fun getShippableUnitOrderInvoice(shippableUnitId: String): Observable<ShippableUnitOrderInvoiceResponse> {
        return retrofitInterface.getShippableUnitOrderInvoice(shippableUnitId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetches raw rules keyed by name and turns them into a Validations object for the given
     * region; the region is used only locally and is not sent to the server.
     */
    override fun validationRules(region: Region): Observable<Validations> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        // The map is placed after observeOn and retryWhen, so ValidationsFactory.create runs on
        // the main thread, and an exception it throws is not retried.
        return retrofitInterface.validationRules()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
            .map { stringListMap: Map<String, List<ValidationRuleDTO>> ->
                ValidationsFactory.create(region, stringListMap)
            }
    }

    /**
     * The caller supplies the Retrofit Callback directly, so success and failure handling are
     * entirely the caller's.
     */
    override fun resetPassword(email: String, callback: Callback<ForgotPasswordResponse>) {
        val call = retrofitInterface.resetPassword(ForgotPasswordRequest(email))
        call.enqueue(callback)
    }

    /**
     * Downloads all warehouses and replaces the locally saved list, emitting a single Nothing once
     * saving is done.
     */
    override fun getAllWareHouse(): Observable<Nothing> {
        return retrofitInterface.allWareHouse
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable: Throwable ->
                throwable.message?.let {
                    // Only errors with a non-null message are reported, wrapped in
                    // WareHouseException; an error without a message goes unreported.
                    crashReportingManager.handledException(
                        WareHouseException(
                            it,
                            throwable
                        )
                    )
                }
                null
            }
            .map { wareHouseResponseJsons: List<WareHouseResponseJson>? ->
                val wareHouses = WareHouseMapper.jsonToObject(wareHouseResponseJsons.orEmpty())
                // Runs on the main thread because this map comes after
                // observeOn(AndroidSchedulers.mainThread()).
                WareHouseService.saveWareHouseList(wareHouses, true)
                return@map Nothing
            }
    }

    override fun getShippableUnitDetails(shippableUnitId: String): Observable<ShippableUnitDetailResponse> {
        return retrofitInterface.getShippableUnitDetail(shippableUnitId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits true only when the server's status string maps to LogoutResponseStatus.SUCCESSFUL; any
     * other recognised status yields false rather than an error.
     */
    override fun logoutSeller(): Observable<Boolean> {
        return retrofitInterface.logoutSeller()
            .subscribeOn(Schedulers.io())
            .map { logoutResponse: LogoutResponse ->
                val status =
                    LogoutResponseStatus.fromString(logoutResponse.status)
                // Identity comparison is enough here because enum constants are singletons.
                status === LogoutResponseStatus.SUCCESSFUL
            }
            .doOnError { e ->
                e.message?.let {
                    // doOnError only reports the failure, limited to errors with a non-null
                    // message; the error still continues to the subscriber, which receives it on
                    // the main thread.
                    crashReportingManager.handledException(
                        LogoutResponseException(
                            it,
                            e
                        )
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the Retrofit Call without executing it; the caller must execute or enqueue it, and a
     * Retrofit Call can be run only once.
     */
    override fun updateProductQuantities(editQuantitiesJson: EditQuantitiesJson): Call<UpdateQuantitiesResponse> {
        return retrofitInterface.updateQuantities(editQuantitiesJson)
    }

    /**
     * Same as updateProductQuantities: an unexecuted Call that the caller runs.
     */
    override fun isForceUpdateRequired(): Call<ForceUpdateResponseDto> {
        return retrofitInterface.isForceUpdateRequired
    }

    /**
     * Adds no scheduler, so threading is left entirely to the caller or the call adapter.
     */
    override fun fcmTokenRegistration(fcmTokenRegistrationRequest: FcmTokenRegistrationRequest): Observable<FcmResponseDTO> {
        return retrofitInterface.fcmTokenRegistration(fcmTokenRegistrationRequest)
    }

    /**
     * The three listing calls below only move subscription to io, with no retry or observeOn, so
     * results arrive on a background thread.
     */
    override fun getOrderOverviewListing(request: OrderOverviewListingRequest): Observable<OrderOverviewListingResponse> {
        return retrofitInterface.getOrderOverviewListingResponse(request).subscribeOn(Schedulers.io())
    }

    override fun getSearchOrderListing(request: SearchOrderListingRequest): Observable<OrderOverviewListingResponse> {
        return retrofitInterface.getSearchOrderListingResponse(request).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the overview and search listings, this one returns the detailed OrderListingResponse
     * type.
     */
    override fun getOrderListing(request: OrderListingRequest): Observable<OrderListingResponse> {
        return retrofitInterface.getOrderListingResponse(request).subscribeOn(Schedulers.io())
    }

    override fun getQuantities(updatedQuantityRequest: GetUpdatedQuantityRequest): Observable<GetUpdatedQuantityResponse> {
        return retrofitInterface.getUpdatedQuantity(updatedQuantityRequest).subscribeOn(Schedulers.io())
    }

    /**
     * Uploads delivery proof as multipart data with the shippable unit id as a separate part; only
     * HTTP 400 failures are rewritten, so every other error, HTTP or not, reaches the subscriber
     * unchanged.
     */
    override fun markOrderAsDelivered(multipartBody: MultipartBody.Part, shippableUnitId: RequestBody): Single<ResponseBody> {
        return retrofitInterface.markOrderAsDelivered(multipartBody, shippableUnitId)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error ->
                var error = error
                // Reassigning error lets the single Single.error at the end emit either the
                // original throwable or its typed replacement.
                if (error is HttpException) {
                    val httpException = error
                    // Only status 400 is treated as a parseable business error; for example a 500
                    // skips this block and is emitted as the raw HttpException.
                    if (httpException.code() == HttpsURLConnection.HTTP_BAD_REQUEST) {
                        try {
                            val errorBody = httpException.response()?.errorBody()
                            // Anything thrown while reading or mapping the body, including a
                            // missing body or a missing reason, lands in the catch below.
                            val errorDto = GsonProvider.gson.fromJson<FileUploadErrorDTO>(
                                errorBody?.charStream(),
                                object : TypeToken<FileUploadErrorDTO>() {}.type
                            )
                            // On success the subscriber sees FileUploadError carrying the server's
                            // reason instead of the HttpException.
                            error = FileUploadError(errorDto.reason)
                        } catch (e: Exception) {
                            error =
                                FileUploadException()
                            // Only this fallback is reported to crash reporting; a parsed
                            // FileUploadError is not.
                            crashReportingManager.handledException(error)
                        }
                    }
                }
                // The chain always ends in error here; this handler only chooses which error is
                // emitted.
                Single.error(error)
            }
    }

    /**
     * Region is passed as a raw string, unlike getLocalRegions, which takes a Region and sends its
     * ISO3 code.
     */
    override fun getLicenseTypes(region: String): Observable<List<LicenseTypeDTO>> {
        return retrofitInterface.getLicenseTypes(region).subscribeOn(Schedulers.io())
    }

    override fun getBankNames(region: String): Observable<List<BankNameDTO>> {
        return retrofitInterface.getBankNames(region).subscribeOn(Schedulers.io())
    }

    /**
     * Emits the raw ResponseBody, which the consumer must read and close because OkHttp ties
     * response bodies to open resources.
     */
    override fun downloadPod(shippableUnitId: String): Observable<ResponseBody> {
        return retrofitInterface.downloadPod(shippableUnitId).subscribeOn(Schedulers.io())
    }

    /**
     * Posts the registration and turns an HTTP 400 body into RegisterSellerError with the server's
     * message; no retry or observeOn is applied.
     */
    override fun registerSeller(sellerRegisterDTO: SellerRegisterDTO): Observable<RegisterSellerResponseDTO> {
        return retrofitInterface.registerLead(sellerRegisterDTO)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Function<Throwable, ObservableSource<out RegisterSellerResponseDTO>> { error ->
                var error = error
                if (error is HttpException) {
                    val httpException = error
                    // Same parsing pattern as markOrderAsDelivered, but the body is read as
                    // RegisterSellerErrorResponseDTO and its message field is used.
                    if (httpException.code() == HttpsURLConnection.HTTP_BAD_REQUEST) {
                        try {
                            val errorBody = httpException.response()?.errorBody()
                            val errorDto: RegisterSellerErrorResponseDTO =
                                GsonProvider.gson.fromJson<RegisterSellerErrorResponseDTO>(
                                    errorBody?.charStream(),
                                    object : TypeToken<RegisterSellerErrorResponseDTO>() {}.type
                                )
                            error =
                                RegisterSellerError(errorDto.message)
                        } catch (e: Exception) {
                            // Replaces any parse failure with RegisterSellerException, which is
                            // reported before being emitted.
                            error =
                                RegisterSellerException()
                            crashReportingManager.handledException(error)
                        }
                    }
                }
                Observable.error(error)
            })
    }

    /**
     * No subscribeOn or observeOn is applied, so threading is left to the caller or the call
     * adapter; HTTP 400 bodies become SellerOnBoardError, and a failed parse becomes a reported
     * SellerOnBoardException.
     */
    override fun completeSellerOnBoarding(sellerOnBoardDTO: SellerOnBoardDTO): Observable<CompleteSellerOnBoardingResponse> {
        return retrofitInterface.completeSellerOnBoarding(sellerOnBoardDTO)
            .onErrorResumeNext(Function<Throwable, ObservableSource<out CompleteSellerOnBoardingResponse>> { error ->

                var error = error
                if (error is HttpException) {
                    val httpException = error
                    if (httpException.code() == HttpsURLConnection.HTTP_BAD_REQUEST) {
                        try {
                            val errorBody = httpException.response()?.errorBody()
                            val errorDto: SellerOnBoardErrorResponseDTO =
                                GsonProvider.gson.fromJson<SellerOnBoardErrorResponseDTO>(
                                    errorBody?.charStream(),
                                    object : TypeToken<SellerOnBoardErrorResponseDTO>() {}.type
                                )
                            error =
                                SellerOnBoardError(errorDto.message)
                        } catch (e: Exception) {
                            error =
                                SellerOnBoardException()
                            crashReportingManager.handledException(error)
                        }
                    }
                }
                Observable.error(error)
            })
    }

    /**
     * Returns the Retrofit result as is, with its type inferred, adding no scheduler, retry or
     * error mapping.
     */
    override fun areValidSignUpDetails(param: SignUpValidationRequest) =
        retrofitInterface.areValidSignUpDetails(param)

    /**
     * Like getCatalogs below, this passes the Retrofit Observable through without scheduling or
     * retries.
     */
    override fun getStoreCategories(): Observable<StoreCategoryResponse> {
        return retrofitInterface.storeCategories()
    }

    override fun getCatalogs() = retrofitInterface.getCatalogs()

    /**
     * Maps an HTTP 400 body to AnonymousSellerError before retryWhen, so the backoff handler
     * receives the mapped error rather than the raw HttpException.
     */
    override fun createAnonymousSellerId(): Observable<AnonymousSellerResponseDTO> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        return retrofitInterface.createAnonymousSellerId()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .onErrorResumeNext(Function<Throwable, ObservableSource<out AnonymousSellerResponseDTO>> { error ->

                var error = error
                if (error is HttpException) {
                    val httpException = error
                    if (httpException.code() == HttpsURLConnection.HTTP_BAD_REQUEST) {
                        try {
                            val errorBody = httpException.response()?.errorBody()
                            val errorDto: AnonymousSellerErrorResponseDTO =
                                GsonProvider.gson.fromJson<AnonymousSellerErrorResponseDTO>(
                                    errorBody?.charStream(),
                                    object : TypeToken<AnonymousSellerErrorResponseDTO>() {}.type
                                )
                            error =
                                AnonymousSellerError(errorDto.reason)
                        } catch (e: Exception) {
                            // Reported only here, when the 400 body cannot be read as
                            // AnonymousSellerErrorResponseDTO.
                            error = AnonymousSellerException()
                            crashReportingManager.handledException(error)
                        }
                    }
                }
                // Any retry resubscribes from the start, sending a fresh create request through
                // this same error mapping.
                Observable.error(error)
            }).retryWhen(
                ObservableUtil.exponentialBackoff(
                    MAX_RETRY_COUNT,
                    RETRY_DELAY,
                    TimeUnit.MILLISECONDS,
                    ioScheduler,
                    mainThreadScheduler
                )
            )
    }

    /**
     * Single attempt with main-thread delivery and no error mapping or retry.
     */
    override fun getLayoutPageletIDHtml(layoutPageletIdRequest: LayoutPageletIdRequest): Observable<LayoutPageletIdResponse> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()

        return retrofitInterface.getLayoutPageLetHTML(layoutPageletIdRequest)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
    }

    /**
     * Returns the response as an untyped Gson JsonObject, leaving field extraction to the caller.
     */
    override fun getSellerCredentials(loginProxyDTO: LoginProxyDTO): Observable<JsonObject> {
        return retrofitInterface.getSellerCredentials(loginProxyDTO).subscribeOn(Schedulers.io())
    }


    /**
     * Unlike the other parsers, this one treats every status from 400 to 499 as a login failure;
     * for example 401 and 404 are parsed, while 500 passes through unchanged.
     */
    override fun getExistingSellerCredentials(sellerLoginDetails: SellerLoginDetails): Observable<ExistingSellerResponseDTO> {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()

        return retrofitInterface.getExistingSellerCredentials(sellerLoginDetails)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .onErrorResumeNext(Function<Throwable, ObservableSource<out ExistingSellerResponseDTO>> { error ->
                var error = error
                if (error is HttpException) {
                    // HTTP_INTERNAL_ERROR is 500, so this accepts codes 400 through 499.
                    if (error.code() >= HttpsURLConnection.HTTP_BAD_REQUEST && error.code() < HttpsURLConnection.HTTP_INTERNAL_ERROR) {
                        try {
                            val errorBody = error.response()?.errorBody()
                            val loginFailure: LoginFailure =
                                GsonProvider.gson.fromJson<LoginFailure>(
                                    errorBody?.charStream(),
                                    object : TypeToken<LoginFailure>() {}.type
                                )
                            // The server's message is treated as a translation key and localized
                            // through the current spec before being wrapped, so the subscriber
                            // gets user-facing text.
                            error = GetExistingSellerCredentialException(
                                GetExistingSellerCredentialError(
                                    SpecProvider.getSpec().localizedTuv(loginFailure.message)
                                )
                            )
                        } catch (e: Exception) {
                            // A parse failure replaces the HTTP error with the parsing exception
                            // itself and is not sent to crash reporting.
                            error = e
                        }
                    }
                }
                // Errors other than 4xx HttpExceptions are emitted unchanged; the subscriber
                // receives every error on the main thread.
                Observable.error(error)
            })
    }

    override fun getOnboardingProperties(): Observable<OnboardingPropertyResponseDTO> {
        return retrofitInterface.onboardingProperties.subscribeOn(Schedulers.io())
    }

    /**
     * The info log is written each time the method is called, even if the returned Observable is
     * never subscribed.
     */
    override fun getB2CToB2BTransitionApplicability(): Observable<B2CToB2BTransitionApplicabilityResponseDTO> {
        Log.i("[B2CToB2BTransition]", "Getting B2CToB2BTransitionApplicability")
        return retrofitInterface.b2CToB2BTransitionApplicability.subscribeOn(Schedulers.io())
    }

    /**
     * Logs the commit and content page ids when the method is called, before any request is sent.
     */
    override fun acceptB2CToB2BTransition(acceptB2bTermsDTO: AcceptB2bTermsDTO): Observable<Unit> {
        Log.i(
            "[B2CToB2BTransition]",
            "Accepting B2CToB2BTransition ${acceptB2bTermsDTO.commitId} ${acceptB2bTermsDTO.contentPageId}"
        )
        // Emits Unit on success with only io scheduling; there is no retry or observeOn, so the
        // caller handles threading and failures.
        return retrofitInterface.acceptB2BToB2CTransition(acceptB2bTermsDTO).subscribeOn(
            Schedulers.io()
        )
    }

}
