/*
 * Exposes the size choices of one sub category at a time. The last sub category looked up and its
 * size-filtered choice list are kept as shared state. getCount and itemAtPosition reload that pair
 * only when asked about a different sub category id, so alternating between two ids repeats the
 * lookup on every call. byId looks up a single choice directly.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.sources.SizeParametersSource;

import io.realm.Realm;

import java.util.List;

public class RealmSizeParametersSource implements SizeParametersSource {
    private final Realm realm;
    /**
     * Null until the first getCount or itemAtPosition call. Together with sizeList it acts as a
     * one-entry cache keyed by sub category id.
     */
    private SubCategory subCategory = null;
    private List<VariantParameterChoice> sizeList;

    public RealmSizeParametersSource(Realm realm) {
        this.realm = realm;
    }

    @Override
    public VariantParameterChoice byId(String id) {
        return VariantParameterChoiceService.findById(realm, id);
    }

    @Override
    public int getCount(String subCategoryId) {
        if (subCategory == null || !subCategory.getId().equals(subCategoryId)) {
            // The result is dereferenced immediately, so the id is expected to exist in the realm.
            subCategory = SubCategoriesService.findById(realm, subCategoryId);
            // Only choices of the SIZE variant parameter are kept, so other parameter kinds of the
            // sub category are excluded.
            sizeList = VariantParameterChoiceService.getVariantParameterChoices(subCategory.getVariantParameterChoices(),
                    VariantParameter.VariantParameterEnum.SIZE);
        }

        int size = 0;
        // A null filtered list counts as zero sizes.
        if (sizeList != null) {
            size = sizeList.size();
        }

        return size;
    }

    @Override
    public VariantParameterChoice itemAtPosition(String subCategoryId, int position) {
        if (subCategory == null || !subCategory.getId().equals(subCategoryId)) {
            subCategory = SubCategoriesService.findById(realm, subCategoryId);
            sizeList = VariantParameterChoiceService.getVariantParameterChoices(subCategory.getVariantParameterChoices(),
                    VariantParameter.VariantParameterEnum.SIZE);
        }

        // Positions at or past the end give null rather than an exception.
        if (sizeList != null && sizeList.size() > position) {
            return sizeList.get(position);
        } else {
            return null;
        }
    }
}
