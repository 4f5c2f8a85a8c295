/*
 * Subject subclass whose property getters and setters read and write columns of a table row
 * instead of fields, using the column keys that nested class a_2 resolves by name from the
 * "Subject" schema. h builds that eight-column schema once into f, and b binds each new instance
 * to the realm, row and column keys that k places in the per-thread context just before
 * construction. Copying into the realm starts at d, which returns objects already in a realm at
 * the same path and otherwise goes through the cache to c; c builds the row with OsObjectBuilder
 * and wraps it via k. j writes a row directly through native table setters and returns its key,
 * and g copies a stored object into a plain Subject down to a depth limit.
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

import vn.com.cyretro.sisap.enties.news.Subject;

@SuppressWarnings("all")
public class w4_2 extends Subject
    implements RealmObjectProxy {

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public void b() {
        // A non-null e means the binding already happened, so a repeat call keeps the first state
        // object and column keys rather than replacing them.
        if (this.e != null) {
            return;
        }

        // BaseRealm.m is the same per-thread context that k fills before it calls the constructor,
        // so this only gets the right realm and row while k's setup is still in place.
        final BaseRealm.RealmContext context = BaseRealm.m.get();
        // The cast needs the context to hold column keys built for Subject; any other ColumnInfo
        // subclass throws ClassCastException here.
        this.d = (w4_2.a_2) context.c();
        this.e = new ProxyState<Subject>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    // Returns the expected schema of the Subject table.
    public static OsObjectSchemaInfo i() {
        return f;
    }

    // Creates the column indices of the Subject table.
    public static w4_2.a_2 e(OsSchemaInfo schemaInfo) {
        // Every call builds a new a_2, resolving all eight column names against the given schema
        // again, so the keys match that schema rather than any earlier one.
        return new w4_2.a_2(schemaInfo);
    }

    // Column indices of the Subject table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Fields e through l hold the keys of FullName, SubjectID, SubjectName, ScoreTypeID,
         * ScoreTypeCode, Score, SchoolYear and SchoolLevel, in that order, as the constructor
         * assigns them; the getters and setters select columns through these.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 8 passed up matches the eight columns resolved below and the eight added in h; a
            // new field has to be added in all three places.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Subject");
            this.e = a("FullName", "FullName", objectSchemaInfo);
            this.f = a("SubjectID", "SubjectID", objectSchemaInfo);
            this.g = a("SubjectName", "SubjectName", objectSchemaInfo);
            this.h = a("ScoreTypeID", "ScoreTypeID", objectSchemaInfo);
            this.i = a("ScoreTypeCode", "ScoreTypeCode", objectSchemaInfo);
            this.j = a("Score", "Score", objectSchemaInfo);
            this.k = a("SchoolYear", "SchoolYear", objectSchemaInfo);
            this.l = a("SchoolLevel", "SchoolLevel", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("cast")
        public final void b(ColumnInfo other, ColumnInfo another) {
            // The first argument is the source and the second the destination; both must be a_2 or
            // the casts throw, and all eight keys are overwritten.
            final w4_2.a_2 src = (w4_2.a_2) other;
            final w4_2.a_2 dst = (w4_2.a_2) another;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    // Expected schema of the Subject table.
    public static final OsObjectSchemaInfo f = h();

    // Builds the expected schema of the Subject table.
    public static OsObjectSchemaInfo h() {
        // The 8 here counts the eight b calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Subject", 8, 0);
        // The last flag is false for the four String columns and true for the four int columns;
        // the String setters below are the ones with a null branch, while the int setters have
        // none.
        builder.b("FullName", RealmFieldType.STRING, false, false, false);
        builder.b("SubjectID", RealmFieldType.INTEGER, false, false, true);
        builder.b("SubjectName", RealmFieldType.STRING, false, false, false);
        builder.b("ScoreTypeID", RealmFieldType.INTEGER, false, false, true);
        builder.b("ScoreTypeCode", RealmFieldType.STRING, false, false, false);
        builder.b("Score", RealmFieldType.STRING, false, false, false);
        builder.b("SchoolYear", RealmFieldType.INTEGER, false, false, true);
        builder.b("SchoolLevel", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    // Column indices used by this proxy.
    public w4_2.a_2 d;
    // State of this managed object.
    public ProxyState<Subject> e;

    public w4_2() {
        // The body dereferences e, so e must already be set when it runs; b is the method that
        // assigns it from the per-thread context.
        e.p();
    }

    // Returns the state of this managed object.
    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public String realmGet$FullName() {
        // Each getter calls e.f().c() before touching the row, then reads the column whose key a_2
        // holds for this property; here d.e is FullName.
        e.f().c();
        return e.g().E(d.e);
    }

    @Override
    public void realmSet$FullName(String value) {
        // Each setter has two paths: when e.i() is true it writes nothing unless e.d() also holds,
        // and then writes through the row's table with the row key from I(); otherwise it calls
        // e.f().c() and writes to the row itself.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            // A null String goes to the null-setting call on either path rather than to the string
            // setter, so the column ends up null instead of holding text.
            if (value == null) {
                row.f().D(d.e, row.I(), true);
                return;
            }
            row.f().E(d.e, row.I(), value, true);
            return;
        }

        e.f().c();
        if (value == null) {
            e.g().n(d.e);
            return;
        }
        e.g().a(d.e, value);
    }

    @Override
    public int realmGet$SubjectID() {
        e.f().c();
        // The stored value comes back as long and the cast keeps only its low 32 bits; a stored
        // 4294967297 would read as 1.
        return (int) e.g().y(d.f);
    }

    @Override
    public void realmSet$SubjectID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            // The int widens to long for the table call, so any int round-trips unchanged through
            // the getter.
            row.f().C(d.f, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.f, value);
    }

    @Override
    public String realmGet$SubjectName() {
        e.f().c();
        return e.g().E(d.g);
    }

    @Override
    public void realmSet$SubjectName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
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
        // Same two-path rule as realmSet$FullName, applied to the SubjectName key d.g.
        e.g().a(d.g, value);
    }

    @Override
    public int realmGet$ScoreTypeID() {
        e.f().c();
        return (int) e.g().y(d.h);
    }

    @Override
    public void realmSet$ScoreTypeID(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.h, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.h, value);
    }

    @Override
    public String realmGet$ScoreTypeCode() {
        e.f().c();
        return e.g().E(d.i);
    }

    @Override
    public void realmSet$ScoreTypeCode(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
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
    public String realmGet$Score() {
        e.f().c();
        return e.g().E(d.j);
    }

    @Override
    public void realmSet$Score(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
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
        // Same pattern for Score at key d.j; a null value clears the column instead of storing
        // text.
        e.g().a(d.j, value);
    }

    @Override
    public int realmGet$SchoolYear() {
        e.f().c();
        return (int) e.g().y(d.k);
    }

    @Override
    public void realmSet$SchoolYear(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.k, row.I(), value, true);
            return;
        }

        e.f().c();
        e.g().l(d.k, value);
    }

    @Override
    public int realmGet$SchoolLevel() {
        e.f().c();
        return (int) e.g().y(d.l);
    }

    @Override
    public void realmSet$SchoolLevel(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.l, row.I(), value, true);
            return;
        }

        e.f().c();
        // Same pattern for SchoolLevel at key d.l, with no null branch because the value is a
        // primitive int.
        e.g().l(d.l, value);
    }

    // Creates a proxy bound to the given row.
    public static w4_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmContext realmContext = BaseRealm.m.get();
        // The context has to be filled before the constructor runs, because b reads realm, row and
        // column keys from it; a() is called on it only once construction has finished.
        realmContext.g(realm, row, realm.H().b(Subject.class), false, Collections.<String>emptyList());
        w4_2 obj = new w4_2();
        realmContext.a();
        return obj;
    }

    // Returns the object itself when it already belongs to this realm, otherwise copies it in.
    public static Subject d(Realm realm, w4_2.a_2 columnInfo, Subject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain Subject instances skip the ownership checks and go straight to
        // the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // When the e fields of the two realms are different references, copying is refused
                // with IllegalArgumentException.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in a realm at the same path is returned as is, with no
                // new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext realmContext = BaseRealm.m.get();
        // A cache hit returns the copy made earlier in the same operation, so a source object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Subject) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an object into the realm as a new row.
    public static Subject c(Realm realm, w4_2.a_2 columnInfo, Subject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // c repeats the cache check because callers may enter it directly without going through d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Subject) cachedRealmObject;
        }

        Table table = realm.Z0(Subject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q0(columnInfo.e, newObject.realmGet$FullName());
        // String properties go through q0 and int properties through K, each keyed by the column
        // key from columnInfo.
        builder.K(columnInfo.f, newObject.realmGet$SubjectID());
        builder.q0(columnInfo.g, newObject.realmGet$SubjectName());
        builder.K(columnInfo.h, newObject.realmGet$ScoreTypeID());
        builder.q0(columnInfo.i, newObject.realmGet$ScoreTypeCode());
        builder.q0(columnInfo.j, newObject.realmGet$Score());
        builder.K(columnInfo.k, newObject.realmGet$SchoolYear());
        builder.K(columnInfo.l, newObject.realmGet$SchoolLevel());

        // Create the underlying object and cache it
        Row row = builder.C0();
        w4_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Inserts an object as a new row and returns its row key.
    public static long j(Realm realm, Subject object, Map<RealmModel, Long> cache) {
        // A non-frozen managed object in a realm at the same path already has a row, so its
        // existing row key is returned and nothing is inserted.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(Subject.class);
        long tableNativePtr = table.getNativePtr();
        w4_2.a_2 columnInfo = (w4_2.a_2) realm.H().b(Subject.class);
        // The new row key is cached before any field is written, so the cache already has the
        // entry while the fields are being filled in.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$FullName = object.realmGet$FullName();
        if (realmGet$FullName != null) {
            // Each String column gets either nativeSetString or nativeSetNull depending on the
            // value, matching the null branches of the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$FullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // The int values of SubjectID, ScoreTypeID, SchoolYear and SchoolLevel widen to long for
        // nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$SubjectID(), false);
        String realmGet$SubjectName = object.realmGet$SubjectName();
        if (realmGet$SubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$SubjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$ScoreTypeID(), false);
        String realmGet$ScoreTypeCode = object.realmGet$ScoreTypeCode();
        if (realmGet$ScoreTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$ScoreTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$Score = object.realmGet$Score();
        if (realmGet$Score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$Score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$SchoolYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$SchoolLevel(), false);
        return rowIndex;
    }

    // Creates an unmanaged copy of the object, reusing cached copies.
    public static Subject g(Subject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 an object at depth 0 is copied but one at depth 1 returns null; a null
        // input returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached.
        // If minDepth of the cache is greater than currentDepth, then we have to update the cache object anyway
        // so it has the "newest" data.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Subject unmanagedObject;
        if (cachedObject != null) {
            // A cached copy reached at the same or a deeper depth is returned untouched. If it was
            // cached at depth 2 and is now reached at depth 1, then 1 >= 2 fails, so the same copy
            // is reused, its depth becomes 1 and all fields are copied again.
            if (currentDepth >= cachedObject.a) {
                @SuppressWarnings("unchecked")
                Subject unmanagedCopy = (Subject) cachedObject.b;
                return unmanagedCopy;
            } else {
                unmanagedObject = (Subject) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // The fresh copy goes into the cache before its fields are filled, so any later lookup
            // of the same source during this copy finds it.
            unmanagedObject = new Subject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Add all non-"object reference" fields
        unmanagedObject.realmSet$FullName(realmObject.realmGet$FullName());
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        unmanagedObject.realmSet$ScoreTypeID(realmObject.realmGet$ScoreTypeID());
        unmanagedObject.realmSet$ScoreTypeCode(realmObject.realmGet$ScoreTypeCode());
        unmanagedObject.realmSet$Score(realmObject.realmGet$Score());
        unmanagedObject.realmSet$SchoolYear(realmObject.realmGet$SchoolYear());
        unmanagedObject.realmSet$SchoolLevel(realmObject.realmGet$SchoolLevel());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Subject = proxy[");
        stringBuilder.append("{FullName:");
        // Null Strings print as null; output looks like Subject =
        // proxy[{FullName:null},{SubjectID:3},...] with each property in braces, separated by
        // commas.
        stringBuilder.append(realmGet$FullName() != null ? realmGet$FullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectName:");
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ScoreTypeID:");
        stringBuilder.append(realmGet$ScoreTypeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ScoreTypeCode:");
        stringBuilder.append(realmGet$ScoreTypeCode() != null ? realmGet$ScoreTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Score:");
        stringBuilder.append(realmGet$Score() != null ? realmGet$Score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SchoolYear:");
        stringBuilder.append(realmGet$SchoolYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SchoolLevel:");
        stringBuilder.append(realmGet$SchoolLevel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name from p() and the row key, with null
        // names contributing 0.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits of the row key into the low bits by XOR makes both halves
        // count; a row key of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of exactly this proxy class can be equal; a plain Subject with the
        // same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        w4_2 aSubject = (w4_2)o;

        String path = e.f().getPath();
        String otherPath = aSubject.e.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.g().f().p();
        String otherTableName = aSubject.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path, table name and row key are also what hashCode uses, so any two objects
        // that get past these checks have the same hash.
        if (e.g().I() != aSubject.e.g().I()) return false;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aSubject.e.f();
        // The values from M() and from h.getVersionID() must match as well; hashCode leaves them
        // out, which is consistent because these checks can only narrow equality further.
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;
        return true;
    }
}
