/*
 * Cache key made of a key object and its owner. Two keys are equal only when they hold the same
 * key object (compared with ==) and equal owners. The hash adds the key's hash to the owner name's
 * hash. valid is volatile, so a change is visible across threads.
 */
package app.cache;

public final class CacheKey {

    public final Object key;
    public final CacheOwner owner;
    public volatile boolean valid = true;

    public CacheKey(Object key, CacheOwner owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            final CacheKey other = (CacheKey) obj;
            return key == other.key && owner.equals(other.owner);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return key.hashCode() + owner.name.hashCode();
    }

}
