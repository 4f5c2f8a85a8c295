/*
 * Binds a NewFeedRespone model to one row of the "NewFeedRespone" table in a Realm database, so
 * every property read or write goes straight to that row instead of to Java fields. A nested
 * column-info class looks up the 22 column keys once from the schema. Each realmGet$/realmSet$
 * pair then uses those keys on the row held in the ProxyState. Static helpers move whole object
 * graphs across the boundary: copy and copyOrUpdate build a managed copy through an
 * OsObjectBuilder, insertOrUpdate writes through native table calls and returns row keys, and
 * createDetachedCopy builds an unmanaged copy up to a depth limit. A proxy is built through
 * newProxyInstance, which fills the thread-local object context that realm$injectObjectContext
 * reads, and linked objects are handed to their own proxy classes with a cache map shared through
 * each recursion.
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
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CategoryNewFeed;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.GroupSocial;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * Extends the model class so callers can hold it as a NewFeedRespone. The RealmObjectProxy
 * interface exposes the ProxyState that the static helpers read when deciding whether an object is
 * already managed and which row key to link to.
 */
public class NewFeedResponeRealmProxy extends NewFeedRespone
        implements RealmObjectProxy {

    /**
     * Holds the native column key for each persisted property of the table. Each key is looked up
     * by name once, so the accessors can address the row without string lookups on every call.
     */
    public static final class NewFeedResponeColumnInfo extends ColumnInfo {
        /**
         * Each field here stores the key that addColumnDetails returned for the matching column.
         * The accessors and the static copy helpers all read these, so a missing or misnamed entry
         * breaks every access to that property.
         */
        public long typeIndex;
        public long idIndex;
        public long createdDateIndex;
        public long modifiedDateIndex;
        public long contentIndex;
        public long commentCountIndex;
        public long commentsIndex;
        public long byUserIndex;
        public long likeCountIndex;
        public long byGroupIndex;
        public long byCategoryIndex;
        public long mediaIndex;
        public long privacyIndex;
        public long shareCountIndex;
        public long isLikeIndex;
        public long extraInfoIndex;
        public long contentLinkIndex;
        public long typeLinkIndex;
        public long previewLinkInfoIndex;
        public long savedDateIndex;
        public long isPinIndex;
        public long isSavedIndex;

        /**
         * Sizes the parent's column map for the 22 entries added below, then resolves each key
         * against the live schema passed in.
         */
        public NewFeedResponeColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // The class name must match the one given to the builder in
            // createExpectedObjectSchema, since both name the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewFeedRespone");
            // Each call takes the Java field name and the stored column name, which are identical
            // throughout this class, and returns the key for that column.
            this.typeIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.idIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.modifiedDateIndex = addColumnDetails("ModifiedDate", "ModifiedDate", objectSchemaInfo);
            this.contentIndex = addColumnDetails("Content", "Content", objectSchemaInfo);
            this.commentCountIndex = addColumnDetails("CommentCount", "CommentCount", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("Comments", "Comments", objectSchemaInfo);
            this.byUserIndex = addColumnDetails("ByUser", "ByUser", objectSchemaInfo);
            this.likeCountIndex = addColumnDetails("LikeCount", "LikeCount", objectSchemaInfo);
            this.byGroupIndex = addColumnDetails("ByGroup", "ByGroup", objectSchemaInfo);
            this.byCategoryIndex = addColumnDetails("ByCategory", "ByCategory", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("Media", "Media", objectSchemaInfo);
            this.privacyIndex = addColumnDetails("Privacy", "Privacy", objectSchemaInfo);
            this.shareCountIndex = addColumnDetails("ShareCount", "ShareCount", objectSchemaInfo);
            this.isLikeIndex = addColumnDetails("IsLike", "IsLike", objectSchemaInfo);
            this.extraInfoIndex = addColumnDetails("ExtraInfo", "ExtraInfo", objectSchemaInfo);
            this.contentLinkIndex = addColumnDetails("ContentLink", "ContentLink", objectSchemaInfo);
            this.typeLinkIndex = addColumnDetails("TypeLink", "TypeLink", objectSchemaInfo);
            this.previewLinkInfoIndex = addColumnDetails("PreviewLinkInfo", "PreviewLinkInfo", objectSchemaInfo);
            this.savedDateIndex = addColumnDetails("SavedDate", "SavedDate", objectSchemaInfo);
            // The stored name is "isPin" with a lower-case first letter, unlike its neighbours.
            // Column names are matched exactly, so this spelling must stay in step with
            // createExpectedObjectSchema and the exclusion checks.
            this.isPinIndex = addColumnDetails("isPin", "isPin", objectSchemaInfo);
            this.isSavedIndex = addColumnDetails("IsSaved", "IsSaved", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, so a column info instance already
         * handed to proxies can be refreshed in place. Both arguments must be
         * NewFeedResponeColumnInfo, or the casts below throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final NewFeedResponeColumnInfo srcInfo = (NewFeedResponeColumnInfo) src;
            final NewFeedResponeColumnInfo dstInfo = (NewFeedResponeColumnInfo) dst;
            // All 22 keys are copied one by one. A column added to the class must also be added
            // here, or dst keeps a stale key for it.
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.createdDateIndex = srcInfo.createdDateIndex;
            dstInfo.modifiedDateIndex = srcInfo.modifiedDateIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.commentCountIndex = srcInfo.commentCountIndex;
            dstInfo.commentsIndex = srcInfo.commentsIndex;
            dstInfo.byUserIndex = srcInfo.byUserIndex;
            dstInfo.likeCountIndex = srcInfo.likeCountIndex;
            dstInfo.byGroupIndex = srcInfo.byGroupIndex;
            dstInfo.byCategoryIndex = srcInfo.byCategoryIndex;
            dstInfo.mediaIndex = srcInfo.mediaIndex;
            dstInfo.privacyIndex = srcInfo.privacyIndex;
            dstInfo.shareCountIndex = srcInfo.shareCountIndex;
            dstInfo.isLikeIndex = srcInfo.isLikeIndex;
            dstInfo.extraInfoIndex = srcInfo.extraInfoIndex;
            dstInfo.contentLinkIndex = srcInfo.contentLinkIndex;
            dstInfo.typeLinkIndex = srcInfo.typeLinkIndex;
            dstInfo.previewLinkInfoIndex = srcInfo.previewLinkInfoIndex;
            dstInfo.savedDateIndex = srcInfo.savedDateIndex;
            dstInfo.isPinIndex = srcInfo.isPinIndex;
            dstInfo.isSavedIndex = srcInfo.isSavedIndex;
        }
    }

    /**
     * Built once when the class loads and describes the table shape this code expects;
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Column keys for this object's table, taken from the object context by
     * realm$injectObjectContext.
     */
    public NewFeedResponeColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<NewFeedRespone> proxyState;
    /**
     * Lazily created wrapper around the Media link list. Once built, it is returned by each later
     * realmGet$Media call, because it reads the native list directly and so stays current.
     */
    public RealmList<MediaData> mediaList;

    /**
     * This body dereferences proxyState, so the field must already be set when it runs, or it
     * throws NullPointerException. Marking construction finished switches every setter from the
     * construction path to the checked write path.
     */
    public NewFeedResponeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded field names from the thread-local
     * object context into a fresh ProxyState. It returns early when proxyState is already set, so
     * a second call leaves the first binding untouched.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info for this class, as
        // newProxyInstance does.
        this.columnInfo = (NewFeedResponeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewFeedRespone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid, which throws when the Realm is closed or used from
     * another thread, and only then reads the row. String columns come back as null when the
     * stored value is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Setters follow two paths. During construction, the value is dropped when the context refused
     * default values (as newProxyInstance does); otherwise it is written through the Table with
     * the trailing flag true. After construction, the write goes to the row after checkIfValid.
     */
    @Override
    public void realmSet$Type(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        // Assignments made while the object is being built therefore take this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the Table with the row's object key rather than through the
            // Row directly, so the trailing flag can be passed.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null needs its own call because it cannot be passed as a string value. The
                // schema declares this column nullable, so storing null is allowed.
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity is checked only on this path. During construction, the row has just been bound
        // from the context.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * CreatedDate is stored as a plain string. The row keeps whatever text the caller set, and
     * nothing here parses it or orders by time.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CreatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ModifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedDateIndex);
    }

    /**
     * ModifiedDate follows the same two-path pattern as realmSet$Type, writing text without
     * parsing it.
     */
    @Override
    public void realmSet$ModifiedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modifiedDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modifiedDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Content is a nullable string column; null and non-null values take separate calls on both
     * paths.
     */
    @Override
    public void realmSet$Content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
        }
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only its low 32 bits. A stored
     * 4294967301 (2^32 + 5) reads back as 5, while values written through the int setter always
     * round-trip.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CommentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    /**
     * Integer setters have no null branch, because the schema marks the column required and the
     * Java type is a primitive int.
     */
    @Override
    public void realmSet$CommentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a CommentsData object bound
     * to the linked row key, with no excluded fields.
     */
    @Override
    public CommentsData realmGet$Comments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CommentsData.class,
                proxyState.getRow$realm().getLink(columnInfo.commentsIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, "Comments" may appear in the excluded fields, in which case the link is
     * left untouched. An unmanaged value is first copied into the Realm with copyToRealm so the
     * link can point at a real row.
     */
    @Override
    public void realmSet$Comments(CommentsData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check applies only to link and list setters here; the plain column
            // setters have no such check.
            if (proxyState.getExcludeFields$realm().contains("Comments")) {
                return;
            }
            // The cast to Realm assumes this proxy's owner is a Realm rather than another
            // BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) (proxyState.getRealm$realm())).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commentsIndex);
            } else {
                // checkValidObject runs before the value is cast to RealmObjectProxy and its row
                // key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.commentsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction, an unmanaged value is not copied in: the value goes straight to
        // checkValidObject before its key is used.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.commentsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$Comments, but on the ByUser column and returning a NewFeedByUser.
     */
    @Override
    public NewFeedByUser realmGet$ByUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byUserIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NewFeedByUser.class,
                proxyState.getRow$realm().getLink(columnInfo.byUserIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path pattern as realmSet$Comments, keyed by the ByUser column and the "ByUser"
     * exclusion name. The string must equal the field name exactly for exclusion to take effect.
     */
    @Override
    public void realmSet$ByUser(NewFeedByUser value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ByUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) (proxyState.getRealm$realm())).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byUserIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byUserIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.byUserIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.byUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The LikeCount column holds a link to an Emotion row, as createExpectedObjectSchema declares,
     * so this returns an Emotion object or null rather than a number.
     */
    @Override
    public Emotion realmGet$LikeCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.likeCountIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Emotion.class,
                proxyState.getRow$realm().getLink(columnInfo.likeCountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links the LikeCount column to an Emotion row, copying an unmanaged Emotion in first during
     * construction, exactly as the other single-link setters do.
     */
    @Override
    public void realmSet$LikeCount(Emotion value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("LikeCount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) (proxyState.getRealm$realm())).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.likeCountIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.likeCountIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.likeCountIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.likeCountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Follows the ByGroup link to a GroupSocial row, or returns null when the link is empty.
     */
    @Override
    public GroupSocial realmGet$ByGroup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byGroupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GroupSocial.class,
                proxyState.getRow$realm().getLink(columnInfo.byGroupIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as the other single-link setters, for the GroupSocial link and the "ByGroup"
     * exclusion name.
     */
    @Override
    public void realmSet$ByGroup(GroupSocial value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ByGroup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) (proxyState.getRealm$realm())).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byGroupIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byGroupIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.byGroupIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.byGroupIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Follows the ByCategory link to a CategoryNewFeed row, or returns null when the link is
     * empty.
     */
    @Override
    public CategoryNewFeed realmGet$ByCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byCategoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CategoryNewFeed.class,
                proxyState.getRow$realm().getLink(columnInfo.byCategoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as the other single-link setters, for the CategoryNewFeed link and the
     * "ByCategory" exclusion name.
     */
    @Override
    public void realmSet$ByCategory(CategoryNewFeed value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ByCategory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) (proxyState.getRealm$realm())).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byCategoryIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byCategoryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.byCategoryIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.byCategoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Unlike the single links, this never returns null: an empty link list still yields an empty
     * RealmList. The wrapper is cached in mediaList and reads the native OsList directly, so later
     * changes to the row show through it.
     */
    @Override
    public RealmList<MediaData> realmGet$Media() {
        proxyState.getRealm$realm().checkIfValid();
        if (mediaList != null) {
            return mediaList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        mediaList = new RealmList<>(MediaData.class, osList, proxyState.getRealm$realm());
        return mediaList;
    }

    /**
     * During construction, an unmanaged list is rebuilt: each unmanaged item is copied into the
     * Realm, and managed or null items are kept as they are. Unlike the other setters, this path
     * then falls through to the same write below instead of returning.
     */
    @Override
    public void realmSet$Media(RealmList<MediaData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Media")) {
                return;
            }
            // A managed list is used as given; only an unmanaged list is rebuilt item by item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaData> original = value;
                value = new RealmList<>();
                for (MediaData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this line, so the list write below is shared by construction and later
        // assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        // When the sizes match, rows are overwritten slot by slot; otherwise the list is cleared
        // and refilled. A stored list of 3 and a new list of 3 gives three setRow calls, while a
        // new list of 2 clears all 3 and appends 2.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Items are checked one at a time before each row key is written into its slot.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so assigning null leaves the Media list empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Privacy is a nullable string column read like Type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Privacy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacyIndex);
    }

    /**
     * Writes the Privacy string or null along the same construction and checked paths as
     * realmSet$Type.
     */
    @Override
    public void realmSet$Privacy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.privacyIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.privacyIndex, value);
        }
    }

    /**
     * Read with the same 64-to-32-bit narrowing as CommentCount.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$ShareCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountIndex);
    }

    /**
     * Stored as a required integer; there is no null case for the primitive.
     */
    @Override
    public void realmSet$ShareCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shareCountIndex, value);
    }

    /**
     * The column is required, so a boolean is always present and no null check is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$IsLike() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikeIndex);
    }

    /**
     * Writes a required boolean column, so only the construction flag decides the path.
     */
    @Override
    public void realmSet$IsLike(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLikeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLikeIndex, value);
    }

    /**
     * ExtraInfo is a nullable string column read like Type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ExtraInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extraInfoIndex);
    }

    /**
     * Writes the ExtraInfo string or null along the two usual paths.
     */
    @Override
    public void realmSet$ExtraInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraInfoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.extraInfoIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extraInfoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.extraInfoIndex, value);
        }
    }

    /**
     * ContentLink is a nullable string column read like Type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ContentLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentLinkIndex);
    }

    /**
     * Writes the ContentLink string or null along the two usual paths.
     */
    @Override
    public void realmSet$ContentLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentLinkIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentLinkIndex, value);
        }
    }

    /**
     * TypeLink is an integer column, read with the same narrowing to int as CommentCount.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$TypeLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeLinkIndex);
    }

    /**
     * Stores the int widened to the column's 64-bit integer.
     */
    @Override
    public void realmSet$TypeLink(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeLinkIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeLinkIndex, value);
    }

    /**
     * PreviewLinkInfo is a nullable string column read like Type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$PreviewLinkInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.previewLinkInfoIndex);
    }

    /**
     * Writes the PreviewLinkInfo string or null along the two usual paths.
     */
    @Override
    public void realmSet$PreviewLinkInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previewLinkInfoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.previewLinkInfoIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previewLinkInfoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.previewLinkInfoIndex, value);
        }
    }

    /**
     * This is the only getter that calls isNull before reading. The date column is nullable, and a
     * stored null must map to a Java null rather than to a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$SavedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.savedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.savedDateIndex);
    }

    /**
     * Dates are written with setDate, with the same null split as the string setters.
     */
    @Override
    public void realmSet$SavedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.savedDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.savedDateIndex, (java.util.Date) value);
        }
    }

    /**
     * Reads the column named "isPin", whose lower-case spelling must match the schema and the
     * column info.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isPin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPinIndex);
    }

    @Override
    public void realmSet$isPin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPinIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPinIndex, value);
    }

    /**
     * IsSaved is a required boolean column read like IsLike.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$IsSaved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSavedIndex);
    }

    /**
     * Writes the IsSaved boolean along the two usual paths.
     */
    @Override
    public void realmSet$IsSaved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSavedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSavedIndex, value);
    }

    /**
     * Declares 22 persisted properties and no computed ones. The three trailing flags are primary
     * key, indexed and required. No property is a key or indexed, and only the integer and boolean
     * columns are required, matching Java primitives that cannot hold null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewFeedRespone", 22, 0);
        builder.addPersistedProperty("Type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ModifiedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CommentCount", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class, which must have its own table in the same
        // schema. An OBJECT link may be empty, and a LIST link holds zero or more rows.
        builder.addPersistedLinkProperty("Comments", RealmFieldType.OBJECT, "CommentsData");
        builder.addPersistedLinkProperty("ByUser", RealmFieldType.OBJECT, "NewFeedByUser");
        builder.addPersistedLinkProperty("LikeCount", RealmFieldType.OBJECT, "Emotion");
        builder.addPersistedLinkProperty("ByGroup", RealmFieldType.OBJECT, "GroupSocial");
        builder.addPersistedLinkProperty("ByCategory", RealmFieldType.OBJECT, "CategoryNewFeed");
        builder.addPersistedLinkProperty("Media", RealmFieldType.LIST, "MediaData");
        builder.addPersistedProperty("Privacy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ShareCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("IsLike", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ExtraInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ContentLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("TypeLink", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("PreviewLinkInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("SavedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isPin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("IsSaved", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so repeated calls never rebuild the schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info that resolves keys against the given schema.
     */
    public static NewFeedResponeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewFeedResponeColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain NewFeedRespone from a managed one, following links up to maxDepth levels,
     * where depth 0 is the object passed in. With maxDepth 1, the root and its direct links are
     * copied, links of those links become null, and a NewFeedRespone reached at depth 1 gets a
     * null Media list.
     */
    public static NewFeedRespone createDetachedCopy(NewFeedRespone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or on a null input, the link is cut to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewFeedRespone unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewFeedRespone();
            // The entry goes into the cache before any link is followed, so a cycle back to this
            // object returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or shallower is reused as is. If it was filled deeper,
            // it is refilled now with minDepth lowered, so it gets the extra levels the shallower
            // path allows. An object first met at depth 2 and later at depth 1 is filled again,
            // gaining one more level of links.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewFeedRespone) cachedObject.object;
            }
            unmanagedObject = (NewFeedRespone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
        unmanagedObject.realmSet$Id(realmObject.realmGet$Id());
        unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
        unmanagedObject.realmSet$Content(realmObject.realmGet$Content());
        unmanagedObject.realmSet$CommentCount(realmObject.realmGet$CommentCount());

        // Deep copy of Comments
        unmanagedObject.realmSet$Comments(CommentsDataRealmProxy.createDetachedCopy(realmObject.realmGet$Comments(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ByUser
        unmanagedObject.realmSet$ByUser(NewFeedByUserRealmProxy.createDetachedCopy(realmObject.realmGet$ByUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of LikeCount
        unmanagedObject.realmSet$LikeCount(EmotionRealmProxy.createDetachedCopy(realmObject.realmGet$LikeCount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ByGroup
        unmanagedObject.realmSet$ByGroup(GroupSocialRealmProxy.createDetachedCopy(realmObject.realmGet$ByGroup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ByCategory
        unmanagedObject.realmSet$ByCategory(CategoryNewFeedRealmProxy.createDetachedCopy(realmObject.realmGet$ByCategory(), currentDepth + 1, maxDepth, cache));

        // Deep copy of Media
        if (currentDepth == maxDepth) {
            // At the limit, the list is set to null rather than to an empty list.
            unmanagedObject.realmSet$Media(null);
        } else {
            final RealmList<MediaData> managedMediaList = realmObject.realmGet$Media();
            final RealmList<MediaData> unmanagedMediaList = new RealmList<MediaData>();
            // The empty list is attached first and then filled in place, so the copy holds the
            // same instance the loop appends to.
            unmanagedObject.realmSet$Media(unmanagedMediaList);
            int nextDepth = currentDepth + 1;
            int size = managedMediaList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch runs only when
                // currentDepth is below maxDepth. Items are therefore cut only at their own links'
                // depth.
                MediaData item = MediaDataRealmProxy.createDetachedCopy(managedMediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedMediaList.add(item);
            }
        }
        // The remaining plain columns are copied value for value after the links, in schema order.
        unmanagedObject.realmSet$Privacy(realmObject.realmGet$Privacy());
        unmanagedObject.realmSet$ShareCount(realmObject.realmGet$ShareCount());
        unmanagedObject.realmSet$IsLike(realmObject.realmGet$IsLike());
        unmanagedObject.realmSet$ExtraInfo(realmObject.realmGet$ExtraInfo());
        unmanagedObject.realmSet$ContentLink(realmObject.realmGet$ContentLink());
        unmanagedObject.realmSet$TypeLink(realmObject.realmGet$TypeLink());
        unmanagedObject.realmSet$PreviewLinkInfo(realmObject.realmGet$PreviewLinkInfo());
        unmanagedObject.realmSet$SavedDate(realmObject.realmGet$SavedDate());
        unmanagedObject.realmSet$isPin(realmObject.realmGet$isPin());
        unmanagedObject.realmSet$IsSaved(realmObject.realmGet$IsSaved());
        return unmanagedObject;
    }

    /**
     * Creates a new managed row for an unmanaged NewFeedRespone. Plain columns go into one
     * OsObjectBuilder and become the row in a single createNewObject call. Links are then set
     * through the managed setters, each child copied with copyOrUpdate unless the cache already
     * maps it. With no primary key, the update flag is only passed on to linked classes.
     */
    public static NewFeedRespone copy(Realm realm, NewFeedResponeColumnInfo columnInfo, NewFeedRespone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // An object already copied earlier in the same call returns its existing managed copy, so
        // no second row is made.
        if (cachedRealmObject != null) {
            return (NewFeedRespone) cachedRealmObject;
        }
        Table table = realm.getTable(NewFeedRespone.class);
        // Only non-link columns are added to the builder; links need row keys of other objects,
        // which exist only after those objects are copied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.typeIndex, newObject.realmGet$Type());
        builder.addString(columnInfo.idIndex, newObject.realmGet$Id());
        builder.addString(columnInfo.createdDateIndex, newObject.realmGet$CreatedDate());
        builder.addString(columnInfo.modifiedDateIndex, newObject.realmGet$ModifiedDate());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$Content());
        builder.addInteger(columnInfo.commentCountIndex, newObject.realmGet$CommentCount());
        builder.addString(columnInfo.privacyIndex, newObject.realmGet$Privacy());
        builder.addInteger(columnInfo.shareCountIndex, newObject.realmGet$ShareCount());
        builder.addBoolean(columnInfo.isLikeIndex, newObject.realmGet$IsLike());
        builder.addString(columnInfo.extraInfoIndex, newObject.realmGet$ExtraInfo());
        builder.addString(columnInfo.contentLinkIndex, newObject.realmGet$ContentLink());
        builder.addInteger(columnInfo.typeLinkIndex, newObject.realmGet$TypeLink());
        builder.addString(columnInfo.previewLinkInfoIndex, newObject.realmGet$PreviewLinkInfo());
        builder.addDate(columnInfo.savedDateIndex, newObject.realmGet$SavedDate());
        builder.addBoolean(columnInfo.isPinIndex, newObject.realmGet$isPin());
        builder.addBoolean(columnInfo.isSavedIndex, newObject.realmGet$IsSaved());
        // The row is created here, and newProxyInstance wraps it with construction finished, so
        // the link setters below take their checked path.
        NewFeedResponeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before any link is followed, so a link leading back to newObject
        // resolves to this same managed copy rather than creating a second row.
        cache.put(newObject, managedCopy);

        CommentsData commentsObj = newObject.realmGet$Comments();
        if (commentsObj == null) {
            managedCopy.realmSet$Comments(null);
        } else {
            // A child already copied in this call is reused, so two links to the same unmanaged
            // object point at one row.
            CommentsData commentsCopy = (CommentsData) cache.get(commentsObj);
            if (commentsCopy != null) {
                managedCopy.realmSet$Comments(commentsCopy);
            } else {
                managedCopy.realmSet$Comments(CommentsDataRealmProxy.copyOrUpdate(realm, (CommentsDataRealmProxy.CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class), commentsObj, update, cache, flags));
            }
        }

        NewFeedByUser byUserObj = newObject.realmGet$ByUser();
        if (byUserObj == null) {
            managedCopy.realmSet$ByUser(null);
        } else {
            NewFeedByUser byUserCopy = (NewFeedByUser) cache.get(byUserObj);
            if (byUserCopy != null) {
                managedCopy.realmSet$ByUser(byUserCopy);
            } else {
                managedCopy.realmSet$ByUser(NewFeedByUserRealmProxy.copyOrUpdate(realm, (NewFeedByUserRealmProxy.NewFeedByUserColumnInfo) realm.getSchema().getColumnInfo(NewFeedByUser.class), byUserObj, update, cache, flags));
            }
        }

        Emotion likeCountObj = newObject.realmGet$LikeCount();
        if (likeCountObj == null) {
            managedCopy.realmSet$LikeCount(null);
        } else {
            Emotion likeCountCopy = (Emotion) cache.get(likeCountObj);
            if (likeCountCopy != null) {
                managedCopy.realmSet$LikeCount(likeCountCopy);
            } else {
                managedCopy.realmSet$LikeCount(EmotionRealmProxy.copyOrUpdate(realm, (EmotionRealmProxy.EmotionColumnInfo) realm.getSchema().getColumnInfo(Emotion.class), likeCountObj, update, cache, flags));
            }
        }

        GroupSocial byGroupObj = newObject.realmGet$ByGroup();
        if (byGroupObj == null) {
            managedCopy.realmSet$ByGroup(null);
        } else {
            GroupSocial byGroupCopy = (GroupSocial) cache.get(byGroupObj);
            if (byGroupCopy != null) {
                managedCopy.realmSet$ByGroup(byGroupCopy);
            } else {
                managedCopy.realmSet$ByGroup(GroupSocialRealmProxy.copyOrUpdate(realm, (GroupSocialRealmProxy.GroupSocialColumnInfo) realm.getSchema().getColumnInfo(GroupSocial.class), byGroupObj, update, cache, flags));
            }
        }

        CategoryNewFeed byCategoryObj = newObject.realmGet$ByCategory();
        if (byCategoryObj == null) {
            managedCopy.realmSet$ByCategory(null);
        } else {
            CategoryNewFeed byCategoryCopy = (CategoryNewFeed) cache.get(byCategoryObj);
            if (byCategoryCopy != null) {
                managedCopy.realmSet$ByCategory(byCategoryCopy);
            } else {
                managedCopy.realmSet$ByCategory(CategoryNewFeedRealmProxy.copyOrUpdate(realm, (CategoryNewFeedRealmProxy.CategoryNewFeedColumnInfo) realm.getSchema().getColumnInfo(CategoryNewFeed.class), byCategoryObj, update, cache, flags));
            }
        }

        // A null Media list on the source leaves the new row's list empty. Otherwise the list is
        // cleared and refilled in source order, reusing cached copies when the same item appears
        // twice.
        RealmList<MediaData> mediaUnmanagedList = newObject.realmGet$Media();
        if (mediaUnmanagedList != null) {
            RealmList<MediaData> mediaRealmList = managedCopy.realmGet$Media();
            mediaRealmList.clear();
            for (int i = 0; i < mediaUnmanagedList.size(); i++) {
                MediaData mediaItem = mediaUnmanagedList.get(i);
                MediaData cachedMedia = (MediaData) cache.get(mediaItem);
                if (cachedMedia != null) {
                    mediaRealmList.add(cachedMedia);
                } else {
                    mediaRealmList.add(MediaDataRealmProxy.copyOrUpdate(realm, (MediaDataRealmProxy.MediaDataColumnInfo) realm.getSchema().getColumnInfo(MediaData.class), mediaItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns the object itself when it is already a live managed object of a Realm at the same
     * path; a live managed object from a Realm on another thread is rejected. Frozen objects skip
     * these checks and are copied like unmanaged ones. Otherwise the cache is consulted before
     * copy creates a new row.
     */
    public static NewFeedRespone copyOrUpdate(Realm realm, NewFeedResponeColumnInfo columnInfo, NewFeedRespone object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-path object from another
                // thread throws instead of being returned.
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
            return (NewFeedRespone) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes an object graph through native table calls without creating proxies and returns the
     * row key of the written object. An object already managed by a Realm at the same path returns
     * its own key, and nothing is written. Otherwise a new row is created, and each column is set
     * with the trailing flag false.
     */
    public static long insertOrUpdate(Realm realm, NewFeedRespone object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewFeedRespone.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        NewFeedResponeColumnInfo columnInfo = (NewFeedResponeColumnInfo) realm.getSchema().getColumnInfo(NewFeedRespone.class);
        // A fresh row is created each time. With no primary key, there is no existing row to look
        // up and update.
        long objKey = OsObject.createRow(table);
        // Caching the new key before links are written lets a cycle that reaches this object again
        // link to this row instead of inserting another.
        cache.put(object, objKey);

        String typeValue = object.realmGet$Type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String idValue = object.realmGet$Id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String createdDateValue = object.realmGet$CreatedDate();
        if (createdDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objKey, createdDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, objKey, false);
        }
        String modifiedDateValue = object.realmGet$ModifiedDate();
        if (modifiedDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, objKey, modifiedDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, objKey, false);
        }
        String contentValue = object.realmGet$Content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }
        // The int widens to long for storage, so every int value round-trips through
        // realmGet$CommentCount.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, object.realmGet$CommentCount(), false);

        CommentsData commentsObj = object.realmGet$Comments();
        if (commentsObj != null) {
            Long cachedKey = cache.get(commentsObj);
            // A linked object seen earlier in this call reuses its row key; otherwise it is
            // inserted first, and the key it returns becomes the link.
            Long linkKey = cachedKey == null ? Long.valueOf(CommentsDataRealmProxy.insertOrUpdate(realm, commentsObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.commentsIndex, objKey, linkKey, false);
        } else {
            // An empty source link leaves the link column on the new row empty.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentsIndex, objKey);
        }

        NewFeedByUser byUserObj = object.realmGet$ByUser();
        if (byUserObj != null) {
            Long cachedKey = cache.get(byUserObj);
            Long linkKey = cachedKey == null ? Long.valueOf(NewFeedByUserRealmProxy.insertOrUpdate(realm, byUserObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.byUserIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byUserIndex, objKey);
        }

        Emotion likeCountObj = object.realmGet$LikeCount();
        if (likeCountObj != null) {
            Long cachedKey = cache.get(likeCountObj);
            Long linkKey = cachedKey == null ? Long.valueOf(EmotionRealmProxy.insertOrUpdate(realm, likeCountObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.likeCountIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeCountIndex, objKey);
        }

        GroupSocial byGroupObj = object.realmGet$ByGroup();
        if (byGroupObj != null) {
            Long cachedKey = cache.get(byGroupObj);
            Long linkKey = cachedKey == null ? Long.valueOf(GroupSocialRealmProxy.insertOrUpdate(realm, byGroupObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.byGroupIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byGroupIndex, objKey);
        }

        CategoryNewFeed byCategoryObj = object.realmGet$ByCategory();
        if (byCategoryObj != null) {
            Long cachedKey = cache.get(byCategoryObj);
            Long linkKey = cachedKey == null ? Long.valueOf(CategoryNewFeedRealmProxy.insertOrUpdate(realm, byCategoryObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.byCategoryIndex, objKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byCategoryIndex, objKey);
        }

        // The list belongs to the row created above and starts empty. A non-empty source therefore
        // takes the clear-and-append branch, and an empty or null source leaves the list empty.
        OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaIndex);
        RealmList<MediaData> mediaItems = object.realmGet$Media();
        if (mediaItems != null && mediaItems.size() == mediaOsList.size()) {
            // Same size: overwrite the rows in place
            int objects = mediaItems.size();
            for (int i = 0; i < objects; i++) {
                MediaData mediaItem = mediaItems.get(i);
                // Item keys come from the shared cache, so an item listed twice is inserted once
                // and both slots hold the same key.
                Long cacheItemIndex = cache.get(mediaItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MediaDataRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndex);
            }
        } else {
            mediaOsList.removeAll();
            if (mediaItems != null) {
                // Items are appended in source order, so the stored list keeps the same sequence
                // as the source.
                for (MediaData mediaItem : mediaItems) {
                    Long cacheItemIndex = cache.get(mediaItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MediaDataRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndex);
                }
            }
        }

        String privacyValue = object.realmGet$Privacy();
        if (privacyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyIndex, objKey, privacyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, objKey, object.realmGet$ShareCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, objKey, object.realmGet$IsLike(), false);
        String extraInfoValue = object.realmGet$ExtraInfo();
        if (extraInfoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraInfoIndex, objKey, extraInfoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraInfoIndex, objKey, false);
        }
        String contentLinkValue = object.realmGet$ContentLink();
        if (contentLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentLinkIndex, objKey, contentLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentLinkIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeLinkIndex, objKey, object.realmGet$TypeLink(), false);
        String previewLinkInfoValue = object.realmGet$PreviewLinkInfo();
        if (previewLinkInfoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewLinkInfoIndex, objKey, previewLinkInfoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewLinkInfoIndex, objKey, false);
        }
        Date savedDateValue = object.realmGet$SavedDate();
        if (savedDateValue != null) {
            // Dates are stored as the milliseconds returned by getTime: a Date 1500 ms after the
            // epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.savedDateIndex, objKey, savedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedDateIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinIndex, objKey, object.realmGet$isPin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedIndex, objKey, object.realmGet$IsSaved(), false);
        return objKey;
    }

    /**
     * Fills the thread-local object context with the Realm, the row and this class's column info,
     * with default values refused and no excluded fields. It then constructs the proxy, whose
     * injection step reads that context.
     */
    public static NewFeedResponeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewFeedRespone.class), false, Collections.<String>emptyList());
        NewFeedResponeRealmProxy obj = new NewFeedResponeRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row or column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid instead of reading its row.
     * Otherwise it lists each column as {Name:value}. Links show only their target class name or
     * null, and Media shows only its size, for example RealmList<MediaData>[3], so nested objects
     * are not walked.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewFeedRespone = proxy[");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type() != null ? realmGet$Type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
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
        stringBuilder.append("{Content:");
        stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentCount:");
        stringBuilder.append(realmGet$CommentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comments:");
        stringBuilder.append(realmGet$Comments() != null ? "CommentsData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ByUser:");
        stringBuilder.append(realmGet$ByUser() != null ? "NewFeedByUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LikeCount:");
        stringBuilder.append(realmGet$LikeCount() != null ? "Emotion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ByGroup:");
        stringBuilder.append(realmGet$ByGroup() != null ? "GroupSocial" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ByCategory:");
        stringBuilder.append(realmGet$ByCategory() != null ? "CategoryNewFeed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Media:");
        stringBuilder.append("RealmList<MediaData>[").append(realmGet$Media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Privacy:");
        stringBuilder.append(realmGet$Privacy() != null ? realmGet$Privacy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShareCount:");
        stringBuilder.append(realmGet$ShareCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsLike:");
        stringBuilder.append(realmGet$IsLike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExtraInfo:");
        stringBuilder.append(realmGet$ExtraInfo() != null ? realmGet$ExtraInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentLink:");
        stringBuilder.append(realmGet$ContentLink() != null ? realmGet$ContentLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeLink:");
        stringBuilder.append(realmGet$TypeLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PreviewLinkInfo:");
        stringBuilder.append(realmGet$PreviewLinkInfo() != null ? realmGet$PreviewLinkInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SavedDate:");
        // The cast to Object lets the conditional mix a Date and a String; the Date prints through
        // its own toString.
        stringBuilder.append(realmGet$SavedDate() != null ? (Object) realmGet$SavedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPin:");
        stringBuilder.append(realmGet$isPin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsSaved:");
        stringBuilder.append(realmGet$IsSaved());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState, so other proxies and the static helpers can read this object's Realm
     * and row key when linking to it or checking whether it is managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their Realms share a path, are both frozen or both live, and
     * are at the same version, and when both point to the same table and object key. Field values
     * are never compared, so two rows with identical content are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means only objects of exactly this proxy class can
        // compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        NewFeedResponeRealmProxy aNewFeedRespone = (NewFeedResponeRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNewFeedRespone.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions are therefore unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewFeedRespone.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify rows within one table, which is why table name and path are
        // compared first.
        if (proxyState.getRow$realm().getObjectKey() != aNewFeedRespone.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with a multiplier of 31. Version and frozen state
     * are left out, which still gives equal objects equal hashes, because equals requires the same
     * three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
