/*
 * Proxy subclass of EvaluateResult whose only field, evaluateItems, is a list column linking to
 * EvaluateItem rows. The getter wraps the column's OsList in a RealmList once and keeps it in f,
 * and the setter rewrites the stored links from a Java list. d() and c() copy an unmanaged
 * EvaluateResult into a realm, always as a new row since no key is looked up, and pass each item
 * to i3_2.d. j() inserts by row index using i3_2.j for items. g() builds a plain copy, recursing
 * into the items through i3_2.g up to a depth limit. Proxies are made by k(), which brackets
 * construction with calls on the object context read by b().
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

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;
import vn.com.cyretro.sisap.enties.reponse.EvaluateResult;

public class s6_2 extends EvaluateResult
    implements RealmObjectProxy {

    /**
     * Column info holding only e, the key of the "evaluateItems" list column in the
     * "EvaluateResult" schema. super(1) passes the column count of one.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EvaluateResult");
            this.e = addColumnDetails("evaluateItems", "evaluateItems", objectSchemaInfo);
        }

        /**
         * Copies the single column key; both arguments must be this nested type, or the casts
         * throw.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    /**
     * Schema built once at class load by h(), returned by i().
     */
    public static final OsObjectSchemaInfo g = h();

    public a_2 d;
    public ProxyState<EvaluateResult> e;
    /**
     * Holds the RealmList made on the first getter call, so later calls return that same list
     * object instead of wrapping the column again.
     */
    public RealmList<EvaluateItem> f;

    public s6_2() {
        e.p();
    }

    @Override
    public void b() {
        // Set-up runs only once; later calls keep the first column info and state read from the
        // context.
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        d = (a_2) realmContext.c();
        e = new ProxyState<EvaluateResult>(this);
        e.r(realmContext.e());
        e.s(realmContext.f());
        e.o(realmContext.b());
        e.q(realmContext.d());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<EvaluateItem> realmGet$evaluateItems() {
        // e.f().c() runs before f is checked, so it runs even when the cached list is returned.
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = e.g().z(d.e);
            f = new RealmList<EvaluateItem>(EvaluateItem.class, osList, e.f());
            return f;
        }
    }

    @Override
    public void realmSet$evaluateItems(RealmList<EvaluateItem> value) {
        // While e.i() is true, the setter returns early when e.d() is false or when e.e() contains
        // "evaluateItems". If value is non-null and value.s() is false, a new list replaces it:
        // null and managed items are kept as they are, and every other item is replaced by
        // realm.M0(item). The original list passed in is never modified.
        if (e.i()) {
            if (!e.d() || e.e().contains("evaluateItems")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<EvaluateItem> original = value;
                value = new RealmList<EvaluateItem>();
                for (EvaluateItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        e.f().c();
        OsList links = e.g().z(d.e);
        // objects is 0 for a null value and otherwise the size of the new list. It bounds both
        // loops below.
        int objects = (value == null) ? 0 : value.size();
        // Sizes decide the path. For example, with 3 links stored and a new 3-item list, positions
        // 0 to 2 are each set with links.E. With a 2-item list, links.w() runs and each row index
        // is passed to links.h in order. With null, links.w() runs and the method returns. e.c
        // runs on each item before its row index is read from its proxy state, so every item must
        // be a RealmObjectProxy.
        if (value != null && value.size() == links.G()) {
            // Lists of equal length are updated element by element.
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                e.c(linkedObject);
                links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
                i++;
            }
        } else {
            links.w();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                e.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).a().g().I());
                i++;
            }
        }
    }

    /**
     * Declares "EvaluateResult" with 1 persisted and 0 computed properties: a LIST named
     * evaluateItems whose elements link to "EvaluateItem".
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EvaluateResult", 1, 0);
        builder.a("evaluateItems", RealmFieldType.LIST, "EvaluateItem");
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static EvaluateResult d(Realm realm, a_2 columnInfo,
                                   EvaluateResult object, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        // Same guard as the other proxies: a managed source from a realm with a different e value
        // is rejected, and one from a realm with the same path is returned uncopied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // Without a primary key there is no row to match, so an uncached source always goes to
        // c(). The update flag only matters for the items that c() passes to i3_2.d.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EvaluateResult) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds an empty row from a builder with no fields, wraps it with k(), and caches it under
     * the source before copying the items. If the item copy reaches this source again, it gets
     * this proxy rather than a second row. Each item reuses its cached proxy if present; otherwise
     * i3_2.d copies it with the EvaluateItem column info and the same update flag and cache. A
     * null source list leaves the new row's list as created.
     */
    public static EvaluateResult c(Realm realm, a_2 columnInfo,
                                   EvaluateResult newObject, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EvaluateResult) cachedRealmObject;
        } else {
            Table table = realm.Z0(EvaluateResult.class);
            s6_2 realmObject = k(realm, new OsObjectBuilder(table, flags).C0());
            cache.put(newObject, realmObject);

            RealmList<EvaluateItem> evaluateItemsList = newObject.realmGet$evaluateItems();
            if (evaluateItemsList != null) {
                RealmList<EvaluateItem> evaluateItemsRealmList = realmObject.realmGet$evaluateItems();
                // The freshly wrapped list is cleared before the items are added, so the copy
                // holds exactly the source items, in source order.
                evaluateItemsRealmList.clear();
                for (int i = 0; i < evaluateItemsList.size(); i++) {
                    EvaluateItem evaluateItemsItem = evaluateItemsList.get(i);
                    EvaluateItem cacheevaluateItems = (EvaluateItem) cache.get(evaluateItemsItem);
                    if (cacheevaluateItems != null) {
                        evaluateItemsRealmList.add(cacheevaluateItems);
                    } else {
                        evaluateItemsRealmList.add(i3_2.d(realm, (i3_2.a_2) realm.H().b(EvaluateItem.class), evaluateItemsItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Native insert: a source already managed by a realm with the same path returns its own row
     * index. Otherwise a new row is always created and its index cached, and an OsList is opened
     * on that row's evaluateItems column. Each item's row index comes from the cache or from
     * i3_2.j with the same cache. If the source list's size equals evaluateItemsOsList.G(), the
     * indices are set by position with E. Otherwise w() runs and the indices are passed to h in
     * order. A null list only triggers w().
     */
    public static long j(Realm realm, EvaluateResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(EvaluateResult.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(EvaluateResult.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList evaluateItemsOsList = new OsList(table.s(rowIndex), columnInfo.e);
        RealmList<EvaluateItem> evaluateItemsList = object.realmGet$evaluateItems();
        if (evaluateItemsList != null && evaluateItemsList.size() == evaluateItemsOsList.G()) {
            int objectCount = evaluateItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                EvaluateItem evaluateItemsItem = evaluateItemsList.get(i);
                Long cacheItemIndexevaluateItems = cache.get(evaluateItemsItem);
                if (cacheItemIndexevaluateItems == null) {
                    cacheItemIndexevaluateItems = i3_2.j(realm, evaluateItemsItem, cache);
                }
                evaluateItemsOsList.E(i, cacheItemIndexevaluateItems);
            }
        } else {
            evaluateItemsOsList.w();
            if (evaluateItemsList != null) {
                for (EvaluateItem evaluateItemsItem : evaluateItemsList) {
                    Long cacheItemIndexevaluateItems = cache.get(evaluateItemsItem);
                    if (cacheItemIndexevaluateItems == null) {
                        cacheItemIndexevaluateItems = i3_2.j(realm, evaluateItemsItem, cache);
                    }
                    evaluateItemsOsList.h(cacheItemIndexevaluateItems);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Copies a managed object into a plain EvaluateResult. It follows the same null, depth and
     * minDepth cache rules as the other proxies' g(): a repeat at the same or a greater depth
     * returns the cached copy, and a repeat at a smaller depth refills it.
     */
    public static EvaluateResult g(EvaluateResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EvaluateResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EvaluateResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EvaluateResult) cachedObject.object;
            }
            unmanagedObject = (EvaluateResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At maxDepth the list is set to null and no items are followed. Below it, a new list is
        // attached before it is filled and each item is copied by i3_2.g at currentDepth + 1. For
        // example, with maxDepth 1, a result at depth 0 gets its items copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$evaluateItems(null);
        } else {
            RealmList<EvaluateItem> managedevaluateItemsList = realmObject.realmGet$evaluateItems();
            RealmList<EvaluateItem> unmanagedevaluateItemsList = new RealmList<EvaluateItem>();
            unmanagedObject.realmSet$evaluateItems(unmanagedevaluateItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedevaluateItemsList.size();
            for (int i = 0; i < size; i++) {
                EvaluateItem item = i3_2.g(managedevaluateItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedevaluateItemsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Wraps a row in a proxy. objectContext.g receives the realm, the row and the EvaluateResult
     * column info before construction, and objectContext.a() is called after.
     */
    public static s6_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(EvaluateResult.class), false, Collections.<String>emptyList());
        s6_2 obj = new s6_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Prints only the list size, for example EvaluateResult =
        // proxy[{evaluateItems:RealmList<EvaluateItem>[3]}]. Reading the list goes through the
        // getter, so the RealmList is cached in f as a side effect.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvaluateResult = proxy[");
        stringBuilder.append("{evaluateItems:");
        stringBuilder.append("RealmList<EvaluateItem>[").append(realmGet$evaluateItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the row index, the same values
        // equals() compares.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half. For
        // example, index 7 contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s6_2 aEvaluateResult = (s6_2)o;

        BaseRealm otherRealm = aEvaluateResult.e.f();
        BaseRealm realm = e.f();
        String path1 = realm.getPath();
        String path2 =otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName1 = e.g().f().p();
        String tableName2 = aEvaluateResult.e.g().f().p();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (e.g().I() != aEvaluateResult.e.g().I()) return false;

        return true;
    }

}
