/*
 * Lets an Attendance object live as a row of the six-column "Attendance" table, with each getter
 * and setter going straight to that row through the column keys in d and the state in e. The
 * schema is built once by h() into f, and e(...) turns a schema into an a_2 holding the six column
 * keys that every other path uses. Objects enter the realm either as a raw row (j), or as a
 * managed proxy (d, which falls back to c, which wraps the new row with k). g goes the other way
 * and makes plain unmanaged copies. Each copy path takes a cache map keyed by source object, so
 * one source object yields at most one row or copy per call chain.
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

import vn.com.cyretro.sisap.enties.study.Attendance;

public class o7_2 extends Attendance
        implements RealmObjectProxy {

    /**
     * Column keys for the six fields; every accessor indexes the row with them, so d must be set
     * by b() before any getter or setter runs.
     */
    public a_2 d;
    public ProxyState<Attendance> e;

    // Writes the object into a new row of the Attendance table and returns the row key
    @SuppressWarnings("unused")
    public static long j(Realm realm, Attendance object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm with the same path already has a row, so its key from I() is
        // returned and nothing is written; frozen objects and proxies of other paths still get a
        // fresh row.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(Attendance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(Attendance.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so the caller's map already holds
        // the key even while the column values are still being filled in.
        cache.put(object, rowIndex);
        // Each nullable String column takes the null branch when the value is null. A null
        // TypeName, for example, gives nativeSetNull on column g and not an empty string.
        String realmGet$StudentID = object.realmGet$StudentID();
        if (realmGet$StudentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$StudentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // CommentType is a primitive int, so it has no null branch and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$CommentType(), false);
        String realmGet$TypeName = object.realmGet$TypeName();
        if (realmGet$TypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$TypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CommentTypeName = object.realmGet$CommentTypeName();
        if (realmGet$CommentTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CommentTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    public o7_2() {
        e.p();
    }

    @SuppressWarnings("cast")
    @Override
    public void b() {
        // Once e is set the method returns at once, so a second call keeps the first d and e and
        // cannot rebind the proxy to another row.
        if (e != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.m.get();
        // d and e are both filled from the same context object, so the column keys and the row
        // always come from one source.
        d = (a_2) realmObjectContext.c();
        e = new ProxyState<>(this);
        e.r(realmObjectContext.e());
        e.s(realmObjectContext.f());
        e.o(realmObjectContext.b());
        e.q(realmObjectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$StudentID() {
        // Every getter calls c() on the realm from e.f() before reading from e.g(), so no column
        // is read without that call going first.
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CommentType() {
        e.f().c();
        // The value from y() is narrowed to int, so only its low 32 bits are returned.
        return (int) e.g().y(d.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$TypeName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.g);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CommentTypeName() {
        e.f().c();
        return (java.lang.String) e.g().E(d.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$createDate() {
        e.f().c();
        return (java.lang.String) e.g().E(d.i);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        e.f().c();
        return (java.lang.String) e.g().E(d.j);
    }

    @Override
    public void realmSet$StudentID(String value) {
        // Writes take one of two paths, chosen by e.i(). On the first path the method returns
        // without writing when e.d() is false, and otherwise it writes through the row's table
        // using the row key I(). On the second path it calls c() on the realm and then writes
        // through the row itself.
        if (e.i()) {
            if (!e.d())
                return;
            Row row = e.g();
            // Null goes through D on the table path and n on the row path, so clearing a field
            // never stores an empty string.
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

    @Override
    public void realmSet$CommentType(int value) {
        if (e.i()) {
            if (!e.d())
                return;
            Row row = e.g();
            // No null check is needed here because the parameter is a primitive int.
            row.f().C(d.f, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.f, value);
        }
    }

    @Override
    public void realmSet$TypeName(String value) {
        if (e.i()) {
            if (!e.d())
                return;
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

    @Override
    public void realmSet$CommentTypeName(String value) {
        if (e.i()) {
            if (!e.d())
                return;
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

    @Override
    public void realmSet$createDate(String value) {
        if (e.i()) {
            if (!e.d())
                return;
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

    @Override
    public void realmSet$type(String value) {
        if (e.i()) {
            if (!e.d())
                return;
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

    // Builds the expected schema of the Attendance table
    public static OsObjectSchemaInfo h() {
        // The 6 given to the builder matches the six b(...) calls below; a field added here must
        // also be counted there.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attendance", 6, 0);
        builder.b("StudentID", RealmFieldType.STRING, false, false, false);
        // CommentType is the only field whose last flag is true. It is also the only field read
        // and written as a primitive int with no null branch.
        builder.b("CommentType", RealmFieldType.INTEGER, false, false, true);
        builder.b("TypeName", RealmFieldType.STRING, false, false, false);
        builder.b("CommentTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("createDate", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        // Returns the instance built once when the class was loaded, so repeated calls share one
        // schema object and do not rebuild it.
        return f;
    }

    // Column keys of the Attendance table
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 passed to super matches the six column keys looked up below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Attendance");
            // a(...) looks each field up in the "Attendance" object schema, so the schema from h()
            // must have been registered under that name first.
            this.e = this.a("StudentID", "StudentID", objectSchemaInfo);
            this.f = this.a("CommentType", "CommentType", objectSchemaInfo);
            this.g = this.a("TypeName", "TypeName", objectSchemaInfo);
            this.h = this.a("CommentTypeName", "CommentTypeName", objectSchemaInfo);
            this.i = this.a("createDate", "createDate", objectSchemaInfo);
            this.j = this.a("type", "type", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing any other ColumnInfo subtype throws
            // ClassCastException. All six keys are copied, so dst ends up matching src.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    // Creates a proxy bound to the given row
    @SuppressWarnings("cast")
    public static o7_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The context must hold the realm, the row and the column info before new o7_2() runs. a()
        // is called on it only after construction, once the proxy has been built from it.
        objectContext.g(realm, row, realm.H().b(Attendance.class), false, Collections.<String> emptyList());
        o7_2 obj = new o7_2();
        objectContext.a();
        return obj;
    }

    // Returns the object itself if it already belongs to this realm, else a managed copy
    public static Attendance d(Realm realm, a_2 columnInfo, Attendance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm realm2 = ((RealmObjectProxy) object).a().f();
            // Objects owned by a realm with a different e value are rejected with
            // IllegalArgumentException. This check runs before the path check, so it applies even
            // when both realms share a path.
            if (realm2.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy whose realm has the same path is returned unchanged, with no copy made. One
            // from another path falls through and is copied.
            if (realm2.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A source object already copied during this call chain returns its earlier copy, so the
        // same source seen twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attendance) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates an unmanaged copy of the object
    public static Attendance g(Attendance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Anything deeper than maxDepth gives null. For example, with maxDepth 2 a call at
        // currentDepth 3 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attendance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Attendance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at a shallower or equal depth is reused as it is. If it was
            // cached at depth 1 and is reached again at depth 2, 2 >= 1 returns it. If it is
            // reached again at depth 0, its fields are copied again and its recorded depth drops
            // to 0.
            if (currentDepth >= cachedObject.a) {
                return (Attendance) cachedObject.b;
            }
            unmanagedObject = (Attendance) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Values are read through the source's getters, so a managed source is read from its row
        // and an unmanaged one from its own fields.
        unmanagedObject.realmSet$StudentID(realmObject.realmGet$StudentID());
        unmanagedObject.realmSet$CommentType(realmObject.realmGet$CommentType());
        unmanagedObject.realmSet$TypeName(realmObject.realmGet$TypeName());
        unmanagedObject.realmSet$CommentTypeName(realmObject.realmGet$CommentTypeName());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();
        // The standard 17/31 mix over realm path, table name and row key. A null path or name adds
        // 0. The row key is folded by XOR of its high and low halves, so for key 5 the term is 5 ^
        // 0 = 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so an unmanaged Attendance is never equal to a proxy even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        o7_2 aAttendance = (o7_2)o;
        BaseRealm otherRealm = aAttendance.e.f();
        BaseRealm thisRealm = e.f();
        String otherRealmName = otherRealm.getPath();
        String thisRealmName = thisRealm.getPath();
        // Two proxies are equal only when all of these match in turn: realm path, the M() result,
        // the version ID of h, the table name, and the row key I().
        if (otherRealmName != null ? !otherRealmName.equals(thisRealmName) : thisRealmName != null) return false;
        if (otherRealm.M() != thisRealm.M()) return false;
        if (!otherRealm.h.getVersionID().equals(thisRealm.h.getVersionID())) return false;
        String tableName = e.g().f().p();
        String otherTableName = aAttendance.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (e.g().I() != aAttendance.e.g().I()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object failing RealmObject.isValid returns "Invalid object" before any getter runs,
        // so no column read is tried on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Attendance = proxy[");
        stringBuilder.append("{StudentID:");
        // Null strings print as the text "null", giving output such as "Attendance =
        // proxy[{StudentID:null},{CommentType:0},...]". Each non-null string field is read twice.
        stringBuilder.append(realmGet$StudentID() != null ? realmGet$StudentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentType:");
        stringBuilder.append(realmGet$CommentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeName:");
        stringBuilder.append(realmGet$TypeName() != null ? realmGet$TypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentTypeName:");
        stringBuilder.append(realmGet$CommentTypeName() != null ? realmGet$CommentTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Creates a new managed object holding the values of the given one
    public static Attendance c(Realm realm, a_2 columnInfo, Attendance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked first, so an object already copied in this call chain returns that
        // copy and no second row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attendance) cachedRealmObject;
        }

        Table table = realm.Z0(Attendance.class);
        // The six values are staged in the builder in column order. The row is only created when
        // C0() runs, and flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q0(columnInfo.e, newObject.realmGet$StudentID());
        builder.K(columnInfo.f, newObject.realmGet$CommentType());
        builder.q0(columnInfo.g, newObject.realmGet$TypeName());
        builder.q0(columnInfo.h, newObject.realmGet$CommentTypeName());
        builder.q0(columnInfo.i, newObject.realmGet$createDate());
        builder.q0(columnInfo.j, newObject.realmGet$type());

        o7_2 realmObjectCopy = k(realm, builder.C0());
        // The new proxy is cached under the source object, so later references to the same object
        // in this chain reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys from the given schema on every call; nothing is cached here.
        return new a_2(schemaInfo);
    }

    /**
     * Runs h() when the class loads, so i() always returns this single schema instance.
     */
    public static final OsObjectSchemaInfo f = h();

}
