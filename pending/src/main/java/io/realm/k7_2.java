/*
 * Binds StudentComment objects to rows of a 25-column table through column indices that a_2
 * resolves once by name and that every accessor and copy path reuses. copyOrUpdate hands back an
 * object already held by a proxy on the same realm path; otherwise it looks up StudentID when
 * update is set and either rewrites that row in updateExisting or builds a new row in copy.
 * insertRow writes columns directly with native Table calls, and createDetachedCopy copies values
 * out into a plain StudentComment. Each proxy reaches its row via proxyState and columnInfo, which
 * b() reads from the object context that bindToRow and copyOrUpdate pass the realm, row and column
 * info to through g.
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

import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;

/**
 * Subclass of StudentComment whose realmGet$ and realmSet$ overrides read and write the bound
 * table row rather than the superclass fields, so an instance only holds values while proxyState
 * points at a row. The static helpers below are the only places in this class that construct it.
 */
public class k7_2 extends StudentComment implements RealmObjectProxy
{

    /**
     * Holds one long column index per persisted field, 25 in all, matching both super(25) and the
     * 25 columns declared in createExpectedObjectSchemaInfo. Adding or removing a field means
     * touching the count, the field, its lookup in the constructor, the copy in b, the schema
     * builder and every copy path together.
     */
    public static final class a_2 extends ColumnInfo
    {
        /**
         * Each index is the value a(...) returns for the column of the same name, and accessors
         * pass it unchanged to row and table calls, so a stale index reads or writes the wrong
         * column.
         */
        public long studentIDIndex;
        public long classIDIndex;
        public long classNameIndex;
        public long dataTypeIndex;
        public long isGoodbabyIndex;
        public long isGoodIndex;
        public long commentIndex;
        public long commentInfoIndex;
        public long breakfastIndex;
        public long snacksBreakfastIndex;
        public long lunchIndex;
        public long snacksDinnerIndex;
        public long sleepCommentIndex;
        public long toiletCommentIndex;
        public long dinnerIndex;
        public long fullNameIndex;
        public long genderIndex;
        public long commentTypeIndex;
        public long absenceDateIndex;
        public long avatarIndex;
        public long mutilCommentIndex;
        public long isCheckCommentIndex;
        public long isCheckGoodBabyIndex;
        public long isLastWeekIndex;
        public long nickNameIndex;

        public a_2(OsSchemaInfo schemaInfo)
        {
            // The 25 passed here is the number of index fields filled below; it must change
            // whenever a column is added or dropped.
            super(25);
            // The class name "StudentComment" must match the name given to the builder in
            // createExpectedObjectSchemaInfo, since both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StudentComment");
            // Each lookup uses the exact column name, case included, so "isGood" and "IsGoodbaby"
            // are distinct spellings that must match the schema declarations below one for one.
            this.studentIDIndex = this.a("StudentID", "StudentID", objectSchemaInfo);
            this.classIDIndex = this.a("ClassID", "ClassID", objectSchemaInfo);
            this.classNameIndex = this.a("ClassName", "ClassName", objectSchemaInfo);
            this.dataTypeIndex = this.a("DataType", "DataType", objectSchemaInfo);
            this.isGoodbabyIndex = this.a("IsGoodbaby", "IsGoodbaby", objectSchemaInfo);
            this.isGoodIndex = this.a("isGood", "isGood", objectSchemaInfo);
            this.commentIndex = this.a("Comment", "Comment", objectSchemaInfo);
            this.commentInfoIndex = this.a("CommentInfo", "CommentInfo", objectSchemaInfo);
            this.breakfastIndex = this.a("Breakfast", "Breakfast", objectSchemaInfo);
            this.snacksBreakfastIndex = this.a("SnacksBreakfast", "SnacksBreakfast", objectSchemaInfo);
            this.lunchIndex = this.a("Lunch", "Lunch", objectSchemaInfo);
            this.snacksDinnerIndex = this.a("SnacksDinner", "SnacksDinner", objectSchemaInfo);
            this.sleepCommentIndex = this.a("SleepComment", "SleepComment", objectSchemaInfo);
            this.toiletCommentIndex = this.a("ToiletComment", "ToiletComment", objectSchemaInfo);
            this.dinnerIndex = this.a("Dinner", "Dinner", objectSchemaInfo);
            this.fullNameIndex = this.a("FullName", "FullName", objectSchemaInfo);
            this.genderIndex = this.a("Gender", "Gender", objectSchemaInfo);
            this.commentTypeIndex = this.a("CommentType", "CommentType", objectSchemaInfo);
            this.absenceDateIndex = this.a("AbsenceDate", "AbsenceDate", objectSchemaInfo);
            this.avatarIndex = this.a("avatar", "avatar", objectSchemaInfo);
            this.mutilCommentIndex = this.a("mutilComment", "mutilComment", objectSchemaInfo);
            this.isCheckCommentIndex = this.a("isCheckComment", "isCheckComment", objectSchemaInfo);
            this.isCheckGoodBabyIndex = this.a("isCheckGoodBaby", "isCheckGoodBaby", objectSchemaInfo);
            this.isLastWeekIndex = this.a("isLastWeek", "isLastWeek", objectSchemaInfo);
            this.nickNameIndex = this.a("NickName", "NickName", objectSchemaInfo);
            return;
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst)
        {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.studentIDIndex = src.studentIDIndex;
            dst.classIDIndex = src.classIDIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.dataTypeIndex = src.dataTypeIndex;
            dst.isGoodbabyIndex = src.isGoodbabyIndex;
            dst.isGoodIndex = src.isGoodIndex;
            dst.commentIndex = src.commentIndex;
            dst.commentInfoIndex = src.commentInfoIndex;
            dst.breakfastIndex = src.breakfastIndex;
            dst.snacksBreakfastIndex = src.snacksBreakfastIndex;
            dst.lunchIndex = src.lunchIndex;
            dst.snacksDinnerIndex = src.snacksDinnerIndex;
            dst.sleepCommentIndex = src.sleepCommentIndex;
            dst.toiletCommentIndex = src.toiletCommentIndex;
            dst.dinnerIndex = src.dinnerIndex;
            dst.fullNameIndex = src.fullNameIndex;
            dst.genderIndex = src.genderIndex;
            dst.commentTypeIndex = src.commentTypeIndex;
            dst.absenceDateIndex = src.absenceDateIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.mutilCommentIndex = src.mutilCommentIndex;
            dst.isCheckCommentIndex = src.isCheckCommentIndex;
            dst.isCheckGoodBabyIndex = src.isCheckGoodBabyIndex;
            dst.isLastWeekIndex = src.isLastWeekIndex;
            dst.nickNameIndex = src.nickNameIndex;
            return;
        }
    }
    /**
     * Set only in b() from the object context and read by every accessor; until b() runs it is
     * null and any getter or setter would fail on its first index access.
     */
    public a_2 columnInfo;

    /**
     * Gives each accessor its realm (via f()) and its row (via g()); it is created once in b() and
     * left in place afterwards, because b() returns early when it is already set.
     */
    public ProxyState<StudentComment> proxyState;
    /**
     * Built once when the class initializes, so getExpectedObjectSchemaInfo always returns this
     * same instance rather than a new schema each call.
     */
    public static final OsObjectSchemaInfo expectedSchema = k7_2.createExpectedObjectSchemaInfo();

    /**
     * Within this class a proxy is constructed only in bindToRow and in copyOrUpdate, in both
     * cases after objectContext.g and before objectContext.a.
     */
    public k7_2()
    {
        this.proxyState.p();
    }

    /**
     * Creates a new row from newObject's 25 values and returns a proxy bound to it. The cache
     * makes each source object map to one managed copy within a single pass, so an object reached
     * twice is not inserted twice. The update argument is passed in but the body takes its path
     * only from the cache check.
     */
    public static StudentComment copy(Realm realm, a_2 columnInfo, StudentComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // A hit returns the proxy recorded earlier in this pass without touching the table, so a
        // second copy of the same source yields the identical object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null)
        {
            return ((StudentComment) cachedRealmObject);
        }
        // The builder call follows the getter's type: q0 receives the String columns, K the
        // integer ones (IsGoodbaby, Gender, CommentType, avatar) and p the booleans, each paired
        // with that column's index from columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(StudentComment.class), flags);
        builder.q0(columnInfo.studentIDIndex, newObject.realmGet$StudentID());
        builder.q0(columnInfo.classIDIndex, newObject.realmGet$ClassID());
        builder.q0(columnInfo.classNameIndex, newObject.realmGet$ClassName());
        builder.q0(columnInfo.dataTypeIndex, newObject.realmGet$DataType());
        builder.K(columnInfo.isGoodbabyIndex, newObject.realmGet$IsGoodbaby());
        builder.p(columnInfo.isGoodIndex, newObject.realmGet$isGood());
        builder.q0(columnInfo.commentIndex, newObject.realmGet$Comment());
        builder.q0(columnInfo.commentInfoIndex, newObject.realmGet$CommentInfo());
        builder.q0(columnInfo.breakfastIndex, newObject.realmGet$Breakfast());
        builder.q0(columnInfo.snacksBreakfastIndex, newObject.realmGet$SnacksBreakfast());
        builder.q0(columnInfo.lunchIndex, newObject.realmGet$Lunch());
        builder.q0(columnInfo.snacksDinnerIndex, newObject.realmGet$SnacksDinner());
        builder.q0(columnInfo.sleepCommentIndex, newObject.realmGet$SleepComment());
        builder.q0(columnInfo.toiletCommentIndex, newObject.realmGet$ToiletComment());
        builder.q0(columnInfo.dinnerIndex, newObject.realmGet$Dinner());
        builder.q0(columnInfo.fullNameIndex, newObject.realmGet$FullName());
        builder.K(columnInfo.genderIndex, newObject.realmGet$Gender());
        builder.K(columnInfo.commentTypeIndex, newObject.realmGet$CommentType());
        builder.q0(columnInfo.absenceDateIndex, newObject.realmGet$AbsenceDate());
        builder.K(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.p(columnInfo.mutilCommentIndex, newObject.realmGet$mutilComment());
        builder.p(columnInfo.isCheckCommentIndex, newObject.realmGet$isCheckComment());
        builder.p(columnInfo.isCheckGoodBabyIndex, newObject.realmGet$isCheckGoodBaby());
        builder.p(columnInfo.isLastWeekIndex, newObject.realmGet$isLastWeek());
        builder.q0(columnInfo.nickNameIndex, newObject.realmGet$NickName());
        // The row produced by builder.C0() goes straight into bindToRow, so the caller gets a k7_2
        // proxy rather than newObject itself.
        k7_2 managedCopy = k7_2.bindToRow(realm, builder.C0());
        // Recorded only after binding succeeds, so a failure above leaves no half-made entry in
        // the cache for later lookups to reuse.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Chooses between returning the object as is, rewriting an existing row, and inserting a new
     * one. Example: update true with StudentID "S1" already stored leads to updateExisting; update
     * true with "S1" absent, or update false, leads to copy, which adds a row.
     */
    public static StudentComment copyOrUpdate(Realm realm, a_2 columnInfo, StudentComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // Only non-frozen proxies can short-circuit; a frozen proxy or a plain StudentComment
        // always continues to the cache and row lookup below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
            RealmObjectProxy realmObjectProxy = ((RealmObjectProxy) object);
            if (realmObjectProxy.a().f() != null)
            {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // When the e values of the two realms differ, the copy is refused with an
                // IllegalArgumentException whose message speaks of other threads; this check runs
                // before the path comparison, so even a same-path object is rejected on mismatch.
                if (otherRealm.e != realm.e)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so it is returned
                // unchanged and neither the cache nor the table is touched.
                if (otherRealm.getPath().equals(realm.getPath()))
                {
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only in the update branch, where it is handed
        // the found row before the proxy is constructed.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A proxy made earlier in this same pass for this object wins over any table lookup,
        // keeping one result per source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null)
        {
            return ((StudentComment) cachedRealmObject);
        }
        k7_2 realmObject = null;
        // Starts as the caller's update flag and is cleared when no row holds this StudentID, so
        // the method falls back to copy instead of updating nothing.
        boolean canUpdate = update;
        if (canUpdate)
        {
            Table table = realm.getTable(StudentComment.class);
            long primaryKeyColumn = columnInfo.studentIDIndex;
            String primaryKey = object.realmGet$StudentID();
            // A null key is searched with table.d and a non-null key with table.e; either way the
            // code treats -1L as no match. Example: key "S7" with no such row gives -1L, canUpdate
            // becomes false and copy inserts a fresh row.
            long rowIndex = primaryKey == null ? table.d(primaryKeyColumn) : table.e(primaryKeyColumn, primaryKey);
            if (rowIndex == -1L)
            {
                canUpdate = false;
            }
            else
            {
                // The finally block pairs every objectContext.g with objectContext.a, so the
                // context is reset even when g or the proxy constructor throws.
                try
                {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new k7_2();
                    // Cached before updateExisting runs, so any later reference to the same source
                    // in this pass returns this proxy instead of looking the row up again.
                    cache.put(object, realmObject);
                }
                finally
                {
                    objectContext.a();
                }
            }
        }
        if (canUpdate)
        {
            // Rewrites the found row from object's values and returns realmObject, the proxy
            // already bound to that row.
            return k7_2.updateExisting(realm, columnInfo, realmObject, object, cache, flags);
        }
        return k7_2.copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves all 25 column indices against the given schema by building a new a_2; nothing is
     * cached here, so each call does the full lookup.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo)
    {
        a_2 newColumnInfo = new a_2(schemaInfo);
        return newColumnInfo;
    }

    /**
     * Builds an unmanaged StudentComment holding value's 25 fields, returning null when value is
     * null or depth exceeds maxDepth. The cache maps each source to its copy and the shallowest
     * depth at which it was filled, so a source met again deeper reuses its copy untouched, while
     * one met shallower is refilled.
     */
    public static StudentComment createDetachedCopy(StudentComment value, int depth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        if (depth <= maxDepth && value != null)
        {
            // A miss creates a fresh object and records it with the current depth before any field
            // is copied.
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(value);
            StudentComment obj;
            if (cacheData == null)
            {
                obj = new StudentComment();
                RealmObjectProxy.CacheData<RealmModel> tmpCacheData = new RealmObjectProxy.CacheData<RealmModel>(depth, obj);
                cache.put(value, tmpCacheData);
            }
            else
            {
                // Example: value first copied at depth 2 and met again at depth 3 gives 3 >= 2, so
                // the earlier copy returns as is; met at depth 1 instead, the same object is
                // reused, its depth drops to 1 and the fields below are written again.
                if (depth >= cacheData.a)
                {
                    return (StudentComment) cacheData.b;
                }
                obj = (StudentComment) cacheData.b;
                cacheData.a = depth;
            }
            // Every field is copied, StudentID included; none of them refers to another model
            // object, so depth only decides the cache outcome and never recurses.
            obj.realmSet$StudentID(value.realmGet$StudentID());
            obj.realmSet$ClassID(value.realmGet$ClassID());
            obj.realmSet$ClassName(value.realmGet$ClassName());
            obj.realmSet$DataType(value.realmGet$DataType());
            obj.realmSet$IsGoodbaby(value.realmGet$IsGoodbaby());
            obj.realmSet$isGood(value.realmGet$isGood());
            obj.realmSet$Comment(value.realmGet$Comment());
            obj.realmSet$CommentInfo(value.realmGet$CommentInfo());
            obj.realmSet$Breakfast(value.realmGet$Breakfast());
            obj.realmSet$SnacksBreakfast(value.realmGet$SnacksBreakfast());
            obj.realmSet$Lunch(value.realmGet$Lunch());
            obj.realmSet$SnacksDinner(value.realmGet$SnacksDinner());
            obj.realmSet$SleepComment(value.realmGet$SleepComment());
            obj.realmSet$ToiletComment(value.realmGet$ToiletComment());
            obj.realmSet$Dinner(value.realmGet$Dinner());
            obj.realmSet$FullName(value.realmGet$FullName());
            obj.realmSet$Gender(value.realmGet$Gender());
            obj.realmSet$CommentType(value.realmGet$CommentType());
            obj.realmSet$AbsenceDate(value.realmGet$AbsenceDate());
            obj.realmSet$avatar(value.realmGet$avatar());
            obj.realmSet$mutilComment(value.realmGet$mutilComment());
            obj.realmSet$isCheckComment(value.realmGet$isCheckComment());
            obj.realmSet$isCheckGoodBaby(value.realmGet$isCheckGoodBaby());
            obj.realmSet$isLastWeek(value.realmGet$isLastWeek());
            obj.realmSet$NickName(value.realmGet$NickName());
            return obj;
        }
        else
        {
            return null;
        }
    }

    /**
     * Declares the 25 columns of "StudentComment" in the same order a_2 resolves them; the 25
     * passed to the builder equals the number of b calls below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentComment", 25, 0);
        // StudentID is the only column with its first flag set, and it is the column copyOrUpdate
        // and insertRow search when matching an existing row.
        builder.b("StudentID", RealmFieldType.STRING, true, false, false);
        builder.b("ClassID", RealmFieldType.STRING, false, false, false);
        builder.b("ClassName", RealmFieldType.STRING, false, false, false);
        builder.b("DataType", RealmFieldType.STRING, false, false, false);
        builder.b("IsGoodbaby", RealmFieldType.INTEGER, false, false, false);
        // The last flag is true exactly for the columns whose getters return int or boolean
        // (isGood, Gender, CommentType, avatar and the four check flags) and false for the String
        // columns and for IsGoodbaby, whose getter can return null.
        builder.b("isGood", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("Comment", RealmFieldType.STRING, false, false, false);
        builder.b("CommentInfo", RealmFieldType.STRING, false, false, false);
        builder.b("Breakfast", RealmFieldType.STRING, false, false, false);
        builder.b("SnacksBreakfast", RealmFieldType.STRING, false, false, false);
        builder.b("Lunch", RealmFieldType.STRING, false, false, false);
        builder.b("SnacksDinner", RealmFieldType.STRING, false, false, false);
        builder.b("SleepComment", RealmFieldType.STRING, false, false, false);
        builder.b("ToiletComment", RealmFieldType.STRING, false, false, false);
        builder.b("Dinner", RealmFieldType.STRING, false, false, false);
        builder.b("FullName", RealmFieldType.STRING, false, false, false);
        builder.b("Gender", RealmFieldType.INTEGER, false, false, true);
        builder.b("CommentType", RealmFieldType.INTEGER, false, false, true);
        builder.b("AbsenceDate", RealmFieldType.STRING, false, false, false);
        builder.b("avatar", RealmFieldType.INTEGER, false, false, true);
        builder.b("mutilComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isCheckComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isCheckGoodBaby", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isLastWeek", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("NickName", RealmFieldType.STRING, false, false, false);
        // builder.d() produces the finished schema that expectedSchema keeps for the life of the
        // class.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        // Returns the instance built at class initialization, so all callers share one schema
        // object.
        return k7_2.expectedSchema;
    }

    /**
     * Writes object into the table and returns the row index it ended up in. Matching is by
     * StudentID: an existing row is reused and overwritten, otherwise a row is created with that
     * key. The cache maps object to its row index, and every non-key column is written whether or
     * not its value changed.
     */
    public static long insertRow(Realm realm, StudentComment object, Map<RealmModel, Long> cache)
    {
        // A non-frozen proxy whose realm path equals this realm's path is already stored here, so
        // its own row index is returned and nothing is written.
        if (object instanceof RealmObjectProxy)
        {
            if (!RealmObject.isFrozen(object))
            {
                if (((RealmObjectProxy) object).a().f() != null)
                {
                    if (((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath()))
                    {
                        return ((RealmObjectProxy) object).a().g().I();
                    }
                }
            }
        }
        Table table = realm.getTable(StudentComment.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from realm.H().b for StudentComment and are cast to a_2, so they
        // follow the schema of the realm being written rather than a freshly built one.
        a_2 columnInfo = ((a_2) realm.H().b(StudentComment.class));
        long primaryKeyColumn = columnInfo.studentIDIndex;
        String primaryKey = object.realmGet$StudentID();
        // A null key is searched with nativeFindFirstNull and any other key with
        // nativeFindFirstString on the StudentID column.
        long foundRow = primaryKey == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey);
        // Example: StudentID "S3" not present gives -1, so a new row keyed "S3" is created; if
        // "S3" exists, that row index is reused and every column below overwrites it.
        long rowIndex = foundRow == -1
                ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey)
                : foundRow;
        // The index is cached before the columns are filled, so the cache entry exists even if a
        // later native write throws.
        cache.put(object, rowIndex);
        // Each nullable column takes one of two writes: the value when non-null, or nativeSetNull
        // otherwise, so a null field on object clears whatever a reused row held there.
        String classID = object.realmGet$ClassID();
        if (classID != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.classIDIndex, rowIndex, classID, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.classIDIndex, rowIndex, false);
        }
        String className = object.realmGet$ClassName();
        if (className != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, className, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        String dataType = object.realmGet$DataType();
        if (dataType != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, dataType, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
        }
        // Read through Number so the boxed value can be widened with longValue; e.g. IsGoodbaby 1
        // is stored as the long 1.
        Number isGoodbaby = object.realmGet$IsGoodbaby();
        if (isGoodbaby != null)
        {
            Table.nativeSetLong(tableNativePtr, columnInfo.isGoodbabyIndex, rowIndex, isGoodbaby.longValue(), false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.isGoodbabyIndex, rowIndex, false);
        }
        // Boolean and int columns have no null branch because their getters return primitives; a
        // default false or 0 on object is written just like any other value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGoodIndex, rowIndex, object.realmGet$isGood(), false);
        String comment = object.realmGet$Comment();
        if (comment != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, comment, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        String commentInfo = object.realmGet$CommentInfo();
        if (commentInfo != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.commentInfoIndex, rowIndex, commentInfo, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentInfoIndex, rowIndex, false);
        }
        String breakfast = object.realmGet$Breakfast();
        if (breakfast != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.breakfastIndex, rowIndex, breakfast, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.breakfastIndex, rowIndex, false);
        }
        String snacksBreakfast = object.realmGet$SnacksBreakfast();
        if (snacksBreakfast != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.snacksBreakfastIndex, rowIndex, snacksBreakfast, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.snacksBreakfastIndex, rowIndex, false);
        }
        String lunch = object.realmGet$Lunch();
        if (lunch != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.lunchIndex, rowIndex, lunch, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.lunchIndex, rowIndex, false);
        }
        String snacksDinner = object.realmGet$SnacksDinner();
        if (snacksDinner != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.snacksDinnerIndex, rowIndex, snacksDinner, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.snacksDinnerIndex, rowIndex, false);
        }
        String sleepComment = object.realmGet$SleepComment();
        if (sleepComment != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepCommentIndex, rowIndex, sleepComment, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.sleepCommentIndex, rowIndex, false);
        }
        String toiletComment = object.realmGet$ToiletComment();
        if (toiletComment != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.toiletCommentIndex, rowIndex, toiletComment, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.toiletCommentIndex, rowIndex, false);
        }
        String dinner = object.realmGet$Dinner();
        if (dinner != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.dinnerIndex, rowIndex, dinner, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.dinnerIndex, rowIndex, false);
        }
        String fullName = object.realmGet$FullName();
        if (fullName != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, fullName, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
        }
        // Gender, CommentType and avatar are ints widened to long for nativeSetLong, so negative
        // values keep their sign.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, object.realmGet$Gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentTypeIndex, rowIndex, object.realmGet$CommentType(), false);
        String absenceDate = object.realmGet$AbsenceDate();
        if (absenceDate != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.absenceDateIndex, rowIndex, absenceDate, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.absenceDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.avatarIndex, rowIndex, object.realmGet$avatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mutilCommentIndex, rowIndex, object.realmGet$mutilComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckCommentIndex, rowIndex, object.realmGet$isCheckComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckGoodBabyIndex, rowIndex, object.realmGet$isCheckGoodBaby(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastWeekIndex, rowIndex, object.realmGet$isLastWeek(), false);
        String nickName = object.realmGet$NickName();
        if (nickName != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, nickName, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        // The returned index is the same value stored in the cache above for object.
        return rowIndex;
    }

    /**
     * Wraps an existing row in a new proxy: objectContext.g receives the realm, the row and the
     * realm's column info for StudentComment, the proxy is constructed, and objectContext.a runs
     * afterwards. This is the path copy uses to turn a freshly built row into the object it
     * returns.
     */
    public static k7_2 bindToRow(BaseRealm realm, Row row)
    {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(StudentComment.class), false, Collections.emptyList());
        k7_2 proxy = new k7_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with all 25 values of newObject, StudentID included,
     * and returns realmObject itself. Unlike copy it neither reads nor writes cache, and no new
     * proxy is made.
     */
    public static StudentComment updateExisting(Realm realm, a_2 columnInfo, StudentComment realmObject, StudentComment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        Table table = realm.getTable(StudentComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q0(columnInfo.studentIDIndex, newObject.realmGet$StudentID());
        builder.q0(columnInfo.classIDIndex, newObject.realmGet$ClassID());
        builder.q0(columnInfo.classNameIndex, newObject.realmGet$ClassName());
        builder.q0(columnInfo.dataTypeIndex, newObject.realmGet$DataType());
        builder.K(columnInfo.isGoodbabyIndex, newObject.realmGet$IsGoodbaby());
        builder.p(columnInfo.isGoodIndex, newObject.realmGet$isGood());
        builder.q0(columnInfo.commentIndex, newObject.realmGet$Comment());
        builder.q0(columnInfo.commentInfoIndex, newObject.realmGet$CommentInfo());
        builder.q0(columnInfo.breakfastIndex, newObject.realmGet$Breakfast());
        builder.q0(columnInfo.snacksBreakfastIndex, newObject.realmGet$SnacksBreakfast());
        builder.q0(columnInfo.lunchIndex, newObject.realmGet$Lunch());
        builder.q0(columnInfo.snacksDinnerIndex, newObject.realmGet$SnacksDinner());
        builder.q0(columnInfo.sleepCommentIndex, newObject.realmGet$SleepComment());
        builder.q0(columnInfo.toiletCommentIndex, newObject.realmGet$ToiletComment());
        builder.q0(columnInfo.dinnerIndex, newObject.realmGet$Dinner());
        builder.q0(columnInfo.fullNameIndex, newObject.realmGet$FullName());
        builder.K(columnInfo.genderIndex, newObject.realmGet$Gender());
        builder.K(columnInfo.commentTypeIndex, newObject.realmGet$CommentType());
        builder.q0(columnInfo.absenceDateIndex, newObject.realmGet$AbsenceDate());
        builder.K(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.p(columnInfo.mutilCommentIndex, newObject.realmGet$mutilComment());
        builder.p(columnInfo.isCheckCommentIndex, newObject.realmGet$isCheckComment());
        builder.p(columnInfo.isCheckGoodBabyIndex, newObject.realmGet$isCheckGoodBaby());
        builder.p(columnInfo.isLastWeekIndex, newObject.realmGet$isLastWeek());
        builder.q0(columnInfo.nickNameIndex, newObject.realmGet$NickName());
        // F0 is called only after every column has been passed to the builder, so all 25 values
        // are queued before the builder finishes.
        builder.F0();
        return realmObject;
    }

    @Override
    public ProxyState<?> a()
    {
        return this.proxyState;
    }

    @Override
    public void b()
    {
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The context's column info is cast to a_2, so a context prepared for another model class
        // would throw ClassCastException here.
        this.columnInfo = ((a_2) objectContext.c());
        this.proxyState = new ProxyState<StudentComment>(this);
        // proxyState is configured with four values taken from the same context, in this order,
        // right after it is created for this proxy.
        this.proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
        return;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;
        k7_2 other = ((k7_2) o);
        // Both proxyState values and their realms are dereferenced without null checks, so each
        // proxy must already be bound.
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null)
        {
            if (path.equals(otherPath) == false) return false;
        }
        else
        {
            if (otherPath != null) return false;
        }
        // Compared before the version id, so a mismatch here returns false without reading either
        // version.
        if (realm.M() != otherRealm.M()) return false;
        if (realm.h.getVersionID().equals(otherRealm.h.getVersionID()) == false) return false;
        String tableName = this.proxyState.g().f().p();
        String otherTableName = other.proxyState.g().f().p();
        if (tableName != null)
        {
            if (tableName.equals(otherTableName) == false) return false;
        }
        else
        {
            if (otherTableName != null) return false;
        }
        long rowIndex = this.proxyState.g().I();
        long otherRowIndex = other.proxyState.g().I();
        return rowIndex == otherRowIndex;
    }

    @Override
    public int hashCode()
    {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().f().p();
        long rowIndex = this.proxyState.g().I();
        int result = 17;
        result = result * 31;
        if (realmName != null) result += realmName.hashCode();
        result *= 31;
        if (tableName != null) result += tableName.hashCode();
        result *= 31;
        // Folds the high 32 bits into the low ones before the int cast. Example: rowIndex
        // 0x100000002 has high part 1; the xor gives 0x100000003, whose int is 3, so row 2 and
        // this larger row hash differently.
        long rowIndexHigh = rowIndex >>> 32;
        return result + ((int) (rowIndex ^ rowIndexHigh));
    }

    @Override
    public String realmGet$AbsenceDate()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.absenceDateIndex);
        return value;
    }

    @Override
    public String realmGet$Breakfast()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.breakfastIndex);
        return value;
    }

    @Override
    public String realmGet$ClassID()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.classIDIndex);
        return value;
    }

    @Override
    public String realmGet$ClassName()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.classNameIndex);
        return value;
    }

    @Override
    public String realmGet$Comment()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.commentIndex);
        return value;
    }

    @Override
    public String realmGet$CommentInfo()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.commentInfoIndex);
        return value;
    }

    @Override
    public int realmGet$CommentType()
    {
        this.proxyState.f().c();
        int value = (int) this.proxyState.g().y(this.columnInfo.commentTypeIndex);
        return value;
    }

    @Override
    public String realmGet$DataType()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.dataTypeIndex);
        return value;
    }

    @Override
    public String realmGet$Dinner()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.dinnerIndex);
        return value;
    }

    @Override
    public String realmGet$FullName()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.fullNameIndex);
        return value;
    }

    @Override
    public int realmGet$Gender()
    {
        this.proxyState.f().c();
        int value = (int) this.proxyState.g().y(this.columnInfo.genderIndex);
        return value;
    }

    @Override
    public Integer realmGet$IsGoodbaby()
    {
        this.proxyState.f().c();
        if (this.proxyState.g().m(this.columnInfo.isGoodbabyIndex))
        {
            return null;
        }
        else
        {
            Integer value = (int) this.proxyState.g().y(this.columnInfo.isGoodbabyIndex);
            return value;
        }
    }

    @Override
    public String realmGet$Lunch()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.lunchIndex);
        return value;
    }

    @Override
    public String realmGet$NickName()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.nickNameIndex);
        return value;
    }

    @Override
    public String realmGet$SleepComment()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.sleepCommentIndex);
        return value;
    }

    @Override
    public String realmGet$SnacksBreakfast()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.snacksBreakfastIndex);
        return value;
    }

    @Override
    public String realmGet$SnacksDinner()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.snacksDinnerIndex);
        return value;
    }

    @Override
    public String realmGet$StudentID()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.studentIDIndex);
        return value;
    }

    @Override
    public String realmGet$ToiletComment()
    {
        this.proxyState.f().c();
        String value = this.proxyState.g().E(this.columnInfo.toiletCommentIndex);
        return value;
    }

    @Override
    public int realmGet$avatar()
    {
        this.proxyState.f().c();
        int value = (int) this.proxyState.g().y(this.columnInfo.avatarIndex);
        return value;
    }

    @Override
    public boolean realmGet$isCheckComment()
    {
        this.proxyState.f().c();
        boolean value = this.proxyState.g().x(this.columnInfo.isCheckCommentIndex);
        return value;
    }

    @Override
    public boolean realmGet$isCheckGoodBaby()
    {
        this.proxyState.f().c();
        boolean value = this.proxyState.g().x(this.columnInfo.isCheckGoodBabyIndex);
        return value;
    }

    @Override
    public boolean realmGet$isGood()
    {
        this.proxyState.f().c();
        boolean value = this.proxyState.g().x(this.columnInfo.isGoodIndex);
        return value;
    }

    @Override
    public boolean realmGet$isLastWeek()
    {
        this.proxyState.f().c();
        boolean value = this.proxyState.g().x(this.columnInfo.isLastWeekIndex);
        return value;
    }

    @Override
    public boolean realmGet$mutilComment()
    {
        this.proxyState.f().c();
        boolean value = this.proxyState.g().x(this.columnInfo.mutilCommentIndex);
        return value;
    }

    @Override
    public void realmSet$AbsenceDate(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.absenceDateIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.absenceDateIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.absenceDateIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.absenceDateIndex, value);
    }

    @Override
    public void realmSet$Breakfast(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.breakfastIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.breakfastIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.breakfastIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.breakfastIndex, value);
    }

    @Override
    public void realmSet$ClassID(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.classIDIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.classIDIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.classIDIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.classIDIndex, value);
    }

    @Override
    public void realmSet$ClassName(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.classNameIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.classNameIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.classNameIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.classNameIndex, value);
    }

    @Override
    public void realmSet$Comment(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.commentIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.commentIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.commentIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.commentIndex, value);
    }

    @Override
    public void realmSet$CommentInfo(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.commentInfoIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.commentInfoIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.commentInfoIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.commentInfoIndex, value);
    }

    @Override
    public void realmSet$CommentType(int value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.commentTypeIndex;
            long rowIndex = row.I();
            table.C(columnIndex, rowIndex, value, true);
            return;
        }
        else
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.l(this.columnInfo.commentTypeIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$DataType(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.dataTypeIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.dataTypeIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.dataTypeIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.dataTypeIndex, value);
    }

    @Override
    public void realmSet$Dinner(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.dinnerIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.dinnerIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.dinnerIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.dinnerIndex, value);
    }

    @Override
    public void realmSet$FullName(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.fullNameIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.fullNameIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.fullNameIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.fullNameIndex, value);
    }

    @Override
    public void realmSet$Gender(int value)
    {
        if (this.proxyState.i() == false)
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.l(this.columnInfo.genderIndex, value);
            return;
        }
        else
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.genderIndex;
            long rowIndex = row.I();
            table.C(columnIndex, rowIndex, value, true);
            return;
        }
    }

    @Override
    public void realmSet$IsGoodbaby(Integer value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.isGoodbabyIndex, row.I(), true);
                return;
            }
            row.f().C(this.columnInfo.isGoodbabyIndex, row.I(), value.intValue(), true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.isGoodbabyIndex);
            return;
        }
        this.proxyState.g().l(this.columnInfo.isGoodbabyIndex, value.intValue());
    }

    @Override
    public void realmSet$Lunch(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.lunchIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.lunchIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.lunchIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.lunchIndex, value);
    }

    @Override
    public void realmSet$NickName(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.nickNameIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.nickNameIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.nickNameIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.nickNameIndex, value);
    }

    @Override
    public void realmSet$SleepComment(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.sleepCommentIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.sleepCommentIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.sleepCommentIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.sleepCommentIndex, value);
    }

    @Override
    public void realmSet$SnacksBreakfast(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.snacksBreakfastIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.snacksBreakfastIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.snacksBreakfastIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.snacksBreakfastIndex, value);
    }

    @Override
    public void realmSet$SnacksDinner(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.snacksDinnerIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.snacksDinnerIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.snacksDinnerIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.snacksDinnerIndex, value);
    }

    @Override
    public void realmSet$StudentID(String value)
    {
        if (this.proxyState.i() == false)
        {
            this.proxyState.f().c();
            throw new RealmException("Primary key field \'StudentID\' cannot be changed after object was created.");
        }
        return;
    }

    @Override
    public void realmSet$ToiletComment(String value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            if (value == null)
            {
                row.f().D(this.columnInfo.toiletCommentIndex, row.I(), true);
                return;
            }
            row.f().E(this.columnInfo.toiletCommentIndex, row.I(), value, true);
            return;
        }
        this.proxyState.f().c();
        if (value == null)
        {
            this.proxyState.g().n(this.columnInfo.toiletCommentIndex);
            return;
        }
        this.proxyState.g().a(this.columnInfo.toiletCommentIndex, value);
    }

    @Override
    public void realmSet$avatar(int value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.avatarIndex;
            long rowIndex = row.I();
            table.C(columnIndex, rowIndex, value, true);
            return;
        }
        else
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.l(this.columnInfo.avatarIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$isCheckComment(boolean value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.isCheckCommentIndex;
            long rowIndex = row.I();
            table.x(columnIndex, rowIndex, value, true);
            return;
        }
        else
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.w(this.columnInfo.isCheckCommentIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$isCheckGoodBaby(boolean value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.isCheckGoodBabyIndex;
            long rowIndex = row.I();
            table.x(columnIndex, rowIndex, value, true);
            return;
        }
        else
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.w(this.columnInfo.isCheckGoodBabyIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$isGood(boolean value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.isGoodIndex;
            long rowIndex = row.I();
            table.x(columnIndex, rowIndex, value, true);
            return;
        }
        else
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.w(this.columnInfo.isGoodIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$isLastWeek(boolean value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.isLastWeekIndex;
            long rowIndex = row.I();
            table.x(columnIndex, rowIndex, value, true);
            return;
        }
        else
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.w(this.columnInfo.isLastWeekIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$mutilComment(boolean value)
    {
        if (this.proxyState.i())
        {
            if (this.proxyState.d() == false) return;
            Row row = this.proxyState.g();
            Table table = row.f();
            long columnIndex = this.columnInfo.mutilCommentIndex;
            long rowIndex = row.I();
            table.x(columnIndex, rowIndex, value, true);
            return;
        }
        else
        {
            this.proxyState.f().c();
            Row row = this.proxyState.g();
            row.w(this.columnInfo.mutilCommentIndex, value);
            return;
        }
    }

    @Override
    public String toString()
    {
        String studentID;
        if (RealmObject.isValid(this) == false)
        {
            return "Invalid object";
        }
        else
        {
            String nullText = "null";
            StringBuilder stringBuilder = new StringBuilder("StudentComment = proxy[");
            StringBuilder studentIDBuilder = stringBuilder.append("{StudentID:");
            // Each nullable field is read twice, once for the test and once for the value, and the
            // literal "null" stands in when the column is empty.
            if (this.realmGet$StudentID() != null)
            {
                studentID = this.realmGet$StudentID();
            }
            else
            {
                studentID = nullText;
            }
            studentIDBuilder.append(studentID).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ClassID:");
            stringBuilder.append((this.realmGet$ClassID() != null ? this.realmGet$ClassID() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ClassName:");
            stringBuilder.append((this.realmGet$ClassName() != null ? this.realmGet$ClassName() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{DataType:");
            stringBuilder.append((this.realmGet$DataType() != null ? this.realmGet$DataType() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{IsGoodbaby:");
            // The cast to Object lets a boxed number and the "null" text share one conditional, so
            // IsGoodbaby 3 prints as 3 and an empty value as null.
            stringBuilder.append((this.realmGet$IsGoodbaby() != null ? (Object) this.realmGet$IsGoodbaby() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isGood:");
            // Primitive fields have no null check and print directly, e.g. true or 0.
            stringBuilder.append(this.realmGet$isGood()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Comment:");
            stringBuilder.append((this.realmGet$Comment() != null ? this.realmGet$Comment() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{CommentInfo:");
            stringBuilder.append((this.realmGet$CommentInfo() != null ? this.realmGet$CommentInfo() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Breakfast:");
            stringBuilder.append((this.realmGet$Breakfast() != null ? this.realmGet$Breakfast() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{SnacksBreakfast:");
            stringBuilder.append((this.realmGet$SnacksBreakfast() != null ? this.realmGet$SnacksBreakfast() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Lunch:");
            stringBuilder.append((this.realmGet$Lunch() != null ? this.realmGet$Lunch() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{SnacksDinner:");
            stringBuilder.append((this.realmGet$SnacksDinner() != null ? this.realmGet$SnacksDinner() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{SleepComment:");
            stringBuilder.append((this.realmGet$SleepComment() != null ? this.realmGet$SleepComment() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ToiletComment:");
            stringBuilder.append((this.realmGet$ToiletComment() != null ? this.realmGet$ToiletComment() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Dinner:");
            stringBuilder.append((this.realmGet$Dinner() != null ? this.realmGet$Dinner() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{FullName:");
            stringBuilder.append((this.realmGet$FullName() != null ? this.realmGet$FullName() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Gender:");
            stringBuilder.append(this.realmGet$Gender()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{CommentType:");
            stringBuilder.append(this.realmGet$CommentType()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{AbsenceDate:");
            stringBuilder.append((this.realmGet$AbsenceDate() != null ? this.realmGet$AbsenceDate() : nullText)).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{avatar:");
            stringBuilder.append(this.realmGet$avatar()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mutilComment:");
            stringBuilder.append(this.realmGet$mutilComment()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isCheckComment:");
            stringBuilder.append(this.realmGet$isCheckComment()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isCheckGoodBaby:");
            stringBuilder.append(this.realmGet$isCheckGoodBaby()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isLastWeek:");
            stringBuilder.append(this.realmGet$isLastWeek()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{NickName:");
            stringBuilder.append((this.realmGet$NickName() != null ? this.realmGet$NickName() : nullText)).append("}");
            // The closing bracket follows NickName, the last of the 25 columns, without a trailing
            // comma.
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
