/*
 * Wraps one facet choice id string so that Product can keep its choices in a RealmList.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import io.realm.RealmObject;

public class ProductToFacetChoiceId extends RealmObject {
    private String facetChoiceId;

    public String getFacetChoiceId() {
        return facetChoiceId;
    }

    public void setFacetChoiceId(String facetChoiceId) {
        this.facetChoiceId = facetChoiceId;
    }
}
