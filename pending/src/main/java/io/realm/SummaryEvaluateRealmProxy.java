/*
 * Binds the SummaryEvaluate model to a Realm table of five columns: an int type ID, a nullable
 * detail name, an int detail ID, an int summary-list ID and a completion flag.
 * SummaryEvaluateColumnInfo resolves the column keys from the schema once, and each accessor reads
 * or writes the proxy's row through those keys. Static helpers move data in and out: insert writes
 * raw rows, copyOrUpdate and copyToRealm build managed proxies, and createDetachedCopy builds
 * unmanaged copies. A proxy takes its realm, row and column info from the thread's object context,
 * which newProxyInstance fills just around the constructor call.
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

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;

public class SummaryEvaluateRealmProxy extends SummaryEvaluate
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the five SummaryEvaluate properties, looked up by name in the
     * "SummaryEvaluate" object schema; super(5) matches the five columns added below, so a new
     * property needs the count raised, a field here, a line in copy and one in
     * createExpectedObjectSchemaInfo.
     */
    public static final class SummaryEvaluateColumnInfo extends ColumnInfo {
        public long thAssessmentTypeIDIndex;
        public long thAssessmentTypeDetailNameIndex;
        public long thAssessmentTypeDetailIDIndex;
        public long thSummaryListIDIndex;
        public long isCompletedIndex;

        public SummaryEvaluateColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SummaryEvaluate");
            // Each call passes the same name twice, as the Java field name and as the stored
            // column name, and keeps the returned column key in the matching field.
            this.thAssessmentTypeIDIndex = addColumnDetails("THAssessmentTypeID", "THAssessmentTypeID", objectSchemaInfo);
            this.thAssessmentTypeDetailNameIndex = addColumnDetails("THAssessmentTypeDetailName", "THAssessmentTypeDetailName", objectSchemaInfo);
            this.thAssessmentTypeDetailIDIndex = addColumnDetails("THAssessmentTypeDetailID", "THAssessmentTypeDetailID", objectSchemaInfo);
            this.thSummaryListIDIndex = addColumnDetails("THSummaryListID", "THSummaryListID", objectSchemaInfo);
            this.isCompletedIndex = addColumnDetails("IsCompleted", "IsCompleted", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src; both arguments must be
         * SummaryEvaluateColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SummaryEvaluateColumnInfo src = (SummaryEvaluateColumnInfo) rawSrc;
            final SummaryEvaluateColumnInfo dst = (SummaryEvaluateColumnInfo) rawDst;
            dst.thAssessmentTypeIDIndex = src.thAssessmentTypeIDIndex;
            dst.thAssessmentTypeDetailNameIndex = src.thAssessmentTypeDetailNameIndex;
            dst.thAssessmentTypeDetailIDIndex = src.thAssessmentTypeDetailIDIndex;
            dst.thSummaryListIDIndex = src.thSummaryListIDIndex;
            dst.isCompletedIndex = src.isCompletedIndex;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context when the proxy is
     * injected.
     */
    public SummaryEvaluateColumnInfo columnInfo;
    /**
     * Realm, row and construction state for this proxy; null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<SummaryEvaluate> proxyState;

    /**
     * Depends on proxyState having been set by realm$injectObjectContext before this body runs.
     * Marking construction finished switches the setters from default-value handling to normal row
     * writes.
     */
    public SummaryEvaluateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: a second call sees proxyState set and returns, so the
        // context below is read only the first time.
        if (proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields from the
        // thread-local context, which newProxyInstance sets before constructing and clears right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SummaryEvaluateColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SummaryEvaluate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$THAssessmentTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.thAssessmentTypeIDIndex);
    }

    @Override
    public void realmSet$THAssessmentTypeID(int value) {
        // While the object is still under construction, writes are dropped unless the context
        // accepted default values; newProxyInstance passes false, so proxies made there skip them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with a trailing true, marking the value as a default,
            // instead of through the row.
            row.getTable().setLong(columnInfo.thAssessmentTypeIDIndex, row.getObjectKey(), value, true);
        } else {
            // Once construction is done, every write first checks that the realm is still valid.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.thAssessmentTypeIDIndex, value);
        }
    }

    @Override
    public String realmGet$THAssessmentTypeDetailName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thAssessmentTypeDetailNameIndex);
    }

    @Override
    public void realmSet$THAssessmentTypeDetailName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The detail name is the only nullable column, so null is written as an explicit null
            // cell in both the construction and normal paths.
            if (value == null) {
                row.getTable().setNull(columnInfo.thAssessmentTypeDetailNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thAssessmentTypeDetailNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thAssessmentTypeDetailNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.thAssessmentTypeDetailNameIndex, value);
            }
        }
    }

    @Override
    public int realmGet$THAssessmentTypeDetailID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thAssessmentTypeDetailIDIndex);
    }

    @Override
    public void realmSet$THAssessmentTypeDetailID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thAssessmentTypeDetailIDIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.thAssessmentTypeDetailIDIndex, value);
        }
    }

    @Override
    public int realmGet$THSummaryListID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thSummaryListIDIndex);
    }

    @Override
    public void realmSet$THSummaryListID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thSummaryListIDIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.thSummaryListIDIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompletedIndex);
    }

    @Override
    public void realmSet$IsCompleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCompletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCompletedIndex, value);
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so all
     * callers share this one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and no computed ones. The flags after each type mark
        // it as neither primary key nor indexed, and the last flag makes the three ints and the
        // boolean required while leaving the string nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SummaryEvaluate", 5, 0);
        builder.addPersistedProperty("THAssessmentTypeID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("THAssessmentTypeDetailName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("THAssessmentTypeDetailID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("THSummaryListID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("IsCompleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh SummaryEvaluateColumnInfo on each call, resolving keys against the given
     * schema.
     */
    public static SummaryEvaluateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SummaryEvaluateColumnInfo(schemaInfo);
    }

    public static long insert(Realm realm, SummaryEvaluate object, Map<RealmModel, Long> cache) {
        // An object already managed by an unfrozen realm at the same path is not copied again; its
        // existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SummaryEvaluate.class);
        long tableNativePtr = table.getNativePtr();
        SummaryEvaluateColumnInfo columnInfo = (SummaryEvaluateColumnInfo) realm.getSchema().getColumnInfo(SummaryEvaluate.class);
        long objKey = OsObject.createRow(table);
        // The new key goes into cache before any field is written, letting callers map the source
        // object to its row.
        cache.put(object, objKey);
        // The trailing false on each native setter marks the value as explicitly set rather than
        // as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.thAssessmentTypeIDIndex, objKey, object.realmGet$THAssessmentTypeID(), false);
        String realmGet$THAssessmentTypeDetailName = object.realmGet$THAssessmentTypeDetailName();
        if (realmGet$THAssessmentTypeDetailName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thAssessmentTypeDetailNameIndex, objKey, realmGet$THAssessmentTypeDetailName, false);
        } else {
            // A null detail name becomes an explicit null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.thAssessmentTypeDetailNameIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.thAssessmentTypeDetailIDIndex, objKey, object.realmGet$THAssessmentTypeDetailID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thSummaryListIDIndex, objKey, object.realmGet$THSummaryListID(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, objKey, object.realmGet$IsCompleted(), false);
        return objKey;
    }

    public static SummaryEvaluate createDetachedCopy(SummaryEvaluate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null input or once the depth passes maxDepth; with maxDepth 0 only
        // the top object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and to the shallowest depth at which it
        // was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SummaryEvaluate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SummaryEvaluate();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as it is. If the object is
            // now reached at a shallower depth, for example first at 3 and now at 1, the same copy
            // is kept, minDepth drops to 1 and the fields below are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (SummaryEvaluate) cachedObject.object;
            }
            unmanagedObject = (SummaryEvaluate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of THAssessmentTypeID
        unmanagedObject.realmSet$THAssessmentTypeID(realmObject.realmGet$THAssessmentTypeID());
        // Deep copy of THAssessmentTypeDetailName
        unmanagedObject.realmSet$THAssessmentTypeDetailName(realmObject.realmGet$THAssessmentTypeDetailName());
        // Deep copy of THAssessmentTypeDetailID
        unmanagedObject.realmSet$THAssessmentTypeDetailID(realmObject.realmGet$THAssessmentTypeDetailID());
        // Deep copy of THSummaryListID
        unmanagedObject.realmSet$THSummaryListID(realmObject.realmGet$THSummaryListID());
        // Deep copy of IsCompleted
        unmanagedObject.realmSet$IsCompleted(realmObject.realmGet$IsCompleted());
        return unmanagedObject;
    }

    public static SummaryEvaluate copyToRealm(Realm realm, SummaryEvaluateColumnInfo columnInfo, SummaryEvaluate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its existing managed copy, so
        // one source maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SummaryEvaluate) cachedRealmObject;
        }

        Table table = realm.getTable(SummaryEvaluate.class);
        // The builder gathers every column value and creates the row in a single step with
        // createNewObject; flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.thAssessmentTypeIDIndex, newObject.realmGet$THAssessmentTypeID());
        builder.addString(columnInfo.thAssessmentTypeDetailNameIndex, newObject.realmGet$THAssessmentTypeDetailName());
        builder.addInteger(columnInfo.thAssessmentTypeDetailIDIndex, newObject.realmGet$THAssessmentTypeDetailID());
        builder.addInteger(columnInfo.thSummaryListIDIndex, newObject.realmGet$THSummaryListID());
        builder.addBoolean(columnInfo.isCompletedIndex, newObject.realmGet$IsCompleted());

        // Create the underlying object and cache it
        SummaryEvaluateRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that later references to the same source reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Managed, unfrozen sources are checked first: one from another thread's realm throws
     * IllegalArgumentException, and one already in a realm at the same path is returned unchanged.
     * Any other source is looked up in the cache, and copyToRealm creates a new row only when that
     * misses.
     */
    public static SummaryEvaluate copyOrUpdate(Realm realm, SummaryEvaluateColumnInfo columnInfo, SummaryEvaluate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a cross-thread object throws even when the
            // two paths match.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SummaryEvaluate) cachedRealmObject;
        }

        return copyToRealm(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the thread's object context with the realm, row and column info only for the
     * constructor call, then clears it so the next proxy cannot pick up stale values.
     */
    public static SummaryEvaluateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false is the default-value flag, and the empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SummaryEvaluate.class), false, Collections.<String>emptyList());
        SummaryEvaluateRealmProxy obj = new SummaryEvaluateRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext, which stays null before injection.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so a plain SummaryEvaluate never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SummaryEvaluateRealmProxy aSummaryEvaluate = (SummaryEvaluateRealmProxy)o;

        // Two proxies are equal only when both realms have the same path, the same frozen state
        // and the same version, and both rows have the same table name and object key.
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSummaryEvaluate.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSummaryEvaluate.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSummaryEvaluate.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key with the 17/31 scheme. Version and
        // frozen state are left out, so proxies that are equal still get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose realm is closed, prints as Invalid object without reading
        // its row. Otherwise the text reads like SummaryEvaluate =
        // proxy[{THAssessmentTypeID:1},{THAssessmentTypeDetailName:null},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SummaryEvaluate = proxy[");
        stringBuilder.append("{THAssessmentTypeID:");
        stringBuilder.append(realmGet$THAssessmentTypeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THAssessmentTypeDetailName:");
        stringBuilder.append(realmGet$THAssessmentTypeDetailName() != null ? realmGet$THAssessmentTypeDetailName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THAssessmentTypeDetailID:");
        stringBuilder.append(realmGet$THAssessmentTypeDetailID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THSummaryListID:");
        stringBuilder.append(realmGet$THSummaryListID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsCompleted:");
        stringBuilder.append(realmGet$IsCompleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
