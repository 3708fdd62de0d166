// Stands in for Realm's RealmObject, the base class of every model. A managed object is the stored
// instance itself and knows the store it belongs to.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    // Set while the object is stored; null for unmanaged, detached and deleted objects.
    transient RealmStore store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(Collections.singletonList(this));
    }
}
