/*
 * A product record persisted by Realm, linking its seller SKUs, primary image, price, facet
 * choices and attribute model, and carrying its review and sync states as strings. A new instance
 * starts at version 0 with status DIRTY and sync status NOT_SYNCED, so a freshly built product
 * reads as locally changed and not yet sent until those fields are overwritten. Most getters
 * implement IProduct typed with ProductImage and SellerSKU, which lets shared code read this class
 * through the interface. The setters only assign fields and do no validation or copying.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Product extends RealmObject implements IProduct<ProductImage, SellerSKU> {

    /**
     * Matches the name of the clientId field below, so it can be passed as a field name when
     * querying products by client id; keep the two in step if either is renamed.
     */
    public static final String CLIENT_ID = "clientId";

    private String productId;
    private String clientId;
    private String productBundleType;
    private LocalizedString name;
    private String subCategoryId;
    private ProductDescriptionModel description;
    /**
     * Starts at 0 and changes only through setVersion, which overwrites the value as given;
     * nothing here increments it.
     */
    private int version;
    private RealmList<ProductToFacetChoiceId> facetChoiceIds;
    private RealmList<SellerSKU> sellerSKUs;
    private ProductImage primaryImage;
    private QualifiedPrice price;
    private ProductAttributesModel productAttributesModel;
    private LocalizedString rejectionMessage;
    /**
     * status and syncStatus store the toString form of ProductStatus and ProductSyncStatus values,
     * so readers must compare against that string form rather than the enum constants.
     */
    private String status;
    private String syncStatus;
    private String productVisibility;

    /**
     * Realm model classes need a public no-argument constructor, and these defaults apply to every
     * product created through it.
     */
    public Product() {
        version = 0;
        status = ProductStatus.DIRTY.toString();
        syncStatus = ProductSyncStatus.NOT_SYNCED.toString();
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getProductBundleType() {
        return productBundleType;
    }

    public void setProductBundleType(String productBundleType) {
        this.productBundleType = productBundleType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public LocalizedString getName() {
        return name;
    }

    public void setName(LocalizedString name) {
        this.name = name;
    }

    @Override
    public ProductDescriptionModel getDescription() {
        return description;
    }

    public void setDescription(ProductDescriptionModel description) {
        this.description = description;
    }

    @Override
    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public RealmList<ProductToFacetChoiceId> getFacetChoiceIds() {
        return facetChoiceIds;
    }

    public void setFacetChoiceIds(RealmList<ProductToFacetChoiceId> facetChoiceIds) {
        this.facetChoiceIds = facetChoiceIds;
    }

    @Override
    public RealmList<SellerSKU> getSellerSKUs() {
        return sellerSKUs;
    }

    public void setSellerSKUs(RealmList<SellerSKU> sellerSKUs) {
        this.sellerSKUs = sellerSKUs;
    }

    @Override
    public QualifiedPrice getPrice() {
        return price;
    }

    public void setPrice(QualifiedPrice price) {
        this.price = price;
    }

    public LocalizedString getRejectionMessage() {
        return rejectionMessage;
    }

    public void setRejectionMessage(LocalizedString rejectionMessage) {
        this.rejectionMessage = rejectionMessage;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public ProductImage getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(ProductImage primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setProductAttributesModel(ProductAttributesModel productAttributesModel) {
        this.productAttributesModel = productAttributesModel;
    }

    @Override
    public ProductAttributesModel getProductAttributesModel() {
        return this.productAttributesModel;
    }

    /**
     * Returns a boxed Boolean built from Utilities.isAttributesValid on the current model, which
     * is passed as is, including null when setProductAttributesModel was never called.
     */
    public Boolean hasAttributes() {
        return Utilities.isAttributesValid(productAttributesModel);
    }

    @Override
    public String getProductVisibility() {
        return productVisibility;
    }

    public void setProductVisibility(String productVisibility) {
        this.productVisibility = productVisibility;
    }
}
