/*
 * A local region record with an id, a localized name and a deprecation flag. It is built from a
 * LocalRegionJson, from explicit values, or empty for later setter calls.
 */
package com.mivavio.sellers.database.models;

import com.mivavio.sellers.api.models.LocalRegionJson;
import com.mivavio.sellers.database.base.HasLocalizedName;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;

public class LocalRegion implements HasLocalizedName {

    private String id;
    private LocalizedString localizedName;
    private boolean isDeprecated;

    public LocalRegion(LocalRegionJson localRegionJson) {

        this.id = localRegionJson.getId();

        // The JSON name goes through LocalizedStringService, so the field holds a LocalizedString
        // built from it.
        localizedName = LocalizedStringService.toLocalizedString(localRegionJson.getName());
        this.isDeprecated = localRegionJson.getDeprecated();
    }

    public LocalRegion(String id, LocalizedString localizedName, boolean isDeprecated) {
        this.id = id;
        this.localizedName = localizedName;
        this.isDeprecated = isDeprecated;
    }

    /**
     * With this constructor, id and name stay null and isDeprecated false until set.
     */
    public LocalRegion() {
    }

    @Override
    public LocalizedString getLocalizedName() {
        return localizedName;
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDeprecated() {
        return isDeprecated;
    }

    public void setDeprecated(boolean deprecated) {
        isDeprecated = deprecated;
    }
}
