/*
 * Reads categories from a Realm, grouped under top-level categories that are loaded once on first
 * use and then reused. Lookups by top-level id scan that list in order, while lookups of a single
 * category by id go straight to CategoriesService.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.CategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.TopLevelCategoriesService;
import com.mivavio.sellers.service.sources.CategoriesSource;

import io.realm.Realm;
import io.realm.RealmList;

public class RealmCategoriesSource implements CategoriesSource {
    public final Realm realm;
    private RealmList<TopLevelCategory> topLevelCategories;

    public RealmCategoriesSource(final Realm realm) {
        this.realm = realm;
    }

    public RealmList<TopLevelCategory> getTopLevelCategories() {
        // Loaded once per instance; this class never reloads it.
        if (topLevelCategories == null) topLevelCategories = TopLevelCategoriesService.findAll(realm);
        return topLevelCategories;
    }

    @Override
    public int getCount(final String topLevelCategoryId) {

        for (TopLevelCategory topLevelCategory : getTopLevelCategories()) {
            if (!topLevelCategory.getId().equals(topLevelCategoryId)) continue;
            RealmList<Category> categories = topLevelCategory.getCategories();
            // A matching entry without categories ends the scan with 0, even if a later entry has
            // the same id.
            if (categories == null) break;
            return categories.size();
        }
        return 0;
    }

    @Override
    public Category itemAtPosition(final String topLevelCategoryId, int position) {
        for (TopLevelCategory topLevelCategory : getTopLevelCategories()) {
            if (!topLevelCategory.getId().equals(topLevelCategoryId)) continue;
            RealmList<Category> categories = topLevelCategory.getCategories();
            // Here a matching entry with no categories, or too few, is skipped and the scan goes
            // on; for example, position 3 on a list of 3 fails the size check, and null is
            // returned if no later entry matches.
            if (categories == null) continue;
            if (categories.size() <= position) continue;
            return categories.get(position);
        }
        return null;
    }

    @Override
    public Category byId(String id) {
        return CategoriesService.findById(realm, id);
    }
}
