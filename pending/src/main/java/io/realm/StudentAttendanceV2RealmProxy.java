/*
 * Maps the StudentAttendanceV2 model onto a stored table of seven columns keyed by the StudentID
 * string column. A nested column-info type looks up each column index once from the schema, and
 * every getter and setter reads or writes the bound Row through those indexes. The static helpers
 * move data in both directions: copyOrUpdate picks between update and insert to copy an unmanaged
 * object into a Realm, insertOrUpdate writes one straight into the native table by primary key,
 * and createDetachedCopy copies a managed object back out. A proxy takes its columnInfo and
 * proxyState from the thread's object context in b(), so that context must hold this row's data
 * when b() runs.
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

import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2;

/**
 * Extends the model class so a managed instance routes each field access to its stored row through
 * the overridden realmGet$ and realmSet$ methods.
 */
public class StudentAttendanceV2RealmProxy extends StudentAttendanceV2
    implements RealmObjectProxy {

    /**
     * Keeps one table column index per field, resolved by name when built, so the accessors index
     * the row directly and never look a column up by name.
     */
    public static final class StudentAttendanceV2ColumnInfo extends ColumnInfo {
        public long studentIDIndex;
        public long absenceDateIndex;
        public long commentTypeIndex;
        public long classIDIndex;
        public long descriptionIndex;
        public long reasonIndex;
        public long uuidDeviceIndex;

        public StudentAttendanceV2ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must equal the number of addColumnDetails calls below; adding or removing a
            // field means changing both.
            super(7);
            // The class name here must match the one given to the builder in
            // createExpectedObjectSchemaInfo, or the two describe different tables.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StudentAttendanceV2");
            // Each call passes the same name twice, so the Java field name and the stored column
            // name are identical; the returned index is what every accessor later uses.
            this.studentIDIndex = addColumnDetails("StudentID", "StudentID", objectSchemaInfo);
            this.absenceDateIndex = addColumnDetails("AbsenceDate", "AbsenceDate", objectSchemaInfo);
            this.commentTypeIndex = addColumnDetails("CommentType", "CommentType", objectSchemaInfo);
            this.classIDIndex = addColumnDetails("ClassID", "ClassID", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("Description", "Description", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("Reason", "Reason", objectSchemaInfo);
            this.uuidDeviceIndex = addColumnDetails("UuidDevice", "UuidDevice", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StudentAttendanceV2ColumnInfo src = (StudentAttendanceV2ColumnInfo) rawSrc;
            final StudentAttendanceV2ColumnInfo dst = (StudentAttendanceV2ColumnInfo) rawDst;
            dst.studentIDIndex = src.studentIDIndex;
            dst.absenceDateIndex = src.absenceDateIndex;
            dst.commentTypeIndex = src.commentTypeIndex;
            dst.classIDIndex = src.classIDIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.reasonIndex = src.reasonIndex;
            dst.uuidDeviceIndex = src.uuidDeviceIndex;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands back this same object
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() fills them, and every accessor below dereferences both, so
     * b() must run before any field access.
     */
    public StudentAttendanceV2ColumnInfo columnInfo;
    public ProxyState<StudentAttendanceV2> proxyState;

    public StudentAttendanceV2RealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        columnInfo = (StudentAttendanceV2ColumnInfo) context.c();
        proxyState = new ProxyState<StudentAttendanceV2>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$StudentID() {
        // Calls c() on the BaseRealm from proxyState.f() before each read, then reads the string
        // at this field's column from the bound Row.
        proxyState.f().c();
        return proxyState.g().E(columnInfo.studentIDIndex);
    }

    @Override
    public void realmSet$StudentID(String value) {
        // StudentID is the primary key: when i() is false the setter always throws after the c()
        // call, and when i() is true it returns without storing value, so in this class the key
        // reaches a row only through the builders in insert and update or createRowWithPrimaryKey.
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().c();
            throw new RealmException("Primary key field 'StudentID' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$AbsenceDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.absenceDateIndex);
    }

    @Override
    public void realmSet$AbsenceDate(String value) {
        // Two write paths: when i() is true the value is written only if d() is also true, through
        // the row's table with the row index and a true flag; otherwise c() is called first and
        // the value goes through the Row itself.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null cannot be passed to the string setters, so it takes a separate call on each
            // path that stores null in the column.
            if (value == null) {
                row.f().D(columnInfo.absenceDateIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.absenceDateIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.absenceDateIndex);
            } else {
                proxyState.g().a(columnInfo.absenceDateIndex, value);
            }
        }
    }

    @Override
    public int realmGet$CommentType() {
        proxyState.f().c();
        // Every setter and builder call in this class writes this column from an int, so narrowing
        // the stored long back to int returns the same number.
        return (int) proxyState.g().y(columnInfo.commentTypeIndex);
    }

    @Override
    public void realmSet$CommentType(int value) {
        // Same two-path structure as the string setters, minus the null branch, since an int value
        // can never be null.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.commentTypeIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.commentTypeIndex, value);
        }
    }

    @Override
    public String realmGet$ClassID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.classIDIndex);
    }

    @Override
    public void realmSet$ClassID(String value) {
        // Same pattern as AbsenceDate, aimed at classIDIndex; Description, Reason and UuidDevice
        // below repeat it for their own columns.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.classIDIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.classIDIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.classIDIndex);
            } else {
                proxyState.g().a(columnInfo.classIDIndex, value);
            }
        }
    }

    @Override
    public String realmGet$Description() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$Description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.descriptionIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.descriptionIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.descriptionIndex);
            } else {
                proxyState.g().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$Reason() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.reasonIndex);
    }

    @Override
    public void realmSet$Reason(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.reasonIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.reasonIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.reasonIndex);
            } else {
                proxyState.g().a(columnInfo.reasonIndex, value);
            }
        }
    }

    @Override
    public String realmGet$UuidDevice() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.uuidDeviceIndex);
    }

    @Override
    public void realmSet$UuidDevice(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.uuidDeviceIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.uuidDeviceIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.uuidDeviceIndex);
            } else {
                proxyState.g().a(columnInfo.uuidDeviceIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven property calls below, one per field, in the same order as the
        // column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentAttendanceV2", 7, 0);
        // StudentID is the only column with the third argument true, and CommentType, the only
        // INTEGER column, is the only one with the last argument true; every other column passes
        // false in both places.
        builder.b("StudentID", RealmFieldType.STRING, true, false, false);
        builder.b("AbsenceDate", RealmFieldType.STRING, false, false, false);
        builder.b("CommentType", RealmFieldType.INTEGER, false, false, true);
        builder.b("ClassID", RealmFieldType.STRING, false, false, false);
        builder.b("Description", RealmFieldType.STRING, false, false, false);
        builder.b("Reason", RealmFieldType.STRING, false, false, false);
        builder.b("UuidDevice", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info from the given schema on each call; nothing is cached here.
     */
    public static StudentAttendanceV2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentAttendanceV2ColumnInfo(schemaInfo);
    }

    // Binds a new proxy to the given row through the thread's object context.
    public static StudentAttendanceV2RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // Loads the context with the realm, the row and this class's column info taken from
        // realm.H(), so that data is in place before the proxy is constructed.
        context.g(realm, row, realm.H().b(StudentAttendanceV2.class), false, Collections.<String>emptyList());
        StudentAttendanceV2RealmProxy obj = new StudentAttendanceV2RealmProxy();
        // context.a() is reached only when construction returns normally, since no finally block
        // surrounds it, unlike the binding in copyOrUpdate.
        context.a();
        return obj;
    }

    public static StudentAttendanceV2 copyOrUpdate(Realm realm, StudentAttendanceV2ColumnInfo columnInfo, StudentAttendanceV2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object whose realm has the same path is already stored there and
        // comes back unchanged; one whose realm differs in its e field is rejected before any
        // write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                final BaseRealm realm$realm = objectProxy.a().f();
                if (realm$realm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // The cache maps source objects to proxies made during this copy, so an object reached
        // twice yields the same proxy and is not written a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentAttendanceV2) cachedRealmObject;
        }

        StudentAttendanceV2RealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only update mode looks up the primary key: a null key searches with d(), a string key
        // with e(); no match means the object is new and falls through to insert.
        if (canUpdate) {
            Table table = realm.Z0(StudentAttendanceV2.class);
            long pkColumnIndex = columnInfo.studentIDIndex;
            String value = object.realmGet$StudentID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // A match binds a new proxy to the found row, and the finally makes
                    // context.a() run even if construction throws; the proxy is cached before
                    // update writes to it.
                    context.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new StudentAttendanceV2RealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // E.g. update true with a row keyed "S1" already stored takes update; update false, or no
        // row with "S1", takes insert, which still receives the caller's original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static StudentAttendanceV2 insert(Realm realm, StudentAttendanceV2ColumnInfo columnInfo, StudentAttendanceV2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // insert repeats the cache check, so a direct call also returns the existing proxy for a
        // source object already copied.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentAttendanceV2) cachedRealmObject;
        }

        Table table = realm.Z0(StudentAttendanceV2.class);
        // All seven values, primary key included, go into the builder with the caller's flags; the
        // Row returned by C0() is what the new proxy gets bound to.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIDIndex, object.realmGet$StudentID());
        builder.q0(columnInfo.absenceDateIndex, object.realmGet$AbsenceDate());
        builder.K(columnInfo.commentTypeIndex, object.realmGet$CommentType());
        builder.q0(columnInfo.classIDIndex, object.realmGet$ClassID());
        builder.q0(columnInfo.descriptionIndex, object.realmGet$Description());
        builder.q0(columnInfo.reasonIndex, object.realmGet$Reason());
        builder.q0(columnInfo.uuidDeviceIndex, object.realmGet$UuidDevice());
        StudentAttendanceV2RealmProxy realmObject = newProxyInstance(realm, builder.C0());
        // Caching the new proxy under its source object lets later references to the same object
        // resolve to this row.
        cache.put(object, realmObject);
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, StudentAttendanceV2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An unfrozen managed object already in a realm with this path is not rewritten; the
            // index from its Row's I() is returned as is.
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().I();
            }
        }

        Table table = realm.Z0(StudentAttendanceV2.class);
        // Works on the native table pointer with no builder or proxy, and takes the column info
        // registered in realm.H() instead of one passed in.
        long nativePtr = table.getNativePtr();
        StudentAttendanceV2ColumnInfo columnInfo = (StudentAttendanceV2ColumnInfo) realm.H().b(StudentAttendanceV2.class);
        long pkColumnIndex = columnInfo.studentIDIndex;
        String value = object.realmGet$StudentID();
        long rowIndex;
        // The key lookup picks between update and create: a found row is overwritten in place,
        // while no match creates a row already carrying the key, so the key column is never set
        // afterwards.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The source object maps to its row index in the cache before any other column is written.
        cache.put(object, rowIndex);

        // Every non-key column is written on each call, with null strings stored as null, so a
        // field left null on the object clears the stored value instead of keeping it.
        String realmGet$AbsenceDate = object.realmGet$AbsenceDate();
        if (realmGet$AbsenceDate != null) {
            Table.nativeSetString(nativePtr, columnInfo.absenceDateIndex, rowIndex, realmGet$AbsenceDate, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.absenceDateIndex, rowIndex, false);
        }
        // The int is widened to long for the native call, and the trailing false flag matches
        // every other write in this method.
        Table.nativeSetLong(nativePtr, columnInfo.commentTypeIndex, rowIndex, object.realmGet$CommentType(), false);
        String realmGet$ClassID = object.realmGet$ClassID();
        if (realmGet$ClassID != null) {
            Table.nativeSetString(nativePtr, columnInfo.classIDIndex, rowIndex, realmGet$ClassID, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.classIDIndex, rowIndex, false);
        }
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$Description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$Reason = object.realmGet$Reason();
        if (realmGet$Reason != null) {
            Table.nativeSetString(nativePtr, columnInfo.reasonIndex, rowIndex, realmGet$Reason, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.reasonIndex, rowIndex, false);
        }
        String realmGet$UuidDevice = object.realmGet$UuidDevice();
        if (realmGet$UuidDevice != null) {
            Table.nativeSetString(nativePtr, columnInfo.uuidDeviceIndex, rowIndex, realmGet$UuidDevice, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.uuidDeviceIndex, rowIndex, false);
        }
        // Returns the index of the row written, whether it was found or newly created.
        return rowIndex;
    }

    public static StudentAttendanceV2 createDetachedCopy(StudentAttendanceV2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input; e.g. with maxDepth 0 the object at depth 0
        // is copied, while any reference reached at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StudentAttendanceV2 unmanagedObject;
        // A first visit creates an unmanaged object and records it with the current depth before
        // any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new StudentAttendanceV2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (StudentAttendanceV2) cachedObject.object;
            }
            // E.g. cached at minDepth 2 and reached again at depth 1: since 1 is less than 2, the
            // same object is refilled and minDepth drops to 1, while reaching it at depth 3
            // returns it unchanged.
            unmanagedObject = (StudentAttendanceV2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The target is a plain StudentAttendanceV2, so this call uses the model's own setter
        // rather than this proxy's StudentID setter, which never stores a value.
        unmanagedObject.realmSet$StudentID(realmObject.realmGet$StudentID());
        unmanagedObject.realmSet$AbsenceDate(realmObject.realmGet$AbsenceDate());
        unmanagedObject.realmSet$CommentType(realmObject.realmGet$CommentType());
        unmanagedObject.realmSet$ClassID(realmObject.realmGet$ClassID());
        unmanagedObject.realmSet$Description(realmObject.realmGet$Description());
        unmanagedObject.realmSet$Reason(realmObject.realmGet$Reason());
        unmanagedObject.realmSet$UuidDevice(realmObject.realmGet$UuidDevice());
        return unmanagedObject;
    }

    public static StudentAttendanceV2 update(Realm realm, StudentAttendanceV2ColumnInfo columnInfo, StudentAttendanceV2 realmObject, StudentAttendanceV2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Fills a builder with every field of newObject, key included, and F0() applies them; the
        // caller gets back the existing realmObject proxy, not newObject.
        Table table = realm.Z0(StudentAttendanceV2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIDIndex, newObject.realmGet$StudentID());
        builder.q0(columnInfo.absenceDateIndex, newObject.realmGet$AbsenceDate());
        builder.K(columnInfo.commentTypeIndex, newObject.realmGet$CommentType());
        builder.q0(columnInfo.classIDIndex, newObject.realmGet$ClassID());
        builder.q0(columnInfo.descriptionIndex, newObject.realmGet$Description());
        builder.q0(columnInfo.reasonIndex, newObject.realmGet$Reason());
        builder.q0(columnInfo.uuidDeviceIndex, newObject.realmGet$UuidDevice());
        builder.F0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object failing isValid prints Invalid object without reading any column; e.g.
        // StudentID "S1", CommentType 2 and the rest null give StudentAttendanceV2 =
        // proxy[{StudentID:S1},{AbsenceDate:null},{CommentType:2},...] with the remaining fields
        // also null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StudentAttendanceV2 = proxy[");
        stringBuilder.append("{StudentID:");
        stringBuilder.append(realmGet$StudentID() != null ? realmGet$StudentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AbsenceDate:");
        stringBuilder.append(realmGet$AbsenceDate() != null ? realmGet$AbsenceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentType:");
        stringBuilder.append(realmGet$CommentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassID:");
        stringBuilder.append(realmGet$ClassID() != null ? realmGet$ClassID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(realmGet$Description() != null ? realmGet$Description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Reason:");
        stringBuilder.append(realmGet$Reason() != null ? realmGet$Reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UuidDevice:");
        stringBuilder.append(realmGet$UuidDevice() != null ? realmGet$UuidDevice() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StudentAttendanceV2RealmProxy other = (StudentAttendanceV2RealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = other.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = other.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != other.proxyState.g().I()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only path, table name and row index, all of which equals also compares, so equal
        // proxies hash alike even though M() and version ID are left out.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half; e.g.
        // index 5 adds 5 to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
