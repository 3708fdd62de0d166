/*
 * Declares accessor pairs for a facet: its String id, a linked LocalizedString name, and a
 * RealmList of FacetChoice entries whose accessors FacetChoiceRealmProxyInterface declares.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;

public interface FacetRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public LocalizedString realmGet$localizedName();
    public void realmSet$localizedName(LocalizedString value);
    public RealmList<FacetChoice> realmGet$facetChoices();
    public void realmSet$facetChoices(RealmList<FacetChoice> value);
}
