/*
 * Lists the Realm accessor pairs for the approved product model in the database.realm.models
 * package. It holds much the same data as the Kt model, but uses that package's own types:
 * ApprovedImage, QualifiedPrice, ApprovedSellerSKU and ProductToFacetChoiceId. Only the
 * description type, ProductDescriptionModel, is shared with the Kt model.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;

public interface ApprovedProductRealmProxyInterface {
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public LocalizedString realmGet$name();
    public void realmSet$name(LocalizedString value);
    /**
     * The primary image is a linked ApprovedImage object here, not the plain string used by the Kt
     * model.
     */
    public ApprovedImage realmGet$primaryImage();
    public void realmSet$primaryImage(ApprovedImage value);
    public ProductDescriptionModel realmGet$description();
    public void realmSet$description(ProductDescriptionModel value);
    /**
     * A product-level price kept apart from the prices on each SKU.
     */
    public QualifiedPrice realmGet$price();
    public void realmSet$price(QualifiedPrice value);
    /**
     * Links to the SKU rows, whose accessors are in ApprovedSellerSKURealmProxyInterface.
     */
    public RealmList<ApprovedSellerSKU> realmGet$sellerSKUs();
    public void realmSet$sellerSKUs(RealmList<ApprovedSellerSKU> value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * Facet choices are stored as ProductToFacetChoiceId objects, not as string wrappers.
     */
    public RealmList<ProductToFacetChoiceId> realmGet$facetChoiceIds();
    public void realmSet$facetChoiceIds(RealmList<ProductToFacetChoiceId> value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public ProductAttributesModel realmGet$productAttributesModel();
    public void realmSet$productAttributesModel(ProductAttributesModel value);
    public String realmGet$subCategoryId();
    public void realmSet$subCategoryId(String value);
    public String realmGet$productVisibility();
    public void realmSet$productVisibility(String value);
    /**
     * A primitive boolean, so an unset value reads as false.
     */
    public boolean realmGet$isEditable();
    public void realmSet$isEditable(boolean value);
    public String realmGet$productBundleType();
    public void realmSet$productBundleType(String value);
}
