/*
 * Holds the page's fields as plain values with getters and setters, with no validation or
 * defaults, so each string starts null and checkboxChecked starts false. Region, province and
 * district are kept as ids, while the city is free text. Several names differ from those of the
 * similar fields in SellerOnBoardDTO (bankAcc against bankAccountNumber, vatNumber against
 * vatRegistrationNumber, branchName against bankBranch, beneficiaryName against bankBeneficiary,
 * checkboxChecked against isAddressSame). Code that copies between the two classes must pair these
 * fields by hand. No serialVersionUID is declared, so Java derives one from the class shape.
 * Adding or removing a field therefore stops older saved copies from being read back.
 */
package com.mivavio.sellers.views.onboarding.financial_details;

import com.mivavio.sellers.views.onboarding.models.ZipCode;

import java.io.Serializable;

/**
 * What the financial details page holds: licence, tax and bank details, and the billing address
 * unless checkboxChecked says it is the store's address. Kept in the page's saved state.
 */
public class FinancialDetailContainer implements Serializable {

    /**
     * True means the billing address fields below can be left unset; the class itself does not
     * clear them when it is switched on.
     */
    private boolean checkboxChecked;
    private String licenseNumber;
    private String licenseType;
    private String bankName;
    /**
     * Account number kept as text, so leading zeros survive and no numeric range applies.
     */
    private String bankAcc;
    private String vatNumber;
    private String branchName;
    private String beneficiaryName;
    private String billingAddressLineOne;
    private String billingAddressLineTwo;
    private String landmark;
    private String billingAddressPhoneNumber;
    /**
     * A ZipCode object rather than a string; because this class is written out by Java
     * serialization, a non-null value must itself be Serializable or saving fails.
     */
    private ZipCode billingAddressPin;
    private String city;
    /**
     * The three ids below are stored independently; nothing here checks that the district belongs
     * to the province or the province to the region.
     */
    private String regionId;
    private String provinceId;
    private String districtId;

    public boolean isCheckboxChecked() {
        return checkboxChecked;
    }

    public void setCheckboxChecked(boolean checkboxChecked) {
        this.checkboxChecked = checkboxChecked;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAcc() {
        return bankAcc;
    }

    public void setBankAcc(String bankAcc) {
        this.bankAcc = bankAcc;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBillingAddressLineOne() {
        return billingAddressLineOne;
    }

    public void setBillingAddressLineOne(String billingAddressLineOne) {
        this.billingAddressLineOne = billingAddressLineOne;
    }

    public String getBillingAddressLineTwo() {
        return billingAddressLineTwo;
    }

    public void setBillingAddressLineTwo(String billingAddressLineTwo) {
        this.billingAddressLineTwo = billingAddressLineTwo;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getBillingAddressPhoneNumber() {
        return billingAddressPhoneNumber;
    }

    public void setBillingAddressPhoneNumber(String billingAddressPhoneNumber) {
        this.billingAddressPhoneNumber = billingAddressPhoneNumber;
    }

    public ZipCode getBillingAddressPin() {
        return billingAddressPin;
    }

    /**
     * Keeps the given ZipCode object itself, not a copy.
     */
    public void setBillingAddressPin(ZipCode billingAddressPin) {
        this.billingAddressPin = billingAddressPin;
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
