/*
 * Backs a DayInfoByMonth with a stored row: each of the nine int fields has a getter and setter
 * that reach the row through proxyState, using a column index held in DayInfoByMonthColumnInfo.
 * month is the primary key, and its setter throws unless proxyState.i() holds. The static methods
 * declare the expected schema, build column info from an OsSchemaInfo, and move data between plain
 * objects and the table: copyOrUpdate chooses update for a row already found by month or copy for
 * a new one, insert writes through Table native calls, and createDetachedCopy builds an unmanaged
 * object. In this code proxies are built only in newProxyFromRow and copyOrUpdate, each time after
 * objectContext.g has filled the same context that b() reads. Equality and hashing use realm path,
 * table name and row index, not field values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;

/**
 * Field access goes through proxyState and columnInfo, which stay null until b() runs, so no
 * getter or setter may be used before b() has filled them.
 */
public class DayInfoByMonthRealmProxy extends DayInfoByMonth implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public DayInfoByMonthColumnInfo columnInfo;
    public ProxyState<DayInfoByMonth> proxyState;

    /**
     * Holds the column index of each of the nine fields. Each name passed to addColumnDetails must
     * match the name given to the schema builder in createExpectedObjectSchemaInfo, capitals
     * included, so "TotalStudent", "P", "KP" and "TotalAttendence" keep their leading capitals.
     */
    public static final class DayInfoByMonthColumnInfo extends ColumnInfo {
        public long monthIndex;
        public long totalDayStudyIndex;
        public long totalDayStudingIndex;
        public long totalDayLeaveIndex;
        public long yearIndex;
        public long totalStudentIndex;
        public long pIndex;
        public long kpIndex;
        public long totalAttendenceIndex;

        public DayInfoByMonthColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine addColumnDetails calls below and the field count passed to
            // OsObjectSchemaInfo.Builder; all three must change together when a field is added.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DayInfoByMonth");
            this.monthIndex = addColumnDetails("month", "month", objectSchemaInfo);
            this.totalDayStudyIndex = addColumnDetails("totalDayStudy", "totalDayStudy", objectSchemaInfo);
            this.totalDayStudingIndex = addColumnDetails("totalDayStuding", "totalDayStuding", objectSchemaInfo);
            this.totalDayLeaveIndex = addColumnDetails("totalDayLeave", "totalDayLeave", objectSchemaInfo);
            this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
            this.totalStudentIndex = addColumnDetails("TotalStudent", "TotalStudent", objectSchemaInfo);
            this.pIndex = addColumnDetails("P", "P", objectSchemaInfo);
            this.kpIndex = addColumnDetails("KP", "KP", objectSchemaInfo);
            this.totalAttendenceIndex = addColumnDetails("TotalAttendence", "TotalAttendence", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from src to dst. Both casts throw ClassCastException if either
         * argument is some other ColumnInfo subclass, so only column info of this class may be
         * passed.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final DayInfoByMonthColumnInfo src1 = (DayInfoByMonthColumnInfo) src;
            final DayInfoByMonthColumnInfo dst1 = (DayInfoByMonthColumnInfo) dst;
            dst1.monthIndex = src1.monthIndex;
            dst1.totalDayStudyIndex = src1.totalDayStudyIndex;
            dst1.totalDayStudingIndex = src1.totalDayStudingIndex;
            dst1.totalDayLeaveIndex = src1.totalDayLeaveIndex;
            dst1.yearIndex = src1.yearIndex;
            dst1.totalStudentIndex = src1.totalStudentIndex;
            dst1.pIndex = src1.pIndex;
            dst1.kpIndex = src1.kpIndex;
            dst1.totalAttendenceIndex = src1.totalAttendenceIndex;
        }
    }

    public DayInfoByMonthRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body once: a non-null proxyState means it has already run, and the early return
     * keeps the first column info and state. On the first call it takes the column info
     * (context.c(), cast to this class's type) and four more values from the context object that
     * BaseRealm.m supplies, so that context must have been filled first, as newProxyFromRow does
     * with objectContext.g.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (DayInfoByMonthColumnInfo) context.c();
        this.proxyState = new ProxyState<DayInfoByMonth>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter calls proxyState.f().c() before reading the row, then narrows the stored value
     * to int with an explicit cast; insert writes these columns as longs through nativeSetLong.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$month() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.monthIndex);
    }

    @Override
    public void realmSet$month(int value) {
        // month is the primary key, so when proxyState.i() is true the new value is dropped
        // without error; in every other case, after proxyState.f().c(), the call throws
        // RealmException.
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().c();
        throw new RealmException("Primary key field 'month' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalDayStudy() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.totalDayStudyIndex);
    }

    /**
     * This setter sets the pattern followed by the other seven non-key setters.
     */
    @Override
    public void realmSet$totalDayStudy(int value) {
        // When proxyState.i() is true the value is written only if proxyState.d() also holds,
        // through the row's table with the row index from row.I() and a final true argument; when
        // d() is false the call returns without writing.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.totalDayStudyIndex, row.I(), value, true);
        } else {
            // When proxyState.i() is false, the same check the getters use runs first and the
            // value is written straight to the row with l().
            proxyState.f().c();
            proxyState.g().l(columnInfo.totalDayStudyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalDayStuding() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.totalDayStudingIndex);
    }

    @Override
    public void realmSet$totalDayStuding(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.totalDayStudingIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.totalDayStudingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalDayLeave() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.totalDayLeaveIndex);
    }

    @Override
    public void realmSet$totalDayLeave(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.totalDayLeaveIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.totalDayLeaveIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$year() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.yearIndex);
    }

    @Override
    public void realmSet$year(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.yearIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.yearIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$TotalStudent() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.totalStudentIndex);
    }

    @Override
    public void realmSet$TotalStudent(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.totalStudentIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.totalStudentIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$P() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.pIndex);
    }

    @Override
    public void realmSet$P(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.pIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.pIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$KP() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.kpIndex);
    }

    @Override
    public void realmSet$KP(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.kpIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.kpIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$TotalAttendence() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.totalAttendenceIndex);
    }

    @Override
    public void realmSet$TotalAttendence(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.totalAttendenceIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.totalAttendenceIndex, value);
        }
    }

    /**
     * The nine fields go in with the same name order as the column info. Only month passes true
     * for the first two boolean arguments; the other eight pass false, false, true, and it is
     * month that the setters and copyOrUpdate treat as the primary key.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, 9 fields and 0; the count must match the number of
        // builder.b calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DayInfoByMonth", 9, 0);
        builder.b("month", RealmFieldType.INTEGER, true, true, true);
        builder.b("totalDayStudy", RealmFieldType.INTEGER, false, false, true);
        builder.b("totalDayStuding", RealmFieldType.INTEGER, false, false, true);
        builder.b("totalDayLeave", RealmFieldType.INTEGER, false, false, true);
        builder.b("year", RealmFieldType.INTEGER, false, false, true);
        builder.b("TotalStudent", RealmFieldType.INTEGER, false, false, true);
        builder.b("P", RealmFieldType.INTEGER, false, false, true);
        builder.b("KP", RealmFieldType.INTEGER, false, false, true);
        builder.b("TotalAttendence", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DayInfoByMonthColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DayInfoByMonthColumnInfo(schemaInfo);
    }

    /**
     * A proxy that is not frozen and belongs to a realm with the same path is returned as is, with
     * nothing copied. Otherwise the cache is checked; then, if canUpdate is true, a row with the
     * same month is looked up: a hit gets a proxy over that row and goes to update, a miss goes to
     * copy.
     */
    public static DayInfoByMonth copyOrUpdate(Realm realm, DayInfoByMonthColumnInfo columnInfo,
            DayInfoByMonth object, boolean canUpdate, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                // A live proxy whose realm has a different e than the target realm is rejected
                // before the path check, even when both paths are the same.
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
        // The cache maps each source object to the proxy made for it in this pass, so a source met
        // twice yields one proxy and one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DayInfoByMonth) cachedRealmObject;
        }

        DayInfoByMonthRealmProxy realmObject = null;
        boolean objectAlreadyExists = false;
        if (canUpdate) {
            Table table = realm.Z0(DayInfoByMonth.class);
            // table.c returns -1 when no row holds this month; any other value is the index of the
            // existing row to overwrite.
            long rowIndex = table.c(columnInfo.monthIndex, object.realmGet$month());
            if (rowIndex == -1L) {
                objectAlreadyExists = false;
            } else {
                // The context is filled with the found row before the proxy is constructed, and
                // cleared in finally with objectContext.a() even if construction throws, so the
                // context is not left holding this row.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DayInfoByMonthRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                objectAlreadyExists = true;
            }
        }

        // Example: with canUpdate true and a row already stored for month 3, an incoming object
        // with month 3 updates that row and returns the proxy built above; with canUpdate false,
        // or no such row, copy adds a new row.
        return (objectAlreadyExists) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, canUpdate, cache, flags);
    }

    /**
     * Reads all nine values from newObject, including the primary key, into an OsObjectBuilder,
     * lets builder.C0() produce the row, and wraps that row with newProxyFromRow. The update flag
     * is not read here.
     */
    public static DayInfoByMonth copy(Realm realm, DayInfoByMonthColumnInfo columnInfo,
            DayInfoByMonth newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Repeats the cache check from copyOrUpdate because copy may also be called on its own.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DayInfoByMonth) cachedRealmObject;
        }

        Table table = realm.Z0(DayInfoByMonth.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K(columnInfo.monthIndex, newObject.realmGet$month());
        builder.K(columnInfo.totalDayStudyIndex, newObject.realmGet$totalDayStudy());
        builder.K(columnInfo.totalDayStudingIndex, newObject.realmGet$totalDayStuding());
        builder.K(columnInfo.totalDayLeaveIndex, newObject.realmGet$totalDayLeave());
        builder.K(columnInfo.yearIndex, newObject.realmGet$year());
        builder.K(columnInfo.totalStudentIndex, newObject.realmGet$TotalStudent());
        builder.K(columnInfo.pIndex, newObject.realmGet$P());
        builder.K(columnInfo.kpIndex, newObject.realmGet$KP());
        builder.K(columnInfo.totalAttendenceIndex, newObject.realmGet$TotalAttendence());

        DayInfoByMonthRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.C0());
        // Caching the new proxy under the source object lets a later copyOrUpdate or copy call in
        // the same pass return it instead of adding a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a row index instead of a proxy. A live proxy already stored in a realm with the same
     * path gives back its own row index and writes nothing; any other object is matched by month
     * to an existing row, or gets a new one, and then has its eight other fields written.
     */
    public static long insert(Realm realm, DayInfoByMonth object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.a().f() != null && proxyObject.a().f().getPath().equals(realm.getPath())) {
                return proxyObject.a().g().I();
            }
        }
        Table table = realm.Z0(DayInfoByMonth.class);
        long tableNativePtr = table.getNativePtr();
        DayInfoByMonthColumnInfo columnInfo = (DayInfoByMonthColumnInfo) realm.H().b(DayInfoByMonth.class);
        long pkColumnIndex = columnInfo.monthIndex;
        // Autoboxing an int never yields null, so the lookup by primary key that follows always
        // runs.
        Object value = object.realmGet$month();
        long rowIndex = -1L;
        if (value != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$month());
        }
        // An existing row with the same primary key is reused.
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey sets month as it creates the row, which is why the writes
            // below cover only the other eight columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$month());
        }
        // The row index is cached before the fields are written, so the map already has an entry
        // for this object while the values are being set.
        cache.put(object, rowIndex);
        // Each write passes false as its last argument, unlike the setters, which pass true when
        // they write through the row's table.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDayStudyIndex, rowIndex, object.realmGet$totalDayStudy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDayStudingIndex, rowIndex, object.realmGet$totalDayStuding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDayLeaveIndex, rowIndex, object.realmGet$totalDayLeave(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, object.realmGet$year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStudentIndex, rowIndex, object.realmGet$TotalStudent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pIndex, rowIndex, object.realmGet$P(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kpIndex, rowIndex, object.realmGet$KP(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAttendenceIndex, rowIndex, object.realmGet$TotalAttendence(), false);
        return rowIndex;
    }

    /**
     * Fills the shared context with this realm, the row and the column info registered for
     * DayInfoByMonth, builds the proxy, and then calls objectContext.a(); b() reads from this same
     * context.
     */
    public static DayInfoByMonthRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(DayInfoByMonth.class), false, Collections.<String> emptyList());
        DayInfoByMonthRealmProxy proxy = new DayInfoByMonthRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or for a null input. The cache pairs each
     * managed object with its unmanaged copy and the depth at which that copy was last filled.
     */
    public static DayInfoByMonth createDetachedCopy(DayInfoByMonth realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DayInfoByMonth unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DayInfoByMonth();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is reused as is when it was filled at this depth or a shallower one.
            // Example: a copy made at depth 3 and reached again at depth 1 has 1 < 3, so its
            // fields are filled again and depth 1 is recorded; reached again at depth 2 it is
            // returned untouched.
            if (currentDepth >= cachedObject.a) {
                return (DayInfoByMonth) cachedObject.b;
            }
            unmanagedObject = (DayInfoByMonth) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All nine fields are plain ints, so none of these copies recurse and currentDepth is not
        // passed any further.
        unmanagedObject.realmSet$month(realmObject.realmGet$month());
        unmanagedObject.realmSet$totalDayStudy(realmObject.realmGet$totalDayStudy());
        unmanagedObject.realmSet$totalDayStuding(realmObject.realmGet$totalDayStuding());
        unmanagedObject.realmSet$totalDayLeave(realmObject.realmGet$totalDayLeave());
        unmanagedObject.realmSet$year(realmObject.realmGet$year());
        unmanagedObject.realmSet$TotalStudent(realmObject.realmGet$TotalStudent());
        unmanagedObject.realmSet$P(realmObject.realmGet$P());
        unmanagedObject.realmSet$KP(realmObject.realmGet$KP());
        unmanagedObject.realmSet$TotalAttendence(realmObject.realmGet$TotalAttendence());
        return unmanagedObject;
    }

    /**
     * Writes all nine values of newObject into the table through a fresh OsObjectBuilder, the
     * primary key included, and returns the existing proxy realmObject rather than a new one.
     */
    public static DayInfoByMonth update(Realm realm, DayInfoByMonthColumnInfo columnInfo,
            DayInfoByMonth realmObject, DayInfoByMonth newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(DayInfoByMonth.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.monthIndex, newObject.realmGet$month());
        builder.K(columnInfo.totalDayStudyIndex, newObject.realmGet$totalDayStudy());
        builder.K(columnInfo.totalDayStudingIndex, newObject.realmGet$totalDayStuding());
        builder.K(columnInfo.totalDayLeaveIndex, newObject.realmGet$totalDayLeave());
        builder.K(columnInfo.yearIndex, newObject.realmGet$year());
        builder.K(columnInfo.totalStudentIndex, newObject.realmGet$TotalStudent());
        builder.K(columnInfo.pIndex, newObject.realmGet$P());
        builder.K(columnInfo.kpIndex, newObject.realmGet$KP());
        builder.K(columnInfo.totalAttendenceIndex, newObject.realmGet$TotalAttendence());
        // Unlike copy, which ends with builder.C0(), this ends with builder.F0(); the values set
        // above take effect only through this call.
        builder.F0();
        return realmObject;
    }

    /**
     * Returns the state that b() filled in; copyOrUpdate and insert call a() on incoming proxies
     * to reach their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // The validity check comes first because the getters below would otherwise read from an
        // invalid row. Example of the full output: DayInfoByMonth =
        // proxy[{month:3},{totalDayStudy:20},...,{TotalAttendence:18}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DayInfoByMonth = proxy[");
        {
            stringBuilder.append("{month:");
            stringBuilder.append(realmGet$month());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{totalDayStudy:");
            stringBuilder.append(realmGet$totalDayStudy());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{totalDayStuding:");
            stringBuilder.append(realmGet$totalDayStuding());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{totalDayLeave:");
            stringBuilder.append(realmGet$totalDayLeave());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{year:");
            stringBuilder.append(realmGet$year());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{TotalStudent:");
            stringBuilder.append(realmGet$TotalStudent());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{P:");
            stringBuilder.append(realmGet$P());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{KP:");
            stringBuilder.append(realmGet$KP());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{TotalAttendence:");
            stringBuilder.append(realmGet$TotalAttendence());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from realm path, table name and row index, the same data equals compares, so two
     * proxies over the same row in the same realm file hash alike. A null path or table name adds
     * 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the long index into an int; for row 5 the high half
        // is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means only two proxies of exactly this class can be
        // equal; a plain DayInfoByMonth never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DayInfoByMonthRealmProxy aDayInfoByMonth = (DayInfoByMonthRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aDayInfoByMonth.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal; one null path and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        // Beyond the same file, the two realms must agree on M() and have equal version IDs, so
        // proxies over the same row are unequal when their realms stand at different versions.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aDayInfoByMonth.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table already matched, the row index from I() decides equality.
        if (proxyState.g().I() != aDayInfoByMonth.proxyState.g().I()) return false;

        return true;
    }
}
