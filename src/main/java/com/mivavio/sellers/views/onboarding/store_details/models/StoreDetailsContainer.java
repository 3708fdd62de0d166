/*
 * Holds the page's inputs as plain values with getters and setters and no checks; every field
 * starts null. The category, phone and pin are objects of other classes. Since this class is
 * written out by Java serialization, each of them must be Serializable too whenever it is set. No
 * serialVersionUID is declared, so changing the field list makes older saved copies unreadable.
 */
package com.mivavio.sellers.views.onboarding.store_details.models;

import com.mivavio.sellers.views.onboarding.models.PhoneNumber;
import com.mivavio.sellers.views.onboarding.models.ZipCode;
import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryRequest;

import java.io.Serializable;

/**
 * What the store details page holds: the storefront name, its main category, phone and address.
 * Kept in the page's saved state.
 */
public class StoreDetailsContainer implements Serializable {

    private String storeFrontName;
    /**
     * The chosen category kept as a request object, so it can go into an API call without
     * conversion.
     */
    private StoreCategoryRequest primaryStoreCategory;
    /**
     * A PhoneNumber object rather than text; its parts and format are defined in that class.
     */
    private PhoneNumber storePhone;
    private String storeAddressLineOne;
    private String storeAddressLineTwo;
    private String landmark;
    private ZipCode pin;
    private String city;
    /**
     * Region, province and district are ids stored separately; nothing here ties them to one
     * another or to city.
     */
    private String regionId;
    private String provinceId;
    private String districtId;

    public String getStoreFrontName() {
        return storeFrontName;
    }

    public void setStoreFrontName(String storeFrontName) {
        this.storeFrontName = storeFrontName;
    }

    public StoreCategoryRequest getPrimaryStoreCategory() {
        return primaryStoreCategory;
    }

    /**
     * Stores the given object itself; later changes to it are seen through this container.
     */
    public void setPrimaryStoreCategory(StoreCategoryRequest primaryStoreCategory) {
        this.primaryStoreCategory = primaryStoreCategory;
    }

    public PhoneNumber getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(PhoneNumber storePhone) {
        this.storePhone = storePhone;
    }

    public String getStoreAddressLineOne() {
        return storeAddressLineOne;
    }

    public void setStoreAddressLineOne(String storeAddressLineOne) {
        this.storeAddressLineOne = storeAddressLineOne;
    }

    public String getStoreAddressLineTwo() {
        return storeAddressLineTwo;
    }

    public void setStoreAddressLineTwo(String storeAddressLineTwo) {
        this.storeAddressLineTwo = storeAddressLineTwo;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public ZipCode getPin() {
        return pin;
    }

    public void setPin(ZipCode pin) {
        this.pin = pin;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
