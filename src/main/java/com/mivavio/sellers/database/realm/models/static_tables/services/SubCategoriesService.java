/*
 * Rebuilds a SubCategory row from loader JSON. It links the row to facets, facet choices, variant
 * parameters and variant parameter choices that must already be in Realm, and it creates fresh
 * quantity-unit rows. Every list on the row is cleared and refilled from the JSON, so the stored
 * links follow the latest import. A referenced id that is not found throws a RuntimeException. The
 * finally block then rolls back a transaction this method opened itself, and when the caller owns
 * the transaction the exception simply propagates to it. Lookups by id and a full listing complete
 * the class.
 */
package com.mivavio.sellers.database.realm.models.static_tables.services;

import com.mivavio.sellers.api.models.FacetToFacetChoiceJson;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.SubCategoryJson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Map;

public class SubCategoriesService {

    public static final String ID = "id";

    public static SubCategory createOrUpdate(Realm realm, SubCategoryJson subCategoryJson) {
        return createOrUpdate(realm, subCategoryJson, false);
    }

    public static SubCategory createOrUpdate(final Realm realm, final SubCategoryJson subCategoryJson, final boolean inTransaction) {
        // The id lookup runs before the transaction opens. The row is created only after
        // beginTransaction, because createObject needs an open write transaction.
        SubCategory model = realm.where(SubCategory.class).equalTo(ID, subCategoryJson.getId()).findFirst();
        if (!inTransaction) realm.beginTransaction();
        try {
        if (model == null) {
            model = realm.createObject(SubCategory.class, subCategoryJson.getId());
        }

        LocalizedString localizedName =
                LocalizedStringService.createOrUpdate(realm, subCategoryJson.getName(), true);
        model.setLocalizedName(localizedName);

        RealmList<FacetChoice> facetChoices = model.getFacetChoices();
        facetChoices.clear();
        RealmList<Facet> multiSelectableFacets = model.getMultiSelectableFacets();
        multiSelectableFacets.clear();
        RealmList<Facet> optionalFacets = model.getOptionalFacets();
        optionalFacets.clear();
        for (FacetToFacetChoiceJson facetToFacetChoiceJson : subCategoryJson.getFacets()) {
            // Only facets flagged multi-selectable or optional are looked up and linked. A facet
            // flagged both goes into both lists, and one flagged neither contributes only its
            // choice ids below.
            if (facetToFacetChoiceJson.isMultiSelectable() || facetToFacetChoiceJson.isOptional()) {
                Facet facet = FacetsService.findById(realm, facetToFacetChoiceJson.getId());
                if (facet != null) {
                    if (facetToFacetChoiceJson.isMultiSelectable())
                        multiSelectableFacets.add(facet);
                    if (facetToFacetChoiceJson.isOptional())
                        optionalFacets.add(facet);

                } else {
                    throw new RuntimeException("Invalid json");
                }
            }
            // Choice ids are linked for every facet entry, in JSON order, without checking which
            // facet owns each choice.
            for (String id : facetToFacetChoiceJson.getFacetChoiceIds()) {
                FacetChoice facetChoice =
                        FacetChoicesService.findById(realm, id);
                if (facetChoice != null) {
                    facetChoices.add(facetChoice);
                } else {
                    throw new RuntimeException("Invalid json");
                }
            }
        }

        RealmList<VariantParameterChoice> variantParameterChoices =
                model.getVariantParameterChoices();
        variantParameterChoices.clear();
        RealmList<VariantParameter> variantParameters = model.getVariantParameters();
        variantParameters.clear();
        for (Map.Entry<String, List<String>> variantParameterChoiceEntry :
                subCategoryJson.getVariantParameters().entrySet()) {
            VariantParameter variantParameter =
                    VariantParameterService.findById(realm, variantParameterChoiceEntry.getKey());
            if (variantParameter != null) {
                variantParameters.add(variantParameter);

                // These flags are only ever set to true in this method, so a value set by an
                // earlier import stays set. The capacity test runs only when the size branch was
                // not taken, and since an id cannot equal both, each parameter sets at most one
                // flag.
                if (!model.isHasSizeParameters() &&
                        variantParameter.getId().equals(VariantParameter.VariantParameterEnum.SIZE.getId()))
                    model.setHasSizeParameters(true);
                else if(!model.isHasCapacityParameters() &&
                        variantParameter.getId().equals(VariantParameter.VariantParameterEnum.CAPACITY.getId()))
                    model.setHasCapacityParameters(true);

            } else {
                throw new RuntimeException("Invalid json");
            }
            // The entry's value lists the choice ids for that parameter. Each id must exist, or
            // the import stops with an exception.
            for (String variantParameterChoiceId : variantParameterChoiceEntry.getValue()) {
                VariantParameterChoice variantParameterChoice =
                        VariantParameterChoiceService.findById(realm, variantParameterChoiceId);
                if (variantParameterChoice != null) {
                    variantParameterChoices.add(variantParameterChoice);
                } else {
                    throw new RuntimeException("Invalid json");
                }
            }
        }

        RealmList<QuantityUnitModel> quantityUnitModels = model.getQuantityUnitModels();
        quantityUnitModels.clear();
        for(String quantityUnit: subCategoryJson.getQuantityUnits()){
            // A fresh unmanaged object is built and copied into Realm each time. The managed copy
            // returned by copyToRealm is what gets linked, and the unmanaged original is not used
            // again.
            QuantityUnitModel quantityUnitModel = new QuantityUnitModel();
            quantityUnitModel.setQuantityUnit(quantityUnit);
            quantityUnitModel = realm.copyToRealm(quantityUnitModel);
            quantityUnitModels.add(quantityUnitModel);
        }

        // Commits only when this method opened the transaction. After a successful commit
        // isInTransaction is false, so the finally block does nothing.
        if (!inTransaction) realm.commitTransaction();
        } finally {
            // An open transaction reaches this point only when something threw before the commit,
            // for example a missing facet choice id. The partial rebuild is then discarded before
            // the exception continues up.
            if (!inTransaction && realm.isInTransaction()) realm.cancelTransaction();
        }
        return model;
    }

    public static SubCategory findById(Realm realm, String id) {
        return realm.where(SubCategory.class).equalTo(ID, id).findFirst();
    }

    public static RealmList<SubCategory> findAll(Realm realm) {
        RealmList<SubCategory> subCategories = new RealmList<>();
        for (SubCategory subCategory : realm.where(SubCategory.class).findAll()) {
            subCategories.add(subCategory);
        }
        return subCategories;
    }
}
