/*
 * Binds the TeacherInfor entity to a storage row: five String properties, any of which may be
 * null, are read and written through column keys held in the nested a_2, and the schema built by
 * h() declares the same five names under the class name TeacherInfor. Instances come from k(),
 * which fills the shared context in io.realm.a_2.m around construction so that b() can copy the
 * column info and row state from it into d and e. Static helpers cover the other directions: d()
 * and c() copy a plain object into a new row, j() inserts one and returns its row key, and g()
 * builds a plain copy up to a depth limit. hashCode and equals identify a proxy by file path,
 * table name and row key.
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

import vn.com.cyretro.sisap.enties.study.TeacherInfor;

public class k8_2 extends TeacherInfor implements io.realm.internal.n_2 {

    /**
     * Holds one column key per property: e, f, g, h and i in the order EmployeeID, teacherAvatar,
     * teacherName, phoneNumber, subjectName. Every accessor and copy helper below reaches a column
     * only through these fields.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * Passes 5, the number of columns resolved below; each a(...) call looks up one property
         * in the TeacherInfor entry of schemaInfo, so that class must be present there.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TeacherInfor");
            this.e = a("EmployeeID", "EmployeeID", objectSchemaInfo);
            this.f = a("teacherAvatar", "teacherAvatar", objectSchemaInfo);
            this.g = a("teacherName", "teacherName", objectSchemaInfo);
            this.h = a("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.i = a("subjectName", "subjectName", objectSchemaInfo);
        }

        /**
         * Copies all five keys from rawSrc into rawDst; both must be k8_2.a_2 or the casts throw
         * ClassCastException, and any key added to the class must also be copied here.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final k8_2.a_2 src = (k8_2.a_2) rawSrc;
            final k8_2.a_2 dst = (k8_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Built once when the class loads and handed out by i() without rebuilding.
     */
    @SuppressWarnings("all")
    public static final OsObjectSchemaInfo f = h();

    /**
     * Column keys for this proxy, taken from the shared context by b().
     */
    public k8_2.a_2 d;
    /**
     * Per-instance state through which every accessor reaches the row and its realm; b() treats a
     * non-null value as proof that setup already ran, and a() exposes it.
     */
    public v_2<TeacherInfor> e;

    public k8_2() {
        e.p();
    }

    /**
     * Reads column info and state from the context that k() fills before constructing the proxy; a
     * second call after e is set returns at once, so the first binding is kept.
     */
    @Override
    public void b() {
        if (this.e != null) {
            return;
        }
        final io.realm.a_2.e_2 context = io.realm.a_2.m.get();
        this.d = (k8_2.a_2) context.c();
        this.e = new v_2<TeacherInfor>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    /**
     * Calls e.f().c() before reading, then fetches the EmployeeID column of the current row; the
     * result may be null, since the setter stores nulls. The other four getters follow the same
     * steps on their own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$EmployeeID() {
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    /**
     * Takes one of two paths. When e.i() is true, nothing is written if e.d() is false; otherwise
     * the value goes through the row's table at row key row.I() with a trailing true. When e.i()
     * is false, e.f().c() runs first and the value goes straight onto the row, with null sent to n
     * and text to a. The four setters below repeat this for their columns.
     */
    @Override
    public void realmSet$EmployeeID(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.e, row.I(), true);
            } else {
                row.f().E(d.e, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.e);
        } else {
            e.g().a(d.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teacherAvatar() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    @Override
    public void realmSet$teacherAvatar(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.f);
        } else {
            e.g().a(d.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teacherName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.g);
    }

    @Override
    public void realmSet$teacherName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
            } else {
                row.f().E(d.g, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.g);
        } else {
            e.g().a(d.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNumber() {
        e.f().c();
        return (java.lang.String) e.g().E(d.h);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.h, row.I(), true);
            } else {
                row.f().E(d.h, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.h);
        } else {
            e.g().a(d.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subjectName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.i);
    }

    @Override
    public void realmSet$subjectName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.i, row.I(), true);
            } else {
                row.f().E(d.i, row.I(), value, true);
            }
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.i);
        } else {
            e.g().a(d.i, value);
        }
    }

    /**
     * Declares the TeacherInfor class with 5 and 0 passed to the builder, then one STRING property
     * per column with all three flags false; the names must match those that a_2 looks up.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("TeacherInfor", 5, 0);
        builder.b("EmployeeID", RealmFieldType.STRING, false, false, false);
        builder.b("teacherAvatar", RealmFieldType.STRING, false, false, false);
        builder.b("teacherName", RealmFieldType.STRING, false, false, false);
        builder.b("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.b("subjectName", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Resolves fresh column keys against schemaInfo on each call instead of reusing earlier ones.
     */
    public static k8_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new k8_2.a_2(schemaInfo);
    }

    /**
     * Returns object itself when it is a non-frozen proxy attached to a realm at the same path,
     * and throws when that realm's e differs from realm.e. A frozen proxy, one from another path
     * or a plain object goes on to the cache, which returns the copy already made for that object,
     * and otherwise to c(). For example, two references to one plain TeacherInfor passed with the
     * same cache yield a single row.
     */
    public static TeacherInfor d(w_2 realm, k8_2.a_2 columnInfo, TeacherInfor object,
            boolean update, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.a().f() != null) {
                io.realm.a_2 otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeacherInfor) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache itself, so callers other than d() also avoid duplicate rows. It then feeds
     * all five values into a builder for the TeacherInfor table, creates the row with C0(), wraps
     * it through k() and stores the result under newObject for later lookups.
     */
    public static TeacherInfor c(w_2 realm, k8_2.a_2 columnInfo, TeacherInfor newObject, boolean update,
            Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TeacherInfor) cachedRealmObject;
        }

        Table table = realm.Z0(TeacherInfor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q0(columnInfo.e, newObject.realmGet$EmployeeID());
        builder.q0(columnInfo.f, newObject.realmGet$teacherAvatar());
        builder.q0(columnInfo.g, newObject.realmGet$teacherName());
        builder.q0(columnInfo.h, newObject.realmGet$phoneNumber());
        builder.q0(columnInfo.i, newObject.realmGet$subjectName());

        k8_2 managedCopy = k(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Creates a managed proxy bound to the given row.
    public static k8_2 k(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        // g(...) puts realm, row and column info into the context before the constructor runs, and
        // a() follows right after; b() reads these same context values, so the order matters.
        io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        objectContext.g(realm, row, realm.H().b(TeacherInfor.class), false, Collections.emptyList());
        k8_2 obj = new k8_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the existing row key without writing when object is a non-frozen proxy in a realm at
     * the same path. Otherwise it creates a row, records object with its row key in cache before
     * filling it, and writes each value with nativeSetString, or nativeSetNull when the getter
     * returns null, so every column gets written.
     */
    public static long j(w_2 realm, TeacherInfor object, Map<c0_2, Long> cache) {
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)
                && ((io.realm.internal.n_2) object).a().f() != null
                && ((io.realm.internal.n_2) object).a().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n_2) object).a().g().I();
        }
        Table table = realm.Z0(TeacherInfor.class);
        long tableNativePtr = table.getNativePtr();
        k8_2.a_2 columnInfo = (k8_2.a_2) realm.H().b(TeacherInfor.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$EmployeeID = object.realmGet$EmployeeID();
        if (realmGet$EmployeeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$EmployeeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$teacherAvatar = object.realmGet$teacherAvatar();
        if (realmGet$teacherAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$teacherAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$teacherName = object.realmGet$teacherName();
        if (realmGet$teacherName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$teacherName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$subjectName = object.realmGet$subjectName();
        if (realmGet$subjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or realmObject is null. The cache stores the
     * depth at which each source was copied: first seen at depth 3 and later at depth 1, the same
     * copy is refilled and its depth lowered to 1; seen again at depth 2, it is returned
     * unchanged.
     */
    public static TeacherInfor g(TeacherInfor realmObject, int currentDepth, int maxDepth, Map<c0_2, io.realm.internal.n_2.a_2<c0_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2<c0_2> cacheData = cache.get(realmObject);
        TeacherInfor unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new TeacherInfor();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<c0_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or refill it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.a) {
                return (TeacherInfor) cacheData.b;
            }
            unmanagedObject = (TeacherInfor) cacheData.b;
            cacheData.a = currentDepth;
        }

        // All five values are Strings, so the copy holds no links and nothing here recurses to
        // currentDepth + 1.
        unmanagedObject.realmSet$EmployeeID(realmObject.realmGet$EmployeeID());
        unmanagedObject.realmSet$teacherAvatar(realmObject.realmGet$teacherAvatar());
        unmanagedObject.realmSet$teacherName(realmObject.realmGet$teacherName());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$subjectName(realmObject.realmGet$subjectName());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when e0_2.isValid fails. Otherwise it builds text such as
     * TeacherInfor = proxy[{EmployeeID:7},{teacherAvatar:null},...], prints null values as the
     * word null, and calls each non-null getter twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!e0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeacherInfor = proxy[");
        stringBuilder.append("{EmployeeID:");
        stringBuilder.append(realmGet$EmployeeID() != null ? realmGet$EmployeeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacherAvatar:");
        stringBuilder.append(realmGet$teacherAvatar() != null ? realmGet$teacherAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacherName:");
        stringBuilder.append(realmGet$teacherName() != null ? realmGet$teacherName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subjectName:");
        stringBuilder.append(realmGet$subjectName() != null ? realmGet$subjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set up by b(); it is null until b() has run.
     */
    @Override
    public v_2<?> a() {
        return e;
    }

    /**
     * Mixes realm path, table name and row key with the seed 17 and multiplier 31, using 0 for a
     * null path or name, and folds the 64-bit key by XOR of its two halves; for row key 5 the last
     * term adds 5. The version that equals compares is left out, so equal proxies still hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another k8_2 whose realm has the same path, the same M() result and the same
     * version ID, and that points at the same table name and row key; two proxies of one row read
     * at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        k8_2 aTeacherInfor = (k8_2) o;

        io.realm.a_2 realm = this.e.f();
        io.realm.a_2 otherRealm = aTeacherInfor.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aTeacherInfor.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aTeacherInfor.e.g().I()) return false;

        return true;
    }
}
