/*
 * Persists a subcategory, the catalogue node that carries what a product listed under it can be
 * described with. That covers optional and multi-selectable facets, facet choices, variant
 * parameters and their choices, quantity unit models, and flags for size and capacity parameters.
 * Like the other static-table models it implements IProductParameter with an id and a localized
 * name. Unlike them, it also lets callers overwrite its kind and set extra parameters. Both the
 * kind and the extra parameters are @Ignore fields, so they live only in memory and are not
 * written to the database.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import com.mivavio.sellers.database.base.IProductParameter;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.views.product.ProductAttribute;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;

public class SubCategory extends RealmObject implements IProductParameter {

    private String id;
    private LocalizedString localizedName;

    @Ignore
    private ProductAttribute productAttribute;

    @Ignore
    private HashMap<String, String> extraParams;

    /**
     * Persisted flags with no logic attached in this class; their getters follow the isHas naming
     * derived from the field names.
     */
    private boolean hasSizeParameters;
    private boolean hasCapacityParameters;

    /**
     * Both lists hold Facet rows; whether a facet is optional or multi-selectable depends on which
     * list it sits in, not on anything stored on Facet itself.
     */
    private RealmList<Facet> optionalFacets;
    private RealmList<Facet> multiSelectableFacets;
    private RealmList<FacetChoice> facetChoices;
    /**
     * Each VariantParameter row carries its own choice list too, so choices can be reached both
     * from this subcategory directly and through each parameter.
     */
    private RealmList<VariantParameter> variantParameters;
    private RealmList<VariantParameterChoice> variantParameterChoices;
    private RealmList<QuantityUnitModel> quantityUnitModels;

    public SubCategory() {
        this.productAttribute = ProductAttribute.SUBCATEGORY;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public LocalizedString getLocalizedName() {
        return this.localizedName;
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }

    @Override
    public ProductAttribute getProductAttribute() {
        return this.productAttribute;
    }

    public RealmList<FacetChoice> getFacetChoices() {
        return facetChoices;
    }

    public void setFacetChoices(RealmList<FacetChoice> facetChoices) {
        this.facetChoices = facetChoices;
    }

    public RealmList<Facet> getMultiSelectableFacets() {
        return multiSelectableFacets;
    }

    public void setMultiSelectableFacets(RealmList<Facet> multiSelectableFacets) {
        this.multiSelectableFacets = multiSelectableFacets;
    }

    public boolean isHasSizeParameters() {
        return hasSizeParameters;
    }

    public void setHasSizeParameters(boolean hasSizeParameters) {
        this.hasSizeParameters = hasSizeParameters;
    }
    /**
     * Replaces the SUBCATEGORY kind set by the constructor. The field is not persisted, so the
     * override lasts only for this in-memory instance.
     */
    public void setProductAttribute(ProductAttribute productAttribute){
        this.productAttribute = productAttribute;
    }
    public void setExtraParams(HashMap<String, String> extraParams){
        this.extraParams = extraParams;
    }

    public RealmList<VariantParameterChoice> getVariantParameterChoices() {
        return variantParameterChoices;
    }

    public RealmList<VariantParameter> getVariantParameters() {
        return variantParameters;
    }
    public void setVariantParameters(RealmList<VariantParameter> parameters){
        this.variantParameters = parameters;
    }

    public void setVariantParameterChoices(RealmList<VariantParameterChoice> choices) {
        this.variantParameterChoices = choices;
    }

    public boolean isHasCapacityParameters() {
        return hasCapacityParameters;
    }

    public void setHasCapacityParameters(boolean hasCapacityParameters) {
        this.hasCapacityParameters = hasCapacityParameters;
    }

    public RealmList<Facet> getOptionalFacets() {
        return optionalFacets;
    }

    public void setOptionalFacets(RealmList<Facet> optionalFacets) {
        this.optionalFacets = optionalFacets;
    }

    public RealmList<QuantityUnitModel> getQuantityUnitModels() {
        return quantityUnitModels;
    }

    public void setQuantityUnitModels(RealmList<QuantityUnitModel> quantityUnitModels) {
        this.quantityUnitModels = quantityUnitModels;
    }

    @Override
    public HashMap<String, String> getExtraParams() {
        return null;
    }
}
