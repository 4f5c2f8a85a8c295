/*
 * Maps the ActivityPlan model onto a Realm table with three columns: a string primary key dateId,
 * a list of links to ActivityPlanByGroup, and a nullable date. Instances are managed proxies whose
 * accessors read and write through proxyState and the column keys in columnInfo, both of which are
 * filled by b() from the per-thread context in BaseRealm.m. The static methods move data between
 * unmanaged objects and table rows: copyOrUpdate chooses between update and copy, insertOrUpdate
 * writes rows straight through native table calls, and createDetachedCopy builds unmanaged copies
 * up to a depth limit. Each of these methods takes a cache map, so an object reached twice maps to
 * one row or one copy. Linked ActivityPlanByGroup items are handed to that class's proxy along
 * with the same cache.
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
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.preschool.ActivityPlan;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;

@SuppressWarnings("all")
public class ActivityPlanRealmProxy extends ActivityPlan
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this class, set by b(); every accessor passes them to the row.
   */
  public ActivityPlanColumnInfo columnInfo;
  public ProxyState<ActivityPlan> proxyState;
  /**
   * Lazily built wrapper for the link list, reused by realmGet$planByGroups.
   */
  public RealmList<ActivityPlanByGroup> planByGroupsList;

  public ActivityPlanRealmProxy() {
    proxyState.p();
  }

  /**
   * Returns at once when proxyState is already set, so repeated calls keep the first state.
   * Otherwise it takes the column info and four more values from the context in BaseRealm.m and
   * stores them on a new ProxyState bound to this proxy.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
    this.columnInfo = (ActivityPlanColumnInfo) context.c();
    this.proxyState = new ProxyState<ActivityPlan>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Static code below reaches another proxy's state, and through it that proxy's row, by calling
   * this method.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$dateId() {
    proxyState.f().c();
    return (java.lang.String) proxyState.g().E(columnInfo.dateIdIndex);
  }

  /**
   * The stored key can never change through this proxy: when proxyState.i() is false the setter
   * throws, and when it is true the call does nothing at all.
   */
  @Override
  public void realmSet$dateId(String value) {
    if (!proxyState.i()) {
      proxyState.f().c();
      throw new io.realm.exceptions.RealmException("Primary key field 'dateId' cannot be changed after object was created.");
    }
  }

  /**
   * The RealmList is created on the first call and cached, so every later call returns the same
   * list instance over the same OsList.
   */
  @Override
  public RealmList<vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup> realmGet$planByGroups() {
    proxyState.f().c();
    // use the cached value if available
    if (planByGroupsList != null) {
      return planByGroupsList;
    } else {
      OsList osList = proxyState.g().z(columnInfo.planByGroupsIndex);
      planByGroupsList = new RealmList<vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup>(vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup.class, osList, proxyState.f());
      return planByGroupsList;
    }
  }

  @Override
  public void realmSet$planByGroups(RealmList<vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup> value) {
    // When i() is true, the call is ignored unless d() is true and "planByGroups" is absent from
    // e(). An accepted list for which s() is false is rebuilt: null and managed items are kept as
    // they are, and every other item is replaced by the result of realm.M0(item).
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("planByGroups")) {
        return;
      }
      if (value != null && !value.s()) {
        final Realm realm = (Realm) proxyState.f();
        final RealmList<vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup> original = value;
        value = new RealmList<vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup>();
        for (vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.M0(item));
          }
        }
      }
    }

    proxyState.f().c();
    OsList links = proxyState.g().z(columnInfo.planByGroupsIndex);
    // If value is null or its size differs from the stored list, the list is rebuilt with w()
    // followed by one h() per item, and a null value stops right after w(). With equal sizes, each
    // position is set in place with E(i, ...). For example, 3 stored and 3 new gives three E
    // calls, while 3 stored and 2 new gives w() and two h() calls.
    int objects = (value == null) ? 0 : value.size();
    if (value == null || objects != links.G()) {
      links.w();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each item goes through proxyState.c() before its row value is read through a().
        proxyState.c((vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup) linkedObject);
        links.h(((RealmObjectProxy) linkedObject).a().g().I());
      }
      return;
    }
    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.c((vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup) linkedObject);
      links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$date() {
    proxyState.f().c();
    // A column flagged by m() for this row yields null instead of a Date.
    if (proxyState.g().m(columnInfo.dateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.g().A(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(Date value) {
    // When i() is true, the value is written only if d() holds, through the row's table with a
    // final true argument. Otherwise the write goes straight to the row: null uses n() and any
    // other Date uses t().
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.f().D(columnInfo.dateIndex, row.I(), true);
      } else {
        row.f().y(columnInfo.dateIndex, row.I(), value, true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.dateIndex);
      return;
    }
    proxyState.g().t(columnInfo.dateIndex, value);
  }

  /**
   * Declares the three properties in the same order ActivityPlanColumnInfo reads them. dateId is
   * the only one given true in the first flag, which matches its use as the primary key in the
   * setter and in lookups. planByGroups links to the ActivityPlanByGroup class.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityPlan", 3, 0);
    builder.b("dateId", RealmFieldType.STRING, true, false, false);
    builder.a("planByGroups", RealmFieldType.LIST, "ActivityPlanByGroup");
    builder.b("date", RealmFieldType.DATE, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ActivityPlanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ActivityPlanColumnInfo(schemaInfo);
  }

  // Creates a new managed object from an unmanaged one.
  public static ActivityPlan copy(Realm realm, ActivityPlanColumnInfo columnInfo, ActivityPlan newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy already made for newObject during this call tree is returned, so shared or cyclic
    // references end up on one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ActivityPlan) cachedRealmObject;
    }
    Table table = realm.Z0(ActivityPlan.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.q0(columnInfo.dateIdIndex, newObject.realmGet$dateId());
    builder.x(columnInfo.dateIndex, newObject.realmGet$date());
    ActivityPlanRealmProxy managedCopy = newProxyInstance(realm, builder.C0());
    // Caching before the list is copied lets an item that links back to newObject resolve to
    // managedCopy instead of starting another copy.
    cache.put(newObject, managedCopy);
    RealmList<ActivityPlanByGroup> planByGroupsUnmanagedList = newObject.realmGet$planByGroups();
    if (planByGroupsUnmanagedList != null) {
      RealmList<ActivityPlanByGroup> planByGroupsManagedList = managedCopy.realmGet$planByGroups();
      // Items already in the cache are reused; the rest go through
      // ActivityPlanByGroupRealmProxy.copyOrUpdate with the same update flag and cache.
      planByGroupsManagedList.clear();
      for (int i = 0; i < planByGroupsUnmanagedList.size(); i++) {
        ActivityPlanByGroup planByGroupsUnmanagedItem = planByGroupsUnmanagedList.get(i);
        ActivityPlanByGroup cachePlanByGroups = (ActivityPlanByGroup) cache.get(planByGroupsUnmanagedItem);
        if (cachePlanByGroups != null) {
          planByGroupsManagedList.add(cachePlanByGroups);
        } else {
          planByGroupsManagedList.add(ActivityPlanByGroupRealmProxy.copyOrUpdate(realm, (ActivityPlanByGroupRealmProxy.ActivityPlanByGroupColumnInfo) realm.H().b(ActivityPlanByGroup.class), planByGroupsUnmanagedItem, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  // Returns the object itself when it already belongs to this Realm, updates an existing row with the same
  // primary key when requested, or copies it otherwise.
  public static ActivityPlan copyOrUpdate(Realm realm, ActivityPlanColumnInfo columnInfo, ActivityPlan object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A non-frozen proxy from a realm whose e field differs causes a throw, and one from a realm
    // with the same path is returned unchanged. Frozen objects skip both checks and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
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
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ActivityPlan) cachedRealmObject;
    }

    ActivityPlanRealmProxy realmObject = null;
    boolean canUpdate = update;
    // The lookup is by dateId, and a null key uses the null search. A result of -1 means no row
    // exists, so canUpdate drops to false and the call falls back to copy.
    if (canUpdate) {
      Table table = realm.Z0(ActivityPlan.class);
      long pkColumnKey = columnInfo.dateIdIndex;
      String value = object.realmGet$dateId();
      long objKey;
      if (value == null) {
        objKey = table.d(pkColumnKey);
      } else {
        objKey = table.e(pkColumnKey, value);
      }
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context holds this row only around the constructor call, and a() sits in finally
          // so it runs even if construction throws.
          objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new ActivityPlanRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // For example, update true with a matching dateId goes to update(), while update false or a
    // missing dateId goes to copy().
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static ActivityPlan createDetachedCopy(ActivityPlan realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for null input. The cache records the depth at which each
    // object was detached: a later visit at the same or a greater depth returns the earlier copy,
    // while a shallower visit reuses that copy and refills it. For example, with maxDepth 1, an
    // object first reached at depth 1 gets null planByGroups; if it is reached again at depth 0,
    // its copy is refilled and its list receives items detached at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ActivityPlan unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ActivityPlan();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object if it was detached at the same or a shallower depth
      if (currentDepth >= cachedObject.a) {
        return (ActivityPlan) cachedObject.b;
      }
      unmanagedObject = (ActivityPlan) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$dateId(realmObject.realmGet$dateId());
    // At maxDepth the list is set to null rather than to an empty list, and no linked objects are
    // visited.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$planByGroups(null);
    } else {
      RealmList<ActivityPlanByGroup> managedPlanByGroupsList = realmObject.realmGet$planByGroups();
      RealmList<ActivityPlanByGroup> unmanagedPlanByGroupsList = new RealmList<ActivityPlanByGroup>();
      unmanagedObject.realmSet$planByGroups(unmanagedPlanByGroupsList);
      int nextDepth = currentDepth + 1;
      int size = managedPlanByGroupsList.size();
      for (int i = 0; i < size; i++) {
        unmanagedPlanByGroupsList.add(ActivityPlanByGroupRealmProxy.createDetachedCopy(managedPlanByGroupsList.get(i), nextDepth, maxDepth, cache));
      }
    }
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    return unmanagedObject;
  }

  public static long insertOrUpdate(Realm realm, ActivityPlan object, Map<RealmModel, Long> cache) {
    // A non-frozen proxy already in a realm with this path is not written; its existing row value
    // is returned as the key.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().I();
      }
    }
    Table table = realm.Z0(ActivityPlan.class);
    long tableNativePtr = table.getNativePtr();
    ActivityPlanColumnInfo columnInfo = (ActivityPlanColumnInfo) realm.H().b(ActivityPlan.class);
    long pkColumnKey = columnInfo.dateIdIndex;
    String primaryKeyValue = object.realmGet$dateId();
    long foundKey;
    // The search uses the null lookup when dateId is null. A result of -1 creates a new row with
    // that key value, so the same dateId never gets two rows.
    if (primaryKeyValue == null) {
      foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
    // Caching the key before the links are written lets an item that links back here reuse objKey
    // instead of recursing.
    cache.put(object, objKey);

    OsList planByGroupsOsList = new OsList(table.s(objKey), columnInfo.planByGroupsIndex);
    RealmList<ActivityPlanByGroup> planByGroupsList = object.realmGet$planByGroups();
    if (planByGroupsList != null && planByGroupsList.size() == planByGroupsOsList.G()) {
      // same size, so just update the existing links in place
      int objectCount = planByGroupsList.size();
      for (int i = 0; i < objectCount; i++) {
        ActivityPlanByGroup planByGroupsItem = planByGroupsList.get(i);
        Long cacheItemIndex = cache.get(planByGroupsItem);
        // Items not yet written are inserted recursively and share this cache, so an item reached
        // twice is written once.
        if (cacheItemIndex == null) {
          cacheItemIndex = ActivityPlanByGroupRealmProxy.insertOrUpdate(realm, planByGroupsItem, cache);
        }
        planByGroupsOsList.E(i, cacheItemIndex);
      }
    } else {
      // This branch covers a null list and a size mismatch, such as 2 stored and 3 new. A null
      // list gets only the w() call, and any other list gets one h() per item.
      planByGroupsOsList.w();
      if (planByGroupsList != null) {
        for (ActivityPlanByGroup planByGroupsItem : planByGroupsList) {
          Long cacheItemIndex = cache.get(planByGroupsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = ActivityPlanByGroupRealmProxy.insertOrUpdate(realm, planByGroupsItem, cache);
          }
          planByGroupsOsList.h(cacheItemIndex);
        }
      }
    }

    Date dateValue = object.realmGet$date();
    // A null date writes an explicit null, so the old value in an existing row does not survive.
    if (dateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objKey, dateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objKey, false);
    }
    return objKey;
  }

  public static ActivityPlanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The values b() reads from BaseRealm.m are set for this row just before the constructor and
    // cleared by a() right after it.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
    objectContext.g(realm, row, realm.H().b(ActivityPlan.class), false, Collections.<String>emptyList());
    ActivityPlanRealmProxy obj = new ActivityPlanRealmProxy();
    objectContext.a();
    return obj;
  }

  // Writes the fields of newObject onto the existing managed row of realmObject.
  public static ActivityPlan update(Realm realm, ActivityPlanColumnInfo columnInfo, ActivityPlan realmObject, ActivityPlan newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.Z0(ActivityPlan.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Every field is written again, including dateId with the value it already has. A null list is
    // replaced by an empty RealmList, so the old links do not stay.
    builder.q0(columnInfo.dateIdIndex, newObject.realmGet$dateId());
    RealmList<ActivityPlanByGroup> planByGroupsUnmanagedList = newObject.realmGet$planByGroups();
    if (planByGroupsUnmanagedList != null) {
      RealmList<ActivityPlanByGroup> planByGroupsManagedCopy = new RealmList<ActivityPlanByGroup>();
      for (int i = 0; i < planByGroupsUnmanagedList.size(); i++) {
        ActivityPlanByGroup planByGroupsItem = planByGroupsUnmanagedList.get(i);
        ActivityPlanByGroup cachePlanByGroups = (ActivityPlanByGroup) cache.get(planByGroupsItem);
        if (cachePlanByGroups != null) {
          planByGroupsManagedCopy.add(cachePlanByGroups);
        } else {
          // Items missing from the cache are copied with update forced to true, whatever the
          // caller passed.
          planByGroupsManagedCopy.add(ActivityPlanByGroupRealmProxy.copyOrUpdate(realm, (ActivityPlanByGroupRealmProxy.ActivityPlanByGroupColumnInfo) realm.H().b(ActivityPlanByGroup.class), planByGroupsItem, true, cache, flags));
        }
      }
      builder.p0(columnInfo.planByGroupsIndex, planByGroupsManagedCopy);
    } else {
      builder.p0(columnInfo.planByGroupsIndex, new RealmList<ActivityPlanByGroup>());
    }
    builder.x(columnInfo.dateIndex, newObject.realmGet$date());
    // realmObject itself is returned; no new proxy is made for the updated row.
    builder.F0();
    return realmObject;
  }

  /**
   * Holds the column key of each of the three properties, each looked up by name in the
   * ActivityPlan schema.
   */
  public static final class ActivityPlanColumnInfo extends ColumnInfo {
    public long dateIdIndex;
    public long planByGroupsIndex;
    public long dateIndex;


    public ActivityPlanColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ActivityPlan");
      this.dateIdIndex = a("dateId", "dateId", objectSchemaInfo);
      this.planByGroupsIndex = a("planByGroups", "planByGroups", objectSchemaInfo);
      this.dateIndex = a("date", "date", objectSchemaInfo);
    }

    /**
     * Copies all three keys from src to dst. Both arguments must be ActivityPlanColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ActivityPlanColumnInfo src = (ActivityPlanColumnInfo) rawSrc;
      final ActivityPlanColumnInfo dst = (ActivityPlanColumnInfo) rawDst;
      dst.dateIdIndex = src.dateIdIndex;
      dst.planByGroupsIndex = src.planByGroupsIndex;
      dst.dateIndex = src.dateIndex;
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints only "Invalid object". Otherwise lists show just their size, as in
    // ActivityPlan =
    // proxy[{dateId:x},{planByGroups:RealmList<ActivityPlanByGroup>[2]},{date:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ActivityPlan = proxy[");
    stringBuilder.append("{dateId:");
    stringBuilder.append(realmGet$dateId() != null ? realmGet$dateId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{planByGroups:");
    stringBuilder.append("RealmList<ActivityPlanByGroup>[").append(realmGet$planByGroups().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the realm path, the table name and the row key with the 17/31 scheme, folding the
    // long key to an int by XOR of its two halves. These are a subset of what equals compares, so
    // equal proxies hash alike.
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
    // Proxies are equal only when they share the realm path, the M() value, the version ID, the
    // table name and the row key. An object of any other class is never equal, even a plain
    // ActivityPlan.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ActivityPlanRealmProxy aActivityPlan = (ActivityPlanRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aActivityPlan.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.M() != otherRealm.M()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = proxyState.g().f().p();
    String otherTableName = aActivityPlan.proxyState.g().f().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().I() != aActivityPlan.proxyState.g().I()) return false;

    return true;
  }
}
