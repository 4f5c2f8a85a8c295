/*
 * Binds a CommentByDate model to one row of the CommentByDate table in a Realm database, with
 * getters and setters that read and write that row through column keys held in
 * CommentByDateColumnInfo. Static helpers copy, update, insert or detach objects. A proxy gets its
 * realm, row and column info from the per-thread object context, so createFromRow and copyOrUpdate
 * fill that context just before calling the constructor and clear it afterwards. PostedDate is the
 * primary key: copyOrUpdate and insert find existing rows by it, and its setter refuses changes
 * once construction is finished. Equality and hashing go by realm path, table name and object key,
 * not by field values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import vn.com.cyretro.sisap.enties.news.CommentByDate;

public class CommentByDateProxy extends CommentByDate
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public CommentByDateProxy.CommentByDateColumnInfo columnInfo;
    public ProxyState<CommentByDate> proxyState;

    /**
     * Holds the column key for each of the three properties, looked up by name in the schema that
     * is in use, so accessors never search columns by name.
     */
    public static final class CommentByDateColumnInfo extends ColumnInfo {
        public long postedDateIndex;
        public long descriptionIndex;
        public long typeIndex;

        public CommentByDateColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentByDate");
            // Each property uses the same name for the Java field and the stored column.
            this.postedDateIndex = this.addColumnDetails("PostedDate", "PostedDate", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("Description", "Description", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("Type", "Type", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CommentByDateProxy.CommentByDateColumnInfo srcInfo = (CommentByDateProxy.CommentByDateColumnInfo) src;
            final CommentByDateProxy.CommentByDateColumnInfo dstInfo = (CommentByDateProxy.CommentByDateColumnInfo) dst;
            dstInfo.postedDateIndex = srcInfo.postedDateIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    public CommentByDateProxy() {
        // proxyState is expected to be set already by realm$injectObjectContext from the thread's
        // object context; after this call the setters write straight to the row instead of taking
        // their under-construction path.
        this.proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public static CommentByDate copy(Realm realm, CommentByDateProxy.CommentByDateColumnInfo columnInfo, CommentByDate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (CommentByDate) realmObjectProxy;
        }
        CommentByDate realmObject = newObject;
        Table table = realm.getTable(CommentByDate.class);
        // The builder gathers all values, including the PostedDate primary key, and
        // createNewObject makes the row with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.postedDateIndex, realmObject.realmGet$PostedDate());
        builder.addString(columnInfo.descriptionIndex, realmObject.realmGet$Description());
        builder.addInteger(columnInfo.typeIndex, realmObject.realmGet$Type());

        CommentByDateProxy realmObjectCopy = (CommentByDateProxy) createFromRow(realm, builder.createNewObject());
        // Recorded before returning, so later references to the same source in this operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Decides between returning, updating or copying. A non-frozen proxy from this realm's path on
     * the same thread comes back unchanged; one owned by another thread throws. Otherwise, with
     * update true and a row whose PostedDate matches, that row is wrapped and overwritten; if
     * update is false or no row matches, a new row is copied. Frozen objects skip the ownership
     * check and are copied.
     */
    public static CommentByDate copyOrUpdate(Realm realm, CommentByDateColumnInfo columnInfo, CommentByDate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canAccessRealm = object instanceof RealmObjectProxy;
        if (canAccessRealm && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this realm, so
                // nothing needs copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext appropriateThreadContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentByDate) cachedRealmObject;
        } else {
            CommentByDate realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CommentByDate.class);
                long pkColumnIndex = columnInfo.postedDateIndex;
                String value = object.realmGet$PostedDate();
                long rowIndex = Table.NO_MATCH;
                // PostedDate is a nullable key, so a null value is searched with findFirstNull
                // rather than by string.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must be set before the constructor runs so the new proxy
                        // binds to the found row; the finally clears it even if construction
                        // throws, so the next object built on this thread does not pick up this
                        // row.
                        appropriateThreadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new CommentByDateProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        appropriateThreadContext.clear();
                    }
                }
            }
            // Example: update true and PostedDate "x" found gives update(); update true but "x"
            // absent, or update false, gives copy().
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CommentByDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentByDateColumnInfo(schemaInfo);
    }

    /**
     * Makes an unmanaged CommentByDate holding the current field values; null input or
     * currentDepth above maxDepth gives null. The cache stores the shallowest depth at which each
     * object was copied: a later visit at that depth or deeper reuses the copy, while a shallower
     * one refills it. Example: copied first at depth 2, then reached at depth 1, so 1 < 2 refills
     * the fields and minDepth becomes 1.
     */
    public static CommentByDate createDetachedCopy(CommentByDate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            CommentByDate unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CommentByDate();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (CommentByDate) cachedObject.object;
                }
                unmanagedObject = (CommentByDate) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            unmanagedObject.realmSet$PostedDate(realmObject.realmGet$PostedDate());
            unmanagedObject.realmSet$Description(realmObject.realmGet$Description());
            unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
            return unmanagedObject;
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentByDate", 3, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // Flags are primary key, indexed, required: PostedDate is the primary key and may be null.
        builder.addPersistedProperty("PostedDate", stringType, true, false, false);
        builder.addPersistedProperty("Description", stringType, false, false, false);
        // Type is required because the Java field is a primitive int.
        builder.addPersistedProperty("Type", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Writes all three values from newObject to the row whose PostedDate matches the value given
     * to the builder, then returns the managed proxy passed in, not newObject.
     */
    public static CommentByDate update(Realm realm, CommentByDateColumnInfo columnInfo, CommentByDate realmObject, CommentByDate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CommentByDate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.postedDateIndex, newObject.realmGet$PostedDate());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$Description());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$Type());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext appropriateThreadContext = BaseRealm.objectContext.get();
            this.columnInfo = (CommentByDateProxy.CommentByDateColumnInfo) appropriateThreadContext.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(appropriateThreadContext.getRealm());
            this.proxyState.setRow$realm(appropriateThreadContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(appropriateThreadContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(appropriateThreadContext.getExcludeFields());
        }
    }

    @Override
    public String realmGet$PostedDate() {
        // checkIfValid fails before the row is read if the realm can't be used from here.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.postedDateIndex);
    }

    @Override
    public void realmSet$PostedDate(String value) {
        // While under construction the key is ignored because it was already written when the row
        // was created; afterwards any change throws.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'PostedDate' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$Description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$Description(String value) {
        // During construction the value is written only when default values are accepted, and the
        // trailing true marks it as a default. Both context calls here pass false, so on these
        // paths construction-time writes are skipped.
        if (this.proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public int realmGet$Type() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int; values only come in through the int setter, so they
        // fit.
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.typeIndex);
    }

    @Override
    public void realmSet$Type(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.typeIndex, row.getObjectKey(), (long) value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(this.columnInfo.typeIndex, (long) value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes the object straight to the table without making proxies and returns its object key. A
     * non-frozen object already managed at this realm's path returns its own key. Otherwise the
     * row is found by PostedDate or created with it, and Description and Type are overwritten.
     * Example: two objects both with PostedDate "a" end up in one row, the later write winning.
     */
    public static long insert(Realm realm, CommentByDate object, Map<RealmModel, Long> cache) {
        boolean canAccessRealm = object instanceof RealmObjectProxy;
        if (canAccessRealm && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentByDate.class);
        long nativePtr = table.getNativePtr();
        CommentByDateProxy.CommentByDateColumnInfo columnInfo = (CommentByDateProxy.CommentByDateColumnInfo) realm.getSchema().getColumnInfo(CommentByDate.class);
        long pkColumnIndex = columnInfo.postedDateIndex;
        String value = object.realmGet$PostedDate();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Maps the source object to its row key for the caller.
        cache.put(object, rowIndex);
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            // The false flag marks this as a normal write, not a default value.
            Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$Description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$Type(), false);
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static CommentByDateProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext appropriateContext = BaseRealm.objectContext.get();
        appropriateContext.set(realm, row, realm.getSchema().getColumnInfo(CommentByDate.class), false, Collections.<String>emptyList());
        CommentByDateProxy objectProxy = new CommentByDateProxy();
        appropriateContext.clear();
        return objectProxy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            CommentByDateProxy aCommentByDate = (CommentByDateProxy)o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aCommentByDate.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aCommentByDate.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                if (this.proxyState.getRow$realm().getObjectKey() != aCommentByDate.proxyState.getRow$realm().getObjectKey()) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Reading fields of an invalid object would throw, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("CommentByDate = proxy[");
            stringBuilder.append("{PostedDate:");
            // Null strings are shown as the word null.
            stringBuilder.append(realmGet$PostedDate() != null ? realmGet$PostedDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Description:");
            stringBuilder.append(realmGet$Description() != null ? realmGet$Description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Type:");
            stringBuilder.append(realmGet$Type());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
