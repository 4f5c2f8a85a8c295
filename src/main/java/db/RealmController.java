/*
 * Caches the app's school, chat and news data in the default Realm database and reads it back,
 * behind one lazily created shared object. Each method opens its own instance with
 * Realm.getDefaultInstance(), so every call depends on Realm's default configuration being set up
 * first, but no call depends on another having run before it. Writes go through insertOrUpdate
 * inside executeTransaction, and list savers open one transaction per element. Getters either
 * return detached copies made with copyFromRealm or live managed objects from findFirst, and
 * several turn an empty table into null while others return an empty list. Bulk deletes wipe a
 * whole table, and deleteAllData clears many tables in a single transaction. Most failures are
 * passed to MISACommon.handleException or printed and then turned into null, an empty result or a
 * silent no-op.
 */
package db;

import android.content.Context;
import android.text.TextUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.DayInfoByMonthPresSchool;
import vn.com.cyretro.sisap.enties.Person;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.SurveyResponse;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.chat.Avatar;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.QueueRegisterStringee;
import vn.com.cyretro.sisap.enties.commentteacher.ClassSchool;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;
import vn.com.cyretro.sisap.enties.inforstudentv2.NotificationStudent;
import vn.com.cyretro.sisap.enties.news.NewsResult;
import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.newsfeed.CategoriesDetail;
import vn.com.cyretro.sisap.enties.newsfeed.NewsFeedDB;
import vn.com.cyretro.sisap.enties.newsfeedv2.InstantMessage;
import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlan;
import vn.com.cyretro.sisap.enties.preschool.ContentCommentDaily;
import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;
import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation;
import vn.com.cyretro.sisap.enties.reponse.EvaluateResult;
import vn.com.cyretro.sisap.enties.schedulebymonth.Holiday;
import vn.com.cyretro.sisap.enties.studentcheck.SaveLink;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.study.SubjectDetail;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectDetailTH;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Keeps no state apart from the static instance field, so two objects of this class, however
 * obtained, read and write the same default Realm and behave the same way.
 */
public class RealmController {

    /**
     * Creates the shared object on the first call and hands back that same object on every later
     * call; the field is only filled here when it is still null.
     */
    public static RealmController getInstance() {
        if (instance == null) {
            instance = new RealmController();
        }
        return instance;
    }

    //singleton
    public static RealmController instance;

    //ACTIVE_AND_COMMMENT_DAY
    public void saveActiveAndCommentDays(RealmList<ActiveAndCommentDay> microTaskAppCheckHealthListJsons) {
        // Writes each plan-and-comment entry with insertOrUpdate, so an entry whose primary key is
        // already stored overwrites the stored row instead of adding a duplicate.
        try {
            // A null or empty list returns at once without opening Realm at all.
            if (microTaskAppCheckHealthListJsons != null && microTaskAppCheckHealthListJsons.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    // Each element gets its own transaction, so a failure part way keeps the
                    // earlier writes: with five entries and the third failing, the first two stay
                    // committed, the exception leaves the loop, and the last three are never
                    // written.
                    for (ActiveAndCommentDay obj : microTaskAppCheckHealthListJsons) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(obj);
                            }
                        });
                    }
                } finally {
                    // Closing in finally releases the instance even when a transaction throws,
                    // before the outer catch logs the error.
                    realm.close();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveActivityWeekPlan");
        }
    }

    public ActiveAndCommentDay getActiveAndCommentDay(String dataId) {
        // findFirst gives null when no row has this dateId, so callers get null for a miss; this
        // fresh, empty object is what is returned only when the query itself throws.
        ActiveAndCommentDay activeAndCommentDay = new ActiveAndCommentDay();
        try {
            // A match comes back as a managed object tied to the default instance opened on this
            // line, which this method leaves open, so its fields are read live from the database
            // on the calling thread.
            activeAndCommentDay = Realm.getDefaultInstance().where(ActiveAndCommentDay.class).equalTo("dateId", dataId).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return activeAndCommentDay;
    }

    //Holidays
    public void saveHolidays(List<Holiday> holidays) {
        // Same per-element insertOrUpdate pattern as saveActiveAndCommentDays: null or empty input
        // is skipped, and a failing element stops the loop after earlier holidays are already
        // committed.
        try {
            if (holidays != null && holidays.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    for (Holiday obj : holidays) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(obj);
                            }
                        });
                    }
                } finally {
                    realm.close();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveHolidayList");
        }
    }

    /**
     * Removes every Holiday row in one transaction and then closes the instance in finally.
     */
    public void deleteHolidays() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            // The inner catch swallows a delete failure, so executeTransaction
                            // returns normally and commits; the outer catch only sees failures in
                            // starting or committing the transaction.
                            realm.delete(Holiday.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteHolidayListDB");
        }
    }

    /**
     * Returns detached copies of all holidays, or null when the table is empty or the read fails,
     * so callers must check for null rather than for an empty list.
     */
    public List<Holiday> getHolidays() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                RealmResults<Holiday> results = realm.where(Holiday.class).findAll();
                if (results != null && results.size() > 0) {
                    // The copy is made before finally closes the instance, and copyFromRealm
                    // objects are unmanaged, so the returned list stays readable after close.
                    return realm.copyFromRealm(results);
                }
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " RealmController getHoildayFromDB");
        }
        return null;
    }
    //End Holidays

    //Diligence SECTION
    public void saveDiligenceDetails(List<DiligenceDetail> diligenceDetails) {
        // Upserts diligence entries one transaction per element; null or empty input writes
        // nothing.
        try {
            if (diligenceDetails != null && diligenceDetails.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                for (DiligenceDetail obj : diligenceDetails) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveDiligenceList");
        }
    }

    /**
     * Clears the whole DiligenceDetail table; a swallowed delete failure still lets the
     * transaction commit, as in deleteHolidays.
     */
    public void deleteDiligenceDetails() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(DiligenceDetail.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteDiligenceList");
        }
    }

    public void deleteDiligenceByRegisterId(int registerId) {
        try {
            // Removes only the first row whose registerID matches; if two rows carry the same id,
            // one call deletes one of them and the other remains. No match leaves the table
            // unchanged and the transaction commits with no changes.
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // An exception thrown here makes executeTransaction cancel the write and
                    // rethrow, so nothing is deleted and the outer catch logs it.
                    RealmObject model = realm.where(DiligenceDetail.class).equalTo("registerID", registerId).findFirst();
                    if (model != null)
                        model.deleteFromRealm();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteDiligenceById");
        }
    }

    public void deleteDiligenceByClassId(int classId) {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                // Like deleteDiligenceByRegisterId but keyed on classID: with three rows for class
                // 7, one call removes a single one of them and leaves two.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmObject model = realm.where(DiligenceDetail.class).equalTo("classID", classId).findFirst();
                        if (model != null)
                            model.deleteFromRealm();
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public List<DiligenceDetail> getDiligenceDetails() {
        try {
            Realm realm = Realm.getDefaultInstance();
            // Sorting by startDate in descending order puts the row with the greatest startDate
            // value first in the copied list.
            RealmResults<DiligenceDetail> results = realm.where(DiligenceDetail.class).sort("startDate", Sort.DESCENDING).findAll();
            // An empty table gives null, not an empty list.
            if (results != null && results.size() > 0) {
                return realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " RealmController getHoildayFromDB");
        }
        return null;
    }
    //END DILIGENCE SECTION

    //EvaluateItem Section
    public void saveEvaluateItems(EvaluateResult result) {
        try {
            // Takes the item list out of the result; a null result, a null list or an empty list
            // all leave the database untouched.
            if (result != null) {
                List<EvaluateItem> evaluateItems = result.getEvaluateItems();
                if (evaluateItems != null && evaluateItems.size() > 0) {
                    Realm realm = Realm.getDefaultInstance();
                    // One transaction per item, as in the other list savers, so a failure keeps
                    // the items written before it.
                    for (EvaluateItem obj : evaluateItems) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(obj);
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Detached copies of every stored evaluation item, or null when there are none or the read
     * fails.
     */
    public List<EvaluateItem> getEvaluateItems() {
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<EvaluateItem> results = realm.where(EvaluateItem.class).findAll();
            if (results != null && results.size() > 0) {
                return realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
    //End EvaluateItem Section

    //News section
    public void saveNewsResult(NewsResult newsResult) {
        // Writes a single news result in one transaction and closes the instance in finally,
        // whether or not the write succeeds.
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(newsResult);
                    }
                });
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public void saveScheduleByDay(ScheduleByDay scheduleByDay) {
        // A null schedule is skipped before any Realm access.
        if (scheduleByDay != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(scheduleByDay);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController saveSelsaNixByDayToDB");
            }
        }
    }

    public NewsResult getNewsResult() {
        try {
            // Returns whichever NewsResult findFirst yields from an unsorted query, as a managed
            // object, or null when the table is empty or the read throws.
            return Realm.getDefaultInstance().where(NewsResult.class).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    public ScheduleByDay getScheduleByDay(String dateKey) {
        // Same shape as getActiveAndCommentDay: a miss on dateKey returns null, and this empty
        // object is returned only when the query throws.
        ScheduleByDay scheduleByDay = new ScheduleByDay();
        try {
            scheduleByDay = Realm.getDefaultInstance().where(ScheduleByDay.class).equalTo("dateKey", dateKey).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return scheduleByDay;
    }
    //End News Section

    //Study section
    public void saveSubjectDetail(SubjectDetail subjectDetail) {
        // Upserts one subject detail in its own transaction; failures are logged and nothing is
        // written.
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(subjectDetail);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Writes to the separate SubjectDetailTH table, which is read back by getSubjectDetailTH and
     * not by getSubjectDetail.
     */
    public void saveSubjectDetailTH(SubjectDetailTH subjectDetailTH) {
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(subjectDetailTH);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Upserts one semester study result; getSemesterStudyResult later reads back only the first
     * stored row.
     */
    public void saveSemesterStudyResult(SemesterStudyResult semesterStudyResult) {
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(semesterStudyResult);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Clears every SemesterStudyResult row; a swallowed delete failure still commits, and the
     * instance is closed in finally.
     */
    public void deleteSemesterStudyResults() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(SemesterStudyResult.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteSelsanixDB");
        }
    }

    public SubjectDetail getSubjectDetail(int subjectId) {
        SubjectDetail subjectDetail = null;
        try {
            // Looks up by the "id" field and returns the managed row, or null on a miss or on
            // failure.
            subjectDetail = Realm.getDefaultInstance().where(SubjectDetail.class).equalTo("id", subjectId).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return subjectDetail;
    }

    public SubjectDetailTH getSubjectDetailTH(int subjectId) {
        SubjectDetailTH subjectDetail = null;
        try {
            // Same lookup as getSubjectDetail, against the SubjectDetailTH table.
            subjectDetail = Realm.getDefaultInstance().where(SubjectDetailTH.class).equalTo("id", subjectId).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return subjectDetail;
    }

    public SemesterStudyResult getSemesterStudyResult() {
        SemesterStudyResult subjectDetail = null;
        try {
            // No filter is applied, so with several stored results the first row findFirst yields
            // is returned, managed, or null when the table is empty.
            subjectDetail = Realm.getDefaultInstance().where(SemesterStudyResult.class).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return subjectDetail;
    }
    //End study section


    //Device section
    public void saveDevices(List<Device> devices) {
        // Upserts devices one transaction per element; null or empty input writes nothing.
        try {
            if (devices != null && devices.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                for (Device obj : devices) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveActivityWeekPlan");
        }
    }

    public void deleteDevice(final Device device) {
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removes every Device whose EquipmentID equals the given device's, not just
                    // the first; a null device throws inside execute, which cancels the
                    // transaction before the outer catch prints the trace.
                    realm.where(Device.class).equalTo("EquipmentID", device.getEquipmentID())
                            .findAll().deleteAllFromRealm();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Device> getDevices() {
        // Starts as an empty list, so callers get an empty list rather than null on an empty table
        // or on failure.
        List<Device> deviceList = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            // Only devices with NumberOfEquipment above zero are kept: stored values 0, 2.5 and 4
            // give two devices, and the 0 row is left out.
            RealmResults<Device> results = realm.where(Device.class).greaterThan("NumberOfEquipment", 0.0F).findAll();
            if (results != null && results.size() > 0) {
                deviceList = realm.copyFromRealm(results);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController getGroupEvaluationFromDatabase");
        }
        return deviceList;
    }

    public void deleteDevices() {

        try {
            // Runs the static helper inside a transaction; a failure cancels the whole delete and
            // is only printed.
            Realm.getDefaultInstance().executeTransaction(realm -> deleteAllDevices(realm));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called inside a write transaction on the given Realm, because Realm rejects deletes
     * made outside one; deleteDevices supplies that transaction.
     */
    public static void deleteAllDevices(Realm realm) {
        realm.delete(Device.class);
    }

    //End Device Section

    //studentChecks section
    public void saveStudentChecks(List<StudentCheck> studentChecks) {
        // Upserts student checks one transaction per element, closing the instance in finally; the
        // inner catch logs a failing element, which still ends the loop, so later checks are not
        // written.
        try {
            if (studentChecks != null && studentChecks.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    for (StudentCheck obj : studentChecks) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(obj);
                            }
                        });
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                } finally {
                    realm.close();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveStudentChec");
        }
    }

    public List<StudentCheck> searchStudentChecks(String fullName) {
        try {
            Realm realm = Realm.getDefaultInstance();
            // Case-insensitive substring match on FullNameSearch: "an" matches any stored value
            // that contains "an" or "AN" anywhere.
            RealmResults<StudentCheck> results = realm.where(StudentCheck.class)
                    .contains("FullNameSearch", fullName, Case.INSENSITIVE)
                    .findAll();
            // No match gives null rather than an empty list; matches are returned as detached
            // copies.
            if (results != null && results.size() > 0) {
                return realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " RealmController getListStudentSearch");
        }
        return null;
    }

    /**
     * Returns three counts for one date and class, in this order: all checks, those with the Allow
     * comment type, and those with UnAllow.
     */
    public List<Long> countStudentChecks(String absenceDate, String classId) {
        List<Long> longList = null;
        try {
            longList = new ArrayList<Long>();
            Realm realm = Realm.getDefaultInstance();
            // The first count has no CommentType filter, so it can exceed the sum of the other
            // two: with 30 rows, 25 Allow and 3 UnAllow the result is [30, 25, 3], and the 2 rows
            // of other types appear only in the first figure.
            long countAllData = realm.where(StudentCheck.class).equalTo("AbsenceDate", absenceDate).equalTo("ClassID", classId).count();
            long countAllow = realm.where(StudentCheck.class).equalTo("AbsenceDate", absenceDate).equalTo("ClassID", classId).equalTo("CommentType", CommonEnum.EnumStatusCheck.Allow.getValue()).count();
            long countNotAllow = realm.where(StudentCheck.class).equalTo("AbsenceDate", absenceDate).equalTo("ClassID", classId).equalTo("CommentType", CommonEnum.EnumStatusCheck.UnAllow.getValue()).count();
            longList.add(countAllData);
            longList.add(countAllow);
            longList.add(countNotAllow);
        } catch (Exception e) {
            MISACommon.handleException(e, " RealmController getCountStudentCheck");
            // A failure yields null instead of a partial list, so callers can tell a failed count
            // apart from real zero counts.
            longList = null;
        }
        return longList;
    }

    public void updateStudentCheck(final StudentCheck studentCheck) {
        // Uses insertOrUpdate, so a check that is not stored yet is inserted instead of being
        // rejected; a null argument is ignored.
        if (studentCheck != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(studentCheck);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController updateStudentCheck");
            }
        }
    }
    //End StudentChecks section

    //InstantMessage section
    public void saveInstantMessage(final InstantMessage instantMessage) {
        // Upserts one instant message in its own transaction; null is ignored.
        if (instantMessage != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(instantMessage);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController updateStudentCheck");
            }
        }
    }

    public void updateInstantMessage(final InstantMessage instantMessage) {
        // The write is an insertOrUpdate of the given object, so a message with no stored
        // counterpart is inserted rather than rejected; a null argument is ignored.
        if (instantMessage != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(InstantMessage.class).equalTo("id", instantMessage.getId()).findFirst();
                        realm.insertOrUpdate(instantMessage);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController updateStudentCheck");
            }
        }
    }

    /**
     * Detached copies of all stored instant messages, or null when there are none.
     */
    public List<InstantMessage> getInstantMessages() {
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<InstantMessage> results = realm.where(InstantMessage.class).findAll();
            if (results != null && results.size() > 0) {
                return realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
    //End InstantMessage Section

    //SaveLinks Section
    public void saveSaveLinks(RealmList<SaveLink> saveLinks) {
        // Upserts saved links one transaction per element; null or empty input writes nothing.
        try {
            if (saveLinks != null && saveLinks.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                for (SaveLink obj : saveLinks) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveActivityWeekPlan");
        }
    }

    public void deleteSaveLinks() {
        // The instance is opened outside any try, so a failure to open Realm propagates to the
        // caller instead of being logged here.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // A swallowed delete failure lets the transaction commit; the instance is
                        // closed in finally either way.
                        realm.delete(SaveLink.class);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            realm.close();
        }
    }

    public List<SaveLink> getSaveLinks() {
        // Returns an empty list, not null, when there are no links or the read fails.
        List<SaveLink> listSaveLinks = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<SaveLink> results = realm.where(SaveLink.class).findAll();
            if (results != null && results.size() > 0) {
                listSaveLinks = realm.copyFromRealm(results);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController getSelsaNixFromDB");
        }
        return listSaveLinks;
    }
    //End SaveLinks Section

    //SubjectClassTeacher Section
    public void saveSubjectClassTeachers(final List<SubjectClassTeacher> subjectClassTeachers) {
        // Upserts subject-class-teacher rows one transaction per element.
        try {
            if (subjectClassTeachers != null && subjectClassTeachers.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                for (SubjectClassTeacher obj : subjectClassTeachers) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveActivityWeekPlan");
        }
    }

    public void deleteSubjectClassTeachers() {
        try {
            // Unlike most bulk deletes here there is no inner catch, so a delete failure cancels
            // the transaction and is only printed to the stack trace.
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(SubjectClassTeacher.class);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<SubjectClassTeacher> getSubjectClassTeachers() {
        // Empty table or failure gives an empty list, never null.
        List<SubjectClassTeacher> subjectClassTeacherList = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<SubjectClassTeacher> results = realm.where(SubjectClassTeacher.class).findAll();
            if (results != null && results.size() > 0) {
                subjectClassTeacherList = realm.copyFromRealm(results);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController getGroupEvaluationFromDatabase");
        }
        return subjectClassTeacherList;
    }
    //End SubjectClassTeacher Section

    //ActivityPlan Section
    public void saveActivityPlan(final ActivityPlan activityPlan) {
        // Upserts one activity plan; null is ignored.
        if (activityPlan != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(activityPlan);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController saveMenuDay");
            }
        }
    }

    public ActivityPlan getActivityPlan(String dateId) {
        ActivityPlan activityPlan = null;
        try {
            // Lookup by dateId returning the managed row, or null on a miss or on failure.
            activityPlan = Realm.getDefaultInstance().where(ActivityPlan.class).equalTo("dateId", dateId).findFirst();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return activityPlan;
    }

    /**
     * Clears every ActivityPlan row; a swallowed delete failure still commits, and the instance is
     * closed in finally.
     */
    public void deleteActivityPlans() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(ActivityPlan.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteSelsanixDB");
        }
    }
    //End ActivityPlan Section

    //GradeANdClassTeacher section
    public void saveGradeAndClassTeachers(final List<GradeAndClassTeacher> gradeAndClassTeachers) {
        // Upserts grade-and-class-teacher rows one transaction per element.
        try {
            if (gradeAndClassTeachers != null && gradeAndClassTeachers.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                for (GradeAndClassTeacher obj : gradeAndClassTeachers) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveActivityWeekPlan");
        }
    }

    public List<GradeAndClassTeacher> getGradeAndClassTeachers() {
        // Empty table or failure gives an empty list, never null.
        List<GradeAndClassTeacher> listGroupEvaluation = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<GradeAndClassTeacher> results = realm.where(GradeAndClassTeacher.class).findAll();
            if (results != null && results.size() > 0) {

                listGroupEvaluation = realm.copyFromRealm(results);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController getGroupEvaluationFromDatabase");
        }
        return listGroupEvaluation;
    }

    public void deleteGradeAndClassTeachers() {
        try {
            // With no inner catch, a failing delete cancels the transaction and is only printed to
            // the stack trace.
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(GradeAndClassTeacher.class);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //End GradeAndClassTeacher section

    //Database section
    public void deleteAllData() {
        // Opened outside any try, so a failure to open Realm reaches the caller; once opened, the
        // finally below closes it.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Clears 23 tables in one transaction. Because the inner catch swallows a
                    // failure, the transaction still commits the deletes that already ran: if the
                    // sixth delete throws, the first five tables are emptied and the rest keep
                    // their rows.
                    try {
                        // Classes this controller also stores, such as EvaluateItem, Device,
                        // SaveLink, SubjectClassTeacher, GradeAndClassTeacher,
                        // ContentCommentDaily, NotificationStudent, StudentComment, Person,
                        // ShowHelpAll, SurveyResponse and InstantMessage, are not in this list, so
                        // their rows survive this call and need their own delete methods where
                        // this class provides them.
                        realm.delete(Member.class);
                        realm.delete(Avatar.class);
                        realm.delete(SemesterStudyResult.class);
                        realm.delete(NewsResult.class);
                        realm.delete(ScheduleByDay.class);
                        realm.delete(QueueRegisterStringee.class);
                        realm.delete(SubjectDetail.class);
                        realm.delete(Holiday.class);
                        realm.delete(DiligenceDetail.class);
                        realm.delete(SubjectDetailTH.class);
                        realm.delete(SemesterData.class);
                        realm.delete(SemesterDataSubject.class);
                        realm.delete(ActivityPlan.class);
                        realm.delete(GroupEvaluation.class);
                        realm.delete(ActiveAndCommentDay.class);
                        realm.delete(NewsFeedDB.class);
                        realm.delete(CategoriesDetail.class);
                        realm.delete(DayInfoByMonth.class);
                        realm.delete(DayInfoByMonthPresSchool.class);
                        realm.delete(StudentCheck.class);
                        realm.delete(ClassSchool.class);
                        realm.delete(NewFeedRespone.class);
                        realm.delete(SubjectStudy.class);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {

            realm.close();


        }
    }
    //End Database section

    //NewsFeedDB Section
    public void saveNewsFeed(final NewsFeedDB newsFeedDB) {
        // Upserts one news feed entry; getNewsFeed reads it back by its id.
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(newsFeedDB);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public NewsFeedDB getNewsFeed(String messageId) {
        try {
            Realm realm = Realm.getDefaultInstance();
            // Looks up by "id" and returns a detached copy, or null on a miss or on failure.
            NewsFeedDB newsFeedDB = realm.where(NewsFeedDB.class).equalTo("id", messageId).findFirst();
            if (newsFeedDB != null) {
                return realm.copyFromRealm(newsFeedDB);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
    //End NewsFeedDB Section

    //NewsFeed Section
    public void saveNewFeeds(final List<NewFeedRespone> newFeedResponeList) {
        // A null or empty list returns before Realm is opened; there is no outer try, so a failure
        // opening Realm reaches the caller.
        if (newFeedResponeList != null && newFeedResponeList.size() > 0) {
            Realm realm = Realm.getDefaultInstance();
            try {
                // One transaction per feed; a failing feed is logged by the catch below, which
                // also ends the loop, and the instance is closed in finally.
                for (NewFeedRespone obj : newFeedResponeList) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            } finally {
                realm.close();
            }
        }
    }

    /**
     * Clears every NewFeedRespone row; a swallowed delete failure still commits.
     */
    public void deleteNewFeeds() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(NewFeedRespone.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public List<NewFeedRespone> getNewFeeds() {
        // Stays null when the table is empty or the read fails, so callers must check for null.
        List<NewFeedRespone> newFeedResponeList = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<NewFeedRespone> results = realm.where(NewFeedRespone.class).findAll();
            if (results != null && results.size() > 0) {
                newFeedResponeList = realm.copyFromRealm(results);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return newFeedResponeList;
    }
    //End NewsFeed Section

    //Semester Data Section
    public void saveSemesterData(final SemesterData semesterData) {
        // Upserts one semester data object; it is later found by its CurrentSemester value.
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(semesterData);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveSemeterData");
        }
    }

    public SemesterData getSemesterData(int semester) {
        SemesterData semesterData = null;
        try {
            // Returns the managed row whose CurrentSemester equals the argument, or null on a miss
            // or on failure.
            semesterData = Realm.getDefaultInstance().where(SemesterData.class).equalTo("CurrentSemester", semester).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return semesterData;
    }
    //End Semester Data Section

    //SemesterDataSubject Section
    public void saveSemesterDataSubject(final SemesterDataSubject semesterData) {
        // Same write as saveSemesterData, but into the separate SemesterDataSubject table.
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(semesterData);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveSemeterData");
        }
    }

    public SemesterDataSubject getSemesterDataSubject(int semester) {
        SemesterDataSubject semesterData = null;
        try {
            // Lookup on CurrentSemester in SemesterDataSubject, returning the managed row or null.
            semesterData = Realm.getDefaultInstance().where(SemesterDataSubject.class).equalTo("CurrentSemester", semester).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return semesterData;
    }
    //End Semester Data Subject Section


    //ClassSchool Section
    public void saveClassSchool(final ClassSchool classSchool) {
        // Upserts one class record; getClassSchool reads it back by classID.
        try {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(classSchool);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public ClassSchool getClassSchool(int classID) {
        try {
            Realm realm = Realm.getDefaultInstance();
            // A match is returned as a detached copy, so it stays usable without an open Realm; a
            // miss or a failure gives null.
            ClassSchool classSchool = realm.where(ClassSchool.class).equalTo("classID", classID).findFirst();
            if (classSchool != null) {
                return realm.copyFromRealm(classSchool);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
    //End ClassSchool Section

    //DayInfoByMonthPresSchool Section
    public void saveDayInfoByMonthPresSchool(final DayInfoByMonthPresSchool dayInfoByMonthPresSchool) {
        // A null argument is skipped; otherwise the object is upserted in one transaction.
        if (dayInfoByMonthPresSchool != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(dayInfoByMonthPresSchool);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController saveDayInfoByMonth");
            }
        }
    }

    public DayInfoByMonthPresSchool getDayInfoByMonthPresSchool() {
        DayInfoByMonthPresSchool dayInfoByMonthPresSchool = null;
        try {
            // No filter is applied, so only the first stored row findFirst yields is returned,
            // managed, or null.
            dayInfoByMonthPresSchool = Realm.getDefaultInstance().where(DayInfoByMonthPresSchool.class).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return dayInfoByMonthPresSchool;
    }
    //End DayInfoByMonthPresSchool Section

    //DayInfoByMonth Section
    public void saveDayInfoByMonth(final DayInfoByMonth dayInfoByMonth) {
        // Null is skipped; otherwise the object is upserted and later found by its month value.
        if (dayInfoByMonth != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(dayInfoByMonth);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController saveDayInfoByMonth");
            }
        }
    }


    public DayInfoByMonth getDayInfoByMonth(int month) {
        DayInfoByMonth dayInfoByMonth = null;
        try {
            // Returns the managed row whose month equals the argument, or null when none matches
            // or the query fails.
            dayInfoByMonth = Realm.getDefaultInstance().where(DayInfoByMonth.class).equalTo("month", month).findFirst();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return dayInfoByMonth;
    }
    //End DayInfoByMonth Section

    //ContentCommentDaily Section
    public void saveContentCommentDailies(final RealmList<ContentCommentDaily> contentCommentDailies) {
        // Upserts daily comment contents one transaction per element.
        try {
            if (contentCommentDailies != null && contentCommentDailies.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                for (ContentCommentDaily obj : contentCommentDailies) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveActivityWeekPlan");
        }
    }

    /**
     * Clears every ContentCommentDaily row; a swallowed delete failure still commits, and the
     * instance is closed in finally.
     */
    public void deleteContentCommentDailies() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(ContentCommentDaily.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public List<ContentCommentDaily> getContentCommentDailies() {
        // Empty table or failure gives an empty list rather than null.
        List<ContentCommentDaily> listContentCommentDaily = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<ContentCommentDaily> results = realm.where(ContentCommentDaily.class).findAll();
            if (results != null && results.size() > 0) {
                listContentCommentDaily = realm.copyFromRealm(results);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController getSelsaNixFromDB");
        }
        return listContentCommentDaily;
    }
    //End ContentCommentDaily Section

    //NotificationStudent Section
    public void deleteNotificationStudents() {
        // Opened outside any try, so failing to open Realm reaches the caller; the delete itself
        // is wrapped so a failure there still lets the transaction commit.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        realm.delete(NotificationStudent.class);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            realm.close();
        }
    }
    //End NotificationStudent Section

    //Members Section
    public void saveMembers(Context context, List<Member> models) {
        try {
            // A null or empty list returns before Realm is opened.
            if (models == null || models.size() <= 0) {
                return;
            }
            Realm realm = Realm.getDefaultInstance();
            // One transaction per member, so a failure part way keeps the members already written
            // and skips the rest.
            for (Member m : models) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(m);
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void saveMembersWithChatId(Context context, List<Member> models) {
        try {
            // A null or empty list returns before Realm is opened.
            if (models == null || models.size() <= 0) {
                return;
            }
            Realm realm = Realm.getDefaultInstance();
            for (Member m : models) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only members whose getChatIDMD5 value is not null or empty are written,
                        // though a transaction is still opened for each: of five members with two
                        // empty ids, three are stored.
                        if (!MISACommon.isNullOrEmpty(m.getChatIDMD5())) {
                            realm.insertOrUpdate(m);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public List<Member> getMembersByType(int type) {
        try {
            // Returns detached copies of members of the given type, or an empty list, never null,
            // when none match or the read fails.
            Realm realm = Realm.getDefaultInstance();
            RealmResults<Member> realmResults = realm.where(Member.class)
                    .equalTo("type", type)
                    .findAll();
            if (realmResults != null && realmResults.size() > 0) {
                return realm.copyFromRealm(realmResults);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new ArrayList<>();
    }

    // Matches members whose name, subtitle or phone contains the keyword, ignoring case
    public List<Member> searchMembersByKeyword(String keyword) {
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<Member> query = realm.where(Member.class);
            Case caseSensitivity = Case.INSENSITIVE;
            // The or() calls join the three contains tests, so a member matches when any one of
            // nameRemoveUnicode, subTitle or phone holds the keyword.
            RealmResults<Member> realmResults = query.contains("nameRemoveUnicode", keyword, caseSensitivity).or()
                    .contains("subTitle", keyword, caseSensitivity).or()
                    .contains("phone", keyword, caseSensitivity).findAll();
            // No match or a failure gives an empty list.
            if (realmResults != null && realmResults.size() > 0) {
                return realm.copyFromRealm(realmResults);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " RealmController getListStudentSearch");
        }
        return new ArrayList<>();
    }

    public void deleteMembers() {
        try {
            // Clears every Member row; a swallowed delete failure still commits, and the instance
            // is closed in finally.
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(Member.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteSelsanixDB");
        }
    }

    public void saveMember(Member member) {
        // Upserts one member; null is ignored.
        if (member != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(member);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public List<Member> searchMembers(String textSearch) {
        try {
            Realm realm = Realm.getDefaultInstance();
            // Reads only members with a non-null ChatIDMD5, sorted by type from highest to lowest,
            // and copies them out before any text filtering.
            RealmResults<Member> realmResults = realm.where(Member.class)
                    .isNotNull("ChatIDMD5")
                    .sort("type", Sort.DESCENDING)
                    .findAll();
            if (realmResults != null && realmResults.size() > 0) {
                List<Member> listResult = realm.copyFromRealm(realmResults);
                // An empty or null search text returns the whole sorted copy; otherwise matching
                // is done in memory instead of through a Realm query.
                if (!TextUtils.isEmpty(textSearch)) {
                    List<Member> listSearch = new ArrayList<>();
                    if (listResult != null && listResult.size() > 0) {
                        for (Member model : listResult) {
                            // Both the name and the search text are lowercased and trimmed, then
                            // passed through MISACommon.removeVietnameseSign before the substring
                            // test; a search of "  NAM " is first reduced to "nam". A member with
                            // a null name throws here, and the catch then makes the method return
                            // an empty list.
                            if (MISACommon.removeVietnameseSign(model.getName().toLowerCase().trim()).contains(MISACommon.removeVietnameseSign(textSearch.toLowerCase().trim()))) {
                                listSearch.add(model);
                            }
                        }
                        // The filtered list keeps the type-descending order of the query, since
                        // members are added in the order they are read.
                        return listSearch;
                    }
                    return new ArrayList<>();
                } else {
                    return listResult;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // Reached on an empty query result or on any failure; callers always get a list from this
        // method.
        return new ArrayList<>();
    }
    //End Members Section

    //StudentComment Section
    public void saveStudentComments(List<StudentComment> studentComments) {
        // Upserts student comments one transaction per element, closing the instance in finally; a
        // failing element is logged and ends the loop.
        try {
            if (studentComments != null && studentComments.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    for (StudentComment obj : studentComments) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(obj);
                            }
                        });
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                } finally {
                    realm.close();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveStudentChec");
        }
    }

    /**
     * Clears every StudentComment row; a swallowed delete failure still commits.
     */
    public void deleteStudentComments() {
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            realm.delete(StudentComment.class);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            } finally {
                realm.close();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController deleteSelsanixDB");
        }
    }
    //End StudentComment Section

    //Situation preschool section
    public void savePersons(List<Person> persons) {
        // Upserts persons one transaction per element; null or empty input writes nothing.
        try {
            if (persons != null && persons.size() > 0) {
                Realm realm = Realm.getDefaultInstance();
                for (Person obj : persons) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(obj);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RealmController saveSelsaNixToDB");
        }
    }
    //   END   Situation preschool section

    // ShowHelpAll Section
    public void saveShowHelp(final ShowHelpAll showHelpAll) {
        // Null is skipped; otherwise the help flags object is upserted and later found by its Id.
        if (showHelpAll != null) {
            try {
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(showHelpAll);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController saveDayInfoByMonth");
            }
        }
    }

    public ShowHelpAll getShowHelp(String id) {
        try {
            Realm realm = Realm.getDefaultInstance();
            // Looks up by "Id" and returns a detached copy, or null on a miss or on failure.
            ShowHelpAll model = realm.where(ShowHelpAll.class).equalTo("Id", id).findFirst();
            if (model != null) {
                return realm.copyFromRealm(model);

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return null;
    }
    //End ShowHelpAll Section

    //SurveyResponse Section
    public void saveSurveyResponse(final SurveyResponse SurveyResponse) {
        if (SurveyResponse != null) {
            try {
                // The write is done by the static helper inside the transaction, so a failure
                // there cancels the write and is logged.
                Realm.getDefaultInstance().executeTransaction(realm -> writeSurveyResponse(SurveyResponse, realm));
            } catch (Exception ex) {
                MISACommon.handleException(ex, " RealmController saveDayInfoByMonth");
            }
        }
    }

    /**
     * Must run inside a write transaction on the given Realm, because insertOrUpdate is only
     * allowed within one; saveSurveyResponse supplies it.
     */
    public static void writeSurveyResponse(SurveyResponse surveyResponse, Realm realm) {
        realm.insertOrUpdate(surveyResponse);
    }

    public SurveyResponse getSurveyResponse() {
        try {
            Realm realm = Realm.getDefaultInstance();
            // No filter is applied, so only the first stored survey response is copied out; an
            // empty table gives null.
            SurveyResponse surveyResponse = realm.where(SurveyResponse.class).findFirst();
            if (surveyResponse != null) {
                return realm.copyFromRealm(surveyResponse);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
    //End SurveyResponse Section

    //Avatar section
    public Avatar getAvatarByUserId(String userId) {
        try {
            Realm realm = Realm.getDefaultInstance();
            List<Avatar> listAvatars;
            try {
                // Copies every avatar with this userId before the finally closes the instance, so
                // the returned object stays readable after close.
                listAvatars = realm.copyFromRealm(realm.where(Avatar.class).equalTo("userId", userId).findAll());
            } finally {
                realm.close();
            }
            // Returns the first copied match; with no match, or on failure, the method returns
            // null.
            if (listAvatars.size() > 0) {
                return listAvatars.get(0);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
    //End Avatar Secion

}
