/*
 * Binds SubjectDetailTH objects to rows of the SubjectDetailTH table: an integer id used as
 * primary key, plus three link lists to TeacherInfor, CommentBySemester and Attendance. Each
 * instance reads and writes its row through the state in e and the column keys in d, both taken in
 * b() from the BaseRealm.m context that k() fills just before construction. The static methods
 * move whole objects: d() chooses between returning the object, updating a row through l() or
 * inserting through c(); j() writes a row straight into the table and returns its key; g() builds
 * a detached copy down to a depth limit. All of them pass one map from source objects to results
 * through nested calls and consult it before converting a linked item.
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

import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;
import vn.com.cyretro.sisap.enties.studyprimary.CommentBySemester;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectDetailTH;

/**
 * Overrides the id and list accessors of SubjectDetailTH, so reads and writes on an instance of
 * this class go to the bound row rather than to fields of the superclass.
 */
public class s8_2 extends SubjectDetailTH
    implements RealmObjectProxy {

    // Column keys of the SubjectDetailTH table
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the id column; d.e is read by realmGet$id and serves as the primary-key column in
         * d(), c(), j() and l().
         */
        public long e;
        /**
         * f, g and h hold the keys of the Teacher, Learning and AttendancePrimary list columns,
         * matching the order of the addColumnDetails calls in the constructor.
         */
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Four column slots, one per addColumnDetails call below; the count has to change
            // together with those calls.
            super(4);
            // Keys are looked up in the SubjectDetailTH entry returned by schemaInfo.b, so each
            // a_2 reflects the schema it was built from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubjectDetailTH");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("Teacher", "Teacher", objectSchemaInfo);
            this.g = addColumnDetails("Learning", "Learning", objectSchemaInfo);
            this.h = addColumnDetails("AttendancePrimary", "AttendancePrimary", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src into dst; both arguments must be a_2 instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final s8_2.a_2 srcInfo = (s8_2.a_2) src;
            final s8_2.a_2 dstInfo = (s8_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Column keys for this table, set in b() from the object context and used by every accessor.
     */
    public s8_2.a_2 d;
    /**
     * Per-object state; it stays null until b() runs, which is why b() treats a non-null value as
     * already set up.
     */
    public ProxyState<SubjectDetailTH> e;
    /**
     * f, g and h cache the RealmList wrappers made on first read by the matching getter, so
     * repeated reads return the same list instance.
     */
    public RealmList<TeacherInfor> f;
    public RealmList<CommentBySemester> g;
    public RealmList<Attendance> h;
    /**
     * Schema for this class, built once by h() when the class is initialised and handed out by
     * i().
     */
    public static final OsObjectSchemaInfo i = h();

    public s8_2() {
        e.p();
    }

    /**
     * Fills d and e from the current object context; the early return keeps a second call from
     * replacing state that is already set. The context's c() must hold an a_2, or the cast throws.
     */
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        d = (s8_2.a_2) context.c();
        e = new ProxyState<>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    /**
     * Reads the id column as a long through the row in e and narrows it to int, so only the low 32
     * bits survive; a stored 4294967297, for example, comes back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        e.f().c();
        return (int) e.g().y(d.e);
    }

    /**
     * When e.i() holds, the call returns quietly and the id stays as it is; in every other case it
     * throws RealmException, because id is the primary key and cannot change once the row exists.
     */
    @Override
    public void realmSet$id(int value) {
        if (e.i()) {
            // Primary Key
            return;
        }
        e.f().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Builds the RealmList over the Teacher column's OsList on the first call and keeps it in f;
     * later calls skip the lookup and return that same instance.
     */
    @Override
    public RealmList<TeacherInfor> realmGet$Teacher() {
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = e.g().z(d.f);
            f = new RealmList<>(TeacherInfor.class, osList, e.f());
            return f;
        }
    }

    /**
     * Replaces the stored Teacher links with the items of value, in order.
     */
    @Override
    public void realmSet$Teacher(RealmList<TeacherInfor> value) {
        // While e.i() holds, the value is dropped when d() is false or Teacher is named in e().
        // Otherwise, if value.s() is false, each item that is neither null nor managed is swapped
        // for realm.M0(item) in a new list, and the caller's list is not modified.
        if (e.i()) {
            if (!e.d() || e.e().contains("Teacher")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<TeacherInfor> original = value;
                value = new RealmList<>();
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
        OsList osList = e.g().z(d.f);
        // A null value counts as zero objects. Example: with three items and osList.G() reporting
        // 3, each position is rewritten through E(i, rowKey) and the method returns; if G()
        // reports 2, w() runs and the three row keys go to h() in order.
        int objects = (value == null ? 0 : value.size());
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each linked object goes through e.c before its row key a().g().I() is read, and
                // the cast requires every item to be a RealmObjectProxy by this point.
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }
        osList.w();
        // A null value stops here, after w() has run, with nothing appended.
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = (RealmModel) value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    /**
     * Same caching as realmGet$Teacher, using field g and column d.g.
     */
    @Override
    public RealmList<CommentBySemester> realmGet$Learning() {
        e.f().c();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = e.g().z(d.g);
            g = new RealmList<>(CommentBySemester.class, osList, e.f());
            return g;
        }
    }

    /**
     * Same steps as realmSet$Teacher, applied to column d.g and to the name Learning in e().
     */
    @Override
    public void realmSet$Learning(RealmList<CommentBySemester> value) {
        if (e.i()) {
            if (!e.d() || e.e().contains("Learning")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<CommentBySemester> original = value;
                value = new RealmList<>();
                for (CommentBySemester item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.g);
        int objects = (value == null ? 0 : value.size());
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }
        osList.w();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = (RealmModel) value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    /**
     * Same caching as realmGet$Teacher, using field h and column d.h.
     */
    @Override
    public RealmList<Attendance> realmGet$AttendancePrimary() {
        e.f().c();
        // use the cached value if available
        if (h != null) {
            return h;
        } else {
            OsList osList = e.g().z(d.h);
            h = new RealmList<>(Attendance.class, osList, e.f());
            return h;
        }
    }

    /**
     * Same steps as realmSet$Teacher, applied to column d.h and to the name AttendancePrimary in
     * e().
     */
    @Override
    public void realmSet$AttendancePrimary(RealmList<Attendance> value) {
        if (e.i()) {
            if (!e.d() || e.e().contains("AttendancePrimary")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<Attendance> original = value;
                value = new RealmList<>();
                for (Attendance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.h);
        int objects = (value == null ? 0 : value.size());
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
            return;
        }
        osList.w();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = (RealmModel) value.get(i);
            e.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).a().g().I());
        }
    }

    /**
     * Describes the table to the schema with four properties: id declared through b(...) and the
     * three lists through a(...), each list naming the class its elements link to. The property
     * count given to the Builder matches these four calls.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubjectDetailTH", 4, 0);
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("Teacher", RealmFieldType.LIST, "TeacherInfor");
        builder.a("Learning", RealmFieldType.LIST, "CommentBySemester");
        builder.a("AttendancePrimary", RealmFieldType.LIST, "Attendance");
        return builder.d();
    }

    /**
     * Returns the schema held in the static field i instead of building it again.
     */
    public static OsObjectSchemaInfo i() {
        return i;
    }

    /**
     * Builds fresh column keys from the given schema; every call makes a new a_2.
     */
    public static s8_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new s8_2.a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row
    public static s8_2 k(BaseRealm realm, Row row) {
        // b() reads its column info and state from this same context object, so g(...) has to load
        // the realm, row and column info before the proxy is constructed; a() follows once the
        // proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SubjectDetailTH.class), false, Collections.<String> emptyList());
        s8_2 proxy = new s8_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a stored counterpart of object: the object itself when it already belongs to a realm
     * at the same path, the cached result when there is one, the existing row updated through l()
     * when update is true and a row with the same id exists, and a new row from c() otherwise.
     */
    public static SubjectDetailTH d(Realm realm, s8_2.a_2 columnInfo,
        SubjectDetailTH object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and take the copy path, as do unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                // When the two realms differ in e, IllegalArgumentException is thrown; when e
                // matches and the paths are equal, the object is returned unchanged. Differing
                // paths fall through to the copy.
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
            return (SubjectDetailTH) cachedRealmObject;
        } else {
            SubjectDetailTH realmObject = null;
            boolean canUpdate = update;
            // With update set, the row is looked up by id through table.c, and -1 turns the call
            // into an insert. Example: id 12 with no row 12 gives -1, so c() runs; with row 12
            // present, a proxy over it is cached and l() overwrites it.
            if (canUpdate) {
                Table table = realm.Z0(SubjectDetailTH.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // a() sits in finally, so it runs even when building the proxy throws.
                        objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new s8_2();
                        // The proxy is cached before l() copies the lists, so a later lookup of
                        // object in d() or c() gets this proxy rather than a second row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            if (canUpdate) {
                return l(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // update is passed on, so c() hands the same choice to the linked items it
                // resolves.
                return c(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Inserts newObject as a new row and returns its proxy, unless the cache already holds a
     * result for it. Only id goes through the builder; the lists are filled afterwards through the
     * new proxy's getters.
     */
    public static SubjectDetailTH c(Realm realm, s8_2.a_2 columnInfo,
        SubjectDetailTH newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubjectDetailTH) cachedRealmObject;
        } else {
            Table table = realm.Z0(SubjectDetailTH.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.K(columnInfo.e, newObject.realmGet$id());

            // builder.C0() supplies the row that k() binds to. The proxy is cached before any list
            // is filled, so a later lookup of newObject in d() or c() returns it instead of
            // inserting again.
            s8_2 realmObject = k(realm, builder.C0());
            cache.put(newObject, realmObject);

            RealmList<TeacherInfor> TeacherList = newObject.realmGet$Teacher();
            // A null source list leaves the row's list as it is; a non-null one is cleared and
            // refilled in source order, using the cached result for an item when present and
            // k8_2.d otherwise.
            if (TeacherList != null) {
                RealmList<TeacherInfor> Teacherproxy = realmObject.realmGet$Teacher();
                Teacherproxy.clear();
                for (int i = 0; i < TeacherList.size(); i++) {
                    TeacherInfor TeacherItem = TeacherList.get(i);
                    TeacherInfor cacheTeacher = (TeacherInfor) cache.get(TeacherItem);
                    if (cacheTeacher != null) {
                        Teacherproxy.add(cacheTeacher);
                    } else {
                        Teacherproxy.add(k8_2.d(realm, (k8_2.a_2) realm.H().b(TeacherInfor.class), TeacherItem, update, cache, flags));
                    }
                }
            }

            // Learning follows the same pattern with m8_2.d, and AttendancePrimary below with
            // o7_2.d.
            RealmList<CommentBySemester> LearningList = newObject.realmGet$Learning();
            if (LearningList != null) {
                RealmList<CommentBySemester> Learningproxy = realmObject.realmGet$Learning();
                Learningproxy.clear();
                for (int i = 0; i < LearningList.size(); i++) {
                    CommentBySemester LearningItem = LearningList.get(i);
                    CommentBySemester cacheLearning = (CommentBySemester) cache.get(LearningItem);
                    if (cacheLearning != null) {
                        Learningproxy.add(cacheLearning);
                    } else {
                        Learningproxy.add(m8_2.d(realm, (m8_2.a_2) realm.H().b(CommentBySemester.class), LearningItem, update, cache, flags));
                    }
                }
            }

            RealmList<Attendance> AttendancePrimaryList = newObject.realmGet$AttendancePrimary();
            if (AttendancePrimaryList != null) {
                RealmList<Attendance> AttendancePrimaryproxy = realmObject.realmGet$AttendancePrimary();
                AttendancePrimaryproxy.clear();
                for (int i = 0; i < AttendancePrimaryList.size(); i++) {
                    Attendance AttendancePrimaryItem = AttendancePrimaryList.get(i);
                    Attendance cacheAttendancePrimary = (Attendance) cache.get(AttendancePrimaryItem);
                    if (cacheAttendancePrimary != null) {
                        AttendancePrimaryproxy.add(cacheAttendancePrimary);
                    } else {
                        AttendancePrimaryproxy.add(o7_2.d(realm, (o7_2.a_2) realm.H().b(Attendance.class), AttendancePrimaryItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object into the table without building proxies and returns its row key. A proxy
     * already stored under the same path returns its own row key at once; otherwise the row with
     * the same id is reused, or created through OsObject.createRowWithPrimaryKey when the lookup
     * gives -1.
     */
    public static long j(Realm realm, SubjectDetailTH object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(SubjectDetailTH.class);
        long tableNativePtr = table.getNativePtr();
        s8_2.a_2 columnInfo = (s8_2.a_2) realm.H().b(SubjectDetailTH.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The row key is recorded in cache before the lists are written, so any later lookup of
        // object in this map yields it.
        cache.put(object, rowIndex);
        OsList TeacherOsList = new OsList(table.s(rowIndex), columnInfo.f);
        RealmList<TeacherInfor> TeacherList = object.realmGet$Teacher();
        // Same-size lists are overwritten position by position with E(i, key); otherwise w() runs
        // and each key is added with h(), so a null list only passes through w(). Keys come from
        // the cache first and from k8_2.j otherwise. Example: a source list of 4 against a G() of
        // 4 takes the first branch; against 0 it takes the second.
        if (TeacherList != null && TeacherList.size() == TeacherOsList.G()) {
            int objectCount = TeacherList.size();
            for (int i = 0; i < objectCount; i++) {
                TeacherInfor TeacherItem = TeacherList.get(i);
                Long cacheItemIndexTeacher = cache.get(TeacherItem);
                if (cacheItemIndexTeacher == null) {
                    cacheItemIndexTeacher = k8_2.j(realm, TeacherItem, cache);
                }
                TeacherOsList.E(i, cacheItemIndexTeacher);
            }
        } else {
            TeacherOsList.w();
            if (TeacherList != null) {
                for (TeacherInfor TeacherItem : TeacherList) {
                    Long cacheItemIndexTeacher = cache.get(TeacherItem);
                    if (cacheItemIndexTeacher == null) {
                        cacheItemIndexTeacher = k8_2.j(realm, TeacherItem, cache);
                    }
                    TeacherOsList.h(cacheItemIndexTeacher);
                }
            }
        }

        // Learning and AttendancePrimary are written the same way, with m8_2.j and o7_2.j
        // supplying keys missing from the cache.
        OsList LearningOsList = new OsList(table.s(rowIndex), columnInfo.g);
        RealmList<CommentBySemester> LearningList = object.realmGet$Learning();
        if (LearningList != null && LearningList.size() == LearningOsList.G()) {
            int objectCount = LearningList.size();
            for (int i = 0; i < objectCount; i++) {
                CommentBySemester LearningItem = LearningList.get(i);
                Long cacheItemIndexLearning = cache.get(LearningItem);
                if (cacheItemIndexLearning == null) {
                    cacheItemIndexLearning = m8_2.j(realm, LearningItem, cache);
                }
                LearningOsList.E(i, cacheItemIndexLearning);
            }
        } else {
            LearningOsList.w();
            if (LearningList != null) {
                for (CommentBySemester LearningItem : LearningList) {
                    Long cacheItemIndexLearning = cache.get(LearningItem);
                    if (cacheItemIndexLearning == null) {
                        cacheItemIndexLearning = m8_2.j(realm, LearningItem, cache);
                    }
                    LearningOsList.h(cacheItemIndexLearning);
                }
            }
        }

        OsList AttendancePrimaryOsList = new OsList(table.s(rowIndex), columnInfo.h);
        RealmList<Attendance> AttendancePrimaryList = object.realmGet$AttendancePrimary();
        if (AttendancePrimaryList != null && AttendancePrimaryList.size() == AttendancePrimaryOsList.G()) {
            int objectCount = AttendancePrimaryList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendance AttendancePrimaryItem = AttendancePrimaryList.get(i);
                Long cacheItemIndexAttendancePrimary = cache.get(AttendancePrimaryItem);
                if (cacheItemIndexAttendancePrimary == null) {
                    cacheItemIndexAttendancePrimary = o7_2.j(realm, AttendancePrimaryItem, cache);
                }
                AttendancePrimaryOsList.E(i, cacheItemIndexAttendancePrimary);
            }
        } else {
            AttendancePrimaryOsList.w();
            if (AttendancePrimaryList != null) {
                for (Attendance AttendancePrimaryItem : AttendancePrimaryList) {
                    Long cacheItemIndexAttendancePrimary = cache.get(AttendancePrimaryItem);
                    if (cacheItemIndexAttendancePrimary == null) {
                        cacheItemIndexAttendancePrimary = o7_2.j(realm, AttendancePrimaryItem, cache);
                    }
                    AttendancePrimaryOsList.h(cacheItemIndexAttendancePrimary);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Builds an unmanaged SubjectDetailTH mirroring realmObject and follows links until maxDepth;
     * cache maps each source object to its copy and the depth at which that copy was filled. A
     * null source or a depth past maxDepth yields null.
     */
    public static SubjectDetailTH g(SubjectDetailTH realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubjectDetailTH unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubjectDetailTH();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SubjectDetailTH) cachedObject.b;
            } else {
                // An object copied first at a deeper level is refilled at this shallower one.
                // Example: with maxDepth 2, an object reached first at depth 2 gets null lists;
                // reached again at depth 1, its recorded depth 2 exceeds 1, so the same copy gets
                // its lists and depth 1 is stored.
                unmanagedObject = (SubjectDetailTH) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        SubjectDetailTH unmanagedCopy = unmanagedObject;
        SubjectDetailTH realmSource = realmObject;
        // id is copied at every depth; only the lists depend on how deep the copy is.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of Teacher
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, so a copy cut off
            // at the limit differs from one that has no links.
            unmanagedCopy.realmSet$Teacher(null);
        } else {
            RealmList<TeacherInfor> managedListTeacher = realmSource.realmGet$Teacher();
            RealmList<TeacherInfor> unmanagedListTeacher = new RealmList<TeacherInfor>();
            // The empty list is attached before it is filled, and each element is copied one level
            // deeper through k8_2.g; the source size is read once before the loop.
            unmanagedCopy.realmSet$Teacher(unmanagedListTeacher);
            int nextDepth = currentDepth + 1;
            int size = managedListTeacher.size();
            for (int i = 0; i < size; i++) {
                TeacherInfor item = k8_2.g(managedListTeacher.get(i), nextDepth, maxDepth, cache);
                unmanagedListTeacher.add(item);
            }
        }

        // Deep copy of Learning
        if (currentDepth == maxDepth) {
            // Same depth rule for Learning, with elements copied through m8_2.g.
            unmanagedCopy.realmSet$Learning(null);
        } else {
            RealmList<CommentBySemester> managedListLearning = realmSource.realmGet$Learning();
            RealmList<CommentBySemester> unmanagedListLearning = new RealmList<CommentBySemester>();
            unmanagedCopy.realmSet$Learning(unmanagedListLearning);
            int nextDepth = currentDepth + 1;
            int size = managedListLearning.size();
            for (int i = 0; i < size; i++) {
                CommentBySemester item = m8_2.g(managedListLearning.get(i), nextDepth, maxDepth, cache);
                unmanagedListLearning.add(item);
            }
        }

        // Deep copy of AttendancePrimary
        if (currentDepth == maxDepth) {
            // Same depth rule for AttendancePrimary, with elements copied through o7_2.g.
            unmanagedCopy.realmSet$AttendancePrimary(null);
        } else {
            RealmList<Attendance> managedListAttendancePrimary = realmSource.realmGet$AttendancePrimary();
            RealmList<Attendance> unmanagedListAttendancePrimary = new RealmList<Attendance>();
            unmanagedCopy.realmSet$AttendancePrimary(unmanagedListAttendancePrimary);
            int nextDepth = currentDepth + 1;
            int size = managedListAttendancePrimary.size();
            for (int i = 0; i < size; i++) {
                Attendance item = o7_2.g(managedListAttendancePrimary.get(i), nextDepth, maxDepth, cache);
                unmanagedListAttendancePrimary.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's id and all three lists in one builder
     * pass, then returns realmObject. Unlike c(), a null source list is written as an empty list,
     * which clears the stored links. Linked items missing from the cache are resolved with update
     * set to true.
     */
    public static SubjectDetailTH l(Realm realm, s8_2.a_2 columnInfo,
        SubjectDetailTH realmObject, SubjectDetailTH newObject, Map<RealmModel,
        RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(SubjectDetailTH.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$id());
        RealmList<TeacherInfor> TeacherList = newObject.realmGet$Teacher();
        if (TeacherList != null) {
            RealmList<TeacherInfor> TeacherManagedCopy = new RealmList<TeacherInfor>();
            for (int i = 0; i < TeacherList.size(); i++) {
                TeacherInfor TeacherItem = TeacherList.get(i);
                TeacherInfor cacheItemTeacher = (TeacherInfor) cache.get(TeacherItem);
                if (cacheItemTeacher != null) {
                    TeacherManagedCopy.add(cacheItemTeacher);
                } else {
                    TeacherManagedCopy.add(k8_2.d(realm, (k8_2.a_2) realm.H().b(TeacherInfor.class), TeacherItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.f, TeacherManagedCopy);
        } else {
            builder.p0(columnInfo.f, new RealmList<TeacherInfor>());
        }
        RealmList<CommentBySemester> LearningList = newObject.realmGet$Learning();
        if (LearningList != null) {
            RealmList<CommentBySemester> LearningManagedCopy = new RealmList<CommentBySemester>();
            for (int i = 0; i < LearningList.size(); i++) {
                CommentBySemester LearningItem = LearningList.get(i);
                CommentBySemester cacheItemLearning = (CommentBySemester) cache.get(LearningItem);
                if (cacheItemLearning != null) {
                    LearningManagedCopy.add(cacheItemLearning);
                } else {
                    LearningManagedCopy.add(m8_2.d(realm, (m8_2.a_2) realm.H().b(CommentBySemester.class), LearningItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.g, LearningManagedCopy);
        } else {
            builder.p0(columnInfo.g, new RealmList<CommentBySemester>());
        }
        RealmList<Attendance> AttendancePrimaryList = newObject.realmGet$AttendancePrimary();
        if (AttendancePrimaryList != null) {
            RealmList<Attendance> AttendancePrimaryManagedCopy = new RealmList<Attendance>();
            for (int i = 0; i < AttendancePrimaryList.size(); i++) {
                Attendance AttendancePrimaryItem = AttendancePrimaryList.get(i);
                Attendance cacheItemAttendancePrimary = (Attendance) cache.get(AttendancePrimaryItem);
                if (cacheItemAttendancePrimary != null) {
                    AttendancePrimaryManagedCopy.add(cacheItemAttendancePrimary);
                } else {
                    AttendancePrimaryManagedCopy.add(o7_2.d(realm, (o7_2.a_2) realm.H().b(Attendance.class), AttendancePrimaryItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.h, AttendancePrimaryManagedCopy);
        } else {
            builder.p0(columnInfo.h, new RealmList<Attendance>());
        }
        builder.F0();
        return realmObject;
    }

    /**
     * Reports id and, for each list, only its element type and size. Example: id 7 with 2
     * teachers, no Learning entries and 1 attendance gives SubjectDetailTH =
     * proxy[{id:7},{Teacher:RealmList<TeacherInfor>[2]},{Learning:RealmList<CommentBySemester>[0]},{AttendancePrimary:RealmList<Attendance>[1]}].
     * An object failing RealmObject.isValid yields Invalid object without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubjectDetailTH = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{Teacher:");
        stringBuilder.append("RealmList<TeacherInfor>");
        stringBuilder.append("[").append(realmGet$Teacher().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Learning:");
        stringBuilder.append("RealmList<CommentBySemester>");
        stringBuilder.append("[").append(realmGet$Learning().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AttendancePrimary:");
        stringBuilder.append("RealmList<Attendance>");
        stringBuilder.append("[").append(realmGet$AttendancePrimary().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state e, which stays null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return e;
    }

    /**
     * Mixes realm path, table name and row key with the 17/31 scheme, so proxies of the same row
     * in realms at the same path hash alike. The key is folded by XOR of its halves: 4294967297
     * gives 4294967296, which casts to 0.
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
     * Two proxies are equal only when both are s8_2 and share realm path, M() value, version ID of
     * h, table name and row key; field values such as id are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s8_2 aSubjectDetailTH = (s8_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aSubjectDetailTH.e.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.M() != otherRealm.M()) return false;
        // Proxies of the same row seen at different version IDs count as unequal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aSubjectDetailTH.e.g().f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (e.g().I() != aSubjectDetailTH.e.g().I()) return false;

        return true;
    }
}
