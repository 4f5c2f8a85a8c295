/*
 * Backs SelsanixByMonth objects with rows of a Realm table of the same name, turning each
 * realmGet$/realmSet$ accessor into a read or write of one of twelve columns. The nested a_2 holds
 * one column key per property, and every accessor reaches its column through the a_2 in field d
 * and the row held by the ProxyState in field e. The static helpers move whole objects across the
 * managed boundary: c and d produce a managed copy through OsObjectBuilder, j inserts a row with
 * direct native table writes, g copies a managed object back into a plain SelsanixByMonth, and k
 * wraps an existing row in a new proxy. Equality and hashing rest on realm path, table name and
 * row index, not on field values.
 */
package io.realm;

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

import vn.com.cyretro.sisap.enties.news.SelsanixByMonth;

// Managed proxy for SelsanixByMonth
public class q4_2 extends SelsanixByMonth
    implements RealmObjectProxy {

    // Column keys of the SelsanixByMonth table
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys, one per persisted property, in schema order: e is FeeInvoiceID and p is
         * DuringPaymentPeriod. Every accessor and static helper in this class addresses columns
         * only through these fields.
         */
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

        /**
         * super(12) matches the twelve properties declared in h(). Each key e to p is set from
         * a(...), with its property name passed as both of the first two arguments, in the same
         * order that h() lists the properties.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SelsanixByMonth");
            this.e = a("FeeInvoiceID", "FeeInvoiceID", objectSchemaInfo);
            this.f = a("RemainingAmount", "RemainingAmount", objectSchemaInfo);
            this.g = a("FeePeriodStart", "FeePeriodStart", objectSchemaInfo);
            this.h = a("FeePeriodEnd", "FeePeriodEnd", objectSchemaInfo);
            this.i = a("FeePeriodTime", "FeePeriodTime", objectSchemaInfo);
            this.j = a("FeePeriod", "FeePeriod", objectSchemaInfo);
            this.k = a("FeePeriodName", "FeePeriodName", objectSchemaInfo);
            this.l = a("FeeInvoiceNumber", "FeeInvoiceNumber", objectSchemaInfo);
            this.m = a("isStart", "isStart", objectSchemaInfo);
            this.n = a("SMSPackageCode", "SMSPackageCode", objectSchemaInfo);
            this.o = a("SMSPackageName", "SMSPackageName", objectSchemaInfo);
            this.p = a("DuringPaymentPeriod", "DuringPaymentPeriod", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
        }
    }

    /**
     * Schema description built once by h() when the class is initialised; i() returns this same
     * instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Column keys for this proxy's table, set by b() from the thread-local context. Accessors
     * dereference d without a null check, so b() must have run before any getter or setter is
     * called.
     */
    public a_2 d;
    /**
     * Per-object state. It stays null until b() runs, and b() uses that null as its sign that
     * initialisation is still needed.
     */
    public ProxyState<SelsanixByMonth> e;

    public q4_2() {
        e.p();
    }

    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<SelsanixByMonth>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public int realmGet$FeeInvoiceID() {
        e.f().c();
        return (int) e.g().y(d.e);
    }

    @Override
    public void realmSet$FeeInvoiceID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.e, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.e, value);
    }

    @Override
    public double realmGet$RemainingAmount() {
        e.f().c();
        return (double) e.g().p(d.f);
    }

    @Override
    public void realmSet$RemainingAmount(double value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().z(d.f, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().G(d.f, value);
    }

    @Override
    public String realmGet$FeePeriodStart() {
        e.f().c();
        return e.g().E(d.g);
    }

    @Override
    public void realmSet$FeePeriodStart(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
                return;
            }
            row.f().E(d.g, row.I(), value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.g);
            return;
        }
        e.g().a(d.g, value);
    }

    @Override
    public String realmGet$FeePeriodEnd() {
        e.f().c();
        return e.g().E(d.h);
    }

    @Override
    public void realmSet$FeePeriodEnd(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.h, row.I(), true);
                return;
            }
            row.f().E(d.h, row.I(), value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.h);
            return;
        }
        e.g().a(d.h, value);
    }

    @Override
    public int realmGet$FeePeriodTime() {
        e.f().c();
        return (int) e.g().y(d.i);
    }

    @Override
    public void realmSet$FeePeriodTime(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.i, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.i, value);
    }

    @Override
    public int realmGet$FeePeriod() {
        e.f().c();
        return (int) e.g().y(d.j);
    }

    @Override
    public void realmSet$FeePeriod(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.j, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.j, value);
    }

    @Override
    public String realmGet$FeePeriodName() {
        e.f().c();
        return e.g().E(d.k);
    }

    @Override
    public void realmSet$FeePeriodName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.k, row.I(), true);
                return;
            }
            row.f().E(d.k, row.I(), value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.k);
            return;
        }
        e.g().a(d.k, value);
    }

    @Override
    public String realmGet$FeeInvoiceNumber() {
        e.f().c();
        return e.g().E(d.l);
    }

    @Override
    public void realmSet$FeeInvoiceNumber(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.l, row.I(), true);
                return;
            }
            row.f().E(d.l, row.I(), value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.l);
            return;
        }
        e.g().a(d.l, value);
    }

    @Override
    public boolean realmGet$isStart() {
        e.f().c();
        return (boolean) e.g().x(d.m);
    }

    @Override
    public void realmSet$isStart(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.m, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().w(d.m, value);
    }

    @Override
    public int realmGet$SMSPackageCode() {
        e.f().c();
        return (int) e.g().y(d.n);
    }

    @Override
    public void realmSet$SMSPackageCode(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.n, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.n, value);
    }

    @Override
    public String realmGet$SMSPackageName() {
        e.f().c();
        return e.g().E(d.o);
    }

    @Override
    public void realmSet$SMSPackageName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.o, row.I(), true);
                return;
            }
            row.f().E(d.o, row.I(), value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.o);
            return;
        }
        e.g().a(d.o, value);
    }

    @Override
    public boolean realmGet$DuringPaymentPeriod() {
        e.f().c();
        return (boolean) e.g().x(d.p);
    }

    @Override
    public void realmSet$DuringPaymentPeriod(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.p, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().w(d.p, value);
    }

    public static OsObjectSchemaInfo h() {
        // Declares the twelve properties in the same order as a_2's keys. Of the three flags per
        // property, the first two are false throughout. The third is true for the seven int,
        // double and boolean properties and false for the five String ones, which are the only
        // columns whose setters handle null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SelsanixByMonth", 12, 0);
        builder.b("FeeInvoiceID", RealmFieldType.INTEGER, false, false, true);
        builder.b("RemainingAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("FeePeriodStart", RealmFieldType.STRING, false, false, false);
        builder.b("FeePeriodEnd", RealmFieldType.STRING, false, false, false);
        builder.b("FeePeriodTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("FeePeriod", RealmFieldType.INTEGER, false, false, true);
        builder.b("FeePeriodName", RealmFieldType.STRING, false, false, false);
        builder.b("FeeInvoiceNumber", RealmFieldType.STRING, false, false, false);
        builder.b("isStart", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("SMSPackageCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("SMSPackageName", RealmFieldType.STRING, false, false, false);
        builder.b("DuringPaymentPeriod", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Builds a new a_2 from schemaInfo on each call; nothing is cached here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static SelsanixByMonth c(Realm realm, a_2 columnInfo, SelsanixByMonth newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SelsanixByMonth) cachedRealmObject;
        }
        Table table = realm.Z0(SelsanixByMonth.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$FeeInvoiceID());
        builder.z(columnInfo.f, newObject.realmGet$RemainingAmount());
        builder.q0(columnInfo.g, newObject.realmGet$FeePeriodStart());
        builder.q0(columnInfo.h, newObject.realmGet$FeePeriodEnd());
        builder.K(columnInfo.i, newObject.realmGet$FeePeriodTime());
        builder.K(columnInfo.j, newObject.realmGet$FeePeriod());
        builder.q0(columnInfo.k, newObject.realmGet$FeePeriodName());
        builder.q0(columnInfo.l, newObject.realmGet$FeeInvoiceNumber());
        builder.p(columnInfo.m, newObject.realmGet$isStart());
        builder.K(columnInfo.n, newObject.realmGet$SMSPackageCode());
        builder.q0(columnInfo.o, newObject.realmGet$SMSPackageName());
        builder.p(columnInfo.p, newObject.realmGet$DuringPaymentPeriod());
        q4_2 managedCopy = k(realm, builder.C0());
        // Recording the result lets later calls during the same copy reuse this proxy instead of
        // adding a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static SelsanixByMonth d(Realm realm, a_2 columnInfo, SelsanixByMonth object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelsanixByMonth) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with the realm, the
     * row and this class's column info before the constructor runs, and a() is called on the
     * context only afterwards. b() takes its column info and state from this same BaseRealm.m
     * context.
     */
    public static q4_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SelsanixByMonth.class), false, Collections.emptyList());
        q4_2 proxy = new q4_2();
        objectContext.a();
        return proxy;
    }

    public static long j(Realm realm, SelsanixByMonth object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(SelsanixByMonth.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(SelsanixByMonth.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is recorded before any column is written, so the object already maps to
        // its row index while the row is being filled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, (long) object.realmGet$FeeInvoiceID(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$RemainingAmount(), false);
        // Each String is read once into a local, so its getter is called only once. A null value
        // goes to nativeSetNull and any other value to nativeSetString; the same branch repeats
        // for the other four String columns.
        String realmGet$FeePeriodStart = object.realmGet$FeePeriodStart();
        if (realmGet$FeePeriodStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$FeePeriodStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$FeePeriodEnd = object.realmGet$FeePeriodEnd();
        if (realmGet$FeePeriodEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$FeePeriodEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long) object.realmGet$FeePeriodTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, (long) object.realmGet$FeePeriod(), false);
        String realmGet$FeePeriodName = object.realmGet$FeePeriodName();
        if (realmGet$FeePeriodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$FeePeriodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$FeeInvoiceNumber = object.realmGet$FeeInvoiceNumber();
        if (realmGet$FeeInvoiceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$FeeInvoiceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isStart(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, (long) object.realmGet$SMSPackageCode(), false);
        String realmGet$SMSPackageName = object.realmGet$SMSPackageName();
        if (realmGet$SMSPackageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$SMSPackageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$DuringPaymentPeriod(), false);
        return rowIndex;
    }

    /**
     * Copies a managed object into a plain SelsanixByMonth. It returns null for a null input, or
     * when currentDepth exceeds maxDepth (for example depth 4 with maxDepth 3). The cache maps
     * each source object to its copy and to the depth at which that copy was made.
     */
    public static SelsanixByMonth g(SelsanixByMonth realmObject,
            int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelsanixByMonth unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SelsanixByMonth();
            // The copy is cached before its fields are filled, so a lookup of the same source made
            // during the copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SelsanixByMonth) cachedObject.b;
            }
            unmanagedObject = (SelsanixByMonth) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Values go through the plain object's own setters. Every property here is a primitive or
        // a String, so currentDepth is never passed further down.
        unmanagedObject.realmSet$FeeInvoiceID(realmObject.realmGet$FeeInvoiceID());
        unmanagedObject.realmSet$RemainingAmount(realmObject.realmGet$RemainingAmount());
        unmanagedObject.realmSet$FeePeriodStart(realmObject.realmGet$FeePeriodStart());
        unmanagedObject.realmSet$FeePeriodEnd(realmObject.realmGet$FeePeriodEnd());
        unmanagedObject.realmSet$FeePeriodTime(realmObject.realmGet$FeePeriodTime());
        unmanagedObject.realmSet$FeePeriod(realmObject.realmGet$FeePeriod());
        unmanagedObject.realmSet$FeePeriodName(realmObject.realmGet$FeePeriodName());
        unmanagedObject.realmSet$FeeInvoiceNumber(realmObject.realmGet$FeeInvoiceNumber());
        unmanagedObject.realmSet$isStart(realmObject.realmGet$isStart());
        unmanagedObject.realmSet$SMSPackageCode(realmObject.realmGet$SMSPackageCode());
        unmanagedObject.realmSet$SMSPackageName(realmObject.realmGet$SMSPackageName());
        unmanagedObject.realmSet$DuringPaymentPeriod(realmObject.realmGet$DuringPaymentPeriod());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SelsanixByMonth = proxy[");
        stringBuilder.append("{FeeInvoiceID:");
        stringBuilder.append(realmGet$FeeInvoiceID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RemainingAmount:");
        stringBuilder.append(realmGet$RemainingAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeePeriodStart:");
        stringBuilder.append(realmGet$FeePeriodStart() != null ? realmGet$FeePeriodStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeePeriodEnd:");
        stringBuilder.append(realmGet$FeePeriodEnd() != null ? realmGet$FeePeriodEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeePeriodTime:");
        stringBuilder.append(realmGet$FeePeriodTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeePeriod:");
        stringBuilder.append(realmGet$FeePeriod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeePeriodName:");
        stringBuilder.append(realmGet$FeePeriodName() != null ? realmGet$FeePeriodName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeeInvoiceNumber:");
        stringBuilder.append(realmGet$FeeInvoiceNumber() != null ? realmGet$FeeInvoiceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStart:");
        stringBuilder.append(realmGet$isStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SMSPackageCode:");
        stringBuilder.append(realmGet$SMSPackageCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SMSPackageName:");
        stringBuilder.append(realmGet$SMSPackageName() != null ? realmGet$SMSPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DuringPaymentPeriod:");
        stringBuilder.append(realmGet$DuringPaymentPeriod());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        // The table name comes from p() on the row's table, and the row index from I(), the same
        // value that j returns for an object already stored.
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means only another q4_2 proxy can be equal; an unmanaged
        // SelsanixByMonth with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        q4_2 aSelsanixByMonth = (q4_2) o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aSelsanixByMonth.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        // Because version IDs must match, proxies whose realms report different versions are
        // unequal even for the same row. hashCode ignores the version, so such proxies can still
        // share a hash.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aSelsanixByMonth.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; once path, version and table already match, it decides
        // whether both proxies refer to the same row.
        if (e.g().I() != aSelsanixByMonth.e.g().I()) return false;

        return true;
    }
}
