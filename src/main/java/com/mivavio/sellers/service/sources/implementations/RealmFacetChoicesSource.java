/*
 * Serves facet choices from Realm for a given facet id. byId queries the realm for one choice
 * directly. getCount and itemAtPosition instead scan the facet list loaded once in the constructor
 * and read the choice list of the first facet whose id matches. Both positional methods return an
 * empty result (0 or null) when no facet matches or the matching facet has no choice list.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetChoicesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetsService;
import com.mivavio.sellers.service.sources.FacetChoicesSource;

import io.realm.Realm;
import io.realm.RealmList;

public class RealmFacetChoicesSource implements FacetChoicesSource {
    private final Realm realm;
    /**
     * Filled once at construction; this class never reloads it.
     */
    RealmList<Facet> facetRealmList;

    public RealmFacetChoicesSource(Realm realm) {
        this.realm = realm;
        this.facetRealmList = FacetsService.findAll(realm);

    }

    @Override
    public FacetChoice byId(String id) {
        return FacetChoicesService.findById(realm, id);
    }


    @Override
    public int getCount(String identifier) {
        for (Facet facet : facetRealmList) {
            if (facet.getId().equals(identifier)) {
                RealmList<FacetChoice> facetChoices = facet.getFacetChoices();
                if (facetChoices != null) {
                    return facetChoices.size();
                }

                // The first facet with a matching id ends the search, so a match whose choice list
                // is null gives 0 without checking later facets.
                break;
            }
        }
        return 0;
    }

    @Override
    public FacetChoice itemAtPosition(String identifier, int position) {
        for (Facet facet : facetRealmList) {
            if (facet.getId().equals(identifier)) {
                RealmList<FacetChoice> facetChoices = facet.getFacetChoices();
                // With 3 choices, positions 0 to 2 return items, and position 3 or more returns
                // null instead of throwing.
                if (facetChoices != null && facetChoices.size() > position) {
                    return facetChoices.get(position);
                }

                break;
            }
        }
        return null;
    }
}
