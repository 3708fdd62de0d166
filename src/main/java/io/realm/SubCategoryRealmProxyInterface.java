/*
 * Declares realmGet$/realmSet$ accessor pairs for a subcategory record: a string id, a localized
 * name, two boolean flags, and six RealmList fields. The lists link the subcategory to its variant
 * parameters and their choices, its quantity units, its facets and its facet choices. Each list
 * getter returns a whole RealmList, and each list setter takes a whole RealmList.
 */
package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;

public interface SubCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public LocalizedString realmGet$localizedName();
    public void realmSet$localizedName(LocalizedString value);
    /**
     * hasSizeParameters and hasCapacityParameters are independent primitive booleans, so a
     * subcategory may have both flags set, either one, or neither.
     */
    public boolean realmGet$hasSizeParameters();
    public void realmSet$hasSizeParameters(boolean value);
    public boolean realmGet$hasCapacityParameters();
    public void realmSet$hasCapacityParameters(boolean value);
    public RealmList<VariantParameter> realmGet$variantParameters();
    public void realmSet$variantParameters(RealmList<VariantParameter> value);
    public RealmList<VariantParameterChoice> realmGet$variantParameterChoices();
    public void realmSet$variantParameterChoices(RealmList<VariantParameterChoice> value);
    public RealmList<QuantityUnitModel> realmGet$quantityUnitModels();
    public void realmSet$quantityUnitModels(RealmList<QuantityUnitModel> value);
    /**
     * multiSelectableFacets and optionalFacets both hold Facet elements, and only the accessor
     * pair used tells the two lists apart.
     */
    public RealmList<Facet> realmGet$multiSelectableFacets();
    public void realmSet$multiSelectableFacets(RealmList<Facet> value);
    public RealmList<Facet> realmGet$optionalFacets();
    public void realmSet$optionalFacets(RealmList<Facet> value);
    public RealmList<FacetChoice> realmGet$facetChoices();
    public void realmSet$facetChoices(RealmList<FacetChoice> value);
}
