/*
 * Binds a SemesterDataSubject model to one stored row, with CurrentSemester as its integer primary
 * key and two link lists, Subject and Summary. The static helpers declare that schema, resolve
 * column keys, copy plain objects into a realm (d, c, l), insert them without building proxies
 * (j), and make detached copies back out (g). Instances are built inside k and d only after the
 * object context from BaseRealm.m has been filled with a realm, row and column info; b reads that
 * context the first time it runs. Copy and insert passes share an identity cache keyed by the
 * source object, so an object reached twice is stored once and link cycles end.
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

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;

public class e9_2 extends SemesterDataSubject
    implements RealmObjectProxy {

    /**
     * Schema description built once when the class loads; i hands out this same instance.
     */
    public static final OsObjectSchemaInfo h = h();

    /**
     * Holds the table's column keys for the three fields: e for CurrentSemester, f for Subject and
     * g for Summary.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SemesterDataSubject");
            this.e = a("CurrentSemester", "CurrentSemester", objectSchemaInfo);
            this.f = a("Subject", "Subject", objectSchemaInfo);
            this.g = a("Summary", "Summary", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final e9_2.a_2 src = (e9_2.a_2) rawSrc;
            final e9_2.a_2 dst = (e9_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Column keys for this object, taken from the object context in b.
     */
    public e9_2.a_2 d;
    /**
     * Proxy state; null until b runs, and b uses that null to run its setup only once.
     */
    public ProxyState<SemesterDataSubject> e;
    /**
     * Subject list cached by the first realmGet$Subject call and returned by every later one.
     */
    public RealmList<SubjectEvaluate> f;
    /**
     * Summary list cached the same way by realmGet$Summary.
     */
    public RealmList<SummaryEvaluate> g;

    public e9_2() {
        e.p();
    }

    /**
     * Sets up the column info and proxy state the first time it runs; the early return stops a
     * second call from replacing state already in use.
     */
    @Override
    public void b() {
        if (this.e != null) {
            return;
        }
        // The constructor takes no arguments, so realm, row and column info come from this shared
        // context, which k and d fill just before calling new.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (e9_2.a_2) context.c();
        this.e = new ProxyState<SemesterDataSubject>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    public int realmGet$CurrentSemester() {
        e.f().c();
        return (int) e.g().y(d.e);
    }

    /**
     * The key can only be set while e.i() is true, and then the value is dropped; on a live object
     * every call throws RealmException, whatever the value.
     */
    @Override
    public void realmSet$CurrentSemester(int value) {
        if (e.i()) {
            // default value of the primary key is always ignored.
        } else {
            e.f().c();
            throw new RealmException("Primary key field 'CurrentSemester' cannot be changed after object was created.");
        }
    }

    /**
     * The first call wraps the row's Subject column in a RealmList and caches it, so repeated
     * calls return the same list object.
     */
    @Override
    public RealmList<SubjectEvaluate> realmGet$Subject() {
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = e.g().z(d.f);
            f = new RealmList<SubjectEvaluate>(SubjectEvaluate.class, osList, e.f());
            return f;
        }
    }

    /**
     * Makes the row's Subject links match the given list in order.
     */
    @Override
    public void realmSet$Subject(RealmList<SubjectEvaluate> managedList) {
        // While e.i() is true, the call writes nothing if e.d() is false or Subject is named in
        // e.e().
        if (e.i()) {
            if (!e.d() ||
                    e.e().contains("Subject")) {
                    return;
            }

            // If s() is false for the list, it is rebuilt: each non-null item that is not managed
            // is replaced by the result of realm.M0, and null or managed items are kept as they
            // are.
            if (managedList != null && !managedList.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<SubjectEvaluate> original = managedList;
                managedList = new RealmList<SubjectEvaluate>();
                for (SubjectEvaluate item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                    } else {
                        managedList.add(item);
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.f);
        // Equal sizes: overwrite rows in place instead of clearing the list.
        if (managedList != null && managedList.size() == osList.G()) {
            // Each item goes through e.c and is cast to RealmObjectProxy to read its row key, so
            // an item that is not a proxy throws ClassCastException.
            int objects = managedList.size();
            for (int i = 0; i < objects; i++) {
                SubjectEvaluate linkedObject = managedList.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            // Any other length clears the column first, so null leaves Subject empty; for example,
            // a new list of three against two stored links removes both and appends three.
            osList.w();
            if (managedList == null) {
                return;
            }
            int objects = managedList.size();
            for (int i = 0; i< objects; i++) {
                SubjectEvaluate linkedObject = managedList.get(i);
                e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    /**
     * Same caching as realmGet$Subject, applied to the Summary column g.
     */
    @Override
    public RealmList<SummaryEvaluate> realmGet$Summary() {
        e.f().c();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = e.g().z(d.g);
            g = new RealmList<SummaryEvaluate>(SummaryEvaluate.class, osList, e.f());
            return g;
        }
    }

    /**
     * Same steps as realmSet$Subject, applied to Summary: conversion of unmanaged items, overwrite
     * in place on equal length, otherwise clear and append.
     */
    @Override
    public void realmSet$Summary(RealmList<SummaryEvaluate> managedList) {
        if (e.i()) {
            if (!e.d() ||
                    e.e().contains("Summary")) {
                    return;
            }

            if (managedList != null && !managedList.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<SummaryEvaluate> original = managedList;
                managedList = new RealmList<SummaryEvaluate>();
                for (SummaryEvaluate item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                    } else {
                        managedList.add(item);
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.g);
        // Equal sizes: overwrite rows in place instead of clearing the list.
        if (managedList != null && managedList.size() == osList.G()) {
            int objects = managedList.size();
            for (int i = 0; i < objects; i++) {
                SummaryEvaluate linkedObject = managedList.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (managedList == null) {
                return;
            }
            int objects = managedList.size();
            for (int i = 0; i< objects; i++) {
                SummaryEvaluate linkedObject = managedList.get(i);
                e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    /**
     * Declares three columns: CurrentSemester as an integer, which d and j look rows up by, and
     * two link lists that point to the SubjectEvaluate and SummaryEvaluate tables.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SemesterDataSubject", 3, 0);
        builder.b("CurrentSemester", RealmFieldType.INTEGER, true, true, true);
        builder.a("Subject", RealmFieldType.LIST, "SubjectEvaluate");
        builder.a("Summary", RealmFieldType.LIST, "SummaryEvaluate");
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return h;
    }

    public static e9_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new e9_2.a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy: the context is loaded with the realm, row and this class's
     * column info before construction so b can find them, then reset with a().
     */
    public static e9_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SemesterDataSubject.class), false, Collections.emptyList());
        e9_2 proxyObject = new e9_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Inserts a new row for newObject and returns its proxy, copying both lists item by item.
     */
    public static SemesterDataSubject c(Realm realm, e9_2.a_2 columnInfo, SemesterDataSubject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this pass returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SemesterDataSubject) cachedRealmObject;
        }

        Table table = realm.Z0(SemesterDataSubject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.K(columnInfo.e, newObject.realmGet$CurrentSemester());

        // builder.C0 creates the row from the key set above; the copy is cached before the lists
        // are filled, so linked items that point back to newObject find it instead of inserting it
        // again.
        e9_2 realmObjectCopy = k(realm, builder.C0());
        cache.put(newObject, realmObjectCopy);

        RealmList<SubjectEvaluate> subjectList = newObject.realmGet$Subject();
        if (subjectList != null) {
            RealmList<SubjectEvaluate> subjectRealmList = realmObjectCopy.realmGet$Subject();
            // The new row's list is cleared before appending; each item comes from the cache or is
            // copied by g9_2.d with the same update flag, cache and flags.
            subjectRealmList.clear();
            for (int i = 0; i < subjectList.size(); i++) {
                SubjectEvaluate subjectItem = subjectList.get(i);
                SubjectEvaluate cachesubject = (SubjectEvaluate) cache.get(subjectItem);
                if (cachesubject != null) {
                    subjectRealmList.add(cachesubject);
                } else {
                    subjectRealmList.add(g9_2.d(realm, (g9_2.a_2) realm.H().b(SubjectEvaluate.class), subjectItem, update, cache, flags));
                }
            }
        }

        RealmList<SummaryEvaluate> summaryList = newObject.realmGet$Summary();
        if (summaryList != null) {
            // Same fill for Summary, with uncached items copied by i9_2.d.
            RealmList<SummaryEvaluate> summaryRealmList = realmObjectCopy.realmGet$Summary();
            summaryRealmList.clear();
            for (int i = 0; i < summaryList.size(); i++) {
                SummaryEvaluate summaryItem = summaryList.get(i);
                SummaryEvaluate cachesummary = (SummaryEvaluate) cache.get(summaryItem);
                if (cachesummary != null) {
                    summaryRealmList.add(cachesummary);
                } else {
                    summaryRealmList.add(i9_2.d(realm, (i9_2.a_2) realm.H().b(SummaryEvaluate.class), summaryItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Copies object into realm and returns the stored version; with update true and a row that
     * already has the same CurrentSemester, l overwrites that row, otherwise c inserts a new one.
     */
    public static SemesterDataSubject d(Realm realm, e9_2.a_2 columnInfo, SemesterDataSubject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                final BaseRealm otherRealm = objectProxy.a().f();
                // A proxy whose realm has a different e field is rejected with
                // IllegalArgumentException; one whose realm has the same path is already stored
                // there and is returned unchanged.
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
            return (SemesterDataSubject) cachedRealmObject;
        }

        e9_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(SemesterDataSubject.class);
            long objKey = table.c(columnInfo.e, object.realmGet$CurrentSemester());
            // -1 means no row has this key, so the copy falls back to insertion; for example,
            // copying semester 2 with update true into a table holding only semester 1 goes to c.
            if (objKey == -1) {
                canUpdate = false;
            } else {
                // The finally resets the context even if building the proxy throws, so its row and
                // realm are not left for the next proxy built from it.
                try {
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new e9_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object into realm without building proxies and returns its row key: a live proxy from
     * a realm with the same path returns its own key; otherwise the row with the same
     * CurrentSemester is reused or created, and both lists are rewritten.
     */
    public static long j(Realm realm, SemesterDataSubject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().I();
            }
        }
        Table table = realm.Z0(SemesterDataSubject.class);
        long tableNativePtr = table.getNativePtr();
        e9_2.a_2 columnInfo = (e9_2.a_2) realm.H().b(SemesterDataSubject.class);
        long pkColumnKey = columnInfo.e;
        // Stays -1 unless a row with this key is found, and a new row is created only in that
        // case, so saving semester 3 twice writes into one row.
        long rowIndex = -1;
        Integer primaryKeyValue = (Integer) object.realmGet$CurrentSemester();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$CurrentSemester());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$CurrentSemester());
        }
        // The key is cached before the lists are written, so linked items that point back here
        // resolve to this row instead of inserting it again.
        cache.put(object, rowIndex);

        OsList subjectOsList = new OsList(table.s(rowIndex), columnInfo.f);
        RealmList<SubjectEvaluate> subjectList = object.realmGet$Subject();
        // Equal lengths overwrite slot by slot, any other length clears and appends; items not in
        // the cache are inserted by g9_2.j first to get their keys.
        if (subjectList != null && subjectList.size() == subjectOsList.G()) {
            int objectsCount = subjectList.size();
            for (int i = 0; i < objectsCount; i++) {
                SubjectEvaluate subjectItem = subjectList.get(i);
                Long cacheItemIndexsubject = cache.get(subjectItem);
                if (cacheItemIndexsubject == null) {
                    cacheItemIndexsubject = g9_2.j(realm, subjectItem, cache);
                }
                subjectOsList.E(i, cacheItemIndexsubject);
            }
        } else {
            subjectOsList.w();
            if (subjectList != null) {
                for (SubjectEvaluate subjectItem : subjectList) {
                    Long cacheItemIndexsubject = cache.get(subjectItem);
                    if (cacheItemIndexsubject == null) {
                        cacheItemIndexsubject = g9_2.j(realm, subjectItem, cache);
                    }
                    subjectOsList.h(cacheItemIndexsubject);
                }
            }
        }

        // Same rule for Summary, with uncached items inserted by i9_2.j.
        OsList summaryOsList = new OsList(table.s(rowIndex), columnInfo.g);
        RealmList<SummaryEvaluate> summaryList = object.realmGet$Summary();
        if (summaryList != null && summaryList.size() == summaryOsList.G()) {
            int objectsCount = summaryList.size();
            for (int i = 0; i < objectsCount; i++) {
                SummaryEvaluate summaryItem = summaryList.get(i);
                Long cacheItemIndexsummary = cache.get(summaryItem);
                if (cacheItemIndexsummary == null) {
                    cacheItemIndexsummary = i9_2.j(realm, summaryItem, cache);
                }
                summaryOsList.E(i, cacheItemIndexsummary);
            }
        } else {
            summaryOsList.w();
            if (summaryList != null) {
                for (SummaryEvaluate summaryItem : summaryList) {
                    Long cacheItemIndexsummary = cache.get(summaryItem);
                    if (cacheItemIndexsummary == null) {
                        cacheItemIndexsummary = i9_2.j(realm, summaryItem, cache);
                    }
                    summaryOsList.h(cacheItemIndexsummary);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Builds a detached copy down to maxDepth link levels and returns null past that depth or for
     * a null object; for example, at depth 0 with maxDepth 1, the lists hold copies of the linked
     * items, whose own lists are left null.
     */
    public static SemesterDataSubject g(SemesterDataSubject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SemesterDataSubject unmanagedObject;
        // The cache keeps each copy with the smallest depth it was reached at; a visit at equal or
        // greater depth reuses it as is, while a shallower visit refills it so it gains the extra
        // levels.
        if (cachedObject == null) {
            unmanagedObject = new SemesterDataSubject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SemesterDataSubject) cachedObject.b;
            }
            unmanagedObject = (SemesterDataSubject) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$CurrentSemester(realmObject.realmGet$CurrentSemester());

        // At the depth limit both lists are set to null rather than copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$Subject(null);
        } else {
            RealmList<SubjectEvaluate> managedSubjectList = realmObject.realmGet$Subject();
            RealmList<SubjectEvaluate> unmanagedSubjectList = new RealmList<SubjectEvaluate>();
            unmanagedObject.realmSet$Subject(unmanagedSubjectList);
            int nextDepth = currentDepth + 1;
            int size = managedSubjectList.size();
            for (int i = 0; i < size; i++) {
                SubjectEvaluate item = g9_2.g(managedSubjectList.get(i), nextDepth, maxDepth, cache);
                unmanagedSubjectList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$Summary(null);
        } else {
            RealmList<SummaryEvaluate> managedSummaryList = realmObject.realmGet$Summary();
            RealmList<SummaryEvaluate> unmanagedSummaryList = new RealmList<SummaryEvaluate>();
            unmanagedObject.realmSet$Summary(unmanagedSummaryList);
            int nextDepth = currentDepth + 1;
            int size = managedSummaryList.size();
            for (int i = 0; i < size; i++) {
                SummaryEvaluate item = i9_2.g(managedSummaryList.get(i), nextDepth, maxDepth, cache);
                unmanagedSummaryList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row realmObject with newObject's values and returns realmObject; the
     * builder gets the key and both lists, a null list becomes an empty one, and F0 writes them
     * all at once.
     */
    public static SemesterDataSubject l(Realm realm, e9_2.a_2 columnInfo, SemesterDataSubject realmObject, SemesterDataSubject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(SemesterDataSubject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.K(columnInfo.e, newObject.realmGet$CurrentSemester());

        RealmList<SubjectEvaluate> subjectManagedList = newObject.realmGet$Subject();
        if (subjectManagedList != null) {
            RealmList<SubjectEvaluate> subjectUnmanagedList = new RealmList<SubjectEvaluate>();
            // Uncached items are copied by g9_2.d with update forced to true, so linked rows with
            // matching keys are overwritten as well.
            for (int i = 0; i < subjectManagedList.size(); i++) {
                SubjectEvaluate subjectItem = subjectManagedList.get(i);
                SubjectEvaluate cachesubject = (SubjectEvaluate) cache.get(subjectItem);
                if (cachesubject != null) {
                    subjectUnmanagedList.add((SubjectEvaluate) cachesubject);
                } else {
                    subjectUnmanagedList.add(g9_2.d(realm, (g9_2.a_2) realm.H().b(SubjectEvaluate.class), subjectItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.f, subjectUnmanagedList);
        } else {
            builder.p0(columnInfo.f, new RealmList<SubjectEvaluate>());
        }

        RealmList<SummaryEvaluate> summaryManagedList = newObject.realmGet$Summary();
        if (summaryManagedList != null) {
            RealmList<SummaryEvaluate> summaryUnmanagedList = new RealmList<SummaryEvaluate>();
            for (int i = 0; i < summaryManagedList.size(); i++) {
                SummaryEvaluate summaryItem = summaryManagedList.get(i);
                SummaryEvaluate cachesummary = (SummaryEvaluate) cache.get(summaryItem);
                if (cachesummary != null) {
                    summaryUnmanagedList.add((SummaryEvaluate) cachesummary);
                } else {
                    summaryUnmanagedList.add(i9_2.d(realm, (i9_2.a_2) realm.H().b(SummaryEvaluate.class), summaryItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.g, summaryUnmanagedList);
        } else {
            builder.p0(columnInfo.g, new RealmList<SummaryEvaluate>());
        }

        builder.F0();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy; otherwise only list sizes are printed, for
     * example SemesterDataSubject =
     * proxy[{CurrentSemester:1},{Subject:RealmList<SubjectEvaluate>[2]},{Summary:RealmList<SummaryEvaluate>[0]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SemesterDataSubject = proxy[");
        stringBuilder.append("{CurrentSemester:");
        stringBuilder.append(realmGet$CurrentSemester());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Subject:");
        stringBuilder.append("RealmList<SubjectEvaluate>[").append(realmGet$Subject().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Summary:");
        stringBuilder.append("RealmList<SummaryEvaluate>[").append(realmGet$Summary().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state; d and j read another object's realm and row key through this.
     */
    @Override
    public ProxyState<?> a() {
        return e;
    }

    /**
     * Combines realm path, table name and row key, three of the values equals compares, so equal
     * proxies get equal hashes; the 64-bit key is folded by xoring its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and match on realm path, M()
     * result, version ID, table name and row key, so separate proxy instances for one row compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e9_2 aSemesterDataSubject = (e9_2)o;

        BaseRealm otherRealm = aSemesterDataSubject.e.f();
        BaseRealm Realm = e.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = Realm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (Realm.M() != otherRealm.M()) {
            return false;
        }
        if (!Realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aSemesterDataSubject.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aSemesterDataSubject.e.g().I()) return false;

        return true;
    }
}
