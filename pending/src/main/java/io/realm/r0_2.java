/*
 * Column-key holder with two keys that declares no columns at construction; b copies both keys
 * from the source instance to the target instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class r0_2 extends ColumnInfo {

    public long e;
    public long f;

    @Override
    public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        final r0_2 src = (r0_2) columnInfo;
        final r0_2 dst = (r0_2) columnInfo2;
        dst.e = src.e;
        dst.f = src.f;
    }

    protected r0_2() {
        super(0);
    }
}
