/*
 * Serves as the managed proxy for DayInfoByMonthPresSchool: each getter and setter reads or writes
 * one column of the underlying Row rather than a Java field, locating that column through the
 * indices held in the nested a_2. The static side does three things: it describes the expected
 * schema (a nullable string primary key studentID plus eight required integers), it writes plain
 * objects into the table through copyOrUpdate, copy, update and insertOrUpdate, and it reads them
 * back out through createDetachedCopy. Within this class, proxies are constructed only after the
 * RealmObjectContext from BaseRealm.m has been filled by g(...). b() then takes the column info
 * and the ProxyState settings from that same context, so g must run before construction and a()
 * after it. Each static method receives a cache that maps a source object to its result, so an
 * object reached twice is written or copied once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.DayInfoByMonthPresSchool;

@SuppressWarnings("all")
public class s0_2 extends DayInfoByMonthPresSchool
    implements RealmObjectProxy {

  /**
   * Holds the column index of each of the nine persisted fields; super(9) matches the nine indices
   * assigned below.
   */
  public static final class a_2 extends ColumnInfo {
    public long studentIDIndex;
    public long totalDayStudyIndex;
    public long totalDayStudingIndex;
    public long totalDayLeaveIndex;
    public long yearIndex;
    public long totalStudentIndex;
    public long pIndex;
    public long kpIndex;
    public long totalAttendenceIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(9);
      // Each index is looked up by property name in the DayInfoByMonthPresSchool schema, so a
      // renamed property must change here and in createExpectedObjectSchemaInfo together.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DayInfoByMonthPresSchool");
      this.studentIDIndex = a("studentID", "studentID", objectSchemaInfo);
      this.totalDayStudyIndex = a("totalDayStudy", "totalDayStudy", objectSchemaInfo);
      this.totalDayStudingIndex = a("totalDayStuding", "totalDayStuding", objectSchemaInfo);
      this.totalDayLeaveIndex = a("totalDayLeave", "totalDayLeave", objectSchemaInfo);
      this.yearIndex = a("year", "year", objectSchemaInfo);
      this.totalStudentIndex = a("TotalStudent", "TotalStudent", objectSchemaInfo);
      this.pIndex = a("P", "P", objectSchemaInfo);
      this.kpIndex = a("KP", "KP", objectSchemaInfo);
      this.totalAttendenceIndex = a("TotalAttendence", "TotalAttendence", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.studentIDIndex = src.studentIDIndex;
      dst.totalDayStudyIndex = src.totalDayStudyIndex;
      dst.totalDayStudingIndex = src.totalDayStudingIndex;
      dst.totalDayLeaveIndex = src.totalDayLeaveIndex;
      dst.yearIndex = src.yearIndex;
      dst.totalStudentIndex = src.totalStudentIndex;
      dst.pIndex = src.pIndex;
      dst.kpIndex = src.kpIndex;
      dst.totalAttendenceIndex = src.totalAttendenceIndex;
    }
  }

  /**
   * Built once, when the class is initialised, and handed out unchanged by
   * getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until b() fills them from the current RealmObjectContext.
   */
  public a_2 columnInfo;
  public ProxyState<DayInfoByMonthPresSchool> proxyState;

  public s0_2() {
    proxyState.p();
  }

  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
    // The cast assumes the context was filled with an a_2, as copyOrUpdate and newProxyInstance do
    // through g(...).
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<DayInfoByMonthPresSchool>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public String realmGet$studentID() {
    proxyState.f().c();
    // Reads the string stored in the studentID column of this proxy's Row.
    return proxyState.g().E(columnInfo.studentIDIndex);
  }

  @Override
  public void realmSet$studentID(String value) {
    // When proxyState.i() is true the call returns without touching the row; otherwise it always
    // throws, so the primary key of a stored row cannot be changed through this proxy.
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().c();
    throw new RealmException("Primary key field 'studentID' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$totalDayStudy() {
    proxyState.f().c();
    // The (int) cast narrows the stored column value to the field's int type.
    return (int) proxyState.g().y(columnInfo.totalDayStudyIndex);
  }

  @Override
  public void realmSet$totalDayStudy(int value) {
    // When proxyState.i() is true, the value is written only if proxyState.d() also holds, and
    // then through the row's Table using the row index I(); otherwise the call is ignored.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.totalDayStudyIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    // Normal path: after proxyState.f().c(), the value goes straight into this column of the Row;
    // the other int setters below follow the same two paths.
    proxyState.g().l(columnInfo.totalDayStudyIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$totalDayStuding() {
    proxyState.f().c();
    // Same read pattern as totalDayStudy: the column value is read from the Row and cast to int.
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
      return;
    }

    proxyState.f().c();
    // Plain write into the totalDayStuding column, the same as totalDayStudy.
    proxyState.g().l(columnInfo.totalDayStudingIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$totalDayLeave() {
    proxyState.f().c();
    return (int) proxyState.g().y(columnInfo.totalDayLeaveIndex);
  }

  @Override
  public void realmSet$totalDayLeave(int value) {
    // Same two-path write as realmSet$totalDayStudy, but aimed at the totalDayLeave column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.totalDayLeaveIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    proxyState.g().l(columnInfo.totalDayLeaveIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$year() {
    proxyState.f().c();
    return (int) proxyState.g().y(columnInfo.yearIndex);
  }

  @Override
  public void realmSet$year(int value) {
    // Same two-path write as the other int setters, aimed at the year column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.yearIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    proxyState.g().l(columnInfo.yearIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$TotalStudent() {
    proxyState.f().c();
    return (int) proxyState.g().y(columnInfo.totalStudentIndex);
  }

  @Override
  public void realmSet$TotalStudent(int value) {
    // Same two-path write, using totalStudentIndex for the TotalStudent column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.totalStudentIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    proxyState.g().l(columnInfo.totalStudentIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$P() {
    proxyState.f().c();
    return (int) proxyState.g().y(columnInfo.pIndex);
  }

  @Override
  public void realmSet$P(int value) {
    // Same two-path write, using pIndex for the P column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.pIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    proxyState.g().l(columnInfo.pIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$KP() {
    proxyState.f().c();
    return (int) proxyState.g().y(columnInfo.kpIndex);
  }

  @Override
  public void realmSet$KP(int value) {
    // Same two-path write, using kpIndex for the KP column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.kpIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    proxyState.g().l(columnInfo.kpIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$TotalAttendence() {
    proxyState.f().c();
    return (int) proxyState.g().y(columnInfo.totalAttendenceIndex);
  }

  @Override
  public void realmSet$TotalAttendence(int value) {
    // Same two-path write, using totalAttendenceIndex for the TotalAttendence column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.totalAttendenceIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    proxyState.g().l(columnInfo.totalAttendenceIndex, value);
  }

  @Override
  public ProxyState<?> a() {
    // Returns the ProxyState that b() set; copyOrUpdate and insertOrUpdate call it on incoming
    // objects to reach their BaseRealm and Row.
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass() check means only another s0_2 can be equal, never a plain
    // DayInfoByMonthPresSchool holding the same values.
    if (o == null || getClass() != o.getClass()) return false;

    s0_2 aDayInfoByMonthPresSchool = (s0_2) o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aDayInfoByMonthPresSchool.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The path check is null-safe: two null paths count as equal, but one null path and one
    // non-null path do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Beyond the path, both realms must also match on M() and on the version ID of their h before
    // the rows are compared.
    if (realm.M() != otherRealm.M()) {
      return false;
    }
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().f().p();
    String otherTableName = aDayInfoByMonthPresSchool.proxyState.g().f().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With the realm and table already matched, two proxies are equal only when they point at the
    // same row index.
    if (proxyState.g().I() != aDayInfoByMonthPresSchool.proxyState.g().I()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The hash uses only the path, the table name and the row index, all of which equal proxies
    // share, so equal objects always hash alike.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().f().p();
    long rowIndex = proxyState.g().I();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for example, row
    // index 5 has zero high bits, so it contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the nine properties in the same order a_2 reads them; the 9 passed here matches
    // that count.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DayInfoByMonthPresSchool", 9, 0);
    // studentID is the only primary key and is not REQUIRED, so a null key is allowed;
    // copyOrUpdate and insertOrUpdate search for it with the null-specific lookups.
    builder.b("studentID", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.b("totalDayStudy", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.b("totalDayStuding", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.b("totalDayLeave", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.b("year", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.b("TotalStudent", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.b("P", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.b("KP", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.b("TotalAttendence", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static DayInfoByMonthPresSchool copyOrUpdate(Realm realm, a_2 columnInfo, DayInfoByMonthPresSchool object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An incoming proxy whose BaseRealm comes from a different e than this realm is rejected; if
    // its BaseRealm has the same path, it is returned unchanged, with no copy.
    if (object instanceof RealmObjectProxy && !e0_2.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
    // A source object already handled earlier in this call returns its earlier result, which also
    // stops endless copying when objects refer back to each other.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DayInfoByMonthPresSchool) cachedRealmObject;
    }

    s0_2 realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.Z0(DayInfoByMonthPresSchool.class);
      long pkColumnIndex = columnInfo.studentIDIndex;
      String value = object.realmGet$studentID();
      long rowIndex;
      // A null key is searched with table.d and a non-null key with table.e; on NO_MATCH the code
      // falls back to copy, which inserts a new row.
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy's b() reads its realm, row and column info from this same context, so g must
          // fill it before the new s0_2 is created; the finally runs a() even if construction
          // throws.
          objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new s0_2();
          // The new proxy is cached before update runs, so any later lookup of the same source
          // object finds it.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static DayInfoByMonthPresSchool copy(Realm realm, a_2 columnInfo, DayInfoByMonthPresSchool newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DayInfoByMonthPresSchool) cachedRealmObject;
    }

    // Writes all nine values, primary key included, through one OsObjectBuilder; builder.C0()
    // yields the Row that the new proxy wraps.
    Table table = realm.Z0(DayInfoByMonthPresSchool.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.q0(columnInfo.studentIDIndex, newObject.realmGet$studentID());
    builder.K(columnInfo.totalDayStudyIndex, newObject.realmGet$totalDayStudy());
    builder.K(columnInfo.totalDayStudingIndex, newObject.realmGet$totalDayStuding());
    builder.K(columnInfo.totalDayLeaveIndex, newObject.realmGet$totalDayLeave());
    builder.K(columnInfo.yearIndex, newObject.realmGet$year());
    builder.K(columnInfo.totalStudentIndex, newObject.realmGet$TotalStudent());
    builder.K(columnInfo.pIndex, newObject.realmGet$P());
    builder.K(columnInfo.kpIndex, newObject.realmGet$KP());
    builder.K(columnInfo.totalAttendenceIndex, newObject.realmGet$TotalAttendence());

    s0_2 realmObject = newProxyInstance(realm, builder.C0());
    // Caching the result lets copyOrUpdate and repeated copy calls return this proxy for the same
    // source object.
    cache.put(newObject, realmObject);

    return realmObject;
  }

  public static s0_2 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
    // The column info comes from the realm's H().b lookup for DayInfoByMonthPresSchool, and a()
    // runs after the proxy is built.
    objectContext.g(realm, row, realm.H().b(DayInfoByMonthPresSchool.class), false, Collections.<String> emptyList());
    s0_2 proxyObject = new s0_2();
    objectContext.a();
    return proxyObject;
  }

  public static long insertOrUpdate(Realm realm, DayInfoByMonthPresSchool object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !e0_2.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already stored under this realm's path is not rewritten; its current row index
      // is returned instead.
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().I();
      }
    }
    Table table = realm.Z0(DayInfoByMonthPresSchool.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.H().b(DayInfoByMonthPresSchool.class);
    long pkColumnIndex = columnInfo.studentIDIndex;
    String primaryKeyValue = object.realmGet$studentID();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key creates a new row keyed by primaryKeyValue, so the eight writes below always
    // have a row to target, whether found or new.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache records the row index for this source object before its columns are written.
    cache.put(object, rowIndex);
    // Only the eight integer columns are written; studentID already holds the key used to find or
    // create the row.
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

  public static DayInfoByMonthPresSchool createDetachedCopy(DayInfoByMonthPresSchool realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once currentDepth exceeds maxDepth; for example, with maxDepth 1, a call at
    // depth 2 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DayInfoByMonthPresSchool unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DayInfoByMonthPresSchool();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (DayInfoByMonthPresSchool)cachedObject.b;
      }
      unmanagedObject = (DayInfoByMonthPresSchool)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // Every field, primary key included, is copied onto the plain object through its own setters.
    unmanagedObject.realmSet$studentID(realmObject.realmGet$studentID());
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
   * Sets all nine columns the same way copy does, but finishes with builder.F0() and returns the
   * realmObject passed in rather than creating a new proxy.
   */
  public static DayInfoByMonthPresSchool update(Realm realm, a_2 columnInfo, DayInfoByMonthPresSchool realmObject, DayInfoByMonthPresSchool newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.Z0(DayInfoByMonthPresSchool.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.q0(columnInfo.studentIDIndex, newObject.realmGet$studentID());
    builder.K(columnInfo.totalDayStudyIndex, newObject.realmGet$totalDayStudy());
    builder.K(columnInfo.totalDayStudingIndex, newObject.realmGet$totalDayStuding());
    builder.K(columnInfo.totalDayLeaveIndex, newObject.realmGet$totalDayLeave());
    builder.K(columnInfo.yearIndex, newObject.realmGet$year());
    builder.K(columnInfo.totalStudentIndex, newObject.realmGet$TotalStudent());
    builder.K(columnInfo.pIndex, newObject.realmGet$P());
    builder.K(columnInfo.kpIndex, newObject.realmGet$KP());
    builder.K(columnInfo.totalAttendenceIndex, newObject.realmGet$TotalAttendence());

    builder.F0();
    return realmObject;
  }

  @Override
  public String toString() {
    // When e0_2.isValid rejects this proxy, only "Invalid object" is returned and no column is
    // read.
    if (!e0_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DayInfoByMonthPresSchool = proxy[");
    stringBuilder.append("{studentID:");
    // A null studentID prints as null, so the output for a default object starts like
    // DayInfoByMonthPresSchool = proxy[{studentID:null},{totalDayStudy:0}.
    stringBuilder.append(realmGet$studentID() != null ? realmGet$studentID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalDayStudy:");
    stringBuilder.append(realmGet$totalDayStudy());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalDayStuding:");
    stringBuilder.append(realmGet$totalDayStuding());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalDayLeave:");
    stringBuilder.append(realmGet$totalDayLeave());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{year:");
    stringBuilder.append(realmGet$year());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{TotalStudent:");
    stringBuilder.append(realmGet$TotalStudent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{P:");
    stringBuilder.append(realmGet$P());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{KP:");
    stringBuilder.append(realmGet$KP());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{TotalAttendence:");
    stringBuilder.append(realmGet$TotalAttendence());
    stringBuilder.append("}");
    // Every field is wrapped in braces and separated by commas, and the whole list is closed with
    // a single bracket.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
