/*
 * Backs a managed ItemSemester whose single column, subjectList, is a list of links to
 * SubjectStudy rows. realmGet$subjectList wraps the row's OsList in a RealmList once, keeps it in
 * f and returns that same instance afterwards. The setter, c and j all fill that OsList with row
 * keys of managed SubjectStudy objects: the setter converts unmanaged items through realm.M0,
 * while c and j hand uncached elements to i8_2.d and i8_2.j. g builds a detached copy and recurses
 * into i8_2.g up to a depth limit. b() must have bound d and e from the object context in
 * BaseRealm.m before the constructor body or any accessor runs.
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

import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;

public class w7_2 extends ItemSemester
    implements RealmObjectProxy {

    // Column keys of the ItemSemester table: e subjectList
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the list column, found by name in the ItemSemester schema; b copies it between
         * a_2 instances.
         */
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // One column is looked up below, matching the count of 1.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ItemSemester");
            this.e = this.a("subjectList", "subjectList", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class is loaded and handed out by i().
     */
    public static final OsObjectSchemaInfo g = h();

    public a_2 d;
    public ProxyState<ItemSemester> e;
    // cached managed subjectList
    public RealmList<SubjectStudy> f;

    public w7_2() {
        // Relies on b() having already set e; if e were still null this call would throw
        // NullPointerException.
        e.p();
    }

    // Binds this proxy to the row and realm of the current object context
    @Override
    public void b() {
        // Keeps the first binding if b() is called again.
        if (this.e != null) {
            return;
        }
        // d and e are filled from the context, so it must already hold this object's realm and
        // row, as k arranges.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<ItemSemester>(this);
        e.s(context.f());
        e.r(context.e());
        e.q(context.d());
        e.o(context.b());
    }

    @Override
    public RealmList<SubjectStudy> realmGet$subjectList() {
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            //noinspection unchecked
            Class cls = (SubjectStudy.class);
            // z gives the OsList stored in column d.e of the bound row; the RealmList wraps it
            // together with the realm from e.f().
            OsList osList = e.g().z(d.e);
            f = new RealmList<SubjectStudy>(cls, osList, e.f());
            return f;
        }
    }

    @Override
    public void realmSet$subjectList(RealmList<SubjectStudy> value) {
        // When e.i() is true, nothing is written unless e.d() is true and e.e() does not contain
        // subjectList.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (e.e().contains("subjectList")) {
                return;
            }
            // A list whose s() is false is rebuilt: null and managed items are kept, and every
            // other item is replaced by realm.M0(item), so the loops below see managed objects.
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<SubjectStudy> original = value;
                value = new RealmList<SubjectStudy>();
                for (SubjectStudy item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        // The realm's c() runs before the stored list is touched, on both paths.
        e.f().c();
        OsList osList = e.g().z(d.e);
        // A null value counts as zero elements.
        int objects = (value == null) ? 0 : value.size();
        // Equal lengths allow overwriting in place; e.g. two stored links and a two-item value
        // give two E calls and no clearing.
        if (value != null && objects == osList.G()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // e.c runs on each element before its row key is read through a() and I(); each
                // element must be a RealmObjectProxy for this cast to work.
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }

        // Otherwise the stored list is emptied with w and refilled by appending each row key with
        // h; a null value leaves the list empty.
        osList.w();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    // Builds the schema this proxy expects for the ItemSemester table
    public static OsObjectSchemaInfo h() {
        // The single property is a LIST column linking to the SubjectStudy table by name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemSemester", 1, 0);
        builder.a("subjectList", RealmFieldType.LIST, "SubjectStudy");
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns the object itself when it already belongs to this realm, otherwise a managed copy
    public static ItemSemester d(Realm realm, a_2 columnInfo, ItemSemester object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and already has a realm is not copied; a realm whose e
        // differs from this realm's makes the call throw IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object is already stored here, so it is returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // Returns the copy already made for this object during the current run, if any.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSemester) cachedRealmObject;
        }

        // update reaches c, which forwards it to i8_2.d for each list element.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an unmanaged object and its subject list into the realm
    public static ItemSemester c(Realm realm, a_2 columnInfo, ItemSemester newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup so a direct call to c still reuses an existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemSemester) cachedRealmObject;
        }

        final Table table = realm.Z0(ItemSemester.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.C0();
        w7_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

            RealmList<SubjectStudy> subjectListList = newObject.realmGet$subjectList();
            // A null source list leaves the new row's list empty.
            if (subjectListList != null) {
                RealmList<SubjectStudy> subjectListManagedList = realmObjectCopy.realmGet$subjectList();
                // Cleared before appending, so the managed list ends up holding exactly the
                // source's elements, in the same order.
                subjectListManagedList.clear();
                for (int i = 0; i < subjectListList.size(); i++) {
                    SubjectStudy subjectListItem = subjectListList.get(i);
                    // Elements already copied in this run are linked directly; the rest go through
                    // i8_2.d, which gets the same cache, so an element reached twice still maps to
                    // one managed row.
                    SubjectStudy cacheitem = (SubjectStudy) cache.get(subjectListItem);
                    if (cacheitem != null) {
                        subjectListManagedList.add(cacheitem);
                    } else {
                        subjectListManagedList.add(i8_2.d(realm, (i8_2.a_2) realm.H().b(SubjectStudy.class), subjectListItem, update, cache, flags));
                    }
                }
            }

        return realmObjectCopy;
    }

    // Creates a proxy bound to the given row
    public static w7_2 k(BaseRealm realm, Row row) {
        // The context holds this realm, row and column info only between g(...) and
        // objectContext.a(), and the proxy is built inside that window so b() can read them.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(ItemSemester.class), false, Collections.emptyList());
        w7_2 proxy = new w7_2();
        objectContext.a();
        return proxy;
    }

    // Inserts the object and its subject list without creating proxies and returns its row key
    public static long j(Realm realm, ItemSemester object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path keeps its row; its key is returned
        // without inserting anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(ItemSemester.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(ItemSemester.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list is filled, so any later lookup of this object during the element
        // inserts gets this row key.
        cache.put(object, rowIndex);
        // The OsList is opened on the row that table.s(rowIndex) returns, at column key
        // columnInfo.e.
        OsList subjectListOsList = new OsList(table.s(rowIndex), columnInfo.e);
        RealmList<SubjectStudy> subjectListList = object.realmGet$subjectList();
        // Equal sizes take the in-place path with E; otherwise the list is cleared and each key
        // appended with h, e.g. a three-element source and an empty stored list give w and then
        // three h calls.
        if (subjectListList != null && subjectListList.size() == subjectListOsList.G()) {
            int objectCount = subjectListList.size();
            for (int i = 0; i < objectCount; i++) {
                SubjectStudy subjectListItem = subjectListList.get(i);
                Long cacheItemIndexsubjectList = cache.get(subjectListItem);
                // An element not yet inserted in this run is inserted by i8_2.j, which returns its
                // row key and records it in the same cache.
                if (cacheItemIndexsubjectList == null) {
                    cacheItemIndexsubjectList = i8_2.j(realm, subjectListItem, cache);
                }
                subjectListOsList.E(i, cacheItemIndexsubjectList);
            }
        } else {
            subjectListOsList.w();
            if (subjectListList != null) {
               for (SubjectStudy subjectListItem : subjectListList) {
                   Long cacheItemIndexsubjectList = cache.get(subjectListItem);
                   if (cacheItemIndexsubjectList == null) {
                       cacheItemIndexsubjectList = i8_2.j(realm, subjectListItem, cache);
                   }
                   subjectListOsList.h(cacheItemIndexsubjectList);
               }
            }
        }
        return rowIndex;
    }

    // Creates an unmanaged copy; the subject list is copied only below the maximum depth
    public static ItemSemester g(ItemSemester realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, nothing is copied and null is returned.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ItemSemester unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ItemSemester();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is returned as is; reaching it at
                // a smaller depth refills the same object and records the new depth.
                if (currentDepth >= cachedObject.a) {
                    return (ItemSemester) cachedObject.b;
                }
                unmanagedObject = (ItemSemester) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // At maxDepth the list is set to null instead of copied; e.g. with maxDepth 0 the top
            // object gets a null subjectList.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$subjectList(null);
            } else {
                RealmList<SubjectStudy> managedSubjectList = realmObject.realmGet$subjectList();
                RealmList<SubjectStudy> unmanagedSubjectList = new RealmList<SubjectStudy>();
                unmanagedObject.realmSet$subjectList(unmanagedSubjectList);
                // Elements are copied one level deeper; e.g. an object at depth 1 copies its
                // subjects at depth 2, and since currentDepth is below maxDepth here, nextDepth
                // never exceeds it.
                int nextDepth = currentDepth + 1;
                int size = managedSubjectList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedSubjectList.add(i8_2.g(managedSubjectList.get(i), nextDepth, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }


    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(w7_2.this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemSemester = proxy[");
        stringBuilder.append("{subjectList:");
        // Only the list size is printed, e.g. ItemSemester =
        // proxy[{subjectList:RealmList<SubjectStudy>[3]}].
        stringBuilder.append("RealmList<SubjectStudy>[").append(realmGet$subjectList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns e, which is null until b() has run.
        return e;
    }

    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();
        // Same scheme as the other proxies: realm path, table name and the long row key folded by
        // XORing its upper and lower 32 bits, combined with multiplier 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a proxy never equals a plain unmanaged ItemSemester.
        if (o == null || getClass() != o.getClass()) return false;

        w7_2 aItemSemester = (w7_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aItemSemester.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The realms must agree on M() and on the version ID from h as well as on the path, so one
        // row seen at two versions compares unequal.
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aItemSemester.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys from I() must match.
        if (e.g().I() != aItemSemester.e.g().I()) return false;

        return true;
    }

}
