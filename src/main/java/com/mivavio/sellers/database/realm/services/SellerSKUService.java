/*
 * Keeps the local Realm copies of seller SKUs in step with the API. It turns a stored SellerSKU
 * into a ProductDTO.SellerSKUDTO, looks SKUs up by client id, makes new child SKU ids, deletes
 * SKUs together with their images, and applies quantity changes. Each write method takes an
 * isInTransaction flag: when it is false the method opens and commits its own Realm write
 * transaction, and when it is true the caller must already be inside one, which is how removeList
 * runs every remove under a single transaction. updateQuantities adds local deltas to stored
 * quantities, while syncQuantities overwrites them.
 */
package com.mivavio.sellers.database.realm.services;

import com.google.gson.JsonElement;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.api.models.ProductDTO;
import com.mivavio.sellers.api.models.SellerSKUQuantityJson;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityMapper;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ColorChoiceDTO;
import com.mivavio.sellers.domain_objects_module.data_classes.product.VariantParameterKt;
import com.mivavio.sellers.utils.UUIDService;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerSKUService {


    public static final String SELLER_SKU_ID = "sellerSKUId";
    public static final String CLIENT_ID = "clientId";
    private static final String SELLER_SKU_CLIENT_ID_PREFIX = "C-SSK";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static SellerSKUService instance = new SellerSKUService();

    public static SellerSKUService getInstance() {
        return instance;
    }

    /**
     * Copies ids, prices, images and variant choices from a stored SKU into a new DTO. Variant
     * choices go into a map keyed by each choice's variant parameter id; a colour choice becomes a
     * ColorChoiceDTO carrying the link's stored name, and any other choice is built from its vpc
     * id alone. Product attributes are filled only when includeProductAttributes is true and are
     * set to null otherwise.
     */
    static ProductDTO.SellerSKUDTO getSellerSKUDTOFromSellerSKU(Realm realm, SellerSKU sellerSKU, boolean includeProductAttributes) {
        ProductDTO.SellerSKUDTO sellerSKUDTO = new ProductDTO.SellerSKUDTO();


        if (sellerSKU.getClientId() != null) {
            sellerSKUDTO.setClientId(sellerSKU.getClientId());
        }

        sellerSKUDTO.setId(sellerSKU.getSellerSKUId());
        sellerSKUDTO.setChildSKUId(sellerSKU.getChildSKUId());

        Map<String, JsonElement> vpcs = new HashMap<>();
        RealmList<SellerSKUToVPC> sellerSKUToVPCS = sellerSKU.getSellerSKUToVPCs();
        // Because the map is keyed by parameter id, when two links point to choices of the same
        // variant parameter the later one in the list overwrites the earlier.
        for (int i = 0; i < sellerSKUToVPCS.size(); i++) {
            SellerSKUToVPC sellerSKUToVPC = sellerSKUToVPCS.get(i);
            VariantParameterChoice variantParameterChoice = VariantParameterChoiceService.findById(realm, sellerSKUToVPC.getVpcId());
            JsonElement jsonElement;
            if (variantParameterChoice.getVariantParameter().getId().equals(VariantParameter.VariantParameterEnum.COLOR.id)){
                String vpcName = sellerSKUToVPC.getVpcName();
                // A null or empty stored name yields a colour DTO with a null name rather than an
                // empty localized string.
                LocalizedStringJson localizedStringJson = vpcName != null && !vpcName.isEmpty() ?
                LocalizedStringJson.Companion.createFromNormalString(vpcName) : null;
                jsonElement = new ColorChoiceDTO(sellerSKUToVPC.getVpcId(), localizedStringJson).convertToJsonObject();
            }  else {
                jsonElement = VariantParameterKt.Companion.createFrom(sellerSKUToVPC.getVpcId());
            }
            vpcs.put(variantParameterChoice.getVariantParameter().getId(), jsonElement);
        }
        sellerSKUDTO.setVariantParameterChoices(vpcs);

        QualifiedPrice qualifiedPrice = sellerSKU.getPrice();
        if (qualifiedPrice != null) {
            sellerSKUDTO.setPrice(new PriceDTO(qualifiedPrice));
        }

        RealmList<QualifiedMOQPrices> qualifiedMOQPrices = sellerSKU.getPrices();
        if (qualifiedMOQPrices != null) {
            sellerSKUDTO.setPrices(QualifiedMoqPriceRealmListMapper.INSTANCE.toMapOfMOQPricesDTO(qualifiedMOQPrices));
        }

        // Price and MOQ prices are set whenever they are stored.
        if (includeProductAttributes) {
            sellerSKUDTO.setProductAttributes(AttributeTransformer.INSTANCE.modelToDto(sellerSKU.getProductAttributesModel()));
        } else {
            sellerSKUDTO.setProductAttributes(null);
        }

        sellerSKUDTO.setVersion(sellerSKU.getVersion());


        // Delta warehouse quantities are attached only while the SKU has no sellerSKUId; once an
        // id is present they stay unset.
        if (sellerSKU.getSellerSKUId() == null) {
            sellerSKUDTO.setDeltaWarehouseQuantities(WarehouseQuantityMapper.INSTANCE.realmToDeltaWarehouseQuantityDto(sellerSKU.getWarehouseQuantities()));
        }

        RealmList<ProductImage> productImages = sellerSKU.getImages();
        List<String> urls = new ArrayList<>();
        for (ProductImage productImage: productImages) {
            urls.add(productImage.getS3key());
        }
        sellerSKUDTO.setImages(urls);
        return sellerSKUDTO;
    }

    /**
     * Returns the first SKU whose clientId matches, or null when none does.
     */
    public static SellerSKU findByClientId(Realm realm, final String clientId) {
        return realm.where(SellerSKU.class).equalTo(CLIENT_ID, clientId).findFirst();
    }

    /**
     * Builds ids of the form C-SSK- followed by a timestamped UUID; synchronized on the singleton
     * so concurrent callers go through one at a time.
     */
    public synchronized String getNextChildSKUId() {
        return SELLER_SKU_CLIENT_ID_PREFIX + "-" + UUIDService.timestampedUUID();
    }

    /**
     * Images are removed before the SKU itself because a deleted Realm object's lists can no
     * longer be read; true is passed down so ProductImageService joins this transaction instead of
     * opening its own.
     */
    public void remove(Realm realm, SellerSKU entry, ProductImage productImage, boolean isInTransaction) {
        if (!isInTransaction) realm.beginTransaction();
        ProductImageService.remove(realm, entry.getImages(), productImage, true);
        entry.deleteFromRealm();
        if (!isInTransaction) realm.commitTransaction();
    }

    public void removeList(Realm realm, RealmList<SellerSKU> sellerSKUs, boolean isInTransaction) {
        removeList(realm, sellerSKUs, null, isInTransaction);
    }

    /**
     * Walks the list from the end because, in a managed RealmList, deleting a SellerSKU also drops
     * it from the list, which would shift later indexes and skip entries in a forward loop. A null
     * or empty list still opens and commits a transaction when the caller has none.
     */
    public void removeList(Realm realm, RealmList<SellerSKU> sellerSKUs, ProductImage productImage, boolean isInTransaction) {
        if (!isInTransaction) realm.beginTransaction();
        if (sellerSKUs != null && sellerSKUs.size() > 0) {
            for (int i = sellerSKUs.size() - 1; i >= 0; i --) {
                this.remove(realm, sellerSKUs.get(i), productImage, true);
            }
        }
        if (!isInTransaction) realm.commitTransaction();
    }

    /**
     * Adds each warehouse delta to the stored apparent quantity, so apparent 10 with a delta of -3
     * becomes 7. Diffs for SKUs that are not found are skipped, and warehouses with no matching
     * delta keep their value.
     */
    void updateQuantities(Realm realm, List<EditQuantityDetailFragment.SKUQuantityDiff> skuQuantityDiffs, boolean isInTransaction) {
        if (!isInTransaction) realm.beginTransaction();

        for (int i = 0, l = skuQuantityDiffs.size(); i < l; i++) {
            EditQuantityDetailFragment.SKUQuantityDiff skuQuantityDiff = skuQuantityDiffs.get(i);

            SellerSKU sellerSKU = realm.where(SellerSKU.class).equalTo(SELLER_SKU_ID, skuQuantityDiff.getSellerSKUId()).findFirst();
            if (sellerSKU != null) {
                // The quantity models are edited in place through a copied list, which is then set
                // back on the SKU.
                List<WarehouseQuantityModel> warehouseQuantities = new ArrayList<>(sellerSKU.getWarehouseQuantities());
                for (WarehouseQuantityModel warehouseQuantity: warehouseQuantities) {
                    EditQuantityDetailFragment.DeltaWareHouseQuantity deltaWareHouseQuantity = skuQuantityDiff.findByWareHouseId(warehouseQuantity.getWarehouseId());
                    if (deltaWareHouseQuantity != null) {
                        warehouseQuantity.setApparentQuantity(warehouseQuantity.getApparentQuantity() + deltaWareHouseQuantity.getQuantity().intValue());
                    }
                }
                sellerSKU.setWarehouseQuantities(warehouseQuantities);
            }
        }

        if (!isInTransaction) realm.commitTransaction();
    }

    /**
     * Replaces each found SKU's warehouse quantities outright with the given values, converting
     * DTO to plain object to Realm model; entries whose sellerSKUId is not stored are ignored.
     */
    void syncQuantities(Realm realm, List<SellerSKUQuantityJson> skuQuantities, boolean isInTransaction) {
        if (!isInTransaction) realm.beginTransaction();

        for (int i = 0; i < skuQuantities.size(); i++) {
            SellerSKU sellerSKU = realm.where(SellerSKU.class).equalTo(SELLER_SKU_ID, skuQuantities.get(i).getSellerSKUId()).findFirst();
            if (sellerSKU != null) {
                sellerSKU.setWarehouseQuantities(WarehouseQuantityMapper.INSTANCE.objectToRealmModel(
                        WarehouseQuantityMapper.INSTANCE.dtoToObject(skuQuantities.get(i).getWarehouseQuantities())));
            }
        }

        if (!isInTransaction) realm.commitTransaction();
    }

    /**
     * Maps both null and the empty string to null and returns any other string unchanged.
     */
    @Deprecated
    private static String resolveEmptyRealmString(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }

        return str;
    }
}
