/*
 * Lists the Realm accessor pairs for an approved seller SKU in the database.realm.models package.
 * Besides the id strings it links to images, a single price, a list of MOQ prices, warehouse
 * quantities, VPC mappings and attributes. The SKU is held by the sellerSKUs list of the approved
 * product.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage;
import com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;

public interface ApprovedSellerSKURealmProxyInterface {
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$sellerSKUId();
    public void realmSet$sellerSKUId(String value);
    public String realmGet$customSKUId();
    public void realmSet$customSKUId(String value);
    /**
     * Each ApprovedImage also carries a productClientId, which ties the image back to its product.
     */
    public RealmList<ApprovedImage> realmGet$images();
    public void realmSet$images(RealmList<ApprovedImage> value);
    /**
     * One single QualifiedPrice sits next to the list of QualifiedMOQPrices below, and each has
     * its own accessors.
     */
    public QualifiedPrice realmGet$price();
    public void realmSet$price(QualifiedPrice value);
    public RealmList<WarehouseQuantityModel> realmGet$wareHouseQuantities();
    public void realmSet$wareHouseQuantities(RealmList<WarehouseQuantityModel> value);
    /**
     * A list of SellerSKUToVPC link rows for this SKU.
     */
    public RealmList<SellerSKUToVPC> realmGet$sellerSKUToVPCs();
    public void realmSet$sellerSKUToVPCs(RealmList<SellerSKUToVPC> value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public ProductAttributesModel realmGet$productAttributesModel();
    public void realmSet$productAttributesModel(ProductAttributesModel value);
    public RealmList<QualifiedMOQPrices> realmGet$prices();
    public void realmSet$prices(RealmList<QualifiedMOQPrices> value);
    /**
     * A plain String, not a link to another SKU row.
     */
    public String realmGet$childSKUId();
    public void realmSet$childSKUId(String value);
}
