/*
 * Holds ten column keys, e through n, and b copies every one of them from src to dst; both
 * arguments must be m0_2 or the casts throw.
 */
package io.realm;

public final class m0_2 extends io.realm.internal.c_2 {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;

    @Override
    public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
        m0_2 srcInfo = (m0_2) src;
        m0_2 dstInfo = (m0_2) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
        dstInfo.l = srcInfo.l;
        dstInfo.m = srcInfo.m;
        dstInfo.n = srcInfo.n;
    }

    /**
     * Passes 0 to the base constructor and resolves no keys here.
     */
    protected m0_2() {
        super(0);
    }
}
