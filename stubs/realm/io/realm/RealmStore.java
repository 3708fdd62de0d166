// Part of the stand-in for Realm (Realm's native core runs only on devices): the in-memory store that
// every Realm instance of one configuration name shares in this process. It keeps the model objects
// themselves, one table per class, reads and writes their fields by reflection and lives as long as
// the process.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    // Primary keys of the models whose sources carry no @PrimaryKey: the fields the app creates
    // objects by (createObject(Class, key) after a lookup on that field) and, for the product models
    // saved with copyToRealmOrUpdate, the client id that Realm's generated DraftProductModelKt proxy
    // names.
    private static final Map<String, String> KEYS = Map.ofEntries(
            Map.entry("Product", "clientId"),
            Map.entry("SellerSKU", "clientId"),
            Map.entry("ApprovedProduct", "clientId"),
            Map.entry("ApprovedSellerSKU", "clientId"),
            Map.entry("ProductDescriptionModel", "clientId"),
            Map.entry("DraftProductModelKt", "clientId"),
            Map.entry("UnApprovedProductModelKt", "clientId"),
            Map.entry("ApprovedProductModelKt", "clientId"),
            Map.entry("ProductImage", "id"),
            Map.entry("ApprovedImage", "id"),
            Map.entry("TopLevelCategory", "id"),
            Map.entry("Category", "id"),
            Map.entry("SubCategory", "id"),
            Map.entry("Facet", "id"),
            Map.entry("FacetChoice", "id"),
            Map.entry("Notification", "id"),
            Map.entry("TopSellingProductItemModel", "productId"),
            Map.entry("Preference", "key"));

    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    /**
     * Stored objects are the model instances themselves, so a plain setter call on one changes the
     * store at once. No error is raised when this happens outside a transaction or when it changes
     * a primary key, and every thread reads the same instances; Realm throws IllegalStateException
     * for a write outside a transaction and for access from another thread.
     */
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Map<Thread, Realm> instances = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    // Raised by every commit and rollback; RealmResults run their query again when it moved.
    volatile long version;
    // What beginTransaction saw, put back by cancelTransaction.
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedFields;
    private Map<RealmList<?>, List<Object>> savedLists;

    static synchronized RealmStore named(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmStore());
    }

    // Realm keeps one instance per thread and configuration, counting how often it was handed out.
    synchronized Realm instanceFor(RealmConfiguration configuration) {
        Realm realm = instances.get(Thread.currentThread());
        if (realm == null) {
            realm = new Realm(this, configuration);
            instances.put(Thread.currentThread(), realm);
        }
        realm.references++;
        return realm;
    }

    synchronized void closed(Realm realm) {
        instances.values().remove(realm);
    }

    // ---- transactions

    void begin() {
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedFields = new IdentityHashMap<>();
            savedLists = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    Collection<Field> fields = fields(object.getClass()).values();
                    Object[] values = new Object[fields.size()];
                    int i = 0;
                    for (Field field : fields) {
                        Object value = read(field, object);
                        if (value instanceof RealmList) {
                            savedLists.put((RealmList<?>) value, new ArrayList<>((RealmList<?>) value));
                        }
                        values[i++] = value;
                    }
                    savedFields.put(object, values);
                }
            }
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void commit() {
        adoptReachable();
        end();
        List<Realm> open;
        synchronized (this) {
            open = new ArrayList<>(instances.values());
        }
        for (Realm realm : open) {
            realm.changed();
        }
    }

    void rollback() {
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    // Objects created in the cancelled transaction become unmanaged here and stay
                    // readable, whereas Realm makes them invalid.
                    object.store = null;
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> saved : savedFields.entrySet()) {
                RealmObject object = saved.getKey();
                object.store = this;
                int i = 0;
                for (Field field : fields(object.getClass()).values()) {
                    write(field, object, saved.getValue()[i++]);
                }
            }
            for (Map.Entry<RealmList<?>, List<Object>> saved : savedLists.entrySet()) {
                @SuppressWarnings("unchecked") List<Object> items = (List<Object>) saved.getKey().items;
                items.clear();
                items.addAll(saved.getValue());
            }
        }
        end();
    }

    private void end() {
        savedTables = null;
        savedFields = null;
        savedLists = null;
        version++;
        writeLock.unlock();
    }

    // ---- objects

    synchronized <E extends RealmModel> E create(Class<E> type, boolean withKey, Object key) {
        checkInTransaction();
        E object = newInstance(type);
        // A class that has a primary key may be created here without one, which leaves the key
        // field at its default, whereas Realm throws when createObject(Class) is used on such a
        // class.
        if (withKey) {
            Field keyField = primaryKey(type);
            if (keyField == null) {
                throw new IllegalArgumentException(type.getSimpleName() + " has no primary key");
            }
            if (find(type, keyField, key) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            write(keyField, object, key);
        }
        add((RealmObject) object);
        return object;
    }

    /**
     * Stores a copy of the object graph; objects already stored here are kept as they are. With
     * update, an object whose primary key is stored already overwrites the stored one.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyIn(E source, boolean update, Map<Object, Object> copies) {
        checkInTransaction();
        if (((RealmObject) source).store == this) {
            return source;
        }
        Object done = copies.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<E> type = (Class<E>) source.getClass();
        Field keyField = primaryKey(type);
        E target = keyField == null ? null : (E) find(type, keyField, read(keyField, source));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + read(keyField, source));
        }
        if (target == null) {
            target = newInstance(type);
        }
        copies.put(source, target);
        for (Field field : fields(type).values()) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copyIn((RealmModel) value, update, copies);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copyIn((RealmModel) item, update, copies));
                }
                value = list;
            }
            write(field, target, value);
        }
        add((RealmObject) target);
        return target;
    }

    /** An unmanaged deep copy: new objects and lists, nothing stored. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E source, Map<Object, Object> copies) {
        // Unmanaged and already detached objects are copied too, whereas Realm's copyFromRealm
        // throws IllegalArgumentException for an object that is not managed and valid.
        if (source instanceof RealmList) {
            RealmList<RealmModel> list = new RealmList<>();
            for (Object item : (RealmList<?>) source) {
                list.add((RealmModel) copyOut(item, copies));
            }
            return (E) list;
        }
        if (!(source instanceof RealmModel)) {
            return source;
        }
        Object done = copies.get(source);
        if (done != null) {
            return (E) done;
        }
        E copy = (E) newInstance(source.getClass());
        copies.put(source, copy);
        for (Field field : fields(source.getClass()).values()) {
            write(field, copy, copyOut(read(field, source), copies));
        }
        return copy;
    }

    synchronized void delete(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject object : objects) {
            if (object.store == this) {
                gone.add(object);
                // A deleted object keeps its field values and can still be read here, whereas
                // reading a deleted Realm object throws IllegalStateException.
                object.store = null;
            }
        }
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        // Links to deleted objects become null and lists drop them, as in Realm.
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                for (Field field : fields(object.getClass()).values()) {
                    Object value = read(field, object);
                    if (gone.contains(value)) {
                        write(field, object, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(gone::contains);
                    }
                }
            }
        }
    }

    synchronized void deleteAll(Class<?> type) {
        checkInTransaction();
        if (type == null) {
            for (List<RealmObject> table : tables.values()) {
                table.forEach(object -> object.store = null);
            }
            tables.clear();
        } else {
            delete(new ArrayList<>(tables.getOrDefault(type, Collections.emptyList())));
        }
    }

    /**
     * At commit: stores the unmanaged objects that stored objects link to, as Realm does when such
     * an object is set on or added to a stored object, and gives stored objects an empty list for a
     * null one. Until then a query on their class does not find them (a link path does).
     */
    private synchronized void adoptReachable() {
        Deque<RealmObject> work = new ArrayDeque<>();
        tables.values().forEach(work::addAll);
        while (!work.isEmpty()) {
            RealmObject object = work.pop();
            for (Field field : fields(object.getClass()).values()) {
                Object value = read(field, object);
                if (value == null && field.getType() == RealmList.class) {
                    write(field, object, new RealmList<>());
                }
                for (Object linked : value instanceof RealmList ? (RealmList<?>) value : Collections.singletonList(value)) {
                    if (linked instanceof RealmObject && ((RealmObject) linked).store == null) {
                        add((RealmObject) linked);
                        work.push((RealmObject) linked);
                    }
                }
            }
        }
    }

    private void add(RealmObject object) {
        if (object.store == this) {
            return;
        }
        object.store = this;
        tables.computeIfAbsent(object.getClass(), type -> new ArrayList<>()).add(object);
        for (Field field : fields(object.getClass()).values()) {
            if (field.getType() == RealmList.class && read(field, object) == null) {
                write(field, object, new RealmList<>());
            }
        }
    }

    private RealmObject find(Class<?> type, Field keyField, Object key) {
        for (RealmObject object : tables.getOrDefault(type, Collections.emptyList())) {
            if (RealmQuery.same(read(keyField, object), key)) {
                return object;
            }
        }
        return null;
    }

    /** The stored objects of one class, in the order they were stored. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> type) {
        return new ArrayList<>((List<E>) tables.getOrDefault(type, Collections.emptyList()));
    }

    // ---- schema, read from the model classes

    /** Stored fields by name: declared fields of the class and its superclasses below RealmObject. */
    static Map<String, Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.putIfAbsent(field.getName(), field);
                    }
                }
            }
            return fields;
        });
    }

    /** The fields along a dotted path such as "sellerSKUs.sellerSKUId", following links and lists. */
    static Field[] path(Class<?> type, String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        for (int i = 0; i < names.length; i++) {
            fields[i] = fields(type).get(names[i]);
            if (fields[i] == null) {
                throw new IllegalArgumentException("Invalid field name '" + names[i] + "' in " + type.getSimpleName());
            }
            type = fields[i].getType() == RealmList.class
                    ? (Class<?>) ((ParameterizedType) fields[i].getGenericType()).getActualTypeArguments()[0]
                    : fields[i].getType();
        }
        return fields;
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        String name = KEYS.get(type.getSimpleName());
        return name == null ? null : fields(type).get(name);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + type.getName(), e);
        }
    }
}
