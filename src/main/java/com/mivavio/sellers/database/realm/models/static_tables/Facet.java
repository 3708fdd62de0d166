/*
 * Persists a facet: an id, a localized name and the list of FacetChoice rows it offers, fitted to
 * IProductParameter. The constructor fixes its kind to ProductAttribute.FACET. That kind sits in
 * an @Ignore field, so Realm does not store it and only the constructor sets it.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import com.mivavio.sellers.database.base.IProductParameter;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.views.product.ProductAttribute;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;

public class Facet extends RealmObject implements IProductParameter {

    private String id;
    private LocalizedString localizedName;

    @Ignore
    private ProductAttribute productAttribute;

    private RealmList<FacetChoice> facetChoices;

    public Facet() {
        productAttribute = ProductAttribute.FACET;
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

    public RealmList<FacetChoice> getFacetChoices() {
        return facetChoices;
    }

    public void setFacetChoices(RealmList<FacetChoice> facetChoices) {
        this.facetChoices = facetChoices;
    }

    @Override
    public ProductAttribute getProductAttribute() {
        return productAttribute;
    }

    /**
     * Always null for facets, so code working through IProductParameter must check for null before
     * reading extra parameters.
     */
    @Override
    public HashMap<String, String> getExtraParams() {
        return null;
    }
}
