/*
 * Seller data from a single response: identity fields (sellerId, anonymousSellerId,
 * storefrontIdentifier, key), the seller's Region, status and B2B details, and raw product and
 * notification arrays. Products and notifications stay as Gson JsonArray values, so the caller
 * converts each element before use.
 */
package com.mivavio.sellers.api.models;

import com.google.gson.JsonArray;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.views.onboarding.api.response.SellerStatus;
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetails;

public class SellerDataResponse {


    /**
     * Returns the array itself, so changes made through it affect this response.
     */
    public JsonArray getProducts()
    {
        return products;
    }

    private JsonArray products;

    public JsonArray getNotifications()
    {
        return notifications;
    }

    private JsonArray notifications;

    public SellerStatus getSellerStatus() {
        return sellerStatus;
    }

    private SellerStatus sellerStatus;

    public String getSellerId() {
        return sellerId;
    }

    private String sellerId;

    public String getKey()
    {
        return key;
    }

    private String key;



    public String getStorefrontIdentifier() {
        return storefrontIdentifier;
    }

    private String storefrontIdentifier;


    public Region getRegion()
    {
        return region;
    }

    private Region region;

    public SellerB2BDetails getB2bDetails() {
        return b2bDetails;
    }

    private SellerB2BDetails b2bDetails;

    public String getAnonymousSellerId() {
        return anonymousSellerId;
    }

    private String anonymousSellerId;

}
