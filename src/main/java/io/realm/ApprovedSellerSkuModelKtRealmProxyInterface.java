/*
 * Lists the Realm accessor pairs for a seller SKU in the network_and_db_models package, which is
 * the child type of ApprovedProductModelKt's sellerSkuList. Prices are one SkuPriceModelKt object
 * rather than a list. Images are RealmString entries rather than linked image objects.
 */
package io.realm;

import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString;
import com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt;

public interface ApprovedSellerSkuModelKtRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * A single linked object, despite the plural name, and it may be null.
     */
    public SkuPriceModelKt realmGet$prices();
    public void realmSet$prices(SkuPriceModelKt value);
    public RealmList<WarehouseQuantityModelKt> realmGet$warehouseQuantities();
    public void realmSet$warehouseQuantities(RealmList<WarehouseQuantityModelKt> value);
    /**
     * Each image is a RealmString element, not an ApprovedImage row.
     */
    public RealmList<RealmString> realmGet$images();
    public void realmSet$images(RealmList<RealmString> value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public String realmGet$customSKUId();
    public void realmSet$customSKUId(String value);
    public String realmGet$skuListedStatus();
    public void realmSet$skuListedStatus(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public ProductAttributeModel realmGet$attributes();
    public void realmSet$attributes(ProductAttributeModel value);
    /**
     * A linked BundlingDetailsModelKt object; it may be null for a SKU with no bundling data.
     */
    public BundlingDetailsModelKt realmGet$bundlingDetails();
    public void realmSet$bundlingDetails(BundlingDetailsModelKt value);
}
