/*
 * Maps the NewsFeedDB model onto a Realm table. a_2 holds the per-property column keys, the
 * instance accessors read and write the backing row through the proxy state e, and the static
 * methods copy plain objects in (d, c, l), insert them by primary key (j), or copy them back out
 * to unmanaged objects up to a depth limit (g). Copy and insert paths share an identity cache
 * keyed by source object, and it is filled before links are followed, so shared or cyclic graphs
 * map each source to one row. New proxies get their state from the BaseRealm.m context: k fills
 * it, constructs the proxy so b() reads it, then calls a(). Links and the MediaData list are
 * handled by calling the same-named static methods on q5_2, k5_2, o5_2, o1_2 and o2_2.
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

import vn.com.cyretro.sisap.enties.comment.CommentNewsFeed;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.NewsFeedDB;
import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

// Realm proxy for NewsFeedDB.
public class m5_2 extends NewsFeedDB
        implements RealmObjectProxy {

    // Column keys of the NewsFeedDB table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Each field holds what a() returned for one property in the constructor: e for id, f for
         * statusNewsFeed, g for header, h for postTextContent, i for commentNewsFeed and j for
         * mediaDataList.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * The count 6 given to super matches the six properties read below and the six declared in
         * h(), all looked up under the schema entry named NewsFeedDB.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewsFeedDB");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("statusNewsFeed", "statusNewsFeed", objectSchemaInfo);
            this.g = this.a("header", "header", objectSchemaInfo);
            this.h = this.a("postTextContent", "postTextContent", objectSchemaInfo);
            this.i = this.a("commentNewsFeed", "commentNewsFeed", objectSchemaInfo);
            this.j = this.a("mediaDataList", "mediaDataList", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both arguments are cast to a_2, so any other
         * ColumnInfo subtype throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final m5_2.a_2 src = (m5_2.a_2) rawSrc;
            final m5_2.a_2 dst = (m5_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once, by h(), when the class initializes; i() returns this same instance.
     */
    public static final OsObjectSchemaInfo g = h();

    /**
     * Column keys for this proxy, taken from the object context in b().
     */
    public m5_2.a_2 d;
    /**
     * Per-object proxy state; it is null until b() assigns it, and every accessor dereferences it.
     */
    public ProxyState<NewsFeedDB> e;
    /**
     * Created lazily by realmGet$mediaDataList and then reused; nothing in this class resets it.
     */
    public RealmList<MediaData> f;

    /**
     * e must already be set when this body runs, since p() is called on it; b() is the only method
     * here that assigns it, and k() and d() fill the context b() reads before they construct a
     * proxy.
     */
    public m5_2() {
        e.p();
    }

    /**
     * Returns at once when e is already set, so repeated calls keep the first state. Otherwise it
     * takes the context from BaseRealm.m, stores its c() result in d and passes its e(), f(), b()
     * and d() results to a new ProxyState, which is why callers prepare that context before
     * creating a proxy.
     */
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (m5_2.a_2) context.c();
        this.e = new ProxyState<NewsFeedDB>(this);
        this.e.r(context.e());
        this.e.s(context.f());
        this.e.o(context.b());
        this.e.q(context.d());
    }

    /**
     * Calls c() on e.f() before reading, as every getter here does, then reads the string at
     * column key d.e.
     */
    public String realmGet$id() {
        this.e.f().c();
        return this.e.g().E(this.d.e);
    }

    /**
     * When e.i() is true the call is ignored and the stored id stays as it is; otherwise it calls
     * c() on e.f() and always throws RealmException. The id therefore only enters a row through
     * the builder in c() and l() or through createRowWithPrimaryKey in j().
     */
    public void realmSet$id(String value) {
        if (this.e.i()) {
        } else {
            this.e.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when D() is true for link column d.f; otherwise it asks e.f() for a
     * StatusNewsFeed built from the q() result of that column, with no excluded fields.
     */
    public StatusNewsFeed realmGet$statusNewsFeed() {
        this.e.f().c();
        if (this.e.g().D(this.d.f)) {
            return null;
        }
        return this.e.f().p(StatusNewsFeed.class, this.e.g().q(this.d.f), false, Collections.<String>emptyList());
    }

    /**
     * The path is chosen by e.i(). On the true path the call is dropped when e.d() is false or
     * when e.e() lists statusNewsFeed, and a value that RealmObject.isManaged rejects is first
     * replaced by M0 on e.f() cast to Realm, so that realm must be a Realm. The false path calls
     * c() on e.f() first. On both paths null goes to B(), and any other value has e.c() run on it
     * before its a().g().I() value is stored.
     */
    public void realmSet$statusNewsFeed(StatusNewsFeed value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }

            if (this.e.e().contains("statusNewsFeed")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.e.f()).M0(value);
            }

            final Row row = this.e.g();
            if (value == null) {
                row.B(this.d.f);
            } else {
                // The cast requires value to implement RealmObjectProxy by this point.
                this.e.c(value);
                row.f().B(this.d.f, row.I(), ((RealmObjectProxy)value).a().g().I(), true);
            }
        } else {
            this.e.f().c();
            if (value == null) {
                this.e.g().B(this.d.f);
            } else {
                this.e.c(value);
                this.e.g().g(this.d.f, ((RealmObjectProxy)value).a().g().I());
            }
        }

    }

    /**
     * Same shape as realmGet$statusNewsFeed, using column key d.g and the Header class.
     */
    public Header realmGet$header() {
        this.e.f().c();
        if (this.e.g().D(this.d.g)) {
            return null;
        }
        return this.e.f().p(Header.class, this.e.g().q(this.d.g), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$statusNewsFeed, guarded by the name header and writing
     * column key d.g.
     */
    public void realmSet$header(Header value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }

            if (this.e.e().contains("header")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.e.f()).M0(value);
            }

            final Row row = this.e.g();
            if (value == null) {
                row.B(this.d.g);
            } else {
                this.e.c(value);
                row.f().B(this.d.g, row.I(), ((RealmObjectProxy)value).a().g().I(), true);
            }
        } else {
            this.e.f().c();
            if (value == null) {
                this.e.g().B(this.d.g);
            } else {
                this.e.c(value);
                this.e.g().g(this.d.g, ((RealmObjectProxy)value).a().g().I());
            }
        }

    }

    /**
     * Same shape as realmGet$statusNewsFeed, using column key d.h and the PostTextContent class.
     */
    public PostTextContent realmGet$postTextContent() {
        this.e.f().c();
        if (this.e.g().D(this.d.h)) {
            return null;
        }
        return this.e.f().p(PostTextContent.class, this.e.g().q(this.d.h), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$statusNewsFeed, guarded by the name postTextContent and
     * writing column key d.h.
     */
    public void realmSet$postTextContent(PostTextContent value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }

            if (this.e.e().contains("postTextContent")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.e.f()).M0(value);
            }

            final Row row = this.e.g();
            if (value == null) {
                row.B(this.d.h);
            } else {
                this.e.c(value);
                row.f().B(this.d.h, row.I(), ((RealmObjectProxy)value).a().g().I(), true);
            }
        } else {
            this.e.f().c();
            if (value == null) {
                this.e.g().B(this.d.h);
            } else {
                this.e.c(value);
                this.e.g().g(this.d.h, ((RealmObjectProxy)value).a().g().I());
            }
        }

    }

    /**
     * Same shape as realmGet$statusNewsFeed, using column key d.i and the CommentNewsFeed class.
     */
    public CommentNewsFeed realmGet$commentNewsFeed() {
        this.e.f().c();
        if (this.e.g().D(this.d.i)) {
            return null;
        }
        return this.e.f().p(CommentNewsFeed.class, this.e.g().q(this.d.i), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$statusNewsFeed, guarded by the name commentNewsFeed and
     * writing column key d.i.
     */
    public void realmSet$commentNewsFeed(CommentNewsFeed value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }

            if (this.e.e().contains("commentNewsFeed")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.e.f()).M0(value);
            }

            final Row row = this.e.g();
            if (value == null) {
                row.B(this.d.i);
            } else {
                this.e.c(value);
                row.f().B(this.d.i, row.I(), ((RealmObjectProxy)value).a().g().I(), true);
            }
        } else {
            this.e.f().c();
            if (value == null) {
                this.e.g().B(this.d.i);
            } else {
                this.e.c(value);
                this.e.g().g(this.d.i, ((RealmObjectProxy)value).a().g().I());
            }
        }

    }

    /**
     * c() on e.f() runs on every call, even when the cached f is returned, so every caller gets
     * the same RealmList instance, built once from the OsList at column key d.j.
     */
    public RealmList<MediaData> realmGet$mediaDataList() {
        this.e.f().c();
        if (this.f != null) {
            return this.f;
        }
        OsList osList = this.e.g().z(this.d.j);
        this.f = new RealmList<>(MediaData.class, osList, this.e.f());
        return this.f;
    }

    /**
     * Unlike the object setters, the e.i() branch does not finish after preparing value; both
     * paths fall through to the shared write below.
     */
    public void realmSet$mediaDataList(RealmList<MediaData> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }

            if (this.e.e().contains("mediaDataList")) {
                return;
            }

            // A list whose s() is false is rebuilt in order. Null items and managed items are
            // kept, and every other item is replaced by the result of M0. Example: [managed A,
            // unmanaged B, null] becomes [A, M0(B), null].
            if (value != null && !value.s()) {
                final Realm realm = (Realm) this.e.f();
                RealmList<MediaData> original = value;
                value = new RealmList<>();
                for (MediaData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        // When the new list has as many items as G() reports for the stored list, each position i
        // is written with E(i, ...). Otherwise the stored list goes through w() and each item goes
        // through h() in order. Example: stored 3 and new 3 gives three E calls, new 2 gives w()
        // then two h calls, and null gives w() and returns.
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.j);
        if (value != null && value.size() == osList.G()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                // e.c() runs on each item before its row value is read; items are cast to
                // RealmObjectProxy, so each must implement it.
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy)linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy)linkedObject).a().g().I());
            }
        }

    }

    /**
     * Builds fresh column keys from the given schema; each call creates a new a_2.
     */
    public static m5_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new m5_2.a_2(schemaInfo);
    }

    /**
     * The count 6 matches the six properties added here and the six keys in a_2. id is added with
     * b() as STRING, the four single links as OBJECT and the list as LIST, each naming its target
     * class.
     */
    public static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewsFeedDB", 6, 0);
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.a("statusNewsFeed", RealmFieldType.OBJECT, "StatusNewsFeed");
        builder.a("header", RealmFieldType.OBJECT, "Header");
        builder.a("postTextContent", RealmFieldType.OBJECT, "PostTextContent");
        builder.a("commentNewsFeed", RealmFieldType.OBJECT, "CommentNewsFeed");
        builder.a("mediaDataList", RealmFieldType.LIST, "MediaData");
        return builder.d();
    }

    /**
     * Returns the shared instance in g rather than building a new one.
     */
    public static OsObjectSchemaInfo i() {
        return g;
    }

    // Wraps an existing row in a new proxy instance.
    public static m5_2 k(BaseRealm realm, Row row) {
        // Fills the shared context with realm, row, the column info realm.H() holds for
        // NewsFeedDB, false and no excluded fields, so the state b() reads comes from this row;
        // a() is called after construction, with no try/finally here, unlike d().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(NewsFeedDB.class), false, Collections.<String>emptyList());
        m5_2 obj = new m5_2();
        objectContext.a();
        return obj;
    }

    // Copies the object into the Realm, updating the row with the same primary key when update is set.
    public static NewsFeedDB d(Realm realm, m5_2.a_2 columnInfo, NewsFeedDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and has a realm is checked first. A different e field from
        // this realm throws IllegalArgumentException, and the same path means the object already
        // lives here, so it is returned unchanged. A proxy with the same e but a different path
        // falls through and is copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A source already copied during this call tree returns its earlier copy, so shared and
        // cyclic references end at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsFeedDB) cachedRealmObject;
        }

        m5_2 realmObject = null;
        // Update mode looks up an existing row by id, using d() for a null id and e() for a
        // string. -1 means no match, and the method falls back to c() to create the row; update is
        // still passed on, so nested objects are copied in update mode. Example: update true and
        // id p1 absent gives rowIndex -1, canUpdate false, then c(..., true, ...).
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(NewsFeedDB.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally makes a() run even when building the proxy throws. The proxy is
                // cached before l() writes its fields, so links back to object find it.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new m5_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row holding a copy of the object.
    public static NewsFeedDB c(Realm realm, m5_2.a_2 columnInfo, NewsFeedDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated because c() is also called directly, not only through d().
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsFeedDB) cachedRealmObject;
        }

        Table table = realm.Z0(NewsFeedDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q0(columnInfo.e, object.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        m5_2 realmObject = k(realm, builder.C0());
        cache.put(object, realmObject);

        // Each single link follows the same order: null is written as null, a source already in
        // the cache reuses its copy, and any other is copied through the target type's d() with
        // this call's update flag and the shared cache.
        StatusNewsFeed statusNewsFeedObj = object.realmGet$statusNewsFeed();
        if (statusNewsFeedObj == null) {
            realmObject.realmSet$statusNewsFeed(null);
        } else {
            StatusNewsFeed cachestatusNewsFeed = (StatusNewsFeed) cache.get(statusNewsFeedObj);
            if (cachestatusNewsFeed != null) {
                realmObject.realmSet$statusNewsFeed(cachestatusNewsFeed);
            } else {
                q5_2.a_2 statusNewsFeedColumnInfo = (q5_2.a_2) realm.H().b(StatusNewsFeed.class);
                realmObject.realmSet$statusNewsFeed(q5_2.d(realm, statusNewsFeedColumnInfo, statusNewsFeedObj, update, cache, flags));
            }
        }

        Header headerObj = object.realmGet$header();
        if (headerObj == null) {
            realmObject.realmSet$header(null);
        } else {
            Header cacheheader = (Header) cache.get(headerObj);
            if (cacheheader != null) {
                realmObject.realmSet$header(cacheheader);
            } else {
                k5_2.a_2 headerColumnInfo = (k5_2.a_2) realm.H().b(Header.class);
                realmObject.realmSet$header(k5_2.d(realm, headerColumnInfo, headerObj, update, cache, flags));
            }
        }

        PostTextContent postTextContentObj = object.realmGet$postTextContent();
        if (postTextContentObj == null) {
            realmObject.realmSet$postTextContent(null);
        } else {
            PostTextContent cachepostTextContent = (PostTextContent) cache.get(postTextContentObj);
            if (cachepostTextContent != null) {
                realmObject.realmSet$postTextContent(cachepostTextContent);
            } else {
                o5_2.a_2 postTextContentColumnInfo = (o5_2.a_2) realm.H().b(PostTextContent.class);
                realmObject.realmSet$postTextContent(o5_2.d(realm, postTextContentColumnInfo, postTextContentObj, update, cache, flags));
            }
        }

        CommentNewsFeed commentNewsFeedObj = object.realmGet$commentNewsFeed();
        if (commentNewsFeedObj == null) {
            realmObject.realmSet$commentNewsFeed(null);
        } else {
            CommentNewsFeed cachecommentNewsFeed = (CommentNewsFeed) cache.get(commentNewsFeedObj);
            if (cachecommentNewsFeed != null) {
                realmObject.realmSet$commentNewsFeed(cachecommentNewsFeed);
            } else {
                o1_2.a_2 commentNewsFeedColumnInfo = (o1_2.a_2) realm.H().b(CommentNewsFeed.class);
                realmObject.realmSet$commentNewsFeed(o1_2.d(realm, commentNewsFeedColumnInfo, commentNewsFeedObj, update, cache, flags));
            }
        }

        // A null source list leaves the new object's list as realmGet$mediaDataList returns it,
        // without clear(); otherwise the list is cleared and refilled in source order, each item
        // taken from the cache or from o2_2.d().
        RealmList<MediaData> mediaDataListList = object.realmGet$mediaDataList();
        if (mediaDataListList != null) {
            RealmList<MediaData> mediaDataListRealmList = realmObject.realmGet$mediaDataList();
            mediaDataListRealmList.clear();
            for (int i = 0; i < mediaDataListList.size(); i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                MediaData cachemediaDataList = (MediaData) cache.get(mediaDataListItem);
                if (cachemediaDataList != null) {
                    mediaDataListRealmList.add(cachemediaDataList);
                } else {
                    o2_2.a_2 mediaDataListColumnInfo = (o2_2.a_2) realm.H().b(MediaData.class);
                    mediaDataListRealmList.add(o2_2.d(realm, mediaDataListColumnInfo, mediaDataListItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    // Inserts or updates the object's row and returns its key.
    public static long j(Realm realm, NewsFeedDB object, Map<RealmModel,Long> cache) {
        // A proxy that is not frozen, has a realm and shares this realm's path is treated as
        // already stored: its a().g().I() value is returned and nothing is written. Unlike d(),
        // there is no e-field comparison here.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null
                && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().I();
        }
        Table table = realm.Z0(NewsFeedDB.class);
        long tableNativePtr = table.getNativePtr();
        m5_2.a_2 columnInfo = (m5_2.a_2) realm.H().b(NewsFeedDB.class);
        long pkColumnInfoKey = columnInfo.e;
        // Looks up by id with nativeFindFirstNull or nativeFindFirstString; -1 means no match, and
        // a row is created with that primary key. Either way all links and the list below are
        // written to that row, so a second insert of the same id rewrites it instead of adding a
        // new one.
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfoKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfoKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfoKey, primaryKeyValue);
        }
        // Cached before links are followed, so a link back to object reuses this value instead of
        // recursing without end.
        cache.put(object, rowIndex);

        // Each single link stores the target's value, taken from the cache or from the target
        // type's j(); a null link goes to nativeNullifyLink instead.
        StatusNewsFeed statusNewsFeedObj = object.realmGet$statusNewsFeed();
        if (statusNewsFeedObj != null) {
            Long cachestatusNewsFeed = cache.get(statusNewsFeedObj);
            if (cachestatusNewsFeed == null) {
                cachestatusNewsFeed = q5_2.j(realm, statusNewsFeedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachestatusNewsFeed, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        Header headerObj = object.realmGet$header();
        if (headerObj != null) {
            Long cacheheader = cache.get(headerObj);
            if (cacheheader == null) {
                cacheheader = k5_2.j(realm, headerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheheader, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        PostTextContent postTextContentObj = object.realmGet$postTextContent();
        if (postTextContentObj != null) {
            Long cachepostTextContent = cache.get(postTextContentObj);
            if (cachepostTextContent == null) {
                cachepostTextContent = o5_2.j(realm, postTextContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachepostTextContent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        CommentNewsFeed commentNewsFeedObj = object.realmGet$commentNewsFeed();
        if (commentNewsFeedObj != null) {
            Long cachecommentNewsFeed = cache.get(commentNewsFeedObj);
            if (cachecommentNewsFeed == null) {
                cachecommentNewsFeed = o1_2.j(realm, commentNewsFeedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachecommentNewsFeed, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        // The list follows the same rule as realmSet$mediaDataList: the same size as G() means
        // writing by position with E, otherwise w() then h() per item, and a null source list gets
        // w() alone.
        OsList mediaDataListOsList = new OsList(table.s(rowIndex), columnInfo.j);
        RealmList<MediaData> mediaDataListList = object.realmGet$mediaDataList();
        if (mediaDataListList != null && mediaDataListList.size() == mediaDataListOsList.G()) {
            int objectCount = mediaDataListList.size();
            for (int i = 0; i < objectCount; i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                Long cachemediaDataList = cache.get(mediaDataListItem);
                if (cachemediaDataList == null) {
                    cachemediaDataList = o2_2.j(realm, mediaDataListItem, cache);
                }
                mediaDataListOsList.E(i, cachemediaDataList);
            }
        } else {
            mediaDataListOsList.w();
            if (mediaDataListList != null) {
                for (MediaData mediaDataListItem : mediaDataListList) {
                    Long cachemediaDataList = cache.get(mediaDataListItem);
                    if (cachemediaDataList == null) {
                        cachemediaDataList = o2_2.j(realm, mediaDataListItem, cache);
                    }
                    mediaDataListOsList.h(cachemediaDataList);
                }
            }
        }

        // Returns the same value that was stored for object in the cache.
        return rowIndex;
    }

    // Creates an unmanaged copy down to maxDepth.
    public static NewsFeedDB g(NewsFeedDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond maxDepth, gives null; the link copies below rely on this
        // to stop at the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry stores the depth its copy was made at in a and the copy in b. A copy
        // made at the same or a shallower depth is returned as it is. A copy made deeper is reused
        // but refilled from this shallower depth, so its links reach further. Example with
        // maxDepth 3: first reached at depth 3, its links become null; reached again at depth 1, a
        // drops to 1 and links are copied down to depth 3.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsFeedDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsFeedDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (NewsFeedDB) cachedObject.b;
            }
            unmanagedObject = (NewsFeedDB) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // id is copied at every depth up to maxDepth. The four single links recurse with
        // nextDepth, and that call returns null once nextDepth exceeds maxDepth.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of statusNewsFeed
        unmanagedObject.realmSet$statusNewsFeed(q5_2.g(realmObject.realmGet$statusNewsFeed(), nextDepth, maxDepth, cache));

        // Deep copy of header
        unmanagedObject.realmSet$header(k5_2.g(realmObject.realmGet$header(), nextDepth, maxDepth, cache));

        // Deep copy of postTextContent
        unmanagedObject.realmSet$postTextContent(o5_2.g(realmObject.realmGet$postTextContent(), nextDepth, maxDepth, cache));

        // Deep copy of commentNewsFeed
        unmanagedObject.realmSet$commentNewsFeed(o1_2.g(realmObject.realmGet$commentNewsFeed(), nextDepth, maxDepth, cache));

        // Deep copy of mediaDataList
        if (currentDepth == maxDepth) {
            // At maxDepth the list becomes null rather than an empty list, in line with the null
            // the single links receive at this depth.
            unmanagedObject.realmSet$mediaDataList(null);
        } else {
            RealmList<MediaData> managedmediaDataListList = realmObject.realmGet$mediaDataList();
            // The empty list is attached before it is filled, and each item is copied with
            // nextDepth through o2_2.g().
            RealmList<MediaData> unmanagedmediaDataListList = new RealmList<MediaData>();
            unmanagedObject.realmSet$mediaDataList(unmanagedmediaDataListList);
            int size = managedmediaDataListList.size();
            for (int i = 0; i < size; i++) {
                MediaData item = o2_2.g(managedmediaDataListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaDataListList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Writes the new object's values into the existing row of realmObject.
    public static NewsFeedDB l(Realm realm, m5_2.a_2 columnInfo, NewsFeedDB realmObject, NewsFeedDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rebuilds the existing row from newObject. The builder collects id, each link and the
        // list, and F0() runs once at the end; no setter is called on realmObject.
        Table table = realm.Z0(NewsFeedDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q0(columnInfo.e, newObject.realmGet$id());

        // Nested objects are copied with update fixed to true, whatever flag the caller had. A
        // null link goes to a0, and a cached or freshly copied target goes to i0.
        StatusNewsFeed statusNewsFeedObj = newObject.realmGet$statusNewsFeed();
        if (statusNewsFeedObj == null) {
            builder.a0(columnInfo.f);
        } else {
            StatusNewsFeed cachestatusNewsFeed = (StatusNewsFeed) cache.get(statusNewsFeedObj);
            if (cachestatusNewsFeed != null) {
                builder.i0(columnInfo.f, cachestatusNewsFeed);
            } else {
                q5_2.a_2 statusNewsFeedColumnInfo = (q5_2.a_2) realm.H().b(StatusNewsFeed.class);
                builder.i0(columnInfo.f, q5_2.d(realm, statusNewsFeedColumnInfo, statusNewsFeedObj, true, cache, flags));
            }
        }

        Header headerObj = newObject.realmGet$header();
        if (headerObj == null) {
            builder.a0(columnInfo.g);
        } else {
            Header cacheheader = (Header) cache.get(headerObj);
            if (cacheheader != null) {
                builder.i0(columnInfo.g, cacheheader);
            } else {
                k5_2.a_2 headerColumnInfo = (k5_2.a_2) realm.H().b(Header.class);
                builder.i0(columnInfo.g, k5_2.d(realm, headerColumnInfo, headerObj, true, cache, flags));
            }
        }

        PostTextContent postTextContentObj = newObject.realmGet$postTextContent();
        if (postTextContentObj == null) {
            builder.a0(columnInfo.h);
        } else {
            PostTextContent cachepostTextContent = (PostTextContent) cache.get(postTextContentObj);
            if (cachepostTextContent != null) {
                builder.i0(columnInfo.h, cachepostTextContent);
            } else {
                o5_2.a_2 postTextContentColumnInfo = (o5_2.a_2) realm.H().b(PostTextContent.class);
                builder.i0(columnInfo.h, o5_2.d(realm, postTextContentColumnInfo, postTextContentObj, true, cache, flags));
            }
        }

        CommentNewsFeed commentNewsFeedObj = newObject.realmGet$commentNewsFeed();
        if (commentNewsFeedObj == null) {
            builder.a0(columnInfo.i);
        } else {
            CommentNewsFeed cachecommentNewsFeed = (CommentNewsFeed) cache.get(commentNewsFeedObj);
            if (cachecommentNewsFeed != null) {
                builder.i0(columnInfo.i, cachecommentNewsFeed);
            } else {
                o1_2.a_2 commentNewsFeedColumnInfo = (o1_2.a_2) realm.H().b(CommentNewsFeed.class);
                builder.i0(columnInfo.i, o1_2.d(realm, commentNewsFeedColumnInfo, commentNewsFeedObj, true, cache, flags));
            }
        }

        // A null source list is passed to p0 as a new empty RealmList, so the list column is still
        // handed a list rather than skipped.
        RealmList<MediaData> mediaDataListList = newObject.realmGet$mediaDataList();
        if (mediaDataListList != null) {
            RealmList<MediaData> mediaDataListManagedCopy = new RealmList<MediaData>();
            for (int i = 0; i < mediaDataListList.size(); i++) {
                MediaData mediaDataListItem = mediaDataListList.get(i);
                MediaData cachemediaDataList = (MediaData) cache.get(mediaDataListItem);
                if (cachemediaDataList != null) {
                    mediaDataListManagedCopy.add(cachemediaDataList);
                } else {
                    o2_2.a_2 mediaDataListColumnInfo = (o2_2.a_2) realm.H().b(MediaData.class);
                    mediaDataListManagedCopy.add(o2_2.d(realm, mediaDataListColumnInfo, mediaDataListItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.j, mediaDataListManagedCopy);
        } else {
            builder.p0(columnInfo.j, new RealmList<MediaData>());
        }

        builder.F0();
        // Returns realmObject itself, the proxy d() created over the found row.
        return realmObject;
    }

    /**
     * An object that RealmObject.isValid rejects prints Invalid object. Links print only their
     * class name or null, and the list prints only its size, so nested objects are not walked.
     * Example: id p1, a header and two media items give NewsFeedDB =
     * proxy[{id:p1},{statusNewsFeed:null},{header:Header},{postTextContent:null},{commentNewsFeed:null},{mediaDataList:RealmList<MediaData>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsFeedDB = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusNewsFeed:");
        stringBuilder.append(realmGet$statusNewsFeed() != null ? "StatusNewsFeed" : "null");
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
        stringBuilder.append("{commentNewsFeed:");
        stringBuilder.append(realmGet$commentNewsFeed()!= null ? "CommentNewsFeed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaDataList:");
        stringBuilder.append("RealmList<MediaData>[").append(realmGet$mediaDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes e; the static copy and insert methods read other proxies' state through this.
     */
    @Override
    public ProxyState<?> a() {
        return e;
    }

    /**
     * Combines the realm path, the table name from e.g().f().p() and the I() value, folding that
     * long into an int by xoring its high and low halves. Each part is also compared by equals, so
     * equal proxies hash equal. Example: an I() value of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal when they have the same class, realm path, M() result, version from
     * getVersionID() on h, table name and I() value. Objects of any other class, subclasses
     * included, are never equal. The extra M() and version checks only narrow equality, so
     * hashCode stays consistent with it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        m5_2 aNewsFeedDB = (m5_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aNewsFeedDB.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aNewsFeedDB.e.g().f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (e.g().I() != aNewsFeedDB.e.g().I()) return false;

        return true;
    }

}
