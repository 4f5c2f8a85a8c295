/*
 * Maps the StudentObreLor model onto a Realm table through a9_2, a subclass whose getters and
 * setters read and write a row instead of plain fields. Its static methods copy plain objects into
 * the table, rewrite existing rows, make detached copies and describe the expected schema. The
 * nested a_2 holds one long column key for each of the ten columns, and every row access in the
 * class goes through those keys. copyOrUpdate chooses between insert, which builds a new row, and
 * update, which rewrites the row already holding the same StudentID. Proxies are made by filling
 * the thread's BaseRealm.m context first and then constructing a9_2, and b() reads its column info
 * and proxy state from that same context.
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

import vn.com.cyretro.sisap.enties.syntheticevalua.StudentObreLor;

public class a9_2 extends StudentObreLor
    implements RealmObjectProxy {

    /**
     * Column keys for the StudentObreLor table, resolved once from the schema and then shared by
     * every proxy and static helper in this class.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the long returned by addColumnDetails for one column, and each is read
         * back whenever that column is touched on a row or builder.
         */
        public long studentIDIndex;
        public long classIDIndex;
        public long classNameIndex;
        public long dataTypeIndex;
        public long commentIndex;
        public long fullNameIndex;
        public long genderIndex;
        public long absenceDateIndex;
        public long avatarIndex;
        public long rankIndex;

        /**
         * The 10 passed to super matches the ten addColumnDetails calls below. In each call the
         * first two names are equal, and they must match the column names used in
         * createExpectedObjectSchemaInfo.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StudentObreLor");
            this.studentIDIndex = addColumnDetails("StudentID", "StudentID", objectSchemaInfo);
            this.classIDIndex = addColumnDetails("ClassID", "ClassID", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("ClassName", "ClassName", objectSchemaInfo);
            this.dataTypeIndex = addColumnDetails("DataType", "DataType", objectSchemaInfo);
            this.commentIndex = addColumnDetails("Comment", "Comment", objectSchemaInfo);
            this.fullNameIndex = addColumnDetails("FullName", "FullName", objectSchemaInfo);
            this.genderIndex = addColumnDetails("Gender", "Gender", objectSchemaInfo);
            this.absenceDateIndex = addColumnDetails("AbsenceDate", "AbsenceDate", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.rankIndex = addColumnDetails("rank", "rank", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src into dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final a_2 src = (a_2) rawSrcColumnInfo;
            final a_2 dst = (a_2) rawDstColumnInfo;
            dst.studentIDIndex = src.studentIDIndex;
            dst.classIDIndex = src.classIDIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.dataTypeIndex = src.dataTypeIndex;
            dst.commentIndex = src.commentIndex;
            dst.fullNameIndex = src.fullNameIndex;
            dst.genderIndex = src.genderIndex;
            dst.absenceDateIndex = src.absenceDateIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.rankIndex = src.rankIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by b() and read by every getter and setter, so it must be set before any of them run.
     */
    public a_2 columnInfo;
    public ProxyState<StudentObreLor> proxyState;

    public a9_2() {
        proxyState.p();
    }

    /**
     * Creates a new row from a plain object and returns a proxy bound to it. The update flag is
     * accepted but not read here.
     */
    public static StudentObreLor insert(Realm realm, a_2 columnInfo, StudentObreLor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When the same source object was already copied in this pass, the proxy from that copy is
        // returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentObreLor) cachedRealmObject;
        }

        StudentObreLor proxyStudentObreLor = object;

        // All ten values are staged on one builder before the row is made, so the row starts out
        // with every column set.
        Table table = realm.Z0(StudentObreLor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIDIndex, proxyStudentObreLor.realmGet$StudentID());
        builder.q0(columnInfo.classIDIndex, proxyStudentObreLor.realmGet$ClassID());
        builder.q0(columnInfo.classNameIndex, proxyStudentObreLor.realmGet$ClassName());
        builder.q0(columnInfo.dataTypeIndex, proxyStudentObreLor.realmGet$DataType());
        builder.q0(columnInfo.commentIndex, proxyStudentObreLor.realmGet$Comment());
        builder.q0(columnInfo.fullNameIndex, proxyStudentObreLor.realmGet$FullName());
        // Gender, avatar and rank are the three int columns and go through K, while the seven
        // String columns go through q0.
        builder.K(columnInfo.genderIndex, proxyStudentObreLor.realmGet$Gender());
        builder.q0(columnInfo.absenceDateIndex, proxyStudentObreLor.realmGet$AbsenceDate());
        builder.K(columnInfo.avatarIndex, proxyStudentObreLor.realmGet$avatar());
        builder.K(columnInfo.rankIndex, proxyStudentObreLor.realmGet$rank());

        // Create the row and cache the new proxy for the source object
        Row row = builder.C0();
        // The proxy is cached under the source object, so a later visit to the same object in this
        // pass gets this proxy back.
        a9_2 realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Entry point for copying a StudentObreLor into a Realm. It returns the object itself when it
     * already belongs to a Realm at the same path, updates the row with the same StudentID when
     * update is true and that row exists, and otherwise inserts a new row.
     */
    public static StudentObreLor copyOrUpdate(Realm realm, a_2 columnInfo, StudentObreLor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they are always copied rather than returned as they
        // are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A proxy whose Realm has a different threadId causes an IllegalArgumentException
                // before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this Realm, so it
                // is returned unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.e_2 objectContext = BaseRealm.m.get();
        // The cache check comes after the same-Realm check, so a managed object is returned before
        // the cache is consulted.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentObreLor) cachedRealmObject;
        }

        StudentObreLor realmObject = null;
        boolean canUpdate = update;
        // StudentID is the key used for lookup. A null StudentID goes through d and a non-null one
        // through e, and both return -1 when no row matches.
        if (canUpdate) {
            Table table = realm.Z0(StudentObreLor.class);
            long pkColumnIndex = columnInfo.studentIDIndex;
            String value = object.realmGet$StudentID();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // No matching row, for example a StudentID not yet stored, turns the call into an
            // insert even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before a9_2 is constructed. Calling a()
                // in finally makes that call run even if construction throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new a9_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With canUpdate still true, realmObject is the proxy just built for the existing row.
        // Otherwise it is still null and insert is used instead.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a managed object into a new plain StudentObreLor. The cache maps each source object
     * to its copy and the smallest depth at which it was reached.
     */
    public static StudentObreLor createDetachedCopy(StudentObreLor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit yields null. For example, with maxDepth 0 a call at currentDepth
        // 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StudentObreLor unmanagedObject;
        // The first visit creates the plain copy and records it at the current depth before the
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new StudentObreLor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned unchanged. For
            // example, minDepth 1 and currentDepth 3 returns the cached object, while currentDepth
            // 0 refills it and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (StudentObreLor) cachedObject.object;
            }
            // Reuse the cached copy, now reached at a lower depth.
            unmanagedObject = (StudentObreLor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StudentObreLor unmanagedCopy = unmanagedObject;
        StudentObreLor realmSource = realmObject;
        // All ten columns are plain values, so each is copied directly. No nested objects need
        // depth handling here.
        unmanagedCopy.realmSet$StudentID(realmSource.realmGet$StudentID());
        unmanagedCopy.realmSet$ClassID(realmSource.realmGet$ClassID());
        unmanagedCopy.realmSet$ClassName(realmSource.realmGet$ClassName());
        unmanagedCopy.realmSet$DataType(realmSource.realmGet$DataType());
        unmanagedCopy.realmSet$Comment(realmSource.realmGet$Comment());
        unmanagedCopy.realmSet$FullName(realmSource.realmGet$FullName());
        unmanagedCopy.realmSet$Gender(realmSource.realmGet$Gender());
        unmanagedCopy.realmSet$AbsenceDate(realmSource.realmGet$AbsenceDate());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$rank(realmSource.realmGet$rank());

        return unmanagedObject;
    }

    /**
     * Builds the schema this proxy expects: ten persisted properties and 0 of the second count,
     * all added under the class name StudentObreLor.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentObreLor", 10, 0);
        // Only StudentID has the first flag set, and it is the column that copyOrUpdate and
        // insertRow search when looking up an existing row.
        builder.b("StudentID", RealmFieldType.STRING, true, false, false);
        builder.b("ClassID", RealmFieldType.STRING, false, false, false);
        builder.b("ClassName", RealmFieldType.STRING, false, false, false);
        builder.b("DataType", RealmFieldType.STRING, false, false, false);
        builder.b("Comment", RealmFieldType.STRING, false, false, false);
        builder.b("FullName", RealmFieldType.STRING, false, false, false);
        // The last flag is set only for the three INTEGER columns, Gender, avatar and rank, which
        // are also the ones with int getters rather than String getters.
        builder.b("Gender", RealmFieldType.INTEGER, false, false, true);
        builder.b("AbsenceDate", RealmFieldType.STRING, false, false, false);
        builder.b("avatar", RealmFieldType.INTEGER, false, false, true);
        builder.b("rank", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes an object straight into the table with native calls and returns the long row value.
     * The cache maps the source object to that value.
     */
    public static long insertRow(Realm realm, StudentObreLor object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy from a Realm at the same path is not written again. Its existing row's
        // I() value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(StudentObreLor.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's own column info here instead of being passed in as in
        // insert.
        a_2 columnInfo = (a_2) realm.H().b(StudentObreLor.class);
        long pkColumnIndex = columnInfo.studentIDIndex;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$StudentID();
        // Looks for a row already holding this StudentID, using the null search for a null key. On
        // a match, the remaining columns of that row are overwritten.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No match means a new row is created with the key already in place. That is why StudentID
        // is not among the columns set below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is written before the other columns are filled.
        cache.put(object, rowIndex);
        // Each String column is set when non-null and set to null otherwise, so a null in the
        // object clears whatever the existing row held.
        String realmGet$ClassID = object.realmGet$ClassID();
        if (realmGet$ClassID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classIDIndex, rowIndex, realmGet$ClassID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classIDIndex, rowIndex, false);
        }
        String realmGet$ClassName = object.realmGet$ClassName();
        if (realmGet$ClassName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$ClassName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        String realmGet$DataType = object.realmGet$DataType();
        if (realmGet$DataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$DataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
        }
        String realmGet$Comment = object.realmGet$Comment();
        if (realmGet$Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        String realmGet$FullName = object.realmGet$FullName();
        if (realmGet$FullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$FullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
        }
        // Int columns have no null branch, because the getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, object.realmGet$Gender(), false);
        String realmGet$AbsenceDate = object.realmGet$AbsenceDate();
        if (realmGet$AbsenceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.absenceDateIndex, rowIndex, realmGet$AbsenceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.absenceDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.avatarIndex, rowIndex, object.realmGet$avatar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, object.realmGet$rank(), false);
        return rowIndex;
    }

    /**
     * Fills the thread's context with the realm, the row and the StudentObreLor column info,
     * constructs the proxy, then calls a() on the context.
     */
    public static a9_2 newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.e_2 context = BaseRealm.m.get();
        context.g(realm, row, realm.H().b(StudentObreLor.class), false, Collections.<String> emptyList());
        a9_2 obj = new a9_2();
        context.a();
        return obj;
    }

    /**
     * Stages every column of newObject, StudentID included, on a builder and applies it with F0.
     * It returns the existing proxy realmObject, not newObject.
     */
    public static StudentObreLor update(Realm realm, a_2 columnInfo, StudentObreLor realmObject, StudentObreLor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        StudentObreLor realmObjectSource = newObject;
        Table table = realm.Z0(StudentObreLor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIDIndex, realmObjectSource.realmGet$StudentID());
        builder.q0(columnInfo.classIDIndex, realmObjectSource.realmGet$ClassID());
        builder.q0(columnInfo.classNameIndex, realmObjectSource.realmGet$ClassName());
        builder.q0(columnInfo.dataTypeIndex, realmObjectSource.realmGet$DataType());
        builder.q0(columnInfo.commentIndex, realmObjectSource.realmGet$Comment());
        builder.q0(columnInfo.fullNameIndex, realmObjectSource.realmGet$FullName());
        builder.K(columnInfo.genderIndex, realmObjectSource.realmGet$Gender());
        builder.q0(columnInfo.absenceDateIndex, realmObjectSource.realmGet$AbsenceDate());
        builder.K(columnInfo.avatarIndex, realmObjectSource.realmGet$avatar());
        builder.K(columnInfo.rankIndex, realmObjectSource.realmGet$rank());
        builder.F0();
        return realmObject;
    }

    /**
     * Returns the proxy state filled by b(), or null when b() has not run yet.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Takes the column info and four values for the proxy state from the thread's BaseRealm.m
     * context, which must already be filled, as newProxyFromRow and copyOrUpdate do before
     * constructing a proxy.
     */
    @Override
    public void b() {
        // A second call leaves the first proxy state and column info in place.
        if (proxyState != null) {
            return;
        }
        BaseRealm.e_2 context = BaseRealm.m.get();
        // The context's column info must be an a_2, or the cast throws.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<StudentObreLor>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Two proxies are equal only when Realm path, the M() value, the shared Realm version, table
     * name and the row's I() value all match, so equal field values on different rows still
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        a9_2 aStudentObreLor = (a9_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aStudentObreLor.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        // Proxies from different versions of the same Realm compare unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aStudentObreLor.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aStudentObreLor.proxyState.g().I()) return false;

        return true;
    }

    /**
     * Combines path, table name and the row's I() value, which equals also compares, so equal
     * proxies get equal hash codes. The version is left out, which equals allows because unequal
     * objects may share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        // Starting at 17 and multiplying by 31 per field spreads the three parts. With all parts
        // zero, the result is (17*31)*31*31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves. For example, 0x100000002
        // gives 2 ^ 1 = 3, and 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls c() on the proxy's BaseRealm before reading its column from the row
     * through the a_2 key.
     */
    @Override
    public String realmGet$AbsenceDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.absenceDateIndex);
    }

    @Override
    public String realmGet$ClassID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.classIDIndex);
    }

    @Override
    public String realmGet$ClassName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.classNameIndex);
    }

    @Override
    public String realmGet$Comment() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.commentIndex);
    }

    @Override
    public String realmGet$DataType() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.dataTypeIndex);
    }

    @Override
    public String realmGet$FullName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.fullNameIndex);
    }

    /**
     * The column is read as a long and narrowed to int, so stored values outside the int range
     * would wrap.
     */
    @Override
    public int realmGet$Gender() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.genderIndex);
    }

    @Override
    public String realmGet$StudentID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.studentIDIndex);
    }

    @Override
    public int realmGet$avatar() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.avatarIndex);
    }

    @Override
    public int realmGet$rank() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.rankIndex);
    }

    /**
     * Has two paths. When i() is true, the write goes to the row's table f() using the row's I()
     * value and is skipped entirely when d() is false. Otherwise c() is called on the Realm and
     * the value is written to the row, with null routed to n.
     */
    @Override
    public void realmSet$AbsenceDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.absenceDateIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.absenceDateIndex, row.I(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.absenceDateIndex);
        } else {
            proxyState.g().a(columnInfo.absenceDateIndex, value);
        }
    }

    /**
     * Same two paths as realmSet$AbsenceDate, applied to the ClassID column.
     */
    @Override
    public void realmSet$ClassID(String value) {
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
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.classIDIndex);
        } else {
            proxyState.g().a(columnInfo.classIDIndex, value);
        }
    }

    /**
     * Same two paths as realmSet$AbsenceDate, applied to the ClassName column.
     */
    @Override
    public void realmSet$ClassName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.classNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.classNameIndex, row.I(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.classNameIndex);
        } else {
            proxyState.g().a(columnInfo.classNameIndex, value);
        }
    }

    /**
     * Same two paths as realmSet$AbsenceDate, applied to the Comment column.
     */
    @Override
    public void realmSet$Comment(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.commentIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.commentIndex, row.I(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.commentIndex);
        } else {
            proxyState.g().a(columnInfo.commentIndex, value);
        }
    }

    /**
     * Same two paths as realmSet$AbsenceDate, applied to the DataType column.
     */
    @Override
    public void realmSet$DataType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.dataTypeIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.dataTypeIndex, row.I(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.dataTypeIndex);
        } else {
            proxyState.g().a(columnInfo.dataTypeIndex, value);
        }
    }

    /**
     * Same two paths as realmSet$AbsenceDate, applied to the FullName column.
     */
    @Override
    public void realmSet$FullName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.fullNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.fullNameIndex, row.I(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.fullNameIndex);
        } else {
            proxyState.g().a(columnInfo.fullNameIndex, value);
        }
    }

    /**
     * The int setters have no null branch. When i() is true they write through the table's C, and
     * otherwise through the row's l.
     */
    @Override
    public void realmSet$Gender(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.genderIndex, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        proxyState.g().l(columnInfo.genderIndex, value);
    }

    /**
     * StudentID can only be set while i() is true.
     */
    @Override
    public void realmSet$StudentID(String value) {
        if (proxyState.i()) {
            // The primary key is ignored while the object is being built
            return;
        }
        proxyState.f().c();
        // Outside that phase every call throws, after the c() check on the Realm, whatever value
        // is passed.
        throw new RealmException("Primary key field 'StudentID' cannot be changed after object was created.");
    }

    /**
     * Same two paths as realmSet$Gender, applied to the avatar column.
     */
    @Override
    public void realmSet$avatar(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.avatarIndex, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        proxyState.g().l(columnInfo.avatarIndex, value);
    }

    /**
     * Same two paths as realmSet$Gender, applied to the rank column.
     */
    @Override
    public void realmSet$rank(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.rankIndex, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        proxyState.g().l(columnInfo.rankIndex, value);
    }

    /**
     * Produces text such as StudentObreLor = proxy[{StudentID:...},{ClassID:...},...,{rank:0}],
     * listing every column in schema order.
     */
    @Override
    public String toString() {
        // The validity check comes first because each getter below reads the row. An invalid proxy
        // yields only the text Invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StudentObreLor = proxy[");
        stringBuilder.append("{StudentID:");
        // Null Strings print as the text null. Each String getter runs twice, once for the null
        // test and once for the value.
        stringBuilder.append(realmGet$StudentID() != null ? realmGet$StudentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassID:");
        stringBuilder.append(realmGet$ClassID() != null ? realmGet$ClassID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassName:");
        stringBuilder.append(realmGet$ClassName() != null ? realmGet$ClassName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DataType:");
        stringBuilder.append(realmGet$DataType() != null ? realmGet$DataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(realmGet$Comment() != null ? realmGet$Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FullName:");
        stringBuilder.append(realmGet$FullName() != null ? realmGet$FullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Gender:");
        stringBuilder.append(realmGet$Gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AbsenceDate:");
        stringBuilder.append(realmGet$AbsenceDate() != null ? realmGet$AbsenceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(realmGet$rank());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
