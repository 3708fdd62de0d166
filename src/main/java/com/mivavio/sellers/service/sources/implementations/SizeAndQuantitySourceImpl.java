/*
 * Presents the size choices for one colour of a product as rows on a size-and-quantity list, and
 * writes warehouse quantities back into that colour's seller SKUs. Size choices come lazily from a
 * choice source for the product's subcategory. A choice becomes a row only when no SKU that
 * already has a seller SKU id carries it, so getCount and itemAtPosition walk the same filtered
 * order. setQuantity maps a row back to its choice through the same filter, then adds to, trims or
 * creates SKUs in the list taken from the colour map at construction. That filter reads the list,
 * so row positions can shift after each write.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.text.TextUtils;

import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.service.sources.SizeAndQuantitySource;
import com.mivavio.sellers.service.sources.VariantParameterChoiceSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.SizeAndQuantityData;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SizeAndQuantitySourceImpl implements SizeAndQuantitySource {

    private final Realm staticRealmDB;
    private final SerializableProduct serializableProduct;
    private final ColorMap selectedColorMap;
    /**
     * Created on first use by getVariantParameterChoiceSource; read it only through that getter.
     */
    private VariantParameterChoiceSource variantParameterChoiceSource;

    /**
     * SKUs of the selected colour, fetched once here. setQuantity adds and removes entries, and
     * the applicability filter reads them, so each write can change later counts and positions.
     */
    private final List<SerializableSellerSKU> serializableSellerSKUList;

    public SizeAndQuantitySourceImpl(final Realm staticRealmDB, final SerializableProduct serializableProduct,
                                     final ColorMap selectedColorMap) {

        this.staticRealmDB = staticRealmDB;
        this.serializableProduct = serializableProduct;
        this.selectedColorMap = selectedColorMap;

        // The map must hold an entry for the selected colour, because every method below iterates
        // this list.
        serializableSellerSKUList = serializableProduct.getColorToSellerSKUListMap().get(selectedColorMap);
    }

    @Override
    public int getCount() {

        final String subCategoryId = serializableProduct.getSubCategoryId();
        // Total size choices for the subcategory before filtering.
        final int allVpCount = getVariantParameterChoiceSource().getCount(subCategoryId);

        int applicableVpc = 0;

        for (int i = 0; i < allVpCount; i++) {

            VariantParameterChoice variantParameterChoice =
                    getVariantParameterChoiceSource().itemAtPosition(subCategoryId, i);

            // Example: with choices S, M and L, where an SKU with a seller SKU id carries M, the
            // count is 2.
            if (isApplicableVpc(variantParameterChoice)) {
                applicableVpc++;
            }
        }

        return applicableVpc;
    }

    /**
     * A choice is excluded as soon as one SKU with a non-empty seller SKU id carries it. SKUs
     * without an id never exclude anything, so sizes still in draft stay listed. An empty SKU list
     * makes every choice applicable.
     */
    private boolean isApplicableVpc(VariantParameterChoice variantParameterChoice) {

        boolean isApplicable = true;

        for (SerializableSellerSKU serializableSellerSKU : serializableSellerSKUList) {

            if (!TextUtils.isEmpty(serializableSellerSKU.getSellerSKUId()) &&
                    serializableSellerSKU.hasVpc(variantParameterChoice.getId())) {
                isApplicable = false;
                break;
            }
        }

        return isApplicable;
    }

    @Override
    public SizeAndQuantityData itemAtPosition(int position) {

        // position indexes the filtered rows and must be below getCount(); past the end the lookup
        // yields null and the next line throws.
        final VariantParameterChoice variantParameterChoice = applicableVpcAtPosition(position);

        // Quantities are copied from the first SKU carrying this choice only. A choice that no SKU
        // carries gets an empty list.
        final List<WarehouseQuantity> warehouseQuantities = new ArrayList<>();

        final SizeAndQuantityData sizeAndQuantity = new SizeAndQuantityData(
                SpecProvider.getSpec().localizedTuv(variantParameterChoice.getLocalizedName()),
                warehouseQuantities);

        for (SerializableSellerSKU serializableSellerSKU : serializableSellerSKUList) {

            if (serializableSellerSKU.hasVpc(variantParameterChoice.getId())) {
                warehouseQuantities.addAll(serializableSellerSKU.getWareHouseQuantities());
                break;
            }
        }

        sizeAndQuantity.setWarehouseQuantityList(warehouseQuantities);

        return sizeAndQuantity;
    }

    /**
     * Walks all choices in source order and counts the applicable ones. It returns the choice
     * whose running count reaches position + 1. Example: for S, M (excluded) and L with position
     * 1, S makes the count 1 and M leaves it at 1. L makes it 2, and 2 - 1 == 1, so L is returned.
     * Past the last row it returns null.
     */
    private VariantParameterChoice applicableVpcAtPosition(final int position) {

        final String subCategoryId = serializableProduct.getSubCategoryId();
        final int count = getVariantParameterChoiceSource().getCount(subCategoryId);

        int applicableCount = 0;

        for (int i = 0; i < count; i++) {

            VariantParameterChoice variantParameterChoice = getVariantParameterChoiceSource().itemAtPosition(subCategoryId, i);

            if (isApplicableVpc(variantParameterChoice)) {
                applicableCount++;
            }

            if (applicableCount - 1 == position) {
                return variantParameterChoice;
            }
        }

        return null;
    }

    /**
     * SKUs of this colour with no seller SKU id yet, in list order. The colour list is read from
     * the map again instead of from the cached field.
     */
    private List<SerializableSellerSKU> getUnapprovedSerializableSellerSKUs() {
        List<SerializableSellerSKU> list = new ArrayList<>();
        for(SerializableSellerSKU serializableSellerSKU: serializableProduct.getColorToSellerSKUListMap().get(selectedColorMap)){
            if(TextUtils.isEmpty(serializableSellerSKU.getSellerSKUId())){
                list.add(serializableSellerSKU);
            }
        }
        return list;
    }

    @Override
    public void setQuantity(int position, WarehouseQuantity warehouseQuantity) {

        // -1 means no size row: the quantity goes to the first SKU without a seller SKU id. If
        // every SKU has an id, nothing happens.
        if (position == -1) {

            List<SerializableSellerSKU> openSKU = getUnapprovedSerializableSellerSKUs();
            if (openSKU.size() > 0) {
                openSKU.get(0).addToWareHouseQuantities(warehouseQuantity);
            }
            return;
        }

        // Any other position uses the same filtered order as itemAtPosition.
        final VariantParameterChoice variantParameterChoice = applicableVpcAtPosition(position);

        SerializableSellerSKU SerializableSellerSKU = null;

        // The break leaves only the inner loop, so scanning goes on and the last matching SKU in
        // the list is kept. An SKU whose parameter map is empty never matches.
        for (SerializableSellerSKU SerializableSellerSKUSeed : serializableSellerSKUList) {

            for (VpcDetails vpcDetails : SerializableSellerSKUSeed.getVpToVpcIdMap().values()) {

                // Match the SKU carrying this size choice, or one that has no size yet
                if (vpcDetails.getVpcId().equals(variantParameterChoice.getId()) ||
                        (SerializableSellerSKUSeed.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.SIZE) == null)) {
                    SerializableSellerSKU = SerializableSellerSKUSeed;
                    break;
                }
            }
        }

        // If Parent SKU not found
        if (SerializableSellerSKU == null) {

            // When no SKU matched, a zero or negative quantity is ignored.
            if (warehouseQuantity.getApparentQuantity() > 0) {

                final HashMap<VariantParameter.VariantParameterEnum, VpcDetails> vpcDetailsHashMap
                        = new HashMap<>();

                vpcDetailsHashMap.put(VariantParameter.VariantParameterEnum.COLOR,
                        new VpcDetails(selectedColorMap.getColorId(), selectedColorMap.getColorName()));
                vpcDetailsHashMap.put(VariantParameter.VariantParameterEnum.SIZE,
                        new VpcDetails(variantParameterChoice.getId(), null));


                List<String> imagesToBeUpdated = null;
                // The new SKU copies the images of the first SKU of this colour, so get(0) needs a
                // non-empty list.
                SerializableSellerSKU serializableSellerSku = serializableSellerSKUList.get(0);
                if(serializableSellerSku!=null) {
                    imagesToBeUpdated = serializableSellerSku.getImages();
                }

                List<WarehouseQuantity> warehouseQuantities = new ArrayList<>();
                warehouseQuantities.add(warehouseQuantity);
                // The new SKU gets colour and size entries, this single quantity and the product's
                // price, and it is appended to the colour's list.
                SerializableSellerSKU = serializableProduct.getNewSellerSku(vpcDetailsHashMap,
                        warehouseQuantities,
                        serializableProduct.getPrice(),
                        imagesToBeUpdated);
                serializableSellerSKUList.add(SerializableSellerSKU);
            }
        }

        // If Quantity is Zero or lesser - remove the quantity, and the SKU once it has none left
        else if (warehouseQuantity.getApparentQuantity() <= 0) {

            // The only SKU of a colour is kept. Once its total reaches zero it loses its size
            // entry and quantities, and the no-size match above can then reuse it for another
            // size.
            if (serializableSellerSKUList.size() == 1) {
                SerializableSellerSKU.removeWareHouseQuantity(warehouseQuantity);
                if (SerializableSellerSKU.getTotalWarehouseQuantity() == 0) {
                    SerializableSellerSKU.getVpToVpcIdMap().remove(VariantParameter.VariantParameterEnum.SIZE);
                    SerializableSellerSKU.setWareHouseQuantities(new ArrayList<WarehouseQuantity>());

                }

            } else {
                // When the colour has several SKUs, one whose quantity list becomes empty is
                // removed from the list.
                SerializableSellerSKU.removeWareHouseQuantity(warehouseQuantity);
                if (SerializableSellerSKU.getWareHouseQuantities().size() == 0) {
                    serializableSellerSKUList.remove(SerializableSellerSKU);
                }
            }

        } else {
            // A positive quantity on an existing SKU (re)sets its size entry to this row's choice.
            // This is how an SKU matched for having no size receives one.
            SerializableSellerSKU.getVpToVpcIdMap().put(VariantParameter.VariantParameterEnum.SIZE,
                    new VpcDetails(variantParameterChoice.getId(), null));

            SerializableSellerSKU.addToWareHouseQuantities(warehouseQuantity);
        }
    }

    private VariantParameterChoiceSource getVariantParameterChoiceSource() {

        // Built once for the SIZE parameter from the static realm and shared by every method.
        if (variantParameterChoiceSource == null) {
            variantParameterChoiceSource =
                    SpecProvider.getSpec().variantParameterChoiceSource(staticRealmDB, VariantParameter.VariantParameterEnum.SIZE);
        }
        return variantParameterChoiceSource;
    }
}
