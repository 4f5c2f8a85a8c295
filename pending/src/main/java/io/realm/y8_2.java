/*
 * Wraps a stored EvaluateSubjectTH row so that its four fields (SubjectID, SubjectName, Score and
 * Rating) are read and written through column keys instead of Java fields. k builds a proxy while
 * a shared BaseRealm context holds the realm, the row and the column info. b copies that context
 * into the proxy state e and the column keys d, which every getter and setter uses. d and c copy a
 * plain object into the realm through an OsObjectBuilder, g copies a stored object back out up to
 * a depth limit, and j inserts a row by writing native column values directly. The schema built by
 * h and the keys looked up in a_2 must name the same four properties.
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

import vn.com.cyretro.sisap.enties.syntheticevalua.EvaluateSubjectTH;

public class y8_2 extends EvaluateSubjectTH implements RealmObjectProxy {

    /**
     * Built once when the class loads, so every call to i returns this same schema description.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Column keys for this proxy, filled by b from the shared context; each getter and setter
     * picks its column through them.
     */
    public a_2 d;
    /**
     * Proxy state holding the realm and row; b creates it at most once, since it returns early
     * when e is already set.
     */
    public ProxyState<EvaluateSubjectTH> e;

    public y8_2() {
        e.p();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Fills the shared context with the realm, the row, the column info for EvaluateSubjectTH and
     * an empty list, constructs the proxy, then calls context.a(); b reads this same context
     * object, so the state it builds comes from the values set here.
     */
    public static y8_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(realm, row, 
            realm.H().b(EvaluateSubjectTH.class), 
            false, Collections.emptyList());
        y8_2 proxy = new y8_2();
        context.a();
        return proxy;
    }

    public static EvaluateSubjectTH d(Realm realm, a_2 columnInfo, EvaluateSubjectTH object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and is attached to a realm is checked first: one whose realm
        // has a different e from this realm is rejected, and one whose realm has the same path is
        // returned unchanged, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                &&((RealmObjectProxy)object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        } BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // Any other object is looked up in cache first, so an object already copied earlier in the
        // same call returns that copy instead of creating a second row.
        RealmObjectProxy obj = cache.get(object);
        return (obj != null) ? (EvaluateSubjectTH) obj : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four field values of object into a new row through an OsObjectBuilder, wraps the
     * row with k and records the copy in cache under the source object.
     */
    public static EvaluateSubjectTH c(Realm realm, a_2 columnInfo, EvaluateSubjectTH object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (EvaluateSubjectTH) obj;
        }

        Table table = realm.Z0(EvaluateSubjectTH.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, object.realmGet$SubjectID());
        builder.q0(columnInfo.f, object.realmGet$SubjectName());
        builder.q0(columnInfo.g, object.realmGet$Score());
        builder.K(columnInfo.h, object.realmGet$Rating());

        y8_2 realmObjectCopy = k(realm, builder.C0());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies a stored object into a plain EvaluateSubjectTH, returning null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache maps each source object to its copy and the
     * depth at which the copy was made, so a shared object is copied only once per call tree.
     */
    public static EvaluateSubjectTH g(EvaluateSubjectTH realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EvaluateSubjectTH unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EvaluateSubjectTH();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a lower depth is returned as is, and one cached deeper
            // is refreshed and its depth lowered. For example, an object cached at depth 2 and
            // reached again at depth 1 fails 1 >= 2, so its depth becomes 1 and its fields are
            // copied again.
            if (currentDepth >= cachedObject.a) {
                return (EvaluateSubjectTH)cachedObject.b;
            }
            unmanagedObject = (EvaluateSubjectTH) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        unmanagedObject.realmSet$Score(realmObject.realmGet$Score());
        unmanagedObject.realmSet$Rating(realmObject.realmGet$Rating());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For SubjectID 3, no name, Score "8" and Rating 1 this yields EvaluateSubjectTH =
        // proxy[{SubjectID:3},{SubjectName:null},{Score:8},{Rating:1}]; an unset String field
        // prints the text null, while the int fields print directly.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvaluateSubjectTH = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("SubjectID");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("SubjectName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Score");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$Score() != null ? realmGet$Score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("Rating");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$Rating());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        d = (a_2) context.c();
        e = new ProxyState<EvaluateSubjectTH>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    public int realmGet$SubjectID() {
        // e.f().c() runs on the realm before each direct read or write of the row, in every getter
        // and setter.
        e.f().c();
        return (int) e.g().y(d.e);
    }

    @Override
    public void realmSet$SubjectID(int value) {
        // When e.i() is true, the value goes through the row's table, using the row key from I()
        // and a true final flag, and nothing is written at all if e.d() is false; otherwise
        // e.f().c() runs first and the row is set directly.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.e, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.e, value);
    }

    @Override
    public String realmGet$SubjectName() {
        e.f().c();
        return e.g().E(d.f);
    }

    @Override
    public void realmSet$SubjectName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            // A null value is written with D on the table path and with n on the direct path,
            // rather than with E or a.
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
            return;
        }
        e.g().a(d.f, value);
    }

    @Override
    public String realmGet$Score() {
        e.f().c();
        return e.g().E(d.g);
    }

    @Override
    public void realmSet$Score(String value) {
        // Same null handling as realmSet$SubjectName, applied to the Score column key d.g.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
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
            return;
        }
        e.g().a(d.g, value);
    }

    @Override
    public int realmGet$Rating() {
        e.f().c();
        return (int) e.g().y(d.h);
    }

    @Override
    public void realmSet$Rating(int value) {
        // Same pattern as realmSet$SubjectID, applied to the Rating column key d.h.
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

    public static OsObjectSchemaInfo h() {
        // Declares the four properties named by the count 4. The last flag is true for the two int
        // columns and false for the two String columns, and the names must match the ones that a_2
        // looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EvaluateSubjectTH", 4, 0);
        builder.b("SubjectID", RealmFieldType.INTEGER, false, false, true);
        builder.b("SubjectName", RealmFieldType.STRING, false, false, false);
        builder.b("Score", RealmFieldType.STRING, false, false, false);
        builder.b("Rating", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Each call builds a fresh a_2, which looks up the four column keys in schemaInfo.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Inserts object as a new row and returns its key. A proxy that is not frozen and is attached
     * to a realm at the same path is not copied; its existing row key is returned instead.
     */
    public static long j(Realm realm, EvaluateSubjectTH object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            &&((RealmObjectProxy)object).a().f() != null
            && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(EvaluateSubjectTH.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(EvaluateSubjectTH.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached under the source object before any column is written.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$SubjectID(), false);
        String realmGet$SubjectName = object.realmGet$SubjectName();
        // A null String is stored with nativeSetNull and a non-null one with nativeSetString;
        // every write here passes false as its final flag.
        if (realmGet$SubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$SubjectName, false);
        } else {
			Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$Score = object.realmGet$Score();
        if (realmGet$Score != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$Score, false);
        } else {
			Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$Rating(), false);
        return objKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        y8_2 aEvaluateSubjectTH = (y8_2)o;
        BaseRealm otherBaseRealm = aEvaluateSubjectTH.e.f();
        BaseRealm baseRealm = e.f();
        String path1 = baseRealm.getPath();
        String path2 = otherBaseRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (baseRealm.M() != otherBaseRealm.M()) {
            return false;
        }
        if (!baseRealm.h.getVersionID().equals(otherBaseRealm.h.getVersionID())) {
            return false;
        }
        String tableName = e.g().f().p();
        String otherTableName = aEvaluateSubjectTH.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aEvaluateSubjectTH.e.g().I()) return false;

        return true;
    }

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
     * Holds one column key per property: e for SubjectID, f for SubjectName, g for Score and h for
     * Rating.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            // Each key is looked up by property name in the EvaluateSubjectTH schema, so renaming
            // a property in h needs the same name here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EvaluateSubjectTH");
            this.e = a("SubjectID", "SubjectID", objectSchemaInfo);
            this.f = a("SubjectName", "SubjectName", objectSchemaInfo);
            this.g = a("Score", "Score", objectSchemaInfo);
            this.h = a("Rating", "Rating", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }
}
