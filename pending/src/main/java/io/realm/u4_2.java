/*
 * Backs the SubDiligence model with a Realm row. Each getter checks the owning Realm and reads one
 * column of the current row, and each setter writes that column, taking a separate path while the
 * object is still under construction. Static helpers build the table schema (h), create column
 * info (e), copy a managed object into a detached SubDiligence (g), copy a plain object into a
 * Realm (d, then c), insert a row directly (j) and wrap an existing row in a new proxy (k). Every
 * column access goes through the a_2 keys held in d. Proxies get their realm and row through the
 * thread-local BaseRealm.objectContext, which k fills before construction and clears afterwards.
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

import vn.com.cyretro.sisap.enties.news.SubDiligence;

// Managed proxy of SubDiligence whose fields are read from and written to a Realm row.
public class u4_2 extends SubDiligence implements RealmObjectProxy {
    
    /**
     * Built once by h() when the class initialises; i() hands out this same instance instead of
     * rebuilding the schema.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Column keys for this object's table; stays null until realm$injectObjectContext runs, and
     * every getter and setter indexes the row through it.
     */
    public u4_2.a_2 d;
    /**
     * Holds the realm, row, default-value flag and excluded fields; null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<SubDiligence> e;
    
    
    public u4_2() {
        // Assumes e is already set when this body runs, because the constructor dereferences it; e
        // has no initializer, so a value set earlier during construction is kept.
        e.setConstructionFinished();
    }
    
  
    @Override 
    public void realm$injectObjectContext() {
        // A repeat call returns here, so state that was injected once is never replaced.
        if (e != null) {
            return;
        }
        // Reads whatever the current thread last stored in the object context; k stores the realm
        // and row there just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context's column info to be an a_2; any other ColumnInfo type throws
        // ClassCastException.
        d = (u4_2.a_2) context.getColumnInfo();
        
        e = new ProxyState<SubDiligence>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        // This flag later decides whether setters called during construction write anything.
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
        
    }

    @Override 
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    public int realmGet$editMode() {
        
        // checkIfValid runs before the row is touched, so a read on an unusable Realm fails here
        // rather than inside the row.
        e.getRealm$realm().checkIfValid();
        
        // The stored long is narrowed to int; a value outside int range keeps only its low 32
        // bits, so 4294967297 reads back as 1.
        return (int)e.getRow$realm().getLong(d.e);
    }

    @Override
    public String realmGet$AbsenceDate() {
        
        e.getRealm$realm().checkIfValid();
        
        // May return null, because h() registers the string columns as not required.
        return e.getRow$realm().getString(d.f);
    }

    @Override
    public String realmGet$TypeName() {
        
        e.getRealm$realm().checkIfValid();
        
        return e.getRow$realm().getString(d.g);
    }

    @Override
    public int realmGet$CommentType() {
        
        e.getRealm$realm().checkIfValid();
        
        return (int)e.getRow$realm().getLong(d.h);
    }

    @Override
    public String realmGet$CommentTypeName() {
        
        e.getRealm$realm().checkIfValid();
        
        return e.getRow$realm().getString(d.i);
    }

    @Override
    public String realmGet$WeekDay() {
        
        e.getRealm$realm().checkIfValid();
        
        return e.getRow$realm().getString(d.j);
    }

    @Override
    public int realmGet$Semester() {
        
        e.getRealm$realm().checkIfValid();
        
        return (int)e.getRow$realm().getLong(d.k);
    }

    @Override
    public void realmSet$editMode(int value) {
        
        // During construction the value is written only if the context allowed default values;
        // otherwise the call is dropped and the column keeps what the row already holds.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            // Writes through the table with a trailing true, whereas the normal path below writes
            // through the Row directly.
            row.getTable().setLong(d.e, row.getObjectKey(), value, true);
        } else {
            e.getRealm$realm().checkIfValid();
            
            e.getRow$realm().setLong(d.e, value);
        }
    }

    @Override
    public void realmSet$AbsenceDate(String value) {
        
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            // Null values go through setNull, so setString is only ever given a non-null string.
            if (value == null) {
                row.getTable().setNull(d.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(d.f, row.getObjectKey(), value, true);
        } else {
            e.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing the column needs its own call; the method returns so setString is not
                // reached with null.
                e.getRow$realm().setNull(d.f);
                return;
            }
            e.getRow$realm().setString(d.f, value);
        }
    }

    @Override
    public void realmSet$TypeName(String value) {
        
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(d.g, row.getObjectKey(), value, true);
        } else {
            e.getRealm$realm().checkIfValid();
            if (value == null) {
                e.getRow$realm().setNull(d.g);
                return;
            }
            e.getRow$realm().setString(d.g, value);
        }
    }

    @Override
    public void realmSet$CommentType(int value) {
        
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            row.getTable().setLong(d.h, row.getObjectKey(), value, true);
        } else {
            e.getRealm$realm().checkIfValid();
            
            e.getRow$realm().setLong(d.h, value);
        }
    }

    @Override
    public void realmSet$CommentTypeName(String value) {
        
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(d.i, row.getObjectKey(), value, true);
        } else {
            e.getRealm$realm().checkIfValid();
            if (value == null) {
                e.getRow$realm().setNull(d.i);
                return;
            }
            e.getRow$realm().setString(d.i, value);
        }
    }

    @Override
    public void realmSet$WeekDay(String value) {
        
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(d.j, row.getObjectKey(), value, true);
        } else {
            e.getRealm$realm().checkIfValid();
            if (value == null) {
                e.getRow$realm().setNull(d.j);
                return;
            }
            e.getRow$realm().setString(d.j, value);
        }
    }

    @Override
    public void realmSet$Semester(int value) {
        
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            row.getTable().setLong(d.k, row.getObjectKey(), value, true);
        } else {
            e.getRealm$realm().checkIfValid();
            
            e.getRow$realm().setLong(d.k, value);
        }
    }

    // Arguments after the type: primary key, indexed, required.
    public static OsObjectSchemaInfo h() {
        // Sized for seven persisted properties and no computed ones, which matches the seven calls
        // below and super(7) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubDiligence", 7, 0);
        // The three INTEGER columns are marked required, and the four STRING columns are not,
        // which is why only the string setters handle null.
        builder.addPersistedProperty("editMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("AbsenceDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("TypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CommentType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CommentTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("WeekDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Semester", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Builds fresh column info on each call, with keys looked up from the given schema.
     */
    public static u4_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new u4_2.a_2(schemaInfo);
    }

    /**
     * Depth-limited detach. For example, with maxDepth 2 a call at depth 3 returns null. An object
     * first met at depth 2 is cached with minDepth 2; met again at depth 1, the same copy is
     * refilled and minDepth drops to 1; met later at depth 3 (at least 1), the cached copy is
     * returned unchanged.
     */
    public static SubDiligence g(SubDiligence realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubDiligence unmanagedObject;
        if (cachedObject != null) {
            if(currentDepth >= cachedObject.minDepth) {
                return (SubDiligence) cachedObject.object;
            }
            unmanagedObject = (SubDiligence) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SubDiligence();
            // The new copy goes into the cache before its fields are filled, so a repeat lookup
            // for the same source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Values are read through the source's getters, so a managed source checks its realm on
        // every field.
        unmanagedObject.realmSet$editMode(realmObject.realmGet$editMode());
        unmanagedObject.realmSet$AbsenceDate(realmObject.realmGet$AbsenceDate());
        unmanagedObject.realmSet$TypeName(realmObject.realmGet$TypeName());
        unmanagedObject.realmSet$CommentType(realmObject.realmGet$CommentType());
        unmanagedObject.realmSet$CommentTypeName(realmObject.realmGet$CommentTypeName());
        unmanagedObject.realmSet$WeekDay(realmObject.realmGet$WeekDay());
        unmanagedObject.realmSet$Semester(realmObject.realmGet$Semester());
        return unmanagedObject;
    }

    public static SubDiligence d(Realm realm, u4_2.a_2 columnInfo, SubDiligence object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm open on another thread is rejected before any row
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged. A
                // different path on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache keeps one managed copy per source object for the whole operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubDiligence) cachedRealmObject;
        }
        
        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static SubDiligence c(Realm realm, u4_2.a_2 columnInfo, SubDiligence newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again, so a call that bypasses d still avoids a second copy of the same
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubDiligence) cachedRealmObject;
        }
        Table table = realm.getTable(SubDiligence.class);
        // Collects all seven values first; createNewObject then creates the row from them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        
        builder.addInteger(columnInfo.e, newObject.realmGet$editMode());
        builder.addString(columnInfo.f, newObject.realmGet$AbsenceDate());
        builder.addString(columnInfo.g, newObject.realmGet$TypeName());
        builder.addInteger(columnInfo.h, newObject.realmGet$CommentType());
        builder.addString(columnInfo.i, newObject.realmGet$CommentTypeName());
        builder.addString(columnInfo.j, newObject.realmGet$WeekDay());
        builder.addInteger(columnInfo.k, newObject.realmGet$Semester());

        Row row = builder.createNewObject();
        // Wraps the new row in a proxy, then caches it under the source object so later references
        // resolve to this copy.
        u4_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long j(Realm realm, SubDiligence object, Map<RealmModel,Long> cache) {
        // An object already managed (not frozen) by a Realm at this path just yields its existing
        // key. Unlike d, no thread check is made here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SubDiligence.class);
        long tableNativePtr = table.getNativePtr();
        u4_2.a_2 columnInfo = (u4_2.a_2) realm.getSchema().getColumnInfo(SubDiligence.class);
        // The row is created empty, and its key is cached before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each write passes false as the last argument, unlike the construction path of the
        // setters, which passes true.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$editMode(), false);
        String realmGet$AbsenceDate = object.realmGet$AbsenceDate();
        if (realmGet$AbsenceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$AbsenceDate, false);
        } else {
            // A null string becomes an explicit null in the column rather than being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$TypeName = object.realmGet$TypeName();
        if (realmGet$TypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$TypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$CommentType(), false);
        String realmGet$CommentTypeName = object.realmGet$CommentTypeName();
        if (realmGet$CommentTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CommentTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$WeekDay = object.realmGet$WeekDay();
        if (realmGet$WeekDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$WeekDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$Semester(), false);
        // The returned value is the key that OsObject.createRow gave the new row, which is also
        // what the cache holds.
        return rowIndex;
    }

    public static u4_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Acceptance of default values is switched off and no fields are excluded, so any setter
        // reached while this proxy is under construction returns without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubDiligence.class), false, Collections.<String> emptyList());
        u4_2 obj = new u4_2();
        // Cleared right after construction, so the next proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();

        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly this proxy class can compare equal; a plain SubDiligence never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        
        u4_2 aSubDiligence = (u4_2)o;

        BaseRealm realm = e.getRealm$realm();
        BaseRealm otherRealm = aSubDiligence.e.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The M() results of both realms are compared as they are.
        if (realm.M() != otherRealm.M()) return false;
        // Rows read at different versions of the same Realm are unequal even when they share a
        // table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aSubDiligence.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality finally rests on the object key inside the same table.
        if (e.getRow$realm().getObjectKey() != aSubDiligence.e.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses path, table name and object key, all of which equals also requires to match, so
        // equal proxies hash alike.
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 2^32+3 XOR its high word 1 gives 2^32+2, which
        // truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like SubDiligence =
        // proxy[{editMode:1},{AbsenceDate:null},...,{Semester:2}], and null strings appear as the
        // text null.
        StringBuilder stringBuilder = new StringBuilder("SubDiligence = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("editMode:");
        stringBuilder.append(realmGet$editMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AbsenceDate:");
        stringBuilder.append(realmGet$AbsenceDate() != null ? realmGet$AbsenceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeName:");
        stringBuilder.append(realmGet$TypeName() != null ? realmGet$TypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentType:");
        stringBuilder.append(realmGet$CommentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentTypeName:");
        stringBuilder.append(realmGet$CommentTypeName() != null ? realmGet$CommentTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WeekDay:");
        stringBuilder.append(realmGet$WeekDay() != null ? realmGet$WeekDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Semester:");
        stringBuilder.append(realmGet$Semester());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column keys of the SubDiligence table, one per persisted field.
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly seven columns; a new persisted field needs a matching
            // count here, in h() and in copy.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubDiligence");
            // The same name serves as both the Java field name and the column name, and the
            // returned key comes from the given schema.
            this.e = addColumnDetails("editMode", "editMode", objectSchemaInfo);
            this.f = addColumnDetails("AbsenceDate", "AbsenceDate", objectSchemaInfo);
            this.g = addColumnDetails("TypeName", "TypeName", objectSchemaInfo);
            this.h = addColumnDetails("CommentType", "CommentType", objectSchemaInfo);
            this.i = addColumnDetails("CommentTypeName", "CommentTypeName", objectSchemaInfo);
            this.j = addColumnDetails("WeekDay", "WeekDay", objectSchemaInfo);
            this.k = addColumnDetails("Semester", "Semester", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException.
            final u4_2.a_2 srcInfo = (u4_2.a_2) src;
            final u4_2.a_2 dstInfo = (u4_2.a_2) dst;
            // Copies all seven keys so dst indexes the same columns as src; any key left out would
            // keep dst's old value.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }
}
