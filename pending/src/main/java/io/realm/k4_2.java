/*
 * Maps the NewsResult model onto a Realm table. The nested a_2 holds one column key per schema
 * field, and k4_2 is the managed proxy whose realmGet$ and realmSet$ accessors read and write
 * those columns on the current Row through the state in e. Static helpers move whole objects in
 * and out: h builds the 17-field schema, d chooses between inserting through c and updating
 * through l by the id value, j writes an object straight into native table rows, and g builds a
 * detached copy down to a depth limit. Every copy routine passes one cache map through its
 * recursive calls into the proxies of the linked types, so an object reached twice is reused
 * rather than processed again. Every accessor dereferences e and d, so b must have filled both
 * before any accessor runs.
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

import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.inforstudentv2.NotifyStudent;
import vn.com.cyretro.sisap.enties.news.CommentByDate;
import vn.com.cyretro.sisap.enties.news.HomeWorkDeadLine;
import vn.com.cyretro.sisap.enties.news.Medical;
import vn.com.cyretro.sisap.enties.news.NewsResult;
import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.news.SelsanixByMonth;
import vn.com.cyretro.sisap.enties.news.SubDiligence;
import vn.com.cyretro.sisap.enties.news.Subject;
import vn.com.cyretro.sisap.enties.news.THLearningOutcomes;
import vn.com.cyretro.sisap.enties.news.TimeTable;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;

/**
 * Extends NewsResult so it can be used wherever a NewsResult is expected, and overrides every
 * field accessor so reads and writes go to the database row instead of plain Java fields. The
 * eleven RealmList fields below only cache list wrappers, not data.
 */
public class k4_2 extends NewsResult implements RealmObjectProxy {

    /**
     * Column keys for the NewsResult table. The proxy reads them through its field d, and the
     * static copy routines receive one as columnInfo.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Fields e through u map one-to-one onto the seventeen schema fields, from id down to
         * name, in the same order as in h. Every accessor and copy routine picks its column by one
         * of these letters, so changing which a(...) result feeds which field would send accessors
         * to the wrong column.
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
        public long r;
        public long s;
        public long t;
        public long u;

        /**
         * Fills each key by calling a with the field name passed twice plus the object schema. The
         * 17 passed to super is the same count that h gives its builder, so adding a field means
         * changing both numbers and both field lists.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(17);
            // The lookup name must be the same one h gives the builder, because both describe one
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewsResult");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("LearningOutcomes", "LearningOutcomes", objectSchemaInfo);
            this.g = this.a("TimeTable", "TimeTable", objectSchemaInfo);
            this.h = this.a("StudentAttendence", "StudentAttendence", objectSchemaInfo);
            this.i = this.a("FeeInvoice", "FeeInvoice", objectSchemaInfo);
            this.j = this.a("Health", "Health", objectSchemaInfo);
            this.k = this.a("THComment", "THComment", objectSchemaInfo);
            this.l = this.a("THLearningOutcomes", "THLearningOutcomes", objectSchemaInfo);
            this.m = this.a("HWDeadLine", "HWDeadLine", objectSchemaInfo);
            this.n = this.a("OnlineLearningCalendar", "OnlineLearningCalendar", objectSchemaInfo);
            this.o = this.a("WeeklyMenuInDay", "WeeklyMenuInDay", objectSchemaInfo);
            this.p = this.a("MNWeekPlan", "MNWeekPlan", objectSchemaInfo);
            this.q = this.a("BoxNotify", "BoxNotify", objectSchemaInfo);
            this.r = this.a("timeTableList", "timeTableList", objectSchemaInfo);
            this.s = this.a("NewNotify", "NewNotify", objectSchemaInfo);
            this.t = this.a("learningTime", "learningTime", objectSchemaInfo);
            this.u = this.a("name", "name", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final k4_2.a_2 srcInfo = (k4_2.a_2) src;
            final k4_2.a_2 dstInfo = (k4_2.a_2) dst;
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
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
        }
    }

    /**
     * Built once when the class loads by running h. It is then handed out unchanged by i, so all
     * callers share one schema object.
     */
    public static final OsObjectSchemaInfo q = h();
    /**
     * Column keys for this proxy, set from the context in b. Accessors index the row with these
     * keys.
     */
    public k4_2.a_2 d;
    /**
     * Per-object state that every accessor goes through: e.f() gives the BaseRealm and e.g() the
     * Row. b creates it, and a() returns it to other code.
     */
    public ProxyState<NewsResult> e;
    /**
     * Fields f through p cache the RealmList built on the first read of each list property, so
     * later reads return the same wrapper. The setters write through the native list and never
     * reset these caches.
     */
    public RealmList<Subject> f;
    public RealmList<SubDiligence> g;
    public RealmList<SelsanixByMonth> h;
    public RealmList<CommentByDate> i;
    public RealmList<HomeWorkDeadLine> j;
    public RealmList<ZoomEntity> k;
    public RealmList<MenuDayData> l;
    public RealmList<DayPlanData> m;
    public RealmList<NotifyStudent> n;
    public RealmList<ScheduleByDay> o;
    public RealmList<Notification> p;

    public k4_2() {
        this.e.p();
    }

    @Override
    public void b() {
        if (this.e != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.d = (k4_2.a_2) context.c();
        this.e = new ProxyState<>(this);
        this.e.r(context.e());
        this.e.s(context.f());
        this.e.o(context.b());
        this.e.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return e;
    }

    @Override
    public int realmGet$id() {
        this.e.f().c();
        return (int) this.e.g().y(this.d.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (!this.e.i()) {
            this.e.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<Subject> realmGet$LearningOutcomes() {
        this.e.f().c();
        if (this.f != null) {
            return this.f;
        }
        Class targetClass = Subject.class;
        OsList osList = this.e.g().z(this.d.f);
        this.f = new RealmList<>(targetClass, osList, this.e.f());
        return this.f;
    }

    @Override
    public void realmSet$LearningOutcomes(RealmList<Subject> value) {
        // In this branch nothing is written when e.d() is false, or when e.e() contains this
        // field's name. In both cases the stored list stays as it was.
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("LearningOutcomes")) {
                return;
            }
            // Unmanaged elements are copied into the realm before they are linked.
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                // A fresh list collects the results, so value itself is not modified. Null
                // elements and elements that are already managed are carried over unchanged.
                RealmList<Subject> managedList = new RealmList<>();
                for (Subject item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        // Both paths meet here and write through the OsList for column d.f. Its current length G()
        // decides how the write is done.
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.f);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with E. For example, three items against a stored list of three give three E calls
        // and no clear. e.c is called on each element before its row index I() is taken.
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Subject linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            // Otherwise the stored list is emptied with w first. A null value stops there and
            // leaves the list empty, and a non-null value is appended item by item with h. For
            // example, three items against a stored list of five clear all five and then append
            // three.
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Subject linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public TimeTable realmGet$TimeTable() {
        this.e.f().c();
        if (this.e.g().D(this.d.g)) {
            return null;
        }
        return this.e.f().p(TimeTable.class, this.e.g().q(this.d.g), false, Collections.emptyList());
    }

    @Override
    public void realmSet$TimeTable(TimeTable value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("TimeTable")) {
                return;
            }
            // M0 runs only for a non-null object that RealmObject.isManaged reports as unmanaged,
            // so a target that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.e.f()).M0(value);
            }
            Row row = this.e.g();
            // A null value clears the link with B and skips the e.c call that non-null targets go
            // through.
            if (value == null) {
                row.B(this.d.g);
                return;
            }
            this.e.c(value);
            row.f().B(this.d.g, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
            return;
        }
        // This path writes on the Row itself. A null target clears column d.g, and any other
        // target is linked by its row index I().
        this.e.f().c();
        if (value == null) {
            this.e.g().B(this.d.g);
            return;
        }
        this.e.c(value);
        this.e.g().g(this.d.g, ((RealmObjectProxy) value).a().g().I());
    }

    @Override
    public RealmList<SubDiligence> realmGet$StudentAttendence() {
        this.e.f().c();
        if (this.g != null) {
            return this.g;
        }
        Class targetClass = SubDiligence.class;
        OsList osList = this.e.g().z(this.d.h);
        this.g = new RealmList<>(targetClass, osList, this.e.f());
        return this.g;
    }

    @Override
    public void realmSet$StudentAttendence(RealmList<SubDiligence> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("StudentAttendence")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<SubDiligence> managedList = new RealmList<>();
                for (SubDiligence item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.h);
        // An equal length means the slots are overwritten in place. With an empty value and an
        // empty stored list, the loop runs zero times and nothing is cleared.
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                SubDiligence linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            // A different length or a null value clears the list with w. Appending follows only
            // when value is not null.
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                SubDiligence linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<SelsanixByMonth> realmGet$FeeInvoice() {
        this.e.f().c();
        if (this.h != null) {
            return this.h;
        }
        Class targetClass = SelsanixByMonth.class;
        OsList osList = this.e.g().z(this.d.i);
        this.h = new RealmList<>(targetClass, osList, this.e.f());
        return this.h;
    }

    @Override
    public void realmSet$FeeInvoice(RealmList<SelsanixByMonth> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("FeeInvoice")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<SelsanixByMonth> managedList = new RealmList<>();
                for (SelsanixByMonth item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.i);
        // Example: a value of 0 items against 4 stored gives 0 != 4, so w clears all four and the
        // loop below appends nothing.
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                SelsanixByMonth linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                SelsanixByMonth linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public Medical realmGet$Health() {
        this.e.f().c();
        if (this.e.g().D(this.d.j)) {
            return null;
        }
        return this.e.f().p(Medical.class, this.e.g().q(this.d.j), false, Collections.emptyList());
    }

    @Override
    public void realmSet$Health(Medical value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("Health")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.e.f()).M0(value);
            }
            Row row = this.e.g();
            if (value == null) {
                row.B(this.d.j);
                return;
            }
            this.e.c(value);
            // The write goes through row.f(), the same object that hashCode asks for the table
            // name, and passes this row's index and the index of the target.
            row.f().B(this.d.j, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
            return;
        }
        this.e.f().c();
        if (value == null) {
            this.e.g().B(this.d.j);
            return;
        }
        this.e.c(value);
        this.e.g().g(this.d.j, ((RealmObjectProxy) value).a().g().I());
    }

    @Override
    public RealmList<CommentByDate> realmGet$THComment() {
        this.e.f().c();
        if (this.i != null) {
            return this.i;
        }
        Class targetClass = CommentByDate.class;
        OsList osList = this.e.g().z(this.d.k);
        this.i = new RealmList<>(targetClass, osList, this.e.f());
        return this.i;
    }

    @Override
    public void realmSet$THComment(RealmList<CommentByDate> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("THComment")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<CommentByDate> managedList = new RealmList<>();
                for (CommentByDate item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.k);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                CommentByDate linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                CommentByDate linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public THLearningOutcomes realmGet$THLearningOutcomes() {
        this.e.f().c();
        if (this.e.g().D(this.d.l)) {
            return null;
        }
        return this.e.f().p(THLearningOutcomes.class, this.e.g().q(this.d.l), false, Collections.emptyList());
    }

    @Override
    public void realmSet$THLearningOutcomes(THLearningOutcomes value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("THLearningOutcomes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.e.f()).M0(value);
            }
            Row row = this.e.g();
            if (value == null) {
                row.B(this.d.l);
                return;
            }
            this.e.c(value);
            row.f().B(this.d.l, row.I(), ((RealmObjectProxy) value).a().g().I(), true);
            return;
        }
        this.e.f().c();
        if (value == null) {
            this.e.g().B(this.d.l);
            return;
        }
        this.e.c(value);
        this.e.g().g(this.d.l, ((RealmObjectProxy) value).a().g().I());
    }

    @Override
    public RealmList<HomeWorkDeadLine> realmGet$HWDeadLine() {
        this.e.f().c();
        if (this.j != null) {
            return this.j;
        }
        Class targetClass = HomeWorkDeadLine.class;
        OsList osList = this.e.g().z(this.d.m);
        this.j = new RealmList<>(targetClass, osList, this.e.f());
        return this.j;
    }

    @Override
    public void realmSet$HWDeadLine(RealmList<HomeWorkDeadLine> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("HWDeadLine")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<HomeWorkDeadLine> managedList = new RealmList<>();
                for (HomeWorkDeadLine item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.m);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                HomeWorkDeadLine linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                HomeWorkDeadLine linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<ZoomEntity> realmGet$OnlineLearningCalendar() {
        this.e.f().c();
        if (this.k != null) {
            return this.k;
        }
        Class targetClass = ZoomEntity.class;
        OsList osList = this.e.g().z(this.d.n);
        this.k = new RealmList<>(targetClass, osList, this.e.f());
        return this.k;
    }

    @Override
    public void realmSet$OnlineLearningCalendar(RealmList<ZoomEntity> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("OnlineLearningCalendar")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<ZoomEntity> managedList = new RealmList<>();
                for (ZoomEntity item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.n);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                ZoomEntity linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                ZoomEntity linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<MenuDayData> realmGet$WeeklyMenuInDay() {
        this.e.f().c();
        if (this.l != null) {
            return this.l;
        }
        Class targetClass = MenuDayData.class;
        OsList osList = this.e.g().z(this.d.o);
        this.l = new RealmList<>(targetClass, osList, this.e.f());
        return this.l;
    }

    @Override
    public void realmSet$WeeklyMenuInDay(RealmList<MenuDayData> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("WeeklyMenuInDay")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<MenuDayData> managedList = new RealmList<>();
                for (MenuDayData item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.o);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                MenuDayData linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                MenuDayData linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<DayPlanData> realmGet$MNWeekPlan() {
        this.e.f().c();
        if (this.m != null) {
            return this.m;
        }
        Class targetClass = DayPlanData.class;
        OsList osList = this.e.g().z(this.d.p);
        this.m = new RealmList<>(targetClass, osList, this.e.f());
        return this.m;
    }

    @Override
    public void realmSet$MNWeekPlan(RealmList<DayPlanData> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("MNWeekPlan")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<DayPlanData> managedList = new RealmList<>();
                for (DayPlanData item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.p);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DayPlanData linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DayPlanData linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<NotifyStudent> realmGet$BoxNotify() {
        this.e.f().c();
        if (this.n != null) {
            return this.n;
        }
        Class targetClass = NotifyStudent.class;
        OsList osList = this.e.g().z(this.d.q);
        this.n = new RealmList<>(targetClass, osList, this.e.f());
        return this.n;
    }

    @Override
    public void realmSet$BoxNotify(RealmList<NotifyStudent> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("BoxNotify")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<NotifyStudent> managedList = new RealmList<>();
                for (NotifyStudent item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.q);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                NotifyStudent linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                NotifyStudent linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<ScheduleByDay> realmGet$timeTableList() {
        this.e.f().c();
        if (this.o != null) {
            return this.o;
        }
        Class targetClass = ScheduleByDay.class;
        OsList osList = this.e.g().z(this.d.r);
        this.o = new RealmList<>(targetClass, osList, this.e.f());
        return this.o;
    }

    @Override
    public void realmSet$timeTableList(RealmList<ScheduleByDay> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("timeTableList")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<ScheduleByDay> managedList = new RealmList<>();
                for (ScheduleByDay item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.r);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                ScheduleByDay linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                ScheduleByDay linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public RealmList<Notification> realmGet$NewNotify() {
        this.e.f().c();
        if (this.p != null) {
            return this.p;
        }
        Class targetClass = Notification.class;
        OsList osList = this.e.g().z(this.d.s);
        this.p = new RealmList<>(targetClass, osList, this.e.f());
        return this.p;
    }

    @Override
    public void realmSet$NewNotify(RealmList<Notification> value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            if (this.e.e().contains("NewNotify")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) this.e.f();
                RealmList<Notification> managedList = new RealmList<>();
                for (Notification item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.M0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.e.f().c();
        OsList osList = this.e.g().z(this.d.s);
        if (value != null && value.size() == osList.G()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Notification linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().I());
            }
        } else {
            osList.w();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Notification linkedObject = value.get(i);
                this.e.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().I());
            }
        }
    }

    @Override
    public int realmGet$learningTime() {
        this.e.f().c();
        return (int) this.e.g().y(this.d.t);
    }

    @Override
    public void realmSet$learningTime(int value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            Row row = this.e.g();
            // Writes at table level with this row's index and true, in the same way as the managed
            // branch of the link setters.
            row.f().C(this.d.t, row.I(), value, true);
            return;
        }
        this.e.f().c();
        // The other path writes the int straight onto the Row with l.
        this.e.g().l(this.d.t, value);
    }

    @Override
    public String realmGet$name() {
        this.e.f().c();
        return this.e.g().E(this.d.u);
    }

    @Override
    public void realmSet$name(String value) {
        if (this.e.i()) {
            if (!this.e.d()) {
                return;
            }
            Row row = this.e.g();
            if (value == null) {
                row.f().D(this.d.u, row.I(), true);
                return;
            }
            row.f().E(this.d.u, row.I(), value, true);
            return;
        }
        this.e.f().c();
        if (value == null) {
            this.e.g().n(this.d.u);
            return;
        }
        this.e.g().a(this.d.u, value);
    }

    public static OsObjectSchemaInfo h() {
        // Declares the table "NewsResult" with a count of 17 and passes 0 as the third argument.
        // id is INTEGER with three true flags, learningTime is INTEGER with false, false, true,
        // and name is STRING with all three false. Each a call names its link target by class
        // name: 11 are LIST and 3 are OBJECT, for 17 in all with the three scalars.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewsResult", 17, 0);
        // type serves both INTEGER fields, type1 serves every list, and type2 serves every single
        // link.
        RealmFieldType type = RealmFieldType.INTEGER;
        builder.b("id", type, true, true, true);
        RealmFieldType type1 = RealmFieldType.LIST;
        builder.a("LearningOutcomes", type1, "Subject");
        RealmFieldType type2 = RealmFieldType.OBJECT;
        builder.a("TimeTable", type2, "TimeTable");
        builder.a("StudentAttendence", type1, "SubDiligence");
        builder.a("FeeInvoice", type1, "SelsanixByMonth");
        builder.a("Health", type2, "Medical");
        builder.a("THComment", type1, "CommentByDate");
        builder.a("THLearningOutcomes", type2, "THLearningOutcomes");
        builder.a("HWDeadLine", type1, "HomeWorkDeadLine");
        builder.a("OnlineLearningCalendar", type1, "ZoomEntity");
        builder.a("WeeklyMenuInDay", type1, "MenuDayData");
        builder.a("MNWeekPlan", type1, "DayPlanData");
        builder.a("BoxNotify", type1, "NotifyStudent");
        builder.a("timeTableList", type1, "ScheduleByDay");
        builder.a("NewNotify", type1, "Notification");
        builder.b("learningTime", type, false, false, true);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the schema built once into q, so calling this does not rebuild it.
     */
    public static OsObjectSchemaInfo i() {
        return q;
    }

    /**
     * Builds a fresh a_2 from the given schema on each call. Nothing is cached here.
     */
    public static k4_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new k4_2.a_2(schemaInfo);
    }

    // Builds an unmanaged copy, following links no deeper than maxDepth.
    public static NewsResult g(NewsResult realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or when currentDepth exceeds maxDepth. The cache records,
        // for each source, the depth it was copied at and its copy. A new copy is registered
        // before its fields are filled, so a cycle back to it reuses it. A cached copy reached
        // again at the same or a greater depth is returned as it is. One reached at a smaller
        // depth is refilled and its depth lowered. Example: with maxDepth 2, an object first met
        // at depth 2 gets null lists; met again at depth 1, it is refilled with lists.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            NewsResult unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new NewsResult();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (NewsResult) cachedObject.b;
                }
                unmanagedObject = (NewsResult) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // The id and, at the end, learningTime and name are copied at every depth up to and
            // including maxDepth.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            // i is kept for the NewNotify loop near the end. No loop before that one advances it,
            // so it still starts at 0 there.
            int i = 0;
            // At the depth limit every list property is set to null rather than to an empty list.
            // With maxDepth 0, the lists of the top object are all null.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$LearningOutcomes(null);
            } else {
                // Below the limit, a new list is attached to the copy, and each element is copied
                // one level deeper by w4_2.g using the shared cache.
                RealmList managedList = realmObject.realmGet$LearningOutcomes();
                RealmList<Subject> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$LearningOutcomes(unmanagedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(w4_2.g((Subject) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            // The TimeTable link is handed to c5_2.g with nextDepth even when currentDepth equals
            // maxDepth, unlike the lists, so any depth cut for it rests with that call.
            TimeTable table = realmObject.realmGet$TimeTable();
            // This value is shared by every recursive call that follows and always equals
            // currentDepth + 1. The first list block above computes its own copy of the same
            // value.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$TimeTable(c5_2.g(table, nextDepth, maxDepth, cache));
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$StudentAttendence(null);
            } else {
                // Copies StudentAttendence element by element through u4_2.g at nextDepth, after
                // attaching the empty list to the copy.
                RealmList managedList = realmObject.realmGet$StudentAttendence();
                RealmList<SubDiligence> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$StudentAttendence(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(u4_2.g((SubDiligence) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$FeeInvoice(null);
            } else {
                // Copies FeeInvoice elements through q4_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$FeeInvoice();
                RealmList<SelsanixByMonth> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$FeeInvoice(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(q4_2.g((SelsanixByMonth) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            // As with TimeTable, the Health link goes to g4_2.g with nextDepth even at the depth
            // limit.
            unmanagedObject.realmSet$Health(g4_2.g(realmObject.realmGet$Health(), nextDepth, maxDepth, cache));
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$THComment(null);
            } else {
                // Copies THComment elements through u3_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$THComment();
                RealmList<CommentByDate> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$THComment(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(u3_2.g((CommentByDate) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            // The THLearningOutcomes link goes to y4_2.g with nextDepth whatever the current depth
            // is.
            unmanagedObject.realmSet$THLearningOutcomes(
                    y4_2.g(realmObject.realmGet$THLearningOutcomes(), nextDepth, maxDepth, cache));
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$HWDeadLine(null);
            } else {
                // Copies HWDeadLine elements through c4_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$HWDeadLine();
                RealmList<HomeWorkDeadLine> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$HWDeadLine(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(c4_2.g((HomeWorkDeadLine) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$OnlineLearningCalendar(null);
            } else {
                // Copies OnlineLearningCalendar elements through c1_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$OnlineLearningCalendar();
                RealmList<ZoomEntity> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$OnlineLearningCalendar(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(c1_2.g((ZoomEntity) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$WeeklyMenuInDay(null);
            } else {
                // Copies WeeklyMenuInDay elements through k6_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$WeeklyMenuInDay();
                RealmList<MenuDayData> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$WeeklyMenuInDay(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(k6_2.g((MenuDayData) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$MNWeekPlan(null);
            } else {
                // Copies MNWeekPlan elements through e6_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$MNWeekPlan();
                RealmList<DayPlanData> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$MNWeekPlan(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(e6_2.g((DayPlanData) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$BoxNotify(null);
            } else {
                // Copies BoxNotify elements through q3_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$BoxNotify();
                RealmList<NotifyStudent> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$BoxNotify(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(q3_2.g((NotifyStudent) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$timeTableList(null);
            } else {
                // Copies timeTableList elements through o4_2.g at nextDepth.
                RealmList managedList = realmObject.realmGet$timeTableList();
                RealmList<ScheduleByDay> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$timeTableList(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(o4_2.g((ScheduleByDay) managedList.get(index), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$NewNotify(null);
            } else {
                RealmList managedList = realmObject.realmGet$NewNotify();
                RealmList<Notification> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$NewNotify(unmanagedList);
                int size = managedList.size();
                // Counts with the outer i, which is still 0 here because nothing above has
                // advanced it.
                for (; i < size; i++) {
                    unmanagedList.add(u0_2.g((Notification) managedList.get(i), nextDepth, maxDepth, cache));
                }
            }

            unmanagedObject.realmSet$learningTime(realmObject.realmGet$learningTime());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            return unmanagedObject;
        }
        // This is reached for a null source or for currentDepth > maxDepth, so the caller stores
        // null for that link.
        return null;
    }

    // Copies the object into the realm, updating the row with the same primary key when requested.
    public static NewsResult d(Realm realm, k4_2.a_2 columnInfo, NewsResult object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already held by a realm with the same path is returned untouched. One whose
        // realm has a different e is rejected with an IllegalArgumentException that speaks of
        // other threads. Frozen objects, plain NewsResult instances, and proxies with the same e
        // but a different path fall through and are copied.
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

        // The context is fetched before the branches because the update path uses it to build a
        // proxy for the row it finds.
        BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // A source already copied during this run returns its earlier copy, so shared and cyclic
        // references end up at one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsResult) cachedRealmObject;
        }
        k4_2 realmObject = null;
        boolean updateExistingObject;
        if (update) {
            Table table = realm.Z0(NewsResult.class);
            // Looks for the row whose column e holds the source id. A result of -1 means there is
            // none, and the code falls back to inserting through c even though update is true.
            long rowIndex = table.c(columnInfo.e, object.realmGet$id());
            if (rowIndex == -1L) {
                updateExistingObject = false;
            } else {
                // The try/finally makes context.a() run after the proxy is built, even if
                // context.g or the constructor throws. The proxy goes into the cache before l
                // runs, so links back to this object inside l resolve to it.
                try {
                    context.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new k4_2();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
                // update is true on this path, so l overwrites the row that was found.
                updateExistingObject = update;
            }
        } else {
            updateExistingObject = update;
        }

        // Choosing c here covers both update false and update true with no matching id. Both
        // return the managed NewsResult that callers link to.
        return updateExistingObject
                ? l(realm, columnInfo, realmObject, object, cache, flags)
                : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for newObject. The scalar columns go through OsObjectBuilder in one step,
     * and the links and lists are filled afterwards through the new proxy's own setters and list
     * wrappers. Each linked object recurses into its type's d with the same update flag.
     */
    public static NewsResult c(Realm realm, k4_2.a_2 columnInfo, NewsResult newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this source during the current run, which avoids a
        // second insert with the same id.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsResult) cachedRealmObject;
        }
        Table table = realm.Z0(NewsResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only id, learningTime and name are set on the builder. C0 creates the row, and k wraps
        // it in a proxy.
        builder.K(columnInfo.e, newObject.realmGet$id());
        builder.K(columnInfo.t, newObject.realmGet$learningTime());
        builder.q0(columnInfo.u, newObject.realmGet$name());
        k4_2 realmObjectCopy = k(realm, builder.C0());
        // Registered before any link is followed, so a cycle that leads back to newObject finds
        // this copy instead of inserting another row.
        cache.put(newObject, realmObjectCopy);

        RealmList learningOutcomesList = newObject.realmGet$LearningOutcomes();
        // i is reserved for the NewNotify loop at the end and is still 0 when that loop starts.
        int i = 0;
        // A null source list is skipped, which leaves the new row's list as created. A non-null
        // list is cleared, then refilled in order, with each element taken from the cache or
        // copied by w4_2.d.
        if (learningOutcomesList != null) {
            RealmList<Subject> managedLearningOutcomesList = realmObjectCopy.realmGet$LearningOutcomes();
            managedLearningOutcomesList.clear();
            for (int i1 = 0; i1 < learningOutcomesList.size(); i1++) {
                Subject subject = (Subject) learningOutcomesList.get(i1);
                Subject cachedSubject = (Subject) cache.get(subject);
                if (cachedSubject != null) {
                    managedLearningOutcomesList.add(cachedSubject);
                } else {
                    managedLearningOutcomesList.add(w4_2.d(realm, (w4_2.a_2) realm.H().b(Subject.class), subject, update, cache, flags));
                }
            }
        }

        // A null link is stored as null. Otherwise a cached managed copy is reused or c5_2.d makes
        // one, and the proxy setter stores the link.
        TimeTable timeTable = newObject.realmGet$TimeTable();
        if (timeTable == null) {
            realmObjectCopy.realmSet$TimeTable(null);
        } else {
            TimeTable cachedTimeTable = (TimeTable) cache.get(timeTable);
            if (cachedTimeTable != null) {
                realmObjectCopy.realmSet$TimeTable(cachedTimeTable);
            } else {
                realmObjectCopy.realmSet$TimeTable(c5_2.d(realm, (c5_2.a_2) realm.H().b(TimeTable.class), timeTable, update, cache, flags));
            }
        }

        // StudentAttendence follows the same rule: skip when null, otherwise clear and refill,
        // using cached entries or u4_2.d.
        RealmList studentAttendenceList = newObject.realmGet$StudentAttendence();
        if (studentAttendenceList != null) {
            RealmList<SubDiligence> managedStudentAttendenceList = realmObjectCopy.realmGet$StudentAttendence();
            managedStudentAttendenceList.clear();
            for (int i1 = 0; i1 < studentAttendenceList.size(); i1++) {
                SubDiligence diligence = (SubDiligence) studentAttendenceList.get(i1);
                SubDiligence cachedDiligence = (SubDiligence) cache.get(diligence);
                if (cachedDiligence != null) {
                    managedStudentAttendenceList.add(cachedDiligence);
                } else {
                    managedStudentAttendenceList.add(u4_2.d(realm, (u4_2.a_2) realm.H().b(SubDiligence.class), diligence, update, cache, flags));
                }
            }
        }

        // FeeInvoice is skipped when null, otherwise cleared and refilled through the cache or
        // q4_2.d.
        RealmList feeInvoiceList = newObject.realmGet$FeeInvoice();
        if (feeInvoiceList != null) {
            RealmList<SelsanixByMonth> managedFeeInvoiceList = realmObjectCopy.realmGet$FeeInvoice();
            managedFeeInvoiceList.clear();
            for (int i1 = 0; i1 < feeInvoiceList.size(); i1++) {
                SelsanixByMonth month = (SelsanixByMonth) feeInvoiceList.get(i1);
                SelsanixByMonth cachedMonth = (SelsanixByMonth) cache.get(month);
                if (cachedMonth != null) {
                    managedFeeInvoiceList.add(cachedMonth);
                } else {
                    managedFeeInvoiceList.add(q4_2.d(realm, (q4_2.a_2) realm.H().b(SelsanixByMonth.class), month, update, cache, flags));
                }
            }
        }

        // The Health link is set to null, to a cached Medical, or to one copied by g4_2.d.
        Medical medical = newObject.realmGet$Health();
        if (medical == null) {
            realmObjectCopy.realmSet$Health(null);
        } else {
            Medical cachedMedical = (Medical) cache.get(medical);
            if (cachedMedical != null) {
                realmObjectCopy.realmSet$Health(cachedMedical);
            } else {
                realmObjectCopy.realmSet$Health(g4_2.d(realm, (g4_2.a_2) realm.H().b(Medical.class), medical, update, cache, flags));
            }
        }

        // THComment is skipped when null, otherwise cleared and refilled through the cache or
        // u3_2.d.
        RealmList thCommentList = newObject.realmGet$THComment();
        if (thCommentList != null) {
            RealmList<CommentByDate> managedThCommentList = realmObjectCopy.realmGet$THComment();
            managedThCommentList.clear();
            for (int i1 = 0; i1 < thCommentList.size(); i1++) {
                CommentByDate date = (CommentByDate) thCommentList.get(i1);
                CommentByDate cachedDate = (CommentByDate) cache.get(date);
                if (cachedDate != null) {
                    managedThCommentList.add(cachedDate);
                } else {
                    managedThCommentList.add(u3_2.d(realm, (u3_2.a_2) realm.H().b(CommentByDate.class), date, update, cache, flags));
                }
            }
        }

        // The THLearningOutcomes link is set to null, to a cached copy, or to one made by y4_2.d.
        THLearningOutcomes outcomes = newObject.realmGet$THLearningOutcomes();
        if (outcomes == null) {
            realmObjectCopy.realmSet$THLearningOutcomes(null);
        } else {
            THLearningOutcomes cachedOutcomes = (THLearningOutcomes) cache.get(outcomes);
            if (cachedOutcomes != null) {
                realmObjectCopy.realmSet$THLearningOutcomes(cachedOutcomes);
            } else {
                realmObjectCopy.realmSet$THLearningOutcomes(y4_2.d(realm, (y4_2.a_2) realm.H().b(THLearningOutcomes.class), outcomes, update, cache, flags));
            }
        }

        // HWDeadLine is skipped when null, otherwise cleared and refilled through the cache or
        // c4_2.d.
        RealmList hwDeadLineList = newObject.realmGet$HWDeadLine();
        if (hwDeadLineList != null) {
            RealmList<HomeWorkDeadLine> managedHwDeadLineList = realmObjectCopy.realmGet$HWDeadLine();
            managedHwDeadLineList.clear();
            for (int i1 = 0; i1 < hwDeadLineList.size(); i1++) {
                HomeWorkDeadLine line = (HomeWorkDeadLine) hwDeadLineList.get(i1);
                HomeWorkDeadLine cachedLine = (HomeWorkDeadLine) cache.get(line);
                if (cachedLine != null) {
                    managedHwDeadLineList.add(cachedLine);
                } else {
                    managedHwDeadLineList.add(c4_2.d(realm, (c4_2.a_2) realm.H().b(HomeWorkDeadLine.class), line, update, cache, flags));
                }
            }
        }

        // OnlineLearningCalendar is skipped when null, otherwise cleared and refilled through the
        // cache or c1_2.d.
        RealmList onlineLearningCalendarList = newObject.realmGet$OnlineLearningCalendar();
        if (onlineLearningCalendarList != null) {
            RealmList<ZoomEntity> managedOnlineLearningCalendarList = realmObjectCopy.realmGet$OnlineLearningCalendar();
            managedOnlineLearningCalendarList.clear();
            for (int i1 = 0; i1 < onlineLearningCalendarList.size(); i1++) {
                ZoomEntity entity = (ZoomEntity) onlineLearningCalendarList.get(i1);
                ZoomEntity cachedEntity = (ZoomEntity) cache.get(entity);
                if (cachedEntity != null) {
                    managedOnlineLearningCalendarList.add(cachedEntity);
                } else {
                    managedOnlineLearningCalendarList.add(c1_2.d(realm, (c1_2.a_2) realm.H().b(ZoomEntity.class), entity, update, cache, flags));
                }
            }
        }

        // WeeklyMenuInDay is skipped when null, otherwise cleared and refilled through the cache
        // or k6_2.d.
        RealmList weeklyMenuInDayList = newObject.realmGet$WeeklyMenuInDay();
        if (weeklyMenuInDayList != null) {
            RealmList<MenuDayData> managedWeeklyMenuInDayList = realmObjectCopy.realmGet$WeeklyMenuInDay();
            managedWeeklyMenuInDayList.clear();
            for (int i1 = 0; i1 < weeklyMenuInDayList.size(); i1++) {
                MenuDayData data = (MenuDayData) weeklyMenuInDayList.get(i1);
                MenuDayData cachedData = (MenuDayData) cache.get(data);
                if (cachedData != null) {
                    managedWeeklyMenuInDayList.add(cachedData);
                } else {
                    managedWeeklyMenuInDayList.add(k6_2.d(realm, (k6_2.a_2) realm.H().b(MenuDayData.class), data, update, cache, flags));
                }
            }
        }

        // MNWeekPlan is skipped when null, otherwise cleared and refilled through the cache or
        // e6_2.d.
        RealmList mnWeekPlanList = newObject.realmGet$MNWeekPlan();
        if (mnWeekPlanList != null) {
            RealmList<DayPlanData> managedMnWeekPlanList = realmObjectCopy.realmGet$MNWeekPlan();
            managedMnWeekPlanList.clear();
            for (int i1 = 0; i1 < mnWeekPlanList.size(); i1++) {
                DayPlanData data = (DayPlanData) mnWeekPlanList.get(i1);
                DayPlanData cachedData = (DayPlanData) cache.get(data);
                if (cachedData != null) {
                    managedMnWeekPlanList.add(cachedData);
                } else {
                    managedMnWeekPlanList.add(e6_2.d(realm, (e6_2.a_2) realm.H().b(DayPlanData.class), data, update, cache, flags));
                }
            }
        }

        // BoxNotify is skipped when null, otherwise cleared and refilled through the cache or
        // q3_2.d.
        RealmList boxNotifyList = newObject.realmGet$BoxNotify();
        if (boxNotifyList != null) {
            RealmList<NotifyStudent> managedBoxNotifyList = realmObjectCopy.realmGet$BoxNotify();
            managedBoxNotifyList.clear();
            for (int i1 = 0; i1 < boxNotifyList.size(); i1++) {
                NotifyStudent student = (NotifyStudent) boxNotifyList.get(i1);
                NotifyStudent cachedStudent = (NotifyStudent) cache.get(student);
                if (cachedStudent != null) {
                    managedBoxNotifyList.add(cachedStudent);
                } else {
                    managedBoxNotifyList.add(q3_2.d(realm, (q3_2.a_2) realm.H().b(NotifyStudent.class), student, update, cache, flags));
                }
            }
        }

        // timeTableList is skipped when null, otherwise cleared and refilled through the cache or
        // o4_2.d.
        RealmList timeTableList = newObject.realmGet$timeTableList();
        if (timeTableList != null) {
            RealmList<ScheduleByDay> managedTimeTableList = realmObjectCopy.realmGet$timeTableList();
            managedTimeTableList.clear();
            for (int i1 = 0; i1 < timeTableList.size(); i1++) {
                ScheduleByDay day = (ScheduleByDay) timeTableList.get(i1);
                ScheduleByDay cachedDay = (ScheduleByDay) cache.get(day);
                if (cachedDay != null) {
                    managedTimeTableList.add(cachedDay);
                } else {
                    managedTimeTableList.add(o4_2.d(realm, (o4_2.a_2) realm.H().b(ScheduleByDay.class), day, update, cache, flags));
                }
            }
        }

        RealmList newNotifyList = newObject.realmGet$NewNotify();
        if (newNotifyList != null) {
            RealmList<Notification> managedNewNotifyList = realmObjectCopy.realmGet$NewNotify();
            managedNewNotifyList.clear();
            // Loops with the shared i, which starts at 0 because the loops above use their own i1.
            for (; i < newNotifyList.size(); i++) {
                Notification notification = (Notification) newNotifyList.get(i);
                Notification cachedNotification = (Notification) cache.get(notification);
                if (cachedNotification != null) {
                    managedNewNotifyList.add(cachedNotification);
                } else {
                    managedNewNotifyList.add(u0_2.d(realm, (u0_2.a_2) realm.H().b(Notification.class), notification, update, cache, flags));
                }
            }
        }

        // Returns the proxy created before the links were written. The same object is also in the
        // cache under newObject.
        return realmObjectCopy;
    }

    // Writes the object straight into its table row and returns the row index.
    public static long j(Realm realm, NewsResult object, Map<RealmModel, Long> cache) {
        // A proxy from a realm with the same path already has a row, so its row index is returned
        // and nothing is written. Every other object, including a frozen proxy, is written out
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        // Works on the native table pointer and the column keys directly, so the proxy setters and
        // their e.i() checks are not involved.
        Table table = realm.Z0(NewsResult.class);
        long tableNativePtr = table.getNativePtr();
        k4_2.a_2 columnInfo = (k4_2.a_2) realm.H().b(NewsResult.class);
        long pkColumnIndex = columnInfo.e;
        long nativeFindFirstInt;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            // Looks for a row whose column e matches the id. If the result is -1,
            // createRowWithPrimaryKey adds one with that id, so the method either fills a new row
            // or overwrites an existing one.
            nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            nativeFindFirstInt = -1L;
        }
        long rowIndex = nativeFindFirstInt == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()))
                : nativeFindFirstInt;
        // The row index is cached before any child is written, so a child that links back here
        // gets this index instead of recursing again.
        cache.put(object, rowIndex);

        // Each list column is handled through a new OsList on this row. A source list of the same
        // length overwrites slot by slot with E. Otherwise the list is cleared with w and refilled
        // with h, and a null source leaves it empty. Child row indexes come from the cache or from
        // the child type's j.
        OsList learningOutcomesOsList = new OsList(table.s(rowIndex), columnInfo.f);
        RealmList learningOutcomesList = object.realmGet$LearningOutcomes();
        if (learningOutcomesList != null && learningOutcomesList.size() == learningOutcomesOsList.G()) {
            int size = learningOutcomesList.size();
            for (int i = 0; i < size; i++) {
                Subject subject = (Subject) learningOutcomesList.get(i);
                Long cacheIndex = cache.get(subject);
                if (cacheIndex == null) {
                    cacheIndex = w4_2.j(realm, subject, cache);
                }
                learningOutcomesOsList.E(i, cacheIndex);
            }
        } else {
            learningOutcomesOsList.w();
            if (learningOutcomesList != null) {
                for (Subject subject : (RealmList<Subject>) learningOutcomesList) {
                    Long cacheIndex = cache.get(subject);
                    if (cacheIndex == null) {
                        cacheIndex = w4_2.j(realm, subject, cache);
                    }
                    learningOutcomesOsList.h(cacheIndex);
                }
            }
        }

        // The link is set to the child's row index, computed by c5_2.j when the child is not
        // cached. A null TimeTable clears the link instead.
        TimeTable timeTable = object.realmGet$TimeTable();
        if (timeTable != null) {
            Long cacheIndex = cache.get(timeTable);
            // A cached index is already a Long. A fresh index from c5_2.j is boxed with
            // Long.valueOf so both branches have the same type.
            Long linkIndex = cacheIndex == null ? Long.valueOf(c5_2.j(realm, timeTable, cache)) : cacheIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, linkIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        // StudentAttendence uses the same overwrite-or-rebuild rule, with children written by
        // u4_2.j.
        OsList studentAttendenceOsList = new OsList(table.s(rowIndex), columnInfo.h);
        RealmList studentAttendenceList = object.realmGet$StudentAttendence();
        if (studentAttendenceList != null && studentAttendenceList.size() == studentAttendenceOsList.G()) {
            int size = studentAttendenceList.size();
            for (int i = 0; i < size; i++) {
                SubDiligence diligence = (SubDiligence) studentAttendenceList.get(i);
                Long cacheIndex = cache.get(diligence);
                if (cacheIndex == null) {
                    cacheIndex = u4_2.j(realm, diligence, cache);
                }
                studentAttendenceOsList.E(i, cacheIndex);
            }
        } else {
            studentAttendenceOsList.w();
            if (studentAttendenceList != null) {
                for (SubDiligence diligence : (RealmList<SubDiligence>) studentAttendenceList) {
                    Long cacheIndex = cache.get(diligence);
                    if (cacheIndex == null) {
                        cacheIndex = u4_2.j(realm, diligence, cache);
                    }
                    studentAttendenceOsList.h(cacheIndex);
                }
            }
        }

        // FeeInvoice uses the same rule, with children written by q4_2.j.
        OsList feeInvoiceOsList = new OsList(table.s(rowIndex), columnInfo.i);
        RealmList feeInvoiceList = object.realmGet$FeeInvoice();
        if (feeInvoiceList != null && feeInvoiceList.size() == feeInvoiceOsList.G()) {
            int size = feeInvoiceList.size();
            for (int i = 0; i < size; i++) {
                SelsanixByMonth month = (SelsanixByMonth) feeInvoiceList.get(i);
                Long cacheIndex = cache.get(month);
                if (cacheIndex == null) {
                    cacheIndex = q4_2.j(realm, month, cache);
                }
                feeInvoiceOsList.E(i, cacheIndex);
            }
        } else {
            feeInvoiceOsList.w();
            if (feeInvoiceList != null) {
                for (SelsanixByMonth month : (RealmList<SelsanixByMonth>) feeInvoiceList) {
                    Long cacheIndex = cache.get(month);
                    if (cacheIndex == null) {
                        cacheIndex = q4_2.j(realm, month, cache);
                    }
                    feeInvoiceOsList.h(cacheIndex);
                }
            }
        }

        // The Health link is set to the Medical row index from the cache or from g4_2.j, or
        // cleared when null.
        Medical medical = object.realmGet$Health();
        if (medical != null) {
            Long cacheIndex = cache.get(medical);
            Long linkIndex = cacheIndex == null ? Long.valueOf(g4_2.j(realm, medical, cache)) : cacheIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, linkIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        // THComment uses the same overwrite-or-rebuild rule, with children written by u3_2.j.
        OsList thCommentOsList = new OsList(table.s(rowIndex), columnInfo.k);
        RealmList thCommentList = object.realmGet$THComment();
        if (thCommentList != null && thCommentList.size() == thCommentOsList.G()) {
            int size = thCommentList.size();
            for (int i = 0; i < size; i++) {
                CommentByDate date = (CommentByDate) thCommentList.get(i);
                Long cacheIndex = cache.get(date);
                if (cacheIndex == null) {
                    cacheIndex = u3_2.j(realm, date, cache);
                }
                thCommentOsList.E(i, cacheIndex);
            }
        } else {
            thCommentOsList.w();
            if (thCommentList != null) {
                for (CommentByDate date : (RealmList<CommentByDate>) thCommentList) {
                    Long cacheIndex = cache.get(date);
                    if (cacheIndex == null) {
                        cacheIndex = u3_2.j(realm, date, cache);
                    }
                    thCommentOsList.h(cacheIndex);
                }
            }
        }

        // The THLearningOutcomes link is set from the cache or from y4_2.j, or cleared when null.
        THLearningOutcomes outcomes = object.realmGet$THLearningOutcomes();
        if (outcomes != null) {
            Long cacheIndex = cache.get(outcomes);
            Long linkIndex = cacheIndex == null ? Long.valueOf(y4_2.j(realm, outcomes, cache)) : cacheIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, linkIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }

        // HWDeadLine uses the same rule, with children written by c4_2.j.
        OsList hwDeadLineOsList = new OsList(table.s(rowIndex), columnInfo.m);
        RealmList hwDeadLineList = object.realmGet$HWDeadLine();
        if (hwDeadLineList != null && hwDeadLineList.size() == hwDeadLineOsList.G()) {
            int size = hwDeadLineList.size();
            for (int i = 0; i < size; i++) {
                HomeWorkDeadLine line = (HomeWorkDeadLine) hwDeadLineList.get(i);
                Long cacheIndex = cache.get(line);
                if (cacheIndex == null) {
                    cacheIndex = c4_2.j(realm, line, cache);
                }
                hwDeadLineOsList.E(i, cacheIndex);
            }
        } else {
            hwDeadLineOsList.w();
            if (hwDeadLineList != null) {
                for (HomeWorkDeadLine line : (RealmList<HomeWorkDeadLine>) hwDeadLineList) {
                    Long cacheIndex = cache.get(line);
                    if (cacheIndex == null) {
                        cacheIndex = c4_2.j(realm, line, cache);
                    }
                    hwDeadLineOsList.h(cacheIndex);
                }
            }
        }

        // OnlineLearningCalendar uses the same rule, with children written by c1_2.j.
        OsList onlineLearningCalendarOsList = new OsList(table.s(rowIndex), columnInfo.n);
        RealmList onlineLearningCalendarList = object.realmGet$OnlineLearningCalendar();
        if (onlineLearningCalendarList != null && onlineLearningCalendarList.size() == onlineLearningCalendarOsList.G()) {
            int size = onlineLearningCalendarList.size();
            for (int i = 0; i < size; i++) {
                ZoomEntity entity = (ZoomEntity) onlineLearningCalendarList.get(i);
                Long cacheIndex = cache.get(entity);
                if (cacheIndex == null) {
                    cacheIndex = c1_2.j(realm, entity, cache);
                }
                onlineLearningCalendarOsList.E(i, cacheIndex);
            }
        } else {
            onlineLearningCalendarOsList.w();
            if (onlineLearningCalendarList != null) {
                for (ZoomEntity entity : (RealmList<ZoomEntity>) onlineLearningCalendarList) {
                    Long cacheIndex = cache.get(entity);
                    if (cacheIndex == null) {
                        cacheIndex = c1_2.j(realm, entity, cache);
                    }
                    onlineLearningCalendarOsList.h(cacheIndex);
                }
            }
        }

        // WeeklyMenuInDay uses the same rule, with children written by k6_2.j.
        OsList weeklyMenuInDayOsList = new OsList(table.s(rowIndex), columnInfo.o);
        RealmList weeklyMenuInDayList = object.realmGet$WeeklyMenuInDay();
        if (weeklyMenuInDayList != null && weeklyMenuInDayList.size() == weeklyMenuInDayOsList.G()) {
            int size = weeklyMenuInDayList.size();
            for (int i = 0; i < size; i++) {
                MenuDayData data = (MenuDayData) weeklyMenuInDayList.get(i);
                Long cacheIndex = cache.get(data);
                if (cacheIndex == null) {
                    cacheIndex = k6_2.j(realm, data, cache);
                }
                weeklyMenuInDayOsList.E(i, cacheIndex);
            }
        } else {
            weeklyMenuInDayOsList.w();
            if (weeklyMenuInDayList != null) {
                for (MenuDayData data : (RealmList<MenuDayData>) weeklyMenuInDayList) {
                    Long cacheIndex = cache.get(data);
                    if (cacheIndex == null) {
                        cacheIndex = k6_2.j(realm, data, cache);
                    }
                    weeklyMenuInDayOsList.h(cacheIndex);
                }
            }
        }

        // MNWeekPlan uses the same rule, with children written by e6_2.j.
        OsList mnWeekPlanOsList = new OsList(table.s(rowIndex), columnInfo.p);
        RealmList mnWeekPlanList = object.realmGet$MNWeekPlan();
        if (mnWeekPlanList != null && mnWeekPlanList.size() == mnWeekPlanOsList.G()) {
            int size = mnWeekPlanList.size();
            for (int i = 0; i < size; i++) {
                DayPlanData data = (DayPlanData) mnWeekPlanList.get(i);
                Long cacheIndex = cache.get(data);
                if (cacheIndex == null) {
                    cacheIndex = e6_2.j(realm, data, cache);
                }
                mnWeekPlanOsList.E(i, cacheIndex);
            }
        } else {
            mnWeekPlanOsList.w();
            if (mnWeekPlanList != null) {
                for (DayPlanData data : (RealmList<DayPlanData>) mnWeekPlanList) {
                    Long cacheIndex = cache.get(data);
                    if (cacheIndex == null) {
                        cacheIndex = e6_2.j(realm, data, cache);
                    }
                    mnWeekPlanOsList.h(cacheIndex);
                }
            }
        }

        // BoxNotify uses the same rule, with children written by q3_2.j.
        OsList boxNotifyOsList = new OsList(table.s(rowIndex), columnInfo.q);
        RealmList boxNotifyList = object.realmGet$BoxNotify();
        if (boxNotifyList != null && boxNotifyList.size() == boxNotifyOsList.G()) {
            int size = boxNotifyList.size();
            for (int i = 0; i < size; i++) {
                NotifyStudent student = (NotifyStudent) boxNotifyList.get(i);
                Long cacheIndex = cache.get(student);
                if (cacheIndex == null) {
                    cacheIndex = q3_2.j(realm, student, cache);
                }
                boxNotifyOsList.E(i, cacheIndex);
            }
        } else {
            boxNotifyOsList.w();
            if (boxNotifyList != null) {
                for (NotifyStudent student : (RealmList<NotifyStudent>) boxNotifyList) {
                    Long cacheIndex = cache.get(student);
                    if (cacheIndex == null) {
                        cacheIndex = q3_2.j(realm, student, cache);
                    }
                    boxNotifyOsList.h(cacheIndex);
                }
            }
        }

        // timeTableList uses the same rule, with children written by o4_2.j.
        OsList timeTableOsList = new OsList(table.s(rowIndex), columnInfo.r);
        RealmList timeTableList = object.realmGet$timeTableList();
        if (timeTableList != null && timeTableList.size() == timeTableOsList.G()) {
            int size = timeTableList.size();
            for (int i = 0; i < size; i++) {
                ScheduleByDay day = (ScheduleByDay) timeTableList.get(i);
                Long cacheIndex = cache.get(day);
                if (cacheIndex == null) {
                    cacheIndex = o4_2.j(realm, day, cache);
                }
                timeTableOsList.E(i, cacheIndex);
            }
        } else {
            timeTableOsList.w();
            if (timeTableList != null) {
                for (ScheduleByDay day : (RealmList<ScheduleByDay>) timeTableList) {
                    Long cacheIndex = cache.get(day);
                    if (cacheIndex == null) {
                        cacheIndex = o4_2.j(realm, day, cache);
                    }
                    timeTableOsList.h(cacheIndex);
                }
            }
        }

        // NewNotify uses the same rule, with children written by u0_2.j.
        OsList newNotifyOsList = new OsList(table.s(rowIndex), columnInfo.s);
        RealmList newNotifyList = object.realmGet$NewNotify();
        if (newNotifyList != null && newNotifyList.size() == newNotifyOsList.G()) {
            int size = newNotifyList.size();
            for (int i = 0; i < size; i++) {
                Notification notification = (Notification) newNotifyList.get(i);
                Long cacheIndex = cache.get(notification);
                if (cacheIndex == null) {
                    cacheIndex = u0_2.j(realm, notification, cache);
                }
                newNotifyOsList.E(i, cacheIndex);
            }
        } else {
            newNotifyOsList.w();
            if (newNotifyList != null) {
                for (Notification notification : (RealmList<Notification>) newNotifyList) {
                    Long cacheIndex = cache.get(notification);
                    if (cacheIndex == null) {
                        cacheIndex = u0_2.j(realm, notification, cache);
                    }
                    newNotifyOsList.h(cacheIndex);
                }
            }
        }

        // learningTime is written on every call, while name is written either as a string or as
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$learningTime(), false);
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // Returns the same row index that was cached for this object at the start.
        return rowIndex;
    }

    /**
     * Wraps an existing row in a new proxy. The column info for NewsResult comes from realm.H(),
     * context.g receives the realm and row before the constructor runs, and context.a() is called
     * right after it.
     */
    public static k4_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(realm, row, realm.H().b(NewsResult.class), false, Collections.emptyList());
        k4_2 obj = new k4_2();
        context.a();
        return obj;
    }

    /**
     * Overwrites the existing row that d found. Every column is set on one OsObjectBuilder keyed
     * by id and then applied together by F0. The proxy realmObject passed in is returned, and each
     * linked object is copied with update true.
     */
    public static NewsResult l(Realm realm, k4_2.a_2 columnInfo, NewsResult realmObject, NewsResult newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Z0(NewsResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K(columnInfo.e, newObject.realmGet$id());

        // A null source list is written as an empty list. So, unlike insertion through c, an
        // update clears any list that the source leaves null.
        RealmList learningOutcomesList = newObject.realmGet$LearningOutcomes();
        // i is kept for the NewNotify loop below and is still 0 when that loop starts.
        int i = 0;
        if (learningOutcomesList != null) {
            RealmList newLearningOutcomesList = new RealmList<>();
            for (int i1 = 0; i1 < learningOutcomesList.size(); i1++) {
                Subject subject = (Subject) learningOutcomesList.get(i1);
                Subject cachedSubject = (Subject) cache.get(subject);
                if (cachedSubject != null) {
                    newLearningOutcomesList.add(cachedSubject);
                } else {
                    newLearningOutcomesList.add(w4_2.d(realm, (w4_2.a_2) realm.H().b(Subject.class), subject, true, cache, flags));
                }
            }
            builder.p0(columnInfo.f, newLearningOutcomesList);
        } else {
            builder.p0(columnInfo.f, new RealmList<>());
        }

        // A null link is cleared with a0. Otherwise the cached or newly copied TimeTable is set
        // with i0.
        TimeTable timeTable = newObject.realmGet$TimeTable();
        if (timeTable == null) {
            builder.a0(columnInfo.g);
        } else {
            TimeTable cachedTimeTable = (TimeTable) cache.get(timeTable);
            if (cachedTimeTable != null) {
                builder.i0(columnInfo.g, cachedTimeTable);
            } else {
                builder.i0(columnInfo.g, c5_2.d(realm, (c5_2.a_2) realm.H().b(TimeTable.class), timeTable, true, cache, flags));
            }
        }

        // StudentAttendence is rebuilt from the cache or u4_2.d, or set empty when null.
        RealmList studentAttendenceList = newObject.realmGet$StudentAttendence();
        if (studentAttendenceList != null) {
            RealmList newStudentAttendenceList = new RealmList<>();
            for (int i1 = 0; i1 < studentAttendenceList.size(); i1++) {
                SubDiligence diligence = (SubDiligence) studentAttendenceList.get(i1);
                SubDiligence cachedDiligence = (SubDiligence) cache.get(diligence);
                if (cachedDiligence != null) {
                    newStudentAttendenceList.add(cachedDiligence);
                } else {
                    newStudentAttendenceList.add(u4_2.d(realm, (u4_2.a_2) realm.H().b(SubDiligence.class), diligence, true, cache, flags));
                }
            }
            builder.p0(columnInfo.h, newStudentAttendenceList);
        } else {
            builder.p0(columnInfo.h, new RealmList<>());
        }

        // FeeInvoice is rebuilt from the cache or q4_2.d, or set empty when null.
        RealmList feeInvoiceList = newObject.realmGet$FeeInvoice();
        if (feeInvoiceList != null) {
            RealmList newFeeInvoiceList = new RealmList<>();
            for (int i1 = 0; i1 < feeInvoiceList.size(); i1++) {
                SelsanixByMonth month = (SelsanixByMonth) feeInvoiceList.get(i1);
                SelsanixByMonth cachedMonth = (SelsanixByMonth) cache.get(month);
                if (cachedMonth != null) {
                    newFeeInvoiceList.add(cachedMonth);
                } else {
                    newFeeInvoiceList.add(q4_2.d(realm, (q4_2.a_2) realm.H().b(SelsanixByMonth.class), month, true, cache, flags));
                }
            }
            builder.p0(columnInfo.i, newFeeInvoiceList);
        } else {
            builder.p0(columnInfo.i, new RealmList<>());
        }

        // The Health link is cleared with a0 when null. Otherwise it is set to the cached Medical
        // or to one copied by g4_2.d.
        Medical medical = newObject.realmGet$Health();
        if (medical == null) {
            builder.a0(columnInfo.j);
        } else {
            Medical cachedMedical = (Medical) cache.get(medical);
            if (cachedMedical != null) {
                builder.i0(columnInfo.j, cachedMedical);
            } else {
                builder.i0(columnInfo.j, g4_2.d(realm, (g4_2.a_2) realm.H().b(Medical.class), medical, true, cache, flags));
            }
        }

        // THComment is rebuilt from the cache or u3_2.d, or set empty when null.
        RealmList thCommentList = newObject.realmGet$THComment();
        if (thCommentList != null) {
            RealmList newThCommentList = new RealmList<>();
            for (int i1 = 0; i1 < thCommentList.size(); i1++) {
                CommentByDate date = (CommentByDate) thCommentList.get(i1);
                CommentByDate cachedDate = (CommentByDate) cache.get(date);
                if (cachedDate != null) {
                    newThCommentList.add(cachedDate);
                } else {
                    newThCommentList.add(u3_2.d(realm, (u3_2.a_2) realm.H().b(CommentByDate.class), date, true, cache, flags));
                }
            }
            builder.p0(columnInfo.k, newThCommentList);
        } else {
            builder.p0(columnInfo.k, new RealmList<>());
        }

        // The THLearningOutcomes link is cleared when null. Otherwise it is set to the cached copy
        // or to one made by y4_2.d.
        THLearningOutcomes outcomes = newObject.realmGet$THLearningOutcomes();
        if (outcomes == null) {
            builder.a0(columnInfo.l);
        } else {
            THLearningOutcomes cachedOutcomes = (THLearningOutcomes) cache.get(outcomes);
            if (cachedOutcomes != null) {
                builder.i0(columnInfo.l, cachedOutcomes);
            } else {
                builder.i0(columnInfo.l, y4_2.d(realm, (y4_2.a_2) realm.H().b(THLearningOutcomes.class), outcomes, true, cache, flags));
            }
        }

        // HWDeadLine is rebuilt from the cache or c4_2.d, or set empty when null.
        RealmList hwDeadLineList = newObject.realmGet$HWDeadLine();
        if (hwDeadLineList != null) {
            RealmList newHwDeadLineList = new RealmList<>();
            for (int i1 = 0; i1 < hwDeadLineList.size(); i1++) {
                HomeWorkDeadLine line = (HomeWorkDeadLine) hwDeadLineList.get(i1);
                HomeWorkDeadLine cachedLine = (HomeWorkDeadLine) cache.get(line);
                if (cachedLine != null) {
                    newHwDeadLineList.add(cachedLine);
                } else {
                    newHwDeadLineList.add(c4_2.d(realm, (c4_2.a_2) realm.H().b(HomeWorkDeadLine.class), line, true, cache, flags));
                }
            }
            builder.p0(columnInfo.m, newHwDeadLineList);
        } else {
            builder.p0(columnInfo.m, new RealmList<>());
        }

        // OnlineLearningCalendar is rebuilt from the cache or c1_2.d, or set empty when null.
        RealmList onlineLearningCalendarList = newObject.realmGet$OnlineLearningCalendar();
        if (onlineLearningCalendarList != null) {
            RealmList newOnlineLearningCalendarList = new RealmList<>();
            for (int i1 = 0; i1 < onlineLearningCalendarList.size(); i1++) {
                ZoomEntity entity = (ZoomEntity) onlineLearningCalendarList.get(i1);
                ZoomEntity cachedEntity = (ZoomEntity) cache.get(entity);
                if (cachedEntity != null) {
                    newOnlineLearningCalendarList.add(cachedEntity);
                } else {
                    newOnlineLearningCalendarList.add(c1_2.d(realm, (c1_2.a_2) realm.H().b(ZoomEntity.class), entity, true, cache, flags));
                }
            }
            builder.p0(columnInfo.n, newOnlineLearningCalendarList);
        } else {
            builder.p0(columnInfo.n, new RealmList<>());
        }

        // WeeklyMenuInDay is rebuilt from the cache or k6_2.d, or set empty when null.
        RealmList weeklyMenuInDayList = newObject.realmGet$WeeklyMenuInDay();
        if (weeklyMenuInDayList != null) {
            RealmList newWeeklyMenuInDayList = new RealmList<>();
            for (int i1 = 0; i1 < weeklyMenuInDayList.size(); i1++) {
                MenuDayData data = (MenuDayData) weeklyMenuInDayList.get(i1);
                MenuDayData cachedData = (MenuDayData) cache.get(data);
                if (cachedData != null) {
                    newWeeklyMenuInDayList.add(cachedData);
                } else {
                    newWeeklyMenuInDayList.add(k6_2.d(realm, (k6_2.a_2) realm.H().b(MenuDayData.class), data, true, cache, flags));
                }
            }
            builder.p0(columnInfo.o, newWeeklyMenuInDayList);
        } else {
            builder.p0(columnInfo.o, new RealmList<>());
        }

        // MNWeekPlan is rebuilt from the cache or e6_2.d, or set empty when null.
        RealmList mnWeekPlanList = newObject.realmGet$MNWeekPlan();
        if (mnWeekPlanList != null) {
            RealmList newMnWeekPlanList = new RealmList<>();
            for (int i1 = 0; i1 < mnWeekPlanList.size(); i1++) {
                DayPlanData data = (DayPlanData) mnWeekPlanList.get(i1);
                DayPlanData cachedData = (DayPlanData) cache.get(data);
                if (cachedData != null) {
                    newMnWeekPlanList.add(cachedData);
                } else {
                    newMnWeekPlanList.add(e6_2.d(realm, (e6_2.a_2) realm.H().b(DayPlanData.class), data, true, cache, flags));
                }
            }
            builder.p0(columnInfo.p, newMnWeekPlanList);
        } else {
            builder.p0(columnInfo.p, new RealmList<>());
        }

        // BoxNotify is rebuilt from the cache or q3_2.d, or set empty when null.
        RealmList boxNotifyList = newObject.realmGet$BoxNotify();
        if (boxNotifyList != null) {
            RealmList newBoxNotifyList = new RealmList<>();
            for (int i1 = 0; i1 < boxNotifyList.size(); i1++) {
                NotifyStudent student = (NotifyStudent) boxNotifyList.get(i1);
                NotifyStudent cachedStudent = (NotifyStudent) cache.get(student);
                if (cachedStudent != null) {
                    newBoxNotifyList.add(cachedStudent);
                } else {
                    newBoxNotifyList.add(q3_2.d(realm, (q3_2.a_2) realm.H().b(NotifyStudent.class), student, true, cache, flags));
                }
            }
            builder.p0(columnInfo.q, newBoxNotifyList);
        } else {
            builder.p0(columnInfo.q, new RealmList<>());
        }

        // timeTableList is rebuilt from the cache or o4_2.d, or set empty when null.
        RealmList timeTableList = newObject.realmGet$timeTableList();
        if (timeTableList != null) {
            RealmList newTimeTableList = new RealmList<>();
            for (int i1 = 0; i1 < timeTableList.size(); i1++) {
                ScheduleByDay day = (ScheduleByDay) timeTableList.get(i1);
                ScheduleByDay cachedDay = (ScheduleByDay) cache.get(day);
                if (cachedDay != null) {
                    newTimeTableList.add(cachedDay);
                } else {
                    newTimeTableList.add(o4_2.d(realm, (o4_2.a_2) realm.H().b(ScheduleByDay.class), day, true, cache, flags));
                }
            }
            builder.p0(columnInfo.r, newTimeTableList);
        } else {
            builder.p0(columnInfo.r, new RealmList<>());
        }

        RealmList newNotifyList = newObject.realmGet$NewNotify();
        if (newNotifyList != null) {
            RealmList newNewNotifyList = new RealmList<>();
            // Loops with the shared i, which no earlier loop in this method advances.
            for (; i < newNotifyList.size(); i++) {
                Notification notification = (Notification) newNotifyList.get(i);
                Notification cachedNotification = (Notification) cache.get(notification);
                if (cachedNotification != null) {
                    newNewNotifyList.add(cachedNotification);
                } else {
                    newNewNotifyList.add(u0_2.d(realm, (u0_2.a_2) realm.H().b(Notification.class), notification, true, cache, flags));
                }
            }
            builder.p0(columnInfo.s, newNewNotifyList);
        } else {
            builder.p0(columnInfo.s, new RealmList<>());
        }

        // The scalar columns are set last, then F0 writes everything collected on the builder into
        // the row in one step.
        builder.K(columnInfo.t, newObject.realmGet$learningTime());
        builder.q0(columnInfo.u, newObject.realmGet$name());
        builder.F0();
        // Returns the proxy that d built and cached for the existing row, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object" and never touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear only as their sizes, and single links only as the target type name or
        // "null". For id 5, two subjects and no TimeTable, the text begins "NewsResult =
        // proxy[{id:5},{LearningOutcomes:RealmList<Subject>[2]},{TimeTable:null}".
        StringBuilder stringBuilder = new StringBuilder("NewsResult = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LearningOutcomes:");
        stringBuilder.append("RealmList<Subject>[");
        stringBuilder.append(this.realmGet$LearningOutcomes().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TimeTable:");
        stringBuilder.append(this.realmGet$TimeTable() != null ? "TimeTable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StudentAttendence:");
        stringBuilder.append("RealmList<SubDiligence>[");
        stringBuilder.append(this.realmGet$StudentAttendence().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeeInvoice:");
        stringBuilder.append("RealmList<SelsanixByMonth>[");
        stringBuilder.append(this.realmGet$FeeInvoice().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Health:");
        stringBuilder.append(this.realmGet$Health() != null ? "Medical" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THComment:");
        stringBuilder.append("RealmList<CommentByDate>[");
        stringBuilder.append(this.realmGet$THComment().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{THLearningOutcomes:");
        stringBuilder.append(this.realmGet$THLearningOutcomes() != null ? "THLearningOutcomes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HWDeadLine:");
        stringBuilder.append("RealmList<HomeWorkDeadLine>[");
        stringBuilder.append(this.realmGet$HWDeadLine().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OnlineLearningCalendar:");
        stringBuilder.append("RealmList<ZoomEntity>[");
        stringBuilder.append(this.realmGet$OnlineLearningCalendar().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WeeklyMenuInDay:");
        stringBuilder.append("RealmList<MenuDayData>[");
        stringBuilder.append(this.realmGet$WeeklyMenuInDay().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MNWeekPlan:");
        stringBuilder.append("RealmList<DayPlanData>[");
        stringBuilder.append(this.realmGet$MNWeekPlan().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BoxNotify:");
        stringBuilder.append("RealmList<NotifyStudent>[");
        stringBuilder.append(this.realmGet$BoxNotify().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTableList:");
        stringBuilder.append("RealmList<ScheduleByDay>[");
        stringBuilder.append(this.realmGet$timeTableList().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NewNotify:");
        stringBuilder.append("RealmList<Notification>[");
        stringBuilder.append(this.realmGet$NewNotify().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learningTime:");
        stringBuilder.append(this.realmGet$learningTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Calls the name getter twice and prints the word null for a null name.
        stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses only the realm path, the table name and the row index, so two proxies of the same
        // row hash alike whatever their field values are.
        String realmName = this.e.f().getPath();
        String tableName = this.e.g().f().p();
        long rowIndex = this.e.g().I();
        // Starts at 17 and adds each part after multiplying by 31, and a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long row index to 32 bits as rowIndex ^ (rowIndex >>> 32), since >>> binds
        // tighter than ^. For row 5 this gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class, the same realm path (both may
        // be null), the same result of M(), the same version ID from h, the same table name and
        // the same row index. Field values are never compared, so identical data in two rows does
        // not make them equal.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            k4_2 other = (k4_2) o;
            BaseRealm realm = this.e.f();
            BaseRealm otherRealm = other.e.f();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // Proxies from the same file still differ when M() differs or when their realms report
            // different version IDs.
            if (realm.M() != otherRealm.M()) {
                return false;
            } else if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
                return false;
            } else {
                String tableName = this.e.g().f().p();
                String otherTableName = other.e.g().f().p();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // After all the checks above pass, the row index alone decides.
                return this.e.g().I() == other.e.g().I();
            }
        } else {
            return false;
        }
    }
}
