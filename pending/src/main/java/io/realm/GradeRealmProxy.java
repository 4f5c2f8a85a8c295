/*
 * Maps the Grade model onto a Realm table of three columns (GradeID, GradeName, isChoose), and
 * each getter and setter reads or writes the current row through proxyState using column keys held
 * in a GradeColumnInfo. Static helpers move plain Grade objects into a Realm. copyOrUpdate chooses
 * between returning an object already managed at the same path, calling update on a row found by
 * GradeID, or calling copy to build a new row. insert writes columns directly through native Table
 * calls, and createDetachedCopy goes the other way, producing an unmanaged Grade. A proxy binds
 * lazily in b(), which reads the context returned by BaseRealm.m.get(), so newProxyInstance and
 * copyOrUpdate fill that context before constructing a proxy and call its a() afterwards.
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

import vn.com.cyretro.sisap.enties.device.Grade;

public class GradeRealmProxy extends Grade implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and b() returns at once when proxyState is already
     * set, so a second call keeps the first binding.
     */
    public GradeColumnInfo columnInfo;
    public ProxyState<Grade> proxyState;

    /**
     * Holds one column key per Grade property, each found by name in the "Grade" object schema;
     * the count 3 passed to super matches the three keys e, f and g.
     */
    public static final class GradeColumnInfo extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public GradeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Grade");
            this.e = a("GradeID", "GradeID", objectSchemaInfo);
            this.f = a("GradeName", "GradeName", objectSchemaInfo);
            this.g = a("isChoose", "isChoose", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst; both arguments must be GradeColumnInfo instances
         * or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            GradeColumnInfo src = (GradeColumnInfo) rawSrc;
            GradeColumnInfo dst = (GradeColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    public GradeRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds this proxy by taking its column info and the values for a new ProxyState from the
     * context returned by BaseRealm.m.get(), so that context must already be filled, as
     * newProxyInstance does, the first time this runs.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (GradeColumnInfo) context.c();
        this.proxyState = new ProxyState<Grade>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$GradeID() {
        proxyState.f().c();
        // The stored value comes back as a long and is narrowed with an int cast, which keeps only
        // its low 32 bits.
        return (int) proxyState.g().y(columnInfo.e);
    }

    @Override
    public void realmSet$GradeID(int value) {
        // GradeID is the primary key: outside the i() case any set throws, and inside the i() case
        // the value is silently ignored.
        if (proxyState.i()) {
        } else {
            proxyState.f().c();
            throw new RealmException("Primary key field 'GradeID' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$GradeName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.f);
    }

    @Override
    public void realmSet$GradeName(String value) {
        // In the i() case the write goes through the row's table with the row's index and is
        // skipped entirely unless d() holds; otherwise f().c() runs first and the write goes
        // through the row itself.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null is written with a separate null-setting call instead of being passed as the
            // string value.
            if (value == null) {
                row.f().D(columnInfo.f, row.I(), true);
            } else {
                row.f().E(columnInfo.f, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.f);
            } else {
                proxyState.g().a(columnInfo.f, value);
            }
        }
    }

    @Override
    public boolean realmGet$isChoose() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.g);
    }

    @Override
    public void realmSet$isChoose(boolean value) {
        // Same two paths as realmSet$GradeName, but with no null branch because the value is a
        // primitive boolean.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().x(columnInfo.g, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.g, value);
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when class, Realm path, the M() result, the version ID of h,
        // table name and row index all match; field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GradeRealmProxy aGrade = (GradeRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aGrade.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aGrade.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().I() == aGrade.proxyState.g().I();
    }

    @Override
    public int hashCode() {
        // Hashes path, table name and row index, all of which equals also requires to match, so
        // equal proxies always get equal hashes.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for row index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A valid row prints as, for example, Grade =
        // proxy[{GradeID:1},{GradeName:null},{isChoose:false}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Grade = proxy[");
        stringBuilder.append("{GradeID:");
        stringBuilder.append(realmGet$GradeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GradeName:");
        stringBuilder.append(realmGet$GradeName() != null ? realmGet$GradeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChoose:");
        stringBuilder.append(realmGet$isChoose());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the three properties under the same names GradeColumnInfo later looks up, so
        // the two must be kept in step.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Grade", 3, 0);
        builder.b("GradeID", RealmFieldType.INTEGER, true, true, true);
        builder.b("GradeName", RealmFieldType.STRING, false, false, false);
        builder.b("isChoose", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static GradeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GradeColumnInfo(schemaInfo);
    }

    public static Grade copyOrUpdate(Realm realm, GradeColumnInfo columnInfo, Grade object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                // An object whose Realm differs in e is rejected rather than copied, while a match
                // in e with a different path falls through to a copy.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext _realmObjectContext = BaseRealm.m.get();
        // The cache keeps one managed result per source object, so an object met twice during one
        // import maps to a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Grade) cachedRealmObject;
        }

        Grade realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(Grade.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the row that holds this GradeID; -1 means none exists, and the object is
            // then copied as new even though an update was requested.
            long rowIndex = table.c(pkColumnIndex, object.realmGet$GradeID());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the found row so that the new proxy's b() can bind
                    // to it, and the finally block calls a() even if construction throws.
                    _realmObjectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GradeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    _realmObjectContext.a();
                }
            }
        }

        // With update true and GradeID 7 already present, the existing row's proxy is updated and
        // returned; with no such row, canUpdate is false and a new row is copied.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Grade copy(Realm realm, GradeColumnInfo columnInfo, Grade object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached result keeps repeated references to one source object pointing at
        // the same new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Grade) cachedRealmObject;
        }

        Table table = realm.Z0(Grade.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are staged in the builder, written as one new row by C0(), and that row is then
        // wrapped by newProxyInstance.
        builder.K(columnInfo.e, object.realmGet$GradeID());
        builder.q0(columnInfo.f, object.realmGet$GradeName());
        builder.p(columnInfo.g, object.realmGet$isChoose());

        GradeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C0());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, Grade object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a Realm at the same path is not written again; its
        // own row index is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(Grade.class);
        long tableNativePtr = table.getNativePtr();
        GradeColumnInfo columnInfo = (GradeColumnInfo) realm.H().b(Grade.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$GradeID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$GradeID());
        }
        // Reuses any row that already holds this GradeID, so inserting a duplicate key overwrites
        // that row's name and flag rather than adding a second row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$GradeID());
        }
        // Records the row index before the remaining columns are set, mapping the source object to
        // its row.
        cache.put(object, rowIndex);
        String realmGet$GradeName = object.realmGet$GradeName();
        if (realmGet$GradeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$GradeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isChoose(), false);
        return rowIndex;
    }

    public static Grade createDetachedCopy(Grade realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops at the depth limit: with maxDepth 3, a call at depth 4 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Grade unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Grade();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused; if cached at depth 2, a call
            // at depth 3 returns it as is, while a call at depth 1 refills its fields and records
            // depth 1.
            if (currentDepth >= cachedObject.a) {
                return (Grade) cachedObject.b;
            }
            unmanagedObject = (Grade) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$GradeID(realmObject.realmGet$GradeID());
        unmanagedObject.realmSet$GradeName(realmObject.realmGet$GradeName());
        unmanagedObject.realmSet$isChoose(realmObject.realmGet$isChoose());
        return unmanagedObject;
    }

    /**
     * Writes all three values from newObject into the existing row through F0() and returns
     * realmObject, the proxy that copyOrUpdate already built for that row.
     */
    public static Grade update(Realm realm, GradeColumnInfo columnInfo, Grade realmObject, Grade newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(Grade.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$GradeID());
        builder.q0(columnInfo.f, newObject.realmGet$GradeName());
        builder.p(columnInfo.g, newObject.realmGet$isChoose());
        builder.F0();
        return realmObject;
    }

    public static GradeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the context before construction and calls a() straight after, the order that b()
        // relies on when it reads the context.
        final BaseRealm.RealmObjectContext _realmObjectContext = BaseRealm.m.get();
        _realmObjectContext.g(realm, row, realm.H().b(Grade.class), false, Collections.<String> emptyList());
        GradeRealmProxy obj = new GradeRealmProxy();
        _realmObjectContext.a();
        return obj;
    }
}
