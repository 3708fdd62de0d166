/*
 * Lazily created singleton that copies onboarding form data into the request DTOs used for seller
 * registration and onboarding. The SellerRegisterDTO methods set the platform restriction, login
 * proxy, region, and a warehouse address built from store details. The SellerOnBoardDTO methods
 * set financial details with a billing address, and the storefront profile. Each method changes
 * the DTO passed in and returns that same object, so calls can be chained. Blank optional strings
 * are mostly turned into null before they go into the DTOs.
 */
package com.mivavio.sellers.views.onboarding;

import com.google.gson.reflect.TypeToken;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.api.sellerOnboarding.StorefrontAddress;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseStatus;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.dashboard.api.model.AddressFieldDTO;
import com.mivavio.sellers.views.dashboard.api.model.StoreAddressDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO;
import com.mivavio.sellers.views.onboarding.choose_platform.ChoosePlatformFragment;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailContainer;
import com.mivavio.sellers.views.onboarding.models.PhoneNumber;
import com.mivavio.sellers.views.onboarding.models.ZipCode;
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsContainer;
import com.mivavio.sellers.views.onboarding.store_profile.StoreProfileFragment;

import java.lang.reflect.Type;

public class SellerService {

    /**
     * Shared instance, created on the first getInstance call and never replaced.
     */
    private static SellerService sellerService;

    /**
     * Private so that instances come only from getInstance.
     */
    private SellerService() {

    }

    /**
     * The outer null test skips the lock once the instance exists. The second test inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static SellerService getInstance() {
        if (sellerService == null) {
            synchronized (SellerService.class) {
                if (sellerService == null) {
                    sellerService = new SellerService();
                }
            }
        }
        return sellerService;
    }


    SellerRegisterDTO addMivavioPlatform(SellerRegisterDTO sellerRegisterDTO,
                                   ChoosePlatformFragment.ChoosePlatformContainer choosePlatformContainer) {
        // Copies only the buyer restriction from the container, replacing the DTO's B2B default.
        sellerRegisterDTO.setBuyerRegionTypeRestrictionType(choosePlatformContainer.getBuyerRegionTypeRestriction());
        return sellerRegisterDTO;
    }

    SellerRegisterDTO addLoginProxy(SellerRegisterDTO sellerRegisterDTO, String loginProxy) {
        sellerRegisterDTO.setLoginProxy(loginProxy);
        return sellerRegisterDTO;
    }

    SellerRegisterDTO addRegion (SellerRegisterDTO sellerRegisterDTO, Region region) {
        sellerRegisterDTO.setRegion(region);
        return sellerRegisterDTO;
    }

    /**
     * A missing phone or pin object first becomes an empty string, then every blank optional value
     * becomes null, so the request carries null instead of "". Store name, address line one and
     * primary category are copied without that check.
     */
    SellerRegisterDTO addStoreDetails (SellerRegisterDTO sellerRegisterDTO, StoreDetailsContainer storeDetailsContainer) {

        PhoneNumber storePhone = storeDetailsContainer.getStorePhone();
        String storePhoneNumber = (storePhone != null) ? storePhone.getValue() : "";
        ZipCode storePin = storeDetailsContainer.getPin();
        String storePinCode = (storePin != null) ? storePin.getValue() : "";

        sellerRegisterDTO.setStoreName(storeDetailsContainer.getStoreFrontName());

        // This null also sets the StorefrontAddress flag argument below. For example, a blank
        // phone "" becomes null, which gives false.
        storePhoneNumber = StringUtils.isNotEmpty(storePhoneNumber) ? storePhoneNumber :null;

        storePinCode = StringUtils.isNotEmpty(storePinCode) ? storePinCode : null;

        sellerRegisterDTO.setPrimaryStoreCategory(storeDetailsContainer.getPrimaryStoreCategory());

        String storeAddressLineTwo = StringUtils.isNotEmpty(storeDetailsContainer.getStoreAddressLineTwo()) ? storeDetailsContainer.getStoreAddressLineTwo() :null;

        String landmark = StringUtils.isNotEmpty(storeDetailsContainer.getLandmark()) ? storeDetailsContainer.getLandmark() : null;

        String propinceId = StringUtils.isNotEmpty(storeDetailsContainer.getProvinceId()) ? storeDetailsContainer.getProvinceId() : null;

        String regionId = StringUtils.isNotEmpty(storeDetailsContainer.getRegionId()) ? storeDetailsContainer.getRegionId() : null;

        String districtId = StringUtils.isNotEmpty(storeDetailsContainer.getDistrictId()) ? storeDetailsContainer.getDistrictId() : null;

        String city = StringUtils.isNotEmpty(storeDetailsContainer.getCity()) ? storeDetailsContainer.getCity() : null;



        // Every warehouse built here gets the same fixed name, wrapped as a localized string, and
        // the ACTIVE status.
        final LocalizedStringJson warehouseName = LocalizedStringService.toLocalizedStringJson("Warehouse 1");
        final String status = WarehouseStatus.ACTIVE.name();


        // The arguments are positional: regionId comes before propinceId, then districtId and
        // city. Keep this order when changing either side.
        StorefrontAddress  storefrontWareHouseAddress =
                new StorefrontAddress(storePhoneNumber,
                        storePhoneNumber != null,
                        storeDetailsContainer.getStoreAddressLineOne(),
                        storeAddressLineTwo,
                        landmark,
                        storePinCode,
                        regionId,
                        propinceId,
                        districtId,
                        city,
                        warehouseName,
                        status);


        sellerRegisterDTO.setStorefrontWareHouseAddress(storefrontWareHouseAddress);

        return sellerRegisterDTO;
    }

    /**
     * The seller id comes from the current user, not from the container.
     * storeFrontWareHouseAddress is a JSON string that is read only when the same-address checkbox
     * is ticked.
     */
    SellerOnBoardDTO addFinancialDetails(SellerOnBoardDTO sellerOnBoardDTO
            , FinancialDetailContainer financialDetailContainer
            , String storeFrontWareHouseAddress) {

        sellerOnBoardDTO.setSellerId(UserService.getInstance().getUserId());
        sellerOnBoardDTO.setLicenseType(financialDetailContainer.getLicenseType());
        sellerOnBoardDTO.setLicenseNumber(financialDetailContainer.getLicenseNumber());
        String vatRegistrationNumber = financialDetailContainer.getVatNumber();
        // A null or empty VAT number becomes null. For example, "" becomes null, while "123" is
        // kept.
        vatRegistrationNumber = (vatRegistrationNumber == null || vatRegistrationNumber.isEmpty())
                ? null : vatRegistrationNumber;
        sellerOnBoardDTO.setVatRegistrationNumber(vatRegistrationNumber);
        sellerOnBoardDTO.setBankName(financialDetailContainer.getBankName());
        sellerOnBoardDTO.setBankAccountNumber(financialDetailContainer.getBankAcc());
        sellerOnBoardDTO.setIsAddressSame(financialDetailContainer.isCheckboxChecked());

        // Branch and beneficiary are set only when the home region is IDN. For any other region
        // they keep whatever value the DTO already held.
        if(RegionSelectionService.getInstance().homeRegion() == Region.IDN) {
            sellerOnBoardDTO.setBankBranch(financialDetailContainer.getBranchName());
            sellerOnBoardDTO.setBankBeneficiary(financialDetailContainer.getBeneficiaryName());
        }

        if (financialDetailContainer.isCheckboxChecked()) {

            // The anonymous TypeToken subclass captures StoreAddressDTO as a reflective Type for
            // Gson.
            Type type = new TypeToken<StoreAddressDTO>() {
            }.getType();


            StoreAddressDTO storeAddress = GsonProvider.INSTANCE.getGson()
                    .fromJson(storeFrontWareHouseAddress, type);

            AddressFieldDTO addressFields = storeAddress.getAddressFields();

            // Province and region are passed as null and zone comes from the stored address, so
            // this billing copy carries no province or region. The Address constructor nulls any
            // other blank value.
            SellerRegisterDTO.Address address = new SellerRegisterDTO.Address(
                    addressFields.getPhoneNumber()
                    ,addressFields.getAddressLineOne()
                    ,addressFields.getAddressLineTwo()
                    ,addressFields.getLandmark()
                    , addressFields.getPin()
                    ,null
                    ,null
                    ,addressFields.getZone()
                    ,addressFields.getCity()
            );

            sellerOnBoardDTO.setBillingAddress(address);
        } else {
            // When the checkbox is unticked, getValue is called directly on the billing pin
            // object, so the container must hold one. The district id goes into the Address zone
            // slot.
            sellerOnBoardDTO.setBillingAddress
                    (new SellerRegisterDTO.Address
                            (financialDetailContainer.getBillingAddressPhoneNumber()
                            , financialDetailContainer.getBillingAddressLineOne()
                            , financialDetailContainer.getBillingAddressLineTwo()
                            , financialDetailContainer.getLandmark()
                            , financialDetailContainer.getBillingAddressPin().getValue()
                            , financialDetailContainer.getProvinceId()
                            , financialDetailContainer.getRegionId()
                            , financialDetailContainer.getDistrictId()
                            ,financialDetailContainer.getCity())
                    );
        }
        return sellerOnBoardDTO;
    }

    /**
     * Without image info, the path and key stay null and the storefront carries only the
     * description. With image info, the image path and the getImageAWSKey value are passed as the
     * file path and the original file name.
     */
    public SellerOnBoardDTO addStoreProfile(SellerOnBoardDTO sellerOnBoardDTO, StoreProfileFragment.StoreProfileContainer storeProfileData) {

        String filePath = null;
        String originalFileName = null;

        final StoreProfileFragment.StoreProfileContainer.ImageInfo imageInfo = storeProfileData.getImageInfo();
        if (imageInfo != null) {
            filePath = imageInfo.getImagePath();
            originalFileName = imageInfo.getImageAWSKey();
        }

        SellerOnBoardDTO.SellerStorefront sellerStorefront = new SellerOnBoardDTO.SellerStorefront(
                storeProfileData.getStoreFrontDesc(),
                filePath,
                originalFileName);

        sellerOnBoardDTO.setSellerStorefront(sellerStorefront);
        return sellerOnBoardDTO;
    }


}
