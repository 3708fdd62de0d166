/*
 * Persists the root level of the catalogue tree. Each instance has an id, a localized name and a
 * Realm list of Category rows, which in turn hold SubCategory rows. It implements
 * IProductParameter, and the constructor fixes its kind to ProductAttribute.TOP_LEVEL_CATEGORY in
 * an @Ignore field that Realm does not store.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import com.mivavio.sellers.database.base.IProductParameter;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.views.product.ProductAttribute;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;

public class TopLevelCategory extends RealmObject implements IProductParameter {

    private String id;
    private LocalizedString localizedName;

    @Ignore
    private ProductAttribute productAttribute;

    private RealmList<Category> categories;

    public TopLevelCategory() {
        productAttribute = ProductAttribute.TOP_LEVEL_CATEGORY;
    }

    public RealmList<Category> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<Category> categories) {
        this.categories = categories;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public LocalizedString getLocalizedName() {
        return localizedName;
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }

    @Override
    public ProductAttribute getProductAttribute() {
        return productAttribute;
    }

    /**
     * Always null at this level, so callers going through IProductParameter must handle a null
     * map.
     */
    @Override
    public HashMap<String, String> getExtraParams() {
        return null;
    }
}
