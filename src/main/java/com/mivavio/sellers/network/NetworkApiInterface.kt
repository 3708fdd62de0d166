/*
 * Declares the remote operations of the seller app, covering onboarding and login, product
 * quantities and notifications, orders and shipping, push token registration, catalogs and the B2B
 * transition. Most calls return an RxJava Observable whose emissions carry the result. Two return
 * a Retrofit Call that the caller must execute or enqueue, one returns a Single, and several
 * return nothing and report through a callback or listener. NetAbstractModule binds ServerApi as
 * the singleton implementation.
 */
package com.mivavio.sellers.network

import com.google.gson.JsonObject
import com.mivavio.sellers.api.models.AcceptB2bTermsDTO
import com.mivavio.sellers.api.models.AnonymousSellerResponseDTO
import com.mivavio.sellers.api.models.EditQuantitiesJson
import com.mivavio.sellers.api.models.ForceUpdateResponseDto
import com.mivavio.sellers.api.models.ForgotPasswordResponse
import com.mivavio.sellers.api.models.NotificationResponse
import com.mivavio.sellers.api.models.ProductDTO
import com.mivavio.sellers.api.models.SellerLoginDetails
import com.mivavio.sellers.api.models.ShippableUnitDetailResponse
import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse
import com.mivavio.sellers.api.models.ZonesApiResponse
import com.mivavio.sellers.b2c_to_b2b_transition.api.B2CToB2BTransitionApplicabilityResponseDTO
import com.mivavio.sellers.database.realm.services.ProductService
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
import com.mivavio.sellers.rxjava.Nothing
import com.mivavio.sellers.service.fcm.api.FcmResponseDTO
import com.mivavio.sellers.service.fcm.api.FcmTokenRegistrationRequest
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.views.dashboard.api.SellerVASParams
import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem
import com.mivavio.sellers.views.launcher.SellerDataCallbackListener
import com.mivavio.sellers.views.onboarding.api.models.SignUpValidationResponse
import com.mivavio.sellers.views.onboarding.api.requests.LoginProxyDTO
import com.mivavio.sellers.views.onboarding.api.requests.SignUpValidationRequest
import com.mivavio.sellers.views.onboarding.api.response.CompleteSellerOnBoardingResponse
import com.mivavio.sellers.views.onboarding.api.response.ExistingSellerResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.OnboardingPropertyResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO
import com.mivavio.sellers.views.onboarding.financial_details.api.BankNameDTO
import com.mivavio.sellers.views.onboarding.financial_details.api.LicenseTypeDTO
import com.mivavio.sellers.views.onboarding.models.Validations
import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryResponse
import com.mivavio.sellers.views.product.layout_description.LayoutPageletIdRequest
import com.mivavio.sellers.views.product.layout_description.LayoutPageletIdResponse
import com.mivavio.sellers.views.product.product_catalog.api.CatalogResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

interface NetworkApiInterface {

	/**
	 * Returns nothing and takes no callback, so the caller cannot observe whether the event was
	 * sent.
	 */
	fun logAppStartEvent()

	fun getOnboardingProperties(): Observable<OnboardingPropertyResponseDTO>

	/**
	 * Takes a Region object, unlike getBankNames and getLicenseTypes, which take the region as a
	 * String.
	 */
	fun getLocalRegions(region: Region): Observable<ZonesApiResponse>

	fun registerSeller(sellerRegisterDTO: SellerRegisterDTO): Observable<RegisterSellerResponseDTO>

	fun getBankNames(region: String): Observable<List<BankNameDTO>>

	fun getLicenseTypes(region: String): Observable<List<LicenseTypeDTO>>

	fun areValidSignUpDetails(param: SignUpValidationRequest): Observable<SignUpValidationResponse>

	fun completeSellerOnBoarding(sellerOnBoardDTO: SellerOnBoardDTO): Observable<CompleteSellerOnBoardingResponse>

	fun createAnonymousSellerId(): Observable<AnonymousSellerResponseDTO>

	/**
	 * Emits a raw Gson JsonObject rather than a typed DTO, so callers must read fields by name.
	 */
	fun getSellerCredentials(loginProxyDTO: LoginProxyDTO): Observable<JsonObject>

    fun logoutSeller(): Observable<Boolean>

	fun getExistingSellerCredentials(sellerLoginDetails: SellerLoginDetails): Observable<ExistingSellerResponseDTO>

	fun getSignUpDetails(): Observable<SignUpDetails>

	/**
	 * Emits a mutable ArrayList, so a receiver can change the list it gets.
	 */
	fun getTopSellingProducts(limit: Int): Observable<ArrayList<TopSellingProductItem>>

    /**
     * Returns a Retrofit Call, not an Observable, so the caller must execute or enqueue it and
     * decides whether to cancel it.
     */
    fun updateProductQuantities(editQuantitiesJson: EditQuantitiesJson): Call<UpdateQuantitiesResponse>

    fun getProductNotifications(lastNotificationReceived: Long): Observable<NotificationResponse>

    /**
     * Overloaded for a single product ID or a list of seller SKU IDs, and both overloads emit the
     * same response type.
     */
    fun getUpdatedQuantities(productId: String): Observable<SellerSkuQuantityUpdateResponse>

	fun getUpdatedQuantities(sellerSKUIds: List<String>): Observable<SellerSkuQuantityUpdateResponse>

	/**
	 * Unlike the getUpdatedQuantities overloads, this takes a request object and emits
	 * GetUpdatedQuantityResponse.
	 */
	fun getQuantities(updatedQuantityRequest: GetUpdatedQuantityRequest): Observable<GetUpdatedQuantityResponse>

	/**
	 * Nothing here is com.mivavio.sellers.rxjava.Nothing, whose explicit import shadows
	 * kotlin.Nothing, so this stream can emit values.
	 */
	fun getAllWareHouse(): Observable<Nothing>

	/**
	 * Uses the same imported Nothing type as getAllWareHouse.
	 */
	fun updateCategoryHierarchy(): Observable<Nothing>

	fun getOrderListing(request: OrderListingRequest): Observable<OrderListingResponse>

	fun cancelSubOrder(orderCancelRequestParam: OrderCancelRequestParam): Observable<OrderCancelResponse>

	fun getOrderOverviewListing(request: OrderOverviewListingRequest): Observable<OrderOverviewListingResponse>

	/**
	 * Shares its response type with getOrderOverviewListing but takes a search request.
	 */
	fun getSearchOrderListing(request: SearchOrderListingRequest): Observable<OrderOverviewListingResponse>

	fun readyForDispatch(params: ReadyForDispatchParams): Observable<ReadyForDispatchResponse>

	/**
	 * Emits the raw OkHttp ResponseBody, which the subscriber must read and close.
	 */
	fun downloadPod(shippableUnitId: String): Observable<ResponseBody>

	fun getShippableUnitDetails(shippableUnitId: String): Observable<ShippableUnitDetailResponse>

	fun getShippableUnitOrderInvoice(shippableUnitId: String): Observable<ShippableUnitOrderInvoiceResponse>

    /**
     * Like updateProductQuantities, this returns a Retrofit Call that the caller must run.
     */
    fun isForceUpdateRequired(): Call<ForceUpdateResponseDto>

    fun fcmTokenRegistration(fcmTokenRegistrationRequest: FcmTokenRegistrationRequest): Observable<FcmResponseDTO>

	fun confirmOrder(confirmOrderRequest: OrderConfirmationRequest): Observable<OrderConfirmationResponse>

	/**
	 * Returns nothing, so the result arrives only through the callback. The parameter order
	 * differs from saveProductAsDraft, which takes the callback last.
	 */
	fun addProduct(callback: ProductService.AddProductCallback, clientId: String, productDTO: ProductDTO)

	fun saveProductAsDraft(clientId: String, productDTO: ProductDTO, callback: ProductService.AddProductCallback)

	/**
	 * Returns nothing and reports only through the listener.
	 */
	fun updateSellerDataBySellerId(listener: SellerDataCallbackListener, onAppUpgrade: Boolean)

	fun getCatalogs(): Observable<List<CatalogResponse>>

	fun getLayoutPageletIDHtml(layoutPageletIdRequest: LayoutPageletIdRequest): Observable<LayoutPageletIdResponse>

	fun getStoreCategories(): Observable<StoreCategoryResponse>

	/**
	 * Emits Any, so callers get no typed payload to rely on.
	 */
	fun recordSellerVASRequest(sellerVASParams: SellerVASParams): Observable<Any>

	fun getB2CToB2BTransitionApplicability(): Observable<B2CToB2BTransitionApplicabilityResponseDTO>

	/**
	 * Emits kotlin.Unit, imported explicitly, so only success or an error carries meaning.
	 */
	fun acceptB2CToB2BTransition(acceptB2bTermsDTO: AcceptB2bTermsDTO): Observable<Unit>

	/**
	 * This is the only Single here, so it yields exactly one ResponseBody or an error. The file
	 * goes as a multipart part and the shippable unit ID as a RequestBody.
	 */
	fun markOrderAsDelivered(multipartBody: MultipartBody.Part, shippableUnitId: RequestBody): Single<ResponseBody>

    /**
     * Takes a Region object, like getLocalRegions.
     */
    fun validationRules(region: Region) : Observable<Validations>

	/**
	 * Takes a Retrofit Callback instead of returning a stream, so the caller learns the outcome
	 * through onResponse or onFailure.
	 */
	fun resetPassword(email: String, callback: Callback<ForgotPasswordResponse>)

}
