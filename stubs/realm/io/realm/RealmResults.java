// Stands in for Realm's RealmResults: the matches of a query as a read-only list. Like Realm's, the list
// is live: it runs its query again once a transaction has been committed or cancelled since it last
// looked, and stays as it is inside a transaction.
package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private long loadedVersion;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> filter, Comparator<Object> order) {
        this.realm = realm;
        this.clazz = clazz;
        this.filter = filter;
        this.order = order;
    }

    private List<E> rows() {
        long version = realm.store.version;
        if (rows == null || version != loadedVersion) {
            List<E> found = realm.store.all(clazz);
            found.removeIf(filter.negate());
            if (order != null) {
                found.sort(order);
            }
            rows = found;
            loadedVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** The listener is told after each commit to this Realm (and once an async query has loaded). */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.watch(this, true);
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.watch(this, false);
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
