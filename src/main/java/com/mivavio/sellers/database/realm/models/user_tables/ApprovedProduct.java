/*
 * Realm model for an approved product, exposed through IProduct with ApprovedImage and
 * ApprovedSellerSKU as its image and SKU types. It holds identity fields, a localized name,
 * description, category, price, primary image, facet choice links and seller SKUs, plus an
 * editable flag and a status string. Construction sets version to 0, editable to false and status
 * to the APPROVED value. hasAttributes hands the attributes model to Utilities for validation.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ApprovedProduct extends RealmObject implements IProduct<ApprovedImage, ApprovedSellerSKU> {

    private String productId;
    private String productVisibility;
    private String clientId;
    private LocalizedString name;
    private String productBundleType;
    private ProductDescriptionModel description;
    private String subCategoryId;
    /**
     * Starts at 0 from the constructor; in this class only setVersion changes it.
     */
    private int version;
    /**
     * Not initialised by the constructor, and neither is sellerSKUs. On an unmanaged instance both
     * stay null until set, unlike the lists ApprovedSellerSKU creates.
     */
    private RealmList<ProductToFacetChoiceId> facetChoiceIds;
    private RealmList<ApprovedSellerSKU> sellerSKUs;
    private QualifiedPrice price;
    private ApprovedImage primaryImage;
    /**
     * Holds a ProductStatus value as a string; the constructor stores APPROVED.toString().
     */
    private String status;
    /**
     * Defaults to false and changes only through setEditable.
     */
    private boolean isEditable;
    private ProductAttributesModel productAttributesModel;

    /**
     * Sets only version, isEditable and status; every other field starts null until assigned.
     */
    public ApprovedProduct() {
        this.version = 0;
        this.isEditable = false;
        this.status = ProductStatus.APPROVED.toString();
    }

    public String getProductVisibility() {
        return productVisibility;
    }

    public void setProductVisibility(String productVisibility) {
        this.productVisibility = productVisibility;
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public LocalizedString getName() {
        return name;
    }

    public void setName(LocalizedString name) {
        this.name = name;
    }

    public String getProductBundleType() {
        return productBundleType;
    }

    public void setProductBundleType(String productBundleType) {
        this.productBundleType = productBundleType;
    }

    public ProductDescriptionModel getDescription() {
        return description;
    }

    public void setDescription(ProductDescriptionModel description) {
        this.description = description;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public RealmList<ProductToFacetChoiceId> getFacetChoiceIds() {
        return facetChoiceIds;
    }

    public void setFacetChoiceIds(RealmList<ProductToFacetChoiceId> facetChoiceIds) {
        this.facetChoiceIds = facetChoiceIds;
    }

    public RealmList<ApprovedSellerSKU> getSellerSKUs() {
        return sellerSKUs;
    }

    public void setSellerSKUs(RealmList<ApprovedSellerSKU> sellerSKUs) {
        this.sellerSKUs = sellerSKUs;
    }

    public QualifiedPrice getPrice() {
        return price;
    }

    public void setPrice(QualifiedPrice price) {
        this.price = price;
    }

    public ApprovedImage getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(ApprovedImage primaryImage) {
        this.primaryImage = primaryImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public ProductAttributesModel getProductAttributesModel() {
        return productAttributesModel;
    }

    public void setProductAttributesModel(ProductAttributesModel productAttributesModel) {
        this.productAttributesModel = productAttributesModel;
    }

    /**
     * Returns a boxed Boolean, unlike the primitive result in ApprovedSellerSKU. The value is
     * whatever Utilities.isAttributesValid reports for the current attributes model, which may be
     * null.
     */
    public Boolean hasAttributes() {
        return Utilities.isAttributesValid(productAttributesModel);
    }
}
