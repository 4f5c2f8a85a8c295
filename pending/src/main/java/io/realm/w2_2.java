/*
 * Maps the Device model onto a Realm table named "Device" with 32 columns, looked up by the
 * EquipmentID column. The static method h() builds the table schema, and a_2 resolves a column key
 * for each property. Each proxy instance routes every getter and setter through its ProxyState
 * field e, using the column keys in d; b() fills both from the object that BaseRealm.m.get()
 * returns, which k() and d() prepare with g(...) before they construct a proxy. The static methods
 * c, d and l copy an unmanaged Device into a Realm, inserting it or updating it by EquipmentID, j
 * writes one through native table setters, and g builds a detached copy.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.device.Device;

/**
 * A managed Device whose property accessors read and write a table row rather than Java fields.
 * Column keys come from d and per-object state from e, so neither accessor style works until b()
 * has run.
 */
@SuppressWarnings("all")
public class w2_2 extends Device implements RealmObjectProxy {

    /**
     * The schema is built once by h() when the class loads and shared by every caller of i(), so
     * no accessor rebuilds it.
     */
    public static final OsObjectSchemaInfo f = h();

    /**
     * Column keys for the Device table, taken from the context in b(). Every accessor indexes with
     * these fields, so they must refer to the same table as the row held in e.
     */
    public a_2 d;
    /**
     * Per-object proxy state, left null until b() runs. b() treats null as the sign that setup has
     * not yet happened, which keeps repeated calls harmless.
     */
    public ProxyState<Device> e;

    @SuppressWarnings("unused")
    public static final class a_2 extends ColumnInfo {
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
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;
        public long z;
        public long A;
        public long B;
        public long C;
        public long D;
        public long E;
        public long F;
        public long G;
        public long H;
        public long I;
        public long J;

        /**
         * super(32) matches the 32 keys assigned below. Each addColumnDetails call finds the named
         * property in the "Device" object schema and stores the returned key. Adding a property
         * needs a new field, a line here, a line in copy, a line in h(), and a change to the count
         * 32 both here and in h().
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(32);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Device");
            this.e = addColumnDetails("EquipmentID", "EquipmentID", objectSchemaInfo);
            this.f = addColumnDetails("OrderID", "OrderID", objectSchemaInfo);
            this.g = addColumnDetails("OrderDetailID", "OrderDetailID", objectSchemaInfo);
            this.h = addColumnDetails("CategoryName", "CategoryName", objectSchemaInfo);
            this.i = addColumnDetails("detailDevice", "detailDevice", objectSchemaInfo);
            this.j = addColumnDetails("Unit", "Unit", objectSchemaInfo);
            this.k = addColumnDetails("OrderStatus", "OrderStatus", objectSchemaInfo);
            this.l = addColumnDetails("NumberOfEquipment", "NumberOfEquipment", objectSchemaInfo);
            this.m = addColumnDetails("CategoryType", "CategoryType", objectSchemaInfo);
            this.n = addColumnDetails("CategoryTypeName", "CategoryTypeName", objectSchemaInfo);
            this.o = addColumnDetails("CategoryRest", "CategoryRest", objectSchemaInfo);
            this.p = addColumnDetails("CategoryCode", "CategoryCode", objectSchemaInfo);
            this.q = addColumnDetails("CategoryID", "CategoryID", objectSchemaInfo);
            this.r = addColumnDetails("RoomID", "RoomID", objectSchemaInfo);
            this.s = addColumnDetails("RoomName", "RoomName", objectSchemaInfo);
            this.t = addColumnDetails("EmployeeID", "EmployeeID", objectSchemaInfo);
            this.u = addColumnDetails("OldOrderStatus", "OldOrderStatus", objectSchemaInfo);
            this.v = addColumnDetails("NumberInAvailable", "NumberInAvailable", objectSchemaInfo);
            this.w = addColumnDetails("NumberInUse", "NumberInUse", objectSchemaInfo);
            this.x = addColumnDetails("NumberOfDamage", "NumberOfDamage", objectSchemaInfo);
            this.y = addColumnDetails("NumberOfLost", "NumberOfLost", objectSchemaInfo);
            this.z = addColumnDetails("QuantityAvailableForOrder", "QuantityAvailableForOrder", objectSchemaInfo);
            this.A = addColumnDetails("QuantityRegistration", "QuantityRegistration", objectSchemaInfo);
            this.B = addColumnDetails("EquipmentCategoryCode", "EquipmentCategoryCode", objectSchemaInfo);
            this.C = addColumnDetails("EquipmentCategoryID", "EquipmentCategoryID", objectSchemaInfo);
            this.D = addColumnDetails("EquipmentCategoryName", "EquipmentCategoryName", objectSchemaInfo);
            this.E = addColumnDetails("UnitID", "UnitID", objectSchemaInfo);
            this.F = addColumnDetails("SubjectID", "SubjectID", objectSchemaInfo);
            this.G = addColumnDetails("SubjectName", "SubjectName", objectSchemaInfo);
            this.H = addColumnDetails("GradeApply", "GradeApply", objectSchemaInfo);
            this.I = addColumnDetails("isV2", "isV2", objectSchemaInfo);
            this.J = addColumnDetails("isEdit", "isEdit", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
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
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.H = srcInfo.H;
            dstInfo.I = srcInfo.I;
            dstInfo.J = srcInfo.J;
        }
    }

    /**
     * Within this file, new proxies are created only in k() and d(). Both call g(...) on the
     * shared context object just before construction and call a() on it afterwards.
     */
    public w2_2() {
        e.p();
    }

    @Override
    public void b() {
        if (this.e != null) {
            return;
        }
        // The context is read in a fixed order: its column info becomes d, and its other values
        // are copied into the new ProxyState. It must have been filled by g(...), as k() and d()
        // do before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<Device>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$EquipmentID() {
        // Like every getter here, this calls e.f().c() before touching the row, and then reads the
        // String by the column key d.e.
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    @Override
    public void realmSet$EquipmentID(String value) {
        if (e.i()) {
            // Primary Key
            return;
        }

        // Outside the e.i() case, any attempt to change EquipmentID on a managed proxy ends in a
        // RealmException, whatever value is passed, even the current one.
        e.f().c();
        throw new RealmException("Primary key field 'EquipmentID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$OrderID() {
        // Reads OrderID from column d.f. A null stored value comes back as null, which toString
        // prints as "null".
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    @Override
    public void realmSet$OrderID(String value) {
        if (e.i()) {
            // When e.i() holds but e.d() does not, the value is dropped without error, so a caller
            // sees no change and no exception.
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            // null must use the D(...) call rather than E(...) with a null value. The String
            // setters split on null this way in both branches.
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
            return;
        }

        // The e.f().c() call comes before any write, in the same order the getters use. Null is
        // written through n(column), and non-null values through a(column, value).
        e.f().c();
        if (value == null) {
            e.g().n(d.f);
        } else {
            e.g().a(d.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$OrderDetailID() {
        // Reads OrderDetailID from column d.g. Its setter below uses the same null split as
        // realmSet$OrderID.
        e.f().c();
        return (java.lang.String) e.g().E(d.g);
    }

    @Override
    public void realmSet$OrderDetailID(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
            } else {
                row.f().E(d.g, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.g);
        } else {
            e.g().a(d.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CategoryName() {
        // Reads CategoryName from column d.h.
        e.f().c();
        return (java.lang.String) e.g().E(d.h);
    }

    @Override
    public void realmSet$CategoryName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.h, row.I(), true);
            } else {
                row.f().E(d.h, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.h);
        } else {
            e.g().a(d.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$detailDevice() {
        // Reads detailDevice from column d.i. This is the only property whose name starts with a
        // lower-case letter, and the same spelling must appear in a_2 and h().
        e.f().c();
        return (java.lang.String) e.g().E(d.i);
    }

    @Override
    public void realmSet$detailDevice(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.i, row.I(), true);
            } else {
                row.f().E(d.i, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.i);
        } else {
            e.g().a(d.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Unit() {
        // Reads Unit from column d.j.
        e.f().c();
        return (java.lang.String) e.g().E(d.j);
    }

    @Override
    public void realmSet$Unit(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.j, row.I(), true);
            } else {
                row.f().E(d.j, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.j);
        } else {
            e.g().a(d.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$OrderStatus() {
        // Integer getters read with y(...) and cast the result to int. The float getters use
        // r(...), and the boolean getters use x(...).
        e.f().c();
        return (int) e.g().y(d.k);
    }

    @Override
    public void realmSet$OrderStatus(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.k, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$NumberOfEquipment() {
        // Reads NumberOfEquipment as a float from column d.l. The column is declared FLOAT in h(),
        // so fractional counts are kept.
        e.f().c();
        return (float) e.g().r(d.l);
    }

    @Override
    public void realmSet$NumberOfEquipment(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.l, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CategoryType() {
        // Reads CategoryType from integer column d.m.
        e.f().c();
        return (int) e.g().y(d.m);
    }

    @Override
    public void realmSet$CategoryType(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.m, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CategoryTypeName() {
        // Reads CategoryTypeName from column d.n.
        e.f().c();
        return (java.lang.String) e.g().E(d.n);
    }

    @Override
    public void realmSet$CategoryTypeName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.n, row.I(), true);
            } else {
                row.f().E(d.n, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.n);
        } else {
            e.g().a(d.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$CategoryRest() {
        // Reads CategoryRest from float column d.o.
        e.f().c();
        return (float) e.g().r(d.o);
    }

    @Override
    public void realmSet$CategoryRest(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.o, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CategoryCode() {
        // Reads CategoryCode from column d.p.
        e.f().c();
        return (java.lang.String) e.g().E(d.p);
    }

    @Override
    public void realmSet$CategoryCode(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.p, row.I(), true);
            } else {
                row.f().E(d.p, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.p);
        } else {
            e.g().a(d.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CategoryID() {
        // Reads CategoryID from column d.q. It is a String, unlike EquipmentCategoryID, which is
        // an int.
        e.f().c();
        return (java.lang.String) e.g().E(d.q);
    }

    @Override
    public void realmSet$CategoryID(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.q, row.I(), true);
            } else {
                row.f().E(d.q, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.q);
        } else {
            e.g().a(d.q, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$RoomID() {
        // Reads RoomID from integer column d.r.
        e.f().c();
        return (int) e.g().y(d.r);
    }

    @Override
    public void realmSet$RoomID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.r, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$RoomName() {
        // Reads RoomName from column d.s.
        e.f().c();
        return (java.lang.String) e.g().E(d.s);
    }

    @Override
    public void realmSet$RoomName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.s, row.I(), true);
            } else {
                row.f().E(d.s, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.s);
        } else {
            e.g().a(d.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$EmployeeID() {
        // Reads EmployeeID from column d.t.
        e.f().c();
        return (java.lang.String) e.g().E(d.t);
    }

    @Override
    public void realmSet$EmployeeID(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.t, row.I(), true);
            } else {
                row.f().E(d.t, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.t);
        } else {
            e.g().a(d.t, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$OldOrderStatus() {
        // Reads OldOrderStatus from integer column d.u.
        e.f().c();
        return (int) e.g().y(d.u);
    }

    @Override
    public void realmSet$OldOrderStatus(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.u, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.u, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$NumberInAvailable() {
        // Reads NumberInAvailable from float column d.v.
        e.f().c();
        return (float) e.g().r(d.v);
    }

    @Override
    public void realmSet$NumberInAvailable(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.v, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.v, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$NumberInUse() {
        // Reads NumberInUse from float column d.w.
        e.f().c();
        return (float) e.g().r(d.w);
    }

    @Override
    public void realmSet$NumberInUse(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.w, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.w, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$NumberOfDamage() {
        // Reads NumberOfDamage from float column d.x.
        e.f().c();
        return (float) e.g().r(d.x);
    }

    @Override
    public void realmSet$NumberOfDamage(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.x, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.x, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$NumberOfLost() {
        // Reads NumberOfLost from float column d.y.
        e.f().c();
        return (float) e.g().r(d.y);
    }

    @Override
    public void realmSet$NumberOfLost(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.y, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.y, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$QuantityAvailableForOrder() {
        // Reads QuantityAvailableForOrder from float column d.z.
        e.f().c();
        return (float) e.g().r(d.z);
    }

    @Override
    public void realmSet$QuantityAvailableForOrder(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.z, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.z, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$QuantityRegistration() {
        // Reads QuantityRegistration from float column d.A, the first of the upper-case key
        // fields.
        e.f().c();
        return (float) e.g().r(d.A);
    }

    @Override
    public void realmSet$QuantityRegistration(float value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().A(d.A, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().c(d.A, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$EquipmentCategoryCode() {
        // Reads EquipmentCategoryCode from column d.B.
        e.f().c();
        return (java.lang.String) e.g().E(d.B);
    }

    @Override
    public void realmSet$EquipmentCategoryCode(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.B, row.I(), true);
            } else {
                row.f().E(d.B, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.B);
        } else {
            e.g().a(d.B, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$EquipmentCategoryID() {
        // Reads EquipmentCategoryID from integer column d.C.
        e.f().c();
        return (int) e.g().y(d.C);
    }

    @Override
    public void realmSet$EquipmentCategoryID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.C, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.C, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$EquipmentCategoryName() {
        // Reads EquipmentCategoryName from column d.D.
        e.f().c();
        return (java.lang.String) e.g().E(d.D);
    }

    @Override
    public void realmSet$EquipmentCategoryName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.D, row.I(), true);
            } else {
                row.f().E(d.D, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.D);
        } else {
            e.g().a(d.D, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$UnitID() {
        // Reads UnitID from integer column d.E. It is separate from the String column Unit.
        e.f().c();
        return (int) e.g().y(d.E);
    }

    @Override
    public void realmSet$UnitID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.E, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.E, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$SubjectID() {
        // Reads SubjectID from integer column d.F.
        e.f().c();
        return (int) e.g().y(d.F);
    }

    @Override
    public void realmSet$SubjectID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.F, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.F, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$SubjectName() {
        // Reads SubjectName from column d.G.
        e.f().c();
        return (java.lang.String) e.g().E(d.G);
    }

    @Override
    public void realmSet$SubjectName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.G, row.I(), true);
            } else {
                row.f().E(d.G, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.G);
        } else {
            e.g().a(d.G, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$GradeApply() {
        // Reads GradeApply from column d.H. It is stored as a String, not a number.
        e.f().c();
        return (java.lang.String) e.g().E(d.H);
    }

    @Override
    public void realmSet$GradeApply(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.H, row.I(), true);
            } else {
                row.f().E(d.H, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.H);
        } else {
            e.g().a(d.H, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isV2() {
        // Boolean getters read with x(...). Here the column is d.I for isV2.
        e.f().c();
        return (boolean) e.g().x(d.I);
    }

    @Override
    public void realmSet$isV2(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.I, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().w(d.I, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isEdit() {
        // Reads isEdit from boolean column d.J, the last of the 32 keys.
        e.f().c();
        return (boolean) e.g().x(d.J);
    }

    @Override
    public void realmSet$isEdit(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.J, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().w(d.J, value);
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison means a plain unmanaged Device is never equal to a proxy, even
        // with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        w2_2 aDevice = (w2_2) o;

        final BaseRealm realm = e.f();
        final BaseRealm otherRealm = aDevice.e.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null with one non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The two realms' M() results must match as well before the version check below is
        // reached.
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        // Proxies read at different version IDs are unequal even when the path, table and row all
        // match.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        // The table name comes from the row's f().p(). It is compared null-safely in the same way
        // as the path.
        String tableName = e.g().f().p();
        String otherTableName = aDevice.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares the row keys from I(). This is the same value that hashCode
        // folds in.
        return e.g().I() == aDevice.e.g().I();
    }

    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the upper 32 bits folds a long key into an int. For example, key
        // 0x1_00000001 gives 0x1_00000001 ^ 1 = 0x1_00000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Declares the "Device" table with 32 properties, in the same order as the fields of a_2. Each
     * b(...) call gives a name, a RealmFieldType and three flags.
     */
    public static OsObjectSchemaInfo h() {
        // The 32 here must equal the number of b(...) calls below and the super(32) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Device", 32, 0);
        // EquipmentID is the only property whose first flag is true. It is also the column that
        // d() and j() search to find an existing row.
        builder.b("EquipmentID", RealmFieldType.STRING, true, false, false);
        // Every String property passes false as its last flag, while every INTEGER, FLOAT and
        // BOOLEAN property passes true. This split lines up with the setters, which handle null
        // only for String columns.
        builder.b("OrderID", RealmFieldType.STRING, false, false, false);
        builder.b("OrderDetailID", RealmFieldType.STRING, false, false, false);
        builder.b("CategoryName", RealmFieldType.STRING, false, false, false);
        builder.b("detailDevice", RealmFieldType.STRING, false, false, false);
        builder.b("Unit", RealmFieldType.STRING, false, false, false);
        builder.b("OrderStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("NumberOfEquipment", RealmFieldType.FLOAT, false, false, true);
        builder.b("CategoryType", RealmFieldType.INTEGER, false, false, true);
        builder.b("CategoryTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("CategoryRest", RealmFieldType.FLOAT, false, false, true);
        builder.b("CategoryCode", RealmFieldType.STRING, false, false, false);
        builder.b("CategoryID", RealmFieldType.STRING, false, false, false);
        builder.b("RoomID", RealmFieldType.INTEGER, false, false, true);
        builder.b("RoomName", RealmFieldType.STRING, false, false, false);
        builder.b("EmployeeID", RealmFieldType.STRING, false, false, false);
        builder.b("OldOrderStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("NumberInAvailable", RealmFieldType.FLOAT, false, false, true);
        builder.b("NumberInUse", RealmFieldType.FLOAT, false, false, true);
        builder.b("NumberOfDamage", RealmFieldType.FLOAT, false, false, true);
        builder.b("NumberOfLost", RealmFieldType.FLOAT, false, false, true);
        builder.b("QuantityAvailableForOrder", RealmFieldType.FLOAT, false, false, true);
        builder.b("QuantityRegistration", RealmFieldType.FLOAT, false, false, true);
        builder.b("EquipmentCategoryCode", RealmFieldType.STRING, false, false, false);
        builder.b("EquipmentCategoryID", RealmFieldType.INTEGER, false, false, true);
        builder.b("EquipmentCategoryName", RealmFieldType.STRING, false, false, false);
        builder.b("UnitID", RealmFieldType.INTEGER, false, false, true);
        builder.b("SubjectID", RealmFieldType.INTEGER, false, false, true);
        builder.b("SubjectName", RealmFieldType.STRING, false, false, false);
        builder.b("GradeApply", RealmFieldType.STRING, false, false, false);
        builder.b("isV2", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isEdit", RealmFieldType.BOOLEAN, false, false, true);
        // d() turns the collected properties into the schema object that is stored in the static
        // field f.
        return builder.d();
    }

    /**
     * Returns the cached schema built at class load, not a new one.
     */
    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Builds fresh column keys against the given schema. The a_2 constructor looks up the "Device"
     * object schema in it by name.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Inserts a new row holding every field of the unmanaged device and returns a proxy for it.
     * The update flag is accepted but not read here. d() reaches this method when no existing row
     * is to be updated.
     */
    public static Device c(Realm realm, a_2 columnInfo, Device device, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this pass returns its earlier managed copy. This keeps a
        // device that is reached twice from being inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(device);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }

        // The builder targets the Device table of this Realm. String values go through q0, Integer
        // values through K, Float values through J, and Boolean values through p, each keyed by
        // its column.
        final OsObjectBuilder objectBuilder_device = new OsObjectBuilder(realm.Z0(Device.class), flags);
        objectBuilder_device.q0(columnInfo.e, device.realmGet$EquipmentID());
        objectBuilder_device.q0(columnInfo.f, device.realmGet$OrderID());
        objectBuilder_device.q0(columnInfo.g, device.realmGet$OrderDetailID());
        objectBuilder_device.q0(columnInfo.h, device.realmGet$CategoryName());
        objectBuilder_device.q0(columnInfo.i, device.realmGet$detailDevice());
        objectBuilder_device.q0(columnInfo.j, device.realmGet$Unit());
        // Primitive values are boxed before being handed to the builder, because its K, J and p
        // calls take wrapper types.
        objectBuilder_device.K(columnInfo.k, Integer.valueOf(device.realmGet$OrderStatus()));
        objectBuilder_device.J(columnInfo.l, Float.valueOf(device.realmGet$NumberOfEquipment()));
        objectBuilder_device.K(columnInfo.m, Integer.valueOf(device.realmGet$CategoryType()));
        objectBuilder_device.q0(columnInfo.n, device.realmGet$CategoryTypeName());
        objectBuilder_device.J(columnInfo.o, Float.valueOf(device.realmGet$CategoryRest()));
        objectBuilder_device.q0(columnInfo.p, device.realmGet$CategoryCode());
        objectBuilder_device.q0(columnInfo.q, device.realmGet$CategoryID());
        objectBuilder_device.K(columnInfo.r, Integer.valueOf(device.realmGet$RoomID()));
        objectBuilder_device.q0(columnInfo.s, device.realmGet$RoomName());
        objectBuilder_device.q0(columnInfo.t, device.realmGet$EmployeeID());
        objectBuilder_device.K(columnInfo.u, Integer.valueOf(device.realmGet$OldOrderStatus()));
        objectBuilder_device.J(columnInfo.v, Float.valueOf(device.realmGet$NumberInAvailable()));
        objectBuilder_device.J(columnInfo.w, Float.valueOf(device.realmGet$NumberInUse()));
        objectBuilder_device.J(columnInfo.x, Float.valueOf(device.realmGet$NumberOfDamage()));
        objectBuilder_device.J(columnInfo.y, Float.valueOf(device.realmGet$NumberOfLost()));
        objectBuilder_device.J(columnInfo.z, Float.valueOf(device.realmGet$QuantityAvailableForOrder()));
        objectBuilder_device.J(columnInfo.A, Float.valueOf(device.realmGet$QuantityRegistration()));
        objectBuilder_device.q0(columnInfo.B, device.realmGet$EquipmentCategoryCode());
        objectBuilder_device.K(columnInfo.C, Integer.valueOf(device.realmGet$EquipmentCategoryID()));
        objectBuilder_device.q0(columnInfo.D, device.realmGet$EquipmentCategoryName());
        objectBuilder_device.K(columnInfo.E, Integer.valueOf(device.realmGet$UnitID()));
        objectBuilder_device.K(columnInfo.F, Integer.valueOf(device.realmGet$SubjectID()));
        objectBuilder_device.q0(columnInfo.G, device.realmGet$SubjectName());
        objectBuilder_device.q0(columnInfo.H, device.realmGet$GradeApply());
        objectBuilder_device.p(columnInfo.I, Boolean.valueOf(device.realmGet$isV2()));
        objectBuilder_device.p(columnInfo.J, Boolean.valueOf(device.realmGet$isEdit()));
        // C0() produces the row, and k() wraps it in a new proxy using the context dance described
        // on k().
        final w2_2 managedCopy = k(realm, objectBuilder_device.C0());
        // The cache maps the caller's object to the proxy, so later lookups in the same pass hit
        // the check at the top.
        cache.put(device, managedCopy);
        return managedCopy;
    }

    /**
     * Copies an object into this Realm, or updates it in place. Objects that are already managed
     * here come back unchanged. Otherwise, when update is true and a row with the same EquipmentID
     * exists, l() overwrites that row; in every other case c() inserts a new one.
     */
    public static Device d(Realm realm, a_2 columnInfo, Device object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies take this shortcut. Frozen proxies and plain objects go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose Realm differs from this one in its e field is rejected with
                // IllegalArgumentException before any write takes place.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from the same file path is returned as is, with nothing copied and
                // nothing cached.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The shared context object is fetched here and filled only if a matching row is found
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }

        w2_2 realmObject = null;
        boolean canUpdate = update;
        // When update is false, no lookup happens at all, and c() is called even if the key is
        // already present.
        if (canUpdate) {
            Table table = realm.Z0(Device.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = object.realmGet$EquipmentID();
            long objKey;
            // A null EquipmentID is searched with d(pk), and a non-null one with e(pk, value). In
            // both cases the result is a row key or Table.NO_MATCH.
            if (primaryKeyValue == null) {
                objKey = table.d(pkColumnIndex);
            } else {
                objKey = table.e(pkColumnIndex, primaryKeyValue);
            }
            // Worked cases: with update true and no row holding that key, canUpdate becomes false
            // and c() inserts a row. With update true and a match, a proxy for the found row is
            // built and l() overwrites it.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // g(...) must come before new w2_2(), because the new proxy takes its state
                    // from this context object.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new w2_2();
                    // The existing row's proxy is cached before l() runs, so the result for this
                    // source object is fixed for the rest of the pass.
                    cache.put(object, realmObject);
                } finally {
                    // The finally block ensures that a() runs on the context even if building the
                    // proxy throws.
                    objectContext.a();
                }
            }
        }

        // Both paths pass along the same cache and flags, so one pass over a graph shares a single
        // identity map.
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static long j(Realm realm, Device object, Map<RealmModel, Long> cache) {
        // Only unfrozen proxies whose Realm has the same path take the early return. Anything else
        // is written as a row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        // The native pointer and column info are fetched once, and every nativeSet call below
        // reuses them.
        Table table = realm.Z0(Device.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(Device.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$EquipmentID();
        long objKey;
        // The primary-key lookup mirrors the one in d(), with nativeFindFirstNull for a null key
        // and nativeFindFirstString otherwise.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row carrying that key. An existing row is reused, so a
        // second call with the same EquipmentID updates the row rather than adding another.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the columns are filled, so the mapping exists even while
        // the writes below are in progress.
        cache.put(object, objKey);
        // Each nullable String column is read once into a local variable. nativeSetString is used
        // when the value is non-null and nativeSetNull otherwise.
        String realmGet$OrderID = object.realmGet$OrderID();
        if (realmGet$OrderID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$OrderID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$OrderDetailID = object.realmGet$OrderDetailID();
        if (realmGet$OrderDetailID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$OrderDetailID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$CategoryName = object.realmGet$CategoryName();
        if (realmGet$CategoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$CategoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$detailDevice = object.realmGet$detailDevice();
        if (realmGet$detailDevice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$detailDevice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$Unit = object.realmGet$Unit();
        if (realmGet$Unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$Unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        // Integer, float and boolean columns have no null branch, because the source getters
        // return primitives. Each is written in a single native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$OrderStatus(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, objKey, object.realmGet$NumberOfEquipment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$CategoryType(), false);
        String realmGet$CategoryTypeName = object.realmGet$CategoryTypeName();
        if (realmGet$CategoryTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$CategoryTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.o, objKey, object.realmGet$CategoryRest(), false);
        String realmGet$CategoryCode = object.realmGet$CategoryCode();
        if (realmGet$CategoryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$CategoryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$CategoryID = object.realmGet$CategoryID();
        if (realmGet$CategoryID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$CategoryID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, object.realmGet$RoomID(), false);
        String realmGet$RoomName = object.realmGet$RoomName();
        if (realmGet$RoomName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$RoomName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String realmGet$EmployeeID = object.realmGet$EmployeeID();
        if (realmGet$EmployeeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$EmployeeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, object.realmGet$OldOrderStatus(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.v, objKey, object.realmGet$NumberInAvailable(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.w, objKey, object.realmGet$NumberInUse(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.x, objKey, object.realmGet$NumberOfDamage(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.y, objKey, object.realmGet$NumberOfLost(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.z, objKey, object.realmGet$QuantityAvailableForOrder(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.A, objKey, object.realmGet$QuantityRegistration(), false);
        String realmGet$EquipmentCategoryCode = object.realmGet$EquipmentCategoryCode();
        if (realmGet$EquipmentCategoryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, realmGet$EquipmentCategoryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.C, objKey, object.realmGet$EquipmentCategoryID(), false);
        String realmGet$EquipmentCategoryName = object.realmGet$EquipmentCategoryName();
        if (realmGet$EquipmentCategoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, objKey, realmGet$EquipmentCategoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.E, objKey, object.realmGet$UnitID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.F, objKey, object.realmGet$SubjectID(), false);
        String realmGet$SubjectName = object.realmGet$SubjectName();
        if (realmGet$SubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, objKey, realmGet$SubjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, objKey, false);
        }
        String realmGet$GradeApply = object.realmGet$GradeApply();
        if (realmGet$GradeApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, realmGet$GradeApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
        }
        // The two boolean columns are written last, matching their position at the end of the
        // schema.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.I, objKey, object.realmGet$isV2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.J, objKey, object.realmGet$isEdit(), false);
        // The returned key is the same value that was cached for this object above.
        return objKey;
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context object with g(...),
     * constructs the proxy while that state is present, and then calls a() on the context. The
     * column info passed in comes from realm.H().b(Device.class) rather than from a
     * caller-supplied a_2.
     */
    public static w2_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(realm, row, realm.H().b(Device.class), false, Collections.<String> emptyList());
        w2_2 obj = new w2_2();
        // Unlike d(), this method has no finally block, so if construction throws, a() is not
        // called on the context.
        context.a();
        return obj;
    }

    /**
     * Overwrites an existing row with every field of newObject and returns the proxy that d()
     * already cached for that row. The EquipmentID value is included, and it equals the key used
     * to find the row.
     */
    public static Device l(Realm realm, a_2 columnInfo, Device realmObject, Device newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final OsObjectBuilder objectBuilder_device = new OsObjectBuilder(realm.Z0(Device.class), flags);
        // The builder collects all 32 values in the same order and with the same calls as c().
        // Only the final step differs: F0() here versus C0() in c().
        objectBuilder_device.q0(columnInfo.e, newObject.realmGet$EquipmentID());
        objectBuilder_device.q0(columnInfo.f, newObject.realmGet$OrderID());
        objectBuilder_device.q0(columnInfo.g, newObject.realmGet$OrderDetailID());
        objectBuilder_device.q0(columnInfo.h, newObject.realmGet$CategoryName());
        objectBuilder_device.q0(columnInfo.i, newObject.realmGet$detailDevice());
        objectBuilder_device.q0(columnInfo.j, newObject.realmGet$Unit());
        objectBuilder_device.K(columnInfo.k, Integer.valueOf(newObject.realmGet$OrderStatus()));
        objectBuilder_device.J(columnInfo.l, Float.valueOf(newObject.realmGet$NumberOfEquipment()));
        objectBuilder_device.K(columnInfo.m, Integer.valueOf(newObject.realmGet$CategoryType()));
        objectBuilder_device.q0(columnInfo.n, newObject.realmGet$CategoryTypeName());
        objectBuilder_device.J(columnInfo.o, Float.valueOf(newObject.realmGet$CategoryRest()));
        objectBuilder_device.q0(columnInfo.p, newObject.realmGet$CategoryCode());
        objectBuilder_device.q0(columnInfo.q, newObject.realmGet$CategoryID());
        objectBuilder_device.K(columnInfo.r, Integer.valueOf(newObject.realmGet$RoomID()));
        objectBuilder_device.q0(columnInfo.s, newObject.realmGet$RoomName());
        objectBuilder_device.q0(columnInfo.t, newObject.realmGet$EmployeeID());
        objectBuilder_device.K(columnInfo.u, Integer.valueOf(newObject.realmGet$OldOrderStatus()));
        objectBuilder_device.J(columnInfo.v, Float.valueOf(newObject.realmGet$NumberInAvailable()));
        objectBuilder_device.J(columnInfo.w, Float.valueOf(newObject.realmGet$NumberInUse()));
        objectBuilder_device.J(columnInfo.x, Float.valueOf(newObject.realmGet$NumberOfDamage()));
        objectBuilder_device.J(columnInfo.y, Float.valueOf(newObject.realmGet$NumberOfLost()));
        objectBuilder_device.J(columnInfo.z, Float.valueOf(newObject.realmGet$QuantityAvailableForOrder()));
        objectBuilder_device.J(columnInfo.A, Float.valueOf(newObject.realmGet$QuantityRegistration()));
        objectBuilder_device.q0(columnInfo.B, newObject.realmGet$EquipmentCategoryCode());
        objectBuilder_device.K(columnInfo.C, Integer.valueOf(newObject.realmGet$EquipmentCategoryID()));
        objectBuilder_device.q0(columnInfo.D, newObject.realmGet$EquipmentCategoryName());
        objectBuilder_device.K(columnInfo.E, Integer.valueOf(newObject.realmGet$UnitID()));
        objectBuilder_device.K(columnInfo.F, Integer.valueOf(newObject.realmGet$SubjectID()));
        objectBuilder_device.q0(columnInfo.G, newObject.realmGet$SubjectName());
        objectBuilder_device.q0(columnInfo.H, newObject.realmGet$GradeApply());
        objectBuilder_device.p(columnInfo.I, Boolean.valueOf(newObject.realmGet$isV2()));
        objectBuilder_device.p(columnInfo.J, Boolean.valueOf(newObject.realmGet$isEdit()));
        // Writes the new values onto the existing row
        objectBuilder_device.F0();
        // The proxy passed in is returned as is. Because it reads from the row, it shows the new
        // values once F0() has written them.
        return realmObject;
    }

    /**
     * Builds an unmanaged Device holding the field values of a managed one. The cache maps each
     * source object to its copy and the shallowest depth at which it was reached. Depth checks
     * apply to the object itself only, since Device has no link fields to follow.
     */
    public static Device g(Device realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond the limit, yields null. For example, currentDepth 1
        // with maxDepth 0 returns null without creating a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Device unmanagedObject;
        // On a first visit, a new Device is created and cached with this depth as its minimum
        // depth, before any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new Device();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // On a repeat visit at the same depth or deeper, the cached copy is returned without
            // being refilled. For example, a copy cached at depth 1 and seen again at depth 3 is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                Device cachedLatestObject = (Device)cachedObject.object;
                return cachedLatestObject;
            }
            // On a repeat visit at a shallower depth, the cached copy is reused and refilled, and
            // minDepth is lowered. For example, a copy cached at 2 and reached at 1 gets minDepth
            // 1.
            unmanagedObject = (Device) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Device unmanagedCopy = unmanagedObject;
        Device realmSource = realmObject;
        // Each field is copied with the source getter and the setter on the plain Device.
        // EquipmentID is set here because the copy is not a proxy.
        unmanagedCopy.realmSet$EquipmentID(realmSource.realmGet$EquipmentID());
        unmanagedCopy.realmSet$OrderID(realmSource.realmGet$OrderID());
        unmanagedCopy.realmSet$OrderDetailID(realmSource.realmGet$OrderDetailID());
        unmanagedCopy.realmSet$CategoryName(realmSource.realmGet$CategoryName());
        unmanagedCopy.realmSet$detailDevice(realmSource.realmGet$detailDevice());
        unmanagedCopy.realmSet$Unit(realmSource.realmGet$Unit());
        unmanagedCopy.realmSet$OrderStatus(realmSource.realmGet$OrderStatus());
        unmanagedCopy.realmSet$NumberOfEquipment(realmSource.realmGet$NumberOfEquipment());
        unmanagedCopy.realmSet$CategoryType(realmSource.realmGet$CategoryType());
        unmanagedCopy.realmSet$CategoryTypeName(realmSource.realmGet$CategoryTypeName());
        unmanagedCopy.realmSet$CategoryRest(realmSource.realmGet$CategoryRest());
        unmanagedCopy.realmSet$CategoryCode(realmSource.realmGet$CategoryCode());
        unmanagedCopy.realmSet$CategoryID(realmSource.realmGet$CategoryID());
        unmanagedCopy.realmSet$RoomID(realmSource.realmGet$RoomID());
        unmanagedCopy.realmSet$RoomName(realmSource.realmGet$RoomName());
        unmanagedCopy.realmSet$EmployeeID(realmSource.realmGet$EmployeeID());
        unmanagedCopy.realmSet$OldOrderStatus(realmSource.realmGet$OldOrderStatus());
        unmanagedCopy.realmSet$NumberInAvailable(realmSource.realmGet$NumberInAvailable());
        unmanagedCopy.realmSet$NumberInUse(realmSource.realmGet$NumberInUse());
        unmanagedCopy.realmSet$NumberOfDamage(realmSource.realmGet$NumberOfDamage());
        unmanagedCopy.realmSet$NumberOfLost(realmSource.realmGet$NumberOfLost());
        unmanagedCopy.realmSet$QuantityAvailableForOrder(realmSource.realmGet$QuantityAvailableForOrder());
        unmanagedCopy.realmSet$QuantityRegistration(realmSource.realmGet$QuantityRegistration());
        unmanagedCopy.realmSet$EquipmentCategoryCode(realmSource.realmGet$EquipmentCategoryCode());
        unmanagedCopy.realmSet$EquipmentCategoryID(realmSource.realmGet$EquipmentCategoryID());
        unmanagedCopy.realmSet$EquipmentCategoryName(realmSource.realmGet$EquipmentCategoryName());
        unmanagedCopy.realmSet$UnitID(realmSource.realmGet$UnitID());
        unmanagedCopy.realmSet$SubjectID(realmSource.realmGet$SubjectID());
        unmanagedCopy.realmSet$SubjectName(realmSource.realmGet$SubjectName());
        unmanagedCopy.realmSet$GradeApply(realmSource.realmGet$GradeApply());
        unmanagedCopy.realmSet$isV2(realmSource.realmGet$isV2());
        unmanagedCopy.realmSet$isEdit(realmSource.realmGet$isEdit());
        // unmanagedCopy and realmSource are just aliases, so the object filled above is the same
        // one returned here.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // This check comes first so that no getter runs on an invalid proxy.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Device = proxy[");
        stringBuilder.append("{EquipmentID:");
        // For String fields, the getter is called twice, once for the null test and once for the
        // value, so each call makes a separate row read.
        stringBuilder.append(realmGet$EquipmentID() != null ? realmGet$EquipmentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrderID:");
        stringBuilder.append(realmGet$OrderID() != null ? realmGet$OrderID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrderDetailID:");
        stringBuilder.append(realmGet$OrderDetailID() != null ? realmGet$OrderDetailID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryName:");
        stringBuilder.append(realmGet$CategoryName() != null ? realmGet$CategoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailDevice:");
        stringBuilder.append(realmGet$detailDevice() != null ? realmGet$detailDevice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Unit:");
        stringBuilder.append(realmGet$Unit() != null ? realmGet$Unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrderStatus:");
        // Primitive fields are appended directly, because they can never be null.
        stringBuilder.append(realmGet$OrderStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberOfEquipment:");
        stringBuilder.append(realmGet$NumberOfEquipment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryType:");
        stringBuilder.append(realmGet$CategoryType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryTypeName:");
        stringBuilder.append(realmGet$CategoryTypeName() != null ? realmGet$CategoryTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryRest:");
        stringBuilder.append(realmGet$CategoryRest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryCode:");
        stringBuilder.append(realmGet$CategoryCode() != null ? realmGet$CategoryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategoryID:");
        stringBuilder.append(realmGet$CategoryID() != null ? realmGet$CategoryID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RoomID:");
        stringBuilder.append(realmGet$RoomID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RoomName:");
        stringBuilder.append(realmGet$RoomName() != null ? realmGet$RoomName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EmployeeID:");
        stringBuilder.append(realmGet$EmployeeID() != null ? realmGet$EmployeeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OldOrderStatus:");
        stringBuilder.append(realmGet$OldOrderStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberInAvailable:");
        stringBuilder.append(realmGet$NumberInAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberInUse:");
        stringBuilder.append(realmGet$NumberInUse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberOfDamage:");
        stringBuilder.append(realmGet$NumberOfDamage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberOfLost:");
        stringBuilder.append(realmGet$NumberOfLost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuantityAvailableForOrder:");
        stringBuilder.append(realmGet$QuantityAvailableForOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuantityRegistration:");
        stringBuilder.append(realmGet$QuantityRegistration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EquipmentCategoryCode:");
        stringBuilder.append(realmGet$EquipmentCategoryCode() != null ? realmGet$EquipmentCategoryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EquipmentCategoryID:");
        stringBuilder.append(realmGet$EquipmentCategoryID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EquipmentCategoryName:");
        stringBuilder.append(realmGet$EquipmentCategoryName() != null ? realmGet$EquipmentCategoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UnitID:");
        stringBuilder.append(realmGet$UnitID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectName:");
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GradeApply:");
        stringBuilder.append(realmGet$GradeApply() != null ? realmGet$GradeApply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isV2:");
        stringBuilder.append(realmGet$isV2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdit:");
        stringBuilder.append(realmGet$isEdit());
        stringBuilder.append("}");
        // The closing bracket comes without a trailing comma, since commas are added only between
        // fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns the proxy state set by b(). It stays null until b() has run.
        return e;
    }
}
