/*
 * Routes the persistence operations of the Realm library for 113 model classes to a class paired
 * with each model. The operations are copy-or-update into a realm, building column info, detached
 * copies, the expected schema, simple names, insertion and instantiation bound to a row. Each
 * operation is an if-else chain that compares the incoming Class with equals against the models in
 * one fixed order. On a match it calls a static method or constructor of the paired class, for
 * example y1_2 for ContactResponse. The unmodifiable MODEL_CLASSES set and the schema map list the
 * same classes, so adding or removing a model means editing the set, the map and all six chains
 * together. newInstance is the only method that touches shared state: it fills the object context
 * before constructing and clears it afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.DayInfoByMonthPresSchool;
import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.Person;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.SurveyResponse;
import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.chat.Avatar;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.QueueRegisterStringee;
import vn.com.cyretro.sisap.enties.comment.CommentChild;
import vn.com.cyretro.sisap.enties.comment.CommentNewsFeed;
import vn.com.cyretro.sisap.enties.comment.LastChildComment;
import vn.com.cyretro.sisap.enties.commentloadmode.TopReComment;
import vn.com.cyretro.sisap.enties.commentteacher.ClassSchool;
import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;
import vn.com.cyretro.sisap.enties.contact.ContactResponse;
import vn.com.cyretro.sisap.enties.datanewfeed.CommentHistory;
import vn.com.cyretro.sisap.enties.datanewfeed.LastComments;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CategoryNewFeed;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.ExtraInfo;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.GroupSocial;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Grade;
import vn.com.cyretro.sisap.enties.device.param.ClassRoom;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.evaluatepreschool.Evaluate;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateDetail;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;
import vn.com.cyretro.sisap.enties.group.CommentMedia;
import vn.com.cyretro.sisap.enties.inforstudentv2.NotificationStudent;
import vn.com.cyretro.sisap.enties.inforstudentv2.NotifyStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.news.Comment;
import vn.com.cyretro.sisap.enties.news.CommentByDate;
import vn.com.cyretro.sisap.enties.news.ContentMedical;
import vn.com.cyretro.sisap.enties.news.FourImage;
import vn.com.cyretro.sisap.enties.news.HomeWorkDeadLine;
import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.enties.news.Medical;
import vn.com.cyretro.sisap.enties.news.MutilImage;
import vn.com.cyretro.sisap.enties.news.NewsResult;
import vn.com.cyretro.sisap.enties.news.OneImage;
import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.news.SelsanixByMonth;
import vn.com.cyretro.sisap.enties.news.SessionSubject;
import vn.com.cyretro.sisap.enties.news.SubDiligence;
import vn.com.cyretro.sisap.enties.news.Subject;
import vn.com.cyretro.sisap.enties.news.THLearningOutcomes;
import vn.com.cyretro.sisap.enties.news.ThreeImage;
import vn.com.cyretro.sisap.enties.news.TimeTable;
import vn.com.cyretro.sisap.enties.news.TowImage;
import vn.com.cyretro.sisap.enties.newsfeed.CategoriesDetail;
import vn.com.cyretro.sisap.enties.newsfeed.CountStatus;
import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.NewsFeedDB;
import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeedv2.InstantMessage;
import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlan;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.ContentCommentDaily;
import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MNDayInfo;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MedicalHealthData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;
import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria;
import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.GroupEvaluation;
import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;
import vn.com.cyretro.sisap.enties.reponse.EvaluateResult;
import vn.com.cyretro.sisap.enties.reponse.SemesterStudyReponse;
import vn.com.cyretro.sisap.enties.reponse.SubjectDetailRespone;
import vn.com.cyretro.sisap.enties.schedulebymonth.Holiday;
import vn.com.cyretro.sisap.enties.studentcheck.SaveDate;
import vn.com.cyretro.sisap.enties.studentcheck.SaveInfoFileImage;
import vn.com.cyretro.sisap.enties.studentcheck.SaveLink;
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.ItemAttendance;
import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;
import vn.com.cyretro.sisap.enties.study.SemesterAttendaceDetail;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.study.SubjectDetail;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;
import vn.com.cyretro.sisap.enties.studyprimary.CommentBySemester;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectDetailTH;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.enties.studyprimary.SummaryResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.EvaluateSubjectTH;
import vn.com.cyretro.sisap.enties.syntheticevalua.StudentObreLor;
import vn.com.cyretro.sisap.enties.syntheticevalua.SubjectCommentResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Public, static and wrapped as unmodifiable. Any code can read it, but add, remove or clear
     * through this reference throws UnsupportedOperationException. getModelClasses returns this
     * same object rather than a copy, so every caller sees one shared set.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The argument is only a sizing hint, not a limit. A HashSet asked for 113 rounds its
        // table to 128 buckets, and with the default load factor of 0.75 it grows to 256 when the
        // 97th class goes in. Membership answers are the same either way, and further adds would
        // still be accepted.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(113);
        // A HashSet keeps no insertion order. The adds follow the same sequence as the dispatch
        // chains and the schema map below, so a class left out of one list stands out when the
        // lists are read side by side.
        modelClasses.add(ContactResponse.class);
        modelClasses.add(ItemSemesterAttendace.class);
        modelClasses.add(ItemAttendance.class);
        modelClasses.add(Attendance.class);
        modelClasses.add(SubjectDetail.class);
        modelClasses.add(SemesterStudyResult.class);
        modelClasses.add(PointSubjectDetail.class);
        modelClasses.add(ItemSemester.class);
        modelClasses.add(ItemSubjectPointDetail.class);
        modelClasses.add(SubjectStudy.class);
        modelClasses.add(ItemAwardAndDiscipline.class);
        modelClasses.add(TeacherInfor.class);
        modelClasses.add(SemesterAttendaceDetail.class);
        modelClasses.add(StudentAttendanceV2.class);
        modelClasses.add(StudentCheck.class);
        modelClasses.add(SaveDate.class);
        modelClasses.add(SaveInfoFileImage.class);
        modelClasses.add(SaveLink.class);
        modelClasses.add(SubjectDetailRespone.class);
        modelClasses.add(SemesterStudyReponse.class);
        modelClasses.add(AwardAndDiscipline.class);
        modelClasses.add(EvaluateResult.class);
        modelClasses.add(Avatar.class);
        modelClasses.add(Member.class);
        modelClasses.add(QueueRegisterStringee.class);
        modelClasses.add(CommentMedia.class);
        modelClasses.add(LastChildComment.class);
        modelClasses.add(CommentNewsFeed.class);
        modelClasses.add(CommentChild.class);
        modelClasses.add(ActiveAndCommentDay.class);
        modelClasses.add(GroupEvaluation.class);
        modelClasses.add(EvaluationCriteria.class);
        modelClasses.add(ActivityPlan.class);
        modelClasses.add(MNDayInfo.class);
        modelClasses.add(DayPlanData.class);
        modelClasses.add(MedicalHealthData.class);
        modelClasses.add(MenuDayData.class);
        modelClasses.add(ContentCommentDaily.class);
        modelClasses.add(DayInfoByMonth.class);
        modelClasses.add(ActivityPlanByGroup.class);
        // Notification here, NotifyStudent (90th) and NotificationStudent (91st) are three
        // separate entries. The chains test them with exact equality, so one never stands in for
        // another.
        modelClasses.add(Notification.class);
        modelClasses.add(SummaryEvaluate.class);
        modelClasses.add(SemesterDataSubject.class);
        modelClasses.add(SubjectEvaluate.class);
        modelClasses.add(StudentObreLor.class);
        modelClasses.add(EvaluateSubjectTH.class);
        modelClasses.add(SubjectCommentResult.class);
        modelClasses.add(DiligenceDetail.class);
        modelClasses.add(TeacherCommentStudent.class);
        modelClasses.add(ClassSchool.class);
        modelClasses.add(Lecture.class);
        modelClasses.add(StudentComment.class);
        modelClasses.add(StudentPrimaryComment.class);
        modelClasses.add(SubjectClassTeacher.class);
        // Person is the 55th entry. In each chain below it is reached after 54 failed equality
        // tests, which shows the cost of the linear search for classes placed late in this list.
        modelClasses.add(Person.class);
        modelClasses.add(ScheduleByDay.class);
        modelClasses.add(SubDiligence.class);
        modelClasses.add(Image.class);
        modelClasses.add(THLearningOutcomes.class);
        modelClasses.add(Subject.class);
        modelClasses.add(CommentByDate.class);
        modelClasses.add(ContentMedical.class);
        modelClasses.add(HomeWorkDeadLine.class);
        modelClasses.add(Medical.class);
        modelClasses.add(NewsResult.class);
        modelClasses.add(FourImage.class);
        modelClasses.add(TowImage.class);
        // Comment here is the class from the news package. It is a different entry from
        // CommentMedia, CommentNewsFeed and CommentChild, which come from other packages and are
        // added earlier at positions 26, 28 and 29.
        modelClasses.add(Comment.class);
        modelClasses.add(TimeTable.class);
        modelClasses.add(SessionSubject.class);
        modelClasses.add(OneImage.class);
        modelClasses.add(SelsanixByMonth.class);
        modelClasses.add(ThreeImage.class);
        modelClasses.add(MutilImage.class);
        modelClasses.add(SurveyResponse.class);
        modelClasses.add(SummaryResult.class);
        modelClasses.add(SemesterData.class);
        modelClasses.add(SubjectDetailTH.class);
        modelClasses.add(CommentBySemester.class);
        modelClasses.add(SubjectTH.class);
        modelClasses.add(CommentResult.class);
        modelClasses.add(Evaluate.class);
        modelClasses.add(EvaluateItem.class);
        modelClasses.add(EvaluateDetail.class);
        modelClasses.add(GradeAndClassTeacher.class);
        modelClasses.add(ClassRoom.class);
        modelClasses.add(Device.class);
        modelClasses.add(Grade.class);
        modelClasses.add(TopReComment.class);
        modelClasses.add(NotifyStudent.class);
        modelClasses.add(NotificationStudent.class);
        modelClasses.add(InstantMessage.class);
        // DayInfoByMonthPresSchool comes from the root entities package, while DayInfoByMonth,
        // added at position 39, comes from the preschool package. Both are kept as separate
        // members, and each chain gives them separate branches.
        modelClasses.add(DayInfoByMonthPresSchool.class);
        modelClasses.add(ShowHelpAll.class);
        modelClasses.add(ZoomEntity.class);
        modelClasses.add(CommentHistory.class);
        modelClasses.add(CategoryNewFeed.class);
        modelClasses.add(Emotion.class);
        modelClasses.add(NewFeedRespone.class);
        modelClasses.add(CommentsData.class);
        modelClasses.add(NewFeedByUser.class);
        modelClasses.add(ExtraInfo.class);
        modelClasses.add(GroupSocial.class);
        modelClasses.add(MediaData.class);
        modelClasses.add(PreviewLinkInfoThumbnail.class);
        modelClasses.add(LastComments.class);
        modelClasses.add(Holiday.class);
        modelClasses.add(CountStatus.class);
        modelClasses.add(CategoriesDetail.class);
        modelClasses.add(NewsFeedDB.class);
        modelClasses.add(StatusNewsFeed.class);
        modelClasses.add(PostTextContent.class);
        // Header is the 113th and last add. The chains place it last as well, so an unknown class
        // is rejected only after failing all 113 comparisons.
        modelClasses.add(Header.class);
        // Wrapping happens only after all 113 adds, so the static initializer is the one place
        // that writes to the backing set. The local modelClasses reference does not escape, which
        // leaves the wrapper as the only way to reach it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Nothing to set up: the class has no instance state, and every override works only from its
     * arguments and the static tables.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Finds the model class from obj and reads that class's column info from the realm's schema.
     * It then calls the static d of the paired class with the realm, the cast column info, the
     * cast object and the caller's update flag, cache and flags, all passed on unchanged. The
     * returned object is narrowed back to E with clazz.cast. A null obj fails the instanceof test
     * and then throws NullPointerException at getClass, before any branch is tried. For example,
     * an unmanaged Person and a managed Person proxy both resolve to Person.class and reach w0_2.d
     * at the 55th comparison.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses of their model class
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                                                        ? (Class<E>) obj.getClass().getSuperclass()
                                                        : (Class<E>) obj.getClass();

        // Class.equals is identity, so each test matches exactly one class and the branch order
        // only affects cost. A ContactResponse resolves on the first test, while a Header needs
        // 113. A plain subclass of a model that is not a RealmObjectProxy keeps its own Class,
        // matches no branch and reaches the throw at the end.
        if (clazz.equals(ContactResponse.class)) {
            // The schema's column info for ContactResponse is cast to y1_2.a_2, so the object the
            // schema holds for that class must be of that type, or a ClassCastException is raised
            // before d runs. clazz.cast then checks that d's result really is an instance of the
            // resolved model class.
            return clazz.cast(y1_2.d(realm, (y1_2.a_2) realm.getSchema().getColumnInfo(ContactResponse.class), (ContactResponse) obj, update, cache, flags));
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            // ItemSemesterAttendace, ItemAttendance and Attendance are tested in that order as the
            // 2nd, 3rd and 4th branches. Exact equality keeps Attendance from catching the two
            // Item classes even though their names overlap.
            return clazz.cast(u7_2.d(realm, (u7_2.a_2) realm.getSchema().getColumnInfo(ItemSemesterAttendace.class), (ItemSemesterAttendace) obj, update, cache, flags));
        } else if (clazz.equals(ItemAttendance.class)) {
            return clazz.cast(q7_2.d(realm, (q7_2.a_2) realm.getSchema().getColumnInfo(ItemAttendance.class), (ItemAttendance) obj, update, cache, flags));
        } else if (clazz.equals(Attendance.class)) {
            return clazz.cast(o7_2.d(realm, (o7_2.a_2) realm.getSchema().getColumnInfo(Attendance.class), (Attendance) obj, update, cache, flags));
        } else if (clazz.equals(SubjectDetail.class)) {
            return clazz.cast(g8_2.d(realm, (g8_2.a_2) realm.getSchema().getColumnInfo(SubjectDetail.class), (SubjectDetail) obj, update, cache, flags));
        } else if (clazz.equals(SemesterStudyResult.class)) {
            return clazz.cast(e8_2.d(realm, (e8_2.a_2) realm.getSchema().getColumnInfo(SemesterStudyResult.class), (SemesterStudyResult) obj, update, cache, flags));
        } else if (clazz.equals(PointSubjectDetail.class)) {
            return clazz.cast(a8_2.d(realm, (a8_2.a_2) realm.getSchema().getColumnInfo(PointSubjectDetail.class), (PointSubjectDetail) obj, update, cache, flags));
        } else if (clazz.equals(ItemSemester.class)) {
            return clazz.cast(w7_2.d(realm, (w7_2.a_2) realm.getSchema().getColumnInfo(ItemSemester.class), (ItemSemester) obj, update, cache, flags));
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            return clazz.cast(y7_2.d(realm, (y7_2.a_2) realm.getSchema().getColumnInfo(ItemSubjectPointDetail.class), (ItemSubjectPointDetail) obj, update, cache, flags));
        } else if (clazz.equals(SubjectStudy.class)) {
            return clazz.cast(i8_2.d(realm, (i8_2.a_2) realm.getSchema().getColumnInfo(SubjectStudy.class), (SubjectStudy) obj, update, cache, flags));
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            return clazz.cast(s7_2.d(realm, (s7_2.a_2) realm.getSchema().getColumnInfo(ItemAwardAndDiscipline.class), (ItemAwardAndDiscipline) obj, update, cache, flags));
        } else if (clazz.equals(TeacherInfor.class)) {
            return clazz.cast(k8_2.d(realm, (k8_2.a_2) realm.getSchema().getColumnInfo(TeacherInfor.class), (TeacherInfor) obj, update, cache, flags));
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            return clazz.cast(c8_2.d(realm, (c8_2.a_2) realm.getSchema().getColumnInfo(SemesterAttendaceDetail.class), (SemesterAttendaceDetail) obj, update, cache, flags));
        } else if (clazz.equals(StudentAttendanceV2.class)) {
            // StudentAttendanceV2 is a separate class from StudentCheck in the next branch, though
            // both come from the same package. Each gets its own column info type and its own d,
            // so a change to one's fields does not carry over to the other.
            return clazz.cast(g7_2.d(realm, (g7_2.a_2) realm.getSchema().getColumnInfo(StudentAttendanceV2.class), (StudentAttendanceV2) obj, update, cache, flags));
        } else if (clazz.equals(StudentCheck.class)) {
            return clazz.cast(i7_2.d(realm, (i7_2.a_2) realm.getSchema().getColumnInfo(StudentCheck.class), (StudentCheck) obj, update, cache, flags));
        } else if (clazz.equals(SaveDate.class)) {
            return clazz.cast(a7_2.d(realm, (a7_2.a_2) realm.getSchema().getColumnInfo(SaveDate.class), (SaveDate) obj, update, cache, flags));
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            return clazz.cast(c7_2.d(realm, (c7_2.a_2) realm.getSchema().getColumnInfo(SaveInfoFileImage.class), (SaveInfoFileImage) obj, update, cache, flags));
        } else if (clazz.equals(SaveLink.class)) {
            return clazz.cast(e7_2.d(realm, (e7_2.a_2) realm.getSchema().getColumnInfo(SaveLink.class), (SaveLink) obj, update, cache, flags));
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            return clazz.cast(w6_2.d(realm, (w6_2.a_2) realm.getSchema().getColumnInfo(SubjectDetailRespone.class), (SubjectDetailRespone) obj, update, cache, flags));
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            return clazz.cast(u6_2.d(realm, (u6_2.a_2) realm.getSchema().getColumnInfo(SemesterStudyReponse.class), (SemesterStudyReponse) obj, update, cache, flags));
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            return clazz.cast(q6_2.d(realm, (q6_2.a_2) realm.getSchema().getColumnInfo(AwardAndDiscipline.class), (AwardAndDiscipline) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateResult.class)) {
            return clazz.cast(s6_2.d(realm, (s6_2.a_2) realm.getSchema().getColumnInfo(EvaluateResult.class), (EvaluateResult) obj, update, cache, flags));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(g1_2.d(realm, (g1_2.a_2) realm.getSchema().getColumnInfo(Avatar.class), (Avatar) obj, update, cache, flags));
        } else if (clazz.equals(Member.class)) {
            return clazz.cast(i1_2.d(realm, (i1_2.a_2) realm.getSchema().getColumnInfo(Member.class), (Member) obj, update, cache, flags));
        } else if (clazz.equals(QueueRegisterStringee.class)) {
            return clazz.cast(k1_2.d(realm, (k1_2.a_2) realm.getSchema().getColumnInfo(QueueRegisterStringee.class), (QueueRegisterStringee) obj, update, cache, flags));
        } else if (clazz.equals(CommentMedia.class)) {
            return clazz.cast(m3_2.d(realm, (m3_2.a_2) realm.getSchema().getColumnInfo(CommentMedia.class), (CommentMedia) obj, update, cache, flags));
        } else if (clazz.equals(LastChildComment.class)) {
            return clazz.cast(q1_2.d(realm, (q1_2.a_2) realm.getSchema().getColumnInfo(LastChildComment.class), (LastChildComment) obj, update, cache, flags));
        } else if (clazz.equals(CommentNewsFeed.class)) {
            return clazz.cast(o1_2.d(realm, (o1_2.a_2) realm.getSchema().getColumnInfo(CommentNewsFeed.class), (CommentNewsFeed) obj, update, cache, flags));
        } else if (clazz.equals(CommentChild.class)) {
            return clazz.cast(m1_2.d(realm, (m1_2.a_2) realm.getSchema().getColumnInfo(CommentChild.class), (CommentChild) obj, update, cache, flags));
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            return clazz.cast(u5_2.d(realm, (u5_2.a_2) realm.getSchema().getColumnInfo(ActiveAndCommentDay.class), (ActiveAndCommentDay) obj, update, cache, flags));
        } else if (clazz.equals(GroupEvaluation.class)) {
            return clazz.cast(o6_2.d(realm, (o6_2.a_2) realm.getSchema().getColumnInfo(GroupEvaluation.class), (GroupEvaluation) obj, update, cache, flags));
        } else if (clazz.equals(EvaluationCriteria.class)) {
            return clazz.cast(m6_2.d(realm, (m6_2.a_2) realm.getSchema().getColumnInfo(EvaluationCriteria.class), (EvaluationCriteria) obj, update, cache, flags));
        } else if (clazz.equals(ActivityPlan.class)) {
            return clazz.cast(y5_2.d(realm, (y5_2.a_2) realm.getSchema().getColumnInfo(ActivityPlan.class), (ActivityPlan) obj, update, cache, flags));
        } else if (clazz.equals(MNDayInfo.class)) {
            return clazz.cast(g6_2.d(realm, (g6_2.a_2) realm.getSchema().getColumnInfo(MNDayInfo.class), (MNDayInfo) obj, update, cache, flags));
        } else if (clazz.equals(DayPlanData.class)) {
            return clazz.cast(e6_2.d(realm, (e6_2.a_2) realm.getSchema().getColumnInfo(DayPlanData.class), (DayPlanData) obj, update, cache, flags));
        } else if (clazz.equals(MedicalHealthData.class)) {
            return clazz.cast(i6_2.d(realm, (i6_2.a_2) realm.getSchema().getColumnInfo(MedicalHealthData.class), (MedicalHealthData) obj, update, cache, flags));
        } else if (clazz.equals(MenuDayData.class)) {
            return clazz.cast(k6_2.d(realm, (k6_2.a_2) realm.getSchema().getColumnInfo(MenuDayData.class), (MenuDayData) obj, update, cache, flags));
        } else if (clazz.equals(ContentCommentDaily.class)) {
            return clazz.cast(a6_2.d(realm, (a6_2.a_2) realm.getSchema().getColumnInfo(ContentCommentDaily.class), (ContentCommentDaily) obj, update, cache, flags));
        } else if (clazz.equals(DayInfoByMonth.class)) {
            return clazz.cast(c6_2.d(realm, (c6_2.a_2) realm.getSchema().getColumnInfo(DayInfoByMonth.class), (DayInfoByMonth) obj, update, cache, flags));
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            return clazz.cast(w5_2.d(realm, (w5_2.a_2) realm.getSchema().getColumnInfo(ActivityPlanByGroup.class), (ActivityPlanByGroup) obj, update, cache, flags));
        } else if (clazz.equals(Notification.class)) {
            // Notification is matched here at the 41st test. NotifyStudent and NotificationStudent
            // do not land here; they fall through to their own branches at the 90th and 91st
            // tests.
            return clazz.cast(u0_2.d(realm, (u0_2.a_2) realm.getSchema().getColumnInfo(Notification.class), (Notification) obj, update, cache, flags));
        } else if (clazz.equals(SummaryEvaluate.class)) {
            return clazz.cast(i9_2.d(realm, (i9_2.a_2) realm.getSchema().getColumnInfo(SummaryEvaluate.class), (SummaryEvaluate) obj, update, cache, flags));
        } else if (clazz.equals(SemesterDataSubject.class)) {
            return clazz.cast(e9_2.d(realm, (e9_2.a_2) realm.getSchema().getColumnInfo(SemesterDataSubject.class), (SemesterDataSubject) obj, update, cache, flags));
        } else if (clazz.equals(SubjectEvaluate.class)) {
            return clazz.cast(g9_2.d(realm, (g9_2.a_2) realm.getSchema().getColumnInfo(SubjectEvaluate.class), (SubjectEvaluate) obj, update, cache, flags));
        } else if (clazz.equals(StudentObreLor.class)) {
            return clazz.cast(a9_2.d(realm, (a9_2.a_2) realm.getSchema().getColumnInfo(StudentObreLor.class), (StudentObreLor) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            return clazz.cast(y8_2.d(realm, (y8_2.a_2) realm.getSchema().getColumnInfo(EvaluateSubjectTH.class), (EvaluateSubjectTH) obj, update, cache, flags));
        } else if (clazz.equals(SubjectCommentResult.class)) {
            return clazz.cast(c9_2.d(realm, (c9_2.a_2) realm.getSchema().getColumnInfo(SubjectCommentResult.class), (SubjectCommentResult) obj, update, cache, flags));
        } else if (clazz.equals(DiligenceDetail.class)) {
            return clazz.cast(e3_2.d(realm, (e3_2.a_2) realm.getSchema().getColumnInfo(DiligenceDetail.class), (DiligenceDetail) obj, update, cache, flags));
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            return clazz.cast(w1_2.d(realm, (w1_2.a_2) realm.getSchema().getColumnInfo(TeacherCommentStudent.class), (TeacherCommentStudent) obj, update, cache, flags));
        } else if (clazz.equals(ClassSchool.class)) {
            return clazz.cast(u1_2.d(realm, (u1_2.a_2) realm.getSchema().getColumnInfo(ClassSchool.class), (ClassSchool) obj, update, cache, flags));
        } else if (clazz.equals(Lecture.class)) {
            return clazz.cast(s3_2.d(realm, (s3_2.a_2) realm.getSchema().getColumnInfo(Lecture.class), (Lecture) obj, update, cache, flags));
        } else if (clazz.equals(StudentComment.class)) {
            return clazz.cast(k7_2.d(realm, (k7_2.a_2) realm.getSchema().getColumnInfo(StudentComment.class), (StudentComment) obj, update, cache, flags));
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            return clazz.cast(m7_2.d(realm, (m7_2.a_2) realm.getSchema().getColumnInfo(StudentPrimaryComment.class), (StudentPrimaryComment) obj, update, cache, flags));
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            return clazz.cast(e1_2.d(realm, (e1_2.a_2) realm.getSchema().getColumnInfo(SubjectClassTeacher.class), (SubjectClassTeacher) obj, update, cache, flags));
        } else if (clazz.equals(Person.class)) {
            // Person resolves on the 55th test and uses w0_2. The same pairing appears in
            // createColumnInfo, createDetachedCopy, the schema map, insert and newInstance, so
            // renaming or replacing w0_2 means touching all six places.
            return clazz.cast(w0_2.d(realm, (w0_2.a_2) realm.getSchema().getColumnInfo(Person.class), (Person) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleByDay.class)) {
            return clazz.cast(o4_2.d(realm, (o4_2.a_2) realm.getSchema().getColumnInfo(ScheduleByDay.class), (ScheduleByDay) obj, update, cache, flags));
        } else if (clazz.equals(SubDiligence.class)) {
            return clazz.cast(u4_2.d(realm, (u4_2.a_2) realm.getSchema().getColumnInfo(SubDiligence.class), (SubDiligence) obj, update, cache, flags));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(e4_2.d(realm, (e4_2.a_2) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        } else if (clazz.equals(THLearningOutcomes.class)) {
            return clazz.cast(y4_2.d(realm, (y4_2.a_2) realm.getSchema().getColumnInfo(THLearningOutcomes.class), (THLearningOutcomes) obj, update, cache, flags));
        } else if (clazz.equals(Subject.class)) {
            // Subject matches only itself, at the 60th test. SubjectDetail (5th), SubjectStudy
            // (10th), SubjectDetailRespone (19th), SubjectEvaluate (44th), SubjectCommentResult
            // (47th), SubjectClassTeacher (54th), SubjectDetailTH (78th) and SubjectTH (80th) each
            // have their own branch, so none of them reaches w4_2.
            return clazz.cast(w4_2.d(realm, (w4_2.a_2) realm.getSchema().getColumnInfo(Subject.class), (Subject) obj, update, cache, flags));
        } else if (clazz.equals(CommentByDate.class)) {
            return clazz.cast(u3_2.d(realm, (u3_2.a_2) realm.getSchema().getColumnInfo(CommentByDate.class), (CommentByDate) obj, update, cache, flags));
        } else if (clazz.equals(ContentMedical.class)) {
            return clazz.cast(y3_2.d(realm, (y3_2.a_2) realm.getSchema().getColumnInfo(ContentMedical.class), (ContentMedical) obj, update, cache, flags));
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            return clazz.cast(c4_2.d(realm, (c4_2.a_2) realm.getSchema().getColumnInfo(HomeWorkDeadLine.class), (HomeWorkDeadLine) obj, update, cache, flags));
        } else if (clazz.equals(Medical.class)) {
            return clazz.cast(g4_2.d(realm, (g4_2.a_2) realm.getSchema().getColumnInfo(Medical.class), (Medical) obj, update, cache, flags));
        } else if (clazz.equals(NewsResult.class)) {
            return clazz.cast(k4_2.d(realm, (k4_2.a_2) realm.getSchema().getColumnInfo(NewsResult.class), (NewsResult) obj, update, cache, flags));
        } else if (clazz.equals(FourImage.class)) {
            return clazz.cast(a4_2.d(realm, (a4_2.a_2) realm.getSchema().getColumnInfo(FourImage.class), (FourImage) obj, update, cache, flags));
        } else if (clazz.equals(TowImage.class)) {
            return clazz.cast(e5_2.d(realm, (e5_2.a_2) realm.getSchema().getColumnInfo(TowImage.class), (TowImage) obj, update, cache, flags));
        } else if (clazz.equals(Comment.class)) {
            // This is the news package's Comment, at the 68th test. The comment-related classes
            // from other packages, such as CommentMedia, CommentNewsFeed, CommentChild,
            // CommentHistory and CommentsData, go to their own paired classes and never to w3_2.
            return clazz.cast(w3_2.d(realm, (w3_2.a_2) realm.getSchema().getColumnInfo(Comment.class), (Comment) obj, update, cache, flags));
        } else if (clazz.equals(TimeTable.class)) {
            return clazz.cast(c5_2.d(realm, (c5_2.a_2) realm.getSchema().getColumnInfo(TimeTable.class), (TimeTable) obj, update, cache, flags));
        } else if (clazz.equals(SessionSubject.class)) {
            return clazz.cast(s4_2.d(realm, (s4_2.a_2) realm.getSchema().getColumnInfo(SessionSubject.class), (SessionSubject) obj, update, cache, flags));
        } else if (clazz.equals(OneImage.class)) {
            return clazz.cast(m4_2.d(realm, (m4_2.a_2) realm.getSchema().getColumnInfo(OneImage.class), (OneImage) obj, update, cache, flags));
        } else if (clazz.equals(SelsanixByMonth.class)) {
            return clazz.cast(q4_2.d(realm, (q4_2.a_2) realm.getSchema().getColumnInfo(SelsanixByMonth.class), (SelsanixByMonth) obj, update, cache, flags));
        } else if (clazz.equals(ThreeImage.class)) {
            return clazz.cast(a5_2.d(realm, (a5_2.a_2) realm.getSchema().getColumnInfo(ThreeImage.class), (ThreeImage) obj, update, cache, flags));
        } else if (clazz.equals(MutilImage.class)) {
            return clazz.cast(i4_2.d(realm, (i4_2.a_2) realm.getSchema().getColumnInfo(MutilImage.class), (MutilImage) obj, update, cache, flags));
        } else if (clazz.equals(SurveyResponse.class)) {
            return clazz.cast(a1_2.d(realm, (a1_2.a_2) realm.getSchema().getColumnInfo(SurveyResponse.class), (SurveyResponse) obj, update, cache, flags));
        } else if (clazz.equals(SummaryResult.class)) {
            return clazz.cast(w8_2.d(realm, (w8_2.a_2) realm.getSchema().getColumnInfo(SummaryResult.class), (SummaryResult) obj, update, cache, flags));
        } else if (clazz.equals(SemesterData.class)) {
            return clazz.cast(q8_2.d(realm, (q8_2.a_2) realm.getSchema().getColumnInfo(SemesterData.class), (SemesterData) obj, update, cache, flags));
        } else if (clazz.equals(SubjectDetailTH.class)) {
            return clazz.cast(s8_2.d(realm, (s8_2.a_2) realm.getSchema().getColumnInfo(SubjectDetailTH.class), (SubjectDetailTH) obj, update, cache, flags));
        } else if (clazz.equals(CommentBySemester.class)) {
            return clazz.cast(m8_2.d(realm, (m8_2.a_2) realm.getSchema().getColumnInfo(CommentBySemester.class), (CommentBySemester) obj, update, cache, flags));
        } else if (clazz.equals(SubjectTH.class)) {
            return clazz.cast(u8_2.d(realm, (u8_2.a_2) realm.getSchema().getColumnInfo(SubjectTH.class), (SubjectTH) obj, update, cache, flags));
        } else if (clazz.equals(CommentResult.class)) {
            return clazz.cast(o8_2.d(realm, (o8_2.a_2) realm.getSchema().getColumnInfo(CommentResult.class), (CommentResult) obj, update, cache, flags));
        } else if (clazz.equals(Evaluate.class)) {
            // Evaluate, EvaluateItem and EvaluateDetail sit at the 82nd to 84th tests.
            // EvaluateResult (22nd) and EvaluateSubjectTH (46th) are tested much earlier, and
            // equality keeps each of the five on its own paired class.
            return clazz.cast(k3_2.d(realm, (k3_2.a_2) realm.getSchema().getColumnInfo(Evaluate.class), (Evaluate) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateItem.class)) {
            return clazz.cast(i3_2.d(realm, (i3_2.a_2) realm.getSchema().getColumnInfo(EvaluateItem.class), (EvaluateItem) obj, update, cache, flags));
        } else if (clazz.equals(EvaluateDetail.class)) {
            return clazz.cast(g3_2.d(realm, (g3_2.a_2) realm.getSchema().getColumnInfo(EvaluateDetail.class), (EvaluateDetail) obj, update, cache, flags));
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            return clazz.cast(c3_2.d(realm, (c3_2.a_2) realm.getSchema().getColumnInfo(GradeAndClassTeacher.class), (GradeAndClassTeacher) obj, update, cache, flags));
        } else if (clazz.equals(ClassRoom.class)) {
            return clazz.cast(a3_2.d(realm, (a3_2.a_2) realm.getSchema().getColumnInfo(ClassRoom.class), (ClassRoom) obj, update, cache, flags));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(w2_2.d(realm, (w2_2.a_2) realm.getSchema().getColumnInfo(Device.class), (Device) obj, update, cache, flags));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(y2_2.d(realm, (y2_2.a_2) realm.getSchema().getColumnInfo(Grade.class), (Grade) obj, update, cache, flags));
        } else if (clazz.equals(TopReComment.class)) {
            return clazz.cast(s1_2.d(realm, (s1_2.a_2) realm.getSchema().getColumnInfo(TopReComment.class), (TopReComment) obj, update, cache, flags));
        } else if (clazz.equals(NotifyStudent.class)) {
            return clazz.cast(q3_2.d(realm, (q3_2.a_2) realm.getSchema().getColumnInfo(NotifyStudent.class), (NotifyStudent) obj, update, cache, flags));
        } else if (clazz.equals(NotificationStudent.class)) {
            return clazz.cast(o3_2.d(realm, (o3_2.a_2) realm.getSchema().getColumnInfo(NotificationStudent.class), (NotificationStudent) obj, update, cache, flags));
        } else if (clazz.equals(InstantMessage.class)) {
            return clazz.cast(s5_2.d(realm, (s5_2.a_2) realm.getSchema().getColumnInfo(InstantMessage.class), (InstantMessage) obj, update, cache, flags));
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            // DayInfoByMonthPresSchool is matched here at the 93rd test, far from DayInfoByMonth
            // at the 39th. Moving either branch changes only how many comparisons run, not which
            // code is reached.
            return clazz.cast(s0_2.d(realm, (s0_2.a_2) realm.getSchema().getColumnInfo(DayInfoByMonthPresSchool.class), (DayInfoByMonthPresSchool) obj, update, cache, flags));
        } else if (clazz.equals(ShowHelpAll.class)) {
            return clazz.cast(y0_2.d(realm, (y0_2.a_2) realm.getSchema().getColumnInfo(ShowHelpAll.class), (ShowHelpAll) obj, update, cache, flags));
        } else if (clazz.equals(ZoomEntity.class)) {
            return clazz.cast(c1_2.d(realm, (c1_2.a_2) realm.getSchema().getColumnInfo(ZoomEntity.class), (ZoomEntity) obj, update, cache, flags));
        } else if (clazz.equals(CommentHistory.class)) {
            return clazz.cast(a2_2.d(realm, (a2_2.a_2) realm.getSchema().getColumnInfo(CommentHistory.class), (CommentHistory) obj, update, cache, flags));
        } else if (clazz.equals(CategoryNewFeed.class)) {
            return clazz.cast(e2_2.d(realm, (e2_2.a_2) realm.getSchema().getColumnInfo(CategoryNewFeed.class), (CategoryNewFeed) obj, update, cache, flags));
        } else if (clazz.equals(Emotion.class)) {
            return clazz.cast(i2_2.d(realm, (i2_2.a_2) realm.getSchema().getColumnInfo(Emotion.class), (Emotion) obj, update, cache, flags));
        } else if (clazz.equals(NewFeedRespone.class)) {
            return clazz.cast(s2_2.d(realm, (s2_2.a_2) realm.getSchema().getColumnInfo(NewFeedRespone.class), (NewFeedRespone) obj, update, cache, flags));
        } else if (clazz.equals(CommentsData.class)) {
            return clazz.cast(g2_2.d(realm, (g2_2.a_2) realm.getSchema().getColumnInfo(CommentsData.class), (CommentsData) obj, update, cache, flags));
        } else if (clazz.equals(NewFeedByUser.class)) {
            return clazz.cast(q2_2.d(realm, (q2_2.a_2) realm.getSchema().getColumnInfo(NewFeedByUser.class), (NewFeedByUser) obj, update, cache, flags));
        } else if (clazz.equals(ExtraInfo.class)) {
            return clazz.cast(k2_2.d(realm, (k2_2.a_2) realm.getSchema().getColumnInfo(ExtraInfo.class), (ExtraInfo) obj, update, cache, flags));
        } else if (clazz.equals(GroupSocial.class)) {
            return clazz.cast(m2_2.d(realm, (m2_2.a_2) realm.getSchema().getColumnInfo(GroupSocial.class), (GroupSocial) obj, update, cache, flags));
        } else if (clazz.equals(MediaData.class)) {
            return clazz.cast(o2_2.d(realm, (o2_2.a_2) realm.getSchema().getColumnInfo(MediaData.class), (MediaData) obj, update, cache, flags));
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            return clazz.cast(u2_2.d(realm, (u2_2.a_2) realm.getSchema().getColumnInfo(PreviewLinkInfoThumbnail.class), (PreviewLinkInfoThumbnail) obj, update, cache, flags));
        } else if (clazz.equals(LastComments.class)) {
            return clazz.cast(c2_2.d(realm, (c2_2.a_2) realm.getSchema().getColumnInfo(LastComments.class), (LastComments) obj, update, cache, flags));
        } else if (clazz.equals(Holiday.class)) {
            return clazz.cast(y6_2.d(realm, (y6_2.a_2) realm.getSchema().getColumnInfo(Holiday.class), (Holiday) obj, update, cache, flags));
        } else if (clazz.equals(CountStatus.class)) {
            return clazz.cast(i5_2.d(realm, (i5_2.a_2) realm.getSchema().getColumnInfo(CountStatus.class), (CountStatus) obj, update, cache, flags));
        } else if (clazz.equals(CategoriesDetail.class)) {
            return clazz.cast(g5_2.d(realm, (g5_2.a_2) realm.getSchema().getColumnInfo(CategoriesDetail.class), (CategoriesDetail) obj, update, cache, flags));
        } else if (clazz.equals(NewsFeedDB.class)) {
            return clazz.cast(m5_2.d(realm, (m5_2.a_2) realm.getSchema().getColumnInfo(NewsFeedDB.class), (NewsFeedDB) obj, update, cache, flags));
        } else if (clazz.equals(StatusNewsFeed.class)) {
            return clazz.cast(q5_2.d(realm, (q5_2.a_2) realm.getSchema().getColumnInfo(StatusNewsFeed.class), (StatusNewsFeed) obj, update, cache, flags));
        } else if (clazz.equals(PostTextContent.class)) {
            return clazz.cast(o5_2.d(realm, (o5_2.a_2) realm.getSchema().getColumnInfo(PostTextContent.class), (PostTextContent) obj, update, cache, flags));
        } else if (clazz.equals(Header.class)) {
            // Header is the final branch. A Header object costs 113 equality tests before d is
            // called, the worst case for a class that is found.
            return clazz.cast(k5_2.d(realm, (k5_2.a_2) realm.getSchema().getColumnInfo(Header.class), (Header) obj, update, cache, flags));
        } else {
            // Reached when the resolved class matches none of the 113 branches. The exception
            // built by the base mediator from that class is thrown, and nothing is copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the ColumnInfo built by the static e of the paired class from the given schemaInfo.
     * Unlike copyOrUpdate and insert, it takes the Class directly, so proxies do not need to be
     * unwrapped. The column info later fetched from the realm's schema in copyOrUpdate is cast to
     * the matching a_2 type, so the two methods must keep the same pairing for a class.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's checkClass is applied to the argument before the chain; every
        // comparison and e call comes after it.
        checkClass(clazz);

        if (clazz.equals(ContactResponse.class)) {
            // e's result is returned as is, with no cast, because the declared return type is the
            // ColumnInfo base type. The schemaInfo object is handed to e unchanged, and this
            // method reads nothing from it.
            return y1_2.e(schemaInfo);
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            return u7_2.e(schemaInfo);
        } else if (clazz.equals(ItemAttendance.class)) {
            return q7_2.e(schemaInfo);
        } else if (clazz.equals(Attendance.class)) {
            return o7_2.e(schemaInfo);
        } else if (clazz.equals(SubjectDetail.class)) {
            return g8_2.e(schemaInfo);
        } else if (clazz.equals(SemesterStudyResult.class)) {
            return e8_2.e(schemaInfo);
        } else if (clazz.equals(PointSubjectDetail.class)) {
            return a8_2.e(schemaInfo);
        } else if (clazz.equals(ItemSemester.class)) {
            return w7_2.e(schemaInfo);
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            return y7_2.e(schemaInfo);
        } else if (clazz.equals(SubjectStudy.class)) {
            return i8_2.e(schemaInfo);
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            return s7_2.e(schemaInfo);
        } else if (clazz.equals(TeacherInfor.class)) {
            return k8_2.e(schemaInfo);
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            return c8_2.e(schemaInfo);
        } else if (clazz.equals(StudentAttendanceV2.class)) {
            // StudentAttendanceV2 and StudentCheck, the 14th and 15th tests, each build their own
            // column info from the same schemaInfo. The two results are separate objects, not
            // shared.
            return g7_2.e(schemaInfo);
        } else if (clazz.equals(StudentCheck.class)) {
            return i7_2.e(schemaInfo);
        } else if (clazz.equals(SaveDate.class)) {
            return a7_2.e(schemaInfo);
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            return c7_2.e(schemaInfo);
        } else if (clazz.equals(SaveLink.class)) {
            return e7_2.e(schemaInfo);
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            return w6_2.e(schemaInfo);
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            return u6_2.e(schemaInfo);
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            return q6_2.e(schemaInfo);
        } else if (clazz.equals(EvaluateResult.class)) {
            return s6_2.e(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return g1_2.e(schemaInfo);
        } else if (clazz.equals(Member.class)) {
            return i1_2.e(schemaInfo);
        } else if (clazz.equals(QueueRegisterStringee.class)) {
            return k1_2.e(schemaInfo);
        } else if (clazz.equals(CommentMedia.class)) {
            return m3_2.e(schemaInfo);
        } else if (clazz.equals(LastChildComment.class)) {
            return q1_2.e(schemaInfo);
        } else if (clazz.equals(CommentNewsFeed.class)) {
            return o1_2.e(schemaInfo);
        } else if (clazz.equals(CommentChild.class)) {
            return m1_2.e(schemaInfo);
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            return u5_2.e(schemaInfo);
        } else if (clazz.equals(GroupEvaluation.class)) {
            return o6_2.e(schemaInfo);
        } else if (clazz.equals(EvaluationCriteria.class)) {
            return m6_2.e(schemaInfo);
        } else if (clazz.equals(ActivityPlan.class)) {
            return y5_2.e(schemaInfo);
        } else if (clazz.equals(MNDayInfo.class)) {
            return g6_2.e(schemaInfo);
        } else if (clazz.equals(DayPlanData.class)) {
            return e6_2.e(schemaInfo);
        } else if (clazz.equals(MedicalHealthData.class)) {
            return i6_2.e(schemaInfo);
        } else if (clazz.equals(MenuDayData.class)) {
            return k6_2.e(schemaInfo);
        } else if (clazz.equals(ContentCommentDaily.class)) {
            return a6_2.e(schemaInfo);
        } else if (clazz.equals(DayInfoByMonth.class)) {
            return c6_2.e(schemaInfo);
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            return w5_2.e(schemaInfo);
        } else if (clazz.equals(Notification.class)) {
            return u0_2.e(schemaInfo);
        } else if (clazz.equals(SummaryEvaluate.class)) {
            return i9_2.e(schemaInfo);
        } else if (clazz.equals(SemesterDataSubject.class)) {
            return e9_2.e(schemaInfo);
        } else if (clazz.equals(SubjectEvaluate.class)) {
            return g9_2.e(schemaInfo);
        } else if (clazz.equals(StudentObreLor.class)) {
            return a9_2.e(schemaInfo);
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            return y8_2.e(schemaInfo);
        } else if (clazz.equals(SubjectCommentResult.class)) {
            return c9_2.e(schemaInfo);
        } else if (clazz.equals(DiligenceDetail.class)) {
            return e3_2.e(schemaInfo);
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            return w1_2.e(schemaInfo);
        } else if (clazz.equals(ClassSchool.class)) {
            return u1_2.e(schemaInfo);
        } else if (clazz.equals(Lecture.class)) {
            return s3_2.e(schemaInfo);
        } else if (clazz.equals(StudentComment.class)) {
            return k7_2.e(schemaInfo);
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            return m7_2.e(schemaInfo);
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            return e1_2.e(schemaInfo);
        } else if (clazz.equals(Person.class)) {
            return w0_2.e(schemaInfo);
        } else if (clazz.equals(ScheduleByDay.class)) {
            return o4_2.e(schemaInfo);
        } else if (clazz.equals(SubDiligence.class)) {
            return u4_2.e(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            // Image (58th) is distinct from OneImage (71st), TowImage (67th), ThreeImage (73rd),
            // FourImage (66th) and MutilImage (74th). Each has its own e and so its own column
            // layout, even where the names suggest one family.
            return e4_2.e(schemaInfo);
        } else if (clazz.equals(THLearningOutcomes.class)) {
            return y4_2.e(schemaInfo);
        } else if (clazz.equals(Subject.class)) {
            return w4_2.e(schemaInfo);
        } else if (clazz.equals(CommentByDate.class)) {
            return u3_2.e(schemaInfo);
        } else if (clazz.equals(ContentMedical.class)) {
            return y3_2.e(schemaInfo);
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            return c4_2.e(schemaInfo);
        } else if (clazz.equals(Medical.class)) {
            return g4_2.e(schemaInfo);
        } else if (clazz.equals(NewsResult.class)) {
            return k4_2.e(schemaInfo);
        } else if (clazz.equals(FourImage.class)) {
            return a4_2.e(schemaInfo);
        } else if (clazz.equals(TowImage.class)) {
            return e5_2.e(schemaInfo);
        } else if (clazz.equals(Comment.class)) {
            return w3_2.e(schemaInfo);
        } else if (clazz.equals(TimeTable.class)) {
            return c5_2.e(schemaInfo);
        } else if (clazz.equals(SessionSubject.class)) {
            return s4_2.e(schemaInfo);
        } else if (clazz.equals(OneImage.class)) {
            return m4_2.e(schemaInfo);
        } else if (clazz.equals(SelsanixByMonth.class)) {
            return q4_2.e(schemaInfo);
        } else if (clazz.equals(ThreeImage.class)) {
            return a5_2.e(schemaInfo);
        } else if (clazz.equals(MutilImage.class)) {
            return i4_2.e(schemaInfo);
        } else if (clazz.equals(SurveyResponse.class)) {
            return a1_2.e(schemaInfo);
        } else if (clazz.equals(SummaryResult.class)) {
            return w8_2.e(schemaInfo);
        } else if (clazz.equals(SemesterData.class)) {
            return q8_2.e(schemaInfo);
        } else if (clazz.equals(SubjectDetailTH.class)) {
            return s8_2.e(schemaInfo);
        } else if (clazz.equals(CommentBySemester.class)) {
            return m8_2.e(schemaInfo);
        } else if (clazz.equals(SubjectTH.class)) {
            return u8_2.e(schemaInfo);
        } else if (clazz.equals(CommentResult.class)) {
            // CommentResult (84th in the set ordering would be wrong here; it is the 81st test) is
            // separate from CommentBySemester, the 79th, in the same package. Each builds column
            // info from its own paired class.
            return o8_2.e(schemaInfo);
        } else if (clazz.equals(Evaluate.class)) {
            return k3_2.e(schemaInfo);
        } else if (clazz.equals(EvaluateItem.class)) {
            return i3_2.e(schemaInfo);
        } else if (clazz.equals(EvaluateDetail.class)) {
            return g3_2.e(schemaInfo);
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            return c3_2.e(schemaInfo);
        } else if (clazz.equals(ClassRoom.class)) {
            return a3_2.e(schemaInfo);
        } else if (clazz.equals(Device.class)) {
            return w2_2.e(schemaInfo);
        } else if (clazz.equals(Grade.class)) {
            return y2_2.e(schemaInfo);
        } else if (clazz.equals(TopReComment.class)) {
            return s1_2.e(schemaInfo);
        } else if (clazz.equals(NotifyStudent.class)) {
            return q3_2.e(schemaInfo);
        } else if (clazz.equals(NotificationStudent.class)) {
            return o3_2.e(schemaInfo);
        } else if (clazz.equals(InstantMessage.class)) {
            return s5_2.e(schemaInfo);
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            return s0_2.e(schemaInfo);
        } else if (clazz.equals(ShowHelpAll.class)) {
            return y0_2.e(schemaInfo);
        } else if (clazz.equals(ZoomEntity.class)) {
            return c1_2.e(schemaInfo);
        } else if (clazz.equals(CommentHistory.class)) {
            return a2_2.e(schemaInfo);
        } else if (clazz.equals(CategoryNewFeed.class)) {
            return e2_2.e(schemaInfo);
        } else if (clazz.equals(Emotion.class)) {
            return i2_2.e(schemaInfo);
        } else if (clazz.equals(NewFeedRespone.class)) {
            return s2_2.e(schemaInfo);
        } else if (clazz.equals(CommentsData.class)) {
            return g2_2.e(schemaInfo);
        } else if (clazz.equals(NewFeedByUser.class)) {
            return q2_2.e(schemaInfo);
        } else if (clazz.equals(ExtraInfo.class)) {
            return k2_2.e(schemaInfo);
        } else if (clazz.equals(GroupSocial.class)) {
            return m2_2.e(schemaInfo);
        } else if (clazz.equals(MediaData.class)) {
            return o2_2.e(schemaInfo);
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            return u2_2.e(schemaInfo);
        } else if (clazz.equals(LastComments.class)) {
            return c2_2.e(schemaInfo);
        } else if (clazz.equals(Holiday.class)) {
            return y6_2.e(schemaInfo);
        } else if (clazz.equals(CountStatus.class)) {
            return i5_2.e(schemaInfo);
        } else if (clazz.equals(CategoriesDetail.class)) {
            return g5_2.e(schemaInfo);
        } else if (clazz.equals(NewsFeedDB.class)) {
            return m5_2.e(schemaInfo);
        } else if (clazz.equals(StatusNewsFeed.class)) {
            return q5_2.e(schemaInfo);
        } else if (clazz.equals(PostTextContent.class)) {
            return o5_2.e(schemaInfo);
        } else if (clazz.equals(Header.class)) {
            // Last branch: a Header argument passes 112 failed tests before k5_2.e is called.
            return k5_2.e(schemaInfo);
        } else {
            // A class outside the 113 reaches this throw after checkClass has already let it
            // through, so no ColumnInfo is returned for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the result from the object's direct superclass and calls the static g of the paired
     * class with the cast object, 0, maxDepth and the caller's cache. That result is narrowed to E
     * with superclass.cast. Because only getSuperclass is used, the object is expected to be an
     * instance whose parent is a listed model. A plain ContactResponse has whatever
     * ContactResponse extends as its superclass, and it resolves only if that parent is itself
     * listed. Otherwise it ends in the throw. A null realmObject throws NullPointerException at
     * getClass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> superclass = (Class<E>) realmObject.getClass().getSuperclass();

        // Equality on the superclass, not the runtime class: a Person proxy resolves to
        // Person.class at the 55th test, while a proxy of a listed model's subclass would resolve
        // to that model only if the subclass itself is the listed class.
        if (superclass.equals(ContactResponse.class)) {
            // Every branch passes the literal 0 ahead of maxDepth, together with the caller's
            // cache map unchanged. The caller's maxDepth is never checked or clamped here, so zero
            // or negative values go straight to g.
            return superclass.cast(y1_2.g((ContactResponse) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemSemesterAttendace.class)) {
            return superclass.cast(u7_2.g((ItemSemesterAttendace) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemAttendance.class)) {
            return superclass.cast(q7_2.g((ItemAttendance) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Attendance.class)) {
            return superclass.cast(o7_2.g((Attendance) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectDetail.class)) {
            return superclass.cast(g8_2.g((SubjectDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SemesterStudyResult.class)) {
            return superclass.cast(e8_2.g((SemesterStudyResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PointSubjectDetail.class)) {
            return superclass.cast(a8_2.g((PointSubjectDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemSemester.class)) {
            return superclass.cast(w7_2.g((ItemSemester) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemSubjectPointDetail.class)) {
            return superclass.cast(y7_2.g((ItemSubjectPointDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectStudy.class)) {
            return superclass.cast(i8_2.g((SubjectStudy) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemAwardAndDiscipline.class)) {
            return superclass.cast(s7_2.g((ItemAwardAndDiscipline) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TeacherInfor.class)) {
            return superclass.cast(k8_2.g((TeacherInfor) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SemesterAttendaceDetail.class)) {
            return superclass.cast(c8_2.g((SemesterAttendaceDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StudentAttendanceV2.class)) {
            // StudentAttendanceV2 resolves at the 14th test. The cast to StudentAttendanceV2
            // before g only holds because the chain matched on that exact superclass.
            return superclass.cast(g7_2.g((StudentAttendanceV2) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StudentCheck.class)) {
            return superclass.cast(i7_2.g((StudentCheck) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SaveDate.class)) {
            return superclass.cast(a7_2.g((SaveDate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SaveInfoFileImage.class)) {
            return superclass.cast(c7_2.g((SaveInfoFileImage) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SaveLink.class)) {
            return superclass.cast(e7_2.g((SaveLink) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectDetailRespone.class)) {
            return superclass.cast(w6_2.g((SubjectDetailRespone) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SemesterStudyReponse.class)) {
            return superclass.cast(u6_2.g((SemesterStudyReponse) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AwardAndDiscipline.class)) {
            return superclass.cast(q6_2.g((AwardAndDiscipline) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EvaluateResult.class)) {
            return superclass.cast(s6_2.g((EvaluateResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Avatar.class)) {
            return superclass.cast(g1_2.g((Avatar) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Member.class)) {
            return superclass.cast(i1_2.g((Member) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(QueueRegisterStringee.class)) {
            return superclass.cast(k1_2.g((QueueRegisterStringee) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentMedia.class)) {
            return superclass.cast(m3_2.g((CommentMedia) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(LastChildComment.class)) {
            return superclass.cast(q1_2.g((LastChildComment) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentNewsFeed.class)) {
            return superclass.cast(o1_2.g((CommentNewsFeed) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentChild.class)) {
            return superclass.cast(m1_2.g((CommentChild) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ActiveAndCommentDay.class)) {
            return superclass.cast(u5_2.g((ActiveAndCommentDay) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(GroupEvaluation.class)) {
            return superclass.cast(o6_2.g((GroupEvaluation) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EvaluationCriteria.class)) {
            return superclass.cast(m6_2.g((EvaluationCriteria) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ActivityPlan.class)) {
            return superclass.cast(y5_2.g((ActivityPlan) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MNDayInfo.class)) {
            return superclass.cast(g6_2.g((MNDayInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DayPlanData.class)) {
            return superclass.cast(e6_2.g((DayPlanData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MedicalHealthData.class)) {
            return superclass.cast(i6_2.g((MedicalHealthData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuDayData.class)) {
            return superclass.cast(k6_2.g((MenuDayData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ContentCommentDaily.class)) {
            return superclass.cast(a6_2.g((ContentCommentDaily) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DayInfoByMonth.class)) {
            return superclass.cast(c6_2.g((DayInfoByMonth) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ActivityPlanByGroup.class)) {
            return superclass.cast(w5_2.g((ActivityPlanByGroup) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Notification.class)) {
            return superclass.cast(u0_2.g((Notification) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SummaryEvaluate.class)) {
            return superclass.cast(i9_2.g((SummaryEvaluate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SemesterDataSubject.class)) {
            return superclass.cast(e9_2.g((SemesterDataSubject) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectEvaluate.class)) {
            return superclass.cast(g9_2.g((SubjectEvaluate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StudentObreLor.class)) {
            return superclass.cast(a9_2.g((StudentObreLor) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EvaluateSubjectTH.class)) {
            return superclass.cast(y8_2.g((EvaluateSubjectTH) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectCommentResult.class)) {
            return superclass.cast(c9_2.g((SubjectCommentResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DiligenceDetail.class)) {
            return superclass.cast(e3_2.g((DiligenceDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TeacherCommentStudent.class)) {
            return superclass.cast(w1_2.g((TeacherCommentStudent) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ClassSchool.class)) {
            return superclass.cast(u1_2.g((ClassSchool) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Lecture.class)) {
            return superclass.cast(s3_2.g((Lecture) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StudentComment.class)) {
            return superclass.cast(k7_2.g((StudentComment) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StudentPrimaryComment.class)) {
            return superclass.cast(m7_2.g((StudentPrimaryComment) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectClassTeacher.class)) {
            return superclass.cast(e1_2.g((SubjectClassTeacher) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Person.class)) {
            return superclass.cast(w0_2.g((Person) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ScheduleByDay.class)) {
            return superclass.cast(o4_2.g((ScheduleByDay) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubDiligence.class)) {
            return superclass.cast(u4_2.g((SubDiligence) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Image.class)) {
            return superclass.cast(e4_2.g((Image) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(THLearningOutcomes.class)) {
            return superclass.cast(y4_2.g((THLearningOutcomes) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Subject.class)) {
            return superclass.cast(w4_2.g((Subject) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentByDate.class)) {
            return superclass.cast(u3_2.g((CommentByDate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ContentMedical.class)) {
            return superclass.cast(y3_2.g((ContentMedical) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(HomeWorkDeadLine.class)) {
            return superclass.cast(c4_2.g((HomeWorkDeadLine) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Medical.class)) {
            return superclass.cast(g4_2.g((Medical) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(NewsResult.class)) {
            return superclass.cast(k4_2.g((NewsResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(FourImage.class)) {
            return superclass.cast(a4_2.g((FourImage) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TowImage.class)) {
            return superclass.cast(e5_2.g((TowImage) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Comment.class)) {
            return superclass.cast(w3_2.g((Comment) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TimeTable.class)) {
            return superclass.cast(c5_2.g((TimeTable) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SessionSubject.class)) {
            return superclass.cast(s4_2.g((SessionSubject) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OneImage.class)) {
            return superclass.cast(m4_2.g((OneImage) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SelsanixByMonth.class)) {
            return superclass.cast(q4_2.g((SelsanixByMonth) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ThreeImage.class)) {
            return superclass.cast(a5_2.g((ThreeImage) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MutilImage.class)) {
            return superclass.cast(i4_2.g((MutilImage) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SurveyResponse.class)) {
            return superclass.cast(a1_2.g((SurveyResponse) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SummaryResult.class)) {
            return superclass.cast(w8_2.g((SummaryResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SemesterData.class)) {
            // SemesterData (77th) is separate from SemesterDataSubject (43rd), SemesterStudyResult
            // (6th), SemesterStudyReponse (20th) and SemesterAttendaceDetail (13th). Each one's
            // detached copy comes from its own g.
            return superclass.cast(q8_2.g((SemesterData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectDetailTH.class)) {
            return superclass.cast(s8_2.g((SubjectDetailTH) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentBySemester.class)) {
            return superclass.cast(m8_2.g((CommentBySemester) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubjectTH.class)) {
            return superclass.cast(u8_2.g((SubjectTH) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentResult.class)) {
            return superclass.cast(o8_2.g((CommentResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Evaluate.class)) {
            return superclass.cast(k3_2.g((Evaluate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EvaluateItem.class)) {
            return superclass.cast(i3_2.g((EvaluateItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EvaluateDetail.class)) {
            return superclass.cast(g3_2.g((EvaluateDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(GradeAndClassTeacher.class)) {
            return superclass.cast(c3_2.g((GradeAndClassTeacher) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ClassRoom.class)) {
            return superclass.cast(a3_2.g((ClassRoom) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Device.class)) {
            return superclass.cast(w2_2.g((Device) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Grade.class)) {
            return superclass.cast(y2_2.g((Grade) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TopReComment.class)) {
            return superclass.cast(s1_2.g((TopReComment) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(NotifyStudent.class)) {
            return superclass.cast(q3_2.g((NotifyStudent) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(NotificationStudent.class)) {
            return superclass.cast(o3_2.g((NotificationStudent) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(InstantMessage.class)) {
            return superclass.cast(s5_2.g((InstantMessage) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DayInfoByMonthPresSchool.class)) {
            // DayInfoByMonthPresSchool resolves here at the 93rd test and uses s0_2.g, not the
            // c6_2.g used by DayInfoByMonth at the 39th.
            return superclass.cast(s0_2.g((DayInfoByMonthPresSchool) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ShowHelpAll.class)) {
            return superclass.cast(y0_2.g((ShowHelpAll) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ZoomEntity.class)) {
            return superclass.cast(c1_2.g((ZoomEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentHistory.class)) {
            return superclass.cast(a2_2.g((CommentHistory) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CategoryNewFeed.class)) {
            return superclass.cast(e2_2.g((CategoryNewFeed) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Emotion.class)) {
            return superclass.cast(i2_2.g((Emotion) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(NewFeedRespone.class)) {
            return superclass.cast(s2_2.g((NewFeedRespone) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CommentsData.class)) {
            return superclass.cast(g2_2.g((CommentsData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(NewFeedByUser.class)) {
            return superclass.cast(q2_2.g((NewFeedByUser) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ExtraInfo.class)) {
            return superclass.cast(k2_2.g((ExtraInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(GroupSocial.class)) {
            return superclass.cast(m2_2.g((GroupSocial) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MediaData.class)) {
            return superclass.cast(o2_2.g((MediaData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PreviewLinkInfoThumbnail.class)) {
            return superclass.cast(u2_2.g((PreviewLinkInfoThumbnail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(LastComments.class)) {
            return superclass.cast(c2_2.g((LastComments) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Holiday.class)) {
            return superclass.cast(y6_2.g((Holiday) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CountStatus.class)) {
            return superclass.cast(i5_2.g((CountStatus) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CategoriesDetail.class)) {
            return superclass.cast(g5_2.g((CategoriesDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(NewsFeedDB.class)) {
            return superclass.cast(m5_2.g((NewsFeedDB) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StatusNewsFeed.class)) {
            return superclass.cast(q5_2.g((StatusNewsFeed) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PostTextContent.class)) {
            return superclass.cast(o5_2.g((PostTextContent) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Header.class)) {
            // A Header proxy passes 112 failed tests before k5_2.g runs, the longest path through
            // this chain.
            return superclass.cast(k5_2.g((Header) realmObject, 0, maxDepth, cache));
        } else {
            // The exception is built from the superclass rather than the runtime class. For an
            // object whose parent is not a listed model, its report names that parent, not the
            // object's own class.
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Builds a new HashMap on every call, with one entry for each of the 113 models in the same
     * order as MODEL_CLASSES. Each value comes from the static i of the paired class. Because the
     * map is fresh and not wrapped, a caller may change it without affecting later calls, and
     * every call runs all 113 i methods again.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the static set, 113 is only a sizing hint. The table starts at 128 buckets and
        // doubles to 256 when the 97th entry is put, at the default load factor of 0.75.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(113);
        // Keys are the model classes themselves, so a lookup with a proxy's runtime class finds
        // nothing. The caller has to use the model class, as copyOrUpdate does after unwrapping a
        // proxy.
        map.put(ContactResponse.class, y1_2.i());
        map.put(ItemSemesterAttendace.class, u7_2.i());
        map.put(ItemAttendance.class, q7_2.i());
        map.put(Attendance.class, o7_2.i());
        map.put(SubjectDetail.class, g8_2.i());
        map.put(SemesterStudyResult.class, e8_2.i());
        map.put(PointSubjectDetail.class, a8_2.i());
        map.put(ItemSemester.class, w7_2.i());
        map.put(ItemSubjectPointDetail.class, y7_2.i());
        map.put(SubjectStudy.class, i8_2.i());
        map.put(ItemAwardAndDiscipline.class, s7_2.i());
        map.put(TeacherInfor.class, k8_2.i());
        map.put(SemesterAttendaceDetail.class, c8_2.i());
        map.put(StudentAttendanceV2.class, g7_2.i());
        map.put(StudentCheck.class, i7_2.i());
        map.put(SaveDate.class, a7_2.i());
        map.put(SaveInfoFileImage.class, c7_2.i());
        map.put(SaveLink.class, e7_2.i());
        map.put(SubjectDetailRespone.class, w6_2.i());
        map.put(SemesterStudyReponse.class, u6_2.i());
        map.put(AwardAndDiscipline.class, q6_2.i());
        map.put(EvaluateResult.class, s6_2.i());
        map.put(Avatar.class, g1_2.i());
        map.put(Member.class, i1_2.i());
        map.put(QueueRegisterStringee.class, k1_2.i());
        map.put(CommentMedia.class, m3_2.i());
        map.put(LastChildComment.class, q1_2.i());
        map.put(CommentNewsFeed.class, o1_2.i());
        map.put(CommentChild.class, m1_2.i());
        map.put(ActiveAndCommentDay.class, u5_2.i());
        map.put(GroupEvaluation.class, o6_2.i());
        map.put(EvaluationCriteria.class, m6_2.i());
        map.put(ActivityPlan.class, y5_2.i());
        map.put(MNDayInfo.class, g6_2.i());
        map.put(DayPlanData.class, e6_2.i());
        map.put(MedicalHealthData.class, i6_2.i());
        map.put(MenuDayData.class, k6_2.i());
        map.put(ContentCommentDaily.class, a6_2.i());
        map.put(DayInfoByMonth.class, c6_2.i());
        map.put(ActivityPlanByGroup.class, w5_2.i());
        // Notification, NotifyStudent and NotificationStudent get three separate keys with values
        // from u0_2.i, q3_2.i and o3_2.i. No value is shared between them.
        map.put(Notification.class, u0_2.i());
        map.put(SummaryEvaluate.class, i9_2.i());
        map.put(SemesterDataSubject.class, e9_2.i());
        map.put(SubjectEvaluate.class, g9_2.i());
        map.put(StudentObreLor.class, a9_2.i());
        map.put(EvaluateSubjectTH.class, y8_2.i());
        map.put(SubjectCommentResult.class, c9_2.i());
        map.put(DiligenceDetail.class, e3_2.i());
        map.put(TeacherCommentStudent.class, w1_2.i());
        map.put(ClassSchool.class, u1_2.i());
        map.put(Lecture.class, s3_2.i());
        map.put(StudentComment.class, k7_2.i());
        map.put(StudentPrimaryComment.class, m7_2.i());
        map.put(SubjectClassTeacher.class, e1_2.i());
        map.put(Person.class, w0_2.i());
        map.put(ScheduleByDay.class, o4_2.i());
        map.put(SubDiligence.class, u4_2.i());
        map.put(Image.class, e4_2.i());
        map.put(THLearningOutcomes.class, y4_2.i());
        map.put(Subject.class, w4_2.i());
        map.put(CommentByDate.class, u3_2.i());
        map.put(ContentMedical.class, y3_2.i());
        map.put(HomeWorkDeadLine.class, c4_2.i());
        map.put(Medical.class, g4_2.i());
        map.put(NewsResult.class, k4_2.i());
        map.put(FourImage.class, a4_2.i());
        map.put(TowImage.class, e5_2.i());
        map.put(Comment.class, w3_2.i());
        map.put(TimeTable.class, c5_2.i());
        map.put(SessionSubject.class, s4_2.i());
        map.put(OneImage.class, m4_2.i());
        map.put(SelsanixByMonth.class, q4_2.i());
        map.put(ThreeImage.class, a5_2.i());
        map.put(MutilImage.class, i4_2.i());
        map.put(SurveyResponse.class, a1_2.i());
        map.put(SummaryResult.class, w8_2.i());
        map.put(SemesterData.class, q8_2.i());
        map.put(SubjectDetailTH.class, s8_2.i());
        map.put(CommentBySemester.class, m8_2.i());
        map.put(SubjectTH.class, u8_2.i());
        map.put(CommentResult.class, o8_2.i());
        map.put(Evaluate.class, k3_2.i());
        map.put(EvaluateItem.class, i3_2.i());
        map.put(EvaluateDetail.class, g3_2.i());
        map.put(GradeAndClassTeacher.class, c3_2.i());
        map.put(ClassRoom.class, a3_2.i());
        map.put(Device.class, w2_2.i());
        map.put(Grade.class, y2_2.i());
        map.put(TopReComment.class, s1_2.i());
        map.put(NotifyStudent.class, q3_2.i());
        map.put(NotificationStudent.class, o3_2.i());
        map.put(InstantMessage.class, s5_2.i());
        // DayInfoByMonthPresSchool maps to s0_2.i here, while DayInfoByMonth at the 39th put maps
        // to c6_2.i. The two schemas are independent.
        map.put(DayInfoByMonthPresSchool.class, s0_2.i());
        map.put(ShowHelpAll.class, y0_2.i());
        map.put(ZoomEntity.class, c1_2.i());
        map.put(CommentHistory.class, a2_2.i());
        map.put(CategoryNewFeed.class, e2_2.i());
        map.put(Emotion.class, i2_2.i());
        map.put(NewFeedRespone.class, s2_2.i());
        map.put(CommentsData.class, g2_2.i());
        map.put(NewFeedByUser.class, q2_2.i());
        map.put(ExtraInfo.class, k2_2.i());
        map.put(GroupSocial.class, m2_2.i());
        map.put(MediaData.class, o2_2.i());
        map.put(PreviewLinkInfoThumbnail.class, u2_2.i());
        map.put(LastComments.class, c2_2.i());
        map.put(Holiday.class, y6_2.i());
        map.put(CountStatus.class, i5_2.i());
        map.put(CategoriesDetail.class, g5_2.i());
        map.put(NewsFeedDB.class, m5_2.i());
        map.put(StatusNewsFeed.class, q5_2.i());
        map.put(PostTextContent.class, o5_2.i());
        // Header is the 113th put. If a class were listed twice, its later put would replace the
        // earlier value and the map would hold fewer than 113 entries.
        map.put(Header.class, k5_2.i());
        // Returned without a wrapper, unlike MODEL_CLASSES, so the caller owns this map.
        return map;
    }

    /**
     * Returns the shared unmodifiable set built in the static initializer, without copying it. Two
     * calls return the same object, and any attempt to change it through the result throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns a literal string for each model, equal to the class's simple name without its
     * package. It is written out rather than taken from Class.getSimpleName, so renaming a model
     * class leaves the old literal here until it is edited by hand. Classes from different
     * packages, such as news Comment and CommentMedia, get different strings only because their
     * simple names differ.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass from the base mediator runs before any comparison, the same screening
        // createColumnInfo and newInstance use.
        checkClass(clazz);

        // The literal has no package prefix: for the news package's Comment the result is just its
        // simple name. The rest of the chain follows the same pattern.
        if (clazz.equals(ContactResponse.class)) {
            return "ContactResponse";
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            return "ItemSemesterAttendace";
        } else if (clazz.equals(ItemAttendance.class)) {
            return "ItemAttendance";
        } else if (clazz.equals(Attendance.class)) {
            return "Attendance";
        } else if (clazz.equals(SubjectDetail.class)) {
            return "SubjectDetail";
        } else if (clazz.equals(SemesterStudyResult.class)) {
            return "SemesterStudyResult";
        } else if (clazz.equals(PointSubjectDetail.class)) {
            return "PointSubjectDetail";
        } else if (clazz.equals(ItemSemester.class)) {
            return "ItemSemester";
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            return "ItemSubjectPointDetail";
        } else if (clazz.equals(SubjectStudy.class)) {
            return "SubjectStudy";
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            return "ItemAwardAndDiscipline";
        } else if (clazz.equals(TeacherInfor.class)) {
            return "TeacherInfor";
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            return "SemesterAttendaceDetail";
        } else if (clazz.equals(StudentAttendanceV2.class)) {
            return "StudentAttendanceV2";
        } else if (clazz.equals(StudentCheck.class)) {
            return "StudentCheck";
        } else if (clazz.equals(SaveDate.class)) {
            return "SaveDate";
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            return "SaveInfoFileImage";
        } else if (clazz.equals(SaveLink.class)) {
            return "SaveLink";
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            return "SubjectDetailRespone";
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            return "SemesterStudyReponse";
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            return "AwardAndDiscipline";
        } else if (clazz.equals(EvaluateResult.class)) {
            return "EvaluateResult";
        } else if (clazz.equals(Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(Member.class)) {
            return "Member";
        } else if (clazz.equals(QueueRegisterStringee.class)) {
            return "QueueRegisterStringee";
        } else if (clazz.equals(CommentMedia.class)) {
            return "CommentMedia";
        } else if (clazz.equals(LastChildComment.class)) {
            return "LastChildComment";
        } else if (clazz.equals(CommentNewsFeed.class)) {
            return "CommentNewsFeed";
        } else if (clazz.equals(CommentChild.class)) {
            return "CommentChild";
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            return "ActiveAndCommentDay";
        } else if (clazz.equals(GroupEvaluation.class)) {
            return "GroupEvaluation";
        } else if (clazz.equals(EvaluationCriteria.class)) {
            return "EvaluationCriteria";
        } else if (clazz.equals(ActivityPlan.class)) {
            return "ActivityPlan";
        } else if (clazz.equals(MNDayInfo.class)) {
            return "MNDayInfo";
        } else if (clazz.equals(DayPlanData.class)) {
            return "DayPlanData";
        } else if (clazz.equals(MedicalHealthData.class)) {
            return "MedicalHealthData";
        } else if (clazz.equals(MenuDayData.class)) {
            return "MenuDayData";
        } else if (clazz.equals(ContentCommentDaily.class)) {
            return "ContentCommentDaily";
        } else if (clazz.equals(DayInfoByMonth.class)) {
            return "DayInfoByMonth";
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            return "ActivityPlanByGroup";
        } else if (clazz.equals(Notification.class)) {
            // Notification gives its own simple name here. NotifyStudent and NotificationStudent
            // give theirs in their own branches, so the three names stay distinct.
            return "Notification";
        } else if (clazz.equals(SummaryEvaluate.class)) {
            return "SummaryEvaluate";
        } else if (clazz.equals(SemesterDataSubject.class)) {
            return "SemesterDataSubject";
        } else if (clazz.equals(SubjectEvaluate.class)) {
            return "SubjectEvaluate";
        } else if (clazz.equals(StudentObreLor.class)) {
            return "StudentObreLor";
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            return "EvaluateSubjectTH";
        } else if (clazz.equals(SubjectCommentResult.class)) {
            return "SubjectCommentResult";
        } else if (clazz.equals(DiligenceDetail.class)) {
            return "DiligenceDetail";
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            return "TeacherCommentStudent";
        } else if (clazz.equals(ClassSchool.class)) {
            return "ClassSchool";
        } else if (clazz.equals(Lecture.class)) {
            return "Lecture";
        } else if (clazz.equals(StudentComment.class)) {
            return "StudentComment";
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            return "StudentPrimaryComment";
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            return "SubjectClassTeacher";
        } else if (clazz.equals(Person.class)) {
            return "Person";
        } else if (clazz.equals(ScheduleByDay.class)) {
            return "ScheduleByDay";
        } else if (clazz.equals(SubDiligence.class)) {
            return "SubDiligence";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(THLearningOutcomes.class)) {
            return "THLearningOutcomes";
        } else if (clazz.equals(Subject.class)) {
            return "Subject";
        } else if (clazz.equals(CommentByDate.class)) {
            return "CommentByDate";
        } else if (clazz.equals(ContentMedical.class)) {
            return "ContentMedical";
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            return "HomeWorkDeadLine";
        } else if (clazz.equals(Medical.class)) {
            return "Medical";
        } else if (clazz.equals(NewsResult.class)) {
            return "NewsResult";
        } else if (clazz.equals(FourImage.class)) {
            return "FourImage";
        } else if (clazz.equals(TowImage.class)) {
            return "TowImage";
        } else if (clazz.equals(Comment.class)) {
            return "Comment";
        } else if (clazz.equals(TimeTable.class)) {
            return "TimeTable";
        } else if (clazz.equals(SessionSubject.class)) {
            return "SessionSubject";
        } else if (clazz.equals(OneImage.class)) {
            return "OneImage";
        } else if (clazz.equals(SelsanixByMonth.class)) {
            return "SelsanixByMonth";
        } else if (clazz.equals(ThreeImage.class)) {
            return "ThreeImage";
        } else if (clazz.equals(MutilImage.class)) {
            return "MutilImage";
        } else if (clazz.equals(SurveyResponse.class)) {
            return "SurveyResponse";
        } else if (clazz.equals(SummaryResult.class)) {
            return "SummaryResult";
        } else if (clazz.equals(SemesterData.class)) {
            return "SemesterData";
        } else if (clazz.equals(SubjectDetailTH.class)) {
            return "SubjectDetailTH";
        } else if (clazz.equals(CommentBySemester.class)) {
            return "CommentBySemester";
        } else if (clazz.equals(SubjectTH.class)) {
            return "SubjectTH";
        } else if (clazz.equals(CommentResult.class)) {
            return "CommentResult";
        } else if (clazz.equals(Evaluate.class)) {
            return "Evaluate";
        } else if (clazz.equals(EvaluateItem.class)) {
            return "EvaluateItem";
        } else if (clazz.equals(EvaluateDetail.class)) {
            return "EvaluateDetail";
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            return "GradeAndClassTeacher";
        } else if (clazz.equals(ClassRoom.class)) {
            return "ClassRoom";
        } else if (clazz.equals(Device.class)) {
            return "Device";
        } else if (clazz.equals(Grade.class)) {
            return "Grade";
        } else if (clazz.equals(TopReComment.class)) {
            return "TopReComment";
        } else if (clazz.equals(NotifyStudent.class)) {
            return "NotifyStudent";
        } else if (clazz.equals(NotificationStudent.class)) {
            return "NotificationStudent";
        } else if (clazz.equals(InstantMessage.class)) {
            return "InstantMessage";
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            // The name returned for DayInfoByMonthPresSchool differs from DayInfoByMonth's only by
            // its suffix. Each string is the class's simple name, not shortened or shared.
            return "DayInfoByMonthPresSchool";
        } else if (clazz.equals(ShowHelpAll.class)) {
            return "ShowHelpAll";
        } else if (clazz.equals(ZoomEntity.class)) {
            return "ZoomEntity";
        } else if (clazz.equals(CommentHistory.class)) {
            return "CommentHistory";
        } else if (clazz.equals(CategoryNewFeed.class)) {
            return "CategoryNewFeed";
        } else if (clazz.equals(Emotion.class)) {
            return "Emotion";
        } else if (clazz.equals(NewFeedRespone.class)) {
            return "NewFeedRespone";
        } else if (clazz.equals(CommentsData.class)) {
            return "CommentsData";
        } else if (clazz.equals(NewFeedByUser.class)) {
            return "NewFeedByUser";
        } else if (clazz.equals(ExtraInfo.class)) {
            return "ExtraInfo";
        } else if (clazz.equals(GroupSocial.class)) {
            return "GroupSocial";
        } else if (clazz.equals(MediaData.class)) {
            return "MediaData";
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            return "PreviewLinkInfoThumbnail";
        } else if (clazz.equals(LastComments.class)) {
            return "LastComments";
        } else if (clazz.equals(Holiday.class)) {
            return "Holiday";
        } else if (clazz.equals(CountStatus.class)) {
            return "CountStatus";
        } else if (clazz.equals(CategoriesDetail.class)) {
            return "CategoriesDetail";
        } else if (clazz.equals(NewsFeedDB.class)) {
            return "NewsFeedDB";
        } else if (clazz.equals(StatusNewsFeed.class)) {
            return "StatusNewsFeed";
        } else if (clazz.equals(PostTextContent.class)) {
            return "PostTextContent";
        } else if (clazz.equals(Header.class)) {
            // Header, the final branch, is the 113th comparison.
            return "Header";
        } else {
            // An unlisted class gets no name; the exception is thrown instead of returning null or
            // an empty string.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses of their model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                                                                 ? (Class<RealmModel>) object.getClass().getSuperclass()
                                                                 : (Class<RealmModel>) object.getClass();

        // Same exact-equality chain and order as copyOrUpdate: a managed Person proxy unwraps to
        // Person.class and reaches w0_2.j after 54 failed tests.
        if (clazz.equals(ContactResponse.class)) {
            // The cache map is passed as received, not copied, so one map passed to several insert
            // calls is shared by all the j calls they make.
            y1_2.j(realm, (ContactResponse) object, cache);
        } else if (clazz.equals(ItemSemesterAttendace.class)) {
            u7_2.j(realm, (ItemSemesterAttendace) object, cache);
        } else if (clazz.equals(ItemAttendance.class)) {
            q7_2.j(realm, (ItemAttendance) object, cache);
        } else if (clazz.equals(Attendance.class)) {
            o7_2.j(realm, (Attendance) object, cache);
        } else if (clazz.equals(SubjectDetail.class)) {
            g8_2.j(realm, (SubjectDetail) object, cache);
        } else if (clazz.equals(SemesterStudyResult.class)) {
            e8_2.j(realm, (SemesterStudyResult) object, cache);
        } else if (clazz.equals(PointSubjectDetail.class)) {
            a8_2.j(realm, (PointSubjectDetail) object, cache);
        } else if (clazz.equals(ItemSemester.class)) {
            w7_2.j(realm, (ItemSemester) object, cache);
        } else if (clazz.equals(ItemSubjectPointDetail.class)) {
            y7_2.j(realm, (ItemSubjectPointDetail) object, cache);
        } else if (clazz.equals(SubjectStudy.class)) {
            i8_2.j(realm, (SubjectStudy) object, cache);
        } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
            s7_2.j(realm, (ItemAwardAndDiscipline) object, cache);
        } else if (clazz.equals(TeacherInfor.class)) {
            k8_2.j(realm, (TeacherInfor) object, cache);
        } else if (clazz.equals(SemesterAttendaceDetail.class)) {
            c8_2.j(realm, (SemesterAttendaceDetail) object, cache);
        } else if (clazz.equals(StudentAttendanceV2.class)) {
            // StudentAttendanceV2 and StudentCheck (the next branch) each use their own j, so
            // writes for one never go through the other's code.
            g7_2.j(realm, (StudentAttendanceV2) object, cache);
        } else if (clazz.equals(StudentCheck.class)) {
            i7_2.j(realm, (StudentCheck) object, cache);
        } else if (clazz.equals(SaveDate.class)) {
            a7_2.j(realm, (SaveDate) object, cache);
        } else if (clazz.equals(SaveInfoFileImage.class)) {
            c7_2.j(realm, (SaveInfoFileImage) object, cache);
        } else if (clazz.equals(SaveLink.class)) {
            e7_2.j(realm, (SaveLink) object, cache);
        } else if (clazz.equals(SubjectDetailRespone.class)) {
            w6_2.j(realm, (SubjectDetailRespone) object, cache);
        } else if (clazz.equals(SemesterStudyReponse.class)) {
            u6_2.j(realm, (SemesterStudyReponse) object, cache);
        } else if (clazz.equals(AwardAndDiscipline.class)) {
            q6_2.j(realm, (AwardAndDiscipline) object, cache);
        } else if (clazz.equals(EvaluateResult.class)) {
            s6_2.j(realm, (EvaluateResult) object, cache);
        } else if (clazz.equals(Avatar.class)) {
            g1_2.j(realm, (Avatar) object, cache);
        } else if (clazz.equals(Member.class)) {
            i1_2.j(realm, (Member) object, cache);
        } else if (clazz.equals(QueueRegisterStringee.class)) {
            k1_2.j(realm, (QueueRegisterStringee) object, cache);
        } else if (clazz.equals(CommentMedia.class)) {
            m3_2.j(realm, (CommentMedia) object, cache);
        } else if (clazz.equals(LastChildComment.class)) {
            q1_2.j(realm, (LastChildComment) object, cache);
        } else if (clazz.equals(CommentNewsFeed.class)) {
            o1_2.j(realm, (CommentNewsFeed) object, cache);
        } else if (clazz.equals(CommentChild.class)) {
            m1_2.j(realm, (CommentChild) object, cache);
        } else if (clazz.equals(ActiveAndCommentDay.class)) {
            u5_2.j(realm, (ActiveAndCommentDay) object, cache);
        } else if (clazz.equals(GroupEvaluation.class)) {
            o6_2.j(realm, (GroupEvaluation) object, cache);
        } else if (clazz.equals(EvaluationCriteria.class)) {
            m6_2.j(realm, (EvaluationCriteria) object, cache);
        } else if (clazz.equals(ActivityPlan.class)) {
            y5_2.j(realm, (ActivityPlan) object, cache);
        } else if (clazz.equals(MNDayInfo.class)) {
            g6_2.j(realm, (MNDayInfo) object, cache);
        } else if (clazz.equals(DayPlanData.class)) {
            e6_2.j(realm, (DayPlanData) object, cache);
        } else if (clazz.equals(MedicalHealthData.class)) {
            i6_2.j(realm, (MedicalHealthData) object, cache);
        } else if (clazz.equals(MenuDayData.class)) {
            k6_2.j(realm, (MenuDayData) object, cache);
        } else if (clazz.equals(ContentCommentDaily.class)) {
            a6_2.j(realm, (ContentCommentDaily) object, cache);
        } else if (clazz.equals(DayInfoByMonth.class)) {
            c6_2.j(realm, (DayInfoByMonth) object, cache);
        } else if (clazz.equals(ActivityPlanByGroup.class)) {
            w5_2.j(realm, (ActivityPlanByGroup) object, cache);
        } else if (clazz.equals(Notification.class)) {
            u0_2.j(realm, (Notification) object, cache);
        } else if (clazz.equals(SummaryEvaluate.class)) {
            i9_2.j(realm, (SummaryEvaluate) object, cache);
        } else if (clazz.equals(SemesterDataSubject.class)) {
            e9_2.j(realm, (SemesterDataSubject) object, cache);
        } else if (clazz.equals(SubjectEvaluate.class)) {
            g9_2.j(realm, (SubjectEvaluate) object, cache);
        } else if (clazz.equals(StudentObreLor.class)) {
            a9_2.j(realm, (StudentObreLor) object, cache);
        } else if (clazz.equals(EvaluateSubjectTH.class)) {
            y8_2.j(realm, (EvaluateSubjectTH) object, cache);
        } else if (clazz.equals(SubjectCommentResult.class)) {
            c9_2.j(realm, (SubjectCommentResult) object, cache);
        } else if (clazz.equals(DiligenceDetail.class)) {
            e3_2.j(realm, (DiligenceDetail) object, cache);
        } else if (clazz.equals(TeacherCommentStudent.class)) {
            w1_2.j(realm, (TeacherCommentStudent) object, cache);
        } else if (clazz.equals(ClassSchool.class)) {
            u1_2.j(realm, (ClassSchool) object, cache);
        } else if (clazz.equals(Lecture.class)) {
            s3_2.j(realm, (Lecture) object, cache);
        } else if (clazz.equals(StudentComment.class)) {
            k7_2.j(realm, (StudentComment) object, cache);
        } else if (clazz.equals(StudentPrimaryComment.class)) {
            m7_2.j(realm, (StudentPrimaryComment) object, cache);
        } else if (clazz.equals(SubjectClassTeacher.class)) {
            e1_2.j(realm, (SubjectClassTeacher) object, cache);
        } else if (clazz.equals(Person.class)) {
            // Person goes to w0_2.j, the same paired class copyOrUpdate uses for Person through
            // w0_2.d.
            w0_2.j(realm, (Person) object, cache);
        } else if (clazz.equals(ScheduleByDay.class)) {
            o4_2.j(realm, (ScheduleByDay) object, cache);
        } else if (clazz.equals(SubDiligence.class)) {
            u4_2.j(realm, (SubDiligence) object, cache);
        } else if (clazz.equals(Image.class)) {
            e4_2.j(realm, (Image) object, cache);
        } else if (clazz.equals(THLearningOutcomes.class)) {
            y4_2.j(realm, (THLearningOutcomes) object, cache);
        } else if (clazz.equals(Subject.class)) {
            w4_2.j(realm, (Subject) object, cache);
        } else if (clazz.equals(CommentByDate.class)) {
            u3_2.j(realm, (CommentByDate) object, cache);
        } else if (clazz.equals(ContentMedical.class)) {
            y3_2.j(realm, (ContentMedical) object, cache);
        } else if (clazz.equals(HomeWorkDeadLine.class)) {
            c4_2.j(realm, (HomeWorkDeadLine) object, cache);
        } else if (clazz.equals(Medical.class)) {
            g4_2.j(realm, (Medical) object, cache);
        } else if (clazz.equals(NewsResult.class)) {
            k4_2.j(realm, (NewsResult) object, cache);
        } else if (clazz.equals(FourImage.class)) {
            a4_2.j(realm, (FourImage) object, cache);
        } else if (clazz.equals(TowImage.class)) {
            e5_2.j(realm, (TowImage) object, cache);
        } else if (clazz.equals(Comment.class)) {
            w3_2.j(realm, (Comment) object, cache);
        } else if (clazz.equals(TimeTable.class)) {
            c5_2.j(realm, (TimeTable) object, cache);
        } else if (clazz.equals(SessionSubject.class)) {
            s4_2.j(realm, (SessionSubject) object, cache);
        } else if (clazz.equals(OneImage.class)) {
            m4_2.j(realm, (OneImage) object, cache);
        } else if (clazz.equals(SelsanixByMonth.class)) {
            q4_2.j(realm, (SelsanixByMonth) object, cache);
        } else if (clazz.equals(ThreeImage.class)) {
            a5_2.j(realm, (ThreeImage) object, cache);
        } else if (clazz.equals(MutilImage.class)) {
            i4_2.j(realm, (MutilImage) object, cache);
        } else if (clazz.equals(SurveyResponse.class)) {
            a1_2.j(realm, (SurveyResponse) object, cache);
        } else if (clazz.equals(SummaryResult.class)) {
            w8_2.j(realm, (SummaryResult) object, cache);
        } else if (clazz.equals(SemesterData.class)) {
            q8_2.j(realm, (SemesterData) object, cache);
        } else if (clazz.equals(SubjectDetailTH.class)) {
            s8_2.j(realm, (SubjectDetailTH) object, cache);
        } else if (clazz.equals(CommentBySemester.class)) {
            m8_2.j(realm, (CommentBySemester) object, cache);
        } else if (clazz.equals(SubjectTH.class)) {
            u8_2.j(realm, (SubjectTH) object, cache);
        } else if (clazz.equals(CommentResult.class)) {
            o8_2.j(realm, (CommentResult) object, cache);
        } else if (clazz.equals(Evaluate.class)) {
            k3_2.j(realm, (Evaluate) object, cache);
        } else if (clazz.equals(EvaluateItem.class)) {
            i3_2.j(realm, (EvaluateItem) object, cache);
        } else if (clazz.equals(EvaluateDetail.class)) {
            g3_2.j(realm, (EvaluateDetail) object, cache);
        } else if (clazz.equals(GradeAndClassTeacher.class)) {
            c3_2.j(realm, (GradeAndClassTeacher) object, cache);
        } else if (clazz.equals(ClassRoom.class)) {
            a3_2.j(realm, (ClassRoom) object, cache);
        } else if (clazz.equals(Device.class)) {
            w2_2.j(realm, (Device) object, cache);
        } else if (clazz.equals(Grade.class)) {
            y2_2.j(realm, (Grade) object, cache);
        } else if (clazz.equals(TopReComment.class)) {
            s1_2.j(realm, (TopReComment) object, cache);
        } else if (clazz.equals(NotifyStudent.class)) {
            q3_2.j(realm, (NotifyStudent) object, cache);
        } else if (clazz.equals(NotificationStudent.class)) {
            o3_2.j(realm, (NotificationStudent) object, cache);
        } else if (clazz.equals(InstantMessage.class)) {
            s5_2.j(realm, (InstantMessage) object, cache);
        } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
            // DayInfoByMonthPresSchool is inserted through s0_2.j, not through the c6_2.j used for
            // DayInfoByMonth at the 39th test.
            s0_2.j(realm, (DayInfoByMonthPresSchool) object, cache);
        } else if (clazz.equals(ShowHelpAll.class)) {
            y0_2.j(realm, (ShowHelpAll) object, cache);
        } else if (clazz.equals(ZoomEntity.class)) {
            c1_2.j(realm, (ZoomEntity) object, cache);
        } else if (clazz.equals(CommentHistory.class)) {
            a2_2.j(realm, (CommentHistory) object, cache);
        } else if (clazz.equals(CategoryNewFeed.class)) {
            e2_2.j(realm, (CategoryNewFeed) object, cache);
        } else if (clazz.equals(Emotion.class)) {
            i2_2.j(realm, (Emotion) object, cache);
        } else if (clazz.equals(NewFeedRespone.class)) {
            s2_2.j(realm, (NewFeedRespone) object, cache);
        } else if (clazz.equals(CommentsData.class)) {
            g2_2.j(realm, (CommentsData) object, cache);
        } else if (clazz.equals(NewFeedByUser.class)) {
            q2_2.j(realm, (NewFeedByUser) object, cache);
        } else if (clazz.equals(ExtraInfo.class)) {
            k2_2.j(realm, (ExtraInfo) object, cache);
        } else if (clazz.equals(GroupSocial.class)) {
            m2_2.j(realm, (GroupSocial) object, cache);
        } else if (clazz.equals(MediaData.class)) {
            o2_2.j(realm, (MediaData) object, cache);
        } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
            u2_2.j(realm, (PreviewLinkInfoThumbnail) object, cache);
        } else if (clazz.equals(LastComments.class)) {
            c2_2.j(realm, (LastComments) object, cache);
        } else if (clazz.equals(Holiday.class)) {
            y6_2.j(realm, (Holiday) object, cache);
        } else if (clazz.equals(CountStatus.class)) {
            i5_2.j(realm, (CountStatus) object, cache);
        } else if (clazz.equals(CategoriesDetail.class)) {
            g5_2.j(realm, (CategoriesDetail) object, cache);
        } else if (clazz.equals(NewsFeedDB.class)) {
            m5_2.j(realm, (NewsFeedDB) object, cache);
        } else if (clazz.equals(StatusNewsFeed.class)) {
            q5_2.j(realm, (StatusNewsFeed) object, cache);
        } else if (clazz.equals(PostTextContent.class)) {
            o5_2.j(realm, (PostTextContent) object, cache);
        } else if (clazz.equals(Header.class)) {
            // Header is the final branch, at the 113th comparison.
            k5_2.j(realm, (Header) object, cache);
        } else {
            // An unknown class is rejected before any j runs, so the realm and the cache are left
            // as they were.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Fills the shared object context with the realm, row, column info, default-value flag and
     * excluded fields, then constructs the paired class with its no-argument constructor and
     * narrows the result to E. The context is cleared in finally on every exit. That covers a
     * normal return, the exception for an unlisted class, and a ClassCastException if baseRealm is
     * not a BaseRealm. So the next use of the context does not see this call's row or column info.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.objectContext and is fetched once. The same
        // reference is later used for set and for clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set runs before checkClass and before any constructor, so the values are already in
            // place when new runs in a branch. The cast of baseRealm happens inside the try, so
            // even if it fails, the finally still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, and if it throws, the finally block still
            // clears the context.
            checkClass(clazz);

            if (clazz.equals(ContactResponse.class)) {
                // The paired class is built with no arguments; row, column info and the other
                // values reach it only through the context set above. clazz.cast then checks that
                // the new instance really is a ContactResponse.
                return clazz.cast(new y1_2());
            } else if (clazz.equals(ItemSemesterAttendace.class)) {
                return clazz.cast(new u7_2());
            } else if (clazz.equals(ItemAttendance.class)) {
                return clazz.cast(new q7_2());
            } else if (clazz.equals(Attendance.class)) {
                return clazz.cast(new o7_2());
            } else if (clazz.equals(SubjectDetail.class)) {
                return clazz.cast(new g8_2());
            } else if (clazz.equals(SemesterStudyResult.class)) {
                return clazz.cast(new e8_2());
            } else if (clazz.equals(PointSubjectDetail.class)) {
                return clazz.cast(new a8_2());
            } else if (clazz.equals(ItemSemester.class)) {
                return clazz.cast(new w7_2());
            } else if (clazz.equals(ItemSubjectPointDetail.class)) {
                return clazz.cast(new y7_2());
            } else if (clazz.equals(SubjectStudy.class)) {
                return clazz.cast(new i8_2());
            } else if (clazz.equals(ItemAwardAndDiscipline.class)) {
                return clazz.cast(new s7_2());
            } else if (clazz.equals(TeacherInfor.class)) {
                return clazz.cast(new k8_2());
            } else if (clazz.equals(SemesterAttendaceDetail.class)) {
                return clazz.cast(new c8_2());
            } else if (clazz.equals(StudentAttendanceV2.class)) {
                return clazz.cast(new g7_2());
            } else if (clazz.equals(StudentCheck.class)) {
                return clazz.cast(new i7_2());
            } else if (clazz.equals(SaveDate.class)) {
                return clazz.cast(new a7_2());
            } else if (clazz.equals(SaveInfoFileImage.class)) {
                return clazz.cast(new c7_2());
            } else if (clazz.equals(SaveLink.class)) {
                return clazz.cast(new e7_2());
            } else if (clazz.equals(SubjectDetailRespone.class)) {
                return clazz.cast(new w6_2());
            } else if (clazz.equals(SemesterStudyReponse.class)) {
                return clazz.cast(new u6_2());
            } else if (clazz.equals(AwardAndDiscipline.class)) {
                return clazz.cast(new q6_2());
            } else if (clazz.equals(EvaluateResult.class)) {
                return clazz.cast(new s6_2());
            } else if (clazz.equals(Avatar.class)) {
                return clazz.cast(new g1_2());
            } else if (clazz.equals(Member.class)) {
                return clazz.cast(new i1_2());
            } else if (clazz.equals(QueueRegisterStringee.class)) {
                return clazz.cast(new k1_2());
            } else if (clazz.equals(CommentMedia.class)) {
                return clazz.cast(new m3_2());
            } else if (clazz.equals(LastChildComment.class)) {
                return clazz.cast(new q1_2());
            } else if (clazz.equals(CommentNewsFeed.class)) {
                return clazz.cast(new o1_2());
            } else if (clazz.equals(CommentChild.class)) {
                return clazz.cast(new m1_2());
            } else if (clazz.equals(ActiveAndCommentDay.class)) {
                return clazz.cast(new u5_2());
            } else if (clazz.equals(GroupEvaluation.class)) {
                return clazz.cast(new o6_2());
            } else if (clazz.equals(EvaluationCriteria.class)) {
                return clazz.cast(new m6_2());
            } else if (clazz.equals(ActivityPlan.class)) {
                return clazz.cast(new y5_2());
            } else if (clazz.equals(MNDayInfo.class)) {
                return clazz.cast(new g6_2());
            } else if (clazz.equals(DayPlanData.class)) {
                return clazz.cast(new e6_2());
            } else if (clazz.equals(MedicalHealthData.class)) {
                return clazz.cast(new i6_2());
            } else if (clazz.equals(MenuDayData.class)) {
                return clazz.cast(new k6_2());
            } else if (clazz.equals(ContentCommentDaily.class)) {
                return clazz.cast(new a6_2());
            } else if (clazz.equals(DayInfoByMonth.class)) {
                return clazz.cast(new c6_2());
            } else if (clazz.equals(ActivityPlanByGroup.class)) {
                return clazz.cast(new w5_2());
            } else if (clazz.equals(Notification.class)) {
                return clazz.cast(new u0_2());
            } else if (clazz.equals(SummaryEvaluate.class)) {
                return clazz.cast(new i9_2());
            } else if (clazz.equals(SemesterDataSubject.class)) {
                return clazz.cast(new e9_2());
            } else if (clazz.equals(SubjectEvaluate.class)) {
                return clazz.cast(new g9_2());
            } else if (clazz.equals(StudentObreLor.class)) {
                return clazz.cast(new a9_2());
            } else if (clazz.equals(EvaluateSubjectTH.class)) {
                return clazz.cast(new y8_2());
            } else if (clazz.equals(SubjectCommentResult.class)) {
                return clazz.cast(new c9_2());
            } else if (clazz.equals(DiligenceDetail.class)) {
                return clazz.cast(new e3_2());
            } else if (clazz.equals(TeacherCommentStudent.class)) {
                return clazz.cast(new w1_2());
            } else if (clazz.equals(ClassSchool.class)) {
                return clazz.cast(new u1_2());
            } else if (clazz.equals(Lecture.class)) {
                return clazz.cast(new s3_2());
            } else if (clazz.equals(StudentComment.class)) {
                return clazz.cast(new k7_2());
            } else if (clazz.equals(StudentPrimaryComment.class)) {
                return clazz.cast(new m7_2());
            } else if (clazz.equals(SubjectClassTeacher.class)) {
                return clazz.cast(new e1_2());
            } else if (clazz.equals(Person.class)) {
                // Person is served by new w0_2(), the same class whose static methods handle
                // Person in the other chains.
                return clazz.cast(new w0_2());
            } else if (clazz.equals(ScheduleByDay.class)) {
                return clazz.cast(new o4_2());
            } else if (clazz.equals(SubDiligence.class)) {
                return clazz.cast(new u4_2());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new e4_2());
            } else if (clazz.equals(THLearningOutcomes.class)) {
                return clazz.cast(new y4_2());
            } else if (clazz.equals(Subject.class)) {
                return clazz.cast(new w4_2());
            } else if (clazz.equals(CommentByDate.class)) {
                return clazz.cast(new u3_2());
            } else if (clazz.equals(ContentMedical.class)) {
                return clazz.cast(new y3_2());
            } else if (clazz.equals(HomeWorkDeadLine.class)) {
                return clazz.cast(new c4_2());
            } else if (clazz.equals(Medical.class)) {
                return clazz.cast(new g4_2());
            } else if (clazz.equals(NewsResult.class)) {
                return clazz.cast(new k4_2());
            } else if (clazz.equals(FourImage.class)) {
                return clazz.cast(new a4_2());
            } else if (clazz.equals(TowImage.class)) {
                return clazz.cast(new e5_2());
            } else if (clazz.equals(Comment.class)) {
                return clazz.cast(new w3_2());
            } else if (clazz.equals(TimeTable.class)) {
                return clazz.cast(new c5_2());
            } else if (clazz.equals(SessionSubject.class)) {
                return clazz.cast(new s4_2());
            } else if (clazz.equals(OneImage.class)) {
                return clazz.cast(new m4_2());
            } else if (clazz.equals(SelsanixByMonth.class)) {
                return clazz.cast(new q4_2());
            } else if (clazz.equals(ThreeImage.class)) {
                return clazz.cast(new a5_2());
            } else if (clazz.equals(MutilImage.class)) {
                return clazz.cast(new i4_2());
            } else if (clazz.equals(SurveyResponse.class)) {
                return clazz.cast(new a1_2());
            } else if (clazz.equals(SummaryResult.class)) {
                return clazz.cast(new w8_2());
            } else if (clazz.equals(SemesterData.class)) {
                return clazz.cast(new q8_2());
            } else if (clazz.equals(SubjectDetailTH.class)) {
                return clazz.cast(new s8_2());
            } else if (clazz.equals(CommentBySemester.class)) {
                return clazz.cast(new m8_2());
            } else if (clazz.equals(SubjectTH.class)) {
                return clazz.cast(new u8_2());
            } else if (clazz.equals(CommentResult.class)) {
                return clazz.cast(new o8_2());
            } else if (clazz.equals(Evaluate.class)) {
                return clazz.cast(new k3_2());
            } else if (clazz.equals(EvaluateItem.class)) {
                return clazz.cast(new i3_2());
            } else if (clazz.equals(EvaluateDetail.class)) {
                return clazz.cast(new g3_2());
            } else if (clazz.equals(GradeAndClassTeacher.class)) {
                return clazz.cast(new c3_2());
            } else if (clazz.equals(ClassRoom.class)) {
                return clazz.cast(new a3_2());
            } else if (clazz.equals(Device.class)) {
                return clazz.cast(new w2_2());
            } else if (clazz.equals(Grade.class)) {
                return clazz.cast(new y2_2());
            } else if (clazz.equals(TopReComment.class)) {
                return clazz.cast(new s1_2());
            } else if (clazz.equals(NotifyStudent.class)) {
                return clazz.cast(new q3_2());
            } else if (clazz.equals(NotificationStudent.class)) {
                return clazz.cast(new o3_2());
            } else if (clazz.equals(InstantMessage.class)) {
                return clazz.cast(new s5_2());
            } else if (clazz.equals(DayInfoByMonthPresSchool.class)) {
                // DayInfoByMonthPresSchool is built as s0_2 here, separate from the c6_2 built for
                // DayInfoByMonth at the 39th test.
                return clazz.cast(new s0_2());
            } else if (clazz.equals(ShowHelpAll.class)) {
                return clazz.cast(new y0_2());
            } else if (clazz.equals(ZoomEntity.class)) {
                return clazz.cast(new c1_2());
            } else if (clazz.equals(CommentHistory.class)) {
                return clazz.cast(new a2_2());
            } else if (clazz.equals(CategoryNewFeed.class)) {
                return clazz.cast(new e2_2());
            } else if (clazz.equals(Emotion.class)) {
                return clazz.cast(new i2_2());
            } else if (clazz.equals(NewFeedRespone.class)) {
                return clazz.cast(new s2_2());
            } else if (clazz.equals(CommentsData.class)) {
                return clazz.cast(new g2_2());
            } else if (clazz.equals(NewFeedByUser.class)) {
                return clazz.cast(new q2_2());
            } else if (clazz.equals(ExtraInfo.class)) {
                return clazz.cast(new k2_2());
            } else if (clazz.equals(GroupSocial.class)) {
                return clazz.cast(new m2_2());
            } else if (clazz.equals(MediaData.class)) {
                return clazz.cast(new o2_2());
            } else if (clazz.equals(PreviewLinkInfoThumbnail.class)) {
                return clazz.cast(new u2_2());
            } else if (clazz.equals(LastComments.class)) {
                return clazz.cast(new c2_2());
            } else if (clazz.equals(Holiday.class)) {
                return clazz.cast(new y6_2());
            } else if (clazz.equals(CountStatus.class)) {
                return clazz.cast(new i5_2());
            } else if (clazz.equals(CategoriesDetail.class)) {
                return clazz.cast(new g5_2());
            } else if (clazz.equals(NewsFeedDB.class)) {
                return clazz.cast(new m5_2());
            } else if (clazz.equals(StatusNewsFeed.class)) {
                return clazz.cast(new q5_2());
            } else if (clazz.equals(PostTextContent.class)) {
                return clazz.cast(new o5_2());
            } else if (clazz.equals(Header.class)) {
                // A Header request passes 112 failed tests before constructing k5_2.
                return clazz.cast(new k5_2());
            } else {
                // No instance is created for an unlisted class. The throw leaves through the
                // finally, so the context is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally rather than after each return keeps a single cleanup point for
            // all 113 branches and every exception path.
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true. No method in this class reads it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
