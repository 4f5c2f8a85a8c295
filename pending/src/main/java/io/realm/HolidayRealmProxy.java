/*
 * Connects the Holiday model to a Realm table with a string primary key, dateStr, and a date
 * column. HolidayColumnInfo finds each column's index by name in the schema. Every accessor goes
 * through proxyState, which b fills lazily from the thread-local object context. copyOrUpdate
 * hands an unmanaged object to update when update is requested and a row with the same dateStr
 * exists, and to insert otherwise. insertOrUpdate does the same work at row level and returns a
 * row index. newInstance and copyOrUpdate build each proxy between context.g and context.a, the
 * window in which that context is set up.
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

import vn.com.cyretro.sisap.enties.schedulebymonth.Holiday;

/**
 * Realm proxy for {@link Holiday}, keyed by the "dateStr" primary key.
 */
public class HolidayRealmProxy extends Holiday
    implements RealmObjectProxy {

    /**
     * Holds the column index of each Holiday field, looked up by name in the "Holiday" object
     * schema; the count passed to super matches the two columns added.
     */
    public static final class HolidayColumnInfo extends ColumnInfo {
        public long dateStrIndex;
        public long dateIndex;

        public HolidayColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Holiday");
            this.dateStrIndex = addColumnDetails("dateStr", "dateStr", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
        }

        /**
         * Copies both indexes from one column info to another; both arguments must be
         * HolidayColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HolidayColumnInfo src = (HolidayColumnInfo) rawSrc;
            final HolidayColumnInfo dst = (HolidayColumnInfo) rawDst;
            dst.dateStrIndex = src.dateStrIndex;
            dst.dateIndex = src.dateIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public HolidayColumnInfo columnInfo;
    public ProxyState<Holiday> proxyState;

    public HolidayRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body only once: it copies four values from the thread-local object context into a
     * new ProxyState and takes columnInfo from the same context, and later calls return at once
     * because proxyState is already set.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (HolidayColumnInfo) context.c();

        proxyState = new ProxyState<Holiday>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$dateStr() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.dateStrIndex);
    }

    @Override
    public void realmSet$dateStr(String value) {
        if (proxyState.i()) {
            // The primary key is only written while the object is being created.
            return;
        }
        proxyState.f().c();
        // Reached only when i() is false, so an existing object's dateStr can never be reassigned;
        // every such attempt ends in a RealmException.
        throw new RealmException("Primary key field 'dateStr' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$date() {
        proxyState.f().c();
        // Checks for null first, so a missing date returns null instead of being read as a Date.
        if (proxyState.g().m(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.g().A(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        // There are two write paths. While i() holds, the value goes straight to the row's table
        // by row index, and only if d() is also true. Otherwise the row itself is written, and
        // null is cleared with its own call.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Object under construction: write the value directly to its row.
            Row row = proxyState.g();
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

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Declares the two properties, dateStr as STRING and date as DATE, and the count 2 matches
     * them; the names must match the ones HolidayColumnInfo passes to addColumnDetails.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Holiday", 2, 0);
        builder.b("dateStr", RealmFieldType.STRING, true, false, false);
        builder.b("date", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HolidayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HolidayColumnInfo(schemaInfo);
    }

    public static Holiday copyOrUpdate(Realm realm, HolidayColumnInfo columnInfo, Holiday object, boolean update, Map<RealmModel,RealmObjectProxy> cache,Set<ImportFlag> flags) {
        // A proxy that isn't frozen and already belongs to a realm is never copied. One from
        // another thread is rejected, and one from a realm with the same path is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made in this copy pass, so an object met
        // twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Holiday) cachedRealmObject;
        }

        Holiday realmObject = null;
        boolean canUpdate = update;
        // Looks up an existing row by primary key, with a null dateStr searched through d and any
        // other value through e. Example: update is true and no row has dateStr "x", so rowIndex
        // is -1, canUpdate becomes false and the object is inserted instead.
        if (canUpdate) {
            Table table = realm.Z0(Holiday.class);
            long pkColumnIndex = columnInfo.dateStrIndex;
            String value = object.realmGet$dateStr();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the matched row is constructed while context.g holds
                // table.s(rowIndex), and context.a runs in finally, so the context is reset even
                // if construction throws.
                try {
                    context.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new HolidayRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from both field values through OsObjectBuilder, wraps the Row from C0 in a
     * proxy through newInstance and records it in the cache; an object already in the cache
     * returns its proxy without writing anything.
     */
    public static Holiday insert(Realm realm, HolidayColumnInfo columnInfo, Holiday object, boolean update, Map<RealmModel,RealmObjectProxy> cache,Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Holiday) cachedRealmObject;
        }

        Table table = realm.Z0(Holiday.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q0(columnInfo.dateStrIndex, object.realmGet$dateStr());
        builder.x(columnInfo.dateIndex, object.realmGet$date());

        HolidayRealmProxy realmObject = newInstance(realm, builder.C0());
        cache.put(object, realmObject);

        return realmObject;
    }

    /**
     * Works with row indexes instead of proxies. A proxy already in a realm with this path returns
     * its own row index. Any other object has the row with its dateStr found, or created when
     * absent, then gets its date set or nulled, and that row index is returned.
     */
    public static long insertOrUpdate(Realm realm, Holiday object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(Holiday.class);
        long tableNativePtr = table.getNativePtr();
        HolidayColumnInfo columnInfo = (HolidayColumnInfo) realm.H().b(Holiday.class);
        long pkColumnIndex = columnInfo.dateStrIndex;
        String primaryKeyValue = object.realmGet$dateStr();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Storing the row index under the object lets a caller that shares this cache find the row
        // without inserting again.
        cache.put(object, rowIndex);
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // The date is stored as its getTime value in milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Copies a managed Holiday into a new plain Holiday, returning null past maxDepth or for a
     * null input. The cache keeps the shallowest depth at which each object was copied. A copy
     * made at the same or a lower depth is returned as it is; otherwise its fields are written
     * again and minDepth is lowered. Example: cached at minDepth 2 and met again at depth 1, the
     * cached copy is refilled and minDepth becomes 1.
     */
    public static Holiday createDetachedCopy(Holiday realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Holiday unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Holiday();
            // Reference the Realm object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Holiday) cachedObject.object;
            } else {
                unmanagedObject = (Holiday) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$dateStr(realmObject.realmGet$dateStr());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        return unmanagedObject;
    }

    /**
     * Writes both values from newObject into a builder for the table and calls F0, then returns
     * the proxy that copyOrUpdate built for the matched row, not newObject.
     */
    public static Holiday update(Realm realm, HolidayColumnInfo columnInfo, Holiday realmObject, Holiday newObject, Map<RealmModel, RealmObjectProxy> cache,Set<ImportFlag> flags) {
        Table table = realm.Z0(Holiday.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.dateStrIndex, newObject.realmGet$dateStr());
        builder.x(columnInfo.dateIndex, newObject.realmGet$date());
        builder.F0();
        return realmObject;
    }

    /**
     * context.g receives the row and the column info registered for Holiday before the proxy is
     * constructed, and context.a follows it; copyOrUpdate uses the same order.
     */
    public static HolidayRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.g(realm, row, realm.H().b(Holiday.class), false, Collections.<String> emptyList());
        HolidayRealmProxy obj = new HolidayRealmProxy();
        context.a();
        return obj;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when isValid fails, before any accessor touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Holiday = proxy[");
        stringBuilder.append("{dateStr:");
        stringBuilder.append(realmGet$dateStr() != null ? realmGet$dateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, three of the values equals compares, so
        // equal proxies hash alike. The long row index is folded into an int by XOR of its high
        // and low halves; row 5 gives 5.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HolidayRealmProxy aHoliday = (HolidayRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aHoliday.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aHoliday.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aHoliday.proxyState.g().I()) return false;

        return true;
    }
}
