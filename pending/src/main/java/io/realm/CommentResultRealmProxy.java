/*
 * Binds CommentResult objects to rows of a Realm table named CommentResult, which has five
 * columns. Column keys are looked up once into CommentResultColumnInfo. Each proxy takes its
 * realm, row and column info from the thread-local object context that newProxyInstance fills in,
 * and its getters and setters then read and write that row directly. The static helpers copy plain
 * objects into a realm, insert rows without creating proxies, and build unmanaged copies, each
 * keeping a cache keyed by source object. Equality and hashing depend on realm path, table name
 * and object key, not on field values.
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

import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;

public class CommentResultRealmProxy extends CommentResult
    implements RealmObjectProxy {

    /**
     * Maps each of the five CommentResult fields to the column key used for row access in this
     * schema.
     */
    public static final class CommentResultColumnInfo extends ColumnInfo {
        public long thAssessmentTypeDetailNameColumn;
        public long commentColumn;
        public long ratingColumn;
        public long thAssessmentTypeIDColumn;
        public long thAssessmentTypeDetailIDColumn;

        /**
         * super(5) sizes the info for five columns. Each addColumnDetails call takes the Java
         * field name and the internal column name, which are identical here, and returns the key
         * that the getters and setters then use.
         */
        public CommentResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentResult");
            this.thAssessmentTypeDetailNameColumn = addColumnDetails("THAssessmentTypeDetailName", "THAssessmentTypeDetailName", objectSchemaInfo);
            this.commentColumn = addColumnDetails("Comment", "Comment", objectSchemaInfo);
            this.ratingColumn = addColumnDetails("Rating", "Rating", objectSchemaInfo);
            this.thAssessmentTypeIDColumn = addColumnDetails("THAssessmentTypeID", "THAssessmentTypeID", objectSchemaInfo);
            this.thAssessmentTypeDetailIDColumn = addColumnDetails("THAssessmentTypeDetailID", "THAssessmentTypeDetailID", objectSchemaInfo);
        }

        /**
         * Copies all five column keys into another instance of the same class. Passing any other
         * ColumnInfo subtype fails the cast.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo newInfo) {
            final CommentResultColumnInfo src = (CommentResultColumnInfo) other;
            final CommentResultColumnInfo dst = (CommentResultColumnInfo) newInfo;
            dst.thAssessmentTypeDetailNameColumn = src.thAssessmentTypeDetailNameColumn;
            dst.commentColumn = src.commentColumn;
            dst.ratingColumn = src.ratingColumn;
            dst.thAssessmentTypeIDColumn = src.thAssessmentTypeIDColumn;
            dst.thAssessmentTypeDetailIDColumn = src.thAssessmentTypeDetailIDColumn;
        }
    }

    /**
     * Built once at class load from createSchemaInfo and handed out unchanged by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public CommentResultColumnInfo columnInfo;
    public ProxyState<CommentResult> proxyState;

    /**
     * The setters check isUnderConstruction, so after this call they write through the row and no
     * longer take the default-value path.
     */
    public CommentResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps the first context if this is called again. The values come from the
     * thread-local context that newProxyInstance sets just before construction.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentResultColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<CommentResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid throws when the realm can no longer be used, so reads never reach a stale row.
     */
    @Override
    public String realmGet$THAssessmentTypeDetailName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thAssessmentTypeDetailNameColumn);
    }

    /**
     * During construction, a write happens only when default values are accepted, and it goes
     * through the table with the default flag set to true. Otherwise the realm is validated and
     * the value is written to the row, with null stored as a null cell.
     */
    @Override
    public void realmSet$THAssessmentTypeDetailName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thAssessmentTypeDetailNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thAssessmentTypeDetailNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thAssessmentTypeDetailNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thAssessmentTypeDetailNameColumn, value);
        }
    }

    @Override
    public String realmGet$Comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColumn);
    }

    @Override
    public void realmSet$Comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColumn, value);
        }
    }

    /**
     * The column holds a 64-bit integer, and the getter narrows it to int.
     */
    @Override
    public int realmGet$Rating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingColumn);
    }

    /**
     * An int cannot be null, so unlike the String setters there is no null branch.
     */
    @Override
    public void realmSet$Rating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratingColumn, (long) value);
    }

    @Override
    public int realmGet$THAssessmentTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thAssessmentTypeIDColumn);
    }

    @Override
    public void realmSet$THAssessmentTypeID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thAssessmentTypeIDColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thAssessmentTypeIDColumn, (long) value);
    }

    @Override
    public int realmGet$THAssessmentTypeDetailID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thAssessmentTypeDetailIDColumn);
    }

    @Override
    public void realmSet$THAssessmentTypeDetailID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thAssessmentTypeDetailIDColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thAssessmentTypeDetailIDColumn, (long) value);
    }

    /**
     * The builder is declared with 5 persisted and 0 computed properties. The boolean flags are
     * primary key, indexed and required, in that order.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentResult", 5, 0);
        builder.addPersistedProperty("THAssessmentTypeDetailName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Comment", RealmFieldType.STRING, false, false, false);
        // Only the three int columns are marked required, so the two String columns accept null.
        builder.addPersistedProperty("Rating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("THAssessmentTypeID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("THAssessmentTypeDetailID", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static CommentResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentResultColumnInfo(schemaInfo);
    }

    /**
     * A live proxy from the same realm path is returned as is. A proxy from another thread throws.
     * Frozen objects and objects from other paths fall through to the cache lookup and copy.
     */
    public static CommentResult copyOrUpdate(Realm realm, CommentResultColumnInfo columnInfo, CommentResult object,
                                             boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm belongs to another thread is rejected before any data is
                // read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit returns the copy already made for this source object during the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentResult) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values from the source, builds one new row with them through OsObjectBuilder,
     * and wraps that row in a new proxy. The cache entry means a second encounter of the same
     * source returns this proxy and adds no further row.
     */
    public static CommentResult copy(Realm realm, CommentResultColumnInfo columnInfo, CommentResult newObject,
                                     boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentResult) cachedRealmObject;
        } else {
            Table table = realm.getTable(CommentResult.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.thAssessmentTypeDetailNameColumn, newObject.realmGet$THAssessmentTypeDetailName());
            builder.addString(columnInfo.commentColumn, newObject.realmGet$Comment());
            builder.addInteger(columnInfo.ratingColumn, newObject.realmGet$Rating());
            builder.addInteger(columnInfo.thAssessmentTypeIDColumn, newObject.realmGet$THAssessmentTypeID());
            builder.addInteger(columnInfo.thAssessmentTypeDetailIDColumn, newObject.realmGet$THAssessmentTypeDetailID());
            CommentResultRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Returns the existing object key when the object is already managed by a realm at the same
     * path. Otherwise it creates a new row and writes all five values with native setters, without
     * building a proxy.
     */
    public static long insertOrUpdate(Realm realm, CommentResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentResult.class);
        long tableNativePtr = table.getNativePtr();
        CommentResultColumnInfo columnInfo = (CommentResultColumnInfo) realm.getSchema().getColumnInfo(CommentResult.class);
        long rowIndex = OsObject.createRow(table);
        // The source is cached against the new row key before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$THAssessmentTypeDetailName = object.realmGet$THAssessmentTypeDetailName();
        if (realmGet$THAssessmentTypeDetailName != null) {
            // The final false is the default-value flag, so these writes count as ordinary writes.
            // A null String becomes a null cell.
            Table.nativeSetString(tableNativePtr, columnInfo.thAssessmentTypeDetailNameColumn, rowIndex, realmGet$THAssessmentTypeDetailName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thAssessmentTypeDetailNameColumn, rowIndex, false);
        }
        String realmGet$Comment = object.realmGet$Comment();
        if (realmGet$Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGet$Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingColumn, rowIndex, object.realmGet$Rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thAssessmentTypeIDColumn, rowIndex, object.realmGet$THAssessmentTypeID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thAssessmentTypeDetailIDColumn, rowIndex, object.realmGet$THAssessmentTypeDetailID(), false);
        return rowIndex;
    }

    /**
     * Returns null when currentDepth is greater than maxDepth or the source is null. For example,
     * with currentDepth 3 and maxDepth 2 the result is null. A cached copy is reused unless the
     * object is now reached at a shallower depth than before. In that case the same instance is
     * refilled and its minDepth is lowered.
     */
    public static CommentResult createDetachedCopy(CommentResult realmObject, int currentDepth,
                                                   int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentResult) cachedObject.object;
            }
            // Found earlier at a greater depth, for example 2, and now reached at 1. The cached
            // instance is refilled and minDepth becomes 1.
            unmanagedObject = (CommentResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$THAssessmentTypeDetailName(realmObject.realmGet$THAssessmentTypeDetailName());
        unmanagedObject.realmSet$Comment(realmObject.realmGet$Comment());
        unmanagedObject.realmSet$Rating(realmObject.realmGet$Rating());
        unmanagedObject.realmSet$THAssessmentTypeID(realmObject.realmGet$THAssessmentTypeID());
        unmanagedObject.realmSet$THAssessmentTypeDetailID(realmObject.realmGet$THAssessmentTypeDetailID());

        return unmanagedObject;
    }

    /**
     * Loads the thread-local context with the realm, the row, this class's column info, false for
     * accepting default values, and no excluded fields. The constructor then picks these up.
     */
    public static CommentResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentResult.class), false, Collections.<String>emptyList());
        CommentResultRealmProxy obj = new CommentResultRealmProxy();
        // Cleared right after construction so the next object built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Produces text such as CommentResult =
     * proxy[{THAssessmentTypeDetailName:null},{Comment:ok},{Rating:3},{THAssessmentTypeID:1},{THAssessmentTypeDetailID:2}],
     * or "Invalid object" when the object is not valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentResult = proxy[");
        stringBuilder.append("{THAssessmentTypeDetailName:");
        stringBuilder.append(realmGet$THAssessmentTypeDetailName() != null ? realmGet$THAssessmentTypeDetailName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(realmGet$Comment() != null ? realmGet$Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Rating:");
        stringBuilder.append(realmGet$Rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THAssessmentTypeID:");
        stringBuilder.append(realmGet$THAssessmentTypeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THAssessmentTypeDetailID:");
        stringBuilder.append(realmGet$THAssessmentTypeDetailID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines path, table name and object key with seed 17 and multiplier 31, matching the
     * identity that equals checks apart from frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5 ^ 0 = 5, while a key of 2^32 gives 0 ^ 1
        // = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, frozen state,
     * shared-realm version, table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommentResultRealmProxy aCommentResult = (CommentResultRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommentResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row are still unequal when their realms sit at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aCommentResult.proxyState.getRow$realm().getObjectKey();
    }
}
