/*
 * Maps the Image model, which has one list column mediaDataList linking to MediaData rows, onto a
 * stored table row. realmGet$mediaDataList wraps the row's list once and keeps the wrapper in
 * mediaDataListRealmList. realmSet$mediaDataList rewrites the stored list from the items' row
 * indexes. copy, insertOrUpdate and createDetachedCopy handle the Image row, pass each list item
 * to the matching o2_2 method, and share the caller's cache so an item already cached is reused.
 * With no primary key, copyOrUpdate never looks up an existing row and insertOrUpdate always
 * creates a new one.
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
import vn.com.cyretro.sisap.enties.news.Image;

@SuppressWarnings("all")
public class e4_2  extends Image
    implements RealmObjectProxy {

    /**
     * Holds the index of the single mediaDataList column, resolved by name from the "Image"
     * schema; super(1) matches the one addColumnDetails call.
     */
    public static final class a_2 extends ColumnInfo {

        public long mediaDataListIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Image");
            this.mediaDataListIndex = addColumnDetails("mediaDataList", "mediaDataList", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.mediaDataListIndex = src.mediaDataListIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public a_2 columnInfo;
    public ProxyState<Image> proxyState;
    /**
     * Created on first read by realmGet$mediaDataList and reused after that; nothing in this class
     * sets it back to null.
     */
    public RealmList<MediaData> mediaDataListRealmList;

    public e4_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Image>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public RealmList<MediaData> realmGet$mediaDataList() {
        proxyState.f().c();
        // use the cached value if available
        if (mediaDataListRealmList != null) {
            return mediaDataListRealmList;
        } else {
            // Runs only on the first call; every later call returns this same RealmList object.
            OsList osList = proxyState.g().z(columnInfo.mediaDataListIndex);
            mediaDataListRealmList = new RealmList<MediaData>(MediaData.class, osList, proxyState.f());
            return mediaDataListRealmList;
        }
    }

    public void realmSet$mediaDataList(RealmList<MediaData> value) {
        // In the i() branch the write is dropped when d() is false or when e() contains
        // "mediaDataList". Otherwise unmanaged items are swapped for managed ones before the
        // common write below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            } else if (proxyState.e().contains("mediaDataList")) {
                return;
            }
            // When s() is false, the caller's list is left as it is and a new RealmList is filled
            // in the same order. Null and managed items are kept, and each other item is replaced
            // by realm.M0(item).
            if (value != null && !value.s()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<MediaData> original = value;
                value = new RealmList<MediaData>();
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
        // Equal sizes overwrite the stored list slot by slot with E(i, row index); any other size
        // runs w() and appends each item with h(...). Example: 3 stored and 3 given means three E
        // calls; 3 stored and 2 given means w() then two h calls. A null value stops right after
        // w().
        if (value != null && value.size() == links.G()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Each item must be a RealmObjectProxy by this point or the cast throws
                // ClassCastException; the row index from I() is what gets stored.
                links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            links.w();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one column, a LIST of MediaData, matching the single index that a_2 looks up;
        // the 1 passed to the builder is that column count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Image", 1, 0);
        builder.a("mediaDataList", RealmFieldType.LIST, "MediaData");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy using the column info registered for Image.
    public static e4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(Image.class), false, Collections.<String> emptyList());
        e4_2 proxyObject = new e4_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Runs the same checks as e3_2.copyOrUpdate: it rejects proxies whose realm e differs, returns
     * proxies already on this path, and returns cached objects. With no primary key there is no
     * row lookup, and update only reaches the MediaData items through copy.
     */
    public static Image copyOrUpdate(Realm realm, a_2 columnInfo, Image object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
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
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates an empty Image row first and caches its proxy before the list is copied, so any
     * later cache lookup of newObject in this operation finds the new proxy.
     */
    public static Image copy(Realm realm, a_2 columnInfo, Image newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        Table table = realm.Z0(Image.class);
        e4_2 realmObject = newProxyInstance(realm, new OsObjectBuilder(table, flags).C0());
        cache.put(newObject, realmObject);

        RealmList<MediaData> mediaDataListList = newObject.realmGet$mediaDataList();
        if (mediaDataListList != null) {
            RealmList<MediaData> realmMediaDataList = realmObject.realmGet$mediaDataList();
            // clear() runs before the items are added, so the new row's list ends up with the
            // items of newObject's list in their order.
            realmMediaDataList.clear();
            for (int i = 0; i < mediaDataListList.size(); i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                // The cast expects the cached value for a MediaData to be a MediaData. Items not
                // yet cached go to o2_2.copyOrUpdate with MediaData's column info, and update and
                // flags are passed on.
                MediaData cacheMediaDataListItem = (MediaData) cache.get(mediaDataListItem);
                if (cacheMediaDataListItem != null) {
                    realmMediaDataList.add(cacheMediaDataListItem);
                } else {
                    realmMediaDataList.add(o2_2.copyOrUpdate(realm, (o2_2.a_2) realm.H().b(MediaData.class), mediaDataListItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns the row index of a proxy already on this realm's path. Otherwise it creates a new
     * Image row on every call, since there is no key to search by, caches its index, and writes
     * the list from the items' row indexes. Uncached items are inserted through
     * o2_2.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Image object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().I();
            }
        }
        Table table = realm.Z0(Image.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(Image.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList mediaDataListOsList = new OsList(table.s(rowIndex), columnInfo.mediaDataListIndex);
        RealmList<MediaData> mediaDataListList = object.realmGet$mediaDataList();
        // Same size test as the setter: equal sizes overwrite by position with E, other sizes run
        // w() and append with h; a null list only runs w().
        if (mediaDataListList != null && mediaDataListList.size() == mediaDataListOsList.G()) {
            int objectCount = mediaDataListList.size();
            for (int i = 0; i < objectCount; i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                Long cacheItemIndexmediaDataList = cache.get(mediaDataListItem);
                if (cacheItemIndexmediaDataList == null) {
                    cacheItemIndexmediaDataList = o2_2.insertOrUpdate(realm, mediaDataListItem, cache);
                }
                mediaDataListOsList.E(i, cacheItemIndexmediaDataList);
            }
        } else {
            mediaDataListOsList.w();
            if (mediaDataListList != null) {
                for (MediaData mediaDataListItem : mediaDataListList) {
                    Long cacheItemIndexmediaDataList = cache.get(mediaDataListItem);
                    if (cacheItemIndexmediaDataList == null) {
                        cacheItemIndexmediaDataList = o2_2.insertOrUpdate(realm, mediaDataListItem, cache);
                    }
                    mediaDataListOsList.h(cacheItemIndexmediaDataList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Builds an unmanaged Image with the same depth-cache rule as e3_2.createDetachedCopy. At
     * maxDepth the list is set to null instead of copied. Below maxDepth each item is copied by
     * o2_2.createDetachedCopy one level deeper and added even if that returns null. Example: with
     * maxDepth 1, the Image at depth 0 gets a list of copies made at depth 1.
     */
    public static Image createDetachedCopy(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Image unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Image();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Image)cachedObject.b;
            }
            unmanagedObject = (Image)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mediaDataList(null);
        } else {
            RealmList<MediaData> managedmediaDataListList = realmObject.realmGet$mediaDataList();
            RealmList<MediaData> unmanagedmediaDataListList = new RealmList<MediaData>();
            // The new list is attached before it is filled, so the copy already holds it while
            // items are being added.
            unmanagedObject.realmSet$mediaDataList(unmanagedmediaDataListList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaDataListList.size();
            for (int i = 0; i < size; i++) {
                MediaData item = o2_2.createDetachedCopy(managedmediaDataListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaDataListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Image = proxy[");
        stringBuilder.append("{mediaDataList:");
        stringBuilder.append("RealmList<MediaData>[").append(realmGet$mediaDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        e4_2 aImage = (e4_2)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aImage.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().f().p();
        String otherTableName = aImage.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aImage.proxyState.g().I()) return false;

        return true;
    }

}
