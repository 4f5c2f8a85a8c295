/*
 * Binds an ItemAwardAndDiscipline to a Realm row whose only persisted property is a list of links
 * to AwardAndDiscipline rows. The nested column info resolves that list's column key once from the
 * schema, and the ProxyState in e holds the realm and row for one instance; k fills the thread's
 * object context so that realm$injectObjectContext can read it during construction. The static
 * helpers d and c copy an unmanaged object into a Realm, j inserts one and returns its object key,
 * and g builds a detached copy down to a depth limit. Each helper passes its cache map on to q6_2
 * for the list items, so an object reached twice maps to one result.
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

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;
import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline;

public class s7_2 extends ItemAwardAndDiscipline
        implements RealmObjectProxy {

    /**
     * Holds the single column key this type needs; super(1) sizes the info for one column.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemAwardAndDiscipline");
            // The key stored in e is the one the list getter, the setter and j use to open the
            // row's link list.
            this.e = addColumnDetails("SchoolAwardAndDiscipline", "SchoolAwardAndDiscipline", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this same column info type, or the casts throw
            // ClassCastException.
            final s7_2.a_2 src1 = (s7_2.a_2) src;
            final s7_2.a_2 dst1 = (s7_2.a_2) dst;
            dst1.e = src1.e;
        }
    }

    /**
     * Built once when the class loads; i returns this same instance.
     */
    public static final OsObjectSchemaInfo g = h();

    /**
     * d holds the column keys, e holds the realm and row binding, and f caches the list that the
     * getter creates.
     */
    public s7_2.a_2 d;
    public ProxyState<ItemAwardAndDiscipline> e;
    public RealmList<AwardAndDiscipline> f;

    public s7_2() {
        e.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the binding it already has instead of reading the context again.
        if (e != null) {
            return;
        }
        // Values come from the thread-local context that k sets just before construction and
        // clears right after, so this must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (s7_2.a_2) context.getColumnInfo();
        this.e = new ProxyState<ItemAwardAndDiscipline>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    public RealmList<AwardAndDiscipline> realmGet$SchoolAwardAndDiscipline() {
        // The realm is checked on every call, even when the cached list is about to be returned.
        e.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // Built only on the first call; every later call on this proxy returns the same list
            // instance from f.
            OsList osList = e.getRow$realm().getModelList(d.e);
            f = new RealmList<AwardAndDiscipline>(AwardAndDiscipline.class, osList, e.getRealm$realm());
            return f;
        }
    }

    @Override
    public void realmSet$SchoolAwardAndDiscipline(RealmList<AwardAndDiscipline> value) {
        // While the object is under construction, the value is dropped if defaults are not
        // accepted or the field is excluded; otherwise unmanaged items are copied in with
        // copyToRealm, and null or managed items are kept as they are.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("SchoolAwardAndDiscipline")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) e.getRealm$realm();
                final RealmList<AwardAndDiscipline> original = value;
                value = new RealmList<AwardAndDiscipline>();
                for (AwardAndDiscipline item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Example: a value of 3 items against a stored list of 3 overwrites slots 0 to 2 with
        // setRow; 2 items against 3 empties the list and appends 2 rows; a null value empties the
        // list and returns.
        e.getRealm$realm().checkIfValid();
        OsList osList = e.getRow$realm().getModelList(d.e);
        // Equal sizes: overwrite in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AwardAndDiscipline linkedObject = value.get(i);
                // Each item is checked before the cast to a proxy, so only valid objects reach the
                // row key lookup.
                e.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AwardAndDiscipline linkedObject = value.get(i);
                e.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    public static OsObjectSchemaInfo h() {
        // The builder is told to expect one persisted property and no computed ones, which matches
        // the single link list added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemAwardAndDiscipline", 1, 0);
        builder.addPersistedLinkProperty("SchoolAwardAndDiscipline", RealmFieldType.LIST, "AwardAndDiscipline");
        return builder.build();
    }

    /**
     * Returns a new column info each call; nothing is cached here.
     */
    public static s7_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new s7_2.a_2(schemaInfo);
    }

    /**
     * Sets the context with default values off and no excluded fields, then clears it after the
     * constructor so a later construction cannot pick up this row.
     */
    public static s7_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemAwardAndDiscipline.class), false, Collections.<String>emptyList());
        s7_2 obj = new s7_2();
        objectContext.clear();
        return obj;
    }

    /**
     * An object that is already a non-frozen proxy of a Realm at the same path is returned
     * unchanged; one owned by a realm on another thread throws instead; an object already copied
     * in this call is taken from the cache.
     */
    public static ItemAwardAndDiscipline d(Realm realm, s7_2.a_2 columnInfo, ItemAwardAndDiscipline object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemAwardAndDiscipline) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The new row is created empty and put in the cache before the list is walked, so an item that
     * leads back to newObject resolves to managedCopy rather than starting a second copy.
     */
    public static ItemAwardAndDiscipline c(Realm realm, s7_2.a_2 columnInfo, ItemAwardAndDiscipline newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemAwardAndDiscipline) cachedRealmObject;
        }
        Table table = realm.getTable(ItemAwardAndDiscipline.class);
        s7_2 managedCopy = k(realm, new OsObjectBuilder(table, flags).createNewObject());
        cache.put(newObject, managedCopy);
        RealmList<AwardAndDiscipline> schoolAwardAndDisciplineList = newObject.realmGet$SchoolAwardAndDiscipline();
        if (schoolAwardAndDisciplineList != null) {
            RealmList<AwardAndDiscipline> schoolAwardAndDisciplineManagedList = managedCopy.realmGet$SchoolAwardAndDiscipline();
            // The managed list is emptied first, so the copy holds only the source items, in the
            // same order.
            schoolAwardAndDisciplineManagedList.clear();
            for (int i = 0; i < schoolAwardAndDisciplineList.size(); i++) {
                AwardAndDiscipline schoolAwardAndDisciplineItem = schoolAwardAndDisciplineList.get(i);
                // Items already copied during this call are reused from the cache rather than
                // copied again.
                AwardAndDiscipline cachedschoolAwardAndDiscipline = (AwardAndDiscipline) cache.get(schoolAwardAndDisciplineItem);
                if (cachedschoolAwardAndDiscipline != null) {
                    schoolAwardAndDisciplineManagedList.add(cachedschoolAwardAndDiscipline);
                } else {
                    // An item not yet in the cache goes to q6_2.d, using the AwardAndDiscipline
                    // column info taken from the schema.
                    schoolAwardAndDisciplineManagedList.add(q6_2.d(realm, (q6_2.a_2) realm.getSchema().getColumnInfo(AwardAndDiscipline.class), schoolAwardAndDisciplineItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * A non-frozen proxy that is already in a Realm at this path keeps its existing object key,
     * and no row is created.
     */
    public static long j(Realm realm, ItemAwardAndDiscipline object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ItemAwardAndDiscipline.class);
        long tableNativePtr = table.getNativePtr();
        s7_2.a_2 columnInfo = (s7_2.a_2) realm.getSchema().getColumnInfo(ItemAwardAndDiscipline.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is filled, so an item that leads back to this object
        // finds its key instead of creating a second row.
        cache.put(object, objKey);
        OsList schoolAwardAndDisciplineOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
        RealmList<AwardAndDiscipline> schoolAwardAndDisciplineList = object.realmGet$SchoolAwardAndDiscipline();
        // A newly created row starts with an empty list, so only an empty source matches its size
        // of 0 and runs this loop zero times; a non-empty source goes to the removeAll and addRow
        // branch.
        if (schoolAwardAndDisciplineList != null && schoolAwardAndDisciplineList.size() == schoolAwardAndDisciplineOsList.size()) {
            int objectCount = schoolAwardAndDisciplineList.size();
            for (int i = 0; i < objectCount; i++) {
                AwardAndDiscipline schoolAwardAndDisciplineItem = schoolAwardAndDisciplineList.get(i);
                Long cacheindex_SchoolAwardAndDiscipline = cache.get(schoolAwardAndDisciplineItem);
                if (cacheindex_SchoolAwardAndDiscipline == null) {
                    // Keys of items not yet inserted come from q6_2.j, and the items are linked by
                    // those keys.
                    cacheindex_SchoolAwardAndDiscipline = q6_2.j(realm, schoolAwardAndDisciplineItem, cache);
                }
                schoolAwardAndDisciplineOsList.setRow(i, cacheindex_SchoolAwardAndDiscipline);
            }
        } else {
            schoolAwardAndDisciplineOsList.removeAll();
            if (schoolAwardAndDisciplineList != null) {
                for (AwardAndDiscipline schoolAwardAndDisciplineItem : schoolAwardAndDisciplineList) {
                    Long cacheindex_SchoolAwardAndDiscipline = cache.get(schoolAwardAndDisciplineItem);
                    if (cacheindex_SchoolAwardAndDiscipline == null) {
                        cacheindex_SchoolAwardAndDiscipline = q6_2.j(realm, schoolAwardAndDisciplineItem, cache);
                    }
                    schoolAwardAndDisciplineOsList.addRow(cacheindex_SchoolAwardAndDiscipline);
                }
            }
        }
        return objKey;
    }

    /**
     * Example with maxDepth 1: the object at depth 0 gets a new list filled by q6_2.g at depth 1,
     * and anything asked for beyond depth 1, or a null object, yields null.
     */
    public static ItemAwardAndDiscipline g(ItemAwardAndDiscipline realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemAwardAndDiscipline unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemAwardAndDiscipline();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object seen before at the same or a shallower depth already has at least this
                // much detail, so it is returned as it is.
                return (ItemAwardAndDiscipline) cachedObject.object;
            }
            // When the object is reached again at a shallower depth, the same instance is kept and
            // its list is rebuilt to the greater depth.
            unmanagedObject = (ItemAwardAndDiscipline) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so the detached
            // copy shows that it was cut off.
            unmanagedObject.realmSet$SchoolAwardAndDiscipline(null);
        } else {
            RealmList<AwardAndDiscipline> managedlistValue = realmObject.realmGet$SchoolAwardAndDiscipline();
            RealmList<AwardAndDiscipline> managedlistUnmanaged = new RealmList<AwardAndDiscipline>();
            unmanagedObject.realmSet$SchoolAwardAndDiscipline(managedlistUnmanaged);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                AwardAndDiscipline item = q6_2.g(managedlistValue.get(i), nextDepth, maxDepth, cache);
                managedlistUnmanaged.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is deleted or whose realm is closed prints a fixed text instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemAwardAndDiscipline = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("SchoolAwardAndDiscipline");
            stringBuilder.append(":");
            // Only the size of the list is shown, not its items.
            stringBuilder.append("RealmList<AwardAndDiscipline>[").append(realmGet$SchoolAwardAndDiscipline().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key, the same identity
        // parts that equals compares.
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int; for example, key 0x100000002 gives 0x100000002 ^
        // 0x1 = 0x100000003, which the cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an unmanaged ItemAwardAndDiscipline never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        s7_2 aItemAwardAndDiscipline = (s7_2)o;

        final BaseRealm otherRealm = aItemAwardAndDiscipline.e.getRealm$realm();

        String path = e.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // The comparison is null-safe: two null paths count as equal, and one null path does not
        // match a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies from the same file still differ when only one side is frozen or when their
        // realms are at different versions.
        if (e.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!e.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aItemAwardAndDiscipline.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the realm and table match, the object key alone decides whether both refer to one
        // row.
        if (e.getRow$realm().getObjectKey() != aItemAwardAndDiscipline.e.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
