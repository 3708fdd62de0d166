// Stands in for Realm's RealmObjectProxy, the interface of the subclasses Realm's bytecode transformer
// generates. This store keeps the model objects themselves, so no object implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
