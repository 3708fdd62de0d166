// Stands in for Realm's RealmConfiguration: the name picks the in-memory store (see RealmStore).
package io.realm;

import io.realm.rx.RealmObservableFactory;

public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // A store lives only as long as the process, so no stored schema is ever migrated or
        // deleted, and no Rx stream is built from the factory: these three settings change nothing.
        public Builder rxFactory(RealmObservableFactory factory) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
