/*
 * Lists the Realm accessor pairs for the approved product model in the network_and_db_models
 * package. The model implements this interface, so Realm reads and writes each field through its
 * realmGet$/realmSet$ pair. Scalar fields sit beside linked objects and lists of child models.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel;
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString;
import com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;

public interface ApprovedProductModelKtRealmProxyInterface {
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$sellerId();
    public void realmSet$sellerId(String value);
    public String realmGet$subCategoryId();
    public void realmSet$subCategoryId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The version is stored as a primitive int, so it reads as 0 when never set, not null.
     */
    public int realmGet$version();
    public void realmSet$version(int value);
    public String realmGet$productVisibility();
    public void realmSet$productVisibility(String value);
    public String realmGet$productBundleType();
    public void realmSet$productBundleType(String value);
    public String realmGet$primaryImage();
    public void realmSet$primaryImage(String value);
    /**
     * addedOn and updatedOn are primitive longs, so unset values read as 0.
     */
    public long realmGet$addedOn();
    public void realmSet$addedOn(long value);
    public long realmGet$updatedOn();
    public void realmSet$updatedOn(long value);
    /**
     * Each facet choice id is stored as a RealmString element, not as a bare String.
     */
    public RealmList<RealmString> realmGet$facetChoiceIds();
    public void realmSet$facetChoiceIds(RealmList<RealmString> value);
    /**
     * The name, description and attributes are single linked objects and may each be null.
     */
    public LocalizedStringModel realmGet$name();
    public void realmSet$name(LocalizedStringModel value);
    public ProductDescriptionModel realmGet$description();
    public void realmSet$description(ProductDescriptionModel value);
    public ProductAttributeModel realmGet$productAttributes();
    public void realmSet$productAttributes(ProductAttributeModel value);
    /**
     * Holds this product's SKUs as ApprovedSellerSkuModelKt children, whose accessors are in
     * ApprovedSellerSkuModelKtRealmProxyInterface.
     */
    public RealmList<ApprovedSellerSkuModelKt> realmGet$sellerSkuList();
    public void realmSet$sellerSkuList(RealmList<ApprovedSellerSkuModelKt> value);
}
