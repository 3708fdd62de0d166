/*
 * Builds, for each sub category, the list of facets that apply to it, derived from the facet
 * choices attached to that sub category in Realm. The first request for a sub category id builds
 * the list by mapping each of its choices to the facet that owns it, skipping choices whose facet
 * is already present. The list is then stored in a per-id map, so later getCount and
 * itemAtPosition calls for the same id reuse it. byId bypasses the cache and queries the realm
 * directly.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetsService;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.service.sources.FacetsSource;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;

public class RealmFacetsSource implements FacetsSource {
    private final Realm realm;
    /**
     * All sub categories, loaded once in the constructor and scanned in full each time a new id is
     * built.
     */
    RealmList<SubCategory> subCategoryRealmList;
    // Cache of applicable facets per sub category id
    HashMap<String, RealmList<Facet>> subCategoryRealmListHashMap = new HashMap<>();

    public RealmFacetsSource(Realm realm) {
        this.realm = realm;
        this.subCategoryRealmList = SubCategoriesService.findAll(realm);
    }

    @Override
    public int getCount(String identifier) {
        RealmList<Facet> realmList = getApplicableFacetRealmList(identifier);
        return realmList.size();
    }

    @Override
    public Facet itemAtPosition(String identifier, int position) {
        RealmList<Facet> realmList = getApplicableFacetRealmList(identifier);
        if (realmList.size() > position) {
            return realmList.get(position);
        }
        return null;
    }

    @Override
    public Facet byId(String id) {
        return FacetsService.findById(realm, id);
    }

    /**
     * Entries are never evicted, so a list built once is kept for the life of this object. An id
     * with no matching sub category caches an empty list, so getCount returns 0 for it. The null
     * check recreates the map if the field has been cleared.
     */
    private RealmList<Facet> getApplicableFacetRealmList(String subCategoryId) {
        if (subCategoryRealmListHashMap == null) {
            subCategoryRealmListHashMap = new HashMap<>();
        }

        RealmList<Facet> applicableFacetRealmList = subCategoryRealmListHashMap.get(subCategoryId);
        if (applicableFacetRealmList == null) {
            applicableFacetRealmList = constructApplicableFacetReamList(subCategoryId);
            subCategoryRealmListHashMap.put(subCategoryId, applicableFacetRealmList);
        }
        return applicableFacetRealmList;
    }

    private RealmList<Facet> constructApplicableFacetReamList(String subCategoryId) {
        // An unmanaged RealmList used as a plain in-memory collection of the facets found by
        // FacetsService.
        RealmList<Facet> shortFacetRealmList = new RealmList<>();

        for (SubCategory subCategory : subCategoryRealmList) {
            if (subCategory.getId().equals(subCategoryId)) {
                for (FacetChoice facetChoice : subCategory.getFacetChoices()) {
                    // A choice is skipped when any facet already collected lists it among its own
                    // choices. For example, if choices A1 and A2 both belong to facet A, A1 adds
                    // A, and A2 then finds itself in A's choices, so A appears once. The break
                    // leaves only the innermost loop, so the remaining collected facets are still
                    // scanned.
                    boolean exists = false;
                    for (Facet facet : shortFacetRealmList) {
                        for (FacetChoice listFacetChoice : facet.getFacetChoices()) {
                            if (listFacetChoice.getId().equals(facetChoice.getId())) {
                                exists = true;
                                break;
                            }
                        }
                    }

                    if (!exists) {
                        Facet relatedFacet = FacetsService.findByFacetChoice(realm, facetChoice);
                        // Choices with no owning facet are dropped, so the facet count can be
                        // lower than the choice count.
                        if (relatedFacet != null) {
                            shortFacetRealmList.add(relatedFacet);
                        }
                    }
                }
            }
        }

        return shortFacetRealmList;
    }
}
