/*
 * Binds the MenuDayData model to a Realm table of the same name with seven columns: five strings
 * (Date, MNMealName, DailyMenu, Comment, MNMealPictureURL) and two integers (MNMealID, Type).
 * MenuDayDataColumnInfo resolves each column's index by name, and every accessor reads or writes
 * the bound row through those indices held in columnInfo together with proxyState. The static
 * insert, copy and copyOrUpdate methods move an unmanaged object's seven values into a Realm,
 * using a caller-supplied cache so one source object yields one row per operation.
 * createDetachedCopy goes the other way, copying a managed row into a plain MenuDayData. Equality
 * and hashing rest on the Realm path, table name and row index rather than on field values.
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

import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;

@SuppressWarnings("all")
public class MenuDayDataRealmProxy extends MenuDayData
    implements RealmObjectProxy {

  /**
   * Holds the column index of each of the seven fields, looked up once by column name in the
   * MenuDayData entry of a schema; accessors and the static writers address columns only through
   * these indices.
   */
  public static final class MenuDayDataColumnInfo extends ColumnInfo {
    public long dateColumnIndex;
    public long mnMealIDColumnIndex;
    public long mnMealNameColumnIndex;
    public long dailyMenuColumnIndex;
    public long typeColumnIndex;
    public long commentColumnIndex;
    public long mnMealPictureURLColumnIndex;

    public MenuDayDataColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 7 matches the seven indices assigned below; adding a field means raising this
      // number and adding a lookup here and a copy line in b.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MenuDayData");
      this.dateColumnIndex = this.a("Date", "Date", objectSchemaInfo);
      this.mnMealIDColumnIndex = this.a("MNMealID", "MNMealID", objectSchemaInfo);
      this.mnMealNameColumnIndex = this.a("MNMealName", "MNMealName", objectSchemaInfo);
      this.dailyMenuColumnIndex = this.a("DailyMenu", "DailyMenu", objectSchemaInfo);
      this.typeColumnIndex = this.a("Type", "Type", objectSchemaInfo);
      this.commentColumnIndex = this.a("Comment", "Comment", objectSchemaInfo);
      this.mnMealPictureURLColumnIndex = this.a("MNMealPictureURL", "MNMealPictureURL", objectSchemaInfo);
    }

    /**
     * Copies all seven indices from src to dst field by field; both arguments must be
     * MenuDayDataColumnInfo instances or the casts throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final MenuDayDataColumnInfo src1 = (MenuDayDataColumnInfo) src;
      final MenuDayDataColumnInfo dst1 = (MenuDayDataColumnInfo) dst;
      dst1.dateColumnIndex = src1.dateColumnIndex;
      dst1.mnMealIDColumnIndex = src1.mnMealIDColumnIndex;
      dst1.mnMealNameColumnIndex = src1.mnMealNameColumnIndex;
      dst1.dailyMenuColumnIndex = src1.dailyMenuColumnIndex;
      dst1.typeColumnIndex = src1.typeColumnIndex;
      dst1.commentColumnIndex = src1.commentColumnIndex;
      dst1.mnMealPictureURLColumnIndex = src1.mnMealPictureURLColumnIndex;
    }
  }

  /**
   * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares this
   * one instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both must be set by b() before any accessor runs, since every getter and setter dereferences
   * proxyState and columnInfo.
   */
  public MenuDayDataColumnInfo columnInfo;
  public ProxyState<MenuDayData> proxyState;

  public MenuDayDataRealmProxy() {
    proxyState.p();
  }

  /**
   * Initialises the proxy from the context object returned by BaseRealm.m.get(): the column info,
   * cast to MenuDayDataColumnInfo, plus four values handed into a new ProxyState. The early return
   * makes repeated calls harmless and keeps the first state.
   */
  @Override
  public void b() {
    // Already initialised for this object.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
    this.columnInfo = (MenuDayDataColumnInfo) context.c();
    this.proxyState = new ProxyState<MenuDayData>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Each getter calls proxyState.f().c() before reading the row at its column index, so the same
   * precondition applies to every read.
   */
  @Override
  public String realmGet$Date() {
    proxyState.f().c();
    return proxyState.g().E(columnInfo.dateColumnIndex);
  }

  /**
   * Every setter has two paths. When proxyState.i() is true the write goes through the row's table
   * with the row index and a trailing true, and the value is dropped silently when proxyState.d()
   * is false; otherwise the write goes straight to the row after proxyState.f().c().
   */
  @Override
  public void realmSet$Date(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      // Null and non-null strings take separate calls, so a null value is written with its own
      // call instead of being passed as a string.
      if (value == null) {
        row.f().D(columnInfo.dateColumnIndex, row.I(), true);
      } else {
        row.f().E(columnInfo.dateColumnIndex, row.I(), value, true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.dateColumnIndex);
    } else {
      proxyState.g().a(columnInfo.dateColumnIndex, value);
    }
  }

  @Override
  public int realmGet$MNMealID() {
    proxyState.f().c();
    // The stored value is read as a long and cast to int, so values outside int range wrap:
    // 4294967297 would read as 1.
    return (int) proxyState.g().y(columnInfo.mnMealIDColumnIndex);
  }

  @Override
  public void realmSet$MNMealID(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      // The int widens to a long without loss; the branches match the string setters except that
      // there is no null case, since an int cannot be null.
      row.f().C(columnInfo.mnMealIDColumnIndex, row.I(), value, true);
      return;
    }
    proxyState.f().c();
    proxyState.g().l(columnInfo.mnMealIDColumnIndex, value);
  }

  @Override
  public String realmGet$MNMealName() {
    proxyState.f().c();
    return proxyState.g().E(columnInfo.mnMealNameColumnIndex);
  }

  @Override
  public void realmSet$MNMealName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.f().D(columnInfo.mnMealNameColumnIndex, row.I(), true);
      } else {
        row.f().E(columnInfo.mnMealNameColumnIndex, row.I(), value, true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.mnMealNameColumnIndex);
    } else {
      proxyState.g().a(columnInfo.mnMealNameColumnIndex, value);
    }
  }

  @Override
  public String realmGet$DailyMenu() {
    proxyState.f().c();
    return proxyState.g().E(columnInfo.dailyMenuColumnIndex);
  }

  @Override
  public void realmSet$DailyMenu(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.f().D(columnInfo.dailyMenuColumnIndex, row.I(), true);
      } else {
        row.f().E(columnInfo.dailyMenuColumnIndex, row.I(), value, true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.dailyMenuColumnIndex);
    } else {
      proxyState.g().a(columnInfo.dailyMenuColumnIndex, value);
    }
  }

  @Override
  public int realmGet$Type() {
    proxyState.f().c();
    return (int) proxyState.g().y(columnInfo.typeColumnIndex);
  }

  @Override
  public void realmSet$Type(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.f().C(columnInfo.typeColumnIndex, row.I(), value, true);
      return;
    }
    proxyState.f().c();
    proxyState.g().l(columnInfo.typeColumnIndex, value);
  }

  @Override
  public String realmGet$Comment() {
    proxyState.f().c();
    return proxyState.g().E(columnInfo.commentColumnIndex);
  }

  @Override
  public void realmSet$Comment(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.f().D(columnInfo.commentColumnIndex, row.I(), true);
      } else {
        row.f().E(columnInfo.commentColumnIndex, row.I(), value, true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.commentColumnIndex);
    } else {
      proxyState.g().a(columnInfo.commentColumnIndex, value);
    }
  }

  @Override
  public String realmGet$MNMealPictureURL() {
    proxyState.f().c();
    return proxyState.g().E(columnInfo.mnMealPictureURLColumnIndex);
  }

  @Override
  public void realmSet$MNMealPictureURL(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.f().D(columnInfo.mnMealPictureURLColumnIndex, row.I(), true);
      } else {
        row.f().E(columnInfo.mnMealPictureURLColumnIndex, row.I(), value, true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.mnMealPictureURLColumnIndex);
    } else {
      proxyState.g().a(columnInfo.mnMealPictureURLColumnIndex, value);
    }
  }

  /**
   * Declares the seven persisted properties; the count 7 passed to the Builder must match the
   * number of properties added below.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MenuDayData", 7, 0);
    builder.b("Date", RealmFieldType.STRING, false, false, false);
    // Only the two INTEGER properties pass true as the last flag; the five STRING properties pass
    // false.
    builder.b("MNMealID", RealmFieldType.INTEGER, false, false, true);
    builder.b("MNMealName", RealmFieldType.STRING, false, false, false);
    builder.b("DailyMenu", RealmFieldType.STRING, false, false, false);
    builder.b("Type", RealmFieldType.INTEGER, false, false, true);
    builder.b("Comment", RealmFieldType.STRING, false, false, false);
    builder.b("MNMealPictureURL", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static MenuDayDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MenuDayDataColumnInfo(schemaInfo);
  }

  public static long insert(Realm realm, MenuDayData object, Map<RealmModel, Long> cache) {
    // An unfrozen proxy already attached to a Realm at the same path is not inserted again; its
    // existing row index is returned. A frozen proxy, or one from another path, falls through and
    // gets a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().I();
    }
    Table table = realm.Z0(MenuDayData.class);
    long tableNativePtr = table.getNativePtr();
    MenuDayDataColumnInfo columnInfo = (MenuDayDataColumnInfo) realm.H().b(MenuDayData.class);
    long rowIndex = OsObject.createRow(table);
    // The object is cached against its new row index before any of its fields are written.
    cache.put(object, rowIndex);
    String realmGet$Date = object.realmGet$Date();
    // A null string is written with nativeSetNull; the two integer columns below have no null case
    // and are written as they come.
    if (realmGet$Date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, realmGet$Date, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mnMealIDColumnIndex, rowIndex, object.realmGet$MNMealID(), false);
    String realmGet$MNMealName = object.realmGet$MNMealName();
    if (realmGet$MNMealName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mnMealNameColumnIndex, rowIndex, realmGet$MNMealName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mnMealNameColumnIndex, rowIndex, false);
    }
    String realmGet$DailyMenu = object.realmGet$DailyMenu();
    if (realmGet$DailyMenu != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dailyMenuColumnIndex, rowIndex, realmGet$DailyMenu, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dailyMenuColumnIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$Type(), false);
    String realmGet$Comment = object.realmGet$Comment();
    if (realmGet$Comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, realmGet$Comment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, false);
    }
    String realmGet$MNMealPictureURL = object.realmGet$MNMealPictureURL();
    if (realmGet$MNMealPictureURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mnMealPictureURLColumnIndex, rowIndex, realmGet$MNMealPictureURL, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mnMealPictureURLColumnIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Writes all seven values into an OsObjectBuilder, creates the row with C0 and wraps it in a new
   * proxy. Checking the cache first means a source object seen earlier in the same operation
   * returns the proxy already made instead of a second row.
   */
  public static MenuDayData copy(Realm realm, MenuDayDataColumnInfo columnInfo, MenuDayData newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MenuDayData) cachedRealmObject;
    }
    Table table = realm.Z0(MenuDayData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.q0(columnInfo.dateColumnIndex, newObject.realmGet$Date());
    builder.K(columnInfo.mnMealIDColumnIndex, newObject.realmGet$MNMealID());
    builder.q0(columnInfo.mnMealNameColumnIndex, newObject.realmGet$MNMealName());
    builder.q0(columnInfo.dailyMenuColumnIndex, newObject.realmGet$DailyMenu());
    builder.K(columnInfo.typeColumnIndex, newObject.realmGet$Type());
    builder.q0(columnInfo.commentColumnIndex, newObject.realmGet$Comment());
    builder.q0(columnInfo.mnMealPictureURLColumnIndex, newObject.realmGet$MNMealPictureURL());
    MenuDayDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C0());
    // Caching the result lets later references to the same source object in this operation reuse
    // this row.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Decides between returning the object unchanged and copying it: an unfrozen proxy attached to a
   * Realm at the same path is returned as it is, while unmanaged or frozen objects and proxies
   * from another path are copied after a cache lookup.
   */
  public static MenuDayData copyOrUpdate(Realm realm, MenuDayDataColumnInfo columnInfo,
      MenuDayData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      // Managed objects from the same Realm file are returned as they are.
      if (((RealmObjectProxy) object).a().f() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
        // When the e fields of the two Realms differ, the call fails with IllegalArgumentException
        // before any path comparison, even if the paths match.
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
      return (MenuDayData) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Produces an unmanaged MenuDayData holding the row's seven values. Returns null for a null
   * input or once currentDepth exceeds maxDepth, for example depth 3 with maxDepth 2.
   */
  public static MenuDayData createDetachedCopy(MenuDayData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each source object to its copy and the shallowest depth at which it has been
    // reached.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MenuDayData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MenuDayData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (MenuDayData) cachedObject.b;
      }
      // Example: first copied at depth 2 and now reached at depth 1, the same unmanaged object is
      // refilled below and its recorded depth lowered to 1; if reached again at depth 2, it is
      // returned as it is.
      unmanagedObject = (MenuDayData) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // All seven fields are plain values, so each is copied directly with no recursion into linked
    // objects.
    unmanagedObject.realmSet$Date(realmObject.realmGet$Date());
    unmanagedObject.realmSet$MNMealID(realmObject.realmGet$MNMealID());
    unmanagedObject.realmSet$MNMealName(realmObject.realmGet$MNMealName());
    unmanagedObject.realmSet$DailyMenu(realmObject.realmGet$DailyMenu());
    unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
    unmanagedObject.realmSet$Comment(realmObject.realmGet$Comment());
    unmanagedObject.realmSet$MNMealPictureURL(realmObject.realmGet$MNMealPictureURL());
    return unmanagedObject;
  }

  // Builds a proxy bound to the given row through the thread's object context.
  public static MenuDayDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The constructor runs between objectContext.g(...) and objectContext.a(), so the thread's
    // context holds this Realm, row and MenuDayData column info while the proxy is being built.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
    objectContext.g(realm, row, realm.H().b(MenuDayData.class), false, Collections.emptyList());
    MenuDayDataRealmProxy obj = new MenuDayDataRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public String toString() {
    // Returns the fixed text "Invalid object" when RealmObject.isValid is false, without reading
    // any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like MenuDayData = proxy[{Date:null},{MNMealID:3},...,{MNMealPictureURL:null}];
    // null strings appear as the text null, and each non-null string getter is called twice.
    StringBuilder stringBuilder = new StringBuilder("MenuDayData = proxy[");
    stringBuilder.append("{Date:");
    stringBuilder.append(realmGet$Date() != null ? realmGet$Date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{MNMealID:");
    stringBuilder.append(realmGet$MNMealID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{MNMealName:");
    stringBuilder.append(realmGet$MNMealName() != null ? realmGet$MNMealName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{DailyMenu:");
    stringBuilder.append(realmGet$DailyMenu() != null ? realmGet$DailyMenu() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Type:");
    stringBuilder.append(realmGet$Type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Comment:");
    stringBuilder.append(realmGet$Comment() != null ? realmGet$Comment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{MNMealPictureURL:");
    stringBuilder.append(realmGet$MNMealPictureURL() != null ? realmGet$MNMealPictureURL() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines Realm path, table name and row index with the 17/31 scheme; proxies that equals
   * treats as equal share all three, so their hashes agree.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().f().p();
    long rowIndex = proxyState.g().I();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits: index 5 gives 5, while 4294967296 gives 1 because the
    // high word is XORed into the low one.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are the same class, their Realms have equal paths, equal
   * M() results and equal version IDs, and they point at the same table name and row index; field
   * values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MenuDayDataRealmProxy aMenuDayData = (MenuDayDataRealmProxy)o;

    final BaseRealm otherRealm = proxyState.f();
    final BaseRealm thisRealm = aMenuDayData.proxyState.f();
    String path1 = otherRealm.getPath();
    String path2 = thisRealm.getPath();
    // A null path on both sides counts as a match.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (otherRealm.M() != thisRealm.M()) return false;
    if (!otherRealm.h.getVersionID().equals(thisRealm.h.getVersionID())) return false;

    String tableName = proxyState.g().f().p();
    String otherTableName = aMenuDayData.proxyState.g().f().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.g().I() != aMenuDayData.proxyState.g().I()) return false;

    return true;
  }
}
