/*
 * Resolves facet choices in two ways. byId rebuilds Facet objects from the shared singleton's
 * facet lists and searches their choices. getCount and itemAtPosition instead go through the
 * facets source of the current spec, so their results depend on what that source's byId returns.
 */
package com.mivavio.sellers.mock.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.FacetChoiceJson;
import com.mivavio.sellers.service.categories_loader.api.models.FacetJson;
import com.mivavio.sellers.service.sources.FacetChoicesSource;
import com.mivavio.sellers.spec.SpecProvider;

import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;

public class MockFacetChoicesSource implements FacetChoicesSource {

    @Override
    public FacetChoice byId(String facetChoiceId) {
        Facet facet = null;
        final Iterator<List<FacetJson>> iterator = MockTopLevelCategoriesSource.getInstance(null).getSubCategoryIdsToFacets().values().iterator();
        // Every list's entries are scanned until a choice with the given id is found.
        while (iterator.hasNext()) {
            for (final FacetJson facetJson : iterator.next()) {
                // Each matching candidate is rebuilt from JSON on every call, so the returned
                // choice is a new object. The first choice with the id wins even if several facets
                // carry it.
                facet = facetFromFacetJson(facetJson);
                for (FacetChoice facetChoice: facet.getFacetChoices()) {
                    if(facetChoice.getId().equals(facetChoiceId))
                        return facetChoice;
                }
            }
        }
        return null;
    }

    @Override
    public int getCount(String facetId) {
        // If the spec source's byId returns null for this id, the chained getFacetChoices call
        // throws NullPointerException.
        return SpecProvider.getSpec().facetsSource(null).byId(facetId).getFacetChoices().size();
    }

    @Override
    public FacetChoice itemAtPosition(String facetId, int position) {
        // An out-of-range position fails in the list's get call.
        return SpecProvider.getSpec().facetsSource(null).byId(facetId).getFacetChoices().get(position);
    }

    /**
     * Converts one FacetJson and every one of its choices, in order, into a Facet that owns a new
     * unmanaged RealmList.
     */
    public Facet facetFromFacetJson(FacetJson facetJson) {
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
}
