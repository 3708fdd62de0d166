/*
 * Keeps the signed-in seller's session. Identity values (seller id, key, anonymous id), the login
 * source and B2B pricing settings are written to UserPreferences and read back from its cache.
 * Login, sign-up and logout handlers pass server responses on to preferences, the region and
 * locale services, crash reporting, analytics and Realm. One instance is built when the class is
 * first used: its constructor fills the injected fields and registers on the shared Otto bus. It
 * posts UserLoginEvent once seller data is stored and UserLogoutEvent once logout cleanup is done,
 * and isLoggedIn, and with it getUserState, needs both the cached id and key.
 */
package com.mivavio.sellers.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.squareup.otto.Bus;
import com.mivavio.sellers.api.models.ProductDTO;
import com.mivavio.sellers.api.models.SellerLoginDetails;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductResponseDtoKt;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenDeletionUseCase;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.region_and_locale.Locale;
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.onboarding.Checkpoint;
import com.mivavio.sellers.views.onboarding.api.response.ExistingSellerResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerDataByIdResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerStatus;
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetails;
import com.mivavio.sellers.views.onboarding.choose_platform.SellerPricingStrategy;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import io.realm.Realm;

import javax.inject.Inject;

import kotlin.Unit;

public class UserService {

    /**
     * Built eagerly when the class is first used, so the component from AppInjector must already
     * be set up by then, because the constructor injects from it.
     */
    private static UserService userService = new UserService();

    /**
     * Shared bus from BusProvider; this instance registers on it and posts its login and logout
     * events to it.
     */
    private final Bus bus;

    @Inject
    ProductNotificationService productNotificationService;

    @Inject
    ProductRepository productRepository;

    @Inject
    FcmTokenDeletionUseCase fcmTokenDeletionUseCase;

    @Inject
    CrashReportingManager crashReportingManager;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    private UserService() {
        // Runs before any injected field is read; the crash reporting, analytics, repository and
        // token deletion calls below all rely on it.
        AppInjector.INSTANCE.component().inject(this);
        bus = BusProvider.getInstance().getBus();
        bus.register(this);
    }

    public static UserService getInstance() {
        return userService;
    }

    /**
     * Reads the cached seller id, so a value from setPreference is seen only after
     * refreshCachedPreferences; an empty id is reported as null, so callers test only one case.
     */
    public String getUserId() {
        String sellerId = UserPreferences.getInstance().getCachedSellerId();
        Log.d("ADD_PRODUCT", "sellerId: " + sellerId);
        if (sellerId == null || sellerId.isEmpty()) {
            return null;
        }
        return sellerId;
    }

    /**
     * Same cache rule as getUserId: an empty or missing key is returned as null.
     */
    public String getUserKey() {
        String key = UserPreferences.getInstance().getCachedSellerKey();
        if (key == null || key.isEmpty()) {
            return null;
        }
        return key;
    }

    public String getAnonymousSellerId() {
        String anonymousSellerId = UserPreferences.getInstance().getCachedAnonymousSellerId();
        if (anonymousSellerId == null || anonymousSellerId.isEmpty()) {
            return null;
        }
        return anonymousSellerId;
    }

    /**
     * Besides storing the id, tags crash reports and analytics with it; the cache refresh right
     * after the write makes getUserId return the new value at once.
     */
    public void setUserId(Context context, String userId) {
        UserPreferences.getInstance().setPreference(context, "SELLER_ID", userId);
        UserPreferences.getInstance().refreshCachedPreferences(context);
        crashReportingManager.setUserId(userId);
        firebaseAnalyticsService.setSellerId(userId);
    }

    public void setAnonymousSellerId(Context context, String anonymousSellerId) {
        UserPreferences.getInstance().setPreference(context, "ANONYMOUS_SELLER_ID", anonymousSellerId);
        UserPreferences.getInstance().refreshCachedPreferences(context);
    }

    public void setRegion(Context context, Region region) {
        RegionAndLocaleSelectionService.getInstance().setRegionAndSetDependentLocale(context, region);
    }

    public void setUserKey(Context context, String key) {
        UserPreferences.getInstance().setPreference(context, "KEY", key);
        UserPreferences.getInstance().refreshCachedPreferences(context);
    }

    /**
     * Stores the ids and key from the registration response, then the storefront name and buyer
     * region restriction from the submitted details; the three setters each refresh the cache, and
     * the final refresh covers the two later writes.
     */
    public void saveSellerDetails(Context context, SellerRegisterDTO sellerDetails, RegisterSellerResponseDTO sellerResponse) {
        setUserId(context, sellerResponse.getSellerId());
        setUserKey(context, sellerResponse.getKey());
        setAnonymousSellerId(context, sellerResponse.getAnonymousSellerId());

        UserPreferences.getInstance().setPreference(context, "STOREFRONT_IDENTIFIER", sellerDetails.getStoreName());
        String buyerRegionTypeRestriction = sellerDetails.getBuyerRegionTypeRestrictionType().name();
        if (!StringUtils.isEmpty(buyerRegionTypeRestriction)) {
            UserPreferences.getInstance().setPreference(context, "BUYER_REGION_TYPE_RESTRICTION", buyerRegionTypeRestriction);
        }
        UserPreferences.getInstance().refreshCachedPreferences(context);
    }

    /**
     * preservePriceOptions is unboxed, so it must not be null. Home region and locale are read
     * before clearAllPreferences wipes them and are written back afterwards, so a seller who keeps
     * price options has the same region and locale after logout.
     */
    public void performLogoutActions(Context context, Boolean preservePriceOptions) {
        LoginManager.getInstance().logOut();

        Region baseRegion = null;
        Locale locale = null;
        if (preservePriceOptions) {
            baseRegion = RegionSelectionService.getInstance().homeRegion();
            locale = LocaleSelectionService.getInstance().getCachedLocale();
        }

        UserPreferences.getInstance().clearAllPreferences(context);
        UserPreferences.getInstance().refreshCachedPreferences(context);

        if (preservePriceOptions) {
            LocaleSelectionService.getInstance().changeSelectedLocale(context, locale);
            RegionSelectionService.getInstance().changeRegion(context, baseRegion);
        }

        // Local Realm data is removed after the preferences, so the next seller starts with no
        // stored products.
        RealmDBService.Companion.getInstance().deleteAllReam();

        // The token deletion result is ignored; the callback only returns null.
        fcmTokenDeletionUseCase.get(Unit.INSTANCE, response -> null);

        // Posted last, after preferences and Realm are cleared, so subscribers reacting to it see
        // the logged-out state.
        bus.post(new UserLogoutEvent());
    }

    /**
     * Records an existing seller. The region from the response is applied only when
     * Region.getRegion maps it to a value. The key is written last, so isLoggedIn, which needs
     * both id and key, turns true only at the end.
     */
    public void onLoginResponse(Context context, ExistingSellerResponseDTO loginResponse) {
        UserPreferences.getInstance().setPreference(context, "SELLER_STATUS", SellerStatus.EXISTING_SELLER.toString());
        setUserId(context, loginResponse.getId());
        Region buyerRegion = Region.getRegion(loginResponse.getRegion());
        if (buyerRegion != null) {
            setRegion(context, buyerRegion);
        }
        setAnonymousSellerId(context, loginResponse.getAnonymousSellerId());
        setUserKey(context, loginResponse.getKey());
    }

    public void clearPreviousPreferences(Context context) {
        UserPreferences.getInstance().clearAllPreferences(context);
    }

    /**
     * Saves the storefront name, B2B settings and products, then posts UserLoginEvent whether or
     * not the response carried any products.
     */
    public void onSellerDataResponse(Context context, SellerDataByIdResponseDTO sellerDataResponse) {
        if (sellerDataResponse.getStorefrontIdentifier() != null) {
            UserPreferences.getInstance().setPreference(context, "STOREFRONT_IDENTIFIER", sellerDataResponse.getStorefrontIdentifier());
        }
        updateSellerB2BDetailsInPreferences(context, sellerDataResponse.getB2bDetails());
        JsonArray products = sellerDataResponse.getProducts();
        if (products != null) {
            Gson dataGson = GsonProvider.INSTANCE.getGson();
            // All products are written in one transaction on the USER Realm, committed once after
            // the loop and then closed.
            Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
            realm.beginTransaction();
            for (int fxIndex = 0; fxIndex < products.size(); fxIndex++) {

                JsonElement pr = products.get(fxIndex);
                // Each JSON element is parsed twice: into the Kotlin response DTO for the product
                // repository, and into ProductDTO for the status-based tables below.
                ProductResponseDtoKt productResponse = ProductResponseDtoKt.Companion.fromJson(pr);
                productRepository.saveProduct(realm, productResponse, true);

                ProductDTO product = dataGson.fromJson(pr, ProductDTO.class);
                // Orderable statuses go to the approved product table; any other status goes to
                // the seller product table.
                if (ProductStatus.fromString(product.getStatus()).isOrderable()) {
                    ApprovedProductService.getInstance().createOrUpdate(realm, true, product);
                } else {
                    ProductService.getInstance().createOrUpdateSellerProduct(realm, product, true);
                }
            }
            realm.commitTransaction();
            RealmDBService.Companion.closeRealmInstance(realm);
        }
        bus.post(new UserLoginEvent());
    }

    /**
     * Only HOME_REGION_WITH_B2B_DIFFERENTIAL_PRICING yields a region, the B2B buyer region; every
     * other strategy gives null. The pricing strategy must be non-null, since equals is called on
     * it.
     */
    private Region getRegionOnBasisOfPricingStrategy(SellerB2BDetails sellerB2BDetails) {
        Region regionOnBasisOfPricingStrategy = null;
        //update on basis of pricing strategy
        if (sellerB2BDetails.getPricingStrategy().equals(SellerPricingStrategy.HOME_REGION_WITH_B2B_DIFFERENTIAL_PRICING)) {
            regionOnBasisOfPricingStrategy = sellerB2BDetails.getB2bBuyerRegion();
        } else {
            regionOnBasisOfPricingStrategy = null;
        }
        return regionOnBasisOfPricingStrategy;
    }

    /**
     * Null details write nothing. The region key is written only when a region comes back, so an
     * earlier stored value stays for other strategies; currency, restriction and strategy are
     * written every time and must be non-null. No cache refresh happens here.
     */
    public void updateSellerB2BDetailsInPreferences(Context context, SellerB2BDetails sellerB2BDetails) {
        if (sellerB2BDetails != null) {
            Region regionOnBasisOfPricingStrategy = getRegionOnBasisOfPricingStrategy(sellerB2BDetails);
            if (regionOnBasisOfPricingStrategy != null) {
                UserPreferences.getInstance().setPreference(context, "REGION_ON_BASIS_OF_PRICING_STRATEGY", regionOnBasisOfPricingStrategy.name());
            }

            UserPreferences.getInstance().setPreference(context, "B2B_CURRENCY", String.valueOf(sellerB2BDetails.getB2bCurrency().name()));
            UserPreferences.getInstance().setPreference(context, "BUYER_REGION_TYPE_RESTRICTION", sellerB2BDetails.getBuyerRegionTypeRestriction().toString());
            UserPreferences.getInstance().setPreference(context, "SELLER_PRICING_STRATEGY", sellerB2BDetails.getPricingStrategy().toString());
        }
    }

    /**
     * Example: with no cached key, a FACEBOOK login source and a non-empty SELLER_STATUS give
     * POST_SIGN_UP; the same state with login source CUSTOM gives PRE_SIGN_IN.
     */
    public Checkpoint getUserState(Context context) {
        boolean userLoggedIn = isLoggedIn();
        if (userLoggedIn) {
            return Checkpoint.POST_ONBOARDING;
        } else {
            boolean postSignedInUser = isPostSignedInUser(context);
            return postSignedInUser ? Checkpoint.POST_SIGN_UP : Checkpoint.PRE_SIGN_IN;
        }
    }

    /**
     * True only when both the cached seller id and the cached key are non-empty.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getUserKey());
    }

    /**
     * The login source defaults to CUSTOM when unset, so only a stored FACEBOOK source together
     * with any non-empty SELLER_STATUS counts as post sign-in.
     */
    public boolean isPostSignedInUser(Context context) {
        String loginSource = getLoginSource(context);
        if (!TextUtils.isEmpty(loginSource)) {
            if (loginSource.equals("FACEBOOK")) {
                String userStatus = UserPreferences.getInstance().getPreference(context, "SELLER_STATUS", "");
                return !TextUtils.isEmpty(userStatus);
            }
        }
        return false;
    }

    public void setLoginSource(Context context, String source) {
        UserPreferences.getInstance().setPreference(context, "LOGIN_SOURCE", source);
    }

    public String getLoginSource(Context context) {
        return UserPreferences.getInstance().getPreference(context, "LOGIN_SOURCE", "CUSTOM");
    }

    /**
     * Facebook sign-ups store the auth token; every other source stores the email id instead. The
     * login source must be non-null, since equals is called on it.
     */
    public void onSignUpSuccess(Context context, SellerLoginDetails sellerLoginDetails) {
        setLoginSource(context, sellerLoginDetails.getLoginSource());
        if (sellerLoginDetails.getLoginSource().equals("FACEBOOK")) {
            UserPreferences.getInstance().setPreference(context, "FACEBOOK_ACCESS_TOKEN", sellerLoginDetails.getAuthToken());
        } else {
            UserPreferences.getInstance().setPreference(context, "EMAIL_ID", sellerLoginDetails.getEmailId());
        }
    }

    /**
     * A stored token wins; if it is empty, the Facebook SDK's current token is used, and with
     * neither an empty string is returned.
     */
    public String getFacebookAccessToken(Context context) {
        String accessToken = UserPreferences.getInstance().getPreference(context, "FACEBOOK_ACCESS_TOKEN", "");
        if (accessToken.isEmpty()) {
            if (AccessToken.getCurrentAccessToken() != null) {
                return AccessToken.getCurrentAccessToken().getToken();
            }
        }
        return accessToken;
    }

    /**
     * Marker events with no data, posted on the bus after seller data is saved and after logout.
     */
    public static class UserLoginEvent {
    }

    public static class UserLogoutEvent {
    }

}
