/*
 * Maps the Lecture model onto a Realm table through three pieces: a cache of column keys, a
 * description of the expected table schema, and a proxy subclass whose accessors read and write
 * the current row instead of Java fields. Static helpers move data in both directions. copy and
 * insert push an unmanaged Lecture into the table, newProxyInstance wraps an existing row in a
 * proxy, and createDetachedCopy pulls a row back into a plain Lecture. Each proxy keeps its realm,
 * row and column keys in proxyState and columnInfo, which injectObjectContext fills from the
 * thread-local object context. newProxyInstance sets that context before constructing the proxy
 * and clears it right after, so the order of those three steps matters.
 */
package io.realm;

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

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;

/**
 * Subclass of Lecture whose realmGet$/realmSet$ overrides send every property to a column of the
 * row held in proxyState. A managed Lecture therefore reads nothing from its own Java fields, and
 * any property added to Lecture needs a matching getter, setter, schema entry, column key and copy
 * step here.
 */
public class LectureRealmProxy extends Lecture
        implements RealmObjectProxy {

    /**
     * Holds one column key per Lecture property, looked up by property name when the schema is
     * opened, so accessors can address columns by key instead of searching by name on every call.
     */
    public static final class LectureColumnInfo extends ColumnInfo {
        /**
         * Each *Index field holds the key returned by addColumnDetails in the constructor, not the
         * field's position in this list; code must always read these keys rather than assume
         * columns are numbered in declaration order.
         */
        public long classIDIndex;
        public long classNameIndex;
        public long dailyRecordBookIDIndex;
        public long dateIndex;
        public long dayInWeekIndex;
        public long descriptionIndex;
        public long employeeIDIndex;
        public long isDailyAbsenceIndex;
        public long isDailyCommentIndex;
        public long isDailyRecordBookIndex;
        public long isDailyScoreIndex;
        public long lessonIndex;
        public long schoolYearIndex;
        public long sectionIndex;
        public long sectionInSubjectProgramIndex;
        public long subjectIDIndex;
        public long subjectNameIndex;
        public long subSubjectIDIndex;
        public long teachingCalendarDetailIDIndex;
        public long teachingDateIndex;
        public long timeIndex;
        public long typeIndex;
        public long semesterIndex;
        public long evaluateMethodIndex;

        public LectureColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 passed to the superclass matches the 24 addColumnDetails calls below and the
            // 24 properties in createExpectedObjectSchemaInfo; adding or removing a property means
            // changing all three counts together.
            super(24);
            // The lookup uses the name "Lecture", which must match the class name given to the
            // builder in createExpectedObjectSchemaInfo, or no schema for this table is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Lecture");
            // Each call registers the property under the same Java and internal name and returns
            // the key of that column, which is stored in the matching field for the accessors to
            // use.
            this.classIDIndex = addColumnDetails("ClassID", "ClassID", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("ClassName", "ClassName", objectSchemaInfo);
            this.dailyRecordBookIDIndex = addColumnDetails("DailyRecordBookID", "DailyRecordBookID", objectSchemaInfo);
            this.dateIndex = addColumnDetails("Date", "Date", objectSchemaInfo);
            this.dayInWeekIndex = addColumnDetails("DayInWeek", "DayInWeek", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("Description", "Description", objectSchemaInfo);
            this.employeeIDIndex = addColumnDetails("EmployeeID", "EmployeeID", objectSchemaInfo);
            this.isDailyAbsenceIndex = addColumnDetails("IsDailyAbsence", "IsDailyAbsence", objectSchemaInfo);
            this.isDailyCommentIndex = addColumnDetails("IsDailyComment", "IsDailyComment", objectSchemaInfo);
            this.isDailyRecordBookIndex = addColumnDetails("IsDailyRecordBook", "IsDailyRecordBook", objectSchemaInfo);
            this.isDailyScoreIndex = addColumnDetails("IsDailyScore", "IsDailyScore", objectSchemaInfo);
            this.lessonIndex = addColumnDetails("Lesson", "Lesson", objectSchemaInfo);
            this.schoolYearIndex = addColumnDetails("SchoolYear", "SchoolYear", objectSchemaInfo);
            this.sectionIndex = addColumnDetails("Section", "Section", objectSchemaInfo);
            this.sectionInSubjectProgramIndex = addColumnDetails("SectionInSubjectProgram", "SectionInSubjectProgram", objectSchemaInfo);
            this.subjectIDIndex = addColumnDetails("SubjectID", "SubjectID", objectSchemaInfo);
            this.subjectNameIndex = addColumnDetails("SubjectName", "SubjectName", objectSchemaInfo);
            this.subSubjectIDIndex = addColumnDetails("SubSubjectID", "SubSubjectID", objectSchemaInfo);
            this.teachingCalendarDetailIDIndex = addColumnDetails("TeachingCalendarDetailID", "TeachingCalendarDetailID", objectSchemaInfo);
            this.teachingDateIndex = addColumnDetails("TeachingDate", "TeachingDate", objectSchemaInfo);
            this.timeIndex = addColumnDetails("Time", "Time", objectSchemaInfo);
            this.typeIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.semesterIndex = addColumnDetails("Semester", "Semester", objectSchemaInfo);
            // This is the last of the 24 registrations; a property left out here would keep its
            // field at the default 0, so its accessors would address whatever column has key 0.
            this.evaluateMethodIndex = addColumnDetails("EvaluateMethod", "EvaluateMethod", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LectureColumnInfo src_ = (LectureColumnInfo) src;
            final LectureColumnInfo dst_ = (LectureColumnInfo) dst;
            dst_.classIDIndex = src_.classIDIndex;
            dst_.classNameIndex = src_.classNameIndex;
            dst_.dailyRecordBookIDIndex = src_.dailyRecordBookIDIndex;
            dst_.dateIndex = src_.dateIndex;
            dst_.dayInWeekIndex = src_.dayInWeekIndex;
            dst_.descriptionIndex = src_.descriptionIndex;
            dst_.employeeIDIndex = src_.employeeIDIndex;
            dst_.isDailyAbsenceIndex = src_.isDailyAbsenceIndex;
            dst_.isDailyCommentIndex = src_.isDailyCommentIndex;
            dst_.isDailyRecordBookIndex = src_.isDailyRecordBookIndex;
            dst_.isDailyScoreIndex = src_.isDailyScoreIndex;
            dst_.lessonIndex = src_.lessonIndex;
            dst_.schoolYearIndex = src_.schoolYearIndex;
            dst_.sectionIndex = src_.sectionIndex;
            dst_.sectionInSubjectProgramIndex = src_.sectionInSubjectProgramIndex;
            dst_.subjectIDIndex = src_.subjectIDIndex;
            dst_.subjectNameIndex = src_.subjectNameIndex;
            dst_.subSubjectIDIndex = src_.subSubjectIDIndex;
            dst_.teachingCalendarDetailIDIndex = src_.teachingCalendarDetailIDIndex;
            dst_.teachingDateIndex = src_.teachingDateIndex;
            dst_.timeIndex = src_.timeIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.semesterIndex = src_.semesterIndex;
            dst_.evaluateMethodIndex = src_.evaluateMethodIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call instead of rebuilding the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor of this proxy; assigned only in injectObjectContext and
     * read but never reassigned afterwards.
     */
    public LectureColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy; null until
     * injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<Lecture> proxyState;

    /**
     * proxyState must already be set when this body runs; injectObjectContext is the method here
     * that assigns it. Marking construction finished moves every setter from the
     * under-construction branch to the normal write path.
     */
    public LectureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void injectObjectContext() {
        // Returning early once state exists means a second call cannot swap in the row or column
        // keys of a later context on the same thread.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and holds whatever newProxyInstance last set on this thread,
        // so the proxy must be constructed on the same thread, between that set and the clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LectureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Lecture>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the proxy is still under construction
        // reach the row; newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance passes an empty list here, so no field is excluded for proxies built
        // through that path.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets static helpers and other proxies reach this object's realm and row through the
        // RealmObjectProxy interface without knowing the concrete class.
        return proxyState;
    }

    @Override
    public int realmGet$ClassID() {
        // Validity is checked before the row is touched, so reading through a closed realm fails
        // here instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long that is narrowed to int, which keeps only the low 32 bits: a
        // stored 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.classIDIndex);
    }

    @Override
    public void realmSet$ClassID(int value) {
        // While the proxy is under construction, a write reaches the row only if
        // acceptDefaultValue is true. newProxyInstance sets it to false, so any setter call before
        // setConstructionFinished is dropped and the row keeps its stored value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the write goes through the row's table by object key, with a
            // trailing true flag, instead of through the Row as the normal path below does.
            row.getTable().setLong(columnInfo.classIDIndex, row.getObjectKey(), value, true);
            return;
        }

        // This is the normal path once construction has finished. Realm requires an open write
        // transaction for a write like this one to succeed.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.classIDIndex, value);
    }

    @Override
    public String realmGet$ClassName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since ClassName is declared nullable in the
        // schema.
        return proxyState.getRow$realm().getString(columnInfo.classNameIndex);
    }

    @Override
    public void realmSet$ClassName(String value) {
        // The construction rule is the same as in realmSet$ClassID: the write is dropped unless
        // acceptDefaultValue is true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value maps to setNull because string columns are not REQUIRED; the int
            // setters have no such branch because an int cannot be null and their columns are
            // required.
            if (value == null) {
                row.getTable().setNull(columnInfo.classNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null values take separate calls, since the row setter for strings is given
        // only non-null values here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.classNameIndex, value);
        }
    }

    @Override
    public String realmGet$DailyRecordBookID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dailyRecordBookIDIndex);
    }

    @Override
    public void realmSet$DailyRecordBookID(String value) {
        // Same construction-time gating and null handling as the ClassName setter, applied to the
        // DailyRecordBookID column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dailyRecordBookIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dailyRecordBookIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dailyRecordBookIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dailyRecordBookIDIndex, value);
        }
    }

    @Override
    public String realmGet$Date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$Date(String value) {
        // Same pattern as the other string setters: dropped during construction unless defaults
        // are accepted, and null goes to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
        }
    }

    @Override
    public int realmGet$DayInWeek() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayInWeekIndex);
    }

    @Override
    public void realmSet$DayInWeek(int value) {
        // Same pattern as the other int setters: the value is widened to long for storage, so any
        // int round-trips exactly through realmGet$DayInWeek.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dayInWeekIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dayInWeekIndex, value);
    }

    @Override
    public String realmGet$Description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$Description(String value) {
        // Same construction-time gating and null handling as the other string setters, applied to
        // Description.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public String realmGet$EmployeeID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.employeeIDIndex);
    }

    @Override
    public void realmSet$EmployeeID(String value) {
        // Same string-setter pattern, applied to the EmployeeID column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.employeeIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.employeeIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.employeeIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.employeeIDIndex, value);
        }
    }

    @Override
    public boolean realmGet$IsDailyAbsence() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDailyAbsenceIndex);
    }

    @Override
    public void realmSet$IsDailyAbsence(boolean value) {
        // Boolean setters follow the int pattern: no null branch, and the construction-time write
        // is dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDailyAbsenceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDailyAbsenceIndex, value);
    }

    @Override
    public boolean realmGet$IsDailyComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDailyCommentIndex);
    }

    @Override
    public void realmSet$IsDailyComment(boolean value) {
        // Same boolean-setter pattern, applied to the IsDailyComment column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDailyCommentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDailyCommentIndex, value);
    }

    @Override
    public boolean realmGet$IsDailyRecordBook() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDailyRecordBookIndex);
    }

    @Override
    public void realmSet$IsDailyRecordBook(boolean value) {
        // Same boolean-setter pattern, applied to the IsDailyRecordBook column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDailyRecordBookIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDailyRecordBookIndex, value);
    }

    @Override
    public boolean realmGet$IsDailyScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDailyScoreIndex);
    }

    @Override
    public void realmSet$IsDailyScore(boolean value) {
        // Same boolean-setter pattern, applied to the IsDailyScore column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDailyScoreIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDailyScoreIndex, value);
    }

    @Override
    public String realmGet$Lesson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lessonIndex);
    }

    @Override
    public void realmSet$Lesson(String value) {
        // Same string-setter pattern, applied to the Lesson column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lessonIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lessonIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lessonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lessonIndex, value);
        }
    }

    @Override
    public int realmGet$SchoolYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.schoolYearIndex);
    }

    @Override
    public void realmSet$SchoolYear(int value) {
        // Same int-setter pattern, applied to the SchoolYear column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.schoolYearIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.schoolYearIndex, value);
    }

    @Override
    public int realmGet$Section() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sectionIndex);
    }

    @Override
    public void realmSet$Section(int value) {
        // Same int-setter pattern, applied to the Section column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sectionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sectionIndex, value);
    }

    @Override
    public int realmGet$SectionInSubjectProgram() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sectionInSubjectProgramIndex);
    }

    @Override
    public void realmSet$SectionInSubjectProgram(int value) {
        // Same int-setter pattern, applied to the SectionInSubjectProgram column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sectionInSubjectProgramIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sectionInSubjectProgramIndex, value);
    }

    @Override
    public int realmGet$SubjectID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subjectIDIndex);
    }

    @Override
    public void realmSet$SubjectID(int value) {
        // Same int-setter pattern, applied to the SubjectID column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subjectIDIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subjectIDIndex, value);
    }

    @Override
    public String realmGet$SubjectName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subjectNameIndex);
    }

    @Override
    public void realmSet$SubjectName(String value) {
        // Same string-setter pattern, applied to the SubjectName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subjectNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subjectNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subjectNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subjectNameIndex, value);
        }
    }

    @Override
    public int realmGet$SubSubjectID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subSubjectIDIndex);
    }

    @Override
    public void realmSet$SubSubjectID(int value) {
        // Same int-setter pattern, applied to the SubSubjectID column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subSubjectIDIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subSubjectIDIndex, value);
    }

    @Override
    public int realmGet$TeachingCalendarDetailID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.teachingCalendarDetailIDIndex);
    }

    @Override
    public void realmSet$TeachingCalendarDetailID(int value) {
        // Same int-setter pattern, applied to the TeachingCalendarDetailID column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.teachingCalendarDetailIDIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.teachingCalendarDetailIDIndex, value);
    }

    @Override
    public String realmGet$TeachingDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.teachingDateIndex);
    }

    @Override
    public void realmSet$TeachingDate(String value) {
        // Same string-setter pattern, applied to the TeachingDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teachingDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teachingDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teachingDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teachingDateIndex, value);
        }
    }

    @Override
    public int realmGet$Time() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$Time(int value) {
        // Same int-setter pattern, applied to the Time column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeIndex, value);
    }

    @Override
    public int realmGet$Type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$Type(int value) {
        // Same int-setter pattern, applied to the Type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    @Override
    public int realmGet$Semester() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.semesterIndex);
    }

    @Override
    public void realmSet$Semester(int value) {
        // Same int-setter pattern, applied to the Semester column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.semesterIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.semesterIndex, value);
    }

    @Override
    public int realmGet$EvaluateMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.evaluateMethodIndex);
    }

    @Override
    public void realmSet$EvaluateMethod(int value) {
        // Same int-setter pattern, applied to the EvaluateMethod column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.evaluateMethodIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.evaluateMethodIndex, value);
    }

    /**
     * Describes the table as this class expects it: 24 persisted properties, none of them a
     * primary key or indexed. The 12 integer and 4 boolean columns are REQUIRED, while the 8
     * string columns are nullable, which is why only the string setters and insert have null
     * branches.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the table name "Lecture", 24 persisted properties and 0 computed
        // properties; the name must match the one looked up in LectureColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Lecture", 24, 0);
        builder.addPersistedProperty("ClassID", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("ClassName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("DailyRecordBookID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("Date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("DayInWeek", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("Description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("EmployeeID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("IsDailyAbsence", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("IsDailyComment", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("IsDailyRecordBook", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("IsDailyScore", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("Lesson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("SchoolYear", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("Section", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("SectionInSubjectProgram", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("SubjectID", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("SubjectName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("SubSubjectID", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("TeachingCalendarDetailID", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("TeachingDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("Time", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("Type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("Semester", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("EvaluateMethod", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The built schema is what expectedObjectSchemaInfo holds for the lifetime of the class.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LectureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys from the given schema; callers can later move them into an
        // existing instance with copy.
        return new LectureColumnInfo(schemaInfo);
    }

    public static Lecture copyOrUpdate(Realm realm, LectureColumnInfo columnInfo, Lecture object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy may be returned as is, but frozen objects skip this block and always go
        // through copy, even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same file and same thread means the object is already stored here, so it is
                    // returned without writing anything.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so a
        // source object met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Lecture) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Lecture copy(Realm realm, LectureColumnInfo columnInfo, Lecture newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check is repeated here because copy can be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Lecture) cachedRealmObject;
        }

        // Each property is read through the source's getters and queued in the builder, so the 24
        // values go into one new row in a single createNewObject call.
        Table table = realm.getTable(Lecture.class);
        // The import flags are passed through to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.classIDIndex, newObject.realmGet$ClassID());
        // Strings are handed over as read, null included, and the builder records them against the
        // nullable string columns.
        builder.addString(columnInfo.classNameIndex, newObject.realmGet$ClassName());
        builder.addString(columnInfo.dailyRecordBookIDIndex, newObject.realmGet$DailyRecordBookID());
        builder.addString(columnInfo.dateIndex, newObject.realmGet$Date());
        builder.addInteger(columnInfo.dayInWeekIndex, newObject.realmGet$DayInWeek());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$Description());
        builder.addString(columnInfo.employeeIDIndex, newObject.realmGet$EmployeeID());
        builder.addBoolean(columnInfo.isDailyAbsenceIndex, newObject.realmGet$IsDailyAbsence());
        builder.addBoolean(columnInfo.isDailyCommentIndex, newObject.realmGet$IsDailyComment());
        builder.addBoolean(columnInfo.isDailyRecordBookIndex, newObject.realmGet$IsDailyRecordBook());
        builder.addBoolean(columnInfo.isDailyScoreIndex, newObject.realmGet$IsDailyScore());
        builder.addString(columnInfo.lessonIndex, newObject.realmGet$Lesson());
        builder.addInteger(columnInfo.schoolYearIndex, newObject.realmGet$SchoolYear());
        builder.addInteger(columnInfo.sectionIndex, newObject.realmGet$Section());
        builder.addInteger(columnInfo.sectionInSubjectProgramIndex, newObject.realmGet$SectionInSubjectProgram());
        builder.addInteger(columnInfo.subjectIDIndex, newObject.realmGet$SubjectID());
        builder.addString(columnInfo.subjectNameIndex, newObject.realmGet$SubjectName());
        builder.addInteger(columnInfo.subSubjectIDIndex, newObject.realmGet$SubSubjectID());
        builder.addInteger(columnInfo.teachingCalendarDetailIDIndex, newObject.realmGet$TeachingCalendarDetailID());
        builder.addString(columnInfo.teachingDateIndex, newObject.realmGet$TeachingDate());
        builder.addInteger(columnInfo.timeIndex, newObject.realmGet$Time());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$Type());
        builder.addInteger(columnInfo.semesterIndex, newObject.realmGet$Semester());
        builder.addInteger(columnInfo.evaluateMethodIndex, newObject.realmGet$EvaluateMethod());

        // createNewObject inserts the row; newProxyInstance then wraps it in a proxy bound to this
        // realm.
        LectureRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached after the row is created, so later lookups of the same source object
        // in this operation get this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static LectureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up its state from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with acceptDefaultValue false and no excluded fields, so setter calls
        // made while constructing cannot overwrite values already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Lecture.class), false, Collections.<String>emptyList());
        // Construction reads the context just set on this thread through injectObjectContext.
        LectureRealmProxy obj = new LectureRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static Lecture createDetachedCopy(Lecture realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth beyond maxDepth yields null. For example, with maxDepth 0 only
        // the top-level call at depth 0 copies anything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its plain copy and the shallowest depth at which
        // it was filled, so repeated references share one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Lecture unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Lecture();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is reused. Cached at minDepth
            // 2, a call at depth 3 returns it as is, while a call at depth 1 refills it and lowers
            // minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Lecture) cachedObject.object;
            }
            unmanagedObject = (Lecture) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The schema holds only scalar columns, so every value is copied directly and no nested
        // call raises the depth.
        unmanagedObject.realmSet$ClassID(realmObject.realmGet$ClassID());
        unmanagedObject.realmSet$ClassName(realmObject.realmGet$ClassName());
        unmanagedObject.realmSet$DailyRecordBookID(realmObject.realmGet$DailyRecordBookID());
        unmanagedObject.realmSet$Date(realmObject.realmGet$Date());
        unmanagedObject.realmSet$DayInWeek(realmObject.realmGet$DayInWeek());
        unmanagedObject.realmSet$Description(realmObject.realmGet$Description());
        unmanagedObject.realmSet$EmployeeID(realmObject.realmGet$EmployeeID());
        unmanagedObject.realmSet$IsDailyAbsence(realmObject.realmGet$IsDailyAbsence());
        unmanagedObject.realmSet$IsDailyComment(realmObject.realmGet$IsDailyComment());
        unmanagedObject.realmSet$IsDailyRecordBook(realmObject.realmGet$IsDailyRecordBook());
        unmanagedObject.realmSet$IsDailyScore(realmObject.realmGet$IsDailyScore());
        unmanagedObject.realmSet$Lesson(realmObject.realmGet$Lesson());
        unmanagedObject.realmSet$SchoolYear(realmObject.realmGet$SchoolYear());
        unmanagedObject.realmSet$Section(realmObject.realmGet$Section());
        unmanagedObject.realmSet$SectionInSubjectProgram(realmObject.realmGet$SectionInSubjectProgram());
        unmanagedObject.realmSet$SubjectID(realmObject.realmGet$SubjectID());
        unmanagedObject.realmSet$SubjectName(realmObject.realmGet$SubjectName());
        unmanagedObject.realmSet$SubSubjectID(realmObject.realmGet$SubSubjectID());
        unmanagedObject.realmSet$TeachingCalendarDetailID(realmObject.realmGet$TeachingCalendarDetailID());
        unmanagedObject.realmSet$TeachingDate(realmObject.realmGet$TeachingDate());
        unmanagedObject.realmSet$Time(realmObject.realmGet$Time());
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
        unmanagedObject.realmSet$Semester(realmObject.realmGet$Semester());
        unmanagedObject.realmSet$EvaluateMethod(realmObject.realmGet$EvaluateMethod());

        // The result is a plain Lecture with no row attached, so changes to it do not reach the
        // realm until it is copied back.
        return unmanagedObject;
    }

    /**
     * Writes the object into a new row with native setters and returns the new object key, without
     * creating a proxy. A live proxy whose realm has the same path is not written again; its
     * existing key is returned instead.
     */
    public static long insert(Realm realm, Lecture object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, this check compares only file paths and does not compare thread
            // ids.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Lecture.class);
        // The raw table pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        LectureColumnInfo columnInfo = (LectureColumnInfo) realm.getSchema().getColumnInfo(Lecture.class);
        // createRow adds an empty row, and its key is cached at once, so later references to the
        // same object in one insert batch can reuse it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Integer and boolean values are written as they are, while each string is read once into
        // a local and written either as a string or as null.
        Table.nativeSetLong(tableNativePtr, columnInfo.classIDIndex, objKey, object.realmGet$ClassID(), false);
        String className = object.realmGet$ClassName();
        if (className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, objKey, className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, objKey, false);
        }
        String dailyRecordBookID = object.realmGet$DailyRecordBookID();
        if (dailyRecordBookID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dailyRecordBookIDIndex, objKey, dailyRecordBookID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyRecordBookIDIndex, objKey, false);
        }
        String date = object.realmGet$Date();
        if (date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, objKey, date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dayInWeekIndex, objKey, object.realmGet$DayInWeek(), false);
        String description = object.realmGet$Description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        String employeeID = object.realmGet$EmployeeID();
        if (employeeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employeeIDIndex, objKey, employeeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employeeIDIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDailyAbsenceIndex, objKey, object.realmGet$IsDailyAbsence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDailyCommentIndex, objKey, object.realmGet$IsDailyComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDailyRecordBookIndex, objKey, object.realmGet$IsDailyRecordBook(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDailyScoreIndex, objKey, object.realmGet$IsDailyScore(), false);
        String lesson = object.realmGet$Lesson();
        if (lesson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonIndex, objKey, lesson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.schoolYearIndex, objKey, object.realmGet$SchoolYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sectionIndex, objKey, object.realmGet$Section(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sectionInSubjectProgramIndex, objKey, object.realmGet$SectionInSubjectProgram(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subjectIDIndex, objKey, object.realmGet$SubjectID(), false);
        String subjectName = object.realmGet$SubjectName();
        if (subjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectNameIndex, objKey, subjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectNameIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.subSubjectIDIndex, objKey, object.realmGet$SubSubjectID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.teachingCalendarDetailIDIndex, objKey, object.realmGet$TeachingCalendarDetailID(), false);
        String teachingDate = object.realmGet$TeachingDate();
        if (teachingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teachingDateIndex, objKey, teachingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teachingDateIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, objKey, object.realmGet$Time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$Type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.semesterIndex, objKey, object.realmGet$Semester(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.evaluateMethodIndex, objKey, object.realmGet$EvaluateMethod(), false);
        // The returned key is the same value stored in the cache for this object.
        return objKey;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints as "Invalid object"
        // instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form Lecture = proxy[{ClassID:3},{ClassName:null},...], with the
        // fields in schema order and null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("Lecture = proxy[");
        stringBuilder.append("{ClassID:");
        stringBuilder.append(realmGet$ClassID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassName:");
        // The getter is called twice, once for the null check and once for the value, so each call
        // is a separate column read.
        stringBuilder.append(realmGet$ClassName() != null ? realmGet$ClassName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DailyRecordBookID:");
        stringBuilder.append(realmGet$DailyRecordBookID() != null ? realmGet$DailyRecordBookID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date:");
        stringBuilder.append(realmGet$Date() != null ? realmGet$Date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DayInWeek:");
        stringBuilder.append(realmGet$DayInWeek());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(realmGet$Description() != null ? realmGet$Description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EmployeeID:");
        stringBuilder.append(realmGet$EmployeeID() != null ? realmGet$EmployeeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDailyAbsence:");
        stringBuilder.append(realmGet$IsDailyAbsence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDailyComment:");
        stringBuilder.append(realmGet$IsDailyComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDailyRecordBook:");
        stringBuilder.append(realmGet$IsDailyRecordBook());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDailyScore:");
        stringBuilder.append(realmGet$IsDailyScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Lesson:");
        stringBuilder.append(realmGet$Lesson() != null ? realmGet$Lesson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SchoolYear:");
        stringBuilder.append(realmGet$SchoolYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Section:");
        stringBuilder.append(realmGet$Section());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SectionInSubjectProgram:");
        stringBuilder.append(realmGet$SectionInSubjectProgram());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectID:");
        stringBuilder.append(realmGet$SubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubjectName:");
        stringBuilder.append(realmGet$SubjectName() != null ? realmGet$SubjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubSubjectID:");
        stringBuilder.append(realmGet$SubSubjectID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TeachingCalendarDetailID:");
        stringBuilder.append(realmGet$TeachingCalendarDetailID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TeachingDate:");
        stringBuilder.append(realmGet$TeachingDate() != null ? realmGet$TeachingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Time:");
        stringBuilder.append(realmGet$Time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Semester:");
        stringBuilder.append(realmGet$Semester());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EvaluateMethod:");
        stringBuilder.append(realmGet$EvaluateMethod());
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the realm path, the table name and the object key, so two
        // proxies for the same row in the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the parts as 17, then times 31 plus each part in turn; int overflow wraps
        // around, which is expected in this scheme.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 2^32 + 3 gives (2^32 + 3) XOR 1 = 2^32 + 2,
        // which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference is always equal; after that, only another LectureRealmProxy can
        // match, so a plain Lecture never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LectureRealmProxy aLecture = (LectureRealmProxy)o;

        BaseRealm otherRealm = aLecture.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The paths must match, with two null paths counted as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy never equals a live one, even when both point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies taken from realm versions that differ are unequal; hashCode ignores the version,
        // which is allowed because unequal objects may share a hash.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLecture.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, in the same way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Matching objects must have the same row key as well as the same file, frozen state,
        // version and table.
        if (proxyState.getRow$realm().getObjectKey() != aLecture.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
