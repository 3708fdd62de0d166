/*
 * Serves the choices of one variant parameter, fixed at construction, for a subcategory stored in
 * a static realm. The subcategory and its filtered choice list are cached together and reloaded
 * only when a call names a different subcategory id, so alternating ids reload on every call. byId
 * skips the cache.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.sources.VariantParameterChoiceSource;

import io.realm.Realm;

import java.util.List;

public class VariantParameterChoiceSourceImpl implements VariantParameterChoiceSource {

    private final Realm realm;
    private final VariantParameter.VariantParameterEnum variantParameterEnum;
    
    /**
     * Last looked-up subcategory, paired with its choices below; both fields are replaced
     * together.
     */
    private SubCategory subCategory;
    private List<VariantParameterChoice> variantParameterChoiceList;

    public VariantParameterChoiceSourceImpl(Realm staticRealmDB, VariantParameter.VariantParameterEnum variantParameterEnum) {
        this.realm = staticRealmDB;
        this.variantParameterEnum = variantParameterEnum;
    }

    @Override
    public VariantParameterChoice byId(String id) {

        return VariantParameterChoiceService.findById(realm, id);
    }

    @Override
    public int getCount(String subcategoryId) {

        // The looked-up subcategory is dereferenced at once, so the id must exist in the realm.
        if (subCategory == null || !subCategory.getId().equals(subcategoryId)) {
            subCategory = SubCategoriesService.findById(realm, subcategoryId);
            variantParameterChoiceList = VariantParameterChoiceService.getVariantParameterChoices(subCategory.getVariantParameterChoices(), variantParameterEnum);
        }

        // A null choice list counts as zero choices.
        return variantParameterChoiceList != null ? variantParameterChoiceList.size() : 0;
    }

    @Override
    public VariantParameterChoice itemAtPosition(String subcategoryId, int i) {

        if (subCategory == null || !subCategory.getId().equals(subcategoryId)) {
            subCategory = SubCategoriesService.findById(realm, subcategoryId);
            variantParameterChoiceList = VariantParameterChoiceService.getVariantParameterChoices(subCategory.getVariantParameterChoices(), variantParameterEnum);
        }

        // An index at or beyond the size gives null instead of throwing; a negative index reaches
        // get and throws.
        return (variantParameterChoiceList != null && variantParameterChoiceList.size() > i) ? variantParameterChoiceList.get(i) : null;
    }
}
