// Stands in for Realm's RealmList: a plain list, kept as it is when its owner is stored. Unmanaged
// objects added to a stored object's list are stored at the next commit (see RealmStore.adoptReachable).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }

    /**
     * Deletes every stored element from its Realm, which also takes it out of this list, and
     * empties the list.
     */
    public void deleteAllFromRealm() {
        List<RealmObject> stored = new ArrayList<>();
        for (E item : items) {
            if (((RealmObject) item).store != null) {
                stored.add((RealmObject) item);
            }
        }
        if (!stored.isEmpty()) {
            stored.get(0).store.delete(stored);
        }
        items.clear();
    }
}
