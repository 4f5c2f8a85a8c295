/*
 * Maps SubjectDetail onto a database row: the instance getters and setters read and write columns
 * of the row this proxy is bound to, using the column keys held in an a_2 instance. The static
 * methods move whole objects in and out. d and c copy an unmanaged object in, and d hands off to l
 * when update is set and a row with the same id already exists. j writes an object straight
 * through the native table, and g builds a detached copy up to a depth limit. Every instance
 * accessor relies on b having set d and e from the thread's object context. The identity maps
 * passed to the copy methods let shared or cyclic references resolve to a single row.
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
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.study.ItemAttendance;
import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.SubjectDetail;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;

/**
 * Proxy class for realm class {@link vn.com.cyretro.sisap.enties.study.SubjectDetail}
 */
@SuppressWarnings("all")
public class g8_2 extends SubjectDetail
    implements RealmObjectProxy {

    /**
     * Holds one column key per SubjectDetail field, each looked up by field name in the schema's
     * SubjectDetail entry: e for id, f for teacherInfor, g for itemSubjectPointDetail, h for
     * itemAttendance, i for isHasPoint and j for isCheck.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // Exactly six columns are registered below, which matches the 6 passed to the
            // superclass.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubjectDetail");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("teacherInfor", "teacherInfor", objectSchemaInfo);
            this.g = addColumnDetails("itemSubjectPointDetail", "itemSubjectPointDetail", objectSchemaInfo);
            this.h = addColumnDetails("itemAttendance", "itemAttendance", objectSchemaInfo);
            this.i = addColumnDetails("isHasPoint", "isHasPoint", objectSchemaInfo);
            this.j = addColumnDetails("isCheck", "isCheck", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both arguments must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * Column keys for this proxy; they are set only in b, from the object context.
     */
    public a_2 d;
    /**
     * Proxy state; it stays null until b runs, and every accessor dereferences it.
     */
    public ProxyState<SubjectDetail> e;
    /**
     * Wrapper for teacherInfor, created on the first realmGet$teacherInfor and returned unchanged
     * by later calls.
     */
    public RealmList<TeacherInfor> f;
    /**
     * Wrapper for itemSubjectPointDetail, built lazily and cached the same way as f.
     */
    public RealmList<ItemSubjectPointDetail> g;
    /**
     * The schema is built once, when the class loads, by the static h(); i() hands back this same
     * instance.
     */
    public static final OsObjectSchemaInfo h = h();

    public g8_2() {
        e.p();
    }

    @Override
    public void b() {
        // Once e is set, later calls return here, so the first binding is kept.
        if (e != null) {
            return;
        }
        // Binds this proxy to the realm, row and column info of the current object context
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // The cast assumes the context currently holds this class's column info, as k and d
        // arrange before they construct a proxy.
        this.d = (a_2) context.c();
        this.e = new ProxyState<SubjectDetail>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter calls e.f().c() before it touches the row.
        e.f().c();
        // The stored value is narrowed to int by the cast, so any bits above 32 are dropped.
        return (int) e.g().y(d.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When e.i() is true the call returns without writing anything. Otherwise it always
        // throws, so id values reach a row only through the builders in c and l or through the row
        // creation in j.
        if (!e.i()) {
            // Primary key cannot be changed once the object exists
            e.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<TeacherInfor> realmGet$teacherInfor() {
        // The c() call runs even when the cached wrapper is returned.
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // The OsList for the link column is wrapped once; the same RealmList object is
            // returned on every later call.
            OsList osList = e.g().z(d.f);
            f = new RealmList<TeacherInfor>(TeacherInfor.class, osList, e.f());
            return f;
        }
    }

    @Override
    public void realmSet$teacherInfor(RealmList<TeacherInfor> value) {
        // When e.i() is true the method returns early unless e.d() holds and the field is absent
        // from the e.e() list. Only after that are the elements prepared.
        if (e.i()) {
            if (!e.d() || e.e().contains("teacherInfor")) {
                return;
            }
            // When value.s() is false, a fresh list is built: null and managed items are kept as
            // they are, and each unmanaged item is replaced by the result of realm.M0. The
            // caller's list object is not modified.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<TeacherInfor> original = value;
                value = new RealmList<TeacherInfor>();
                for (TeacherInfor item : original) {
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
        // Lists of equal length are updated element by element
        if (value != null && value.size() == links.G()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TeacherInfor linkedObject = value.get(i);
                // Each element goes through e.c before its row key is read, and the cast below
                // requires the element to be a proxy by this point.
                e.c(linkedObject);
                links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            // A null value empties the stored list and stops here, so null and an empty list both
            // leave no links.
            links.w();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TeacherInfor linkedObject = value.get(i);
                e.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<ItemSubjectPointDetail> realmGet$itemSubjectPointDetail() {
        // Same lazy caching as realmGet$teacherInfor, but backed by field g and column d.g.
        e.f().c();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = e.g().z(d.g);
            g = new RealmList<ItemSubjectPointDetail>(ItemSubjectPointDetail.class, osList, e.f());
            return g;
        }
    }

    @Override
    public void realmSet$itemSubjectPointDetail(RealmList<ItemSubjectPointDetail> value) {
        // Follows the same steps as realmSet$teacherInfor: early return when e.i() is true and the
        // field is excluded, replacement of unmanaged items through M0, and then either in-place
        // overwrite or clear-and-append.
        if (e.i()) {
            if (!e.d() || e.e().contains("itemSubjectPointDetail")) {
                return;
            }
            if (value != null && !value.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<ItemSubjectPointDetail> original = value;
                value = new RealmList<ItemSubjectPointDetail>();
                for (ItemSubjectPointDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        e.f().c();
        OsList links = e.g().z(d.g);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == links.G()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemSubjectPointDetail linkedObject = value.get(i);
                e.c(linkedObject);
                links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            links.w();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemSubjectPointDetail linkedObject = value.get(i);
                e.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public ItemAttendance realmGet$itemAttendance() {
        e.f().c();
        // An empty link column yields null before any lookup is attempted.
        if (e.g().D(d.h)) {
            return null;
        }
        // The linked object is fetched by the row key stored in the link column, with an empty
        // list passed as the final argument.
        return e.f().p(ItemAttendance.class, e.g().q(d.h), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$itemAttendance(ItemAttendance value) {
        // When e.i() is true the write goes through the row's table, B with a trailing true, and
        // an unmanaged value is first replaced by realm.M0's result. When e.i() is false the write
        // goes through the row itself, g, and no such replacement happens.
        if (e.i()) {
            if (!e.d() || e.e().contains("itemAttendance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.f()).M0(value);
            }

            final Row row = e.g();
            if (value == null) {
                // A null value clears the link on both paths, through B on the column key d.h.
                row.B(d.h);
            } else {
                e.c(value);
                // The link is set by the row keys of both this row and the target row.
                row.f().B(d.h, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().B(d.h);
                return;
            }
            e.c(value);
            e.g().g(d.h, ((RealmObjectProxy) value).a().g().I());
        }
    }

    @Override
    public boolean realmGet$isHasPoint() {
        e.f().c();
        // Booleans are read with x on the bound row.
        return e.g().x(d.i);
    }

    @Override
    public void realmSet$isHasPoint(boolean value) {
        // When e.i() is true and e.d() is false nothing is written. When both hold, the value is
        // written through the table with a trailing true; otherwise it goes through the row with
        // w.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.i, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.i, value);
        }
    }

    @Override
    public boolean realmGet$isCheck() {
        e.f().c();
        return e.g().x(d.j);
    }

    @Override
    public void realmSet$isCheck(boolean value) {
        // Same write paths as realmSet$isHasPoint, applied to column d.j.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.j, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.j, value);
        }
    }

    /**
     * Returns the schema instance cached in h; no new builder is created.
     */
    public static OsObjectSchemaInfo i() {
        return h;
    }

    /**
     * Declares six properties in the same order as a_2. id is registered with all three flags set,
     * the two booleans with only the last flag set, and each link names its target class.
     */
    public static OsObjectSchemaInfo h() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "SubjectDetail", 6, 0);
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("teacherInfor", RealmFieldType.LIST, "TeacherInfor");
        builder.a("itemSubjectPointDetail", RealmFieldType.LIST, "ItemSubjectPointDetail");
        builder.a("itemAttendance", RealmFieldType.OBJECT, "ItemAttendance");
        builder.b("isHasPoint", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isCheck", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Creates a fresh a_2 that resolves every column key against the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static SubjectDetail d(Realm realm, a_2 columnInfo,
                                  SubjectDetail object, boolean update,
                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a realm is examined first. If its realm's e field
        // differs from this realm's, the copy is refused with IllegalArgumentException; if both
        // use the same path, the object is returned as it is. Any other proxy falls through and is
        // copied.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objContext = BaseRealm.m.get();
        // A cache hit returns the copy already made for this source object earlier in the same
        // call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubjectDetail) cachedRealmObject;
        }

        SubjectDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(SubjectDetail.class);
            long pkColumnIndex = columnInfo.e;
            // The row is searched by the source's id. Example: update is true and id 5 exists, so
            // a proxy is bound to that row and l overwrites its columns. If id 5 is absent,
            // canUpdate becomes false and c inserts a new row.
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the proxy is constructed, and a() is
                    // called in finally so it also runs when the constructor throws.
                    objContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new g8_2();
                    // The new proxy is cached before l runs, so nested copies that point back to
                    // this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objContext.a();
                }
            }
        }

        // Note that c receives the original update flag, not canUpdate, so nested copies still try
        // to update by id.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    public static SubjectDetail c(Realm realm, a_2 columnInfo,
                                  SubjectDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy if this source was already placed in the cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubjectDetail) cachedRealmObject;
        }

        // The builder collects id, isHasPoint and isCheck first. C0 produces the row that k wraps
        // in a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.Z0(SubjectDetail.class), flags);
        // Add all primitive fields, list and object links are copied afterwards
        builder.K(columnInfo.e, newObject.realmGet$id());
        builder.p(columnInfo.i, newObject.realmGet$isHasPoint());
        builder.p(columnInfo.j, newObject.realmGet$isCheck());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        g8_2 proxy = k(realm, builder.C0());
        cache.put(newObject, proxy);

        // Step 2 : copy all list field relations
        RealmList<TeacherInfor> teacherInforList = newObject.realmGet$teacherInfor();
        // A null source list leaves the managed list untouched. A non-null list clears it and
        // refills it in source order.
        if (teacherInforList != null) {
            RealmList<TeacherInfor> teacherInforManagedCopy = proxy.realmGet$teacherInfor();
            teacherInforManagedCopy.clear();
            for (int i = 0; i < teacherInforList.size(); i++) {
                TeacherInfor teacherInforItem = teacherInforList.get(i);
                // Elements already copied in this call are reused from the cache; any other
                // element goes through k8_2.d with the same update flag and cache.
                TeacherInfor cachedelement = (TeacherInfor) cache.get(teacherInforItem);
                if (cachedelement != null) {
                    teacherInforManagedCopy.add(cachedelement);
                } else {
                    teacherInforManagedCopy.add(k8_2.d(realm, (k8_2.a_2) realm.H().b(TeacherInfor.class), teacherInforItem, update, cache, flags));
                }
            }
        }
        RealmList<ItemSubjectPointDetail> itemSubjectPointDetailList = newObject.realmGet$itemSubjectPointDetail();
        if (itemSubjectPointDetailList != null) {
            RealmList<ItemSubjectPointDetail> itemSubjectPointDetailManagedCopy = proxy.realmGet$itemSubjectPointDetail();
            itemSubjectPointDetailManagedCopy.clear();
            for (int i = 0; i < itemSubjectPointDetailList.size(); i++) {
                ItemSubjectPointDetail itemSubjectPointDetailItem = itemSubjectPointDetailList.get(i);
                // Same cache-or-copy rule as teacherInfor, with new elements passed to y7_2.d.
                ItemSubjectPointDetail cachedelement = (ItemSubjectPointDetail) cache.get(itemSubjectPointDetailItem);
                if (cachedelement != null) {
                    itemSubjectPointDetailManagedCopy.add(cachedelement);
                } else {
                    itemSubjectPointDetailManagedCopy.add(y7_2.d(realm, (y7_2.a_2) realm.H().b(ItemSubjectPointDetail.class), itemSubjectPointDetailItem, update, cache, flags));
                }
            }
        }

        // Step 3 - copy deep Realm objects
        ItemAttendance itemAttendanceObj = newObject.realmGet$itemAttendance();
        // The link is always set explicitly: null clears it, a cached copy is reused, and
        // otherwise the result of q7_2.d is linked.
        if (itemAttendanceObj == null) {
            proxy.realmSet$itemAttendance(null);
        } else {
            ItemAttendance cacheitemAttendance = (ItemAttendance) cache.get(itemAttendanceObj);
            if (cacheitemAttendance != null) {
                proxy.realmSet$itemAttendance(cacheitemAttendance);
            } else {
                proxy.realmSet$itemAttendance(q7_2.d(realm, (q7_2.a_2) realm.H().b(ItemAttendance.class), itemAttendanceObj, update, cache, flags));
            }
        }

        return proxy;
    }

    public static g8_2 k(BaseRealm realm, Row row) {
        // The context is filled with this realm, row and SubjectDetail column info before the
        // constructor runs, and a() is called after it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SubjectDetail.class), false, Collections.<String>emptyList());
        g8_2 proxy = new g8_2();
        objectContext.a();
        return proxy;
    }

    public static long j(Realm realm, SubjectDetail object, Map<RealmModel, Long> cache) {
        // A live proxy stored at the same path already has a row, so its row key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(SubjectDetail.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(SubjectDetail.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;

        Object primaryKeyValue = object.realmGet$id();
        // The boxed int is never null, so the lookup by id always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // When no row has this id, one is created with it as the primary key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The row key is cached before any links are followed, so a cycle back to this object
        // reuses the key instead of inserting again.
        cache.put(object, rowIndex);
        OsList teacherInforOsList = new OsList(table.s(rowIndex), columnInfo.f);
        RealmList<TeacherInfor> teacherInforItems = object.realmGet$teacherInfor();
        // Uses the same rule as the setters: equal sizes overwrite each slot with E, while any
        // other case clears with w and appends. A null source list leaves the stored list empty.
        if (teacherInforItems != null && teacherInforItems.size() == teacherInforOsList.G()) {
            int objectCount = teacherInforItems.size();
            for (int i = 0; i < objectCount; i++) {
                TeacherInfor teacherInforItem = teacherInforItems.get(i);
                // Elements already written in this call reuse their cached row key; any other
                // element is written through k8_2.j, which supplies its key.
                Long cacheitem = cache.get(teacherInforItem);
                if (cacheitem == null) {
                    cacheitem = k8_2.j(realm, teacherInforItem, cache);
                }
                teacherInforOsList.E(i, cacheitem);
            }
        } else {
            teacherInforOsList.w();
            if (teacherInforItems != null) {
                for (TeacherInfor teacherInforItem : teacherInforItems) {
                    Long cacheitem = cache.get(teacherInforItem);
                    if (cacheitem == null) {
                        cacheitem = k8_2.j(realm, teacherInforItem, cache);
                    }
                    teacherInforOsList.h(cacheitem);
                }
            }
        }

        OsList itemSubjectPointDetailOsList = new OsList(table.s(rowIndex), columnInfo.g);
        RealmList<ItemSubjectPointDetail> itemSubjectPointDetailItems = object.realmGet$itemSubjectPointDetail();
        // Same equal-size rule as teacherInfor, with uncached elements written through y7_2.j.
        if (itemSubjectPointDetailItems != null && itemSubjectPointDetailItems.size() == itemSubjectPointDetailOsList.G()) {
            int objectCount = itemSubjectPointDetailItems.size();
            for (int i = 0; i < objectCount; i++) {
                ItemSubjectPointDetail itemSubjectPointDetailItem = itemSubjectPointDetailItems.get(i);
                Long cacheitem = cache.get(itemSubjectPointDetailItem);
                if (cacheitem == null) {
                    cacheitem = y7_2.j(realm, itemSubjectPointDetailItem, cache);
                }
                itemSubjectPointDetailOsList.E(i, cacheitem);
            }
        } else {
            itemSubjectPointDetailOsList.w();
            if (itemSubjectPointDetailItems != null) {
                for (ItemSubjectPointDetail itemSubjectPointDetailItem : itemSubjectPointDetailItems) {
                    Long cacheitem = cache.get(itemSubjectPointDetailItem);
                    if (cacheitem == null) {
                        cacheitem = y7_2.j(realm, itemSubjectPointDetailItem, cache);
                    }
                    itemSubjectPointDetailOsList.h(cacheitem);
                }
            }
        }

        ItemAttendance itemAttendanceObj = object.realmGet$itemAttendance();
        // A present link is written with the row key taken from the cache or from q7_2.j; a null
        // link is nullified.
        if (itemAttendanceObj != null) {
            Long cacheitemAttendance = cache.get(itemAttendanceObj);
            if (cacheitemAttendance == null) {
                cacheitemAttendance = q7_2.j(realm, itemAttendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheitemAttendance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        // The booleans are written last, each with a trailing false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isHasPoint(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isCheck(), false);
        return rowIndex;
    }

    public static SubjectDetail g(SubjectDetail realmObject, int currentDepth,
                                  int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a depth past maxDepth, yields null, and that null is what the caller
        // stores.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each source maps to one detached object and the depth at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubjectDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubjectDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SubjectDetail) cachedObject.b;
            }
            unmanagedObject = (SubjectDetail) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of teacherInfor
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$teacherInfor(null);
        } else {
            RealmList<TeacherInfor> managedteacherInforList = realmObject.realmGet$teacherInfor();
            RealmList<TeacherInfor> unmanagedteacherInforList = new RealmList<TeacherInfor>();
            // The empty list is attached before it is filled, and each item is copied by k8_2.g at
            // depth plus one.
            unmanagedObject.realmSet$teacherInfor(unmanagedteacherInforList);
            int nextDepth = currentDepth + 1;
            int size = managedteacherInforList.size();
            for (int i = 0; i < size; i++) {
                TeacherInfor item = k8_2.g(managedteacherInforList.get(i), nextDepth, maxDepth, cache);
                unmanagedteacherInforList.add(item);
            }
        }

        // Deep copy of itemSubjectPointDetail
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemSubjectPointDetail(null);
        } else {
            RealmList<ItemSubjectPointDetail> manageditemSubjectPointDetailList = realmObject.realmGet$itemSubjectPointDetail();
            RealmList<ItemSubjectPointDetail> unmanageditemSubjectPointDetailList = new RealmList<ItemSubjectPointDetail>();
            unmanagedObject.realmSet$itemSubjectPointDetail(unmanageditemSubjectPointDetailList);
            int nextDepth = currentDepth + 1;
            int size = manageditemSubjectPointDetailList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied by y7_2.g at depth plus one, with the same cache.
                ItemSubjectPointDetail item = y7_2.g(manageditemSubjectPointDetailList.get(i), nextDepth, maxDepth, cache);
                unmanageditemSubjectPointDetailList.add(item);
            }
        }

        // Deep copy of itemAttendance
        unmanagedObject.realmSet$itemAttendance(q7_2.g(realmObject.realmGet$itemAttendance(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of isHasPoint
        unmanagedObject.realmSet$isHasPoint(realmObject.realmGet$isHasPoint());

        // Deep copy of isCheck
        unmanagedObject.realmSet$isCheck(realmObject.realmGet$isCheck());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, and returns
     * realmObject, the proxy made in d, rather than newObject.
     */
    public static SubjectDetail l(Realm realm, a_2 columnInfo,
                                  SubjectDetail realmObject, SubjectDetail newObject,
                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(SubjectDetail.class);
        // Unlike c, all fields including the links go into one builder, which is applied to the
        // existing row by F0.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.K(columnInfo.e, newObject.realmGet$id());

        RealmList<TeacherInfor> teacherInforList = newObject.realmGet$teacherInfor();
        if (teacherInforList != null) {
            RealmList<TeacherInfor> teacherInforManagedCopy = new RealmList<TeacherInfor>();
            for (int i = 0; i < teacherInforList.size(); i++) {
                TeacherInfor teacherInforItem = teacherInforList.get(i);
                TeacherInfor cacheelement = (TeacherInfor) cache.get(teacherInforItem);
                if (cacheelement != null) {
                    teacherInforManagedCopy.add(cacheelement);
                } else {
                    // Nested elements are always copied with update set to true, whatever flag the
                    // caller passed to d.
                    teacherInforManagedCopy.add(k8_2.d(realm, (k8_2.a_2) realm.H().b(TeacherInfor.class), teacherInforItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.f, teacherInforManagedCopy);
        } else {
            // A null source list is stored as an empty list, so the row's existing list entries
            // are replaced with nothing.
            builder.p0(columnInfo.f, new RealmList<TeacherInfor>());
        }
        RealmList<ItemSubjectPointDetail> itemSubjectPointDetailList = newObject.realmGet$itemSubjectPointDetail();
        if (itemSubjectPointDetailList != null) {
            RealmList<ItemSubjectPointDetail> itemSubjectPointDetailManagedCopy = new RealmList<ItemSubjectPointDetail>();
            for (int i = 0; i < itemSubjectPointDetailList.size(); i++) {
                ItemSubjectPointDetail itemSubjectPointDetailItem = itemSubjectPointDetailList.get(i);
                ItemSubjectPointDetail cacheelement = (ItemSubjectPointDetail) cache.get(itemSubjectPointDetailItem);
                if (cacheelement != null) {
                    itemSubjectPointDetailManagedCopy.add(cacheelement);
                } else {
                    itemSubjectPointDetailManagedCopy.add(y7_2.d(realm, (y7_2.a_2) realm.H().b(ItemSubjectPointDetail.class), itemSubjectPointDetailItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.g, itemSubjectPointDetailManagedCopy);
        } else {
            builder.p0(columnInfo.g, new RealmList<ItemSubjectPointDetail>());
        }
        ItemAttendance itemAttendanceObj = newObject.realmGet$itemAttendance();
        if (itemAttendanceObj == null) {
            // A null link is written with a0, and a present one with i0.
            builder.a0(columnInfo.h);
        } else {
            ItemAttendance cacheitemAttendance = (ItemAttendance) cache.get(itemAttendanceObj);
            if (cacheitemAttendance != null) {
                builder.i0(columnInfo.h, cacheitemAttendance);
            } else {
                builder.i0(columnInfo.h, q7_2.d(realm, (q7_2.a_2) realm.H().b(ItemAttendance.class), itemAttendanceObj, true, cache, flags));
            }
        }
        builder.p(columnInfo.i, newObject.realmGet$isHasPoint());
        builder.p(columnInfo.j, newObject.realmGet$isCheck());

        // F0 is called only after every column has been added to the builder.
        builder.F0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first, because every field below is read from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubjectDetail = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("teacherInfor");
        stringBuilder.append(":");
        // Lists are shown only by their size and the link only by its class name or null, so
        // related objects are not printed.
        stringBuilder.append("RealmList<TeacherInfor>[").append(realmGet$teacherInfor().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemSubjectPointDetail");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ItemSubjectPointDetail>[").append(realmGet$itemSubjectPointDetail().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemAttendance");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$itemAttendance() != null ? "ItemAttendance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isHasPoint");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isHasPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isCheck");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isCheck());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state, which is null until b has run.
     */
    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row key, starting at 17 with a
        // factor of 31 per step; null strings add 0.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded by XOR of its high and low halves. Example: row key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this proxy class can be equal; an unmanaged SubjectDetail never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        g8_2 other = (g8_2) o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = other.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Realms must also agree on M() and on their version IDs, so two proxies for the same row
        // seen at different versions compare unequal.
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = other.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Table and row key decide the final match, as they do in hashCode.
        if (e.g().I() != other.e.g().I()) return false;

        return true;
    }
}
