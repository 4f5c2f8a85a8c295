package io.realm;

/**
 * Stands in for Realm Java's io.realm.Sort: the order {@link RealmQuery#sort(String, Sort)} uses.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
