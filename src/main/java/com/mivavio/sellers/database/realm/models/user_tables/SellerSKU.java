/*
 * A seller SKU persisted by Realm, holding its images, a single price, a list of quantity-based
 * prices, per-warehouse quantities, VPC links and an attribute model. It implements ISellerSKU
 * typed with ProductImage, and Product holds a list of these. The warehouse list is created once
 * in the constructor and then refilled in place by setWarehouseQuantities.
 * getTotalWarehouseQuantity sums that list.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class SellerSKU extends RealmObject implements ISellerSKU<ProductImage> {

    private String sellerSKUId;
    private String clientId;
    private String childSKUId;
    private RealmList<ProductImage> images;
    private QualifiedPrice price;
    private RealmList<QualifiedMOQPrices> prices;
    /**
     * Starts at 0 and changes only through setVersion, which overwrites it as given.
     */
    private int version;
    private RealmList<WarehouseQuantityModel> warehouseQuantities;
    private RealmList<SellerSKUToVPC> sellerSKUToVPCs;
    private ProductAttributesModel productAttributesModel;
    /**
     * Boxed, so it is null until setEditable is called.
     */
    private Boolean isEditable;

    public SellerSKU() {
        // warehouseQuantities and prices start as empty lists, while images and sellerSKUToVPCs
        // stay null until set. Because of this, summing or refilling the warehouse list on a new
        // instance needs no null check.
        warehouseQuantities = new RealmList<>();
        prices = new RealmList<>();
        version = 0;
    }

    @Override
    public RealmList<ProductImage> getImages() {
        return images;
    }

    public void setImages(RealmList<ProductImage> images) {
        this.images = images;
    }

    @Override
    public String getSellerSKUId() {
        return sellerSKUId;
    }

    public void setSellerSKUId(String sellerSKUId) {
        this.sellerSKUId = sellerSKUId;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public String getChildSKUId() {
        return childSKUId;
    }

    public void setChildSKUId(String childSKUId) {
        this.childSKUId = childSKUId;
    }

    @Override
    public QualifiedPrice getPrice() {
        return price;
    }

    public void setPrice(QualifiedPrice price) {
        this.price = price;
    }

    @Override
    public RealmList<QualifiedMOQPrices> getPrices() {
        return prices;
    }

    public void setPrices(RealmList<QualifiedMOQPrices> prices) {
        this.prices = prices;
    }

    @Override
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public RealmList<SellerSKUToVPC> getSellerSKUToVPCs() {
        return this.sellerSKUToVPCs;
    }

    /**
     * Unboxing this into a primitive boolean before setEditable has been called throws
     * NullPointerException.
     */
    public Boolean getEditable() {
        return isEditable;
    }

    public void setEditable(Boolean editable) {
        isEditable = editable;
    }

    @Override
    public RealmList<WarehouseQuantityModel> getWarehouseQuantities() {
        return warehouseQuantities;
    }

    @Override
    public int getTotalWarehouseQuantity() {
        int quantity = 0;
        // Adds each warehouse's apparent quantity; entries of 3 and 5 give 8, and an empty list
        // gives 0.
        for (WarehouseQuantityModel warehouseQuantityModel : warehouseQuantities) {
            quantity += warehouseQuantityModel.getApparentQuantity();
        }
        return quantity;
    }

    public void setWarehouseQuantities(List<WarehouseQuantityModel> warehouseQuantityModelList) {
        // Clears and refills the existing list instead of replacing it, so a list reference
        // obtained earlier from getWarehouseQuantities sees the new contents; a null argument
        // leaves the list empty.
        this.warehouseQuantities.clear();
        if (warehouseQuantityModelList != null)
            this.warehouseQuantities.addAll(warehouseQuantityModelList);
    }

    public void setSellerSKUToVPCs(RealmList<SellerSKUToVPC> sellerSKUToVPCs) {
        this.sellerSKUToVPCs = sellerSKUToVPCs;
    }

    public ProductAttributesModel getProductAttributesModel() {
        return productAttributesModel;
    }

    public void setProductAttributesModel(ProductAttributesModel productAttributesModel) {
        this.productAttributesModel = productAttributesModel;
    }

    /**
     * Applies the same Utilities.isAttributesValid check as Product.hasAttributes but returns a
     * primitive boolean.
     */
    public boolean hasAttributes() {
        return Utilities.isAttributesValid(productAttributesModel);
    }
}
