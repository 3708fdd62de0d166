/*
 * Facet with an id, a localized name and its FacetChoiceJson entries; CategoriesLoader hands the
 * hierarchy's list of these to FacetsService.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import com.mivavio.sellers.api.models.LocalizedStringJson;

import java.util.List;

public class FacetJson {
    private String id;
    private LocalizedStringJson name;
    private List<FacetChoiceJson> facetChoices;

    public String getId() {
        return id;
    }

    public LocalizedStringJson getName() {
        return name;
    }

    public List<FacetChoiceJson> getFacetChoices() {
        return facetChoices;
    }
}
