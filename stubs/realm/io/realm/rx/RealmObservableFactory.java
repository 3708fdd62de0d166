// Stands in for Realm's RealmObservableFactory, which a configuration names as its Rx factory. The app
// builds its own Flowables from change listeners, so the factory makes nothing here.
package io.realm.rx;

public class RealmObservableFactory {
}
