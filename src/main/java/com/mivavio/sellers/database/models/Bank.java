/*
 * Holds only a bank's LocalizedString name. There is no id and only the default constructor, so
 * the name is set afterwards.
 */
package com.mivavio.sellers.database.models;

import com.mivavio.sellers.database.base.HasLocalizedName;
import com.mivavio.sellers.database.realm.models.LocalizedString;

public class Bank implements HasLocalizedName {

    /**
     * Package-private, so classes in this package can also write it without the setter.
     */
    LocalizedString localizedName;

    @Override
    public LocalizedString getLocalizedName() {
        return localizedName;
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }
}
