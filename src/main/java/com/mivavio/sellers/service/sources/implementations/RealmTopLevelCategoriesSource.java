/*
 * Serves top-level categories from a single list loaded from Realm in the constructor. Count,
 * positional access and id lookup all read that same list, so the realm itself is not kept.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.TopLevelCategoriesService;
import com.mivavio.sellers.service.sources.TopLevelCategoriesSource;

import io.realm.Realm;
import io.realm.RealmList;

public class RealmTopLevelCategoriesSource implements TopLevelCategoriesSource {
    RealmList<TopLevelCategory> topLevelCategoryRealmList;

    public RealmTopLevelCategoriesSource(Realm realm) {
        topLevelCategoryRealmList = TopLevelCategoriesService.findAll(realm);
    }

    @Override
    public int getCount() {
        return topLevelCategoryRealmList.size();
    }

    @Override
    public TopLevelCategory itemAtPosition(int position) {
        // A position at or beyond the size returns null instead of throwing.
        if (topLevelCategoryRealmList.size() > position) {
            return topLevelCategoryRealmList.get(position);
        }
        return null;
    }

    @Override
    public TopLevelCategory byId(String id) {
        // A linear scan returns the first category whose id matches, or null when none does.
        for (TopLevelCategory topLevelCategory : topLevelCategoryRealmList) {
            if (topLevelCategory.getId().equals(id)){
                return topLevelCategory;
            }
        }

        return null;
    }

}
