/*
 * Maps the SaveLink model onto a Realm table row whose schema has one string column, link, which
 * the setter treats as the primary key. The static methods describe the expected schema, resolve
 * the column index and move data both ways: copyOrUpdate and copy write an unmanaged SaveLink into
 * a Realm and wrap the row in a proxy, insert returns only a row index, and createDetachedCopy
 * builds an unmanaged copy. Each proxy is constructed while a shared object context is filled, and
 * b() copies that context into the proxy's own state. Proxies count as equal when realm path,
 * realm version, table name and row index all match.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.studentcheck.SaveLink;

public class SaveLinkRealmProxy extends SaveLink
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SaveLink", 1, 0);
        // The column name "link" must match the name SaveLinkColumnInfo looks up, or the index
        // lookup below will not find it.
        builder.b("link", RealmFieldType.STRING, true, false, false);
        return builder.d();
    }

    public static final class SaveLinkColumnInfo extends ColumnInfo {
        public long linkIndex;

        public SaveLinkColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SaveLink");
            // The returned index is what every read, write and primary-key search in this class
            // uses.
            this.linkIndex = a("link", "link", objectSchemaInfo);
        }

        @Override
        public final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is another ColumnInfo
            // subclass; one index is all there is to copy because link is the only column.
            final SaveLinkColumnInfo src = (SaveLinkColumnInfo) rawSrc;
            final SaveLinkColumnInfo dst = (SaveLinkColumnInfo) rawDst;
            dst.linkIndex = src.linkIndex;
        }
    }

    /**
     * Both fields stay null until b() runs, and the getter, equals and hashCode dereference them,
     * so they throw NullPointerException before that.
     */
    public SaveLinkColumnInfo columnInfo;
    public ProxyState<SaveLink> proxyState;

    public SaveLinkRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Returning early stops a second call from replacing state that is already set.
        if (proxyState != null) {
            return;
        }
        // This is the same context that copyOrUpdate and createProxy fill just before constructing
        // a proxy, so the values copied here describe the row being wrapped.
        final BaseRealm.RealmContext context = BaseRealm.m.get();
        columnInfo = (SaveLinkColumnInfo) context.c();
        proxyState = new ProxyState<SaveLink>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$link() {
        proxyState.f().c();
        // The value is read at columnInfo.linkIndex, so columnInfo must already be set by b().
        return proxyState.g().E(columnInfo.linkIndex);
    }

    @Override
    public void realmSet$link(String value) {
        // The call returns only when proxyState.i() is true, and even then nothing is written;
        // every other call throws, so link is never changed through this setter.
        if (proxyState.i()) {
            // The primary key may only be set while the object is under construction
            return;
        }
        proxyState.f().c();
        throw new RealmException("Primary key field 'link' cannot be changed after object was created.");
    }

    public static SaveLink update(Realm realm, SaveLinkColumnInfo columnInfo, SaveLink realmObject, SaveLink newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.Z0(SaveLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Since link is the only column, this single value is the whole update.
        builder.q0(columnInfo.linkIndex, newObject.realmGet$link());
        builder.F0();
        // Returns the proxy passed in, not a new one, so the caller keeps the instance it already
        // put in the cache.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects are never read; a valid one with link "abc" prints SaveLink =
        // proxy[{link:abc}], and a null link prints null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SaveLink = proxy[");
        {
            stringBuilder.append("{link:");
            stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index by XOR of its halves: rowIndex 5 gives 5, rowIndex 2^32 gives
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain SaveLink never equals a proxy, even with the same link.
        if (o == null || getClass() != o.getClass()) return false;

        SaveLinkRealmProxy aSaveLink = (SaveLinkRealmProxy)o;

        BaseRealm otherRealm = aSaveLink.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.M() != otherRealm.M()) return false;
        // Objects from the same file at different versions compare unequal.
        if (!thisRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aSaveLink.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Path, table name and row index are also the hashCode inputs, so equal proxies always
        // hash equally.
        if (proxyState.g().I() != aSaveLink.proxyState.g().I()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SaveLinkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SaveLinkColumnInfo(schemaInfo);
    }

    public static SaveLink copyOrUpdate(Realm realm, SaveLinkColumnInfo columnInfo, SaveLink object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // An object already in a realm with the same path is returned as is, with no copy
                // and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext objContext = BaseRealm.m.get();
        // The cache makes one source object map to one result within a single operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SaveLink) cachedRealmObject;
        } else {
            SaveLink realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.Z0(SaveLink.class);
                long pkColumnIndex = columnInfo.linkIndex;
                String primaryKeyValue = object.realmGet$link();
                long rowIndex;
                // A null key takes its own search path; -1 from either search means no row has
                // that key.
                if (primaryKeyValue == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.e(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // No row has that key, so fall back to copy, which creates one.
                    canUpdate = false;
                } else {
                    try {
                        // The context must be filled before the proxy is constructed because b()
                        // reads it; the finally block runs objContext.a() even if construction
                        // throws.
                        objContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new SaveLinkRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objContext.a();
                    }
                }
            }
            // canUpdate is true only when an update was requested and a row with the key exists.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static SaveLink copy(Realm realm, SaveLinkColumnInfo columnInfo, SaveLink newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source seen earlier returns its existing proxy instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SaveLink) cachedRealmObject;
        }

        Table table = realm.Z0(SaveLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.linkIndex, newObject.realmGet$link());

        SaveLinkRealmProxy realmObject = createProxy(realm, builder.C0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, SaveLink object, Map<RealmModel,Long> cache) {
        // An already managed, non-frozen object of a same-path realm returns its current row
        // index, with nothing written and nothing cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(SaveLink.class);
        long tableNativePtr = table.getNativePtr();
        SaveLinkColumnInfo columnInfo = (SaveLinkColumnInfo) realm.H().b(SaveLink.class);
        long pkColumnIndex = columnInfo.linkIndex;
        String primaryKeyValue = object.realmGet$link();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the key is reused untouched; only an unseen key creates a row, and
        // the cache records the index either way.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static SaveLinkRealmProxy createProxy(BaseRealm realm, Row writableRow) {
        final BaseRealm.RealmContext objContext = BaseRealm.m.get();
        // As in copyOrUpdate, the context is filled before the constructor runs so the proxy wraps
        // writableRow.
        objContext.g(realm, writableRow, realm.H().b(SaveLink.class), false, Collections.<String> emptyList());
        SaveLinkRealmProxy obj = new SaveLinkRealmProxy();
        objContext.a();
        return obj;
    }

    public static SaveLink createDetachedCopy(SaveLink realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object at depth 0 is copied and anything reached at depth 1
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SaveLink unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SaveLink();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SaveLink) cachedObject.b;
            } else {
                unmanagedObject = (SaveLink) cachedObject.b;
                // Recording the lower depth means later visits at that depth or deeper return
                // early.
                cachedObject.a = currentDepth;
            }
        }
        // Runs for reused objects too, so a copy first reached deeper is refilled at the lower
        // depth.
        unmanagedObject.realmSet$link(realmObject.realmGet$link());

        return unmanagedObject;
    }
}
