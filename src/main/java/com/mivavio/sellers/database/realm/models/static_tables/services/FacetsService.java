/*
 * Imports Facet rows from loader JSON and answers which facet owns a given choice. createOrUpdate
 * first resolves the name and every choice through LocalizedStringService and FacetChoicesService,
 * each with the caller's flag. Only then does it open its own transaction, when inTransaction is
 * false, to create or update the facet. Choice lists are merged, not replaced, so a choice once
 * linked to a facet stays linked across imports. Owner lookups query the facetChoices link list by
 * choice id.
 */
package com.mivavio.sellers.database.realm.models.static_tables.services;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.FacetChoiceJson;
import com.mivavio.sellers.service.categories_loader.api.models.FacetJson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class FacetsService {

    public static final String ID = "id";
    /**
     * Query path through the facetChoices link list, used to find the facet that contains a choice
     * id.
     */
    public static final String FACET_CHOICES_ID = "facetChoices.id";

    public static Facet createOrUpdate(Realm realm, FacetJson facetJson) {
        return createOrUpdate(realm, facetJson, false);
    }

    public static Facet createOrUpdate(Realm realm, FacetJson facetJson, boolean inTransaction) {
        Facet model = realm.where(Facet.class).equalTo(ID, facetJson.getId()).findFirst();
        LocalizedString localizedString = LocalizedStringService.createOrUpdate(realm, facetJson.getName(), inTransaction);
        RealmList<FacetChoice> updatedFacetChoices = new RealmList<>();
        for (FacetChoiceJson facetChoiceJson : facetJson.getFacetChoices()) {
            FacetChoice facetChoice = FacetChoicesService.createOrUpdate(realm, facetChoiceJson, inTransaction);
            // De-duplicates the incoming choices. If the JSON repeats an id, as in [a, b, a], the
            // list becomes [a, b].
            if (!updatedFacetChoices.contains(facetChoice)) {
                updatedFacetChoices.add(facetChoice);
            }
        }
        if (!inTransaction) realm.beginTransaction();
        if (model == null) {
            model = realm.createObject(Facet.class, facetJson.getId());
        }
        model.setLocalizedName(localizedString);
        RealmList<FacetChoice> facetChoices = model.getFacetChoices();
        // An empty stored list is replaced as a whole. A non-empty one only gains choices it does
        // not hold yet, so stored [a, b] with incoming [b, c] becomes [a, b, c].
        if (facetChoices == null || facetChoices.size() <= 0) {
            if (updatedFacetChoices != null && updatedFacetChoices.size() > 0) {
                // Setting the unmanaged list on the managed facet stores its elements as links.
                model.setFacetChoices(updatedFacetChoices);
            }
        } else {
            if (updatedFacetChoices != null && updatedFacetChoices.size() > 0) {
                for (FacetChoice facetChoice : updatedFacetChoices) {
                    if (!facetChoices.contains(facetChoice)) facetChoices.add(facetChoice);
                }
            }
        }
        if (!inTransaction) realm.commitTransaction();
        return model;
    }

    public static void createOrUpdate(Realm realm, List<FacetJson> facetJsons, boolean inTransaction) {
        for (FacetJson facetJson : facetJsons) {
            createOrUpdate(realm, facetJson, inTransaction);
        }
    }

    /**
     * Returns the first facet whose choices include the id, or null when none does.
     */
    public static Facet findByFacetChoiceId(Realm realm, String id) {
        return realm.where(Facet.class).equalTo(FACET_CHOICES_ID, id).findFirst();
    }

    public static Facet findByFacetChoice(Realm realm, FacetChoice facetChoice) {
        return findByFacetChoiceId(realm, facetChoice.getId());
    }

    public static Facet findById(Realm realm, String id) {
        return realm.where(Facet.class).equalTo(ID, id).findFirst();
    }

    public static RealmList<Facet> findAll(Realm realm) {
        RealmList<Facet> facets = new RealmList<>();
        for (Facet facet : realm.where(Facet.class).findAll()) {
            facets.add(facet);
        }
        return facets;
    }

    public static class MissingFacetException extends Exception {

        public MissingFacetException(String message) {
            super(message);
        }
    }

    /**
     * Keeps only the ids whose owning facet has the same id as facetId, in input order, and drops
     * ids with no owner. For example, with ids [x, y] where only x belongs to facetId, the result
     * is [x]. Each id costs one query.
     */
    public static List<String> getFacetChoiceIdsForFacet(Realm realm, String facetId, List<String> facetChoiceIds) {
        Facet facet = realm.where(Facet.class).equalTo(ID, facetId).findFirst();
        List<String> filteredFacetChoiceIds = new ArrayList<>();
        for (String facetChoiceId : facetChoiceIds) {
            Facet owningFacet = findByFacetChoiceId(realm, facetChoiceId);
            if (owningFacet != null && owningFacet.getId().equals(facet.getId())) {
                filteredFacetChoiceIds.add(facetChoiceId);
            }
        }
        return filteredFacetChoiceIds;
    }
}
