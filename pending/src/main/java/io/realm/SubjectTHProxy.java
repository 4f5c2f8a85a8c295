/*
 * Maps SubjectTH objects onto a stored table with six plain columns: an int ID, name, score, an
 * int rating, comment and an exempt flag, none linking to other objects. SubjectTHColumnInfo
 * resolves each column index by name from the schema. b() copies those indexes and a ProxyState
 * into the instance, and each getter and setter uses that pair to read or write one column of the
 * current row. The static copy, insert and createDetachedCopy methods move all six values between
 * plain and stored objects, sharing identity maps so each source object is handled once per run.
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
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;

public class SubjectTHProxy extends SubjectTH
        implements RealmObjectProxy {

    /**
     * Holds one column index per field, each looked up by its property name in the "SubjectTH"
     * schema entry; the 6 passed to the superclass equals the number of indexes filled here.
     */
    public static final class SubjectTHColumnInfo extends ColumnInfo {
        public long subjectIDIndex;
        public long subjectNameIndex;
        public long scoreIndex;
        public long ratingIndex;
        public long commentIndex;
        public long isExemptIndex;

        public SubjectTHColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubjectTH");
            this.subjectIDIndex = a("SubjectID", "SubjectID", objectSchemaInfo);
            this.subjectNameIndex = a("SubjectName", "SubjectName", objectSchemaInfo);
            this.scoreIndex = a("Score", "Score", objectSchemaInfo);
            this.ratingIndex = a("Rating", "Rating", objectSchemaInfo);
            this.commentIndex = a("Comment", "Comment", objectSchemaInfo);
            this.isExemptIndex = a("IsExempt", "IsExempt", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from other to dest; a field added to the class has to be added
         * here too, or dest keeps its old value for it. Both arguments must be SubjectTHColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dest) {
            final SubjectTHColumnInfo src = (SubjectTHColumnInfo) other;
            final SubjectTHColumnInfo dst = (SubjectTHColumnInfo) dest;
            dst.subjectIDIndex = src.subjectIDIndex;
            dst.subjectNameIndex = src.subjectNameIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.commentIndex = src.commentIndex;
            dst.isExemptIndex = src.isExemptIndex;
        }
    }

    public static final OsObjectSchemaInfo SCHEMA = createSchemaInfo();
    /**
     * columnInfo and proxyState stay null until b() runs; every accessor, toString, hashCode and
     * equals reads proxyState, so b() must run first.
     */
    public SubjectTHColumnInfo columnInfo;
    public ProxyState<SubjectTH> proxyState;

    public SubjectTHProxy() {
        proxyState.p();
    }

    /**
     * Only the first call does work: once proxyState is set, later calls return at once and keep
     * the columnInfo and proxy state read the first time from BaseRealm.m.get().
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (SubjectTHColumnInfo) context.c();
        this.proxyState = new ProxyState<SubjectTH>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Each getter calls proxyState.f().c() before reading its column from proxyState.g(); this
     * value comes from y() and is narrowed to int by the cast.
     */
    @Override
    public int realmGet$SubjectID() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.subjectIDIndex);
    }

    /**
     * Two write paths. When proxyState.i() is true, nothing happens if d() is false; otherwise the
     * value goes through the row's table f().C with the row's I() value and true as the last
     * argument. When i() is false, proxyState.f().c() runs and the row's l writes the value. The
     * Rating setter has the same shape on ratingIndex.
     */
    @Override
    public void realmSet$SubjectID(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.subjectIDIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.subjectIDIndex, value);
        }
    }

    /**
     * Strings come back from E on the name column; toString tests this and the other String
     * getters for null before printing.
     */
    @Override
    public String realmGet$SubjectName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.subjectNameIndex);
    }

    /**
     * Null gets its own call in both paths: D on the table or n on the row for null, and E on the
     * table or a on the row for a non-null string. The Score and Comment setters repeat this shape
     * with their own index.
     */
    @Override
    public void realmSet$SubjectName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.subjectNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.subjectNameIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.subjectNameIndex);
            } else {
                proxyState.g().a(columnInfo.subjectNameIndex, value);
            }
        }
    }

    /**
     * Score is a STRING column, not a number, so it comes back exactly as written; e.g. "8.5"
     * stays text.
     */
    @Override
    public String realmGet$Score() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.scoreIndex);
    }

    /**
     * Same shape as realmSet$SubjectName, aimed at scoreIndex; nothing is written when i() is true
     * and d() is false.
     */
    @Override
    public void realmSet$Score(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.scoreIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.scoreIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.scoreIndex);
            } else {
                proxyState.g().a(columnInfo.scoreIndex, value);
            }
        }
    }

    /**
     * Rating is an INTEGER column read through y() and narrowed to int, like SubjectID.
     */
    @Override
    public int realmGet$Rating() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.ratingIndex);
    }

    @Override
    public void realmSet$Rating(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.ratingIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.ratingIndex, value);
        }
    }

    @Override
    public String realmGet$Comment() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.commentIndex);
    }

    /**
     * Comment follows the same null split as the other two String setters.
     */
    @Override
    public void realmSet$Comment(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.commentIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.commentIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.commentIndex);
            } else {
                proxyState.g().a(columnInfo.commentIndex, value);
            }
        }
    }

    /**
     * The boolean column is read through x(), not y().
     */
    @Override
    public boolean realmGet$IsExempt() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isExemptIndex);
    }

    /**
     * Boolean version of the int setters: f().x on the table when i() is true, w on the row
     * otherwise.
     */
    @Override
    public void realmSet$IsExempt(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().x(columnInfo.isExemptIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.isExemptIndex, value);
        }
    }

    /**
     * Declares the six properties with the same names SubjectTHColumnInfo looks up. The fifth
     * argument is true for the two INTEGER fields and the BOOLEAN field, and false for the three
     * STRING fields, which are the same three whose setters have a null branch.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubjectTH", 6, 0);
        builder.b("SubjectID", RealmFieldType.INTEGER, false, false, true);
        builder.b("SubjectName", RealmFieldType.STRING, false, false, false);
        builder.b("Score", RealmFieldType.STRING, false, false, false);
        builder.b("Rating", RealmFieldType.INTEGER, false, false, true);
        builder.b("Comment", RealmFieldType.STRING, false, false, false);
        builder.b("IsExempt", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA;
    }

    public static SubjectTHColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubjectTHColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy is returned unchanged when its realm has the same path as realm. Before
     * that path test, IllegalArgumentException is thrown if that realm's e differs from realm.e.
     * Otherwise cache decides between an earlier copy and a new one from copy; update is only
     * passed on.
     */
    public static SubjectTH copyOrUpdate(Realm realm, SubjectTHColumnInfo columnInfo, SubjectTH object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingVal = (RealmObjectProxy) object;
            if (existingVal.a().f() != null) {
                final BaseRealm otherRealm = existingVal.a().f();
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
            return (SubjectTH) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all six values from newObject into the builder, creates the row with C0(), and only
     * then wraps it and records it in cache. Because of the cache check at the top, copying the
     * same object twice with one cache creates a single row.
     */
    public static SubjectTH copy(Realm realm, SubjectTHColumnInfo columnInfo, SubjectTH newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubjectTH) cachedRealmObject;
        }

        final Table table = realm.Z0(SubjectTH.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K(columnInfo.subjectIDIndex, newObject.realmGet$SubjectID());
        builder.q0(columnInfo.subjectNameIndex, newObject.realmGet$SubjectName());
        builder.q0(columnInfo.scoreIndex, newObject.realmGet$Score());
        builder.K(columnInfo.ratingIndex, newObject.realmGet$Rating());
        builder.q0(columnInfo.commentIndex, newObject.realmGet$Comment());
        builder.p(columnInfo.isExemptIndex, newObject.realmGet$IsExempt());

        Row row = builder.C0();
        SubjectTHProxy realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Copies all six fields into a plain SubjectTH. With no links, depth matters only for the null
     * return when currentDepth exceeds maxDepth and for cache reuse. A copy cached at the same or
     * a shallower depth is returned as is; one cached deeper is refilled, and its stored depth is
     * lowered to currentDepth.
     */
    public static SubjectTH createDetachedCopy(SubjectTH realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubjectTH unmanagedObject;
        if (cachedObject != null) {
            // Reuse existing object
            if (currentDepth >= cachedObject.a) {
                return (SubjectTH) cachedObject.b;
            }
            unmanagedObject = (SubjectTH) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new SubjectTH();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        unmanagedObject.realmSet$Score(realmObject.realmGet$Score());
        unmanagedObject.realmSet$Rating(realmObject.realmGet$Rating());
        unmanagedObject.realmSet$Comment(realmObject.realmGet$Comment());
        unmanagedObject.realmSet$IsExempt(realmObject.realmGet$IsExempt());
        return unmanagedObject;
    }

    /**
     * Writes a new row column by column through the table's native pointer and returns the row's
     * I() value. A non-frozen proxy already in a realm with the same path is not written; its
     * row's I() is returned. The row goes into cache right after it is created, before any column
     * is set.
     */
    public static long insert(Realm realm, SubjectTH object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingVal = (RealmObjectProxy) object;
            if (existingVal.a().f() != null && existingVal.a().f().getPath().equals(realm.getPath())) {
                return existingVal.a().g().I();
            }
        }
        Table table = realm.Z0(SubjectTH.class);
        long tableNativePtr = table.getNativePtr();
        SubjectTHColumnInfo columnInfo = (SubjectTHColumnInfo) realm.H().b(SubjectTH.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.subjectIDIndex, rowIndex, object.realmGet$SubjectID(), false);
        // String fields need a separate nativeSetNull call for null, while the int and boolean
        // fields are written directly. Every write here passes false as the last argument, whereas
        // the setters pass true.
        String subjectName = object.realmGet$SubjectName();
        if (subjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectNameIndex, rowIndex, subjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectNameIndex, rowIndex, false);
        }
        String score = object.realmGet$Score();
        if (score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$Rating(), false);
        String comment = object.realmGet$Comment();
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExemptIndex, rowIndex, object.realmGet$IsExempt(), false);
        return rowIndex;
    }

    /**
     * Calls g(...) on the context with realm, row and the column info registered for SubjectTH
     * before constructing the proxy, and a() after the constructor returns, so construction
     * happens while those values are set.
     */
    public static SubjectTHProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SubjectTH.class), false, Collections.emptyList());
        SubjectTHProxy proxy = new SubjectTHProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns "Invalid object" when the proxy is not valid. Otherwise it lists all six fields in
     * order, printing the word null for null strings, e.g. SubjectTH =
     * proxy[{SubjectID:3},{SubjectName:null},{Score:9},{Rating:1},{Comment:null},{IsExempt:false}].
     * Each String getter runs twice, once for the null test and once to print.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubjectTH = proxy[");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectName:");
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Score:");
        stringBuilder.append(realmGet$Score() != null ? realmGet$Score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Rating:");
        stringBuilder.append(realmGet$Rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(realmGet$Comment() != null ? realmGet$Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsExempt:");
        stringBuilder.append(realmGet$IsExempt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Hash from realm path, table name and row I() value, built as 17 and then 31 times result
     * plus each part, with a null path or name adding 0. A row value of 4294967297 folds to int 0
     * via rowIndex ^ (rowIndex >>> 32). Field contents play no part, so two rows holding identical
     * values still hash differently.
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
     * Equality is by location, not field values. The class, realm path, M(), version ID from h,
     * table name and row I() value must all match, and a null path or table name matches only
     * null. Every part used in hashCode is among these, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        //noinspection SimplifiableIfStatement
        if (getClass() != o.getClass()) return false;

        SubjectTHProxy aSubjectTH = (SubjectTHProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aSubjectTH.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().M() != aSubjectTH.proxyState.f().M()) return false;
        if (!proxyState.f().h.getVersionID().equals(aSubjectTH.proxyState.f().h.getVersionID())) return false;

        String tableName = proxyState.g().f().p();
        String otherTableName = aSubjectTH.proxyState.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().I() != aSubjectTH.proxyState.g().I()) return false;

        return true;
    }
}
