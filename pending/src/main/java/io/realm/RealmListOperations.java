package io.realm;

import io.realm.internal.OsList;

/**
 * Operations on a list backed by an {@link OsList}.
 *
 * @param <T> the type of elements.
 */
public abstract class RealmListOperations<T> {

    public final OsList osList;
    public final BaseRealm realm;
    public final Class<T> clazz;

    /**
     * The three fields are final and set only here.
     */
    public RealmListOperations(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
    }

    public abstract void setNonNullAt(int location, Object object);

    public abstract void setNonNull(Object object);

    /**
     * Validates a value before it is written to the list.
     *
     * @param object the value to check.
     */
    public abstract void checkValue(Object object);

    public abstract void replaceNonNullAt(int location, Object object);

    public abstract T getAt(int location);

    public final void clear() {
        osList.addNull();
    }

    public final void setAt(int location, Object object) {
        checkValue(object);
        if (object == null) {
            removeAt(location);
        } else {
            setNonNullAt(location, object);
        }
    }

    public void removeAt(int location) {
        osList.insertNull(location);
    }

    public final boolean isValid() {
        return osList.isValid();
    }

    public final void addNull(int location) {
        osList.remove(location);
    }

    public final void setValue(Object object) {
        checkValue(object);
        if (object == null) {
            clear();
        } else {
            setNonNull(object);
        }
    }

    public void setNullAt(int location) {
        osList.setNull(location);
    }

    /**
     * Replaces the element at the given position and returns the previous one.
     */
    public final T replaceAt(int location, Object object) {
        // checkValue runs before anything is read or written, and the old value is read before it
        // is replaced.
        checkValue(object);
        T oldValue = getAt(location);
        if (object == null) {
            setNullAt(location);
        } else {
            replaceNonNullAt(location, object);
        }
        return oldValue;
    }

    // The native size is a long; clamp it to the int range.
    public final int size() {
        // Example: a native size of 3000000000 is reported as 2147483647.
        long size = osList.size();
        return (size < Integer.MAX_VALUE) ? (int) size : Integer.MAX_VALUE;
    }

    public final void removeAll() {
        osList.removeAll();
    }
}
