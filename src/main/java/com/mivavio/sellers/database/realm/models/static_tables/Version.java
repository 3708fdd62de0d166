/*
 * Realm record that maps a name to a version string. The name is the primary key, so each name has
 * at most one row. Accessors go through the realmGet$/realmSet$ pair, which a managed proxy
 * overrides to reach the stored data.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import io.realm.RealmObject;
import io.realm.VersionRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;

public class Version extends RealmObject implements VersionRealmProxyInterface {

    /**
     * Known version names. toString gives the lower-case form, for example CATEGORY_HIERARCHY
     * becomes "category_hierarchy".
     */
    public enum VersionName {
        CATEGORY_HIERARCHY_CLIENT_VERSION,
        CATEGORY_HIERARCHY;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ROOT);
        }
    }

    @PrimaryKey
    private String name;
    private String version;

    public Version() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
