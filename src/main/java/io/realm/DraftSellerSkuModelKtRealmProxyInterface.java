/*
 * Declares realmGet$/realmSet$ accessor pairs for a draft seller SKU record, the element type of a
 * draft product's sellerSkuList. Besides its string ids and listed status, it links single price,
 * bundling and attribute objects. It also holds lists of warehouse quantities and of image
 * RealmStrings.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString;
import com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt;

public interface DraftSellerSkuModelKtRealmProxyInterface {
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$customSKUId();
    public void realmSet$customSKUId(String value);
    public String realmGet$skuListedStatus();
    public void realmSet$skuListedStatus(String value);
    /**
     * Warehouse quantities are a RealmList, so one SKU can hold zero or many
     * WarehouseQuantityModelKt entries.
     */
    public RealmList<WarehouseQuantityModelKt> realmGet$warehouseQuantities();
    public void realmSet$warehouseQuantities(RealmList<WarehouseQuantityModelKt> value);
    public BundlingDetailsModelKt realmGet$bundlingDetails();
    public void realmSet$bundlingDetails(BundlingDetailsModelKt value);
    public SkuPriceModelKt realmGet$prices();
    public void realmSet$prices(SkuPriceModelKt value);
    public ProductAttributeModel realmGet$attributes();
    public void realmSet$attributes(ProductAttributeModel value);
    public RealmList<RealmString> realmGet$images();
    public void realmSet$images(RealmList<RealmString> value);
    /**
     * version is a primitive int, as in the draft product, so it cannot be null.
     */
    public int realmGet$version();
    public void realmSet$version(int value);
}
