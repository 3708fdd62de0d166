/*
 * Creates FacetChoice rows from loader JSON and finds them by id. A choice that already exists is
 * returned as it is, so later imports do not refresh its stored name. Only a new choice gets a
 * localized name and a row. The FacetJson overload maps each listed choice, in order, into a new
 * unmanaged list.
 */
package com.mivavio.sellers.database.realm.models.static_tables.services;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.categories_loader.api.models.FacetChoiceJson;
import com.mivavio.sellers.service.categories_loader.api.models.FacetJson;

import io.realm.Realm;
import io.realm.RealmList;

public class FacetChoicesService {

    public static final String ID = "id";

    public static FacetChoice createOrUpdate(Realm realm, FacetChoiceJson facetChoiceJson) {
        return createOrUpdate(realm, facetChoiceJson, false);
    }

    public static FacetChoice createOrUpdate(Realm realm, FacetChoiceJson facetChoiceJson, boolean inTransaction) {
        FacetChoice model = realm.where(FacetChoice.class).equalTo(ID, facetChoiceJson.getId()).findFirst();
        if (model == null) {
            // The name is resolved first, with the caller's flag passed on. Only then is the
            // transaction for the new row opened.
            final LocalizedString localizedString = LocalizedStringService.createOrUpdate(realm, facetChoiceJson.getName(), inTransaction);
            if (!inTransaction) realm.beginTransaction();
            model = realm.createObject(FacetChoice.class, facetChoiceJson.getId());
            model.setLocalizedName(localizedString);
            if (!inTransaction) realm.commitTransaction();
        }
        return model;
    }

    public static RealmList<FacetChoice> createOrUpdate(Realm realm, FacetJson facetJson) {
        return createOrUpdate(realm, facetJson, false);
    }

    public static RealmList<FacetChoice> createOrUpdate(Realm realm, FacetJson facetJson, boolean inTransaction) {
        // Duplicate ids in the JSON put the same object into this list twice, because no
        // de-duplication happens here.
        RealmList<FacetChoice> facetChoices = new RealmList<>();
        for (FacetChoiceJson facetChoiceJson : facetJson.getFacetChoices()) {
            facetChoices.add(createOrUpdate(realm, facetChoiceJson, inTransaction));
        }
        return facetChoices;
    }

    public static FacetChoice findById(Realm realm, String id) {
        return realm.where(FacetChoice.class).equalTo(ID, id).findFirst();
    }
}
