/*
 * Writes a Category and its sub-categories from loader JSON into Realm and offers lookups over
 * stored categories. createOrUpdate finds or creates the row by id. It then rebuilds the
 * sub-category list by handing each entry to SubCategoriesService inside the same transaction, and
 * finally sets the localized name.
 */
package com.mivavio.sellers.database.realm.models.static_tables.services;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.CategoryJson;
import com.mivavio.sellers.service.categories_loader.api.models.SubCategoryJson;

import io.realm.Realm;
import io.realm.RealmList;

public class CategoriesService {

    public static Category createOrUpdate(Realm realm, CategoryJson categoryJson) {
        return createOrUpdate(realm, categoryJson, false);
    }

    /**
     * With inTransaction false this opens and commits its own transaction. With true the caller
     * must already have one open, which is how TopLevelCategoriesService calls it.
     */
    public static Category createOrUpdate(final Realm realm, final CategoryJson categoryJson, final boolean inTransaction) {
        // The lookup runs before the transaction starts. The key name comes from
        // SubCategoriesService.ID, which is "id".
        Category model = realm.where(Category.class).equalTo(SubCategoriesService.ID, categoryJson.getId()).findFirst();
        if (!inTransaction) realm.beginTransaction();
        if (model == null) {
            model = realm.createObject(Category.class, categoryJson.getId());
        }
        RealmList<SubCategory> subCategories = model.getSubCategories();
        // Clearing only unlinks the old sub-categories from this category. The sub-category rows
        // stay in Realm and are found again by id below.
        subCategories.clear();
        for (SubCategoryJson subCategoryJson : categoryJson.getSubCategories()) {
            // Passes true because a transaction is open at this point, whatever flag the caller
            // gave.
            subCategories.add(SubCategoriesService.createOrUpdate(realm, subCategoryJson, true));
        }
        LocalizedString localizedName =
                LocalizedStringService.createOrUpdate(realm, categoryJson.getName(), true);
        model.setLocalizedName(localizedName);
        if (!inTransaction) realm.commitTransaction();
        return model;
    }

    public static Category findById(Realm realm, String id) {
        return realm.where(Category.class).equalTo("id", id).findFirst();
    }

    /**
     * Copies the query results into a new unmanaged RealmList that holds the managed objects. An
     * empty table gives an empty list.
     */
    public static RealmList<Category> findAll(Realm realm) {
        RealmList<Category> categories = new RealmList<>();
        for (Category category : realm.where(Category.class).findAll()) {
            categories.add(category);
        }
        return categories;
    }

    public static Category findBySubCategory(Realm realm, String subCatId) {
        // Queries through the subCategories link list and returns the first category that contains
        // the id, or null.
        return realm.where(Category.class).equalTo("subCategories.id", subCatId).findFirst();
    }
}
