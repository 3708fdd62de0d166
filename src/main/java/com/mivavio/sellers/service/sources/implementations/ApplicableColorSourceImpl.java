/*
 * Lists the colour choices for a product's subcategory and passes colour additions and swaps on to
 * the SerializableProduct. The choices come from a colour VariantParameterChoiceSource built once
 * from the static Realm database. Each call reads the product's subcategory id again, so a
 * subcategory change is seen without rebuilding this object.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.service.sources.ApplicableColorSource;
import com.mivavio.sellers.service.sources.VariantParameterChoiceSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.List;

public class ApplicableColorSourceImpl implements ApplicableColorSource {

    private final SerializableProduct serializableProduct;
    private final VariantParameterChoiceSource variantParameterChoiceSource;
    private final Realm staticRealmDB;

    public ApplicableColorSourceImpl(Realm staticRealmDB, final SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDB;
        this.serializableProduct = serializableProduct;
        this.variantParameterChoiceSource = SpecProvider
                .getSpec().variantParameterChoiceSource(staticRealmDB, VariantParameter.VariantParameterEnum.COLOR);
    }

    @Override
    public int getCount() {
        // Counts the subcategory's colour choices whose id is not found among the keys of the
        // product's colour-to-SKU map. When there is no map, every choice counts.
        String subCategoryId = serializableProduct.getSubCategoryId();
        int count = variantParameterChoiceSource.getCount(subCategoryId);
        int itemCount = 0;
        for (int i = 0; i < count; i++) {
            VariantParameterChoice variantParameterChoice = variantParameterChoiceSource.itemAtPosition(subCategoryId, i);
            LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorListLinkedHashMap = serializableProduct.getColorToSellerSKUListMap();
            if (colorListLinkedHashMap == null || !colorListLinkedHashMap.keySet().contains(variantParameterChoice.getId())) {
                itemCount++;
            }
        }
        return itemCount;
    }

    @Override
    public String itemAtPosition(int index) {
        // Walks the choices in source order and returns the id of the choice at the given index;
        // an index at or past the choice count gives null.
        String subCategoryId = serializableProduct.getSubCategoryId();
        int count = variantParameterChoiceSource.getCount(subCategoryId);
        int itemCount = 0;
        for (int i = 0; i < count; i++) {
            VariantParameterChoice variantParameterChoice = variantParameterChoiceSource.itemAtPosition(subCategoryId, i);
            itemCount++;
            if ((itemCount - 1) == index) {
                return variantParameterChoice.getId();
            }
        }
        return null;
    }

    @Override
    public boolean addColor(final ColorMap newColor) {
        // Both this and swapColor return the product's own boolean result unchanged.
        return serializableProduct.addColor(newColor);
    }

    @Override
    public boolean swapColor(final ColorMap oldColor, final ColorMap newColor) {
        return serializableProduct.swapColor(oldColor, newColor);
    }
}
