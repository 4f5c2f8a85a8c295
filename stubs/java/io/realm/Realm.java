package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stands in for Realm Java's io.realm.Realm (its native library cannot load here). One instance is
 * a handle on the database a {@link RealmConfiguration} names; all handles on the same file share
 * the kept objects, and every committed write transaction saves them to that file (JSON), so they
 * survive an app restart. Writes run inside {@link #executeTransaction(Transaction)}; one write
 * transaction runs at a time.
 */
public class Realm {

    /** The work of one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    static volatile File filesDir;
    private static volatile RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * Must run before anything else here, once when the app starts: data files go in the
     * context's files folder, and they are read afresh by the first handle opened afterwards.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getApplicationContext() != null
                ? context.getApplicationContext().getFilesDir() : context.getFilesDir();
        RealmStore.forgetAll();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Realm.init(Context) and setDefaultConfiguration have not run yet");
        }
        return new Realm(RealmStore.open(configuration));
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /**
     * Runs the transaction and saves its changes. When it throws, its changes are dropped (the
     * kept objects go back to the last saved state) and the exception reaches the caller.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("This Realm instance is already in a write transaction");
        }
        store.begin();
        inTransaction = true;
        boolean done = false;
        try {
            transaction.execute(this);
            store.commit();
            done = true;
        } finally {
            inTransaction = false;
            if (!done) {
                store.rollback();
            }
        }
    }

    /**
     * Keeps a copy of the object (and of the objects it links to), replacing the kept object with
     * the same primary key where its class has one. Must run inside a write transaction.
     */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        store.put(object, new IdentityHashMap<>());
    }

    /** Deletes every kept object of the class. Must run inside a write transaction. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        store.clear(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * An unmanaged deep copy of a kept object: changing it changes nothing stored, and it stays
     * usable after this Realm is closed.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        checkManaged(realmObject);
        return RealmStore.copy(realmObject, null, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E realmObject : realmObjects) {
            checkManaged(realmObject);
            copies.add(RealmStore.copy(realmObject, null, done));
        }
        return copies;
    }

    private static void checkManaged(RealmModel object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realmStore == null) {
            throw new IllegalArgumentException("Only objects kept by Realm can be copied from it");
        }
    }

    /** Closes this handle; the kept objects stay for the other handles and the next one. */
    public void close() {
        closed = true;
    }
}
