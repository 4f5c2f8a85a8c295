/*
 * Maps the GradeAndClassTeacher model onto a Realm table row. It has three fields: the int primary
 * key GradeID, the nullable string GradeName and the ClassRooms list of ClassRoom links. The
 * static methods build the expected schema, insert or update rows by primary key, copy unmanaged
 * objects into a Realm, and make unmanaged copies limited by depth. The instance accessors read
 * and write through the row held by the ProxyState in e. A proxy takes its realm, row and column
 * info from the thread-local context BaseRealm.m, so k and d fill that context before constructing
 * c3_2 and call its a() afterwards. The cache maps passed through the static methods make an
 * object reached twice, for example through cyclic links, resolve to the same copy or row.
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

import vn.com.cyretro.sisap.enties.device.param.ClassRoom;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;

/**
 * Subclass of the model whose realmGet$/realmSet$ overrides route field access to a table row
 * instead of the inherited fields.
 */
@SuppressWarnings("all")
public class c3_2 extends GradeAndClassTeacher
    implements RealmObjectProxy {

    // Column keys of the GradeAndClassTeacher table: e = GradeID, f = GradeName, g = ClassRooms.
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        /**
         * super(3) sizes the info for three columns, and each key is looked up by column name in
         * the "GradeAndClassTeacher" entry of the given schema info, so the schema must already
         * contain that class.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GradeAndClassTeacher");
            this.e = a("GradeID", "GradeID", objectSchemaInfo);
            this.f = a("GradeName", "GradeName", objectSchemaInfo);
            this.g = a("ClassRooms", "ClassRooms", objectSchemaInfo);
        }

        /**
         * Copies all three column keys; both arguments must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Built once by h() when the class loads and shared by every caller of i().
     */
    public static final OsObjectSchemaInfo g = h();

    /**
     * Column keys used by every accessor; set in b() from the context's column info.
     */
    public a_2 d;
    /**
     * Row binding for this proxy; stays null until b() runs, and a() returns it as is.
     */
    public ProxyState<GradeAndClassTeacher> e;
    /**
     * Lazily created wrapper around the ClassRooms link list, reused by later calls to
     * realmGet$ClassRooms.
     */
    public RealmList<ClassRoom> f;

    public c3_2() {
        e.p();
    }

    /**
     * The early return makes the first binding stick, so later calls do not replace the state.
     * Otherwise it reads the column info and four further values from the current thread's context
     * into a fresh ProxyState, so the context must be filled before this runs.
     */
    @Override
    public void b() {
        if (this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<GradeAndClassTeacher>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    /**
     * The stored value is read as a long and narrowed to int, so only its low 32 bits survive; a
     * stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$GradeID() {
        e.f().c();
        return (int) e.g().y(d.e);
    }

    /**
     * The value is never written: when e.i() is true the call does nothing, and otherwise it
     * throws after e.f().c(), so the key set when the row was created stays fixed.
     */
    @Override
    public void realmSet$GradeID(int value) {
        if (!e.i()) {
            e.f().c();
            // Primary Key
            throw new RealmException("Primary key field 'GradeID' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$GradeName() {
        e.f().c();
        return e.g().E(d.f);
    }

    /**
     * There are two write paths. When e.i() is true and e.d() is false the value is dropped. When
     * e.d() is true it is written through the row's table using the row key, with a final true
     * flag. When e.i() is false it is written straight to the row. In both write paths a null
     * value becomes a null cell rather than an empty string.
     */
    @Override
    public void realmSet$GradeName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = this.e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.f);
            } else {
                e.g().a(d.f, value);
            }
        }
    }

    /**
     * e.f().c() runs on every call, even when the cached wrapper is returned. The wrapper is built
     * from the row's list at column d.g only once.
     */
    @Override
    public RealmList<ClassRoom> realmGet$ClassRooms() {
        e.f().c();
        if (f != null) {
            return f;
        }
        OsList osList = e.g().z(d.g);
        f = new RealmList<>(ClassRoom.class, osList, e.f());
        return f;
    }

    /**
     * When e.i() is true, the call returns without writing if e.d() is false or if e.e() names
     * "ClassRooms". If value fails s(), it is rebuilt into a new list in which null and managed
     * items are kept and every other item is replaced by the result of M0 on the realm.
     */
    @Override
    public void realmSet$ClassRooms(RealmList<ClassRoom> value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            if (e.e().contains("ClassRooms")) {
                return;
            }
            if (value != null && !value.s()) {
                final BaseRealm realm = ((ProxyState) e).f();
                RealmList<ClassRoom> original = value;
                value = new RealmList<ClassRoom>();
                for (ClassRoom item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) (realm)).M0(item));
                    }
                }
            }
        }

        e.f().c();
        OsList osList = e.g().z(d.g);
        // A list of the same length is overwritten slot by slot, so a stored list of 3 and a value
        // of 3 gives three E calls. Otherwise the stored list is cleared with w() and the items
        // appended with h, so a value of 2 gives a clear and two appends, and null gives only the
        // clear.
        if (value != null && value.size() == osList.G()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                ClassRoom linkedObject = value.get(i);
                e.c(linkedObject);
                // Each item must be a RealmObjectProxy, since its row key is read through a(); e.c
                // is called on it first.
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                ClassRoom linkedObject = value.get(i);
                e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    // Builds the expected schema of the GradeAndClassTeacher table.
    public static OsObjectSchemaInfo h() {
        // Declares three columns and no computed properties; the ClassRooms column links to the
        // "ClassRoom" table, so that class must be in the same schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GradeAndClassTeacher", 3, 0);
        builder.b("GradeID", RealmFieldType.INTEGER, true, true, true);
        builder.b("GradeName", RealmFieldType.STRING, false, false, false);
        builder.a("ClassRooms", RealmFieldType.LIST, "ClassRoom");
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    /**
     * Returns a new column-info instance on each call, resolved against the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Inserts or updates the object's row by primary key and returns the row key.
    public static long j(Realm realm, GradeAndClassTeacher object, Map<RealmModel, Long> cache) {
        // A managed, unfrozen object whose realm has the same path as the target is already
        // stored, so its row key is returned without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(GradeAndClassTeacher.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(GradeAndClassTeacher.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$GradeID();
        // primaryKeyValue is boxed from an int and so is never null, which means the search by
        // GradeID always runs; a result of -1 means no row holds that key and one is created.
        long pkRow = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$GradeID()) : -1;
        if (pkRow == -1) {
            pkRow = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$GradeID());
        }
        // The row key is cached before the links are written, so a later cache lookup for this
        // object within the same call reuses this row instead of inserting it again.
        cache.put(object, pkRow);
        String realmGet$GradeName = object.realmGet$GradeName();
        if (realmGet$GradeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, pkRow, realmGet$GradeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, pkRow, false);
        }

        long osListIndex = columnInfo.g;
        RealmList<ClassRoom> ClassRoomsList = object.realmGet$ClassRooms();
        OsList osList = new OsList(table.s(pkRow), osListIndex);
        // Uses the same length rule as the setter: equal lengths overwrite by index, and any other
        // length clears the list and appends. Items not yet in the cache are stored through
        // a3_2.j, and the row key it returns is linked.
        if (ClassRoomsList != null && ClassRoomsList.size() == osList.G()) {
            int objectCount = ClassRoomsList.size();
            for (int i = 0; i < objectCount; i++) {
                ClassRoom classRoomsItem = ClassRoomsList.get(i);
                Long cacheItemIndexClassRooms = cache.get(classRoomsItem);
                if (cacheItemIndexClassRooms == null) {
                    cacheItemIndexClassRooms = (a3_2.j(realm, classRoomsItem, cache));
                }
                osList.E(i, cacheItemIndexClassRooms);
            }
        } else {
            osList.w();
            if (ClassRoomsList != null) {
                for (ClassRoom classRoomsItem : ClassRoomsList) {
                    Long cacheItemIndexClassRooms = cache.get(classRoomsItem);
                    if (cacheItemIndexClassRooms == null) {
                        cacheItemIndexClassRooms = (a3_2.j(realm, classRoomsItem, cache));
                    }
                    osList.h(cacheItemIndexClassRooms);
                }
            }
        }
        return pkRow;
    }

    // Creates an unmanaged copy of the object down to maxDepth levels of links.
    public static GradeAndClassTeacher g(GradeAndClassTeacher realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input, so a link beyond maxDepth becomes
        // null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GradeAndClassTeacher unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GradeAndClassTeacher();
            // The copy is cached before its links are followed, so a cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned unchanged. A copy cached
            // deeper is refilled at the shallower depth so more of its links get copied. For
            // example, with maxDepth 2, an object first reached at depth 2 has null ClassRooms,
            // and reaching it again at depth 1 refills it with its list copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (GradeAndClassTeacher) cachedObject.b;
            }
            unmanagedObject = (GradeAndClassTeacher) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$GradeID(realmObject.realmGet$GradeID());
        unmanagedObject.realmSet$GradeName(realmObject.realmGet$GradeName());

        // At the depth limit the list is set to null rather than empty, which marks links that
        // were not copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$ClassRooms(null);
        } else {
            RealmList<ClassRoom> managedClassRoomsList = realmObject.realmGet$ClassRooms();
            RealmList<ClassRoom> unmanagedClassRoomsList = new RealmList<ClassRoom>();
            unmanagedObject.realmSet$ClassRooms(unmanagedClassRoomsList);
            int nextDepth = currentDepth + 1;
            int size = managedClassRoomsList.size();
            for (int i = 0; i < size; i++) {
                ClassRoom item = a3_2.g(managedClassRoomsList.get(i), nextDepth, maxDepth, cache);
                unmanagedClassRoomsList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Overwrites the existing row with the values of newObject.
    public static GradeAndClassTeacher l(Realm realm, a_2 columnInfo, GradeAndClassTeacher realmObject, GradeAndClassTeacher newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column, GradeID included, is written from newObject. The ClassRooms items are
        // resolved through the cache or copied by a3_2.d with update set to true. A null source
        // list is written as an empty list, which clears any stored links. After F0, the proxy
        // already bound to the found row is returned.
        Table table = realm.Z0(GradeAndClassTeacher.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$GradeID());
        builder.q0(columnInfo.f, newObject.realmGet$GradeName());
        RealmList<ClassRoom> ClassRoomsList = newObject.realmGet$ClassRooms();
        if (ClassRoomsList != null) {
            RealmList<ClassRoom> managedClassRoomsList = new RealmList<ClassRoom>();
            for (int i = 0; i < ClassRoomsList.size(); i++) {
                ClassRoom classRoomsItem = ClassRoomsList.get(i);
                ClassRoom cacheclassRooms = (ClassRoom) cache.get(classRoomsItem);
                if (cacheclassRooms != null) {
                    managedClassRoomsList.add(cacheclassRooms);
                } else {
                    managedClassRoomsList.add(a3_2.d(realm, (a3_2.a_2) realm.H().b(ClassRoom.class), classRoomsItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.g, managedClassRoomsList);
        } else {
            builder.p0(columnInfo.g, new RealmList<ClassRoom>());
        }
        builder.F0();
        return realmObject;
    }

    // Copies the object into the Realm, updating an existing row with the same primary key when update is set.
    public static GradeAndClassTeacher d(Realm realm, a_2 columnInfo, GradeAndClassTeacher object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // A proxy from a Realm with a different e value is rejected. One from the same Realm
            // path is returned unchanged, since it already lives there.
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // An object already copied in this call returns its earlier copy, so one that appears
        // twice is stored once.
        if (cachedRealmObject != null) {
            return (GradeAndClassTeacher) cachedRealmObject;
        }

        GradeAndClassTeacher realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(GradeAndClassTeacher.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$GradeID());
            // No row with this GradeID means nothing to update, so control falls through to
            // creating a new row.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    realmContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new c3_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }

        if (canUpdate) {
            return l(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new row for the object and copies its fields and links into it.
    public static GradeAndClassTeacher c(Realm realm, a_2 columnInfo, GradeAndClassTeacher newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When called directly, this returns the earlier copy for an object already in the cache
        // instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GradeAndClassTeacher) cachedRealmObject;
        }

        Table table = realm.Z0(GradeAndClassTeacher.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$GradeID());
        builder.q0(columnInfo.f, newObject.realmGet$GradeName());

        // The proxy is cached before the links are copied, so a ClassRoom that leads back to this
        // object resolves to this new proxy. The new list is cleared before items are added, each
        // resolved through the cache or by a3_2.d with the caller's update flag.
        c3_2 realmObject = k(realm, builder.C0());
        cache.put(newObject, realmObject);
        RealmList<ClassRoom> ClassRoomsList = newObject.realmGet$ClassRooms();
        if (ClassRoomsList != null) {
            RealmList<ClassRoom> classRoomsRealmList = realmObject.realmGet$ClassRooms();
            classRoomsRealmList.clear();
            for (int i = 0; i < ClassRoomsList.size(); i++) {
                ClassRoom classRoomsItem = ClassRoomsList.get(i);
                ClassRoom cacheclassRooms = (ClassRoom) cache.get(classRoomsItem);
                if (cacheclassRooms != null) {
                    classRoomsRealmList.add(cacheclassRooms);
                } else {
                    classRoomsRealmList.add(a3_2.d(realm, (a3_2.a_2) realm.H().b(ClassRoom.class), classRoomsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    // Creates a proxy bound to the given row.
    public static c3_2 k(BaseRealm realm, Row row) {
        // The context is filled before new c3_2() so that the proxy's b() can read it. Unlike in
        // d, realmContext.a() is not in a finally block.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        realmContext.g(realm, row, realm.H().b(GradeAndClassTeacher.class), false, Collections.<String> emptyList());
        c3_2 obj = new c3_2();
        realmContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    /**
     * Two proxies are equal only when they are the same class, share the realm path, M() result
     * and version ID of h, and point to the same table name and row key; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        c3_2 aGrade = (c3_2) o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aGrade.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aGrade.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return e.g().I() == aGrade.e.g().I();
    }

    /**
     * Combines path, table name and row key with the 17/31 scheme. The long key is folded by XOR
     * with its upper 32 bits, so row key 5 contributes 5. The version is left out, which still
     * gives equal objects equal hashes.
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

    @Override
    public String toString() {
        // An invalid object prints "Invalid object". A valid one prints something like
        // GradeAndClassTeacher =
        // proxy[{GradeID:3},{GradeName:null},{ClassRooms:RealmList<ClassRoom>[2]}], showing only
        // the list's size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GradeAndClassTeacher = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("GradeID");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$GradeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("GradeName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$GradeName() != null ? realmGet$GradeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ClassRooms");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ClassRoom>[").append(realmGet$ClassRooms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
