/*
 * Declares a getter and a setter for each of six stored fields of a variant parameter choice,
 * named in Realm's realmGet$/realmSet$ proxy style. Three of the fields are strings (id,
 * additionalInfo, tag). The other three hold objects: a LocalizedString, a VariantParameter and a
 * DisplayDetails.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;

/**
 * Each get/set pair matches one stored field of a variant parameter choice; id is the primary key.
 */
public interface VariantParameterChoiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public LocalizedString realmGet$localizedName();
    public void realmSet$localizedName(LocalizedString value);
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
    /**
     * variantParameter and display refer to other stored model objects rather than plain values.
     */
    public VariantParameter realmGet$variantParameter();
    public void realmSet$variantParameter(VariantParameter value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public DisplayDetails realmGet$display();
    public void realmSet$display(DisplayDetails value);
}
