/*
 * Implements p_2 as one enum constant that refuses every data access by throwing
 * IllegalStateException with the same message. Every column read, column write, table lookup, key
 * lookup and column-name query throws. Only h() and v() answer without throwing, both with false.
 * H(OsSharedRealm) returns g_2.INSTANCE. The constant holds no state, so one shared instance can
 * serve any number of objects.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.g_2;
import io.realm.internal.p_2;

import java.util.Date;

/**
 * Row stand-in for a frozen object whose query has not finished yet; every data access throws.
 */
public enum j_2 implements p_2 {
    /**
     * The only constant; as an enum it is created once, needs no construction and carries no
     * per-object fields, so it can be shared freely.
     */
    INSTANCE;

    @Override
    public String[] getColumnNames() {
        // Even the column names are refused, so callers cannot learn the layout from this object,
        // let alone the values.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Table f() {
        // Refuses to expose a Table, so code that reaches the table through the row fails here
        // rather than later.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long I() {
        // Asking for the row key fails too, so equality or hashing code built on I() cannot run on
        // this object.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean h() {
        // Returns false instead of throwing, so a caller can ask this without a try block and
        // without hitting the exception every other accessor raises.
        return false;
    }

    @Override
    public boolean v() {
        // Also answers false without throwing, for the same reason as h().
        return false;
    }

    @Override
    public long q(long columnIndex) {
        // The typed getters by column index, from here through z, all refuse in the same way
        // whatever index is passed, so no value of any type can be read.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public float r(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public double p(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean x(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String E(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public byte[] o(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Date A(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long y(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList z(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void g(long columnIndex, long value) {
        // Writes are refused like reads: nothing is stored, and the value argument is ignored.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void c(long columnIndex, float value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void G(long columnIndex, double value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void w(long columnIndex, boolean value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void a(long columnIndex, String value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void u(long columnIndex, byte[] value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void t(long columnIndex, Date value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void n(long columnIndex) {
        // n takes only a column index, yet it is refused just like the setters that carry a value.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void l(long columnIndex, long targetRowIndex) {
        // Linking to a target row is refused, whatever row index is given.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean D(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean m(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public RealmFieldType F(long columnIndex) {
        // Column type queries fail as well, so type checks made before a read already stop here.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList s(long columnIndex, RealmFieldType primitiveType) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long C(String value) {
        // The lookup by String throws as well, whatever string is passed.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void B(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public p_2 H(OsSharedRealm realm) {
        // Ignores the realm argument and always returns g_2.INSTANCE; unlike most other members it
        // neither throws nor looks at its input.
        return g_2.INSTANCE;
    }
}
