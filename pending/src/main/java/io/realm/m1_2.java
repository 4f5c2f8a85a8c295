/*
 * Connects CommentChild objects to a storage table with six string columns: content, UserId, Name,
 * LinkAvatar, CreatedDate and ModifiedDate. h builds the table schema, and a_2 turns each column
 * name into a long key that every getter and setter reads through d. k creates a proxy for an
 * existing Row by filling the shared context from BaseRealm.m before the constructor runs, and b
 * reads that context back. c and j write a plain object's six fields into a new row, with d first
 * checking whether the object can be returned as it is, while g copies a stored object back into a
 * plain CommentChild up to a depth limit. Equality and hashing compare realm path, table name and
 * row index rather than field values.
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

import vn.com.cyretro.sisap.enties.comment.CommentChild;

/**
 * Each instance stands for one row. The fields d and e stay null until b runs, and every getter
 * and setter dereferences e, so b has to run before any field access.
 */
public class m1_2 extends CommentChild
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. i returns this same instance instead of building a new
     * schema with h.
     */
    public static final OsObjectSchemaInfo f = h();

    /**
     * Column keys for this object's table, taken from the context in b. Each accessor pair uses
     * one of its six fields, for example d.e for content.
     */
    public a_2 d;
    public ProxyState<CommentChild> e;

    public m1_2() {
        e.p();
    }

    /**
     * Does the setup only once: the early return keeps a second call from replacing d and e. It
     * reads the same BaseRealm.m context that k fills just before it constructs the proxy, so
     * calling b outside that window would read whatever the context holds at that moment.
     */
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        d = (a_2) context.c();
        e = new ProxyState<CommentChild>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$content() {
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    @Override
    public void realmSet$content(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.e, row.I(), true);
            } else {
                row.f().E(d.e, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.e);
            } else {
                e.g().a(d.e, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$UserId() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    @Override
    public void realmSet$UserId(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.f);
            } else {
                e.g().a(d.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Name() {
        e.f().c();
        return (java.lang.String) e.g().E(d.g);
    }

    @Override
    public void realmSet$Name(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
            } else {
                row.f().E(d.g, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.g);
            } else {
                e.g().a(d.g, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$LinkAvatar() {
        e.f().c();
        return (java.lang.String) e.g().E(d.h);
    }

    @Override
    public void realmSet$LinkAvatar(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.h, row.I(), true);
            } else {
                row.f().E(d.h, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.h);
            } else {
                e.g().a(d.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CreatedDate() {
        e.f().c();
        return (java.lang.String) e.g().E(d.i);
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.i, row.I(), true);
            } else {
                row.f().E(d.i, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.i);
            } else {
                e.g().a(d.i, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ModifiedDate() {
        e.f().c();
        return (java.lang.String) e.g().E(d.j);
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.j, row.I(), true);
            } else {
                row.f().E(d.j, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.j);
            } else {
                e.g().a(d.j, value);
            }
        }
    }

    /**
     * The names here must match the names the a_2 constructor looks up in the "CommentChild"
     * schema, or its column keys will not resolve. The 6 passed to the Builder matches the six
     * calls to b.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentChild", 6, 0);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        builder.b("UserId", RealmFieldType.STRING, false, false, false);
        builder.b("Name", RealmFieldType.STRING, false, false, false);
        builder.b("LinkAvatar", RealmFieldType.STRING, false, false, false);
        builder.b("CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.b("ModifiedDate", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null once currentDepth exceeds maxDepth; for example, with maxDepth 2 a call at
     * depth 3 yields null. The cache maps each source object to the copy made for it, so an object
     * reached twice in a graph gets a single copy.
     */
    public static CommentChild g(CommentChild realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentChild unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentChild();
            // The entry is stored before the fields are copied, so a nested reference back to
            // realmObject finds this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at a depth equal to or deeper than its recorded a is
            // returned unchanged. A shallower visit lowers a to currentDepth and copies the fields
            // again into the same object.
            if (currentDepth >= cachedObject.a) {
                return (CommentChild)cachedObject.b;
            }
            unmanagedObject = (CommentChild) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$UserId(realmObject.realmGet$UserId());
        unmanagedObject.realmSet$Name(realmObject.realmGet$Name());
        unmanagedObject.realmSet$LinkAvatar(realmObject.realmGet$LinkAvatar());
        unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Answers "Invalid object" without touching e or d. A valid object gives a string like
        // "CommentChild = proxy[{content:hi},{UserId:null},...]", with a null field printed as the
        // word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentChild = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("UserId:");
        stringBuilder.append(realmGet$UserId() != null ? realmGet$UserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("LinkAvatar:");
        stringBuilder.append(realmGet$LinkAvatar() != null ? realmGet$LinkAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("CreatedDate:");
        stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ModifiedDate:");
        stringBuilder.append(realmGet$ModifiedDate() != null ? realmGet$ModifiedDate() : "null");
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
        // Uses only path, table name and row index, which equals also compares, so equal objects
        // get equal hashes. The row index is folded to an int by XOR with its upper half: 5 stays
        // 5, while 4294967297 (2^32 + 1) becomes 0. A null path or table name adds 0.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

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

        m1_2 aCommentChild = (m1_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aCommentChild.e.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Besides the path, both realms must agree on M() and on the version ID of h, so two
        // proxies for the same row seen at different versions are not equal.
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aCommentChild.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aCommentChild.e.g().I()) return false;

        return true;
    }

    /**
     * Holds the six column keys in the same order as the schema fields: e content, f UserId, g
     * Name, h LinkAvatar, i CreatedDate and j ModifiedDate.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six keys resolved below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommentChild");
            this.e = a("content", "content", objectSchemaInfo);
            this.f = a("UserId", "UserId", objectSchemaInfo);
            this.g = a("Name", "Name", objectSchemaInfo);
            this.h = a("LinkAvatar", "LinkAvatar", objectSchemaInfo);
            this.i = a("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.j = a("ModifiedDate", "ModifiedDate", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
        }
    }

    /**
     * Returns the object itself only when it is a non-frozen proxy whose realm has the same path
     * as realm. Otherwise it returns an earlier copy from cache if one exists, or a fresh copy
     * made by c.
     */
    public static CommentChild d(Realm realm, a_2 columnInfo, CommentChild object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                // A proxy whose realm differs from this one in e is rejected before any path
                // comparison is made.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // Checks the cache so that an object already copied during this operation maps to the same
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentChild) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Repeats the cache check so that callers who skip d still do not create a duplicate row for
     * an object already copied.
     */
    public static CommentChild c(Realm realm, a_2 columnInfo, CommentChild newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentChild) cachedRealmObject;
        }

        Table table = realm.Z0(CommentChild.class);
        // All six string fields, null included, are handed to the builder. C0 then produces the
        // Row that k wraps in a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q0(columnInfo.e, newObject.realmGet$content());
        builder.q0(columnInfo.f, newObject.realmGet$UserId());
        builder.q0(columnInfo.g, newObject.realmGet$Name());
        builder.q0(columnInfo.h, newObject.realmGet$LinkAvatar());
        builder.q0(columnInfo.i, newObject.realmGet$CreatedDate());
        builder.q0(columnInfo.j, newObject.realmGet$ModifiedDate());

        // Create the underlying object and cache it
        m1_2 realmObjectCopy = k(realm, builder.C0());
        // Caching the new copy against the source object lets later references to the same source
        // within this operation resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight through native table calls and returns the new row index, without
     * creating a proxy.
     */
    public static long j(Realm realm, CommentChild object, Map<RealmModel,Long> cache) {
        // A non-frozen proxy already stored in a realm at the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        long rowIndex;
        Table table = realm.Z0(CommentChild.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(CommentChild.class);
        rowIndex = OsObject.createRow(table);
        // The row is created and cached before its fields are set, so the cache points at the
        // index even while the writes below are still under way.
        cache.put(object, rowIndex);
        String realmGet$content = object.realmGet$content();
        // Null must go through nativeSetNull, since nativeSetString is called only with a non-null
        // string. Each of the six columns is handled this way.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$UserId = object.realmGet$UserId();
        if (realmGet$UserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$UserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$LinkAvatar = object.realmGet$LinkAvatar();
        if (realmGet$LinkAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$LinkAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$CreatedDate = object.realmGet$CreatedDate();
        if (realmGet$CreatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CreatedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$ModifiedDate = object.realmGet$ModifiedDate();
        if (realmGet$ModifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$ModifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The order matters: g fills the shared context with realm, row and this class's column info
     * with an empty list; the constructor and b read it; then context.a() runs once the proxy
     * exists.
     */
    public static m1_2 k(BaseRealm realm, Row row) {
        // Set up the object context for the new proxy, without default values
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(realm, row, realm.H().b(CommentChild.class), false, Collections.<String> emptyList());
        m1_2 obj = new m1_2();
        context.a();
        return obj;
    }
}
