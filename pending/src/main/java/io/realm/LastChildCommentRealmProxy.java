/*
 * Binds the LastChildComment entity to a Realm table. It declares a seven-column schema, maps
 * property names to column indices, and provides a subclass whose getters and setters work on a
 * database row rather than on Java fields. Data goes in through two routes: copyOrUpdate and copy
 * build a row with OsObjectBuilder and wrap it using newInstance, while insert writes a row
 * directly through the table pointer and returns its index. createDetachedCopy copies values out
 * into a plain LastChildComment. Each proxy keeps proxyState and columnInfo, which b() fills from
 * the context in BaseRealm.m; newInstance populates that context before it constructs the proxy
 * and calls realmContext.a() afterwards.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.comment.LastChildComment;

/**
 * Each accessor override goes through the row held in proxyState, so values read through this
 * class come from the database rather than from the inherited entity state.
 */
public class LastChildCommentRealmProxy extends LastChildComment
    implements RealmObjectProxy {

    public LastChildCommentRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Stays null until b() runs, and b() returns at once if it is already set, so it is assigned
     * at most once per instance; every accessor, hashCode and equals dereferences it.
     */
    public ProxyState<LastChildComment> proxyState;
    /**
     * Column indices are taken from the realm context in b(). The accessors hand these indices to
     * the row, so they must match the table that row belongs to.
     */
    public LastChildCommentRealmProxy.LastChildCommentColumnInfo columnInfo;

    /**
     * Built once when the class initializes, and getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 must equal the number of builder.b calls below. The property names here are the
        // same strings LastChildCommentColumnInfo looks up, so renaming one means changing both
        // places.
        OsObjectSchemaInfo.Builder builder
            = new OsObjectSchemaInfo.Builder("LastChildComment",
                7, 0);
        builder.b("count", RealmFieldType.INTEGER, false,
            false, true);
        builder.b("content", RealmFieldType.STRING, false,
            false, false);
        builder.b("UserId", RealmFieldType.STRING, false,
            false, false);
        builder.b("Name", RealmFieldType.STRING, false,
            false, false);
        builder.b("LinkAvatar", RealmFieldType.STRING, false,
            false, false);
        builder.b("CreatedDate", RealmFieldType.STRING, false,
            false, false);
        builder.b("ModifiedDate", RealmFieldType.STRING, false,
            false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static LastChildCommentRealmProxy newInstance(BaseRealm realm,
                                                  Row row) {
        // The context from BaseRealm.m is given the realm, the row, this class's column info and
        // excludeFields before the proxy exists, because b() reads those values back from the same
        // context; realmContext.a() is called only after construction.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        List<String> excludeFields = Collections.emptyList();
        realmContext.g(realm, row,
                realm.H().b(LastChildComment.class),
                false, excludeFields);
        LastChildCommentRealmProxy obj = new LastChildCommentRealmProxy();
        realmContext.a();
        return obj;
    }

    public static LastChildCommentRealmProxy.LastChildCommentColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new LastChildCommentRealmProxy.LastChildCommentColumnInfo(osSchemaInfo);
    }

    public static LastChildComment copyOrUpdate(Realm realm, LastChildCommentRealmProxy.LastChildCommentColumnInfo columnInfo, LastChildComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Plain unmanaged objects and frozen objects skip this check and go straight to the cache
        // lookup or a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
    
            // Objects from another thread cannot be copied; objects already in this Realm are returned as they are.
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // The e fields of the two realms are compared, and any difference ends the call
                // with IllegalArgumentException.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same e but a different path means a different Realm file, so the object
                // falls through to be copied; the same path returns the already-managed object
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext= BaseRealm.m.get();
        // A source object already copied in this call chain maps to its proxy, so one source never
        // produces two rows even when it is reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastChildComment) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static LastChildComment copy(Realm realm, LastChildCommentRealmProxy.LastChildCommentColumnInfo columnInfo, LastChildComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy repeats the cache check, so calling it directly, without copyOrUpdate, still cannot
        // create a duplicate row for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastChildComment) cachedRealmObject;
        }
    
        Table table = realm.Z0(LastChildComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    
        // Add all non-"object reference" fields
        builder.K(columnInfo.countIndex, newObject.realmGet$count());
        builder.q0(columnInfo.contentIndex, newObject.realmGet$content());
        builder.q0(columnInfo.userIdIndex, newObject.realmGet$UserId());
        builder.q0(columnInfo.nameIndex, newObject.realmGet$Name());
        builder.q0(columnInfo.linkAvatarIndex, newObject.realmGet$LinkAvatar());
        builder.q0(columnInfo.createdDateIndex, newObject.realmGet$CreatedDate());
        builder.q0(columnInfo.modifiedDateIndex, newObject.realmGet$ModifiedDate());
    
        // Create the underlying object and cache it
        Row row = builder.C0();
        // newInstance wraps the Row returned by C0 in a proxy. The cache entry is keyed by the
        // source object, not the proxy, which is what the lookups at the top of copy and
        // copyOrUpdate depend on.
        LastChildCommentRealmProxy realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
    
        return realmObjectCopy;
    }

    public static long insert(Realm realm, LastChildComment object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm path equals the target's already has a row there, so its
        // existing row index from I() is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(LastChildComment.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from realm.H().b for this class rather than from the object, since
        // the input may be a plain unmanaged LastChildComment.
        LastChildCommentRealmProxy.LastChildCommentColumnInfo columnInfo = (LastChildCommentRealmProxy.LastChildCommentColumnInfo) realm.H().b(LastChildComment.class);
        long rowIndex = OsObject.createRow(table);
        // The caller's map receives the source-to-row-index entry before any column is written.
        cache.put(object, rowIndex);
        // The int count is widened to long for nativeSetLong. Every native setter in this method
        // receives false as its last argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        String realmGet$content = object.realmGet$content();
        // Each String column is written with nativeSetString when non-null and with nativeSetNull
        // otherwise, so a null field becomes a null cell instead of being skipped.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$UserId = object.realmGet$UserId();
        if (realmGet$UserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$UserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$LinkAvatar = object.realmGet$LinkAvatar();
        if (realmGet$LinkAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkAvatarIndex, rowIndex, realmGet$LinkAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkAvatarIndex, rowIndex, false);
        }
        String realmGet$CreatedDate = object.realmGet$CreatedDate();
        if (realmGet$CreatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$CreatedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }
        String realmGet$ModifiedDate = object.realmGet$ModifiedDate();
        if (realmGet$ModifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$ModifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
        }
        // The returned value is the index from OsObject.createRow, the same one stored in cache.
        return rowIndex;
    }

    public static LastChildComment createDetachedCopy(LastChildComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or any depth beyond maxDepth, yields null. For example, with maxDepth 0,
        // only a call with currentDepth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LastChildComment unmanagedObject;
        // On the first visit, a plain LastChildComment is created and recorded with the depth it
        // was reached at, before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new LastChildComment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object cached at depth 2 and met again at depth 3 returns the
                // cached copy untouched; met again at depth 1, it falls through to be refilled.
                return (LastChildComment) cachedObject.b;
            }
            unmanagedObject = (LastChildComment) cachedObject.b;
            // The stored depth drops to the lower value, and the same unmanaged instance is
            // refilled below, so any earlier holder of it sees the refreshed values.
            cachedObject.a = currentDepth;
        }
            // Values are read through realmObject's getters, which for a proxy of this class read
            // the current row at copy time.
            unmanagedObject.realmSet$count(realmObject.realmGet$count());
            unmanagedObject.realmSet$content(realmObject.realmGet$content());
            unmanagedObject.realmSet$UserId(realmObject.realmGet$UserId());
            unmanagedObject.realmSet$Name(realmObject.realmGet$Name());
            unmanagedObject.realmSet$LinkAvatar(realmObject.realmGet$LinkAvatar());
            unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
            unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // A second call leaves the existing proxyState and columnInfo in place.
        if (proxyState != null) {
            return;
        }
        // This reads back what newInstance put into the context. c() supplies the column info, and
        // the results of e(), f(), b() and d() are handed to r, s, o and q on the new ProxyState.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        this.columnInfo = (LastChildCommentRealmProxy.LastChildCommentColumnInfo) realmContext.c();
        this.proxyState = new ProxyState<LastChildComment>(this);
        proxyState.r(realmContext.e());
        proxyState.s(realmContext.f());
        proxyState.o(realmContext.b());
        proxyState.q(realmContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$count() {
        // Every getter calls proxyState.f().c() before touching the row. Here the value comes from
        // y at countIndex and is cast to int.
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        // There are two write paths. When proxyState.i() is true, the value goes to the row's
        // table through C, addressed by row.I(), and the call does nothing at all if
        // proxyState.d() is false. Otherwise f().c() runs first and the row's l takes the value.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.countIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.countIndex, value);
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // On the table path, null goes to D and a non-null string to E, both addressed by
            // row.I() with a final true.
            if (value == null) {
                row.f().D(columnInfo.contentIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.contentIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            // On the direct path, null goes to the row's n and a non-null value to a. Each String
            // setter below repeats this shape with its own column index.
            if (value == null) {
                proxyState.g().n(columnInfo.contentIndex);
            } else {
                proxyState.g().a(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public String realmGet$UserId() {
        proxyState.f().c();
        // Same read sequence as realmGet$content, using userIdIndex.
        return proxyState.g().E(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$UserId(String value) {
        // Same two write paths as realmSet$content, using userIdIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.userIdIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.userIdIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.userIdIndex);
            } else {
                proxyState.g().a(columnInfo.userIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$Name() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$Name(String value) {
        // Same two write paths, using nameIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.nameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.nameIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.nameIndex);
            } else {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$LinkAvatar() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.linkAvatarIndex);
    }

    @Override
    public void realmSet$LinkAvatar(String value) {
        // Same two write paths, using linkAvatarIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.linkAvatarIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.linkAvatarIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.linkAvatarIndex);
            } else {
                proxyState.g().a(columnInfo.linkAvatarIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CreatedDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.createdDateIndex);
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        // Same two write paths, using createdDateIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.createdDateIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.createdDateIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.createdDateIndex);
            } else {
                proxyState.g().a(columnInfo.createdDateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ModifiedDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.modifiedDateIndex);
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        // Same two write paths, using modifiedDateIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.modifiedDateIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.modifiedDateIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.modifiedDateIndex);
            } else {
                proxyState.g().a(columnInfo.modifiedDateIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed string without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With count 3 and only Name set to "x", the result is LastChildComment =
        // proxy[{count:3},{content:null},{UserId:null},{Name:x},{LinkAvatar:null},{CreatedDate:null},{ModifiedDate:null}].
        StringBuilder stringBuilder = new StringBuilder("LastChildComment = proxy[");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        // A non-null String getter is called twice, once for the test and once for the append, so
        // each such column is read from the row twice.
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserId:");
        stringBuilder.append(realmGet$UserId() != null ? realmGet$UserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LinkAvatar:");
        stringBuilder.append(realmGet$LinkAvatar() != null ? realmGet$LinkAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedDate:");
        stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModifiedDate:");
        stringBuilder.append(realmGet$ModifiedDate() != null ? realmGet$ModifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name from the row's table p(), and the row
        // index. equals checks all three of these, so proxies that are equal hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low halves. For example,
        // row 5 gives 5 ^ 0 = 5, added to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain LastChildComment never equals a proxy even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        LastChildCommentRealmProxy aLastChildComment = (LastChildCommentRealmProxy)o;

        // otherRealm holds this proxy's realm and thisRealm holds the argument's. Every comparison
        // below is symmetric, so the naming does not change the outcome.
        BaseRealm otherRealm = proxyState.f();
        BaseRealm thisRealm = aLastChildComment.proxyState.f();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Paths compare null-safely: two null paths count as equal, but a single null does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The realms must also agree on M() and on the version ID from their h field, so the same
        // row seen at two different versions is not equal.
        if (otherRealm.M() != thisRealm.M()) return false;
        if (!otherRealm.h.getVersionID().equals(thisRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aLastChildComment.proxyState.g().f().p();
        // Table names from each row's table p() use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the row indices from I() must match.
        if (proxyState.g().I() != aLastChildComment.proxyState.g().I()) return false;

        return true;
    }

    /**
     * Holds one column index per property, resolved by name once, so the accessors pass stored
     * longs instead of looking up names on each call.
     */
    public static final class LastChildCommentColumnInfo extends io.realm.internal.ColumnInfo {
        public long countIndex;
        public long contentIndex;
        public long userIdIndex;
        public long nameIndex;
        public long linkAvatarIndex;
        public long createdDateIndex;
        public long modifiedDateIndex;

        public LastChildCommentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven index fields and lookups. Adding a property means updating
            // the schema builder, this number, the lookups and b below together.
            super(7);
            // Each index is resolved against the object schema that schemaInfo.b returns for
            // "LastChildComment", by calling a with the property name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LastChildComment");
            this.countIndex = a("count", "count", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.userIdIndex = a("UserId", "UserId", objectSchemaInfo);
            this.nameIndex = a("Name", "Name", objectSchemaInfo);
            this.linkAvatarIndex = a("LinkAvatar", "LinkAvatar", objectSchemaInfo);
            this.createdDateIndex = a("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.modifiedDateIndex = a("ModifiedDate", "ModifiedDate", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("cast")
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments are cast to this class, so any other ColumnInfo subtype throws
            // ClassCastException. All seven indices are copied from src into dst, leaving dst's
            // values unchanged only if a field is left out here.
            final LastChildCommentRealmProxy.LastChildCommentColumnInfo src_ = (LastChildCommentRealmProxy.LastChildCommentColumnInfo) src;
            final LastChildCommentRealmProxy.LastChildCommentColumnInfo dst_ = (LastChildCommentRealmProxy.LastChildCommentColumnInfo) dst;
            dst_.countIndex = src_.countIndex;
            dst_.contentIndex = src_.contentIndex;
            dst_.userIdIndex = src_.userIdIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.linkAvatarIndex = src_.linkAvatarIndex;
            dst_.createdDateIndex = src_.createdDateIndex;
            dst_.modifiedDateIndex = src_.modifiedDateIndex;
        }
    }
}
