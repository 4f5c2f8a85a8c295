/*
 * Backs a MutilImage with a Realm row whose only property, per the schema built here, is a list of
 * MediaData links. The nested a_2 holds that column's key. b() takes the column info and proxy
 * state from the context returned by BaseRealm.m.get(), which newProxyInstance fills just before
 * it constructs the object. copyOrUpdate and copy turn a plain object into a new row, insert
 * writes one through Table and OsList calls, and createDetachedCopy builds a plain copy down to a
 * depth limit. Each of these keeps a map keyed by the source object, so an object met twice yields
 * one result, and each passes that map on when it hands list items to o2_2.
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

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.news.MutilImage;

public class i4_2 extends MutilImage
        implements RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo, and getExpectedObjectSchemaInfo
     * returns this same instance.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public i4_2.a_2 columnInfo;
    public ProxyState<MutilImage> proxyState;
    /**
     * Set on the first realmGet$mediaDataList call and returned by every later call, so callers of
     * the getter share one RealmList.
     */
    public RealmList<MediaData> mediaDataList;

    /**
     * Keeps the key of the mediaDataList column, which the constructor resolves by name through
     * a() against the schema found under "MutilImage".
     */
    public static final class a_2 extends ColumnInfo {
        public long mediaDataListIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MutilImage");
            this.mediaDataListIndex = a("mediaDataList", "mediaDataList", objectSchemaInfo);
        }

        /**
         * Overwrites dst's column key with src's. Both arguments are cast to a_2, so any other
         * ColumnInfo subtype throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final i4_2.a_2 src = (i4_2.a_2) rawSrc;
            final i4_2.a_2 dst = (i4_2.a_2) rawDst;
            dst.mediaDataListIndex = src.mediaDataListIndex;
        }
    }

    public i4_2() {
        proxyState.p();
    }

    /**
     * Runs its set-up only while proxyState is null, so repeated calls keep the first state. The
     * context must already hold the right values, as newProxyInstance arranges, because columnInfo
     * and the four proxy values are read straight from it.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (i4_2.a_2) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls proxyState.f().c() before any read, and only on the first call wraps the OsList for
     * the list column in a RealmList bound to the same realm.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MediaData> realmGet$mediaDataList() {
        proxyState.f().c();
        if (mediaDataList != null) {
            return mediaDataList;
        }
        OsList osList = proxyState.g().z(columnInfo.mediaDataListIndex);
        mediaDataList = new RealmList<MediaData>(MediaData.class, osList, proxyState.f());
        return mediaDataList;
    }

    /**
     * When proxyState.i() is true, the write is skipped if d() is false or if e() contains
     * "mediaDataList", and the incoming list may be rebuilt first. The OsList is then made to
     * match value, either slot by slot or by a reset and append.
     */
    @Override
    public void realmSet$mediaDataList(RealmList<MediaData> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("mediaDataList")) {
                return;
            }
            // A list for which s() is false is copied into a fresh RealmList. Null items and items
            // already managed go in as they are, and every other item is replaced by the result of
            // realm.M0, so the caller's list is not the one walked below.
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<MediaData> original = value;
                value = new RealmList<>();
                for (MediaData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }
        proxyState.f().c();
        OsList links = proxyState.g().z(columnInfo.mediaDataListIndex);
        // With equal sizes each slot is overwritten in place with E. For example, a 3-item value
        // replacing 3 links makes three E calls and no append.
        if (value != null && value.size() == links.G()) {
            // Lists of equal length: replace each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = (MediaData) value.get(i);
                proxyState.c(linkedObject);
                // Each element is cast to RealmObjectProxy to read its row value through
                // a().g().I(), so an element that is not a proxy fails the cast.
                links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            // When the sizes differ or value is null, the list is reset with w() first. A null
            // value then returns with nothing appended; otherwise each element is appended with h
            // in order.
            links.w();
            if (value == null) {
                return;
            }
            // Add all elements to the end of the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = (MediaData) value.get(i);
                proxyState.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return (ProxyState<?>) proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static i4_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new i4_2.a_2(schemaInfo);
    }

    /**
     * Builds a plain MutilImage from a managed one, and the cache records each copy with the depth
     * it was made at. With maxDepth 1, the root at depth 0 gets a new list whose items o2_2 copies
     * at depth 1. A MutilImage reached at depth 1 gets a null list. A depth above maxDepth or a
     * null source returns null.
     */
    public static MutilImage createDetachedCopy(MutilImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MutilImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MutilImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Already copied at this depth or a shallower one, so the cached copy is returned
                // untouched.
                return (MutilImage)cachedObject.b;
            } else {
                // Seen before only at a deeper level, so the same copy is reused, its recorded
                // depth is lowered and its list is rebuilt below. For example, first seen at 3 and
                // now at 1, the depth becomes 1 and the items are copied at depth 2.
                unmanagedObject = (MutilImage) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of mediaDataList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed, and the copy's list is set to null.
            unmanagedObject.realmSet$mediaDataList(null);
        } else {
            RealmList<MediaData> managedmediaDataListList = realmObject.realmGet$mediaDataList();
            RealmList<MediaData> unmanagedmediaDataListList = new RealmList<MediaData>();
            unmanagedObject.realmSet$mediaDataList(unmanagedmediaDataListList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaDataListList.size();
            for (int i = 0; i < size; i++) {
                // The new list is attached to the copy before it is filled. Each item is copied
                // one level deeper with the same cache and maxDepth, and the result is added in
                // order.
                MediaData item = o2_2.createDetachedCopy(managedmediaDataListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaDataListList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns the cached proxy when the cache already maps newObject. Otherwise it creates a row
     * through OsObjectBuilder on the MutilImage table and copies the list into it.
     */
    public static MutilImage copy(Realm realm, i4_2.a_2 columnInfo, MutilImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MutilImage) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.Z0(MutilImage.class), flags);

        // Create the object and cache it before copying the list.
        i4_2 realmObjectCopy = newProxyInstance(realm, builder.C0());
        // The proxy is cached before the list is walked, so lookups in the same map while copying
        // items already see newObject's copy.
        cache.put(newObject, realmObjectCopy);

        // Deep copy of mediaDataList
        RealmList<MediaData> mediaDataListList = newObject.realmGet$mediaDataList();
        if (mediaDataListList != null) {
            RealmList<MediaData> mediaDataListManagedCopy = realmObjectCopy.realmGet$mediaDataList();
            // The new row's list is cleared and then filled in source order. Items found in the
            // cache link to their existing copy, and the rest go through o2_2.copyOrUpdate with
            // the MediaData column info from realm.H().b.
            mediaDataListManagedCopy.clear();
            for (int i = 0; i < mediaDataListList.size(); i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                MediaData cachemediaDataList =  (MediaData) cache.get(mediaDataListItem);
                if (cachemediaDataList != null) {
                    mediaDataListManagedCopy.add(cachemediaDataList);
                } else {
                    mediaDataListManagedCopy.add(
                            o2_2.copyOrUpdate(realm, (o2_2.a_2) realm.H().b(MediaData.class), mediaDataListItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its row value. An unfrozen proxy whose realm has the
     * same path as realm is not written again; its own a().g().I() is returned instead.
     */
    public static long insert(Realm realm, MutilImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(MutilImage.class);
        table.getNativePtr();
        i4_2.a_2 columnInfo = (i4_2.a_2) realm.H().b(MutilImage.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list is walked, so item inserts that use this map already find
        // object's row.
        cache.put(object, rowIndex);

        // Link list of mediaDataList in the new row
        OsList osList = new OsList(table.s(rowIndex), columnInfo.mediaDataListIndex);

        RealmList<MediaData> mediaDataListList = object.realmGet$mediaDataList();
        // For each item the cached row value is used when present, and otherwise o2_2.insert
        // supplies it. With matching sizes the values are set by index through E; otherwise the
        // list is reset with w() and the values are appended with h.
        if (mediaDataListList != null && mediaDataListList.size() == osList.G()) {
            int objectCount = mediaDataListList.size();
            for (int i = 0; i < objectCount; i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                Long cacheItemIndexmediaDataList = cache.get(mediaDataListItem);
                if (cacheItemIndexmediaDataList == null) {
                    cacheItemIndexmediaDataList = o2_2.insert(realm, mediaDataListItem, cache);
                }
                osList.E(i, cacheItemIndexmediaDataList);
            }
        } else {
            osList.w();
            if (mediaDataListList != null) {
                for (MediaData mediaDataListItem : mediaDataListList) {
                    Long cacheItemIndexmediaDataList = cache.get(mediaDataListItem);
                    if (cacheItemIndexmediaDataList == null) {
                        cacheItemIndexmediaDataList = o2_2.insert(realm, mediaDataListItem, cache);
                    }
                    osList.h(cacheItemIndexmediaDataList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Returns object itself when it is an unfrozen proxy on a realm with the same path, or the
     * cached copy when one exists. Otherwise it delegates to copy.
     */
    public static MutilImage copyOrUpdate(Realm realm, i4_2.a_2 columnInfo, MutilImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // The e fields of both realms must be the same, or the copy is refused with
                // IllegalArgumentException before any path or cache check.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MutilImage) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * context.g receives the realm, the row, the MutilImage column info, false and an empty list
     * before the object is constructed, and context.a() is called right after. b() reads its
     * values from this same context.
     */
    public static i4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(
                realm,
                row,
                realm.H().b(MutilImage.class),
                false,
                Collections.<String>emptyList());
        i4_2 obj = new i4_2();
        context.a();
        return obj;
    }

    /**
     * Adds a single property, mediaDataList, as a LIST linking to "MediaData". d() returns the
     * finished schema.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MutilImage", 1, 0);
        builder.a("mediaDataList", RealmFieldType.LIST, "MediaData");
        return builder.d();
    }

    /**
     * Equal only for the same class with matching realm path, f().M(), version ID, table name from
     * g().f().p() and row value g().I(). A null path or name matches only null.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        i4_2 aMutilImage = (i4_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aMutilImage.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.f().M() != aMutilImage.proxyState.f().M()) {
            return false;
        }

        if (!proxyState.f().h.getVersionID().equals(aMutilImage.proxyState.f().h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aMutilImage.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aMutilImage.proxyState.g().I()) return false;

        return true;
    }

    /**
     * Mixes the path, table name and row value with 17 and 31. The long row value is folded by
     * XORing its halves, so row 5 contributes 5 and row 2^32 contributes 1. Equal objects match on
     * all three inputs, so they hash alike.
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
     * Prints only the list size, e.g. MutilImage = proxy[{mediaDataList:RealmList<MediaData>[3]}]
     * for three items, or "Invalid object" when RealmObject.isValid is false.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MutilImage = proxy[");
        stringBuilder.append("{mediaDataList:");
        stringBuilder.append("RealmList<MediaData>[").append(realmGet$mediaDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
