/*
 * Stores a seller's sign-up record in Realm. It keeps identifiers and status values as plain
 * strings, the address as JSON text, and links to a storefront record and an optional B2B record.
 * SignUpDetails reads every getter once to build its detached copy.
 */
package com.mivavio.sellers.views.dashboard.realm.model;

import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel;

import io.realm.RealmObject;

import java.io.Serializable;

public class SignUpDetailsModel extends RealmObject implements Serializable {
  private String                     sellerId;
  private String                     sourceType;
  private String                     emailId;
  private String                     region;
  private String                     onboardingStatus;
  private String                     approvalStatus;
  private String                     emailVerificationStatus;
  private String                     contactNumberVerificationStatus;
  /**
   * Raw JSON text that SignUpDetails parses with Gson. It must be valid JSON or null, or that
   * conversion throws.
   */
  private String                     storeAddress;
  /**
   * Optional. When null, the converted SignUpDetails has no B2B details.
   */
  private SellerB2BDetailsModel      sellerB2BDetailsModel;
  /**
   * Must be set before conversion, since StoreFrontDetails dereferences it without a null check.
   */
  private StoreFrontDetailsModel     storefrontDetailsModel;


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

  public StoreFrontDetailsModel getStorefrontDetailsModel() {
    return storefrontDetailsModel;
  }

  public void setSellerId(String sellerId) {
    this.sellerId = sellerId;
  }

  public void setSourceType(String sourceType) {
    this.sourceType = sourceType;
  }

  public void setEmailId(String emailId) {
    this.emailId = emailId;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public void setStorefrontDetailsModel(StoreFrontDetailsModel storefrontDetailsModel) {
    this.storefrontDetailsModel = storefrontDetailsModel;
  }

  public SellerB2BDetailsModel getSellerB2BDetailsModel() {
    return sellerB2BDetailsModel;
  }

  public void setSellerB2BDetailsModel(SellerB2BDetailsModel sellerB2BDetailsModel) {
    this.sellerB2BDetailsModel = sellerB2BDetailsModel;
  }

  public String getOnboardingStatus() {
    return onboardingStatus;
  }

  public void setOnboardingStatus(String onboardingStatus) {
    this.onboardingStatus = onboardingStatus;
  }

  public String getApprovalStatus() {
    return approvalStatus;
  }

  public void setApprovalStatus(String approvalStatus) {
    this.approvalStatus = approvalStatus;
  }

  public String getStoreAddress() {
    return storeAddress;
  }

  /**
   * Store the JSON as text. It is parsed only when SignUpDetails is built.
   */
  public void setStoreAddress(String storeAddress) {
    this.storeAddress = storeAddress;
  }

  public String getEmailVerificationStatus() {
    return emailVerificationStatus;
  }

  public void setEmailVerificationStatus(String emailVerificationStatus) {
    this.emailVerificationStatus = emailVerificationStatus;
  }

  /**
   * Kept as a free-form string. No check of its value is made here.
   */
  public String getContactNumberVerificationStatus() {
    return contactNumberVerificationStatus;
  }

  public void setContactNumberVerificationStatus(String contactNumberVerificationStatus) {
    this.contactNumberVerificationStatus = contactNumberVerificationStatus;
  }
}
