/*
 * Reads the sub categories of a category from Realm on every call. getCount and itemAtPosition
 * query the category by id and use its sub category list, and byId finds a single sub category.
 * getCategoryRealmList loads all categories once and then caches them.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.CategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.service.sources.SubCategoriesSource;

import io.realm.Realm;
import io.realm.RealmList;

public class RealmSubCategoriesSource implements SubCategoriesSource {
    private final Realm realm;
    RealmList<Category> categoryRealmList;

    public RealmSubCategoriesSource(Realm realm) {
        this.realm = realm;
    }

    @Override
    public int getCount(String identifier) {
        // Queries again on each call. findFirst gives null when no category has this id, so the id
        // must exist.
        return realm.where(Category.class).equalTo("id", identifier).findFirst().getSubCategories().size();
    }

    @Override
    public SubCategory itemAtPosition(String identifier, int position) {
        // Indexes the list directly, so position must lie between 0 and the count minus one; there
        // is no null fallback here.
        return realm.where(Category.class).equalTo("id", identifier).findFirst().getSubCategories().get(position);
    }

    @Override
    public SubCategory byId(String id) {
        return SubCategoriesService.findById(realm, id);
    }

    public RealmList<Category> getCategoryRealmList() {
        // Loaded on the first call and reused afterwards.
        if (categoryRealmList == null) {
            categoryRealmList = CategoriesService.findAll(realm);
        }
        return categoryRealmList;
    }
}
