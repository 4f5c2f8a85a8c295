/*
 * Binds the Notification entity to an 11-column Realm table. The nested a_2 resolves each
 * property's column key from the schema, and the realmGet$/realmSet$ overrides read and write
 * those columns on the row held by the ProxyState e. Static helpers describe the table (h, i) and
 * build column info (e). Other helpers copy a plain Notification into a Realm as a new row (d,
 * then c, which wraps the row through k), insert it without making a proxy (j), and detach a
 * managed object into a plain one (g). Each proxy takes its realm, row and column info from the
 * object context in BaseRealm.m, which k fills before constructing the proxy.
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

import vn.com.cyretro.sisap.enties.Notification;

public class u0_2 extends Notification implements RealmObjectProxy {

    /**
     * Built once when the class loads by h(), and handed out unchanged by i().
     */
    public static final OsObjectSchemaInfo f = h();


    // Column keys of the Notification table
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;

        public a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 11 matches the eleven columns registered below and in h().
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Notification");
            // Each a(...) call looks up the column key for the property name in the "Notification"
            // object schema and records it under the same name.
            this.e = a("ivNotification", "ivNotification", objectSchemaInfo);
            this.f = a("NotifyID", "NotifyID", objectSchemaInfo);
            this.g = a("UserID", "UserID", objectSchemaInfo);
            this.h = a("Content", "Content", objectSchemaInfo);
            this.i = a("ExtraData", "ExtraData", objectSchemaInfo);
            this.j = a("time", "time", objectSchemaInfo);
            this.k = a("IsRead", "IsRead", objectSchemaInfo);
            this.l = a("IsPreview", "IsPreview", objectSchemaInfo);
            this.m = a("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.n = a("typePoint", "typePoint", objectSchemaInfo);
            this.o = a("drawableAvatar", "drawableAvatar", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
        }
    }

    /**
     * Column keys for this proxy's table, set by b() from the object context.
     */
    public a_2 d;
    /**
     * Null until b() runs. After that it carries the realm, row and flags that every accessor goes
     * through.
     */
    public ProxyState<Notification> e;

    public u0_2() {
        // e has no initializer in this class, so this body relies on b() having already filled it
        // from the object context.
        e.p();
    }

    @Override
    public void b() {
        if (this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<Notification>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    /**
     * Each String getter runs the realm check c() and then reads the column by its key through E.
     * A column stored as null comes back as null.
     */
    @Override
    public String realmGet$ivNotification() {
        e.f().c();
        return e.g().E(d.e);
    }

    @Override
    public void realmSet$ivNotification(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.e, row.I(), true);
                return;
            }
            row.f().E(d.e, row.I(), value, true);
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.e);
                return;
            }
            e.g().a(d.e, value);
        }
    }

    @Override
    public String realmGet$NotifyID() {
        e.f().c();
        return e.g().E(d.f);
    }

    @Override
    public void realmSet$NotifyID(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
                return;
            }
            row.f().E(d.f, row.I(), value, true);
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.f);
                return;
            }
            e.g().a(d.f, value);
        }
    }

    @Override
    public String realmGet$UserID() {
        e.f().c();
        return e.g().E(d.g);
    }

    @Override
    public void realmSet$UserID(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
                return;
            }
            row.f().E(d.g, row.I(), value, true);
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.g);
                return;
            }
            e.g().a(d.g, value);
        }
    }

    @Override
    public String realmGet$Content() {
        e.f().c();
        return e.g().E(d.h);
    }

    @Override
    public void realmSet$Content(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.h, row.I(), true);
                return;
            }
            row.f().E(d.h, row.I(), value, true);
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.h);
                return;
            }
            e.g().a(d.h, value);
        }
    }

    @Override
    public String realmGet$ExtraData() {
        e.f().c();
        return e.g().E(d.i);
    }

    @Override
    public void realmSet$ExtraData(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.i, row.I(), true);
                return;
            }
            row.f().E(d.i, row.I(), value, true);
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.i);
                return;
            }
            e.g().a(d.i, value);
        }
    }

    @Override
    public String realmGet$time() {
        e.f().c();
        return e.g().E(d.j);
    }

    @Override
    public void realmSet$time(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.j, row.I(), true);
                return;
            }
            row.f().E(d.j, row.I(), value, true);
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.j);
                return;
            }
            e.g().a(d.j, value);
        }
    }

    @Override
    public boolean realmGet$IsRead() {
        e.f().c();
        return e.g().x(d.k);
    }

    @Override
    public void realmSet$IsRead(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.k, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.k, value);
        }
    }

    @Override
    public boolean realmGet$IsPreview() {
        e.f().c();
        return e.g().x(d.l);
    }

    @Override
    public void realmSet$IsPreview(boolean value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().x(d.l, row.I(), value, true);
        } else {
            e.f().c();
            e.g().w(d.l, value);
        }
    }

    @Override
    public String realmGet$CreatedDate() {
        e.f().c();
        return e.g().E(d.m);
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            if (value == null) {
                row.f().D(d.m, row.I(), true);
                return;
            }
            row.f().E(d.m, row.I(), value, true);
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.m);
                return;
            }
            e.g().a(d.m, value);
        }
    }

    @Override
    public int realmGet$typePoint() {
        e.f().c();
        // The column is read as a long and narrowed to int. The cast keeps only the low 32 bits,
        // so a stored value of 4294967297 reads back as 1.
        return (int) e.g().y(d.n);
    }

    @Override
    public void realmSet$typePoint(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.n, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.n, value);
        }
    }

    @Override
    public int realmGet$drawableAvatar() {
        e.f().c();
        return (int) e.g().y(d.o);
    }

    @Override
    public void realmSet$drawableAvatar(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            final Row row = e.g();
            row.f().C(d.o, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.o, value);
        }
    }

    /**
     * The 11 passed to the builder must match the eleven b(...) calls. The last flag is true only
     * for the four boolean and integer columns, which are exactly the ones whose setters have no
     * null branch.
     */
    public static OsObjectSchemaInfo h() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Notification", 11, 0);
        builder.b("ivNotification", RealmFieldType.STRING, false, false, false);
        builder.b("NotifyID", RealmFieldType.STRING, false, false, false);
        builder.b("UserID", RealmFieldType.STRING, false, false, false);
        builder.b("Content", RealmFieldType.STRING, false, false, false);
        builder.b("ExtraData", RealmFieldType.STRING, false, false, false);
        builder.b("time", RealmFieldType.STRING, false, false, false);
        builder.b("IsRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsPreview", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.b("typePoint", RealmFieldType.INTEGER, false, false, true);
        builder.b("drawableAvatar", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the input is null. For example, with
     * maxDepth 2 a call at depth 3 yields null.
     */
    public static Notification g(Notification realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Notification unmanagedObject;
        // The first visit creates the plain copy and caches it with the current depth. The copy
        // goes into the cache before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Notification();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at a shallower or equal depth is returned as is. If the object
            // was first copied at depth 3 and is now reached at depth 1, the copy is refilled and
            // its depth is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (Notification) cachedObject.b;
            }
            unmanagedObject = (Notification) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Every property is a plain value with no links, so the copy is a straight field-by-field
        // transfer through the managed getters.
        unmanagedObject.realmSet$ivNotification(realmObject.realmGet$ivNotification());
        unmanagedObject.realmSet$NotifyID(realmObject.realmGet$NotifyID());
        unmanagedObject.realmSet$UserID(realmObject.realmGet$UserID());
        unmanagedObject.realmSet$Content(realmObject.realmGet$Content());
        unmanagedObject.realmSet$ExtraData(realmObject.realmGet$ExtraData());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$IsRead(realmObject.realmGet$IsRead());
        unmanagedObject.realmSet$IsPreview(realmObject.realmGet$IsPreview());
        unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedObject.realmSet$typePoint(realmObject.realmGet$typePoint());
        unmanagedObject.realmSet$drawableAvatar(realmObject.realmGet$drawableAvatar());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Notification = proxy[");
        stringBuilder.append("{ivNotification:");
        stringBuilder.append(realmGet$ivNotification() != null ? realmGet$ivNotification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NotifyID:");
        stringBuilder.append(realmGet$NotifyID() != null ? realmGet$NotifyID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Content:");
        stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExtraData:");
        stringBuilder.append(realmGet$ExtraData() != null ? realmGet$ExtraData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsRead:");
        stringBuilder.append(realmGet$IsRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsPreview:");
        stringBuilder.append(realmGet$IsPreview());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedDate:");
        stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typePoint:");
        stringBuilder.append(realmGet$typePoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawableAvatar:");
        stringBuilder.append(realmGet$drawableAvatar());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        u0_2 aNotification = (u0_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aNotification.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aNotification.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return e.g().I() == aNotification.e.g().I();
    }

    /**
     * Builds fresh column info for the Notification table from the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A proxy that is not frozen and already has a realm is checked first. It throws if its
     * realm's e differs from this realm's e, and it is returned unchanged if both realms share a
     * path. Otherwise an earlier copy from the cache is reused, and only then is a new row made by
     * c().
     */
    public static Notification d(Realm realm, a_2 columnInfo, Notification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Notification) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static Notification c(Realm realm, a_2 columnInfo, Notification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reuse the copy if this object was already copied
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Notification) cachedRealmObject;
        }

        // Values are staged in OsObjectBuilder by column key: q0 for strings, p for booleans and K
        // for integers. They are written together when C0() creates the row.
        Table table = realm.Z0(Notification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.e, newObject.realmGet$ivNotification());
        builder.q0(columnInfo.f, newObject.realmGet$NotifyID());
        builder.q0(columnInfo.g, newObject.realmGet$UserID());
        builder.q0(columnInfo.h, newObject.realmGet$Content());
        builder.q0(columnInfo.i, newObject.realmGet$ExtraData());
        builder.q0(columnInfo.j, newObject.realmGet$time());
        builder.p(columnInfo.k, newObject.realmGet$IsRead());
        builder.p(columnInfo.l, newObject.realmGet$IsPreview());
        builder.q0(columnInfo.m, newObject.realmGet$CreatedDate());
        builder.K(columnInfo.n, newObject.realmGet$typePoint());
        builder.K(columnInfo.o, newObject.realmGet$drawableAvatar());

        Row row = builder.C0();
        // The new row is wrapped in a proxy and cached under the source object, so a repeat of the
        // same source in one batch returns this copy.
        u0_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts without creating a proxy and returns the new object key. A non-frozen proxy already
     * in a realm with the same path just returns its existing row key, and nothing is written.
     */
    public static long j(Realm realm, Notification object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherBaseRealm = proxy.a().f();
                if (otherBaseRealm.getPath().equals(realm.getPath())) {
                    return proxy.a().g().I();
                }
            }
        }
        Table table = realm.Z0(Notification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(Notification.class);
        // The key is cached right after the row is created and before any column is set. Each
        // column is then written directly through the table's native pointer, with a trailing
        // false flag.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ivNotification = object.realmGet$ivNotification();
        // A null String becomes nativeSetNull, so the stored column is null rather than an empty
        // string. The same rule applies to each nullable column below.
        if (realmGet$ivNotification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$ivNotification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$NotifyID = object.realmGet$NotifyID();
        if (realmGet$NotifyID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$NotifyID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$Content = object.realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$Content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$ExtraData = object.realmGet$ExtraData();
        if (realmGet$ExtraData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$ExtraData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        // Boolean and integer columns are written unconditionally, since their getters return
        // primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, object.realmGet$IsRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, objKey, object.realmGet$IsPreview(), false);
        String realmGet$CreatedDate = object.realmGet$CreatedDate();
        if (realmGet$CreatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$CreatedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.realmGet$typePoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$drawableAvatar(), false);
        return objKey;
    }

    /**
     * Loads the realm, row, column info, a false flag and an empty list into the object context
     * before constructing the proxy, so the new object can take them from the context as b() does.
     * a() is called on the context once the proxy exists.
     */
    public static u0_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(Notification.class), false, Collections.<String>emptyList());
        u0_2 obj = new u0_2();
        objectContext.a();
        return obj;
    }
}
