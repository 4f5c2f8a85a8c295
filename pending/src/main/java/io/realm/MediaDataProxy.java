/*
 * Turns MediaData objects into rows of a four-column table and back. copy and copyOrUpdate build a
 * row from an unmanaged object and wrap it in a new proxy, insert writes a row straight through
 * the native table calls and returns its key, and createDetachedCopy reads a proxy's values into a
 * fresh MediaData. Proxies here are created only through newProxyInstance, which fills the context
 * from BaseRealm.m.get() before calling the constructor; realm$injectObjectContext copies that
 * context into a new ProxyState. After that, each getter and setter goes through proxyState and
 * the column indices held in columnInfo, so the names and count in createExpectedObjectSchemaInfo
 * and MediaDataColumnInfo must stay in step.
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

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

/**
 * Managed proxy for {@link MediaData}; reads and writes its fields through the underlying row.
 */
public class MediaDataProxy extends MediaData
        implements RealmObjectProxy {

    /**
     * Runs its body at most once per proxy: once proxyState is set, later calls return early, so
     * the values taken from the context cannot be replaced afterwards. It reads the context
     * obtained from BaseRealm.m.get(), which newProxyInstance fills with this proxy's realm, row
     * and column info before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        columnInfo = (MediaDataColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }


    /**
     * Holds the table column index for each of the four MediaData fields, resolved by name from
     * the schema once, so the accessors use only indices.
     */
    public static final class MediaDataColumnInfo extends ColumnInfo
            {
        public long mediaIdIndex;
        public long typeIndex;
        public long nameIndex;
        public long linkIndex;

        /**
         * The 4 passed to the superclass matches the four lookups below; adding a field means
         * raising it and adding a lookup with the same name used in
         * createExpectedObjectSchemaInfo.
         */
        public MediaDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MediaData");
            this.mediaIdIndex = this.a("MediaID", "MediaID", objectSchemaInfo);
            this.typeIndex = this.a("Type", "Type", objectSchemaInfo);
            this.nameIndex = this.a("Name", "Name", objectSchemaInfo);
            this.linkIndex = this.a("Link", "Link", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst; both must be MediaDataColumnInfo instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MediaDataColumnInfo srcInfo = (MediaDataColumnInfo) src;
            final MediaDataColumnInfo dstInfo = (MediaDataColumnInfo) dst;
            dstInfo.mediaIdIndex = srcInfo.mediaIdIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.linkIndex = srcInfo.linkIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public MediaDataColumnInfo columnInfo;
    public ProxyState<MediaData> proxyState;

    public MediaDataProxy() {
        proxyState.p();
    }

    /**
     * Copies an unmanaged MediaData into a new row and returns a proxy bound to it. The cache maps
     * source objects to the proxies already made in the same operation, so an object met twice
     * yields one row, not two; the new proxy is recorded there right after creation. The table has
     * no primary key, so every uncached call adds a row.
     */
    @SuppressWarnings("cast")
    public static MediaData copy(Realm realm, MediaDataColumnInfo columnInfo, MediaData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaData) cachedRealmObject;
        }

        Table table = realm.Z0(MediaData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are handed over by column index: q0 receives the three String fields and K the
        // int Type field, nulls passed as they are.
        builder.q0(columnInfo.mediaIdIndex, newObject.realmGet$MediaID());
        builder.K(columnInfo.typeIndex, newObject.realmGet$Type());
        builder.q0(columnInfo.nameIndex, newObject.realmGet$Name());
        builder.q0(columnInfo.linkIndex, newObject.realmGet$Link());


        // The row produced by builder.C0() is wrapped by newProxyInstance, which binds the proxy
        // to this realm, and only then is the proxy cached.
        MediaDataProxy realmObject = newProxyInstance(realm, builder.C0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy of a realm with the same path,
     * refuses one whose realm differs from this one in field e, and otherwise copies it. Frozen
     * proxies and proxies whose f() is null skip those checks and are copied like unmanaged
     * objects.
     */
    public static MediaData copyOrUpdate(Realm realm, MediaDataColumnInfo columnInfo, MediaData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
                // A proxy whose realm's e differs from this realm's is rejected before any path
                // comparison, with the message about other threads.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // Checks the cache again so an object already copied earlier in the same operation maps to
        // that proxy instead of a second row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);

    }

    public static MediaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaDataColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged MediaData with the same four values, or null when realmObject is null
     * or currentDepth exceeds maxDepth; for example maxDepth 0 allows a call at depth 0 but
     * returns null at depth 1.
     */
    public static MediaData createDetachedCopy(MediaData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        MediaData unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MediaData) cachedObject.b;
            } else {
                unmanagedObject = (MediaData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new MediaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // All four values are read through the source's getters, so a managed source is read from
        // its row at the moment of the copy.
        unmanagedObject.realmSet$MediaID(realmObject.realmGet$MediaID());
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
        unmanagedObject.realmSet$Name(realmObject.realmGet$Name());
        unmanagedObject.realmSet$Link(realmObject.realmGet$Link());
        return unmanagedObject;
    }

    /**
     * Describes the table this class expects: name MediaData, four columns as the count says,
     * three String columns plus the INTEGER column Type, which is the only one declared with its
     * last flag set.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MediaData", 4, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("MediaID", stringType, false, false, false);
        builder.b("Type", RealmFieldType.INTEGER, false, false, true);
        builder.b("Name", stringType, false, false, false);
        builder.b("Link", stringType, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes the object as a row without building a proxy and returns the row key; the cache
     * records which row each source object went to. A non-frozen proxy already in a realm with
     * this path is not written again, and its own row key is returned instead.
     */
    public static long insert(Realm realm, MediaData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().I();
        }
        Table table = realm.Z0(MediaData.class);
        long tableNativePtr = table.getNativePtr();
        MediaDataColumnInfo columnInfo = (MediaDataColumnInfo) realm.H().b(MediaData.class);
        // With no primary key there is nothing to look up, so a new row is created on every call
        // that gets this far.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each String field is written as an explicit null when it is null; Type is an int, so it
        // is always written, widened to long.
        String realmGet$MediaID = object.realmGet$MediaID();
        if (realmGet$MediaID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIdIndex, rowIndex, realmGet$MediaID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$Type(), false);
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$Link = object.realmGet$Link();
        if (realmGet$Link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$Link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The context is filled with this realm, the row and the MediaData column info before the
     * constructor runs, and a() is called only after the proxy exists; this order must be kept for
     * the proxy to see this row.
     */
    public static MediaDataProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(MediaData.class), false, Collections.emptyList());
        MediaDataProxy proxyObject = new MediaDataProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy; otherwise, for MediaID "m1", Type 2 and null
     * Name and Link, it gives MediaData = proxy[{MediaID:m1},{Type:2},{Name:null},{Link:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MediaData = proxy[");
        stringBuilder.append("{MediaID:");
        stringBuilder.append(realmGet$MediaID() != null ? realmGet$MediaID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Link:");
        stringBuilder.append(realmGet$Link() != null ? realmGet$Link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the usual 17 and 31 factors, so proxies
     * that equals reports as equal get the same hash. The 64-bit key is folded by XOR of its
     * halves: key 4294967301, that is 2^32 + 5, gives 5 XOR 1 = 4.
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
     * Two proxies are equal only when they share class, realm path, the M() result, version ID,
     * table name and row key; field values themselves are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaDataProxy aMediaData = (MediaDataProxy)o;

        BaseRealm otherRealm = aMediaData.proxyState.f();
        String path = proxyState.f().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().M() != otherRealm.M()) return false;
        if (!proxyState.f().h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aMediaData.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().I() == aMediaData.proxyState.g().I();
    }

    /**
     * Each getter calls proxyState.f().c() before reading its column by the index in columnInfo.
     */
    @Override
    public String realmGet$MediaID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.mediaIdIndex);
    }

    /**
     * Takes one of two paths chosen by proxyState.i(): when it is true the value is written
     * through the table by row key with a trailing true, and is dropped when proxyState.d() is
     * false; otherwise f().c() is called and the row is written directly, with n() taking the null
     * case.
     */
    @Override
    public void realmSet$MediaID(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.mediaIdIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.mediaIdIndex, row.I(), value, true);
            }
            return;
        }
         proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.mediaIdIndex);
        } else {
            proxyState.g().a(columnInfo.mediaIdIndex, value);
        }
    }
    @Override
    public int realmGet$Type() {
        proxyState.f().c();
        // The column is read as a long and cast to int, so a stored value outside the int range
        // comes back truncated.
        return (int) proxyState.g().y(columnInfo.typeIndex);
    }

    /**
     * Type has no null branch because an int always holds a value; the two paths otherwise match
     * realmSet$MediaID.
     */
    @Override
    public void realmSet$Type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.typeIndex, row.I(), value, true);
            return;
        }
         proxyState.f().c();
        proxyState.g().l(columnInfo.typeIndex, value);
    }
    @Override
    public String realmGet$Name() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.nameIndex);
    }

    /**
     * Same two-path pattern as realmSet$MediaID, applied to the Name column.
     */
    @Override
    public void realmSet$Name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.nameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.nameIndex, row.I(), value, true);
            }
            return;
        }
         proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.nameIndex);
        } else {
            proxyState.g().a(columnInfo.nameIndex, value);
        }
    }
    @Override
    public String realmGet$Link() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.linkIndex);
    }

    /**
     * Same two-path pattern as realmSet$MediaID, applied to the Link column.
     */
    @Override
    public void realmSet$Link(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.linkIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.linkIndex, row.I(), value, true);
            }
            return;
        }
         proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.linkIndex);
        } else {
            proxyState.g().a(columnInfo.linkIndex, value);
        }
    }
}
