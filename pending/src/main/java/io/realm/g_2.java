/*
 * Extends a_2 with one extra field n, a q_2 built around this instance in both constructors and
 * returned by H(). The constructor taking a cache also registers a callback with x_2.o that may
 * store -1L through OsObjectStore.d in its own transaction. Instances come from a0, i0 or q0.
 */
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class g_2 extends a_2 {

    public final i0_2 n;

    public g_2(x_2 cache, OsSharedRealm.a_2 version) {
        super(cache, null, version);
        // The callback does nothing while openCount is above 0 or cache.k().s() is true. Its first
        // OsObjectStore.c read happens outside any transaction, so no transaction is begun when
        // the value is already set.
        x_2.o(cache.k(), new x_2.b_2() {
                    @Override
                    public void a(int openCount) {
                        if (openCount > 0) return;

                        if (cache.k().s()) return;

                        // only write while the stored value is still unset (-1)
                        if (OsObjectStore.c(g_2.this.h) != -1L) return;

                        g_2.this.h.beginTransaction();
                        // check again inside the transaction
                        if (OsObjectStore.c(g_2.this.h) == -1L) {
                            OsObjectStore.d(g_2.this.h, -1L);
                        }
                        g_2.this.h.commitTransaction();
                    }
                });

        n = new q_2(this);
    }

    public static g_2 a0(x_2 cache, OsSharedRealm.a_2 version)
    {
        return new g_2(cache, version);
    }

    public static g_2 i0(OsSharedRealm sharedRealm) {
        return new g_2(sharedRealm);
    }

    /**
     * Obtains an instance for the given configuration.
     *
     * @throws IllegalArgumentException if the configuration is null.
     */
    public static g_2 q0(z_2 config) {
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return x_2.e(config, g_2.class);
    }

    @Override
    public i0_2 H() {
        return n;
    }

    /**
     * Only one retry is made: if the second getVersionID also throws, the exception reaches the
     * caller. The version found is passed to x_2.f together with f and this class.
     */
    @Override
    public g_2 l() {
        OsSharedRealm.a_2 version;
        try {
            version = h.getVersionID();
        } catch (IllegalStateException e) {
            // clean up this thread's state, then read the version again
            this.K();
            version = h.getVersionID();
        }
        return x_2.f(f, g_2.class, version);
    }

    public g_2(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        n = new q_2(this);
    }

}
