/*
 * Backs Comment objects with rows of a Realm table named "Comment", whose only column is a list of
 * links to CommentByDate objects. Instances take their column index and proxy state from the
 * BaseRealm.m context, which newProxyInstance fills before the constructor runs. The list getter
 * wraps the row's native list once and keeps it. The setter and insert rewrite the native list
 * either slot by slot or by clearing and appending. copy, insert and createDetachedCopy handle
 * list items through the matching u3_2 methods and share one cache map with them, and copy and
 * insert check that cache before handing an item on.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.news.Comment;
import vn.com.cyretro.sisap.enties.news.CommentByDate;

public class w3_2 extends Comment
        implements RealmObjectProxy {

    /**
     * Follows the same one-time injection as w1_2: it returns at once if proxyState is set,
     * otherwise it reads the column info and four values from the BaseRealm.m context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        columnInfo = (a_2) realmContext.c();
        final ProxyState<Comment> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.r(realmContext.e());
        proxyState.s(realmContext.f());
        proxyState.o(realmContext.b());
        proxyState.q(realmContext.d());
    }

    /**
     * The RealmList wrapper is built on the first call from the row's native list at
     * commentByDateRealmListIndex and kept in commentByDateRealmList, so later calls return the
     * same instance.
     */
    @Override
    public RealmList<CommentByDate> realmGet$commentByDateRealmList() {
        proxyState.f().c();
        if (commentByDateRealmList != null) {
            return commentByDateRealmList;
        }
        OsList osList = proxyState.g().z(columnInfo.commentByDateRealmListIndex);
        commentByDateRealmList = new RealmList<CommentByDate>(CommentByDate.class, osList, proxyState.f());
        return commentByDateRealmList;
    }

    /**
     * When proxyState.i() is true, the call does nothing unless d() holds and e() does not name
     * this field. The replacement list keeps null and managed items as they are, passes all other
     * items through realm.M0, and leaves the caller's list unchanged.
     */
    @Override
    public void realmSet$commentByDateRealmList(RealmList<CommentByDate> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("commentByDateRealmList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) this.proxyState.f();
                RealmList<CommentByDate> original = value;
                value = new RealmList<CommentByDate>();
                for (CommentByDate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        // When the sizes match, each slot is overwritten in place with E(i, key); otherwise the
        // native list is emptied with w() and refilled with h(key). Example: three items over
        // three links give three in-place writes, while two items over three links clear the list
        // and append two. A null value only empties it.
        proxyState.f().c();
        OsList links = proxyState.g().z(columnInfo.commentByDateRealmListIndex);
        if (value != null && value.size() == links.G()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentByDate linkedObject = value.get(i);
                // proxyState.c is called on each item before its row key is read through the
                // item's own proxy state. Each item must be a RealmObjectProxy at this point, or
                // the cast throws.
                proxyState.c(linkedObject);
                links.E(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().I());
            }
        } else {
            links.w();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentByDate linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().I());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once at class load. The 1 passed to the builder matches the single list property,
     * which links to the "CommentByDate" schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Comment",
                1, 0);
        builder.a("commentByDateRealmList", RealmFieldType.LIST, "CommentByDate");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * columnInfo and proxyState are set by realm$injectObjectContext. commentByDateRealmList stays
     * null until the getter first builds it.
     */
    public a_2 columnInfo;
    public ProxyState<Comment> proxyState;
    public RealmList<CommentByDate> commentByDateRealmList;

    /**
     * Holds the single column index, looked up by name in the schema's "Comment" entry; super(1)
     * matches that one column.
     */
    public static final class a_2 extends ColumnInfo {
        public long commentByDateRealmListIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Comment");
            this.commentByDateRealmListIndex = addColumnDetails("commentByDateRealmList", "commentByDateRealmList", objectSchemaInfo);
        }

        /**
         * Copies the index from src to dst. Both arguments must be a_2 instances or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.commentByDateRealmListIndex = srcInfo.commentByDateRealmListIndex;
        }
    }

    /**
     * proxyState must already be non-null at this point, or this call throws NullPointerException.
     */
    public w3_2() {
        proxyState.p();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Sets the context to the realm, the row and the Comment column info, builds the proxy so
     * realm$injectObjectContext reads them, then calls a() on the context.
     */
    public static w3_2 newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(Comment.class), false, Collections.emptyList());
        w3_2 obj = new w3_2();
        objectContext.a();
        return obj;
    }

    // Returns the object itself when it is already managed by this Realm, otherwise copies it.
    public static Comment copyOrUpdate(Realm realm, a_2 columnInfo, Comment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied. A realm whose e field differs from this
        // realm's causes an exception, while one with the same path returns the object unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }
        // Comment has no key column, so there is no existing row to look up. The update flag only
        // travels through copy to the list items.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The new row starts empty, and the proxy is cached before the list is copied, so any later
     * lookup of newObject in the same cache returns this proxy.
     */
    public static Comment copy(Realm realm, a_2 columnInfo, Comment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }
        final Table table = realm.Z0(Comment.class);
        w3_2 managedCopy = newProxyInstance(realm, new OsObjectBuilder(table, flags).C0());
        cache.put(newObject, managedCopy);

        RealmList<CommentByDate> commentByDateRealmListList = newObject.realmGet$commentByDateRealmList();
        if (commentByDateRealmListList != null) {
            RealmList<CommentByDate> managedList = managedCopy.realmGet$commentByDateRealmList();
            // The managed list is cleared first, then each item is added in order. An item found
            // in the cache is reused; any other goes through u3_2.copyOrUpdate with the
            // CommentByDate column info and the same update flag, cache and flags.
            managedList.clear();
            for (int i = 0; i < commentByDateRealmListList.size(); i++) {
                CommentByDate item = commentByDateRealmListList.get(i);
                CommentByDate cacheItem = (CommentByDate) cache.get(item);
                if (cacheItem != null) {
                    managedList.add(cacheItem);
                } else {
                    managedList.add(u3_2.copyOrUpdate(realm, (u3_2.a_2) realm.H().b(CommentByDate.class), item, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns the existing row key for an object already managed in a realm with the same path.
     * Otherwise it always creates a new row, since there is no key to match, and caches that key
     * before writing the list.
     */
    public static long insert(Realm realm, Comment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().I();
            }
        }
        Table table = realm.Z0(Comment.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.H().b(Comment.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        // Each item's row key comes from the cache, or else from u3_2.insert with the same map.
        // The list is rewritten in place when the sizes match, and cleared and appended otherwise,
        // as in the setter.
        OsList commentByDateRealmListOsList = new OsList(table.s(objKey), columnInfo.commentByDateRealmListIndex);
        RealmList<CommentByDate> commentByDateRealmListList = object.realmGet$commentByDateRealmList();
        if (commentByDateRealmListList != null && commentByDateRealmListList.size() == commentByDateRealmListOsList.G()) {
            int objects = commentByDateRealmListList.size();
            for (int i = 0; i < objects; i++) {
                CommentByDate commentByDateRealmListItem = commentByDateRealmListList.get(i);
                Long cacheItemIndex = cache.get(commentByDateRealmListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = u3_2.insert(realm, commentByDateRealmListItem, cache);
                }
                commentByDateRealmListOsList.E(i, cacheItemIndex);
            }
        } else {
            commentByDateRealmListOsList.w();
            if (commentByDateRealmListList != null) {
                for (CommentByDate commentByDateRealmListItem : commentByDateRealmListList) {
                    Long cacheItemIndex = cache.get(commentByDateRealmListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = u3_2.insert(realm, commentByDateRealmListItem, cache);
                    }
                    commentByDateRealmListOsList.h(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Returns null past maxDepth or for a null object. The cache and depth handling follows
     * w1_2.createDetachedCopy.
     */
    public static Comment createDetachedCopy(Comment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Comment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Comment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Comment) cachedObject.b;
            } else {
                unmanagedObject = (Comment) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // At maxDepth the list is set to null, because its items would sit one level deeper.
        // Example: maxDepth 0 gives a Comment with a null list, while maxDepth 1 gives a new list
        // filled from u3_2.createDetachedCopy at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$commentByDateRealmList(null);
        } else {
            // The new unmanaged list is attached before it is filled. Each entry is whatever
            // u3_2.createDetachedCopy returns at nextDepth, added in the original order.
            RealmList<CommentByDate> managedcommentByDateRealmListList = realmObject.realmGet$commentByDateRealmList();
            RealmList<CommentByDate> unmanagedcommentByDateRealmListList = new RealmList<CommentByDate>();
            unmanagedObject.realmSet$commentByDateRealmList(unmanagedcommentByDateRealmListList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentByDateRealmListList.size();
            for (int i = 0; i < size; i++) {
                CommentByDate item = u3_2.createDetachedCopy(managedcommentByDateRealmListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentByDateRealmListList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Prints only the list size, for example Comment =
     * proxy[{commentByDateRealmList:RealmList<CommentByDate>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Comment = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("commentByDateRealmList");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<CommentByDate>[").append(realmGet$commentByDateRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same hash as w1_2: the realm path, the table name and the row key folded to 32
     * bits, with M() and the version ID left out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same runtime class, realm path, M() result, version ID from h, table name
     * and row key, checked in that order; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        w3_2 aComment = (w3_2)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aComment.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = this.proxyState.g().f().p();
        String otherTableName = aComment.proxyState.g().f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.g().I() != aComment.proxyState.g().I()) return false;

        return true;
    }
}
