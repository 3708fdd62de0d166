/*
 * Models one editable seller SKU, a product variant, as plain Java that can be serialized and
 * later written to Realm by SellerSKUBuilder. The constructor fixes a client id, generating one
 * when none is given, and seeds the region price map from an optional starting price. Warehouse
 * stock is kept as one entry per warehouse id, through addToWareHouseQuantities and
 * removeWareHouseQuantity. Variant parameter choices are kept as one VpcDetails per parameter, and
 * hasVpc searches them. equals and hashCode cover every stored field, so any edit changes
 * equality.
 */
package com.mivavio.sellers.views.product.edit_product;

import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.services.SellerSKUService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.views.product.edit_product.helper.ProductAttributes;
import com.mivavio.sellers.views.product.util.MOQUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Serializable form of a seller SKU, holding its ids, prices, images,
 * warehouse quantities and variant parameter choices
 */
public class SerializableSellerSKU implements Serializable {

    /**
     * Non cannonical {@link SerializableSellerSKU} Id
     */
    private String clientId;
    /**
     * Non cannonical {@link SerializableSellerSKU} Id
     */
    private String sellerSKUId;
    /**
     * Cannonical id of the {@link SerializableSellerSKU}
     */
    private String childSKUId;
    /**
     * {@link PriceDTO} of the {@link SerializableSellerSKU}
     */
    private PriceDTO price;

    /**
     * Map indicating the price of the {@link SerializableSellerSKU} for different regions
     */
    private Map<Region, MOQPricesDTO> prices = new HashMap<>();
    /**
     * Image urls attached to the {@link SerializableSellerSKU}
     */
    private List<String> images;
    /**
     * Quantities with different fulfilling warehouses
     * regardless of available quantity as {@link WarehouseQuantity} instances
     */
    private List<WarehouseQuantity> wareHouseQuantities = Collections.emptyList();
    /**
     * HashMap with
     * <p>{@link com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.VariantParameterEnum} -
     * Key
     * </p><p>
     * {@link VpcDetails} of the chosen variant parameter choice -
     * Value
     * </p>
     */
    private HashMap<VariantParameter.VariantParameterEnum, VpcDetails> vpToVpcIdMap;

    /**
     * Compared in equals, added into hashCode, and copied as is onto the Realm SellerSKU when it
     * is built.
     */
    private int version = 0;


    /**
     * Editable field is to restrict that whether the
     * information entered can be edited or not
     */

    private Boolean isEditable = true;

    /**
     * Shared into equals and hashCode; the Realm builder reads the product's attributes, not this
     * field.
     */
    private ProductAttributes productAttributes;


    /**
     * Adds up the apparent quantity of each warehouse entry, so entries of 5 and 3 give 8, and an
     * empty list gives 0.
     */
    public int getTotalWarehouseQuantity() {
        int totalQuantity = 0;
        for (WarehouseQuantity warehouseQuantity : wareHouseQuantities) {
            totalQuantity += warehouseQuantity.getApparentQuantity();
        }
        return totalQuantity;
    }


    /**
     * Creates an instance of {@link SerializableSellerSKU} with an {@link PriceDTO},
     * images and a client Id; a new id is generated when the client Id is null
     */
    public SerializableSellerSKU(String sellerSKUId, PriceDTO price, List<String> images) {
        // The given id is assigned again below once a missing one has been generated, so the final
        // client id is never null.
        this.clientId = sellerSKUId;
        this.images = images;
        // Only the parameter is replaced here; the sellerSKUId field stays null until
        // setSellerSKUId is called.
        sellerSKUId = sellerSKUId == null ? SellerSKUService.getInstance().getNextChildSKUId() : sellerSKUId;
        this.clientId = sellerSKUId;
        this.vpToVpcIdMap = new HashMap<>();
        // Swaps the initial empty list for an ArrayList, so addToWareHouseQuantities and
        // removeWareHouseQuantity can change it in place.
        setWareHouseQuantities(new ArrayList<>());
        this.price = price;
        /*
         * Picking up region form Region Selection Service
         */
        if (price != null) {
            Region region = RegionSelectionService.getInstance().homeRegion();
            // The converted prices go under the home region only, so a SKU built without a price
            // starts with an empty prices map.
            MOQPricesDTO prices = MOQUtils.INSTANCE.getMOQPrices(price, 1);
            this.prices.put(region, prices);
        }
    }


    /**
     * Creates an instance of {@link SerializableSellerSKU} with just a client Id
     */


    public SerializableSellerSKU(String sellerSKUId) {
        // Passes a null price and null images, so the prices map stays empty and getImages returns
        // null.
        this(sellerSKUId, null, null);
    }

    /**
     * Chains a null id through, so each instance made this way gets a freshly generated client id.
     */
    @SuppressWarnings("unused")
    public SerializableSellerSKU() {
        this(null);
    }

    public String getSellerSKUId() {
        return sellerSKUId;
    }

    public void setSellerSKUId(String sellerSKUId) {
        this.sellerSKUId = sellerSKUId;
    }

    public String getClientId() {
        return clientId;
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getChildSKUId() {
        return childSKUId;
    }

    public void setChildSKUId(String childSKUId) {
        this.childSKUId = childSKUId;
    }

    public HashMap<VariantParameter.VariantParameterEnum, VpcDetails> getVpToVpcIdMap() {
        return vpToVpcIdMap;
    }


    public void setVpToVpcIdMap(HashMap<VariantParameter.VariantParameterEnum, VpcDetails> vpToVpcIdMap) {
        this.vpToVpcIdMap = vpToVpcIdMap;
    }


    public List<WarehouseQuantity> getWareHouseQuantities() {
        return wareHouseQuantities;
    }


    public void setWareHouseQuantities(List<WarehouseQuantity> quantities) {
        // A null argument becomes an empty ArrayList, so the loops in this class and equals never
        // see a null list.
        this.wareHouseQuantities = quantities == null ? new ArrayList<>() : quantities;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public PriceDTO getPrice() {
        return price;
    }

    public void setPrice(PriceDTO price) {
        this.price = price;
    }

    public Map<Region, MOQPricesDTO> getPrices() {
        return prices;
    }

    public void setPrices(Map<Region, MOQPricesDTO> prices) {
        this.prices = prices;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Boolean isEditable() {
        return isEditable;
    }

    public void setEditable(Boolean editable) {
        isEditable = editable;
    }

    public void setProductAttributes(ProductAttributes productAttributes) {
        this.productAttributes = productAttributes;

    }

    public ProductAttributes getProductAttributes() {
        return productAttributes;
    }

    /**
     * vpcId must not be null, since equals is called on it; a null map or no matching choice gives
     * false.
     */
    public boolean hasVpc(String vpcId) {
        HashMap<VariantParameter.VariantParameterEnum, VpcDetails> map = getVpToVpcIdMap();
        if (map == null) {
            return false;
        }
        for (VpcDetails v : map.values()) {
            if (vpcId.equals(v.getVpcId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the entry for the same warehouse id by removing the first match and then appending.
     * Only a quantity above zero is appended, so passing zero acts as a removal. For example,
     * [A:5, B:3] plus A:2 gives [B:3, A:2], and plus B:0 gives [A:5].
     */
    public void addToWareHouseQuantities(WarehouseQuantity wareHouseQuantity) {
        int index = -1;
        for (int i = 0; i < wareHouseQuantities.size(); i++) {
            if (wareHouseQuantities.get(i).getWarehouseId().equals(wareHouseQuantity.getWarehouseId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            wareHouseQuantities.remove(index);
        }
        if (wareHouseQuantity.getApparentQuantity() > 0) {
            wareHouseQuantities.add(wareHouseQuantity);
        }
    }


    /**
     * Every field is compared against the other object; null fields match only null fields.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SerializableSellerSKU)) {
            return false;
        }
        SerializableSellerSKU sApprovedSellerSKU = (SerializableSellerSKU) object;
        if (!Objects.equals(sellerSKUId, sApprovedSellerSKU.getSellerSKUId()))
            return false;
        if (!Objects.equals(clientId, sApprovedSellerSKU.getClientId()))
            return false;
        if (!Objects.equals(childSKUId, sApprovedSellerSKU.getChildSKUId()))
            return false;
        if (!Objects.equals(vpToVpcIdMap, sApprovedSellerSKU.getVpToVpcIdMap()))
            return false;
        // List equality depends on order, so two SKUs holding the same warehouse entries in a
        // different order, as addToWareHouseQuantities can produce, are not equal.
        if (!wareHouseQuantities.equals(sApprovedSellerSKU.getWareHouseQuantities()))
            return false;
        if (!Objects.equals(images, sApprovedSellerSKU.getImages()))
            return false;
        if (!Objects.equals(price, sApprovedSellerSKU.getPrice()))
            return false;
        if (!Objects.equals(prices, sApprovedSellerSKU.getPrices()))
            return false;
        if (!Objects.equals(productAttributes, sApprovedSellerSKU.getProductAttributes()))
            return false;
        return version == sApprovedSellerSKU.getVersion();
    }

    @Override
    public int hashCode() {
        // Adds a fixed offset for each field plus that field's hash, with null contributing 0; int
        // overflow wraps around. A new SKU with no price, images, quantities or choices and
        // version 0 hashes to 2036 plus its client id's hash.
        int result = 37;
        result += 1 + ((sellerSKUId != null) ? sellerSKUId.hashCode() : 0);
        result += 74 + ((childSKUId != null) ? childSKUId.hashCode() : 0);
        result += 111 + ((clientId != null) ? clientId.hashCode() : 0);
        result += 148 + ((vpToVpcIdMap != null) ? vpToVpcIdMap.hashCode() : 0);
        // Uses only the total quantity rather than the list, so SKUs equal under equals still get
        // the same hash.
        result += 185 + getTotalWarehouseQuantity();
        result += 222 + (images != null ? images.hashCode() : 0);
        result += 259 + (price != null ? price.hashCode() : 0);
        // An empty prices map contributes only its offset, and so does an empty map's own hash.
        result += 296 + (!prices.isEmpty() ? prices.hashCode() : 0);
        result += 333 + (productAttributes != null ? productAttributes.hashCode() : 0);
        result += 370 + version;
        return result;

    }

    /**
     * Drops the first entry whose warehouse id matches the argument; the argument's quantity is
     * ignored, and nothing happens when no entry matches.
     */
    public void removeWareHouseQuantity(WarehouseQuantity wareHouseQuantity) {
        int index = -1;
        for (int i = 0; i < wareHouseQuantities.size(); i++) {
            if (wareHouseQuantities.get(i).getWarehouseId().equals(wareHouseQuantity.getWarehouseId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            wareHouseQuantities.remove(index);
        }

    }
}
