/*
 * Backs the FourImage model, whose only stored field, mediaDataList, holds links to MediaData
 * rows. Static helpers build the schema once (h, kept in g), look up the column key (a_2), copy an
 * object into a Realm (d decides, c creates the row and fills the list), write an object straight
 * into its table (j), and copy a managed object out as plain objects down to a chosen depth (g).
 * Each instance wraps one row: k fills the object context from BaseRealm.m before constructing and
 * calls a() on it after, b moves that context into d and e, and the accessors, equals and hashCode
 * all read through e.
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
import vn.com.cyretro.sisap.enties.news.FourImage;

/**
 * Proxy Realm cho FourImage
 */
@SuppressWarnings("all")
public class a4_2 extends FourImage implements RealmObjectProxy {

    /**
     * Schema description built once when the class loads, by h, and handed out unchanged by i.
     */
    public static final OsObjectSchemaInfo g = h();

    /**
     * Column info set by b from the object context; its e field is the mediaDataList column key
     * that both list accessors pass to z.
     */
    public a_2 d;
    /**
     * Per-row proxy state; it stays null until b runs, and b leaves it alone once it is set.
     */
    public ProxyState<FourImage> e;
    /**
     * Cached list wrapper, so repeated reads of mediaDataList return the same RealmList instead of
     * building a new one each time.
     */
    public RealmList<MediaData> f;

    /**
     * Constructed only through k in this file, after the object context has been filled and before
     * a() is called on it.
     */
    public a4_2() {
        e.p();
    }

    // Tao ban sao managed cua doi tuong trong Realm
    public static FourImage c(Realm realm, a_2 columnInfo, FourImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to its managed copy, so a source reached twice in one
        // copy pass yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FourImage) cachedRealmObject;
        }
        Table table = realm.Z0(FourImage.class);
        // The builder gets no field values before C0, because the only field is a list and it is
        // filled after the proxy exists.
        a4_2 managedCopy = k(realm, new OsObjectBuilder(table, flags).C0());
        // The copy is cached before the list is filled, so any nested copy that reaches newObject
        // again through the cache gets this proxy instead of starting another row.
        cache.put(newObject, managedCopy);
        RealmList<MediaData> mediaDataListList = newObject.realmGet$mediaDataList();
        // A null source list leaves the new row's list untouched; an empty one is cleared and
        // stays empty.
        if (mediaDataListList != null) {
            RealmList<MediaData> mediaDataListRealmList = managedCopy.realmGet$mediaDataList();
            mediaDataListRealmList.clear();
            for (int i = 0; i < mediaDataListList.size(); i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                // Items already copied in this pass are linked as they are; others go to o2_2.d
                // with MediaData's column info, carrying the same update flag, cache and flags.
                MediaData cachemediaDataList = (MediaData) cache.get(mediaDataListItem);
                if (cachemediaDataList != null) {
                    mediaDataListRealmList.add(cachemediaDataList);
                } else {
                    mediaDataListRealmList.add(o2_2.d(realm, (o2_2.a_2) realm.H().b(MediaData.class), mediaDataListItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    // Tra ve doi tuong neu da thuoc Realm nay, neu khong thi tao ban sao
    public static FourImage d(Realm realm, a_2 columnInfo, FourImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that is not frozen and has a realm can be returned as is; unmanaged or
        // frozen objects always fall through to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Realms whose e fields differ are refused with an exception rather than copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same e and same path means the object already lives in this Realm, so it is
                // returned unchanged; same e but another path is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // Checked here as well as in c, so a hit returns before c is entered.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FourImage) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Column info is read from the given schema under the class name "FourImage".
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Tao ban sao unmanaged toi da maxDepth cap
    public static FourImage g(FourImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FourImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FourImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (FourImage) cachedObject.b;
            }
            unmanagedObject = (FourImage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // At the last allowed level the links are cut by storing null rather than an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mediaDataList(null);
        } else {
            RealmList<MediaData> managedmediaDataListList = realmObject.realmGet$mediaDataList();
            RealmList<MediaData> unmanagedmediaDataListList = new RealmList<MediaData>();
            unmanagedObject.realmSet$mediaDataList(unmanagedmediaDataListList);
            // Each item is copied one level deeper through o2_2.g, sharing the same cache, so
            // items shared by several lists are copied once.
            int nextDepth = currentDepth + 1;
            int size = managedmediaDataListList.size();
            for (int i = 0; i < size; i++) {
                MediaData item = o2_2.g(managedmediaDataListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaDataListList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo h() {
        // The class is registered under the name "FourImage", with one list property
        // "mediaDataList" that links to "MediaData".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FourImage", 1, 0);
        builder.a("mediaDataList", RealmFieldType.LIST, "MediaData");
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    // Ghi doi tuong vao bang, tra ve key cua dong
    public static long j(Realm realm, FourImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(FourImage.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(FourImage.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is written, so an item that leads back to this object
        // reuses the key instead of writing another row.
        cache.put(object, objKey);
        // The OsList is bound to the new row, taken from table.s(objKey), and to the mediaDataList
        // column key held in columnInfo.e.
        OsList mediaDataListOsList = new OsList(table.s(objKey), columnInfo.e);
        RealmList<MediaData> mediaDataListList = object.realmGet$mediaDataList();
        // When the source size equals G() of the OsList, keys go in by index through E; otherwise
        // w() runs first and keys are added in order through h. A null source list takes the
        // second path and adds nothing.
        if (mediaDataListList != null && mediaDataListList.size() == mediaDataListOsList.G()) {
            int objects = mediaDataListList.size();
            for (int i = 0; i < objects; i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                Long cacheItemIndex = cache.get(mediaDataListItem);
                // Items not yet written in this call chain are written by o2_2.j, which gets the
                // same cache, so a shared item is written once.
                if (cacheItemIndex == null) {
                    cacheItemIndex = o2_2.j(realm, mediaDataListItem, cache);
                }
                mediaDataListOsList.E(i, cacheItemIndex);
            }
        } else {
            mediaDataListOsList.w();
            if (mediaDataListList != null) {
                for (MediaData mediaDataListItem : mediaDataListList) {
                    Long cacheItemIndex = cache.get(mediaDataListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = o2_2.j(realm, mediaDataListItem, cache);
                    }
                    mediaDataListOsList.h(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    // Tao proxy moi cho dong
    public static a4_2 k(BaseRealm realm, Row row) {
        // The context must hold the realm, the row and FourImage's column info before the proxy is
        // built, since b reads these from the same BaseRealm.m context; a() on it follows
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(FourImage.class), false, Collections.emptyList());
        a4_2 obj = new a4_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public void b() {
        // The early return makes repeated calls keep the first state.
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        d = (a_2) context.c();
        e = new ProxyState<FourImage>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MediaData> realmGet$mediaDataList() {
        // e.f().c() runs before every read, including when the cached wrapper is returned; the
        // first read binds f to the list at column d.e of the row from e.g().
        e.f().c();
        if (f != null) {
            return f;
        } else {
            OsList osList = e.g().z(d.e);
            f = new RealmList<MediaData>(MediaData.class, osList, e.f());
            return f;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mediaDataList(RealmList<MediaData> value) {
        // On the e.i() path the call does nothing if e.d() is false or the name collection from
        // e.e() contains "mediaDataList"; otherwise a list for which s() is false is rebuilt,
        // keeping null and managed items and passing the rest through realm.M0.
        if (e.i()) {
            if (!e.d() || e.e().contains("mediaDataList")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<MediaData> original = value;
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

        e.f().c();
        OsList osList = e.g().z(d.e);
        // As in j, equal sizes write each key at its index with E; otherwise w() runs and the keys
        // are added one by one with h. Every item goes through e.c before its key is read from the
        // proxy state.
        if (value != null && value.size() == osList.G()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            // A null value stops here, after w() and before anything is added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                e.c(linkedObject);

                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed message; a valid one prints only the list size, for
        // example "FourImage = proxy[{mediaDataList:RealmList<MediaData>[3]}]" for three items.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FourImage = proxy[");
        stringBuilder.append("{mediaDataList:");
        stringBuilder.append("RealmList<MediaData>[");
        stringBuilder.append(realmGet$mediaDataList().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the realm path, table name and row key, which equals also compares, so equal
        // proxies hash alike.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves; key 5 gives 5 ^ 0 = 5, so with path hash
        // p and table hash t the result is 31 * (31 * (31 * 17 + p) + t) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only a proxy of exactly this class can be equal; subclasses and plain FourImage objects
        // are not.
        if (o == null || getClass() != o.getClass()) return false;

        a4_2 aFourImage = (a4_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aFourImage.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides path, M() and the version ID from realm.h must match, so the same row seen
        // through realms at different versions is not equal.
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aFourImage.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After realm and table match, the row key alone decides.
        return e.g().I() == aFourImage.e.g().I();
    }

    /**
     * Holds the single column key e for mediaDataList, looked up by a in the "FourImage" schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FourImage");
            this.e = a("mediaDataList", "mediaDataList", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
        }
    }
}
