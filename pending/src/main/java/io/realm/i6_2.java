/*
 * Stores MedicalHealthData objects in a twelve-column Realm table whose primary key is the Date
 * string. The nested a_2 resolves and holds the column index for each property, and h() builds the
 * matching schema once into f. A proxy instance is bound by b() to its state e and indices d, and
 * every realmGet$/realmSet$ accessor reads or writes one column through them. The static helpers
 * bring objects into the realm. d() checks the object's realm, looks up an existing row by Date
 * when updating, then calls l() to overwrite that row or c() to insert a new one. j() writes a row
 * directly through native table calls and returns its index, and g() builds detached copies.
 * equals and hashCode identify a proxy by realm path, table name and row index.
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

import vn.com.cyretro.sisap.enties.preschool.dataservice.MedicalHealthData;

/**
 * Thông tin kiểm tra y tế
 */
public class i6_2 extends MedicalHealthData
    implements RealmObjectProxy {

    /**
     * Holds one long column index per property: e for Date through p for WeightMax, in the same
     * order as the properties declared in h().
     */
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

        public a_2(OsSchemaInfo schemaInfo) {
            // The 12 passed to super equals the number of lookups below and the property count
            // given to the builder in h(), so a new column has to be added in all three places.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MedicalHealthData");
            // Each call passes the same name twice and stores the returned long in the field for
            // that property.
            this.e = a("Date", "Date", objectSchemaInfo);
            this.f = a("HealthCheckPeriodName", "HealthCheckPeriodName", objectSchemaInfo);
            this.g = a("Height", "Height", objectSchemaInfo);
            this.h = a("Weight", "Weight", objectSchemaInfo);
            this.i = a("Summary", "Summary", objectSchemaInfo);
            this.j = a("HealthGrade", "HealthGrade", objectSchemaInfo);
            this.k = a("DataType", "DataType", objectSchemaInfo);
            this.l = a("Monthly", "Monthly", objectSchemaInfo);
            this.m = a("HeightMin", "HeightMin", objectSchemaInfo);
            this.n = a("HeightMax", "HeightMax", objectSchemaInfo);
            this.o = a("WeightMin", "WeightMin", objectSchemaInfo);
            this.p = a("WeightMax", "WeightMax", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass. All twelve indices are copied, so a new column needs a new line here as
            // well.
            final i6_2.a_2 src = (i6_2.a_2) rawSrc;
            final i6_2.a_2 dst = (i6_2.a_2) rawDst;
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
     * Built by h() once when the class loads and returned by i(), so every caller shares this one
     * schema object.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Set in b() from the object context. Every getter and setter reads its column index from
     * here.
     */
    public i6_2.a_2 d;
    /**
     * Null until b() runs, and b() uses that null as its guard against binding twice.
     */
    public ProxyState<MedicalHealthData> e;

    public i6_2() {
        e.p();
    }

    // Binds this proxy to the pending object context.
    @Override
    public void b() {
        // A second call keeps the first binding. The state built here must exist before any
        // accessor runs, because every realmGet$/realmSet$ method dereferences both d and e.
        if (this.e != null) {
            return;
        }
        // The context is read when this runs, so d and e get whatever was last stored in it by
        // objectContext.g(...), as d() and k() do just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (i6_2.a_2) context.c();
        this.e = new ProxyState<MedicalHealthData>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    /**
     * Each getter calls e.f().c() first, then reads one column of the row returned by e.g(), using
     * the matching index from d.
     */
    @SuppressWarnings("cast")
    public String realmGet$Date() {
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    public void realmSet$Date(String value) {
        // When e.i() is true the call returns and stores nothing. Date values reach the table only
        // through the builders in c() and l() or createRowWithPrimaryKey in j(), not through this
        // setter.
        if (e.i()) {
            // Primary Key
            return;
        }

        e.f().c();
        // Every call that gets past the e.i() check ends here, whatever the value, including null.
        throw new RealmException("Primary key field 'Date' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$HealthCheckPeriodName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    /**
     * Setters share one shape. If e.i() is true, they write only when e.d() is also true, calling
     * the row's f() with the row index from I() and a trailing true. Otherwise they call e.f().c()
     * and write directly on e.g().
     */
    public void realmSet$HealthCheckPeriodName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            // A null string goes through D in this branch and n in the other; a non-null value
            // goes through E or a.
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.f);
        } else {
            e.g().a(d.f, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$Height() {
        e.f().c();
        return (double) e.g().p(d.g);
    }

    public void realmSet$Height(double value) {
        // Same two-branch pattern, with no null case because a double cannot be null: z writes in
        // the first branch and G in the second.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().z(d.g, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().G(d.g, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$Weight() {
        e.f().c();
        return (double) e.g().p(d.h);
    }

    public void realmSet$Weight(double value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().z(d.h, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().G(d.h, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$Summary() {
        e.f().c();
        return (java.lang.String) e.g().E(d.i);
    }

    public void realmSet$Summary(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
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

    @SuppressWarnings("cast")
    public int realmGet$HealthGrade() {
        e.f().c();
        return (int) e.g().y(d.j);
    }

    public void realmSet$HealthGrade(int value) {
        // The int properties HealthGrade, DataType and Monthly follow the same pattern, using C in
        // the first branch and l in the second.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.j, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.j, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$DataType() {
        e.f().c();
        return (int) e.g().y(d.k);
    }

    public void realmSet$DataType(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.k, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.k, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Monthly() {
        e.f().c();
        return (int) e.g().y(d.l);
    }

    public void realmSet$Monthly(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.l, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.l, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$HeightMin() {
        e.f().c();
        return (double) e.g().p(d.m);
    }

    public void realmSet$HeightMin(double value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().z(d.m, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().G(d.m, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$HeightMax() {
        e.f().c();
        return (double) e.g().p(d.n);
    }

    public void realmSet$HeightMax(double value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().z(d.n, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().G(d.n, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$WeightMin() {
        e.f().c();
        return (double) e.g().p(d.o);
    }

    public void realmSet$WeightMin(double value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().z(d.o, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().G(d.o, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$WeightMax() {
        e.f().c();
        return (double) e.g().p(d.p);
    }

    public void realmSet$WeightMax(double value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().z(d.p, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().G(d.p, value);
    }

    // Builds the expected schema for MedicalHealthData.
    @SuppressWarnings("ReferenceEquality")
    public static OsObjectSchemaInfo h() {
        // Declares twelve properties in the order of a_2's fields. The first flag is true only for
        // Date, which realmSet$Date and d() treat as the primary key. The last flag is true for
        // every DOUBLE and INTEGER column and false for the three STRING columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicalHealthData", 12, 0);
        builder.b("Date", RealmFieldType.STRING, true, false, false);
        builder.b("HealthCheckPeriodName", RealmFieldType.STRING, false, false, false);
        builder.b("Height", RealmFieldType.DOUBLE, false, false, true);
        builder.b("Weight", RealmFieldType.DOUBLE, false, false, true);
        builder.b("Summary", RealmFieldType.STRING, false, false, false);
        builder.b("HealthGrade", RealmFieldType.INTEGER, false, false, true);
        builder.b("DataType", RealmFieldType.INTEGER, false, false, true);
        builder.b("Monthly", RealmFieldType.INTEGER, false, false, true);
        builder.b("HeightMin", RealmFieldType.DOUBLE, false, false, true);
        builder.b("HeightMax", RealmFieldType.DOUBLE, false, false, true);
        builder.b("WeightMin", RealmFieldType.DOUBLE, false, false, true);
        builder.b("WeightMax", RealmFieldType.DOUBLE, false, false, true);
        return builder.d();
    }

    /**
     * @return the expected Realm schema for this class.
     */
    @SuppressWarnings("WeakerAccess")
    public static OsObjectSchemaInfo i() {
        // Nothing is rebuilt here; callers get the instance made by h() at class load.
        return f;
    }

    // Resolves the column indices from the schema.
    public static i6_2.a_2 e(OsSchemaInfo schemaInfo) {
        // Builds a new a_2 on each call, so each caller gets its own indices resolved from the
        // schema it passes.
        return new i6_2.a_2(schemaInfo);
    }

    // Copies an unmanaged object into the Realm as a new row.
    public static MedicalHealthData c(Realm realm, i6_2.a_2 columnInfo, MedicalHealthData newObject,
                                      boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        // The cache maps each source object to one managed copy for the whole operation. A second
        // visit returns the earlier proxy instead of inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedicalHealthData) cachedRealmObject;
        }
        Table table = realm.Z0(MedicalHealthData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All twelve columns, Date included, are staged in the builder before any row exists. C0()
        // then yields the row, and k() wraps it in a proxy.
        builder.q0(columnInfo.e, newObject.realmGet$Date());
        builder.q0(columnInfo.f, newObject.realmGet$HealthCheckPeriodName());
        builder.z(columnInfo.g, newObject.realmGet$Height());
        builder.z(columnInfo.h, newObject.realmGet$Weight());
        builder.q0(columnInfo.i, newObject.realmGet$Summary());
        builder.K(columnInfo.j, newObject.realmGet$HealthGrade());
        builder.K(columnInfo.k, newObject.realmGet$DataType());
        builder.K(columnInfo.l, newObject.realmGet$Monthly());
        builder.z(columnInfo.m, newObject.realmGet$HeightMin());
        builder.z(columnInfo.n, newObject.realmGet$HeightMax());
        builder.z(columnInfo.o, newObject.realmGet$WeightMin());
        builder.z(columnInfo.p, newObject.realmGet$WeightMax());
        i6_2 managedCopy = k(realm, builder.C0());
        // The cache entry is keyed by the unmanaged source and added only once the row exists.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Copies the object into the Realm, or updates the row with the same primary key.
    public static MedicalHealthData d(Realm realm, i6_2.a_2 columnInfo, MedicalHealthData object,
                                      boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        // A non-frozen proxy that already has a realm is checked first. A different e on the two
        // realms raises IllegalArgumentException. The same path means the object already lives
        // here, so it is returned as is, skipping both the cache and any write.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MedicalHealthData) cachedRealmObject;
        }
        i6_2 realmObject = null;
        // canUpdate starts as update and is cleared when no row has the object's Date. For
        // example, update true with a Date not yet in the table gives rowIndex -1, so c() inserts
        // a fresh row instead of l() overwriting one.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(MedicalHealthData.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = object.realmGet$Date();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null Date is searched with d and a non-null one with e. A result of -1 is
                // treated below as no matching row.
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and this column info before new
                    // i6_2(). The finally block makes sure objectContext.a() runs even if the
                    // constructor throws. b() reads this same context through BaseRealm.m.get().
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new i6_2();
                    // Caching the bound proxy before l() runs means a later visit to the same
                    // source gets this proxy back.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return canUpdate
                ? l(realm, columnInfo, realmObject, object, cache, flags)
                : c(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a proxy bound to the given row.
    public static i6_2 k(BaseRealm realm, Row row) {
        // Same order of filling the context, constructing and calling a() as in d(), but without
        // try/finally. The column info comes from realm.H().b(...) instead of a parameter.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(MedicalHealthData.class), false, Collections.<String>emptyList());
        i6_2 proxy = new i6_2();
        objectContext.a();
        return proxy;
    }

    // Writes the object into its row, creating the row if needed, and returns the row index.
    @SuppressWarnings("WeakerAccess")
    public static long j(Realm realm, MedicalHealthData object,
                         Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm has the same path is not rewritten; its current row index
        // from the proxy state is returned directly.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null
                    && proxy.a().f().getPath()
                                    .equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(MedicalHealthData.class);
        long tableNativePtr = table.getNativePtr();
        i6_2.a_2 columnInfo = (i6_2.a_2) realm.H().b(MedicalHealthData.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$Date();
        long rowIndex;
        // The row is found by Date. When nothing matches, createRowWithPrimaryKey adds a row
        // carrying that key, which is why Date is not written again below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$HealthCheckPeriodName = object.realmGet$HealthCheckPeriodName();
        // The two nullable string columns are set with nativeSetNull when the getter returns null.
        // The int and double columns are written on every call with whatever the getters return.
        if (realmGet$HealthCheckPeriodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$HealthCheckPeriodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$Height(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$Weight(), false);
        String realmGet$Summary = object.realmGet$Summary();
        if (realmGet$Summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$Summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$HealthGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$DataType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$Monthly(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$HeightMin(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$HeightMax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$WeightMin(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$WeightMax(), false);
        return rowIndex;
    }

    // Builds an unmanaged copy of the object, down to maxDepth.
    public static MedicalHealthData g(MedicalHealthData realmObject,
                                      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With no link fields, depth only gates this top call. For example, with maxDepth 0 a call
        // at currentDepth 0 copies the object, while one at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MedicalHealthData unmanagedObject;
        // A first visit records the new copy and its depth before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MedicalHealthData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MedicalHealthData) cachedObject.b;
            }
            // The cached instance is refilled in place, not replaced. For example, a copy cached
            // at depth 2 and met again at depth 1 gets its fields copied again and a set to 1. A
            // visit at depth 3 would have returned it unchanged above.
            unmanagedObject = (MedicalHealthData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // unmanagedObject is a plain MedicalHealthData, so these calls go to its own setters, not
        // to the proxy setters above that refuse Date.
        unmanagedObject.realmSet$Date(realmObject.realmGet$Date());
        unmanagedObject.realmSet$HealthCheckPeriodName(realmObject.realmGet$HealthCheckPeriodName());
        unmanagedObject.realmSet$Height(realmObject.realmGet$Height());
        unmanagedObject.realmSet$Weight(realmObject.realmGet$Weight());
        unmanagedObject.realmSet$Summary(realmObject.realmGet$Summary());
        unmanagedObject.realmSet$HealthGrade(realmObject.realmGet$HealthGrade());
        unmanagedObject.realmSet$DataType(realmObject.realmGet$DataType());
        unmanagedObject.realmSet$Monthly(realmObject.realmGet$Monthly());
        unmanagedObject.realmSet$HeightMin(realmObject.realmGet$HeightMin());
        unmanagedObject.realmSet$HeightMax(realmObject.realmGet$HeightMax());
        unmanagedObject.realmSet$WeightMin(realmObject.realmGet$WeightMin());
        unmanagedObject.realmSet$WeightMax(realmObject.realmGet$WeightMax());
        return unmanagedObject;
    }

    // Overwrites the managed object's row with the values of newObject.
    public static MedicalHealthData l(Realm realm, i6_2.a_2 columnInfo,
                                      MedicalHealthData realmObject, MedicalHealthData newObject,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        // Every column, Date included, is staged from newObject, then the builder's F0() runs. The
        // return value is the proxy passed in, which d() bound to the matched row, not newObject.
        Table table = realm.Z0(MedicalHealthData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$Date());
        builder.q0(columnInfo.f, newObject.realmGet$HealthCheckPeriodName());
        builder.z(columnInfo.g, newObject.realmGet$Height());
        builder.z(columnInfo.h, newObject.realmGet$Weight());
        builder.q0(columnInfo.i, newObject.realmGet$Summary());
        builder.K(columnInfo.j, newObject.realmGet$HealthGrade());
        builder.K(columnInfo.k, newObject.realmGet$DataType());
        builder.K(columnInfo.l, newObject.realmGet$Monthly());
        builder.z(columnInfo.m, newObject.realmGet$HeightMin());
        builder.z(columnInfo.n, newObject.realmGet$HeightMax());
        builder.z(columnInfo.o, newObject.realmGet$WeightMin());
        builder.z(columnInfo.p, newObject.realmGet$WeightMax());
        builder.F0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker and reads no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like MedicalHealthData =
        // proxy[{Date:x},{HealthCheckPeriodName:null},...,{WeightMax:0.0}]: entries in schema
        // order, separated by commas, with no comma before the closing bracket.
        StringBuilder stringBuilder = new StringBuilder("MedicalHealthData = proxy[");
        stringBuilder.append("{Date:");
        // Each string getter is called twice, once for the null test and once to append the value;
        // null prints as the text null.
        stringBuilder.append(realmGet$Date() != null ? realmGet$Date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HealthCheckPeriodName:");
        stringBuilder.append(realmGet$HealthCheckPeriodName() != null ? realmGet$HealthCheckPeriodName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Height:");
        stringBuilder.append(realmGet$Height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Weight:");
        stringBuilder.append(realmGet$Weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Summary:");
        stringBuilder.append(realmGet$Summary() != null ? realmGet$Summary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HealthGrade:");
        stringBuilder.append(realmGet$HealthGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DataType:");
        stringBuilder.append(realmGet$DataType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Monthly:");
        stringBuilder.append(realmGet$Monthly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HeightMin:");
        stringBuilder.append(realmGet$HeightMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HeightMax:");
        stringBuilder.append(realmGet$HeightMax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WeightMin:");
        stringBuilder.append(realmGet$WeightMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WeightMax:");
        stringBuilder.append(realmGet$WeightMax());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // d() and j() reach the owning realm and the row through this state.
        return e;
    }

    @Override
    public int hashCode() {
        // Uses only the realm path, table name and row index. Objects that equals() accepts share
        // all three, so their hashes match.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by xor of its high and low halves. For
        // example, index 5 gives 5 ^ 0 = 5, added to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another i6_2 can be equal, so a plain MedicalHealthData with the same values never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        i6_2 aMedicalHealthData = (i6_2)o;

        BaseRealm otherRealm = aMedicalHealthData.e.f();
        BaseRealm thisRealm = e.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null allowed on both sides. Then M(), the getVersionID() of each
        // h and the table name must match, and last the row index, so equal proxies point at the
        // same row of the same realm path and version.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.M() != otherRealm.M()) return false;
        if (!thisRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aMedicalHealthData.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aMedicalHealthData.e.g().I()) return false;

        return true;
    }
}
