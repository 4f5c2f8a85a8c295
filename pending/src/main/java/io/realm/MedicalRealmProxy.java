/*
 * Maps the Medical model onto a stored object with two list columns, HealthIncident and
 * HealthCheckPeriod, each holding links to ContentMedical objects. Each new proxy pulls its column
 * indexes and state from the thread's shared context, BaseRealm.m, in b(); newProxyInstance fills
 * that context before it constructs the proxy and calls context.a() afterwards. Getters wrap a
 * stored list once and then return the same wrapper, and setters rewrite the stored list either
 * position by position or by rebuilding it. The static helpers copy object graphs into the realm
 * (copyOrUpdate, insert, insertRow) or out of it (createDetachedCopy), each threading a cache map
 * through the recursion so that an object seen twice is handled once.
 */
package io.realm;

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
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.news.ContentMedical;
import vn.com.cyretro.sisap.enties.news.Medical;

public class MedicalRealmProxy extends Medical
    implements RealmObjectProxy {

    /**
     * Holds the column indexes for the two list columns, so super(2) sizes the base for exactly
     * two entries.
     */
    public static final class MedicalColumnInfo extends ColumnInfo {
        public long healthIncidentIndex;
        public long healthCheckPeriodIndex;

        public MedicalColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Both columns are looked up in the object schema named "Medical" under the same Java
            // and stored name, and addColumnDetails returns the index kept in each field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Medical");
            this.healthIncidentIndex = addColumnDetails("HealthIncident", "HealthIncident", objectSchemaInfo);
            this.healthCheckPeriodIndex = addColumnDetails("HealthCheckPeriod", "HealthCheckPeriod", objectSchemaInfo);
        }

        /**
         * Copies both indexes from one instance to another; both arguments must be
         * MedicalColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final MedicalColumnInfo src = (MedicalColumnInfo) rawSrc;
            final MedicalColumnInfo dst = (MedicalColumnInfo) rawDst;
            dst.healthIncidentIndex = src.healthIncidentIndex;
            dst.healthCheckPeriodIndex = src.healthCheckPeriodIndex;
        }
    }

    /**
     * Built once, when the class loads, and handed out unchanged by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by b() from the thread context; the two list fields below stay null until the matching
     * getter first runs.
     */
    public MedicalColumnInfo columnInfo;
    public ProxyState<Medical> proxyState;
    public RealmList<ContentMedical> healthIncidentList;
    public RealmList<ContentMedical> healthCheckPeriodList;

    public MedicalRealmProxy() {
        proxyState.p();
    }

    /**
     * Reads the column info and the four state values from the thread's current context into a new
     * ProxyState. The null check makes any call after the first a no-op, so state set once is
     * never replaced.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        columnInfo = (MedicalColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ContentMedical> realmGet$HealthIncident() {
        proxyState.f().c();
        // Only the first call builds a RealmList over the stored list at healthIncidentIndex;
        // every later call returns that same instance.
        if (healthIncidentList != null) {
            return healthIncidentList;
        } else {
            OsList osList = proxyState.g().z(columnInfo.healthIncidentIndex);
            healthIncidentList = new RealmList<ContentMedical>(ContentMedical.class, osList, proxyState.f());
            return healthIncidentList;
        }
    }

    @Override
    public void realmSet$HealthIncident(RealmList<ContentMedical> managedList) {
        // When proxyState.i() is true, the write is skipped if d() is false or the name
        // "HealthIncident" is in e(). Otherwise, if s() is false for the incoming list, it is
        // replaced by a new list in which each element that is not managed goes through realm.M0,
        // while nulls and managed elements are kept as they are.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("HealthIncident")) {
                return;
            }
            if (managedList != null && !managedList.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<ContentMedical> original = managedList;
                managedList = new RealmList<>();
                for (ContentMedical element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        managedList.add(element);
                    } else {
                        managedList.add(realm.M0((ContentMedical) element));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.healthIncidentIndex);
        // Two paths. If the incoming size equals osList.G(), each position is written with E(i,
        // …). If not, w() runs and each element is then added with h. Example: three incoming
        // against G() of 3 gives three E calls; two against 3 gives w() and then two h calls. A
        // null list always takes the second path and returns right after w().
        if (managedList != null && managedList.size() == osList.G()) {
            // Same size: overwrite each element in place
            int objects = managedList.size();
            for (int i = 0; i < objects; i++) {
                ContentMedical linkedObject = managedList.get(i);
                // Each element goes through proxyState.c before the cast; an element that is not a
                // RealmObjectProxy would make the cast throw ClassCastException.
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (managedList == null) {
                return;
            }
            // Size is read once, so every element from index 0 to size minus 1 is added in list
            // order.
            int objects = managedList.size();
            for (int i = 0; i < objects; i++) {
                ContentMedical linkedObject = managedList.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    /**
     * Same lazy wrapping as realmGet$HealthIncident, over the column at healthCheckPeriodIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ContentMedical> realmGet$HealthCheckPeriod() {
        proxyState.f().c();
        if (healthCheckPeriodList != null) {
            return healthCheckPeriodList;
        } else {
            OsList osList = proxyState.g().z(columnInfo.healthCheckPeriodIndex);
            healthCheckPeriodList = new RealmList<ContentMedical>(ContentMedical.class, osList, proxyState.f());
            return healthCheckPeriodList;
        }
    }

    /**
     * Follows exactly the steps of realmSet$HealthIncident, but checks the name
     * "HealthCheckPeriod" in e() and writes the column at healthCheckPeriodIndex.
     */
    @Override
    public void realmSet$HealthCheckPeriod(RealmList<ContentMedical> managedList) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("HealthCheckPeriod")) {
                return;
            }
            if (managedList != null && !managedList.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<ContentMedical> original = managedList;
                managedList = new RealmList<>();
                for (ContentMedical element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        managedList.add(element);
                    } else {
                        managedList.add(realm.M0((ContentMedical) element));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.healthCheckPeriodIndex);
        // Equal sizes are overwritten by position; otherwise w() runs and elements are added with
        // h, and a null list stops right after w().
        if (managedList != null && managedList.size() == osList.G()) {
            // Same size: overwrite each element in place
            int objects = managedList.size();
            for (int i = 0; i < objects; i++) {
                ContentMedical linkedObject = managedList.get(i);
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (managedList == null) {
                return;
            }
            int objects = managedList.size();
            for (int i = 0; i < objects; i++) {
                ContentMedical linkedObject = managedList.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    /**
     * The setters and static helpers reach another proxy's state through this accessor, for
     * example in the chained a().g().I() calls.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    public static MedicalColumnInfo createColumnInfo(
            OsSchemaInfo osSchemaInfo) {
        return new MedicalColumnInfo(osSchemaInfo);
    }

    /**
     * Declares the class "Medical" with two LIST properties, both linking to the class named
     * "ContentMedical", in the same order MedicalColumnInfo resolves them.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Medical", 2, 0);
        builder.a("HealthIncident", RealmFieldType.LIST, "ContentMedical");
        builder.a("HealthCheckPeriod", RealmFieldType.LIST, "ContentMedical");
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    @SuppressWarnings("cast")
    public static Medical copyOrUpdate(Realm realm, MedicalColumnInfo columnInfo,
                                   Medical newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy with a realm goes through two checks. If its realm's e differs from
        // this realm's e, IllegalArgumentException is thrown. If both paths are equal, the object
        // is returned as is, with nothing copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A cache hit returns the proxy already made for this object in the current copy, so an
        // object reached twice is copied once. The update flag is not read here; it is only passed
        // on to insert.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Medical) cachedRealmObject;
        }
        return insert(realm, columnInfo, newObject, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static long insertRow(Realm realm, Medical object,
                                 Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm has the same path as this realm is not copied; its
        // a().g().I() value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(Medical.class);
        table.getNativePtr();
        MedicalColumnInfo columnInfo = (MedicalColumnInfo) realm.H().b(Medical.class);
        // The object is put in the cache before its lists are written, so a lookup of the same
        // object reached again while its children are inserted gets this ptr instead of creating
        // another row.
        long ptr = OsObject.createRow(table);
        cache.put(object, ptr);

        {
            // The list is opened on the new row at the HealthIncident column. Each child's long
            // value comes from the cache, or else from ContentMedicalRealmProxy.insertRow, so a
            // child that appears twice is only inserted on its first appearance.
            OsList healthIncidentOsList = new OsList(table.s(ptr), columnInfo.healthIncidentIndex);
            RealmList<ContentMedical> healthIncidentList = object.realmGet$HealthIncident();
            // Uses the same two-path rule as the setters, but writes long values taken from the
            // cache rather than values from proxies.
            if (healthIncidentList != null && healthIncidentList.size() == healthIncidentOsList.G()) {
                // Same size: overwrite each element in place
                int objectCount = healthIncidentList.size();
                for (int i = 0; i < objectCount; i++) {
                    ContentMedical contentMedical = healthIncidentList.get(i);
                    Long cacheContentMedical = cache.get(contentMedical);
                    if (cacheContentMedical == null) {
                        cacheContentMedical = ContentMedicalRealmProxy.insertRow(realm, contentMedical, cache);
                    }
                    healthIncidentOsList.E(i, cacheContentMedical);
                }
            } else {
                // w() runs even when the source list is null; in that case nothing is added
                // afterwards.
                healthIncidentOsList.w();
                if (healthIncidentList != null) {
                    for (ContentMedical healthIncidentItem : healthIncidentList) {
                        Long cacheContentMedical = cache.get(healthIncidentItem);
                        if (cacheContentMedical == null) {
                            cacheContentMedical = ContentMedicalRealmProxy.insertRow(realm, healthIncidentItem, cache);
                        }
                        healthIncidentOsList.h(cacheContentMedical);
                    }
                }
            }
        }

        {
            // Repeats the HealthIncident steps for the HealthCheckPeriod column, sharing the same
            // cache, so a child that sits in both lists is inserted only once.
            OsList healthCheckPeriodOsList = new OsList(table.s(ptr), columnInfo.healthCheckPeriodIndex);
            RealmList<ContentMedical> healthCheckPeriodList = object.realmGet$HealthCheckPeriod();
            if (healthCheckPeriodList != null && healthCheckPeriodList.size() == healthCheckPeriodOsList.G()) {
                // Same size: overwrite each element in place
                int objectCount = healthCheckPeriodList.size();
                for (int i = 0; i < objectCount; i++) {
                    ContentMedical contentMedical = healthCheckPeriodList.get(i);
                    Long cacheContentMedical = cache.get(contentMedical);
                    if (cacheContentMedical == null) {
                        cacheContentMedical = ContentMedicalRealmProxy.insertRow(realm, contentMedical, cache);
                    }
                    healthCheckPeriodOsList.E(i, cacheContentMedical);
                }
            } else {
                healthCheckPeriodOsList.w();
                if (healthCheckPeriodList != null) {
                    for (ContentMedical healthCheckPeriodItem : healthCheckPeriodList) {
                        Long cacheContentMedical = cache.get(healthCheckPeriodItem);
                        if (cacheContentMedical == null) {
                            cacheContentMedical = ContentMedicalRealmProxy.insertRow(realm, healthCheckPeriodItem, cache);
                        }
                        healthCheckPeriodOsList.h(cacheContentMedical);
                    }
                }
            }
        }

        return ptr;
    }

    /**
     * Checks the cache again because insert can also be called directly. It creates the row
     * through builder.C0(), wraps it with newProxyInstance, and caches the copy before the lists
     * are filled, so recursion that reaches the same object gets this copy back.
     */
    public static Medical insert(Realm realm, MedicalColumnInfo columnInfo,
                             Medical object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Medical) cachedRealmObject;
        }

        Table table = realm.Z0(Medical.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        MedicalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C0());
        cache.put(object, realmObjectCopy);

        {
            // A null source list leaves the copy's list as it was created. Otherwise the copy's
            // list is cleared and refilled in source order.
            RealmList<ContentMedical> healthIncidentManagedList = object.realmGet$HealthIncident();
            if (healthIncidentManagedList != null) {
                RealmList<ContentMedical> healthIncidentRealmList = realmObjectCopy.realmGet$HealthIncident();
                healthIncidentRealmList.clear();
                for (int i = 0; i < healthIncidentManagedList.size(); i++) {
                    ContentMedical healthIncidentItem = healthIncidentManagedList.get(i);
                    // A cached copy is cast and reused. Any other item is copied through
                    // ContentMedicalRealmProxy.copyOrUpdate with the ContentMedical column info,
                    // passing on the same update flag, cache and flags.
                    ContentMedical cacheContentMedical = (ContentMedical) cache.get(healthIncidentItem);
                    if (cacheContentMedical != null) {
                        healthIncidentRealmList.add(cacheContentMedical);
                    } else {
                        healthIncidentRealmList.add(ContentMedicalRealmProxy.copyOrUpdate(realm, (ContentMedicalRealmProxy.ContentMedicalColumnInfo) realm.H().b(ContentMedical.class), healthIncidentItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // Same clear-and-refill rule for HealthCheckPeriod; size() is read again on every pass
            // of the loop.
            RealmList<ContentMedical> healthCheckPeriodManagedList = object.realmGet$HealthCheckPeriod();
            if (healthCheckPeriodManagedList != null) {
                RealmList<ContentMedical> healthCheckPeriodRealmList = realmObjectCopy.realmGet$HealthCheckPeriod();
                healthCheckPeriodRealmList.clear();
                for (int i = 0; i < healthCheckPeriodManagedList.size(); i++) {
                    ContentMedical healthCheckPeriodItem = healthCheckPeriodManagedList.get(i);
                    ContentMedical cacheContentMedical = (ContentMedical) cache.get(healthCheckPeriodItem);
                    if (cacheContentMedical != null) {
                        healthCheckPeriodRealmList.add(cacheContentMedical);
                    } else {
                        healthCheckPeriodRealmList.add(ContentMedicalRealmProxy.copyOrUpdate(realm, (ContentMedicalRealmProxy.ContentMedicalColumnInfo) realm.H().b(ContentMedical.class), healthCheckPeriodItem, update, cache, flags));
                    }
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns null when realmObject is null or currentDepth is past maxDepth. Otherwise it builds
     * or reuses an unmanaged Medical, whose cache entry records the depth at which it was last
     * filled.
     */
    public static Medical createDetachedCopy(Medical realmObject, int currentDepth, int maxDepth,
                                             Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Medical unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Medical();
            // Stores the depth with the new object, so a later visit can tell whether it now has
            // more levels left to fill.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (Medical) unmanagedObject));
        } else {
            // Check if we need to update an existing unmanaged object and if so update it.
            if (currentDepth >= cachedObject.a) {
                return (Medical) cachedObject.b;
            } else {
                unmanagedObject = (Medical) cachedObject.b;
                cachedObject.a = currentDepth; // Reset currentDepth for unmanaged object
            }
        }

        // At maxDepth, both lists are set to null rather than to empty lists, which marks that the
        // children were not copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$HealthIncident(null);
        } else {
            RealmList<ContentMedical> managedHealthIncidentList = realmObject.realmGet$HealthIncident();
            RealmList<ContentMedical> healthIncidentUnmanagedList = new RealmList<>();
            // The empty unmanaged list is attached before it is filled, and each child is copied
            // at currentDepth + 1 with the same cache.
            unmanagedObject.realmSet$HealthIncident(healthIncidentUnmanagedList);
            int nextDepth = currentDepth + 1;
            // The managed list's size is read once, and items are added in index order; a child
            // that createDetachedCopy returns as null is still added.
            int size = managedHealthIncidentList.size();
            for (int i = 0; i < size; i++) {
                ContentMedical item = ContentMedicalRealmProxy.createDetachedCopy(managedHealthIncidentList.get(i), nextDepth, maxDepth, cache);
                healthIncidentUnmanagedList.add(item);
            }
        }

        // Same depth rule for HealthCheckPeriod, using the cache as already updated by the
        // HealthIncident pass.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$HealthCheckPeriod(null);
        } else {
            RealmList<ContentMedical> managedHealthCheckPeriodList = realmObject.realmGet$HealthCheckPeriod();
            RealmList<ContentMedical> healthCheckPeriodUnmanagedList = new RealmList<>();
            unmanagedObject.realmSet$HealthCheckPeriod(healthCheckPeriodUnmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedHealthCheckPeriodList.size();
            for (int i = 0; i < size; i++) {
                ContentMedical item = ContentMedicalRealmProxy.createDetachedCopy(managedHealthCheckPeriodList.get(i), nextDepth, maxDepth, cache);
                healthCheckPeriodUnmanagedList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * The context must be set before the constructor runs, because b() reads the column info and
     * state from it. It gets the realm, the row, the Medical column info from realm.H().b, false,
     * and an empty list; context.a() is called only after the proxy is built.
     */
    public static MedicalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(realm, row, realm.H().b(Medical.class), false, Collections.<String>emptyList());
        MedicalRealmProxy obj = new MedicalRealmProxy();
        context.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints only "Invalid object". Otherwise only the list sizes are shown,
        // for example Medical =
        // proxy[{HealthIncident:RealmList<ContentMedical>[3]},{HealthCheckPeriod:RealmList<ContentMedical>[0]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Medical = proxy[");

        stringBuilder.append("{HealthIncident:");
        stringBuilder.append("RealmList<ContentMedical>[").append(realmGet$HealthIncident().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{HealthCheckPeriod:");
        stringBuilder.append("RealmList<ContentMedical>[").append(realmGet$HealthCheckPeriod().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name from g().f().p() and the long from g().I(),
        // treating a null string as 0. The long is folded into an int by XOR-ing its high and low
        // 32 bits: for 5 this gives (int)(5 ^ 0) = 5.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only another MedicalRealmProxy can be equal. For two proxies to match, their realm paths
        // must be equal (null-safe), their M() values must be equal, and so must the
        // getVersionID() of each realm's h, their table names and their g().I() values.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MedicalRealmProxy aMedical = (MedicalRealmProxy)o;

        BaseRealm otherRealm = aMedical.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();

        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // Comparing M() and the version IDs as well as the three values used by hashCode keeps
        // equal proxies giving equal hash codes, since the hash only uses values that equals also
        // requires to match.
        if (thisRealm.M() != otherRealm.M()) return false;
        if (!thisRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aMedical.proxyState.g().f().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aMedical.proxyState.g().I()) return false;

        return true;
    }
}
