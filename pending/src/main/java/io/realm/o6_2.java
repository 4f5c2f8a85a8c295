/*
 * Backs the GroupEvaluation model with a row of the "GroupEvaluation" table. The accessors read
 * and write that row through the proxy state e, using the column keys held in d. The static
 * methods move objects between unmanaged and stored form: k wraps a row, d copies or updates, c
 * creates, l overwrites, j inserts and returns a row key, and g makes a detached copy. a_2
 * resolves the nine column keys that h declares in the schema. A proxy gets its state only in b,
 * which reads the context object that k and d fill just before they construct the proxy and call
 * a() on just after. Each cache map passed through d, c, l, j and g ties a source object to its
 * result, so an object reached twice resolves to one copy; criteriaList items are handed to m6_2.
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

import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria;
import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation;

/**
 * Extends GroupEvaluation so code holding the model type gets column-backed accessors, while a()
 * exposes the ProxyState e to code that sees only RealmObjectProxy.
 */
public class o6_2 extends vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation
    implements RealmObjectProxy {

    // Column keys of the "GroupEvaluation" table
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

        /**
         * Each key comes from a(...) with the same name for the field and the column. The nine
         * assignments match the capacity 9 given to super, so a new column needs that count
         * raised, a new field here and a new line in b.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupEvaluation");
            this.e = a("tableId", "tableId", objectSchemaInfo);
            this.f = a("nameGroup", "nameGroup", objectSchemaInfo);
            this.g = a("typeName", "typeName", objectSchemaInfo);
            this.h = a("criteriaList", "criteriaList", objectSchemaInfo);
            this.i = a("percentTotalComplete", "percentTotalComplete", objectSchemaInfo);
            this.j = a("templateId", "templateId", objectSchemaInfo);
            this.k = a("MNEvaluateType", "MNEvaluateType", objectSchemaInfo);
            this.l = a("typeCardColor", "typeCardColor", objectSchemaInfo);
            this.m = a("comment", "comment", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    // Column keys used by the accessors
    public a_2 d;
    // State of the managed object
    public ProxyState<GroupEvaluation> e;
    // Managed list cached by realmGet$criteriaList
    public RealmList<EvaluationCriteria> f;
    /**
     * Built once when the class loads, so i() hands back the same schema object on every call.
     */
    public static final OsObjectSchemaInfo g = h();

    public o6_2() {
        e.p();
    }

    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        d = (a_2) context.c();
        e = new ProxyState<GroupEvaluation>(this);
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    @Override
    public int realmGet$tableId() {
        // Every getter calls e.f().c() before reading, then reads its column from the row e.g() at
        // the key stored in d.
        e.f().c();
        return (int) e.g().y(d.e);
    }

    @Override
    public void realmSet$tableId(int value) {
        if (e.i()) {
            // Primary Key
            return;
        }

        e.f().c();
        throw new RealmException("Primary key field 'tableId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$nameGroup() {
        e.f().c();
        return e.g().E(d.f);
    }

    @Override
    public void realmSet$nameGroup(String value) {
        // The String setters take two routes. When e.i() holds, they write through the row's table
        // at key row.I() with a trailing true, and do nothing unless e.d() also holds. Otherwise
        // null goes to n() and any other string goes to a() on the row.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            // Null is accepted because h declares nameGroup with its last flag false, unlike the
            // int and double fields.
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.f);
            return;
        }
        e.g().a(d.f, value);
    }

    @Override
    public String realmGet$typeName() {
        e.f().c();
        return e.g().E(d.g);
    }

    @Override
    public void realmSet$typeName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.g, row.I(), true);
            } else {
                row.f().E(d.g, row.I(), value, true);
            }
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.g);
            return;
        }
        e.g().a(d.g, value);
    }

    @Override
    public RealmList<vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria> realmGet$criteriaList() {
        // The first call wraps the row's list for column d.h and stores it in f. Later calls
        // return that same RealmList, since no other code in this class assigns f.
        e.f().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = e.g().z(d.h);
            f = new RealmList<vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria>(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria.class, osList, e.f());
            return f;
        }
    }

    @Override
    public void realmSet$criteriaList(RealmList<vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria> value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            // A name present in e.e() leaves the list untouched, the same as when e.d() is false.
            if (e.e().contains("criteriaList")) {
                return;
            }
            // Unless value.s() holds, a new list is built: null and managed items go in as they
            // are, and every other item is replaced by realm.M0(item). This happens before the
            // loops below read each item's row key.
            if (value != null && !value.s()) {
                Realm realm = (Realm) e.f();
                RealmList<vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria> original = value;
                value = new RealmList<EvaluationCriteria>();
                for (vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        e.f().c();
        OsList links = e.g().z(d.h);
        // Example: three items against a stored list whose G() is 3 give E(0, key) to E(2, key),
        // overwriting positions in place. If G() is 5, the list goes through w() and then gets
        // three h(key) calls in order. A null value stops right after w().
        if (value != null && value.size() == links.G()) {
            // For lists of equal lengths, each element is set directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                EvaluationCriteria linkedObject = value.get(i);
                // e.c runs on each item before the cast to RealmObjectProxy, whose state supplies
                // the row key I(). An item that is not a proxy makes that cast throw
                // ClassCastException.
                e.c(linkedObject);
                links.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            links.w();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                EvaluationCriteria linkedObject = value.get(i);
                e.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public double realmGet$percentTotalComplete() {
        e.f().c();
        return (double) e.g().p(d.i);
    }

    @Override
    public void realmSet$percentTotalComplete(double value) {
        // Same two routes as the String setters, with no null branch because a double cannot be
        // null.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().z(d.i, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().G(d.i, value);
    }

    @Override
    public int realmGet$templateId() {
        e.f().c();
        return (int) e.g().y(d.j);
    }

    @Override
    public void realmSet$templateId(int value) {
        // The int setters write with C(...) through the table at row.I() under e.i(), and with
        // l(...) on the row otherwise.
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.j, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.j, value);
    }

    @Override
    public int realmGet$MNEvaluateType() {
        e.f().c();
        return (int) e.g().y(d.k);
    }

    @Override
    public void realmSet$MNEvaluateType(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.k, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.k, value);
    }

    @Override
    public int realmGet$typeCardColor() {
        e.f().c();
        return (int) e.g().y(d.l);
    }

    @Override
    public void realmSet$typeCardColor(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.l, row.I(), value, true);
            return;
        }
        e.f().c();
        e.g().l(d.l, value);
    }

    @Override
    public String realmGet$comment() {
        e.f().c();
        return e.g().E(d.m);
    }

    @Override
    public void realmSet$comment(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.m, row.I(), true);
            } else {
                row.f().E(d.m, row.I(), value, true);
            }
            return;
        }
        e.f().c();
        if (value == null) {
            e.g().n(d.m);
            return;
        }
        e.g().a(d.m, value);
    }

    // Builds the expected schema of the "GroupEvaluation" table
    public static OsObjectSchemaInfo h() {
        // The 9 has to equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupEvaluation", 9, 0);

        // Each property gets a name, a type and three flags. Only tableId has all three true; the
        // String fields end in false and the numeric fields in true, matching which setters accept
        // null. The names must match the ones a_2 looks up.
        builder.b("tableId", RealmFieldType.INTEGER, true, true, true);
        builder.b("nameGroup", RealmFieldType.STRING, false, false, false);
        builder.b("typeName", RealmFieldType.STRING, false, false, false);
        // criteriaList is a LIST linked to the "EvaluationCriteria" schema, so that schema has to
        // exist alongside this one.
        builder.a("criteriaList", RealmFieldType.LIST, "EvaluationCriteria");
        builder.b("percentTotalComplete", RealmFieldType.DOUBLE, false, false, true);
        builder.b("templateId", RealmFieldType.INTEGER, false, false, true);
        builder.b("MNEvaluateType", RealmFieldType.INTEGER, false, false, true);
        builder.b("typeCardColor", RealmFieldType.INTEGER, false, false, true);
        builder.b("comment", RealmFieldType.STRING, false, false, false);

        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return g;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, updating an existing row with the same primary key when asked to
    public static vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation d(Realm realm,
        a_2 columnInfo, vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose realm has the same path as this one is returned unchanged. One whose
        // realm's e field differs from this realm's is refused with IllegalArgumentException
        // before any row is touched. Frozen objects, and proxies whose state has no realm, skip
        // both checks.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                                    && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.m.get();
        // A source already copied in this same call tree maps to its earlier copy, so an object
        // reached twice through criteriaList yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation) cachedRealmObject;
        }

        vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation realmObject = null;
        boolean canUpdate = update;
        // With update set, tableId is looked up with table.c. A result of -1 means no row, and the
        // call falls through to c; otherwise a proxy for the found row is built and cached, and l
        // overwrites its fields. Example: tableId 7 already stored leads to l on that row, while
        // an absent tableId 8 leads to a new row from c.
        if (canUpdate) {
            Table table = realm.Z0(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$tableId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set before new o6_2() because b() reads it from BaseRealm.m.
                    // The finally block calls a() on it even if construction throws.
                    realmContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new o6_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }

        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from an unmanaged object
    public static vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation c(Realm realm,
        a_2 columnInfo, vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy without creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation) cachedRealmObject;
        }

        Table table = realm.Z0(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation.class);
        // flags goes to the builder. All scalar and String fields, including the key tableId, are
        // set before the row exists, and criteriaList is filled only after.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K(columnInfo.e, newObject.realmGet$tableId());
        builder.q0(columnInfo.f, newObject.realmGet$nameGroup());
        builder.q0(columnInfo.g, newObject.realmGet$typeName());
        builder.z(columnInfo.i, newObject.realmGet$percentTotalComplete());
        builder.K(columnInfo.j, newObject.realmGet$templateId());
        builder.K(columnInfo.k, newObject.realmGet$MNEvaluateType());
        builder.K(columnInfo.l, newObject.realmGet$typeCardColor());
        builder.q0(columnInfo.m, newObject.realmGet$comment());

        // Create the underlying object and cache it before setting the list references
        Row row = builder.C0();
        // k wraps the new row. Caching it before the list items are copied lets an item that leads
        // back to newObject find this copy instead of creating another.
        o6_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add the list of referenced objects
        RealmList<EvaluationCriteria> criteriaListList = newObject.realmGet$criteriaList();
        if (criteriaListList != null) {
            RealmList<EvaluationCriteria> criteriaListManagedList = realmObjectCopy.realmGet$criteriaList();
            // Clearing first means the managed list ends up holding exactly the source items, in
            // source order.
            criteriaListManagedList.clear();
            for (int i = 0; i < criteriaListList.size(); i++) {
                EvaluationCriteria criteriaListItem = criteriaListList.get(i);
                EvaluationCriteria cachecriteriaList = (EvaluationCriteria) cache.get(criteriaListItem);
                if (cachecriteriaList != null) {
                    criteriaListManagedList.add(cachecriteriaList);
                } else {
                    // An item missing from the cache is copied by m6_2.d with this call's update
                    // flag, cache and flags, so an item shared with other lists maps to one copy.
                    criteriaListManagedList.add(m6_2.d(realm, (m6_2.a_2) realm.H().b(EvaluationCriteria.class), criteriaListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Inserts or overwrites the row of the object and returns its row key
    public static long j(Realm realm, vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has this realm's path already has a row, so its key is returned
        // without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.H().b(...) rather than from a parameter, so callers pass
        // only the realm, the object and the cache.
        a_2 columnInfo = (a_2) realm.H().b(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation.class);
        long pkColumnIndex = columnInfo.e;
        Number primitiveTypedPrimaryKey = object.realmGet$tableId();
        // Looks up tableId among existing rows and creates a row with that key when none is found.
        // A second call with the same tableId therefore overwrites the same row instead of adding
        // one.
        long rowIndex = (primitiveTypedPrimaryKey != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$tableId()) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$tableId());
        }
        // Recording the key before the list is written lets items that refer back to this object
        // resolve from the cache instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$nameGroup = object.realmGet$nameGroup();
        if (realmGet$nameGroup != null) {
            // Strings map null to nativeSetNull and any other value to nativeSetString. Each
            // native write here passes false as its last argument, where the setters pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$nameGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$typeName = object.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        OsList criteriaListOsList = new OsList(table.s(rowIndex), columnInfo.h);
        RealmList<EvaluationCriteria> criteriaListList = object.realmGet$criteriaList();
        // Same equal-length rule as realmSet$criteriaList, but each item's key comes from the
        // cache or from m6_2.j. A null list still goes through w() and then has nothing added.
        if (criteriaListList != null && criteriaListList.size() == criteriaListOsList.G()) {
            // For lists of equal lengths, each element is set directly
            int objectCount = criteriaListList.size();
            for (int i = 0; i < objectCount; i++) {
                EvaluationCriteria criteriaListItem = criteriaListList.get(i);
                Long cachecriteriaList = cache.get(criteriaListItem);
                if (cachecriteriaList == null) {
                    cachecriteriaList = m6_2.j(realm, criteriaListItem, cache);
                }
                criteriaListOsList.E(i, cachecriteriaList);
            }
        } else {
            criteriaListOsList.w();
            if (criteriaListList != null) {
                for (EvaluationCriteria criteriaListItem : criteriaListList) {
                    Long cachecriteriaList = cache.get(criteriaListItem);
                    if (cachecriteriaList == null) {
                        cachecriteriaList = m6_2.j(realm, criteriaListItem, cache);
                    }
                    criteriaListOsList.h(cachecriteriaList);
                }
            }
        }
        // The numeric columns are written on every call, with no null case, because they come from
        // primitives.
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$percentTotalComplete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$templateId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$MNEvaluateType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$typeCardColor(), false);
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    // Creates an unmanaged copy of the object down to the given depth
    public static vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation g(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null source. Example: maxDepth 0 copies the scalar
        // and String fields at depth 0 and sets criteriaList to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation unmanagedObject;
        // A cache entry keeps the depth at which its copy was filled (field a) next to the copy
        // itself (field b).
        if (cachedObject == null) {
            unmanagedObject = new vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example with maxDepth 2: an object first reached at depth 2 got a null list.
                // Reaching it again at depth 0 refills the same instance, this time with its list;
                // a later visit at depth 1 or deeper returns it as it is.
                return (vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation) cachedObject.b;
            }
            unmanagedObject = (vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation unmanagedCopy = unmanagedObject;
        vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation realmSource = realmObject;
        unmanagedCopy.realmSet$tableId(realmSource.realmGet$tableId());
        unmanagedCopy.realmSet$nameGroup(realmSource.realmGet$nameGroup());
        unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());

        // Deep copy of criteriaList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$criteriaList(null);
        } else {
            RealmList<EvaluationCriteria> managedlistList = realmSource.realmGet$criteriaList();
            RealmList<EvaluationCriteria> unmanagedlistList = new RealmList<EvaluationCriteria>();
            unmanagedCopy.realmSet$criteriaList(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria item = m6_2.g(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        unmanagedCopy.realmSet$percentTotalComplete(realmSource.realmGet$percentTotalComplete());
        unmanagedCopy.realmSet$templateId(realmSource.realmGet$templateId());
        unmanagedCopy.realmSet$MNEvaluateType(realmSource.realmGet$MNEvaluateType());
        unmanagedCopy.realmSet$typeCardColor(realmSource.realmGet$typeCardColor());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        return unmanagedObject;
    }

    // Wraps an existing row in a new proxy
    public static o6_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // Sets the context to this row and to the GroupEvaluation column info from realm.H(),
        // constructs the proxy so b() can pick them up, then calls a() on the context.
        context.g(realm, row, realm.H().b(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation.class), false, Collections.<String> emptyList());
        o6_2 proxy = new o6_2();
        context.a();
        return proxy;
    }

    // Overwrites the row of realmObject with the values of newObject
    public static vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation l(Realm realm,
        a_2 columnInfo, vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation realmObject,
        vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.Z0(vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation realmObjectSource = newObject;
        // Gathers every field of newObject, including tableId, into the builder and applies them
        // all with F0(). The returned object is realmObject, the proxy that d built for the
        // matched row.
        builder.K(columnInfo.e, realmObjectSource.realmGet$tableId());
        builder.q0(columnInfo.f, realmObjectSource.realmGet$nameGroup());
        builder.q0(columnInfo.g, realmObjectSource.realmGet$typeName());

        RealmList<EvaluationCriteria> criteriaListList = realmObjectSource.realmGet$criteriaList();
        // A null list in newObject is written as an empty list. Uncached items go to m6_2.d with
        // update true, whatever flag the caller of d used.
        if (criteriaListList != null) {
            RealmList<EvaluationCriteria> criteriaListManagedCopy = new RealmList<EvaluationCriteria>();
            for (int i = 0; i < criteriaListList.size(); i++) {
                EvaluationCriteria criteriaListItem = criteriaListList.get(i);
                EvaluationCriteria cachecriteriaList = (EvaluationCriteria) cache.get(criteriaListItem);
                if (cachecriteriaList != null) {
                    criteriaListManagedCopy.add(cachecriteriaList);
                } else {
                    criteriaListManagedCopy.add(m6_2.d(realm, (m6_2.a_2) realm.H().b(EvaluationCriteria.class), criteriaListItem, true, cache, flags));
                }
            }
            builder.p0(columnInfo.h, criteriaListManagedCopy);
        } else {
            builder.p0(columnInfo.h, new RealmList<EvaluationCriteria>());
        }
        builder.z(columnInfo.i, realmObjectSource.realmGet$percentTotalComplete());
        builder.K(columnInfo.j, realmObjectSource.realmGet$templateId());
        builder.K(columnInfo.k, realmObjectSource.realmGet$MNEvaluateType());
        builder.K(columnInfo.l, realmObjectSource.realmGet$typeCardColor());
        builder.q0(columnInfo.m, realmObjectSource.realmGet$comment());

        builder.F0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints "Invalid object" without reading any column. Otherwise the
        // output looks like "GroupEvaluation =
        // proxy[{tableId:4},{nameGroup:null},...,{criteriaList:RealmList<EvaluationCriteria>[2]},...]",
        // where the list shows only its size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupEvaluation = proxy[");
        stringBuilder.append("{tableId:");
        stringBuilder.append(realmGet$tableId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameGroup:");
        stringBuilder.append(realmGet$nameGroup() != null ? realmGet$nameGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{criteriaList:");
        stringBuilder.append("RealmList<EvaluationCriteria>[").append(realmGet$criteriaList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentTotalComplete:");
        stringBuilder.append(realmGet$percentTotalComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateId:");
        stringBuilder.append(realmGet$templateId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MNEvaluateType:");
        stringBuilder.append(realmGet$MNEvaluateType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCardColor:");
        stringBuilder.append(realmGet$typeCardColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name from p() and the row key, the same three values
        // equals compares, so equal proxies hash alike. The shift folds the 64-bit key: key 5 adds
        // 5, and key 2^32 adds 1.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only if they share a class, their realms match in path, in M() and in
        // the version ID from h, and they point at the same table name and row key. Two proxies
        // for one row read at different versions are therefore not equal.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        o6_2 aGroupEvaluation = (o6_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aGroupEvaluation.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aGroupEvaluation.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aGroupEvaluation.e.g().I()) return false;

        return true;
    }
}
