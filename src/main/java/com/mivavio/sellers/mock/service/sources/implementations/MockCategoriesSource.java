/*
 * Serves categories from the per-top-level-category lists held by the shared
 * MockTopLevelCategoriesSource singleton, turning each JSON entry into a new Category with its id
 * and localized name. Every lookup calls getInstance(null), so the singleton must already have
 * been built with a Context, or an IllegalStateException is thrown.
 */
package com.mivavio.sellers.mock.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.CategoryJson;
import com.mivavio.sellers.service.sources.CategoriesSource;

import java.util.Iterator;
import java.util.List;

public class MockCategoriesSource implements CategoriesSource {

    @Override
    public int getCount(String topLevelCategoryId) {
        // An unknown top-level id gets a null list from the map, so size() throws
        // NullPointerException.
        return MockTopLevelCategoriesSource.getInstance(null).getTopLevelCategoryIdsToCategories().get(topLevelCategoryId).size();
    }

    @Override
    public Category itemAtPosition(String topLevelCategoryId, int position) {
        return categoryFromCategoryJson(MockTopLevelCategoriesSource.getInstance(null).getTopLevelCategoryIdsToCategories().get(topLevelCategoryId).get(position));
    }

    /**
     * Copies only id and localized name, and returns a fresh Category on each call.
     */
    public Category categoryFromCategoryJson(CategoryJson categoryJson) {
        Category category = new Category();
        category.setId(categoryJson.getId());
        category.setLocalizedName(LocalizedStringService.toLocalizedString(categoryJson.getName()));
        return category;
    }

    @Override
    public Category byId(String categoryId) {
        Category category = null;
        final Iterator<List<CategoryJson>> iterator = MockTopLevelCategoriesSource.getInstance(null).getTopLevelCategoryIdsToCategories().values().iterator();
        // Scanning stops after the list that holds the first match; null is returned when no list
        // contains the id.
        while (category == null && iterator.hasNext()) {
            for (final CategoryJson categoryJson : iterator.next()) {
                if(categoryJson.getId().equals(categoryId)) {
                    category = categoryFromCategoryJson(categoryJson);
                    break;
                }
            }
        }
        return category;
    }
}
