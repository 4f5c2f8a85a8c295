/*
 * Backs TeacherCommentStudent objects with rows of a Realm table named "TeacherCommentStudent"
 * that has four columns: StudentID as the primary key, FullName, avatar and Gender. Each instance
 * takes its column indices and proxy state from the context in BaseRealm.m, so newProxyInstance
 * and copyOrUpdate fill that context before calling the constructor and call a() on it afterwards.
 * The accessors read and write the row through proxyState. copyOrUpdate returns an object already
 * managed here, overwrites the row found by StudentID through update, or builds a new row through
 * copy. insert writes the row directly with native Table calls, and createDetachedCopy builds
 * unmanaged copies.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;

public class w1_2 extends TeacherCommentStudent
        implements RealmObjectProxy {

    /**
     * Runs its body once per instance: later calls return at once because proxyState is already
     * set. It reads the column info and four further values from the BaseRealm.m context, so that
     * context must be filled before the instance is built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        columnInfo = (a_2) realmContext.c();
        final ProxyState<TeacherCommentStudent> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.r(realmContext.e());
        proxyState.s(realmContext.f());
        proxyState.o(realmContext.b());
        proxyState.q(realmContext.d());
    }

    /**
     * Calls proxyState.f().c() before every read, then reads the string at studentIDIndex from the
     * row returned by proxyState.g(). The other getters follow the same two steps.
     */
    @Override
    public String realmGet$StudentID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.studentIDIndex);
    }

    /**
     * The key cannot be changed through this setter. When proxyState.i() is true the new value is
     * ignored; otherwise it throws RealmException after calling proxyState.f().c(). StudentID is
     * only written when copy, update or insert builds a row.
     */
    @Override
    public void realmSet$StudentID(String value) {
        if (proxyState.i()) {
            return;
        } else {
            proxyState.f().c();
            throw new RealmException("Primary key field 'StudentID' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$FullName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.fullNameIndex);
    }

    /**
     * There are two write paths. When proxyState.i() is false the value goes straight into the
     * row: null is written through n() and any other string through a(). When i() is true the
     * write goes through the row's table with the row key I() and a final true argument, but only
     * if d() also holds; otherwise the value is dropped.
     */
    @Override
    public void realmSet$FullName(String value) {
        if (!proxyState.i()) {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.fullNameIndex);
                return;
            }
            proxyState.g().a(columnInfo.fullNameIndex,  value);
            return;
        }
        if (proxyState.d()) {
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.fullNameIndex, row.I(), true);
                return;
            }
            row.f().E(columnInfo.fullNameIndex, row.I(), value, true);
        }
    }

    @Override
    public String realmGet$avatar() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.avatarIndex);
    }

    /**
     * Uses the same two write paths as realmSet$FullName, applied to avatarIndex.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (!proxyState.i()) {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.avatarIndex);
                return;
            }
            proxyState.g().a(columnInfo.avatarIndex,  value);
            return;
        }
        if (proxyState.d()) {
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.avatarIndex, row.I(), true);
                return;
            }
            row.f().E(columnInfo.avatarIndex, row.I(), value, true);
        }
    }

    /**
     * The row stores Gender as a long, which is narrowed here with an int cast.
     */
    @Override
    public int realmGet$Gender() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.genderIndex);
    }

    /**
     * Follows realmSet$FullName's paths without a null branch, because an int always has a value;
     * the column is declared INTEGER.
     */
    @Override
    public void realmSet$Gender(int value) {
        if (!proxyState.i()) {
            proxyState.f().c();
            proxyState.g().l(columnInfo.genderIndex,  value);
            return;
        }
        if (proxyState.d()) {
            io.realm.internal.Row row = proxyState.g();
            row.f().C(columnInfo.genderIndex, row.I(), value, true);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Describes the "TeacherCommentStudent" table with the three string properties and one integer
     * property that the accessors use. The 4 passed to the builder equals the number of properties
     * added below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TeacherCommentStudent",
                4, 0);
        builder.b("StudentID", RealmFieldType.STRING, true, false, false);
        builder.b("FullName", RealmFieldType.STRING, false, false, false);
        builder.b("avatar", RealmFieldType.STRING, false, false, false);
        builder.b("Gender", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields are set by realm$injectObjectContext. Every accessor dereferences them, so they
     * must be set before any get or set call.
     */
    public a_2 columnInfo;
    public ProxyState<TeacherCommentStudent> proxyState;

    /**
     * Holds the table column indices for the four properties, looked up by name in the schema's
     * "TeacherCommentStudent" entry. super(4) matches the four columns registered.
     */
    public static final class a_2 extends ColumnInfo {
        public long studentIDIndex;
        public long fullNameIndex;
        public long avatarIndex;
        public long genderIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TeacherCommentStudent");
            this.studentIDIndex = addColumnDetails("StudentID", "StudentID", objectSchemaInfo);
            this.fullNameIndex = addColumnDetails("FullName", "FullName", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.genderIndex = addColumnDetails("Gender", "Gender", objectSchemaInfo);
        }

        /**
         * Copies the four indices from src to dst. Both arguments must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.studentIDIndex = srcInfo.studentIDIndex;
            dstInfo.fullNameIndex = srcInfo.fullNameIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.genderIndex = srcInfo.genderIndex;
        }
    }

    /**
     * proxyState must already be non-null at this point, or this call throws NullPointerException.
     */
    public w1_2() {
        proxyState.p();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills the shared context with the realm, the row and the column info registered for
     * TeacherCommentStudent, then constructs the proxy so realm$injectObjectContext picks them up.
     * It calls a() on the context afterwards.
     */
    public static w1_2 newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(TeacherCommentStudent.class), false, Collections.emptyList());
        w1_2 obj = new w1_2();
        objectContext.a();
        return obj;
    }

    // Returns the object itself when it is already managed by this Realm, otherwise copies or updates it.
    public static TeacherCommentStudent copyOrUpdate(Realm realm, a_2 columnInfo, TeacherCommentStudent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied. An object whose realm has a different e
        // field from this realm is rejected; one whose realm has the same path is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A cache hit means this plain object was already handled during the current operation, so
        // the same managed object is returned instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeacherCommentStudent) cachedRealmObject;
        }
        w1_2 realmObject = null;
        boolean canUpdate;
        // With update set, the code looks for an existing row by StudentID: a null key is searched
        // with d() and any other key with e(). A result of -1 means no row matched, so the object
        // is copied into a new row instead.
        if (update) {
            Table table = realm.Z0(TeacherCommentStudent.class);
            long pkColumnIndex = columnInfo.studentIDIndex;
            String value = object.realmGet$StudentID();
            long objKey;
            if (value == null) {
                objKey = table.d(pkColumnIndex);
            } else {
                objKey = table.e(pkColumnIndex, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor, and a() runs in finally so
                    // it is called even if construction throws. The new proxy is cached before
                    // update runs.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new w1_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: update is true and StudentID "S1" is already stored, so update rewrites that
        // row. If update is false, or no row holds "S1", copy builds a new one.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding all four values, wraps it with newProxyInstance and caches the
     * result under newObject.
     */
    public static TeacherCommentStudent copy(Realm realm, a_2 columnInfo, TeacherCommentStudent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TeacherCommentStudent) cachedRealmObject;
        }
        final Table table = realm.Z0(TeacherCommentStudent.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIDIndex, newObject.realmGet$StudentID());
        builder.q0(columnInfo.fullNameIndex, newObject.realmGet$FullName());
        builder.q0(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.K(columnInfo.genderIndex, newObject.realmGet$Gender());
        w1_2 managedCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing row key when the object is already managed in a realm with the same
     * path. Otherwise it finds the row by StudentID or creates one with that key. Inserting an
     * object whose key is already stored therefore rewrites that row's other columns rather than
     * adding a second row.
     */
    public static long insert(Realm realm, TeacherCommentStudent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().I();
            }
        }
        Table table = realm.Z0(TeacherCommentStudent.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(TeacherCommentStudent.class);
        long pkColumnIndex = columnInfo.studentIDIndex;
        String primaryKeyValue = object.realmGet$StudentID();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this StudentID, so a new row is created with the key already set.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the columns are written, so any caller sharing the map sees
        // this object's row key.
        cache.put(object, objKey);
        String fullNameValue = object.realmGet$FullName();
        // Null is written explicitly so that a row found by its key does not keep its old value.
        if (fullNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, objKey, fullNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, objKey, false);
        }
        String avatarValue = object.realmGet$avatar();
        if (avatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, avatarValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, objKey, false);
        }
        // Gender is written as a long. Every native setter in this method passes false as its last
        // argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.realmGet$Gender(), false);
        return objKey;
    }

    /**
     * Returns null once currentDepth passes maxDepth, or for a null object. The cache records the
     * depth at which each copy was made. Example: an object first seen at depth 2 and then at
     * depth 1 keeps the same copy, which is refilled, and its entry now holds depth 1.
     */
    public static TeacherCommentStudent createDetachedCopy(TeacherCommentStudent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TeacherCommentStudent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TeacherCommentStudent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TeacherCommentStudent) cachedObject.b;
            } else {
                unmanagedObject = (TeacherCommentStudent) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The fields are filled through the plain class's setters. There are no links here, so the
        // depth only affects the cache.
        unmanagedObject.realmSet$StudentID(realmObject.realmGet$StudentID());
        unmanagedObject.realmSet$FullName(realmObject.realmGet$FullName());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$Gender(realmObject.realmGet$Gender());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row found by copyOrUpdate, StudentID included, with
     * newObject's values through F0(). It returns the managed realmObject, not newObject.
     */
    public static TeacherCommentStudent update(Realm realm, a_2 columnInfo, TeacherCommentStudent realmObject, TeacherCommentStudent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.Z0(TeacherCommentStudent.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIDIndex, newObject.realmGet$StudentID());
        builder.q0(columnInfo.fullNameIndex, newObject.realmGet$FullName());
        builder.q0(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.K(columnInfo.genderIndex, newObject.realmGet$Gender());
        builder.F0();
        return realmObject;
    }

    /**
     * Example: TeacherCommentStudent =
     * proxy[{StudentID:S1},{FullName:null},{avatar:x},{Gender:1}]. A null string prints as the
     * text null, and an invalid object prints only "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeacherCommentStudent = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("StudentID");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$StudentID() != null ? realmGet$StudentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("FullName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$FullName() != null ? realmGet$FullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("avatar");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Gender");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$Gender());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row key using the multipliers 17 and 31, folding the
     * 64-bit key into 32 bits by XOR with its upper half. Example: a null path and table name with
     * row key 5 give ((17*31)*31)*31 + 5 = 506452, and a key of 2^32 + 1 folds to 0. M() and the
     * version ID are left out, so objects that equals matches still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the runtime class, realm path (null counts as a
     * value), M() result, version ID from h, table name and row key. The first difference found
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        w1_2 aTeacherCommentStudent = (w1_2)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aTeacherCommentStudent.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = this.proxyState.g().f().p();
        String otherTableName = aTeacherCommentStudent.proxyState.g().f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.g().I() != aTeacherCommentStudent.proxyState.g().I()) return false;

        return true;
    }
}
