package io.realm;

/**
 * Stands in for Realm Java's io.realm.RealmObject, the base class of the app's stored models. An
 * object made with {@code new} is unmanaged; the objects a query hands out are the ones the
 * database keeps (managed) until they are deleted. The link to the database is transient, so Gson,
 * Parcelable and Serializable copies of a model never carry it.
 */
public abstract class RealmObject implements RealmModel {

    /** The database keeping this object, or null while the object is unmanaged. */
    transient RealmStore realmStore;

    /**
     * Deletes this managed object from the database. Must run inside a write transaction.
     */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.checkInTransaction();
        realmStore.remove(this);
    }
}
