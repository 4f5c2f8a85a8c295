/*
 * Realm proxy for the ClassSchool model. It binds a ClassSchool to a row of the ClassSchool table,
 * reads classID and the studentCommentList link list through that row, and supplies the static
 * helpers that copy, update, insert or detach such objects. Column positions come from
 * ClassSchoolColumnInfo, which is resolved from the schema. A proxy takes its realm, row and
 * options from the thread-local BaseRealm.objectContext, which newInstance and copyOrUpdate set
 * before constructing a proxy and clear afterwards. classID is the primary key: it is looked up to
 * choose between update and copy, and it cannot change once the object exists. Copy, update and
 * insert share an identity cache that is filled before list links are written, so shared or cyclic
 * TeacherCommentStudent graphs are handled once per source object.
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
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.commentteacher.ClassSchool;
import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;

public class ClassSchoolRealmProxy extends ClassSchool
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted fields, classID and studentCommentList, looked up
     * by name in the "ClassSchool" object schema so accessors never search by name at run time.
     */
    public static final class ClassSchoolColumnInfo extends ColumnInfo {
        public long classIDIndex;
        public long studentCommentListIndex;

        public ClassSchoolColumnInfo(OsSchemaInfo schemaInfo) {
            // Two column entries are reserved, one for each addColumnDetails call below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClassSchool");
            this.classIDIndex = addColumnDetails("classID", "classID", objectSchemaInfo);
            this.studentCommentListIndex = addColumnDetails("studentCommentList", "studentCommentList", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ClassSchoolColumnInfo instances; any other ColumnInfo
            // subclass fails here with a ClassCastException.
            final ClassSchoolColumnInfo srcInfo = (ClassSchoolColumnInfo) src;
            final ClassSchoolColumnInfo dstInfo = (ClassSchoolColumnInfo) dst;
            dstInfo.classIDIndex = srcInfo.classIDIndex;
            dstInfo.studentCommentListIndex = srcInfo.studentCommentListIndex;
        }
    }

    /**
     * Computed once when the class is loaded and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned in realm$injectObjectContext; every accessor below
     * dereferences them, so they must be set before any get or set runs.
     */
    public ClassSchoolColumnInfo columnInfo;
    public ProxyState<ClassSchool> proxyState;
    /**
     * Lazily created wrapper over the native link list, reused by every later call to
     * realmGet$studentCommentList on this proxy.
     */
    public RealmList<TeacherCommentStudent> studentCommentListCache;

    public ClassSchoolRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once; a proxy that already has state keeps its original realm
        // and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newInstance or copyOrUpdate filled just before
        // constructing this proxy; the realm, row, default-value flag and excluded fields all come
        // from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClassSchoolColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClassSchool>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$classID() {
        // Fails fast if the owning realm is closed or used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast to int keeps only the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.classIDIndex);
    }

    @Override
    public void realmSet$classID(int value) {
        // While under construction the call is accepted and ignored, because the key value was
        // already written when the row was created.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'classID' cannot be changed after object was created.");

        }
    }

    @Override
    public RealmList<TeacherCommentStudent> realmGet$studentCommentList() {
        proxyState.getRealm$realm().checkIfValid();
        // Once built, the cached RealmList is returned as is, so callers on the same proxy share
        // one list object.
        if (studentCommentListCache != null) return studentCommentListCache;
        Class<TeacherCommentStudent> studentCommentListClass = TeacherCommentStudent.class;OsList osList = proxyState.getRow$realm().getModelList(columnInfo.studentCommentListIndex);
        studentCommentListCache = new RealmList<TeacherCommentStudent>(studentCommentListClass, osList, proxyState.getRealm$realm());
        return studentCommentListCache;
    }

    @Override
    public void realmSet$studentCommentList(RealmList<TeacherCommentStudent> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is applied only when default values are accepted and
            // the field is not excluded; newInstance passes false, so proxies built there skip
            // this assignment.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skip excluded fields
            if (proxyState.getExcludeFields$realm().contains("studentCommentList")) {
                return;
            }

            // Non-managed lists of managed objects must be managed if they should be persisted in Realm
            if (value != null && !value.isManaged()) {
                // An unmanaged list cannot be linked directly, so each element is made managed
                // first: nulls stay null, managed items are kept, and unmanaged items are copied
                // with copyToRealm, which needs a Realm rather than a BaseRealm.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<TeacherCommentStudent> managedCopy = new RealmList<TeacherCommentStudent>();
                for (TeacherCommentStudent item : value) {
                    if (item == null) { // Null values should be preserved, even in managed lists.
                        managedCopy.add(null);
                    } else if (RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add(realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.studentCommentListIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.G()) {
            for (int i = 0, objects = value.size(); i < objects; i++) {
                TeacherCommentStudent linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm, because only then can
                // it be cast to RealmObjectProxy and its object key read on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // w() runs even when value is null, and the method then returns without adding any
            // element.
            osList.w();
            if (value == null) {
                return;
            }
            for (int i = 0, objects = value.size(); i < objects; i++) {
                TeacherCommentStudent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is filled with the primary key property classID and the link list to
        // TeacherCommentStudent, and the finished schema is returned.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClassSchool", 2, 0);
        builder.b("classID", RealmFieldType.INTEGER, true, true, true);
        builder.a("studentCommentList", RealmFieldType.LIST, "TeacherCommentStudent");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ClassSchoolColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClassSchoolColumnInfo(schemaInfo);
    }

    /**
     * The context is set before the constructor and cleared right after, so it holds this realm
     * and row only while realm$injectObjectContext can read it. Default values are off and no
     * fields are excluded.
     */
    public static ClassSchoolRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(ClassSchool.class), false, Collections.<String>emptyList());
        ClassSchoolRealmProxy proxyObject = new ClassSchoolRealmProxy();
        context.clear();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it is a live proxy of a realm with the same path, throws
     * when that realm runs on another thread, and returns an earlier result from the cache.
     * Otherwise it chooses update or copy: with update true and a row whose classID matches, the
     * existing row is updated; in every other case a new row is created by copy.
     */
    public static ClassSchool copyOrUpdate(Realm realm, ClassSchoolColumnInfo columnInfo, ClassSchool object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and proxies without a realm skip the thread and path checks and are
            // copied like unmanaged objects.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClassSchool) cachedRealmObject;
        }

        ClassSchool realmObject = null;

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ClassSchool.class);
            // Looks up the row whose classID matches the incoming object; Table.NO_MATCH means no
            // such row, and the call falls back to copy.
            long pkColumnIndex = table.findFirstLong(columnInfo.classIDIndex, object.realmGet$classID());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row in a new proxy and caches it before update runs, so a
                    // cycle that leads back to this object reuses the proxy instead of recursing
                    // again. The finally block clears the context even if construction throws.
                    context.set(realm, table.s(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ClassSchoolRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static ClassSchool copy(Realm realm, ClassSchoolColumnInfo columnInfo, ClassSchool newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClassSchool) cachedRealmObject;
        }

        final Table table = realm.getTable(ClassSchool.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K(columnInfo.classIDIndex, newObject.realmGet$classID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic object graphs.
        ClassSchoolRealmProxy realmObjectCopy = newInstance(realm, builder.C0());
        // The copy is cached before the list is filled, so a TeacherCommentStudent that links back
        // to this ClassSchool resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<TeacherCommentStudent> studentCommentListList = newObject.realmGet$studentCommentList();
        if (studentCommentListList != null) {
            RealmList<TeacherCommentStudent> studentCommentListManagedCopy = realmObjectCopy.realmGet$studentCommentList();
            // The managed list is cleared before appending, so the result holds exactly the source
            // items in order; each item comes from the cache or from a recursive copyOrUpdate that
            // reuses this call's update flag.
            studentCommentListManagedCopy.clear();
            for (int i = 0; i < studentCommentListList.size(); i++) {
                TeacherCommentStudent studentCommentListItem = studentCommentListList.get(i);
                TeacherCommentStudent cachestudentCommentList = (TeacherCommentStudent) cache.get(studentCommentListItem);
                if (cachestudentCommentList != null) {
                    studentCommentListManagedCopy.add(cachestudentCommentList);
                } else {
                    studentCommentListManagedCopy.add(TeacherCommentStudentRealmProxy.copyOrUpdate(realm, (TeacherCommentStudentRealmProxy.TeacherCommentStudentColumnInfo) realm.getSchema().getColumnInfo(TeacherCommentStudent.class), studentCommentListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object without creating proxies and returns its row key. A live object of a realm
     * with the same path returns its existing key with no write. The cache maps each source object
     * to its row key, so objects reached again through the list are inserted only once.
     */
    public static long insert(Realm realm, ClassSchool object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ClassSchool.class);
        long tableNativePtr = table.getNativePtr();
        ClassSchoolColumnInfo columnInfo = (ClassSchoolColumnInfo) realm.getSchema().getColumnInfo(ClassSchool.class);
        long pkColumnIndex = columnInfo.classIDIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$classID();
        if (primaryKeyValue != null) {
            // An existing row with the same classID is reused; only when none is found is a new
            // row created with that key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$classID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$classID());
        }
        // Recorded before the list is processed, so items that refer back to this object find its
        // key in the cache.
        cache.put(object, rowIndex);

        OsList studentCommentListOsList = new OsList(table.s(rowIndex), columnInfo.studentCommentListIndex);
        RealmList<TeacherCommentStudent> studentCommentListList = object.realmGet$studentCommentList();
        // Uses the same two-path pattern as realmSet$studentCommentList: per-index E when sizes
        // match osList.G(), otherwise w() followed by h for each item. A null source list takes
        // the second path and only w() runs.
        if (studentCommentListList != null && studentCommentListList.size() == studentCommentListOsList.G()) {
            // List sizes are equal, update values
            int objectCount = studentCommentListList.size();
            for (int i = 0; i < objectCount; i++) {
                TeacherCommentStudent studentCommentListItem = studentCommentListList.get(i);
                Long cacheItemIndexstudentCommentList = cache.get(studentCommentListItem);
                if (cacheItemIndexstudentCommentList == null) {
                    // Items not yet in the cache are inserted recursively, which also adds them to
                    // the cache.
                    cacheItemIndexstudentCommentList = TeacherCommentStudentRealmProxy.insert(realm, studentCommentListItem, cache);
                }
                studentCommentListOsList.E(i, cacheItemIndexstudentCommentList);
            }
        } else {
            // Clear and repopulate the list
            studentCommentListOsList.w();
            if (studentCommentListList != null) {
                for (TeacherCommentStudent studentCommentListItem : studentCommentListList) {
                    Long cacheItemIndexstudentCommentList = cache.get(studentCommentListItem);
                    if (cacheItemIndexstudentCommentList == null) {
                        cacheItemIndexstudentCommentList = TeacherCommentStudentRealmProxy.insert(realm, studentCommentListItem, cache);
                    }
                    studentCommentListOsList.h(cacheItemIndexstudentCommentList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth. A null object, or a depth past
     * maxDepth, yields null. The cache maps each managed object to its copy and the smallest depth
     * it was reached at.
     */
    public static ClassSchool createDetachedCopy(ClassSchool realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClassSchool unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClassSchool();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it is now reached at a smaller depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ClassSchool) cachedObject.object;
            }
            unmanagedObject = (ClassSchool) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$classID(realmObject.realmGet$classID());

        // At the depth limit the list is set to null rather than to an empty list, so callers can
        // tell a list that was cut off from one that is really empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$studentCommentList(null);
        } else {
            RealmList<TeacherCommentStudent> managedstudentCommentListList = realmObject.realmGet$studentCommentList();
            RealmList<TeacherCommentStudent> unmanagedstudentCommentListList = new RealmList<TeacherCommentStudent>();
            // The new list is attached before it is filled, so the copy already holds it when the
            // recursive item copies are made.
            unmanagedObject.realmSet$studentCommentList(unmanagedstudentCommentListList);
            int nextDepth = currentDepth + 1;
            int size = managedstudentCommentListList.size();
            for (int i = 0; i < size; i++) {
                TeacherCommentStudent item = TeacherCommentStudentRealmProxy.createDetachedCopy(managedstudentCommentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedstudentCommentListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values through a builder and returns
     * realmObject. List items are resolved from the cache or through copyOrUpdate with update
     * always true, so linked TeacherCommentStudent rows are updated too.
     */
    public static ClassSchool update(Realm realm, ClassSchoolColumnInfo columnInfo, ClassSchool realmObject, ClassSchool newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ClassSchool.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.classIDIndex, newObject.realmGet$classID());

        RealmList<TeacherCommentStudent> studentCommentListList = newObject.realmGet$studentCommentList();
        if (studentCommentListList != null) {
            RealmList<TeacherCommentStudent> studentCommentListManagedCopy = new RealmList<TeacherCommentStudent>();
            for (int i = 0; i < studentCommentListList.size(); i++) {
                TeacherCommentStudent studentCommentListItem = studentCommentListList.get(i);
                TeacherCommentStudent cachestudentCommentList = (TeacherCommentStudent) cache.get(studentCommentListItem);
                if (cachestudentCommentList != null) {
                    studentCommentListManagedCopy.add(cachestudentCommentList);
                } else {
                    studentCommentListManagedCopy.add(TeacherCommentStudentRealmProxy.copyOrUpdate(realm, (TeacherCommentStudentRealmProxy.TeacherCommentStudentColumnInfo) realm.getSchema().getColumnInfo(TeacherCommentStudent.class), studentCommentListItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.studentCommentListIndex, studentCommentListManagedCopy);
        } else {
            // A null source list is replaced with an empty RealmList instead of being skipped, so
            // the list field is still set on the builder.
            builder.p0(columnInfo.studentCommentListIndex, new RealmList<TeacherCommentStudent>());
        }

        // Nothing reaches the row until F0 runs after all fields have been set on the builder.
        builder.F0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, is not read at all, which
        // avoids an exception from the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object with classID 3 and two list items gives "ClassSchool =
        // proxy[{classID:3},{studentCommentList:RealmList<TeacherCommentStudent>[2]}]"; the list
        // appears only as its size.
        StringBuilder stringBuilder = new StringBuilder("ClassSchool = proxy[");
        {
            stringBuilder.append("{classID:");
            stringBuilder.append(realmGet$classID());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{studentCommentList:");
            stringBuilder.append("RealmList<TeacherCommentStudent>[").append(realmGet$studentCommentList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClassSchoolRealmProxy aClassSchool = (ClassSchoolRealmProxy) o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aClassSchool.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row taken at different realm versions, such as a frozen snapshot and a
        // live object, compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClassSchool.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aClassSchool.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves; a key of 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }
}
