/*
 * Makes CommentNewsFeed objects live views of a Realm table row: each getter reads one string
 * column of the row held in proxyState, and each setter writes one, using the column keys held in
 * a_2. Static helpers declare the seven-string-column schema, put plain objects into a Realm (copy
 * through OsObjectBuilder, insert through direct native table writes), and turn managed objects
 * back into plain ones with createDetachedCopy. newProxyInstance fills the thread-local
 * BaseRealm.m context that b() reads to set columnInfo and proxyState. equals and hashCode are
 * based on the backing row's Realm, table and row key, not on field values.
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

import vn.com.cyretro.sisap.enties.comment.CommentNewsFeed;

// Managed proxy for CommentNewsFeed: every field is read from and written to the backing row.
public class o1_2 extends CommentNewsFeed
    implements RealmObjectProxy {

    // Column keys of the CommentNewsFeed table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Each key identifies one column of the CommentNewsFeed table; getters, setters and copy
         * address columns only through these fields.
         */
        public long idColKey;
        public long contentColKey;
        public long userIdColKey;
        public long nameColKey;
        public long linkAvatarColKey;
        public long createdDateColKey;
        public long modifiedDateColKey;

        /**
         * Passes 7 to the superclass, matching the seven keys filled below. Each key is resolved
         * from the CommentNewsFeed schema entry by the same property name that
         * createExpectedObjectSchemaInfo registers, so renaming a property means changing both
         * places.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommentNewsFeed");
            this.idColKey = a("id", "id", objectSchemaInfo);
            this.contentColKey = a("content", "content", objectSchemaInfo);
            this.userIdColKey = a("UserId", "UserId", objectSchemaInfo);
            this.nameColKey = a("Name", "Name", objectSchemaInfo);
            this.linkAvatarColKey = a("LinkAvatar", "LinkAvatar", objectSchemaInfo);
            this.createdDateColKey = a("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.modifiedDateColKey = a("ModifiedDate", "ModifiedDate", objectSchemaInfo);
        }

        /**
         * Overwrites every key of dst with the one in src; both arguments must be a_2 instances or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.contentColKey = srcInfo.contentColKey;
            dstInfo.userIdColKey = srcInfo.userIdColKey;
            dstInfo.nameColKey = srcInfo.nameColKey;
            dstInfo.linkAvatarColKey = srcInfo.linkAvatarColKey;
            dstInfo.createdDateColKey = srcInfo.createdDateColKey;
            dstInfo.modifiedDateColKey = srcInfo.modifiedDateColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until b() runs, and every getter, setter, equals and hashCode dereferences
     * them.
     */
    public a_2 columnInfo;
    public ProxyState<CommentNewsFeed> proxyState;

    public o1_2() {
        proxyState.p();
    }

    /**
     * Reads the thread-local context in BaseRealm.m at the moment it runs: column keys come from
     * context.c(), and a new ProxyState receives the context's other four values. Returns at once
     * if proxyState already exists, so a second call keeps the first setup.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<CommentNewsFeed>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes proxyState; copyOrUpdate and insert call this on other objects to reach the
     * BaseRealm and row behind them.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.idColKey);
    }

    /**
     * Two write paths. When proxyState.i() is true, nothing is written unless proxyState.d() is
     * also true; the write then goes through the row's table with the column key, the row key from
     * row.I() and a true flag, D for null and E for a string. Otherwise c() runs on the BaseRealm
     * first and the row is written directly, n for null and a for a string.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null is never passed as a value; each path has its own call for it.
            if (value == null) {
                row.f().D(columnInfo.idColKey, row.I(), true);
                return;
            }
            row.f().E(columnInfo.idColKey, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.idColKey);
            return;
        }
        proxyState.g().a(columnInfo.idColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$content() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.contentColKey);
    }

    /**
     * Same two-path write as realmSet$id, aimed at the content column.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.contentColKey, row.I(), true);
                return;
            }
            row.f().E(columnInfo.contentColKey, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.contentColKey);
            return;
        }
        proxyState.g().a(columnInfo.contentColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$UserId() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.userIdColKey);
    }

    /**
     * Same two-path write as realmSet$id, aimed at the UserId column.
     */
    @Override
    public void realmSet$UserId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.userIdColKey, row.I(), true);
                return;
            }
            row.f().E(columnInfo.userIdColKey, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.userIdColKey);
            return;
        }
        proxyState.g().a(columnInfo.userIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Name() {
        // Like every getter here, c() runs before the row is read.
        proxyState.f().c();
        return proxyState.g().E(columnInfo.nameColKey);
    }

    /**
     * Same two-path write as realmSet$id, aimed at the Name column.
     */
    @Override
    public void realmSet$Name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.nameColKey, row.I(), true);
                return;
            }
            row.f().E(columnInfo.nameColKey, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.nameColKey);
            return;
        }
        proxyState.g().a(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$LinkAvatar() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.linkAvatarColKey);
    }

    /**
     * Same two-path write as realmSet$id, aimed at the LinkAvatar column.
     */
    @Override
    public void realmSet$LinkAvatar(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.linkAvatarColKey, row.I(), true);
                return;
            }
            row.f().E(columnInfo.linkAvatarColKey, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.linkAvatarColKey);
            return;
        }
        proxyState.g().a(columnInfo.linkAvatarColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CreatedDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.createdDateColKey);
    }

    /**
     * CreatedDate is stored as a plain string column, so no date parsing or checking happens here.
     */
    @Override
    public void realmSet$CreatedDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.createdDateColKey, row.I(), true);
                return;
            }
            row.f().E(columnInfo.createdDateColKey, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.createdDateColKey);
            return;
        }
        proxyState.g().a(columnInfo.createdDateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ModifiedDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.modifiedDateColKey);
    }

    /**
     * Same two-path write as realmSet$id, aimed at the ModifiedDate column.
     */
    @Override
    public void realmSet$ModifiedDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.modifiedDateColKey, row.I(), true);
                return;
            }
            row.f().E(columnInfo.modifiedDateColKey, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.modifiedDateColKey);
            return;
        }
        proxyState.g().a(columnInfo.modifiedDateColKey, value);
    }

    /**
     * Declares the table as seven STRING properties whose names and order match the keys resolved
     * in a_2; the 7 passed to the Builder equals the number of properties added below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        String realmObjectType = "CommentNewsFeed";
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(realmObjectType, 7, 0);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        builder.b("UserId", RealmFieldType.STRING, false, false, false);
        builder.b("Name", RealmFieldType.STRING, false, false, false);
        builder.b("LinkAvatar", RealmFieldType.STRING, false, false, false);
        builder.b("CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.b("ModifiedDate", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys from schemaInfo anew on each call; nothing is kept here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy whose BaseRealm has the same path as
     * realm, and throws IllegalArgumentException when that BaseRealm's field e differs from
     * realm.e. Otherwise a proxy already recorded in cache for this object is reused, and copy
     * runs only if none exists. Frozen proxies and plain objects skip the first checks and always
     * go through the cache and copy.
     */
    public static CommentNewsFeed copyOrUpdate(Realm realm, a_2 columnInfo, CommentNewsFeed object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentNewsFeed) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven fields through the source's getters, hands them to an OsObjectBuilder on the
     * CommentNewsFeed table, and wraps the row from builder.C0() in a new proxy. The cache entry
     * maps the source to that proxy, so a second copy of the same instance within one operation
     * returns the first proxy instead of creating another row.
     */
    public static CommentNewsFeed copy(Realm realm, a_2 columnInfo, CommentNewsFeed newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentNewsFeed) cachedRealmObject;
        }
        Table table = realm.Z0(CommentNewsFeed.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.idColKey, newObject.realmGet$id());
        builder.q0(columnInfo.contentColKey, newObject.realmGet$content());
        builder.q0(columnInfo.userIdColKey, newObject.realmGet$UserId());
        builder.q0(columnInfo.nameColKey, newObject.realmGet$Name());
        builder.q0(columnInfo.linkAvatarColKey, newObject.realmGet$LinkAvatar());
        builder.q0(columnInfo.createdDateColKey, newObject.realmGet$CreatedDate());
        builder.q0(columnInfo.modifiedDateColKey, newObject.realmGet$ModifiedDate());
        o1_2 managedCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth. cache records, per
     * source object, the shallowest depth at which it was detached: a hit at the same or a greater
     * depth returns the earlier copy unchanged, while a hit at a smaller depth refills that copy
     * and lowers the recorded depth. For example, an object first detached at depth 3 and met
     * again at depth 1 is refilled and stored with depth 1; met later at depth 4 it is returned as
     * is.
     */
    public static CommentNewsFeed createDetachedCopy(CommentNewsFeed realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentNewsFeed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentNewsFeed();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (CommentNewsFeed)cachedObject.b;
            }
            unmanagedObject = (CommentNewsFeed) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All seven fields are strings, so depth only decides whether copying happens, not what
        // gets copied.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$UserId(realmObject.realmGet$UserId());
        unmanagedObject.realmSet$Name(realmObject.realmGet$Name());
        unmanagedObject.realmSet$LinkAvatar(realmObject.realmGet$LinkAvatar());
        unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
        return unmanagedObject;
    }

    /**
     * Returns the existing row key for an unfrozen proxy whose Realm path equals realm's, writing
     * nothing. Otherwise it creates a new row and writes each field straight through the native
     * table pointer, bypassing proxy setters; the new row key is stored in cache under the object
     * before any field is written, and then returned.
     */
    public static long insert(Realm realm, CommentNewsFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(CommentNewsFeed.class);
        long tableNativePtr = table.getNativePtr();
        // Unlike copy, the column keys are looked up from the Realm's schema here rather than
        // passed in.
        a_2 columnInfo = (a_2) realm.H().b(CommentNewsFeed.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        // A null field is written as an explicit null; every native call here passes false as its
        // last argument, where the setters' first path passes true.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String userIdValue = object.realmGet$UserId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String nameValue = object.realmGet$Name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String linkAvatarValue = object.realmGet$LinkAvatar();
        if (linkAvatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkAvatarColKey, objKey, linkAvatarValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkAvatarColKey, objKey, false);
        }
        String createdDateValue = object.realmGet$CreatedDate();
        if (createdDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, objKey, createdDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, objKey, false);
        }
        String modifiedDateValue = object.realmGet$ModifiedDate();
        if (modifiedDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, objKey, modifiedDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Stores realm, row and the CommentNewsFeed column info in the thread-local context with
     * objectContext.g(...) before constructing the proxy, then calls objectContext.a() afterwards;
     * code that reads BaseRealm.m during construction, as b() does, sees these values.
     */
    public static o1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(CommentNewsFeed.class), false, Collections.emptyList());
        o1_2 obj = new o1_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter runs. Otherwise
     * each field is printed as {name:value} with null shown as the word null and commas only
     * between fields, e.g. CommentNewsFeed = proxy[{id:7},{content:null},...,{ModifiedDate:x}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentNewsFeed = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("content");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("UserId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$UserId() != null ? realmGet$UserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("LinkAvatar");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$LinkAvatar() != null ? realmGet$LinkAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("CreatedDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ModifiedDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$ModifiedDate() != null ? realmGet$ModifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row key, so field values never affect the
     * result. The long row key is folded with rowIndex ^ (rowIndex >>> 32): key 5 gives 5 and key
     * 2^32 gives 1. A null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        // Starting at 17 and multiplying by 31 before each term makes the order of the three parts
        // matter.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another o1_2 can be equal. Two proxies match when their BaseRealms share path, M()
     * value and h.getVersionID(), and their rows share table name and row key; the field strings
     * are never compared, so two rows with identical content are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        o1_2 aCommentNewsFeed = (o1_2)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aCommentNewsFeed.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Differing M() values make proxies unequal even when path, table and row key agree.
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        // Proxies whose Realms report different version IDs are unequal even for the same row.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().f().p();
        String otherTableName = aCommentNewsFeed.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aCommentNewsFeed.proxyState.g().I()) return false;

        return true;
    }
}
