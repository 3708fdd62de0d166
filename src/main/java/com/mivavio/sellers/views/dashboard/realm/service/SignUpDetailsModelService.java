/*
 * Copies sign-up details from the API model into the one SignUpDetailsModel kept in Realm,
 * creating it when none exists. Storefront and B2B details go through their own services with
 * inTransaction set to true, so they are written inside the same transaction. This method begins
 * and commits a transaction of its own only when inTransaction is false.
 */
package com.mivavio.sellers.views.dashboard.realm.service;

import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails;
import com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel;

import io.realm.Realm;

public class SignUpDetailsModelService {
    private static SignUpDetailsModelService instance = new SignUpDetailsModelService();

    private SignUpDetailsModelService() {
    }

    public static SignUpDetailsModelService getInstance() {
        return instance;
    }

    public SignUpDetailsModel createOrUpdate(Realm realm, SignUpDetails signUpDetails, boolean inTransaction) {
        // Only one stored object is used, and whichever comes first is overwritten on each call.
        SignUpDetailsModel signUpDetailsModel = realm.where(SignUpDetailsModel.class).findFirst();

        if (!inTransaction) {
            realm.beginTransaction();
        }

        if (signUpDetailsModel == null) {
            signUpDetailsModel = realm.createObject(SignUpDetailsModel.class);
        }

        signUpDetailsModel.setEmailId(signUpDetails.getEmailId());
        signUpDetailsModel.setRegion(signUpDetails.getRegion());
        signUpDetailsModel.setSellerId(signUpDetails.getSellerId());
        signUpDetailsModel.setSourceType(signUpDetails.getSourceType());
        signUpDetailsModel.setOnboardingStatus(signUpDetails.getOnboardingStatus());
        signUpDetailsModel.setApprovalStatus(signUpDetails.getApprovalStatus());
        signUpDetailsModel.setContactNumberVerificationStatus(signUpDetails.getContactNumberVerificationStatus());
        signUpDetailsModel.setEmailVerificationStatus(signUpDetails.getEmailVerificationStatus());
        // The store address is kept as its toString text, not as a structured object.
        signUpDetailsModel.setStoreAddress(signUpDetails.getStoreAddress().toString());
        signUpDetailsModel.setStorefrontDetailsModel(StorefrontDetailModelService.getInstance().createOrUpdate(realm, signUpDetails.getStorefrontDetails(), true));
        // When the input has no B2B details, any B2B model already set on the stored object stays
        // as it was.
        if (signUpDetails.getB2bDetails() != null) {
            signUpDetailsModel.setSellerB2BDetailsModel(SellerB2BDetailsModelService.Companion.create(realm, signUpDetails.getB2bDetails(), true));
        }

        if (!inTransaction) {
            realm.commitTransaction();
        }
        return signUpDetailsModel;
    }
}
