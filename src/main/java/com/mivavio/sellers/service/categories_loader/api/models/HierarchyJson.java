/*
 * Root of the category payload: facet and variant parameter definitions plus the top-level
 * category tree, which CategoriesLoader writes in that order.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import java.io.Serializable;
import java.util.List;

public class HierarchyJson implements Serializable {
    private List<FacetJson> facets;
    private List<VariantParameterJson> variantParameters;
    private List<TopLevelCategoryJson> topLevelCategories;
    /**
     * CategoriesLoader stores this as the CATEGORY_HIERARCHY version string.
     */
    private String version;

    public List<FacetJson> getFacets() {
        return facets;
    }

    public List<VariantParameterJson> getVariantParameters() {
        return variantParameters;
    }

    public List<TopLevelCategoryJson> getTopLevelCategories() {
        return topLevelCategories;
    }

    public String getVersion() {
        return version;
    }
}
