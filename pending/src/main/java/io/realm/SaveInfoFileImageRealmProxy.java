/*
 * Exposes the stored SaveInfoFileImage model through a Realm proxy, so each getter and setter
 * reads or writes one column of a native table row instead of a Java field. The nested column info
 * maps each of the six persisted field names to a column key, and every accessor goes through it.
 * A proxy gets its Realm, row and column info from the thread's object context: newProxyInstance
 * fills that context, constructs the proxy and then clears it. The static helpers copy unmanaged
 * objects into a Realm, insert rows directly, or build detached unmanaged copies. Each helper uses
 * an identity cache so that one source object yields one result.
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
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.studentcheck.SaveInfoFileImage;

public class SaveInfoFileImageRealmProxy extends SaveInfoFileImage
    implements RealmObjectProxy {

    /**
     * Holds the column key for each persisted property; the keys are read from the live schema, so
     * accessors never hard-code positions.
     */
    public static final class SaveInfoFileImageColumnInfo extends ColumnInfo {
        public long IdIndex;
        public long nameImageIndex;
        public long LinkIndex;
        public long CreateDateIndex;
        public long isChooseIndex;
        public long isSentImageIndex;

        public SaveInfoFileImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below and the six
            // properties declared in createExpectedObjectSchemaInfo.
            super(6);
            // Looks up the table schema by the same class name that createExpectedObjectSchemaInfo
            // declares; if the two names differ, the lookup cannot find the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SaveInfoFileImage");
            // Each call pairs the Java field name with the stored column name (here the two are
            // identical) and returns the key that the matching accessor passes to Row and Table
            // calls.
            this.IdIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.nameImageIndex = addColumnDetails("nameImage", "nameImage", objectSchemaInfo);
            this.LinkIndex = addColumnDetails("Link", "Link", objectSchemaInfo);
            this.CreateDateIndex = addColumnDetails("CreateDate", "CreateDate", objectSchemaInfo);
            this.isChooseIndex = addColumnDetails("isChoose", "isChoose", objectSchemaInfo);
            this.isSentImageIndex = addColumnDetails("isSentImage", "isSentImage", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SaveInfoFileImageColumnInfo src = (SaveInfoFileImageColumnInfo) rawSrc;
            final SaveInfoFileImageColumnInfo dst = (SaveInfoFileImageColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.nameImageIndex = src.nameImageIndex;
            dst.LinkIndex = src.LinkIndex;
            dst.CreateDateIndex = src.CreateDateIndex;
            dst.isChooseIndex = src.isChooseIndex;
            dst.isSentImageIndex = src.isSentImageIndex;
        }
    }

    /**
     * Built once when the class initializes and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it without a null check.
     */
    public SaveInfoFileImageColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the construction flag and the default-value and
     * excluded-field settings that the accessors consult.
     */
    public ProxyState<SaveInfoFileImage> proxyState;

    public SaveInfoFileImageRealmProxy() {
        // Ends the construction phase. Setters called before this line take the construction
        // branch, where they may be ignored; setters called after it write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy; a second call keeps the state that is already
        // there.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance filled just before constructing
        // this object; the context must be set on the same thread before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SaveInfoFileImageColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SaveInfoFileImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$Id() {
        // Confirms the Realm instance can still be used before the row is read, so a read through
        // an unusable instance throws instead of touching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        // During construction, writes go to the table with the default-value flag set, and only
        // when the context accepts default values. newProxyInstance passes false, so writes made
        // while it is constructing the proxy leave the stored row as it is.
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.IdIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, a write validates the Realm first, then stores either null or
            // the string in the row's Id column.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.IdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.IdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$nameImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameImageIndex);
    }

    @Override
    public void realmSet$nameImage(String value) {
        // The same construction-time rule as for Id applies: with default values refused, the
        // write is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameImageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameImageIndex, row.getObjectKey(), value, true);
            }
        } else {
            // The column is nullable (its required flag is false in the schema), so null is stored
            // explicitly rather than being rejected.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameImageIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameImageIndex, value);
            }
        }
    }

    @Override
    public String realmGet$Link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LinkIndex);
    }

    @Override
    public void realmSet$Link(String value) {
        // Construction-time writes are ignored unless the context accepts default values; accepted
        // ones are marked as defaults on the table.
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.LinkIndex, row.getObjectKey(), value, true);
            }
        } else {
            // The Realm is validated on every call, not once per proxy, because the instance may
            // be closed between calls.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.LinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.LinkIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$CreateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The row hands back a date value with no null of its own, so the null marker is tested
        // first and reported as a Java null.
        if (proxyState.getRow$realm().isNull(columnInfo.CreateDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.CreateDateIndex);
    }

    @Override
    public void realmSet$CreateDate(Date value) {
        // Follows the same two-phase rule as the string setters, with date writes in place of
        // string writes.
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CreateDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.CreateDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null Date clears the column; any other Date replaces the stored timestamp.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CreateDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.CreateDateIndex, value);
            }
        }
    }

    @Override
    public Boolean realmGet$isChoose() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean is boxed so that a stored null can be returned; the null test must come before
        // getBoolean, which yields only true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.isChooseIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isChooseIndex);
    }

    @Override
    public void realmSet$isChoose(Boolean value) {
        // Construction-time writes are dropped unless default values are accepted; a null Boolean
        // stores the column's null marker.
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isChooseIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isChooseIndex, row.getObjectKey(), value, true);
            }
        } else {
            // A null value becomes a stored null rather than false, so readers can tell "unset"
            // apart from false.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isChooseIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isChooseIndex, value);
            }
        }
    }

    @Override
    public Boolean realmGet$isSentImage() {
        proxyState.getRealm$realm().checkIfValid();
        // The same null-first read as isChoose: a stored null is returned as null, otherwise the
        // boxed boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isSentImageIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isSentImageIndex);
    }

    @Override
    public void realmSet$isSentImage(Boolean value) {
        // The same two-phase write as isChoose, applied to the isSentImage column.
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSentImageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSentImageIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isSentImageIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isSentImageIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers reach the Realm and row behind any proxy passed in as the model
        // type.
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, six persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SaveInfoFileImage", 6, 0);
        // The three flags are primary key, indexed and required, all false: there is no primary
        // key, no index, and every property accepts null.
        builder.addPersistedProperty("Id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CreateDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isChoose", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isSentImage", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SaveInfoFileImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh column info from the live schema; the keys it reads follow the table as
        // it exists in that schema.
        return new SaveInfoFileImageColumnInfo(schemaInfo);
    }

    // Wraps an existing row in a new proxy through the thread's object context.
    public static SaveInfoFileImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Setting the context, constructing and then clearing must happen in that order on one
        // thread: the constructor takes its state from this context, and clearing keeps a later
        // construction from picking up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here refuses default values, so no write made during construction changes the
        // existing row; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SaveInfoFileImage.class), false, Collections.<String>emptyList());
        SaveInfoFileImageRealmProxy obj = new SaveInfoFileImageRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SaveInfoFileImage copyOrUpdate(Realm realm, SaveInfoFileImageColumnInfo columnInfo, SaveInfoFileImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a Realm on another thread is rejected; one from a Realm with the same
        // path is already managed there and is returned unchanged. Frozen objects skip this check
        // and are copied.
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in the same operation returns its earlier copy, so one object
        // referenced twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SaveInfoFileImage) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SaveInfoFileImage copy(Realm realm, SaveInfoFileImageColumnInfo columnInfo, SaveInfoFileImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SaveInfoFileImage) cachedRealmObject;
        }
        Table table = realm.getTable(SaveInfoFileImage.class);
        // All six values are gathered first, and createNewObject then writes them into one new
        // row, so the row never holds only some of the fields.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.IdIndex, newObject.realmGet$Id());
        builder.addString(columnInfo.nameImageIndex, newObject.realmGet$nameImage());
        builder.addString(columnInfo.LinkIndex, newObject.realmGet$Link());
        builder.addDate(columnInfo.CreateDateIndex, newObject.realmGet$CreateDate());
        builder.addBoolean(columnInfo.isChooseIndex, newObject.realmGet$isChoose());
        builder.addBoolean(columnInfo.isSentImageIndex, newObject.realmGet$isSentImage());
        SaveInfoFileImageRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached under the source object so that later references reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Writes the object straight into a new table row and returns the row's key.
    public static long insert(Realm realm, SaveInfoFileImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm with the same path is not inserted again; its
            // existing row key is returned instead.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SaveInfoFileImage.class);
        long tableNativePtr = table.getNativePtr();
        SaveInfoFileImageColumnInfo columnInfo = (SaveInfoFileImageColumnInfo) realm.getSchema().getColumnInfo(SaveInfoFileImage.class);
        // The row is created empty and its key is cached before any field is written; each field
        // is then set on its own.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String IdValue = object.realmGet$Id();
        if (IdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IdIndex, objKey, IdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IdIndex, objKey, false);
        }
        String nameImageValue = object.realmGet$nameImage();
        if (nameImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameImageIndex, objKey, nameImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameImageIndex, objKey, false);
        }
        String LinkValue = object.realmGet$Link();
        if (LinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LinkIndex, objKey, LinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LinkIndex, objKey, false);
        }
        Date CreateDateValue = object.realmGet$CreateDate();
        if (CreateDateValue != null) {
            // Dates are stored as epoch milliseconds: a Date whose getTime() is 1000 is written as
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.CreateDateIndex, objKey, CreateDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CreateDateIndex, objKey, false);
        }
        Boolean isChooseValue = object.realmGet$isChoose();
        if (isChooseValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseIndex, objKey, isChooseValue, false);
        } else {
            // A null Boolean is written as a stored null rather than as false; the final false
            // marks the write as not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.isChooseIndex, objKey, false);
        }
        Boolean isSentImageValue = object.realmGet$isSentImage();
        if (isSentImageValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentImageIndex, objKey, isSentImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSentImageIndex, objKey, false);
        }
        // Returns the new row's key, which is also the value left in the cache for this object.
        return objKey;
    }

    public static SaveInfoFileImage createDetachedCopy(SaveInfoFileImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth starts at the caller's level and stops past maxDepth: with maxDepth 0, a call at
        // depth 0 copies and a call at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SaveInfoFileImage unmanagedObject;
        if (cachedObject == null) {

            // The new unmanaged object is cached before its fields are filled, so repeated lookups
            // of the same source find this object.
            unmanagedObject = new SaveInfoFileImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. For example, if
            // the copy was cached at depth 2 and this call is at depth 3, it is returned
            // unchanged; a call at depth 1 refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SaveInfoFileImage) cachedObject.object;
            }
            unmanagedObject = (SaveInfoFileImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through the managed getter and stored through the unmanaged object's
        // setter, so the copy holds plain values with no link to the row.
        unmanagedObject.realmSet$Id(realmObject.realmGet$Id());
        unmanagedObject.realmSet$nameImage(realmObject.realmGet$nameImage());
        unmanagedObject.realmSet$Link(realmObject.realmGet$Link());
        unmanagedObject.realmSet$CreateDate(realmObject.realmGet$CreateDate());
        unmanagedObject.realmSet$isChoose(realmObject.realmGet$isChoose());
        unmanagedObject.realmSet$isSentImage(realmObject.realmGet$isSentImage());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose row is deleted or whose Realm is closed prints a fixed marker instead of
        // reading columns, since reading would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces output such as SaveInfoFileImage = proxy[{Id:a},{nameImage:null},...] with all
        // six fields in schema order; a null value prints as the word null.
        StringBuilder stringBuilder = new StringBuilder("SaveInfoFileImage = proxy[");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameImage:");
        stringBuilder.append(realmGet$nameImage() != null ? realmGet$nameImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Link:");
        stringBuilder.append(realmGet$Link() != null ? realmGet$Link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreateDate:");
        stringBuilder.append(realmGet$CreateDate() != null ? realmGet$CreateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChoose:");
        stringBuilder.append(realmGet$isChoose() != null ? realmGet$isChoose() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSentImage:");
        stringBuilder.append(realmGet$isSentImage() != null ? realmGet$isSentImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the row key, not from field
        // values, so it stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR with its upper half: key 5 gives 5 ^ 0 = 5,
        // so the result is 31 times the previous result plus 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged SaveInfoFileImage
        // with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        SaveInfoFileImageRealmProxy aSaveInfoFileImage = (SaveInfoFileImageRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSaveInfoFileImage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they refer to the same Realm path, have the same frozen
        // state and read the same version. Two frozen snapshots of one row at different versions
        // are therefore unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSaveInfoFileImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already matched, the row key decides equality, matching the three
        // inputs that hashCode uses.
        return proxyState.getRow$realm().getObjectKey() == aSaveInfoFileImage.proxyState.getRow$realm().getObjectKey();
    }
}
