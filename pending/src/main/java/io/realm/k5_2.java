/*
 * Connects the Header model to a stored Realm table row. A column-key holder resolves six column
 * keys from the schema, and each accessor reads or writes the bound row through the ProxyState
 * after checking the Realm. Setters take a separate path while the object is still under
 * construction, writing values as defaults through the table. Static helpers build the table
 * description, create proxies bound to rows through a thread-local context, copy unmanaged objects
 * in (through an OsObjectBuilder or native table calls) and copy managed objects out to plain
 * Header instances, with caches keyed by the source object so an object reached twice is handled
 * once. equals and hashCode identify an object by Realm path, table name and row key.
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

import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

public class k5_2 extends Header
    implements RealmObjectProxy {

    /**
     * Holds the column keys for Header's six properties in the order they are registered: e url, f
     * postTextContent, g status, h tvLabel, i ivAvatar, j createDate; every accessor below reads
     * its key through the instance field d.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 must match the number of addColumnDetails calls below and the property count
            // given to the builder in h; adding a property means raising both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Header");
            this.e = addColumnDetails("url", "url", objectSchemaInfo);
            this.f = addColumnDetails("postTextContent", "postTextContent", objectSchemaInfo);
            this.g = addColumnDetails("status", "status", objectSchemaInfo);
            this.h = addColumnDetails("tvLabel", "tvLabel", objectSchemaInfo);
            this.i = addColumnDetails("ivAvatar", "ivAvatar", objectSchemaInfo);
            this.j = addColumnDetails("createDate", "createDate", objectSchemaInfo);
        }

        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException; every
            // key in dst is overwritten with the one in src.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once when the class loads, by h, and handed out unchanged by i.
     */
    public static final OsObjectSchemaInfo f = h();

    /**
     * d holds the column keys and e the Realm, row and construction state; both stay null until
     * injectObjectContext runs.
     */
    public a_2 d;
    public ProxyState<Header> e;

    public k5_2() {
        // e must already be set when this body runs, filled by injectObjectContext from the
        // context that k prepares just before constructing.
        e.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // A second call returns here and keeps the state from the first one.
        if (this.e != null) {
            return;
        }
        // k fills this thread-local context immediately before constructing and clears it
        // immediately after, so the context is read only within that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (a_2) context.getColumnInfo();
        this.e = new ProxyState<Header>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        // The default-value flag and excluded field list are kept because the setters check them
        // while construction is unfinished.
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        e.getRealm$realm().checkIfValid();
        // The string at column d.e is read from the bound row after the Realm check on the
        // previous line.
        return (java.lang.String) e.getRow$realm().getString(d.e);
    }

    @Override
    public void realmSet$url(String value) {
        // While under construction, writes go through the table with a trailing true that marks
        // the value as a default; if the context did not accept defaults the value is dropped
        // without error.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.e, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the Realm is checked and the row is written directly, with null
        // stored as a null cell because url is not required.
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.e);
        } else {
            e.getRow$realm().setString(d.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public PostTextContent realmGet$postTextContent() {
        e.getRealm$realm().checkIfValid();
        // An empty link returns null without a lookup; otherwise the linked row key is turned into
        // a managed PostTextContent with no excluded fields.
        if (e.getRow$realm().isNullLink(d.f)) {
            return null;
        }
        return e.getRealm$realm().get(PostTextContent.class, e.getRow$realm().getLink(d.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$postTextContent(PostTextContent value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclusion list keeps whatever the row already holds.
            if (e.getExcludeFields$realm().contains("postTextContent")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is copied into the
            // Realm first; the cast requires the Realm here to be a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.getRealm$realm()).copyToRealm(value);
            }

            Row row = e.getRow$realm();
            if (value == null) {
                row.nullifyLink(d.f);
            } else {
                e.checkValidObject(value);
                // The row key is taken from the managed value's own proxy state, and the trailing
                // true marks the link as a default.
                row.getTable().setLink(d.f, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().nullifyLink(d.f);
            return;
        }
        // The cast below requires value to be a RealmObjectProxy; unlike the construction branch,
        // nothing here copies an unmanaged value in first.
        e.checkValidObject(value);
        e.getRow$realm().setLink(d.f,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public StatusNewsFeed realmGet$status() {
        e.getRealm$realm().checkIfValid();
        if (e.getRow$realm().isNullLink(d.g)) {
            return null;
        }
        return e.getRealm$realm().get(StatusNewsFeed.class, e.getRow$realm().getLink(d.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$status(StatusNewsFeed value) {
        // Follows the same flow as realmSet$postTextContent, against column d.g and the exclusion
        // name status.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            if (e.getExcludeFields$realm().contains("status")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.getRealm$realm()).copyToRealm(value);
            }

            Row row = e.getRow$realm();
            if (value == null) {
                row.nullifyLink(d.g);
            } else {
                e.checkValidObject(value);
                row.getTable().setLink(d.g, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().nullifyLink(d.g);
            return;
        }
        e.checkValidObject(value);
        e.getRow$realm().setLink(d.g,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tvLabel() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.h);
    }

    @Override
    public void realmSet$tvLabel(String value) {
        // Follows the same flow as realmSet$url, against column d.h.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(d.h, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.h);
        } else {
            e.getRow$realm().setString(d.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ivAvatar() {
        e.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int; since the setter only writes
        // int values, the narrowing returns them unchanged.
        return (int) e.getRow$realm().getLong(d.i);
    }

    @Override
    public void realmSet$ivAvatar(int value) {
        // There is no null branch because the argument is a primitive and h registers ivAvatar as
        // required.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            row.getTable().setLong(d.i, row.getObjectKey(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        e.getRow$realm().setLong(d.i, value);
    }

    @Override
    public Date realmGet$createDate() {
        e.getRealm$realm().checkIfValid();
        // A null cell is detected explicitly and returned as null instead of being read as a date.
        if (e.getRow$realm().isNull(d.j)) {
            return null;
        }
        return (java.util.Date) e.getRow$realm().getDate(d.j);
    }

    @Override
    public void realmSet$createDate(Date value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.j, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(d.j, row.getObjectKey(), value, true);
            }
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.j);
        } else {
            e.getRow$realm().setDate(d.j, value);
        }
    }

    public static OsObjectSchemaInfo h() {
        // The builder describes six persisted properties and zero computed ones; in each
        // addPersistedProperty call the three flags are primary key, indexed and required, so
        // ivAvatar is the only required column and no column is indexed or a primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Header", 6, 0);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        // The two links point at the PostTextContent and StatusNewsFeed tables by class name.
        builder.addPersistedLinkProperty("postTextContent", RealmFieldType.OBJECT, "PostTextContent");
        builder.addPersistedLinkProperty("status", RealmFieldType.OBJECT, "StatusNewsFeed");
        builder.addPersistedProperty("tvLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ivAvatar", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo i() {
        return f;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh set of column keys from the given schema.
        return new a_2(schemaInfo);
    }

    /**
     * Copies a managed Header out to a plain Header and follows links only while depth stays
     * within maxDepth; for example, currentDepth 3 with maxDepth 2 returns null, and so does a
     * null source.
     */
    public static Header g(Header realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already in cache
        RealmObjectProxy.CacheData<Header> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Header unmanagedObject;
        if (cachedObject == null) {
            // not in cache
            unmanagedObject = new Header();
            // put the new object into cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // in the cache
            if (currentDepth >= cachedObject.minDepth) {
                // the cached object has been updated
                return cachedObject.object;
            }
            // the cached object hasn't been updated
            unmanagedObject = cachedObject.object;
            // Example: an object cached at minDepth 2 and reached again at depth 1 fails 1 >= 2,
            // so the same instance is refilled with one more level of links and minDepth drops to
            // 1; reached at depth 3 instead, 3 >= 2 holds and it is returned unchanged.
            cachedObject.minDepth = currentDepth;
        }
        // The cache entry is made before any link is followed, so a link leading back to
        // realmObject finds it and does not recurse without end.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());

        // Deep copy of postTextContent
        unmanagedObject.realmSet$postTextContent(o5_2.g(realmObject.realmGet$postTextContent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of status
        unmanagedObject.realmSet$status(q5_2.g(realmObject.realmGet$status(), currentDepth + 1, maxDepth, cache));

        // The scalar fields are copied by value with no depth check.
        unmanagedObject.realmSet$tvLabel(realmObject.realmGet$tvLabel());
        unmanagedObject.realmSet$ivAvatar(realmObject.realmGet$ivAvatar());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        return unmanagedObject;
    }

    // Copies an unmanaged object into the Realm as a new row, then copies its links.
    public static Header c(Realm realm, a_2 columnInfo, Header newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass returns its managed copy, so one unmanaged object
        // never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Header) cachedRealmObject;
        }
        Table table = realm.getTable(Header.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the scalar columns go through the builder; links are set afterwards through the
        // proxy setters because the linked rows may not exist yet.
        builder.addString(columnInfo.e, newObject.realmGet$url());
        builder.addString(columnInfo.h, newObject.realmGet$tvLabel());
        builder.addInteger(columnInfo.i, newObject.realmGet$ivAvatar());
        builder.addDate(columnInfo.j, newObject.realmGet$createDate());
        // The new proxy is cached before its links are copied, so a link chain that leads back to
        // newObject resolves to this row instead of creating a second one.
        k5_2 managedCopy = k(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        PostTextContent postTextContentObj = newObject.realmGet$postTextContent();
        if (postTextContentObj == null) {
            managedCopy.realmSet$postTextContent(null);
        } else {
            // A linked object already copied in this pass is reused from the cache.
            PostTextContent cachepostTextContent = (PostTextContent) cache.get(postTextContentObj);
            if (cachepostTextContent != null) {
                managedCopy.realmSet$postTextContent(cachepostTextContent);
            } else {
                // update, cache and flags are passed on unchanged to the linked copy.
                managedCopy.realmSet$postTextContent(o5_2.d(realm, (o5_2.a_2) realm.getSchema().getColumnInfo(PostTextContent.class), postTextContentObj, update, cache, flags));
            }
        }
        StatusNewsFeed statusObj = newObject.realmGet$status();
        if (statusObj == null) {
            managedCopy.realmSet$status(null);
        } else {
            StatusNewsFeed cachestatus = (StatusNewsFeed) cache.get(statusObj);
            if (cachestatus != null) {
                managedCopy.realmSet$status(cachestatus);
            } else {
                managedCopy.realmSet$status(q5_2.d(realm, (q5_2.a_2) realm.getSchema().getColumnInfo(StatusNewsFeed.class), statusObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise copies it in.
    public static Header d(Realm realm, a_2 columnInfo, Header object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from another thread's Realm is rejected with IllegalArgumentException
                // before paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object stored in a Realm with the same file path is already here and is
                // returned as is; a managed object from a different path on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked again so an object met earlier in the same pass returns its
        // existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Header) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the object straight into a new row without creating a proxy; returns the row key.
    public static long j(Realm realm, Header object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already stored under the same path is not written again; its existing
            // row key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Header.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Header.class);
        // The row is created empty and then each column is set; the key is cached before links are
        // written so a cycle back to this object reuses objKey.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            // The trailing false marks each value as explicitly set rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        PostTextContent postTextContentObj = object.realmGet$postTextContent();
        if (postTextContentObj != null) {
            Long cachepostTextContent = cache.get(postTextContentObj);
            if (cachepostTextContent == null) {
                // A linked object not seen yet in this pass is inserted recursively, and its new
                // row key is used for the link.
                cachepostTextContent = o5_2.j(realm, postTextContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachepostTextContent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }
        StatusNewsFeed statusObj = object.realmGet$status();
        if (statusObj != null) {
            Long cachestatus = cache.get(statusObj);
            if (cachestatus == null) {
                cachestatus = q5_2.j(realm, statusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cachestatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }
        String tvLabelValue = object.realmGet$tvLabel();
        if (tvLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, tvLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        // The int field is widened to a long; no null case exists because the column is required.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$ivAvatar(), false);
        Date createDateValue = object.realmGet$createDate();
        if (createDateValue != null) {
            // The date is stored as its millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, objKey, createDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        return objKey;
    }

    // Creates a proxy bound to the given row.
    public static k5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with defaults not accepted and no excluded fields, so setter calls
        // made during construction leave the row unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Header.class), false, Collections.<String>emptyList());
        k5_2 obj = new k5_2();
        // Clearing right after construction keeps later proxies from picking up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or otherwise invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Header = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postTextContent:");
        // Links are printed only as their type name, so the output never recurses into linked
        // objects.
        stringBuilder.append(realmGet$postTextContent() != null ? "PostTextContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? "StatusNewsFeed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tvLabel:");
        stringBuilder.append(realmGet$tvLabel() != null ? realmGet$tvLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ivAvatar:");
        stringBuilder.append(realmGet$ivAvatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        k5_2 aHeader = (k5_2)o;

        // Two proxies are equal only with the same path, frozen state, Realm version, table name
        // and row key; the same row read at two versions compares unequal.
        final BaseRealm realm = e.getRealm$realm();
        final BaseRealm otherRealm = aHeader.e.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aHeader.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.getRow$realm().getObjectKey() != aHeader.e.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only path, table name and row key feed the hash, not frozen state or version, so equal
        // objects always hash alike while objects that differ only by version share a hash.
        BaseRealm realm = e.getRealm$realm();
        String realmName = realm.getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its two halves; for key 0x100000002,
        // shifting gives 1, the XOR gives 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
