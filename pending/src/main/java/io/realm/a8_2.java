/*
 * Acts as the managed form of PointSubjectDetail, backing its eight properties (four int, four
 * nullable String) with columns of a table for the schema class "PointSubjectDetail". The nested
 * column info resolves each property name to a column key once, and every accessor reads or writes
 * the bound row through those keys. Static helpers move data between forms: copy builds a new row
 * with OsObjectBuilder, insert writes straight through native Table setters, and
 * createDetachedCopy fills plain PointSubjectDetail objects. newProxyInstance loads the
 * thread-local object context before constructing a proxy, and b() later reads that same context
 * to bind the proxy.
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

import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;

@SuppressWarnings("all")
public class a8_2 extends PointSubjectDetail
    implements RealmObjectProxy {

    /**
     * Holds one column key per property, in the same order as the schema built by
     * createExpectedObjectSchemaInfo, so accessors and bulk writers can address cells without name
     * lookups.
     */
    public static final class PointSubjectDetailColumnInfo extends ColumnInfo {
        public long idIndex;
        public long subjectIDIndex;
        public long typePointIndex;
        public long scoreTypeCodeIndex;
        public long pointIndex;
        public long createDateIndex;
        public long semesterIndex;
        public long averageScoreIndex;

        /**
         * The 8 passed to super matches the eight columns registered below; each key is looked up
         * by name in the "PointSubjectDetail" object schema, with the same string given as both
         * the Java-side and the stored column name.
         */
        public PointSubjectDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PointSubjectDetail");
            this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.subjectIDIndex = addColumnDetails("SubjectID", "SubjectID", objectSchemaInfo);
            this.typePointIndex = addColumnDetails("typePoint", "typePoint", objectSchemaInfo);
            this.scoreTypeCodeIndex = addColumnDetails("ScoreTypeCode", "ScoreTypeCode", objectSchemaInfo);
            this.pointIndex = addColumnDetails("point", "point", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.semesterIndex = addColumnDetails("Semester", "Semester", objectSchemaInfo);
            this.averageScoreIndex = addColumnDetails("AverageScore", "AverageScore", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src; both arguments must really be
         * PointSubjectDetailColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PointSubjectDetailColumnInfo src = (PointSubjectDetailColumnInfo) rawSrc;
            final PointSubjectDetailColumnInfo dst = (PointSubjectDetailColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.subjectIDIndex = src.subjectIDIndex;
            dst.typePointIndex = src.typePointIndex;
            dst.scoreTypeCodeIndex = src.scoreTypeCodeIndex;
            dst.pointIndex = src.pointIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.semesterIndex = src.semesterIndex;
            dst.averageScoreIndex = src.averageScoreIndex;
        }
    }

    /**
     * Built once when the class loads, so getSchemaInfo hands every caller this same instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs; each getter and setter dereferences them, so a proxy
     * must be bound before any property access.
     */
    public PointSubjectDetailColumnInfo columnInfo;
    public ProxyState<PointSubjectDetail> proxyState;

    public a8_2() {
        proxyState.p();
    }

    // Binds this proxy to the object context prepared by the realm.
    @Override
    public void b() {
        // Makes repeated calls harmless: once proxyState exists, the bound state is never
        // replaced.
        if (proxyState != null) {
            return;
        }
        // Reads the context from the thread-local that newProxyInstance fills through g just
        // before it constructs the proxy, so binding must happen on that same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
            // The cast assumes the context carries the column info for this class, which is the
            // object newProxyInstance passes to g.
            columnInfo = (PointSubjectDetailColumnInfo) context.c();
            proxyState = new ProxyState<PointSubjectDetail>(this);
            proxyState.r(context.e());
            proxyState.s(context.f());
            proxyState.o(context.b());
            proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$ID() {
        // Every getter calls proxyState.f().c() before reading; the value from y is then narrowed
        // with an int cast, so only its low 32 bits survive, e.g. a stored 4294967297 would come
        // back as 1.
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.idIndex);
    }

    @Override
    public void realmSet$ID(int value) {
        // Three outcomes: when i() and d() are both true the value goes through the row's table
        // with the row key; when i() is true and d() is false the call writes nothing; otherwise
        // it runs the same f().c() call as the getters and then writes through the row.
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            row.f().C(columnInfo.idIndex, row.I(), value, true);
        }
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$SubjectID() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.subjectIDIndex);
    }

    @Override
    public void realmSet$SubjectID(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            row.f().C(columnInfo.subjectIDIndex, row.I(), value, true);
        }
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.subjectIDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$typePoint() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.typePointIndex);
    }

    @Override
    public void realmSet$typePoint(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            row.f().C(columnInfo.typePointIndex, row.I(), value, true);
        }
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.typePointIndex, value);
        }
    }

    @Override
    public String realmGet$ScoreTypeCode() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.scoreTypeCodeIndex);
    }

    @Override
    public void realmSet$ScoreTypeCode(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            // String columns are nullable, so null takes a separate path through D or n instead of
            // being passed as a value; the int setters have no such branch.
            if (value == null) {
                row.f().D(columnInfo.scoreTypeCodeIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.scoreTypeCodeIndex, row.I(), value, true);
            }
        }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.scoreTypeCodeIndex);
            } else {
                proxyState.g().a(columnInfo.scoreTypeCodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$point() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.pointIndex);
    }

    @Override
    public void realmSet$point(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.pointIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.pointIndex, row.I(), value, true);
            }
        }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.pointIndex);
            } else {
                proxyState.g().a(columnInfo.pointIndex, value);
            }
        }
    }

    @Override
    public String realmGet$createDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$createDate(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.createDateIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.createDateIndex, row.I(), value, true);
            }
        }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.createDateIndex);
            } else {
                proxyState.g().a(columnInfo.createDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$Semester() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.semesterIndex);
    }

    @Override
    public void realmSet$Semester(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            row.f().C(columnInfo.semesterIndex, row.I(), value, true);
        }
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.semesterIndex, value);
        }
    }

    @Override
    public String realmGet$AverageScore() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.averageScoreIndex);
    }

    @Override
    public void realmSet$AverageScore(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.averageScoreIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.averageScoreIndex, row.I(), value, true);
            }
        }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.averageScoreIndex);
            } else {
                proxyState.g().a(columnInfo.averageScoreIndex, value);
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 must equal the number of properties added below; the name given here is the same
        // one the column info uses to find this schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PointSubjectDetail", 8, 0);
        // Each int property has true as its last flag and each String property has false, matching
        // the accessors: only the String setters accept null.
        builder.b("ID", RealmFieldType.INTEGER, false, false, true);
        builder.b("SubjectID", RealmFieldType.INTEGER, false, false, true);
        builder.b("typePoint", RealmFieldType.INTEGER, false, false, true);
        builder.b("ScoreTypeCode", RealmFieldType.STRING, false, false, false);
        builder.b("point", RealmFieldType.STRING, false, false, false);
        builder.b("createDate", RealmFieldType.STRING, false, false, false);
        builder.b("Semester", RealmFieldType.INTEGER, false, false, true);
        builder.b("AverageScore", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates fresh column info on each call, resolving every key again from the given schema.
     */
    public static PointSubjectDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PointSubjectDetailColumnInfo(schemaInfo);
    }

    public static PointSubjectDetail copyOrUpdate(Realm realm, PointSubjectDetailColumnInfo columnInfo, PointSubjectDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this ownership check, so they are always copied or taken from the
        // cache, even when they come from this very realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Throws when the e fields of the two realms differ; when they match and the paths
                // are equal, the object is returned unchanged with no copy.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A hit means this object was already copied earlier in the same operation, so the earlier
        // managed copy is reused instead of creating a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PointSubjectDetail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PointSubjectDetail copy(Realm realm, PointSubjectDetailColumnInfo columnInfo, PointSubjectDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PointSubjectDetail) cachedRealmObject;
        }
        // All eight getters of the source object are read in column order and staged in the
        // builder; the row is created only by builder.C0().
        Table table = realm.Z0(PointSubjectDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.idIndex, newObject.realmGet$ID());
        builder.K(columnInfo.subjectIDIndex, newObject.realmGet$SubjectID());
        builder.K(columnInfo.typePointIndex, newObject.realmGet$typePoint());
        builder.q0(columnInfo.scoreTypeCodeIndex, newObject.realmGet$ScoreTypeCode());
        builder.q0(columnInfo.pointIndex, newObject.realmGet$point());
        builder.q0(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.K(columnInfo.semesterIndex, newObject.realmGet$Semester());
        builder.q0(columnInfo.averageScoreIndex, newObject.realmGet$AverageScore());
        // The new proxy is cached under the source object before returning, so later references to
        // that same source within one import resolve to this row.
        a8_2 managedCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, PointSubjectDetail object, Map<RealmModel, Long> cache) {
        // An object that is already managed by a realm with the same path is not written again;
        // its existing row key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(PointSubjectDetail.class);
        long tableNativePtr = table.getNativePtr();
        PointSubjectDetailColumnInfo columnInfo = (PointSubjectDetailColumnInfo) realm.H().b(PointSubjectDetail.class);
        // The row key is cached right after the row is created and before any field is written, so
        // the mapping exists even while the fields are still being filled.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        // Values are written one column at a time with the trailing flag false, and nothing after
        // the createRow call is undone if a later write fails.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, object.realmGet$ID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subjectIDIndex, rowKey, object.realmGet$SubjectID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typePointIndex, rowKey, object.realmGet$typePoint(), false);
        String scoreTypeCode = object.realmGet$ScoreTypeCode();
        // Each nullable String is fetched once into a local, then written with nativeSetString or
        // cleared with nativeSetNull, so a null source value leaves the cell null instead of
        // failing.
        if (scoreTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreTypeCodeIndex, rowKey, scoreTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreTypeCodeIndex, rowKey, false);
        }
        String point = object.realmGet$point();
        if (point != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointIndex, rowKey, point, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointIndex, rowKey, false);
        }
        String createDate = object.realmGet$createDate();
        if (createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowKey, createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.semesterIndex, rowKey, object.realmGet$Semester(), false);
        String averageScore = object.realmGet$AverageScore();
        if (averageScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.averageScoreIndex, rowKey, averageScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.averageScoreIndex, rowKey, false);
        }
        return rowKey;
    }

    @SuppressWarnings("unused")
    public static PointSubjectDetail createDetachedCopy(PointSubjectDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 2, a call at currentDepth 3 returns null, and a
        // null source always returns null whatever the depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PointSubjectDetail unmanagedObject;
        // A first visit creates the plain object and caches it with the current depth before
        // copying fields, so cycles through this object would find it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new PointSubjectDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PointSubjectDetail) cachedObject.b;
            } else {
                unmanagedObject = (PointSubjectDetail) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Copies every property through the plain object's setters; this class has no links, so
        // nothing recurses and currentDepth is not passed on.
        unmanagedObject.realmSet$ID(realmObject.realmGet$ID());
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        unmanagedObject.realmSet$typePoint(realmObject.realmGet$typePoint());
        unmanagedObject.realmSet$ScoreTypeCode(realmObject.realmGet$ScoreTypeCode());
        unmanagedObject.realmSet$point(realmObject.realmGet$point());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$Semester(realmObject.realmGet$Semester());
        unmanagedObject.realmSet$AverageScore(realmObject.realmGet$AverageScore());
        return unmanagedObject;
    }

    /**
     * Order matters: g loads the realm, row and this class's column info into the thread's
     * context, the constructor runs, and only then is a() called on the context.
     */
    public static a8_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(PointSubjectDetail.class), false, Collections.emptyList());
        a8_2 obj = new a8_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid prints "Invalid object" and never touches its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PointSubjectDetail =
        // proxy[{ID:1},{SubjectID:2},{typePoint:0},{ScoreTypeCode:null},...], with all eight
        // fields in column order.
        StringBuilder stringBuilder = new StringBuilder("PointSubjectDetail = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(realmGet$ID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typePoint:");
        stringBuilder.append(realmGet$typePoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ScoreTypeCode:");
        // Each String getter is called twice here, once for the null test and once for the value,
        // and a null value prints as the text "null".
        stringBuilder.append(realmGet$ScoreTypeCode() != null ? realmGet$ScoreTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{point:");
        stringBuilder.append(realmGet$point() != null ? realmGet$point() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Semester:");
        stringBuilder.append(realmGet$Semester());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AverageScore:");
        stringBuilder.append(realmGet$AverageScore() != null ? realmGet$AverageScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state that ties this object to its realm row.
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row key, so the hash follows the row this proxy
        // is bound to, not the field values.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for rowIndex 4294967297, rowIndex >>> 32 is 1, the
        // XOR gives 4294967296, and the int cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain PointSubjectDetail never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        a8_2 aPointSubjectDetail = (a8_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aPointSubjectDetail.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides equal paths, the realms must agree on M() and on the version ID read from their
        // h field, so two proxies of the same row taken from realms at different versions are
        // unequal.
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aPointSubjectDetail.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally both proxies must point at the same row key; the property values are never
        // compared.
        if (proxyState.g().I() != aPointSubjectDetail.proxyState.g().I()) return false;

        return true;
    }

}
