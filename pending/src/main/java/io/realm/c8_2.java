/*
 * Maps SemesterAttendaceDetail objects onto rows of a Realm table of the same name, which has
 * eleven nullable columns: six numeric and five string. The schema from h is held in f. a_2
 * resolves each property name to a column key. Every accessor reads those keys from d, and reads
 * the row and realm from e. An instance works only after realm$injectObjectContext has filled d
 * and e from the thread-local context, which k sets before construction and clears after. The
 * static helpers d, c and j copy objects into a realm, g copies a managed object back out, and
 * equals and hashCode compare realm path, version, table and object key.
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

import vn.com.cyretro.sisap.enties.study.SemesterAttendaceDetail;

/**
 * Overrides the inherited accessors so that reads and writes go to the backing row instead of the
 * model's own fields.
 */
public class c8_2 extends SemesterAttendaceDetail
        implements RealmObjectProxy {

    /**
     * Built once at class load by h and returned by i, so every caller shares one schema
     * description.
     */
    public static final OsObjectSchemaInfo f = h();

    /**
     * Column keys for this object's table; assigned in realm$injectObjectContext and read by every
     * getter and setter.
     */
    public c8_2.a_2 d;
    /**
     * Holds the realm, the row and the construction flags for this instance. It is null until
     * realm$injectObjectContext runs, and that null check is what makes the method's body run only
     * once.
     */
    public ProxyState<SemesterAttendaceDetail> e;

    /**
     * e must already be set when this body runs, and realm$injectObjectContext is what assigns it
     * from the context k prepares. Marking construction finished moves every setter from the
     * under-construction path to the normal write path.
     */
    public c8_2() {
        e.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this instance; a second call returns at once because e
     * is already set. The context must have been filled beforehand, as k does with
     * objectContext.set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.e != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so this reads only what was set on the current
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding a_2 column info, which k supplies through
        // getColumnInfo(SemesterAttendaceDetail.class).
        this.d = (c8_2.a_2) context.getColumnInfo();
        this.e = new ProxyState<SemesterAttendaceDetail>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes e to code that works through RealmObjectProxy, such as the realm and path checks in
     * d and j.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * checkIfValid runs first, so a read on a closed or wrong-thread realm fails before the row is
     * touched. A null cell gives null; otherwise the stored long is narrowed with an int cast, so
     * a cell holding 7 yields Integer 7.
     */
    @Override
    public Integer realmGet$typeSemester() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNull(d.e)) {
            return null;
        }
        return (int) e.getRow$realm().getLong(d.e);
    }

    /**
     * There are two write paths. While the object is under construction, the value goes straight
     * to the table with true as the last argument, or is dropped when the context refused default
     * values, which k does by passing false. After construction the realm is validated and the row
     * is written, with null becoming a null cell.
     */
    @Override
    public void realmSet$typeSemester(Integer value) {
        if (e.isUnderConstruction()) {
            // Returning here means any assignment made during construction leaves the wrapped row
            // untouched.
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.e, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(d.e, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.e);
        } else {
            e.getRow$realm().setLong(d.e, value.intValue());
        }
    }

    /**
     * Reads column d.f with the same validity check, null handling and int narrowing as
     * realmGet$typeSemester.
     */
    @Override
    public Integer realmGet$capacityType() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNull(d.f)) {
            return null;
        }
        return (int) e.getRow$realm().getLong(d.f);
    }

    /**
     * Writes column d.f through the same construction-time and normal paths as
     * realmSet$typeSemester.
     */
    @Override
    public void realmSet$capacityType(Integer value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.f, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(d.f, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.f);
        } else {
            e.getRow$realm().setLong(d.f, value.intValue());
        }
    }

    /**
     * Reads column d.g; null stays null, and other values are narrowed from long to int.
     */
    @Override
    public Integer realmGet$conduct() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNull(d.g)) {
            return null;
        }
        return (int) e.getRow$realm().getLong(d.g);
    }

    @Override
    public void realmSet$conduct(Integer value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(d.g, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.g);
        } else {
            e.getRow$realm().setLong(d.g, value.intValue());
        }
    }

    /**
     * score is the only floating-point column: the cell is read with getDouble and returned boxed
     * with no narrowing, while a null cell still maps to null.
     */
    @Override
    public Double realmGet$score() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNull(d.h)) {
            return null;
        }
        return e.getRow$realm().getDouble(d.h);
    }

    /**
     * The Double is unboxed for setDouble only on the branches where it is non-null, so a null
     * score never reaches the unboxing.
     */
    @Override
    public void realmSet$score(Double value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.h, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(d.h, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.h);
        } else {
            e.getRow$realm().setDouble(d.h, value);
        }
    }

    /**
     * Reads column d.i with the same pattern as the other integer getters.
     */
    @Override
    public Integer realmGet$awardType() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNull(d.i)) {
            return null;
        }
        return (int) e.getRow$realm().getLong(d.i);
    }

    @Override
    public void realmSet$awardType(Integer value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.i, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(d.i, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.i);
        } else {
            e.getRow$realm().setLong(d.i, value.intValue());
        }
    }

    /**
     * Reads column d.j; the int cast means only values that fit in an int come back unchanged.
     */
    @Override
    public Integer realmGet$result() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNull(d.j)) {
            return null;
        }
        return (int) e.getRow$realm().getLong(d.j);
    }

    @Override
    public void realmSet$result(Integer value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.j, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(d.j, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.j);
        } else {
            e.getRow$realm().setLong(d.j, value.intValue());
        }
    }

    /**
     * Unlike the numeric getters there is no isNull check; whatever getString returns, null
     * included, is passed back as is.
     */
    @Override
    public String realmGet$Comment() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.k);
    }

    /**
     * Strings use the same two write paths as the numeric setters but call setString. An empty
     * string takes the non-null branch and is stored as a value, not as null.
     */
    @Override
    public void realmSet$Comment(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.k, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.k);
        } else {
            e.getRow$realm().setString(d.k, value);
        }
    }

    /**
     * Reads column d.l; like the other string getters it returns getString's result directly.
     */
    @Override
    public String realmGet$StudyCapacityCode() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.l);
    }

    @Override
    public void realmSet$StudyCapacityCode(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.l, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.l);
        } else {
            e.getRow$realm().setString(d.l, value);
        }
    }

    /**
     * Reads column d.m in the same way as the other string columns.
     */
    @Override
    public String realmGet$StudyCapacityName() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.m);
    }

    @Override
    public void realmSet$StudyCapacityName(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.m, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.m);
        } else {
            e.getRow$realm().setString(d.m, value);
        }
    }

    /**
     * Reads column d.n in the same way as the other string columns.
     */
    @Override
    public String realmGet$StudentConductCode() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.n);
    }

    @Override
    public void realmSet$StudentConductCode(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.n, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.n);
        } else {
            e.getRow$realm().setString(d.n, value);
        }
    }

    /**
     * Reads column d.o, the last of the eleven column keys.
     */
    @Override
    public String realmGet$StudentAwardCode() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.o);
    }

    @Override
    public void realmSet$StudentAwardCode(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.o, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.o);
        } else {
            e.getRow$realm().setString(d.o, value);
        }
    }

    /**
     * The builder is given 11 persisted and 0 computed properties. Each addPersistedProperty call
     * passes false for primary key, indexed and required, so every column accepts null, which the
     * setters rely on when they write null cells. These names must match the names a_2 looks up in
     * its constructor.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SemesterAttendaceDetail", 11, 0);
        builder.addPersistedProperty("typeSemester", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("capacityType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("conduct", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("score", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("awardType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("result", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("Comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("StudyCapacityCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("StudyCapacityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("StudentConductCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("StudentAwardCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema cached in f instead of rebuilding it with h.
     */
    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Each call builds a new a_2, resolving all column keys again against the given schema.
     */
    public static c8_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new c8_2.a_2(schemaInfo);
    }

    /**
     * Holds one column key per property, in the same order as h: e typeSemester, f capacityType, g
     * conduct, h score, i awardType, j result, k Comment, l StudyCapacityCode, m
     * StudyCapacityName, n StudentConductCode, o StudentAwardCode.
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

        /**
         * super(11) passes the column count to ColumnInfo. Each addColumnDetails call looks up the
         * named property in the SemesterAttendaceDetail schema, and the returned key is stored in
         * the matching field.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SemesterAttendaceDetail");
            this.e = addColumnDetails("typeSemester", "typeSemester", objectSchemaInfo);
            this.f = addColumnDetails("capacityType", "capacityType", objectSchemaInfo);
            this.g = addColumnDetails("conduct", "conduct", objectSchemaInfo);
            this.h = addColumnDetails("score", "score", objectSchemaInfo);
            this.i = addColumnDetails("awardType", "awardType", objectSchemaInfo);
            this.j = addColumnDetails("result", "result", objectSchemaInfo);
            this.k = addColumnDetails("Comment", "Comment", objectSchemaInfo);
            this.l = addColumnDetails("StudyCapacityCode", "StudyCapacityCode", objectSchemaInfo);
            this.m = addColumnDetails("StudyCapacityName", "StudyCapacityName", objectSchemaInfo);
            this.n = addColumnDetails("StudentConductCode", "StudentConductCode", objectSchemaInfo);
            this.o = addColumnDetails("StudentAwardCode", "StudentAwardCode", objectSchemaInfo);
        }

        /**
         * Copies all eleven keys from src to dst; both arguments must be a_2 instances, otherwise
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final c8_2.a_2 src = (c8_2.a_2) rawSrc;
            final c8_2.a_2 dst = (c8_2.a_2) rawDst;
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
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with the realm, the
     * row and this class's column info, with default values refused and no excluded fields, and
     * the new instance picks that up through realm$injectObjectContext. Clearing afterwards keeps
     * the next object built on this thread from picking up this row.
     */
    public static c8_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SemesterAttendaceDetail.class), false, Collections.<String>emptyList());
        c8_2 obj = new c8_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into realm unless it already lives there. A non-frozen proxy from a realm
     * on another thread throws IllegalArgumentException, and one whose realm has the same path is
     * returned unchanged. Otherwise an earlier copy in cache is reused, and only then does c
     * insert a new row, so one source object maps to one managed copy per cache.
     */
    public static SemesterAttendaceDetail d(Realm realm, c8_2.a_2 columnInfo, SemesterAttendaceDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and go on to the cache lookup like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path falls through, and the object is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Objects already in this realm have returned before the cache is consulted.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SemesterAttendaceDetail) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a row built from newObject's getters. Each of the eleven values, null or not, goes
     * to OsObjectBuilder under its column key; createNewObject then inserts the row and k wraps
     * it. The wrapper is cached under newObject, so a repeated call returns it instead of
     * inserting a second row.
     */
    public static SemesterAttendaceDetail c(Realm realm, c8_2.a_2 columnInfo, SemesterAttendaceDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SemesterAttendaceDetail) cachedRealmObject;
        } else {
            Table table = realm.getTable(SemesterAttendaceDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.e, newObject.realmGet$typeSemester());
            builder.addInteger(columnInfo.f, newObject.realmGet$capacityType());
            builder.addInteger(columnInfo.g, newObject.realmGet$conduct());
            builder.addDouble(columnInfo.h, newObject.realmGet$score());
            builder.addInteger(columnInfo.i, newObject.realmGet$awardType());
            builder.addInteger(columnInfo.j, newObject.realmGet$result());
            builder.addString(columnInfo.k, newObject.realmGet$Comment());
            builder.addString(columnInfo.l, newObject.realmGet$StudyCapacityCode());
            builder.addString(columnInfo.m, newObject.realmGet$StudyCapacityName());
            builder.addString(columnInfo.n, newObject.realmGet$StudentConductCode());
            builder.addString(columnInfo.o, newObject.realmGet$StudentAwardCode());

            c8_2 managedCopy = k(realm, builder.createNewObject());
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Writes object's values into a new row through native table calls and returns the new row's
     * key. A live proxy in a realm with the same path instead returns its existing key, and
     * nothing is written. Every native call passes false as its last argument, where the setters'
     * construction path passes true.
     */
    public static long j(Realm realm, SemesterAttendaceDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SemesterAttendaceDetail.class);
        long tableNativePtr = table.getNativePtr();
        c8_2.a_2 columnInfo = (c8_2.a_2) realm.getSchema().getColumnInfo(SemesterAttendaceDetail.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached under object before any column is written.
        cache.put(object, rowIndex);
        // Each Integer is widened with longValue; for example 3 is written as 3L, and null becomes
        // a null cell.
        Integer realmGet$typeSemester = object.realmGet$typeSemester();
        if (realmGet$typeSemester != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$typeSemester.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Integer realmGet$capacityType = object.realmGet$capacityType();
        if (realmGet$capacityType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$capacityType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer realmGet$conduct = object.realmGet$conduct();
        if (realmGet$conduct != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$conduct.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // score goes through nativeSetDouble, unboxed only on the non-null branch.
        Double realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGet$awardType = object.realmGet$awardType();
        if (realmGet$awardType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$awardType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Integer realmGet$result = object.realmGet$result();
        if (realmGet$result != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$result.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // String columns go through nativeSetString; an empty string is written as a value, and
        // only null becomes a null cell.
        String realmGet$Comment = object.realmGet$Comment();
        if (realmGet$Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$StudyCapacityCode = object.realmGet$StudyCapacityCode();
        if (realmGet$StudyCapacityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$StudyCapacityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$StudyCapacityName = object.realmGet$StudyCapacityName();
        if (realmGet$StudyCapacityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$StudyCapacityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$StudentConductCode = object.realmGet$StudentConductCode();
        if (realmGet$StudentConductCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$StudentConductCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$StudentAwardCode = object.realmGet$StudentAwardCode();
        if (realmGet$StudentAwardCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$StudentAwardCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        // This is the key createRow returned, the same value that was cached under object above.
        return rowIndex;
    }

    /**
     * Copies a managed object into a new unmanaged SemesterAttendaceDetail, returning null for a
     * null input or when currentDepth exceeds maxDepth. cache maps each source to its copy and the
     * shallowest depth at which it was seen, so repeated sources share one copy.
     */
    public static SemesterAttendaceDetail g(SemesterAttendaceDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        SemesterAttendaceDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SemesterAttendaceDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SemesterAttendaceDetail)cachedObject.object;
            }
            // Example: a source first seen at depth 2 and now met at depth 1 has its cached copy
            // refilled, and minDepth becomes 1; met again at depth 3, the copy is returned as is.
            unmanagedObject = (SemesterAttendaceDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // All eleven fields are copied on both the new and the refreshed path. None of them refers
        // to another object, so depth only decides whether this copy is made at all.
        unmanagedObject.realmSet$typeSemester(realmObject.realmGet$typeSemester());
        unmanagedObject.realmSet$capacityType(realmObject.realmGet$capacityType());
        unmanagedObject.realmSet$conduct(realmObject.realmGet$conduct());
        unmanagedObject.realmSet$score(realmObject.realmGet$score());
        unmanagedObject.realmSet$awardType(realmObject.realmGet$awardType());
        unmanagedObject.realmSet$result(realmObject.realmGet$result());
        unmanagedObject.realmSet$Comment(realmObject.realmGet$Comment());
        unmanagedObject.realmSet$StudyCapacityCode(realmObject.realmGet$StudyCapacityCode());
        unmanagedObject.realmSet$StudyCapacityName(realmObject.realmGet$StudyCapacityName());
        unmanagedObject.realmSet$StudentConductCode(realmObject.realmGet$StudentConductCode());
        unmanagedObject.realmSet$StudentAwardCode(realmObject.realmGet$StudentAwardCode());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise each property is
     * shown as {name:value}, joined by commas inside proxy[...], with null printed as null, for
     * example SemesterAttendaceDetail = proxy[{typeSemester:1},{capacityType:null},...]. Each
     * getter runs twice: once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SemesterAttendaceDetail = proxy[");
        stringBuilder.append("{typeSemester:");
        stringBuilder.append(realmGet$typeSemester() != null ? realmGet$typeSemester() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacityType:");
        stringBuilder.append(realmGet$capacityType() != null ? realmGet$capacityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conduct:");
        stringBuilder.append(realmGet$conduct() != null ? realmGet$conduct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awardType:");
        stringBuilder.append(realmGet$awardType() != null ? realmGet$awardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append(realmGet$result() != null ? realmGet$result() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(realmGet$Comment() != null ? realmGet$Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StudyCapacityCode:");
        stringBuilder.append(realmGet$StudyCapacityCode() != null ? realmGet$StudyCapacityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StudyCapacityName:");
        stringBuilder.append(realmGet$StudyCapacityName() != null ? realmGet$StudyCapacityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StudentConductCode:");
        stringBuilder.append(realmGet$StudentConductCode() != null ? realmGet$StudentConductCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StudentAwardCode:");
        stringBuilder.append(realmGet$StudentAwardCode() != null ? realmGet$StudentAwardCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table's p() value and the object key with the multipliers 17
     * and 31, so objects equal under equals get the same hash. The key's high and low 32 bits are
     * XORed before the int cast: key 5 contributes 5, and key 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().p();
        long rowIndex = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, the realm path, the realm version, the
     * sharedRealm version ID, the table p() value and the object key. Two proxies for one row read
     * at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c8_2 other = (c8_2)o;

        BaseRealm realm = e.getRealm$realm();
        BaseRealm otherRealm = other.e.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as matching, while one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = e.getRow$realm().getTable().p();
        String otherTableName = other.e.getRow$realm().getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return e.getRow$realm().getObjectKey() == other.e.getRow$realm().getObjectKey();
    }
}
