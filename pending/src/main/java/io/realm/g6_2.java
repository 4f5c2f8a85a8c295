/*
 * Binds the MNDayInfo model to a Realm table row. Each int getter and setter reads or writes one
 * integer column of the row held by the ProxyState e, using the column keys held in the a_2 d.
 * Static helpers build the table schema (h), copy objects in through an OsObjectBuilder (d, c),
 * insert rows through native setters (j), and copy managed objects out to plain MNDayInfo
 * instances (g). A proxy only works after injectContext has taken the realm, row and column info
 * from the thread-local BaseRealm.objectContext, which k fills just before constructing one and
 * clears afterwards.
 */
package io.realm;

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

import vn.com.cyretro.sisap.enties.preschool.dataservice.MNDayInfo;

public class g6_2 extends MNDayInfo
    implements RealmObjectProxy {

  // Column keys of the MNDayInfo table.
  public static final class a_2 extends ColumnInfo {
    public long e; // TotalDayStudy
    public long f; // TotalDayStuding
    public long g; // TotalDayLeave
    public long h; // TotalStudent
    public long i; // P
    public long j; // KP
    public long k; // TotalAttendence

    /**
     * Looks up each of the seven columns by name in the MNDayInfo object schema and stores the key
     * it returns, so accessors never search by name at runtime. super(7) sizes the base class for
     * exactly these seven columns.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MNDayInfo");
      this.e = addColumnDetails("TotalDayStudy", "TotalDayStudy", objectSchemaInfo);
      this.f = addColumnDetails("TotalDayStuding", "TotalDayStuding", objectSchemaInfo);
      this.g = addColumnDetails("TotalDayLeave", "TotalDayLeave", objectSchemaInfo);
      this.h = addColumnDetails("TotalStudent", "TotalStudent", objectSchemaInfo);
      this.i = addColumnDetails("P", "P", objectSchemaInfo);
      this.j = addColumnDetails("KP", "KP", objectSchemaInfo);
      this.k = addColumnDetails("TotalAttendence", "TotalAttendence", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo other, ColumnInfo newCopy) {
      // Both arguments must be a_2 instances, or these casts throw ClassCastException. Only the
      // seven keys are copied; nothing else in this class carries column state.
      final a_2 src = (a_2) other;
      final a_2 dst = (a_2) newCopy;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
    }
  }

  /**
   * Built once when the class loads and then shared; i returns this same instance and never
   * rebuilds it.
   */
  public static final OsObjectSchemaInfo f = h();

  /**
   * Column keys for this row's table, assigned only in injectContext.
   */
  public a_2 d;
  /**
   * Row binding and realm for this proxy. It stays null until injectContext runs, and that null
   * check is what makes injectContext run only once.
   */
  public ProxyState<MNDayInfo> e;

  public g6_2() {
    // Relies on e having been set by injectContext before this body runs, since e is assigned
    // nowhere else in this class. Once marked finished, the setters stop taking their
    // under-construction path.
    e.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void injectContext() {
    // Returns early if a context was already injected, so a second call cannot rebind the proxy to
    // a different row.
    if (this.e != null) {
      return;
    }
    // The context is a per-thread value that k fills just before construction. Reading it here is
    // what ties this proxy to that row and column info.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.d = (a_2) context.getColumnInfo();
    this.e = new ProxyState<MNDayInfo>(this);
    e.setRealm$realm(context.getRealm());
    e.setRow$realm(context.getRow());
    e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    e.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$TotalDayStudy() {
    e.getRealm$realm().checkIfValid();
    // Reads the column as a long and narrows it to int, which keeps only the low 32 bits of the
    // stored value.
    return (int) e.getRow$realm().getLong(d.e);
  }

  @Override
  public void realmSet$TotalDayStudy(int value) {
    // While the object is still being built, a write counts as a default value. It is written with
    // the table-level default flag set to true, or skipped when defaults are not accepted. k
    // always passes false for accepting defaults, so field initializer writes during its
    // construction are ignored.
    if (e.isUnderConstruction()) {
      // default value of the field is used
      Row row = e.getRow$realm();
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      row.getTable().setLong(d.e, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction, the realm must still be open and usable on this thread before the row
    // is written.
    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setLong(d.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$TotalDayStuding() {
    e.getRealm$realm().checkIfValid();
    return (int) e.getRow$realm().getLong(d.f);
  }

  @Override
  public void realmSet$TotalDayStuding(int value) {
    // Same default-value handling as TotalDayStudy, applied to column f.
    if (e.isUnderConstruction()) {
      // default value of the field is used
      Row row = e.getRow$realm();
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      row.getTable().setLong(d.f, row.getObjectKey(), value, true);
      return;
    }

    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setLong(d.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$TotalDayLeave() {
    e.getRealm$realm().checkIfValid();
    return (int) e.getRow$realm().getLong(d.g);
  }

  @Override
  public void realmSet$TotalDayLeave(int value) {
    // Same default-value handling as TotalDayStudy, applied to column g.
    if (e.isUnderConstruction()) {
      // default value of the field is used
      Row row = e.getRow$realm();
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      row.getTable().setLong(d.g, row.getObjectKey(), value, true);
      return;
    }

    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setLong(d.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$TotalStudent() {
    e.getRealm$realm().checkIfValid();
    return (int) e.getRow$realm().getLong(d.h);
  }

  @Override
  public void realmSet$TotalStudent(int value) {
    // Same default-value handling as TotalDayStudy, applied to column h.
    if (e.isUnderConstruction()) {
      // default value of the field is used
      Row row = e.getRow$realm();
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      row.getTable().setLong(d.h, row.getObjectKey(), value, true);
      return;
    }

    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setLong(d.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$P() {
    e.getRealm$realm().checkIfValid();
    return (int) e.getRow$realm().getLong(d.i);
  }

  @Override
  public void realmSet$P(int value) {
    // Same default-value handling as TotalDayStudy, applied to column i.
    if (e.isUnderConstruction()) {
      // default value of the field is used
      Row row = e.getRow$realm();
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      row.getTable().setLong(d.i, row.getObjectKey(), value, true);
      return;
    }

    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setLong(d.i, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$KP() {
    e.getRealm$realm().checkIfValid();
    return (int) e.getRow$realm().getLong(d.j);
  }

  @Override
  public void realmSet$KP(int value) {
    // Same default-value handling as TotalDayStudy, applied to column j.
    if (e.isUnderConstruction()) {
      // default value of the field is used
      Row row = e.getRow$realm();
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      row.getTable().setLong(d.j, row.getObjectKey(), value, true);
      return;
    }

    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setLong(d.j, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$TotalAttendence() {
    e.getRealm$realm().checkIfValid();
    return (int) e.getRow$realm().getLong(d.k);
  }

  @Override
  public void realmSet$TotalAttendence(int value) {
    // Same default-value handling as TotalDayStudy, applied to column k.
    if (e.isUnderConstruction()) {
      // default value of the field is used
      Row row = e.getRow$realm();
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      row.getTable().setLong(d.k, row.getObjectKey(), value, true);
      return;
    }

    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setLong(d.k, value);
  }

  // Builds the schema expected for the MNDayInfo table.
  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo h() {
    // Seven persisted properties and no computed ones. The count must match the
    // addPersistedProperty calls below and the super(7) in a_2.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MNDayInfo", 7, 0);
    // The three flags mark each integer column as neither primary key nor indexed, and as required
    // (not nullable). That fits the primitive int accessors, which have no null to store.
    builder.addPersistedProperty("TotalDayStudy", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("TotalDayStuding", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("TotalDayLeave", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("TotalStudent", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("P", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("KP", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("TotalAttendence", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo i() {
    return f;
  }

  // Reads the column keys from the given schema.
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Returns the object itself if it already belongs to this Realm, otherwise copies it in.
  public static MNDayInfo d(Realm realm, a_2 columnInfo, MNDayInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and always go on to be copied. A live proxy from another
    // thread throws, and one already in the realm at the same path is returned unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied earlier in this same operation maps to its existing managed copy,
    // so a graph that reaches it twice still yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MNDayInfo) cachedRealmObject;
    }
    return c(realm, columnInfo, object, update, cache, flags);
  }

  // Copies an unmanaged object into the Realm as a new row.
  public static MNDayInfo c(Realm realm, a_2 columnInfo, MNDayInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because c can also be called directly, not only through d.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MNDayInfo) cachedRealmObject;
    }

    Table table = realm.getTable(MNDayInfo.class);
    // Values for all seven columns are collected first and written together by createNewObject, so
    // the new row never exists with only some fields set.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.e, newObject.realmGet$TotalDayStudy());
    builder.addInteger(columnInfo.f, newObject.realmGet$TotalDayStuding());
    builder.addInteger(columnInfo.g, newObject.realmGet$TotalDayLeave());
    builder.addInteger(columnInfo.h, newObject.realmGet$TotalStudent());
    builder.addInteger(columnInfo.i, newObject.realmGet$P());
    builder.addInteger(columnInfo.j, newObject.realmGet$KP());
    builder.addInteger(columnInfo.k, newObject.realmGet$TotalAttendence());
    g6_2 managedCopy = k(realm, builder.createNewObject());
    // Records the copy so later references to newObject within the same operation reuse this row
    // instead of creating another.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Creates a proxy bound to the given row.
  public static g6_2 k(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Filling the thread-local context before the constructor runs is what lets injectContext bind
    // the new proxy to this row. acceptDefaultValue is false and the excluded field list is empty.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MNDayInfo.class), false,
        Collections.<String>emptyList());
    g6_2 obj = new g6_2();
    // Cleared straight away so that a later construction on this thread cannot pick up this row by
    // mistake.
    objectContext.clear();
    return obj;
  }

  // Inserts the object as a new row and returns its key.
  public static long j(Realm realm, MNDayInfo object, Map<RealmModel, Long> cache) {
    // An object already managed by a realm at the same path is not inserted again; its existing
    // object key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(MNDayInfo.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MNDayInfo.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so any later lookup of this same object
    // within the bulk insert finds the row.
    cache.put(object, objKey);
    // Writes go straight through the native table pointer without building a proxy. The final
    // false means these are not default-value writes.
    Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$TotalDayStudy(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$TotalDayStuding(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$TotalDayLeave(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$TotalStudent(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$P(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$KP(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$TotalAttendence(), false);
    return objKey;
  }

  // Makes an unmanaged copy of the object, reusing copies already in the cache.
  public static MNDayInfo g(MNDayInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null input, the result is null instead of a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MNDayInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MNDayInfo();
      // The cache entry records the depth at which this object was first copied.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MNDayInfo) cachedObject.object;
      }
      unmanagedObject = (MNDayInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$TotalDayStudy(realmObject.realmGet$TotalDayStudy());
    unmanagedObject.realmSet$TotalDayStuding(realmObject.realmGet$TotalDayStuding());
    unmanagedObject.realmSet$TotalDayLeave(realmObject.realmGet$TotalDayLeave());
    unmanagedObject.realmSet$TotalStudent(realmObject.realmGet$TotalStudent());
    unmanagedObject.realmSet$P(realmObject.realmGet$P());
    unmanagedObject.realmSet$KP(realmObject.realmGet$KP());
    unmanagedObject.realmSet$TotalAttendence(realmObject.realmGet$TotalAttendence());

    return unmanagedObject;
  }

  /**
   * Lets Realm internals reach the row binding of any proxy through the RealmObjectProxy
   * interface.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return e;
  }

  @Override
  public String toString() {
    // A deleted object or closed realm yields a fixed text instead of throwing from the getters
    // below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: MNDayInfo = proxy[{TotalDayStudy:20},{TotalDayStuding:18},…] with all seven
    // fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("MNDayInfo = proxy[");
    stringBuilder.append("{TotalDayStudy:");
    stringBuilder.append(realmGet$TotalDayStudy());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{TotalDayStuding:");
    stringBuilder.append(realmGet$TotalDayStuding());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{TotalDayLeave:");
    stringBuilder.append(realmGet$TotalDayLeave());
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash depends only on realm path, table name and object key, never on field values. It
    // therefore stays the same when the columns change, but changes if the object is seen through
    // a realm with a different path.
    String realmName = e.getRealm$realm().getPath();
    String tableName = e.getRow$realm().getTable().getName();
    long objKey = e.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int. For example, key 0x100000002 becomes 0x100000002 ^ 0x1 =
    // 0x100000003, and the int cast keeps 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class comparison, so a plain unmanaged MNDayInfo is never equal to a proxy, even with
    // identical field values.
    if (getClass() != o.getClass()) return false;

    g6_2 aMNDayInfo = (g6_2) o;

    BaseRealm realm = e.getRealm$realm();
    BaseRealm otherRealm = aMNDayInfo.e.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Two proxies for the same row count as equal only when both are frozen or both are live, and
    // both are read at the same realm version.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
    }
    String rowObjectClassName = e.getRow$realm().getTable().getName();
    String otherRowObjectClassName = aMNDayInfo.e.getRow$realm().getTable().getName();
    // Rows in different tables can share an object key, so the table name is compared before the
    // key.
    if (rowObjectClassName != null ? !rowObjectClassName.equals(otherRowObjectClassName) : otherRowObjectClassName != null) return false;

    // With path, version, table and key all matching, both proxies point at the same stored row;
    // field values are never compared.
    if (e.getRow$realm().getObjectKey() != aMNDayInfo.e.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
