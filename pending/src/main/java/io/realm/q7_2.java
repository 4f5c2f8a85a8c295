/*
 * Maps the ItemAttendance model onto a Realm table that has three integer counts and a list of
 * links to Attendance rows. The nested column-info class stores the column keys it looks up by
 * field name. The accessor overrides use those keys to read and write the bound row through the
 * ProxyState held in e. The static helpers do four jobs: h builds the table schema, d and c copy a
 * plain object into a realm, j writes one straight through the table, and g copies a managed
 * object back out into plain objects down to a depth limit. Before it constructs a proxy, k fills
 * the per-thread context from BaseRealm.m, and b reads the realm, row and column info back from
 * that same context.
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

import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.ItemAttendance;

public class q7_2 extends ItemAttendance implements RealmObjectProxy {

    /**
     * Built once when the class loads, by h, and returned as is by i.
     */
    public static final OsObjectSchemaInfo g = h();

    /**
     * Holds the column keys for the four ItemAttendance fields; b copies all four keys from the
     * first instance into the second.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 passed up matches the four columns resolved below.
            super(4);
            // Every key comes from the schema entry named ItemAttendance, so each field must exist
            // there under these exact names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ItemAttendance");
            this.e = a("countTruant", "countTruant", objectSchemaInfo);
            this.f = a("countLate", "countLate", objectSchemaInfo);
            this.g = a("countAbsent", "countAbsent", objectSchemaInfo);
            this.h = a("attendanceList", "attendanceList", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
        }
    }

    /**
     * d holds the column keys and e the per-object state, both set by b; f caches the managed list
     * built on the first read of attendanceList.
     */
    public a_2 d;
    public ProxyState<ItemAttendance> e;
    public RealmList<Attendance> f;

    public q7_2() {
        this.e.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // An already bound proxy returns here, so repeated calls keep the first context.
        if (this.e != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        this.d = (a_2) realmContext.c();
        ProxyState<ItemAttendance> proxyState = new ProxyState<>(this);
        this.e = proxyState;
        proxyState.r(realmContext.e());
        this.e.s(realmContext.f());
        this.e.o(realmContext.b());
        this.e.q(realmContext.d());
    }

    @Override
    public ProxyState<?> a() {
        // e is assigned only in b, so this returns null until b has run.
        return this.e;
    }

    @Override
    public int realmGet$countTruant() {
        this.e.f().c();
        // The value comes back from the row as a long, and the int cast keeps only its low 32
        // bits.
        return (int) this.e.g().y(this.d.e);
    }

    @Override
    public void realmSet$countTruant(int value) {
        // When e.i() is false, the value is written on the row directly. Otherwise it is written
        // through the row's table by row key, only if e.d() holds, and it is dropped without error
        // when e.d() is false.
        if (!this.e.i()) {
            this.e.f().c();
            this.e.g().l(this.d.e, value);
        } else if (this.e.d()) {
            Row row = this.e.g();
            row.f().C(this.d.e, row.I(), value, true);
        }
    }

    @Override
    public int realmGet$countLate() {
        this.e.f().c();
        return (int) this.e.g().y(this.d.f);
    }

    @Override
    public void realmSet$countLate(int value) {
        if (!this.e.i()) {
            this.e.f().c();
            this.e.g().l(this.d.f, value);
        } else if (this.e.d()) {
            Row row = this.e.g();
            row.f().C(this.d.f, row.I(), value, true);
        }
    }

    @Override
    public int realmGet$countAbsent() {
        this.e.f().c();
        return (int) this.e.g().y(this.d.g);
    }

    @Override
    public void realmSet$countAbsent(int value) {
        if (!this.e.i()) {
            this.e.f().c();
            this.e.g().l(this.d.g, value);
        } else if (this.e.d()) {
            Row row = this.e.g();
            row.f().C(this.d.g, row.I(), value, true);
        }
    }

    @Override
    public RealmList<Attendance> realmGet$attendanceList() {
        this.e.f().c();
        // The first call wraps the row's link list and caches it in f, so later calls return that
        // same instance.
        RealmList<Attendance> realmList = this.f;
        if (realmList != null) {
            return realmList;
        }
        Class cls = Attendance.class;
        OsList osList = this.e.g().z(this.d.h);
        RealmList<Attendance> realmList2 = new RealmList<>(cls, osList, this.e.f());
        this.f = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$attendanceList(RealmList<Attendance> attendanceList) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            // When e.e() lists this field name, the setter does nothing.
            if (this.e.e().contains("attendanceList")) {
                return;
            }
            // Unmanaged elements are copied into the realm before they are linked.
            if (attendanceList != null && !attendanceList.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<Attendance> managedList = new RealmList<>();
                for (Attendance item : attendanceList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                    } else {
                        managedList.add(item);
                    }
                }
                attendanceList = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.h);
        // A null value or a size mismatch clears the link list and rebuilds it by appending; null
        // leaves it empty. Example: a stored list of 3 links set to a list of 2 clears, then
        // appends 2 row keys.
        if (attendanceList == null || attendanceList.size() != osList.G()) {
            osList.w();
            if (attendanceList == null) {
                return;
            }
            int size = attendanceList.size();
            for (int i = 0; i < size; i++) {
                Attendance item = attendanceList.get(i);
                // e.c runs on each item before the cast, and each item must be a proxy whose row
                // key can be linked.
                this.e.c(item);
                osList.h(((RealmObjectProxy) item).a().g().I());
            }
            return;
        }
        // Equal sizes overwrite the links in place by index, so a 3-item list set to another
        // 3-item list replaces positions 0 to 2 without clearing.
        int size = attendanceList.size();
        for (int i = 0; i < size; i++) {
            Attendance attendance = attendanceList.get(i);
            this.e.c(attendance);
            osList.E((long) i, ((RealmObjectProxy) attendance).a().g().I());
        }
    }

    /**
     * An unfrozen proxy whose realm has the same e and the same path is returned unchanged, while
     * a differing e throws. Otherwise a proxy already in the cache is reused, and only when there
     * is none does c create a new row.
     */
    public static ItemAttendance d(Realm realm, a_2 columnInfo, ItemAttendance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm baseRealm = proxy.a().f();
                if (baseRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in this realm, so no copy is made.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (ItemAttendance) realmObjectProxy;
        }
        return c(realm, columnInfo, object, update, cache, set);
    }

    /**
     * Builds the row from the three counts and wraps it with k. It records the pair in the cache
     * before copying the list, so items that refer back to this object get the proxy instead of a
     * second copy. Each Attendance either reuses its cached copy or is copied through o7_2.d with
     * Attendance's column info.
     */
    public static ItemAttendance c(Realm realm, a_2 columnInfo, ItemAttendance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ItemAttendance) realmObjectProxy;
        }
        // The import flags go to the builder, and the row is only created at C0, after all three
        // counts are added.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.Z0(ItemAttendance.class), set);
        osObjectBuilder.K(columnInfo.e, Integer.valueOf(newObject.realmGet$countTruant()));
        osObjectBuilder.K(columnInfo.f, Integer.valueOf(newObject.realmGet$countLate()));
        osObjectBuilder.K(columnInfo.g, Integer.valueOf(newObject.realmGet$countAbsent()));
        q7_2 newProxyInstance = k(realm, osObjectBuilder.C0());
        cache.put(newObject, newProxyInstance);
        RealmList<Attendance> attendanceList = newObject.realmGet$attendanceList();
        if (attendanceList != null) {
            RealmList<Attendance> proxyAttendanceList = newProxyInstance.realmGet$attendanceList();
            // Clearing first leaves the proxy's list holding exactly the source items, in the
            // source order.
            proxyAttendanceList.clear();
            for (int i = 0; i < attendanceList.size(); i++) {
                Attendance attendance = attendanceList.get(i);
                Attendance attendance2 = (Attendance) cache.get(attendance);
                if (attendance2 != null) {
                    proxyAttendanceList.add(attendance2);
                } else {
                    proxyAttendanceList.add(o7_2.d(realm, (o7_2.a_2) realm.H().b(Attendance.class), attendance, update, cache, set));
                }
            }
        }
        return newProxyInstance;
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the depth at which each
     * source was copied: a copy made at the same or a shallower depth is returned as is, and one
     * made deeper is refilled and its depth lowered. Example: with maxDepth 1, a call at depth 0
     * copies the counts and passes each Attendance to o7_2.g at depth 1, while a call at depth 1
     * copies only the counts and sets the list to null.
     */
    public static ItemAttendance g(ItemAttendance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ItemAttendance itemAttendance;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        if (cacheData == null) {
            itemAttendance = new ItemAttendance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, itemAttendance));
        } else if (currentDepth >= cacheData.a) {
            return (ItemAttendance) cacheData.b;
        } else {
            ItemAttendance itemAttendance2 = (ItemAttendance) cacheData.b;
            cacheData.a = currentDepth;
            itemAttendance = itemAttendance2;
        }
        itemAttendance.realmSet$countTruant(realmObject.realmGet$countTruant());
        itemAttendance.realmSet$countLate(realmObject.realmGet$countLate());
        itemAttendance.realmSet$countAbsent(realmObject.realmGet$countAbsent());
        if (currentDepth == maxDepth) {
            itemAttendance.realmSet$attendanceList(null);
        } else {
            RealmList<Attendance> attendanceList = realmObject.realmGet$attendanceList();
            RealmList<Attendance> realmList = new RealmList<>();
            itemAttendance.realmSet$attendanceList(realmList);
            int i = currentDepth + 1;
            // This branch calls size on the source list, so the source must hold a non-null list
            // here.
            int size = attendanceList.size();
            for (int i2 = 0; i2 < size; i2++) {
                realmList.add(o7_2.g(attendanceList.get(i2), i, maxDepth, cache));
            }
        }
        return itemAttendance;
    }

    /**
     * Fills the per-thread context with the realm, the row and ItemAttendance's column info before
     * constructing the proxy, then calls a on the context afterward.
     */
    public static q7_2 k(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        realmContext.g(baseRealm, row, baseRealm.H().b(ItemAttendance.class), false, Collections.emptyList());
        q7_2 proxy = new q7_2();
        realmContext.a();
        return proxy;
    }

    public static OsObjectSchemaInfo h() {
        // The 4 matches the four properties declared below, and the list property links to the
        // Attendance class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemAttendance", 4, 0);
        builder.b("countTruant", RealmFieldType.INTEGER, false, false, true);
        builder.b("countLate", RealmFieldType.INTEGER, false, false, true);
        builder.b("countAbsent", RealmFieldType.INTEGER, false, false, true);
        builder.a("attendanceList", RealmFieldType.LIST, "Attendance");
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the row key of the written object; an unfrozen proxy from a realm at the same path
     * only returns its existing key. The new key goes into the cache before the list is written,
     * so items that reach this object again reuse it instead of creating another row.
     */
    public static long j(Realm realm, ItemAttendance realmObject, Map<RealmModel, Long> cache) {
        if ((realmObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().I();
            }
        }
        Table table = realm.Z0(ItemAttendance.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(ItemAttendance.class);
        long createRow = OsObject.createRow(table);
        cache.put(realmObject, Long.valueOf(createRow));
        // The int counts widen to long, so no value changes.
        Table.nativeSetLong(nativePtr, columnInfo.e, createRow, (long) realmObject.realmGet$countTruant(), false);
        Table.nativeSetLong(nativePtr, columnInfo.f, createRow, (long) realmObject.realmGet$countLate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.g, createRow, (long) realmObject.realmGet$countAbsent(), false);
        OsList osList = new OsList(table.s(createRow), columnInfo.h);
        RealmList attendanceList = realmObject.realmGet$attendanceList();
        // Example: an empty source list against an empty row list matches size 0, so the index
        // loop runs zero times and nothing is written.
        if (attendanceList == null || attendanceList.size() != osList.G()) {
            osList.w();
            if (attendanceList != null) {
                Iterator<Attendance> it = attendanceList.iterator();
                while (it.hasNext()) {
                    Attendance next = it.next();
                    Long l = cache.get(next);
                    if (l == null) {
                        // An item without a cached key is written by o7_2.j first, and the key it
                        // returns is linked.
                        l = Long.valueOf(o7_2.j(realm, next, cache));
                    }
                    osList.h(l.longValue());
                }
            }
        } else {
            int size = attendanceList.size();
            for (int i = 0; i < size; i++) {
                Attendance attendance = (Attendance) attendanceList.get(i);
                Long l2 = cache.get(attendance);
                if (l2 == null) {
                    l2 = Long.valueOf(o7_2.j(realm, attendance, cache));
                }
                osList.E((long) i, l2.longValue());
            }
        }
        return createRow;
    }

    /**
     * Two proxies are equal only when the realm path, the M value, the version ID, the table name
     * and the row key all match; an object of any other class is never equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        q7_2 other = (q7_2) obj;
        BaseRealm realm = this.e.f();
        BaseRealm otherRealm = other.e.f();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.M() != otherRealm.M() || !realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = this.e.g().f().p();
        String otherTableName = other.e.g().f().p();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.e.g().I() == other.e.g().I();
        }
        return false;
    }

    public int hashCode() {
        String path = this.e.f().getPath();
        String tableName = this.e.g().f().p();
        long key = this.e.g().I();
        // Combines the path, the table name and the row key with the 17 and 31 multipliers (527 is
        // 17 times 31), folding the 64-bit key into 32 bits by XORing its two halves.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((key >>> 32) ^ key));
    }

    public String toString() {
        // An invalid object prints a fixed text without reading its fields; otherwise the list is
        // shown by size only, e.g. ItemAttendance =
        // proxy[{countTruant:2},{countLate:0},{countAbsent:1},{attendanceList:RealmList<Attendance>[3]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ItemAttendance = proxy[");
        sb.append("{");
        sb.append("countTruant:");
        sb.append(realmGet$countTruant());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("countLate:");
        sb.append(realmGet$countLate());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("countAbsent:");
        sb.append(realmGet$countAbsent());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("attendanceList:");
        sb.append("RealmList<Attendance>[");
        sb.append(realmGet$attendanceList().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
