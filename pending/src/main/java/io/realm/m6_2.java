/*
 * Maps the three fields of EvaluationCriteria (the nameCriteria string and the maxRate and
 * currentRate integers) onto a Realm table row. The nested a_2 holds the column keys, looked up by
 * name in the schema that h() builds. The instance method b() fills the fields d and e from the
 * object context, and every getter, setter, toString, hashCode and equals call dereferences them,
 * so b() has to run first. The static helpers move data across the managed boundary: d() and c()
 * copy an unmanaged object into a Realm, j() writes a row directly, g() makes a depth-limited
 * unmanaged copy, and k() wraps an existing Row.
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

import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria;

/**
 * Realm proxy for {@link EvaluationCriteria}.
 */
public class m6_2 extends EvaluationCriteria
    implements RealmObjectProxy {

    /**
     * Getters, setters, c() and j() use these numeric keys for their reads and writes instead of
     * column names.
     */
    public static final class a_2 extends ColumnInfo {
        // column key of nameCriteria
        public long e;
        // column key of maxRate
        public long f;
        // column key of currentRate
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns registered below.
            super(3);
            // The class name used here must match the name that h() registers, or the lookup finds
            // a different entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EvaluationCriteria");
            this.e = a("nameCriteria", "nameCriteria", objectSchemaInfo);
            this.f = a("maxRate", "maxRate", objectSchemaInfo);
            this.g = a("currentRate", "currentRate", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once when the class loads; i() returns this same instance instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Null until b() runs; holds the column keys used by every accessor.
     */
    public a_2 d;
    /**
     * Null until b() runs; b() treats a non-null value as a sign it has already run.
     */
    public ProxyState<EvaluationCriteria> e;

    public m6_2() {
        e.p();
    }

    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<EvaluationCriteria>(this);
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
    public String realmGet$nameCriteria() {
        e.f().c();
        // The cast relies on the column keys in d having been set by b().
        return e.g().E(d.e);
    }

    @Override
    public void realmSet$nameCriteria(String value) {
        // There are two write paths: when e.i() is true the value goes through the row's table by
        // row key, and otherwise it is written on the Row directly.
        if (e.i()) {
            if (!e.d()) {
                // If the first check passes and this one fails, the assignment is dropped without
                // an error.
                return;
            }
            final Row row = e.g();
            // Null has its own call on both paths, so the string overloads are reached only with a
            // non-null value.
            if (value == null) {
                row.f().D(d.e, row.I(), true);
                return;
            }
            row.f().E(d.e, row.I(), value, true);
            return;

        }

        e.f().c();
        if (value == null) {
            e.g().n(d.e);
            return;
        }
        e.g().a(d.e, value);
    }

    @Override
    public int realmGet$maxRate() {
        e.f().c();
        // The column is read as a long and narrowed to int; the setters store only int values, so
        // a stored 7 reads back as 7.
        return (int) e.g().y(d.f);
    }

    @Override
    public void realmSet$maxRate(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.f, row.I(), value, true);
            return;

        }

        e.f().c();
        e.g().l(d.f, value);
    }

    @Override
    public int realmGet$currentRate() {
        e.f().c();
        return (int) e.g().y(d.g);
    }

    @Override
    public void realmSet$currentRate(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.g, row.I(), value, true);
            return;

        }

        e.f().c();
        e.g().l(d.g, value);
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed marker instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid proxy prints like EvaluationCriteria =
        // proxy[{nameCriteria:Math},{maxRate:10},{currentRate:7}], with null shown as the text
        // null.
        StringBuilder stringBuilder = new StringBuilder("EvaluationCriteria = proxy[");
        stringBuilder.append("{nameCriteria:");
        stringBuilder.append(realmGet$nameCriteria() != null ? realmGet$nameCriteria() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRate:");
        stringBuilder.append(realmGet$maxRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentRate:");
        stringBuilder.append(realmGet$currentRate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and row key, which equals() also
        // compares, so equal proxies hash alike.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for a key of 5 the high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        m6_2 aEvaluationCriteria = (m6_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aEvaluationCriteria.e.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        // Proxies from the same file and table but with differing version IDs also compare
        // unequal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aEvaluationCriteria.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aEvaluationCriteria.e.g().I()) return false;

        return true;
    }

    /**
     * Copies an unmanaged object into the given Realm and returns its managed proxy.
     */
    public static EvaluationCriteria c(Realm realm, a_2 columnInfo, EvaluationCriteria newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already copied during the same operation, so no second row
        // is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EvaluationCriteria) cachedRealmObject;
        }
        Table table = realm.Z0(EvaluationCriteria.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$nameCriteria());
        builder.K(columnInfo.f, newObject.realmGet$maxRate());
        builder.K(columnInfo.g, newObject.realmGet$currentRate());
        // The Row returned by builder.C0() is wrapped into a new proxy by k().
        m6_2 proxy = k(realm, builder.C0());
        // Caching before returning lets later references to the same object reuse this proxy.
        cache.put(newObject, proxy);
        return proxy;
    }

    /**
     * Returns the object itself when it is already managed by the given Realm, otherwise a managed copy.
     */
    public static EvaluationCriteria d(Realm realm, a_2 columnInfo, EvaluationCriteria object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A managed object whose realm has a different e value from the target realm is
                // rejected instead of copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EvaluationCriteria) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates an unmanaged copy of the object, up to the given depth.
     */
    public static EvaluationCriteria g(EvaluationCriteria realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            EvaluationCriteria unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new EvaluationCriteria();
                // The copy is cached before its fields are set.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (EvaluationCriteria) cachedObject.b;
                }
                unmanagedObject = (EvaluationCriteria) cachedObject.b;
                // For example, an entry copied at depth 2 and reached again at depth 1 is refilled
                // and recorded at depth 1.
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$nameCriteria(realmObject.realmGet$nameCriteria());
            unmanagedObject.realmSet$maxRate(realmObject.realmGet$maxRate());
            unmanagedObject.realmSet$currentRate(realmObject.realmGet$currentRate());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Builds the schema of the EvaluationCriteria table.
     */
    public static OsObjectSchemaInfo h() {
        // The three properties are registered in the order a_2 reads them. The string column
        // differs from the integer columns only in the final flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EvaluationCriteria", 3, 0);
        builder.b("nameCriteria", RealmFieldType.STRING, false, false, false);
        RealmFieldType type = RealmFieldType.INTEGER;
        builder.b("maxRate", type, false, false, true);
        builder.b("currentRate", type, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Writes the object into a new row of the given Realm and returns the row key.
     */
    public static long j(Realm realm, EvaluationCriteria object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(EvaluationCriteria.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are taken from the realm itself rather than from a passed-in a_2.
        a_2 columnInfo = (a_2) realm.H().b(EvaluationCriteria.class);
        long rowKey = OsObject.createRow(table);
        // The object-to-key mapping is recorded before the fields are written.
        cache.put(object, rowKey);
        String nameCriteria = object.realmGet$nameCriteria();
        if (nameCriteria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, nameCriteria, false);
        } else {
            // A null nameCriteria is written as an explicit null on the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$maxRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$currentRate(), false);
        return rowKey;
    }

    /**
     * Creates a proxy bound to the given row.
     */
    public static m6_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The context is filled with the realm, row and column info before the proxy is
        // constructed, and a() is called on it only afterwards, so the proxy is created while the
        // context holds these values.
        objectContext.g(realm, row, realm.H().b(EvaluationCriteria.class), false, Collections.emptyList());
        m6_2 proxy = new m6_2();
        objectContext.a();
        return proxy;
    }

}
