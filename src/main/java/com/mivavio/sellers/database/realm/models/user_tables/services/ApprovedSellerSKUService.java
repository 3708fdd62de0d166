/*
 * Writes approved seller SKU rows and their warehouse quantities into Realm. createOrUpdate maps
 * one SellerSKUDTO onto the row keyed by its client id, rebuilding its variant choice links and
 * images and refreshing prices, quantities and attributes when the DTO carries them.
 * updateQuantities adds per-warehouse deltas from the quantity editor, while syncQuantities
 * overwrites quantities with server values. Each method's insideTransaction flag set to true means
 * the caller already holds a write transaction; false makes the method open and commit its own.
 */
package com.mivavio.sellers.database.realm.models.user_tables.services;

import com.google.gson.JsonElement;
import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.ProductDTO;
import com.mivavio.sellers.api.models.SellerSKUQuantityJson;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityMapper;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;
import com.mivavio.sellers.database.realm.services.QualifiedMoqPriceDTOMapper;
import com.mivavio.sellers.database.realm.services.QualifiedPriceService;
import com.mivavio.sellers.database.realm.services.SellerSKUToVPCService;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.VariantParameterEnum;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApprovedSellerSKUService {
    private static final String CLIENT_ID = "clientId";
    private static final String SELLER_SKU_ID = "sellerSKUId";
    private static ApprovedSellerSKUService instance = new ApprovedSellerSKUService();

    public static ApprovedSellerSKUService getInstance() {
        return instance;
    }


    /**
     * productClientId is used only to tag the SKU's images, so two SKUs of one product that list
     * the same image path share one image row.
     */
    public ApprovedSellerSKU createOrUpdate(ProductDTO.SellerSKUDTO sellerSKUDTO, String productClientId, Realm realm, boolean insideTransaction) {
        // The lookup runs before the transaction opens; the client id is the primary key of new
        // rows.
        ApprovedSellerSKU approvedSellerSKU = realm.where(ApprovedSellerSKU.class)
                .equalTo(CLIENT_ID, sellerSKUDTO.getClientId()).findFirst();

        if(!insideTransaction) {
            realm.beginTransaction();
        }

        if(approvedSellerSKU == null){
            approvedSellerSKU = realm.createObject(ApprovedSellerSKU.class, sellerSKUDTO.getClientId());
        }
        approvedSellerSKU.setSellerSKUId(sellerSKUDTO.getId());
        // Variant choice links are cleared and rebuilt on every call; clear only unlinks the old
        // rows from this SKU.
        RealmList<SellerSKUToVPC> sellerSKUToVPCS = approvedSellerSKU.getSellerSKUToVPCs();
        sellerSKUToVPCS.clear();
        // Each entry of the variant choice JSON object maps its key to a VariantParameterEnum and
        // its value to VpcDetails, giving one link per entry.
        if(sellerSKUDTO.getBundlingDetails() != null && sellerSKUDTO.getBundlingDetails().getVariantParameterChoiceDTO() != null) {
            for ( final Map.Entry<String, JsonElement> entry : sellerSKUDTO.getBundlingDetails().getVariantParameterChoiceDTO().entrySet()) {
                VariantParameterEnum key = VariantParameterEnum.getVariantParameterEnum(entry.getKey());
                VpcDetails vpcDetails = VpcDetails.Companion.createFrom(key, entry.getValue());
                sellerSKUToVPCS.add(SellerSKUToVPCService.create(realm, vpcDetails.getVpcId(), vpcDetails.getVpcName(), true));
            }
        }
        String childSKUId = sellerSKUDTO.getChildSKUId();
        // A null child SKU id keeps the stored one rather than erasing it.
        if(childSKUId != null){
            approvedSellerSKU.setChildSKUId(childSKUId);
        }
        // Unlike the child SKU id, the custom SKU id is always overwritten, even with null.
        approvedSellerSKU.setCustomSKUId(sellerSKUDTO.getCustomSKUId());
        // A new price is written only when both the price and its amount are present; otherwise
        // the old price stays.
        if(sellerSKUDTO.getPrice() != null){
            if(sellerSKUDTO.getPrice().getAmount() != null) {
                approvedSellerSKU.setPrice(QualifiedPriceService.create(realm, sellerSKUDTO.getPrice(), true));
            }
        }
        Map<Region, MOQPricesDTO> prices = sellerSKUDTO.getPrices();
        // A null price map keeps the stored MOQ prices, while a non-null one, even if empty,
        // replaces them with fresh copies.
        if(prices != null){
            final RealmList moqPrices = approvedSellerSKU.getPrices();
            moqPrices.clear();
            moqPrices.addAll(realm.copyToRealm(QualifiedMoqPriceDTOMapper.INSTANCE.toListOfQualifiedMOQPrices(prices)));
        }
        // Null warehouse quantities keep the stored ones; otherwise the DTO is mapped to plain
        // objects and then to Realm models.
        if(sellerSKUDTO.getWarehouseQuantities() != null){
            approvedSellerSKU.setWareHouseQuantities(WarehouseQuantityMapper.INSTANCE.objectToRealmModel(WarehouseQuantityMapper.INSTANCE.dtoToObject(sellerSKUDTO.getWarehouseQuantities())));
        }

        // Image links are always rebuilt from the DTO list, so an empty list leaves the SKU with
        // no images while the image rows remain in the Realm.
        RealmList<ApprovedImage> images = approvedSellerSKU.getImages();
                images.clear();
        for(String image: sellerSKUDTO.getImages()){
            images.add(ApprovedImageService.createOrUpdate(realm, productClientId, image, true));
        }

        // Attributes are replaced only when Utilities.isAttributesValid accepts them.
        if(Utilities.isAttributesValid(sellerSKUDTO.getProductAttributes())) {
            approvedSellerSKU.setProductAttributesModel(realm.copyToRealm(AttributeTransformer.INSTANCE.dtoToModel(sellerSKUDTO.getProductAttributes())));
        }
        approvedSellerSKU.setVersion(sellerSKUDTO.getVersion());

        if(!insideTransaction) {
            realm.commitTransaction();
        }

        return approvedSellerSKU;
    }


    /**
     * Each diff's SKU is found by seller SKU id, not client id, and diffs for unknown ids are
     * skipped. A warehouse with a matching delta has the delta added to its apparent quantity, so
     * 5 with a delta of -2 becomes 3. Warehouses without a delta are left alone, and deltas for
     * warehouses the SKU lacks are ignored.
     */
    public void updateQuantities(Realm realm, List<EditQuantityDetailFragment.SKUQuantityDiff> skuQuantityDiffs, boolean insideTransaction) {
        if(!insideTransaction) {
            realm.beginTransaction();
        }
        for(int i =0, size = skuQuantityDiffs.size(); i < size; i++ ){
            final EditQuantityDetailFragment.SKUQuantityDiff skuQuantityDiff = skuQuantityDiffs.get(i);
            final ApprovedSellerSKU sellerSKU = realm.where(ApprovedSellerSKU.class).equalTo(SELLER_SKU_ID, skuQuantityDiff.getSellerSKUId()).findFirst();
            if (sellerSKU != null) {
                final List<WarehouseQuantityModel> warehouseQuantities
                        = new ArrayList<>(sellerSKU.getWarehouseQuantities());
                for (WarehouseQuantityModel model : warehouseQuantities) {
                    EditQuantityDetailFragment.DeltaWareHouseQuantity deltaWareHouseQuantity = skuQuantityDiff.findByWareHouseId(model.getWarehouseId());
                    if (deltaWareHouseQuantity != null) {
                        model.setApparentQuantity(model.getApparentQuantity() + deltaWareHouseQuantity.getQuantity());
                    }
                }
                // The edited list is passed back whole to setWareHouseQuantities.
                sellerSKU.setWareHouseQuantities(warehouseQuantities);
            }
        }
        if(!insideTransaction) {
            realm.commitTransaction();
        }
    }

    /**
     * For each SKU found by seller SKU id, the warehouse quantities are replaced outright by the
     * server's list, mapped through WarehouseQuantityMapper; SKUs not stored locally are skipped.
     */
    public void syncQuantities(Realm realm, List<SellerSKUQuantityJson> sellerSKUQuantityJsonList, boolean insideTransaction) {
        if(!insideTransaction) {
            realm.beginTransaction();
        }
        for (int i = 0; i < sellerSKUQuantityJsonList.size(); i++) {
            final SellerSKUQuantityJson sellerSKUQuantityJson = sellerSKUQuantityJsonList.get(i);
            final ApprovedSellerSKU sellerSKU = realm.where(ApprovedSellerSKU.class).equalTo(SELLER_SKU_ID, sellerSKUQuantityJson.getSellerSKUId()).findFirst();
            if (sellerSKU != null) {
                sellerSKU.setWareHouseQuantities(
                        WarehouseQuantityMapper.INSTANCE.objectToRealmModel(
                                WarehouseQuantityMapper.INSTANCE.dtoToObject(sellerSKUQuantityJson.getWarehouseQuantities())));
            }
        }
        if(!insideTransaction) {
            realm.commitTransaction();
        }
    }
}
