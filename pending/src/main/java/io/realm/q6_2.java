/*
 * Backs the AwardAndDiscipline model with a row in a Realm table. Static methods build the table's
 * schema (h), resolve its column keys (a_2), copy an unmanaged object into a new row (d, then c),
 * write one straight through the native table (j), and copy a managed one back out (g). k creates
 * proxy instances: it loads the shared object context before construction so that b can copy the
 * column keys into d and the context's values into the ProxyState e. Every field getter and setter
 * then reads or writes the row through the column keys in d, and hashCode and equals are derived
 * from that row's Realm path, table name and row key.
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

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;

public class q6_2 extends AwardAndDiscipline implements RealmObjectProxy {
    // Expected schema of the AwardAndDiscipline table
    public static final OsObjectSchemaInfo f = h();

    // Column keys of this object's table
    public a_2 d;
    // Realm, row and construction state of this managed object
    public ProxyState<AwardAndDiscipline> e;


    public q6_2() {
        e.p();
    }


    /**
     * Wraps an existing row in a new proxy. The context from BaseRealm.m is filled with the realm,
     * the row and this model's column info before the constructor runs, and a() is called on it
     * only afterwards, because b() reads those same values back out of that context.
     */
    public static q6_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(AwardAndDiscipline.class), false, Collections.<String>emptyList());
        q6_2 obj = new q6_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a non-frozen proxy whose Realm has the same path
     * and an equal e value. It rejects a proxy whose Realm has an unequal e, and otherwise reuses
     * a copy from cache or makes one with c. The update flag is only passed along.
     */
    public static AwardAndDiscipline d(Realm realm, a_2 columnInfo,
                                       AwardAndDiscipline object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                // The e check comes before the path check, so a proxy whose Realm has an unequal e
                // always throws, even if its path matches.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (AwardAndDiscipline) cachedRealmObject
                : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject's five field values into a new row through OsObjectBuilder and returns the
     * proxy for that row. The cache is checked first so that an object met twice in one copy pass
     * maps to a single row. The new proxy is stored under newObject right after creation for the
     * same reason.
     */
    public static AwardAndDiscipline c(Realm realm, a_2 columnInfo,
                                       AwardAndDiscipline newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (AwardAndDiscipline) realmObject;
        }

        Table table = realm.Z0(AwardAndDiscipline.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        // The three string columns are set with q0 and the two int columns with K, each addressed
        // by its key from columnInfo.
        builder.q0(columnInfo.e, newObject.realmGet$DecisionDate());
        builder.q0(columnInfo.f, newObject.realmGet$DecisionNumber());


        builder.q0(columnInfo.g, newObject.realmGet$Description());

        builder.K(columnInfo.h, newObject.realmGet$THSchoolAwardType());


        builder.K(columnInfo.i, newObject.realmGet$Type());


        // k wraps the Row returned by C0 in a new proxy.
        q6_2 realmObjectCopy = k(realm, builder.C0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }


    /**
     * Writes object straight into a new native row and returns its row key without creating a
     * proxy. A non-frozen proxy already in a Realm with the same path is not copied; its own row
     * key is returned instead. The cache maps the object to the new row key before any field is
     * written.
     */
    public static long j(Realm realm, AwardAndDiscipline object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(AwardAndDiscipline.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(AwardAndDiscipline.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // For each nullable string, a null Java value becomes nativeSetNull and any other value
        // becomes nativeSetString on the same column and row.
        String realmGet$DecisionDate = object.realmGet$DecisionDate();
        if (realmGet$DecisionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$DecisionDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$DecisionNumber = object.realmGet$DecisionNumber();
        if (realmGet$DecisionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$DecisionNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$Description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // The two int columns need no null branch because their getters return primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$THSchoolAwardType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$Type(), false);
        return rowIndex;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }


    // Column keys of the AwardAndDiscipline table
    public static final class a_2 extends ColumnInfo {
        /**
         * Keys for DecisionDate, DecisionNumber, Description, THSchoolAwardType and Type, in that
         * order.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * The 5 passed to super matches the five columns looked up below. Each key is obtained by
         * calling a with the column's name and the AwardAndDiscipline entry of schemaInfo.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AwardAndDiscipline");
            this.e = a("DecisionDate", "DecisionDate", objectSchemaInfo);
            this.f = a("DecisionNumber", "DecisionNumber", objectSchemaInfo);
            this.g = a("Description", "Description", objectSchemaInfo);
            this.h = a("THSchoolAwardType", "THSchoolAwardType", objectSchemaInfo);
            this.i = a("Type", "Type", objectSchemaInfo);
        }


        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
        }
    }


    /**
     * The 5 given to the Builder matches the five properties added below. The string and integer
     * columns differ only in the final flag, which is set just for the two INTEGER columns.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AwardAndDiscipline", 5, 0);
        builder.b("DecisionDate", RealmFieldType.STRING, false, false, false);
        builder.b("DecisionNumber", RealmFieldType.STRING, false, false, false);
        builder.b("Description", RealmFieldType.STRING, false, false, false);
        builder.b("THSchoolAwardType", RealmFieldType.INTEGER, false, false, true);
        builder.b("Type", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }


    /**
     * Builds an unmanaged copy of realmObject, returning null for a null input or past maxDepth.
     * The cache keeps the shallowest depth at which each object was reached. If the cached depth
     * is 2 and this call is at depth 3, the cached copy is returned as is. At depth 1, the same
     * copy is refilled and its depth lowered to 1.
     */
    public static AwardAndDiscipline g(AwardAndDiscipline realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AwardAndDiscipline unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AwardAndDiscipline();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (AwardAndDiscipline) cachedObject.b;
            }
            unmanagedObject = (AwardAndDiscipline) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$DecisionDate(realmObject.realmGet$DecisionDate());
        unmanagedObject.realmSet$DecisionNumber(realmObject.realmGet$DecisionNumber());
        unmanagedObject.realmSet$Description(realmObject.realmGet$Description());
        unmanagedObject.realmSet$THSchoolAwardType(realmObject.realmGet$THSchoolAwardType());
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        this.d = (a_2) objectContext.c();
        this.e = new ProxyState<AwardAndDiscipline>(this);
        e.r(objectContext.e());
        e.s(objectContext.f());
        e.o(objectContext.b());
        e.q(objectContext.d());
    }


    @Override
    public String realmGet$DecisionDate() {
        e.f().c();
        return e.g().E(d.e);
    }

    @Override
    public String realmGet$DecisionNumber() {
        e.f().c();
        return e.g().E(d.f);
    }

    @Override
    public String realmGet$Description() {
        e.f().c();
        return e.g().E(d.g);
    }

    @Override
    public int realmGet$THSchoolAwardType() {
        e.f().c();
        return (int) e.g().y(d.h);
    }

    @Override
    public int realmGet$Type() {
        e.f().c();
        return (int) e.g().y(d.i);
    }

    @Override
    public void realmSet$DecisionDate(String value) {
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
                return;
            }
            e.g().a(d.e, value);
        }
    }

    @Override
    public void realmSet$DecisionNumber(String value) {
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
                return;
            }
            e.g().a(d.f, value);
        }
    }

    @Override
    public void realmSet$Description(String value) {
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
                return;
            }
            e.g().a(d.g, value);
        }
    }

    @Override
    public void realmSet$THSchoolAwardType(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.h, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.h, value);
        }
    }

    @Override
    public void realmSet$Type(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.i, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.i, value);
        }
    }


    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AwardAndDiscipline = proxy[");
        stringBuilder.append("{DecisionDate:");
        stringBuilder.append(realmGet$DecisionDate() != null ? realmGet$DecisionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DecisionNumber:");
        stringBuilder.append(realmGet$DecisionNumber() != null ? realmGet$DecisionNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(realmGet$Description() != null ? realmGet$Description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THSchoolAwardType:");
        stringBuilder.append(realmGet$THSchoolAwardType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        q6_2 aAwardAndDiscipline = (q6_2) o;

        final BaseRealm realm = e.f();
        final BaseRealm otherRealm = aAwardAndDiscipline.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aAwardAndDiscipline.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aAwardAndDiscipline.e.g().I()) return false;

        return true;
    }
}
