package io.realm.internal;

/**
 * Stands in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the generated
 * proxy classes. The stand-in keeps plain model objects and makes no proxies, so models that test
 * {@code this instanceof RealmObjectProxy} always take their plain path.
 */
public interface RealmObjectProxy {

    /** Binds a proxy under construction to the Realm that creates it. */
    void realm$injectObjectContext();
}
