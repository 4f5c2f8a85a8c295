/*
 * Matching and sorting run in plain Java over the objects the store returns for the class, anew on
 * every findAll, findFirst or count.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Stands in for Realm Java's io.realm.RealmQuery: conditions on the fields of one model class,
 * named as in the model. Conditions in a row must all hold; {@link #or()} starts another row of
 * conditions, and an object matches when any row holds.
 */
public class RealmQuery<E> {

    /** One condition on an object's field value. */
    private interface Condition {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();
    private final List<Object[]> sorts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        RealmStore.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(new Object[]{fieldName, condition});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    /**
     * Accepts any Number field and compares by longValue, so a float field holding 2.7 matches 2,
     * where Realm throws on a field of the wrong type.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> value == null ? v == null
                : v instanceof Number && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).floatValue() > value);
    }

    /**
     * Lower-cases with Locale.ROOT, so any alphabet matches case-insensitively, unlike Realm,
     * whose case-insensitive matching covers only Latin and a few other character sets.
     */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            if (casing == Case.INSENSITIVE) {
                return ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return ((String) v).contains(value);
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    /** Orders the results by the field; null values come first in ascending order. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        sorts.add(new Object[]{fieldName, sortOrder});
        return this;
    }

    private boolean matches(Object row) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] condition : group) {
                if (!((Condition) condition[1]).test(RealmStore.read(row, (String) condition[0]))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> run() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (RealmModel row : realm.store.rows(clazz)) {
            if (matches(row)) {
                found.add((E) row);
            }
        }
        for (int i = sorts.size() - 1; i >= 0; i--) {
            String fieldName = (String) sorts.get(i)[0];
            Comparator<Object> byField = Comparator.comparing(row -> (Comparable) RealmStore.read(row, fieldName),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            found.sort(sorts.get(i)[1] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return found;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, run());
    }

    /** The first object found, in the query's order, or null. */
    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }
}
