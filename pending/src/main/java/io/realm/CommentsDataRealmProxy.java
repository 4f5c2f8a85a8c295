/*
 * Maps the CommentsData model onto a Realm table row. Each realmGet$ and realmSet$ accessor reads
 * or writes one column through proxyState, using column positions held in a
 * CommentsDataColumnInfo. Six properties are links or lists to other model types. The static
 * insert, copyOrUpdate, copy and createDetachedCopy methods follow those references through the
 * matching proxies of those types, sharing one identity map per call so that an object reached
 * twice is handled once. proxyState and columnInfo start null and are filled only in b(), and
 * every accessor dereferences them, so b() must run before any accessor is used.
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.commentloadmode.TopReComment;
import vn.com.cyretro.sisap.enties.datanewfeed.CommentHistory;
import vn.com.cyretro.sisap.enties.datanewfeed.LastComments;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.sisap.enties.group.CommentMedia;

public class CommentsDataRealmProxy extends CommentsData
        implements RealmObjectProxy {

    /**
     * Holds the column position of each of the 26 persisted properties, and super(26) matches
     * those 26 index fields. Adding a property therefore needs three changes: a new field, a new
     * lookup in the constructor and a new copy line in b.
     */
    public static final class CommentsDataColumnInfo extends ColumnInfo {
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
        public long commentHistoryIndex;
        public long isApprovedIndex;
        public long isFirstCommentIndex;
        public long isHiddenIndex;
        public long isLastCommentIndex;
        public long isSpamIndex;
        public long lastCommentIndex;
        public long likeCountIndex;
        public long parentCommentIDIndex;
        public long postNameIndex;
        public long totalChildCommentIndex;
        public long versionIndex;
        public long typeCommentIndex;
        public long videoURLIndex;
        public long companyCodeIndex;
        public long groupNameIndex;

        public CommentsDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // Looks up the schema entry by the literal table name "CommentsData". The same literal
            // is given to the builder in createExpectedObjectSchemaInfo, so the two must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommentsData");
            // Each field takes the value returned by a for one property name, passed twice. The
            // names are case-sensitive and must match those given to the schema builder, for
            // example "CountReComment" here and in createExpectedObjectSchemaInfo.
            this.idIndex = this.a("Id", "Id", objectSchemaInfo);
            this.commentIDIndex = this.a("CommentID", "CommentID", objectSchemaInfo);
            this.contentIndex = this.a("Content", "Content", objectSchemaInfo);
            this.byUserIndex = this.a("ByUser", "ByUser", objectSchemaInfo);
            this.createdDateIndex = this.a("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.modifiedDateIndex = this.a("ModifiedDate", "ModifiedDate", objectSchemaInfo);
            this.topReCommentIndex = this.a("TopReComment", "TopReComment", objectSchemaInfo);
            this.countReCommentIndex = this.a("CountReComment", "CountReComment", objectSchemaInfo);
            this.postIDIndex = this.a("PostID", "PostID", objectSchemaInfo);
            this.mediasIndex = this.a("Medias", "Medias", objectSchemaInfo);
            this.commentHistoryIndex = this.a("CommentHistory", "CommentHistory", objectSchemaInfo);
            this.isApprovedIndex = this.a("IsApproved", "IsApproved", objectSchemaInfo);
            this.isFirstCommentIndex = this.a("IsFirstComment", "IsFirstComment", objectSchemaInfo);
            this.isHiddenIndex = this.a("IsHidden", "IsHidden", objectSchemaInfo);
            this.isLastCommentIndex = this.a("IsLastComment", "IsLastComment", objectSchemaInfo);
            this.isSpamIndex = this.a("IsSpam", "IsSpam", objectSchemaInfo);
            this.lastCommentIndex = this.a("LastComment", "LastComment", objectSchemaInfo);
            this.likeCountIndex = this.a("LikeCount", "LikeCount", objectSchemaInfo);
            this.parentCommentIDIndex = this.a("ParentCommentID", "ParentCommentID", objectSchemaInfo);
            this.postNameIndex = this.a("PostName", "PostName", objectSchemaInfo);
            this.totalChildCommentIndex = this.a("TotalChildComment", "TotalChildComment", objectSchemaInfo);
            this.versionIndex = this.a("Version", "Version", objectSchemaInfo);
            this.typeCommentIndex = this.a("TypeComment", "TypeComment", objectSchemaInfo);
            this.videoURLIndex = this.a("VideoURL", "VideoURL", objectSchemaInfo);
            this.companyCodeIndex = this.a("CompanyCode", "CompanyCode", objectSchemaInfo);
            this.groupNameIndex = this.a("GroupName", "GroupName", objectSchemaInfo);
        }

        // Copies all column indices from the source info into the target info.
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo built for
            // another model, so callers must pass two infos made for CommentsData.
            CommentsDataRealmProxy.CommentsDataColumnInfo masterCommentsDataColumnInfo = (CommentsDataRealmProxy.CommentsDataColumnInfo) rawSrc;
            CommentsDataRealmProxy.CommentsDataColumnInfo targetInfo = (CommentsDataRealmProxy.CommentsDataColumnInfo) rawDst;
            // The assignments must cover all 26 index fields. A field left out would keep its old
            // position in the target while the others are replaced, and the target would then
            // point into mismatched columns.
            targetInfo.idIndex = masterCommentsDataColumnInfo.idIndex;
            targetInfo.commentIDIndex = masterCommentsDataColumnInfo.commentIDIndex;
            targetInfo.contentIndex = masterCommentsDataColumnInfo.contentIndex;
            targetInfo.byUserIndex = masterCommentsDataColumnInfo.byUserIndex;
            targetInfo.createdDateIndex = masterCommentsDataColumnInfo.createdDateIndex;
            targetInfo.modifiedDateIndex = masterCommentsDataColumnInfo.modifiedDateIndex;
            targetInfo.topReCommentIndex = masterCommentsDataColumnInfo.topReCommentIndex;
            targetInfo.countReCommentIndex = masterCommentsDataColumnInfo.countReCommentIndex;
            targetInfo.postIDIndex = masterCommentsDataColumnInfo.postIDIndex;
            targetInfo.mediasIndex = masterCommentsDataColumnInfo.mediasIndex;
            targetInfo.commentHistoryIndex = masterCommentsDataColumnInfo.commentHistoryIndex;
            targetInfo.isApprovedIndex = masterCommentsDataColumnInfo.isApprovedIndex;
            targetInfo.isFirstCommentIndex = masterCommentsDataColumnInfo.isFirstCommentIndex;
            targetInfo.isHiddenIndex = masterCommentsDataColumnInfo.isHiddenIndex;
            targetInfo.isLastCommentIndex = masterCommentsDataColumnInfo.isLastCommentIndex;
            targetInfo.isSpamIndex = masterCommentsDataColumnInfo.isSpamIndex;
            targetInfo.lastCommentIndex = masterCommentsDataColumnInfo.lastCommentIndex;
            targetInfo.likeCountIndex = masterCommentsDataColumnInfo.likeCountIndex;
            targetInfo.parentCommentIDIndex = masterCommentsDataColumnInfo.parentCommentIDIndex;
            targetInfo.postNameIndex = masterCommentsDataColumnInfo.postNameIndex;
            targetInfo.totalChildCommentIndex = masterCommentsDataColumnInfo.totalChildCommentIndex;
            targetInfo.versionIndex = masterCommentsDataColumnInfo.versionIndex;
            targetInfo.typeCommentIndex = masterCommentsDataColumnInfo.typeCommentIndex;
            targetInfo.videoURLIndex = masterCommentsDataColumnInfo.videoURLIndex;
            targetInfo.companyCodeIndex = masterCommentsDataColumnInfo.companyCodeIndex;
            targetInfo.groupNameIndex = masterCommentsDataColumnInfo.groupNameIndex;
        }
    }

    /**
     * Per-object accessor state. It is null until b() assigns it, and every getter and setter goes
     * through it afterwards.
     */
    public ProxyState<CommentsData> proxyState;
    /**
     * Column positions taken from the realm context. They are assigned only in b() and reused by
     * every accessor, never looked up again per call.
     */
    public io.realm.CommentsDataRealmProxy.CommentsDataColumnInfo columnInfo;
    /**
     * Lazily built wrapper returned by realmGet$Medias. Once set, later calls return this same
     * instance instead of wrapping the OsList again.
     */
    public RealmList<CommentMedia> medias;
    /**
     * The same lazy cache as medias, used by realmGet$CommentHistory.
     */
    public RealmList<CommentHistory> commentHistory;

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public CommentsDataRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Returns proxyState itself. The static methods and link setters in this file reach an
     * object's row through a() on that object, calling a().g().I().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // Binding happens at most once. A second call returns here and keeps the first realm, row
        // and column info in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmContext context = BaseRealm.m.get();
        // The cast assumes the context's c() holds a CommentsDataColumnInfo. Any other subclass
        // throws ClassCastException here, before proxyState is created.
        this.columnInfo = (CommentsDataRealmProxy.CommentsDataColumnInfo) context.c();
        // proxyState is created first and then receives four values from the same context, through
        // r, s, o and q in that order.
        this.proxyState = new ProxyState<>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public String realmGet$Id() {
        // As in every getter here, proxyState.f().c() runs before the row from g() is read. The
        // String comes from E at idIndex.
        proxyState.f().c();
        return proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        // Setters take one of two paths chosen by proxyState.i(). When it is true, nothing is
        // written unless d() is true, and the write goes through row.f(), keyed by row.I(), with a
        // trailing true. When it is false, f().c() runs first and the value is written on g()
        // directly.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            // Null is routed to a separate call (D here, n in the other path), so E and a only
            // ever receive a non-null String.
            if (value == null) {
                row.f().D(columnInfo.idIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.idIndex, row.I(), value, true);
            }
        } else {
            // Outside the i() path, f().c() runs before the write, in the same order as in the
            // getters.
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.idIndex);
            } else {
                this.proxyState.g().a(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CommentID() {
        // Reads commentIDIndex after the same f().c() step that the other getters take.
        proxyState.f().c();
        return proxyState.g().E(columnInfo.commentIDIndex);
    }

    @Override
    public void realmSet$CommentID(String value) {
        // Uses the same two-path write as realmSet$Id, on commentIDIndex. Null takes D or n
        // instead of E or a.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public String realmGet$Content() {
        // Reads contentIndex as a String after f().c().
        proxyState.f().c();
        return proxyState.g().E(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$Content(String value) {
        // Uses the two-path String write of realmSet$Id, on contentIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public NewFeedByUser realmGet$ByUser() {
        proxyState.f().c();
        // A link column checks D first. When D is true the getter returns null without asking f()
        // for an object. Otherwise f().p builds a NewFeedByUser for the key from q, with false and
        // an empty list as its last two arguments.
        if (proxyState.g().D(columnInfo.byUserIndex)) {
            return null;
        } else {
            return proxyState.f().p(NewFeedByUser.class, proxyState.g().q(columnInfo.byUserIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public void realmSet$ByUser(NewFeedByUser value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // The literal "ByUser" must equal the property name as held in e(). When e() contains
            // it, the call returns without writing anything, even for a null value.
            if (this.proxyState.e().contains("ByUser")) return;
            // An object not yet managed is replaced by what M0 returns on this realm, and that
            // result is linked instead of the caller's object. The cast requires f() to be a
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).M0(value);
            }
            final Row row = this.proxyState.g();
            // Null takes B on the row and returns before c(value) is reached, so c only ever sees
            // non-null values on this path.
            if (value == null) {
                row.B(columnInfo.byUserIndex);
                return;
            }
            // c(value) runs before the link is written. The key written is I() of the value's own
            // row, reached through its a() and g().
            this.proxyState.c(value);
            row.f().B(columnInfo.byUserIndex, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
        } else {
            // This path does no M0 conversion, so value must already be a RealmObjectProxy for the
            // cast below to succeed.
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().B(columnInfo.byUserIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(columnInfo.byUserIndex, ((RealmObjectProxy) value).a().g().I());
            }
        }
    }

    @Override
    public String realmGet$CreatedDate() {
        // Reads createdDateIndex as a String after f().c(). The value is returned as stored, with
        // no date parsing.
        proxyState.f().c();
        return proxyState.g().E(columnInfo.createdDateIndex);
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        // Uses the two-path String write of realmSet$Id, on createdDateIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public String realmGet$ModifiedDate() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.modifiedDateIndex);
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        // Uses the two-path String write of realmSet$Id, on modifiedDateIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public TopReComment realmGet$TopReComment() {
        proxyState.f().c();
        // Uses the same D check as realmGet$ByUser, resolving the key from q to a TopReComment
        // through f().p.
        if (proxyState.g().D(columnInfo.topReCommentIndex)) {
            return null;
        } else {
            return proxyState.f().p(TopReComment.class, proxyState.g().q(columnInfo.topReCommentIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public void realmSet$TopReComment(TopReComment value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // Guarded by the literal "TopReComment" in e(), just as the ByUser setter is guarded
            // by its own name. The rest follows realmSet$ByUser.
            if (this.proxyState.e().contains("TopReComment")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).M0(value);
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.B(columnInfo.topReCommentIndex);
                return;
            }
            this.proxyState.c(value);
            row.f().B(columnInfo.topReCommentIndex, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().B(columnInfo.topReCommentIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(columnInfo.topReCommentIndex, ((RealmObjectProxy) value).a().g().I());
            }
        }
    }

    @Override
    public int realmGet$CountReComment() {
        proxyState.f().c();
        // y yields a long that the cast narrows to int, keeping only the low 32 bits. A stored
        // 2147483648 (2^31) would come back as -2147483648.
        return (int)proxyState.g().y(columnInfo.countReCommentIndex);
    }

    @Override
    public void realmSet$CountReComment(int value) {
        // The int is widened to long for both C and l, so any int written here reads back
        // unchanged through the getter.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().C(columnInfo.countReCommentIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.countReCommentIndex, value);
        }
    }

    @Override
    public String realmGet$PostID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.postIDIndex);
    }

    @Override
    public void realmSet$PostID(String value) {
        // Uses the two-path String write of realmSet$Id, on postIDIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public RealmList<CommentMedia> realmGet$Medias() {
        proxyState.f().c();
        // f().c() runs even when the cached list is returned, so the cached path still takes that
        // step first.
        if (medias != null) {
            return medias;
        } else {
            // The first call wraps the OsList from z at mediasIndex in a RealmList tied to f().
            // That wrapper is kept in medias and handed back on every later call.
            OsList osList = proxyState.g().z(columnInfo.mediasIndex);
            medias = new RealmList<CommentMedia>(CommentMedia.class, osList, proxyState.f());
            return medias;
        }
    }

    @Override
    public void realmSet$Medias(RealmList<CommentMedia> value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // Returns without writing when "Medias" is in e(). The string must match the schema
            // property name.
            if (this.proxyState.e().contains("Medias")) return;
            // When value.s() is false, the list is rebuilt item by item. Unmanaged non-null items
            // are replaced by the M0 result, while managed and null items are added unchanged.
            // value then refers to the rebuilt list, leaving the caller's list untouched.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) this.proxyState.f();
                RealmList<CommentMedia> managedList = new RealmList<>();
                final Iterator<CommentMedia> iterator = value.iterator();

                while(iterator.hasNext()) {
                    CommentMedia item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                    } else {
                        managedList.add(item);
                    }
                }

                value = managedList;
            }
        }

        // Both paths reach this shared write. On the i() path it runs only after d() and the e()
        // check let the call through.
        this.proxyState.f().c();
        OsList osList = this.proxyState.g().z(columnInfo.mediasIndex);
        int index;
        int size;
        // Equal sizes take the per-position path, where E puts each item's key at its index and w
        // is never called. Otherwise w runs and h is called once per item, in order. Example:
        // against a G() of 3, a 3-item value gives three E calls, a 2-item value gives w and two h
        // calls, and a null value gives w alone.
        if (value != null && value.size() == osList.G()) {
            size = value.size();

            for(index = 0; index < size; ++index) {
                CommentMedia item = value.get(index);
                // c(item) runs on each item before its key is taken from the item's own row
                // through a().g().I().
                this.proxyState.c(item);
                osList.E((long)index, ((RealmObjectProxy)item).a().g().I());
            }

        } else {
            osList.w();
            if (value != null) {
                size = value.size();

                for(index = 0; index < size; ++index) {
                    CommentMedia item = value.get(index);
                    this.proxyState.c(item);
                    osList.h((((RealmObjectProxy)item).a().g().I()));
                }
            }
        }
    }

    @Override
    public RealmList<CommentHistory> realmGet$CommentHistory() {
        proxyState.f().c();
        // Uses the same lazy caching as realmGet$Medias, kept in the commentHistory field, with
        // f().c() run on both paths.
        if (commentHistory != null) {
            return commentHistory;
        } else {
            OsList osList = proxyState.g().z(columnInfo.commentHistoryIndex);
            commentHistory = new RealmList<CommentHistory>(CommentHistory.class, osList, proxyState.f());
            return commentHistory;
        }
    }

    @Override
    public void realmSet$CommentHistory(RealmList<CommentHistory> value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // Guarded by the literal "CommentHistory" in e(), with the same early returns as the
            // Medias setter.
            if (this.proxyState.e().contains("CommentHistory")) return;
            // Unmanaged CommentHistory items are swapped for their M0 result in a new list, as in
            // realmSet$Medias.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) this.proxyState.f();
                RealmList<CommentHistory> managedList = new RealmList<>();
                final Iterator<CommentHistory> iterator = value.iterator();

                while(iterator.hasNext()) {
                    CommentHistory item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                    } else {
                        managedList.add(item);
                    }
                }

                value = managedList;
            }
        }

        this.proxyState.f().c();
        OsList osList = this.proxyState.g().z(columnInfo.commentHistoryIndex);
        int index;
        int size;
        // Uses the same size-driven choice as realmSet$Medias: E by position when sizes match,
        // otherwise w followed by one h per item.
        if (value != null && value.size() == osList.G()) {
            size = value.size();

            for(index = 0; index < size; ++index) {
                CommentHistory item = value.get(index);
                this.proxyState.c(item);
                osList.E((long)index, ((RealmObjectProxy)item).a().g().I());
            }

        } else {
            osList.w();
            if (value != null) {
                size = value.size();

                for(index = 0; index < size; ++index) {
                    CommentHistory item = value.get(index);
                    this.proxyState.c(item);
                    osList.h((((RealmObjectProxy)item).a().g().I()));
                }
            }
        }
    }

    @Override
    public int realmGet$IsApproved() {
        proxyState.f().c();
        // Narrowed from the long of y to int, like realmGet$CountReComment, even though the name
        // reads like a flag.
        return (int)proxyState.g().y(columnInfo.isApprovedIndex);
    }

    @Override
    public void realmSet$IsApproved(int value) {
        // Uses the same int write as realmSet$CountReComment, widened to long, on isApprovedIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().C(columnInfo.isApprovedIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.isApprovedIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsFirstComment() {
        proxyState.f().c();
        // Boolean columns are read with x. They are written with x on the table path and w on the
        // row path, and have no null case because the Java type is primitive.
        return proxyState.g().x(columnInfo.isFirstCommentIndex);
    }

    @Override
    public void realmSet$IsFirstComment(boolean value) {
        // Uses the same two-path shape as the other setters, with no null branch because the value
        // is a primitive boolean.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().x(columnInfo.isFirstCommentIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isFirstCommentIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsHidden() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isHiddenIndex);
    }

    @Override
    public void realmSet$IsHidden(boolean value) {
        // Uses the boolean two-path write, on isHiddenIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().x(columnInfo.isHiddenIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isHiddenIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsLastComment() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isLastCommentIndex);
    }

    @Override
    public void realmSet$IsLastComment(boolean value) {
        // Uses the boolean two-path write, on isLastCommentIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().x(columnInfo.isLastCommentIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isLastCommentIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsSpam() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isSpamIndex);
    }

    @Override
    public void realmSet$IsSpam(boolean value) {
        // Uses the boolean two-path write, on isSpamIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().x(columnInfo.isSpamIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().w(columnInfo.isSpamIndex, value);
        }
    }

    @Override
    public LastComments realmGet$LastComment() {
        proxyState.f().c();
        // Resolves the link to a LastComments object. The schema names the target "LastComments",
        // while the property itself is "LastComment".
        if (proxyState.g().D(columnInfo.lastCommentIndex)) {
            return null;
        } else {
            return proxyState.f().p(LastComments.class, proxyState.g().q(columnInfo.lastCommentIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public void realmSet$LastComment(LastComments value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // e() is checked for the property name "LastComment", not the target type name
            // "LastComments".
            if (this.proxyState.e().contains("LastComment")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).M0(value);
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.B(columnInfo.lastCommentIndex);
                return;
            }
            this.proxyState.c(value);
            row.f().B(columnInfo.lastCommentIndex, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().B(columnInfo.lastCommentIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(columnInfo.lastCommentIndex, ((RealmObjectProxy) value).a().g().I());
            }
        }
    }

    @Override
    public Emotion realmGet$LikeCount() {
        proxyState.f().c();
        // This property is a link to an Emotion object, not a number. A true D returns null, and
        // any other case resolves the key through f().p.
        if (proxyState.g().D(columnInfo.likeCountIndex)) {
            return null;
        } else {
            return proxyState.f().p(Emotion.class, proxyState.g().q(columnInfo.likeCountIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public void realmSet$LikeCount(Emotion value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // Guarded by "LikeCount" in e(). Null and non-null values are handled exactly as in
            // realmSet$ByUser.
            if (this.proxyState.e().contains("LikeCount")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).M0(value);
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.B(columnInfo.likeCountIndex);
                return;
            }
            this.proxyState.c(value);
            row.f().B(columnInfo.likeCountIndex, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().B(columnInfo.likeCountIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(columnInfo.likeCountIndex, ((RealmObjectProxy) value).a().g().I());
            }
        }
    }

    @Override
    public String realmGet$ParentCommentID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.parentCommentIDIndex);
    }

    @Override
    public void realmSet$ParentCommentID(String value) {
        // Uses the two-path String write of realmSet$Id, on parentCommentIDIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public String realmGet$PostName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.postNameIndex);
    }

    @Override
    public void realmSet$PostName(String value) {
        // Uses the two-path String write of realmSet$Id, on postNameIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public int realmGet$TotalChildComment() {
        proxyState.f().c();
        // Narrowed from long to int like the other int getters, so only the low 32 bits of the
        // stored value survive.
        return (int)proxyState.g().y(columnInfo.totalChildCommentIndex);
    }

    @Override
    public void realmSet$TotalChildComment(int value) {
        // Uses the int write widened to long, on totalChildCommentIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().C(columnInfo.totalChildCommentIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.totalChildCommentIndex, value);
        }
    }

    @Override
    public int realmGet$Version() {
        proxyState.f().c();
        // Narrowed from long to int. Version is a plain int column with no special handling here.
        return (int)proxyState.g().y(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$Version(int value) {
        // Uses the int write widened to long, on versionIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().C(columnInfo.versionIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.versionIndex, value);
        }
    }

    @Override
    public int realmGet$TypeComment() {
        proxyState.f().c();
        // Narrowed from long to int. Any value from the int setter reads back unchanged.
        return (int)proxyState.g().y(columnInfo.typeCommentIndex);
    }

    @Override
    public void realmSet$TypeComment(int value) {
        // Uses the int write widened to long, on typeCommentIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.f().C(columnInfo.typeCommentIndex, row.I(), value, true);
        } else {
            this.proxyState.f().c();
            this.proxyState.g().l(columnInfo.typeCommentIndex, value);
        }
    }

    @Override
    public String realmGet$VideoURL() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.videoURLIndex);
    }

    @Override
    public void realmSet$VideoURL(String value) {
        // Uses the two-path String write of realmSet$Id, on videoURLIndex. The URL text is stored
        // as given, without validation.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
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

    @Override
    public String realmGet$CompanyCode() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.companyCodeIndex);
    }

    @Override
    public void realmSet$CompanyCode(String value) {
        // Uses the two-path String write of realmSet$Id, on companyCodeIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.companyCodeIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.companyCodeIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.companyCodeIndex);
            } else {
                this.proxyState.g().a(columnInfo.companyCodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$GroupName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.groupNameIndex);
    }

    @Override
    public void realmSet$GroupName(String value) {
        // Uses the two-path String write of realmSet$Id, on groupNameIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.groupNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.groupNameIndex, row.I(), value, true);
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().n(columnInfo.groupNameIndex);
            } else {
                this.proxyState.g().a(columnInfo.groupNameIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 26 matches the properties added below: 20 through b and 6 links or lists
        // through a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentsData", 26, 0);
        // For b, the final flag is false on every STRING column and true on every INTEGER and
        // BOOLEAN column. This matches the nullable String fields and the primitive int and
        // boolean fields.
        builder.b("Id", RealmFieldType.STRING, false, false, false);
        builder.b("CommentID", RealmFieldType.STRING, false, false, false);
        builder.b("Content", RealmFieldType.STRING, false, false, false);
        // The target names given to a match the classes used by the getters: NewFeedByUser,
        // TopReComment, CommentMedia, CommentHistory, LastComments and Emotion.
        builder.a("ByUser", RealmFieldType.OBJECT, "NewFeedByUser");
        builder.b("CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.b("ModifiedDate", RealmFieldType.STRING, false, false, false);
        builder.a("TopReComment", RealmFieldType.OBJECT, "TopReComment");
        builder.b("CountReComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("PostID", RealmFieldType.STRING, false, false, false);
        builder.a("Medias", RealmFieldType.LIST, "CommentMedia");
        builder.a("CommentHistory", RealmFieldType.LIST, "CommentHistory");
        builder.b("IsApproved", RealmFieldType.INTEGER, false, false, true);
        builder.b("IsFirstComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsLastComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsSpam", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("LastComment", RealmFieldType.OBJECT, "LastComments");
        builder.a("LikeCount", RealmFieldType.OBJECT, "Emotion");
        builder.b("ParentCommentID", RealmFieldType.STRING, false, false, false);
        builder.b("PostName", RealmFieldType.STRING, false, false, false);
        builder.b("TotalChildComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("Version", RealmFieldType.INTEGER, false, false, true);
        builder.b("TypeComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("VideoURL", RealmFieldType.STRING, false, false, false);
        builder.b("CompanyCode", RealmFieldType.STRING, false, false, false);
        builder.b("GroupName", RealmFieldType.STRING, false, false, false);
        // d() produces the finished schema info. The static field initializer calls this method
        // once at class load.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CommentsDataRealmProxy.CommentsDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new CommentsDataColumnInfo from the given schema, whose constructor
        // looks up every position by name.
        return new CommentsDataRealmProxy.CommentsDataColumnInfo(schemaInfo);
    }

    // Writes the object straight into a new table row and returns the row key.
    public static long insert(Realm realm, CommentsData object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already bound to a realm at the same path is not written again, and
        // its existing row key is returned. Frozen proxies, plain objects and proxies from other
        // paths fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }

        Table table = realm.Z0(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the realm's H().b lookup for CommentsData, cast to this
        // class's info type.
        CommentsDataRealmProxy.CommentsDataColumnInfo columnInfo = (CommentsDataRealmProxy.CommentsDataColumnInfo)realm.H().b(CommentsData.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before any link is followed. A linked object that points back at
        // this one then finds the key through cache.get instead of inserting a second row.
        cache.put(object, objKey);
        String stringValue = object.realmGet$Id();
        // Each String column is set when non-null and given nativeSetNull otherwise, with false as
        // the last argument in both cases.
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }

        stringValue = object.realmGet$CommentID();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIDIndex, objKey, false);
        }

        stringValue = object.realmGet$Content();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }

        NewFeedByUser byUser = object.realmGet$ByUser();
        Long linkKey;
        // Links reuse a key already in cache, so only objects not yet seen are written through
        // NewFeedByUserRealmProxy.insert, which receives the same cache. A null reference calls
        // nativeNullifyLink.
        if (byUser != null) {
            linkKey = cache.get(byUser);
            if (linkKey == null) {
                linkKey = NewFeedByUserRealmProxy.insert(realm, byUser, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.byUserIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byUserIndex, objKey);
        }

        stringValue = object.realmGet$CreatedDate();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, objKey, false);
        }

        stringValue = object.realmGet$ModifiedDate();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, objKey, false);
        }

        TopReComment topReComment = object.realmGet$TopReComment();
        if (topReComment != null) {
            // Same cache-first rule as ByUser: a TopReComment already written in this pass keeps
            // its single row.
            linkKey = cache.get(topReComment);
            if (linkKey == null) {
                linkKey = TopReCommentRealmProxy.insert(realm, topReComment, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.topReCommentIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topReCommentIndex, objKey);
        }

        // The int is widened to long for nativeSetLong, and the other int columns below are
        // handled the same way.
        Table.nativeSetLong(tableNativePtr, columnInfo.countReCommentIndex, objKey, (long)object.realmGet$CountReComment(), false);
        stringValue = object.realmGet$PostID();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIDIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIDIndex, objKey, false);
        }

        // The OsList is built from table.s(objKey) and mediasIndex, so the list belongs to the row
        // just created.
        OsList osList = new OsList(table.s(objKey), columnInfo.mediasIndex);
        RealmList<CommentMedia> mediasList = object.realmGet$Medias();
        Long mediaKey;
        // Uses the same size-driven choice as the list setters. Equal sizes overwrite by position
        // with E; otherwise w runs and each key is added with h, and a null source list only
        // triggers w. Example: a 2-item source against a G() of 0 takes the w path and calls h
        // twice.
        if (mediasList != null && mediasList.size() == osList.G()) {
            int size = mediasList.size();

            for(int index = 0; index < size; ++index) {
                CommentMedia mediaItem = mediasList.get(index);
                // Each item's key comes from cache when that item was already written in this
                // pass, and from CommentMediaRealmProxy.insert otherwise.
                mediaKey = cache.get(mediaItem);
                if (mediaKey == null) {
                    mediaKey = CommentMediaRealmProxy.insert(realm, mediaItem, cache);
                }

                osList.E((long)index, mediaKey);
            }
        } else {
            osList.w();
            if (mediasList != null) {
                Iterator<CommentMedia> iterator = mediasList.iterator();

                while(iterator.hasNext()) {
                    CommentMedia mediaItem = iterator.next();
                    mediaKey = cache.get(mediaItem);
                    if (mediaKey == null) {
                        mediaKey = CommentMediaRealmProxy.insert(realm, mediaItem, cache);
                    }

                    osList.h(mediaKey);
                }
            }
        }

        // osList is reused for the second list, now opened at commentHistoryIndex on the same row.
        osList = new OsList(table.s(objKey), columnInfo.commentHistoryIndex);
        RealmList<CommentHistory> historyList = object.realmGet$CommentHistory();
        Long historyKey;
        if (historyList != null && historyList.size() == osList.G()) {
            int size = historyList.size();

            for(int index = 0; index < size; ++index) {
                CommentHistory historyItem = historyList.get(index);
                // History items follow the same cache-first rule, so an item shared with another
                // object is written once.
                historyKey = cache.get(historyItem);
                if (historyKey == null) {
                    historyKey = CommentHistoryRealmProxy.insert(realm, historyItem, cache);
                }

                osList.E((long)index, historyKey);
            }
        } else {
            osList.w();
            if (historyList != null) {
                Iterator<CommentHistory> iterator = historyList.iterator();

                while(iterator.hasNext()) {
                    CommentHistory historyItem = iterator.next();
                    historyKey = cache.get(historyItem);
                    if (historyKey == null) {
                        historyKey = CommentHistoryRealmProxy.insert(realm, historyItem, cache);
                    }

                    osList.h(historyKey);
                }
            }
        }

        // Booleans are written as they are, while the int IsApproved is widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.isApprovedIndex, objKey, (long)object.realmGet$IsApproved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstCommentIndex, objKey, object.realmGet$IsFirstComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, objKey, object.realmGet$IsHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastCommentIndex, objKey, object.realmGet$IsLastComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpamIndex, objKey, object.realmGet$IsSpam(), false);
        LastComments lastComment = object.realmGet$LastComment();
        Long lastCommentKey;
        // LastComment follows the same link rule as ByUser, inserting through
        // LastCommentsRealmProxy only on a cache miss.
        if (lastComment != null) {
            lastCommentKey = cache.get(lastComment);
            if (lastCommentKey == null) {
                lastCommentKey = LastCommentsRealmProxy.insert(realm, lastComment, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.lastCommentIndex, objKey, lastCommentKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastCommentIndex, objKey);
        }

        Emotion likeCount = object.realmGet$LikeCount();
        Long likeCountKey;
        // The Emotion link follows the same rule, inserting through EmotionRealmProxy on a cache
        // miss.
        if (likeCount != null) {
            likeCountKey = cache.get(likeCount);
            if (likeCountKey == null) {
                likeCountKey = EmotionRealmProxy.insert(realm, likeCount, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.likeCountIndex, objKey, likeCountKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeCountIndex, objKey);
        }

        stringValue = object.realmGet$ParentCommentID();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCommentIDIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCommentIDIndex, objKey, false);
        }

        stringValue = object.realmGet$PostName();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postNameIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postNameIndex, objKey, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCommentIndex, objKey, (long)object.realmGet$TotalChildComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, (long)object.realmGet$Version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCommentIndex, objKey, (long)object.realmGet$TypeComment(), false);
        stringValue = object.realmGet$VideoURL();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoURLIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoURLIndex, objKey, false);
        }

        stringValue = object.realmGet$CompanyCode();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeIndex, objKey, false);
        }

        stringValue = object.realmGet$GroupName();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameIndex, objKey, false);
        }

        // Returns the key from createRow, the same value stored in cache for this object.
        return objKey;
    }

    public static CommentsData copyOrUpdate(Realm realm, CommentsDataRealmProxy.CommentsDataColumnInfo columnInfo, CommentsData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies bound to a realm are checked here. Plain objects and frozen
        // proxies go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // When the e fields of the two realms differ, IllegalArgumentException is raised
                // with a message refusing cross-thread copies.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // An object already in a realm at the same path is returned as it is, with no copy
                // and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmContext objectContext = BaseRealm.m.get();
        // A cache hit returns the proxy already made for this object during the current operation,
        // and a miss goes to copy. The update flag is not read here; it is only passed on.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (CommentsData)cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a managed copy of the object, including its links and lists.
    public static CommentsData copy(Realm realm, CommentsDataRealmProxy.CommentsDataColumnInfo columnInfo, CommentsData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can be called without copyOrUpdate. A hit
        // returns the earlier managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentsData)cachedRealmObject;
        } else {
            Table table = realm.Z0(CommentsData.class);
            // Only non-link columns go into the builder. The six links and lists are set after the
            // row exists, through the managed copy's own setters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q0(columnInfo.idIndex, newObject.realmGet$Id());
            builder.q0(columnInfo.commentIDIndex, newObject.realmGet$CommentID());
            builder.q0(columnInfo.contentIndex, newObject.realmGet$Content());
            builder.q0(columnInfo.createdDateIndex, newObject.realmGet$CreatedDate());
            builder.q0(columnInfo.modifiedDateIndex, newObject.realmGet$ModifiedDate());
            // By argument type, K takes the int columns, p the boolean columns and q0 the String
            // columns.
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
            builder.q0(columnInfo.companyCodeIndex, newObject.realmGet$CompanyCode());
            builder.q0(columnInfo.groupNameIndex, newObject.realmGet$GroupName());
            // C0 yields the row handed to newInstance, which returns the proxy for that row.
            io.realm.CommentsDataRealmProxy managedCopy = newInstance(realm, builder.C0());
            // The managed copy is cached before nested objects are copied. A nested object linking
            // back to newObject therefore resolves to this copy instead of recursing again.
            cache.put(newObject, managedCopy);
            NewFeedByUser byUser = newObject.realmGet$ByUser();
            // A null link is written as null explicitly and a cached target is linked directly.
            // Any other target is copied through NewFeedByUserRealmProxy.copyOrUpdate with the
            // same update, cache and flags.
            if (byUser == null) {
                managedCopy.realmSet$ByUser((NewFeedByUser)null);
            } else {
                NewFeedByUser cachedByUser = (NewFeedByUser)cache.get(byUser);
                if (cachedByUser != null) {
                    managedCopy.realmSet$ByUser(cachedByUser);
                } else {
                    managedCopy.realmSet$ByUser(NewFeedByUserRealmProxy.copyOrUpdate(realm, (NewFeedByUserRealmProxy.NewFeedByUserColumnInfo)realm.H().b(NewFeedByUser.class), byUser, update, cache, flags));
                }
            }

            TopReComment topReComment = newObject.realmGet$TopReComment();
            if (topReComment == null) {
                managedCopy.realmSet$TopReComment((TopReComment)null);
            } else {
                // TopReComment uses the same null, cached and copy choice as ByUser.
                TopReComment cachedTopReComment = (TopReComment)cache.get(topReComment);
                if (cachedTopReComment != null) {
                    managedCopy.realmSet$TopReComment(cachedTopReComment);
                } else {
                    managedCopy.realmSet$TopReComment(TopReCommentRealmProxy.copyOrUpdate(realm, (TopReCommentRealmProxy.TopReCommentColumnInfo)realm.H().b(TopReComment.class), topReComment, update, cache, flags));
                }
            }

            RealmList<CommentMedia> mediasList = newObject.realmGet$Medias();
            int index;
            // A null source list leaves the managed list as it is. A non-null one, even an empty
            // one, clears it first and then adds items in source order. Example: three source
            // items give one clear and three adds.
            if (mediasList != null) {
                RealmList<CommentMedia> managedMedias = managedCopy.realmGet$Medias();
                managedMedias.clear();

                for(index = 0; index < mediasList.size(); ++index) {
                    CommentMedia mediaItem = mediasList.get(index);
                    // Items already copied in this operation are taken from cache. One item
                    // appearing twice in the list is therefore copied once and added twice.
                    CommentMedia cachedMedia = (CommentMedia)cache.get(mediaItem);
                    if (cachedMedia != null) {
                        managedMedias.add(cachedMedia);
                    } else {
                        managedMedias.add(CommentMediaRealmProxy.copyOrUpdate(realm, (CommentMediaRealmProxy.CommentMediaColumnInfo)realm.H().b(CommentMedia.class), mediaItem, update, cache, flags));
                    }
                }
            }

            RealmList<CommentHistory> historyList = newObject.realmGet$CommentHistory();
            // CommentHistory follows the same rule: a null source list leaves the managed list
            // unchanged, and a non-null one clears and refills it.
            if (historyList != null) {
                RealmList<CommentHistory> managedHistory = managedCopy.realmGet$CommentHistory();
                managedHistory.clear();

                for(index = 0; index < historyList.size(); ++index) {
                    CommentHistory historyItem = historyList.get(index);
                    CommentHistory cachedHistory = (CommentHistory)cache.get(historyItem);
                    if (cachedHistory != null) {
                        managedHistory.add(cachedHistory);
                    } else {
                        managedHistory.add(CommentHistoryRealmProxy.copyOrUpdate(realm, (CommentHistoryRealmProxy.CommentHistoryColumnInfo)realm.H().b(CommentHistory.class), historyItem, update, cache, flags));
                    }
                }
            }

            LastComments lastComment = newObject.realmGet$LastComment();
            // LastComment uses the same null, cached and copy choice as ByUser.
            if (lastComment == null) {
                managedCopy.realmSet$LastComment((LastComments)null);
            } else {
                LastComments cachedLastComment = (LastComments)cache.get(lastComment);
                if (cachedLastComment != null) {
                    managedCopy.realmSet$LastComment(cachedLastComment);
                } else {
                    managedCopy.realmSet$LastComment(LastCommentsRealmProxy.copyOrUpdate(realm, (LastCommentsRealmProxy.LastCommentsColumnInfo)realm.H().b(LastComments.class), lastComment, update, cache, flags));
                }
            }

            Emotion likeCount = newObject.realmGet$LikeCount();
            // The Emotion link uses the same null, cached and copy choice as ByUser.
            if (likeCount == null) {
                managedCopy.realmSet$LikeCount((Emotion)null);
            } else {
                Emotion cachedLikeCount = (Emotion)cache.get(likeCount);
                if (cachedLikeCount != null) {
                    managedCopy.realmSet$LikeCount(cachedLikeCount);
                } else {
                    managedCopy.realmSet$LikeCount(EmotionRealmProxy.copyOrUpdate(realm, (EmotionRealmProxy.EmotionColumnInfo)realm.H().b(Emotion.class), likeCount, update, cache, flags));
                }
            }

            return managedCopy;
        }
    }

    // Builds an unmanaged copy down to maxDepth levels of links.
    public static CommentsData createDetachedCopy(CommentsData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null input yields null. Example: with maxDepth 0, the scalar
        // fields are copied, each link's createDetachedCopy receives depth 1, and both lists are
        // set to null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            CommentsData unmanagedObject;
            // The first visit records the new copy together with the depth at which it was made.
            if (cachedObject == null) {
                unmanagedObject = new CommentsData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A revisit at the same or greater depth reuses the earlier copy unchanged. A
                // revisit at a smaller depth refills that same copy and lowers minDepth, since a
                // shallower visit may copy more levels. Example: an object seen first at depth 2
                // and then met at depth 1 is refilled from depth 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (CommentsData)cachedObject.object;
                }

                unmanagedObject = (CommentsData)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            unmanagedObject.realmSet$Id(realmObject.realmGet$Id());
            unmanagedObject.realmSet$CommentID(realmObject.realmGet$CommentID());
            unmanagedObject.realmSet$Content(realmObject.realmGet$Content());
            unmanagedObject.realmSet$ByUser(NewFeedByUserRealmProxy.createDetachedCopy(realmObject.realmGet$ByUser(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
            unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
            unmanagedObject.realmSet$TopReComment(TopReCommentRealmProxy.createDetachedCopy(realmObject.realmGet$TopReComment(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$CountReComment(realmObject.realmGet$CountReComment());
            unmanagedObject.realmSet$PostID(realmObject.realmGet$PostID());
            // At the depth limit the lists are null rather than empty. Below it, each item is
            // detached at currentDepth + 1 and added in source order.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$Medias((RealmList<CommentMedia>) null);
            } else {
                RealmList<CommentMedia> managedMedias = realmObject.realmGet$Medias();
                RealmList<CommentMedia> unmanagedMedias = new RealmList<>();
                unmanagedObject.realmSet$Medias(unmanagedMedias);
                int size = managedMedias.size();

                for(int index = 0; index < size; ++index) {
                    unmanagedMedias.add(CommentMediaRealmProxy.createDetachedCopy(managedMedias.get(index), currentDepth + 1, maxDepth, cache));
                }
            }

            // The history list follows the same depth rule as Medias: null at the limit, and a new
            // list of detached items below it.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$CommentHistory((RealmList<CommentHistory>) null);
            } else {
                RealmList<CommentHistory> managedHistory = realmObject.realmGet$CommentHistory();
                RealmList<CommentHistory> unmanagedHistory = new RealmList<>();
                unmanagedObject.realmSet$CommentHistory(unmanagedHistory);
                int size = managedHistory.size();

                for(int index = 0; index < size; ++index) {
                    unmanagedHistory.add(CommentHistoryRealmProxy.createDetachedCopy(managedHistory.get(index), currentDepth + 1, maxDepth, cache));
                }
            }

            unmanagedObject.realmSet$IsApproved(realmObject.realmGet$IsApproved());
            unmanagedObject.realmSet$IsFirstComment(realmObject.realmGet$IsFirstComment());
            unmanagedObject.realmSet$IsHidden(realmObject.realmGet$IsHidden());
            unmanagedObject.realmSet$IsLastComment(realmObject.realmGet$IsLastComment());
            unmanagedObject.realmSet$IsSpam(realmObject.realmGet$IsSpam());
            // The links are detached one level deeper, each through its own type's
            // createDetachedCopy, sharing the same cache.
            unmanagedObject.realmSet$LastComment(LastCommentsRealmProxy.createDetachedCopy(realmObject.realmGet$LastComment(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$LikeCount(EmotionRealmProxy.createDetachedCopy(realmObject.realmGet$LikeCount(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$ParentCommentID(realmObject.realmGet$ParentCommentID());
            unmanagedObject.realmSet$PostName(realmObject.realmGet$PostName());
            unmanagedObject.realmSet$TotalChildComment(realmObject.realmGet$TotalChildComment());
            unmanagedObject.realmSet$Version(realmObject.realmGet$Version());
            unmanagedObject.realmSet$TypeComment(realmObject.realmGet$TypeComment());
            unmanagedObject.realmSet$VideoURL(realmObject.realmGet$VideoURL());
            unmanagedObject.realmSet$CompanyCode(realmObject.realmGet$CompanyCode());
            unmanagedObject.realmSet$GroupName(realmObject.realmGet$GroupName());
            return unmanagedObject;
        } else {
            return null;
        }
    }


    public static io.realm.CommentsDataRealmProxy newInstance(BaseRealm realm, Row row) {
        // g fills the shared context with the realm, the row and the CommentsData column info. The
        // proxy is then constructed, and a is called on the context afterwards. b() reads its
        // values from this same context object.
        BaseRealm.RealmContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(CommentsData.class), false, Collections.<String>emptyList());
        io.realm.CommentsDataRealmProxy proxy = new io.realm.CommentsDataRealmProxy();
        objectContext.a();
        return proxy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match. A plain CommentsData, or a proxy of another model, is
        // never equal to this proxy.
        if (getClass() != o.getClass()) return false;
        CommentsDataRealmProxy aObject = (CommentsDataRealmProxy)o;

        // Both objects must already be bound, since proxyState is dereferenced on each.
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aObject.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths must match, with two null paths counting as equal. M() and the version ID from
        // each realm's h must also match, so proxies over the same row read at different versions
        // are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        // Table names from g().f().p() are compared null-safely, and the two rows' I() values are
        // compared last.
        String tableName = this.proxyState.g().f().p();
        String otherTableName = aObject.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        return this.proxyState.g().I() == ((CommentsDataRealmProxy)o).proxyState.g().I();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        // Combines path, table name and row key with the usual 17 and 31 scheme. equals compares
        // these same three values plus more, so equal proxies always share a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XORing its high and low halves. Example: key 5
        // gives 5, while key 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose int cast is
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is reported as "Invalid object" before any
        // getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentsData = proxy[");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentID:");
        stringBuilder.append(realmGet$CommentID() != null ? realmGet$CommentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Content:");
        stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ByUser:");
        // Linked objects print only their type name or "null", so building the string never
        // follows a link into another object's fields.
        stringBuilder.append(realmGet$ByUser() != null ? "NewFeedByUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedDate:");
        stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModifiedDate:");
        stringBuilder.append(realmGet$ModifiedDate() != null ? realmGet$ModifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TopReComment:");
        stringBuilder.append(realmGet$TopReComment() != null ? "TopReComment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CountReComment:");
        stringBuilder.append(realmGet$CountReComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PostID:");
        stringBuilder.append(realmGet$PostID() != null ? realmGet$PostID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Medias:");
        // Lists print only their size, for example "RealmList<CommentMedia>[3]". The size is read
        // through the caching getter, which fills medias on first use.
        stringBuilder.append("RealmList<CommentMedia>[").append(realmGet$Medias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentHistory:");
        stringBuilder.append("RealmList<CommentHistory>[").append(realmGet$CommentHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsApproved:");
        stringBuilder.append(realmGet$IsApproved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsFirstComment:");
        stringBuilder.append(realmGet$IsFirstComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsHidden:");
        stringBuilder.append(realmGet$IsHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsLastComment:");
        stringBuilder.append(realmGet$IsLastComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsSpam:");
        stringBuilder.append(realmGet$IsSpam());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LastComment:");
        stringBuilder.append(realmGet$LastComment() != null ? "LastComments" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LikeCount:");
        stringBuilder.append(realmGet$LikeCount() != null ? "Emotion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ParentCommentID:");
        stringBuilder.append(realmGet$ParentCommentID() != null ? realmGet$ParentCommentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PostName:");
        stringBuilder.append(realmGet$PostName() != null ? realmGet$PostName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalChildComment:");
        stringBuilder.append(realmGet$TotalChildComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Version:");
        stringBuilder.append(realmGet$Version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeComment:");
        stringBuilder.append(realmGet$TypeComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VideoURL:");
        stringBuilder.append(realmGet$VideoURL() != null ? realmGet$VideoURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CompanyCode:");
        stringBuilder.append(realmGet$CompanyCode() != null ? realmGet$CompanyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GroupName:");
        stringBuilder.append(realmGet$GroupName() != null ? realmGet$GroupName() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list that the "CommentsData = proxy[" prefix opened. Fields
        // appear in the same order as the schema.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
