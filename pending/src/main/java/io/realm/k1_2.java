/*
 * Extends QueueRegisterStringee so that its four fields (chatId, token, userName, registed) are
 * read from and written to a row instead of plain fields. Each proxy keeps the resolved column
 * keys in d and its realm, row and settings in e, both filled by b() from the context in
 * io.realm.a_2.m. The static helpers c, d, j, k and l create, look up or update rows, with chatId
 * as the key. k() and d() load that context with g(...) just before new k1_2() and reset it with
 * a() afterwards. g() builds detached copies down to a depth limit, and equals and hashCode
 * identify a proxy by realm path, table name and row key.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.chat.QueueRegisterStringee;

public class k1_2 extends QueueRegisterStringee
    implements n_2 {

    // Column keys of the QueueRegisterStringee table: chatId, token, userName, registed.
    public static final class a_2 extends c_2 {
        public long e;
        public long f;
        public long g;
        public long h;

        /**
         * super(4) sizes the base for four columns; each key is then looked up by property name in
         * the QueueRegisterStringee schema, so a schema without one of these names fails here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("QueueRegisterStringee");
            this.e = a("chatId", "chatId", objectSchemaInfo);
            this.f = a("token", "token", objectSchemaInfo);
            this.g = a("userName", "userName", objectSchemaInfo);
            this.h = a("registed", "registed", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Column keys for the realm this proxy was bound to; every getter and setter indexes the row
     * with them.
     */
    public a_2 d;
    /**
     * Proxy state; null until b() runs, and a non-null value makes any later call to b() return at
     * once, so binding happens only once.
     */
    public v_2<QueueRegisterStringee> e;

    public k1_2() {
        e.p();
    }

    @Override
    public void b() {
        if (e != null) {
            return;
        }
        // Reads the realm, row, column info and settings that k() and d() place into this context
        // with g(...) just before they construct a proxy.
        final io.realm.a_2.e_2 context = io.realm.a_2.m.get();
        d = (a_2) context.c();
        e = new v_2<>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chatId() {
        // Runs c() on the realm before touching the row, as every getter and every setter outside
        // the e.i() branch does.
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    @Override
    public void realmSet$chatId(String value) {
        // In the e.i() state an assignment to chatId is silently dropped; in any other state the
        // call runs c() and then always throws.
        if (e.i()) {
            // default value of the primary key field is ignored.
            return;
        }

        e.f().c();
        // This is the primary key. It cannot be changed after it has been set once.
        throw new RealmException("Primary key field 'chatId' " +
                "cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$token() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    @Override
    public void realmSet$token(String value) {
        // In the e.i() state the write goes ahead only when e.d() is true, and it goes through the
        // row's table by row key I() with a final flag of true; otherwise the value is dropped.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final p_2 row = e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
                return;
            }
            row.f().E(d.f, row.I(), (String) value, true);
            return;
        }

        e.f().c();
        // Outside that state a null token clears the column with n() and any other string is
        // stored with a().
        if (value == null) {
            e.g().n(d.f);
            return;
        }
        e.g().a(d.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.g);
    }

    @Override
    public void realmSet$userName(String value) {
        // Same two paths as realmSet$token, applied to the userName column key d.g.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final p_2 row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
                return;
            }
            row.f().E(d.g, row.I(), (String) value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.g);
            return;
        }
        e.g().a(d.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$registed() {
        e.f().c();
        return (boolean) e.g().x(d.h);
    }

    @Override
    public void realmSet$registed(boolean value) {
        // A boolean cannot be null, so both paths write the value directly: x() on the table in
        // the e.i() state, w() on the row otherwise.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final p_2 row = e.g();
            row.f().x(d.h, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().w(d.h, value);
    }

    @Override
    public v_2<?> a() {
        return e;
    }

    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        // Folds realm path, table name and row key into 17 and 31 steps, with a null string adding
        // 0. The long key is reduced to an int by XORing its upper and lower halves, so key 5
        // contributes 5. Proxies of the same row therefore hash alike, in line with equals.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo h() {
        // Declares 4 properties and 0 computed ones. chatId is the only property with the first
        // flag set, matching its use as the lookup key in d() and j(). registed is the only one
        // with the last flag set.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("QueueRegisterStringee", 4, 0);
        builder.b("chatId", RealmFieldType.STRING, true, false, false);
        builder.b("token", RealmFieldType.STRING, false, false, false);
        builder.b("userName", RealmFieldType.STRING, false, false, false);
        builder.b("registed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Built once when the class loads; i() hands out this shared instance instead of calling h()
     * again.
     */
    public static final OsObjectSchemaInfo f = h();

    public static OsObjectSchemaInfo i() {
        return f;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a new managed row filled from the given unmanaged object.
    public static QueueRegisterStringee c(w_2 realm, a_2 columnInfo, QueueRegisterStringee newObject, boolean update,
            Map<c0_2, n_2> cache, Set<m_2> flags) {
        // A cache hit returns the managed copy already made for this same source object in the
        // current operation, so an object reached twice yields one row.
        n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QueueRegisterStringee) cachedRealmObject;
        }
        Table table = realm.Z0(QueueRegisterStringee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$chatId());
        builder.q0(columnInfo.f, newObject.realmGet$token());
        builder.q0(columnInfo.g, newObject.realmGet$userName());
        builder.p(columnInfo.h, newObject.realmGet$registed());
        // C0() creates the row from the builder and k() wraps it in a proxy; only then is the
        // cache entry added.
        k1_2 managedCopy = k(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Copies the object into the realm, updating the row with the same primary key when requested.
    public static QueueRegisterStringee d(w_2 realm, a_2 columnInfo, QueueRegisterStringee object, boolean update,
            Map<c0_2, n_2> cache, Set<m_2> flags) {
        // A live proxy whose realm has the same path as the target is returned unchanged, and one
        // whose realm has a different e value throws. A frozen object skips these checks and is
        // copied like an unmanaged one.
        if (object instanceof n_2 && !e0_2.isFrozen(object)) {
            n_2 proxy = (n_2) object;
            if (proxy.a().f() != null) {
                final io.realm.a_2 otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QueueRegisterStringee) cachedRealmObject;
        }
        k1_2 realmObject = null;
        boolean canUpdate = update;
        // With update, chatId selects an existing row, searched by d() for null or e() for a
        // string. -1 means no match, so the call falls back to c() and a new row.
        if (canUpdate) {
            Table table = realm.Z0(QueueRegisterStringee.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$chatId();
            long objKey;
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The context is loaded so new k1_2() binds to the found row; a() in finally
                // resets it even if construction fails.
                try {
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new k1_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags)
                : c(realm, columnInfo, object, update, cache, flags);
    }

    // Builds an unmanaged copy of the object, reusing copies already made at a lower depth.
    public static QueueRegisterStringee g(QueueRegisterStringee realmObject, int currentDepth, int maxDepth,
            Map<c0_2, n_2.a_2<c0_2>> cache) {
        // Returns null past maxDepth or for a null object. A copy cached at the same or a lower
        // depth is returned as is, while one cached deeper is refilled and its depth lowered:
        // cached at 2 and met at 1, it is refreshed and recorded as 1.
        if (currentDepth <= maxDepth && realmObject != null) {
            n_2.a_2<c0_2> cachedObject = cache.get(realmObject);
            QueueRegisterStringee unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new QueueRegisterStringee();
                cache.put(realmObject, new n_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (QueueRegisterStringee) cachedObject.b;
                }
                unmanagedObject = (QueueRegisterStringee) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$chatId(realmObject.realmGet$chatId());
            unmanagedObject.realmSet$token(realmObject.realmGet$token());
            unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
            unmanagedObject.realmSet$registed(realmObject.realmGet$registed());
            return unmanagedObject;
        }
        return null;
    }

    // Inserts or updates the row for the object directly through the native table and returns its key.
    public static long j(w_2 realm, QueueRegisterStringee object, Map<c0_2, Long> cache) {
        // An object already managed by a realm with the same path is not written again; only its
        // row key is returned.
        if (object instanceof n_2 && !e0_2.isFrozen(object)) {
            n_2 proxy = (n_2) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(QueueRegisterStringee.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(QueueRegisterStringee.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$chatId();
        long objKey;
        // chatId picks the row. When nothing matches, -1 leads to a new row created with that key,
        // and when a row matches it is overwritten in place.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the field writes, under the source object.
        cache.put(object, objKey);
        String token = object.realmGet$token();
        // A null token is written as an explicit null, so a reused row loses its previous value
        // instead of keeping it.
        if (token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String userName = object.realmGet$userName();
        if (userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$registed(), false);
        return objKey;
    }

    // Creates a proxy bound to the given row.
    public static k1_2 k(io.realm.a_2 realm, p_2 row) {
        // While new k1_2() runs, the context must hold the realm, the row and the column info for
        // this class; a() resets it once the proxy exists.
        final io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        objectContext.g(realm, row, realm.H().b(QueueRegisterStringee.class), false, Collections.emptyList());
        k1_2 proxy = new k1_2();
        objectContext.a();
        return proxy;
    }

    // Writes the values of newObject into the existing row of realmObject.
    public static QueueRegisterStringee l(w_2 realm, a_2 columnInfo, QueueRegisterStringee realmObject,
            QueueRegisterStringee newObject, Map<c0_2, n_2> cache, Set<m_2> flags) {
        // Puts all four values, chatId included, into a builder and applies them with F0().
        // realmObject itself is not read, only returned.
        Table table = realm.Z0(QueueRegisterStringee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$chatId());
        builder.q0(columnInfo.f, newObject.realmGet$token());
        builder.q0(columnInfo.g, newObject.realmGet$userName());
        builder.p(columnInfo.h, newObject.realmGet$registed());
        builder.F0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints "Invalid object" without reading any field; otherwise each null
        // string field prints as null.
        if (!e0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QueueRegisterStringee = proxy[");
        stringBuilder.append("{chatId:");
        stringBuilder.append(realmGet$chatId() != null ? realmGet$chatId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registed:");
        stringBuilder.append(realmGet$registed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another k1_2 can match, so a plain QueueRegisterStringee with the same values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        k1_2 aQueueRegisterStringee = (k1_2)o;

        io.realm.a_2 otherRealm = aQueueRegisterStringee.e.f();
        io.realm.a_2 thisRealm = e.f();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths must match, with two nulls counting as equal, and so must M(), the version IDs
        // from the realms' h fields, the table names and the row keys.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.M() != otherRealm.M()) {
            return false;
        }
        if (!thisRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aQueueRegisterStringee.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aQueueRegisterStringee.e.g().I()) return false;

        return true;
    }

}
