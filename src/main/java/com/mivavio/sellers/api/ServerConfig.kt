/*
 * Defines the relative paths of the seller backend's HTTP endpoints as compile-time String
 * constants. Each path is built by joining a private version prefix with a resource path, so one
 * file can mix v1 to v5 endpoints. Being const, the values are inlined where they are used and can
 * appear in annotation arguments. Paths containing a name in braces are templates whose segment
 * must be filled in before the request is sent.
 */
package com.mivavio.sellers.api

@Suppress("MemberVisibilityCanBePrivate", "ConstantConditionIf", "ConstConstructor", "ConstantNameCasing")
object ServerConfig {
    //Api Versions
    private const val API_VERSION_1 = "api/v1/"
    /**
     * Each prefix ends with a slash and the resource paths begin without one, so joining them
     * gives a single separator, never a doubled or missing one.
     */
    private const val API_VERSION_2 = "api/v2/"
    private const val API_VERSION_3 = "api/v3/"
    private const val API_VERSION_4 = "api/v4/"
    private const val API_VERSION_5 = "api/v5/"

    /**
     * Traced: "api/v5/" + "sellers/registerLead" gives "api/v5/sellers/registerLead".
     */
    const val REGISTER_LEAD: String = API_VERSION_5 + "sellers/registerLead"
    const val APP_INIT = API_VERSION_1 + "events/onAppStart"
    const val LOG_OUT = API_VERSION_1 + "sellers/logout"
    const val ON_BOARD_SELLER = API_VERSION_1 + "sellers/onboardingCompletion"
    const val ADD_UPDATE_PRODUCT_URL = API_VERSION_4 + "products/addOrUpdate"
    const val SAVE_DRAFT_PRODUCT_URL = API_VERSION_2 + "products/saveDraft"
    const val GET_SELLER_DATA_BY_SELLER_ID_URL = API_VERSION_1 + "sellers/dataById"
    const val CATALOG_BY_SELLER_ID = API_VERSION_1 + "catalogs/bySellerId"
    const val UPDATE_QUANTITIES_URL = API_VERSION_2 + "products/updateQuantities"
    const val GET_QUANTITIES = API_VERSION_2 + "products/sellerSKUQuantities"
    const val ORDER_LISTING = API_VERSION_2 + "subOrderNotifications/paginated"
    const val ORDER_SEARCH_LISTING = API_VERSION_2 + "subOrderNotifications/search/sections"
    const val ORDER_OVERVIEW_LISTING = API_VERSION_2 + "subOrderNotifications/sections"
    const val B2B_TO_B2C_TRANSITION_APPLICABILITY = API_VERSION_1 + "sellers/b2cTob2bTransition/applicability"
    const val B2B_TO_B2C_TRANSITION_ACCEPT = API_VERSION_1 + "sellers/b2cTob2bTransition/commercials/accept"
    const val SIGN_UP_DETAILS = API_VERSION_1 + "sellers/signUpDetails"
    const val FCM_ADD_OR_UPDATE = API_VERSION_1 + "notifications/fcmToken/addOrUpdate"
    /**
     * {region} is a path template, so the caller must supply the region value for that segment.
     */
    const val GET_BANK_NAMES = API_VERSION_1 + "bankNames/byRegion/{region}"
    const val UPLOAD_SELLER_PROFILE_IMAGE = API_VERSION_1 + "sellers/uploadSellerProfileImage"
    const val ARE_VALID_SIGN_UP_DETAILS = API_VERSION_1 + "sellers/areValidSignUpDetails"
    const val GET_LICENCE_TYPES = API_VERSION_1 + "licenseTypes/byRegion/{region}"
    const val RESET_PASSWORD = API_VERSION_1 + "users/passwords/sendResetEmail"
    const val STORE_CATEGORIES = API_VERSION_1 + "sellers/storeCategories"
    const val CREATE_ANONYMOUS_SELLER_ID = API_VERSION_1 + "sellers/createAnonymousSellerId"
    /**
     * These two document paths have no version prefix and resolve to "docs/..." directly under the
     * base address.
     */
    const val TERMS_AND_CONDITIONS = "docs/termsAndConditions"
    const val PRIVACY_POLICY = "docs/privacyPolicy"
    const val GET_ONBOARDING_PROPERTIES: String = API_VERSION_1 + "onboarding/properties"

    const val VALIDATION_RULES: String = API_VERSION_2 + "onboarding/validationRules"
    const val GET_LOCAL_REGIONS: String = API_VERSION_3 + "zones/byRegion/{isoCode}"

    /**
     * The V2 and V3 constants share the resource path and differ only in the prefix, giving
     * "api/v2/sellers/credentials" and "api/v3/sellers/credentials".
     */
    const val GET_SELLER_CREDENTIALS_V2: String = API_VERSION_2 + "sellers/credentials"
    const val GET_SELLER_CREDENTIALS_V3: String = API_VERSION_3 + "sellers/credentials"

    const val UPLOAD_PRODUCT_IMAGE = API_VERSION_1 + "products/uploadProductImage"
    /**
     * This one ends with a slash and no template, so an image key is appended to it as a string,
     * such as prefix + key.
     */
    const val DOWNLOAD_PRODUCT_IMAGE_PREFIX = API_VERSION_1 + "product/image/byKey/"

    /**
     * {shippableUnitId} is filled with the unit's id, as it is in the details and POD download
     * paths below.
     */
    const val SHIPPABLE_UNIT_INVOICE = API_VERSION_2 + "products/shippableUnitInvoice/{shippableUnitId}"


    const val CONFIRM_SHIPPABLE_UNIT = API_VERSION_2 + "shippableUnit/confirm"
    const val CANCEL_SHIPPABLE_UNIT: String = API_VERSION_1 + "shippableUnit/cancel"
    const val GET_SHIPPABLE_UNIT_DETAILS: String = API_VERSION_1 + "shippableUnit/details/{shippableUnitId}"
    const val GET_UPDATED_CATEGORY_DATA: String = API_VERSION_1 + "layout/categoryHierarchy"
    const val FORCE_UPDATE_URL: String = API_VERSION_1 + "isAppUpdateRequired"
    const val DOWNLOAD_SHIPPABLE_UNIT_POD: String = API_VERSION_1 + "download/shippableUnit/{shippableUnitId}/pod"
    const val READY_FOR_DISPATCH = API_VERSION_1 + "shippableUnit/readyForDispatch"
    const val MARK_ORDER_AS_DELIVERED = API_VERSION_2 + "shippableUnit/markAsDelivered"
    /**
     * The {after} segment carries the value after which notifications are requested.
     */
    const val GET_NOTIFICATIONS = API_VERSION_4 + "notifications/after/{after}"
    const val VAS_REQUEST: String = API_VERSION_1 + "events/recordSellerVASRequest"
    const val TOP_SELLING_PRODUCTS: String = API_VERSION_1 + "dashboard/topSellingProducts"
    const val GET_LAYOUT_PAGELET_HTML: String = API_VERSION_1 + "products/getLayoutPageletIdHTML"
    const val GET_ALL_WAREHOUSE: String = API_VERSION_1 + "seller/warehouses"
}
