/*
 * Maps the LastComments model onto one row of a Realm table, turning each of its 22 property
 * accessors into reads and writes on that row and its linked rows. An instance gets its ProxyState
 * and LastCommentsColumnInfo from the context held by BaseRealm.m. newInstance fills that context
 * through context.g before constructing the proxy and calls context.a after, and every accessor
 * then finds its column through the keys in columnInfo. The static side describes the expected
 * schema and builds column info from a live schema. It also moves data three ways: copy and
 * copyOrUpdate turn an unmanaged object into a managed one, insert writes it through native table
 * calls and returns the new row key, and createDetachedCopy builds an unmanaged graph from a
 * managed one up to a depth limit. The three object links (ByUser, TopReComment, LikeCount) and
 * the Medias list are handed to the proxies of their target types, with one identity cache passed
 * down so an object met twice maps to a single result.
 */
package io.realm;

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

import vn.com.cyretro.sisap.enties.commentloadmode.TopReComment;
import vn.com.cyretro.sisap.enties.datanewfeed.LastComments;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.sisap.enties.group.CommentMedia;

public class LastCommentsRealmProxy extends LastComments
        implements RealmObjectProxy {

    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it, so no
     * getter or setter may be called on an instance whose context was never injected.
     */
    public ProxyState<LastComments> proxyState;
    /**
     * Column keys for this class in the realm the object belongs to, taken from the injection
     * context; every getter and setter indexes the row through these fields, so they must match
     * the table the row lives in.
     */
    public LastCommentsColumnInfo columnInfo;
    // Lazily created managed view of the Medias list
    public RealmList<CommentMedia> medias;
    /**
     * Built once when the class is initialised and returned as-is by getExpectedObjectSchemaInfo;
     * it lists the 22 properties in the order createExpectedObjectSchemaInfo registers them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();


    public LastCommentsRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills proxyState and columnInfo from the context object held by BaseRealm.m. The early
     * return makes repeat calls no-ops, so the first context seen is kept for the life of the
     * instance. columnInfo is assigned before the ProxyState is created, and the four values
     * copied into the ProxyState all come from that same context, in a fixed order.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // The cast throws ClassCastException if the context carries column info for another model
        // class, so this must only run while the context holds column info for LastComments.
        this.columnInfo = (LastCommentsColumnInfo) context.c();
        this.proxyState = new ProxyState<LastComments>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }


    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row key with the 17/31 scheme, reading all
     * three through proxyState, so it needs an injected context. Two proxies that equals accepts
     * always hash alike, since equals compares these same three values plus more.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: a key of 2^32 + 3 has high half
        // 1 and low half 3, giving 2. With both names null and a key of 5, result goes 527, then
        // 16337, then 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row key in the
     * same table, in realms with the same path, the same M() value and the same version ID from h.
     * Two proxies for one row held at different version IDs therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LastCommentsRealmProxy aLastComments = (LastCommentsRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aLastComments.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.M() != otherRealm.M()) {
            return false;
        }

        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().f().p();
        String otherTableName = aLastComments.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared only after the realm and table checks pass, because a key
        // identifies a row only within its table.
        return this.proxyState.g().I() == aLastComments.proxyState.g().I();
    }

    /**
     * Each getter first calls c() on the BaseRealm from proxyState.f() and only then reads the
     * row. String columns come back through E with the key from columnInfo and may be null, since
     * the setters accept null for them.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Id() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * Setters have two paths chosen by proxyState.i(). On the first, the write is dropped silently
     * when proxyState.d() is false, and otherwise goes through row.f() with the column key, the
     * row key and a trailing true. On the second, the value is written through the Row itself. On
     * both paths null is sent to a separate call and never to the string write.
     */
    @Override
    public void realmSet$Id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.idIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.idIndex, row.I(), value, true);
            }
        } else {
            // Only this path calls c() on the realm before writing; the first path does not.
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.idIndex);
            } else {
                this.proxyState.g().a(columnInfo.idIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CommentID() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.commentIDIndex);
    }

    /**
     * Same two-path pattern as realmSet$Id with a different column key; a change to the pattern
     * has to be repeated in each of the nine string setters to keep them consistent.
     */
    @Override
    public void realmSet$CommentID(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.commentIDIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.commentIDIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.commentIDIndex);
            } else {
                this.proxyState.g().a(columnInfo.commentIDIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Content() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$Content(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.contentIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.contentIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.contentIndex);
            } else {
                this.proxyState.g().a(columnInfo.contentIndex, value);
            }
        }
    }

    /**
     * Returns null when row.D is true for the link column. Otherwise the target row key from row.q
     * is handed to p on the realm, together with NewFeedByUser.class, false and an empty list, and
     * the result is cast back to the model type.
     */
    @Override
    public NewFeedByUser realmGet$ByUser() {
        this.proxyState.f().c();
        if (this.proxyState.g().D(columnInfo.byUserIndex)) {
            return null;
        }
        return (NewFeedByUser)proxyState.f().p(NewFeedByUser.class, this.proxyState.g().q(columnInfo.byUserIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the first path the write is also skipped when proxyState.e() contains "ByUser". An
     * unmanaged value is replaced by the result of M0 on the owning realm, which must be a Realm
     * for the cast to succeed, so the object the caller passed is not the one that gets linked.
     */
    @Override
    public void realmSet$ByUser(NewFeedByUser value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("ByUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).M0(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.B(columnInfo.byUserIndex);
            } else {
                // proxyState.c receives the target before its row key, read from the target's own
                // proxyState, is stored in the link column; the null case goes to row.B instead.
                this.proxyState.c(value);
                row.f().B(columnInfo.byUserIndex, row.I(), ((RealmObjectProxy) value).realmGet$proxyState().g().I(), true);
            }
        } else {
            // No conversion happens on this path: the value is cast straight to RealmObjectProxy,
            // so it must already be a proxy or the cast throws ClassCastException.
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().B(columnInfo.byUserIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(columnInfo.byUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().I());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CreatedDate() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.createdDateIndex);
    }

    /**
     * Dates are kept as plain strings, so neither path parses the value or checks its format.
     */
    @Override
    public void realmSet$CreatedDate(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.createdDateIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.createdDateIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.createdDateIndex);
            } else {
                this.proxyState.g().a(columnInfo.createdDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ModifiedDate() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.modifiedDateIndex);
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.modifiedDateIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.modifiedDateIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.modifiedDateIndex);
            } else {
                this.proxyState.g().a(columnInfo.modifiedDateIndex, value);
            }
        }
    }

    /**
     * Same lookup as realmGet$ByUser, resolving the row key in the TopReComment link column to a
     * TopReComment.
     */
    @Override
    public TopReComment realmGet$TopReComment() {
        this.proxyState.f().c();
        if (this.proxyState.g().D(this.columnInfo.topReCommentIndex)) {
            return null;
        }
        return (TopReComment)this.proxyState.f().p(TopReComment.class, this.proxyState.g().q(this.columnInfo.topReCommentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$ByUser, with "TopReComment" as the name checked against proxyState.e().
     */
    @Override
    public void realmSet$TopReComment(TopReComment value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("TopReComment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).M0(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.B(columnInfo.topReCommentIndex);
            } else {
                this.proxyState.c(value);
                row.f().B(columnInfo.topReCommentIndex, row.I(), ((RealmObjectProxy) value).realmGet$proxyState().g().I(), true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().B(columnInfo.topReCommentIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(columnInfo.topReCommentIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().I());
            }
        }
    }

    /**
     * Integer columns are read as long and narrowed to int, which keeps only the low 32 bits: a
     * stored 4294967303 (2^32 + 7) reads back as 7. Values written by the setters started as int,
     * so they round-trip unchanged.
     */
    @Override
    public int realmGet$CountReComment() {
        this.proxyState.f().c();
        return (int)this.proxyState.g().y(columnInfo.countReCommentIndex);
    }

    /**
     * The int is widened to long for storage, so a negative value such as -1 is stored as -1 and
     * not as a large unsigned number.
     */
    @Override
    public void realmSet$CountReComment(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().C(columnInfo.countReCommentIndex, row.I(), (long)value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.countReCommentIndex, (long)value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PostID() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.postIDIndex);
    }

    @Override
    public void realmSet$PostID(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.postIDIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.postIDIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.postIDIndex);
            } else {
                this.proxyState.g().a(columnInfo.postIDIndex, value);
            }
        }
    }

    /**
     * The first call wraps the OsList from row.z in a RealmList and keeps it in medias. Later
     * calls return that same instance without going back to the row, so all callers share one list
     * object per proxy.
     */
    @Override
    public RealmList<CommentMedia> realmGet$Medias() {
        this.proxyState.f().c();
        if (medias != null) {
            return medias;
        } else {
            OsList osList = this.proxyState.g().z(this.columnInfo.mediasIndex);
            medias = new RealmList<CommentMedia>(CommentMedia.class, osList, this.proxyState.f());
            return medias;
        }
    }

    /**
     * Replaces the whole Medias list. On the first path the write is skipped when proxyState.d()
     * is false or proxyState.e() contains "Medias". A value for which s() is false is rebuilt into
     * a new RealmList that keeps null and managed items and passes unmanaged ones through M0.
     */
    @Override
    public void realmSet$Medias(RealmList<CommentMedia> value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("Medias")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<CommentMedia> newManagedList = new RealmList<CommentMedia>();
                for (CommentMedia item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        newManagedList.add(item);
                    } else {
                        newManagedList.add((CommentMedia) realm.M0((CommentMedia) item));
                    }
                }
                value = newManagedList;
            }
        }

        // Both paths meet here: the first brings the possibly rebuilt list, the second brings the
        // caller's list as given. Each item must be a RealmObjectProxy for the key lookup below.
        this.proxyState.f().c();
        OsList osList = this.proxyState.g().z(this.columnInfo.mediasIndex);
        // When value is null or its size differs from osList.G(), osList.w() runs and each item's
        // key then goes through osList.h in order; a null value stops right after w(). When the
        // sizes match, each key goes to osList.E at its own index. With 3 stored keys, a new list
        // of 3 takes the per-index route for indexes 0 to 2, while a new list of 2 takes w() and
        // then h twice.
        if (value == null || value.size() != osList.G()) {
            osList.w();
            if (value == null) {
                return;
            }
            for (CommentMedia linkedObject : value) {
                this.proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().I());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentMedia linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().I());
            }
        }
    }

    /**
     * Integer-backed like CountReComment, with the same narrowing from long on read.
     */
    @Override
    public int realmGet$IsApproved() {
        this.proxyState.f().c();
        return (int)this.proxyState.g().y(columnInfo.isApprovedIndex);
    }

    @Override
    public void realmSet$IsApproved(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().C(columnInfo.isApprovedIndex, row.I(), (long)value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.isApprovedIndex, (long)value);
        }
    }

    /**
     * Boolean columns are read through row.x and written through x on row.f() or w on the row;
     * they take a primitive, so unlike the string properties there is no null branch.
     */
    @Override
    public boolean realmGet$IsFirstComment() {
        this.proxyState.f().c();
        return this.proxyState.g().x(columnInfo.isFirstCommentIndex);
    }

    @Override
    public void realmSet$IsFirstComment(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().x(columnInfo.isFirstCommentIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isFirstCommentIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsHidden() {
        this.proxyState.f().c();
        return this.proxyState.g().x(columnInfo.isHiddenIndex);
    }

    @Override
    public void realmSet$IsHidden(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().x(columnInfo.isHiddenIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isHiddenIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsLastComment() {
        this.proxyState.f().c();
        return this.proxyState.g().x(columnInfo.isLastCommentIndex);
    }

    @Override
    public void realmSet$IsLastComment(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().x(columnInfo.isLastCommentIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isLastCommentIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsSpam() {
        this.proxyState.f().c();
        return this.proxyState.g().x(columnInfo.isSpamIndex);
    }

    @Override
    public void realmSet$IsSpam(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().x(columnInfo.isSpamIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isSpamIndex, value);
        }
    }

    /**
     * Resolves the LikeCount link to an Emotion the same way realmGet$ByUser resolves its link,
     * returning null when row.D is true.
     */
    @Override
    public Emotion realmGet$LikeCount() {
        this.proxyState.f().c();
        if (this.proxyState.g().D(columnInfo.likeCountIndex)) {
            return null;
        }
        return (Emotion)proxyState.f().p(Emotion.class, this.proxyState.g().q(columnInfo.likeCountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$ByUser for the Emotion link, with "LikeCount" as the name checked against
     * proxyState.e().
     */
    @Override
    public void realmSet$LikeCount(Emotion value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("LikeCount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).M0(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.B(columnInfo.likeCountIndex);
            } else {
                this.proxyState.c(value);
                row.f().B(columnInfo.likeCountIndex, row.I(), ((RealmObjectProxy) value).realmGet$proxyState().g().I(), true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().B(columnInfo.likeCountIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(columnInfo.likeCountIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().I());
            }
        }
    }

    /**
     * ParentCommentID is a plain string column, not a link, so nothing here checks its value
     * against other rows.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ParentCommentID() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.parentCommentIDIndex);
    }

    @Override
    public void realmSet$ParentCommentID(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.parentCommentIDIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.parentCommentIDIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.parentCommentIDIndex);
            } else {
                this.proxyState.g().a(columnInfo.parentCommentIDIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PostName() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.postNameIndex);
    }

    @Override
    public void realmSet$PostName(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.postNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.postNameIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.postNameIndex);
            } else {
                this.proxyState.g().a(columnInfo.postNameIndex, value);
            }
        }
    }

    /**
     * TotalChildComment, Version and TypeComment use the same long-to-int read and int-to-long
     * write as CountReComment.
     */
    @Override
    public int realmGet$TotalChildComment() {
        this.proxyState.f().c();
        return (int)this.proxyState.g().y(columnInfo.totalChildCommentIndex);
    }

    @Override
    public void realmSet$TotalChildComment(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().C(columnInfo.totalChildCommentIndex, row.I(), (long)value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.totalChildCommentIndex, (long)value);
        }
    }

    @Override
    public int realmGet$Version() {
        this.proxyState.f().c();
        return (int)this.proxyState.g().y(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$Version(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().C(columnInfo.versionIndex, row.I(), (long)value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.versionIndex, (long)value);
        }
    }

    @Override
    public int realmGet$TypeComment() {
        this.proxyState.f().c();
        return (int)this.proxyState.g().y(columnInfo.typeCommentIndex);
    }

    @Override
    public void realmSet$TypeComment(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.f().C(columnInfo.typeCommentIndex, row.I(), (long)value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.typeCommentIndex, (long)value);
        }
    }

    /**
     * Last of the nine string getters; like the others it returns null when the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$VideoURL() {
        this.proxyState.f().c();
        return this.proxyState.g().E(columnInfo.videoURLIndex);
    }

    @Override
    public void realmSet$VideoURL(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.videoURLIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.videoURLIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.videoURLIndex);
            } else {
                this.proxyState.g().a(columnInfo.videoURLIndex, value);
            }
        }
    }

    /**
     * Builds the schema this class expects for the LastComments table: 22 properties in a fixed
     * order, matching the count of 22 given to the Builder. Scalar properties go through b with a
     * RealmFieldType and three boolean flags; links and the list go through a with the name of the
     * target class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LastComments", 22, 0);
        // String properties pass false for all three flags, while the INTEGER and BOOLEAN ones
        // below pass true as the last flag; the two groups differ only there.
        builder.b("Id", RealmFieldType.STRING, false, false, false);
        builder.b("CommentID", RealmFieldType.STRING, false, false, false);
        builder.b("Content", RealmFieldType.STRING, false, false, false);
        // An OBJECT property names its target class, NewFeedByUser here; TopReComment and Emotion
        // are the other two OBJECT targets.
        builder.a("ByUser", RealmFieldType.OBJECT, "NewFeedByUser");
        builder.b("CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.b("ModifiedDate", RealmFieldType.STRING, false, false, false);
        builder.a("TopReComment", RealmFieldType.OBJECT, "TopReComment");
        builder.b("CountReComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("PostID", RealmFieldType.STRING, false, false, false);
        // Medias is the only LIST property, and it holds CommentMedia objects.
        builder.a("Medias", RealmFieldType.LIST, "CommentMedia");
        builder.b("IsApproved", RealmFieldType.INTEGER, false, false, true);
        builder.b("IsFirstComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsLastComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsSpam", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("LikeCount", RealmFieldType.OBJECT, "Emotion");
        builder.b("ParentCommentID", RealmFieldType.STRING, false, false, false);
        builder.b("PostName", RealmFieldType.STRING, false, false, false);
        builder.b("TotalChildComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("Version", RealmFieldType.INTEGER, false, false, true);
        builder.b("TypeComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("VideoURL", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the shared instance built at class initialisation instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the schema info, a new LastCommentsColumnInfo is built from the supplied schema on
     * every call.
     */
    public static LastCommentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastCommentsColumnInfo(schemaInfo);
    }

    /**
     * Holds the column key of each LastComments property in one realm's schema, one long per
     * property, which the accessors read directly. Adding a property means adding a field here,
     * assigning it in the constructor and copying it in copy.
     */
    public static final class LastCommentsColumnInfo extends ColumnInfo {
        public long idIndex;
        public long commentIDIndex;
        public long contentIndex;
        public long byUserIndex;
        public long createdDateIndex;
        public long modifiedDateIndex;
        public long topReCommentIndex;
        public long countReCommentIndex;
        public long postIDIndex;
        public long mediasIndex;
        public long isApprovedIndex;
        public long isFirstCommentIndex;
        public long isHiddenIndex;
        public long isLastCommentIndex;
        public long isSpamIndex;
        public long likeCountIndex;
        public long parentCommentIDIndex;
        public long postNameIndex;
        public long totalChildCommentIndex;
        public long versionIndex;
        public long typeCommentIndex;
        public long videoURLIndex;

        public LastCommentsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 passed to ColumnInfo matches the number of columns registered below.
            super(22);
            // Looks up the LastComments object schema by name; every column below is resolved
            // against it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LastComments");
            // Every call passes the same string as both names, so the Java field name and the
            // stored column name are identical for each property; the returned key is what the
            // accessors use.
            this.idIndex = this.addColumnDetails("Id", "Id", objectSchemaInfo);
            this.commentIDIndex = this.addColumnDetails("CommentID", "CommentID", objectSchemaInfo);
            this.contentIndex = this.addColumnDetails("Content", "Content", objectSchemaInfo);
            this.byUserIndex = this.addColumnDetails("ByUser", "ByUser", objectSchemaInfo);
            this.createdDateIndex = this.addColumnDetails("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.modifiedDateIndex = this.addColumnDetails("ModifiedDate", "ModifiedDate", objectSchemaInfo);
            this.topReCommentIndex = this.addColumnDetails("TopReComment", "TopReComment", objectSchemaInfo);
            this.countReCommentIndex = this.addColumnDetails("CountReComment", "CountReComment", objectSchemaInfo);
            this.postIDIndex = this.addColumnDetails("PostID", "PostID", objectSchemaInfo);
            this.mediasIndex = this.addColumnDetails("Medias", "Medias", objectSchemaInfo);
            this.isApprovedIndex = this.addColumnDetails("IsApproved", "IsApproved", objectSchemaInfo);
            this.isFirstCommentIndex = this.addColumnDetails("IsFirstComment", "IsFirstComment", objectSchemaInfo);
            this.isHiddenIndex = this.addColumnDetails("IsHidden", "IsHidden", objectSchemaInfo);
            this.isLastCommentIndex = this.addColumnDetails("IsLastComment", "IsLastComment", objectSchemaInfo);
            this.isSpamIndex = this.addColumnDetails("IsSpam", "IsSpam", objectSchemaInfo);
            this.likeCountIndex = this.addColumnDetails("LikeCount", "LikeCount", objectSchemaInfo);
            this.parentCommentIDIndex = this.addColumnDetails("ParentCommentID", "ParentCommentID", objectSchemaInfo);
            this.postNameIndex = this.addColumnDetails("PostName", "PostName", objectSchemaInfo);
            this.totalChildCommentIndex = this.addColumnDetails("TotalChildComment", "TotalChildComment", objectSchemaInfo);
            this.versionIndex = this.addColumnDetails("Version", "Version", objectSchemaInfo);
            this.typeCommentIndex = this.addColumnDetails("TypeComment", "TypeComment", objectSchemaInfo);
            this.videoURLIndex = this.addColumnDetails("VideoURL", "VideoURL", objectSchemaInfo);
        }

        /**
         * Copies all 22 keys from src into dst field by field; both must be LastCommentsColumnInfo
         * or the casts throw ClassCastException. A field left out here would keep its old key in
         * dst and send the accessors to the wrong column.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            LastCommentsColumnInfo srcInfo = (LastCommentsColumnInfo) src;
            LastCommentsColumnInfo dstInfo = (LastCommentsColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.commentIDIndex = srcInfo.commentIDIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.byUserIndex = srcInfo.byUserIndex;
            dstInfo.createdDateIndex = srcInfo.createdDateIndex;
            dstInfo.modifiedDateIndex = srcInfo.modifiedDateIndex;
            dstInfo.topReCommentIndex = srcInfo.topReCommentIndex;
            dstInfo.countReCommentIndex = srcInfo.countReCommentIndex;
            dstInfo.postIDIndex = srcInfo.postIDIndex;
            dstInfo.mediasIndex = srcInfo.mediasIndex;
            dstInfo.isApprovedIndex = srcInfo.isApprovedIndex;
            dstInfo.isFirstCommentIndex = srcInfo.isFirstCommentIndex;
            dstInfo.isHiddenIndex = srcInfo.isHiddenIndex;
            dstInfo.isLastCommentIndex = srcInfo.isLastCommentIndex;
            dstInfo.isSpamIndex = srcInfo.isSpamIndex;
            dstInfo.likeCountIndex = srcInfo.likeCountIndex;
            dstInfo.parentCommentIDIndex = srcInfo.parentCommentIDIndex;
            dstInfo.postNameIndex = srcInfo.postNameIndex;
            dstInfo.totalChildCommentIndex = srcInfo.totalChildCommentIndex;
            dstInfo.versionIndex = srcInfo.versionIndex;
            dstInfo.typeCommentIndex = srcInfo.typeCommentIndex;
            dstInfo.videoURLIndex = srcInfo.videoURLIndex;
        }
    }

    /**
     * Creates a new managed row for newObject and fills it. The 18 scalar columns are set in one
     * OsObjectBuilder before the row exists, then the three object links and the Medias list are
     * set through the new proxy's own setters. If newObject was already copied in this operation,
     * the cached copy is returned instead.
     */
    public static LastComments copy(Realm realm, LastCommentsColumnInfo columnInfo, LastComments newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastComments)cachedRealmObject;
        }

        Table table = realm.Z0(LastComments.class);
        // The builder collects values by column key and gets the caller's flags; C0 at the end
        // yields the Row that newInstance wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.idIndex, newObject.realmGet$Id());
        builder.q0(columnInfo.commentIDIndex, newObject.realmGet$CommentID());
        builder.q0(columnInfo.contentIndex, newObject.realmGet$Content());
        builder.q0(columnInfo.createdDateIndex, newObject.realmGet$CreatedDate());
        builder.q0(columnInfo.modifiedDateIndex, newObject.realmGet$ModifiedDate());
        builder.K(columnInfo.countReCommentIndex, newObject.realmGet$CountReComment());
        builder.q0(columnInfo.postIDIndex, newObject.realmGet$PostID());
        builder.K(columnInfo.isApprovedIndex, newObject.realmGet$IsApproved());
        builder.p(columnInfo.isFirstCommentIndex, newObject.realmGet$IsFirstComment());
        builder.p(columnInfo.isHiddenIndex, newObject.realmGet$IsHidden());
        builder.p(columnInfo.isLastCommentIndex, newObject.realmGet$IsLastComment());
        builder.p(columnInfo.isSpamIndex, newObject.realmGet$IsSpam());
        builder.q0(columnInfo.parentCommentIDIndex, newObject.realmGet$ParentCommentID());
        builder.q0(columnInfo.postNameIndex, newObject.realmGet$PostName());
        builder.K(columnInfo.totalChildCommentIndex, newObject.realmGet$TotalChildComment());
        builder.K(columnInfo.versionIndex, newObject.realmGet$Version());
        builder.K(columnInfo.typeCommentIndex, newObject.realmGet$TypeComment());
        builder.q0(columnInfo.videoURLIndex, newObject.realmGet$VideoURL());

        LastCommentsRealmProxy realmObjectCopy = newInstance(realm, builder.C0());
        // The mapping from newObject to its copy is recorded before any link is followed, so the
        // cache handed to every nested copyOrUpdate call below already contains it.
        cache.put(newObject, realmObjectCopy);

        // Each link has three cases: a null source passes null to the setter, a source already in
        // the cache reuses its copy, and anything else goes to copyOrUpdate on the target's proxy
        // with its column info from realm.H().b.
        NewFeedByUser byUserObj = newObject.realmGet$ByUser();
        if (byUserObj == null) {
            realmObjectCopy.realmSet$ByUser(null);
        } else {
            NewFeedByUser cachebyUser = (NewFeedByUser) cache.get(byUserObj);
            if (cachebyUser != null) {
                realmObjectCopy.realmSet$ByUser(cachebyUser);
            } else {
                realmObjectCopy.realmSet$ByUser(NewFeedByUserRealmProxy.copyOrUpdate(realm, (NewFeedByUserRealmProxy.NewFeedByUserColumnInfo) realm.H().b(NewFeedByUser.class), byUserObj, update, cache, flags));
            }
        }

        TopReComment topReCommentObj = newObject.realmGet$TopReComment();
        if (topReCommentObj == null) {
            realmObjectCopy.realmSet$TopReComment(null);
        } else {
            TopReComment cachetopReComment = (TopReComment) cache.get(topReCommentObj);
            if (cachetopReComment != null) {
                realmObjectCopy.realmSet$TopReComment(cachetopReComment);
            } else {
                realmObjectCopy.realmSet$TopReComment(TopReCommentRealmProxy.copyOrUpdate(realm, (TopReCommentRealmProxy.TopReCommentColumnInfo) realm.H().b(TopReComment.class), topReCommentObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order, each item taken from the cache or copied through
        // CommentMediaRealmProxy. A source of 3 items yields exactly 3 entries even when two of
        // them share one cached copy.
        RealmList<CommentMedia> mediasList = newObject.realmGet$Medias();
        if (mediasList != null) {
            RealmList<CommentMedia> mediasManagedCopy = realmObjectCopy.realmGet$Medias();
            mediasManagedCopy.clear();
            for (int i = 0; i < mediasList.size(); i++) {
                CommentMedia mediasItem = mediasList.get(i);
                CommentMedia cachemedias = (CommentMedia) cache.get(mediasItem);
                if (cachemedias != null) {
                    mediasManagedCopy.add(cachemedias);
                } else {
                    mediasManagedCopy.add(CommentMediaRealmProxy.copyOrUpdate(realm, (CommentMediaRealmProxy.CommentMediaColumnInfo) realm.H().b(CommentMedia.class), mediasItem, update, cache, flags));
                }
            }
        }


        Emotion likeCountObj = newObject.realmGet$LikeCount();
        if (likeCountObj == null) {
            realmObjectCopy.realmSet$LikeCount(null);
        } else {
            Emotion cachelikeCount = (Emotion) cache.get(likeCountObj);
            if (cachelikeCount != null) {
                realmObjectCopy.realmSet$LikeCount(cachelikeCount);
            } else {
                realmObjectCopy.realmSet$LikeCount(EmotionRealmProxy.copyOrUpdate(realm, (EmotionRealmProxy.EmotionColumnInfo) realm.H().b(Emotion.class), likeCountObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy already attached to a realm with the
     * same path, and rejects such a proxy when its realm's e differs from this realm's. Anything
     * else is copied, and a copy already in the cache is preferred.
     */
    public static LastComments copyOrUpdate(Realm realm, LastCommentsColumnInfo columnInfo, LastComments object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies, unmanaged objects and proxies whose proxyState.f() is null skip this
        // block and go on to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                // The e check runs before the path check, so a proxy whose realm has a different e
                // is rejected even when both realms share a path.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    // With the same e and the same path, the proxy is returned as-is and no new
                    // row is created.
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LastComments) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds an unmanaged LastComments from realmObject, following links while currentDepth does
     * not exceed maxDepth. The cache maps each source object to the unmanaged object made for it
     * and the smallest depth at which it was filled, so shared or cyclic links yield one unmanaged
     * object.
     */
    public static LastComments createDetachedCopy(LastComments realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null: with maxDepth 1, a
        // LastComments reached at depth 2 comes back as null while one at depth 1 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
        LastComments unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LastComments();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An object already filled at the same or a shallower depth is returned as-is. One
            // filled only at a deeper depth is refilled now, because from here its links have more
            // depth left: filled first at depth 2 and met again at depth 1, it is refilled and its
            // minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LastComments) cachedObject.object;
            }
            unmanagedObject = (LastComments)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$Id(realmObject.realmGet$Id());
        unmanagedObject.realmSet$CommentID(realmObject.realmGet$CommentID());
        unmanagedObject.realmSet$Content(realmObject.realmGet$Content());

        // Deep copy of byUser
        unmanagedObject.realmSet$ByUser(NewFeedByUserRealmProxy.createDetachedCopy(realmObject.realmGet$ByUser(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());

        unmanagedObject.realmSet$TopReComment(TopReCommentRealmProxy.createDetachedCopy(realmObject.realmGet$TopReComment(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$CountReComment(realmObject.realmGet$CountReComment());
        unmanagedObject.realmSet$PostID(realmObject.realmGet$PostID());

        // Deep copy of medias
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than to an empty list, and its items are
            // not visited.
            unmanagedObject.realmSet$Medias(null);
        } else {
            RealmList<CommentMedia> managedmediasList = realmObject.realmGet$Medias();
            RealmList<CommentMedia> unmanagedmediasList = new RealmList<CommentMedia>();
            // The new list is attached before it is filled; items are detached at nextDepth and
            // added in source order.
            unmanagedObject.realmSet$Medias(unmanagedmediasList);
            int nextDepth = currentDepth + 1;
            int size = managedmediasList.size();
            for (int i = 0; i < size; i++) {
                CommentMedia item = CommentMediaRealmProxy.createDetachedCopy(managedmediasList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediasList.add(item);
            }
        }

        unmanagedObject.realmSet$IsApproved(realmObject.realmGet$IsApproved());
        unmanagedObject.realmSet$IsFirstComment(realmObject.realmGet$IsFirstComment());
        unmanagedObject.realmSet$IsHidden(realmObject.realmGet$IsHidden());
        unmanagedObject.realmSet$IsLastComment(realmObject.realmGet$IsLastComment());
        unmanagedObject.realmSet$IsSpam(realmObject.realmGet$IsSpam());

        // Deep copy of likeCount
        unmanagedObject.realmSet$LikeCount(EmotionRealmProxy.createDetachedCopy(realmObject.realmGet$LikeCount(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$ParentCommentID(realmObject.realmGet$ParentCommentID());
        unmanagedObject.realmSet$PostName(realmObject.realmGet$PostName());
        unmanagedObject.realmSet$TotalChildComment(realmObject.realmGet$TotalChildComment());
        unmanagedObject.realmSet$Version(realmObject.realmGet$Version());
        unmanagedObject.realmSet$TypeComment(realmObject.realmGet$TypeComment());
        unmanagedObject.realmSet$VideoURL(realmObject.realmGet$VideoURL());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists every
     * property in schema order as {Name:value} inside "LastComments = proxy[...]", writing "null"
     * for a null string or link.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LastComments = proxy[");
        {
            stringBuilder.append("{Id:");
            stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{CommentID:");
            stringBuilder.append(realmGet$CommentID() != null ? realmGet$CommentID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Content:");
            stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ByUser:");
            // Links are shown only by their type name, not their contents, so printing does not
            // walk into NewFeedByUser or the other linked objects.
            stringBuilder.append(realmGet$ByUser() != null ? "NewFeedByUser" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{CreatedDate:");
            stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ModifiedDate:");
            stringBuilder.append(realmGet$ModifiedDate() != null ? realmGet$ModifiedDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{TopReComment:");
            stringBuilder.append(realmGet$TopReComment() != null ? "TopReComment" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{CountReComment:");
            stringBuilder.append(realmGet$CountReComment());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{PostID:");
            stringBuilder.append(realmGet$PostID() != null ? realmGet$PostID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Medias:");
            // Medias is shown by its size only, for example RealmList<CommentMedia>[2] for two
            // items; this call also builds and caches the medias list if it was not built yet.
            stringBuilder.append("RealmList<CommentMedia>[").append(realmGet$Medias().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsApproved:");
            stringBuilder.append(realmGet$IsApproved());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsFirstComment:");
            stringBuilder.append(realmGet$IsFirstComment());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsHidden:");
            stringBuilder.append(realmGet$IsHidden());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsLastComment:");
            stringBuilder.append(realmGet$IsLastComment());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsSpam:");
            stringBuilder.append(realmGet$IsSpam());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{LikeCount:");
            stringBuilder.append(realmGet$LikeCount() != null ? "Emotion" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ParentCommentID:");
            stringBuilder.append(realmGet$ParentCommentID() != null ? realmGet$ParentCommentID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{PostName:");
            stringBuilder.append(realmGet$PostName() != null ? realmGet$PostName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{TotalChildComment:");
            stringBuilder.append(realmGet$TotalChildComment());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Version:");
            stringBuilder.append(realmGet$Version());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{TypeComment:");
            stringBuilder.append(realmGet$TypeComment());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{VideoURL:");
            stringBuilder.append(realmGet$VideoURL() != null ? realmGet$VideoURL() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes object into a new row through native table setters, without making a proxy for it,
     * and returns the row key. Linked objects and Medias items are inserted recursively through
     * their own proxies unless the cache already has a key for them.
     */
    public static long insert(Realm realm, LastComments object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy from a realm with the same path is not inserted again: its existing
        // row key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().g().I();
            }
        }

        Table table = realm.Z0(LastComments.class);
        long tableNativePtr = table.getNativePtr();
        LastCommentsColumnInfo columnInfo = (LastCommentsColumnInfo) realm.H().b(LastComments.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is followed, so the cache that nested insert calls
        // receive already maps object to this row.
        cache.put(object, objKey);
        String realmGetId = object.realmGet$Id();
        // String columns get nativeSetString for a value and nativeSetNull for null; the native
        // setters here pass false as their last argument, where the proxy setters pass true.
        if (realmGetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGetCommentID = object.realmGet$CommentID();
        if (realmGetCommentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, objKey, realmGetCommentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIDIndex, objKey, false);
        }
        String realmGetContent = object.realmGet$Content();
        if (realmGetContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGetContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }

        // A link takes its target's cached key or inserts the target first; a null target goes to
        // nativeNullifyLink.
        NewFeedByUser byUserObj = object.realmGet$ByUser();
        if (byUserObj != null) {
            Long cachebyUser = cache.get(byUserObj);
            if (cachebyUser == null) {
                cachebyUser = NewFeedByUserRealmProxy.insert(realm, byUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byUserIndex, objKey, cachebyUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byUserIndex, objKey);
        }
        String realmGetCreatedDate = object.realmGet$CreatedDate();
        if (realmGetCreatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objKey, realmGetCreatedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, objKey, false);
        }
        String realmGetModifiedDate = object.realmGet$ModifiedDate();
        if (realmGetModifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, objKey, realmGetModifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, objKey, false);
        }

        TopReComment topReCommentObj = object.realmGet$TopReComment();
        if (topReCommentObj != null) {
            Long cachetopReComment = cache.get(topReCommentObj);
            if (cachetopReComment == null) {
                cachetopReComment = TopReCommentRealmProxy.insert(realm, topReCommentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topReCommentIndex, objKey, cachetopReComment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topReCommentIndex, objKey);
        }
        // int properties are passed to nativeSetLong and widened to long, matching how the proxy
        // setters store them.
        Table.nativeSetLong(tableNativePtr, columnInfo.countReCommentIndex, objKey, object.realmGet$CountReComment(), false);
        String realmGetPostID = object.realmGet$PostID();
        if (realmGetPostID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIDIndex, objKey, realmGetPostID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIDIndex, objKey, false);
        }

        // Medias is written through an OsList over the new row with the same rule as
        // realmSet$Medias. On a null list or a size mismatch with mediasOsList.G(), w() runs and
        // keys then go through h in order; with equal sizes each key goes to E at its index. A
        // null source list stops after w().
        OsList mediasOsList = new OsList(table.s(objKey), columnInfo.mediasIndex);
        RealmList<CommentMedia> mediasList = object.realmGet$Medias();
        if (mediasList == null || mediasList.size() != mediasOsList.G()) {
            mediasOsList.w();
            if (mediasList != null) {
                for (CommentMedia mediasItem : mediasList) {
                    Long cachemedias = (Long) cache.get(mediasItem);
                    if (cachemedias == null) {
                        cachemedias = CommentMediaRealmProxy.insert(realm, mediasItem, cache);
                    }
                    mediasOsList.h(cachemedias);
                }
            }
        } else {
            int objectslistindex = 0;
            int size = mediasList.size();
            while (objectslistindex < size) {
                CommentMedia mediasItem = mediasList.get(objectslistindex);
                Long cachemedias = (Long) cache.get(mediasItem);
                if (cachemedias == null) {
                    cachemedias = CommentMediaRealmProxy.insert(realm, mediasItem, cache);
                }
                mediasOsList.E(objectslistindex, cachemedias);
                objectslistindex++;
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.isApprovedIndex, objKey, object.realmGet$IsApproved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstCommentIndex, objKey, object.realmGet$IsFirstComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, objKey, object.realmGet$IsHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastCommentIndex, objKey, object.realmGet$IsLastComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpamIndex, objKey, object.realmGet$IsSpam(), false);

        Emotion likeCountObj = object.realmGet$LikeCount();
        if (likeCountObj != null) {
            Long cachelikeCount = cache.get(likeCountObj);
            if (cachelikeCount == null) {
                cachelikeCount = EmotionRealmProxy.insert(realm, likeCountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeCountIndex, objKey, cachelikeCount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeCountIndex, objKey);
        }
        String realmGetParentCommentID = object.realmGet$ParentCommentID();
        if (realmGetParentCommentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCommentIDIndex, objKey, realmGetParentCommentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCommentIDIndex, objKey, false);
        }
        String realmGetPostName = object.realmGet$PostName();
        if (realmGetPostName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postNameIndex, objKey, realmGetPostName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postNameIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCommentIndex, objKey, object.realmGet$TotalChildComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$Version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCommentIndex, objKey, object.realmGet$TypeComment(), false);
        String realmGetVideoURL = object.realmGet$VideoURL();
        if (realmGetVideoURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoURLIndex, objKey, realmGetVideoURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoURLIndex, objKey, false);
        }
        // The returned key is also what the cache holds for object, so callers linking to it can
        // use either one.
        return objKey;
    }

    /**
     * Wraps an existing row in a proxy. The context from BaseRealm.m gets the realm, the row and
     * the LastComments column info from realm.H().b before construction, and context.a() runs only
     * after it, so the instance is created while the context holds these values.
     */
    public static LastCommentsRealmProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(realm, row, realm.H().b(LastComments.class), false, Collections.<String>emptyList());
        LastCommentsRealmProxy obj = new LastCommentsRealmProxy();
        context.a();
        return obj;
    }
}
