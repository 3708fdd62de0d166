/*
 * Second level of the location tree: a province with an id, a localized name and a deprecation
 * flag, returned by LocalRegionJson.getL2Details and holding its districts as DistrictJson
 * entries.
 */
package com.mivavio.sellers.api.models;

import java.io.Serializable;
import java.util.List;

public class ProvincesJson implements HasLocalizedNameJson, Serializable {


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

    public List<DistrictJson> getL3Details() {
        return l3Details;
    }

    private List<DistrictJson> l3Details;

}
