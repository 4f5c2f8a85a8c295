package app.cache;

/**
 * Owner of cached entries; a CacheKey pairs a key with its owner and hashes on the owner's name.
 */
public final class CacheOwner {

    public final String name;

    public CacheOwner(String name) {
        this.name = name;
    }
}
