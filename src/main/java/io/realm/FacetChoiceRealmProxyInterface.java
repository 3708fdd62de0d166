/*
 * Declares accessor pairs for a facet choice, made up of a String id and a linked LocalizedString
 * name.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;

public interface FacetChoiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public LocalizedString realmGet$localizedName();
    public void realmSet$localizedName(LocalizedString value);
}
