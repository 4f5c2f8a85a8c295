/*
 * Maps a SubjectDetailRespone onto a stored object. The object holds five lists of linked objects:
 * one TeacherInfor list, three PointSubjectDetail lists and one Attendance list.
 * createExpectedObjectSchemaInfo declares the five LIST fields, and the nested a_2 records each
 * field's column index under the same names, so the getters and setters can reach the list columns
 * of the row held in proxyState. copyOrUpdate and copy build a stored copy of an object, insert
 * writes one straight into the table and returns its key, and createDetachedCopy builds unmanaged
 * copies down to a depth limit. Each recursive routine records its result in the cache before
 * touching any list, so an object reached again returns that entry instead of being processed
 * twice.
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

import vn.com.cyretro.sisap.enties.reponse.SubjectDetailRespone;
import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;

/**
 * Realm proxy for {@link SubjectDetailRespone}; its list fields are read from and written to a
 * managed row.
 */
@SuppressWarnings("all")
public class w6_2 extends SubjectDetailRespone
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the five list fields. It is assigned in b() from the shared object
     * context, so the list accessors only have valid indexes after b() has run.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes. It stays null until b() assigns it, and
     * every getter, setter, hashCode and equals dereferences it.
     */
    public ProxyState<SubjectDetailRespone> proxyState;
    /**
     * Cached list wrappers, one per list column. Each getter builds its wrapper on first call and
     * returns the same instance afterwards; the setters write through a fresh OsList and do not
     * touch these fields.
     */
    public RealmList<TeacherInfor> giaoVienBoMonList;
    public RealmList<PointSubjectDetail> tongKetCaNamList;
    public RealmList<PointSubjectDetail> tongKetHocKyIIList;
    public RealmList<PointSubjectDetail> tongKetHocKyIList;
    public RealmList<Attendance> diemDanhList;

    /**
     * Column lookup for the five list fields. The constructor fetches the object schema named
     * SubjectDetailRespone and stores the index addColumnDetails returns for each field name.
     * These names must match the ones declared in createExpectedObjectSchemaInfo, so the two
     * places change together.
     */
    public static final class a_2 extends ColumnInfo {
        public long giaoVienBoMonIndex;
        public long tongKetCaNamIndex;
        public long tongKetHocKyIIIndex;
        public long tongKetHocKyIndex;
        public long diemDanhIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below and the field count given to the
            // schema builder.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubjectDetailRespone");
            this.giaoVienBoMonIndex = addColumnDetails("GiaoVienBoMon", "GiaoVienBoMon", objectSchemaInfo);
            this.tongKetCaNamIndex = addColumnDetails("TongKetCaNam", "TongKetCaNam", objectSchemaInfo);
            this.tongKetHocKyIIIndex = addColumnDetails("TongKetHocKyII", "TongKetHocKyII", objectSchemaInfo);
            this.tongKetHocKyIndex = addColumnDetails("TongKetHocKyI", "TongKetHocKyI", objectSchemaInfo);
            this.diemDanhIndex = addColumnDetails("DiemDanh", "DiemDanh", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.giaoVienBoMonIndex = src.giaoVienBoMonIndex;
            dst.tongKetCaNamIndex = src.tongKetCaNamIndex;
            dst.tongKetHocKyIIIndex = src.tongKetHocKyIIIndex;
            dst.tongKetHocKyIndex = src.tongKetHocKyIndex;
            dst.diemDanhIndex = src.diemDanhIndex;
        }
    }

    public w6_2() {
        proxyState.p();
    }

    @SuppressWarnings("cast")
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<SubjectDetailRespone>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<TeacherInfor> realmGet$GiaoVienBoMon() {
        proxyState.f().c();
        if (giaoVienBoMonList != null) {
            return giaoVienBoMonList;
        } else {
            OsList osList = proxyState.g().z(columnInfo.giaoVienBoMonIndex);
            giaoVienBoMonList = new RealmList<TeacherInfor>(TeacherInfor.class, osList, proxyState.f());
            return giaoVienBoMonList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$GiaoVienBoMon(RealmList<TeacherInfor> value) {
        // Under i(), the call is dropped when d() is false or when the field name is in the
        // collection from e(). Otherwise the items are converted below before the write.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("GiaoVienBoMon")) {
                return;
            }
            // Builds a fresh list instead of editing the caller's, so the caller's RealmList keeps
            // its items. Null items and managed items are kept as they are; any other item is
            // replaced by the result of realm.M0. This pass only runs for a non-null value whose
            // s() is false.
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<TeacherInfor> original = value;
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

        // The write picks a branch by size. Example: the stored list has 3 entries and value has
        // 3, so indexes 0, 1 and 2 are each set through E with the linked row key. With 4 entries,
        // or with null, w() is called first and each key of a non-null value is appended through h
        // in source order.
        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.giaoVienBoMonIndex);
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < value.size(); i++) {
                TeacherInfor linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // The key comes from the element's own proxy state, so each element must implement
                // RealmObjectProxy or the cast throws ClassCastException. proxyState.c is called
                // on the element before its key is read.
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            // A null value ends the method right after w(), with no entries appended.
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                TeacherInfor linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PointSubjectDetail> realmGet$TongKetCaNam() {
        proxyState.f().c();
        if (tongKetCaNamList != null) {
            return tongKetCaNamList;
        } else {
            OsList osList = proxyState.g().z(columnInfo.tongKetCaNamIndex);
            tongKetCaNamList = new RealmList<PointSubjectDetail>(PointSubjectDetail.class, osList, proxyState.f());
            return tongKetCaNamList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$TongKetCaNam(RealmList<PointSubjectDetail> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("TongKetCaNam")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PointSubjectDetail> original = value;
                value = new RealmList<PointSubjectDetail>();

                for (PointSubjectDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.tongKetCaNamIndex);
        // Equal sizes overwrite entries by position. A different size or a null value goes through
        // w(), and a non-null value then appends each element's key in order.
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < value.size(); i++) {
                PointSubjectDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                PointSubjectDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PointSubjectDetail> realmGet$TongKetHocKyII() {
        proxyState.f().c();
        if (tongKetHocKyIIList != null) {
            return tongKetHocKyIIList;
        } else {
            OsList osList = proxyState.g().z(columnInfo.tongKetHocKyIIIndex);
            tongKetHocKyIIList = new RealmList<PointSubjectDetail>(PointSubjectDetail.class, osList, proxyState.f());
            return tongKetHocKyIIList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$TongKetHocKyII(RealmList<PointSubjectDetail> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("TongKetHocKyII")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PointSubjectDetail> original = value;
                value = new RealmList<PointSubjectDetail>();

                for (PointSubjectDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.tongKetHocKyIIIndex);
        // Keys are set by index when the sizes agree; otherwise w() runs and, unless value is
        // null, every key is appended.
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < value.size(); i++) {
                PointSubjectDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                PointSubjectDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PointSubjectDetail> realmGet$TongKetHocKyI() {
        proxyState.f().c();
        if (tongKetHocKyIList != null) {
            return tongKetHocKyIList;
        } else {
            OsList osList = proxyState.g().z(columnInfo.tongKetHocKyIndex);
            tongKetHocKyIList = new RealmList<PointSubjectDetail>(PointSubjectDetail.class, osList, proxyState.f());
            return tongKetHocKyIList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$TongKetHocKyI(RealmList<PointSubjectDetail> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("TongKetHocKyI")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PointSubjectDetail> original = value;
                value = new RealmList<PointSubjectDetail>();

                for (PointSubjectDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.tongKetHocKyIndex);
        // Same two-way write: positional E calls on equal size, else w() and then h for each
        // element's key.
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < value.size(); i++) {
                PointSubjectDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                PointSubjectDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Attendance> realmGet$DiemDanh() {
        proxyState.f().c();
        if (diemDanhList != null) {
            return diemDanhList;
        } else {
            OsList osList = proxyState.g().z(columnInfo.diemDanhIndex);
            diemDanhList = new RealmList<Attendance>(Attendance.class, osList, proxyState.f());
            return diemDanhList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$DiemDanh(RealmList<Attendance> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("DiemDanh")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<Attendance> original = value;
                value = new RealmList<Attendance>();

                for (Attendance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().z(columnInfo.diemDanhIndex);
        // A value of matching size overwrites keys in place. Any other value clears through w(),
        // and null ends there.
        if (value != null && value.size() == osList.G()) {
            for (int i = 0; i < value.size(); i++) {
                Attendance linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                Attendance linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    /**
     * Declares the five list properties by name, each with the class it links to. These names are
     * the ones a_2 looks up, and the first count, 5, matches the number of properties added.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubjectDetailRespone", 5, 0);
        builder.a("GiaoVienBoMon", RealmFieldType.LIST, "TeacherInfor");
        builder.a("TongKetCaNam", RealmFieldType.LIST, "PointSubjectDetail");
        builder.a("TongKetHocKyII", RealmFieldType.LIST, "PointSubjectDetail");
        builder.a("TongKetHocKyI", RealmFieldType.LIST, "PointSubjectDetail");
        builder.a("DiemDanh", RealmFieldType.LIST, "Attendance");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Order matters here. The context is loaded with the realm, the row, the column info the
     * schema keeps for SubjectDetailRespone, false and an empty list before the proxy is
     * constructed. The context's a() runs only after construction. These are the values b() reads
     * back from the same context.
     */
    public static w6_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SubjectDetailRespone.class), false, Collections.<String>emptyList());
        w6_2 proxyObject = new w6_2();
        objectContext.a();
        return proxyObject;
    }

    public static SubjectDetailRespone copyOrUpdate(Realm realm, a_2 columnInfo, SubjectDetailRespone object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that already has a realm is checked first. If the two realms' e
        // fields differ, IllegalArgumentException is thrown. If the realms have the same path, the
        // object itself is returned and nothing is copied.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // An object already copied in this pass returns its earlier copy, so one unmanaged object
        // listed in several places becomes a single stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubjectDetailRespone) cachedRealmObject;
        }
        // update and flags are only passed on. copy hands them to the linked copyOrUpdate calls
        // and to OsObjectBuilder.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SubjectDetailRespone copy(Realm realm, a_2 columnInfo, SubjectDetailRespone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubjectDetailRespone) cachedRealmObject;
        }
        // Builds a new row through OsObjectBuilder on the Table obtained for SubjectDetailRespone
        // and wraps it with newProxyInstance.
        Table table = realm.Z0(SubjectDetailRespone.class);
        w6_2 realmObjectCopy = newProxyInstance(realm, new OsObjectBuilder(table, flags).C0());
        // Cached before any list is copied. If copying a linked item reaches newObject again, the
        // cache lookups at the start of copyOrUpdate and copy return this copy instead of starting
        // another.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order, reusing a cached copy of each item when one exists
        // and calling k8_2.copyOrUpdate otherwise.
        RealmList<TeacherInfor> giaoVienBoMonlist = newObject.realmGet$GiaoVienBoMon();
        if (giaoVienBoMonlist != null) {
            RealmList<TeacherInfor> managedGiaoVienBoMonlist = realmObjectCopy.realmGet$GiaoVienBoMon();
            managedGiaoVienBoMonlist.clear();
            for (int i = 0; i < giaoVienBoMonlist.size(); i++) {
                TeacherInfor giaoVienBoMonitem = giaoVienBoMonlist.get(i);
                TeacherInfor cachegiaoVienBoMon = (TeacherInfor) cache.get(giaoVienBoMonitem);
                if (cachegiaoVienBoMon != null) {
                    managedGiaoVienBoMonlist.add(cachegiaoVienBoMon);
                } else {
                    managedGiaoVienBoMonlist.add(k8_2.copyOrUpdate(realm, (k8_2.a_2) realm.H().b(TeacherInfor.class), giaoVienBoMonitem, update, cache, flags));
                }
            }
        }
        // TongKetCaNam items follow the same rule: a cached copy first, otherwise
        // a8_2.copyOrUpdate with the column info held for PointSubjectDetail.
        RealmList<PointSubjectDetail> tongKetCaNamlist = newObject.realmGet$TongKetCaNam();
        if (tongKetCaNamlist != null) {
            RealmList<PointSubjectDetail> managedTongKetCaNamlist = realmObjectCopy.realmGet$TongKetCaNam();
            managedTongKetCaNamlist.clear();
            for (int i = 0; i < tongKetCaNamlist.size(); i++) {
                PointSubjectDetail tongKetCaNamitem = tongKetCaNamlist.get(i);
                PointSubjectDetail cachetongKetCaNam = (PointSubjectDetail) cache.get(tongKetCaNamitem);
                if (cachetongKetCaNam != null) {
                    managedTongKetCaNamlist.add(cachetongKetCaNam);
                } else {
                    managedTongKetCaNamlist.add(a8_2.copyOrUpdate(realm, (a8_2.a_2) realm.H().b(PointSubjectDetail.class), tongKetCaNamitem, update, cache, flags));
                }
            }
        }
        // The TongKetHocKyII list is cleared and rebuilt item by item through the cache or
        // a8_2.copyOrUpdate, keeping source order.
        RealmList<PointSubjectDetail> tongKetHocKyIIlist = newObject.realmGet$TongKetHocKyII();
        if (tongKetHocKyIIlist != null) {
            RealmList<PointSubjectDetail> managedTongKetHocKyIIlist = realmObjectCopy.realmGet$TongKetHocKyII();
            managedTongKetHocKyIIlist.clear();
            for (int i = 0; i < tongKetHocKyIIlist.size(); i++) {
                PointSubjectDetail tongKetHocKyIIitem = tongKetHocKyIIlist.get(i);
                PointSubjectDetail cachetongKetHocKyII = (PointSubjectDetail) cache.get(tongKetHocKyIIitem);
                if (cachetongKetHocKyII != null) {
                    managedTongKetHocKyIIlist.add(cachetongKetHocKyII);
                } else {
                    managedTongKetHocKyIIlist.add(a8_2.copyOrUpdate(realm, (a8_2.a_2) realm.H().b(PointSubjectDetail.class), tongKetHocKyIIitem, update, cache, flags));
                }
            }
        }
        // The TongKetHocKyI list gets the same treatment. An item shared with another
        // PointSubjectDetail list hits the cache and links to the same copy.
        RealmList<PointSubjectDetail> tongKetHocKyIlist = newObject.realmGet$TongKetHocKyI();
        if (tongKetHocKyIlist != null) {
            RealmList<PointSubjectDetail> managedTongKetHocKyIlist = realmObjectCopy.realmGet$TongKetHocKyI();
            managedTongKetHocKyIlist.clear();
            for (int i = 0; i < tongKetHocKyIlist.size(); i++) {
                PointSubjectDetail tongKetHocKyIitem = tongKetHocKyIlist.get(i);
                PointSubjectDetail cachetongKetHocKyI = (PointSubjectDetail) cache.get(tongKetHocKyIitem);
                if (cachetongKetHocKyI != null) {
                    managedTongKetHocKyIlist.add(cachetongKetHocKyI);
                } else {
                    managedTongKetHocKyIlist.add(a8_2.copyOrUpdate(realm, (a8_2.a_2) realm.H().b(PointSubjectDetail.class), tongKetHocKyIitem, update, cache, flags));
                }
            }
        }
        // Attendance items go through o7_2.copyOrUpdate when they are not already cached.
        RealmList<Attendance> diemDanhlist = newObject.realmGet$DiemDanh();
        if (diemDanhlist != null) {
            RealmList<Attendance> managedDiemDanhlist = realmObjectCopy.realmGet$DiemDanh();
            managedDiemDanhlist.clear();
            for (int i = 0; i < diemDanhlist.size(); i++) {
                Attendance diemDanhitem = diemDanhlist.get(i);
                Attendance cachediemDanh = (Attendance) cache.get(diemDanhitem);
                if (cachediemDanh != null) {
                    managedDiemDanhlist.add(cachediemDanh);
                } else {
                    managedDiemDanhlist.add(o7_2.copyOrUpdate(realm, (o7_2.a_2) realm.H().b(Attendance.class), diemDanhitem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm, SubjectDetailRespone object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy already stored in a realm with the same path is not written again,
        // and its existing row key is returned. A proxy from a realm with another path falls
        // through, and a new row is written.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(SubjectDetailRespone.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(SubjectDetailRespone.class);
        // The key is cached before any list is written. A linked insert that reaches this object
        // again gets this key back instead of making a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each list is written through a new OsList over the row at objKey and that column. An
        // item found in the cache reuses its key; any other item is inserted with k8_2.insert, and
        // the returned key is used. Equal sizes set positions with E; otherwise w() runs and keys
        // are appended with h, and a null source list only gets w().
        OsList giaoVienBoMonOsList = new OsList(table.s(objKey), columnInfo.giaoVienBoMonIndex);
        RealmList<TeacherInfor> giaoVienBoMonList = object.realmGet$GiaoVienBoMon();
        if (giaoVienBoMonList != null && giaoVienBoMonList.size() == giaoVienBoMonOsList.G()) {
            int objectCount = giaoVienBoMonList.size();
            for (int i = 0; i < objectCount; i++) {
                TeacherInfor giaoVienBoMonItem = giaoVienBoMonList.get(i);
                Long cacheItemIndexgiaoVienBoMon = cache.get(giaoVienBoMonItem);
                if (cacheItemIndexgiaoVienBoMon == null) {
                    cacheItemIndexgiaoVienBoMon = k8_2.insert(realm, giaoVienBoMonItem, cache);
                }
                giaoVienBoMonOsList.E(i, cacheItemIndexgiaoVienBoMon);
            }
        } else {
            giaoVienBoMonOsList.w();
            if (giaoVienBoMonList != null) {
                for (TeacherInfor giaoVienBoMonItem : giaoVienBoMonList) {
                    Long cacheItemIndexgiaoVienBoMon = cache.get(giaoVienBoMonItem);
                    if (cacheItemIndexgiaoVienBoMon == null) {
                        cacheItemIndexgiaoVienBoMon = k8_2.insert(realm, giaoVienBoMonItem, cache);
                    }
                    giaoVienBoMonOsList.h(cacheItemIndexgiaoVienBoMon);
                }
            }
        }

        // The TongKetCaNam column is written the same way, with uncached items passed to
        // a8_2.insert.
        OsList tongKetCaNamOsList = new OsList(table.s(objKey), columnInfo.tongKetCaNamIndex);
        RealmList<PointSubjectDetail> tongKetCaNamList = object.realmGet$TongKetCaNam();
        if (tongKetCaNamList != null && tongKetCaNamList.size() == tongKetCaNamOsList.G()) {
            int objectCount = tongKetCaNamList.size();
            for (int i = 0; i < objectCount; i++) {
                PointSubjectDetail tongKetCaNamItem = tongKetCaNamList.get(i);
                Long cacheItemIndextongKetCaNam = cache.get(tongKetCaNamItem);
                if (cacheItemIndextongKetCaNam == null) {
                    cacheItemIndextongKetCaNam = a8_2.insert(realm, tongKetCaNamItem, cache);
                }
                tongKetCaNamOsList.E(i, cacheItemIndextongKetCaNam);
            }
        } else {
            tongKetCaNamOsList.w();
            if (tongKetCaNamList != null) {
                for (PointSubjectDetail tongKetCaNamItem : tongKetCaNamList) {
                    Long cacheItemIndextongKetCaNam = cache.get(tongKetCaNamItem);
                    if (cacheItemIndextongKetCaNam == null) {
                        cacheItemIndextongKetCaNam = a8_2.insert(realm, tongKetCaNamItem, cache);
                    }
                    tongKetCaNamOsList.h(cacheItemIndextongKetCaNam);
                }
            }
        }

        // For TongKetHocKyII, every key comes from the cache or from a8_2.insert, which also adds
        // new items to the cache for later lists.
        OsList tongKetHocKyIIOsList = new OsList(table.s(objKey), columnInfo.tongKetHocKyIIIndex);
        RealmList<PointSubjectDetail> tongKetHocKyIIList = object.realmGet$TongKetHocKyII();
        if (tongKetHocKyIIList != null && tongKetHocKyIIList.size() == tongKetHocKyIIOsList.G()) {
            int objectCount = tongKetHocKyIIList.size();
            for (int i = 0; i < objectCount; i++) {
                PointSubjectDetail tongKetHocKyIIItem = tongKetHocKyIIList.get(i);
                Long cacheItemIndextongKetHocKyII = cache.get(tongKetHocKyIIItem);
                if (cacheItemIndextongKetHocKyII == null) {
                    cacheItemIndextongKetHocKyII = a8_2.insert(realm, tongKetHocKyIIItem, cache);
                }
                tongKetHocKyIIOsList.E(i, cacheItemIndextongKetHocKyII);
            }
        } else {
            tongKetHocKyIIOsList.w();
            if (tongKetHocKyIIList != null) {
                for (PointSubjectDetail tongKetHocKyIIItem : tongKetHocKyIIList) {
                    Long cacheItemIndextongKetHocKyII = cache.get(tongKetHocKyIIItem);
                    if (cacheItemIndextongKetHocKyII == null) {
                        cacheItemIndextongKetHocKyII = a8_2.insert(realm, tongKetHocKyIIItem, cache);
                    }
                    tongKetHocKyIIOsList.h(cacheItemIndextongKetHocKyII);
                }
            }
        }

        // The TongKetHocKyI column repeats the pattern. An item already written for an earlier
        // list reuses that key.
        OsList tongKetHocKyIOsList = new OsList(table.s(objKey), columnInfo.tongKetHocKyIndex);
        RealmList<PointSubjectDetail> tongKetHocKyIList = object.realmGet$TongKetHocKyI();
        if (tongKetHocKyIList != null && tongKetHocKyIList.size() == tongKetHocKyIOsList.G()) {
            int objectCount = tongKetHocKyIList.size();
            for (int i = 0; i < objectCount; i++) {
                PointSubjectDetail tongKetHocKyIItem = tongKetHocKyIList.get(i);
                Long cacheItemIndextongKetHocKyI = cache.get(tongKetHocKyIItem);
                if (cacheItemIndextongKetHocKyI == null) {
                    cacheItemIndextongKetHocKyI = a8_2.insert(realm, tongKetHocKyIItem, cache);
                }
                tongKetHocKyIOsList.E(i, cacheItemIndextongKetHocKyI);
            }
        } else {
            tongKetHocKyIOsList.w();
            if (tongKetHocKyIList != null) {
                for (PointSubjectDetail tongKetHocKyIItem : tongKetHocKyIList) {
                    Long cacheItemIndextongKetHocKyI = cache.get(tongKetHocKyIItem);
                    if (cacheItemIndextongKetHocKyI == null) {
                        cacheItemIndextongKetHocKyI = a8_2.insert(realm, tongKetHocKyIItem, cache);
                    }
                    tongKetHocKyIOsList.h(cacheItemIndextongKetHocKyI);
                }
            }
        }

        // Attendance keys come from the cache or from o7_2.insert.
        OsList diemDanhOsList = new OsList(table.s(objKey), columnInfo.diemDanhIndex);
        RealmList<Attendance> diemDanhList = object.realmGet$DiemDanh();
        if (diemDanhList != null && diemDanhList.size() == diemDanhOsList.G()) {
            int objectCount = diemDanhList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendance diemDanhItem = diemDanhList.get(i);
                Long cacheItemIndexdiemDanh = cache.get(diemDanhItem);
                if (cacheItemIndexdiemDanh == null) {
                    cacheItemIndexdiemDanh = o7_2.insert(realm, diemDanhItem, cache);
                }
                diemDanhOsList.E(i, cacheItemIndexdiemDanh);
            }
        } else {
            diemDanhOsList.w();
            if (diemDanhList != null) {
                for (Attendance diemDanhItem : diemDanhList) {
                    Long cacheItemIndexdiemDanh = cache.get(diemDanhItem);
                    if (cacheItemIndexdiemDanh == null) {
                        cacheItemIndexdiemDanh = o7_2.insert(realm, diemDanhItem, cache);
                    }
                    diemDanhOsList.h(cacheItemIndexdiemDanh);
                }
            }
        }
        // This is the key from OsObject.createRow, the same value cached for object at the start.
        return objKey;
    }

    public static SubjectDetailRespone createDetachedCopy(SubjectDetailRespone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Calls made from this method only go one level deeper while currentDepth is below
        // maxDepth, so they never pass more than maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // The cache maps each managed object to its unmanaged copy and the depth it was made at,
        // so an object reachable by several paths is copied once.
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        SubjectDetailRespone unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new SubjectDetailRespone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; if it was made at a greater depth, refill it at this depth.
            if (currentDepth >= cacheData.a) {
                // Example: an object first copied at depth 3 and met again at depth 1. Since 1 <
                // 3, the same copy is kept, its depth becomes 1, and its lists are rebuilt below
                // with children at depth 2. Met at depth 3 or deeper, it is returned as is.
                return (SubjectDetailRespone) cacheData.b;
            } else {
                unmanagedObject = (SubjectDetailRespone) cacheData.b;
                cacheData.a = currentDepth;
            }
        }

        // At maxDepth all five lists are set to null, not to empty lists. Example: with maxDepth
        // 1, a SubjectDetailRespone first reached at depth 1 gets null lists, while one at depth 0
        // gets lists whose items are copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$GiaoVienBoMon(null);
        } else {
            RealmList<TeacherInfor> managedlistList = realmObject.realmGet$GiaoVienBoMon();
            RealmList<TeacherInfor> unmanagedlistList = new RealmList<TeacherInfor>();
            // The new list is attached before it is filled. Each item is copied at currentDepth +
            // 1 by k8_2.createDetachedCopy in source order, and any null result is still added, so
            // positions line up with the source.
            unmanagedObject.realmSet$GiaoVienBoMon(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                TeacherInfor item = k8_2.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        // TongKetCaNam follows the same depth rule, with items copied by a8_2.createDetachedCopy.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$TongKetCaNam(null);
        } else {
            RealmList<PointSubjectDetail> managedlistList = realmObject.realmGet$TongKetCaNam();
            RealmList<PointSubjectDetail> unmanagedlistList = new RealmList<PointSubjectDetail>();
            unmanagedObject.realmSet$TongKetCaNam(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                PointSubjectDetail item = a8_2.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        // TongKetHocKyII is cut to null at maxDepth, and otherwise rebuilt from a8_2 copies one
        // level deeper.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$TongKetHocKyII(null);
        } else {
            RealmList<PointSubjectDetail> managedlistList = realmObject.realmGet$TongKetHocKyII();
            RealmList<PointSubjectDetail> unmanagedlistList = new RealmList<PointSubjectDetail>();
            unmanagedObject.realmSet$TongKetHocKyII(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                PointSubjectDetail item = a8_2.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        // TongKetHocKyI goes through the same path; a PointSubjectDetail shared with the lists
        // above comes back from the cache.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$TongKetHocKyI(null);
        } else {
            RealmList<PointSubjectDetail> managedlistList = realmObject.realmGet$TongKetHocKyI();
            RealmList<PointSubjectDetail> unmanagedlistList = new RealmList<PointSubjectDetail>();
            unmanagedObject.realmSet$TongKetHocKyI(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                PointSubjectDetail item = a8_2.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        // DiemDanh items are copied by o7_2.createDetachedCopy at the next depth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$DiemDanh(null);
        } else {
            RealmList<Attendance> managedlistList = realmObject.realmGet$DiemDanh();
            RealmList<Attendance> unmanagedlistList = new RealmList<Attendance>();
            unmanagedObject.realmSet$DiemDanh(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                Attendance item = o7_2.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubjectDetailRespone = proxy[");
        stringBuilder.append("{GiaoVienBoMon:");
        stringBuilder.append("RealmList<TeacherInfor>[").append(realmGet$GiaoVienBoMon().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TongKetCaNam:");
        stringBuilder.append("RealmList<PointSubjectDetail>[").append(realmGet$TongKetCaNam().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TongKetHocKyII:");
        stringBuilder.append("RealmList<PointSubjectDetail>[").append(realmGet$TongKetHocKyII().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TongKetHocKyI:");
        stringBuilder.append("RealmList<PointSubjectDetail>[").append(realmGet$TongKetHocKyI().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DiemDanh:");
        stringBuilder.append("RealmList<Attendance>[").append(realmGet$DiemDanh().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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
        // Only another w6_2 can match, so an unmanaged SubjectDetailRespone never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        w6_2 aSubjectDetailRespone = (w6_2)o;

        BaseRealm otherRealm = aSubjectDetailRespone.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // Both realms must also agree on M() and on the version ID from h, so two proxies of the
        // same row seen at different versions are unequal.
        if (thisRealm.M() != otherRealm.M()) {
            return false;
        }
        if (!thisRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        // Finally the table names and the row keys must match. The row key is the value insert
        // returns for an object already stored.
        String aSubjectDetailResponeTable = aSubjectDetailRespone.proxyState.g().f().p();
        String tableName = proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(aSubjectDetailResponeTable) : aSubjectDetailResponeTable != null) return false;

        if (proxyState.g().I() != aSubjectDetailRespone.proxyState.g().I()) return false;

        return true;
    }
}
