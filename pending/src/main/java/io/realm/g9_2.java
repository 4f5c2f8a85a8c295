/*
 * Maps one SubjectEvaluate object onto a four-column table row. a_2 holds the column keys, h()
 * declares the matching schema, and the realmGet$/realmSet$ overrides read and write those columns
 * through the state object e. b() and k() set up a proxy from the shared context returned by
 * io.realm.a_2.m.get(), and k() fills that context before it constructs the proxy. The static c(),
 * d(), g() and j() copy objects into and out of storage, each taking a cache map keyed by the
 * source object. toString, hashCode and equals all work on the stored row.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;

/** Realm proxy for {@link SubjectEvaluate}, reading and writing its fields through the underlying row. */
@SuppressWarnings("all")
public class g9_2 extends vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate
    implements io.realm.internal.n_2 {

    /**
     * Keeps the column key of each of the four columns, looked up by name in the SubjectEvaluate
     * entry of the schema passed in: e is SubjectID, f SubjectName, g EvaluateMethod and h
     * IsCompleted. Every accessor indexes the row with these keys. The 4 passed to super equals
     * the number of columns looked up here.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubjectEvaluate");
            this.e = a("SubjectID", "SubjectID", objectSchemaInfo);
            this.f = a("SubjectName", "SubjectName", objectSchemaInfo);
            this.g = a("EvaluateMethod", "EvaluateMethod", objectSchemaInfo);
            this.h = a("IsCompleted", "IsCompleted", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src into dst. Both arguments must be g9_2.a_2 instances,
         * because the casts throw ClassCastException for any other c_2.
         */
        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final g9_2.a_2 src = (g9_2.a_2) rawSrc;
            final g9_2.a_2 dst = (g9_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Built once by h() when the class is initialised, and i() returns this same instance, so
     * every caller shares one schema description.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Column keys for this proxy's table, assigned in b() from the context.
     */
    public g9_2.a_2 d;
    /**
     * State used by every accessor. It stays null until b() runs, and b() returns early once it is
     * set, so the context is read at most once per proxy.
     */
    public v_2<vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate> e;

    /**
     * The body dereferences e, so e has to be non-null by the time it runs; b() is the method here
     * that assigns it.
     */
    public g9_2() {
        e.p();
    }

    /**
     * Takes the column info and four values from the context, then hands the values to a new state
     * object through r, s, o and q, in that order. k() fills this same context just before it
     * constructs a proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final io.realm.a_2.e_2 context = io.realm.a_2.m.get();
        d = (g9_2.a_2) context.c();
        e = new v_2<vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    /**
     * Returns e as it is, which is null until b() has run.
     */
    @Override
    public v_2<?> a() {
        return e;
    }

    /**
     * Each getter first calls e.f().c() and then reads its column from the row e.g(), using the
     * key stored in d.
     */
    @Override
    public int realmGet$SubjectID() {
        e.f().c();
        return (int) e.g().y(d.e);
    }

    /**
     * There are two paths, chosen by e.i(). When it is true, the value goes to the table row.f()
     * with the row key row.I() and a final true flag, or the write is dropped without error if
     * e.d() is false. Otherwise e.f().c() runs first and the value is set on the row itself.
     */
    @Override
    public void realmSet$SubjectID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            row.f().C(d.e, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.e, value);
        }
    }

    @Override
    public String realmGet$SubjectName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    /**
     * Uses the same two paths as the int setters, and each splits once more on null. A null name
     * is stored with D or n, and any other value with E or a.
     */
    @Override
    public void realmSet$SubjectName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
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

    @Override
    public int realmGet$EvaluateMethod() {
        e.f().c();
        return (int) e.g().y(d.g);
    }

    /**
     * Follows the same branches as realmSet$SubjectID, but writes the d.g column.
     */
    @Override
    public void realmSet$EvaluateMethod(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            row.f().C(d.g, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.g, value);
        }
    }

    @Override
    public boolean realmGet$IsCompleted() {
        e.f().c();
        return (boolean) e.g().x(d.h);
    }

    /**
     * Follows the same branches again; booleans are written with x on the table and w on the row.
     */
    @Override
    public void realmSet$IsCompleted(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            row.f().x(d.h, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.h, value);
        }
    }

    /**
     * Declares the SubjectEvaluate table with 4 properties and 0 as the second count. SubjectName
     * is the only property whose last flag is false, and it is also the only one that the setters,
     * j() and toString treat as possibly null. These names must match the ones a_2 looks up.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("SubjectEvaluate", 4, 0);
        builder.b("SubjectID", RealmFieldType.INTEGER, false, false, true);
        builder.b("SubjectName", RealmFieldType.STRING, false, false, false);
        builder.b("EvaluateMethod", RealmFieldType.INTEGER, false, false, true);
        builder.b("IsCompleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Builds new column info on every call; nothing is cached here.
     */
    public static g9_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new g9_2.a_2(schemaInfo);
    }

    /**
     * Writes newObject as a new row. If the cache already holds a proxy for it, that proxy is
     * returned. Otherwise all four columns are set through an OsObjectBuilder, and the created row
     * is wrapped with k(). A second call with the same cache therefore returns that proxy instead
     * of adding another row.
     */
    @SuppressWarnings("cast")
    public static vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate c(w_2 realm, g9_2.a_2 columnInfo, vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate newObject, boolean update, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate) cachedRealmObject;
        }

        Table table = realm.Z0(SubjectEvaluate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K(columnInfo.e, newObject.realmGet$SubjectID());
        builder.q0(columnInfo.f, newObject.realmGet$SubjectName());
        builder.K(columnInfo.g, newObject.realmGet$EvaluateMethod());
        builder.p(columnInfo.h, newObject.realmGet$IsCompleted());

        // Create the underlying object and cache it
        io.realm.internal.p_2 newRow = builder.C0();
        // The cache entry is added only after the row exists, so if C0 fails, the cache has no
        // entry for newObject.
        g9_2 realmObjectCopy = k(realm, newRow);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy already stored at the same path as
     * realm. It throws IllegalArgumentException when that proxy's realm has an e field different
     * from realm's. In every other case it checks the cache and then calls c(). A frozen object,
     * or a proxy with no realm, skips these checks and is copied.
     */
    public static vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate d(w_2 realm, g9_2.a_2 columnInfo, vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate object, boolean update, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.a().f() != null) {
                io.realm.a_2 otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain SubjectEvaluate copy, returning null past maxDepth or for a null input. In a
     * cache entry, a is compared with and set to depths, and b holds the copy. For example, an
     * object first copied at depth 2 and met again at depth 1 has its fields copied again and its
     * depth lowered to 1. A later visit at depth 3 returns the cached copy untouched.
     */
    public static vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate g(vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate realmObject, int currentDepth, int maxDepth, Map<c0_2, io.realm.internal.n_2.a_2<c0_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2<c0_2> cachedObject = cache.get(realmObject);
        vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<c0_2>(currentDepth, unmanagedObject));
        } else {
            // A depth equal to or greater than the cached one reuses the copy, which was already
            // filled at that cached depth.
            if (currentDepth >= cachedObject.a) {
                return (vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate) cachedObject.b;
            } else {
                unmanagedObject = (vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of SubjectID
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        // Deep copy of SubjectName
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        // Deep copy of EvaluateMethod
        unmanagedObject.realmSet$EvaluateMethod(realmObject.realmGet$EvaluateMethod());
        // Deep copy of IsCompleted
        unmanagedObject.realmSet$IsCompleted(realmObject.realmGet$IsCompleted());
        return unmanagedObject;
    }

    /**
     * Inserts object as a new row and returns its row key. An unfrozen proxy already stored at the
     * same path instead returns its existing row key, and nothing is written. Unlike d(), this
     * method neither throws for a different e field nor reads the cache; it only adds to it.
     */
    public static long j(w_2 realm, vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate object, Map<c0_2, Long> cache) {
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(SubjectEvaluate.class);
        long tableNativePtr = table.getNativePtr();
        g9_2.a_2 columnInfo = (g9_2.a_2) realm.H().b(SubjectEvaluate.class);
        long rowKey = OsObject.createRow(table);
        // The row key is cached before any column is set, so the entry exists even if a later set
        // call throws.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.realmGet$SubjectID(), false);
        // The name is read once into a local, so the null check and the write use the same value.
        String subjectName = object.realmGet$SubjectName();
        if (subjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, subjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$EvaluateMethod(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowKey, object.realmGet$IsCompleted(), false);
        return rowKey;
    }

    // Wraps an existing row in a new proxy bound to the given realm
    public static g9_2 k(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        // Fills the context with realm, row, the SubjectEvaluate column info, false and an empty
        // list before the proxy is constructed, so b() finds them through the same
        // io.realm.a_2.m.get() lookup. a() is called only after the constructor returns.
        final io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        objectContext.g(realm, row, realm.H().b(SubjectEvaluate.class), false, Collections.emptyList());
        g9_2 obj = new g9_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns "Invalid object" when e0_2.isValid is false. Otherwise, SubjectID 3, a null name,
     * EvaluateMethod 1 and IsCompleted true give SubjectEvaluate =
     * proxy[{SubjectID:3},{SubjectName:null},{EvaluateMethod:1},{IsCompleted:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!e0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubjectEvaluate = proxy[");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectName:");
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EvaluateMethod:");
        stringBuilder.append(realmGet$EvaluateMethod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsCompleted:");
        stringBuilder.append(realmGet$IsCompleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row key using 17 and 31, with a null path or
     * name counting as 0. Equal objects get equal hashes, because equals compares these same three
     * values among others.
     */
    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. A key of 5 gives 5, while 4294967297 gives 4294967297
        // ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies of this exact class are equal only when their realms share the path, the M()
     * result and the version ID, and their rows share the table name and the row key. A plain
     * SubjectEvaluate or a subclass never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        g9_2 aSubjectEvaluate = (g9_2)o;

        io.realm.a_2 realm = e.f();
        io.realm.a_2 otherRealm = aSubjectEvaluate.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        // Proxies on the same row at different versions are unequal, even though their hash codes
        // match.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aSubjectEvaluate.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aSubjectEvaluate.e.g().I()) return false;

        return true;
    }
}
