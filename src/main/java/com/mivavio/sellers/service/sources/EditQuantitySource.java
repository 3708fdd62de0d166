/*
 * Supplies a quantity-editing screen with one ProductDetailSellerSKUContainer per list position,
 * plus product-level values and per-color summaries looked up by position. Each SKU container
 * bundles a price, a resolved color, an optional variant-parameter-and-quantity pair, a separate
 * quantity, warehouse quantities and a warehouse lookup map. VariantParameterChoiceWrapper reads
 * from Realm while it is being constructed, so an open Realm instance must be passed in.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

public interface EditQuantitySource extends SimpleSource<EditQuantitySource.ProductDetailSellerSKUContainer> {

    /**
     * All fields are final and are assigned once. The list and map references are kept exactly as
     * passed, so any later change the caller makes to them is visible through the getters.
     */
    class ProductDetailSellerSKUContainer {

        private final String sellerSkuId;

        private final VariantParameterChoiceWrapper color;

        private final QualifiedPrice price;

        private final VariantParamAndQuantityContainer variantParamAndQuantityContainers;

        /**
         * This is a boxed Integer, so it can hold null, and a caller that unboxes a null value
         * gets a NullPointerException.
         */
        private final Integer onlyQuantity;

        private final boolean unApprovedChanges;

        private final List<WarehouseQuantity> warehouseQuantityList;

        /**
         * Maps a warehouse id to its WareHouse, and getWareHouseById is the only code that reads
         * it.
         */
        private final HashMap<String, WareHouse> wareHouseIdToMap;


        public ProductDetailSellerSKUContainer(
                String sellerSkuId,
                QualifiedPrice price,
                VariantParameterChoiceWrapper color,
                VariantParamAndQuantityContainer vpAndQuantityContainer,
                Integer onlyQuantity,
                List<WarehouseQuantity> warehouseQuantityList,
                HashMap<String, WareHouse> wareHouseIdToMap,
                boolean unApprovedChanges
        ) {
            this.sellerSkuId = sellerSkuId;
            this.price = price;
            this.color = color;
            this.variantParamAndQuantityContainers = vpAndQuantityContainer;
            this.onlyQuantity = onlyQuantity;
            this.unApprovedChanges = unApprovedChanges;
            this.warehouseQuantityList = warehouseQuantityList;
            this.wareHouseIdToMap = wareHouseIdToMap;

        }

        public QualifiedPrice getPrice() {
            return price;
        }

        @Nullable
        public String getSellerSkuId() {
            return sellerSkuId;
        }

        public List<WarehouseQuantity> getWarehouseQuantityList() {
            return warehouseQuantityList;
        }

        public VariantParameterChoiceWrapper getColor() {
            return color;
        }

        public Integer getOnlyQuantity() {
            return onlyQuantity;
        }

        @Nullable
        public VariantParamAndQuantityContainer getVariantParamAndQuantityContainers() {
            return variantParamAndQuantityContainers;
        }

        /**
         * Follows HashMap.get and returns null for an id that is not mapped.
         */
        public WareHouse getWareHouseById(String wareHouseId) {
            return wareHouseIdToMap.get(wareHouseId);
        }

        public boolean hasUnApprovedChanges() {
            return unApprovedChanges;
        }

        /**
         * Pairs a variant parameter value string with its quantity and the parameter type that
         * tells how the value string should be read.
         */
        public static class VariantParamAndQuantityContainer {

            private final String vp;

            private final int quantity;

            private VariantParameter.VariantParameterEnum variantParameterEnum;

            public VariantParamAndQuantityContainer(String vp, int quantity, VariantParameter.VariantParameterEnum type
            ) {
                this.vp = vp;
                this.quantity = quantity;
                this.variantParameterEnum = type;
            }

            public String getVp() {
                return vp;
            }

            public int getQuantity() {
                return quantity;
            }

            public VariantParameter.VariantParameterEnum getVariantParameterEnum() {
                return variantParameterEnum;
            }
        }

    }

    /**
     * Holds one color's summary counts exactly as they are supplied; nothing is computed here.
     */
    class ColorGroupedContainer {

        private VariantParameterChoiceWrapper color;

        private int sizeCount;

        private int capacityCount;

        private int totalQuantity;

        public ColorGroupedContainer(VariantParameterChoiceWrapper color, int sizeCount, int capacityCount, int totalQuantity) {
            this.color = color;
            this.sizeCount = sizeCount;
            this.capacityCount = capacityCount;
            this.totalQuantity = totalQuantity;
        }

        public VariantParameterChoiceWrapper getColor() {
            return color;
        }

        public int getSizeCount() {
            return sizeCount;
        }

        public int getCapacityCount() {
            return capacityCount;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }
    }

    class VariantParameterChoiceWrapper {

        String id;
        String name;

        public boolean isCustomColor() {
            return isCustomColor;
        }

        boolean isCustomColor;

        /**
         * The color id must match a stored VariantParameterChoice, because the result of the
         * lookup is dereferenced directly. The id always comes from the stored choice, and only
         * the name depends on the ColorMap.
         */
        public VariantParameterChoiceWrapper(Realm realm, ColorMap colorMap) {
            VariantParameterChoice variantParameterChoice = VariantParameterChoiceService.findById(realm, colorMap.getColorId());
            id = variantParameterChoice.getId();
            // A name supplied by the ColorMap takes priority and marks the color as custom.
            // Otherwise the stored choice's localized name is used, and isCustomColor stays false.
            if (colorMap.getColorName() != null) {
                name = colorMap.getColorName();
                isCustomColor = true;
            } else {
                // Converts the choice's localized name to JSON and passes it to the spec's
                // localizedTuv to get the display name.
                name = SpecProvider.getSpec().localizedTuv(LocalizedStringService.toLocalizedStringJson(variantParameterChoice.getLocalizedName()));
                isCustomColor = false;
            }
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }


    String getProductId();

    String getPrimaryImage();

    /**
     * The count covers only colors of approved SKUs, and it may differ from getCount.
     */
    int getColorCountForApprovedSku();

    String getProductName();

    /**
     * Returns the color summary at the given position, in the order the implementation decides.
     */
    ColorGroupedContainer getColorGroupedContainerByPosition(int position);

}
