/*
 * Maps the StudentCheck model onto a Realm table of fourteen columns keyed by the string primary
 * key StudentID. It turns plain StudentCheck objects into rows, and rows back into objects. A
 * proxy instance reads and writes its bound row directly through columnInfo and proxyState, which
 * realm$injectObjectContext fills from the thread's BaseRealm.objectContext, so the construction
 * sites set that context just before building a proxy and clear it afterward. copyOrUpdate chooses
 * between copy (a new row) and update (overwrite the row found by StudentID); insertOrUpdate
 * writes fields straight through native table calls; createDetachedCopy goes the other way, to an
 * unmanaged object. The schema from buildSchemaInfo and the names looked up in
 * StudentCheckColumnInfo must list the same fourteen columns.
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

import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;

public class StudentCheckRealmProxy extends StudentCheck implements RealmObjectProxy {

    /**
     * Built once when the class loads; getSchemaInfo hands out this single instance rather than
     * building a new one on each call.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = buildSchemaInfo();
    /**
     * Column keys of the bound table, assigned together with proxyState in
     * realm$injectObjectContext and used by every accessor to address cells in the row.
     */
    @SuppressWarnings("all")
    public StudentCheckColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row and construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a null check.
     */
    @SuppressWarnings("all")
    public ProxyState<StudentCheck> proxyState;

    // region StudentCheckColumnInfo
    public static final class StudentCheckColumnInfo extends ColumnInfo {

        /**
         * Each key is resolved once in the constructor by column name and then used as an opaque
         * handle for the same column in every row.
         */
        public long studentIdKey;
        public long classIdKey;
        public long classNameKey;
        public long commentTypeKey;
        public long dataTypeKey;
        public long fullNameKey;
        public long genderKey;
        public long absenceDateKey;
        public long avatarKey;
        public long fullNameSearchKey;
        public long isSelectedKey;
        public long isPushKey;
        public long reasonKey;
        public long nickNameKey;

        /**
         * Resolves each key by name in the "StudentCheck" object schema. The 14 passed to super
         * equals the number of lookups below, and each name must match buildSchemaInfo exactly,
         * including the lowercase "avatar" and "isSelected".
         */
        public StudentCheckColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StudentCheck");
            studentIdKey = addColumnDetails("StudentID", "StudentID", objectSchemaInfo);
            classIdKey = addColumnDetails("ClassID", "ClassID", objectSchemaInfo);
            classNameKey = addColumnDetails("ClassName", "ClassName", objectSchemaInfo);
            commentTypeKey = addColumnDetails("CommentType", "CommentType", objectSchemaInfo);
            dataTypeKey = addColumnDetails("DataType", "DataType", objectSchemaInfo);
            fullNameKey = addColumnDetails("FullName", "FullName", objectSchemaInfo);
            genderKey = addColumnDetails("Gender", "Gender", objectSchemaInfo);
            absenceDateKey = addColumnDetails("AbsenceDate", "AbsenceDate", objectSchemaInfo);
            avatarKey = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            fullNameSearchKey = addColumnDetails("FullNameSearch", "FullNameSearch", objectSchemaInfo);
            isSelectedKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            isPushKey = addColumnDetails("IsPush", "IsPush", objectSchemaInfo);
            reasonKey = addColumnDetails("Reason", "Reason", objectSchemaInfo);
            nickNameKey = addColumnDetails("NickName", "NickName", objectSchemaInfo);
        }

        @SuppressWarnings("all")
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass; afterward dst addresses the same fourteen columns as src.
            final StudentCheckColumnInfo src2 = (StudentCheckColumnInfo) src;
            final StudentCheckColumnInfo dst2 = (StudentCheckColumnInfo) dst;
            dst2.studentIdKey = src2.studentIdKey;
            dst2.classIdKey = src2.classIdKey;
            dst2.classNameKey = src2.classNameKey;
            dst2.commentTypeKey = src2.commentTypeKey;
            dst2.dataTypeKey = src2.dataTypeKey;
            dst2.fullNameKey = src2.fullNameKey;
            dst2.genderKey = src2.genderKey;
            dst2.absenceDateKey = src2.absenceDateKey;
            dst2.avatarKey = src2.avatarKey;
            dst2.fullNameSearchKey = src2.fullNameSearchKey;
            dst2.isSelectedKey = src2.isSelectedKey;
            dst2.isPushKey = src2.isPushKey;
            dst2.reasonKey = src2.reasonKey;
            dst2.nickNameKey = src2.nickNameKey;
        }
    }
    // endregion

    public StudentCheckRealmProxy() {
        // proxyState must already hold a value when this body runs, or this call throws
        // NullPointerException. The construction sites therefore set the thread's object context,
        // which realm$injectObjectContext reads, immediately before new. After this call the
        // setters leave their under-construction branch and StudentID becomes read-only.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from every field of the source object and returns a proxy bound to it. The
     * cache maps a source to the proxy already made for it during the same operation, so a source
     * seen twice yields one row, not two.
     */
    public static StudentCheck copy(Realm realm, StudentCheckColumnInfo columnInfo,
                             StudentCheck object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                             Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentCheck) cachedRealmObject;
        }

        Table table = realm.getTable(StudentCheck.class);
        // The builder collects all fourteen values and writes them in one createNewObject call,
        // which also sets the StudentID primary key; the resulting row is then wrapped by
        // createOrUpdateFromRow.
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.studentIdKey, object.realmGet$StudentID());
        builder.addString(columnInfo.classIdKey, object.realmGet$ClassID());
        builder.addString(columnInfo.classNameKey, object.realmGet$ClassName());
        builder.addInteger(columnInfo.commentTypeKey, object.realmGet$CommentType());
        builder.addInteger(columnInfo.dataTypeKey, object.realmGet$DataType());
        builder.addString(columnInfo.fullNameKey, object.realmGet$FullName());
        builder.addInteger(columnInfo.genderKey, object.realmGet$Gender());
        builder.addString(columnInfo.absenceDateKey, object.realmGet$AbsenceDate());
        builder.addInteger(columnInfo.avatarKey, object.realmGet$avatar());
        builder.addString(columnInfo.fullNameSearchKey, object.realmGet$FullNameSearch());
        builder.addBoolean(columnInfo.isSelectedKey, object.realmGet$isSelected());
        builder.addBoolean(columnInfo.isPushKey, object.realmGet$IsPush());
        builder.addString(columnInfo.reasonKey, object.realmGet$Reason());
        builder.addString(columnInfo.nickNameKey, object.realmGet$NickName());

        StudentCheckRealmProxy realmCopy = createOrUpdateFromRow(realm, builder.createNewObject());
        // Recorded after creation so that later lookups of the same source within this operation
        // return this proxy.
        cache.put(object, realmCopy);
        return realmCopy;
    }

    /**
     * Returns the object itself when it is already managed by a realm at this path. It updates the
     * existing row when update is true and a row with the same StudentID exists, and otherwise
     * creates a row via copy. Example: with update true and StudentID "S1" already stored, that
     * row is overwritten; with StudentID "S2" absent, canUpdate turns false and copy inserts it.
     */
    public static StudentCheck copyOrUpdate(Realm realm, StudentCheckColumnInfo columnInfo,
                                     StudentCheck object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> importFlags) {
        // Frozen objects skip this test, so they are treated as plain data and copied or updated
        // even when they come from this same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm is rejected before any of its
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same realm file on the same thread means the object is already stored, so it
                // comes back unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentCheck) cachedRealmObject;
        }

        StudentCheckRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StudentCheck.class);
            long pkColumnIndex = columnInfo.studentIdKey;
            String value = object.realmGet$StudentID();
            long objKey;
            // The primary key column is nullable in this schema, so a null StudentID is matched as
            // a key of its own with findFirstNull.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is set only long enough to construct a proxy bound to the found row.
                // The finally clears it even if construction throws, so a later construction on
                // this thread cannot pick up this row.
                try {
                    realmContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new StudentCheckRealmProxy();
                    // Cached before update runs, so a repeat of the same source within this
                    // operation returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    realmContext.clear();
                }
            }
        }

        // canUpdate is true only when a matching row was found, and in that case realmObject is
        // the non-null proxy built for it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, importFlags) : copy(realm, columnInfo, object, update, cache, importFlags);
    }

    public static StudentCheckColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentCheckColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged StudentCheck holding the row's current values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, maxDepth 0 copies at
     * depth 0 but returns null at depth 1.
     */
    @SuppressWarnings("cast")
    public static StudentCheck createDetachedCopy(StudentCheck realmObject, int currentDepth,
                                           int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied. Seen again at
        // the same or a deeper level, the earlier copy is returned as is. Seen at a shallower
        // level, say depth 1 after depth 2, the same unmanaged object is refilled and minDepth
        // drops to 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StudentCheck unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StudentCheck();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (StudentCheck) cachedObject.object;
            } else {
                unmanagedObject = (StudentCheck) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Every column holds a plain value, so all fourteen are copied at any depth with no
        // recursion into other objects.
        unmanagedObject.realmSet$StudentID(realmObject.realmGet$StudentID());
        unmanagedObject.realmSet$ClassID(realmObject.realmGet$ClassID());
        unmanagedObject.realmSet$ClassName(realmObject.realmGet$ClassName());
        unmanagedObject.realmSet$CommentType(realmObject.realmGet$CommentType());
        unmanagedObject.realmSet$DataType(realmObject.realmGet$DataType());
        unmanagedObject.realmSet$FullName(realmObject.realmGet$FullName());
        unmanagedObject.realmSet$Gender(realmObject.realmGet$Gender());
        unmanagedObject.realmSet$AbsenceDate(realmObject.realmGet$AbsenceDate());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$FullNameSearch(realmObject.realmGet$FullNameSearch());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$IsPush(realmObject.realmGet$IsPush());
        unmanagedObject.realmSet$Reason(realmObject.realmGet$Reason());
        unmanagedObject.realmSet$NickName(realmObject.realmGet$NickName());
        return unmanagedObject;
    }

    /**
     * Describes the table with fourteen persisted properties and no computed ones. StudentID is
     * the only primary key. It and the other string columns may hold null, while the integer and
     * boolean columns are required, which is why insertOrUpdate writes them with no null branch.
     */
    public static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentCheck", 14, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The first flag marks the primary key, and the last flag, false, leaves it nullable; this
        // matches the findFirstNull lookups used when StudentID is null.
        builder.addPersistedProperty("StudentID", stringType, true, false, false);
        builder.addPersistedProperty("ClassID", stringType, false, false, false);
        builder.addPersistedProperty("ClassName", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("CommentType", integerType, false, false, true);
        builder.addPersistedProperty("DataType", integerType, false, false, true);
        builder.addPersistedProperty("FullName", stringType, false, false, false);
        builder.addPersistedProperty("Gender", integerType, false, false, true);
        builder.addPersistedProperty("AbsenceDate", stringType, false, false, false);
        builder.addPersistedProperty("avatar", integerType, false, false, true);
        builder.addPersistedProperty("FullNameSearch", stringType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("isSelected", booleanType, false, false, true);
        builder.addPersistedProperty("IsPush", booleanType, false, false, true);
        builder.addPersistedProperty("Reason", stringType, false, false, false);
        builder.addPersistedProperty("NickName", stringType, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    // Writes the object straight into its table row, creating the row by primary key when missing.
    public static long insertOrUpdate(Realm realm, StudentCheck object, Map<RealmModel, Long> cache) {
        // A live managed object from this realm file already has a row, so its object key is
        // returned and no field is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Column keys here come from the realm's schema rather than from a parameter, as they do
        // in copyOrUpdate.
        Table table = realm.getTable(StudentCheck.class);
        long tableNativePtr = table.getNativePtr();
        StudentCheckColumnInfo columnInfo = (StudentCheckColumnInfo) realm.getSchema().getColumnInfo(StudentCheck.class);
        long pkColumnKey = columnInfo.studentIdKey;
        String primaryKeyValue = object.realmGet$StudentID();
        long foundKey;
        // Same key rule as copyOrUpdate: a null StudentID finds the row whose key is null, if
        // there is one.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When no row holds this StudentID, a new one is created with it as the primary key;
        // otherwise the found row is overwritten. Calling this twice with the same StudentID
        // therefore leaves one row.
        long objKey = foundKey == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the fields are written, giving the caller the source-to-row
        // mapping.
        cache.put(object, objKey);
        // Nullable string columns take an explicit setNull for a null value, so an update clears
        // any earlier value instead of keeping it. The trailing false differs from the setters,
        // which pass true while the proxy is under construction.
        String classId = object.realmGet$ClassID();
        if (classId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classIdKey, objKey, classId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classIdKey, objKey, false);
        }
        String className = object.realmGet$ClassName();
        if (className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameKey, objKey, className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameKey, objKey, false);
        }
        // int values widen to long with no null branch, because these integer columns are
        // required.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentTypeKey, objKey, object.realmGet$CommentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataTypeKey, objKey, object.realmGet$DataType(), false);
        String fullName = object.realmGet$FullName();
        if (fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameKey, objKey, fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderKey, objKey, object.realmGet$Gender(), false);
        String absenceDate = object.realmGet$AbsenceDate();
        if (absenceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.absenceDateKey, objKey, absenceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.absenceDateKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.avatarKey, objKey, object.realmGet$avatar(), false);
        String fullNameSearch = object.realmGet$FullNameSearch();
        if (fullNameSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameSearchKey, objKey, fullNameSearch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameSearchKey, objKey, false);
        }
        // Boolean columns are also required, so they are written directly with no null handling.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedKey, objKey, object.realmGet$isSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPushKey, objKey, object.realmGet$IsPush(), false);
        String reason = object.realmGet$Reason();
        if (reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonKey, objKey, reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonKey, objKey, false);
        }
        String nickName = object.realmGet$NickName();
        if (nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameKey, objKey, nickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameKey, objKey, false);
        }
        return objKey;
    }

    // Builds a managed proxy bound to the given row.
    public static StudentCheckRealmProxy createOrUpdateFromRow(BaseRealm realm, Row row) {
        // realm$injectObjectContext reads this context while the proxy is constructed. It is
        // cleared right after, so the next proxy built on this thread does not bind to this row.
        // acceptDefaultValue is false, so setter calls made while the proxy is under construction
        // are dropped rather than written.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        realmContext.set(realm, row, realm.getSchema().getColumnInfo(StudentCheck.class), false, Collections.<String>emptyList());
        StudentCheckRealmProxy proxy = new StudentCheckRealmProxy();
        realmContext.clear();
        return proxy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values in one
     * updateExistingObject call, then returns realmObject, which is already bound to that row.
     * StudentID is written too, with the same value that was used to find the row.
     */
    public static StudentCheck update(Realm realm, StudentCheckColumnInfo columnInfo,
                               StudentCheck realmObject, StudentCheck newObject, Map<RealmModel, RealmObjectProxy> cache,
                               Set<ImportFlag> importFlags) {
        Table table = realm.getTable(StudentCheck.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.studentIdKey, newObject.realmGet$StudentID());
        builder.addString(columnInfo.classIdKey, newObject.realmGet$ClassID());
        builder.addString(columnInfo.classNameKey, newObject.realmGet$ClassName());
        builder.addInteger(columnInfo.commentTypeKey, newObject.realmGet$CommentType());
        builder.addInteger(columnInfo.dataTypeKey, newObject.realmGet$DataType());
        builder.addString(columnInfo.fullNameKey, newObject.realmGet$FullName());
        builder.addInteger(columnInfo.genderKey, newObject.realmGet$Gender());
        builder.addString(columnInfo.absenceDateKey, newObject.realmGet$AbsenceDate());
        builder.addInteger(columnInfo.avatarKey, newObject.realmGet$avatar());
        builder.addString(columnInfo.fullNameSearchKey, newObject.realmGet$FullNameSearch());
        builder.addBoolean(columnInfo.isSelectedKey, newObject.realmGet$isSelected());
        builder.addBoolean(columnInfo.isPushKey, newObject.realmGet$IsPush());
        builder.addString(columnInfo.reasonKey, newObject.realmGet$Reason());
        builder.addString(columnInfo.nickNameKey, newObject.realmGet$NickName());

        builder.updateExistingObject();
        return realmObject;
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a proxy is bound a single time and a later call
        // cannot rebind it to another row.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column keys and flags that the caller placed in this thread's
        // context just before construction.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        columnInfo = (StudentCheckColumnInfo) realmContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(realmContext.getRealm());
        proxyState.setRow$realm(realmContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        // The construction sites here always pass an empty list of excluded fields.
        proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$StudentID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.studentIdKey);
    }

    @Override
    public void realmSet$StudentID(String value) {
        // While the proxy is under construction the call is ignored, because the row already
        // received its StudentID when it was created. After construction, any call throws
        // RealmException once the realm check passes, since the primary key of an existing row
        // cannot change.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'StudentID' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$ClassID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classIdKey);
    }

    @Override
    public void realmSet$ClassID(String value) {
        // While under construction, the value is written straight to the table with the trailing
        // flag true, but only if the context accepts default values; otherwise it is dropped.
        // After construction, the realm is validated and the row cell is set, with null stored as
        // a database null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classIdKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classIdKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.classIdKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.classIdKey, value);
            }
        }
    }

    @Override
    public String realmGet$ClassName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classNameKey);
    }

    @Override
    public void realmSet$ClassName(String value) {
        // Follows the same two-phase rule as realmSet$ClassID, applied to the nullable ClassName
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classNameKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classNameKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.classNameKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.classNameKey, value);
            }
        }
    }

    @Override
    public int realmGet$CommentType() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int. Values written through this class come from int
        // fields and stay in range, but a larger stored value would lose its high bits: 4294967301
        // (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentTypeKey);
    }

    @Override
    public void realmSet$CommentType(int value) {
        // The int widens to long for the required integer column, so there is no null case; the
        // under-construction rule matches the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentTypeKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.commentTypeKey, value);
        }
    }

    @Override
    public int realmGet$DataType() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int, as with CommentType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataTypeKey);
    }

    @Override
    public void realmSet$DataType(int value) {
        // Same two-phase write as CommentType, for the required DataType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataTypeKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataTypeKey, value);
        }
    }

    @Override
    public String realmGet$FullName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fullNameKey);
    }

    @Override
    public void realmSet$FullName(String value) {
        // Same two-phase rule as the other nullable string columns; null clears FullName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullNameKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fullNameKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fullNameKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fullNameKey, value);
            }
        }
    }

    @Override
    public int realmGet$Gender() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int, as with CommentType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderKey);
    }

    @Override
    public void realmSet$Gender(int value) {
        // Same two-phase write as the other required integer columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.genderKey, value);
        }
    }

    @Override
    public String realmGet$AbsenceDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.absenceDateKey);
    }

    @Override
    public void realmSet$AbsenceDate(String value) {
        // Same two-phase rule as the other nullable string columns; the column holds text, and no
        // date parsing happens here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.absenceDateKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.absenceDateKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.absenceDateKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.absenceDateKey, value);
            }
        }
    }

    @Override
    public int realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int, as with CommentType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.avatarKey);
    }

    @Override
    public void realmSet$avatar(int value) {
        // Same two-phase write as the other required integer columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.avatarKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.avatarKey, value);
        }
    }

    @Override
    public String realmGet$FullNameSearch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fullNameSearchKey);
    }

    @Override
    public void realmSet$FullNameSearch(String value) {
        // Same two-phase rule as the other nullable string columns; the value is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullNameSearchKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fullNameSearchKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fullNameSearchKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fullNameSearchKey, value);
            }
        }
    }

    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSelectedKey);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        // Required boolean column: under construction it is written only when defaults are
        // accepted, and afterward it is set on the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSelectedKey, value);
        }
    }

    @Override
    public boolean realmGet$IsPush() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPushKey);
    }

    @Override
    public void realmSet$IsPush(boolean value) {
        // Same two-phase write as realmSet$isSelected, for the required IsPush column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPushKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isPushKey, value);
        }
    }

    @Override
    public String realmGet$Reason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reasonKey);
    }

    @Override
    public void realmSet$Reason(String value) {
        // Same two-phase rule as the other nullable string columns; null clears Reason.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reasonKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reasonKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reasonKey, value);
            }
        }
    }

    @Override
    public String realmGet$NickName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickNameKey);
    }

    @Override
    public void realmSet$NickName(String value) {
        // Same two-phase rule as the other nullable string columns; null clears NickName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nickNameKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nickNameKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nickNameKey, value);
            }
        }
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives "Invalid object" here instead of letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StudentCheck = proxy[");
        stringBuilder.append("{StudentID:");
        // A string column that holds null prints as the text "null". Each such getter is called
        // twice, once for the test and once for the value.
        stringBuilder.append(realmGet$StudentID() != null ? realmGet$StudentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassID:");
        stringBuilder.append(realmGet$ClassID() != null ? realmGet$ClassID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassName:");
        stringBuilder.append(realmGet$ClassName() != null ? realmGet$ClassName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentType:");
        stringBuilder.append(realmGet$CommentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DataType:");
        stringBuilder.append(realmGet$DataType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FullName:");
        stringBuilder.append(realmGet$FullName() != null ? realmGet$FullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Gender:");
        stringBuilder.append(realmGet$Gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AbsenceDate:");
        stringBuilder.append(realmGet$AbsenceDate() != null ? realmGet$AbsenceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FullNameSearch:");
        stringBuilder.append(realmGet$FullNameSearch() != null ? realmGet$FullNameSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsPush:");
        stringBuilder.append(realmGet$IsPush());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Reason:");
        stringBuilder.append(realmGet$Reason() != null ? realmGet$Reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NickName:");
        stringBuilder.append(realmGet$NickName() != null ? realmGet$NickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, the same identity that equals compares,
        // so equal proxies hash alike. Frozen state and version are left out, which only lets more
        // distinct proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its two halves; key 0x100000002 gives
        // 0x2 ^ 0x1 = 3, and key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain unmanaged StudentCheck is never equal to a
        // proxy.
        if (getClass() != o.getClass()) return false;

        StudentCheckRealmProxy aStudentCheck = (StudentCheckRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aStudentCheck.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy on the same row are unequal, as are two proxies read at
        // different versions of the realm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStudentCheck.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally, both proxies must address the same row, shown by equal object keys in a table
        // of the same name.
        if (proxyState.getRow$realm().getObjectKey() != aStudentCheck.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
