/*
 * Maps a ScheduleByDay record onto a database row: each getter and setter reads or writes one of
 * eight columns through the Row held in proxyState, and the three SessionSubject link lists and
 * the string list are wrapped in RealmList objects that are cached after the first read. The
 * static helpers move data between plain objects and stored rows. copyOrUpdate either updates the
 * row found by dateKey or passes the object to copy, which creates a new row. insert writes a row
 * directly through native Table calls, and createDetachedCopy builds an unmanaged copy down to a
 * depth limit. Each helper shares an identity cache with the matching SessionSubjectRealmProxy
 * helpers, so an object reached more than once is copied or inserted only once. Column positions
 * come from ScheduleByDayColumnInfo, which is resolved against the schema described by
 * createExpectedObjectSchemaInfo.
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
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.news.SessionSubject;

/* Realm proxy for ScheduleByDay: reads and writes its fields through the managed row */
@SuppressWarnings("all")
public class ScheduleByDayRealmProxy extends ScheduleByDay
    implements RealmObjectProxy {

  /**
   * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
   * instance instead of rebuilding the schema on each call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column position of each of the eight ScheduleByDay properties, looked up by name in
   * the stored schema, so that accessors and helpers address columns by these numbers rather than
   * by name.
   */
  public static final class ScheduleByDayColumnInfo extends ColumnInfo {
    public long dateKeyIndex;
    public long dayIndex;
    public long typeIndex;
    public long sessionSubjectListMorningIndex;
    public long sessionSubjectListAfternoonIndex;
    public long listEventIndex;
    public long titleEventIndex;
    public long commentListIndex;

    public ScheduleByDayColumnInfo(OsSchemaInfo schemaInfo) {
      // The eight passed here matches the eight addColumnDetails calls below; a property added to
      // the model needs both a new index field and a new call.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ScheduleByDay");
      this.dateKeyIndex = addColumnDetails("dateKey", "dateKey", objectSchemaInfo);
      this.dayIndex = addColumnDetails("day", "day", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.sessionSubjectListMorningIndex = addColumnDetails("sessionSubjectListMorning", "sessionSubjectListMorning", objectSchemaInfo);
      this.sessionSubjectListAfternoonIndex = addColumnDetails("sessionSubjectListAfternoon", "sessionSubjectListAfternoon", objectSchemaInfo);
      this.listEventIndex = addColumnDetails("listEvent", "listEvent", objectSchemaInfo);
      this.titleEventIndex = addColumnDetails("titleEvent", "titleEvent", objectSchemaInfo);
      this.commentListIndex = addColumnDetails("commentList", "commentList", objectSchemaInfo);
    }

    /**
     * Copies every index from src into dst. Both arguments must really be ScheduleByDayColumnInfo,
     * or the casts throw ClassCastException; a new index field must also be copied here or dst
     * keeps a stale value.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final ScheduleByDayColumnInfo srcInfo = (ScheduleByDayColumnInfo) src;
      final ScheduleByDayColumnInfo dstInfo = (ScheduleByDayColumnInfo) dst;
      dstInfo.dateKeyIndex = srcInfo.dateKeyIndex;
      dstInfo.dayIndex = srcInfo.dayIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.sessionSubjectListMorningIndex = srcInfo.sessionSubjectListMorningIndex;
      dstInfo.sessionSubjectListAfternoonIndex = srcInfo.sessionSubjectListAfternoonIndex;
      dstInfo.listEventIndex = srcInfo.listEventIndex;
      dstInfo.titleEventIndex = srcInfo.titleEventIndex;
      dstInfo.commentListIndex = srcInfo.commentListIndex;
    }
  }

  /**
   * Set only by b() from the object context; every accessor reads its column position from here.
   */
  public ScheduleByDayColumnInfo columnInfo;
  /**
   * Null until b() runs. After that, b() returns early, so the state and column info bound to a
   * proxy are never replaced.
   */
  public ProxyState<ScheduleByDay> proxyState;
  /**
   * Lazily created wrapper around the stored morning list; once built, later reads return this
   * same RealmList instead of a new one.
   */
  public RealmList<SessionSubject> sessionSubjectListMorningCache;
  public RealmList<SessionSubject> sessionSubjectListAfternoonCache;
  public RealmList<SessionSubject> listEventCache;
  public RealmList<String> commentListCache;

  public ScheduleByDayRealmProxy() {
    proxyState.p();
  }

  /**
   * Copies the column info and four pieces of state out of the context from BaseRealm.m.get().
   * newProxyFromRow and copyOrUpdate fill that context with g(...) just before creating a proxy
   * and call a() afterwards, so the values read here belong to the row they chose.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
    columnInfo = (ScheduleByDayColumnInfo) context.c();
    proxyState = new ProxyState<ScheduleByDay>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * copyOrUpdate, insert and the list setters call a() on other proxies to reach their realm (via
   * f()) and their row key (via g().I()).
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public String realmGet$dateKey() {
    proxyState.f().c();
    // The string column can hold null, which the caller receives unchanged.
    return proxyState.g().E(columnInfo.dateKeyIndex);
  }

  /**
   * When proxyState.i() is true the call is ignored. Otherwise it always throws after c() on the
   * realm, even when value equals the stored key.
   */
  @Override
  public void realmSet$dateKey(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    // Primary Key cannot be changed after object was created.
    proxyState.f().c();
    throw new RealmException("Primary key field 'dateKey' cannot be changed after object was created.");
  }

  @Override
  public Date realmGet$day() {
    proxyState.f().c();
    // A stored null is checked first with m() on the row, so a null date comes back as null and is
    // never passed to A().
    if (proxyState.g().m(columnInfo.dayIndex)) {
      return null;
    }
    return proxyState.g().A(columnInfo.dayIndex);
  }

  /**
   * Two write paths: when proxyState.i() is true the value goes through the row's table with the
   * row key from I(), and is skipped entirely if d() is false; otherwise it is written on the row
   * itself. A null Date takes a separate call in both paths.
   */
  @Override
  public void realmSet$day(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.f().D(columnInfo.dayIndex, row.I(), true);
      } else {
        row.f().y(columnInfo.dayIndex, row.I(), value, true);
      }
      return;
    }

    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.dayIndex);
    } else {
      proxyState.g().t(columnInfo.dayIndex, (Date) value);
    }
  }

  @Override
  public int realmGet$type() {
    proxyState.f().c();
    // The column value is narrowed to int; a value outside the int range written by other code
    // would wrap rather than fail.
    return (int) proxyState.g().y(columnInfo.typeIndex);
  }

  /**
   * Same two write paths as realmSet$day, without a null branch because an int cannot be null.
   */
  @Override
  public void realmSet$type(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.f().C(columnInfo.typeIndex, row.I(), value, true);
      return;
    }

    proxyState.f().c();
    proxyState.g().l(columnInfo.typeIndex, value);
  }

  /**
   * Calls c() on the realm even when the cached list is returned, so every read passes through
   * that call before any data is handed out.
   */
  @Override
  public RealmList<SessionSubject> realmGet$sessionSubjectListMorning() {
    proxyState.f().c();
    // use the cached value if available
    if (sessionSubjectListMorningCache != null) {
      return sessionSubjectListMorningCache;
    } else {
      OsList osList = proxyState.g().z(columnInfo.sessionSubjectListMorningIndex);
      sessionSubjectListMorningCache = new RealmList<SessionSubject>(SessionSubject.class, osList, proxyState.f());
      return sessionSubjectListMorningCache;
    }
  }

  /**
   * Replaces the stored morning links with the proxies in value; a null value leaves the stored
   * list empty.
   */
  @Override
  public void realmSet$sessionSubjectListMorning(RealmList<SessionSubject> value) {
    if (proxyState.i()) {
      // Under proxyState.i(), the write is skipped when d() is false or when e() names this field,
      // so the existing links stay untouched.
      if (!proxyState.d() || proxyState.e().contains("sessionSubjectListMorning")) {
        return;
      }
      // Builds a fresh RealmList instead of editing the caller's list. Null items and items
      // RealmObject.isManaged reports as managed are kept as they are; each other item is replaced
      // by the result of realm.M0(item), so the write loop below only gets proxies.
      if (value != null && !value.s()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<SessionSubject> original = value;
        value = new RealmList<SessionSubject>();

        for (SessionSubject item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.M0(item));
          }
        }
      }
    }

    proxyState.f().c();
    OsList links = proxyState.g().z(columnInfo.sessionSubjectListMorningIndex);
    // Each element is cast to RealmObjectProxy to get its row key, so every non-null element must
    // be a proxy by this point. When the new size equals the G() count of the stored list, the
    // keys are written index by index with E(i, key), and the method returns without calling w().
    if (value != null && value.size() == links.G()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SessionSubject linkedObject = value.get(i);
        this.proxyState.c(linkedObject);
        links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
      }
      return;
    }

    // For a size mismatch or a null value, w() is called first; a null value stops there,
    // otherwise each key is passed to h() in list order. For example, three stored links and a
    // two-element value take this path: w(), then two h() calls.
    links.w();
    if (value == null) {
      return;
    }

    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      SessionSubject linkedObject = (SessionSubject) value.get(i);
      this.proxyState.c(linkedObject);
      links.h(((RealmObjectProxy) linkedObject).a().g().I());
    }
  }

  /**
   * Same caching as the morning list, on the afternoon column and its own cache field.
   */
  @Override
  public RealmList<SessionSubject> realmGet$sessionSubjectListAfternoon() {
    proxyState.f().c();
    // use the cached value if available
    if (sessionSubjectListAfternoonCache != null) {
      return sessionSubjectListAfternoonCache;
    } else {
      OsList osList = proxyState.g().z(columnInfo.sessionSubjectListAfternoonIndex);
      sessionSubjectListAfternoonCache = new RealmList<SessionSubject>(SessionSubject.class, osList, proxyState.f());
      return sessionSubjectListAfternoonCache;
    }
  }

  /**
   * Same rules as realmSet$sessionSubjectListMorning, applied to the afternoon column and to the
   * name checked against e().
   */
  @Override
  public void realmSet$sessionSubjectListAfternoon(RealmList<SessionSubject> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("sessionSubjectListAfternoon")) {
        return;
      }
      if (value != null && !value.s()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<SessionSubject> original = value;
        value = new RealmList<SessionSubject>();

        for (SessionSubject item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.M0(item));
          }
        }
      }
    }

    proxyState.f().c();
    OsList links = proxyState.g().z(columnInfo.sessionSubjectListAfternoonIndex);
    if (value != null && value.size() == links.G()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SessionSubject linkedObject = value.get(i);
        this.proxyState.c(linkedObject);
        links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
      }
      return;
    }

    links.w();
    if (value == null) {
      return;
    }

    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      SessionSubject linkedObject = (SessionSubject) value.get(i);
      this.proxyState.c(linkedObject);
      links.h(((RealmObjectProxy) linkedObject).a().g().I());
    }
  }

  /**
   * Same caching as the morning list, on the listEvent column.
   */
  @Override
  public RealmList<SessionSubject> realmGet$listEvent() {
    proxyState.f().c();
    // use the cached value if available
    if (listEventCache != null) {
      return listEventCache;
    } else {
      OsList osList = proxyState.g().z(columnInfo.listEventIndex);
      listEventCache = new RealmList<SessionSubject>(SessionSubject.class, osList, proxyState.f());
      return listEventCache;
    }
  }

  /**
   * Same rules as realmSet$sessionSubjectListMorning, applied to the listEvent column.
   */
  @Override
  public void realmSet$listEvent(RealmList<SessionSubject> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("listEvent")) {
        return;
      }
      if (value != null && !value.s()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<SessionSubject> original = value;
        value = new RealmList<SessionSubject>();

        for (SessionSubject item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.M0(item));
          }
        }
      }
    }

    proxyState.f().c();
    OsList links = proxyState.g().z(columnInfo.listEventIndex);
    if (value != null && value.size() == links.G()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SessionSubject linkedObject = value.get(i);
        this.proxyState.c(linkedObject);
        links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
      }
      return;
    }

    links.w();
    if (value == null) {
      return;
    }

    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      SessionSubject linkedObject = (SessionSubject) value.get(i);
      this.proxyState.c(linkedObject);
      links.h(((RealmObjectProxy) linkedObject).a().g().I());
    }
  }

  @Override
  public String realmGet$titleEvent() {
    proxyState.f().c();
    return proxyState.g().E(columnInfo.titleEventIndex);
  }

  /**
   * Follows the pattern of realmSet$day: two write paths chosen by proxyState.i(), each with a
   * separate call for null.
   */
  @Override
  public void realmSet$titleEvent(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.f().D(columnInfo.titleEventIndex, row.I(), true);
      } else {
        row.f().E(columnInfo.titleEventIndex, row.I(), value, true);
      }
      return;
    }

    proxyState.f().c();
    if (value == null) {
      proxyState.g().n(columnInfo.titleEventIndex);
    } else {
      proxyState.g().a(columnInfo.titleEventIndex, (String) value);
    }
  }

  /**
   * A string list is fetched with s(index, STRING_LIST) rather than z(index), and it is cached the
   * same way as the link lists.
   */
  @Override
  public RealmList<String> realmGet$commentList() {
    proxyState.f().c();

    // use the cached value if available
    if (commentListCache != null) {
      return commentListCache;
    } else {
      OsList osList = proxyState.g().s(columnInfo.commentListIndex, RealmFieldType.STRING_LIST);
      commentListCache = new RealmList<String>(String.class, osList, proxyState.f());
      return commentListCache;
    }
  }

  /**
   * Strings need no conversion to proxies, so no value is converted to a managed one before the
   * write, unlike in the link-list setters.
   */
  @Override
  public void realmSet$commentList(RealmList<String> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("commentList")) {
        return;
      }
    }

    proxyState.f().c();
    OsList osList = proxyState.g().s(columnInfo.commentListIndex, RealmFieldType.STRING_LIST);
    // Always calls w() first and then rebuilds from value in order. A null value leaves only the
    // w() call, and each null element is added through g() instead of i().
    osList.w();
    if (value == null) {
      return;
    }

    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      String linkedObject = value.get(i);
      if (linkedObject == null) {
        osList.g();
      } else {
        osList.i(linkedObject);
      }
    }
  }

  /**
   * Describes the eight persisted properties in column order; the names must match those looked up
   * in ScheduleByDayColumnInfo, or the column lookups there cannot find them.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScheduleByDay", 8, 0);
    // dateKey is the only property with true in the first flag. The rest of this class uses it as
    // the key: insert and copyOrUpdate search rows by it, and realmSet$dateKey refuses to change
    // it.
    builder.b("dateKey", RealmFieldType.STRING, true, false, false);
    builder.b("day", RealmFieldType.DATE, false, false, false);
    // type is the only property here with true in the last flag, and it is backed by a primitive
    // int in realmGet$type and realmSet$type.
    builder.b("type", RealmFieldType.INTEGER, false, false, true);
    builder.a("sessionSubjectListMorning", RealmFieldType.LIST, "SessionSubject");
    builder.a("sessionSubjectListAfternoon", RealmFieldType.LIST, "SessionSubject");
    builder.a("listEvent", RealmFieldType.LIST, "SessionSubject");
    builder.b("titleEvent", RealmFieldType.STRING, false, false, false);
    builder.c("commentList", RealmFieldType.STRING_LIST, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh column-info object for the given schema each time it is called; nothing is
   * cached here.
   */
  public static ScheduleByDayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ScheduleByDayColumnInfo(schemaInfo);
  }

  /**
   * Returns object itself when it is already a live proxy of a realm with the same path. Otherwise
   * it returns an earlier result from cache, an existing row updated from object (only when update
   * is true and a row with the same dateKey exists), or a newly copied row.
   */
  public static ScheduleByDay copyOrUpdate(Realm realm, ScheduleByDayColumnInfo columnInfo, ScheduleByDay object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        final BaseRealm otherRealm = proxy.a().f();
        // Proxies whose realm has a different e field from the target realm are refused with
        // IllegalArgumentException instead of being copied.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same realm path and same e field means the object is already stored there, so no copy is
        // made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
    // cache is keyed by the unmanaged object; a hit means this call tree has already handled it,
    // so the same proxy comes back and no second row is made.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ScheduleByDay) cachedRealmObject;
    }

    ScheduleByDayRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.Z0(ScheduleByDay.class);
      long pkColumnIndex = columnInfo.dateKeyIndex;
      String value = object.realmGet$dateKey();
      // A null dateKey is looked up with d() and a non-null one with e(); both give -1 when no row
      // has that key.
      long objKey = (value == null) ? table.d(pkColumnIndex) : table.e(pkColumnIndex, value);
      // Example: update is true but no row has key "k", so objKey is -1, canUpdate turns false and
      // the object goes to copy with update still true for its nested SessionSubjects.
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy for the found row is put into cache before update runs, so any nested copy
          // that reaches object again gets this proxy instead of starting another update.
          objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ScheduleByDayRealmProxy();
          cache.put(object, realmObject);
        } finally {
          // Runs even when building the proxy throws, so the context filled by g(...) is never
          // left set after this call.
          objectContext.a();
        }
      }
    }
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // Not updatable or no stored object with this key: create a new object.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject's plain fields, then fills the three link lists. Nested
   * SessionSubjects go through their own copyOrUpdate with this call's update flag and the same
   * cache.
   */
  @SuppressWarnings("cast")
  public static ScheduleByDay copy(Realm realm, ScheduleByDayColumnInfo columnInfo, ScheduleByDay newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (ScheduleByDay) cachedProxy;
    } else {
      // The dateKey goes in with the other plain fields at creation, since realmSet$dateKey on a
      // stored proxy never accepts a new key.
      Table table = realm.Z0(ScheduleByDay.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.q0(columnInfo.dateKeyIndex, newObject.realmGet$dateKey());
      builder.x(columnInfo.dayIndex, newObject.realmGet$day());
      builder.K(columnInfo.typeIndex, newObject.realmGet$type());
      builder.q0(columnInfo.titleEventIndex, newObject.realmGet$titleEvent());
      builder.s0(columnInfo.commentListIndex, newObject.realmGet$commentList());

      // C0() yields the new row, which newProxyFromRow wraps in a proxy through the object
      // context.
      ScheduleByDayRealmProxy realmObject = ScheduleByDayRealmProxy.newProxyFromRow(realm, builder.C0());
      // Cached before the link lists are filled, so a nested copy that leads back to newObject
      // receives this proxy rather than recursing into a second copy.
      cache.put(newObject, realmObject);

      // A null source list is skipped, leaving the new row's list as created; a non-null one
      // replaces it after clear().
      RealmList<SessionSubject> sessionSubjectListMorningManagedList = newObject.realmGet$sessionSubjectListMorning();
      if (sessionSubjectListMorningManagedList != null) {
        RealmList<SessionSubject> sessionSubjectListMorningRealmList = realmObject.realmGet$sessionSubjectListMorning();
        sessionSubjectListMorningRealmList.clear();
        for (int i = 0; i < sessionSubjectListMorningManagedList.size(); i++) {
          SessionSubject sessionSubjectListMorningItem = sessionSubjectListMorningManagedList.get(i);
          SessionSubject cachesessionSubjectListMorning = (SessionSubject) cache.get(sessionSubjectListMorningItem);
          if (cachesessionSubjectListMorning != null) {
            sessionSubjectListMorningRealmList.add(cachesessionSubjectListMorning);
          } else {
            // An item not yet in cache is copied or updated into this realm first, and its proxy
            // is then added to the managed list.
            sessionSubjectListMorningRealmList.add(SessionSubjectRealmProxy.copyOrUpdate(realm, (SessionSubjectRealmProxy.SessionSubjectColumnInfo) realm.H().b(SessionSubject.class), sessionSubjectListMorningItem, update, cache, flags));
          }
        }
      }

      // Same steps as the morning list, for the afternoon list.
      RealmList<SessionSubject> sessionSubjectListAfternoonManagedList = newObject.realmGet$sessionSubjectListAfternoon();
      if (sessionSubjectListAfternoonManagedList != null) {
        RealmList<SessionSubject> sessionSubjectListAfternoonRealmList = realmObject.realmGet$sessionSubjectListAfternoon();
        sessionSubjectListAfternoonRealmList.clear();
        for (int i = 0; i < sessionSubjectListAfternoonManagedList.size(); i++) {
          SessionSubject sessionSubjectListAfternoonItem = sessionSubjectListAfternoonManagedList.get(i);
          SessionSubject cachesessionSubjectListAfternoon = (SessionSubject) cache.get(sessionSubjectListAfternoonItem);
          if (cachesessionSubjectListAfternoon != null) {
            sessionSubjectListAfternoonRealmList.add(cachesessionSubjectListAfternoon);
          } else {
            sessionSubjectListAfternoonRealmList.add(SessionSubjectRealmProxy.copyOrUpdate(realm, (SessionSubjectRealmProxy.SessionSubjectColumnInfo) realm.H().b(SessionSubject.class), sessionSubjectListAfternoonItem, update, cache, flags));
          }
        }
      }

      // Same steps as the morning list, for listEvent.
      RealmList<SessionSubject> listEventManagedList = newObject.realmGet$listEvent();
      if (listEventManagedList != null) {
        RealmList<SessionSubject> listEventRealmList = realmObject.realmGet$listEvent();
        listEventRealmList.clear();
        for (int i = 0; i < listEventManagedList.size(); i++) {
          SessionSubject listEventItem = listEventManagedList.get(i);
          SessionSubject cachelistEvent = (SessionSubject) cache.get(listEventItem);
          if (cachelistEvent != null) {
            listEventRealmList.add(cachelistEvent);
          } else {
            listEventRealmList.add(SessionSubjectRealmProxy.copyOrUpdate(realm, (SessionSubjectRealmProxy.SessionSubjectColumnInfo) realm.H().b(SessionSubject.class), listEventItem, update, cache, flags));
          }
        }
      }

      return realmObject;
    }
  }

  /**
   * Writes object straight through native Table calls and returns its row key, with no proxy built
   * for the result. An object already stored in a realm with this path is not written again; its
   * existing row key is returned.
   */
  public static long insert(Realm realm, ScheduleByDay object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().I();
    }
    Table table = realm.Z0(ScheduleByDay.class);
    long tableNativePtr = table.getNativePtr();
    ScheduleByDayColumnInfo columnInfo = (ScheduleByDayColumnInfo) realm.H().b(ScheduleByDay.class);
    long pkColumnIndex = columnInfo.dateKeyIndex;
    String primaryKeyValue = object.realmGet$dateKey();
    long objKey;
    // A null key is searched with nativeFindFirstNull; both searches give -1 when no row matches.
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // An existing row with the same dateKey is written over in place; only a miss creates a row.
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the lists are written, so a nested insert that reaches object again finds
    // its key in cache instead of inserting it twice.
    cache.put(object, objKey);

    Date realmGet$day = object.realmGet$day();
    if (realmGet$day != null) {
      // The Date is stored as its getTime() value in milliseconds; a null date takes nativeSetNull
      // instead.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dayIndex, objKey, realmGet$day.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dayIndex, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);

    // A row that already existed may hold links, so the incoming list's size is compared with the
    // stored G() count below.
    OsList sessionSubjectListMorningOsList = new OsList(table.s(objKey), columnInfo.sessionSubjectListMorningIndex);
    RealmList<SessionSubject> sessionSubjectListMorningManagedList = object.realmGet$sessionSubjectListMorning();
    // With equal sizes, each index is set with E(i, key); otherwise w() runs and the keys are
    // added with h(). Example: a stored list of 3 and an incoming list of 2 take the second path.
    // Each item gets its key from cache, or from SessionSubjectRealmProxy.insert when it is not
    // there yet.
    if (sessionSubjectListMorningManagedList != null && sessionSubjectListMorningManagedList.size() == sessionSubjectListMorningOsList.G()) {
      int objectCount = sessionSubjectListMorningManagedList.size();
      for (int i = 0; i < objectCount; i++) {
        SessionSubject sessionSubjectListMorningItem = sessionSubjectListMorningManagedList.get(i);
        Long cacheItemIndexsessionSubjectListMorning = cache.get(sessionSubjectListMorningItem);
        if (cacheItemIndexsessionSubjectListMorning == null) {
          cacheItemIndexsessionSubjectListMorning = SessionSubjectRealmProxy.insert(realm, sessionSubjectListMorningItem, cache);
        }
        sessionSubjectListMorningOsList.E(i, cacheItemIndexsessionSubjectListMorning);
      }
    } else {
      // A null incoming list ends with only the w() call here, so the stored morning list is not
      // kept.
      sessionSubjectListMorningOsList.w();
      if (sessionSubjectListMorningManagedList != null) {
        for (SessionSubject sessionSubjectListMorningItem : sessionSubjectListMorningManagedList) {
          Long cacheItemIndexsessionSubjectListMorning = cache.get(sessionSubjectListMorningItem);
          if (cacheItemIndexsessionSubjectListMorning == null) {
            cacheItemIndexsessionSubjectListMorning = SessionSubjectRealmProxy.insert(realm, sessionSubjectListMorningItem, cache);
          }
          sessionSubjectListMorningOsList.h(cacheItemIndexsessionSubjectListMorning);
        }
      }
    }

    // Same handling as the morning list, for the afternoon column.
    OsList sessionSubjectListAfternoonOsList = new OsList(table.s(objKey), columnInfo.sessionSubjectListAfternoonIndex);
    RealmList<SessionSubject> sessionSubjectListAfternoonManagedList = object.realmGet$sessionSubjectListAfternoon();
    if (sessionSubjectListAfternoonManagedList != null && sessionSubjectListAfternoonManagedList.size() == sessionSubjectListAfternoonOsList.G()) {
      int objectCount = sessionSubjectListAfternoonManagedList.size();
      for (int i = 0; i < objectCount; i++) {
        SessionSubject sessionSubjectListAfternoonItem = sessionSubjectListAfternoonManagedList.get(i);
        Long cacheItemIndexsessionSubjectListAfternoon = cache.get(sessionSubjectListAfternoonItem);
        if (cacheItemIndexsessionSubjectListAfternoon == null) {
          cacheItemIndexsessionSubjectListAfternoon = SessionSubjectRealmProxy.insert(realm, sessionSubjectListAfternoonItem, cache);
        }
        sessionSubjectListAfternoonOsList.E(i, cacheItemIndexsessionSubjectListAfternoon);
      }
    } else {
      sessionSubjectListAfternoonOsList.w();
      if (sessionSubjectListAfternoonManagedList != null) {
        for (SessionSubject sessionSubjectListAfternoonItem : sessionSubjectListAfternoonManagedList) {
          Long cacheItemIndexsessionSubjectListAfternoon = cache.get(sessionSubjectListAfternoonItem);
          if (cacheItemIndexsessionSubjectListAfternoon == null) {
            cacheItemIndexsessionSubjectListAfternoon = SessionSubjectRealmProxy.insert(realm, sessionSubjectListAfternoonItem, cache);
          }
          sessionSubjectListAfternoonOsList.h(cacheItemIndexsessionSubjectListAfternoon);
        }
      }
    }

    // Same handling as the morning list, for listEvent.
    OsList listEventOsList = new OsList(table.s(objKey), columnInfo.listEventIndex);
    RealmList<SessionSubject> listEventManagedList = object.realmGet$listEvent();
    if (listEventManagedList != null && listEventManagedList.size() == listEventOsList.G()) {
      int objectCount = listEventManagedList.size();
      for (int i = 0; i < objectCount; i++) {
        SessionSubject listEventItem = listEventManagedList.get(i);
        Long cacheItemIndexlistEvent = cache.get(listEventItem);
        if (cacheItemIndexlistEvent == null) {
          cacheItemIndexlistEvent = SessionSubjectRealmProxy.insert(realm, listEventItem, cache);
        }
        listEventOsList.E(i, cacheItemIndexlistEvent);
      }
    } else {
      listEventOsList.w();
      if (listEventManagedList != null) {
        for (SessionSubject listEventItem : listEventManagedList) {
          Long cacheItemIndexlistEvent = cache.get(listEventItem);
          if (cacheItemIndexlistEvent == null) {
            cacheItemIndexlistEvent = SessionSubjectRealmProxy.insert(realm, listEventItem, cache);
          }
          listEventOsList.h(cacheItemIndexlistEvent);
        }
      }
    }

    String realmGet$titleEvent = object.realmGet$titleEvent();
    if (realmGet$titleEvent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleEventIndex, objKey, realmGet$titleEvent, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleEventIndex, objKey, false);
    }

    // The string list is always rebuilt: w() first, then g() for a null element and i() for any
    // other, in order.
    OsList commentListOsList = new OsList(table.s(objKey), columnInfo.commentListIndex);
    commentListOsList.w();
    RealmList<String> commentListList = object.realmGet$commentList();
    if (commentListList != null) {
      for (String commentListItem : commentListList) {
        if (commentListItem == null) {
          commentListOsList.g();
        } else {
          commentListOsList.i(commentListItem);
        }
      }
    }

    // The returned key is the one stored in cache for object, whether the row was found or
    // created.
    return objKey;
  }

  /**
   * Wraps an existing row in a new proxy. The context is filled with g(...) right before
   * construction and a() is called right after, so only this construction sees that row.
   */
  public static ScheduleByDayRealmProxy newProxyFromRow(BaseRealm realm, Row rowObject) {
    final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
    context.g(realm, rowObject, realm.H().b(ScheduleByDay.class), false, Collections.<String> emptyList());
    io.realm.ScheduleByDayRealmProxy obj = new io.realm.ScheduleByDayRealmProxy();
    context.a();
    return obj;
  }

  /**
   * Writes every field of newObject into the row that realmObject points at and returns
   * realmObject itself. A null link list is written as an empty one, so null clears the stored
   * links rather than keeping them.
   */
  public static ScheduleByDay update(Realm realm, ScheduleByDayColumnInfo columnInfo, ScheduleByDay realmObject, ScheduleByDay newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.Z0(ScheduleByDay.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.q0(columnInfo.dateKeyIndex, newObject.realmGet$dateKey());
    builder.x(columnInfo.dayIndex, newObject.realmGet$day());
    builder.K(columnInfo.typeIndex, newObject.realmGet$type());

    // Link items come from cache or from SessionSubjectRealmProxy.copyOrUpdate with update forced
    // to true, whatever flag the caller of copyOrUpdate gave.
    RealmList<SessionSubject> sessionSubjectListMorningManagedList = newObject.realmGet$sessionSubjectListMorning();
    if (sessionSubjectListMorningManagedList != null) {
      RealmList<SessionSubject> sessionSubjectListMorningRealmList = new RealmList<SessionSubject>();
      for (int i = 0; i < sessionSubjectListMorningManagedList.size(); i++) {
        SessionSubject sessionSubjectListMorningItem = sessionSubjectListMorningManagedList.get(i);
        SessionSubject cachesessionSubjectListMorning = (SessionSubject) cache.get(sessionSubjectListMorningItem);
        if (cachesessionSubjectListMorning != null) {
          sessionSubjectListMorningRealmList.add(cachesessionSubjectListMorning);
        } else {
          sessionSubjectListMorningRealmList.add(SessionSubjectRealmProxy.copyOrUpdate(realm, (SessionSubjectRealmProxy.SessionSubjectColumnInfo) realm.H().b(SessionSubject.class), sessionSubjectListMorningItem, true, cache, flags));
        }
      }
      builder.p0(columnInfo.sessionSubjectListMorningIndex, sessionSubjectListMorningRealmList);
    } else {
      builder.p0(columnInfo.sessionSubjectListMorningIndex, new RealmList<SessionSubject>());
    }

    RealmList<SessionSubject> sessionSubjectListAfternoonManagedList = newObject.realmGet$sessionSubjectListAfternoon();
    if (sessionSubjectListAfternoonManagedList != null) {
      RealmList<SessionSubject> sessionSubjectListAfternoonRealmList = new RealmList<SessionSubject>();
      for (int i = 0; i < sessionSubjectListAfternoonManagedList.size(); i++) {
        SessionSubject sessionSubjectListAfternoonItem = sessionSubjectListAfternoonManagedList.get(i);
        SessionSubject cachesessionSubjectListAfternoon = (SessionSubject) cache.get(sessionSubjectListAfternoonItem);
        if (cachesessionSubjectListAfternoon != null) {
          sessionSubjectListAfternoonRealmList.add(cachesessionSubjectListAfternoon);
        } else {
          sessionSubjectListAfternoonRealmList.add(SessionSubjectRealmProxy.copyOrUpdate(realm, (SessionSubjectRealmProxy.SessionSubjectColumnInfo) realm.H().b(SessionSubject.class), sessionSubjectListAfternoonItem, true, cache, flags));
        }
      }
      builder.p0(columnInfo.sessionSubjectListAfternoonIndex, sessionSubjectListAfternoonRealmList);
    } else {
      builder.p0(columnInfo.sessionSubjectListAfternoonIndex, new RealmList<SessionSubject>());
    }

    RealmList<SessionSubject> listEventManagedList = newObject.realmGet$listEvent();
    if (listEventManagedList != null) {
      RealmList<SessionSubject> listEventRealmList = new RealmList<SessionSubject>();
      for (int i = 0; i < listEventManagedList.size(); i++) {
        SessionSubject listEventItem = listEventManagedList.get(i);
        SessionSubject cachelistEvent = (SessionSubject) cache.get(listEventItem);
        if (cachelistEvent != null) {
          listEventRealmList.add(cachelistEvent);
        } else {
          listEventRealmList.add(SessionSubjectRealmProxy.copyOrUpdate(realm, (SessionSubjectRealmProxy.SessionSubjectColumnInfo) realm.H().b(SessionSubject.class), listEventItem, true, cache, flags));
        }
      }
      builder.p0(columnInfo.listEventIndex, listEventRealmList);
    } else {
      builder.p0(columnInfo.listEventIndex, new RealmList<SessionSubject>());
    }

    builder.q0(columnInfo.titleEventIndex, newObject.realmGet$titleEvent());
    builder.s0(columnInfo.commentListIndex, newObject.realmGet$commentList());
    // The builder collects all the values first; F0() is the single call that applies them to the
    // existing row.
    builder.F0();
    return realmObject;
  }

  /**
   * Builds an unmanaged ScheduleByDay from a stored one. Plain fields and the string list are
   * copied at any allowed depth; the SessionSubject lists are followed only while currentDepth is
   * below maxDepth. Returns null when realmObject is null or currentDepth is past maxDepth.
   */
  public static ScheduleByDay createDetachedCopy(ScheduleByDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ScheduleByDay unmanagedObject;
    // The cache maps each stored object to its copy and the shallowest depth it was built at, so
    // shared or cyclic references yield one copy.
    if (cachedObject == null) {
      unmanagedObject = new ScheduleByDay();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth already has at least as many levels as this
      // call would give, so it is returned as is.
      if (currentDepth >= cachedObject.minDepth) {
        return (ScheduleByDay) cachedObject.object;
      }
      unmanagedObject = (ScheduleByDay) cachedObject.object;
      // Reached first at a deeper level: the same copy is refilled from this shallower depth.
      // Example: first seen at depth 2 with maxDepth 2, its lists are null; seen again at depth 0,
      // minDepth becomes 0 and its lists are filled down to depth 1.
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$dateKey(realmObject.realmGet$dateKey());
    unmanagedObject.realmSet$day(realmObject.realmGet$day());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());

    // At the depth limit the lists are set to null, not empty, so a caller can tell a cut-off list
    // from a stored empty one.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$sessionSubjectListMorning(null);
    } else {
      RealmList<SessionSubject> managedsessionSubjectListMorningList = realmObject.realmGet$sessionSubjectListMorning();
      RealmList<SessionSubject> unmanagedsessionSubjectListMorningList = new RealmList<SessionSubject>();
      unmanagedObject.realmSet$sessionSubjectListMorning(unmanagedsessionSubjectListMorningList);
      // Each nested SessionSubject is copied one level deeper, with the same cache; nextDepth
      // never exceeds maxDepth because this branch needs currentDepth below it.
      int nextDepth = currentDepth + 1;
      int size = managedsessionSubjectListMorningList.size();
      for (int i = 0; i < size; i++) {
        SessionSubject item = SessionSubjectRealmProxy.createDetachedCopy(managedsessionSubjectListMorningList.get(i), nextDepth, maxDepth, cache);
        unmanagedsessionSubjectListMorningList.add(item);
      }
    }

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$sessionSubjectListAfternoon(null);
    } else {
      RealmList<SessionSubject> managedsessionSubjectListAfternoonList = realmObject.realmGet$sessionSubjectListAfternoon();
      RealmList<SessionSubject> unmanagedsessionSubjectListAfternoonList = new RealmList<SessionSubject>();
      unmanagedObject.realmSet$sessionSubjectListAfternoon(unmanagedsessionSubjectListAfternoonList);
      int nextDepth = currentDepth + 1;
      int size = managedsessionSubjectListAfternoonList.size();
      for (int i = 0; i < size; i++) {
        SessionSubject item = SessionSubjectRealmProxy.createDetachedCopy(managedsessionSubjectListAfternoonList.get(i), nextDepth, maxDepth, cache);
        unmanagedsessionSubjectListAfternoonList.add(item);
      }
    }

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$listEvent(null);
    } else {
      RealmList<SessionSubject> managedlistEventList = realmObject.realmGet$listEvent();
      RealmList<SessionSubject> unmanagedlistEventList = new RealmList<SessionSubject>();
      unmanagedObject.realmSet$listEvent(unmanagedlistEventList);
      int nextDepth = currentDepth + 1;
      int size = managedlistEventList.size();
      for (int i = 0; i < size; i++) {
        SessionSubject item = SessionSubjectRealmProxy.createDetachedCopy(managedlistEventList.get(i), nextDepth, maxDepth, cache);
        unmanagedlistEventList.add(item);
      }
    }

    unmanagedObject.realmSet$titleEvent(realmObject.realmGet$titleEvent());
    // Strings hold no further references, so the comment list is copied in full even at maxDepth.
    unmanagedObject.realmSet$commentList(new RealmList<String>());
    unmanagedObject.realmGet$commentList().addAll(realmObject.realmGet$commentList());
    return unmanagedObject;
  }

  /**
   * For a valid object, lists appear only as their sizes. Example: three afternoon entries appear
   * as {sessionSubjectListAfternoon:RealmList<SessionSubject>[3]}, and a null date appears as
   * {day:null}.
   */
  @Override
  public String toString() {
    // Checked first because every getter below reads from the stored row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ScheduleByDay = proxy[");
    stringBuilder.append("{dateKey:");
    stringBuilder.append(realmGet$dateKey() != null ? realmGet$dateKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{day:");
    stringBuilder.append(realmGet$day() != null ? realmGet$day() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sessionSubjectListMorning:");
    stringBuilder.append("RealmList<SessionSubject>[").append(realmGet$sessionSubjectListMorning().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sessionSubjectListAfternoon:");
    stringBuilder.append("RealmList<SessionSubject>[").append(realmGet$sessionSubjectListAfternoon().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{listEvent:");
    stringBuilder.append("RealmList<SessionSubject>[").append(realmGet$listEvent().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{titleEvent:");
    stringBuilder.append(realmGet$titleEvent() != null ? realmGet$titleEvent() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{commentList:");
    stringBuilder.append("RealmList<String>[").append(realmGet$commentList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built from the realm path, the table name from p() on the row's table, and the row key from
   * I(), so two proxies for one row in one realm file hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().f().p();
    long rowIndex = proxyState.g().I();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XOR of its high and low halves; for example, key 5
    // gives 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share path, M() value, version ID, table name and row
   * key. Because hashCode uses a subset of these, equal objects always hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() must match exactly, so a plain ScheduleByDay is never equal to a proxy, even with
    // the same field values.
    if (o == null || getClass() != o.getClass()) return false;

    ScheduleByDayRealmProxy aScheduleByDay = (ScheduleByDayRealmProxy)o;

    BaseRealm otherRealm = aScheduleByDay.proxyState.f();
    String path = proxyState.f().getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.f().M() != otherRealm.M()) return false;
    // Proxies for the same row read at different version IDs count as different objects.
    if (!proxyState.f().h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = proxyState.g().f().p();
    String otherTableName = aScheduleByDay.proxyState.g().f().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last, after the realm and table checks have passed, since a row key alone does not
    // identify an object across realms or tables.
    if (proxyState.g().I() != aScheduleByDay.proxyState.g().I()) return false;

    return true;
  }
}
