/*
 * Contract for objects whose display name is a LocalizedString that can be read and replaced.
 */
package com.mivavio.sellers.database.base;

import com.mivavio.sellers.database.realm.models.LocalizedString;

public interface HasLocalizedName {

    LocalizedString getLocalizedName();

    void setLocalizedName(LocalizedString localizedName);
}
