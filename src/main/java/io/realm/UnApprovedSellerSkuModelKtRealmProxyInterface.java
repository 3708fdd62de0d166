/*
 * Declares realmGet$/realmSet$ accessor pairs for a seller SKU belonging to a product awaiting
 * approval. Its fields are a version and ids, images, attributes, one nested price record,
 * warehouse quantities, bundling details and a listed-status string.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString;
import com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt;

public interface UnApprovedSellerSkuModelKtRealmProxyInterface {
    public int realmGet$version();
    public void realmSet$version(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$customSKUId();
    public void realmSet$customSKUId(String value);
    public RealmList<RealmString> realmGet$images();
    public void realmSet$images(RealmList<RealmString> value);
    public ProductAttributeModel realmGet$attributes();
    public void realmSet$attributes(ProductAttributeModel value);
    /**
     * prices holds a single SkuPriceModelKt, whose own accessors split it into a B2C price object
     * and a B2B price object.
     */
    public SkuPriceModelKt realmGet$prices();
    public void realmSet$prices(SkuPriceModelKt value);
    /**
     * Stock is held as a RealmList of WarehouseQuantityModelKt elements rather than as one
     * quantity field on the SKU.
     */
    public RealmList<WarehouseQuantityModelKt> realmGet$warehouseQuantities();
    public void realmSet$warehouseQuantities(RealmList<WarehouseQuantityModelKt> value);
    public BundlingDetailsModelKt realmGet$bundlingDetails();
    public void realmSet$bundlingDetails(BundlingDetailsModelKt value);
    public String realmGet$skuListedStatus();
    public void realmSet$skuListedStatus(String value);
}
