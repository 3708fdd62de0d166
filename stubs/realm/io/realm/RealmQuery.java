// Stands in for Realm's RealmQuery: conditions on the stored objects of one class. As in Realm, each
// call adds to this query and returns it; conditions are joined by AND, or() starts an alternative,
// beginGroup()/endGroup() bracket them, and a dotted path such as "sellerSKUs.sellerSKUId" follows
// links and lists (a condition holds if it holds for any object reached).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    // Open groups, innermost first; a group is a list of alternatives, each a list of conditions.
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    public static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return realm.where(clazz);
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // The field's type is not checked, so a value of another type than the field simply
        // matches nothing here, whereas Realm throws IllegalArgumentException for such a type
        // mismatch; the same holds for the other conditions.
        return condition(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> Objects.equals(v, value));
    }

    /**
     * An empty array makes this condition match nothing here, whereas Realm throws
     * IllegalArgumentException when no values are given.
     */
    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> allowed = Arrays.asList(values.clone());
        return condition(fieldName, allowed::contains);
    }

    /** Case-sensitive substring match. */
    public RealmQuery<E> contains(String fieldName, String value) {
        return condition(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return lessThanOrEqualTo(fieldName, (long) value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, v -> v instanceof Number && compare((Number) v, value) <= 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        return add(anyOf(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    // ---- results

    public E findFirst() {
        List<E> found = realm.store.all(clazz);
        found.removeIf(predicate().negate());
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, predicate(), null);
    }

    /**
     * The results are there at once; as with Realm, their change listeners are also told once the
     * "load" is done, through this thread's looper.
     */
    public RealmResults<E> findAllAsync() {
        return loadLater(new RealmResults<>(realm, clazz, predicate(), null));
    }

    public RealmResults<E> findAllSortedAsync(String fieldName) {
        return findAllSortedAsync(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        Field[] path = RealmStore.path(clazz, fieldName);
        Comparator<Object> order = Comparator.comparing(o -> (Comparable<Object>) first(o, path),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        return loadLater(new RealmResults<>(realm, clazz, predicate(), sortOrder == Sort.DESCENDING ? order.reversed() : order));
    }

    /** The largest value of a numeric field among the matches: a Long for whole numbers, else a Double; null if none. */
    public Number max(String fieldName) {
        // A field holding no numbers gives null here, whereas Realm throws
        // IllegalArgumentException for a field that is not numeric.
        Field[] path = RealmStore.path(clazz, fieldName);
        Number max = null;
        for (E object : findAll()) {
            Object value = first(object, path);
            if (value instanceof Number && (max == null || compare((Number) value, max) > 0)) {
                max = (Number) value;
            }
        }
        if (max == null) {
            return null;
        }
        return max instanceof Double || max instanceof Float ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    // ---- evaluation

    private RealmResults<E> loadLater(RealmResults<E> results) {
        realm.checkLooper();
        realm.deliver(results::notifyListeners, false);
        return results;
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field[] path = RealmStore.path(clazz, fieldName);
        return add(object -> {
            List<Object> values = new ArrayList<>();
            collect(object, path, 0, values);
            return values.stream().anyMatch(test);
        });
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private Predicate<Object> predicate() {
        if (groups.size() != 1) {
            throw new IllegalStateException("beginGroup() without a matching endGroup()");
        }
        return anyOf(groups.peek());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> anyOf(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> conditions : group) {
            alternatives.add(new ArrayList<>(conditions));
        }
        return object -> alternatives.stream().anyMatch(all -> all.stream().allMatch(c -> c.test(object)));
    }

    /** The values at the end of a path, one for each object reached through lists. */
    private static void collect(Object object, Field[] path, int step, List<Object> values) {
        if (object == null) {
            return;
        }
        Object value = RealmStore.read(path[step], object);
        if (step == path.length - 1) {
            values.add(value);
        } else if (value instanceof RealmList) {
            for (Object item : (RealmList<?>) value) {
                collect(item, path, step + 1, values);
            }
        } else {
            collect(value, path, step + 1, values);
        }
    }

    private static Object first(Object object, Field[] path) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return compare((Number) stored, (Number) value) == 0;
        }
        return Objects.equals(stored, value);
    }

    private static int compare(Number a, Number b) {
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }
}
