/*
 * Binds the SemesterStudyResult model to a row of its Realm table, with an int primary key and
 * three single-object links, and moves objects between the unmanaged and managed forms. a_2
 * resolves column keys from the schema that h() describes, and each getter and setter reads or
 * writes through the row held in the ProxyState field e. Proxies are built by filling the
 * per-thread object context and then calling the constructor, which picks the context up in
 * realm$injectObjectContext. d() chooses between creating a row (c) and updating the row whose id
 * matches (l), j() writes rows straight through native table calls, and g() builds depth-limited
 * unmanaged copies; each of these threads an identity cache through the recursion so shared or
 * cyclic links are visited once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;

/**
 * Managed proxy for SemesterStudyResult; every accessor works through the row in e, using the
 * column keys in d.
 */
public class e8_2 extends SemesterStudyResult
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the four persisted fields, looked up by name in the
     * SemesterStudyResult object schema.
     */
    public static final class a_2 extends ColumnInfo {
        // column key of "id"
        public long e;
        // column key of "Learning"
        public long f;
        // column key of "itemSemesterAttendace"
        public long g;
        // column key of "itemAwardAndDiscipline"
        public long h;

        /**
         * The capacity of 4 matches the four addColumnDetails calls below; each call returns the
         * key that the matching field keeps.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SemesterStudyResult");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("Learning", "Learning", objectSchemaInfo);
            this.g = addColumnDetails("itemSemesterAttendace", "itemSemesterAttendace", objectSchemaInfo);
            this.h = addColumnDetails("itemAwardAndDiscipline", "itemAwardAndDiscipline", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src to dst; both must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }

    // expected schema of the SemesterStudyResult table
    public static final OsObjectSchemaInfo f = h();

    // column keys of this object's table
    public a_2 d;
    // managed state of this proxy
    public ProxyState<SemesterStudyResult> e;

    /**
     * e is dereferenced here, so it must already be set when this body runs;
     * realm$injectObjectContext is the only method in this class that assigns it, from the context
     * that k() and d() fill before they construct.
     */
    public e8_2() {
        e.setConstructionFinished();
    }

    /**
     * Returns early once e is set, so a second call keeps the original row and realm.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.e != null) {
            return;
        }
        // Reads the context that the caller filled just before construction; its column info must
        // be an a_2, or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (a_2) context.getColumnInfo();
        this.e = new ProxyState<SemesterStudyResult>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm is closed or used on the wrong thread; the stored long is
     * narrowed to int, and every write in this class comes from an int.
     */
    @Override
    public int realmGet$id() {
        e.getRealm$realm().checkIfValid();
        return (int) e.getRow$realm().getLong(d.e);
    }

    /**
     * While under construction the call is silently ignored, so a default id from the model's own
     * initializer never reaches the row; later calls always throw, because c() and j() fix the id
     * when the row is created.
     */
    @Override
    public void realmSet$id(int value) {
        if (e.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        e.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise it builds a fresh proxy for the linked object key,
     * with no excluded fields and defaults not accepted.
     */
    @Override
    public ItemSemester realmGet$Learning() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.f)) {
            return null;
        }
        return e.getRealm$realm().get(ItemSemester.class, e.getRow$realm().getLink(d.f), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths: during construction, a default value is written only if defaults are accepted
     * and this field is not excluded; after construction, the value is written as an ordinary
     * link.
     */
    @Override
    public void realmSet$Learning(ItemSemester value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("Learning")) {
                return;
            }
            // An unmanaged default value is first copied into the realm, because a link can only
            // point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.getRealm$realm()).copyToRealm(value);
            }

            final Row row = e.getRow$realm();
            if (value == null) {
                row.nullifyLink(d.f);
            } else {
                e.checkValidObject(value);
                // Sets the link through the table, passing true as the final flag, unlike the
                // two-argument row write used after construction.
                row.getTable().setLink(d.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().nullifyLink(d.f);
        } else {
            // checkValidObject rejects a value that cannot be linked from this realm before the
            // link is written.
            e.checkValidObject(value);
            e.getRow$realm().setLink(d.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Works like realmGet$Learning, but for the ItemSemesterAttendace link in column g.
     */
    @Override
    public ItemSemesterAttendace realmGet$itemSemesterAttendace() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.g)) {
            return null;
        }
        return e.getRealm$realm().get(ItemSemesterAttendace.class, e.getRow$realm().getLink(d.g), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same default-value and managed-write rules as realmSet$Learning, applied to
     * column g.
     */
    @Override
    public void realmSet$itemSemesterAttendace(ItemSemesterAttendace value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("itemSemesterAttendace")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.getRealm$realm()).copyToRealm(value);
            }

            final Row row = e.getRow$realm();
            if (value == null) {
                row.nullifyLink(d.g);
            } else {
                e.checkValidObject(value);
                row.getTable().setLink(d.g, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().nullifyLink(d.g);
        } else {
            e.checkValidObject(value);
            e.getRow$realm().setLink(d.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Works like realmGet$Learning, but for the ItemAwardAndDiscipline link in column h.
     */
    @Override
    public ItemAwardAndDiscipline realmGet$itemAwardAndDiscipline() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.h)) {
            return null;
        }
        return e.getRealm$realm().get(ItemAwardAndDiscipline.class, e.getRow$realm().getLink(d.h), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same default-value and managed-write rules as realmSet$Learning, applied to
     * column h.
     */
    @Override
    public void realmSet$itemAwardAndDiscipline(ItemAwardAndDiscipline value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("itemAwardAndDiscipline")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.getRealm$realm()).copyToRealm(value);
            }

            final Row row = e.getRow$realm();
            if (value == null) {
                row.nullifyLink(d.h);
            } else {
                e.checkValidObject(value);
                row.getTable().setLink(d.h, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().nullifyLink(d.h);
        } else {
            e.checkValidObject(value);
            e.getRow$realm().setLink(d.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the schema built once by h() when the class was initialised.
     */
    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Builds a new column-key set for the given schema; each call returns a separate instance.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Declares 4 persisted and 0 computed properties; id is the required, indexed primary key, and
     * each link names its target table.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SemesterStudyResult", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("Learning", RealmFieldType.OBJECT, "ItemSemester");
        builder.addPersistedLinkProperty("itemSemesterAttendace", RealmFieldType.OBJECT, "ItemSemesterAttendace");
        builder.addPersistedLinkProperty("itemAwardAndDiscipline", RealmFieldType.OBJECT, "ItemAwardAndDiscipline");
        return builder.build();
    }

    /**
     * Copy-or-update entry point: it returns the same object when it is already managed by a realm
     * at the same path, and it throws if that realm belongs to another thread. For example, with
     * update true and id 5 already in the table, the existing row is wrapped and then overwritten
     * by l(); with no match, or with update false, c() inserts a new row.
     */
    public static SemesterStudyResult d(Realm realm, a_2 columnInfo, SemesterStudyResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // Checking the cache first means an object reached twice during one copy, including
        // through a cycle, maps to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SemesterStudyResult) cachedRealmObject;
        }

        e8_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SemesterStudyResult.class);
            // Looks up the row by primary key; NO_MATCH falls back to insertion even though update
            // was requested.
            long objKey = table.findFirstLong(columnInfo.e, object.realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set for the constructor to bind to the found row, and
                    // the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new e8_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return l(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row for newObject and then fills its links, reusing copies already in the
     * cache.
     */
    public static SemesterStudyResult c(Realm realm, a_2 columnInfo, SemesterStudyResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SemesterStudyResult) cachedRealmObject;
        }

        Table table = realm.getTable(SemesterStudyResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is supplied here at creation, because realmSet$id rejects any change
        // once the object exists.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());

        e8_2 realmObjectCopy = k(realm, builder.createNewObject());
        // The copy is cached before any link is followed, so a link chain that leads back to
        // newObject resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        ItemSemester LearningObj = newObject.realmGet$Learning();
        if (LearningObj == null) {
            realmObjectCopy.realmSet$Learning(null);
        } else {
            ItemSemester cachedLearning = (ItemSemester) cache.get(LearningObj);
            if (cachedLearning != null) {
                realmObjectCopy.realmSet$Learning(cachedLearning);
            } else {
                // An uncached linked object is copied or updated through w7_2.d, which gets the
                // same update flag and cache.
                realmObjectCopy.realmSet$Learning(w7_2.d(realm, (w7_2.a_2) realm.getSchema().getColumnInfo(ItemSemester.class), LearningObj, update, cache, flags));
            }
        }

        ItemSemesterAttendace itemSemesterAttendaceObj = newObject.realmGet$itemSemesterAttendace();
        if (itemSemesterAttendaceObj == null) {
            realmObjectCopy.realmSet$itemSemesterAttendace(null);
        } else {
            ItemSemesterAttendace cacheditemSemesterAttendace = (ItemSemesterAttendace) cache.get(itemSemesterAttendaceObj);
            if (cacheditemSemesterAttendace != null) {
                realmObjectCopy.realmSet$itemSemesterAttendace(cacheditemSemesterAttendace);
            } else {
                // Same resolution order as the Learning link: null clears the link, a cached copy
                // is reused, and anything else goes through u7_2.d.
                realmObjectCopy.realmSet$itemSemesterAttendace(u7_2.d(realm, (u7_2.a_2) realm.getSchema().getColumnInfo(ItemSemesterAttendace.class), itemSemesterAttendaceObj, update, cache, flags));
            }
        }

        ItemAwardAndDiscipline itemAwardAndDisciplineObj = newObject.realmGet$itemAwardAndDiscipline();
        if (itemAwardAndDisciplineObj == null) {
            realmObjectCopy.realmSet$itemAwardAndDiscipline(null);
        } else {
            ItemAwardAndDiscipline cacheditemAwardAndDiscipline = (ItemAwardAndDiscipline) cache.get(itemAwardAndDisciplineObj);
            if (cacheditemAwardAndDiscipline != null) {
                realmObjectCopy.realmSet$itemAwardAndDiscipline(cacheditemAwardAndDiscipline);
            } else {
                // Same resolution order as the Learning link, with s7_2.d handling uncached
                // values.
                realmObjectCopy.realmSet$itemAwardAndDiscipline(s7_2.d(realm, (s7_2.a_2) realm.getSchema().getColumnInfo(ItemAwardAndDiscipline.class), itemAwardAndDisciplineObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Wraps a freshly created row in a new proxy.
    public static e8_2 k(BaseRealm realm, Row row) {
        // The context is filled before the constructor runs, since realm$injectObjectContext reads
        // it, and it is cleared right after so later constructions on this thread do not pick up
        // this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SemesterStudyResult.class), false, Collections.<String>emptyList());
        e8_2 obj = new e8_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Inserts or updates the row for object through native table calls without building a proxy,
     * and returns its object key.
     */
    public static long j(Realm realm, SemesterStudyResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SemesterStudyResult.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SemesterStudyResult.class);
        long pkColumnKey = columnInfo.e;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Looks up an existing row with this id; when none exists, a row is created with the
            // id as its primary key, so repeated calls with the same id update the same row.
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // The key is cached before the links are written, so a link cycle back to this object
        // reuses the key instead of recursing.
        cache.put(object, objKey);

        ItemSemester LearningObj = object.realmGet$Learning();
        if (LearningObj != null) {
            Long cacheItemIndexLearning = cache.get(LearningObj);
            if (cacheItemIndexLearning == null) {
                cacheItemIndexLearning = w7_2.j(realm, LearningObj, cache);
            }
            // The link target key comes from the cache or from a recursive w7_2.j call, and false
            // is passed as the final flag.
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheItemIndexLearning, false);
        } else {
            // A null link is written as an explicit nullify, so an update also clears a link that
            // was previously set.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }

        ItemSemesterAttendace itemSemesterAttendaceObj = object.realmGet$itemSemesterAttendace();
        if (itemSemesterAttendaceObj != null) {
            Long cacheItemIndexitemSemesterAttendace = cache.get(itemSemesterAttendaceObj);
            if (cacheItemIndexitemSemesterAttendace == null) {
                cacheItemIndexitemSemesterAttendace = u7_2.j(realm, itemSemesterAttendaceObj, cache);
            }
            // Same cache-then-recurse resolution as the Learning link, through u7_2.j.
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheItemIndexitemSemesterAttendace, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }

        ItemAwardAndDiscipline itemAwardAndDisciplineObj = object.realmGet$itemAwardAndDiscipline();
        if (itemAwardAndDisciplineObj != null) {
            Long cacheItemIndexitemAwardAndDiscipline = cache.get(itemAwardAndDisciplineObj);
            if (cacheItemIndexitemAwardAndDiscipline == null) {
                cacheItemIndexitemAwardAndDiscipline = s7_2.j(realm, itemAwardAndDisciplineObj, cache);
            }
            // Same cache-then-recurse resolution as the Learning link, through s7_2.j.
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cacheItemIndexitemAwardAndDiscipline, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }

        return objKey;
    }

    /**
     * Builds an unmanaged copy whose links go down at most maxDepth levels. With maxDepth 1, the
     * root at depth 0 copies its id and its links are copied at depth 1, but their own links are
     * requested at depth 2 and come back null.
     */
    public static SemesterStudyResult g(SemesterStudyResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SemesterStudyResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SemesterStudyResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy that was already made at this depth or a shallower one is reused as is. If it
            // was first made deeper, it is filled again from here and its minDepth is lowered, so
            // links that were cut off before are now copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (SemesterStudyResult) cachedObject.object;
            }
            unmanagedObject = (SemesterStudyResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied after the cache entry is stored, so a cycle back to realmObject
        // returns this same unmanaged instance.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$Learning(w7_2.g(realmObject.realmGet$Learning(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$itemSemesterAttendace(u7_2.g(realmObject.realmGet$itemSemesterAttendace(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$itemAwardAndDiscipline(s7_2.g(realmObject.realmGet$itemAwardAndDiscipline(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject itself.
     */
    public static SemesterStudyResult l(Realm realm, a_2 columnInfo, SemesterStudyResult realmObject, SemesterStudyResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SemesterStudyResult.class), flags);

        // The id is passed again so the builder can address the existing row; it has the same
        // value that d() used to find it.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        ItemSemester LearningObj = newObject.realmGet$Learning();
        if (LearningObj == null) {
            builder.addNull(columnInfo.f);
        } else {
            ItemSemester cachedLearning = (ItemSemester) cache.get(LearningObj);
            if (cachedLearning != null) {
                builder.addObject(columnInfo.f, cachedLearning);
            } else {
                // Linked objects are always copied with update true here, whatever flag the outer
                // call got, so matching linked rows are overwritten too.
                builder.addObject(columnInfo.f, w7_2.d(realm, (w7_2.a_2) realm.getSchema().getColumnInfo(ItemSemester.class), LearningObj, true, cache, flags));
            }
        }

        ItemSemesterAttendace itemSemesterAttendaceObj = newObject.realmGet$itemSemesterAttendace();
        if (itemSemesterAttendaceObj == null) {
            builder.addNull(columnInfo.g);
        } else {
            ItemSemesterAttendace cacheditemSemesterAttendace = (ItemSemesterAttendace) cache.get(itemSemesterAttendaceObj);
            if (cacheditemSemesterAttendace != null) {
                builder.addObject(columnInfo.g, cacheditemSemesterAttendace);
            } else {
                builder.addObject(columnInfo.g, u7_2.d(realm, (u7_2.a_2) realm.getSchema().getColumnInfo(ItemSemesterAttendace.class), itemSemesterAttendaceObj, true, cache, flags));
            }
        }

        ItemAwardAndDiscipline itemAwardAndDisciplineObj = newObject.realmGet$itemAwardAndDiscipline();
        if (itemAwardAndDisciplineObj == null) {
            builder.addNull(columnInfo.h);
        } else {
            ItemAwardAndDiscipline cacheditemAwardAndDiscipline = (ItemAwardAndDiscipline) cache.get(itemAwardAndDisciplineObj);
            if (cacheditemAwardAndDiscipline != null) {
                builder.addObject(columnInfo.h, cacheditemAwardAndDiscipline);
            } else {
                builder.addObject(columnInfo.h, s7_2.d(realm, (s7_2.a_2) realm.getSchema().getColumnInfo(ItemAwardAndDiscipline.class), itemAwardAndDisciplineObj, true, cache, flags));
            }
        }

        // Nothing is written until this call, which applies all collected values to the existing
        // object at once.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Prints the id and only the target type name of each set link, so linked objects are never
     * read recursively.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SemesterStudyResult = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Learning:");
        stringBuilder.append(realmGet$Learning() != null ? "ItemSemester" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemSemesterAttendace:");
        stringBuilder.append(realmGet$itemSemesterAttendace() != null ? "ItemSemesterAttendace" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemAwardAndDiscipline:");
        stringBuilder.append(realmGet$itemAwardAndDiscipline() != null ? "ItemAwardAndDiscipline" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that realm$injectObjectContext assigned; it is null if that method has not
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * Two proxies are equal only if they share realm path, frozen state, realm version, table name
     * and object key, so the same row seen at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e8_2 aSemesterStudyResult = (e8_2) o;

        BaseRealm realm = e.getRealm$realm();
        BaseRealm otherRealm = aSemesterStudyResult.e.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while a single null makes the
        // proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aSemesterStudyResult.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.getRow$realm().getObjectKey() != aSemesterStudyResult.e.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key; version and frozen state are left out, which
     * stays consistent with equals because equal proxies always share these three values.
     */
    @Override
    public int hashCode() {
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long objKey = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: with objKey 5 this adds 5, and with objKey 4294967297
        // the xor gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

}
