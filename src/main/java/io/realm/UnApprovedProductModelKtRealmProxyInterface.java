/*
 * Declares realmGet$/realmSet$ accessor pairs for a product awaiting approval. The fields cover
 * its identity (version plus product, client and seller ids), its display content, its category
 * placement, a RealmList of its unapproved seller SKUs, and its status and timestamps. The SKU
 * list links this record to UnApprovedSellerSkuModelKt records, whose accessors are declared
 * alongside this interface.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel;
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt;

public interface UnApprovedProductModelKtRealmProxyInterface {
    public int realmGet$version();
    public void realmSet$version(int value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public LocalizedStringModel realmGet$name();
    public void realmSet$name(LocalizedStringModel value);
    /**
     * Bundle type, visibility and status are plain strings, so these accessors place no limit on
     * which values are stored.
     */
    public String realmGet$productBundleType();
    public void realmSet$productBundleType(String value);
    public String realmGet$primaryImage();
    public void realmSet$primaryImage(String value);
    public RealmList<UnApprovedSellerSkuModelKt> realmGet$sellerSkuList();
    public void realmSet$sellerSkuList(RealmList<UnApprovedSellerSkuModelKt> value);
    public String realmGet$subCategoryId();
    public void realmSet$subCategoryId(String value);
    public ProductAttributeModel realmGet$productAttributes();
    public void realmSet$productAttributes(ProductAttributeModel value);
    /**
     * Facet choice ids are held as a RealmList of RealmString wrappers. They refer to facet
     * choices by id rather than linking FacetChoice objects the way SubCategory does.
     */
    public RealmList<RealmString> realmGet$facetChoiceIds();
    public void realmSet$facetChoiceIds(RealmList<RealmString> value);
    public ProductDescriptionModel realmGet$description();
    public void realmSet$description(ProductDescriptionModel value);
    public String realmGet$sellerId();
    public void realmSet$sellerId(String value);
    public String realmGet$productVisibility();
    public void realmSet$productVisibility(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * addedOn and updatedOn are primitive longs and so cannot be null.
     */
    public long realmGet$addedOn();
    public void realmSet$addedOn(long value);
    public long realmGet$updatedOn();
    public void realmSet$updatedOn(long value);
}
