package io.realm;

/**
 * Stands in for Realm Java's io.realm.Case: whether a string condition of a query minds letter case.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
