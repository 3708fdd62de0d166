/*
 * Converts localized strings between their JSON form, the Realm LocalizedString model and the
 * LocalizedStringKt data class, and deduplicates them on write. createOrUpdate builds a Realm
 * query with one equality test per translation present in the JSON, reuses the first match and
 * otherwise copies in a new object built by toLocalizedString. Each translation is read from the
 * tuvs map by locale id and stored both in its own column and in the full map.
 */
package com.mivavio.sellers.database.realm.services;

import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt;
import com.mivavio.sellers.service.region_and_locale.Locale;
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.Map;

public class LocalizedStringService {
    /**
     * Realm field names used to build the lookup query.
     */
    private static String TU = "tu";
    private static String ID = "id";
    private static String TUV_ENGLISH = "tuvEnglish";
    private static String TUV_THAI = "tuvThai";
    private static String TUV_BAHASA = "tuvBahasa";
    private static String TUV_ZH_HANS = "tuvZhHans";
    private static String TUV_ZH_HANT = "tuvZhHant";

    /**
     * Opens and commits its own transaction if a new string has to be stored.
     */
    public static LocalizedString createOrUpdate(Realm realm, LocalizedStringJson localizedStringJson) {
        return createOrUpdate(realm, localizedStringJson, false);
    }

    /**
     * Reuses a stored string matching every non-null field; if no field could be matched,
     * a new one is always stored.
     */
    public static LocalizedString createOrUpdate(Realm realm, LocalizedStringJson localizedStringJson, boolean withinTransaction) {
        RealmQuery<LocalizedString> localizedStringRealmQuery = realm.where(LocalizedString.class);
        // Each call sits on the left of the ||, so it always runs and adds its condition even when
        // an earlier flag is already true. The flags chain, so addedTuvBahasa is true when at
        // least one of the six values was non-null. Example: a JSON with only an English
        // translation adds one condition, and that true carries through to addedTuvBahasa.
        boolean addedTuvEnglish = addEqualTo(localizedStringRealmQuery, TUV_ENGLISH, localizedStringJson.getTuvs().get(Locale.EN.getId()));
        boolean addedTuvThai = addEqualTo(localizedStringRealmQuery, TUV_THAI, localizedStringJson.getTuvs().get(Locale.TH.getId())) || addedTuvEnglish;
        boolean addedTu = addEqualTo(localizedStringRealmQuery, TU, localizedStringJson.getTu()) || addedTuvThai;
        boolean addedTuvZhHans = addEqualTo(localizedStringRealmQuery, TUV_ZH_HANS, localizedStringJson.getTuvs().get(Locale.ZHHANS.getId())) || addedTu;
        boolean addedTuvZhHant = addEqualTo(localizedStringRealmQuery, TUV_ZH_HANT, localizedStringJson.getTuvs().get(Locale.ZHHANT.getId())) || addedTuvZhHans;
        boolean addedTuvBahasa = addEqualTo(localizedStringRealmQuery, TUV_BAHASA, localizedStringJson.getTuvs().get(Locale.ID.getId())) || addedTuvZhHant;
        // Conditions are ANDed, so a match must equal every non-null field, while fields that are
        // null in the JSON are left unconstrained and may hold anything in the stored row.
        LocalizedString existingLocalizedString = localizedStringRealmQuery.findFirst();
        // With no condition added the query would return an arbitrary stored string, so the flag
        // check forces a fresh insert in that case.
        if (existingLocalizedString == null || !addedTuvBahasa) {
            if (!withinTransaction) realm.beginTransaction();
            existingLocalizedString = realm.copyToRealm(toLocalizedString(localizedStringJson));
            if (!withinTransaction) realm.commitTransaction();
        }

        return existingLocalizedString;
    }

    /**
     * Adds an equality condition only for a non-null value and reports whether it did; the query
     * is changed in place.
     */
    private static <M extends RealmObject> boolean addEqualTo(RealmQuery<M> realmQuery, String navigationProperty, String value) {
        if (value != null) {
            realmQuery.equalTo(navigationProperty, value);
            return true;
        }
        return false;
    }

    /**
     * Wraps a single value as a translation in the cached locale, whose lower-cased string form
     * serves both as the original locale and as the only tuvs key; tu is left null.
     */
    public static LocalizedStringJson toLocalizedStringJson(String value) {
        String primaryLocale = LocaleSelectionService.getInstance().getCachedLocale().toString().toLowerCase();

        Map<String, String> tuvs = new HashMap<>();
        tuvs.put(primaryLocale, value);
        return new LocalizedStringJson(primaryLocale, tuvs, null);
    }

    /**
     * Builds an unmanaged object, so the caller must copy it into Realm to persist it, as
     * createOrUpdate does.
     */
    public static LocalizedString toLocalizedString(LocalizedStringJson localizedStringJson) {
        LocalizedString localizedString = new LocalizedString();
        localizedString.setOriginalLocale(localizedStringJson.getOriginalLocale());
        localizedString.setTu(localizedStringJson.getTu());
        localizedString.setTuvEnglish(localizedStringJson.getTuvs().get(Locale.EN.getId()));
        localizedString.setTuvThai(localizedStringJson.getTuvs().get(Locale.TH.getId()));
        localizedString.setTuvBahasa(localizedStringJson.getTuvs().get(Locale.ID.getId()));
        localizedString.setTuvZhHans(localizedStringJson.getTuvs().get(Locale.ZHHANS.getId()));
        localizedString.setTuvZhHant(localizedStringJson.getTuvs().get(Locale.ZHHANT.getId()));
        localizedString.setTuvs(localizedStringJson.getTuvs());
        return localizedString;
    }

    public static LocalizedStringKt toLocalizedStringKt(LocalizedStringJson localizedStringJson) {
        return new LocalizedStringKt(localizedStringJson.getOriginalLocale(), localizedStringJson.getTuvs(), localizedStringJson.getTu());
    }

    public static LocalizedStringJson toLocalizedStringJson(LocalizedString localizedString) {
        return new LocalizedStringJson(localizedString.getOriginalLocale(), localizedString.getTuvs(), localizedString.getTu());
    }
}
