/*
 * Holds plain fields with getters and setters and no checks, so any field may be null (or false
 * for isAddressSame) until it is set. The nested SellerStorefront is the one part that is fixed at
 * construction. Because the class is Serializable, every object it holds, including the billing
 * address and storefront, is written out along with it.
 */
package com.mivavio.sellers.views.onboarding.api.response;

import java.io.Serializable;

/**
 * The body of the onboarding completion request: licence, tax and bank details, the billing
 * address (or isAddressSame when it is the store's address) and the storefront profile.
 */
public class SellerOnBoardDTO implements Serializable {

    /**
     * Plain string with no format check; the setter stores whatever it is given, null included.
     */
    private String sellerId;
    private String licenseType;
    private String licenseNumber;
    private String vatRegistrationNumber;
    private String bankName;
    private String bankAccountNumber;
    private String bankBranch;
    private String bankBeneficiary;
    /**
     * The getter is isAddressSame() and the setter is setIsAddressSame(); code that finds these
     * accessors by name has to use these exact forms.
     */
    private boolean isAddressSame;
    /**
     * Uses the address type from SellerRegisterDTO; by the class description it matters when
     * isAddressSame is false, and it may be left null otherwise.
     */
    private SellerRegisterDTO.Address billingAddress;
    private SellerStorefront sellerStorefront;

    /**
     * The store's description and picture: imagePath is the file on the device, imageKey the key
     * the upload returned.
     */
    public static class SellerStorefront implements Serializable {
        /**
         * All three fields are final and have no setters, so changing the description, image path
         * or key means creating a new SellerStorefront.
         */
        private final String description;
        private final String imagePath;
        private final String imageKey;

        /**
         * No argument is checked; any of the three may be null, e.g. imageKey before an upload has
         * returned one.
         */
        public SellerStorefront(String description, String imagePath, String imageKey) {
            this.description = description;
            this.imagePath = imagePath;
            this.imageKey = imageKey;
        }

        public String getDescription() {
            return description;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getImageKey() {
            return imageKey;
        }
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getVatRegistrationNumber() {
        return vatRegistrationNumber;
    }

    public void setVatRegistrationNumber(String vatRegistrationNumber) {
        this.vatRegistrationNumber = vatRegistrationNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankBeneficiary() {
        return bankBeneficiary;
    }

    public void setBankBeneficiary(String bankBeneficiary) {
        this.bankBeneficiary = bankBeneficiary;
    }

    public boolean isAddressSame() {
        return isAddressSame;
    }

    public void setIsAddressSame(boolean isAddressSame) {
        this.isAddressSame = isAddressSame;
    }

    public SellerRegisterDTO.Address getBillingAddress() {
        return billingAddress;
    }

    /**
     * Stores the given object itself, so later changes to it show up in this DTO as well.
     */
    public void setBillingAddress(SellerRegisterDTO.Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public SellerStorefront getSellerStorefront() {
        return sellerStorefront;
    }

    /**
     * Stores the reference as given; passing null removes the storefront from the request body.
     */
    public void setSellerStorefront(SellerStorefront sellerStorefront) {
        this.sellerStorefront = sellerStorefront;
    }
}
