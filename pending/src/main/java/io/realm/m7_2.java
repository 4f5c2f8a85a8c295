/*
 * Maps the StudentPrimaryComment model onto a twelve-column table keyed by the StudentID string.
 * The schema description is built once into f, and a_2 resolves each column name to a numeric
 * index. Each proxy instance binds e and d in b() from the shared object context; after that,
 * every getter and setter reads or writes the bound row by column index. The static methods move
 * data between plain and table-backed objects: d sends each object to c (new row) or l (overwrite
 * a row found by primary key), j writes directly through native table calls and returns a row
 * index, and g copies back into a plain object up to a depth limit.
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

import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;

public class m7_2 extends StudentPrimaryComment
        implements io.realm.internal.n_2 {
    /**
     * Built once by h() during class initialization and shared by every instance; i() returns this
     * same object.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Per-instance state holder; it stays null until b() assigns it. Every accessor dereferences
     * it, and b() uses its null check to run its body at most once.
     */
    public v_2<StudentPrimaryComment> e;

    /**
     * Holds one long column index per table column, each found by name in the schema. Fields e
     * through p follow the column order used in h(), and the 12 passed to super must match the
     * number of columns.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;


        public a_2(OsSchemaInfo osSchemaInfo) {
            super(12);
            // Looks up the schema under the same table name that h() declares. The mapping is e
            // StudentID, f ClassID, g ClassName, h DataType, i Comment, j FullName, k Gender, l
            // CommentType, m AbsenceDate, n avatar, o mutilComment, p isCheckComment; renaming a
            // column needs a matching change here and in h().
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("StudentPrimaryComment");
            this.e = a("StudentID", "StudentID", objectSchemaInfo);
            this.f = a("ClassID", "ClassID", objectSchemaInfo);
            this.g = a("ClassName", "ClassName", objectSchemaInfo);
            this.h = a("DataType", "DataType", objectSchemaInfo);
            this.i = a("Comment", "Comment", objectSchemaInfo);
            this.j = a("FullName", "FullName", objectSchemaInfo);
            this.k = a("Gender", "Gender", objectSchemaInfo);
            this.l = a("CommentType", "CommentType", objectSchemaInfo);
            this.m = a("AbsenceDate", "AbsenceDate", objectSchemaInfo);
            this.n = a("avatar", "avatar", objectSchemaInfo);
            this.o = a("mutilComment", "mutilComment", objectSchemaInfo);
            this.p = a("isCheckComment", "isCheckComment", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final m7_2.a_2 src = (m7_2.a_2) rawSrc;
            final m7_2.a_2 dst = (m7_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
        }
    }

    /**
     * Column info for this proxy, assigned in b() from the context. Every accessor reads it, so it
     * is null until b() has run.
     */
    public m7_2.a_2 d;

    public m7_2() {
        // e has no initializer and is not assigned in this constructor, so it must already be
        // non-null here, set during superclass construction; otherwise this line throws
        // NullPointerException.
        e.p();
    }

    @Override
    public void b() {
        // The early return keeps the first binding, so a second call never replaces e or d.
        if (this.e != null) {
            return;
        }
        // Takes realm, row and column info from the current object context.
        final io.realm.a_2.e_2 context = io.realm.a_2.m.get();
        // The cast requires the context's column info to be an a_2. d and e are set first, then
        // the four calls copy the remaining context values into e.
        this.d = (m7_2.a_2) context.c();
        this.e = new v_2<StudentPrimaryComment>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$StudentID() {
        // Every getter calls e.f().c() before reading the row at the column index held in d.
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    @Override
    public void realmSet$StudentID(String value) {
        if (e.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        e.f().c();
        // This throws for every value, including one equal to the current key.
        throw new RealmException("Primary key field 'StudentID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ClassID() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    @Override
    public void realmSet$ClassID(String value) {
        // Setters take one of two paths, chosen by e.i(). When it is true, the write goes through
        // the row's table f() with the row index I() and a trailing true, and it is skipped
        // entirely when e.d() is false. Otherwise e.f().c() runs first and the row setter is used.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            // null is routed to the table's D call rather than being passed to E.
            if (value == null) {
                row.f().D(d.f, row.I(), true);
                return;
            }
            row.f().E(d.f, row.I(), value, true);
            return;
        }
        e.f().c();
        // On this path null clears the column through n, and any other value is written through a.
        if (value == null) {
            e.g().n(d.f);
            return;
        }
        e.g().a(d.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ClassName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.g);
    }

    @Override
    public void realmSet$ClassName(String value) {
        // Same two-path pattern as realmSet$ClassID, applied to column g.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
                return;
            }
            row.f().E(d.g, row.I(), value, true);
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
    public String realmGet$DataType() {
        e.f().c();
        return (java.lang.String) e.g().E(d.h);
    }

    @Override
    public void realmSet$DataType(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.h, row.I(), true);
                return;
            }
            row.f().E(d.h, row.I(), value, true);
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.h);
            return;
        }
        e.g().a(d.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Comment() {
        e.f().c();
        return (java.lang.String) e.g().E(d.i);
    }

    @Override
    public void realmSet$Comment(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.i, row.I(), true);
                return;
            }
            row.f().E(d.i, row.I(), value, true);
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.i);
            return;
        }
        e.g().a(d.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$FullName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.j);
    }

    @Override
    public void realmSet$FullName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.j, row.I(), true);
                return;
            }
            row.f().E(d.j, row.I(), value, true);
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.j);
            return;
        }
        e.g().a(d.j, value);
    }

    @Override
    public int realmGet$Gender() {
        e.f().c();
        // The (int) cast narrows the stored value. The matching setter widens an int to long, so
        // values written through it read back unchanged.
        return (int) e.g().y(d.k);
    }

    @Override
    public void realmSet$Gender(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            // A primitive int has no null branch, so the value is passed straight to C.
            row.f().C(d.k, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.k, (long) value);
    }

    @Override
    public int realmGet$CommentType() {
        e.f().c();
        return (int) e.g().y(d.l);
    }

    @Override
    public void realmSet$CommentType(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            row.f().C(d.l, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.l, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AbsenceDate() {
        e.f().c();
        return (java.lang.String) e.g().E(d.m);
    }

    @Override
    public void realmSet$AbsenceDate(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            if (value == null) {
                row.f().D(d.m, row.I(), true);
                return;
            }
            row.f().E(d.m, row.I(), value, true);
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.m);
            return;
        }
        e.g().a(d.m, value);
    }

    @Override
    public int realmGet$avatar() {
        e.f().c();
        return (int) e.g().y(d.n);
    }

    @Override
    public void realmSet$avatar(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            row.f().C(d.n, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.n, (long) value);
    }

    @Override
    public boolean realmGet$mutilComment() {
        e.f().c();
        // Booleans are read with x and written with w on the row, or with x on the table on the
        // other path.
        return (boolean) e.g().x(d.o);
    }

    @Override
    public void realmSet$mutilComment(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            row.f().x(d.o, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().w(d.o, (boolean) value);
    }

    @Override
    public boolean realmGet$isCheckComment() {
        e.f().c();
        return (boolean) e.g().x(d.p);
    }

    @Override
    public void realmSet$isCheckComment(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final io.realm.internal.p_2 row = e.g();
            row.f().x(d.p, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().w(d.p, (boolean) value);
    }

    @Override
    public v_2<?> a() {
        // Exposes e so that d, j and equals can reach another proxy's realm and row through a().
        return e;
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    // Describes the StudentPrimaryComment table: name, type and three flags per column.
    public static OsObjectSchemaInfo h() {
        // The declared count of 12 must match the twelve b calls below and super(12) in a_2.
        // StudentID is the only column with the first flag set, and the integer and boolean
        // columns are the only ones with the last flag set.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("StudentPrimaryComment", 12, 0);
        builder.b("StudentID", RealmFieldType.STRING, true, false, false);
        builder.b("ClassID", RealmFieldType.STRING, false, false, false);
        builder.b("ClassName", RealmFieldType.STRING, false, false, false);
        builder.b("DataType", RealmFieldType.STRING, false, false, false);
        builder.b("Comment", RealmFieldType.STRING, false, false, false);
        builder.b("FullName", RealmFieldType.STRING, false, false, false);
        builder.b("Gender", RealmFieldType.INTEGER, false, false, true);
        builder.b("CommentType", RealmFieldType.INTEGER, false, false, true);
        builder.b("AbsenceDate", RealmFieldType.STRING, false, false, false);
        builder.b("avatar", RealmFieldType.INTEGER, false, false, true);
        builder.b("mutilComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isCheckComment", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static m7_2.a_2 e(OsSchemaInfo schemaInfo) {
        // Creates a new column-info object on each call, resolved against the given schema.
        return new m7_2.a_2(schemaInfo);
    }

    public static m7_2 k(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        // Puts the realm, the row, this class's column info, false and an empty list into the
        // shared context, constructs the proxy, then calls a() on the context. b() reads this same
        // context, so it must be filled before any b() call on the new proxy.
        final io.realm.a_2.e_2 objectContext = io.realm.a_2.m.get();
        objectContext.g(realm, row, realm.H().b(StudentPrimaryComment.class), false, Collections.emptyList());
        m7_2 proxy = new m7_2();
        objectContext.a();
        return proxy;
    }

    public static StudentPrimaryComment d(w_2 realm, m7_2.a_2 columnInfo, StudentPrimaryComment object, boolean update, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        // An unfrozen proxy that has a realm is handled early. If its realm's e field differs from
        // this realm's, it throws IllegalArgumentException; if it has the same path, the object is
        // returned unchanged and nothing is copied.
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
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
        // Objects already copied in this run come back as the same managed copy, so an object
        // reachable twice yields one row.
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentPrimaryComment) cachedRealmObject;
        }

        m7_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Updates in place only when a row with the same primary key already exists.
            Table table = realm.Z0(StudentPrimaryComment.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKey = object.realmGet$StudentID();
            long rowIndex;
            // A null key is searched with d and a string key with e; -1 means no row matched.
            if (primaryKey == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, primaryKey);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block makes sure a() runs even if proxy construction or
                    // cache.put throws. The new proxy is bound to the found row.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new m7_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and an existing row whose StudentID is "S7", l() overwrites
        // that row through the proxy. With update false, or no "S7" row, c() inserts a new row; c
        // still receives the original update value.
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    public static StudentPrimaryComment c(w_2 realm, m7_2.a_2 columnInfo, StudentPrimaryComment newObject, boolean update, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        // The cache is checked again here because c can also be called directly, not only from d.
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StudentPrimaryComment) cachedRealmObject;
        }

        Table table = realm.Z0(StudentPrimaryComment.class);
        // Each value is read from newObject in the order of a_2's fields: strings through q0, ints
        // through K and booleans through p.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$StudentID());
        builder.q0(columnInfo.f, newObject.realmGet$ClassID());
        builder.q0(columnInfo.g, newObject.realmGet$ClassName());
        builder.q0(columnInfo.h, newObject.realmGet$DataType());
        builder.q0(columnInfo.i, newObject.realmGet$Comment());
        builder.q0(columnInfo.j, newObject.realmGet$FullName());
        builder.K(columnInfo.k, newObject.realmGet$Gender());
        builder.K(columnInfo.l, newObject.realmGet$CommentType());
        builder.q0(columnInfo.m, newObject.realmGet$AbsenceDate());
        builder.K(columnInfo.n, newObject.realmGet$avatar());
        builder.p(columnInfo.o, newObject.realmGet$mutilComment());
        builder.p(columnInfo.p, newObject.realmGet$isCheckComment());

        // The row from C0 is wrapped by k. The mapping is cached so later references to newObject
        // reuse managedCopy.
        m7_2 managedCopy = k(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Finds the row by primary key or creates it, then writes every column directly.
    public static long j(w_2 realm, StudentPrimaryComment object, Map<c0_2, Long> cache) {
        // A proxy whose realm has the same path returns its existing row index, and nothing is
        // written.
        if (object instanceof io.realm.internal.n_2 && !e0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(StudentPrimaryComment.class);
        long tableNativePtr = table.getNativePtr();
        m7_2.a_2 columnInfo = (m7_2.a_2) realm.H().b(StudentPrimaryComment.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKey = object.realmGet$StudentID();
        long foundRowIndex;
        if (primaryKey == null) {
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKey);
        }
        // -1 creates a new row carrying the key; otherwise the found row is reused. Calling twice
        // with the same StudentID therefore overwrites that row instead of adding a second one.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey) : foundRowIndex;
        // The mapping is recorded before any column is written.
        cache.put(object, rowIndex);
        String classId = object.realmGet$ClassID();
        // A null string is written as an explicit null, so a reused row does not keep its old
        // value.
        if (classId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, classId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String className = object.realmGet$ClassName();
        if (className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String dataType = object.realmGet$DataType();
        if (dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String comment = object.realmGet$Comment();
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String fullName = object.realmGet$FullName();
        if (fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // Ints are passed to nativeSetLong, and there is no null branch for primitive columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$Gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CommentType(), false);
        String absenceDate = object.realmGet$AbsenceDate();
        if (absenceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, absenceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$avatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$mutilComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$isCheckComment(), false);
        return rowIndex;
    }

    public static StudentPrimaryComment g(StudentPrimaryComment realmObject, int currentDepth, int maxDepth, Map<c0_2, io.realm.internal.n_2.a_2<c0_2>> cache) {
        // Example: with maxDepth 0, the object at currentDepth 0 is copied, and any reference
        // reached at depth 1 returns null because 1 > 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final io.realm.internal.n_2.a_2<c0_2> cachedObject = cache.get(realmObject);
        final StudentPrimaryComment unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (StudentPrimaryComment) cachedObject.b;
            }
            unmanagedObject = (StudentPrimaryComment) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // The new plain object is registered before its fields are copied.
            unmanagedObject = new StudentPrimaryComment();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<c0_2>(currentDepth, unmanagedObject));
        }
        // All twelve fields are copied through the plain object's setters, StudentID included.
        unmanagedObject.realmSet$StudentID(realmObject.realmGet$StudentID());
        unmanagedObject.realmSet$ClassID(realmObject.realmGet$ClassID());
        unmanagedObject.realmSet$ClassName(realmObject.realmGet$ClassName());
        unmanagedObject.realmSet$DataType(realmObject.realmGet$DataType());
        unmanagedObject.realmSet$Comment(realmObject.realmGet$Comment());
        unmanagedObject.realmSet$FullName(realmObject.realmGet$FullName());
        unmanagedObject.realmSet$Gender(realmObject.realmGet$Gender());
        unmanagedObject.realmSet$CommentType(realmObject.realmGet$CommentType());
        unmanagedObject.realmSet$AbsenceDate(realmObject.realmGet$AbsenceDate());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$mutilComment(realmObject.realmGet$mutilComment());
        unmanagedObject.realmSet$isCheckComment(realmObject.realmGet$isCheckComment());
        return unmanagedObject;
    }

    public static StudentPrimaryComment l(w_2 realm, m7_2.a_2 columnInfo, StudentPrimaryComment realmObject, StudentPrimaryComment newObject, Map<c0_2, io.realm.internal.n_2> cache, Set<m_2> flags) {
        // Writes every column from newObject, including StudentID, which equals the key d searched
        // for. F0() applies the builder, and the existing proxy is returned rather than a new one.
        Table table = realm.Z0(StudentPrimaryComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$StudentID());
        builder.q0(columnInfo.f, newObject.realmGet$ClassID());
        builder.q0(columnInfo.g, newObject.realmGet$ClassName());
        builder.q0(columnInfo.h, newObject.realmGet$DataType());
        builder.q0(columnInfo.i, newObject.realmGet$Comment());
        builder.q0(columnInfo.j, newObject.realmGet$FullName());
        builder.K(columnInfo.k, newObject.realmGet$Gender());
        builder.K(columnInfo.l, newObject.realmGet$CommentType());
        builder.q0(columnInfo.m, newObject.realmGet$AbsenceDate());
        builder.K(columnInfo.n, newObject.realmGet$avatar());
        builder.p(columnInfo.o, newObject.realmGet$mutilComment());
        builder.p(columnInfo.p, newObject.realmGet$isCheckComment());
        builder.F0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields fixed text without reading any column.
        if (!e0_2.isValid(this)) {
            return "Invalid object";
        }
        // Example output: StudentPrimaryComment =
        // proxy[{StudentID:S1},{ClassID:null},...,{isCheckComment:false}]. A non-null string
        // getter is called twice, once for the check and once for the append.
        StringBuilder stringBuilder = new StringBuilder("StudentPrimaryComment = proxy[");
        stringBuilder.append("{StudentID:");
        stringBuilder.append(realmGet$StudentID() != null ? realmGet$StudentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassID:");
        stringBuilder.append(realmGet$ClassID() != null ? realmGet$ClassID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassName:");
        stringBuilder.append(realmGet$ClassName() != null ? realmGet$ClassName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DataType:");
        stringBuilder.append(realmGet$DataType() != null ? realmGet$DataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(realmGet$Comment() != null ? realmGet$Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FullName:");
        stringBuilder.append(realmGet$FullName() != null ? realmGet$FullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Gender:");
        stringBuilder.append(realmGet$Gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentType:");
        stringBuilder.append(realmGet$CommentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AbsenceDate:");
        stringBuilder.append(realmGet$AbsenceDate() != null ? realmGet$AbsenceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutilComment:");
        stringBuilder.append(realmGet$mutilComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheckComment:");
        stringBuilder.append(realmGet$isCheckComment());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from path, table name and row index, all of which equals also
        // compares, so equal proxies hash the same.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the long row index into an int. Example: row index 5 gives 5 ^ 0 = 5; for
        // large indices the high 32 bits are mixed into the low ones.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a proxy only equals another m7_2, never a plain
        // StudentPrimaryComment.
        if (o == null || getClass() != o.getClass()) return false;

        m7_2 aStudentPrimaryComment = (m7_2)o;

        io.realm.a_2 otherRealm = aStudentPrimaryComment.e.f();

        String path = e.f().getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // M() and the version id must also match. These checks only make equals stricter than the
        // hash inputs, so the equals and hashCode contract still holds.
        if (e.f().M() != otherRealm.M()) {
            return false;
        }
        if (!e.f().h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = e.g().f().p();
        String otherTableName = aStudentPrimaryComment.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Last check: both proxies must point at the same row index in the same table.
        if (e.g().I() != aStudentPrimaryComment.e.g().I()) return false;

        return true;
    }
}
