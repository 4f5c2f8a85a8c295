/*
 * Maps the ItemSubjectPointDetail model onto a Realm table with an int semester, a summaryPoint
 * string that may be null, and pointList, a list of links to PointSubjectDetail rows. The table
 * has no primary key, so copyOrUpdate and insertOrUpdate add a new row for each object not already
 * in this realm. Linked list items are passed to PointSubjectDetailRealmProxy with the same cache,
 * so an item met twice in one pass is looked up instead of copied again. Accessors go through
 * proxyState, which b fills lazily from the thread-local object context that newInstance sets up
 * around the constructor. createDetachedCopy follows the list recursively down to a depth limit.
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

import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;

public class ItemSubjectPointDetailRealmProxy extends ItemSubjectPointDetail
    implements RealmObjectProxy {

    /**
     * Column index of each of the three fields, found by name in the "ItemSubjectPointDetail"
     * schema; super(3) matches the three columns added.
     */
    public static final class ItemSubjectPointDetailColumnInfo extends ColumnInfo {
        public long semesterIndex;
        public long summaryPointIndex;
        public long pointListIndex;

        public ItemSubjectPointDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ItemSubjectPointDetail");
            this.semesterIndex = addColumnDetails("semester", "semester", objectSchemaInfo);
            this.summaryPointIndex = addColumnDetails("summaryPoint", "summaryPoint", objectSchemaInfo);
            this.pointListIndex = addColumnDetails("pointList", "pointList", objectSchemaInfo);
        }

        /**
         * Copies all three indexes; both arguments must be this column info class or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemSubjectPointDetailColumnInfo src = (ItemSubjectPointDetailColumnInfo) rawSrc;
            final ItemSubjectPointDetailColumnInfo dst = (ItemSubjectPointDetailColumnInfo) rawDst;
            dst.semesterIndex = src.semesterIndex;
            dst.summaryPointIndex = src.summaryPointIndex;
            dst.pointListIndex = src.pointListIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public ItemSubjectPointDetailColumnInfo columnInfo;
    public ProxyState<ItemSubjectPointDetail> proxyState;
    /**
     * Holds the RealmList built by the first realmGet$pointList call, so later calls return this
     * same instance instead of wrapping the column again.
     */
    public RealmList<PointSubjectDetail> pointListRealmList;

    public ItemSubjectPointDetailRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body only once: it copies four values from the thread-local object context into a
     * new ProxyState and takes columnInfo from the same context.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ItemSubjectPointDetailColumnInfo) context.c();

        proxyState = new ProxyState<ItemSubjectPointDetail>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$semester() {
        proxyState.f().c();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range loses its high bits, while a value such as 2 comes back as 2.
        return (int) proxyState.g().y(columnInfo.semesterIndex);
    }

    @Override
    public void realmSet$semester(int value) {
        // While i() holds, the int goes straight to the row's table by row index, and only if d()
        // is also true; otherwise it is written through the row.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Object under construction: write the value directly to its row.
            Row row = proxyState.g();
            row.f().C(columnInfo.semesterIndex, row.I(), value, true);
            return;
        }
        proxyState.f().c();
        proxyState.g().l(columnInfo.semesterIndex, value);
    }

    @Override
    public String realmGet$summaryPoint() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.summaryPointIndex);
    }

    @Override
    public void realmSet$summaryPoint(String value) {
        // Null is written with its own call on both paths: D on the table during creation and n on
        // the row afterwards.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Object under construction: write the value directly to its row.
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.summaryPointIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.summaryPointIndex, row.I(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.summaryPointIndex);
        } else {
            proxyState.g().a(columnInfo.summaryPointIndex, value);
        }
    }

    @Override
    public RealmList<PointSubjectDetail> realmGet$pointList() {
        proxyState.f().c();
        // use the cached value if available
        if (pointListRealmList != null) {
            return pointListRealmList;
        } else {
            // Built once from the row's list column and the owning realm, then cached in
            // pointListRealmList.
            OsList osList = proxyState.g().z(columnInfo.pointListIndex);
            pointListRealmList = new RealmList<PointSubjectDetail>(PointSubjectDetail.class, osList, proxyState.f());
            return pointListRealmList;
        }
    }

    @Override
    public void realmSet$pointList(RealmList<PointSubjectDetail> value) {
        // During creation the setter does nothing unless d() holds, and nothing when "pointList"
        // is among the names from e(). The conversion below fills a new list, so the caller's list
        // is left as it was, and null or already managed items are kept unchanged.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("pointList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to the managed representation.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<PointSubjectDetail> original = value;
                value = new RealmList<>();
                for (PointSubjectDetail item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.M0(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Reached both after the creation branch and in the normal case; the row indexes of
        // value's items are written into this row's list column.
        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.pointListIndex);
        // When value has as many items as the stored list reports through G, each position i is
        // set in place with E to the row index of the i-th item. Otherwise the stored list goes
        // through w, and each row index is passed to h in order. Example: with 3 stored entries, a
        // new list of 3 takes the first path and a list of 2 the second. A null value takes the
        // second path and returns right after w.
        if (value != null && value.size() == osList.G()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.c receives each linked object before its row is read, and the cast
                // fails with ClassCastException for any item that is not a RealmObjectProxy.
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Declares semester as INTEGER, summaryPoint as STRING and pointList as a LIST linked to
     * "PointSubjectDetail", matching the count 3; the names must match those in
     * ItemSubjectPointDetailColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemSubjectPointDetail", 3, 0);
        builder.b("semester", RealmFieldType.INTEGER, false, false, true);
        builder.b("summaryPoint", RealmFieldType.STRING, false, false, false);
        builder.a("pointList", RealmFieldType.LIST, "PointSubjectDetail");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ItemSubjectPointDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemSubjectPointDetailColumnInfo(schemaInfo);
    }

    /**
     * An unfrozen proxy bound to a realm on another thread is rejected, and one bound to a realm
     * with the same path is returned unchanged. Otherwise a cached proxy is reused, and the update
     * flag is only passed on to insert and never used to match an existing row.
     */
    public static ItemSubjectPointDetail copyOrUpdate(Realm realm, ItemSubjectPointDetailColumnInfo columnInfo, ItemSubjectPointDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache,Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSubjectPointDetail) cachedRealmObject;
        }

        // No primary key: always insert a new object.
        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the two scalar fields through OsObjectBuilder, wraps the new row with newInstance and
     * puts the proxy in the cache before copying the list. Any later lookup of this source object
     * in the same pass, including one reached through the list, therefore gets this proxy.
     */
    public static ItemSubjectPointDetail insert(Realm realm, ItemSubjectPointDetailColumnInfo columnInfo, ItemSubjectPointDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache,Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSubjectPointDetail) cachedRealmObject;
        }

        Table table = realm.Z0(ItemSubjectPointDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.K(columnInfo.semesterIndex, object.realmGet$semester());
        builder.q0(columnInfo.summaryPointIndex, object.realmGet$summaryPoint());

        ItemSubjectPointDetailRealmProxy realmObject = newInstance(realm, builder.C0());
        cache.put(object, realmObject);

        RealmList<PointSubjectDetail> pointListList = object.realmGet$pointList();
        if (pointListList != null) {
            RealmList<PointSubjectDetail> pointListManagedList = realmObject.realmGet$pointList();
            // The managed list of the new row is cleared and then filled in the source order.
            pointListManagedList.clear();
            for (int i = 0; i < pointListList.size(); i++) {
                PointSubjectDetail pointListItem = pointListList.get(i);
                // An item already copied in this pass is reused from the cache. Otherwise it goes
                // through PointSubjectDetailRealmProxy.copyOrUpdate with the column info
                // registered for PointSubjectDetail, the same update flag, cache and flags.
                PointSubjectDetail cachePointSubjectDetail = (PointSubjectDetail) cache.get(pointListItem);
                if (cachePointSubjectDetail != null) {
                    pointListManagedList.add(cachePointSubjectDetail);
                } else {
                    pointListManagedList.add(PointSubjectDetailRealmProxy.copyOrUpdate(realm, (PointSubjectDetailRealmProxy.PointSubjectDetailColumnInfo) realm.H().b(PointSubjectDetail.class), pointListItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * A proxy in a realm with this path returns its own row index. Any other object gets a new
     * row, since there is no key to match, and its row index is cached before the fields and the
     * list are written.
     */
    public static long insertOrUpdate(Realm realm, ItemSubjectPointDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(ItemSubjectPointDetail.class);
        long tableNativePtr = table.getNativePtr();
        ItemSubjectPointDetailColumnInfo columnInfo = (ItemSubjectPointDetailColumnInfo) realm.H().b(ItemSubjectPointDetail.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // semester is stored as a long; summaryPoint is then set or nulled.
        Table.nativeSetLong(tableNativePtr, columnInfo.semesterIndex, rowIndex, object.realmGet$semester(), false);
        String realmGet$summaryPoint = object.realmGet$summaryPoint();
        if (realmGet$summaryPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryPointIndex, rowIndex, realmGet$summaryPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryPointIndex, rowIndex, false);
        }
        // Fills the new row's list column by the same size rule as realmSet$pointList: in place
        // through E when value's size equals G, otherwise through w and then h. Each item's row
        // index comes from the cache or, when absent, from
        // PointSubjectDetailRealmProxy.insertOrUpdate with the same cache.
        OsList pointListOsList = new OsList(table.s(rowIndex), columnInfo.pointListIndex);
        RealmList<PointSubjectDetail> pointListList = object.realmGet$pointList();
        if (pointListList != null && pointListList.size() == pointListOsList.G()) {
            int objectCount = pointListList.size();
            for (int i = 0; i < objectCount; i++) {
                PointSubjectDetail pointListItem = pointListList.get(i);
                Long cachePointSubjectDetail = cache.get(pointListItem);
                if (cachePointSubjectDetail == null) {
                    cachePointSubjectDetail = PointSubjectDetailRealmProxy.insertOrUpdate(realm, pointListItem, cache);
                }
                pointListOsList.E(i, cachePointSubjectDetail);
            }
        } else {
            pointListOsList.w();
            if (pointListList != null) {
                for (PointSubjectDetail pointListItem : pointListList) {
                    Long cachePointSubjectDetail = cache.get(pointListItem);
                    if (cachePointSubjectDetail == null) {
                        cachePointSubjectDetail = PointSubjectDetailRealmProxy.insertOrUpdate(realm, pointListItem, cache);
                    }
                    pointListOsList.h(cachePointSubjectDetail);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Copies a managed object into a new plain ItemSubjectPointDetail, or returns null past
     * maxDepth or for a null input. A copy cached at the same or a lower depth is returned as it
     * is. One cached deeper is refilled, and its minDepth is lowered to currentDepth, so its list
     * is copied again with more depth to spare.
     */
    public static ItemSubjectPointDetail createDetachedCopy(ItemSubjectPointDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemSubjectPointDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemSubjectPointDetail();
            // Reference the Realm object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemSubjectPointDetail) cachedObject.object;
            } else {
                unmanagedObject = (ItemSubjectPointDetail) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$semester(realmObject.realmGet$semester());
        unmanagedObject.realmSet$summaryPoint(realmObject.realmGet$summaryPoint());

        // Deep copy of pointList
        if (currentDepth == maxDepth) {
            // At the depth limit pointList is set to null instead of copied. Example: with
            // maxDepth 1 the top object at depth 0 gets a new list whose items are copied with
            // depth 1, while with maxDepth 0 its pointList is null.
            unmanagedObject.realmSet$pointList(null);
        } else {
            RealmList<PointSubjectDetail> managedpointListList = realmObject.realmGet$pointList();
            RealmList<PointSubjectDetail> unmanagedpointListList = new RealmList<PointSubjectDetail>();
            unmanagedObject.realmSet$pointList(unmanagedpointListList);
            int nextDepth = currentDepth + 1;
            int size = managedpointListList.size();
            for (int i = 0; i < size; i++) {
                // A null entry in the managed list stays null in the copy, because
                // createDetachedCopy returns null for a null input.
                PointSubjectDetail item = PointSubjectDetailRealmProxy.createDetachedCopy(managedpointListList.get(i), nextDepth, maxDepth, cache);
                unmanagedpointListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * context.g receives the row and the column info registered for ItemSubjectPointDetail before
     * the proxy is constructed, and context.a follows it.
     */
    public static ItemSubjectPointDetailRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.g(realm, row, realm.H().b(ItemSubjectPointDetail.class), false, Collections.<String> emptyList());
        ItemSubjectPointDetailRealmProxy obj = new ItemSubjectPointDetailRealmProxy();
        context.a();
        return obj;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when isValid fails. The list is shown only by its size, and
        // reading it here builds and caches the RealmList if no earlier call has.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemSubjectPointDetail = proxy[");
        stringBuilder.append("{semester:");
        stringBuilder.append(realmGet$semester());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryPoint:");
        stringBuilder.append(realmGet$summaryPoint() != null ? realmGet$summaryPoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointList:");
        stringBuilder.append("RealmList<PointSubjectDetail>[").append(realmGet$pointList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, three of the values equals compares.
        // The long row index is folded into an int by XOR of its high and low halves; row 5 gives
        // 5.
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemSubjectPointDetailRealmProxy aItemSubjectPointDetail = (ItemSubjectPointDetailRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aItemSubjectPointDetail.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aItemSubjectPointDetail.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aItemSubjectPointDetail.proxyState.g().I()) return false;

        return true;
    }
}
