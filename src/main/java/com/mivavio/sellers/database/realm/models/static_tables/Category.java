/*
 * Persists a category node of the catalogue tree: an id, a localized name and the Realm list of
 * SubCategory rows under it. These are exposed through IProductParameter, which all the
 * static-table models share. The constructor tags each instance as ProductAttribute.CATEGORY so
 * generic code can tell the kinds apart.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import com.mivavio.sellers.database.base.IProductParameter;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.views.product.ProductAttribute;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;

public class Category extends RealmObject implements IProductParameter {

    private String id;
    private LocalizedString localizedName;

    @Ignore
    public ProductAttribute productAttribute;

    /**
     * Not stored by Realm; getExtraParams returns this field as it stands, which may be null.
     */
    @Ignore
    private HashMap<String, String> extraParams;
    
    private RealmList<SubCategory> subCategories;

    public Category() {
        productAttribute = ProductAttribute.CATEGORY;
    }

    public RealmList<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(RealmList<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public ProductAttribute getProductAttribute() {
        return productAttribute;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public LocalizedString getLocalizedName() {
        return this.localizedName;
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }

    @Override
    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }
}
