/*
 * Subclass of u_2 that adds two methods. Each calls d.c() before acting on h, and i() returns true
 * whenever h.k() returns without throwing.
 */
package io.realm;

import io.realm.internal.OsResults;

public class h0_2<E> extends u_2<E> {

    public h0_2(a_2 realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }

    public h0_2(a_2 realm, OsResults osResults, String className) {
        super(realm, osResults, className);
    }

    @Override
    public boolean h() {
        d.c();
        return h.i();
    }



    public boolean i() {
        d.c();
        h.k();
        return true;
    }

}
