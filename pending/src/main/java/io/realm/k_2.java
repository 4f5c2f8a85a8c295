/*
 * Subclass of g0_2 whose only override, b, hands c(), d(), the name and the accepted field types
 * to ud.c_2.d.
 */
package io.realm;

import io.realm.internal.Table;

public class k_2 extends g0_2 {
    public k_2(io.realm.a_2 realm, i0_2 proxy, Table table, io.realm.internal.c_2 info) {
        super(realm, proxy, table, info);
    }

    @Override
    public ud.c_2 b(String name, RealmFieldType... types) {
        return ud.c_2.d(c(), d(), name, types);
    }
}
