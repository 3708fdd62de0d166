/*
 * Imports the top of the category tree. For each TopLevelCategoryJson it finds or creates the row,
 * clears its category links and rebuilds them through CategoriesService, which in turn rebuilds
 * the sub-categories. All of this runs inside one transaction per top-level entry. The stored
 * top-level categories are returned in input order, and lookups by id and by contained category id
 * are also provided.
 */
package com.mivavio.sellers.database.realm.models.static_tables.services;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.CategoryJson;
import com.mivavio.sellers.service.categories_loader.api.models.TopLevelCategoryJson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class TopLevelCategoriesService {

    public static final String ID = "id";

    public static RealmList<TopLevelCategory> createOrUpdate(Realm realm, List<TopLevelCategoryJson> topLevelCategoryJsons) {
        return createOrUpdate(realm, topLevelCategoryJsons, false);
    }

    /**
     * With inTransaction false each entry gets its own transaction, so entries processed before a
     * failing one stay committed. With true, everything runs in the caller's transaction.
     */
    public static RealmList<TopLevelCategory> createOrUpdate(Realm realm, List<TopLevelCategoryJson> topLevelCategoryJsons, boolean inTransaction) {
        RealmList<TopLevelCategory> topLevelCategories = new RealmList<>();
        for (TopLevelCategoryJson topLevelCategoryJson : topLevelCategoryJsons) {
            // The name is resolved before this entry's transaction opens and receives the caller's
            // flag.
            LocalizedString localizedName =
                    LocalizedStringService.createOrUpdate(realm, topLevelCategoryJson.getName(), inTransaction);
            TopLevelCategory model =
                    realm.where(TopLevelCategory.class).equalTo(ID, topLevelCategoryJson.getId()).findFirst();
            if (!inTransaction) realm.beginTransaction();
            try {
                if (model == null) {
                    model = realm.createObject(TopLevelCategory.class, topLevelCategoryJson.getId());
                }
                RealmList<Category> categories = model.getCategories();
                categories.clear();
                for (CategoryJson categoryJson : topLevelCategoryJson.getCategories()) {
                    // Passes true because this entry's transaction is already open. An unknown
                    // reference deep inside a sub-category throws out through this call.
                    categories.add(CategoriesService.createOrUpdate(realm, categoryJson, true));
                }
                model.setLocalizedName(localizedName);
                if (!inTransaction) realm.commitTransaction();
            } catch (RuntimeException e) {
                if (!inTransaction) realm.cancelTransaction();
                throw e;
            }
            topLevelCategories.add(model);
        }
        return topLevelCategories;
    }

    public static RealmList<TopLevelCategory> findAll(Realm realm) {
        RealmList<TopLevelCategory> categories = new RealmList<>();
        for (TopLevelCategory category : realm.where(TopLevelCategory.class).findAll()) {
            categories.add(category);
        }
        return categories;
    }

    public static final String CATEGORIES_ID = "categories.id";

    public static TopLevelCategory findByCategory(Realm realm, String id) {
        // Returns the first top-level category whose categories list holds the id, or null.
        return realm.where(TopLevelCategory.class).equalTo(CATEGORIES_ID, id).findFirst();
    }

    public static TopLevelCategory findById(Realm realm, String id) {
        return realm.where(TopLevelCategory.class).equalTo(ID, id).findFirst();
    }
}
