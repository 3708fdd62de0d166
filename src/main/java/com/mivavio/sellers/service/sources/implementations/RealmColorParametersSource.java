/*
 * Gives the colour choices of a subcategory as an indexed list by picking the COLOR choices out of
 * its variant parameter choices through VariantParameterChoiceService. The subcategory list is
 * fetched from the Realm on first use and reused afterwards. Count and item lookups scan it by id
 * and stop at the first match, while byId reads a single choice straight from the Realm.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.sources.ColorParametersSource;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class RealmColorParametersSource implements ColorParametersSource {

    private final Realm realm;
    private RealmList<SubCategory> subCategoryRealmList;

    public RealmColorParametersSource(Realm realm) {
        this.realm = realm;
    }


    public RealmList<SubCategory> getSubCategoryRealmList() {
        // Loaded once per instance; this class never reloads it.
        if (subCategoryRealmList == null)
            subCategoryRealmList = SubCategoriesService.findAll(realm);
        return subCategoryRealmList;
    }

    @Override
    public VariantParameterChoice byId(String id) {
        return VariantParameterChoiceService.findById(realm, id);
    }

    @Override
    public int getCount(final String subCategoryId) {
        for (SubCategory subCategory : getSubCategoryRealmList()) {
            if (!subCategory.getId().equals(subCategoryId)) continue;

            // The filtered list is rebuilt on every call, so positions match getCount only while
            // the service returns the choices in the same order.
            List<VariantParameterChoice> variantParameterChoiceList =
                    VariantParameterChoiceService.getVariantParameterChoices(
                            subCategory.getVariantParameterChoices(), VariantParameter.VariantParameterEnum.COLOR);
            // Leaving the loop gives 0 when the service returns no list.
            if (variantParameterChoiceList == null) break;
            return variantParameterChoiceList.size();
        }
        return 0;
    }

    @Override
    public VariantParameterChoice itemAtPosition(final String subCategoryId, int position) {
        for (SubCategory subCategory : getSubCategoryRealmList()) {
            if (!subCategory.getId().equals(subCategoryId)) continue;

            List<VariantParameterChoice> variantParameterChoiceList =
                    VariantParameterChoiceService.getVariantParameterChoices(
                            subCategory.getVariantParameterChoices(), VariantParameter.VariantParameterEnum.COLOR);
            if (variantParameterChoiceList == null) break;
            // Stops at the first matching subcategory: for one with 2 colour choices, position 2
            // fails this check and null is returned without looking at later entries.
            if (variantParameterChoiceList.size() <= position) break;
            return variantParameterChoiceList.get(position);
        }
        return null;
    }
}
