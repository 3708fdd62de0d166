/*
 * Writes one SerializableSellerSKU into Realm as a SellerSKU, finding an existing one by client id
 * or creating it. ProductBuilder calls it for each SKU, passing the owning SerializableProduct,
 * whose client id, status and attributes are also stored on the SKU. Each list (prices, images,
 * variant choices) is cleared and refilled, so the stored SKU mirrors the serializable one.
 */
package com.mivavio.sellers.views.product.edit_product.helper;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityMapper;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.database.realm.services.QualifiedMoqPriceDTOMapper;
import com.mivavio.sellers.database.realm.services.QualifiedPriceService;
import com.mivavio.sellers.database.realm.services.SellerSKUService;
import com.mivavio.sellers.database.realm.services.SellerSKUToVPCService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerSKUBuilder {
    private Realm userRealmDB;
    private SerializableSellerSKU sApprovedSellerSKU;
    private SerializableProduct serializableProduct;

    public SellerSKUBuilder setsApprovedSellerSKU(SerializableSellerSKU sApprovedSellerSKU) {
        this.sApprovedSellerSKU = sApprovedSellerSKU;
        return this;
    }

    public SellerSKUBuilder setUserRealmDB(Realm userRealmDB) {
        this.userRealmDB = userRealmDB;
        return this;
    }

    public SellerSKUBuilder setSerializableProduct(SerializableProduct serializableProduct) {
        this.serializableProduct = serializableProduct;
        return this;
    }

    /**
     * When inTransaction is true the caller's open write transaction is used; otherwise one is
     * begun and committed here. All three setters must be called first.
     */
    public SellerSKU build(boolean inTransaction) {
        SellerSKU sellerSKU = SellerSKUService.findByClientId(userRealmDB, sApprovedSellerSKU.getClientId());
        if (!inTransaction) {
            userRealmDB.beginTransaction();
        }
        if (sellerSKU == null) {
            sellerSKU = userRealmDB.createObject(SellerSKU.class, sApprovedSellerSKU.getClientId());
            // The seller and child SKU ids are copied only when the object is first created, so an
            // existing SKU keeps its stored ids.
            String sellerSKUId = sApprovedSellerSKU.getSellerSKUId();
            if (sellerSKUId != null) {
                sellerSKU.setSellerSKUId(sellerSKUId);
            }
            String childSKUId = sApprovedSellerSKU.getChildSKUId();
            if (childSKUId != null) {
                sellerSKU.setChildSKUId(childSKUId);
            }
        }
        List<WarehouseQuantity> warehouseQuantities = sApprovedSellerSKU.getWareHouseQuantities();
        // The stored warehouse quantities are always replaced by the mapped list, including an
        // empty one.
        sellerSKU.setWarehouseQuantities(WarehouseQuantityMapper.INSTANCE.objectToRealmModel(warehouseQuantities));
        PriceDTO price = sApprovedSellerSKU.getPrice();
        // A price without an amount is skipped and the stored price is kept.
        if (price != null && price.getAmount() != null) {
            sellerSKU.setPrice(QualifiedPriceService.create(userRealmDB, price, true));
        }

        Map<Region, MOQPricesDTO> prices = sApprovedSellerSKU.getPrices();
        // A null prices map leaves the stored prices untouched, while an empty map clears them.
        if (prices != null) {
            RealmList qualifiedMOQPrices = sellerSKU.getPrices();
            qualifiedMOQPrices.clear();
            final List mappedPrices = QualifiedMoqPriceDTOMapper.INSTANCE.toListOfQualifiedMOQPrices(prices);
            qualifiedMOQPrices.addAll(userRealmDB.copyToRealm(mappedPrices));
        }


        /*
         * Add the selected images to the child sku
         */
        RealmList<ProductImage> productImages = sellerSKU.getImages();
        productImages.clear();
        List<String> images = sApprovedSellerSKU.getImages();
        if (images != null) {
            for (String image : images) {
                // Each image is tied to both the product's client id and this SKU's client id; a
                // null result is not added.
                ProductImage productImage = ProductImageService.getInstance().createOrUpdate(userRealmDB, image,
                        serializableProduct.getClientId(), sellerSKU.getClientId(), null, true);
                if (productImage != null) {
                    productImages.add(productImage);
                }
            }

        }


        RealmList<SellerSKUToVPC> sellerSKUToVPCs = sellerSKU.getSellerSKUToVPCs();
        sellerSKUToVPCs.clear();
        HashMap<VariantParameter.VariantParameterEnum, VpcDetails> map = sApprovedSellerSKU.getVpToVpcIdMap();
        if (map != null) {
            // The map has one value per variant parameter, so at most one link is created per
            // parameter; a new link object is created on every build.
            for (VpcDetails vpcDetails : map.values()) {
                SellerSKUToVPC sellerSKUToVPC = SellerSKUToVPCService.create(userRealmDB, vpcDetails.getVpcId(), vpcDetails.getVpcName(), true);
                sellerSKUToVPCs.add(sellerSKUToVPC);
            }
        }

        sellerSKU.setEditable(true);
        // Editability comes only from the product status: NEEDS_ACTION locks the SKU, and any
        // other status unlocks it.
        if (serializableProduct.getStatus().equals(ProductStatus.NEEDS_ACTION)) {
            sellerSKU.setEditable(false);
        }
        if (serializableProduct.getProductAttributes() != null) {
            if (Utilities.isAttributesValid(serializableProduct.getProductAttributes())) {
                ProductAttributesModel attributesModel = AttributeTransformer.INSTANCE
                        .objectToModel(serializableProduct.getProductAttributes());
                // The product's attributes, not the SKU's, are copied to each SKU when they pass
                // the validity check.
                sellerSKU.setProductAttributesModel(userRealmDB.copyToRealm(attributesModel));
            }
        }
        sellerSKU.setVersion(sApprovedSellerSKU.getVersion());

        if (!inTransaction) {
            userRealmDB.commitTransaction();
        }
        return sellerSKU;
    }


}
