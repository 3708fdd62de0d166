/*
 * Realm model for one approved seller SKU, exposed through ISellerSKU with ApprovedImage as its
 * image type. It holds identifiers, images, a single price, a list of MOQ prices, SellerSKUToVPC
 * entries and per-warehouse quantities. The constructor creates the warehouse and price lists and
 * sets version to 0. getTotalWarehouseQuantity sums the warehouse entries, and
 * setWareHouseQuantities replaces their contents in place.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class ApprovedSellerSKU extends RealmObject implements ISellerSKU<ApprovedImage> {

    /**
     * Only wareHouseQuantities and prices get empty lists here; images and sellerSKUToVPCs stay
     * null on a fresh unmanaged instance.
     */
    public ApprovedSellerSKU() {
        this.wareHouseQuantities = new RealmList<>();
        this.prices = new RealmList<>();
        this.version = 0;
    }

    private String customSKUId;
    private RealmList<ApprovedImage> images;
    private String sellerSKUId;
    private String clientId;
    private String childSKUId;
    private QualifiedPrice price;
    private RealmList<QualifiedMOQPrices> prices;
    private int version;
    private RealmList<SellerSKUToVPC> sellerSKUToVPCs;
    private RealmList<WarehouseQuantityModel> wareHouseQuantities;
    private ProductAttributesModel productAttributesModel;

    public String getCustomSKUId() {
        return customSKUId;
    }

    public void setCustomSKUId(String customSKUId) {
        this.customSKUId = customSKUId;
    }

    public RealmList<ApprovedImage> getImages() {
        return images;
    }

    public void setImages(RealmList<ApprovedImage> images) {
        this.images = images;
    }

    public String getSellerSKUId() {
        return sellerSKUId;
    }

    public void setSellerSKUId(String sellerSKUId) {
        this.sellerSKUId = sellerSKUId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getChildSKUId() {
        return childSKUId;
    }

    public void setChildSKUId(String childSKUId) {
        this.childSKUId = childSKUId;
    }

    public QualifiedPrice getPrice() {
        return price;
    }

    public void setPrice(QualifiedPrice price) {
        this.price = price;
    }

    public RealmList<QualifiedMOQPrices> getPrices() {
        return prices;
    }

    public void setPrices(RealmList<QualifiedMOQPrices> prices) {
        this.prices = prices;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public RealmList<SellerSKUToVPC> getSellerSKUToVPCs() {
        return sellerSKUToVPCs;
    }

    public void setSellerSKUToVPCs(RealmList<SellerSKUToVPC> sellerSKUToVPCs) {
        this.sellerSKUToVPCs = sellerSKUToVPCs;
    }

    public RealmList<WarehouseQuantityModel> getWarehouseQuantities() {
        return wareHouseQuantities;
    }

    /**
     * Adds each warehouse's apparent quantity: entries of 3 and 5 give 8, and an empty list gives
     * 0. The int sum wraps on overflow.
     */
    public int getTotalWarehouseQuantity() {
        int quantity = 0;
        for (WarehouseQuantityModel wareHouse : wareHouseQuantities) {
            quantity += wareHouse.getApparentQuantity();
        }
        return quantity;
    }

    /**
     * Keeps the existing list instance and replaces its contents, so a null argument leaves the
     * list empty rather than null.
     */
    public void setWareHouseQuantities(List<WarehouseQuantityModel> wareHouseQuantities) {
        this.wareHouseQuantities.clear();
        if (wareHouseQuantities != null) {
            this.wareHouseQuantities.addAll(wareHouseQuantities);
        }
    }

    public ProductAttributesModel getProductAttributesModel() {
        return productAttributesModel;
    }

    public void setProductAttributesModel(ProductAttributesModel productAttributesModel) {
        this.productAttributesModel = productAttributesModel;
    }

    /**
     * Delegates to Utilities.isAttributesValid with this SKU's own attributes model, separate from
     * the product's.
     */
    public boolean hasAttributes() {
        return Utilities.isAttributesValid(productAttributesModel);
    }
}
