/*
 * Serializable request body for seller registration. It holds the region, buyer restriction,
 * warehouse address, store name, primary category and login proxy, all set through plain setters.
 * The nested Address is an immutable value used for billing addresses during onboarding. Its
 * constructor turns every blank argument into null, so empty form fields reach the request as
 * null. buyerRegionTypeRestriction starts as B2B and changes only when its setter is called.
 */
package com.mivavio.sellers.views.onboarding.api.response;

import com.mivavio.sellers.api.sellerOnboarding.StorefrontAddress;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType;
import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryRequest;

import java.io.Serializable;

public class SellerRegisterDTO implements Serializable {

    /**
     * All fields are final and package-visible and are set once in the constructor; there are no
     * setters.
     */
    public static class Address  implements Serializable{
        /**
         * Holds the constructor's phoneNumber argument under a different name.
         */
        final String storePhoneNumber;
        final String addressLineOne;
        final String addressLineTwo;
        final String landmark;
        final String pin;
        /**
         * Province, region and zone hold whatever ids the caller passes. SellerService puts a
         * district id into zone, and in one path leaves province and region null.
         */
        final String province;
        final String region;
        final String zone;
        final String city;


        /**
         * Each argument goes through StringUtils.isNotEmpty. For example, lineTwo "" becomes null,
         * while "Block B" is kept. Whether blank whitespace counts as empty depends on
         * StringUtils.
         */
        public Address(final String phoneNumber,
                             final String lineOne,
                             final String lineTwo,
                             final String landmark,
                             final String pin,
                             final String province,
                             final String region,
                             final String zone,
                       final String city) {

            this.storePhoneNumber = StringUtils.isNotEmpty(phoneNumber) ? phoneNumber : null;
            this.addressLineOne = StringUtils.isNotEmpty(lineOne) ? lineOne : null;
            this.addressLineTwo = StringUtils.isNotEmpty(lineTwo) ? lineTwo : null;
            this.landmark = StringUtils.isNotEmpty(landmark) ? landmark : null;
            this.pin = StringUtils.isNotEmpty(pin) ? pin : null;
            this.province = StringUtils.isNotEmpty(province) ? province : null;
            this.region = StringUtils.isNotEmpty(region) ? region : null;
            this.zone = StringUtils.isNotEmpty(zone) ? zone : null;
            this.city = StringUtils.isNotEmpty(city) ? city : null;
        }


        public String getStorePhoneNumber() {
            return storePhoneNumber;
        }

        public String getAddressLineOne() {
            return addressLineOne;
        }

        public String getAddressLineTwo() {
            return addressLineTwo;
        }

        public String getPin() {
            return pin;
        }

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public String getZone() {
            return zone;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getCity() {
            return city;
        }
    }

    private Region region;
    /**
     * Defaults to B2B, so a registration that never calls addMivavioPlatform still sends a
     * restriction.
     */
    private BuyerRegionTypeRestrictionType buyerRegionTypeRestriction = BuyerRegionTypeRestrictionType.B2B;
    /**
     * The field name differs from the StorefrontWareHouseAddress accessors that read and write it.
     */
    private StorefrontAddress warehouseAddress;
    private String storeName;
    private StoreCategoryRequest primaryStoreCategory;
    private String loginProxy;

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public BuyerRegionTypeRestrictionType getBuyerRegionTypeRestrictionType() {
        return this.buyerRegionTypeRestriction;
    }

    /**
     * Accepts null, which replaces the B2B default.
     */
    public void setBuyerRegionTypeRestrictionType( BuyerRegionTypeRestrictionType buyerRegionTypeRestriction) {
        this.buyerRegionTypeRestriction = buyerRegionTypeRestriction;
    }

    public StorefrontAddress getStorefrontWareHouseAddress() {
        return warehouseAddress;
    }

    public void setStorefrontWareHouseAddress(StorefrontAddress warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setPrimaryStoreCategory(StoreCategoryRequest primaryStoreCategory) {
        this.primaryStoreCategory = primaryStoreCategory;
    }

    public String getStoreName() {
        return storeName;
    }

    public StoreCategoryRequest getPrimaryStoreCategory() {
        return primaryStoreCategory;
    }

    public String getLoginProxy() {
        return loginProxy;
    }

    public void setLoginProxy(String loginProxy) {
        this.loginProxy = loginProxy;
    }
}
