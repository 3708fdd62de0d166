// Stands in for Realm's Realm: one thread's handle on the in-memory store of a configuration name
// (RealmStore). Like Realm, each thread gets one instance per name, counted by getInstance and close.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm {
    private static Context applicationContext;

    final RealmStore store;
    private final RealmConfiguration configuration;
    private final Thread thread = Thread.currentThread();
    private final Looper looper = Looper.myLooper();
    int references;
    private boolean closed;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private final List<RealmResults<?>> watchedResults = new CopyOnWriteArrayList<>();

    Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (Realm.class) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        return RealmStore.named(configuration.getRealmFileName()).instanceFor(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** Where Realm would keep this Realm's file. The store is in memory, so no file is there. */
    public String getPath() {
        return new File(applicationContext.getFilesDir(), configuration.getRealmFileName()).getAbsolutePath();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions

    public interface Transaction {
        void execute(Realm realm);
    }

    public void beginTransaction() {
        checkOpen();
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getRealmFileName());
        }
        store.begin();
    }

    /** Ends the transaction and tells the change listeners of every open instance of this store. */
    public void commitTransaction() {
        store.checkInTransaction();
        store.commit();
    }

    /** Puts every object of the store back as beginTransaction found it. */
    public void cancelTransaction() {
        store.checkInTransaction();
        store.rollback();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store.inTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ---- objects

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return store.create(clazz, false, null);
    }

    /** Creates an object with the given primary key; throws if one with that key is stored. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, true, primaryKeyValue);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store.copyIn(object, false, copies));
        }
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return RealmStore.copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : realmObjects) {
            detached.add(RealmStore.copyOut(object, copies));
        }
        return detached;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        store.deleteAll(null);
    }

    // ---- change listeners

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkLooper();
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    void watch(RealmResults<?> results, boolean watch) {
        // By identity: lists with the same rows are equal.
        if (!watch) {
            watchedResults.removeIf(watched -> watched == results);
        } else if (watchedResults.stream().noneMatch(watched -> watched == results)) {
            checkLooper();
            watchedResults.add(results);
        }
    }

    /** After a commit: the listeners run at once on this instance's thread, else through its looper. */
    void changed() {
        deliver(() -> {
            for (RealmChangeListener<Realm> listener : listeners) {
                listener.onChange(this);
            }
            for (RealmResults<?> results : watchedResults) {
                results.notifyListeners();
            }
        }, Thread.currentThread() == thread);
    }

    void deliver(Runnable runnable, boolean now) {
        if (now) {
            runnable.run();
        } else if (looper != null) {
            new Handler(looper).post(() -> {
                if (!closed) {
                    runnable.run();
                }
            });
        }
    }

    // Realm tells its listeners through the thread's looper, so a thread without one cannot listen.
    void checkLooper() {
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
    }

    // ---- life cycle

    public void close() {
        synchronized (store) {
            if (closed) {
                return;
            }
            if (--references > 0) {
                return;
            }
            closed = true;
            store.closed(this);
        }
        if (store.inTransaction()) {
            store.rollback();
        }
        listeners.clear();
        watchedResults.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
