/*
 * Maps SemesterData onto a Realm row that has an integer primary key, CurrentSemester, and four
 * link lists. The static column info a_2 resolves the five column keys against a schema, and each
 * proxy reads and writes its row through the ProxyState in e, using the keys held in d. Static
 * helpers move whole object graphs in and out of the realm. d chooses between inserting a row
 * through c and overwriting a found row through l; j writes straight to the table and returns the
 * row key; g builds a detached copy down to a given depth. Each helper passes a shared identity
 * map down to the helpers of the linked classes, so objects that recur, cycles included, map to
 * one result.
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

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.enties.studyprimary.SummaryResult;

/**
 * Subclasses SemesterData, so the realmGet$/realmSet$ accessors below stand in for the model's
 * own. Every accessor dereferences e and d, so both must be set before any of them runs.
 */
public class q8_2 extends SemesterData
    implements RealmObjectProxy {

    /**
     * Holds the SemesterData table's column keys, read once from the schema: e for
     * CurrentSemester, f for Learning, g for Comment, h for Summary and i for Award. The 5 passed
     * to the superclass matches these five lookups.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SemesterData");
            this.e = addColumnDetails("CurrentSemester", "CurrentSemester", objectSchemaInfo);
            this.f = addColumnDetails("Learning", "Learning", objectSchemaInfo);
            this.g = addColumnDetails("Comment", "Comment", objectSchemaInfo);
            this.h = addColumnDetails("Summary", "Summary", objectSchemaInfo);
            this.i = addColumnDetails("Award", "Award", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Schema description built once when the class loads. i() hands it out unchanged.
     */
    public static final OsObjectSchemaInfo j = h();
    /**
     * Column keys for this proxy's table, set by b() from the object context. Every accessor looks
     * up its column through this field.
     */
    public a_2 d;
    /**
     * Per-object state. It is null until b() runs, and b() treats that null as the sign that setup
     * is still due.
     */
    public ProxyState<SemesterData> e;
    /**
     * The fields f to i cache the wrappers returned by the four list getters, so repeated calls
     * return the same RealmList instance instead of wrapping the native list again.
     */
    public RealmList<SubjectTH> f;
    public RealmList<CommentResult> g;
    public RealmList<SummaryResult> h;
    public RealmList<AwardAndDiscipline> i;

    public q8_2() {
        e.p();
    }

    @Override
    public void b() {
        // A second call returns here, so the ProxyState and column info set by the first call stay
        // in place.
        if (e != null) {
            return;
        }
        // Reads the same per-thread context that k and d fill with g before constructing a proxy
        // and close with a() afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        d = (a_2) context.c();
        e = new ProxyState<SemesterData>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @SuppressWarnings("cast")
    public int realmGet$CurrentSemester() {
        e.f().c();
        // The stored integer is narrowed to int, so only its low 32 bits survive: a stored
        // 4294967297 would read back as 1.
        return (int) e.g().y(d.e);
    }

    public void realmSet$CurrentSemester(int value) {
        // When i() is true the setter returns without writing. Otherwise it always throws
        // RealmException, even when value equals the stored key, so the key of an existing row
        // never changes through this setter.
        if (e.i()) {
            // Primary Key
            return;
        }
        e.f().c();
        throw new RealmException("Primary key field 'CurrentSemester' cannot be changed after object was created.");
    }

    public RealmList<SubjectTH> realmGet$Learning() {
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // The first call wraps the native list for column d.f and keeps the wrapper in f.
            // Nothing else assigns f, so every later call returns that same instance.
            OsList osList = e.g().z(d.f);
            f = new RealmList<SubjectTH>(SubjectTH.class, osList, e.f());
            return f;
        }
    }

    public void realmSet$Learning(RealmList<SubjectTH> value) {
        // This block only prepares value. It returns without writing anything when d() is false or
        // when the e() collection contains "Learning".
        if (e.i()) {
            if (!e.d()
                || e.e().contains("Learning")) {
                return;
            }
            // A list for which s() is false is copied into a new RealmList. Null and managed items
            // are kept as they are, and each other item is replaced by what realm.M0 returns. The
            // caller's list object is not modified. The cast of e.f() to Realm throws if the realm
            // is of another kind.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<SubjectTH> original = value;
                value = new RealmList<SubjectTH>();
                for (SubjectTH item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((SubjectTH) realm.M0((SubjectTH) item));
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.f);
        // There are two write paths. When the lengths match, slot i is overwritten through E, so
        // the native list keeps its size. Otherwise w() runs first and each element's row key is
        // passed to h() in order. Every element is cast to RealmObjectProxy to read its row key
        // from I().
        if (value != null && value.size() == osList.G()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubjectTH linkedObject = value.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }

        osList.w();
        // A null value gets only the w() call; h() is never called.
        if (value == null) {
            return;
        }

        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            SubjectTH linkedObject = value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    public RealmList<CommentResult> realmGet$Comment() {
        e.f().c();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = e.g().z(d.g);
            g = new RealmList<CommentResult>(CommentResult.class, osList, e.f());
            return g;
        }
    }

    public void realmSet$Comment(RealmList<CommentResult> value) {
        // Same steps as realmSet$Learning, here for column d.g, with "Comment" checked against
        // e().
        if (e.i()) {
            if (!e.d()
                || e.e().contains("Comment")) {
                return;
            }
            if (value != null && !value.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<CommentResult> original = value;
                value = new RealmList<CommentResult>();
                for (CommentResult item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((CommentResult) realm.M0((CommentResult) item));
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.g);
        // Example: with 2 stored comments and a 2-item value, both slots are overwritten in place;
        // a 3-item value instead takes the w() path followed by three h() calls.
        if (value != null && value.size() == osList.G()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentResult linkedObject = value.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }

        osList.w();
        if (value == null) {
            return;
        }

        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            CommentResult linkedObject = value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    public RealmList<SummaryResult> realmGet$Summary() {
        e.f().c();
        // use the cached value if available
        if (h != null) {
            return h;
        } else {
            OsList osList = e.g().z(d.h);
            h = new RealmList<SummaryResult>(SummaryResult.class, osList, e.f());
            return h;
        }
    }

    public void realmSet$Summary(RealmList<SummaryResult> value) {
        // Same steps as realmSet$Learning, for column d.h, with "Summary" as the name checked
        // against e().
        if (e.i()) {
            if (!e.d()
                || e.e().contains("Summary")) {
                return;
            }
            if (value != null && !value.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<SummaryResult> original = value;
                value = new RealmList<SummaryResult>();
                for (SummaryResult item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((SummaryResult) realm.M0((SummaryResult) item));
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.h);
        // A null value fails the length check and ends right after w(), as in the other list
        // setters.
        if (value != null && value.size() == osList.G()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SummaryResult linkedObject = value.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }

        osList.w();
        if (value == null) {
            return;
        }

        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            SummaryResult linkedObject = value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    public RealmList<AwardAndDiscipline> realmGet$Award() {
        e.f().c();
        // use the cached value if available
        if (i != null) {
            return i;
        } else {
            OsList osList = e.g().z(d.i);
            i = new RealmList<AwardAndDiscipline>(AwardAndDiscipline.class, osList, e.f());
            return i;
        }
    }

    public void realmSet$Award(RealmList<AwardAndDiscipline> value) {
        // Same steps as realmSet$Learning, for column d.i, with "Award" as the name checked
        // against e().
        if (e.i()) {
            if (!e.d()
                || e.e().contains("Award")) {
                return;
            }
            if (value != null && !value.s()) {
                final Realm realm = (Realm) e.f();
                final RealmList<AwardAndDiscipline> original = value;
                value = new RealmList<AwardAndDiscipline>();
                for (AwardAndDiscipline item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((AwardAndDiscipline) realm.M0((AwardAndDiscipline) item));
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.i);
        // Elements are written in the order of value, so position i in the row's list matches
        // value.get(i).
        if (value != null && value.size() == osList.G()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AwardAndDiscipline linkedObject = value.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }

        osList.w();
        if (value == null) {
            return;
        }

        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            AwardAndDiscipline linkedObject = value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    public static OsObjectSchemaInfo h() {
        // Declares the SemesterData table: CurrentSemester as an INTEGER column, then four LIST
        // columns, each naming its target class as a string. The 5 equals the number of properties
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SemesterData", 5, 0);
        builder.b("CurrentSemester", RealmFieldType.INTEGER, true, true, true);
        builder.a("Learning", RealmFieldType.LIST, "SubjectTH");
        builder.a("Comment", RealmFieldType.LIST, "CommentResult");
        builder.a("Summary", RealmFieldType.LIST, "SummaryResult");
        builder.a("Award", RealmFieldType.LIST, "AwardAndDiscipline");
        return builder.d();
    }

    /**
     * Returns the description already built into j instead of building a new one.
     */
    public static OsObjectSchemaInfo i() {
        return j;
    }

    /**
     * Builds a fresh a_2 against the given schema, resolving the five column keys again on every
     * call.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy instance
    public static q8_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The context is filled by g before the proxy is created, and a() is called only
        // afterwards, matching b(), which reads this same per-thread context.
        objectContext.g(realm, row, realm.H().b(SemesterData.class), false, Collections.<String>emptyList());
        q8_2 obj = new q8_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed SemesterData for object. That is object itself if it already lives in this
     * realm's file, a result cached earlier in the same call tree, an existing row overwritten by
     * l when update is true and CurrentSemester matches, or otherwise a new row from c.
     */
    public static SemesterData d(Realm realm, a_2 columnInfo, SemesterData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this block and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm has a different e field from this realm is refused with
                // IllegalArgumentException before the paths are compared.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed here, so it is returned
                // without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A cache hit returns the copy made earlier for this object, which is how cycles in the
        // graph end instead of recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SemesterData) cachedRealmObject;
        }

        q8_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.Z0(SemesterData.class);
            // The row is looked up by CurrentSemester. With no match the object still goes to c()
            // and gets a new row: for update true and key 3 with no row 3, canUpdate becomes false
            // and c() inserts.
            long objKey = table.c(columnInfo.e, object.realmGet$CurrentSemester());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped and cached before l() runs, so links back to object
                    // inside its lists resolve to this proxy. The finally calls a() even if
                    // construction throws.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new q8_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when an update was requested and a matching row exists.
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for newObject and fills its four lists from the source lists, one child at
     * a time.
     */
    public static SemesterData c(Realm realm, a_2 columnInfo, SemesterData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheRealmObject = cache.get(newObject);
        if (cacheRealmObject != null) {
            return (SemesterData) cacheRealmObject;
        }

        Table table = realm.Z0(SemesterData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the primary key goes through the builder. C0() yields the row that k wraps.
        builder.K(columnInfo.e, newObject.realmGet$CurrentSemester());

        q8_2 managedCopy = k(realm, builder.C0());
        // Caching before the lists are copied means that a child linking back to newObject
        // receives managedCopy instead of starting a second insert.
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list untouched. A non-null one has the managed
        // list cleared and then filled in source order.
        RealmList<SubjectTH> learningList = newObject.realmGet$Learning();
        if (learningList != null) {
            RealmList<SubjectTH> learningManagedList = managedCopy.realmGet$Learning();
            learningManagedList.clear();
            for (int i = 0; i < learningList.size(); i++) {
                SubjectTH learningItem = learningList.get(i);
                SubjectTH cacheItemlearning = (SubjectTH) cache.get(learningItem);
                if (cacheItemlearning != null) {
                    learningManagedList.add(cacheItemlearning);
                } else {
                    // Items not found in the cache go to u8_2.d with the same update flag, cache
                    // and flags, together with the column info registered for SubjectTH.
                    learningManagedList.add(u8_2.d(realm, (u8_2.a_2) realm.H().b(SubjectTH.class), learningItem, update, cache, flags));
                }
            }
        }

        RealmList<CommentResult> commentList = newObject.realmGet$Comment();
        if (commentList != null) {
            RealmList<CommentResult> commentManagedList = managedCopy.realmGet$Comment();
            commentManagedList.clear();
            for (int i = 0; i < commentList.size(); i++) {
                CommentResult commentItem = commentList.get(i);
                CommentResult cacheItemComment = (CommentResult) cache.get(commentItem);
                if (cacheItemComment != null) {
                    commentManagedList.add(cacheItemComment);
                } else {
                    // Same pattern for comments, through o8_2.d and the CommentResult column info.
                    commentManagedList.add(o8_2.d(realm, (o8_2.a_2) realm.H().b(CommentResult.class), commentItem, update, cache, flags));
                }
            }
        }

        RealmList<SummaryResult> summaryList = newObject.realmGet$Summary();
        if (summaryList != null) {
            RealmList<SummaryResult> summaryManagedList = managedCopy.realmGet$Summary();
            summaryManagedList.clear();
            for (int i = 0; i < summaryList.size(); i++) {
                SummaryResult summaryItem = summaryList.get(i);
                SummaryResult cacheItemSummary = (SummaryResult) cache.get(summaryItem);
                if (cacheItemSummary != null) {
                    summaryManagedList.add(cacheItemSummary);
                } else {
                    // Same pattern for summaries, through w8_2.d.
                    summaryManagedList.add(w8_2.d(realm, (w8_2.a_2) realm.H().b(SummaryResult.class), summaryItem, update, cache, flags));
                }
            }
        }

        RealmList<AwardAndDiscipline> awardList = newObject.realmGet$Award();
        if (awardList != null) {
            RealmList<AwardAndDiscipline> awardManagedList = managedCopy.realmGet$Award();
            awardManagedList.clear();
            for (int i = 0; i < awardList.size(); i++) {
                AwardAndDiscipline awardItem = awardList.get(i);
                AwardAndDiscipline cacheItemAward = (AwardAndDiscipline) cache.get(awardItem);
                if (cacheItemAward != null) {
                    awardManagedList.add(cacheItemAward);
                } else {
                    // Same pattern for awards, through q6_2.d.
                    awardManagedList.add(q6_2.d(realm, (q6_2.a_2) realm.H().b(AwardAndDiscipline.class), awardItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object directly to the table and returns its row key. Linked objects go through the j
     * helpers of their classes, and cache maps every object written in this call tree to its row
     * key.
     */
    public static long j(Realm realm, SemesterData object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already stored in this realm's file just yields its own row key from
        // I(), and nothing is written.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        final Table table = realm.Z0(SemesterData.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.H().b(SemesterData.class);
        long pkColumnKey = columnInfo.e;
        long objKey;
        if (Integer.valueOf(object.realmGet$CurrentSemester()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey
            , object.realmGet$CurrentSemester());
        } else {
            objKey = io.realm.internal.Table.NO_MATCH;
        }
        // When no row has this CurrentSemester, one is created with that key; otherwise the found
        // row is reused. Calling j twice with the same key therefore reaches a single row.
        if (objKey == io.realm.internal.Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$CurrentSemester());
        }
        // The key is recorded before the lists are written, so a child that links back to object
        // gets this key from the cache instead of recursing.
        cache.put(object, objKey);

        // Each list column is rewritten through a fresh OsList on the row. Example: a stored list
        // of length 2 and a source of length 3 take the w() path with three h() calls, while a
        // null source gets only w().
        OsList learningOsList = new OsList(table.s(objKey), columnInfo.f);
        RealmList<SubjectTH> learningList = object.realmGet$Learning();
        if (learningList != null && learningList.size() == learningOsList.G()) {
            int objectCount = learningList.size();
            for (int i = 0; i < objectCount; i++) {
                SubjectTH learningItem = learningList.get(i);
                Long cacheItemIndexlearning = cache.get(learningItem);
                if (cacheItemIndexlearning == null) {
                    // Children not yet in the cache are written by u8_2.j, which receives the same
                    // cache, so their keys are recorded there too.
                    cacheItemIndexlearning = u8_2.j(realm, learningItem, cache);
                }
                learningOsList.E(i, cacheItemIndexlearning);
            }
        } else {
            learningOsList.w();
            if (learningList != null) {
                for (SubjectTH learningItem : learningList) {
                    Long cacheItemIndexlearning = cache.get(learningItem);
                    if (cacheItemIndexlearning == null) {
                        cacheItemIndexlearning = u8_2.j(realm, learningItem, cache);
                    }
                    learningOsList.h(cacheItemIndexlearning);
                }
            }
        }

        OsList commentOsList = new OsList(table.s(objKey), columnInfo.g);
        RealmList<CommentResult> commentList = object.realmGet$Comment();
        if (commentList != null && commentList.size() == commentOsList.G()) {
            int objectCount = commentList.size();
            for (int i = 0; i < objectCount; i++) {
                CommentResult commentItem = commentList.get(i);
                Long cacheItemIndexComment = cache.get(commentItem);
                if (cacheItemIndexComment == null) {
                    // Comment children missing from the cache are written by o8_2.j.
                    cacheItemIndexComment = o8_2.j(realm, commentItem, cache);
                }
                commentOsList.E(i, cacheItemIndexComment);
            }
        } else {
            commentOsList.w();
            if (commentList != null) {
                for (CommentResult commentItem : commentList) {
                    Long cacheItemIndexComment = cache.get(commentItem);
                    if (cacheItemIndexComment == null) {
                        cacheItemIndexComment = o8_2.j(realm, commentItem, cache);
                    }
                    commentOsList.h(cacheItemIndexComment);
                }
            }
        }

        OsList summaryOsList = new OsList(table.s(objKey), columnInfo.h);
        RealmList<SummaryResult> summaryList = object.realmGet$Summary();
        if (summaryList != null && summaryList.size() == summaryOsList.G()) {
            int objectCount = summaryList.size();
            for (int i = 0; i < objectCount; i++) {
                SummaryResult summaryItem = summaryList.get(i);
                Long cacheItemIndexSummary = cache.get(summaryItem);
                if (cacheItemIndexSummary == null) {
                    // Summary children missing from the cache are written by w8_2.j.
                    cacheItemIndexSummary = w8_2.j(realm, summaryItem, cache);
                }
                summaryOsList.E(i, cacheItemIndexSummary);
            }
        } else {
            summaryOsList.w();
            if (summaryList != null) {
                for (SummaryResult summaryItem : summaryList) {
                    Long cacheItemIndexSummary = cache.get(summaryItem);
                    if (cacheItemIndexSummary == null) {
                        cacheItemIndexSummary = w8_2.j(realm, summaryItem, cache);
                    }
                    summaryOsList.h(cacheItemIndexSummary);
                }
            }
        }

        OsList awardOsList = new OsList(table.s(objKey), columnInfo.i);
        RealmList<AwardAndDiscipline> awardList = object.realmGet$Award();
        if (awardList != null && awardList.size() == awardOsList.G()) {
            int objectCount = awardList.size();
            for (int i = 0; i < objectCount; i++) {
                AwardAndDiscipline awardItem = awardList.get(i);
                Long cacheItemIndexAward = cache.get(awardItem);
                if (cacheItemIndexAward == null) {
                    // Award children missing from the cache are written by q6_2.j.
                    cacheItemIndexAward = q6_2.j(realm, awardItem, cache);
                }
                awardOsList.E(i, cacheItemIndexAward);
            }
        } else {
            awardOsList.w();
            if (awardList != null) {
                for (AwardAndDiscipline awardItem : awardList) {
                    Long cacheItemIndexAward = cache.get(awardItem);
                    if (cacheItemIndexAward == null) {
                        cacheItemIndexAward = q6_2.j(realm, awardItem, cache);
                    }
                    awardOsList.h(cacheItemIndexAward);
                }
            }
        }
        // Returns the same key whether the row was found or created.
        return objKey;
    }

    /**
     * Builds a detached SemesterData copying realmObject down to maxDepth levels of links. For
     * each source object, cache holds the copy and the shallowest depth it was built at.
     */
    public static SemesterData g(SemesterData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SemesterData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SemesterData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already built at this depth or a shallower one is reused as is. One built
            // deeper is refilled here with its depth lowered, so it gains levels: cached at depth
            // 2 and met again at depth 1, it is rebuilt with lists reaching one level further.
            if (currentDepth >= cachedObject.a) {
                return (SemesterData) cachedObject.b;
            }
            unmanagedObject = (SemesterData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$CurrentSemester(realmObject.realmGet$CurrentSemester());
            // At maxDepth the lists are set to null rather than to empty lists. Example with
            // maxDepth 1: the root at depth 0 gets new lists whose items are copied at depth 1,
            // and a SemesterData reached at depth 1 gets null lists.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$Learning(null);
            } else {
                RealmList<SubjectTH> managedlearningList = realmObject.realmGet$Learning();
                RealmList<SubjectTH> learningUnmanagedList = new RealmList<SubjectTH>();
                unmanagedObject.realmSet$Learning(learningUnmanagedList);
                int nextDepth = currentDepth + 1;
                int size = managedlearningList.size();
                for (int i = 0; i < size; i++) {
                    // Each list item is copied by its class's g with nextDepth and the shared
                    // cache, and is added in source order.
                    SubjectTH item = u8_2.g((SubjectTH) managedlearningList.get(i), nextDepth, maxDepth, cache);
                    learningUnmanagedList.add(item);
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$Comment(null);
            } else {
                RealmList<CommentResult> managedcommentList = realmObject.realmGet$Comment();
                RealmList<CommentResult> commentUnmanagedList = new RealmList<CommentResult>();
                unmanagedObject.realmSet$Comment(commentUnmanagedList);
                int nextDepth = currentDepth + 1;
                int size = managedcommentList.size();
                for (int i = 0; i < size; i++) {
                    CommentResult item = o8_2.g((CommentResult) managedcommentList.get(i), nextDepth, maxDepth, cache);
                    commentUnmanagedList.add(item);
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$Summary(null);
            } else {
                RealmList<SummaryResult> managedsummaryList = realmObject.realmGet$Summary();
                RealmList<SummaryResult> summaryUnmanagedList = new RealmList<SummaryResult>();
                unmanagedObject.realmSet$Summary(summaryUnmanagedList);
                int nextDepth = currentDepth + 1;
                int size = managedsummaryList.size();
                for (int i = 0; i < size; i++) {
                    SummaryResult item = w8_2.g((SummaryResult) managedsummaryList.get(i), nextDepth, maxDepth, cache);
                    summaryUnmanagedList.add(item);
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$Award(null);
            } else {
                RealmList<AwardAndDiscipline> managedawardList = realmObject.realmGet$Award();
                RealmList<AwardAndDiscipline> awardUnmanagedList = new RealmList<AwardAndDiscipline>();
                unmanagedObject.realmSet$Award(awardUnmanagedList);
                int nextDepth = currentDepth + 1;
                int size = managedawardList.size();
                for (int i = 0; i < size; i++) {
                    AwardAndDiscipline item = q6_2.g((AwardAndDiscipline) managedawardList.get(i), nextDepth, maxDepth, cache);
                    awardUnmanagedList.add(item);
                }
            }
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values, then returns realmObject
     * itself rather than a new proxy.
     */
    public static SemesterData l(Realm realm, a_2 columnInfo, SemesterData realmObject, SemesterData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(SemesterData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is passed to the builder again together with all four lists, and F0() is
        // called once all of them are set.
        builder.K(columnInfo.e, newObject.realmGet$CurrentSemester());

        RealmList<SubjectTH> learningList = newObject.realmGet$Learning();
        if (learningList != null) {
            RealmList<SubjectTH> learningManagedCopy = new RealmList<SubjectTH>();
            for (int i = 0; i < learningList.size(); i++) {
                SubjectTH learningItem = learningList.get(i);
                SubjectTH cacheItemlearning = (SubjectTH) cache.get(learningItem);
                if (cacheItemlearning != null) {
                    learningManagedCopy.add(cacheItemlearning);
                } else {
                    // Children go to u8_2.d with update fixed to true, whatever flag the outer
                    // call to d received.
                    learningManagedCopy.add(u8_2.d(realm, (u8_2.a_2) realm.H().b(SubjectTH.class), learningItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.f, learningManagedCopy);
        } else {
            // p0 always receives a list: an empty RealmList when the source list is null.
            builder.p0(columnInfo.f, new RealmList<SubjectTH>());
        }

        RealmList<CommentResult> commentList = newObject.realmGet$Comment();
        if (commentList != null) {
            RealmList<CommentResult> commentManagedCopy = new RealmList<CommentResult>();
            for (int i = 0; i < commentList.size(); i++) {
                CommentResult commentItem = commentList.get(i);
                CommentResult cacheItemComment = (CommentResult) cache.get(commentItem);
                if (cacheItemComment != null) {
                    commentManagedCopy.add(cacheItemComment);
                } else {
                    commentManagedCopy.add(o8_2.d(realm, (o8_2.a_2) realm.H().b(CommentResult.class), commentItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.g, commentManagedCopy);
        } else {
            builder.p0(columnInfo.g, new RealmList<CommentResult>());
        }

        RealmList<SummaryResult> summaryList = newObject.realmGet$Summary();
        if (summaryList != null) {
            RealmList<SummaryResult> summaryManagedCopy = new RealmList<SummaryResult>();
            for (int i = 0; i < summaryList.size(); i++) {
                SummaryResult summaryItem = summaryList.get(i);
                SummaryResult cacheItemSummary = (SummaryResult) cache.get(summaryItem);
                if (cacheItemSummary != null) {
                    summaryManagedCopy.add(cacheItemSummary);
                } else {
                    summaryManagedCopy.add(w8_2.d(realm, (w8_2.a_2) realm.H().b(SummaryResult.class), summaryItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.h, summaryManagedCopy);
        } else {
            builder.p0(columnInfo.h, new RealmList<SummaryResult>());
        }

        RealmList<AwardAndDiscipline> awardList = newObject.realmGet$Award();
        if (awardList != null) {
            RealmList<AwardAndDiscipline> awardManagedCopy = new RealmList<AwardAndDiscipline>();
            for (int i = 0; i < awardList.size(); i++) {
                AwardAndDiscipline awardItem = awardList.get(i);
                AwardAndDiscipline cacheItemAward = (AwardAndDiscipline) cache.get(awardItem);
                if (cacheItemAward != null) {
                    awardManagedCopy.add(cacheItemAward);
                } else {
                    awardManagedCopy.add(q6_2.d(realm, (q6_2.a_2) realm.H().b(AwardAndDiscipline.class), awardItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.i, awardManagedCopy);
        } else {
            builder.p0(columnInfo.i, new RealmList<AwardAndDiscipline>());
        }

        builder.F0();

        return realmObject;
    }
    
    public String toString() {
        // An invalid proxy prints only the fixed text and reads no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists show only their sizes. A row with key 2, three subjects and no other items prints
        // SemesterData =
        // proxy[{CurrentSemester:2},{Learning:RealmList<SubjectTH>[3]},{Comment:RealmList<CommentResult>[0]},{Summary:RealmList<SummaryResult>[0]},{Award:RealmList<AwardAndDiscipline>[0]}].
        StringBuilder stringBuilder = new StringBuilder("SemesterData = proxy[");
        stringBuilder.append("{CurrentSemester:");
        stringBuilder.append(realmGet$CurrentSemester());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Learning:");
        stringBuilder.append("RealmList<SubjectTH>[").append(realmGet$Learning().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append("RealmList<CommentResult>[").append(realmGet$Comment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Summary:");
        stringBuilder.append("RealmList<SummaryResult>[").append(realmGet$Summary().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Award:");
        stringBuilder.append("RealmList<AwardAndDiscipline>[").append(realmGet$Award().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row key, three of the values equals compares.
        // Equal proxies therefore share a hash even though the version, which equals also checks,
        // is left out.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        // Starts at 17 and multiplies by 31 before each part is added. With a null path, a null
        // table name and key 0, the result is 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its high half: key 5 gives 5, and key
        // 4294967297 gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an object of another class, a plain SemesterData
        // included, is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        q8_2 aSemesterData = (q8_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aSemesterData.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely. M() and the version ID must then match too, so the same
        // row seen at two versions is not equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aSemesterData.e.g().f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the row keys from I() must match.
        if (e.g().I() != aSemesterData.e.g().I()) return false;

        return true;
    }
}
