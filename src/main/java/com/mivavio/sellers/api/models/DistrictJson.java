/*
 * Third-level location entry with an id, a localized name and a deprecation flag, listed by
 * ProvincesJson.getL3Details.
 */
package com.mivavio.sellers.api.models;

import java.io.Serializable;

public class DistrictJson implements HasLocalizedNameJson, Serializable {


    public String getId() {
        return id;
    }

    private String id;

    @Override
    public LocalizedStringJson getName() {
        return name;
    }

    private LocalizedStringJson name;

    /**
     * The flag is boxed, so it is null when never set.
     */
    public Boolean getDeprecated() {
        return isDeprecated;
    }

    private Boolean isDeprecated;


}
