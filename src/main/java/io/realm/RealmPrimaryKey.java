package io.realm;

/**
 * Compares, orders and hashes instances by the key returned from {@link #getKey()};
 * a null key sorts before any non-null key.
 */
public abstract class RealmPrimaryKey implements Comparable<RealmPrimaryKey> {

    /**
     * May return null. compareTo, equals and hashCode all treat null as a valid key.
     */
    public abstract Long getKey();

    @Override
    public final int compareTo(RealmPrimaryKey that) {
        // A null key sorts before every non-null key. Two null keys compare as 0.
        Long thisId = this.getKey();
        Long thatId = that.getKey();

        if (thisId == null) {
            return (thatId == null) ? 0 : -1;
        } else {
            return (thatId == null) ? 1 : thisId.compareTo(thatId);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Any RealmPrimaryKey subclass can be equal to this one when the keys match.
        if (!(obj instanceof RealmPrimaryKey)) return false;

        RealmPrimaryKey that = (RealmPrimaryKey) obj;

        Long thisId = this.getKey();
        Long thatId = that.getKey();
        return thisId == null ? thatId == null : thisId.equals(thatId);
    }

    @Override
    public final int hashCode() {
        Long id = getKey();
        // A null key hashes to 0, and a non-null key uses Long.hashCode. Equal keys therefore hash
        // equally.
        return id == null ? 0 : id.hashCode();
    }
}
