/*
 * Persists a single facet choice as an id and a localized name, tagged
 * ProductAttribute.FACET_CHOICE through IProductParameter. It holds no list of children, so it is
 * a leaf of the catalogue tree.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import com.mivavio.sellers.database.base.IProductParameter;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.views.product.ProductAttribute;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;

public class FacetChoice extends RealmObject implements IProductParameter {

    private String id;
    private LocalizedString localizedName;

    /**
     * Not stored by Realm; the constructor is the only place in this class that sets it.
     */
    @Ignore
    private ProductAttribute productAttribute;

    public FacetChoice() {
        this.productAttribute = ProductAttribute.FACET_CHOICE;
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
    public ProductAttribute getProductAttribute() {
        return this.productAttribute;
    }

    /**
     * Always returns null, as Facet does.
     */
    @Override
    public HashMap<String, String> getExtraParams() {
        return null;
    }
}
