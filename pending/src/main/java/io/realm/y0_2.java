/*
 * Maps one ShowHelpAll record, made of a string Id and six boolean columns, between Java code and
 * a Realm table. The nested a_2 holds the seven column keys, which every getter and setter reads
 * through field d; field e holds the state object that each accessor consults first. The static
 * helpers copy objects in and out. d and c create or update managed rows through an
 * OsObjectBuilder, j writes a row directly through native Table calls and returns its key, and g
 * copies a row into plain ShowHelpAll objects. Proxies are built by k or d between a call to g and
 * a call to a on the object from io.realm.a_2.m.get(), the same object b reads from.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.ShowHelpAll;

public class y0_2 extends ShowHelpAll
  implements io.realm.internal.n_2 {

    // Column keys of the ShowHelpAll table.
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            // The seven passed to super matches the seven keys looked up below, so adding a column
            // means changing this count, the fields, b and h together.
            super(7);
            // Each lookup below takes the column key by field name from the "ShowHelpAll" object
            // schema, so the keys follow the table's actual layout and not the declaration order.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShowHelpAll");
            this.e = a("Id", "Id", objectSchemaInfo);
            this.f = a("Diligence", "Diligence", objectSchemaInfo);
            this.g = a("Comment", "Comment", objectSchemaInfo);
            this.h = a("RegisterDevice", "RegisterDevice", objectSchemaInfo);
            this.i = a("RegisterRoom", "RegisterRoom", objectSchemaInfo);
            this.j = a("ObreLor", "ObreLor", objectSchemaInfo);
            this.k = a("InputPoint", "InputPoint", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src into dst; both arguments are cast to a_2, so passing any
         * other c_2 subtype throws ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final y0_2.a_2 src = (y0_2.a_2) rawSrc;
            final y0_2.a_2 dst = (y0_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    /**
     * Built once during class initialization by h and handed out unchanged by i.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Column keys used by every accessor; set by b from the context's column info.
     */
    public y0_2.a_2 d;
    /**
     * Stays null until b runs, and every accessor, equals and hashCode dereference it.
     */
    public v_2<ShowHelpAll> e;

    public y0_2() {
        e.p();
    }

    /**
     * Fills d and e from the object returned by io.realm.a_2.m.get(), the same object that k and d
     * hand realm, row and column info to through g.
     */
    @Override
    public void b() {
        // Returning early keeps the first state, so a repeated call cannot swap in column info or
        // state from a later context.
        if (e != null) {
            return;
        }
        io.realm.a_2.e_2 context = io.realm.a_2.m.get();
        this.d = (y0_2.a_2) context.c();
        this.e = new v_2<ShowHelpAll>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        // Each getter calls e.f().c() before reading, then reads its column from the row e.g() by
        // the key stored in d.
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$Diligence() {
        e.f().c();
        // Boolean columns are read with x and the string Id with E, matching the column types
        // declared in h.
        return (boolean) e.g().x(d.f);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$Comment() {
        e.f().c();
        return (boolean) e.g().x(d.g);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$RegisterDevice() {
        e.f().c();
        return (boolean) e.g().x(d.h);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$RegisterRoom() {
        e.f().c();
        return (boolean) e.g().x(d.i);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ObreLor() {
        e.f().c();
        return (boolean) e.g().x(d.j);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$InputPoint() {
        e.f().c();
        return (boolean) e.g().x(d.k);
    }

    @Override
    public void realmSet$Id(String value) {
        // When e.i() is true the call returns without writing anything; otherwise it always throws
        // after calling e.f().c().
        if (e.i()) {
            return;
        } else {
            // The primary key cannot be changed once the object exists.
            e.f().c();
            throw new RealmException("Primary key field 'Id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$Diligence(boolean value) {
        // Every boolean setter follows this shape: if e.i() is true and e.d() is false it does
        // nothing; if both are true it writes through the row's table with row.I() and flag true;
        // otherwise it calls e.f().c() and writes directly on the row.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            row.f().x(d.f, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.f, value);
        }
    }

    @Override
    public void realmSet$Comment(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            row.f().x(d.g, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.g, value);
        }
    }

    @Override
    public void realmSet$RegisterDevice(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            row.f().x(d.h, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.h, value);
        }
    }

    @Override
    public void realmSet$RegisterRoom(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            row.f().x(d.i, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.i, value);
        }
    }

    @Override
    public void realmSet$ObreLor(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            row.f().x(d.j, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.j, value);
        }
    }

    @Override
    public void realmSet$InputPoint(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            row.f().x(d.k, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.k, value);
        }
    }

    /**
     * Returns the state object shared with the static helpers, which read its f() and g() to find
     * the object's Realm and row.
     */
    @Override
    public v_2<?> a() {
        return e;
    }

    /**
     * Two proxies are equal only if they share the Realm path, the value of M(), the version ID,
     * the table name and the row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        y0_2 aShowHelpAll = (y0_2)o;

        io.realm.a_2 realm = e.f();
        io.realm.a_2 otherRealm = aShowHelpAll.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        // Objects at the same path and row but at different versions are treated as different.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aShowHelpAll.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the cheaper Realm and table checks have passed.
        if (e.g().I() != aShowHelpAll.e.g().I()) return false;

        return true;
    }

    /**
     * Uses only path, table name and row key, all of which equals also compares, so equal proxies
     * always get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its high and low halves; for row key 5
        // the high half is zero, so 5 is added unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns early because the getters below read the row and are not reached for an invalid
        // object.
        if (!e0_2.isValid(this)) {
            return "Invalid object";
        }
        // For Id "x" with all flags false the result is ShowHelpAll =
        // proxy[{Id:x},{Diligence:false},...,{InputPoint:false}].
        StringBuilder stringBuilder = new StringBuilder("ShowHelpAll = proxy[");
        stringBuilder.append("{Id:");
        // A null Id is printed as the text null rather than causing an exception.
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Diligence:");
        stringBuilder.append(realmGet$Diligence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(realmGet$Comment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RegisterDevice:");
        stringBuilder.append(realmGet$RegisterDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RegisterRoom:");
        stringBuilder.append(realmGet$RegisterRoom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ObreLor:");
        stringBuilder.append(realmGet$ObreLor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InputPoint:");
        stringBuilder.append(realmGet$InputPoint());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Creates a new managed object from the values of the given object.
    public static ShowHelpAll c(w_2 realm, y0_2.a_2 columnInfo, ShowHelpAll newObject, boolean update, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        // Checking the cache first means one source object produces at most one managed copy
        // during a single copy run.
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShowHelpAll) cachedRealmObject;
        }
        Table table = realm.Z0(ShowHelpAll.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Id goes through q0 and the six booleans through p, in the same column order that h
        // declares.
        builder.q0(columnInfo.e, newObject.realmGet$Id());
        builder.p(columnInfo.f, newObject.realmGet$Diligence());
        builder.p(columnInfo.g, newObject.realmGet$Comment());
        builder.p(columnInfo.h, newObject.realmGet$RegisterDevice());
        builder.p(columnInfo.i, newObject.realmGet$RegisterRoom());
        builder.p(columnInfo.j, newObject.realmGet$ObreLor());
        builder.p(columnInfo.k, newObject.realmGet$InputPoint());
        // The row produced by C0 is wrapped in a new proxy by k before being cached under the
        // source object.
        y0_2 managedCopy = k(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Copies the object into the Realm, updating an existing row with the same Id when requested.
    public static ShowHelpAll d(w_2 realm, y0_2.a_2 columnInfo, ShowHelpAll object, boolean update, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        // A live proxy that already belongs to a Realm is not copied again; frozen proxies skip
        // this block and are copied like plain objects.
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.a().f() != null) {
                io.realm.a_2 otherRealm = proxy.a().f();
                // Objects whose Realm has a different e than the target Realm are rejected before
                // anything is written.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this Realm, so it is returned as
                // is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShowHelpAll) cachedRealmObject;
        }
        y0_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(ShowHelpAll.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$Id();
            long objKey;
            // A null Id is looked up with d and a non-null Id with e, so a null primary key can
            // also match one existing row.
            if (primaryKeyValue == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, primaryKeyValue);
            }
            // A key of -1 means no row has this Id, so the object is created with c instead of
            // updated.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed after g receives the found row and column info, so
                    // it is bound to that existing row.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new y0_2();
                    cache.put(object, realmObject);
                } finally {
                    // The finally block makes sure a is called even if building the proxy throws.
                    objectContext.a();
                }
            }
        }
        // Update mode rewrites the existing row through l; every other case, including a failed Id
        // lookup, inserts a new row through c.
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh column keys from the given schema; a_2 has no other constructor.
     */
    public static y0_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new y0_2.a_2(schemaInfo);
    }

    // Copies the object into a new unmanaged object, down to the given depth.
    public static ShowHelpAll g(ShowHelpAll realmObject, int currentDepth, int maxDepth, Map<c0_2, io.realm.internal.n_2.a_2<c0_2>> cache) {
        // Depth limit: with maxDepth 0, the top object at depth 0 is copied, but a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2<c0_2> cachedObject = cache.get(realmObject);
        ShowHelpAll unmanagedObject;
        // The entry is stored before the fields are copied, so a later visit to the same row finds
        // it.
        if (cachedObject == null) {
            unmanagedObject = new ShowHelpAll();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<c0_2>(currentDepth, unmanagedObject));
        } else {
            // If the cached entry's a is at or below currentDepth, its b is returned as is;
            // otherwise a is lowered to currentDepth and the fields are copied again into b.
            if (currentDepth >= cachedObject.a) {
                return (ShowHelpAll) cachedObject.b;
            }
            unmanagedObject = (ShowHelpAll) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The copy is made through realmSet$ calls on a plain ShowHelpAll, so the result has no
        // row behind it.
        unmanagedObject.realmSet$Id(realmObject.realmGet$Id());
        unmanagedObject.realmSet$Diligence(realmObject.realmGet$Diligence());
        unmanagedObject.realmSet$Comment(realmObject.realmGet$Comment());
        unmanagedObject.realmSet$RegisterDevice(realmObject.realmGet$RegisterDevice());
        unmanagedObject.realmSet$RegisterRoom(realmObject.realmGet$RegisterRoom());
        unmanagedObject.realmSet$ObreLor(realmObject.realmGet$ObreLor());
        unmanagedObject.realmSet$InputPoint(realmObject.realmGet$InputPoint());
        return unmanagedObject;
    }

    /**
     * Declares seven persisted properties in the same order that the a_2 constructor looks them
     * up.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("ShowHelpAll", 7, 0);
        // Id takes a different flag pattern from the boolean columns; the Id setter's message
        // treats it as the primary key.
        builder.b("Id", RealmFieldType.STRING, true, false, false);
        RealmFieldType type = RealmFieldType.BOOLEAN;
        // The one BOOLEAN type value is shared by all six boolean columns, each declared with
        // flags false, false, true.
        builder.b("Diligence", type, false, false, true);
        builder.b("Comment", type, false, false, true);
        builder.b("RegisterDevice", type, false, false, true);
        builder.b("RegisterRoom", type, false, false, true);
        builder.b("ObreLor", type, false, false, true);
        builder.b("InputPoint", type, false, false, true);
        return builder.d();
    }

    /**
     * Returns the schema cached in f instead of rebuilding it on each call.
     */
    public static OsObjectSchemaInfo i() {
        return f;
    }

    // Inserts the object or updates the row with the same Id; returns the row key.
    public static long j(w_2 realm, ShowHelpAll object, Map<c0_2, Long> cache) {
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            // A proxy that is already in this Realm has its row key returned, and nothing is
            // written.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(ShowHelpAll.class);
        long tableNativePtr = table.getNativePtr();
        y0_2.a_2 columnInfo = (y0_2.a_2) realm.H().b(ShowHelpAll.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$Id();
        long objKey;
        // The lookup by Id uses native find calls, with a separate call for a null Id, and returns
        // -1 when no row matches.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing row is created here with only its Id set; the boolean columns are filled below
        // in both cases.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the columns are written, so the cache entry also exists if a
        // later write throws.
        cache.put(object, objKey);
        // Every boolean column is overwritten from the object with flag false, so re-inserting Id
        // "a" replaces all six flags of the existing "a" row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, object.realmGet$Diligence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.realmGet$Comment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$RegisterDevice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, object.realmGet$RegisterRoom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.realmGet$ObreLor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, object.realmGet$InputPoint(), false);
        return objKey;
    }

    // Creates a proxy bound to the given row.
    public static y0_2 k(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        // The column info comes from the Realm's schema for ShowHelpAll and not from a
        // caller-supplied a_2.
        objectContext.g(realm, row, realm.H().b(ShowHelpAll.class), false, Collections.emptyList());
        y0_2 proxy = new y0_2();
        // a is called right after construction; unlike in d, it is not in a finally block, so it
        // is skipped if the constructor throws.
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject; d only calls this after
     * finding a row with the same Id.
     */
    public static ShowHelpAll l(w_2 realm, y0_2.a_2 columnInfo, ShowHelpAll realmObject, ShowHelpAll newObject, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        Table table = realm.Z0(ShowHelpAll.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Id is written too, with the same value that found the row, so all seven columns are
        // rewritten.
        builder.q0(columnInfo.e, newObject.realmGet$Id());
        builder.p(columnInfo.f, newObject.realmGet$Diligence());
        builder.p(columnInfo.g, newObject.realmGet$Comment());
        builder.p(columnInfo.h, newObject.realmGet$RegisterDevice());
        builder.p(columnInfo.i, newObject.realmGet$RegisterRoom());
        builder.p(columnInfo.j, newObject.realmGet$ObreLor());
        builder.p(columnInfo.k, newObject.realmGet$InputPoint());
        // The builder's values reach the table only through this F0 call.
        builder.F0();
        // Returns the proxy passed in, which d has already cached for the source object, rather
        // than creating a new one.
        return realmObject;
    }

}
