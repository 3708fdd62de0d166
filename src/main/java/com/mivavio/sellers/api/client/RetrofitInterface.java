/*
 * Declares the seller app's HTTP endpoints for Retrofit, each a relative path resolved against the
 * base URL the Retrofit instance is built with. The return type decides how a request runs: a Call
 * is executed or enqueued by the caller, while Observable and Single need an RxJava call adapter
 * registered on the Retrofit instance. @Body arguments are serialized by the registered converter,
 * and @Path and @Query arguments are written into the URL. The endpoints cover onboarding and
 * login, products and stock quantities, orders and shippable units, notifications and dashboard
 * data.
 */
package com.mivavio.sellers.api.client;

import com.google.gson.JsonObject;
import com.mivavio.sellers.api.models.AcceptB2bTermsDTO;
import com.mivavio.sellers.api.models.AddDraftProductResponse;
import com.mivavio.sellers.api.models.AddProductResponse;
import com.mivavio.sellers.api.models.AnonymousSellerResponseDTO;
import com.mivavio.sellers.api.models.EditQuantitiesJson;
import com.mivavio.sellers.api.models.ForceUpdateResponseDto;
import com.mivavio.sellers.api.models.ForgotPasswordRequest;
import com.mivavio.sellers.api.models.ForgotPasswordResponse;
import com.mivavio.sellers.api.models.LogoutResponse;
import com.mivavio.sellers.api.models.NotificationResponse;
import com.mivavio.sellers.api.models.OnAppStartResponse;
import com.mivavio.sellers.api.models.SellerLoginDetails;
import com.mivavio.sellers.api.models.SellerSKUQuantitiesResponse;
import com.mivavio.sellers.api.models.ShippableUnitDetailResponse;
import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse;
import com.mivavio.sellers.api.models.UpdateQuantitesRequest;
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse;
import com.mivavio.sellers.api.models.WareHouseResponseJson;
import com.mivavio.sellers.api.models.ZonesApiResponse;
import com.mivavio.sellers.b2c_to_b2b_transition.api.B2CToB2BTransitionApplicabilityResponseDTO;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderCancelRequestParam;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderConfirmationRequest;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderListingRequest;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderOverviewListingRequest;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.ReadyForDispatchParams;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.SearchOrderListingRequest;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderCancelResponse;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderConfirmationResponse;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderListingResponse;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderOverviewListingResponse;
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.ReadyForDispatchResponse;
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.request.GetUpdatedQuantityRequest;
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.response.GetUpdatedQuantityResponse;
import com.mivavio.sellers.service.categories_loader.api.models.CategoryHierarchyJson;
import com.mivavio.sellers.service.fcm.api.FcmResponseDTO;
import com.mivavio.sellers.service.fcm.api.FcmTokenRegistrationRequest;
import com.mivavio.sellers.views.dashboard.api.SellerVASParams;
import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails;
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem;
import com.mivavio.sellers.views.onboarding.api.models.SignUpValidationResponse;
import com.mivavio.sellers.views.onboarding.api.models.ValidationRuleDTO;
import com.mivavio.sellers.views.onboarding.api.requests.LoginProxyDTO;
import com.mivavio.sellers.views.onboarding.api.requests.SignUpValidationRequest;
import com.mivavio.sellers.views.onboarding.api.response.CompleteSellerOnBoardingResponse;
import com.mivavio.sellers.views.onboarding.api.response.ExistingSellerResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.OnboardingPropertyResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerDataByIdResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO;
import com.mivavio.sellers.views.onboarding.financial_details.api.BankNameDTO;
import com.mivavio.sellers.views.onboarding.financial_details.api.LicenseTypeDTO;
import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryResponse;
import com.mivavio.sellers.views.product.layout_description.LayoutPageletIdRequest;
import com.mivavio.sellers.views.product.layout_description.LayoutPageletIdResponse;
import com.mivavio.sellers.views.product.product_catalog.api.CatalogResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface RetrofitInterface {

    /**
     * Takes no arguments; each subscription to the Observable sends its own GET request.
     */
    @GET("api/v1/sellers/createAnonymousSellerId")
    Observable<AnonymousSellerResponseDTO> createAnonymousSellerId();

    /**
     * No seller id goes in the path or query. As a Call it can run synchronously with execute or
     * asynchronously with enqueue.
     */
    @GET("api/v1/sellers/dataById")
    Call<SellerDataByIdResponseDTO> getSellerDataById();

    /**
     * The timestamp fills the {after} segment and msg becomes the type query, so 12345 and "x"
     * give api/v4/notifications/after/12345?type=x. A null msg leaves the type parameter out.
     */
    @GET("api/v4/notifications/after/{after}")
    Observable<NotificationResponse> getNotifications(@Path("after") long timestamp, @Query("type") String msg);

    /**
     * Form-encoded POST in which the whole product travels as one string field named product next
     * to clientId, so callers serialize the product before calling.
     */
    @FormUrlEncoded
    @POST("api/v4/products/addOrUpdate")
    Call<AddProductResponse> addProduct(@Field("clientId") String clientId, @Field("product") String productData);

    /**
     * Same form fields as addProduct, but posted to the draft endpoint and decoded as
     * AddDraftProductResponse.
     */
    @FormUrlEncoded
    @POST("api/v2/products/saveDraft")
    Call<AddDraftProductResponse> saveProductAsDraft(@Field("clientId") String clientId, @Field("product") String product);

    @GET("api/v1/isAppUpdateRequired")
    Call<ForceUpdateResponseDto> isForceUpdateRequired();

    /**
     * isoCode is URL-encoded into the {isoCode} segment of the path.
     */
    @GET("api/v3/zones/byRegion/{isoCode}")
    Observable<ZonesApiResponse> getLocalRegion(@Path("isoCode") String isoCode);

    /**
     * shippableUnitId is URL-encoded into the path, and the reply is decoded as
     * ShippableUnitDetailResponse.
     */
    @GET("api/v1/shippableUnit/details/{shippableUnitId}")
    Observable<ShippableUnitDetailResponse> getShippableUnitDetail(@Path("shippableUnitId") String shippableUnitId);


    /**
     * Sends the client's current version as the currentVersion query parameter; a null version
     * leaves that parameter out.
     */
    @GET("api/v1/layout/categoryHierarchy")
    Observable<CategoryHierarchyJson> getUpdatedCategoryHierarchy(@Query("currentVersion") String version);


    /**
     * The validation request is serialized as the POST body.
     */
    @POST("api/v1/sellers/areValidSignUpDetails")
    Observable<SignUpValidationResponse> areValidSignUpDetails(@Body SignUpValidationRequest signUpValidationRequest);

    /**
     * POST with no body argument, so Retrofit sends an empty request body.
     */
    @POST("api/v1/sellers/logout")
    Observable<LogoutResponse> logoutSeller();

    @GET("api/v1/onboarding/properties")
    Observable<OnboardingPropertyResponseDTO> getOnboardingProperties();

    /**
     * Sends the pagelet request as the body and decodes the reply as LayoutPageletIdResponse.
     */
    @POST("api/v1/products/getLayoutPageletIdHTML")
    Observable<LayoutPageletIdResponse> getLayoutPageLetHTML(@Body LayoutPageletIdRequest layoutPageletIdRequest);

    /**
     * The v2 credentials path decodes its reply into ExistingSellerResponseDTO.
     */
    @POST("api/v2/sellers/credentials")
    Observable<ExistingSellerResponseDTO> getExistingSellerCredentials(@Body SellerLoginDetails sellerLoginDetails);

    /**
     * The v3 credentials path returns a raw Gson JsonObject, so the caller reads its fields by
     * name.
     */
    @POST("api/v3/sellers/credentials")
    Observable<JsonObject> getSellerCredentials(@Body LoginProxyDTO sellerLoginDetails);

    /**
     * Registers a lead through the v5 path with SellerRegisterDTO as the body.
     */
    @POST("api/v5/sellers/registerLead")
    Observable<RegisterSellerResponseDTO> registerLead(@Body SellerRegisterDTO sellerRegistration);

    /**
     * Sends SellerOnBoardDTO as the body to complete onboarding.
     */
    @POST("api/v1/sellers/onboardingCompletion")
    Observable<CompleteSellerOnBoardingResponse> completeSellerOnBoarding(@Body SellerOnBoardDTO sellerOnBoardDTO);


    /**
     * The reply body is decoded as a list of WareHouseResponseJson.
     */
    @GET("api/v1/seller/warehouses")
    Observable<List<WareHouseResponseJson>> getAllWareHouse();

    @GET("api/v1/catalogs/bySellerId")
    Observable<List<CatalogResponse>> getCatalogs();

    /**
     * Sends the FCM token request as the body and decodes FcmResponseDTO.
     */
    @POST("api/v1/notifications/fcmToken/addOrUpdate")
    Observable<FcmResponseDTO> fcmTokenRegistration(@Body FcmTokenRegistrationRequest fcmTokenRegistrationRequest);

    /**
     * Returned as a Call, so the caller decides whether to run it synchronously or with enqueue.
     */
    @POST("api/v1/users/passwords/sendResetEmail")
    Call<ForgotPasswordResponse> resetPassword(@Body ForgotPasswordRequest passwordRequest);


    /**
     * region is URL-encoded into the path; the reply is a list of BankNameDTO.
     */
    @GET("api/v1/bankNames/byRegion/{region}")
    Observable<List<BankNameDTO>> getBankNames(@Path("region") String region);

    /**
     * Same region path pattern as getBankNames, decoded as a list of LicenseTypeDTO.
     */
    @GET("api/v1/licenseTypes/byRegion/{region}")
    Observable<List<LicenseTypeDTO>> getLicenseTypes(@Path("region") String region);


    @GET("api/v1/sellers/storeCategories")
    Observable<StoreCategoryResponse> storeCategories();

    /**
     * Posts the listing request to the paginated order path.
     */
    @POST("api/v2/subOrderNotifications/paginated")
    Observable<OrderListingResponse> getOrderListingResponse(@Body OrderListingRequest orderListingRequest);

    /**
     * The sections path and the search path below both decode into OrderOverviewListingResponse,
     * so one model type covers both results.
     */
    @POST("api/v2/subOrderNotifications/sections")
    Observable<OrderOverviewListingResponse> getOrderOverviewListingResponse(@Body OrderOverviewListingRequest orderOverviewListingRequest);

    /**
     * Takes a SearchOrderListingRequest body but returns the same response type as
     * getOrderOverviewListingResponse.
     */
    @POST("api/v2/subOrderNotifications/search/sections")
    Observable<OrderOverviewListingResponse> getSearchOrderListingResponse(@Body SearchOrderListingRequest orderOverviewListingRequest);


    // method to call sellerSkuQuantity
    @POST("api/v2/products/sellerSKUQuantities")
    Observable<SellerSKUQuantitiesResponse> getUpdatedQuantities(@Body UpdateQuantitesRequest sellerSKUQuantitiesRequest);

    /**
     * Posts to the same sellerSKUQuantities path as getUpdatedQuantities above, but with other
     * request and response types, so the reply is decoded into whichever classes the chosen method
     * declares.
     */
    @POST("api/v2/products/sellerSKUQuantities")
    Observable<GetUpdatedQuantityResponse> getUpdatedQuantity(@Body GetUpdatedQuantityRequest sellerSKUQuantitiesRequest);

    // it is used to update quantity
    @Headers("Content-type: application/json")
    @POST("api/v2/products/updateQuantities")
    Call<UpdateQuantitiesResponse> updateQuantities(@Body EditQuantitiesJson editQuantitiesJson);

    /**
     * limit is a primitive int, so it is always sent; a limit of 5 gives
     * api/v1/dashboard/topSellingProducts?limit=5.
     */
    @GET("api/v1/dashboard/topSellingProducts")
    Observable<ArrayList<TopSellingProductItem>> topSellingProducts(@Query("limit") int limit);

    /**
     * Decoded as a map from a string key to that key's list of ValidationRuleDTO.
     */
    @GET("api/v2/onboarding/validationRules")
    Observable<Map<String, List<ValidationRuleDTO>>> validationRules();


    /**
     * shippableUnitId is URL-encoded into the invoice path.
     */
    @GET("api/v2/products/shippableUnitInvoice/{shippableUnitId}")
    Observable<ShippableUnitOrderInvoiceResponse> getShippableUnitOrderInvoice(@Path("shippableUnitId") String shippableUnitId);

    /**
     * Declares the Content-type header explicitly alongside the serialized cancel request body.
     */
    @Headers("Content-type: application/json")
    @POST("api/v1/shippableUnit/cancel")
    Observable<OrderCancelResponse> cancelShippableUnitOrder(@Body OrderCancelRequestParam cancelRequest);

    /**
     * Multipart POST: the proof goes as a prebuilt MultipartBody.Part carrying its own name, and
     * shippableUnitId is a separate part named shippableUnitId. The Single yields the raw body
     * once, or an error.
     */
    @Multipart
    @POST("api/v2/shippableUnit/markAsDelivered")
    Single<ResponseBody> markOrderAsDelivered(@Part MultipartBody.Part proofOfDelivery, @Part("shippableUnitId") RequestBody shippableUnitId);

    @GET("api/v1/download/shippableUnit/{shippableUnitId}/pod")
    @Streaming
    Observable<ResponseBody> downloadPod(@Path("shippableUnitId") String shippableUnitId);

    /**
     * Sends the confirmation request as the body and decodes OrderConfirmationResponse.
     */
    @POST("api/v2/shippableUnit/confirm")
    Observable<OrderConfirmationResponse> confirmShippableUnitOrder(@Body OrderConfirmationRequest orderConfirmRequest);

    /**
     * Sends ReadyForDispatchParams as the body to the readyForDispatch path.
     */
    @POST("api/v1/shippableUnit/readyForDispatch")
    Observable<ReadyForDispatchResponse> readyForDispatch(@Body ReadyForDispatchParams dispatchParams);

    /**
     * Takes no arguments and decodes the applicability reply into its DTO.
     */
    @GET("api/v1/sellers/b2cTob2bTransition/applicability")
    Observable<B2CToB2BTransitionApplicabilityResponseDTO> getB2CToB2BTransitionApplicability();

    /**
     * Posts AcceptB2bTermsDTO to the b2cTob2b accept path; the Unit type has no fields, so
     * subscribers learn only whether the call succeeded.
     */
    @POST("api/v1/sellers/b2cTob2bTransition/commercials/accept")
    Observable<Unit> acceptB2BToB2CTransition(@Body AcceptB2bTermsDTO acceptB2bAgreementDTO);

    /**
     * POST with no body, returned as a Call for the caller to execute or enqueue.
     */
    @POST("api/v1/events/onAppStart")
    Call<OnAppStartResponse> onAppStart();

    /**
     * The Object type leaves the reply untyped, so subscribers get whatever generic value the
     * converter builds.
     */
    @POST("api/v1/events/recordSellerVASRequest")
    Observable<Object> recordSellerVASRequest(@Body SellerVASParams sellerVASParams);

    /**
     * GET with no parameters, decoded into SignUpDetails.
     */
    @GET("api/v1/sellers/signUpDetails")
    Observable<SignUpDetails> signupDetails();

}
