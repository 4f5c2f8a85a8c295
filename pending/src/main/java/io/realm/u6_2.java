/*
 * Maps the SemesterStudyReponse model and its three lists, Learning, Rank and
 * SchoolAwardAndDiscipline, onto a Realm table, and moves object graphs between managed and
 * unmanaged form. A schema built once by h and column keys resolved by a_2 tell each accessor
 * which column to use. The getters and setters rely on the proxy state in e and on the list
 * wrappers cached in f, g and h. Copying into a Realm goes through d and then c, inserting goes
 * through j, and copying out goes through g. Each of these walks the three lists and hands
 * elements to i8_2, c8_2 or q6_2, sharing a caller-supplied identity cache so that an object
 * reached twice maps to one result.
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;
import vn.com.cyretro.sisap.enties.reponse.SemesterStudyReponse;
import vn.com.cyretro.sisap.enties.study.SemesterAttendaceDetail;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;

/**
 * Proxy subtype of the model whose state lives in d and e; both stay null until b has read them
 * from the thread-local context in BaseRealm.m.
 */
public class u6_2 extends SemesterStudyReponse implements RealmObjectProxy {

    /**
     * Holds one column key per list field: e for Learning, f for Rank and g for
     * SchoolAwardAndDiscipline, each looked up by name in the SemesterStudyReponse object schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        /**
         * super(3) matches the three keys resolved below; each field name is passed twice to a,
         * and the returned key is stored in e, f or g.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SemesterStudyReponse");
            this.e = this.a("Learning", "Learning", objectSchemaInfo);
            this.f = this.a("Rank", "Rank", objectSchemaInfo);
            this.g = this.a("SchoolAwardAndDiscipline", "SchoolAwardAndDiscipline", objectSchemaInfo);
        }

        /**
         * Copies all three keys from source to destination; both casts expect a_2, so any other
         * ColumnInfo subtype raises ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSource, ColumnInfo rawDestination) {
            a_2 source = (a_2) rawSource;
            a_2 destination = (a_2) rawDestination;
            destination.e = source.e;
            destination.f = source.f;
            destination.g = source.g;
        }
    }

    /**
     * Built once at class load by h, so i() returns the same schema instance on every call.
     */
    public static final OsObjectSchemaInfo i = h();

    /**
     * Column keys for this proxy's table, taken from the context in b; every list getter and
     * setter reads its column key from here.
     */
    public a_2 d;
    /**
     * Proxy state; it stays null until b runs, and b uses that null check to run only once.
     */
    public ProxyState<SemesterStudyReponse> e;
    /**
     * Wrapper for the Learning column, built lazily and cached so repeated realmGet$Learning calls
     * return the same RealmList instance.
     */
    public RealmList<SubjectStudy> f;
    /**
     * Wrapper for the Rank column, cached the same way by realmGet$Rank.
     */
    public RealmList<SemesterAttendaceDetail> g;
    /**
     * Wrapper for the SchoolAwardAndDiscipline column, cached the same way by its getter.
     */
    public RealmList<AwardAndDiscipline> h;

    public u6_2() {
        this.e.p();
    }

    /**
     * Fills d and e from the thread-local context; the early return makes any later call a no-op,
     * so the context is read only once.
     */
    @Override
    public void b() {
        if (this.e != null)
            return;
        // The context is thread-local, so the column info, realm and row read here are whatever
        // was last stored on this thread, as k does before constructing a proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<>(this);
        this.e.r(context.e());
        this.e.s(context.f());
        this.e.o(context.b());
        this.e.q(context.d());

    }

    /**
     * Calls c() on the owning realm first, then returns the cached wrapper or builds one over this
     * row's Learning column using key d.e.
     */
    @Override
    public RealmList<SubjectStudy> realmGet$Learning() {
        this.e.f().c();
        if (this.f != null)
            return this.f;
        Class<SubjectStudy> clazz = SubjectStudy.class;
        OsList osList = this.e.g().z(this.d.e);
        this.f = new RealmList<>(clazz, osList, this.e.f());
        return this.f;
    }

    /**
     * Writes the given items into the Learning column of this row, by position when the lengths
     * match and by rebuilding otherwise.
     */
    @Override
    public void realmSet$Learning(RealmList<SubjectStudy> value) {
        int index = 0;
        RealmList<SubjectStudy> list = value;
        // When e.i() is true, the method returns at once unless e.d() is true and Learning is
        // absent from e.e(); past that check, a non-null list for which s() is false is rebuilt,
        // with items that are not yet managed replaced by realm.M0(item) and nulls or managed
        // items kept as they are.
        if (this.e.i()) {
            if (!this.e.d() || this.e.e().contains("Learning"))
                return;
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<SubjectStudy> original = new RealmList<>();
                Iterator<SubjectStudy> iterator = value.iterator();
                while (iterator.hasNext()) {
                    SubjectStudy item = iterator.next();
                    if (item == null || RealmObject.isManaged(item))
                        original.add(item);
                    else
                        original.add(realm.M0(item));
                }
                list = original;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.e);
        // With equal lengths, each slot is overwritten in place through E using the item's object
        // key; two new items over two stored ones rewrite indexes 0 and 1 and keep the length at
        // 2.
        if (list != null && list.size() == osList.G()) {
            int size = list.size();
            while (index < size) {
                SubjectStudy item = list.get(index);
                // e.c is called on each item before its key is read, and the cast to
                // RealmObjectProxy throws ClassCastException for any element that is not a proxy.
                this.e.c(item);
                osList.E((long) index, ((RealmObjectProxy) item).a().g().I());
                ++index;
            }
        } else {
            // For a length mismatch or a null argument, w runs first; a null list then ends the
            // call, while a non-null one has each key added through h in list order.
            osList.w();
            if (list == null)
                return;
            int size = list.size();

            while (index < size) {
                SubjectStudy item = list.get(index);
                this.e.c(item);
                osList.h(((RealmObjectProxy) item).a().g().I());
                ++index;
            }
        }

    }

    /**
     * Follows the same lazy steps as realmGet$Learning, over column d.f with
     * SemesterAttendaceDetail elements, cached in g.
     */
    @Override
    public RealmList<SemesterAttendaceDetail> realmGet$Rank() {
        this.e.f().c();
        if (this.g != null)
            return this.g;
        Class<SemesterAttendaceDetail> clazz = SemesterAttendaceDetail.class;
        OsList osList = this.e.g().z(this.d.f);
        this.g = new RealmList<>(clazz, osList, this.e.f());
        return this.g;
    }

    /**
     * Follows the same steps as realmSet$Learning, using column d.f and returning early when Rank
     * appears in e.e().
     */
    @Override
    public void realmSet$Rank(RealmList<SemesterAttendaceDetail> value) {
        int index = 0;
        RealmList<SemesterAttendaceDetail> list = value;
        if (this.e.i()) {
            if (!this.e.d() || this.e.e().contains("Rank"))
                return;
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<SemesterAttendaceDetail> original = new RealmList<>();
                Iterator<SemesterAttendaceDetail> iterator = value.iterator();
                while (iterator.hasNext()) {
                    SemesterAttendaceDetail item = iterator.next();
                    if (item == null || RealmObject.isManaged(item))
                        original.add(item);
                    else
                        original.add(realm.M0(item));
                }
                list = original;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.f);
        if (list != null && list.size() == osList.G()) {
            int size = list.size();
            while (index < size) {
                SemesterAttendaceDetail item = list.get(index);
                this.e.c(item);
                osList.E((long) index, ((RealmObjectProxy) item).a().g().I());
                ++index;
            }
        } else {
            osList.w();
            if (list == null)
                return;
            int size = list.size();

            while (index < size) {
                SemesterAttendaceDetail item = list.get(index);
                this.e.c(item);
                osList.h(((RealmObjectProxy) item).a().g().I());
                ++index;
            }
        }

    }

    /**
     * Follows the same lazy steps as realmGet$Learning, over column d.g with AwardAndDiscipline
     * elements, cached in h.
     */
    @Override
    public RealmList<AwardAndDiscipline> realmGet$SchoolAwardAndDiscipline() {
        this.e.f().c();
        if (this.h != null)
            return this.h;
        Class<AwardAndDiscipline> clazz = AwardAndDiscipline.class;
        OsList osList = this.e.g().z(this.d.g);
        this.h = new RealmList<>(clazz, osList, this.e.f());
        return this.h;
    }

    /**
     * Follows the same steps as realmSet$Learning, using column d.g and returning early when
     * SchoolAwardAndDiscipline appears in e.e().
     */
    @Override
    public void realmSet$SchoolAwardAndDiscipline(RealmList<AwardAndDiscipline> value) {
        int index = 0;
        RealmList<AwardAndDiscipline> list = value;
        if (this.e.i()) {
            if (!this.e.d() || this.e.e().contains("SchoolAwardAndDiscipline"))
                return;
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<AwardAndDiscipline> original = new RealmList<>();
                Iterator<AwardAndDiscipline> iterator = value.iterator();
                while (iterator.hasNext()) {
                    AwardAndDiscipline item = iterator.next();
                    if (item == null || RealmObject.isManaged(item))
                        original.add(item);
                    else
                        original.add(realm.M0(item));
                }
                list = original;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.g);
        if (list != null && list.size() == osList.G()) {
            int size = list.size();
            while (index < size) {
                AwardAndDiscipline item = list.get(index);
                this.e.c(item);
                osList.E((long) index, ((RealmObjectProxy) item).a().g().I());
                ++index;
            }
        } else {
            osList.w();
            if (list == null)
                return;
            int size = list.size();

            while (index < size) {
                AwardAndDiscipline item = list.get(index);
                this.e.c(item);
                osList.h(((RealmObjectProxy) item).a().g().I());
                ++index;
            }
        }

    }

    /**
     * Returns the schema built once into the static field i.
     */
    public static OsObjectSchemaInfo i() {
        return i;
    }

    /**
     * Declares the SemesterStudyReponse object schema with three LIST properties, each naming its
     * element class; the 3 passed to the builder matches the three properties added.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SemesterStudyReponse", 3, 0);
        builder.a("Learning", RealmFieldType.LIST, "SubjectStudy");
        builder.a("Rank", RealmFieldType.LIST, "SemesterAttendaceDetail");
        builder.a("SchoolAwardAndDiscipline", RealmFieldType.LIST, "AwardAndDiscipline");
        return builder.d();
    }

    /**
     * Exposes the proxy state; the methods below read a proxy's realm through a().f() and its
     * object key through a().g().I().
     */
    @Override
    public ProxyState<?> a() {
        return this.e;
    }

    /**
     * Copies a managed object into new unmanaged objects down to maxDepth; with currentDepth 0 and
     * maxDepth 1, all three lists are copied and each element is handed to i8_2, c8_2 or q6_2 at
     * depth 1.
     */
    public static SemesterStudyReponse g(SemesterStudyReponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            // The cache maps each source object to its copy and the depth it was made at. A copy
            // made at the same or a shallower depth is returned as is. A copy made deeper is
            // reused, refilled from this shallower depth, and stored with the lower depth, so more
            // of its graph gets copied.
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            SemesterStudyReponse unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SemesterStudyReponse();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (SemesterStudyReponse) cachedObject.b;
                }
                unmanagedObject = (SemesterStudyReponse) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            RealmList managedList;
            RealmList unmanagedList;
            int nextDepth;
            int size;
            // At the depth limit each list is set to null rather than to an empty list, so a copy
            // made at maxDepth carries no list contents.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$Learning(null);
            } else {
                managedList = realmObject.realmGet$Learning();
                unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$Learning(unmanagedList);
                nextDepth = currentDepth + 1;
                size = managedList.size();

                // Elements are copied in index order, so the unmanaged list keeps the managed
                // order.
                for (int i = 0; i < size; i++) {
                    unmanagedList.add(i8_2.g((SubjectStudy) managedList.get(i), nextDepth, maxDepth, cache));
                }


            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$Rank(null);
            } else {
                managedList = realmObject.realmGet$Rank();
                unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$Rank(unmanagedList);
                nextDepth = currentDepth + 1;
                size = managedList.size();

                for (int i = 0; i < size; i++) {
                    unmanagedList.add(c8_2.g((SemesterAttendaceDetail) managedList.get(i), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$SchoolAwardAndDiscipline(null);
            } else {
                managedList = realmObject.realmGet$SchoolAwardAndDiscipline();
                unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$SchoolAwardAndDiscipline(unmanagedList);
                nextDepth = currentDepth + 1;
                size = managedList.size();

                for (int i = 0; i < size; i++) {
                    unmanagedList.add(q6_2.g((AwardAndDiscipline) managedList.get(i), nextDepth, maxDepth, cache));
                }
            }

            return unmanagedObject;
        }
    }

    /**
     * Creates a new row for newObject and fills its three lists, reusing or creating element rows
     * through the shared cache.
     */
    public static SemesterStudyReponse c(Realm realm, a_2 columnInfo, SemesterStudyReponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SemesterStudyReponse) cachedRealmObject;
        } else {
            Table table = realm.Z0(SemesterStudyReponse.class);
            // The row is made by OsObjectBuilder with the given flags and then wrapped by k into a
            // managed proxy.
            u6_2 proxy = k(realm, new OsObjectBuilder(table, flags).C0());
            // The proxy is cached before any list is walked, so an element that leads back to
            // newObject finds this proxy instead of creating a second row.
            cache.put(newObject, proxy);

            // A null source list leaves the new row's list untouched; a non-null one replaces its
            // contents.
            RealmList<SubjectStudy> learningList = newObject.realmGet$Learning();
            if (learningList != null) {
                RealmList<SubjectStudy> proxyLearningList = proxy.realmGet$Learning();
                // Cleared before filling so the row ends up holding exactly the source elements,
                // in source order.
                proxyLearningList.clear();

                for (int i = 0; i < learningList.size(); ++i) {
                    SubjectStudy item = learningList.get(i);
                    // Elements already copied in this run come from the cache; the rest go to
                    // i8_2.d with the same update value, cache and flags, plus column info looked
                    // up through realm.H().b for SubjectStudy.
                    SubjectStudy cacheItem = (SubjectStudy) cache.get(item);
                    if (cacheItem != null) {
                        proxyLearningList.add(cacheItem);
                    } else {
                        proxyLearningList.add(i8_2.d(realm, (i8_2.a_2) realm.H().b(SubjectStudy.class), item, update, cache, flags));
                    }
                }
            }

            RealmList<SemesterAttendaceDetail> rankList = newObject.realmGet$Rank();
            if (rankList != null) {
                RealmList<SemesterAttendaceDetail> proxyRankList = proxy.realmGet$Rank();
                proxyRankList.clear();

                for (int i = 0; i < rankList.size(); ++i) {
                    SemesterAttendaceDetail item = rankList.get(i);
                    SemesterAttendaceDetail cacheItem = (SemesterAttendaceDetail) cache.get(item);
                    if (cacheItem != null) {
                        proxyRankList.add(cacheItem);
                    } else {
                        proxyRankList.add(c8_2.d(realm, (c8_2.a_2) realm.H().b(SemesterAttendaceDetail.class), item, update, cache, flags));
                    }
                }
            }

            RealmList<AwardAndDiscipline> disciplineList = newObject.realmGet$SchoolAwardAndDiscipline();
            if (disciplineList != null) {
                RealmList<AwardAndDiscipline> proxyDisciplineList = proxy.realmGet$SchoolAwardAndDiscipline();
                proxyDisciplineList.clear();

                for (int i = 0; i < disciplineList.size(); ++i) {
                    AwardAndDiscipline item = disciplineList.get(i);
                    AwardAndDiscipline cacheItem = (AwardAndDiscipline) cache.get(item);
                    if (cacheItem != null) {
                        proxyDisciplineList.add(cacheItem);
                    } else {
                        proxyDisciplineList.add(q6_2.d(realm, (q6_2.a_2) realm.H().b(AwardAndDiscipline.class), item, update, cache, flags));
                    }
                }
            }

            return proxy;
        }
    }

    /**
     * Entry point for copying into realm: an object already stored in a Realm at the same path is
     * returned unchanged, and anything else yields a cached or newly created copy.
     */
    public static SemesterStudyReponse d(Realm realm, a_2 columnInfo, SemesterStudyReponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies that have a realm can take the shortcut; frozen objects and plain
        // model objects go on to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // The e fields of the two realms must match, otherwise the copy is refused with
                // IllegalArgumentException.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same path means the object is already in this Realm, so no copy is made; a
                // different path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A cache entry from earlier in the same copy run wins over creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (SemesterStudyReponse) cachedRealmObject : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh column info resolved against the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Inserts object into realm without creating proxies and returns its row key; an object
     * already in this Realm at the same path returns its existing key, and the cache maps each
     * inserted object to its key.
     */
    public static long j(Realm realm, SemesterStudyReponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }

        Table table = realm.Z0(SemesterStudyReponse.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(SemesterStudyReponse.class);
        long rowKey = OsObject.createRow(table);
        // Cached before the lists are written, so a cycle back to this object reuses rowKey rather
        // than inserting it again.
        cache.put(object, rowKey);

        // Each list column is opened anew on the new row through table.s(rowKey) and the column
        // key.
        OsList osList = new OsList(table.s(rowKey), columnInfo.e);
        RealmList<SubjectStudy> learningList = object.realmGet$Learning();
        // With equal lengths, each slot is set through E by index; otherwise w runs and keys are
        // added through h. Elements missing from the cache are handed to i8_2.j, and the key it
        // returns is used.
        if (learningList != null && learningList.size() == osList.G()) {
            int size = learningList.size();

            for (int i = 0; i < size; i++) {
                SubjectStudy item = learningList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = i8_2.j(realm, item, cache);
                }

                osList.E(i, cacheItemIndex);
            }

        } else {
            osList.w();
            if (learningList != null) {
                Iterator<SubjectStudy> iterator = learningList.iterator();

                while (iterator.hasNext()) {
                    SubjectStudy item = iterator.next();
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = i8_2.j(realm, item, cache);
                    }

                    osList.h(cacheItemIndex);
                }
            }
        }

        // Repeats the same steps for Rank, using column key f and c8_2.j for uncached elements.
        osList = new OsList(table.s(rowKey), columnInfo.f);
        RealmList<SemesterAttendaceDetail> rankList = object.realmGet$Rank();
        if (rankList != null && rankList.size() == osList.G()) {
            int size = rankList.size();

            for (int i = 0; i < size; ++i) {
                SemesterAttendaceDetail item = rankList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = c8_2.j(realm, item, cache);
                }

                osList.E((long) i, cacheItemIndex);
            }

        } else {
            osList.w();

            if (rankList != null) {
                Iterator<SemesterAttendaceDetail> iterator = rankList.iterator();

                while (iterator.hasNext()) {
                    SemesterAttendaceDetail item = iterator.next();
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = c8_2.j(realm, item, cache);
                    }

                    osList.h(cacheItemIndex);
                }
            }
        }

        // Repeats the steps for SchoolAwardAndDiscipline with the test inverted: the w-and-h path
        // runs for a null list or a length mismatch, and the E path runs for equal lengths.
        osList = new OsList(table.s(rowKey), columnInfo.g);
        RealmList<AwardAndDiscipline> disciplineList = object.realmGet$SchoolAwardAndDiscipline();
        if (disciplineList == null || disciplineList.size() != osList.G()) {
            osList.w();
            if (disciplineList != null) {
                Iterator<AwardAndDiscipline> iterator = disciplineList.iterator();

                while (iterator.hasNext()) {
                    AwardAndDiscipline item = iterator.next();
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = q6_2.j(realm, item, cache);
                    }

                    osList.h(cacheItemIndex);
                }
            }

        } else {
            int size = disciplineList.size();

            for (int i = 0; i < size; ++i) {
                AwardAndDiscipline item = disciplineList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = q6_2.j(realm, item, cache);
                }

                osList.E((long) i, cacheItemIndex);
            }
        }

        return rowKey;
    }

    /**
     * Builds a proxy over an existing row: the thread-local context is loaded with the realm, row
     * and this class's column info before construction, and a() is called on it afterwards.
     */
    public static u6_2 k(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // Passes false and an empty list along with the realm, the row and the column info looked
        // up for SemesterStudyReponse.
        objectContext.g(baseRealm, row, baseRealm.H().b(SemesterStudyReponse.class), false, Collections.emptyList());
        u6_2 proxy = new u6_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Two proxies are equal only when both are of this class and share the Realm path, the M()
     * result, the version ID, the table name and the object key; a plain model object never
     * matches, because getClass must be identical.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            u6_2 other = (u6_2) o;
            BaseRealm realm = this.e.f();
            BaseRealm otherRealm = other.e.f();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // The path comparison tolerates null: two null paths count as equal, while one null
            // and one non-null path count as different; table names are compared the same way
            // below.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            if (realm.M() != otherRealm.M()) {
                return false;
            } else if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
                return false;
            } else {
                String tableName = this.e.g().f().p();
                String otherTableName = other.e.g().f().p();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                return this.e.g().I() == other.e.g().I();
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same path, table name and object key that equals compares, so equal proxies get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.e.f().getPath();
        String tableName = this.e.g().f().p();
        long objectKey = this.e.g().I();
        // 527 is 17 times 31, with the path hash added to it. For a null path, a null table name
        // and key 5: 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its upper 32 bits into its lower 32 bits.
        result = 31 * result + (int) (objectKey ^ objectKey >>> 32);
        return result;
    }

    /**
     * Only list sizes are printed: a valid object with two Learning items and two empty lists
     * gives SemesterStudyReponse =
     * proxy[{Learning:RealmList<SubjectStudy>[2]},{Rank:RealmList<SemesterAttendaceDetail>[0]},{SchoolAwardAndDiscipline:RealmList<AwardAndDiscipline>[0]}].
     */
    @Override
    public String toString() {
        // Checked first, so the getters are never called on an object that is no longer valid;
        // such an object prints as Invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("SemesterStudyReponse = proxy[");
            stringBuilder.append("{Learning:");
            stringBuilder.append("RealmList<SubjectStudy>[");
            stringBuilder.append(this.realmGet$Learning().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Rank:");
            stringBuilder.append("RealmList<SemesterAttendaceDetail>[");
            stringBuilder.append(this.realmGet$Rank().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{SchoolAwardAndDiscipline:");
            stringBuilder.append("RealmList<AwardAndDiscipline>[");
            stringBuilder.append(this.realmGet$SchoolAwardAndDiscipline().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
