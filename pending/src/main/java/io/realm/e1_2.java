/*
 * Backs SubjectClassTeacher objects with rows of a Realm table of the same name: each of the ten
 * fields is read and written through a row, using the per-column values held in a_2. Static
 * helpers describe the table schema (h), copy a plain object into a realm either as a new row (c)
 * or onto the row already holding its SubjectID (d, then l), write a plain object straight into
 * native table cells (j), and build a detached plain copy (g). Proxies are created in k and d,
 * which fill the context from BaseRealm.m.get() before construction so that b() can read the realm
 * state, row and a_2 back out of it.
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

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;

public class e1_2 extends SubjectClassTeacher implements RealmObjectProxy {

    /**
     * Built once when the class loads, by h(); i() returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Column values for this proxy's table, taken from the object context in b(); every accessor
     * passes one of its fields as the column argument.
     */
    public a_2 d;
    /**
     * Null until b() runs. The constructor and every accessor dereference it, so nothing on the
     * proxy works before b() has set it.
     */
    public ProxyState<SubjectClassTeacher> e;

    /**
     * Calls p() on e, so e must already be non-null by the time this body runs; b() is the only
     * code shown that assigns it.
     */
    public e1_2() {
        e.p();
    }

    /**
     * The early return makes later calls no-ops, so the state is taken from the context only once.
     * The values read here are the ones k and d store through the context's g(realm, row,
     * columnInfo, false, emptyList) just before they construct the proxy.
     */
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        d = (a_2) context.c();
        e = new ProxyState<SubjectClassTeacher>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    /**
     * All getters share this shape: call e.f().c() first, then read the cell at this field's
     * column from the row returned by e.g(). Integer cells come back as long, and the (int) cast
     * keeps only the low 32 bits.
     */
    @Override
    public int realmGet$SubjectID() {
        e.f().c();
        return (int) e.g().y(d.e);
    }

    @Override
    public void realmSet$SubjectID(int value) {
        if (e.i()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Outside the e.i() branch, a call always throws, even if the value equals the stored key,
        // so the primary key is fixed once the row exists.
        e.f().c();
        throw new RealmException("Primary key field 'SubjectID' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$SubjectName() {
        e.f().c();
        return e.g().E(d.f);
    }

    /**
     * Setters take one of two paths. When e.i() is true, the write goes through the row's f() with
     * the row index from I() and a trailing true, and it is skipped entirely when e.d() is false.
     * Otherwise, after e.f().c(), the value is written on the row itself.
     */
    @Override
    public void realmSet$SubjectName(String value) {
        if (e.i()) {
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
        // A null string is written with n(column) rather than a(column, null). SubjectName is
        // declared nullable in h(), so null is allowed here.
        if (value == null) {
            e.g().n(d.f);
            return;
        }
        e.g().a(d.f, value);
    }

    @Override
    public int realmGet$ClassID() {
        e.f().c();
        return (int) e.g().y(d.g);
    }

    /**
     * Uses the same two paths as the string setters, without a null branch, because ClassID is a
     * required INTEGER column.
     */
    @Override
    public void realmSet$ClassID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.g, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.g, value);
    }

    @Override
    public int realmGet$EvaluateMethod() {
        e.f().c();
        return (int) e.g().y(d.h);
    }

    @Override
    public void realmSet$EvaluateMethod(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.h, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.h, value);
    }

    @Override
    public String realmGet$DisplayName() {
        e.f().c();
        return e.g().E(d.i);
    }

    @Override
    public void realmSet$DisplayName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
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
    public boolean realmGet$HasPractice() {
        e.f().c();
        return e.g().x(d.j);
    }

    /**
     * Boolean setters follow the same pattern, calling x on the row's f() in the e.i() branch and
     * w on the row otherwise.
     */
    @Override
    public void realmSet$HasPractice(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.j, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().w(d.j, value);
    }

    @Override
    public boolean realmGet$isChoose() {
        e.f().c();
        return e.g().x(d.k);
    }

    @Override
    public void realmSet$isChoose(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.k, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().w(d.k, value);
    }

    @Override
    public int realmGet$IsTeachingAssignment() {
        e.f().c();
        return (int) e.g().y(d.l);
    }

    @Override
    public void realmSet$IsTeachingAssignment(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.l, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.l, value);
    }

    @Override
    public int realmGet$typeOption() {
        e.f().c();
        return (int) e.g().y(d.m);
    }

    @Override
    public void realmSet$typeOption(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.m, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.m, value);
    }

    @Override
    public boolean realmGet$IsShowClassName() {
        e.f().c();
        return e.g().x(d.n);
    }

    @Override
    public void realmSet$IsShowClassName(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.n, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().w(d.n, value);
    }

    /**
     * Declares the table layout that a_2 later resolves by name. Column names here must match the
     * strings in a_2's constructor exactly.
     */
    public static OsObjectSchemaInfo h() {
        // The 10 is the number of b(...) calls that follow, and it matches super(10) in a_2.
        // Adding a column means changing this count, the builder calls, a_2 and the copy helpers
        // together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubjectClassTeacher", 10, 0);
        // arguments: name, type, primary key, indexed, required
        builder.b("SubjectID", RealmFieldType.INTEGER, true, true, true);
        builder.b("SubjectName", RealmFieldType.STRING, false, false, false);
        builder.b("ClassID", RealmFieldType.INTEGER, false, false, true);
        builder.b("EvaluateMethod", RealmFieldType.INTEGER, false, false, true);
        builder.b("DisplayName", RealmFieldType.STRING, false, false, false);
        builder.b("HasPractice", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isChoose", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsTeachingAssignment", RealmFieldType.INTEGER, false, false, true);
        builder.b("typeOption", RealmFieldType.INTEGER, false, false, true);
        builder.b("IsShowClassName", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Resolves the ten column values for this table from the given schema; see a_2's constructor.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled first because the proxy's b()
     * reads it during construction.
     */
    public static e1_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SubjectClassTeacher.class), false, Collections.<String>emptyList());
        e1_2 proxy = new e1_2();
        // Called after construction so the stored realm, row and column info are not left in the
        // context for the next object built on this thread.
        objectContext.a();
        return proxy;
    }

    /**
     * Copies a plain object into the realm, or updates the row with the same SubjectID when update
     * is true. Objects already managed by a realm at the same path are returned unchanged.
     */
    public static SubjectClassTeacher d(Realm realm, a_2 columnInfo, SubjectClassTeacher object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies whose state has no realm skip these checks and are copied
        // like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // A managed object whose realm's e differs from this realm's e is rejected with
            // IllegalArgumentException, before the path comparison.
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The cache maps source objects to proxies already produced in this copy, so an object
        // reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubjectClassTeacher) cachedRealmObject;
        }

        e1_2 realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and SubjectID 7 already stored, the row is found and its proxy
        // is filled by l(). With no row holding 7, canUpdate becomes false and c() inserts a new
        // row.
        if (canUpdate) {
            Table table = realm.Z0(SubjectClassTeacher.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$SubjectID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block resets the context even if construction throws. The proxy is
                // cached before l() runs, so later lookups of the same object during this copy
                // reuse it.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new e1_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // c() still receives the caller's update flag, even when no existing row was found.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from a plain object. All ten values, the primary key included, are staged
     * in an OsObjectBuilder, and the row from C0() is then wrapped by k.
     */
    public static SubjectClassTeacher c(Realm realm, a_2 columnInfo, SubjectClassTeacher newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubjectClassTeacher) cachedRealmObject;
        }

        Table table = realm.Z0(SubjectClassTeacher.class);
        // Ints go through K, strings through q0 and booleans through p, each keyed by that field's
        // a_2 column value.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$SubjectID());
        builder.q0(columnInfo.f, newObject.realmGet$SubjectName());
        builder.K(columnInfo.g, newObject.realmGet$ClassID());
        builder.K(columnInfo.h, newObject.realmGet$EvaluateMethod());
        builder.q0(columnInfo.i, newObject.realmGet$DisplayName());
        builder.p(columnInfo.j, newObject.realmGet$HasPractice());
        builder.p(columnInfo.k, newObject.realmGet$isChoose());
        builder.K(columnInfo.l, newObject.realmGet$IsTeachingAssignment());
        builder.K(columnInfo.m, newObject.realmGet$typeOption());
        builder.p(columnInfo.n, newObject.realmGet$IsShowClassName());
        e1_2 realmObject = k(realm, builder.C0());
        // Caching here lets d and later lookups return this proxy instead of inserting a second
        // row for the same object.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes a plain object directly into native table cells and returns the row index. It finds
     * the row by SubjectID or creates it, then overwrites every other column.
     */
    public static long j(Realm realm, SubjectClassTeacher object, Map<RealmModel, Long> cache) {
        // A managed, unfrozen proxy from a realm at the same path is not rewritten; its own row
        // index is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(SubjectClassTeacher.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(SubjectClassTeacher.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        // The int is autoboxed here, so primaryKeyValue is never null and the lookup by SubjectID
        // always runs.
        Object primaryKeyValue = object.realmGet$SubjectID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$SubjectID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$SubjectID());
        }
        // The row index is cached before the columns are written, so later lookups of the same
        // object in this pass return this row.
        cache.put(object, rowIndex);
        String realmGet$SubjectName = object.realmGet$SubjectName();
        // Null strings are written as explicit nulls, so an existing row's old text is cleared
        // rather than kept.
        if (realmGet$SubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$SubjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$ClassID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$EvaluateMethod(), false);
        String realmGet$DisplayName = object.realmGet$DisplayName();
        if (realmGet$DisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$DisplayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$HasPractice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$isChoose(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$IsTeachingAssignment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$typeOption(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$IsShowClassName(), false);
        return rowIndex;
    }

    /**
     * Builds an unmanaged SubjectClassTeacher holding this object's values. Depth and cache keep
     * objects reached more than once to a single copy.
     */
    public static SubjectClassTeacher g(SubjectClassTeacher realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object and a call at depth 1
        // returns null. A null source always returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubjectClassTeacher unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubjectClassTeacher();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SubjectClassTeacher) cachedObject.b;
            }
            unmanagedObject = (SubjectClassTeacher) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target here is a plain SubjectClassTeacher, not this proxy, so these calls go to its
        // own setters rather than to the row paths above.
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        unmanagedObject.realmSet$ClassID(realmObject.realmGet$ClassID());
        unmanagedObject.realmSet$EvaluateMethod(realmObject.realmGet$EvaluateMethod());
        unmanagedObject.realmSet$DisplayName(realmObject.realmGet$DisplayName());
        unmanagedObject.realmSet$HasPractice(realmObject.realmGet$HasPractice());
        unmanagedObject.realmSet$isChoose(realmObject.realmGet$isChoose());
        unmanagedObject.realmSet$IsTeachingAssignment(realmObject.realmGet$IsTeachingAssignment());
        unmanagedObject.realmSet$typeOption(realmObject.realmGet$typeOption());
        unmanagedObject.realmSet$IsShowClassName(realmObject.realmGet$IsShowClassName());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values and returns realmObject
     * unchanged. It is called only from d, after the row was found by SubjectID.
     */
    public static SubjectClassTeacher l(Realm realm, a_2 columnInfo, SubjectClassTeacher realmObject, SubjectClassTeacher newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(SubjectClassTeacher.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is staged along with the other columns; it holds the value that was just
        // used to find this row.
        builder.K(columnInfo.e, newObject.realmGet$SubjectID());
        builder.q0(columnInfo.f, newObject.realmGet$SubjectName());
        builder.K(columnInfo.g, newObject.realmGet$ClassID());
        builder.K(columnInfo.h, newObject.realmGet$EvaluateMethod());
        builder.q0(columnInfo.i, newObject.realmGet$DisplayName());
        builder.p(columnInfo.j, newObject.realmGet$HasPractice());
        builder.p(columnInfo.k, newObject.realmGet$isChoose());
        builder.K(columnInfo.l, newObject.realmGet$IsTeachingAssignment());
        builder.K(columnInfo.m, newObject.realmGet$typeOption());
        builder.p(columnInfo.n, newObject.realmGet$IsShowClassName());
        // F0 runs only after all ten values are staged, so the row is written from one complete
        // builder.
        builder.F0();
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid proxies print a fixed marker without touching the row. Otherwise the output
        // looks like SubjectClassTeacher =
        // proxy[{SubjectID:3},{SubjectName:null},...,{IsShowClassName:false}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubjectClassTeacher = proxy[");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectName:");
        // The getter is called twice, once for the null test and once for the value. A null cell
        // prints as the text null.
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassID:");
        stringBuilder.append(realmGet$ClassID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EvaluateMethod:");
        stringBuilder.append(realmGet$EvaluateMethod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DisplayName:");
        stringBuilder.append(realmGet$DisplayName() != null ? realmGet$DisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HasPractice:");
        stringBuilder.append(realmGet$HasPractice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChoose:");
        stringBuilder.append(realmGet$isChoose());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsTeachingAssignment:");
        stringBuilder.append(realmGet$IsTeachingAssignment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeOption:");
        stringBuilder.append(realmGet$typeOption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsShowClassName:");
        stringBuilder.append(realmGet$IsShowClassName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    /**
     * Combines the realm path, table name and row index with the usual 17/31 scheme. These are all
     * values that equals also compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for any index below 2^32, such as 5, the result
        // is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same realm path, equal
     * M() results, equal version IDs from each realm's h field, same table name and same row
     * index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A proxy never equals a plain SubjectClassTeacher, because the classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        e1_2 aSubjectClassTeacher = (e1_2) o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aSubjectClassTeacher.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aSubjectClassTeacher.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last, after realm and table already match.
        if (e.g().I() != aSubjectClassTeacher.e.g().I()) return false;

        return true;
    }

    /**
     * Holds one long per column, in the same order as the schema in h(). The getters, setters and
     * copy helpers pass these values as the column argument.
     */
    public static final class a_2 extends ColumnInfo {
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

        public a_2(OsSchemaInfo schemaInfo) {
            // 10 matches the ten fields below and the ten columns declared in h().
            super(10);
            // The table is looked up by the same name h() uses. Each field then receives a(...)
            // for its column name, with that name given twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubjectClassTeacher");
            this.e = a("SubjectID", "SubjectID", objectSchemaInfo);
            this.f = a("SubjectName", "SubjectName", objectSchemaInfo);
            this.g = a("ClassID", "ClassID", objectSchemaInfo);
            this.h = a("EvaluateMethod", "EvaluateMethod", objectSchemaInfo);
            this.i = a("DisplayName", "DisplayName", objectSchemaInfo);
            this.j = a("HasPractice", "HasPractice", objectSchemaInfo);
            this.k = a("isChoose", "isChoose", objectSchemaInfo);
            this.l = a("IsTeachingAssignment", "IsTeachingAssignment", objectSchemaInfo);
            this.m = a("typeOption", "typeOption", objectSchemaInfo);
            this.n = a("IsShowClassName", "IsShowClassName", objectSchemaInfo);
        }

        /**
         * Copies all ten column values from src to dst. Both must be a_2 instances or the casts
         * throw ClassCastException, and a new column must be added here too or dst keeps its old
         * value.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
        }
    }
}
