/*
 * Top level of the location tree: a region with an id, a localized name and a deprecation flag,
 * holding its provinces as ProvincesJson entries, which in turn hold DistrictJson entries.
 */
package com.mivavio.sellers.api.models;

import java.io.Serializable;
import java.util.List;

public class LocalRegionJson implements HasLocalizedNameJson, Serializable
{

    public String getId() {
        return id;
    }

    private String id;

    @Override
    public LocalizedStringJson getName() {
        return name;
    }

    private LocalizedStringJson name;

    public Boolean getDeprecated() {
        return isDeprecated;
    }

    private Boolean isDeprecated;

    public List<ProvincesJson> getL2Details() {
        return l2Details;
    }

    private List<ProvincesJson> l2Details;


}
