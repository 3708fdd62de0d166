/*
 * A province record with an id, a localized name and a deprecation flag. It is created from a
 * ProvincesJson, from explicit values, or empty and then filled with setters.
 */
package com.mivavio.sellers.database.models;

import com.mivavio.sellers.api.models.ProvincesJson;
import com.mivavio.sellers.database.base.HasLocalizedName;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;

public class Province implements HasLocalizedName {
    private String id;
    private LocalizedString localizedName;
    private boolean isDeprecated;

    public Province(ProvincesJson provincesJson) {
        this.id = provincesJson.getId();
        // The name is converted with LocalizedStringService.toLocalizedString; the id and flag are
        // copied straight from the JSON getters.
        this.localizedName = LocalizedStringService.toLocalizedString(provincesJson.getName());
        this.isDeprecated = provincesJson.getDeprecated();
    }

    public Province(String id, LocalizedString localizedName, boolean isDeprecated) {
        this.id = id;
        this.localizedName = localizedName;
        this.isDeprecated = isDeprecated;
    }

    /**
     * Fields start as null ids and names with isDeprecated false.
     */
    public Province() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public LocalizedString getLocalizedName() {
        return localizedName;
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }

    public boolean isDeprecated() {
        return isDeprecated;
    }

    public void setDeprecated(boolean deprecated) {
        isDeprecated = deprecated;
    }
}
