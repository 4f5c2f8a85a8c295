/*
 * Maps ActiveAndCommentDay objects onto a Realm table with three columns: the string primary key
 * dateId, the planByGroups list of ActivityPlanByGroup links, and the date column. Instance
 * accessors read and write the backing row through the ProxyState in e, using column keys resolved
 * by a_2 and held in d. The static d either returns an object already in this Realm or copies it
 * in: when update is set and a row with the same dateId exists, l overwrites that row; otherwise c
 * builds a new one. j writes an object and returns its row key without making a proxy, and g makes
 * an unmanaged copy limited to a maximum depth. The cache maps passed through these recursive
 * calls make each source object be written once, so shared or cyclic links end up pointing at the
 * same row.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;

/**
 * Realm object proxy that gives access to ActiveAndCommentDay objects stored in a Realm.
 */
public class u5_2 extends ActiveAndCommentDay
    implements RealmObjectProxy {

    /**
     * Holds the column key of each property, looked up by name in the ActiveAndCommentDay schema:
     * e is dateId, f is planByGroups, g is date. The 3 passed to super is the number of columns
     * tracked.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ActiveAndCommentDay");
            this.e = a("dateId", "dateId", objectSchemaInfo);
            this.f = a("planByGroups", "planByGroups", objectSchemaInfo);
            this.g = a("date", "date", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from the first argument into the second; both must be a_2
         * or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo other2) {
            final u5_2.a_2 src = (u5_2.a_2) other;
            final u5_2.a_2 dst = (u5_2.a_2) other2;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by i().
     */
    public static final OsObjectSchemaInfo g = h();

    /**
     * d holds the column keys and e the per-object ProxyState; b() fills both. f caches the
     * planByGroups wrapper so repeated reads share one RealmList.
     */
    public u5_2.a_2 d;
    public ProxyState<ActiveAndCommentDay> e;
    public RealmList<ActivityPlanByGroup> f;

    public u5_2() {
        e.p();
    }

    /**
     * Runs only once per proxy, since e is non-null after the first call. It takes the column info
     * and the other state from the thread-local context in BaseRealm.m, so a proxy has to be
     * constructed while that context is set, as k and d do.
     */
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.e_2 context = BaseRealm.m.get();
        d = (u5_2.a_2) context.c();
        e = new ProxyState<ActiveAndCommentDay>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    public String realmGet$dateId() {
        e.f().c();
        return e.g().E(d.e);
    }

    @Override
    public RealmList<ActivityPlanByGroup> realmGet$planByGroups() {
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // The first read wraps the row's link list for column d.f in a RealmList and keeps it
            // in f, so later calls and toString get the same instance.
            OsList osList = e.g().z(d.f);
            f = new RealmList<ActivityPlanByGroup>(ActivityPlanByGroup.class, osList, e.f());
            return f;
        }
    }

    @Override
    public Date realmGet$date() {
        e.f().c();
        // The date column may hold null, so it is tested before A is called to read a Date.
        if (e.g().m(d.g)) {
            return null;
        }
        return e.g().A(d.g);
    }

    @Override
    public void realmSet$dateId(String value) {
        if (e.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key property.  We can't change primary key values.
        e.f().c();
        // Outside the e.i() branch, any assignment to the primary key throws, even one that
        // repeats the current value.
        throw new RealmException("Primary key field 'dateId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$planByGroups(RealmList<ActivityPlanByGroup> value) {
        // Inside the e.i() branch the call returns without writing when e.d() is false, or when
        // e.e() names planByGroups.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            if (e.e().contains("planByGroups")) {
                return;
            }
            // When the list is not s(), a new list replaces it: null items and items already
            // managed are kept as they are, and each remaining item is swapped for what realm.M0
            // returns for it.
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<ActivityPlanByGroup> original = value;
                value = new RealmList<ActivityPlanByGroup>();
                for (ActivityPlanByGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        e.f().c();
        OsList links = e.g().z(d.f);
        // For lists of the same length, each slot is overwritten in place with E. Otherwise the
        // list is reset with w and every element is appended with h. Example: three new items
        // against a stored list of three give E at 0, 1 and 2. Against a stored list of two they
        // give w followed by three h calls. A null value with a non-empty stored list gets w and
        // then returns.
        if (value != null && value.size() == links.G()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityPlanByGroup linkedObject = value.get(i);
                e.c(linkedObject);
                // Each element must be a RealmObjectProxy, because its row key is read from its
                // own ProxyState. e.c is called on it first.
                links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            links.w();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityPlanByGroup linkedObject = value.get(i);
                e.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public void realmSet$date(Date value) {
        // In the e.i() branch the value is written straight to the row's table with the trailing
        // flag true. A null value goes through D and any other value through y. Outside that
        // branch, n clears the column and t stores the Date.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
                return;
            }
            row.f().y(d.g, row.I(), value, true);
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.g);
            return;
        }
        e.g().t(d.g, value);
    }

    public static OsObjectSchemaInfo h() {
        // Declares the three properties in the order dateId, planByGroups, date. Only dateId is
        // declared with its first flag set, and planByGroups is linked to the ActivityPlanByGroup
        // class.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("ActiveAndCommentDay", 3, 0);
        builder.b("dateId", RealmFieldType.STRING, true, false, false);
        builder.a("planByGroups", RealmFieldType.LIST, "ActivityPlanByGroup");
        builder.b("date", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    /**
     * Returns a new a_2 each call, resolving the column keys against the given schema.
     */
    public static u5_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new u5_2.a_2(schemaInfo);
    }

    public static ActiveAndCommentDay d(Realm realm, u5_2.a_2 columnInfo, ActiveAndCommentDay object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones. A live proxy whose
        // BaseRealm has a different e value than this Realm is rejected. A proxy with the same
        // path is returned unchanged, so copying an object into its own Realm makes no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                BaseRealm thisRealm = realm;
                if (otherRealm.e != thisRealm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(thisRealm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.e_2 objectContext = BaseRealm.m.get();
        // A source object already in the cache was written earlier in this same recursive copy, so
        // its earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActiveAndCommentDay) cachedRealmObject;
        }

        u5_2 realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by dateId, using d for a null key and e for a
        // string. Example: dateId "x" with no matching row gives -1, so canUpdate turns false and
        // c inserts a new row, still receiving update=true so that linked items can update theirs.
        if (canUpdate) {
            Table table = realm.Z0(ActiveAndCommentDay.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$dateId();
            long objKey;
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, value);
            }
            if (objKey != -1L) {
                try {
                    // The context is filled so the new u5_2 picks up this row in b(). The finally
                    // block makes context.a() run even if construction throws.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new u5_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return l(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row. The proxy is cached before the links are added, so a linked item that
     * points back to newObject finds this copy in the cache instead of recursing forever.
     */
    public static ActiveAndCommentDay c(Realm realm, u5_2.a_2 columnInfo, ActiveAndCommentDay newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActiveAndCommentDay) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.Z0(ActiveAndCommentDay.class), flags);

        // Add all non-"object reference" fields
        builder.q0(columnInfo.e, newObject.realmGet$dateId());

        // Only scalar fields go through the builder; C0 then creates the row and k wraps it.
        builder.x(columnInfo.g, newObject.realmGet$date());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.C0();
        u5_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ActivityPlanByGroup> planByGroupsList = newObject.realmGet$planByGroups();
        // A null source list leaves the new row's list as C0 created it. Otherwise the managed
        // list is cleared and refilled in order, using cached copies where present and w5_2.d
        // results for the others.
        if (planByGroupsList != null) {
            RealmList<ActivityPlanByGroup> planByGroupsManagedList = realmObjectCopy.realmGet$planByGroups();
            planByGroupsManagedList.clear();
            for (int i = 0; i < planByGroupsList.size(); i++) {
                ActivityPlanByGroup planByGroupsItem = planByGroupsList.get(i);
                ActivityPlanByGroup cache1 = (ActivityPlanByGroup) cache.get(planByGroupsItem);
                if (cache1 != null) {
                    planByGroupsManagedList.add(cache1);
                } else {
                    planByGroupsManagedList.add(w5_2.d(realm, (w5_2.a_2) realm.H().b(ActivityPlanByGroup.class), planByGroupsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object and returns its row key without making a proxy. An object already managed
     * by a Realm with the same path just returns its current key. Otherwise the row is found by
     * dateId or created with that key, and the key is cached before the links are written, so
     * cyclic links reuse it.
     */
    public static long j(Realm realm, ActiveAndCommentDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().I();
            }
        }
        Table table = realm.Z0(ActiveAndCommentDay.class);
        long tableNativePtr = table.getNativePtr();
        u5_2.a_2 columnInfo = (u5_2.a_2) realm.H().b(ActiveAndCommentDay.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$dateId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList planByGroupsOsList = new OsList(table.s(rowIndex), columnInfo.f);
        RealmList<ActivityPlanByGroup> planByGroupsList = object.realmGet$planByGroups();
        // Follows the same in-place or reset-and-append rule as realmSet$planByGroups. Each item's
        // key comes from the cache, or from w5_2.j when the item has not been written yet.
        if (planByGroupsList != null && planByGroupsList.size() == planByGroupsOsList.G()) {
            int objectCount = planByGroupsList.size();
            for (int i = 0; i < objectCount; i++) {
                ActivityPlanByGroup planByGroupsItem = planByGroupsList.get(i);
                Long cacheItemIndexplanByGroups = cache.get(planByGroupsItem);
                if (cacheItemIndexplanByGroups == null) {
                    cacheItemIndexplanByGroups = w5_2.j(realm, planByGroupsItem, cache);
                }
                planByGroupsOsList.E(i, cacheItemIndexplanByGroups);
            }
        } else {
            planByGroupsOsList.w();
            if (planByGroupsList != null) {
                for (ActivityPlanByGroup planByGroupsItem : planByGroupsList) {
                    Long cacheItemIndexplanByGroups = cache.get(planByGroupsItem);
                    if (cacheItemIndexplanByGroups == null) {
                        cacheItemIndexplanByGroups = w5_2.j(realm, planByGroupsItem, cache);
                    }
                    planByGroupsOsList.h(cacheItemIndexplanByGroups);
                }
            }
        }

        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // The date is stored as epoch milliseconds from getTime(). A null date writes null, so
            // an existing value is overwritten either way.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. The cache records the shallowest depth at which each object was
     * copied. An object reached again at the same or a greater depth is returned as is. One
     * reached at a smaller depth has its copy refilled, so links cut off earlier get copied.
     * Example: with maxDepth 2, an object first met at depth 2 gets a null list; met again at
     * depth 1, it is refilled with its list.
     */
    public static ActiveAndCommentDay g(ActiveAndCommentDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        ActiveAndCommentDay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActiveAndCommentDay();
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ActiveAndCommentDay) cachedObject.b;
            }
            unmanagedObject = (ActiveAndCommentDay) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$dateId(realmObject.realmGet$dateId());

        // Deep copy of planByGroups
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$planByGroups(null);
        } else {
            RealmList<ActivityPlanByGroup> managedplanByGroupsList = realmObject.realmGet$planByGroups();
            RealmList<ActivityPlanByGroup> unmanagedplanByGroupsList = new RealmList<ActivityPlanByGroup>();
            unmanagedObject.realmSet$planByGroups(unmanagedplanByGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedplanByGroupsList.size();
            for (int i = 0; i < size; i++) {
                ActivityPlanByGroup item = w5_2.g(managedplanByGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedplanByGroupsList.add(item);
            }
        }

        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context that b() reads,
     * then calling a() on it. Unlike d, it makes the a() call outside a finally block.
     */
    public static u5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.e_2 objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(ActiveAndCommentDay.class), false, Collections.<String> emptyList());
        u5_2 obj = new u5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every field of the row matched in d, with nested items copied using update=true.
     * A null planByGroups is written as an empty list, so it clears the stored links. The call
     * ends with F0 instead of C0 and returns the proxy d already made.
     */
    public static ActiveAndCommentDay l(Realm realm, u5_2.a_2 columnInfo, ActiveAndCommentDay realmObject, ActiveAndCommentDay newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(ActiveAndCommentDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q0(columnInfo.e, newObject.realmGet$dateId());

        // Add the list of linked objects
        RealmList<ActivityPlanByGroup> planByGroupsList = newObject.realmGet$planByGroups();
        if (planByGroupsList != null) {
            RealmList<ActivityPlanByGroup> planByGroupsManagedCopy = new RealmList<ActivityPlanByGroup>();
            for (int i = 0; i < planByGroupsList.size(); i++) {
                ActivityPlanByGroup planByGroupsItem = planByGroupsList.get(i);
                ActivityPlanByGroup cacheplanByGroups = (ActivityPlanByGroup) cache.get(planByGroupsItem);
                if (cacheplanByGroups != null) {
                    planByGroupsManagedCopy.add(cacheplanByGroups);
                } else {
                    planByGroupsManagedCopy.add(w5_2.d(realm, (w5_2.a_2) realm.H().b(ActivityPlanByGroup.class), planByGroupsItem, true, cache, flags));
                }
            }

            builder.p0(columnInfo.f, planByGroupsManagedCopy);
        } else {
            builder.p0(columnInfo.f, new RealmList<ActivityPlanByGroup>());
        }

        builder.x(columnInfo.g, newObject.realmGet$date());

        builder.F0();
        return realmObject;
    }

    @Override
    public String toString() {
        // The getters below need a valid object, so an invalid one is reported without reading any
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActiveAndCommentDay = proxy[");
        stringBuilder.append("{dateId:");
        stringBuilder.append(realmGet$dateId() != null ? realmGet$dateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planByGroups:");
        // The list is shown by its size alone, for example RealmList<ActivityPlanByGroup>[2], so
        // linked objects are not read.
        stringBuilder.append("RealmList<ActivityPlanByGroup>[").append(realmGet$planByGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 31-multiplier
     * scheme. The 64-bit key is folded into 32 bits by XOR-ing its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long objectKey = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, the M() value, the version ID, the
     * table name and the object key. Each of these except M() and the version also feeds hashCode,
     * so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        u5_2 aActiveAndCommentDay = (u5_2) o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aActiveAndCommentDay.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aActiveAndCommentDay.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aActiveAndCommentDay.e.g().I()) return false;

        return true;
    }
}
