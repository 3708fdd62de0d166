/*
 * Holds one piece of text in up to five translations as separate Realm-persisted string fields,
 * plus an original-locale value and a tu value. getTuvs gathers the non-null translations into a
 * map keyed by Locale ids and caches it in an @Ignore field, which Realm does not store, so the
 * map is rebuilt on an instance loaded from the database. setTuvs replaces that cache directly.
 */
package com.mivavio.sellers.database.realm.models;

import com.mivavio.sellers.database.base.ILocalizedString;
import com.mivavio.sellers.service.region_and_locale.Locale;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;
import java.util.Map;

public class LocalizedString extends RealmObject implements ILocalizedString {

    private String originalLocale;
    private String tu;
    private String tuvEnglish;
    private String tuvThai;
    private String tuvBahasa;
    private String tuvZhHans;
    private String tuvZhHant;

    /**
     * Cache for getTuvs. Once built, it is not refreshed by the setTuv* setters, so a translation
     * set afterward is missing from the returned map until setTuvs(null) clears the cache.
     */
    @Ignore
    private Map<String, String> tuvs;

    public LocalizedString() {
    }

    @Override
    public String getOriginalLocale() {
        return originalLocale;
    }

    public void setOriginalLocale(String originalLocale) {
        this.originalLocale = originalLocale;
    }

    @Override
    public String getTu() {
        return tu;
    }

    public void setTu(String tu) {
        this.tu = tu;
    }

    @Override
    public String getTuvEnglish() {
        return tuvEnglish;
    }

    public void setTuvEnglish(String tuvEnglish) {
        this.tuvEnglish = tuvEnglish;
    }
    public void setTuvBahasa(String tuvBahasa) {
        this.tuvBahasa = tuvBahasa;
    }

    @Override
    public String getTuvThai() {
        return tuvThai;
    }
    @Override
    public String getTuvBahasa() {
        return tuvBahasa;
    }

    public void setTuvThai(String tuvThai) {
        this.tuvThai = tuvThai;
    }

    @Override
    public Map<String, String> getTuvs() {
        // Built only on the first call. For example, tuvEnglish "Shoes" with every other
        // translation null gives a one-entry map {Locale.EN.getId(): "Shoes"}. A null translation
        // gets no key at all, so callers should expect missing keys rather than null values.
        if (tuvs == null) {
            tuvs = new HashMap<>();
            if (tuvEnglish != null) {
                tuvs.put(Locale.EN.getId(), tuvEnglish);
            }
            if (tuvThai != null) {
                tuvs.put(Locale.TH.getId(), tuvThai);
            }
            if (tuvBahasa != null) {
                tuvs.put(Locale.ID.getId(), tuvBahasa);
            }
            if (tuvZhHans != null) {
                tuvs.put(Locale.ZHHANS.getId(), tuvZhHans);
            }
            if (tuvZhHant != null) {
                tuvs.put(Locale.ZHHANT.getId(), tuvZhHant);
            }
        }
        return tuvs;
    }

    @Override
    public String getTuvZhHans() {
        return tuvZhHans;
    }

    public void setTuvZhHans(String tuvZhHans) {
        this.tuvZhHans = tuvZhHans;
    }

    @Override
    public String getTuvZhHant() {
        return tuvZhHant;
    }

    public void setTuvZhHant(String tuvZhHant) {
        this.tuvZhHant = tuvZhHant;
    }

    public void setTuvs(Map<String, String> tuvs) {
        this.tuvs = tuvs;
    }
}
