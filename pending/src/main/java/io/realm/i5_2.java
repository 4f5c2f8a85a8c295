/*
 * Maps a CountStatus onto a Realm row holding a string id, three int counters and a boolean. The
 * nested a_2 holds the five column keys, and b() takes them and the proxy state from the context
 * that newProxyInstance fills. copyOrUpdate checks the object's realm and the cache before copy
 * builds a row through OsObjectBuilder. insert writes the same five values through Table's native
 * setters, and createDetachedCopy copies them back into a plain CountStatus. Getters and setters
 * all go through proxyState, and the setters choose between two write paths by proxyState.i().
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

import vn.com.cyretro.sisap.enties.newsfeed.CountStatus;

public class i5_2 extends CountStatus
        implements RealmObjectProxy{

    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public i5_2.a_2 columnInfo;
    public ProxyState<CountStatus> proxyState;

    /**
     * Column keys for the five fields, each resolved by a() by name from the schema found under
     * "CountStatus".
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long countLikeIndex;
        public long countCommentIndex;
        public long countShareIndex;
        public long isLikeIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CountStatus");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.countLikeIndex = a("countLike", "countLike", objectSchemaInfo);
            this.countCommentIndex = a("countComment", "countComment", objectSchemaInfo);
            this.countShareIndex = a("countShare", "countShare", objectSchemaInfo);
            this.isLikeIndex = a("isLike", "isLike", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst; a field left out here would keep its old key in
         * dst. Both casts need a_2 instances or throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final i5_2.a_2 src = (i5_2.a_2) rawSrc;
            final i5_2.a_2 dst = (i5_2.a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.countLikeIndex = src.countLikeIndex;
            dst.countCommentIndex = src.countCommentIndex;
            dst.countShareIndex = src.countShareIndex;
            dst.isLikeIndex = src.isLikeIndex;
        }
    }

    public i5_2() {
        proxyState.p();
    }

    /**
     * Sets up state only while proxyState is null, so later calls keep the first state. columnInfo
     * and the four proxy values come from the context, which must already be filled as
     * newProxyInstance does.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (i5_2.a_2) context.c();
        this.proxyState = new ProxyState<CountStatus>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return (ProxyState<?>) proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static i5_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new i5_2.a_2(schemaInfo);
    }

    /**
     * Returns the cached proxy for newObject if one exists. Otherwise the five field values go
     * into an OsObjectBuilder for the CountStatus table under their column keys, C0() yields the
     * row, and the new proxy is cached against newObject.
     */
    public static CountStatus copy(Realm realm, i5_2.a_2 columnInfo, CountStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountStatus) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.Z0(CountStatus.class), flags);

        builder.q0(columnInfo.idIndex, newObject.realmGet$id());
        builder.K(columnInfo.countLikeIndex, newObject.realmGet$countLike());
        builder.K(columnInfo.countCommentIndex, newObject.realmGet$countComment());
        builder.K(columnInfo.countShareIndex, newObject.realmGet$countShare());
        builder.p(columnInfo.isLikeIndex, newObject.realmGet$isLike());

        // Create the object from the collected values and cache it
        i5_2 realmObjectCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * The checks run in a fixed order. For an unfrozen proxy, a realm whose e differs throws
     * IllegalArgumentException, and a realm with the same path returns object as is. Only after
     * that is the cache consulted and copy called.
     */
    public static CountStatus copyOrUpdate(Realm realm, i5_2.a_2 columnInfo, CountStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CountStatus) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * An unfrozen proxy already in a realm with this path is not written again, and its row value
     * is returned. Otherwise a new row is created, cached against object and filled through the
     * table's native pointer.
     */
    public static long insert(Realm realm, CountStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(CountStatus.class);
        long tableNativePtr = table.getNativePtr();
        i5_2.a_2 columnInfo = (i5_2.a_2) realm.H().b(CountStatus.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null id goes through nativeSetNull instead of nativeSetString, so the row holds null
        // rather than a string.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // The int counters widen to long for nativeSetLong, and the getters narrow them back with
        // an int cast, so any int value comes back unchanged.
        Table.nativeSetLong(tableNativePtr, columnInfo.countLikeIndex, rowIndex, object.realmGet$countLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countCommentIndex, rowIndex, object.realmGet$countComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countShareIndex, rowIndex, object.realmGet$countShare(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, rowIndex, object.realmGet$isLike(), false);
        return rowIndex;
    }

    /**
     * CountStatus has no links, so depth only decides whether a copy is made. With maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. Each cache entry records the
     * depth at which its copy was made.
     */
    public static CountStatus createDetachedCopy(CountStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CountStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CountStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Seen at this depth or a shallower one, so the copy is reused as it stands.
                return (CountStatus)cachedObject.b;
            } else {
                // Seen before only deeper, so the same copy takes the lower depth and its fields
                // are copied again below.
                unmanagedObject = (CountStatus) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$countLike(realmObject.realmGet$countLike());
        unmanagedObject.realmSet$countComment(realmObject.realmGet$countComment());
        unmanagedObject.realmSet$countShare(realmObject.realmGet$countShare());
        unmanagedObject.realmSet$isLike(realmObject.realmGet$isLike());
        return unmanagedObject;
    }

    /**
     * Calls proxyState.f().c() first, then reads the id column through g().E and casts the result
     * to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * When proxyState.i() is true, the write is dropped if d() is false, and otherwise goes
     * through the row's table with row.I() and a final true. When i() is false, f().c() is called
     * first and the value goes straight to the row. A null value uses D or n in place of E or a.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.idIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.idIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.idIndex);
            } else {
                proxyState.g().a(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * The column is read as a long by y and cast to int, which keeps the low 32 bits.
     */
    @Override
    public int realmGet$countLike() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.countLikeIndex);
    }

    /**
     * Follows the same two paths as realmSet$id, with C on the table path and l on the row path;
     * an int has no null case.
     */
    @Override
    public void realmSet$countLike(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.countLikeIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.countLikeIndex, value);
        }
    }

    @Override
    public int realmGet$countComment() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.countCommentIndex);
    }

    /**
     * Same two write paths as realmSet$countLike, aimed at the countComment column key.
     */
    @Override
    public void realmSet$countComment(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.countCommentIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.countCommentIndex, value);
        }
    }

    @Override
    public int realmGet$countShare() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.countShareIndex);
    }

    /**
     * Same two write paths as realmSet$countLike, aimed at the countShare column key.
     */
    @Override
    public void realmSet$countShare(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().C(columnInfo.countShareIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.countShareIndex, value);
        }
    }

    /**
     * Reads the column through x after f().c() and casts it to boolean.
     */
    @Override
    public boolean realmGet$isLike() {
        proxyState.f().c();
        return (boolean) proxyState.g().x(columnInfo.isLikeIndex);
    }

    /**
     * Same two write paths as the int setters, using x on the table path and w on the row path.
     */
    @Override
    public void realmSet$isLike(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.f().x(columnInfo.isLikeIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.isLikeIndex, value);
        }
    }

    /**
     * Declares the five properties under the same names that a_2 resolves, each with its
     * RealmFieldType. d() returns the finished schema.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountStatus", 5, 0);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("countLike", RealmFieldType.INTEGER, false, false, true);
        builder.b("countComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("countShare", RealmFieldType.INTEGER, false, false, true);
        builder.b("isLike", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * context.g gets the realm, the row, the CountStatus column info, false and an empty list
     * before construction, and context.a() is called right after. b() reads its values from this
     * same context.
     */
    public static i5_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(
                realm,
                row,
                realm.H().b(CountStatus.class),
                false,
                Collections.<String>emptyList());
        i5_2 obj = new i5_2();
        context.a();
        return obj;
    }

    /**
     * Lists every field in order and prints a null id as null, e.g. CountStatus =
     * proxy[{id:7},{countLike:2},{countComment:0},{countShare:1},{isLike:true}]. An invalid object
     * prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountStatus = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{countLike:");
            stringBuilder.append(realmGet$countLike());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{countComment:");
            stringBuilder.append(realmGet$countComment());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{countShare:");
            stringBuilder.append(realmGet$countShare());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isLike:");
            stringBuilder.append(realmGet$isLike());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Compares row identity, not field values, so two proxies with identical counters in different
     * rows are unequal. The order of checks is class, realm path, f().M(), version ID, table name
     * and then row value.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        i5_2 aCountStatus = (i5_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aCountStatus.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.f().M() != aCountStatus.proxyState.f().M()) {
            return false;
        }

        if (!proxyState.f().h.getVersionID().equals(aCountStatus.proxyState.f().h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aCountStatus.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aCountStatus.proxyState.g().I()) return false;

        return true;
    }

    /**
     * Uses only the path, table name and row value, all of which equals also requires to match, so
     * equal proxies hash alike. With a null path, a null name and row 0, the steps give 527, 16337
     * and 506447.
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

}
