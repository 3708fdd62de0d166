/*
 * Builds an immutable, serializable copy of a seller's sign-up record from its stored Realm
 * counterpart, so the dashboard can use it without holding the database object. The constructor
 * reads each value once. Status values stay as plain strings. The store address is parsed from
 * JSON text into a Gson tree. The storefront part is converted through StoreFrontDetails. The B2B
 * settings are converted into typed values only when the stored record has them. After
 * construction only getters are exposed, so every value reflects the model at the moment the copy
 * was made.
 */
package com.mivavio.sellers.views.dashboard.api.model;

import com.google.gson.JsonElement;
import com.mivavio.sellers.service.CurrencySelectionService;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel;
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType;
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetails;
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel;
import com.mivavio.sellers.views.onboarding.choose_platform.SellerPricingStrategy;

import java.io.Serializable;

public class SignUpDetails implements Serializable {
  private String              sellerId;
  private String              sourceType;
  private String              emailId;
  private String              region;
  private String              onboardingStatus;
  private String              approvalStatus;
  private String              emailVerificationStatus;
  private String              contactNumberVerificationStatus;
  /**
   * Parsed form of the JSON text that SignUpDetailsModel stores for the address; may be null when
   * no address text was stored.
   */
  private JsonElement         storeAddress;
  private StoreFrontDetails   storefrontDetails;
  private SellerB2BDetails    b2bDetails;

  public SignUpDetails(SignUpDetailsModel signUpDetailsModel) {
    sellerId = signUpDetailsModel.getSellerId();
    sourceType = signUpDetailsModel.getSourceType();
    emailId = signUpDetailsModel.getEmailId();
    region = signUpDetailsModel.getRegion();
    onboardingStatus = signUpDetailsModel.getOnboardingStatus();
    approvalStatus = signUpDetailsModel.getApprovalStatus();
    emailVerificationStatus = signUpDetailsModel.getEmailVerificationStatus();
    contactNumberVerificationStatus = signUpDetailsModel.getContactNumberVerificationStatus();
    // Gson returns null for null text, and malformed JSON makes the constructor throw, so a bad
    // stored address stops the whole conversion.
    storeAddress = GsonProvider.INSTANCE.getGson()
        .fromJson(signUpDetailsModel.getStoreAddress(), JsonElement.class);
    // The storefront model must be non-null, because StoreFrontDetails calls its getters directly.
    storefrontDetails = new StoreFrontDetails(signUpDetailsModel.getStorefrontDetailsModel());
    SellerB2BDetailsModel sellerB2BDetailsModel = signUpDetailsModel.getSellerB2BDetailsModel();
    // Without a stored B2B model, b2bDetails keeps its default null, so callers of getB2bDetails
    // must check for null.
    if(sellerB2BDetailsModel != null){
      Region b2bBuyerRegion = Region.getRegion(sellerB2BDetailsModel.getB2bBuyerRegion());
      CurrencySelectionService.Currency b2bCurrency =
          CurrencySelectionService.Currency.getCurrency(sellerB2BDetailsModel.getB2bCurrency());
      SellerPricingStrategy pricingStrategy = SellerPricingStrategy.fromString(
          sellerB2BDetailsModel.getPricingStrategy());
      BuyerRegionTypeRestrictionType buyerRegionTypeRestrictionType =
          BuyerRegionTypeRestrictionType.fromString(sellerB2BDetailsModel.getBuyerRegionTypeRestriction());
      // Each of the four stored strings is first mapped to its typed value, and only then is the
      // typed details object assembled.
      b2bDetails = new SellerB2BDetails(b2bBuyerRegion,
          b2bCurrency,
          pricingStrategy,
          buyerRegionTypeRestrictionType);
    }
  }

  public String getSellerId() {
    return sellerId;
  }

  public String getSourceType() {
    return sourceType;
  }

  public String getEmailId() {
    return emailId;
  }

  public String getRegion() {
    return region;
  }

  public StoreFrontDetails getStorefrontDetails() {
    return storefrontDetails;
  }

  public SellerB2BDetails getB2bDetails() {
    return b2bDetails;
  }

  public String getOnboardingStatus() {
    return onboardingStatus;
  }

  public String getApprovalStatus() {
    return approvalStatus;
  }

  public JsonElement getStoreAddress() {
    return storeAddress;
  }

  public String getEmailVerificationStatus() {
    return emailVerificationStatus;
  }

  public String getContactNumberVerificationStatus() {
    return contactNumberVerificationStatus;
  }
}
