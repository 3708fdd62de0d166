/*
 * Leaf of the category tree, with a localized name, facet links, a variant parameter map and
 * quantity unit strings.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import com.mivavio.sellers.api.models.FacetToFacetChoiceJson;
import com.mivavio.sellers.api.models.LocalizedStringJson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SubCategoryJson implements Serializable {
    private String id;
    private LocalizedStringJson name;
    private List<FacetToFacetChoiceJson> facets;
    /**
     * Each string key maps to a list of strings, and the getter returns the concrete HashMap type.
     */
    private HashMap<String, List<String>> variantParameters;
    /**
     * Plain strings with no localized form, unlike the name.
     */
    private List<String> quantityUnits;

    public String getId() {
        return id;
    }

    public LocalizedStringJson getName() {
        return name;
    }


    public List<FacetToFacetChoiceJson> getFacets() {
        return facets;
    }

    public HashMap<String, List<String>> getVariantParameters() {
        return variantParameters;
    }

    public List<String> getQuantityUnits() {
        return quantityUnits;
    }
}
