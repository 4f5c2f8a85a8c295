package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Realm Java's io.realm.RealmResults: the managed objects a query found, in the
 * query's order. Taken when {@link RealmQuery#findAll()} runs; objects deleted through it leave it.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Deletes every object of these results from the database; must run inside a write
     * transaction. Returns whether anything was deleted.
     */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        boolean deleted = false;
        for (E row : rows) {
            deleted |= realm.store.remove((RealmModel) row);
        }
        rows.clear();
        return deleted;
    }
}
