package io.realm;

/**
 * Stands in for Realm Java's io.realm.RealmModel (the native library cannot load here): the marker
 * of every class the local database keeps.
 */
public interface RealmModel {
}
