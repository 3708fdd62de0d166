/*
 * Declares the realmGet$/realmSet$ accessor pairs for a draft product record, one pair per
 * persisted field. Scalar fields are strings, longs and an int. The name, productAttributes and
 * description fields are links to single model objects, while facetChoiceIds and sellerSkuList are
 * RealmList collections. Each setter takes the same type that its getter returns.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel;
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString;
import com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;

public interface DraftProductModelKtRealmProxyInterface {
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$sellerId();
    public void realmSet$sellerId(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$primaryImage();
    public void realmSet$primaryImage(String value);
    public LocalizedStringModel realmGet$name();
    public void realmSet$name(LocalizedStringModel value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$productVisibility();
    public void realmSet$productVisibility(String value);
    public String realmGet$productBundleType();
    public void realmSet$productBundleType(String value);
    public String realmGet$subCategoryId();
    public void realmSet$subCategoryId(String value);
    public ProductAttributeModel realmGet$productAttributes();
    public void realmSet$productAttributes(ProductAttributeModel value);
    public ProductDescriptionModel realmGet$description();
    public void realmSet$description(ProductDescriptionModel value);
    /**
     * Facet choice ids are held as a RealmList of RealmString objects, so each id is reached
     * through that model rather than as a bare String.
     */
    public RealmList<RealmString> realmGet$facetChoiceIds();
    public void realmSet$facetChoiceIds(RealmList<RealmString> value);
    /**
     * The draft's SKUs are DraftSellerSkuModelKt objects, whose accessors are declared in
     * DraftSellerSkuModelKtRealmProxyInterface.
     */
    public RealmList<DraftSellerSkuModelKt> realmGet$sellerSkuList();
    public void realmSet$sellerSkuList(RealmList<DraftSellerSkuModelKt> value);
    /**
     * addedOn and updatedOn are primitive longs, so unlike the String fields they cannot hold
     * null.
     */
    public long realmGet$addedOn();
    public void realmSet$addedOn(long value);
    public long realmGet$updatedOn();
    public void realmSet$updatedOn(long value);
    public int realmGet$version();
    public void realmSet$version(int value);
}
