/*
 * Serves the sub-categories of a category from the lists the shared mock singleton built while
 * reading the category hierarchy. Each JSON entry becomes a new SubCategory with its id and
 * localized name. Every method calls getInstance(null), so the singleton must already exist.
 */
package com.mivavio.sellers.mock.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.SubCategoryJson;
import com.mivavio.sellers.service.sources.SubCategoriesSource;

import java.util.Iterator;
import java.util.List;

public class MockSubCategoriesSource implements SubCategoriesSource {

    @Override
    public int getCount(String categoryId) {
        // An unknown category id yields a null list and a NullPointerException.
        return MockTopLevelCategoriesSource.getInstance(null).getCategoryIdsToSubCategories().get(categoryId).size();
    }

    @Override
    public SubCategory itemAtPosition(String categoryId, int position) {
        // An out-of-range position throws from the list's get.
        return subCategoryFromSubCategoryJson(MockTopLevelCategoriesSource.getInstance(null).getCategoryIdsToSubCategories().get(categoryId).get(position));
    }

    @Override
    public SubCategory byId(String subCategoryId) {
        SubCategory subCategory = null;
        final Iterator<List<SubCategoryJson>> iterator = MockTopLevelCategoriesSource.getInstance(null).getCategoryIdsToSubCategories().values().iterator();
        // The scan stops at the list holding the first match. If several categories list the same
        // sub-category id, HashMap iteration order decides which entry is used.
        while (subCategory == null && iterator.hasNext()) {
            for (final SubCategoryJson subCategoryJson : iterator.next()) {
                if(subCategoryJson.getId().equals(subCategoryId)) {
                    subCategory = subCategoryFromSubCategoryJson(subCategoryJson);
                    break;
                }
            }
        }
        return subCategory;
    }

    /**
     * Copies only id and localized name into a new SubCategory.
     */
    private static SubCategory subCategoryFromSubCategoryJson(SubCategoryJson subCategoryJson) {
        SubCategory subCategory = new SubCategory();
        subCategory.setId(subCategoryJson.getId());
        subCategory.setLocalizedName(LocalizedStringService.toLocalizedString(subCategoryJson.getName()));
        return subCategory;
    }
}
