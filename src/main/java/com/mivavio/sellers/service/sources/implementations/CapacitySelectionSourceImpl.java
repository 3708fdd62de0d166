/*
 * Serves the capacity choices of a product's subcategory as a positioned list for one selected
 * color, and writes quantity and price edits back into that color's seller SKUs held in the
 * SerializableProduct. Choices come lazily from a capacity VariantParameterChoiceSource over the
 * static Realm. Positions count only choices not already carried by a SKU with a non-empty seller
 * SKU id, so getCount, itemAtPosition, getId and the two update methods must see the same SKU list
 * to agree on positions. Edits change the SKU list stored under the color in the product's map,
 * and removeUnWantedSellerSKu later prunes SKUs lacking a price or warehouse quantities.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.text.TextUtils;

import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.CapacitySelectionSource;
import com.mivavio.sellers.service.sources.VariantParameterChoiceSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.CapacityDetailData;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.MOQUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapacitySelectionSourceImpl implements CapacitySelectionSource {
    private final Realm staticRealmDB;
    private final SerializableProduct serializableProduct;
    /**
     * Key into the product's color-to-SKU map; every read and write here targets only the list
     * stored under this color.
     */
    private final ColorMap selectedColorMap;
    /**
     * Stays null until getVariantParameterChoiceSource builds it, so read it through that method.
     */
    private VariantParameterChoiceSource variantParameterChoiceSource;


    public CapacitySelectionSourceImpl(Realm staticRealmDB, SerializableProduct serializableProduct, ColorMap selectedColorMap) {
        this.staticRealmDB = staticRealmDB;
        this.serializableProduct = serializableProduct;
        this.selectedColorMap = selectedColorMap;
    }

    @Override
    public int getCount() {
        String subCategoryId = serializableProduct.getSubCategoryId();
        // Walks every raw choice and keeps those passing isApplicableVpc, so the count drops by
        // one for each capacity already held by a SKU with a seller SKU id; each check scans the
        // whole SKU list.
        int rawCount = getVariantParameterChoiceSource().getCount(subCategoryId);
        int finalCount = 0;
        VariantParameterChoice choice;
        for (int i = 0; i < rawCount; i++) {
            choice = getVariantParameterChoiceSource().itemAtPosition(subCategoryId, i);
            if (isApplicableVpc(choice))
                finalCount++;
        }
        return finalCount;
    }

    @Override
    public CapacityDetailData itemAtPosition(int position) {
        // Because applicable choices exclude capacities held by SKUs with a seller SKU id, any SKU
        // matched below has an empty id; the first such match supplies the shown quantities and
        // price, otherwise only id and localized name are filled.
        VariantParameterChoice selectedCapacity = applicableVpcAtPosition(position);
        CapacityDetailData capacityDetailData = new CapacityDetailData(selectedCapacity.getId(), SpecProvider.getSpec().localizedTuv(selectedCapacity.getLocalizedName()));
        List<SerializableSellerSKU> serializableSellerSKUList = getSerializableSellerSKUList();
        for (SerializableSellerSKU sellerSKU : serializableSellerSKUList) {
            if (sellerSKU.hasVpc(selectedCapacity.getId())) {
                capacityDetailData.setWareHouseQuantity(sellerSKU.getWareHouseQuantities());
                capacityDetailData.setPrice(sellerSKU.getPrice());
                break;
            }
        }
        return capacityDetailData;
    }

    @Override
    public void addOrUpdateQuantity(int position, WarehouseQuantity warehouseQuantity) {
        // Resolves the position to a capacity id through itemAtPosition, so positions follow the
        // same filtered order as getCount.
        String capacityId = itemAtPosition(position).getCapacityId();
        List<SerializableSellerSKU> serializableSellerSKUList = getSerializableSellerSKUList();
        SerializableSellerSKU foundSerializableSku = null;
        for (SerializableSellerSKU sellerSku : serializableSellerSKUList) {
            //sku of the selected color with this capacity, or with no capacity yet
            if (sellerSku.hasVpc(selectedColorMap.getColorId()) &&
                    (sellerSku.hasVpc(capacityId) ||
                            (sellerSku.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.CAPACITY) == null))) {
                // Stops at the first match in list order, so when both an exact-capacity SKU and a
                // capacity-less SKU of this color exist, whichever comes first is used.
                foundSerializableSku = sellerSku;
                break;
            }
        }
        // A zero or negative apparent quantity means removal; with no matching SKU nothing
        // changes.
        if (warehouseQuantity.getApparentQuantity() <= 0) {
            if (foundSerializableSku == null) {
                //nothing to do
                return;
            }
            foundSerializableSku.removeWareHouseQuantity(warehouseQuantity);
            //in this case, if there is no price defined, warehouse for this sku
            // its better to delete the temp sku
            if (foundSerializableSku.getPrice() == null && foundSerializableSku.getTotalWarehouseQuantity() == 0) {
                // A SKU with no price and zero total stock is dropped, except when it is the
                // color's only SKU; then only its capacity entry is removed, so this path never
                // empties the list.
                if (serializableSellerSKUList.size() == 1) {
                    //just remove the capacity from the vp to vpc map
                    foundSerializableSku.getVpToVpcIdMap().remove(VariantParameter.VariantParameterEnum.CAPACITY);
                } else {
                    serializableSellerSKUList.remove(foundSerializableSku);
                }
            }
            return;
        }
        if (foundSerializableSku != null) {
            // Positive quantity on an existing SKU: tags it with this capacity, which also claims
            // a capacity-less SKU, then adds the warehouse entry.
            foundSerializableSku.getVpToVpcIdMap().put(VariantParameter.VariantParameterEnum.CAPACITY,
                    new VpcDetails(capacityId, null));
            foundSerializableSku.addToWareHouseQuantities(warehouseQuantity);
            return;
        }
        //new sku is to be created
        HashMap<VariantParameter.VariantParameterEnum, VpcDetails> parameterEnumVpcIdMap = new HashMap<>();
        parameterEnumVpcIdMap.put(VariantParameter.VariantParameterEnum.COLOR,
                new VpcDetails(selectedColorMap.getColorId(), selectedColorMap.getColorName()));
        parameterEnumVpcIdMap.put(VariantParameter.VariantParameterEnum.CAPACITY,
                new VpcDetails(capacityId, null));
        // The new SKU takes its images from the first SKU of this color, so the list is expected
        // to be non-empty.
        SerializableSellerSKU anyColorSellerSku = serializableSellerSKUList.get(0);
        List<WarehouseQuantity> warehouseQuantities = new ArrayList<>();
        if (warehouseQuantity.getApparentQuantity() > 0) {
            warehouseQuantities.add(warehouseQuantity);
        }
        // Creates the SKU with color and capacity entries, the given quantity and no price.
        serializableSellerSKUList.add(serializableProduct.getNewSellerSku(parameterEnumVpcIdMap,
                warehouseQuantities, null, (anyColorSellerSku != null) ? anyColorSellerSku.getImages() : null));
    }

    @Override
    public void addOrUpdatePrice(int position, PriceDTO priceDTO) {
        // Mirrors addOrUpdateQuantity: same position lookup and same first-match search for a SKU
        // of this color.
        String capacityId = itemAtPosition(position).getCapacityId();
        List<SerializableSellerSKU> serializableSellerSKUList = getSerializableSellerSKUList();
        SerializableSellerSKU foundSerializableSku = null;
        for (SerializableSellerSKU sellerSku : serializableSellerSKUList) {
            //sku of the selected color with this capacity, or with no capacity yet
            if (sellerSku.hasVpc(selectedColorMap.getColorId()) &&
                    (sellerSku.hasVpc(capacityId) ||
                            (sellerSku.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.CAPACITY) == null))) {
                foundSerializableSku = sellerSku;
                break;
            }
        }
        // A zero or negative amount is treated as clearing the price.
        if (priceDTO.getAmount() <= 0 && foundSerializableSku == null) {
            //nothing to do
            return;
        }
        if (priceDTO.getAmount() <= 0) {
            // Clears both the single price and the per-region MOQ price map, then drops the SKU
            // when it also has no stock, keeping the color's last SKU with its capacity entry
            // removed.
            foundSerializableSku.setPrice(null);
            foundSerializableSku.setPrices(new HashMap<>());
            //in this case, if there is no warehouse, for this sku
            // its better to delete the temp sku
            if (foundSerializableSku.getTotalWarehouseQuantity() == 0) {
                if (serializableSellerSKUList.size() == 1) {
                    //just remove the capacity from the vp to vpc map
                    foundSerializableSku.getVpToVpcIdMap().remove(VariantParameter.VariantParameterEnum.CAPACITY);
                } else {
                    serializableSellerSKUList.remove(foundSerializableSku);
                }
            }
            return;
        }
        //handle the price update here
        if (foundSerializableSku != null) {
            // Positive amount on an existing SKU tags it with the capacity and stores the price
            // both as the single price and as the home region's entry in the prices map, built by
            // MOQUtils with 1 as second argument.
            foundSerializableSku.getVpToVpcIdMap().put(VariantParameter.VariantParameterEnum.CAPACITY,
                    new VpcDetails(capacityId, null));
            foundSerializableSku.setPrice(priceDTO);

            Region region = RegionSelectionService.getInstance().homeRegion();
            Map<Region, MOQPricesDTO> pricesMap = foundSerializableSku.getPrices();
            MOQPricesDTO regionPrice = MOQUtils.INSTANCE.getMOQPrices(priceDTO,1);
            pricesMap.put(region, regionPrice);
            foundSerializableSku.setPrices(pricesMap);
            return;
        }
        // No SKU of this color matched, so a new one is created with the price, an empty warehouse
        // list and the first SKU's images.
        HashMap<VariantParameter.VariantParameterEnum, VpcDetails> parameterEnumVpcIdMap = new HashMap<>();
        parameterEnumVpcIdMap.put(VariantParameter.VariantParameterEnum.COLOR, new VpcDetails(selectedColorMap.getColorId(),
                selectedColorMap.getColorName()));
        parameterEnumVpcIdMap.put(VariantParameter.VariantParameterEnum.CAPACITY, new VpcDetails(capacityId, null));
        SerializableSellerSKU anyColorSellerSku = serializableSellerSKUList.get(0);

        serializableSellerSKUList.add(serializableProduct.getNewSellerSku(parameterEnumVpcIdMap,
                new ArrayList<>(),
                priceDTO, (anyColorSellerSku != null) ? anyColorSellerSku.getImages() : null));
    }

    @Override
    public void removeUnWantedSellerSKu() {
        // Does nothing when the product or its color map is null.
        if (this.serializableProduct != null && serializableProduct.getColorToSellerSKUListMap() != null) {
            //find all the skus of the selected color which have a price and warehouse quantities
            List<SerializableSellerSKU> finalSkuList = new ArrayList<>();
            List<SerializableSellerSKU> listOfSkus = serializableProduct.getColorToSellerSKUListMap().get(selectedColorMap);
            for (SerializableSellerSKU sku : listOfSkus) {
                // A SKU is kept only when it has a price and at least one warehouse entry,
                // whatever its capacity.
                if (sku.getPrice() != null && sku.getWareHouseQuantities().size() > 0) {
                    finalSkuList.add(sku);
                }
            }
            //if nothing is found, then just clear the price and warehouse quantity of the first sku, and
            // then just add it to the list
            if (finalSkuList.isEmpty()) {
                SerializableSellerSKU firstSKu = serializableProduct.getColorToSellerSKUListMap().get(selectedColorMap).get(0);
                firstSKu.setPrice(null);
                firstSKu.setWareHouseQuantities(new ArrayList<WarehouseQuantity>());
                firstSKu.setPrices(new HashMap<Region, MOQPricesDTO>());
                firstSKu.getVpToVpcIdMap().remove(VariantParameter.VariantParameterEnum.CAPACITY);
                finalSkuList.add(firstSKu);
            }
            // Replaces the map entry with a new list, so lists obtained earlier from
            // getSerializableSellerSKUList are no longer the stored one.
            serializableProduct.getColorToSellerSKUListMap().put(selectedColorMap, finalSkuList);
        }
    }

    /**
     * Maps a filtered position to its raw choice: currentIndex counts applicable choices seen so
     * far, and for a non-negative position the check matches only right after this choice was
     * counted. Example: raw [A held, B, C] and position 1 give i=0 A skipped (index 0), i=1 B
     * (index 1, 0≠1), i=2 C (index 2, 1=1) returns C. Returns null when position is beyond the
     * applicable count.
     */
    private VariantParameterChoice applicableVpcAtPosition(int position) {
        String subCategoryId = serializableProduct.getSubCategoryId();
        int rawCount = getVariantParameterChoiceSource().getCount(subCategoryId);
        int currentIndex = 0;
        for (int i = 0; i < rawCount; i++) {
            VariantParameterChoice vpc = getVariantParameterChoiceSource().itemAtPosition(subCategoryId, i);
            if (isApplicableVpc(vpc)) {
                currentIndex++;
            }
            if (currentIndex - 1 == position) {
                return vpc;
            }
        }
        return null;
    }

    /**
     * A choice is applicable unless some SKU of this color with a non-empty seller SKU id already
     * carries it; SKUs with empty ids never block a choice.
     */
    private boolean isApplicableVpc(VariantParameterChoice vpc) {
        boolean isPresent = true;
        List<SerializableSellerSKU> serializableSellerSKUList = getSerializableSellerSKUList();
        for (SerializableSellerSKU sku : serializableSellerSKUList) {
            if (!TextUtils.isEmpty(sku.getSellerSKUId())) {
                if (sku.hasVpc(vpc.getId())) {
                    isPresent = false;
                    break;
                }
            }
        }
        return isPresent;
    }

    public VariantParameterChoiceSource getVariantParameterChoiceSource() {
        // Created once against the static Realm for the CAPACITY parameter and reused for all
        // later counts and lookups.
        if (variantParameterChoiceSource == null) {
            variantParameterChoiceSource = SpecProvider.getSpec().variantParameterChoiceSource(staticRealmDB, VariantParameter.VariantParameterEnum.CAPACITY);
        }
        return variantParameterChoiceSource;
    }

    @Override
    public String getId(int position) {
        return applicableVpcAtPosition(position).getId();
    }

    public List<SerializableSellerSKU> getSerializableSellerSKUList() {
        // The update methods add to and remove from the returned list, relying on it being the
        // list stored for this color.
        return serializableProduct.getColorToSellerSKUListMap().get(selectedColorMap);
    }
}
