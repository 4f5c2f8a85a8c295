/*
 * Proxy subclass of InstantMessage that keeps its two string fields, id and content, in a table
 * row rather than in Java fields. The nested column-info class holds the column keys for "id" and
 * "content", and b() takes that column info and the proxy state from the context returned by
 * BaseRealm.m.get(). The static helpers turn an unmanaged InstantMessage into a row. d() first
 * looks up a row by id when update is requested, then hands off to l() (overwrite the matched row)
 * or c() (insert a new row). j() writes a row by native calls and returns its index, and g()
 * copies a managed object back into a plain InstantMessage.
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

import vn.com.cyretro.sisap.enties.newsfeedv2.InstantMessage;

public class s5_2 extends InstantMessage
    implements RealmObjectProxy {

    /**
     * Column keys for InstantMessage, looked up in the "InstantMessage" schema. e is the key of
     * "id" and f the key of "content"; super(2) passes the column count of two.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InstantMessage");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("content", "content", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once when the class loads, by h(), and returned unchanged by i().
     */
    public static final OsObjectSchemaInfo f = h();

    public a_2 d;
    public ProxyState<InstantMessage> e;

    public s5_2() {
        e.p();
    }

    /**
     * Runs only once per proxy: when e is already set it returns at once, so later calls keep the
     * first column info and state. It reads the object context at the moment of the call, which is
     * why k() and d() call objectContext.g before constructing a proxy and objectContext.a after.
     */
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        d = (a_2) realmContext.c();
        e = new ProxyState<InstantMessage>(this);
        e.r(realmContext.e());
        e.s(realmContext.f());
        e.o(realmContext.b());
        e.q(realmContext.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // e.f().c() comes before every access to the row in these accessors. The value stored at
        // the "id" column key is then cast to String.
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    /**
     * id is the primary key. When e.i() is false the setter throws RealmException; when it is true
     * the setter does nothing. The id therefore only reaches a row through the builders in c() and
     * l() or through j().
     */
    @Override
    public void realmSet$id(String value) {
        if (!e.i()) {
            // Primary Key
            e.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$content() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    @Override
    public void realmSet$content(String value) {
        // While e.i() is true, the value goes through the row's table with a trailing true flag,
        // and nothing is written if e.d() is false. Otherwise e.f().c() runs and the row is
        // written directly. In both paths a null value is stored as a null cell, not as a string.
        if (e.i()) {
            // While the object is being constructed, the value goes straight to the table
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
                return;
            }
            row.f().E(d.f, row.I(), value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.f);

            return;
        }

        e.g().a(d.f, value);

    }

    /**
     * Declares "InstantMessage" with 2 persisted and 0 computed properties, both STRING. The first
     * flag is true for id and false for content, which matches id being the column searched as
     * primary key in d() and j().
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstantMessage", 2, 0);
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static InstantMessage d(Realm realm, a_2 columnInfo,
                                   InstantMessage object, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        // Managed, non-frozen sources are checked first. One whose realm has a different e value
        // than this realm is rejected, as the message says, for belonging to another thread. One
        // whose realm has the same path is returned as it is, with no copy. Sources from other
        // paths fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // cache maps each source object to the proxy already produced during this copy, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InstantMessage) cachedRealmObject;
        } else {
            InstantMessage realmObject = null;
            boolean canUpdate = update;
            // With update, the row whose id equals the source id is searched; a null id searches
            // for a null key. For example, if "m1" is stored, rowIndex is that row, a proxy is
            // built for it and cached, and l() rewrites it. If "m2" is absent, canUpdate becomes
            // false and c() inserts a new row. The finally block calls objectContext.a() even when
            // construction throws.
            if (canUpdate) {
                Table table = realm.Z0(InstantMessage.class);
                long pkColumnIndex = columnInfo.e;
                String value = object.realmGet$id();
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
                        objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new s5_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Insert path. If the source was already copied, the cached proxy is returned. Otherwise both
     * fields are put into an OsObjectBuilder for the InstantMessage table, builder.C0() yields the
     * row, and k() wraps that row in a proxy.
     */
    public static InstantMessage c(Realm realm, a_2 columnInfo,
                                   InstantMessage newObject, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InstantMessage) cachedRealmObject;
        } else {
            Table table = realm.Z0(InstantMessage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q0(columnInfo.e, newObject.realmGet$id());
            builder.q0(columnInfo.f, newObject.realmGet$content());

            s5_2 realmObject = k(realm, builder.C0());
            // The new proxy is cached under its source, so a second reference to the same source
            // within this copy returns this proxy instead of building another row.
            cache.put(newObject, realmObject);

            return realmObject;
        }
    }

    /**
     * Writes the object with native table calls and returns its row index. A source already
     * managed by a realm with the same path just returns its own index. Otherwise the row holding
     * the same id is reused, with a null id matching a null key, or a row is created with that id.
     * For example, a source with id "m1" and no matching row gets a new row, and content is set on
     * it or nulled when null. The last argument of both setters is false.
     */
    public static long j(Realm realm, InstantMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(InstantMessage.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(InstantMessage.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached before content is written, keyed by the source object, so a caller
        // sharing this cache can map the source to its row.
        cache.put(object, rowIndex);

        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Copies a managed object into a plain InstantMessage. A null object, or currentDepth above
     * maxDepth, gives null. cache keeps, for each source, the copy and the smallest depth at which
     * it was met. Met again at the same or a greater depth, the copy is returned as it is. Met at
     * a smaller depth, for example first at 3 and then at 1, the same copy is refilled and
     * minDepth becomes 1.
     */
    public static InstantMessage g(InstantMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InstantMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InstantMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InstantMessage) cachedObject.object;
            }
            unmanagedObject = (InstantMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. objectContext.g receives the realm, the row and the
     * InstantMessage column info before the constructor runs, and objectContext.a() is called
     * afterwards. Unlike d(), there is no try/finally around construction.
     */
    public static s5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(InstantMessage.class), false, Collections.<String>emptyList());
        s5_2 obj = new s5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Update path: both fields of newObject go into a builder for the table, and builder.F0() is
     * called. The proxy passed in is returned unchanged; its row is the one d() matched by id.
     */
    public static InstantMessage l(Realm realm, a_2 columnInfo, InstantMessage realmObject, InstantMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(InstantMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$id());
        builder.q0(columnInfo.f, newObject.realmGet$content());
        builder.F0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print "Invalid object". Otherwise, for example, id "m1" with null
        // content prints InstantMessage = proxy[{id:m1},{content:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InstantMessage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the row index, which equals()
        // also compares, so equal proxies hash alike.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half. For
        // example, index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s5_2 aInstantMessage = (s5_2)o;

        BaseRealm otherRealm = aInstantMessage.e.f();
        BaseRealm realm = e.f();
        String path1 = realm.getPath();
        String path2 =otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName1 = e.g().f().p();
        String tableName2 = aInstantMessage.e.g().f().p();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (e.g().I() != aInstantMessage.e.g().I()) return false;

        return true;
    }

}
