/*
 * Binds ZoomEntity objects to rows of a Realm table named "ZoomEntity" with 21 columns, through a
 * proxy subclass whose getters and setters read and write the bound row instead of Java fields.
 * The static schema built by h declares the columns, and a_2 maps each column name to a key kept
 * in one long field, which every accessor reads through d. Writing an object in goes through j,
 * with direct native writes keyed by EventID, or through d, which returns an object already bound
 * to this Realm, overwrites the row with the same EventID via l, or creates a row via c. New
 * proxies are made by filling the thread-local object context, constructing a c1_2 and clearing
 * the context. g goes the other way, copying a bound object into a plain ZoomEntity with a
 * depth-aware cache.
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

import vn.com.cyretro.sisap.enties.ZoomEntity;

/**
 * Extends ZoomEntity so it can stand in wherever one is expected, yet it reads and writes no Java
 * field of its own: every accessor below goes through the row held in e, located by the column
 * keys in d.
 */
@SuppressWarnings("all")
public class c1_2 extends ZoomEntity
        implements RealmObjectProxy {

    /**
     * Copies the realm, row, column info and flags from the thread-local object context into this
     * proxy; k and d fill that context just before constructing a c1_2 and clear it right after,
     * so it only holds useful data during construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Once e exists the proxy is already bound; returning early keeps a second call from
        // replacing its state with whatever the context holds at that later time.
        if (e != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // The cast needs the context's column info to be an a_2; k passes the one the schema holds
        // for ZoomEntity and d passes its own columnInfo argument.
        d = (c1_2.a_2) realmContext.getColumnInfo();
        e = new ProxyState<>(this);
        e.setRealm$realm(realmContext.getRealm());
        e.setRow$realm(realmContext.getRow());
        // This flag decides whether the setters' under-construction branch writes the value it
        // receives or drops it.
        e.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        e.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    /**
     * j and d read this on the objects they receive to find which Realm, if any, the object is
     * bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * Holds one column key per persisted property, looked up by name once so accessors need no
     * lookup per call; the fields e through y follow the order of h, from EventID to FullName.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;

        /**
         * super(21) sizes the details for the 21 columns added below; each addColumnDetails call
         * passes the same name twice.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(21);
            // Looks the class up by the name "ZoomEntity", which must match the name h builds the
            // schema under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZoomEntity");
            this.e = addColumnDetails("EventID", "EventID", objectSchemaInfo);
            this.f = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.g = addColumnDetails("StudentID", "StudentID", objectSchemaInfo);
            this.h = addColumnDetails("Title", "Title", objectSchemaInfo);
            this.i = addColumnDetails("Description", "Description", objectSchemaInfo);
            this.j = addColumnDetails("StartDate", "StartDate", objectSchemaInfo);
            this.k = addColumnDetails("EndDate", "EndDate", objectSchemaInfo);
            this.l = addColumnDetails("Duration", "Duration", objectSchemaInfo);
            this.m = addColumnDetails("IsRepeat", "IsRepeat", objectSchemaInfo);
            this.n = addColumnDetails("RepeatType", "RepeatType", objectSchemaInfo);
            this.o = addColumnDetails("EndDateRepeat", "EndDateRepeat", objectSchemaInfo);
            this.p = addColumnDetails("RepeatWeekDayOfWeek", "RepeatWeekDayOfWeek", objectSchemaInfo);
            this.q = addColumnDetails("ObjectApply", "ObjectApply", objectSchemaInfo);
            this.r = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.s = addColumnDetails("Password", "Password", objectSchemaInfo);
            this.t = addColumnDetails("Url", "Url", objectSchemaInfo);
            this.u = addColumnDetails("SubjectID", "SubjectID", objectSchemaInfo);
            this.v = addColumnDetails("SubjectName", "SubjectName", objectSchemaInfo);
            this.w = addColumnDetails("color", "color", objectSchemaInfo);
            this.x = addColumnDetails("NotificationType", "NotificationType", objectSchemaInfo);
            this.y = addColumnDetails("FullName", "FullName", objectSchemaInfo);
        }

        /**
         * Overwrites each of the 21 keys in target with the one in other; both arguments must be
         * a_2 instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo target) {
            final c1_2.a_2 src = (c1_2.a_2) other;
            final c1_2.a_2 dst = (c1_2.a_2) target;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
        }
    }

    /**
     * Column keys used by this proxy's getters and setters; set once in realm$injectObjectContext.
     */
    public c1_2.a_2 d;
    /**
     * Holds the realm, row and construction flags for this proxy; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ZoomEntity> e;

    /**
     * e must already be set when this body runs. Ending construction here moves the setters off
     * their default-value branch, so later calls check the Realm's validity and write the row.
     */
    public c1_2() {
        e.setConstructionFinished();
    }

    /**
     * Returns the schema that h built once when the class was initialised.
     */
    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Built during class initialisation, so every call to i returns this same instance.
     */
    public static final OsObjectSchemaInfo f = h();

    /**
     * Declares the ZoomEntity table: 19 nullable string columns, with EventID as primary key, and
     * two required integer columns, SubjectID and color.
     */
    public static OsObjectSchemaInfo h() {
        // The 21 must equal the number of addPersistedProperty calls that follow; the 0 allows no
        // property of any other kind.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZoomEntity", 21, 0);
        // EventID is the primary key but not REQUIRED, so a null key is allowed; j and d search
        // for it with a null lookup in that case.
        builder.addPersistedProperty("EventID", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("UserID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("StudentID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("Title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("Description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("StartDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("EndDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("Duration", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("IsRepeat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("RepeatType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("EndDateRepeat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("RepeatWeekDayOfWeek", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ObjectApply", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("Password", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("Url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // SubjectID is REQUIRED, so its column holds no null; j writes it with nativeSetLong and
        // no null branch.
        builder.addPersistedProperty("SubjectID", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("SubjectName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // color is REQUIRED like SubjectID and is written the same way.
        builder.addPersistedProperty("color", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("NotificationType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("FullName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Builds column keys by looking up each property name in the given schema through the a_2
     * constructor.
     */
    public static c1_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new c1_2.a_2(schemaInfo);
    }

    // Writes all fields of the object into the row with its primary key, creating the row when none exists, and returns the row index.
    public static long j(Realm realm, ZoomEntity object, Map<RealmModel, Long> cache) {
        // An object already bound to a row in a Realm at the same path is not rewritten: its
        // current row index is returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Frozen objects, and objects bound to a Realm at another path, fall through and are
            // written like plain objects. No thread check is made here, unlike in d.
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The native pointer and column keys are fetched once and reused for every write below.
        Table table = realm.getTable(ZoomEntity.class);
        long tableNativePtr = table.getNativePtr();
        c1_2.a_2 columnInfo = (c1_2.a_2) realm.getSchema().getColumnInfo(ZoomEntity.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$EventID();
        long rowIndex = Table.NO_MATCH;
        // A null EventID is matched against a row whose key cell is null; any other value is
        // matched as a string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // NO_MATCH means no row has this key yet, so one is created holding only the key.
        if (rowIndex == Table.NO_MATCH) {
            // Only the key is set here; the writes below fill every other column, so a found row
            // and a new row end up with the same values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps the input object to its row index for the caller before the column writes run.
        cache.put(object, rowIndex);
        // Each nullable string column gets either the value or an explicit null, so a found row
        // loses old values the object no longer has: a stored UserID "A" becomes null when the
        // object's UserID is null.
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$StudentID = object.realmGet$StudentID();
        if (realmGet$StudentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$StudentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$Title = object.realmGet$Title();
        if (realmGet$Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$Title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$Description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$StartDate = object.realmGet$StartDate();
        if (realmGet$StartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$StartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$EndDate = object.realmGet$EndDate();
        if (realmGet$EndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$EndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$Duration = object.realmGet$Duration();
        if (realmGet$Duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$Duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$IsRepeat = object.realmGet$IsRepeat();
        if (realmGet$IsRepeat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$IsRepeat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$RepeatType = object.realmGet$RepeatType();
        if (realmGet$RepeatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$RepeatType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$EndDateRepeat = object.realmGet$EndDateRepeat();
        if (realmGet$EndDateRepeat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$EndDateRepeat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$RepeatWeekDayOfWeek = object.realmGet$RepeatWeekDayOfWeek();
        if (realmGet$RepeatWeekDayOfWeek != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$RepeatWeekDayOfWeek, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$ObjectApply = object.realmGet$ObjectApply();
        if (realmGet$ObjectApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$ObjectApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$ID = object.realmGet$ID();
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$Password = object.realmGet$Password();
        if (realmGet$Password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$Password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$Url = object.realmGet$Url();
        if (realmGet$Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$Url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        // SubjectID is an int widened to long; the required column has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$SubjectID(), false);
        String realmGet$SubjectName = object.realmGet$SubjectName();
        if (realmGet$SubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$SubjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        // color, like SubjectID, is written with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$color(), false);
        String realmGet$NotificationType = object.realmGet$NotificationType();
        if (realmGet$NotificationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$NotificationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$FullName = object.realmGet$FullName();
        if (realmGet$FullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$FullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // Returns the index of the row now holding the object's values; for example, an EventID
        // found at row 4 returns 4 after that row is overwritten.
        return rowIndex;
    }

    // Creates a proxy bound to the given row.
    public static c1_2 k(BaseRealm realm, Row row) {
        // The context is thread-local, so setting and clearing it here only affects constructions
        // on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the row with the schema's column info, with acceptDefaultValue false so values
        // assigned during construction are not written, and with no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ZoomEntity.class), false, Collections.emptyList());
        c1_2 obj = new c1_2();
        // Cleared after construction so a later c1_2 built on this thread does not bind to this
        // row.
        objectContext.clear();
        return obj;
    }

    // Returns the object itself when it already belongs to this Realm; otherwise updates the row with the same primary key or copies the object in.
    public static ZoomEntity d(Realm realm, c1_2.a_2 columnInfo, ZoomEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks ownership first: an unfrozen object bound to a Realm on another thread is
        // rejected, and one bound to a Realm at the same path is returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Compares the thread ids of the two Realm instances; this comes before the path
                // check, so even the same file opened on another thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Frozen objects and objects from a Realm at another path skip both checks and are
                // copied in as plain values.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps input objects to proxies already made during this copy, so an object
        // reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ZoomEntity) cachedRealmObject;
        }

        c1_2 realmObject = null;
        // An update happens only if the caller asked for one and a row with the same EventID
        // exists; otherwise the code falls back to creating a row.
        boolean canUpdate = update;

        if (canUpdate) {
            Table table = realm.getTable(ZoomEntity.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$EventID();
            long rowIndex;
            if (value == null) {
                // Uses the Table instance lookups here, where j uses the static native ones.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // Wraps the found row in a proxy through the same thread-local context that k
                // uses; the finally block clears the context even if construction throws.
                Row uncheckedRow = table.getUncheckedRow(rowIndex);
                try {
                    objectContext.set(realm, uncheckedRow, columnInfo, false, Collections.emptyList());
                    realmObject = new c1_2();
                    // Cached before l runs, so the mapping is already in place while the update is
                    // written.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and EventID "x" present at row 3, the proxy for row 3 is
        // overwritten by l; with update false, or "x" absent, c creates a new row.
        if (canUpdate) {
            return l(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new row from all fields of the object and returns its proxy.
    public static ZoomEntity c(Realm realm, c1_2.a_2 columnInfo, ZoomEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat call with the same object returns the cached proxy and adds no second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ZoomEntity) cachedRealmObject;
        }

        Table table = realm.getTable(ZoomEntity.class);
        // Each add call stages one column value under a key from columnInfo; nothing reaches the
        // table until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // EventID is staged like any other string, null included, and becomes the new row's
        // primary key.
        builder.addString(columnInfo.e, newObject.realmGet$EventID());
        builder.addString(columnInfo.f, newObject.realmGet$UserID());
        builder.addString(columnInfo.g, newObject.realmGet$StudentID());
        builder.addString(columnInfo.h, newObject.realmGet$Title());
        builder.addString(columnInfo.i, newObject.realmGet$Description());
        builder.addString(columnInfo.j, newObject.realmGet$StartDate());
        builder.addString(columnInfo.k, newObject.realmGet$EndDate());
        builder.addString(columnInfo.l, newObject.realmGet$Duration());
        builder.addString(columnInfo.m, newObject.realmGet$IsRepeat());
        builder.addString(columnInfo.n, newObject.realmGet$RepeatType());
        builder.addString(columnInfo.o, newObject.realmGet$EndDateRepeat());
        builder.addString(columnInfo.p, newObject.realmGet$RepeatWeekDayOfWeek());
        builder.addString(columnInfo.q, newObject.realmGet$ObjectApply());
        builder.addString(columnInfo.r, newObject.realmGet$ID());
        builder.addString(columnInfo.s, newObject.realmGet$Password());
        builder.addString(columnInfo.t, newObject.realmGet$Url());
        // SubjectID and color go through addInteger because their columns are integer columns.
        builder.addInteger(columnInfo.u, newObject.realmGet$SubjectID());
        builder.addString(columnInfo.v, newObject.realmGet$SubjectName());
        builder.addInteger(columnInfo.w, newObject.realmGet$color());
        builder.addString(columnInfo.x, newObject.realmGet$NotificationType());
        builder.addString(columnInfo.y, newObject.realmGet$FullName());

        // createNewObject writes the staged values as one new row, and k wraps that row in a
        // proxy.
        c1_2 realmObjectCopy = k(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Overwrites the existing row with all fields of newObject.
    public static ZoomEntity l(Realm realm, c1_2.a_2 columnInfo, ZoomEntity realmObject, ZoomEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages all 21 values from newObject, EventID included, so no column is left out of the
        // update.
        Table table = realm.getTable(ZoomEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$EventID());
        builder.addString(columnInfo.f, newObject.realmGet$UserID());
        builder.addString(columnInfo.g, newObject.realmGet$StudentID());
        builder.addString(columnInfo.h, newObject.realmGet$Title());
        builder.addString(columnInfo.i, newObject.realmGet$Description());
        builder.addString(columnInfo.j, newObject.realmGet$StartDate());
        builder.addString(columnInfo.k, newObject.realmGet$EndDate());
        builder.addString(columnInfo.l, newObject.realmGet$Duration());
        builder.addString(columnInfo.m, newObject.realmGet$IsRepeat());
        builder.addString(columnInfo.n, newObject.realmGet$RepeatType());
        builder.addString(columnInfo.o, newObject.realmGet$EndDateRepeat());
        builder.addString(columnInfo.p, newObject.realmGet$RepeatWeekDayOfWeek());
        builder.addString(columnInfo.q, newObject.realmGet$ObjectApply());
        builder.addString(columnInfo.r, newObject.realmGet$ID());
        builder.addString(columnInfo.s, newObject.realmGet$Password());
        builder.addString(columnInfo.t, newObject.realmGet$Url());
        builder.addInteger(columnInfo.u, newObject.realmGet$SubjectID());
        builder.addString(columnInfo.v, newObject.realmGet$SubjectName());
        builder.addInteger(columnInfo.w, newObject.realmGet$color());
        builder.addString(columnInfo.x, newObject.realmGet$NotificationType());
        builder.addString(columnInfo.y, newObject.realmGet$FullName());

        // Writes the staged values over the existing data; realmObject is returned as the caller's
        // handle to that row, now holding newObject's values.
        builder.updateExistingObject();
        return realmObject;
    }

    // Creates an unmanaged copy of the object, reusing cached copies made at a lower depth.
    public static ZoomEntity g(ZoomEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts from the starting object: with maxDepth 0 the object at depth 0 is copied
        // and anything reached at depth 1 gives null. A null input also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ZoomEntity unmanagedObject;
        if (cachedObject != null) {
            // A copy made at depth 2 is reused as is when reached again at depth 2 or 3; reached
            // at depth 1 it is refilled and its minDepth lowered to 1, because a shallower visit
            // leaves more room before maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ZoomEntity) cachedObject.object;
            }
            unmanagedObject = (ZoomEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before its fields are filled, so the object maps to one copy
            // for the rest of the call.
            unmanagedObject = new ZoomEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All 21 values are copied one by one through the getters and setters; SubjectID and color
        // travel as ints.
        unmanagedObject.realmSet$EventID(realmObject.realmGet$EventID());
        unmanagedObject.realmSet$UserID(realmObject.realmGet$UserID());
        unmanagedObject.realmSet$StudentID(realmObject.realmGet$StudentID());
        unmanagedObject.realmSet$Title(realmObject.realmGet$Title());
        unmanagedObject.realmSet$Description(realmObject.realmGet$Description());
        unmanagedObject.realmSet$StartDate(realmObject.realmGet$StartDate());
        unmanagedObject.realmSet$EndDate(realmObject.realmGet$EndDate());
        unmanagedObject.realmSet$Duration(realmObject.realmGet$Duration());
        unmanagedObject.realmSet$IsRepeat(realmObject.realmGet$IsRepeat());
        unmanagedObject.realmSet$RepeatType(realmObject.realmGet$RepeatType());
        unmanagedObject.realmSet$EndDateRepeat(realmObject.realmGet$EndDateRepeat());
        unmanagedObject.realmSet$RepeatWeekDayOfWeek(realmObject.realmGet$RepeatWeekDayOfWeek());
        unmanagedObject.realmSet$ObjectApply(realmObject.realmGet$ObjectApply());
        unmanagedObject.realmSet$ID(realmObject.realmGet$ID());
        unmanagedObject.realmSet$Password(realmObject.realmGet$Password());
        unmanagedObject.realmSet$Url(realmObject.realmGet$Url());
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        unmanagedObject.realmSet$NotificationType(realmObject.realmGet$NotificationType());
        unmanagedObject.realmSet$FullName(realmObject.realmGet$FullName());

        return unmanagedObject;
    }

    /**
     * Hashes the Realm path, table name and row index, so two proxies for the same row of the same
     * file hash alike; equals also compares frozen state and version, which only narrows equality
     * further.
     */
    @Override
    public int hashCode() {
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part, so the order of the parts
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, and index 4294967299 (2^32 + 3)
        // gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a plain ZoomEntity never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        c1_2 aZoomEntity = (c1_2) o;

        BaseRealm realm = this.e.getRealm$realm();
        BaseRealm otherRealm = aZoomEntity.e.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths must be equal or both null; a frozen and a live proxy of the same row are then
        // told apart by the next check.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the Realm are unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aZoomEntity.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        // Checked last; two proxies are equal only if path, frozen state, version, table name and
        // row index all match.
        if (e.getRow$realm().getIndex() != aZoomEntity.e.getRow$realm().getIndex()) return false;
        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$EventID() {
        // Every getter first calls checkIfValid on the Realm, then reads the column through its
        // key in d; EventID is read through d.e.
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.e);
    }

    @Override
    public void realmSet$EventID(java.lang.String value) {
        // During construction the call is ignored, so a default value from a field initialiser
        // never reaches the row.
        if (e.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // Validity is checked before throwing, so on an invalid Realm that check's error comes
        // first; otherwise any call after construction throws, even one passing the current key.
        e.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'EventID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$UserID() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.f);
    }

    @Override
    public void realmSet$UserID(java.lang.String value) {
        // Setters for nullable strings share one pattern: under construction they write only when
        // acceptDefaultValue is set, directly on the table with the final flag true; afterwards
        // they check validity and write the row.
        if (e.isUnderConstruction()) {
            // With acceptDefaultValue false, as k and d set it, values assigned during
            // construction are dropped.
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.f, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, which the nullable UserID column allows.
        if (value == null) {
            e.getRow$realm().setNull(d.f);
            return;
        }
        e.getRow$realm().setString(d.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$StudentID() {
        // Reads the StudentID column through key d.g after the same validity check as every
        // getter.
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.g);
    }

    @Override
    public void realmSet$StudentID(java.lang.String value) {
        // Same pattern as realmSet$UserID, writing column d.g.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.g, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.g);
            return;
        }
        e.getRow$realm().setString(d.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Title() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.h);
    }

    @Override
    public void realmSet$Title(java.lang.String value) {
        // Same pattern, writing the Title column through d.h.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.h, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.h);
            return;
        }
        e.getRow$realm().setString(d.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Description() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.i);
    }

    @Override
    public void realmSet$Description(java.lang.String value) {
        // Same pattern, writing the Description column through d.i.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.i, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.i);
            return;
        }
        e.getRow$realm().setString(d.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$StartDate() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.j);
    }

    @Override
    public void realmSet$StartDate(java.lang.String value) {
        // Same pattern, writing the StartDate column through d.j; the value is stored as the
        // string given.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.j, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.j, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.j);
            return;
        }
        e.getRow$realm().setString(d.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$EndDate() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.k);
    }

    @Override
    public void realmSet$EndDate(java.lang.String value) {
        // Same pattern, writing the EndDate column through d.k; the value is stored as the string
        // given.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.k, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.k, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.k);
            return;
        }
        e.getRow$realm().setString(d.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Duration() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.l);
    }

    @Override
    public void realmSet$Duration(java.lang.String value) {
        // Same pattern, writing the Duration column through d.l, which is a string column.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.l, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.l);
            return;
        }
        e.getRow$realm().setString(d.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$IsRepeat() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.m);
    }

    @Override
    public void realmSet$IsRepeat(java.lang.String value) {
        // Same pattern, writing the IsRepeat column through d.m, which is a string column.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.m, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.m);
            return;
        }
        e.getRow$realm().setString(d.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$RepeatType() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.n);
    }

    @Override
    public void realmSet$RepeatType(java.lang.String value) {
        // Same pattern, writing the RepeatType column through d.n.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.n, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.n, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.n);
            return;
        }
        e.getRow$realm().setString(d.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$EndDateRepeat() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.o);
    }

    @Override
    public void realmSet$EndDateRepeat(java.lang.String value) {
        // Same pattern, writing the EndDateRepeat column through d.o.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.o, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.o, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.o);
            return;
        }
        e.getRow$realm().setString(d.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$RepeatWeekDayOfWeek() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.p);
    }

    @Override
    public void realmSet$RepeatWeekDayOfWeek(java.lang.String value) {
        // Same pattern, writing the RepeatWeekDayOfWeek column through d.p.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.p, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.p, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.p);
            return;
        }
        e.getRow$realm().setString(d.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$ObjectApply() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.q);
    }

    @Override
    public void realmSet$ObjectApply(java.lang.String value) {
        // Same pattern, writing the ObjectApply column through d.q.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.q, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.q, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.q);
            return;
        }
        e.getRow$realm().setString(d.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$ID() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.r);
    }

    @Override
    public void realmSet$ID(java.lang.String value) {
        // Same pattern, writing the ID column through d.r; this column is not the primary key, so
        // it can change after construction.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.r, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.r, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.r);
            return;
        }
        e.getRow$realm().setString(d.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Password() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.s);
    }

    @Override
    public void realmSet$Password(java.lang.String value) {
        // Same pattern, writing the Password column through d.s, stored as the string given.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.s, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.s, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.s);
            return;
        }
        e.getRow$realm().setString(d.s, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Url() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.t);
    }

    @Override
    public void realmSet$Url(java.lang.String value) {
        // Same pattern, writing the Url column through d.t.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.t, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.t, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.t);
            return;
        }
        e.getRow$realm().setString(d.t, value);
    }

    @Override
    public int realmGet$SubjectID() {
        e.getRealm$realm().checkIfValid();
        // getLong returns a long and the cast keeps its low 32 bits, so a stored 4294967303 (2^32
        // + 7) would read as 7; values written through the int setter always fit.
        return (int) e.getRow$realm().getLong(d.u);
    }

    @Override
    public void realmSet$SubjectID(int value) {
        // No null branch is needed: the int parameter cannot be null and the column is required.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            // Under construction the int is written directly on the table with the final flag
            // true, like the string setters.
            row.getTable().setLong(d.u, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        e.getRow$realm().setLong(d.u, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$SubjectName() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.v);
    }

    @Override
    public void realmSet$SubjectName(java.lang.String value) {
        // Same pattern as the other string setters, writing the SubjectName column through d.v.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.v, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.v, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.v);
            return;
        }
        e.getRow$realm().setString(d.v, value);
    }

    @Override
    public int realmGet$color() {
        e.getRealm$realm().checkIfValid();
        // Same long-to-int cast as realmGet$SubjectID, on column d.w.
        return (int) e.getRow$realm().getLong(d.w);
    }

    @Override
    public void realmSet$color(int value) {
        // Same pattern as realmSet$SubjectID, on column d.w.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            row.getTable().setLong(d.w, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        e.getRow$realm().setLong(d.w, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$NotificationType() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.x);
    }

    @Override
    public void realmSet$NotificationType(java.lang.String value) {
        // Same pattern as the other string setters, writing the NotificationType column through
        // d.x.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.x, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.x, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.x);
            return;
        }
        e.getRow$realm().setString(d.x, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$FullName() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.y);
    }

    @Override
    public void realmSet$FullName(java.lang.String value) {
        // Same pattern, writing the FullName column through d.y, the last of the 21 columns.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.y, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.y, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.y);
            return;
        }
        e.getRow$realm().setString(d.y, value);
    }
}
