/*
 * Binds the StatusNewsFeed model to a Realm table row. The proxy subclass overrides each
 * realmGet$/realmSet$ accessor to read or write the row held in its proxy state, using column keys
 * resolved by the nested column-info class. Static helpers do four jobs: build the table schema
 * once, copy an unmanaged object graph into a realm (d then c), insert a graph as raw rows without
 * proxies (j), and detach a managed graph into plain objects up to a depth limit (g). Each proxy
 * is created through k, which fills the thread-local object context that realm$injectObjectContext
 * reads and then clears it. Linked Header, PostTextContent, Image and CountStatus objects are
 * passed, with the same identity cache, to same-named static methods of k5_2, o5_2, e4_2 and i5_2,
 * so one source object maps to one row.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.enties.newsfeed.CountStatus;
import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

public class q5_2 extends StatusNewsFeed
        implements RealmObjectProxy {

    /**
     * Holds the six column keys of the StatusNewsFeed table, one long per persisted property. The
     * property name given to addColumnDetails decides which key each field holds: e is id, f
     * header, g postTextContent, h photo, i countStatus and j isLike. The accessors and the static
     * copy and insert paths all read these fields.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * Resolves every key from the "StatusNewsFeed" entry of schemaInfo, so that class must be
         * present in the schema.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six addColumnDetails calls below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StatusNewsFeed");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("header", "header", objectSchemaInfo);
            this.g = addColumnDetails("postTextContent", "postTextContent", objectSchemaInfo);
            this.h = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.i = addColumnDetails("countStatus", "countStatus", objectSchemaInfo);
            this.j = addColumnDetails("isLike", "isLike", objectSchemaInfo);
        }

        /**
         * Overwrites all six keys of clone with those of columnInfo. Both arguments must be a_2
         * instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo clone) {
            final a_2 src = (a_2) columnInfo;
            final a_2 dst = (a_2) clone;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once by h() when the class loads, and returned unchanged by i(), so every caller
     * shares one schema description.
     */
    public static final OsObjectSchemaInfo f = h();
    /**
     * Column keys used by every accessor of this proxy. Set only in realm$injectObjectContext,
     * from the thread-local context.
     */
    public a_2 d;
    /**
     * Carries the realm, the row, the construction flags and the excluded fields. It stays null
     * until realm$injectObjectContext runs, and once it is set, later injections return at once.
     */
    public ProxyState<StatusNewsFeed> e;

    /**
     * Ends the construction phase. After this, isUnderConstruction is false, so setters leave the
     * default-value branch: they validate the realm and write the row directly.
     */
    public q5_2() {
        e.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first injected context. Without this guard, a second call would rebind the
        // proxy to whatever row the current thread context holds.
        if (this.e != null) {
            return;
        }
        // Reads the per-thread context that k filled just before it constructed the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (a_2) context.getColumnInfo();
        this.e = new ProxyState<>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * Each getter calls checkIfValid before reading, so a read on a closed realm or from the wrong
     * thread fails before the row is touched.
     */
    @Override
    public String realmGet$id() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.e);
    }

    /**
     * Has two write paths. During construction, the value is written only if default values are
     * accepted, and the trailing true marks it as a default. Afterwards, the realm is checked and
     * the row cell is set. A null id clears the cell, since h() declares id as nullable.
     */
    @Override
    public void realmSet$id(String value) {
        if (e.isUnderConstruction()) {
            // k sets acceptDefaultValue to false, so proxies created there ignore every setter
            // call made while they are under construction.
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(d.e, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the realm is validated first, so a write on a closed realm fails
        // before the row changes.
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.e);
            return;
        }
        e.getRow$realm().setString(d.e, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the realm for a Header at the linked
     * row key, with default values off and no excluded fields.
     */
    @Override
    public Header realmGet$header() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.f)) {
            return null;
        }
        return e.getRealm$realm().get(Header.class, e.getRow$realm().getLink(d.f), false, Collections.<String>emptyList());
    }

    /**
     * During construction, a link is written only if defaults are accepted and "header" is not
     * among the excluded fields. An unmanaged Header is copied into the realm first, because a
     * link stores only the key of an existing row.
     */
    @Override
    public void realmSet$header(Header value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("header")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.getRealm$realm()).copyToRealm(value);
            }

            final Row row = e.getRow$realm();
            if (value == null) {
                row.nullifyLink(d.f);
            } else {
                e.checkValidObject(value);
                // The value is checked with checkValidObject before its row key is stored in
                // column f as a default.
                row.getTable().setLink(d.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction no copyToRealm is done: the value is cast to RealmObjectProxy to read
        // its row key, so it must already be managed.
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().nullifyLink(d.f);
        } else {
            e.checkValidObject(value);
            e.getRow$realm().setLink(d.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Uses the same null-link handling and two-phase write as header, applied to column g with
     * PostTextContent objects.
     */
    @Override
    public PostTextContent realmGet$postTextContent() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.g)) {
            return null;
        }
        return e.getRealm$realm().get(PostTextContent.class, e.getRow$realm().getLink(d.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$postTextContent(PostTextContent value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("postTextContent")) {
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
     * photo follows the header pattern on column h with Image objects.
     */
    @Override
    public Image realmGet$photo() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.h)) {
            return null;
        }
        return e.getRealm$realm().get(Image.class, e.getRow$realm().getLink(d.h), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$photo(Image value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("photo")) {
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
     * countStatus follows the header pattern on column i with CountStatus objects.
     */
    @Override
    public CountStatus realmGet$countStatus() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.i)) {
            return null;
        }
        return e.getRealm$realm().get(CountStatus.class, e.getRow$realm().getLink(d.i), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$countStatus(CountStatus value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("countStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.getRealm$realm()).copyToRealm(value);
            }

            final Row row = e.getRow$realm();
            if (value == null) {
                row.nullifyLink(d.i);
            } else {
                e.checkValidObject(value);
                row.getTable().setLink(d.i, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().nullifyLink(d.i);
        } else {
            e.checkValidObject(value);
            e.getRow$realm().setLink(d.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * isLike is a required boolean column, so there is no null case and the stored value is
     * returned directly.
     */
    @Override
    public boolean realmGet$isLike() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getBoolean(d.j);
    }

    /**
     * The boolean setter has no null branch and no excluded-field check. During construction it
     * writes a default only when defaults are accepted.
     */
    @Override
    public void realmSet$isLike(boolean value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            row.getTable().setBoolean(d.j, row.getObjectKey(), value, true);
            return;
        }

        e.getRealm$realm().checkIfValid();
        e.getRow$realm().setBoolean(d.j, value);
    }

    /**
     * Describes the StatusNewsFeed table: 6 persisted properties and 0 computed ones. Four of them
     * are OBJECT links naming the target classes Header, PostTextContent, Image and CountStatus.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StatusNewsFeed", 6, 0);
        // The three false flags leave id not primary, not indexed and nullable, which is why its
        // setter accepts null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("header", RealmFieldType.OBJECT, "Header");
        builder.addPersistedLinkProperty("postTextContent", RealmFieldType.OBJECT, "PostTextContent");
        builder.addPersistedLinkProperty("photo", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("countStatus", RealmFieldType.OBJECT, "CountStatus");
        // The final true marks isLike as required, matching its primitive getter.
        builder.addPersistedProperty("isLike", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema cached in f instead of rebuilding it.
     */
    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Resolves keys from schemaInfo; each call returns a new a_2.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm, or returns it unchanged when it already belongs to a realm with
     * the same path. A proxy from a realm on another thread is rejected with
     * IllegalArgumentException. Frozen objects skip these checks and are copied. A cache hit
     * returns the copy already made in this pass.
     */
    public static StatusNewsFeed d(Realm realm, a_2 columnInfo, StatusNewsFeed object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatusNewsFeed) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row and its proxy. id and isLike go through OsObjectBuilder in one
     * createNewObject call. Each link is then set through the new proxy's setters, using a cached
     * copy when present and otherwise calling k5_2.d or its counterpart with the same cache.
     */
    public static StatusNewsFeed c(Realm realm, a_2 columnInfo, StatusNewsFeed newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StatusNewsFeed) cachedRealmObject;
        }

        // flags go to the builder unchanged; update is only forwarded to the calls for linked
        // objects.
        Table table = realm.getTable(StatusNewsFeed.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$id());
        builder.addBoolean(columnInfo.j, newObject.realmGet$isLike());

        // The new proxy is cached before its links are copied, so cycles resolve to it.
        q5_2 realmObjectCopy = k(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null link is written as null explicitly. Because k already finished construction, each
        // setter here validates the realm and writes the row directly.
        Header headerObj = newObject.realmGet$header();
        if (headerObj == null) {
            realmObjectCopy.realmSet$header(null);
        } else {
            // A cache hit means this Header was already copied in the current pass. That includes
            // an object reached again through a cycle, which then links to the existing copy.
            Header cachedheader = (Header) cache.get(headerObj);
            if (cachedheader != null) {
                realmObjectCopy.realmSet$header(cachedheader);
            } else {
                realmObjectCopy.realmSet$header(k5_2.d(realm, (k5_2.a_2) realm.getSchema().getColumnInfo(Header.class), headerObj, update, cache, flags));
            }
        }

        PostTextContent postTextContentObj = newObject.realmGet$postTextContent();
        if (postTextContentObj == null) {
            realmObjectCopy.realmSet$postTextContent(null);
        } else {
            PostTextContent cachedpostTextContent = (PostTextContent) cache.get(postTextContentObj);
            if (cachedpostTextContent != null) {
                realmObjectCopy.realmSet$postTextContent(cachedpostTextContent);
            } else {
                realmObjectCopy.realmSet$postTextContent(o5_2.d(realm, (o5_2.a_2) realm.getSchema().getColumnInfo(PostTextContent.class), postTextContentObj, update, cache, flags));
            }
        }

        Image photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            realmObjectCopy.realmSet$photo(null);
        } else {
            Image cachephoto = (Image) cache.get(photoObj);
            if (cachephoto != null) {
                realmObjectCopy.realmSet$photo(cachephoto);
            } else {
                realmObjectCopy.realmSet$photo(e4_2.d(realm, (e4_2.a_2) realm.getSchema().getColumnInfo(Image.class), photoObj, update, cache, flags));
            }
        }

        CountStatus countStatusObj = newObject.realmGet$countStatus();
        if (countStatusObj == null) {
            realmObjectCopy.realmSet$countStatus(null);
        } else {
            CountStatus cachecountStatus = (CountStatus) cache.get(countStatusObj);
            if (cachecountStatus != null) {
                realmObjectCopy.realmSet$countStatus(cachecountStatus);
            } else {
                realmObjectCopy.realmSet$countStatus(i5_2.d(realm, (i5_2.a_2) realm.getSchema().getColumnInfo(CountStatus.class), countStatusObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts object and the objects it links to as raw rows, without creating proxies, and
     * returns the new row key. An object that is not frozen and already managed by a realm with
     * the same path just returns its existing key.
     */
    public static long j(Realm realm, StatusNewsFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StatusNewsFeed.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(StatusNewsFeed.class);
        // The new row key is cached before any link is written, so a link leading back to this
        // object finds the key instead of inserting the object again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String idValue = object.realmGet$id();
        if (idValue != null) {
            // Native writes pass false for the default flag, so these values are stored as
            // ordinary writes.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        Header headerObj = object.realmGet$header();
        if (headerObj != null) {
            // cache maps each object already inserted in this pass to its row key. On a miss, the
            // Header is inserted through k5_2.j with the same cache.
            Long cacheheader = cache.get(headerObj);
            if (cacheheader == null) {
                cacheheader = k5_2.j(realm, headerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheheader, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        PostTextContent postTextContentObj = object.realmGet$postTextContent();
        if (postTextContentObj != null) {
            Long cachepostTextContent = cache.get(postTextContentObj);
            if (cachepostTextContent == null) {
                cachepostTextContent = o5_2.j(realm, postTextContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepostTextContent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        Image photoObj = object.realmGet$photo();
        if (photoObj != null) {
            Long cachephoto = cache.get(photoObj);
            if (cachephoto == null) {
                cachephoto = e4_2.j(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachephoto, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        CountStatus countStatusObj = object.realmGet$countStatus();
        if (countStatusObj != null) {
            Long cachecountStatus = cache.get(countStatusObj);
            if (cachecountStatus == null) {
                cachecountStatus = i5_2.j(realm, countStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachecountStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        // isLike is written last; as a primitive it needs no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isLike(), false);
        return rowIndex;
    }

    /**
     * Builds a proxy for row. The thread-local context carries realm, row and the StatusNewsFeed
     * column info, with default values not accepted and no excluded fields, for
     * realm$injectObjectContext to read.
     */
    public static q5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StatusNewsFeed.class), false, Collections.<String>emptyList());
        q5_2 obj = new q5_2();
        // Clearing the context right after construction stops the next object built on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of realmObject and its links, going one depth level deeper per
     * link. For example, with maxDepth 1, a StatusNewsFeed requested at currentDepth 2 returns
     * null, so the copy stops there.
     */
    public static StatusNewsFeed g(StatusNewsFeed realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so link getters can be passed straight in without a
        // check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatusNewsFeed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StatusNewsFeed();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already met at the same or a shallower depth, so its copy reaches
                // at least as deep and is returned as is.
                return (StatusNewsFeed) cachedObject.object;
            }
            unmanagedObject = (StatusNewsFeed) cachedObject.object;
            // Example: an object cached at minDepth 3 and now met at depth 1 gets minDepth 1. Its
            // fields are copied again below, so its links reach two more levels. The same instance
            // is kept, so earlier references to it stay valid.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of header
        unmanagedObject.realmSet$header(k5_2.g(realmObject.realmGet$header(), currentDepth + 1, maxDepth, cache));

        // Deep copy of postTextContent
        unmanagedObject.realmSet$postTextContent(o5_2.g(realmObject.realmGet$postTextContent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of photo
        unmanagedObject.realmSet$photo(e4_2.g(realmObject.realmGet$photo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of countStatus
        unmanagedObject.realmSet$countStatus(i5_2.g(realmObject.realmGet$countStatus(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isLike(realmObject.realmGet$isLike());

        return unmanagedObject;
    }

    /**
     * Prints scalar values but only the type name of a non-null link, for example {header:Header},
     * so the output stays flat whatever the linked graph holds. An object that is no longer valid
     * prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StatusNewsFeed = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? "Header" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postTextContent:");
        stringBuilder.append(realmGet$postTextContent() != null ? "PostTextContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countStatus:");
        stringBuilder.append(realmGet$countStatus() != null ? "CountStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLike:");
        stringBuilder.append(realmGet$isLike());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key, so two proxies for the same row hash alike. The
     * key is folded to 32 bits: key 5 gives 5, while key 0x100000001 gives 1 ^ 0x100000001 =
     * 0x100000000, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all of these match: their class, their realm path, their
     * realm version and shared-realm version ID, their table name and their row key. The same row
     * seen at two different realm versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        q5_2 aStatusNewsFeed = (q5_2)o;

        BaseRealm realm = e.getRealm$realm();
        BaseRealm otherRealm = aStatusNewsFeed.e.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aStatusNewsFeed.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (e.getRow$realm().getObjectKey() != aStatusNewsFeed.e.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
