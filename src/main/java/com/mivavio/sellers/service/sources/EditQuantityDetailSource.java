/*
 * Lists SellerSKUContainer rows by position for the product and ColorMap the source was built
 * with, and reports the product id, name and whether size or capacity applies. Each row pairs a
 * seller SKU id with a VariantParameterWrapper and that SKU's warehouse quantities.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

import java.util.List;

public interface EditQuantityDetailSource extends SimpleSource<EditQuantityDetailSource.SellerSKUContainer> {
    String getProductId();

    /**
     * returns {@code ColorMap} that is used to initialize {@code EditQuantityDetailSource}
     *
     * @return colorMap
     */
    ColorMap getColor();

    boolean hasSize();

    boolean hasCapacity();

    String getProductName();


    /**
     * Copies the id and localized name out of a VariantParameterChoice once, at construction,
     * turning the name into LocalizedStringJson, so reads afterwards need only the wrapper.
     */
    class VariantParameterWrapper {
        private String id;
        private LocalizedStringJson localizedStringJson;

        /**
         * The choice must be non-null, since getId is called on it before any field is set.
         */
        public VariantParameterWrapper(VariantParameterChoice variantParameterChoice) {
            this.id = variantParameterChoice.getId();
            this.localizedStringJson = LocalizedStringService.toLocalizedStringJson(variantParameterChoice.getLocalizedName());
        }

        public String getId() {
            return id;
        }

        public LocalizedStringJson getLocalizedStringJson() {
            return localizedStringJson;
        }
    }

    /**
     * Fields are final, but the warehouse list is stored as passed in, so later changes a caller
     * makes to that list show through getWareHouseQuantities.
     */
    class SellerSKUContainer {
        private final String sellerSKUId;
        private final VariantParameterWrapper variantParameterWrapper;
        private final List<WarehouseQuantity> wareHouseQuantities;

        /**
         * The constructor parameter is named wareHouseQuantityList, but it is stored in
         * wareHouseQuantities without a copy.
         */
        public SellerSKUContainer(String sellerSKUId, VariantParameterWrapper variantParameterWrapper, List<WarehouseQuantity> wareHouseQuantityList) {
            this.sellerSKUId = sellerSKUId;
            this.variantParameterWrapper = variantParameterWrapper;
            this.wareHouseQuantities = wareHouseQuantityList;
        }

        public VariantParameterWrapper getVariantParameterWrapper() {
            return variantParameterWrapper;
        }

        public List<WarehouseQuantity> getWareHouseQuantities() {
            return wareHouseQuantities;
        }

        public String getSellerSKUId() {
            return sellerSKUId;
        }
    }
}
