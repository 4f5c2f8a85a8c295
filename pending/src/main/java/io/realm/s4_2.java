/*
 * Binds SessionSubject objects to rows of a Realm table named "SessionSubject" with thirteen
 * columns: four INTEGER, seven STRING and two DATE. A proxy instance holds a ProxyState in e and
 * the column-key set a_2 in d, both filled by b() from the context in BaseRealm.m, and every
 * realmGet$/realmSet$ override reads or writes its column through them instead of keeping the
 * value in the object. The static side works the other way: h() declares the schema, d() and c()
 * copy a plain object into a new row through OsObjectBuilder and wrap the row with k(), j() writes
 * a row directly with native setters and returns its key, and g() copies a row back into a
 * detached SessionSubject. The identity maps passed to d(), c(), j() and g() make one source
 * object map to one result for as long as the caller reuses the same map.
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

import vn.com.cyretro.sisap.enties.news.SessionSubject;

/**
 * Overrides each realmGet$ and realmSet$ pair of SessionSubject so that a proxy's values come from
 * and go to its bound row through e and d.
 */
public class s4_2 extends SessionSubject
    implements RealmObjectProxy {

    // Expected schema of the SessionSubject table
    public static final OsObjectSchemaInfo f = h();

    // Column keys of the bound table
    public s4_2.a_2 d;
    // Realm and row this proxy is bound to
    public ProxyState<SessionSubject> e;

    public s4_2() {
        e.p();
    }

    /**
     * Binds the proxy at most once: after the first call e is non-null and later calls return at
     * once. The column keys are read before the ProxyState is created, and the cast to a_2 needs
     * the context to carry the column info that k() passes for SessionSubject.class.
     */
    @Override
    public void b() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (s4_2.a_2) context.c();
        this.e = new ProxyState<SessionSubject>(this);
        // Copies four more values from the same context into the new state, so the context must
        // already be filled when this runs, as k() does before it constructs the proxy.
        e.r(context.e());
        e.s(context.f());
        e.o(context.b());
        e.q(context.d());
    }

    /**
     * Every getter calls e.f().c() before reading; the value is then read from the bound row at
     * the key a_2 stored for "Time" and cast to int to match the primitive getter.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$Time() {
        e.f().c();
        return (int) e.g().y(d.e);
    }

    /**
     * Writes take one of two paths chosen by e.i(). When it is true and e.d() is false, the value
     * is dropped and nothing is written. When both are true the write goes through the row's f(),
     * addressed by column key and row key I(), with a trailing true; otherwise e.f().c() runs
     * first and the value is set on the row itself.
     */
    @Override
    public void realmSet$Time(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.e, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.e, value);
        }
    }

    /**
     * Strings are read with E and need no cast, unlike the INTEGER columns.
     */
    @Override
    public String realmGet$TimeName() {
        e.f().c();
        return e.g().E(d.f);
    }

    /**
     * A null value goes to D on the first path or n on the second instead of the string writers E
     * and a, so null is never passed to a string write; the e.i() and e.d() gate works as in
     * realmSet$Time.
     */
    @Override
    public void realmSet$TimeName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.f, row.I(), true);
            } else {
                row.f().E(d.f, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.f);
            } else {
                e.g().a(d.f, value);
            }
        }
    }

    /**
     * Same read as Time, using the key stored for "Section".
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$Section() {
        e.f().c();
        return (int) e.g().y(d.g);
    }

    /**
     * Integer setters have no null case because the parameter is a primitive int; only C or l is
     * used.
     */
    @Override
    public void realmSet$Section(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.g, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.g, value);
        }
    }

    /**
     * Reads the "Type" column at key d.h with the same cast to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$Type() {
        e.f().c();
        return (int) e.g().y(d.h);
    }

    /**
     * Same two-path write as the other integer columns, into key d.h.
     */
    @Override
    public void realmSet$Type(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.h, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.h, value);
        }
    }

    /**
     * Reads the "ClassRoomType" column at key d.i.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$ClassRoomType() {
        e.f().c();
        return (int) e.g().y(d.i);
    }

    /**
     * Same two-path write, into key d.i.
     */
    @Override
    public void realmSet$ClassRoomType(int value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            row.f().C(d.i, row.I(), value, true);
        } else {
            e.f().c();
            e.g().l(d.i, value);
        }
    }

    /**
     * "Date" is a STRING column in h(), so this getter returns a String rather than a
     * java.util.Date.
     */
    @Override
    public String realmGet$Date() {
        e.f().c();
        return e.g().E(d.j);
    }

    /**
     * Handles null the same way as the other string setters, with D or n in place of E or a.
     */
    @Override
    public void realmSet$Date(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.j, row.I(), true);
            } else {
                row.f().E(d.j, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.j);
            } else {
                e.g().a(d.j, value);
            }
        }
    }

    /**
     * Reads the "SubjectName" string at key d.k.
     */
    @Override
    public String realmGet$SubjectName() {
        e.f().c();
        return e.g().E(d.k);
    }

    /**
     * Null and non-null values take the same routes as in realmSet$TimeName, for key d.k.
     */
    @Override
    public void realmSet$SubjectName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.k, row.I(), true);
            } else {
                row.f().E(d.k, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.k);
            } else {
                e.g().a(d.k, value);
            }
        }
    }

    /**
     * Reads the "FullName" string at key d.l.
     */
    @Override
    public String realmGet$FullName() {
        e.f().c();
        return e.g().E(d.l);
    }

    /**
     * Same null handling and write gate, for key d.l.
     */
    @Override
    public void realmSet$FullName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.l, row.I(), true);
            } else {
                row.f().E(d.l, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.l);
            } else {
                e.g().a(d.l, value);
            }
        }
    }

    /**
     * Tests the column with m first and returns null when it reports true, so A, whose result is
     * cast to Date, is reached only otherwise.
     */
    @Override
    public Date realmGet$StartTimeSection() {
        e.f().c();
        if (e.g().m(d.m)) {
            return null;
        }
        return (java.util.Date) e.g().A(d.m);
    }

    /**
     * Dates use y on the first path and t on the second; null again goes to D or n, as for the
     * string columns.
     */
    @Override
    public void realmSet$StartTimeSection(Date value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.m, row.I(), true);
            } else {
                row.f().y(d.m, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.m);
            } else {
                e.g().t(d.m, value);
            }
        }
    }

    /**
     * Same null test with m before A, for the EndTimeSection key d.n.
     */
    @Override
    public Date realmGet$EndTimeSection() {
        e.f().c();
        if (e.g().m(d.n)) {
            return null;
        }
        return (java.util.Date) e.g().A(d.n);
    }

    /**
     * Same date write paths as realmSet$StartTimeSection, for key d.n.
     */
    @Override
    public void realmSet$EndTimeSection(Date value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.n, row.I(), true);
            } else {
                row.f().y(d.n, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.n);
            } else {
                e.g().t(d.n, value);
            }
        }
    }

    /**
     * Reads the "EmployeeID" string at key d.o.
     */
    @Override
    public String realmGet$EmployeeID() {
        e.f().c();
        return e.g().E(d.o);
    }

    /**
     * Same string write paths, for key d.o.
     */
    @Override
    public void realmSet$EmployeeID(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.o, row.I(), true);
            } else {
                row.f().E(d.o, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.o);
            } else {
                e.g().a(d.o, value);
            }
        }
    }

    /**
     * Reads the "SessionName" string at key d.p.
     */
    @Override
    public String realmGet$SessionName() {
        e.f().c();
        return e.g().E(d.p);
    }

    /**
     * Same string write paths, for key d.p.
     */
    @Override
    public void realmSet$SessionName(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.p, row.I(), true);
            } else {
                row.f().E(d.p, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.p);
            } else {
                e.g().a(d.p, value);
            }
        }
    }

    /**
     * Reads the "Note" string at key d.q, the last of the thirteen columns.
     */
    @Override
    public String realmGet$Note() {
        e.f().c();
        return e.g().E(d.q);
    }

    /**
     * Same string write paths, for key d.q.
     */
    @Override
    public void realmSet$Note(String value) {
        if (e.i()) {
            if (!e.d()) {
                return;
            }
            Row row = e.g();
            if (value == null) {
                row.f().D(d.q, row.I(), true);
            } else {
                row.f().E(d.q, row.I(), value, true);
            }
        } else {
            e.f().c();
            if (value == null) {
                e.g().n(d.q);
            } else {
                e.g().a(d.q, value);
            }
        }
    }

    // Builds the expected schema of the SessionSubject table
    public static OsObjectSchemaInfo h() {
        // The builder is created with the counts 13 and 0; 13 matches the thirteen b calls below
        // and super(13) in a_2, so adding a column means changing all three. The last flag of b is
        // true only for the four INTEGER columns, which back primitive int getters, and false for
        // each STRING and DATE column, whose setters accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionSubject", 13, 0);
        builder.b("Time", RealmFieldType.INTEGER, false, false, true);
        builder.b("TimeName", RealmFieldType.STRING, false, false, false);
        builder.b("Section", RealmFieldType.INTEGER, false, false, true);
        builder.b("Type", RealmFieldType.INTEGER, false, false, true);
        builder.b("ClassRoomType", RealmFieldType.INTEGER, false, false, true);
        builder.b("Date", RealmFieldType.STRING, false, false, false);
        builder.b("SubjectName", RealmFieldType.STRING, false, false, false);
        builder.b("FullName", RealmFieldType.STRING, false, false, false);
        builder.b("StartTimeSection", RealmFieldType.DATE, false, false, false);
        builder.b("EndTimeSection", RealmFieldType.DATE, false, false, false);
        builder.b("EmployeeID", RealmFieldType.STRING, false, false, false);
        builder.b("SessionName", RealmFieldType.STRING, false, false, false);
        builder.b("Note", RealmFieldType.STRING, false, false, false);
        // The initializer of f calls this, and i() returns that stored result instead of building
        // a new one.
        return builder.d();
    }

    /**
     * Returns the schema built once by h() when the class was initialized.
     */
    public static OsObjectSchemaInfo i() {
        return f;
    }

    /**
     * Builds a fresh a_2 from the given schema, so each call looks up all thirteen column keys
     * again.
     */
    public static s4_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new s4_2.a_2(schemaInfo);
    }

    // Returns the object itself when it already lives in this Realm, else a managed copy
    public static SessionSubject d(Realm realm, s4_2.a_2 columnInfo, SessionSubject object, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked first: one bound to a Realm whose e differs from this Realm's
        // throws, and one whose Realm has the same path is returned unchanged, so copying an
        // object already in this Realm writes nothing. Frozen objects, plain SessionSubject
        // instances and proxies with no Realm skip this and are copied; a proxy from another path
        // with the same e falls through too.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // Looks in the caller's map before copying, so the same source object passed twice with
        // one map returns the first copy instead of a second row.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (SessionSubject) realmObjectProxy;
        }
        return c(realm, columnInfo, object, update, cache, flags);

    }

    // Writes a new row holding the object's values and returns its proxy
    public static SessionSubject c(Realm realm, s4_2.a_2 columnInfo, SessionSubject newObject,
                                   boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup is repeated here because c is public and can be reached without going through
        // d().
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (SessionSubject) realmObjectProxy;
        }
        // Values are read through the source's getters, so a source that is itself a proxy is read
        // from its own row before being staged in the builder.
        Table table = realm.Z0(SessionSubject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$Time());
        builder.q0(columnInfo.f, newObject.realmGet$TimeName());
        builder.K(columnInfo.g, newObject.realmGet$Section());
        builder.K(columnInfo.h, newObject.realmGet$Type());
        builder.K(columnInfo.i, newObject.realmGet$ClassRoomType());
        builder.q0(columnInfo.j, newObject.realmGet$Date());
        builder.q0(columnInfo.k, newObject.realmGet$SubjectName());
        builder.q0(columnInfo.l, newObject.realmGet$FullName());
        builder.x(columnInfo.m, newObject.realmGet$StartTimeSection());
        builder.x(columnInfo.n, newObject.realmGet$EndTimeSection());
        builder.q0(columnInfo.o, newObject.realmGet$EmployeeID());
        builder.q0(columnInfo.p, newObject.realmGet$SessionName());
        builder.q0(columnInfo.q, newObject.realmGet$Note());
        // The object from C0 is wrapped by k() and stored in the map under the source object, so
        // later lookups with that source get this proxy.
        s4_2 realmObject = k(realm, builder.C0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Inserts the object as a new row and returns the row key
    public static long j(Realm realm, SessionSubject object,
                         Map<RealmModel, Long> cache) {
        // An object already bound to a Realm at this path is not written again and its row key is
        // returned; unlike d() no e comparison is made, and a frozen proxy is always written as a
        // new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null &&
            ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().I();
        }
        Table table = realm.Z0(SessionSubject.class);
        long tableNativePtr = table.getNativePtr();
        s4_2.a_2 columnInfo = (s4_2.a_2)
            realm.H().b(SessionSubject.class);
        // The row is created and its key put in the map before any column is filled, so the map
        // holds the key even while values are still being written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Integer columns are written without a null check; for example Time 3 stores 3 at key e
        // of the new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$Time(),
            false);
        // Each nullable string is read once into a local so its getter runs once; null goes to
        // nativeSetNull rather than nativeSetString.
        String realmGet$TimeName = object.realmGet$TimeName();
        if (realmGet$TimeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex,
                realmGet$TimeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$Section(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$Type(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex,
            object.realmGet$ClassRoomType(), false);
        String realmGet$Date = object.realmGet$Date();
        if (realmGet$Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$Date,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$SubjectName = object.realmGet$SubjectName();
        if (realmGet$SubjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex,
                realmGet$SubjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$FullName = object.realmGet$FullName();
        if (realmGet$FullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex,
                realmGet$FullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // Dates are stored as Date.getTime(), milliseconds since the epoch, so new Date(1500) is
        // written as 1500; a null date writes a null cell.
        java.util.Date realmGet$StartTimeSection = object.realmGet$StartTimeSection();
        if (realmGet$StartTimeSection != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex,
                realmGet$StartTimeSection.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        java.util.Date realmGet$EndTimeSection = object.realmGet$EndTimeSection();
        if (realmGet$EndTimeSection != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex,
                realmGet$EndTimeSection.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$EmployeeID = object.realmGet$EmployeeID();
        if (realmGet$EmployeeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex,
                realmGet$EmployeeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$SessionName = object.realmGet$SessionName();
        if (realmGet$SessionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex,
                realmGet$SessionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$Note = object.realmGet$Note();
        if (realmGet$Note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$Note,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // Returns the key of the newly created row, the same value stored in the map.
        return rowIndex;
    }

    // Creates a proxy bound to the given row
    public static s4_2 k(BaseRealm realm, Row row) {
        // The context is filled with this realm, the row and the column info for
        // SessionSubject.class before the proxy is constructed, and a() is called on it only
        // afterwards, so b() reads its column info and state values from this same context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        objectContext.g(realm, row, realm.H().b(SessionSubject.class), false, Collections.emptyList());
        s4_2 proxy = new s4_2();
        objectContext.a();
        return proxy;
    }

    // Makes an unmanaged copy of the object, up to the given depth
    public static SessionSubject g(SessionSubject realmObject, int currentDepth,
                                   int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked before the map, so currentDepth 3 with maxDepth 2 returns null even for
        // an object copied earlier; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionSubject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SessionSubject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth,
                unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as it is. If it was
            // made deeper, say at depth 2 and now at depth 0, the same instance is reused, its
            // recorded depth drops to 0 and its fields are copied again below.
            if (currentDepth >= cachedObject.a) {
                return (SessionSubject) cachedObject.b;
            }
            unmanagedObject = (SessionSubject) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All thirteen values are plain ints, strings or dates, so copying never recurses into g
        // and maxDepth only matters to the check at the top.
        unmanagedObject.realmSet$Time(realmObject.realmGet$Time());
        unmanagedObject.realmSet$TimeName(realmObject.realmGet$TimeName());
        unmanagedObject.realmSet$Section(realmObject.realmGet$Section());
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
        unmanagedObject.realmSet$ClassRoomType(realmObject.realmGet$ClassRoomType());
        unmanagedObject.realmSet$Date(realmObject.realmGet$Date());
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        unmanagedObject.realmSet$FullName(realmObject.realmGet$FullName());
        unmanagedObject.realmSet$StartTimeSection(realmObject.realmGet$StartTimeSection());
        unmanagedObject.realmSet$EndTimeSection(realmObject.realmGet$EndTimeSection());
        unmanagedObject.realmSet$EmployeeID(realmObject.realmGet$EmployeeID());
        unmanagedObject.realmSet$SessionName(realmObject.realmGet$SessionName());
        unmanagedObject.realmSet$Note(realmObject.realmGet$Note());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed string without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a valid row with Time 1 and TimeName null the output begins SessionSubject =
        // proxy[{Time:1},{TimeName:null}, and dates print through Date.toString().
        StringBuilder stringBuilder = new StringBuilder("SessionSubject = proxy[");
        stringBuilder.append("{Time:");
        stringBuilder.append(realmGet$Time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TimeName:");
        // A non-null string getter runs twice, once for the test and once to append, each time
        // repeating the e.f().c() step.
        stringBuilder.append(realmGet$TimeName() != null ? realmGet$TimeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Section:");
        stringBuilder.append(realmGet$Section());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassRoomType:");
        stringBuilder.append(realmGet$ClassRoomType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date:");
        stringBuilder.append(realmGet$Date() != null ? realmGet$Date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectName:");
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FullName:");
        stringBuilder.append(realmGet$FullName() != null ? realmGet$FullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartTimeSection:");
        stringBuilder.append(realmGet$StartTimeSection() != null ? realmGet$StartTimeSection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EndTimeSection:");
        stringBuilder.append(realmGet$EndTimeSection() != null ? realmGet$EndTimeSection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EmployeeID:");
        stringBuilder.append(realmGet$EmployeeID() != null ? realmGet$EmployeeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SessionName:");
        stringBuilder.append(realmGet$SessionName() != null ? realmGet$SessionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Note:");
        stringBuilder.append(realmGet$Note() != null ? realmGet$Note() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that d() and j() read from other proxies to get their BaseRealm through
     * f() and their Row through g().
     */
    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the p() string of the row's f() and the row key with the usual
        // 17 and 31 multipliers; a null string adds 0.
        String realmName = e.f().getPath();
        String tableName = e.g().f().p();
        long rowIndex = e.g().I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded by XOR of its upper and lower halves, so key 5 adds 5 and
        // key 1L<<32 also folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for two s4_2 proxies that agree on path, M(), the version ID from field h,
        // the p() string and the row key; every value hashCode mixes in is among these, so equal
        // proxies hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        s4_2 aSessionSubject = (s4_2)o;

        BaseRealm realm = e.f();
        BaseRealm otherRealm = aSessionSubject.e.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path matches only another null path; the p() strings follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.M() != otherRealm.M()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = e.g().f().p();
        String otherTableName = aSessionSubject.e.g().f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.g().I() != aSessionSubject.e.g().I()) return false;

        return true;
    }

    // Column keys of the SessionSubject table
    public static final class a_2 extends ColumnInfo {
        /**
         * Each field holds what a() returned for one column name, in schema order: e Time, f
         * TimeName, g Section, h Type, i ClassRoomType, j Date, k SubjectName, l FullName, m
         * StartTimeSection, n EndTimeSection, o EmployeeID, p SessionName, q Note.
         */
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

        public a_2(OsSchemaInfo schemaInfo) {
            // super(13) matches the thirteen columns h() declares; the object schema found under
            // "SessionSubject" is fetched once and used for every lookup below.
            super(13);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SessionSubject");
            this.e = a("Time", "Time", objectSchemaInfo);
            this.f = a("TimeName", "TimeName", objectSchemaInfo);
            this.g = a("Section", "Section", objectSchemaInfo);
            this.h = a("Type", "Type", objectSchemaInfo);
            this.i = a("ClassRoomType", "ClassRoomType", objectSchemaInfo);
            this.j = a("Date", "Date", objectSchemaInfo);
            this.k = a("SubjectName", "SubjectName", objectSchemaInfo);
            this.l = a("FullName", "FullName", objectSchemaInfo);
            this.m = a("StartTimeSection", "StartTimeSection", objectSchemaInfo);
            this.n = a("EndTimeSection", "EndTimeSection", objectSchemaInfo);
            this.o = a("EmployeeID", "EmployeeID", objectSchemaInfo);
            this.p = a("SessionName", "SessionName", objectSchemaInfo);
            this.q = a("Note", "Note", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so any other ColumnInfo subtype throws
            // ClassCastException; all thirteen keys are copied, leaving dst addressing the same
            // columns as src.
            final s4_2.a_2 srcInfo = (s4_2.a_2) src;
            final s4_2.a_2 dstInfo = (s4_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
        }
    }
}
