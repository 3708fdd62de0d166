/*
 * Read-only facet choice with an id and a localized name; unlike most sibling models it is not
 * Serializable.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import com.mivavio.sellers.api.models.LocalizedStringJson;

public class FacetChoiceJson {
    private String id;
    private LocalizedStringJson name;


    public String getId() {
        return id;
    }

    public LocalizedStringJson getName() {
        return name;
    }


}
