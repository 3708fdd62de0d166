/*
 * Models the choices of one facet for one subcategory as a checkable list bound to a
 * SerializableProduct. The constructor loads the facet and subcategory from the static Realm
 * database, builds the list once, and reads whether the subcategory marks the facet as
 * multi-selectable or optional. check and unCheck keep each container's flag in step with the
 * product's facet choice id list. For a single-select facet, checking a new choice unchecks the
 * other one. The product's ids are read only at construction, so later outside changes to them do
 * not reach the containers.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetsService;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.service.sources.ApplicableFacetChoices;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplicableFacetChoicesImpl implements ApplicableFacetChoices {

    private final Realm staticRealmDB;
    private final String facetId;
    private final String subCategoryId;
    private final SerializableProduct serializableProduct;
    /**
     * Built once in the constructor; the positions passed to itemAtPosition, check and unCheck
     * index into it.
     */
    private List<FacetChoiceContainer> facetChoices;
    private final boolean multiSelectable;
    private final boolean isOptional;

    public ApplicableFacetChoicesImpl(Realm staticRealmDB, String facetId, String subCategoryId, SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDB;
        this.facetId = facetId;
        this.subCategoryId = subCategoryId;
        this.serializableProduct = serializableProduct;
        Facet facet = FacetsService.findById(staticRealmDB, facetId);
        SubCategory subCategory = SubCategoriesService.findById(staticRealmDB, subCategoryId);

        facetChoices = getApplicableFacetChoices(facet, subCategory);
        multiSelectable = subCategory.getMultiSelectableFacets().contains(facet);
        isOptional = subCategory.getOptionalFacets().contains(facet);
    }

    /**
     * Keeps only the choices that the facet offers and the subcategory also allows, in the facet's
     * order. Each starts checked when its id is already in the product's list; a null list leaves
     * them all unchecked.
     */
    private List<FacetChoiceContainer> getApplicableFacetChoices(final Facet facet,
                                                                 final SubCategory subCategory) {
        List<FacetChoiceContainer> localFacetChoices = new ArrayList<>();
        Iterator<FacetChoice> iterator = facet.getFacetChoices().iterator();
        while (iterator.hasNext()) {
            FacetChoice facetChoice = iterator.next();
            if (subCategory.getFacetChoices().contains(facetChoice)) {
                boolean isChecked = false;
                String id = facetChoice.getId();
                String localizedName = SpecProvider.getSpec().localizedTuv(facetChoice.getLocalizedName());
                List<String> facetChoiceIds = serializableProduct.getFacetChoiceIds();
                if (facetChoiceIds != null) {
                    isChecked = facetChoiceIds.contains(id);
                }
                localFacetChoices.add(new FacetChoiceContainer(id, localizedName, isChecked));
            }
        }
        return localFacetChoices;
    }

    @Override
    public int getCount() {
        return facetChoices.size();
    }

    @Override
    public FacetChoiceContainer itemAtPosition(final int index) {
        return this.facetChoices.get(index);
    }

    @Override
    public boolean isMultiSelectable() {
        return multiSelectable;
    }

    @Override
    public boolean isOptional() {
        return isOptional;
    }

    @Override
    public void check(final int index) {
        FacetChoiceContainer facetChoiceContainer = this.facetChoices.get(index);
        facetChoiceContainer.setChecked(true);
        List<String> facetChoiceIds = serializableProduct.getFacetChoiceIds();
        // Creates the id list on first use and hands it to the product before adding to it.
        if (facetChoiceIds == null) {
            facetChoiceIds = new ArrayList<>();
            serializableProduct.setFacetChoiceIds(facetChoiceIds);
        }
        // Skips duplicates, so checking the same index twice leaves a single id.
        if (!facetChoiceIds.contains(facetChoiceContainer.getFacetChoiceId())) {
            facetChoiceIds.add(facetChoiceContainer.getFacetChoiceId());
        }

        // For a single-select facet, clears the first other checked choice. Stopping after one is
        // enough while every check keeps at most one choice checked: with A checked, checking C
        // unchecks A and leaves only C.
        if (!isMultiSelectable()) {
            for (int i = 0; i < this.facetChoices.size(); i++) {
                FacetChoiceContainer tempFacetChoiceContainer = this.facetChoices.get(i);
                if (tempFacetChoiceContainer.isChecked() && !tempFacetChoiceContainer.getFacetChoiceId().equals(facetChoiceContainer.getFacetChoiceId())) {
                    unCheck(i);
                    break;
                }
            }
        }
    }

    @Override
    public void unCheck(final int index) {
        FacetChoiceContainer facetChoiceContainer = this.facetChoices.get(index);
        facetChoiceContainer.setChecked(false);
        // Removes one occurrence of the id; when there is no list, only the container's flag
        // changes.
        List<String> facetChoiceIds = serializableProduct.getFacetChoiceIds();
        if (facetChoiceIds != null) {
            facetChoiceIds.remove(facetChoiceContainer.getFacetChoiceId());
        }
    }
}
