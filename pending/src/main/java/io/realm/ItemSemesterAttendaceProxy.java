/*
 * Maps ItemSemesterAttendace objects onto a stored table holding one list column of
 * SemesterAttendaceDetail links. The column-info class resolves that column's index from the
 * schema. Each instance picks it up in b() together with its ProxyState, and the list getter and
 * setter go through that state and index. The static copyOrUpdate and copy methods turn a plain
 * object into a stored one, and insert writes rows directly and returns the row's I() value.
 * createDetachedCopy goes the other way, building plain objects up to a depth limit. All three
 * walk the nested list through SemesterAttendaceDetailProxy and share an identity map, so each
 * source object is handled once per run.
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

import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.SemesterAttendaceDetail;

public class ItemSemesterAttendaceProxy extends ItemSemesterAttendace
        implements RealmObjectProxy {

    /**
     * Holds the column index for attendaceDetailList, looked up by name in the
     * "ItemSemesterAttendace" entry of the schema; the 1 passed to the superclass equals the
     * single index field filled here.
     */
    public static final class ItemSemesterAttendaceColumnInfo extends ColumnInfo {
        public long attendaceDetailListIndex;

        public ItemSemesterAttendaceColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ItemSemesterAttendace");
            this.attendaceDetailListIndex = a("attendaceDetailList", "attendaceDetailList",
                    objectSchemaInfo);
        }

        /**
         * Copies the index field from other into dest; both must be
         * ItemSemesterAttendaceColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dest) {
            final ItemSemesterAttendaceColumnInfo src = (ItemSemesterAttendaceColumnInfo) other;
            final ItemSemesterAttendaceColumnInfo dst = (ItemSemesterAttendaceColumnInfo) dest;
            dst.attendaceDetailListIndex = src.attendaceDetailListIndex;
        }
    }

    /**
     * Built once when the class loads; getSchemaInfo returns this same instance every time.
     */
    public static final OsObjectSchemaInfo SCHEMA = createSchemaInfo();
    /**
     * columnInfo and proxyState stay null until b() runs; the list accessors, toString, hashCode
     * and equals all dereference proxyState, so b() has to run first.
     */
    public ItemSemesterAttendaceColumnInfo columnInfo;
    public ProxyState<ItemSemesterAttendace> proxyState;
    /**
     * Filled on the first call to realmGet$attendaceDetailList and returned on each later call;
     * nothing in this class resets it, so one proxy keeps handing out the same RealmList instance.
     */
    public RealmList<SemesterAttendaceDetail> attendaceDetailListCache;

    public ItemSemesterAttendaceProxy() {
        proxyState.p();
    }

    /**
     * Sets columnInfo and proxyState from the object BaseRealm.m.get() returns; because of the
     * null check on proxyState, only the first call does this, and later calls keep the first
     * values.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (ItemSemesterAttendaceColumnInfo) context.c();
        this.proxyState = new ProxyState<ItemSemesterAttendace>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls proxyState.f().c() on every call, even when the cached list is returned. On the first
     * call it wraps the list column of row proxyState.g() at attendaceDetailListIndex in a
     * RealmList bound to proxyState.f(), and keeps it.
     */
    @Override
    public RealmList<SemesterAttendaceDetail> realmGet$attendaceDetailList() {
        proxyState.f().c();
        // use the cached value if available
        if (attendaceDetailListCache != null) {
            return attendaceDetailListCache;
        }
        OsList osList = proxyState.g().z(columnInfo.attendaceDetailListIndex);
        attendaceDetailListCache = new RealmList<>(SemesterAttendaceDetail.class, osList, proxyState.f());
        return attendaceDetailListCache;
    }

    /**
     * Replaces the stored links with those in value. When proxyState.i() is true, nothing is
     * written if d() is false or e() contains the field name. Otherwise a non-null value whose s()
     * is false is rebuilt before writing; after that both paths write the same way.
     */
    @Override
    public void realmSet$attendaceDetailList(RealmList<SemesterAttendaceDetail> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("attendaceDetailList")) {
                return;
            }
            // Example: [managedA, null, plainB] becomes [managedA, null, realm.M0(plainB)]; null
            // and managed items are kept as they are, and the caller's list object is not changed.
            if (value != null && !value.s()) {
                // This cast throws ClassCastException if proxyState.f() is some other BaseRealm
                // subclass.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<SemesterAttendaceDetail> original = value;
                value = new RealmList<>();
                for (SemesterAttendaceDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.attendaceDetailListIndex);
        // objects is 0 for a null value, so neither loop runs in that case.
        int objects = (value == null) ? 0 : value.size();
        // The branch depends on counts. A value of 3 items with osList.G() also returning 3 takes
        // the first loop, which calls osList.E for each position i. Any other count, or null, goes
        // to the else branch, which calls osList.w() and then osList.h once per element in list
        // order.
        if (value != null && value.size() == osList.G()) {
            // Update Mode
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element goes through proxyState.c before the cast to RealmObjectProxy; an
                // element that is not a RealmObjectProxy makes the cast throw ClassCastException.
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            // w() runs before the null check, so a null value still reaches it before the method
            // returns.
            osList.w();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    /**
     * Declares the one property as a LIST linked to the "SemesterAttendaceDetail" class; the 1 in
     * the builder matches that single property, and the class name must match the one
     * ItemSemesterAttendaceColumnInfo looks up.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemSemesterAttendace", 1, 0);
        builder.a("attendaceDetailList", RealmFieldType.LIST, "SemesterAttendaceDetail");
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA;
    }

    public static ItemSemesterAttendaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemSemesterAttendaceColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy is returned unchanged when its realm has the same path as realm. Before
     * that path test, IllegalArgumentException is thrown if that realm's e differs from realm.e.
     * Any other object is looked up in cache, so one already copied in this run maps to its
     * earlier copy; otherwise it goes to copy.
     */
    public static ItemSemesterAttendace copyOrUpdate(Realm realm, ItemSemesterAttendaceColumnInfo columnInfo, ItemSemesterAttendace object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingVal = (RealmObjectProxy) object;
            if (existingVal.a().f() != null) {
                final BaseRealm otherRealm = existingVal.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSemesterAttendace) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row, then fills its list. A null source list leaves the new list untouched.
     * Otherwise the new list is cleared, and each item is taken from cache or produced by
     * SemesterAttendaceDetailProxy.copyOrUpdate with the same realm, update flag, cache and flags.
     * The cache check at the top repeats the one in copyOrUpdate, so direct callers also get the
     * earlier copy.
     */
    public static ItemSemesterAttendace copy(Realm realm, ItemSemesterAttendaceColumnInfo columnInfo, ItemSemesterAttendace newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemSemesterAttendace) cachedRealmObject;
        }

        final Table table = realm.Z0(ItemSemesterAttendace.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references.
        // This is needed for cyclic references in objects.
        Row row = builder.C0();
        ItemSemesterAttendaceProxy realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<SemesterAttendaceDetail> attendaceDetailListList = newObject.realmGet$attendaceDetailList();
        if (attendaceDetailListList != null) {
            RealmList<SemesterAttendaceDetail> attendaceDetailListManagedCopy = realmObjectCopy.realmGet$attendaceDetailList();
            attendaceDetailListManagedCopy.clear();
            for (int i = 0; i < attendaceDetailListList.size(); i++) {
                SemesterAttendaceDetail attendaceDetailListItem = attendaceDetailListList.get(i);
                SemesterAttendaceDetail cachesemesterAttendaceDetail = (SemesterAttendaceDetail) cache.get(attendaceDetailListItem);
                if (cachesemesterAttendaceDetail != null) {
                    attendaceDetailListManagedCopy.add(cachesemesterAttendaceDetail);
                } else {
                    attendaceDetailListManagedCopy.add(SemesterAttendaceDetailProxy.copyOrUpdate(realm, (SemesterAttendaceDetailProxy.SemesterAttendaceDetailColumnInfo) realm.H().b(SemesterAttendaceDetail.class), attendaceDetailListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a plain ItemSemesterAttendace from a stored one, following the list only while
     * currentDepth is below maxDepth; returns null when currentDepth is past maxDepth or
     * realmObject is null.
     */
    public static ItemSemesterAttendace createDetachedCopy(ItemSemesterAttendace realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemSemesterAttendace unmanagedObject;
        // cachedObject.a holds the depth at which this method last filled the copy. If that depth
        // is at most currentDepth, the copy is returned as is; if deeper, the same instance is
        // filled again from here. Example: with maxDepth 2, an object first reached at depth 2
        // gets a null list; reached again at depth 1, 1 < 2, so its list is copied and a becomes
        // 1.
        if (cachedObject != null) {
            // Reuse existing object
            if (currentDepth >= cachedObject.a) {
                return (ItemSemesterAttendace) cachedObject.b;
            }
            unmanagedObject = (ItemSemesterAttendace) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new ItemSemesterAttendace();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of attendaceDetailList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$attendaceDetailList(null);
        } else {
            RealmList<SemesterAttendaceDetail> managedattendaceDetailListList = realmObject.realmGet$attendaceDetailList();
            RealmList<SemesterAttendaceDetail> unmanagedattendaceDetailListList = new RealmList<SemesterAttendaceDetail>();
            // The new list is attached before it is filled; each item is copied at currentDepth +
            // 1 with the same cache and added at its source position.
            unmanagedObject.realmSet$attendaceDetailList(unmanagedattendaceDetailListList);
            int nextDepth = currentDepth + 1;
            int size = managedattendaceDetailListList.size();
            for (int i = 0; i < size; i++) {
                SemesterAttendaceDetail item = SemesterAttendaceDetailProxy.createDetachedCopy(managedattendaceDetailListList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendaceDetailListList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns the row's I() value. A non-frozen proxy whose realm
     * path equals realm's is not written again; its existing row's I() is returned. Unlike
     * copyOrUpdate, no check on the e field is made here.
     */
    public static long insert(Realm realm, ItemSemesterAttendace object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingVal = (RealmObjectProxy) object;
            if (existingVal.a().f() != null && existingVal.a().f().getPath().equals(realm.getPath())) {
                return existingVal.a().g().I();
            }
        }
        Table table = realm.Z0(ItemSemesterAttendace.class);
        table.getNativePtr();
        ItemSemesterAttendaceColumnInfo columnInfo = (ItemSemesterAttendaceColumnInfo) realm.H().b(ItemSemesterAttendace.class);
        long rowIndex = OsObject.createRow(table);
        // The row goes into cache before the list is walked, so any lookup of this object in cache
        // during the walk below finds this row.
        cache.put(object, rowIndex);

        OsList attendaceDetailListOsList = new OsList(table.s(rowIndex), columnInfo.attendaceDetailListIndex);
        RealmList<SemesterAttendaceDetail> attendaceDetailListList = object.realmGet$attendaceDetailList();
        // Same choice as in the setter: a source list of 3 items takes the first loop only if the
        // new row's list gives 3 from G(). Otherwise w() runs and each item's row value goes to h
        // in order. Items already in cache reuse their value; others are inserted through
        // SemesterAttendaceDetailProxy.insert with the same cache.
        if (attendaceDetailListList != null && attendaceDetailListList.size() == attendaceDetailListOsList.G()) {
            // Update Mode
            int size = attendaceDetailListList.size();
            for (int i = 0; i < size; i++) {
                SemesterAttendaceDetail attendaceDetailListItem = attendaceDetailListList.get(i);
                Long cacheItemIndex = cache.get(attendaceDetailListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SemesterAttendaceDetailProxy.insert(realm, attendaceDetailListItem, cache);
                }
                attendaceDetailListOsList.E(i, cacheItemIndex);
            }
        } else {
            attendaceDetailListOsList.w();
            if (attendaceDetailListList != null) {
                for (SemesterAttendaceDetail attendaceDetailListItem : attendaceDetailListList) {
                    Long cacheItemIndex = cache.get(attendaceDetailListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SemesterAttendaceDetailProxy.insert(realm, attendaceDetailListItem, cache);
                    }
                    attendaceDetailListOsList.h(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Passes realm, row and the column info registered for ItemSemesterAttendace to the context's
     * g(...) before constructing the proxy, and calls a() only after the constructor returns, so
     * construction happens while those values are set.
     */
    public static ItemSemesterAttendaceProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(ItemSemesterAttendace.class), false, Collections.emptyList());
        ItemSemesterAttendaceProxy proxy = new ItemSemesterAttendaceProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise the list appears only as its size;
     * e.g. three items give ItemSemesterAttendace =
     * proxy[{attendaceDetailList:RealmList<SemesterAttendaceDetail>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemSemesterAttendace = proxy[");
        stringBuilder.append("{attendaceDetailList:");
        stringBuilder.append("RealmList<SemesterAttendaceDetail>[").append(realmGet$attendaceDetailList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and the row's I() value: start at 17, then 31 times result
     * plus each part, with null counting as 0. The long is folded by XOR of its halves; e.g.
     * 4294967297 ^ 1 = 4294967296, which casts to int 0. Every part is also compared in equals, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only if they are the same class and agree on realm path, M(), the version
     * ID from h, table name and row I() value. The checks run in that order and stop at the first
     * difference, and a null path or table name matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        //noinspection SimplifiableIfStatement
        if (getClass() != o.getClass()) return false;

        ItemSemesterAttendaceProxy aItemSemesterAttendace = (ItemSemesterAttendaceProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aItemSemesterAttendace.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().M() != aItemSemesterAttendace.proxyState.f().M()) return false;
        if (!proxyState.f().h.getVersionID().equals(aItemSemesterAttendace.proxyState.f().h.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aItemSemesterAttendace.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aItemSemesterAttendace.proxyState.g().I()) return false;

        return true;
    }
}
