/*
 * Maps the DiligenceDetail model onto a stored table row: each realmGet$/realmSet$ pair reads or
 * writes one of five columns (registerID, countDiligenceDay, startDate, endDate, reason) through
 * the row held by proxyState. Each accessor uses the column index that a_2 resolves by name from
 * the schema. The static methods move data between plain DiligenceDetail objects and rows:
 * copyOrUpdate chooses between update of a row found by registerID and copy into a new row,
 * insertOrUpdate writes through Table's native setters and returns a row index, and
 * createDetachedCopy builds plain objects back from rows. The cache maps passed to these methods
 * are shared through one operation, so a source object already in the cache is returned from it
 * instead of being processed again. equals and hashCode identify a proxy by realm path, table name
 * and row index, not by field values.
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
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;

@SuppressWarnings("all")
public class e3_2  extends DiligenceDetail
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the five DiligenceDetail columns, resolved once by column
     * name from the "DiligenceDetail" object schema; every getter and setter reads its index from
     * here.
     */
    public static final class a_2 extends ColumnInfo {

        public long registerIDIndex;
        public long countDiligenceDayIndex;
        public long startDateIndex;
        public long endDateIndex;
        public long reasonIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below and the column count given to
            // the builder in createExpectedObjectSchemaInfo; these three stay in step when columns
            // change.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DiligenceDetail");
            this.registerIDIndex = addColumnDetails("registerID", "registerID", objectSchemaInfo);
            this.countDiligenceDayIndex = addColumnDetails("countDiligenceDay", "countDiligenceDay", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("reason", "reason", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.registerIDIndex = src.registerIDIndex;
            dst.countDiligenceDayIndex = src.countDiligenceDayIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.reasonIndex = src.reasonIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public a_2 columnInfo;
    public ProxyState<DiligenceDetail> proxyState;

    public e3_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<DiligenceDetail>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$registerID() {
        // Every accessor in this class calls c() on the proxy's realm before touching the row, so
        // a change to that call affects all of them.
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.registerIDIndex);
    }

    public void realmSet$registerID(int value) {
        if (proxyState.i()) {
            // default value of the primary key field must not be used for setting.
            return;
        }

        // Outside the i() branch every call ends in this exception, even when value equals the
        // stored key. The key is therefore only given when the row is created, in copy or
        // insertOrUpdate.
        proxyState.f().c();
        throw new RealmException("Primary key field 'registerID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$countDiligenceDay() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.countDiligenceDayIndex);
    }

    public void realmSet$countDiligenceDay(int value) {
        // Same two-path shape as every setter below. When i() is true the write goes through
        // row.f() with the row index from I(), or is dropped when d() is false. Otherwise the path
        // after this block writes straight to the row.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.countDiligenceDayIndex, row.I(), value, true);
            return;
        }

        proxyState.f().c();
        // The int is widened to long for the write; the getter above casts the value it reads back
        // to int.
        proxyState.g().l(columnInfo.countDiligenceDayIndex, (long) value);
    }

    public Date realmGet$startDate() {
        proxyState.f().c();
        // The date column may hold null, so m() is checked first and null is returned; A() is only
        // reached for a non-null cell.
        if (proxyState.g().m(columnInfo.startDateIndex)) {
            return null;
        }
        return proxyState.g().A(columnInfo.startDateIndex);
    }

    public void realmSet$startDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null and non-null take different calls: D(...) for null, y(...) for a date.
            if (value == null) {
                row.f().D(columnInfo.startDateIndex, row.I(), true);
                return;
            }
            row.f().y(columnInfo.startDateIndex, row.I(), value, true);
            return;
        }

        proxyState.f().c();
        // Null is written with n(index) and returns before t(...), which mirrors the getter's m()
        // check.
        if (value == null) {
            proxyState.g().n(columnInfo.startDateIndex);
            return;
        }

        proxyState.g().t(columnInfo.startDateIndex, value);
    }

    public Date realmGet$endDate() {
        proxyState.f().c();
        if (proxyState.g().m(columnInfo.endDateIndex)) {
            return null;
        }
        return proxyState.g().A(columnInfo.endDateIndex);
    }

    /**
     * Mirrors realmSet$startDate using endDateIndex; an edit to one date accessor usually belongs
     * in both.
     */
    public void realmSet$endDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.endDateIndex, row.I(), true);
                return;
            }
            row.f().y(columnInfo.endDateIndex, row.I(), value, true);
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().n(columnInfo.endDateIndex);
            return;
        }

        proxyState.g().t(columnInfo.endDateIndex, value);
    }

    public String realmGet$reason() {
        proxyState.f().c();
        // Unlike the date getters there is no null check here; whatever E() returns, null
        // included, is passed to the caller.
        return proxyState.g().E(columnInfo.reasonIndex);
    }

    public void realmSet$reason(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null takes D(...) and any other string takes E(...), matching the date setters.
            if (value == null) {
                row.f().D(columnInfo.reasonIndex, row.I(), true);
                return;
            }
            row.f().E(columnInfo.reasonIndex, row.I(), value, true);
            return;
        }

        proxyState.f().c();
        // Null is written with n(index); a non-null string goes through a(...).
        if (value == null) {
            proxyState.g().n(columnInfo.reasonIndex);
            return;
        }

        proxyState.g().a(columnInfo.reasonIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 declares the number of columns and matches the five b(...) calls below. The names
        // must agree with the names a_2 looks up with addColumnDetails.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiligenceDetail", 5, 0);
        // registerID is the only column registered with all three flags true. It is also the
        // column that copyOrUpdate and insertOrUpdate search to find an existing row.
        builder.b("registerID", RealmFieldType.INTEGER, true, true, true);
        builder.b("countDiligenceDay", RealmFieldType.INTEGER, false, false, true);
        builder.b("startDate", RealmFieldType.DATE, false, false, false);
        builder.b("endDate", RealmFieldType.DATE, false, false, false);
        builder.b("reason", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new a_2 on every call; nothing in this method caches it.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy using the column info registered for DiligenceDetail.
    public static e3_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(DiligenceDetail.class), false, Collections.<String> emptyList());
        e3_2 proxyObject = new e3_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed DiligenceDetail for object. That is the object itself when it is an
     * unfrozen proxy already on this realm's path, or a cached proxy when object was handled
     * earlier in this operation. Otherwise it is the result of update on the row whose registerID
     * matches, or of copy into a new row.
     */
    public static DiligenceDetail copyOrUpdate(Realm realm, a_2 columnInfo, DiligenceDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                // Proxies whose realm field e differs from this realm's e are rejected with
                // IllegalArgumentException before any path comparison.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored here, so it is returned uncopied; a
                // different path falls through and the object is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiligenceDetail) cachedRealmObject;
        }

        e3_2 realmObject = null;
        // update=true only asks for a lookup. If no row has this registerID, canUpdate drops to
        // false and copy creates the row. Example: update=true with registerID 42 and no matching
        // row gives copy; with a match at row 3, the new proxy for row 3 is passed to update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(DiligenceDetail.class);
            long pkColumnIndex = columnInfo.registerIDIndex;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$registerID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally makes a() run after g(...) even if constructing the proxy throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new e3_2();
                    // Cached before update runs, so later lookups of object in this operation get
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all five fields of newObject into one new row through OsObjectBuilder and returns its
     * proxy. A second call with the same newObject and cache returns the first proxy instead of
     * making a second row.
     */
    public static DiligenceDetail copy(Realm realm, a_2 columnInfo, DiligenceDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiligenceDetail) cachedRealmObject;
        }

        Table table = realm.Z0(DiligenceDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key reaches the row through the builder here, because realmSet$registerID
        // throws on this proxy outside the i() branch.
        builder.K(columnInfo.registerIDIndex, newObject.realmGet$registerID());
        builder.K(columnInfo.countDiligenceDayIndex, newObject.realmGet$countDiligenceDay());
        builder.x(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.x(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.q0(columnInfo.reasonIndex, newObject.realmGet$reason());

        // C0() produces the row that the new proxy wraps; the cache entry is added only after that
        // row exists.
        e3_2 realmObject = newProxyInstance(realm, builder.C0());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes object into the table without creating proxies and returns its row index. A proxy
     * already on this realm's path returns its own row index unchanged. Otherwise the row with a
     * matching registerID is reused or a new one is created with that key, and every other column
     * is then overwritten. The cache receives object mapped to that row index.
     */
    public static long insertOrUpdate(Realm realm, DiligenceDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().I();
            }
        }
        Table table = realm.Z0(DiligenceDetail.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(DiligenceDetail.class);
        long pkColumnIndex = columnInfo.registerIDIndex;
        Object primaryKeyValue = object.realmGet$registerID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$registerID());
        }
        // With no match, the new row is created already holding the key, so the key column is not
        // written again below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$registerID());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countDiligenceDayIndex, rowIndex, object.realmGet$countDiligenceDay(), false);
        java.util.Date realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            // Dates are stored as Date.getTime() milliseconds; for example one second after the
            // epoch is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
        } else {
            // Null is written explicitly, so a reused row found by key does not keep its previous
            // date.
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$reason = object.realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged DiligenceDetail with the same field values, or returns null past
     * maxDepth or for a null input. The cache records the depth at which each source was first
     * copied. A hit at the same or a greater depth returns the earlier copy. A hit at a smaller
     * depth refills that copy and stores the smaller depth. Example: first copied at depth 2 and
     * then met at depth 1, the entry's depth becomes 1 and the fields are copied again.
     */
    public static DiligenceDetail createDetachedCopy(DiligenceDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiligenceDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiligenceDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DiligenceDetail)cachedObject.b;
            }
            unmanagedObject = (DiligenceDetail)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All five fields are copied on every fill, including the refill of a cached copy.
        unmanagedObject.realmSet$registerID(realmObject.realmGet$registerID());
        unmanagedObject.realmSet$countDiligenceDay(realmObject.realmGet$countDiligenceDay());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        unmanagedObject.realmSet$reason(realmObject.realmGet$reason());

        return unmanagedObject;
    }

    /**
     * Writes all five values of newObject, registerID included, through OsObjectBuilder, and
     * finishes with F0() instead of the C0() that copy uses. Returns realmObject, the proxy
     * already on the matched row, not a new one. cache is not touched because copyOrUpdate has
     * already stored realmObject.
     */
    public static DiligenceDetail update(Realm realm, a_2 columnInfo, DiligenceDetail realmObject, DiligenceDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(DiligenceDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.registerIDIndex, newObject.realmGet$registerID());
        builder.K(columnInfo.countDiligenceDayIndex, newObject.realmGet$countDiligenceDay());
        builder.x(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.x(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.q0(columnInfo.reasonIndex, newObject.realmGet$reason());
        builder.F0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiligenceDetail = proxy[");
        stringBuilder.append("{registerID:");
        stringBuilder.append(realmGet$registerID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countDiligenceDay:");
        stringBuilder.append(realmGet$countDiligenceDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        // A non-null value makes the getter run twice, once for the test and once for the append.
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves; for row index 5 the
        // high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        e3_2 aDiligenceDetail = (e3_2)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aDiligenceDetail.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        // Proxies whose realms report different versions from h.getVersionID() compare unequal
        // even on the same row.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().f().p();
        String otherTableName = aDiligenceDetail.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aDiligenceDetail.proxyState.g().I()) return false;

        return true;
    }

}
