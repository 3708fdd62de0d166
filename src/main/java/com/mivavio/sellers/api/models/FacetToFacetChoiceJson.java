/*
 * Describes one facet by id, the ids of the choices allowed for it, and whether several choices
 * may be picked or the facet left out.
 */
package com.mivavio.sellers.api.models;

import java.util.List;

public class FacetToFacetChoiceJson {
    public String getId() {
        return id;
    }

    private  String id;


    public boolean isMultiSelectable() {
        return isMultiSelectable;
    }

    /**
     * These flags are primitive, so a missing value reads as false.
     */
    private  boolean isMultiSelectable;



    public List<String> getFacetChoiceIds() {
        return facetChoiceIds;
    }

    private  List<String> facetChoiceIds;



    public boolean isOptional() {
        return isOptional;
    }

    private  boolean isOptional;
}
