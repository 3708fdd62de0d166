/*
 * Base fragment that opens one Realm per RealmDBType in onCreate, keeps them for the fragment's
 * lifetime and closes them all in onDestroy.
 */
package com.mivavio.sellers.views.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;

import io.realm.Realm;

import java.util.HashMap;

public abstract class BaseFragmentLegacy extends Fragment {

    /**
     * Keyed by type and sized for every enum constant, so opening all of them never forces a
     * resize.
     */
    private HashMap<RealmDBType, Realm> realmDBMap =
            new HashMap<>(RealmDBType.values().length);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (RealmDBType type : RealmDBType.values()) {
            Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(type);
            realmDBMap.put(type, realm);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Realm realm : realmDBMap.values()) {
            RealmDBService.Companion.closeRealmInstance(realm);
        }
    }

    /**
     * Returns null if called before onCreate has filled the map.
     */
    public Realm getRealmDB(RealmDBType type) {
        return realmDBMap.get(type);
    }
}
