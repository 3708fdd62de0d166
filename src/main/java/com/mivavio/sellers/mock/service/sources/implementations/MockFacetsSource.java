/*
 * Serves facets for sub-categories from the facet lists kept by the shared mock singleton.
 * itemAtPosition converts one JSON entry together with all its choices. byId merges every entry
 * that shares the requested id into one Facet whose choices are the union of theirs, keeping the
 * first occurrence of each choice id. The helper methods split a facet's header (id and name) from
 * its choice list, so byId can add choices step by step.
 */
package com.mivavio.sellers.mock.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.FacetChoiceJson;
import com.mivavio.sellers.service.categories_loader.api.models.FacetJson;
import com.mivavio.sellers.service.sources.FacetsSource;

import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;

public class MockFacetsSource implements FacetsSource {

    @Override
    public int getCount(String subCategoryId) {
        // A sub-category missing from the map yields a null list and a NullPointerException.
        return MockTopLevelCategoriesSource.getInstance(null).getSubCategoryIdsToFacets().get(subCategoryId).size();
    }

    @Override
    public Facet itemAtPosition(String subCategoryId, int position) {
        // An out-of-range position throws from get before any conversion is done.
        FacetJson facetJson = MockTopLevelCategoriesSource.getInstance(null).getSubCategoryIdsToFacets().get(subCategoryId).get(position);
        Facet facet = new Facet();
        facet.setId(facetJson.getId());
        facet.setLocalizedName(LocalizedStringService.toLocalizedString(facetJson.getName()));
        RealmList<FacetChoice> facetChoicesList = new RealmList<>();
        for (FacetChoiceJson facetChoiceJson: facetJson.getFacetChoices()) {
            FacetChoice facetChoice = new FacetChoice();
            facetChoice.setId(facetChoiceJson.getId());
            facetChoice.setLocalizedName(LocalizedStringService.toLocalizedString(facetChoiceJson.getName()));
            facetChoicesList.add(facetChoice);
        }
        facet.setFacetChoices(facetChoicesList);
        return facet;
    }

    @Override
    public Facet byId(String facetId) {
        Facet facet = null;
        final Iterator<List<FacetJson>> iterator = MockTopLevelCategoriesSource.getInstance(null).getSubCategoryIdsToFacets().values().iterator();
        // The outer loop ends after the first list that contains a match. Facets with the same id
        // are therefore merged only within that list, and later lists are not searched.
        while (facet == null && iterator.hasNext()) {
            for (final FacetJson facetJson : iterator.next()) {
                if(facetJson.getId().equals(facetId)) {
                    if(facet == null)
                        facet = facetFromFacetJson(facetJson);

                    // Merge the choices of every matching facet, skipping ids already present
                    final RealmList<FacetChoice> facetChoicesList = getFacetChoices(facetJson);

                    final RealmList<FacetChoice> existingFacetChoices = facet.getFacetChoices();
                    // If the facet has no choice list yet, all of this entry's choices are copied
                    // into a new list. Otherwise only the choices whose ids are not yet present
                    // are appended.
                    if(existingFacetChoices == null) {
                        final RealmList<FacetChoice> facetChoices = new RealmList<>();
                        if(facetChoicesList.size() > 0)
                            facetChoices.addAll(facetChoicesList);
                        facet.setFacetChoices(facetChoices);
                    } else {
                        // Example: existing a,b plus incoming b,c appends only c, giving a,b,c.
                        // Each incoming choice is compared only against the existing list, so an
                        // id repeated within one incoming entry is appended twice.
                        final RealmList<FacetChoice> newFacetChoices = new RealmList<>();
                        for (final FacetChoice facetChoice : facetChoicesList) {
                            boolean foundExistingFacetChoice = false;
                            for(final FacetChoice existingFacetChoice: existingFacetChoices) {
                                if(existingFacetChoice.getId().equals(facetChoice.getId())) {
                                    foundExistingFacetChoice = true;
                                    break;
                                }
                            }
                            if(!foundExistingFacetChoice) {
                                newFacetChoices.add(facetChoice);
                            }
                        }
                        // New choices are collected first and appended only after the scan, so the
                        // existing list is not changed while it is being iterated.
                        if(newFacetChoices.size() > 0)
                            existingFacetChoices.addAll(newFacetChoices);
                    }
                }
            }
        }
        return facet;
    }

    /**
     * Builds a new unmanaged RealmList holding one FacetChoice per JSON choice, in the same order,
     * for byId to merge.
     */
    private RealmList<FacetChoice> getFacetChoices(FacetJson facetJson) {
        final RealmList<FacetChoice> facetChoicesList = new RealmList<>();
        for (final FacetChoiceJson facetChoiceJson : facetJson.getFacetChoices()) {
            final FacetChoice facetChoice = new FacetChoice();
            facetChoice.setId(facetChoiceJson.getId());
            facetChoice.setLocalizedName(LocalizedStringService.toLocalizedString(facetChoiceJson.getName()));
            facetChoicesList.add(facetChoice);
        }
        return facetChoicesList;
    }

    /**
     * Copies only id and localized name and leaves the choice list unset, for byId to fill in.
     */
    public Facet facetFromFacetJson(FacetJson facetJson) {
        Facet facet = new Facet();
        facet.setId(facetJson.getId());
        facet.setLocalizedName(LocalizedStringService.toLocalizedString(facetJson.getName()));
        return facet;
    }
}
