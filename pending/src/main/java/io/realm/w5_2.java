/*
 * Backs a managed ActivityPlanByGroup with a database row. The nested a_2 holds the column keys
 * for titleGroup, content, type and activityType, and each realmGet$/realmSet$ pair reads or
 * writes one column of the row held in the ProxyState e. b() must have filled d and e from the
 * object context in BaseRealm.m before the constructor body or any accessor runs. The static
 * methods cover the other paths: d and c copy an outside object into a realm through an
 * OsObjectBuilder, j writes a new row directly with Table native setters, and g makes a detached
 * copy. equals and hashCode identify a proxy by realm path, table name and row key.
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

import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;

public class w5_2 extends ActivityPlanByGroup
    implements RealmObjectProxy {

    // Column keys of the ActivityPlanByGroup table: e titleGroup, f content, g type, h activityType
    public static final class a_2 extends ColumnInfo {
        /**
         * Each key is whatever ColumnInfo.a returns for that field name in the ActivityPlanByGroup
         * schema; b copies all four from one a_2 to another.
         */
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Four columns are looked up below, and 4 is the count passed to ColumnInfo; adding a
            // field needs both another a(...) call and a larger count.
            super(4);
            // Lookups are by field name, so these names must match the ones h() registers, or the
            // keys will not point at the right columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ActivityPlanByGroup");
            this.e = this.a("titleGroup", "titleGroup", objectSchemaInfo);
            this.f = this.a("content", "content", objectSchemaInfo);
            this.g = this.a("type", "type", objectSchemaInfo);
            this.h = this.a("activityType", "activityType", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances; any other ColumnInfo makes these casts throw
            // ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Built once when the class is loaded; i() returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo f = h();

    /**
     * Column keys used by every accessor; null until b() has run.
     */
    public a_2 d;
    /**
     * Holds this proxy's realm and row; it is null until b() sets it, and once set it makes any
     * later b() return early.
     */
    public ProxyState<ActivityPlanByGroup> e;

    public w5_2() {
        // Relies on b() having already set e; if e were still null this call would throw
        // NullPointerException.
        e.p();
    }

    // Binds this proxy to the row and realm of the current object context
    @Override
    public void b() {
        // The guard makes a repeated b() keep the first binding instead of replacing d and e.
        if (this.e != null) {
            return;
        }
        // d is cast from the context's c(), and e then receives four more values from the context,
        // so the context must already hold this object's realm and row, as k arranges.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<ActivityPlanByGroup>(this);
        e.s(context.f());
        e.r(context.e());
        e.q(context.d());
        e.o(context.b());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$titleGroup() {
        // The realm's c() runs before every read; the text is then taken from column d.e of the
        // bound row, and can be null because the setter stores null as is.
        e.f().c();
        return (java.lang.String) e.g().E(d.e);
    }

    @Override
    public void realmSet$titleGroup(String value) {
        // When e.i() is true, a write happens only if e.d() is also true; otherwise the value is
        // dropped without error.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            // This branch writes through the row's table, passing the row key from I() and true as
            // the last argument, while the other path uses the Row setters.
            Row row = e.g();
            // A null title is written with D; any other text goes through E.
            if (value == null) {
                row.f().D(d.e, row.I(), true);
            } else {
                row.f().E(d.e, row.I(), value, true);
            }
            return;
        }
        e.f().c();
        // Null clears the column through n; any other value is stored through a.
        if (value == null) {
            e.g().n(d.e);
        } else {
            e.g().a(d.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        e.f().c();
        return (java.lang.String) e.g().E(d.f);
    }

    @Override
    public void realmSet$content(String value) {
        // Same two-step check on e.i() and e.d() as the titleGroup setter, here for column d.f.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.f);
        } else {
            e.g().a(d.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        e.f().c();
        // The column value is narrowed to int by the cast; a stored value outside int range would
        // wrap, e.g. 4294967297 becomes 1.
        return (int) e.g().y(d.g);
    }

    @Override
    public void realmSet$type(int value) {
        // Same branching as the string setters, but an int cannot be null, so there is a single C
        // call with no null branch.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
                row.f().C(d.g, row.I(), value, true);
            return;
        }
        e.f().c();
        // Written through l on the row, after the same c() call that reads use.
        e.g().l(d.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$activityType() {
        e.f().c();
        // Same int narrowing as realmGet$type, for column d.h.
        return (int) e.g().y(d.h);
    }

    @Override
    public void realmSet$activityType(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
                row.f().C(d.h, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.h, value);
    }

    // Builds the schema this proxy expects for the ActivityPlanByGroup table
    public static OsObjectSchemaInfo h() {
        // The 4 matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityPlanByGroup", 4, 0);
        builder.b("titleGroup", RealmFieldType.STRING, false, false, false);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        // The integer columns pass true as the final flag, where the string columns pass false;
        // their setters likewise have no null path.
        builder.b("type", RealmFieldType.INTEGER, false, false, true);
        builder.b("activityType", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Builds a fresh a_2 each call, resolving the keys against the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns the object itself when it already belongs to this realm, otherwise a managed copy
    public static ActivityPlanByGroup d(Realm realm, a_2 columnInfo, ActivityPlanByGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and already has a realm is not copied: if that realm's e
        // differs from this realm's, the call throws IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this realm, so it is returned
            // unchanged; a different path falls through to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The cache maps source objects to copies already made during this run, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityPlanByGroup) cachedRealmObject;
        }

        // update is passed along, but c never reads it for this type.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an unmanaged object into the realm
    public static ActivityPlanByGroup c(Realm realm, a_2 columnInfo, ActivityPlanByGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup so a direct call to c still returns an existing copy instead of
        // adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityPlanByGroup) cachedRealmObject;
        }

        final Table table = realm.Z0(ActivityPlanByGroup.class);
        // Values are only collected by the builder here; the row does not exist until C0 runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
            builder.q0(columnInfo.e, newObject.realmGet$titleGroup());
            builder.q0(columnInfo.f, newObject.realmGet$content());
            builder.K(columnInfo.g, newObject.realmGet$type());
            builder.K(columnInfo.h, newObject.realmGet$activityType());

        // Create the underlying object and cache it
        Row row = builder.C0();
        w5_2 realmObjectCopy = k(realm, row);
        // Keyed by the source object, so later references to it during the same run resolve to
        // this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Creates a proxy bound to the given row
    public static w5_2 k(BaseRealm realm, Row row) {
        // The context is loaded with the realm, row and column info before the proxy is built and
        // objectContext.a() runs after it, so new w5_2() happens while the context holds this row
        // for b() to read.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(ActivityPlanByGroup.class), false, Collections.emptyList());
        w5_2 proxy = new w5_2();
        objectContext.a();
        return proxy;
    }

    // Inserts the object without creating a proxy and returns its row key
    public static long j(Realm realm, ActivityPlanByGroup object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not inserted again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(ActivityPlanByGroup.class);
        // Raw table pointer used by the static native setters below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(ActivityPlanByGroup.class);
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to its new row key before any column is written.
        cache.put(object, rowIndex);
        String realmGet$titleGroup = object.realmGet$titleGroup();
        // Each string column gets either nativeSetString or nativeSetNull, so a null source value
        // is written explicitly as null.
        if (realmGet$titleGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$titleGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // The int getters' results go straight to nativeSetLong; no null case exists for these
        // columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$activityType(), false);
        return rowIndex;
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth
    public static ActivityPlanByGroup g(ActivityPlanByGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, nothing is copied and null is returned.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ActivityPlanByGroup unmanagedObject;
            // First visit: a fresh object is cached together with the depth it was reached at.
            if (cachedObject == null) {
                unmanagedObject = new ActivityPlanByGroup();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is returned as is; e.g. one
                // cached at depth 1 is reused when met again at depth 2, while meeting it at depth
                // 0 refills the same object and lowers its stored depth to 0.
                if (currentDepth >= cachedObject.a) {
                    return (ActivityPlanByGroup) cachedObject.b;
                }
                unmanagedObject = (ActivityPlanByGroup) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // All four fields are plain values, so the depth only affects cache reuse here.
            unmanagedObject.realmSet$titleGroup(realmObject.realmGet$titleGroup());
            unmanagedObject.realmSet$content(realmObject.realmGet$content());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$activityType(realmObject.realmGet$activityType());
            return unmanagedObject;
        }
        return null;
    }


    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid returns a fixed marker without reading any
        // column.
        if (!RealmObject.isValid(w5_2.this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityPlanByGroup = proxy[");
        stringBuilder.append("{titleGroup:");
        // Null strings print as the text null, giving e.g. ActivityPlanByGroup =
        // proxy[{titleGroup:A},{content:null},{type:1},{activityType:2}].
        stringBuilder.append(realmGet$titleGroup() != null ? realmGet$titleGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityType:");
        stringBuilder.append(realmGet$activityType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns e, which is null until b() has run.
        return e;
    }

    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();
        // Mixes realm path, table name and row key with multiplier 31; the long key is folded by
        // XORing its upper and lower 32 bits, so key 5 contributes 5. Proxies that equals accepts
        // share all three values and so hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a proxy never equals a plain unmanaged object.
        if (o == null || getClass() != o.getClass()) return false;

        w5_2 aActivityPlanByGroup = (w5_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aActivityPlanByGroup.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, both realms must agree on M() and on the version ID from h, so the
        // same row seen at two different versions is not equal.
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = e.g().f().p();
        String otherTableName = aActivityPlanByGroup.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys from I() must match.
        if (e.g().I() != aActivityPlanByGroup.e.g().I()) return false;

        return true;
    }

}
