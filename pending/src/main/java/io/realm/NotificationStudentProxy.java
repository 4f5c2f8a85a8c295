/*
 * Maps NotificationStudent objects to rows of a two-column table whose studentID column serves as
 * the primary key, and back. copyOrUpdate either binds a proxy to the row that already has the
 * same key and passes it to update, or falls back to copy, which makes a new row; insert looks up
 * the key itself and reuses or creates the row without a proxy. Proxies are built with the context
 * from BaseRealm.m.get() filled first, and realm$injectObjectContext copies it into a new
 * ProxyState. Getters and setters then go through proxyState and the indices in
 * NotificationStudentColumnInfo, and the key column refuses changes after creation.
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
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.inforstudentv2.NotificationStudent;

/**
 * Managed proxy for {@link NotificationStudent}; reads and writes its fields through the underlying row.
 */
public class NotificationStudentProxy extends NotificationStudent
        implements RealmObjectProxy {

    /**
     * Runs its body at most once per proxy: a set proxyState makes later calls return, so the
     * values taken from the context stay fixed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        columnInfo = (NotificationStudentColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }


    /**
     * Holds the column indices of studentID and date, resolved by name once so the accessors use
     * indices only.
     */
    public static final class NotificationStudentColumnInfo extends ColumnInfo
            {
        public long studentIdIndex;
        public long dateIndex;

        /**
         * The 2 passed to the superclass matches the two lookups below and the column count in
         * createExpectedObjectSchemaInfo.
         */
        public NotificationStudentColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NotificationStudent");
            this.studentIdIndex = this.a("studentID", "studentID", objectSchemaInfo);
            this.dateIndex = this.a("date", "date", objectSchemaInfo);
        }

        /**
         * Copies both indices; src and dst must both be NotificationStudentColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final NotificationStudentColumnInfo srcInfo = (NotificationStudentColumnInfo) src;
            final NotificationStudentColumnInfo dstInfo = (NotificationStudentColumnInfo) dst;
            dstInfo.studentIdIndex = srcInfo.studentIdIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
        }
    }

    /**
     * Created once at class load; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public NotificationStudentColumnInfo columnInfo;
    public ProxyState<NotificationStudent> proxyState;

    public NotificationStudentProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row from an unmanaged object and returns a proxy for it, unless the cache
     * already maps the object to a proxy from the same operation. copyOrUpdate calls it when
     * update is false or when no row with the object's studentID was found.
     */
    public static NotificationStudent copy(Realm realm, NotificationStudentColumnInfo columnInfo, NotificationStudent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotificationStudent) cachedRealmObject;
        }

        Table table = realm.Z0(NotificationStudent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q0(columnInfo.studentIdIndex, newObject.realmGet$studentID());
        // The key and the date are the only two values; x receives the Date, null included.
        builder.x(columnInfo.dateIndex, newObject.realmGet$date());

        NotificationStudentProxy realmObject = newProxyInstance(realm, builder.C0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns a non-frozen proxy of a realm with the same path as it is, and rejects one whose
     * realm differs in field e. Otherwise, with update false it copies; with update true it looks
     * for a row holding the same studentID, updating that row when found and copying when not.
     */
    public static NotificationStudent copyOrUpdate(Realm realm, NotificationStudentColumnInfo columnInfo, NotificationStudent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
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
            return (NotificationStudent) cachedRealmObject;
        }

        NotificationStudentProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Look up an existing row by primary key to update it in place
            Table table = realm.Z0(NotificationStudent.class);
            long pkColumnIndex = columnInfo.studentIdIndex;
            String primaryKeyValue = object.realmGet$studentID();
            long objKey;
            // A null key is looked up with d() and a non-null key with e(); a result of -1 means
            // no row matched, which sends the object to copy.
            if (primaryKeyValue == null) {
                objKey = table.d(pkColumnIndex);
            } else {
                objKey = table.e(pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built and a() runs in finally, so
                    // it is called even if construction throws; the proxy is cached before update
                    // runs.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new NotificationStudentProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: update true with an existing row for studentID "s1" goes to update on that row;
        // update true with no "s1" row, or update false, goes to copy.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NotificationStudentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationStudentColumnInfo(schemaInfo);
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth; otherwise an unmanaged
     * NotificationStudent holding the same studentID and date.
     */
    public static NotificationStudent createDetachedCopy(NotificationStudent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        NotificationStudent unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (NotificationStudent) cachedObject.b;
            } else {
                unmanagedObject = (NotificationStudent) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new NotificationStudent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Both values are read through the source's getters, so a null date is carried over as
        // null.
        unmanagedObject.realmSet$studentID(realmObject.realmGet$studentID());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        return unmanagedObject;
    }

    /**
     * Declares the table NotificationStudent with two columns: studentID of type STRING, the only
     * column with its first flag set, matching its use as primary key elsewhere, and date of type
     * DATE.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationStudent", 2, 0);
        builder.b("studentID", RealmFieldType.STRING, true, false, false);
        builder.b("date", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes the object without building a proxy and returns the row key, or returns the existing
     * key of a non-frozen proxy already in a realm with this path. The cache records the row
     * chosen for each source object.
     */
    public static long insert(Realm realm, NotificationStudent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().I();
        }
        Table table = realm.Z0(NotificationStudent.class);
        long tableNativePtr = table.getNativePtr();
        NotificationStudentColumnInfo columnInfo = (NotificationStudentColumnInfo) realm.H().b(NotificationStudent.class);
        long pkColumnIndex = columnInfo.studentIdIndex;
        String primaryKeyValue = object.realmGet$studentID();
        long objKey;
        // The key lookup separates null from a string value; a -1 result means no row holds this
        // key, and the new row is then created with the key already set.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Reuse the row with the same primary key, or create a new one
        long rowIndex = objKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : objKey;
        cache.put(object, rowIndex);
        // Only date is written afterwards, as milliseconds from getTime() or as null; the key of a
        // reused row is never rewritten.
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fills the context with this realm, the row and the NotificationStudent column info before
     * constructing the proxy and calls a() afterwards, so the new proxy sees this row.
     */
    public static NotificationStudentProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(NotificationStudent.class), false, Collections.emptyList());
        NotificationStudentProxy proxyObject = new NotificationStudentProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Hands both values of newObject to a builder on the table, ending with F0(), and returns the
     * realmObject proxy it was given, which copyOrUpdate bound to the row with the matching key.
     */
    public static NotificationStudent update(Realm realm, NotificationStudentColumnInfo columnInfo, NotificationStudent realmObject, NotificationStudent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(NotificationStudent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIdIndex, newObject.realmGet$studentID());
        builder.x(columnInfo.dateIndex, newObject.realmGet$date());
        builder.F0();
        return realmObject;
    }

    /**
     * For studentID "s1" and no date this yields NotificationStudent =
     * proxy[{studentID:s1},{date:null}]; an invalid proxy yields "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NotificationStudent = proxy[");
        stringBuilder.append("{studentID:");
        stringBuilder.append(realmGet$studentID() != null ? realmGet$studentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? (Object) realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and row key with the 17 and 31 factors, folding the 64-bit key
     * by XOR of its halves, so proxies equal under equals share a hash.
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
     * Equality needs the same class, path, M() result, version ID, table name and row key; two
     * proxies with identical values on different rows are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationStudentProxy aNotificationStudent = (NotificationStudentProxy)o;

        BaseRealm otherRealm = aNotificationStudent.proxyState.f();
        String path = proxyState.f().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().M() != otherRealm.M()) return false;
        if (!proxyState.f().h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aNotificationStudent.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().I() == aNotificationStudent.proxyState.g().I();
    }

    /**
     * Reads the key column after calling proxyState.f().c(), like every getter here.
     */
    @Override
    public String realmGet$studentID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.studentIdIndex);
    }

    @Override
    public void realmSet$studentID(String value) {
        // The primary key can only be set while the object is being constructed
        if (!proxyState.i()) {
            // When proxyState.i() is true the method returns without writing anything; otherwise
            // every call ends, after f().c(), in a RealmException.
            proxyState.f().c();
            throw new RealmException("Primary key field 'studentID' cannot be changed after object was created.");
        }
    }

    @Override
    public Date realmGet$date() {
        proxyState.f().c();
        // When m() is true for the date column the getter returns null without calling A().
        if (proxyState.g().m(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.g().A(columnInfo.dateIndex);
    }

    /**
     * When proxyState.i() is true the date goes through the table by row key, and nothing happens
     * if d() is false; otherwise, after f().c(), the row is written directly, with n() taking the
     * null case and t() the Date.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.dateIndex, row.I(), true);
            } else {
                row.f().y(columnInfo.dateIndex, row.I(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.dateIndex);
        } else {
            proxyState.g().t(columnInfo.dateIndex, value);
        }
    }
}
