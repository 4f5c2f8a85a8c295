package io.realm;

/**
 * Abstraction of sort order constants related to Realm.
 */
public enum k0_2 {

    /** Sort ascending */
    ASCENDING(true),
    /** Sort descending */
    DESCENDING(false);

    /** Whether this order is ascending. */
    public final boolean d;
    /**
     * d is true only for ASCENDING, and a() returns it unchanged.
     */
    k0_2(boolean ascending) {
        this.d = ascending;
    }
    public boolean a() {
        return d;
    }
}
