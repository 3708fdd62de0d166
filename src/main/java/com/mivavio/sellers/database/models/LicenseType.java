/*
 * A license type's id and LocalizedString name, filled only through setters or direct field
 * access, since only the default constructor exists.
 */
package com.mivavio.sellers.database.models;

import com.mivavio.sellers.database.base.HasLocalizedName;
import com.mivavio.sellers.database.realm.models.LocalizedString;

public class LicenseType implements HasLocalizedName {

    /**
     * Both fields are package-private, so code in this package can write them directly.
     */
    String id;
    LocalizedString localizedName;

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
}
