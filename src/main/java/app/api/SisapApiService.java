/*
 * Gives screens one shared entry point for the school server's requests. getInstance keeps a
 * single client and replaces it whenever ServerUrls.getBaseUrl() stops matching the URL recorded
 * when that client was built. updateAvatarMenu first turns its parameter into a multipart form.
 * Every other method hands its arguments, in the order received, to the same-named method of the
 * api field inherited from BaseApiClient and returns the result untouched, without subscribing,
 * executing or switching threads. Most calls send a company code beside their request object,
 * while sign-in, password reset, location and some account calls send the request alone.
 */
package app.api;

import vn.com.cyretro.sisap.enties.GetScoreListForScoreNotifyParam;
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureParam;
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureDetailParam;
import vn.com.cyretro.sisap.enties.param.PushNotifyAllParam;
import vn.com.cyretro.sisap.enties.reponse.GalnoNoProfileUpdateParam;
import vn.com.cyretro.sisap.enties.GetStudentZoomSettingParam;
import vn.com.cyretro.sisap.enties.param.UpdateDailyRecordingBookParam;
import vn.com.cyretro.sisap.enties.param.SearchSchoolParam;
import vn.com.cyretro.sisap.enties.param.StudentMNMeasureDetail;
import vn.com.cyretro.sisap.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeeCategorySISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.sisap.enties.param.SumaryLearningParameter;
import vn.com.cyretro.sisap.enties.param.THSubjectScoreDetailParameter;
import vn.com.cyretro.sisap.enties.param.TimeTableByDateParameter;
import vn.com.cyretro.sisap.enties.param.SubmitNPSParam;
import vn.com.cyretro.sisap.enties.param.UpdateScoreInputDailyRecordingBookParam;
import vn.com.cyretro.sisap.enties.param.TeacherNewsFeedParameter;
import vn.com.cyretro.sisap.enties.param.THWeeklyMenuInWeek;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.HomeRoomTeacherClassStatisticSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetTHSubjectByTypeSISAPParam;
import vn.com.cyretro.sisap.enties.param.GetUserSISAPInfoParam;
import vn.com.cyretro.sisap.enties.param.TeacherParameter;
import vn.com.cyretro.sisap.enties.param.UpdateRegisterStudentAttendenceSISAPStatusParameter;
import io.reactivex.Observable;
import retrofit2.Call;

import config.server.ServerUrls;

import vn.com.cyretro.sisap.enties.ActionOrderParam;
import vn.com.cyretro.sisap.enties.ChangeStatusHomeWorkStudentParam;
import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.CloneEquipmentWeekParam;
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationParam;
import vn.com.cyretro.sisap.enties.GetAllEmployeeBySessionAndRoomParam;
import vn.com.cyretro.sisap.enties.GetAllEquipmentNeedReturnParam;
import vn.com.cyretro.sisap.enties.GetAllEquipmentReturnedParam;
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam;
import vn.com.cyretro.sisap.enties.GetAllWeekParam;
import vn.com.cyretro.sisap.enties.GetCityParam;
import vn.com.cyretro.sisap.enties.GetDayOfEquipmentRegistrationParam;
import vn.com.cyretro.sisap.enties.GetDayOfRoomRegistrationParam;
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentInDayParam;
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentParam;
import vn.com.cyretro.sisap.enties.GetEquipmentCodeByEquipmentParam;
import vn.com.cyretro.sisap.enties.GetEquipmentForOrderParam;
import vn.com.cyretro.sisap.enties.GetEquipmentsByRoomParam;
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam;
import vn.com.cyretro.sisap.enties.GetHomeWorkDetailParam;
import vn.com.cyretro.sisap.enties.GetLearningOutcomesDetailParentParam;
import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingParam;
import vn.com.cyretro.sisap.enties.GetListFileHomeWorkDetailParam;
import vn.com.cyretro.sisap.enties.GetListHomeWorkBySubjectIDParam;
import vn.com.cyretro.sisap.enties.GetListServeyParam;
import vn.com.cyretro.sisap.enties.GetLocationProvinceParam;
import vn.com.cyretro.sisap.enties.GetRoleForEquipmentParam;
import vn.com.cyretro.sisap.enties.GetRoomByEquipmentParam;
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeParam;
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomParam;
import vn.com.cyretro.sisap.enties.GetSubjectByClassStudentPortalParam;
import vn.com.cyretro.sisap.enties.SaveEquipmentOrderParam;
import vn.com.cyretro.sisap.enties.SaveReturnEquipmentParam;
import vn.com.cyretro.sisap.enties.SubmitedHomeWorkParam;
import vn.com.cyretro.sisap.enties.TeacherAccountParam;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.UnOrderEquipmentParam;
import vn.com.cyretro.sisap.enties.UndoReturnEquipmentParam;
import vn.com.cyretro.sisap.enties.UpdateCancelCountParam;
import vn.com.cyretro.sisap.enties.UpdateListStudentsAttendanceByDayParam;
import vn.com.cyretro.sisap.enties.UpdateStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.UploadGoogleDriveParam;
import vn.com.cyretro.sisap.enties.achievedpoints.InputScoreParam;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentInputScoreParams;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectByTeacherAssignment;
import vn.com.cyretro.sisap.enties.achievedpoints.UpdatePointParameter;
import vn.com.cyretro.sisap.enties.commentteacher.CommentParamTeacher;
import vn.com.cyretro.sisap.enties.commentteacher.primary.GetStudentTHCommentSISAPParameter;
import vn.com.cyretro.sisap.enties.commentteacher.primary.UpdateTHCommentSISAPParameter;
import vn.com.cyretro.sisap.enties.device.param.EQRoomPagingParam;
import vn.com.cyretro.sisap.enties.device.param.GetEQLessonOfDepartmentParam;
import vn.com.cyretro.sisap.enties.device.param.GetEQLessonOfPracticesParam;
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassByTeacherAssignParam;
import vn.com.cyretro.sisap.enties.device.param.InsertEQOrderParameter;
import vn.com.cyretro.sisap.enties.device.param.LessonOfPracticeParam;
import vn.com.cyretro.sisap.enties.device.param.SubjectEQParam;
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam;
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam;
import vn.com.cyretro.sisap.enties.devicev2.GetEquipmentRegistrationBySessionsParam;
import vn.com.cyretro.sisap.enties.devicev2.GetFormRegisterRoomDetailParam;
import vn.com.cyretro.sisap.enties.devicev2.ListBorrowedDepartmentParam;
import vn.com.cyretro.sisap.enties.devicev2.ListBorrowedDeviceParam;
import vn.com.cyretro.sisap.enties.galnono.TryAnotherWayParam;
import vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid.ConfirmGALNONOParam;
import vn.com.cyretro.sisap.enties.galnono.mergemisaid.MergeAccountPram;
import vn.com.cyretro.sisap.enties.galnono.resetmisaid.ResetGALNONOParam;
import vn.com.cyretro.sisap.enties.galnono.verifymisaid.VerifyGALNONOParam;
import vn.com.cyretro.sisap.enties.group.GetSettingDeviceParam;
import vn.com.cyretro.sisap.enties.group.GetSettingEQParam;
import vn.com.cyretro.sisap.enties.notification.CountNotificationParam;
import vn.com.cyretro.sisap.enties.param.BookLectureParameter;
import vn.com.cyretro.sisap.enties.param.ChangePasswordLocalTeacherParam;
import vn.com.cyretro.sisap.enties.param.ChangePasswordParameter;
import vn.com.cyretro.sisap.enties.param.CheckClientVersionSupportV2Param;
import vn.com.cyretro.sisap.enties.param.CheckEquipmentRegisterParam;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationParam;
import vn.com.cyretro.sisap.enties.param.CheckExistRoomRegistrationParam;
import vn.com.cyretro.sisap.enties.param.CheckReturnEquipmentParam;
import vn.com.cyretro.sisap.enties.param.CodeForgotTeacherParam;
import vn.com.cyretro.sisap.enties.param.ConfirmAgreementLicenseParam;
import vn.com.cyretro.sisap.enties.param.ContactParameter;
import vn.com.cyretro.sisap.enties.param.CoversationParameter;
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter;
import vn.com.cyretro.sisap.enties.param.DataDailyRecordingBookParameter;
import vn.com.cyretro.sisap.enties.param.DeleteEQOrderParameter;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.DiligenceParameter;
import vn.com.cyretro.sisap.enties.param.DistrictParam;
import vn.com.cyretro.sisap.enties.param.ForgotTeacherParam;
import vn.com.cyretro.sisap.enties.param.GETEQSubjectFromSubjectParameter;
import vn.com.cyretro.sisap.enties.param.GetCategoryPagingFromSubjectParameter;
import vn.com.cyretro.sisap.enties.param.GetCompanyByLocationIDParam;
import vn.com.cyretro.sisap.enties.param.GetEQOrderForEmployeeParameter;
import vn.com.cyretro.sisap.enties.param.GetLookBackParam;
import vn.com.cyretro.sisap.enties.param.GetMNCommentAndWeekPlanByDateParam;
import vn.com.cyretro.sisap.enties.param.GetRoundingNumberSettingParam;
import vn.com.cyretro.sisap.enties.param.GetSwitchPushNotificationParam;
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseParam;
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam;
import vn.com.cyretro.sisap.enties.param.LearningOutcomesDetailParameter;
import vn.com.cyretro.sisap.enties.param.LessonByAllocationSectionParameter;
import vn.com.cyretro.sisap.enties.param.LicenseInfoParameter;
import vn.com.cyretro.sisap.enties.param.LoginTeacherParam;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.param.MNCommentInWeekParameter;
import vn.com.cyretro.sisap.enties.param.MNStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.param.MNWeeklyMenuInWeek;
import vn.com.cyretro.sisap.enties.param.NewsFeedParameter;
import vn.com.cyretro.sisap.enties.param.NotifyIDParameter;
import vn.com.cyretro.sisap.enties.param.NotifyIsPreviewParameter;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.RefreshTokenParameter;
import vn.com.cyretro.sisap.enties.param.RegisterDevices;
import vn.com.cyretro.sisap.enties.param.RegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.RequestNotification;
import vn.com.cyretro.sisap.enties.param.ResetPasswordParameter;
import vn.com.cyretro.sisap.enties.param.ResetPasswordTeacherParam;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementParam;
import vn.com.cyretro.sisap.enties.param.SaveMNMeasureParam;
import vn.com.cyretro.sisap.enties.param.SaveSwitchPushNotificationParam;
import vn.com.cyretro.sisap.enties.param.ScheduleParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.VerifyCodePhoneEmailParam;
import vn.com.cyretro.sisap.enties.param.VerifyOTPParam;
import vn.com.cyretro.sisap.enties.param.WeekPlanBySchoolYearForTeacherParam;
import vn.com.cyretro.sisap.enties.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.sisap.enties.statistical.GetSubjectByClassParameter;
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherParam;
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceByPictureParam;
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheckParameter;
import vn.com.cyretro.sisap.enties.studentcommnet.CommentParam;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentCommentParameter;
import vn.com.cyretro.sisap.enties.studentcommnet.UpdatelsGoodBabyParameter;
import vn.com.cyretro.sisap.enties.study.StatisticStudyPresParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentBySubjectIDForSubjectTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentSyntheticEvaluateTHParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListSubjectBySemesterAndClassIDParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetRoleEditAccessOfPrimaryTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetScoreManagementInfoParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetTHSubjectListBySemesterForTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.ListStudentEvaluateParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PushNotifyGroupStudentSummaryScoreParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.SelectTHSubjectSummaryResultByClassAndSubjectParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.UpdateSyntheticEvaluateForTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.UpdateSubjectInforForTeacherParam;
import vn.com.cyretro.sisap.enties.teacher.ActionSurveyDeploymentSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.GetClassAttendaceByGradeParam;
import vn.com.cyretro.sisap.enties.teacher.GetInfoDBOptionByMultiOptionIDParam;
import vn.com.cyretro.sisap.enties.teacher.GetInfoTeacherLinkAccountParam;
import vn.com.cyretro.sisap.enties.teacher.GetListStudentAttendenceByGradeClassParam;
import vn.com.cyretro.sisap.enties.teacher.GetSubjectByClassAndTeachingAssignmentParam;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetCommentTemplateParam;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.SaveCommentTemplateParam;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.UpdateFavoriteCommentParam;
import vn.com.cyretro.sisap.enties.teacher.feedback.ConfirmFeedBackParam;
import vn.com.cyretro.sisap.enties.teacher.feedback.GetListSuggestionBoxParam;
import vn.com.cyretro.sisap.enties.teacher.reminder.AcceptReminderParam;
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderParam;
import vn.com.cyretro.sisap.enties.teacher.reminder.GetListReminderParam;
import vn.com.cyretro.sisap.enties.teacher.reminder.GetSemesterDateBySchoolYearParam;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.SelectLocationInfoByLocaionNameParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetListStudentDiligenceForSupervisorParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentDiligenceDetailParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentAttendanceStatisticInfoParam;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreParam;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.MNTeacherClassStatisticParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherAllPeriod;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetListFeeCategoryByFeePeriodIDParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetListFeePeriodByClassIDParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetStatisticPaymentOfStudentForTeacherParam;
import vn.com.cyretro.sisap.enties.achievedpoints.ScoreTypeSettingParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PullSubjectForTeacherRoleParam;

/**
 * Facade over SisapApiService2 for the main school server: every method passes its request object
 * and company code on to the Retrofit call of the same name and returns the observable (or, for
 * refreshToken, the call) unchanged.
 */
public class SisapApiService extends BaseApiClient {

    /**
     * The shared client that getInstance hands out. It is read and replaced only inside that
     * synchronized method. A URL change swaps in a new object rather than altering this one, so
     * callers already holding the old client keep using its URL.
     */
    private static SisapApiService instance;

    /**
     * Base URL this instance was built for, so a changed ServerUrls setting gets a new client.
     */
    private final String baseUrl;

    /**
     * This constructor is public, so a caller can build a private client. A client built that way
     * is not stored in instance, and getInstance never returns it.
     */
    public SisapApiService() {
        super();
        // The URL is read once here and never again for this object. getInstance compares it with
        // the live setting to decide whether to reuse the client.
        baseUrl = ServerUrls.getBaseUrl();
    }

    /**
     * synchronized makes the check and the replacement a single step, so two threads cannot each
     * build a client for the same URL. Example: a client built while the setting returns URL A is
     * reused by every call that still sees A. Once the setting returns B, the next call builds and
     * stores a client for B, and later calls reuse that one.
     */
    public static synchronized SisapApiService getInstance() {
        // equals compares the text, so an equal URL held in a different String object still reuses
        // the client.
        if (instance == null || !instance.baseUrl.equals(ServerUrls.getBaseUrl())) {
            instance = new SisapApiService();
        }
        return instance;
    }

    public Observable<ServiceResult> acceptReminder(AcceptReminderParam param, String companyCode) {
        return api.acceptReminder(param, companyCode);
    }

    public Observable<ServiceResult> actionOrder(ActionOrderParam param, String companyCode) {
        return api.actionOrder(param, companyCode);
    }

    /**
     * Sends a company code, while getSurveyList, the other survey call, sends its
     * GetListServeyParam without one.
     */
    public Observable<ServiceResult> actionSurveyDeployment(ActionSurveyDeploymentSISAPParam param, String companyCode) {
        return api.actionSurveyDeployment(param, companyCode);
    }

    /**
     * Has the same shape as getAllSessions, a company code alone, but reaches api.allSessions.
     * getSessionList is the variant that also takes a GetAllSessionParam.
     */
    public Observable<ServiceResult> allSessions(String companyCode) {
        return api.allSessions(companyCode);
    }

    public Observable<ServiceResult> bookLecture(BookLectureParameter param, String companyCode) {
        return api.bookLecture(param, companyCode);
    }

    /**
     * Takes the same DeleteEQOrderParameter as deleteEquipmentOrder but reaches
     * api.cancelEquipmentOrder. One request object fits both methods, yet the two calls are not
     * interchangeable.
     */
    public Observable<ServiceResult> cancelEquipmentOrder(DeleteEQOrderParameter param, String companyCode) {
        return api.cancelEquipmentOrder(param, companyCode);
    }

    /**
     * Each homework call takes its own parameter type: this one, getHomeWorkDetail,
     * getListFileHomeWorkDetail, getListHomeWorkBySubjectID and submitHomeWork.
     */
    public Observable<ServiceResult> changeHomeWorkStudentStatus(ChangeStatusHomeWorkStudentParam param, String companyCode) {
        return api.changeHomeWorkStudentStatus(param, companyCode);
    }

    /**
     * Takes the same ChangePasswordParameter as changeTeacherPassword. The two differ only in
     * which api method they reach.
     */
    public Observable<ServiceResult> changePassword(ChangePasswordParameter param, String companyCode) {
        return api.changePassword(param, companyCode);
    }

    /**
     * Has its own ChangePasswordLocalTeacherParam, unlike the two calls that share
     * ChangePasswordParameter.
     */
    public Observable<ServiceResult> changePasswordLocalTeacher(ChangePasswordLocalTeacherParam param, String companyCode) {
        return api.changePasswordLocalTeacher(param, companyCode);
    }

    public Observable<ServiceResult> changeTeacherPassword(ChangePasswordParameter param, String companyCode) {
        return api.changeTeacherPassword(param, companyCode);
    }

    /**
     * One of the calls that send only their parameter, with no company code.
     */
    public Observable<ServiceResult> checkClientVersionSupport(CheckClientVersionSupportV2Param param) {
        return api.checkClientVersionSupport(param);
    }

    /**
     * CheckEquipmentRegisterParam also feeds verifyEquipmentRegister. This method reaches
     * api.checkEquipmentRegister instead.
     */
    public Observable<ServiceResult> checkEquipmentRegister(CheckEquipmentRegisterParam param, String companyCode) {
        return api.checkEquipmentRegister(param, companyCode);
    }

    /**
     * Takes CheckExistEquipmentRegistrationParam, a different type from the
     * CheckEquipmentRegisterParam used by checkEquipmentRegister and verifyEquipmentRegister.
     */
    public Observable<ServiceResult> checkEquipmentRegistrationExists(CheckExistEquipmentRegistrationParam param, String companyCode) {
        return api.checkEquipmentRegistrationExists(param, companyCode);
    }

    /**
     * Has the same param-then-company-code shape as checkEquipmentRegistrationExists, with
     * CheckExistRoomRegistrationParam in place of the equipment type.
     */
    public Observable<ServiceResult> checkRoomRegistrationExists(CheckExistRoomRegistrationParam param, String companyCode) {
        return api.checkRoomRegistrationExists(param, companyCode);
    }

    /**
     * StudentCheckParameter is not the StudentCheck object that saveStudentCheck sends, so the two
     * calls need different request objects.
     */
    public Observable<ServiceResult> checkStudent(StudentCheckParameter param, String companyCode) {
        return api.checkStudent(param, companyCode);
    }

    /**
     * checkReturnEquipment, saveReturnEquipment and undoReturnEquipment each take a parameter type
     * of their own.
     */
    public Observable<ServiceResult> checkReturnEquipment(CheckReturnEquipmentParam param, String companyCode) {
        return api.checkReturnEquipment(param, companyCode);
    }

    public Observable<ServiceResult> cloneEquipmentWeek(CloneEquipmentWeekParam param, String companyCode) {
        return api.cloneEquipmentWeek(param, companyCode);
    }

    /**
     * getAgreementLicenseHistory and validateUserConfirmAgreement each take a different parameter
     * class from this one.
     */
    public Observable<ServiceResult> confirmAgreementLicense(ConfirmAgreementLicenseParam param, String companyCode) {
        return api.confirmAgreementLicense(param, companyCode);
    }

    /**
     * getListFeedBack takes GetListSuggestionBoxParam, while this call takes ConfirmFeedBackParam.
     */
    public Observable<ServiceResult> confirmFeedBack(ConfirmFeedBackParam param, String companyCode) {
        return api.confirmFeedBack(param, companyCode);
    }

    /**
     * Of the GalnoNo calls, confirmGalnoNo, resetGalnoNo, verifyGalnoNo and updateGalnoNoProfile
     * all send their parameter alone. getGalnoNoInfo sends only a company code.
     */
    public Observable<ServiceResult> confirmGalnoNo(ConfirmGALNONOParam param) {
        return api.confirmGalnoNo(param);
    }

    /**
     * Takes CountNotificationParam, while getNotifications and requestNotification share a
     * RequestNotification.
     */
    public Observable<ServiceResult> countNotifications(CountNotificationParam param, String companyCode) {
        return api.countNotifications(param, companyCode);
    }

    /**
     * Takes the same DeleteEquipmentForRegistrationParam as removeEquipmentRegistration but
     * reaches api.deleteEquipmentForRegistration.
     */
    public Observable<ServiceResult> deleteEquipmentForRegistration(DeleteEquipmentForRegistrationParam param, String companyCode) {
        return api.deleteEquipmentForRegistration(param, companyCode);
    }

    /**
     * Has the same parameter type as cancelEquipmentOrder but reaches a different api method.
     */
    public Observable<ServiceResult> deleteEquipmentOrder(DeleteEQOrderParameter param, String companyCode) {
        return api.deleteEquipmentOrder(param, companyCode);
    }

    /**
     * Its parameter type differs from those of registerStudentAttendance and
     * updateRegisterStudentAttendanceStatus, so each of the three needs its own request object.
     */
    public Observable<ServiceResult> deleteStudentAttendanceRegister(DeleteRegisterStudentAttendanceParameter param, String companyCode) {
        return api.deleteStudentAttendanceRegister(param, companyCode);
    }

    /**
     * Several one-string methods here, such as fetchByCode, fetchByTokenKey, fetchByUserKey and
     * getWithSessionKey, take just a string named companyCode. They differ only in the api method
     * they reach.
     */
    public Observable<ServiceResult> fetchByAccount(String companyCode) {
        return api.fetchByAccount(companyCode);
    }

    public Observable<ServiceResult> fetchByCode(String companyCode) {
        return api.fetchByCode(companyCode);
    }

    /**
     * Its one string is named account, not companyCode, and it is the only argument sent.
     */
    public Observable<ServiceResult> fetchByCodeValue(String account) {
        return api.fetchByCodeValue(account);
    }

    /**
     * The boolean is forwarded unchanged after the key, and no company code goes with it.
     */
    public Observable<ServiceResult> fetchByKeyWithFlag(String key, boolean flag) {
        return api.fetchByKeyWithFlag(key, flag);
    }

    public Observable<ServiceResult> fetchByTokenKey(String companyCode) {
        return api.fetchByTokenKey(companyCode);
    }

    /**
     * context here is a String forwarded second, not an Android Context. Neither string is named
     * as a company code.
     */
    public Observable<ServiceResult> fetchByTwoKeys(String phoneOrEmail, String context) {
        return api.fetchByTwoKeys(phoneOrEmail, context);
    }

    /**
     * Has the same two-string shape and parameter names as getListOptionValueByOptionIds but
     * reaches api.fetchByTwoStrings.
     */
    public Observable<ServiceResult> fetchByTwoStrings(String listOptionIds, String companyCode) {
        return api.fetchByTwoStrings(listOptionIds, companyCode);
    }

    public Observable<ServiceResult> fetchByUserKey(String companyCode) {
        return api.fetchByUserKey(companyCode);
    }

    public Observable<ServiceResult> fetchNotifyByKey(String companyCode) {
        return api.fetchNotifyByKey(companyCode);
    }

    public Observable<ServiceResult> fetchResultByKey(String companyCode) {
        return api.fetchResultByKey(companyCode);
    }

    public Observable<ServiceResult> followTeacher(TeacherFollowParam param, String companyCode) {
        return api.followTeacher(param, companyCode);
    }

    /**
     * forgotTeacherPassword, sendTeacherForgotCode and resetTeacherPassword each send only their
     * parameter, with no company code.
     */
    public Observable<ServiceResult> forgotTeacherPassword(ForgotTeacherParam param) {
        return api.forgotTeacherPassword(param);
    }

    public Observable<ServiceResult> getAgreementLicenseHistory(HistoryAgreementLicenseParam param, String companyCode) {
        return api.getAgreementLicenseHistory(param, companyCode);
    }

    /**
     * Takes a company code alone, like the one-argument getEmployees overload, yet reaches
     * api.getAllEmployees.
     */
    public Observable<ServiceResult> getAllEmployees(String companyCode) {
        return api.getAllEmployees(companyCode);
    }

    public Observable<ServiceResult> getAllEquipmentReturned(GetAllEquipmentReturnedParam param, String companyCode) {
        return api.getAllEquipmentReturned(param, companyCode);
    }

    public Observable<ServiceResult> getAllEquipmentRoom(GetAllEquipmentRoomParam param, String companyCode) {
        return api.getAllEquipmentRoom(param, companyCode);
    }

    public Observable<ServiceResult> getAllSessions(String companyCode) {
        return api.getAllSessions(companyCode);
    }

    public Observable<ServiceResult> getAllSubjects(String companyCode) {
        return api.getAllSubjects(companyCode);
    }

    public Observable<ServiceResult> getAllWeeks(GetAllWeekParam param, String companyCode) {
        return api.getAllWeeks(param, companyCode);
    }

    public Observable<ServiceResult> getApplyCircularsType(GetApplyCircularsTypeParam param, String companyCode) {
        return api.getApplyCircularsType(param, companyCode);
    }

    public Observable<ServiceResult> getByAccessKey(String companyCode) {
        return api.getByAccessKey(companyCode);
    }

    public Observable<ServiceResult> getByCodeString(String companyCode) {
        return api.getByCodeString(companyCode);
    }

    /**
     * Sends its single string, named idKey, with no company code.
     */
    public Observable<ServiceResult> getByIdKey(String idKey) {
        return api.getByIdKey(idKey);
    }

    /**
     * The int, named type, is forwarded first and the company code second.
     */
    public Observable<ServiceResult> getByNumber(int type, String companyCode) {
        return api.getByNumber(type, companyCode);
    }

    /**
     * Takes the same GetCategoryPagingFromSubjectParameter as getCategoryPagingFromSubject. Only
     * the api method called differs.
     */
    public Observable<ServiceResult> getCategoryListFromSubject(GetCategoryPagingFromSubjectParameter param, String companyCode) {
        return api.getCategoryListFromSubject(param, companyCode);
    }

    public Observable<ServiceResult> getCategoryPagingFromSubject(GetCategoryPagingFromSubjectParameter param, String companyCode) {
        return api.getCategoryPagingFromSubject(param, companyCode);
    }

    /**
     * None of the location lookups send a company code: getCities, getDistricts,
     * getLocationProvinces, getCompanyByLocationId, selectLocationInfoByName,
     * getLocationAddressCity and searchSchool.
     */
    public Observable<ServiceResult> getCities(GetCityParam param) {
        return api.getCities(param);
    }

    public Observable<ServiceResult> getClassAttendanceByGrade(GetClassAttendaceByGradeParam param, String companyCode) {
        return api.getClassAttendanceByGrade(param, companyCode);
    }

    public Observable<ServiceResult> getClassBySchoolYear(ClassBySchoolYearParameters param, String companyCode) {
        return api.getClassBySchoolYear(param, companyCode);
    }

    /**
     * Takes the same GetClassEachGradeBySchoolYearParam type as getClassEachGradeBySchoolYear near
     * the end of the class, but reaches api.getClassCountByGrade.
     */
    public Observable<ServiceResult> getClassCountByGrade(GetClassEachGradeBySchoolYearParam param, String companyCode) {
        return api.getClassCountByGrade(param, companyCode);
    }

    public Observable<ServiceResult> getClassRoom(GetClassRoomParam param, String companyCode) {
        return api.getClassRoom(param, companyCode);
    }

    /**
     * Shares GetMNCommentAndWeekPlanByDateParam with getMnCommentAndWeekPlanByDate, and each
     * reaches the api method of its own name.
     */
    public Observable<ServiceResult> getCommentAndWeekPlanByDate(GetMNCommentAndWeekPlanByDateParam param, String companyCode) {
        return api.getCommentAndWeekPlanByDate(param, companyCode);
    }

    /**
     * GetCommentTemplateParam also feeds getPagingCommentTemplate. saveCommentTemplate and
     * updateFavoriteComment each use their own type.
     */
    public Observable<ServiceResult> getCommentTemplate(GetCommentTemplateParam param, String companyCode) {
        return api.getCommentTemplate(param, companyCode);
    }

    public Observable<ServiceResult> getCompanyByLocationId(GetCompanyByLocationIDParam param) {
        return api.getCompanyByLocationId(param);
    }

    public Observable<ServiceResult> getConversation(CoversationParameter param, String companyCode) {
        return api.getConversation(param, companyCode);
    }

    public Observable<ServiceResult> getCurrentDate(CurrentDateParameter param, String companyCode) {
        return api.getCurrentDate(param, companyCode);
    }

    /**
     * updateDailyRecordingBook, updateScoreInputRecordingBook and
     * updateDailyAbsenceForDailyRecordingBook each take a parameter type different from this one.
     */
    public Observable<ServiceResult> getDailyRecordingBookData(DataDailyRecordingBookParameter param, String companyCode) {
        return api.getDailyRecordingBookData(param, companyCode);
    }

    public Observable<ServiceResult> getDashboardData(GetDataForDashboardParameter param, String companyCode) {
        return api.getDashboardData(param, companyCode);
    }

    public Observable<ServiceResult> getDayOfEquipmentRegistration(GetDayOfEquipmentRegistrationParam param, String companyCode) {
        return api.getDayOfEquipmentRegistration(param, companyCode);
    }

    public Observable<ServiceResult> getDayOfRoomRegistration(GetDayOfRoomRegistrationParam param, String companyCode) {
        return api.getDayOfRoomRegistration(param, companyCode);
    }

    /**
     * Its only argument is a string named companyCode, forwarded alone.
     */
    public Observable<ServiceResult> getDetailById(String companyCode) {
        return api.getDetailById(companyCode);
    }

    public Observable<ServiceResult> getDetailStatisticPaymentAllPeriod(GetDetailStatisticPaymentOfStudentForTeacherAllPeriod param, String companyCode) {
        return api.getDetailStatisticPaymentAllPeriod(param, companyCode);
    }

    public Observable<ServiceResult> getDetailStatisticPaymentOfStudent(GetDetailStatisticPaymentOfStudentForTeacherParam param, String companyCode) {
        return api.getDetailStatisticPaymentOfStudent(param, companyCode);
    }

    /**
     * The company code comes first here, the reverse of most methods. getSettingDevice takes the
     * same two arguments in the same order and reaches api.getSettingDevice.
     */
    public Observable<ServiceResult> getDeviceSetting(String companyCode, GetSettingDeviceParam param) {
        return api.getDeviceSetting(companyCode, param);
    }

    public Observable<ServiceResult> getDiligence(DiligenceParameter param, String companyCode) {
        return api.getDiligence(param, companyCode);
    }

    public Observable<ServiceResult> getDistricts(DistrictParam param) {
        return api.getDistricts(param);
    }

    /**
     * Takes the same GetEQOrderForEmployeeParameter as getEquipmentOrderForEmployee, and each
     * reaches its own api method.
     */
    public Observable<ServiceResult> getEmployeeEquipmentOrders(GetEQOrderForEmployeeParameter param, String companyCode) {
        return api.getEmployeeEquipmentOrders(param, companyCode);
    }

    public Observable<ServiceResult> getEmployeeEquipmentRegistration(GetEmployeeRegistrationEquipmentParam param, String companyCode) {
        return api.getEmployeeEquipmentRegistration(param, companyCode);
    }

    public Observable<ServiceResult> getEmployeeEquipmentRegistrationInDay(GetEmployeeRegistrationEquipmentInDayParam param, String companyCode) {
        return api.getEmployeeEquipmentRegistrationInDay(param, companyCode);
    }

    /**
     * Overloaded with the next method: this form sends only the company code, and the other adds a
     * TeacherParameter in front. Java picks between them by argument count.
     */
    public Observable<ServiceResult> getEmployees(String companyCode) {
        return api.getEmployees(companyCode);
    }

    /**
     * TeacherParameter also feeds getTeacher, which reaches api.getTeacher instead.
     */
    public Observable<ServiceResult> getEmployees(TeacherParameter param, String companyCode) {
        return api.getEmployees(param, companyCode);
    }

    public Observable<ServiceResult> getEmployeesBySessionAndRoom(GetAllEmployeeBySessionAndRoomParam param, String companyCode) {
        return api.getEmployeesBySessionAndRoom(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentCodeByEquipment(GetEquipmentCodeByEquipmentParam param, String companyCode) {
        return api.getEquipmentCodeByEquipment(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentForOrder(GetEquipmentForOrderParam param, String companyCode) {
        return api.getEquipmentForOrder(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentLessonOfPractices(GetEQLessonOfPracticesParam param, String companyCode) {
        return api.getEquipmentLessonOfPractices(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentLessonsOfDepartment(GetEQLessonOfDepartmentParam param, String companyCode) {
        return api.getEquipmentLessonsOfDepartment(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentNeedReturn(GetAllEquipmentNeedReturnParam param, String companyCode) {
        return api.getEquipmentNeedReturn(param, companyCode);
    }

    /**
     * Shares GetEQOrderInfoParameter with getEquipmentOrderInfo. Only the api method reached
     * differs.
     */
    public Observable<ServiceResult> getEquipmentOrderDetail(GetEQOrderInfoParameter param, String companyCode) {
        return api.getEquipmentOrderDetail(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentOrderForEmployee(GetEQOrderForEmployeeParameter param, String companyCode) {
        return api.getEquipmentOrderForEmployee(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentOrderInfo(GetEQOrderInfoParameter param, String companyCode) {
        return api.getEquipmentOrderInfo(param, companyCode);
    }

    /**
     * Shares GetFormRegisterEquipmentDetailParam with getEquipmentRegisterFormDetail.
     * getRoomRegisterFormDetail takes GetFormRegisterRoomDetailParam instead.
     */
    public Observable<ServiceResult> getEquipmentRegisterForm(GetFormRegisterEquipmentDetailParam param, String companyCode) {
        return api.getEquipmentRegisterForm(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentRegisterFormDetail(GetFormRegisterEquipmentDetailParam param, String companyCode) {
        return api.getEquipmentRegisterFormDetail(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentRegistrationBySessions(GetEquipmentRegistrationBySessionsParam param, String companyCode) {
        return api.getEquipmentRegistrationBySessions(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentRoomPaging(EQRoomPagingParam param, String companyCode) {
        return api.getEquipmentRoomPaging(param, companyCode);
    }

    /**
     * Takes the company code first and GetSettingEQParam second, the same order as
     * getDeviceSetting rather than the param-first order used elsewhere.
     */
    public Observable<ServiceResult> getEquipmentSetting(String companyCode, GetSettingEQParam param) {
        return api.getEquipmentSetting(companyCode, param);
    }

    public Observable<ServiceResult> getEquipmentSubjectFromSubject(GETEQSubjectFromSubjectParameter param, String companyCode) {
        return api.getEquipmentSubjectFromSubject(param, companyCode);
    }

    public Observable<ServiceResult> getEquipmentsByRoom(GetEquipmentsByRoomParam param, String companyCode) {
        return api.getEquipmentsByRoom(param, companyCode);
    }

    /**
     * The fee calls use separate types. This one takes GetListFeeCategoryByFeePeriodIDParam and
     * getFeeCategory takes GetFeeCategorySISAPParam, so a request built for one does not fit the
     * other.
     */
    public Observable<ServiceResult> getFeeCategoryByFeePeriod(GetListFeeCategoryByFeePeriodIDParam param, String companyCode) {
        return api.getFeeCategoryByFeePeriod(param, companyCode);
    }

    /**
     * Likewise separate from getFeePeriodTime, which takes GetFeePeriodTimeSISAPParam.
     */
    public Observable<ServiceResult> getFeePeriodByClassId(GetListFeePeriodByClassIDParam param, String companyCode) {
        return api.getFeePeriodByClassId(param, companyCode);
    }

    /**
     * The only GalnoNo call that sends a company code, and it sends nothing else.
     */
    public Observable<ServiceResult> getGalnoNoInfo(String companyCode) {
        return api.getGalnoNoInfo(companyCode);
    }

    public Observable<ServiceResult> getGradeAndClassByTeacherAssign(GradeAndClassByTeacherAssignParam param, String companyCode) {
        return api.getGradeAndClassByTeacherAssign(param, companyCode);
    }

    public Observable<ServiceResult> getHomeWorkDetail(GetHomeWorkDetailParam param, String companyCode) {
        return api.getHomeWorkDetail(param, companyCode);
    }

    public Observable<ServiceResult> getInfoDbOptionByMultiOptionId(GetInfoDBOptionByMultiOptionIDParam param, String companyCode) {
        return api.getInfoDbOptionByMultiOptionId(param, companyCode);
    }

    /**
     * The int forwarded first is named classId, and it goes through unchanged ahead of the company
     * code.
     */
    public Observable<ServiceResult> getItemByIndex(int classId, String companyCode) {
        return api.getItemByIndex(classId, companyCode);
    }

    /**
     * getLearningOutcomesDetailForParent takes GetLearningOutcomesDetailParentParam instead, so
     * the two need different request objects.
     */
    public Observable<ServiceResult> getLearningOutcomesDetail(LearningOutcomesDetailParameter param, String companyCode) {
        return api.getLearningOutcomesDetail(param, companyCode);
    }

    public Observable<ServiceResult> getLearningOutcomesDetailForParent(GetLearningOutcomesDetailParentParam param, String companyCode) {
        return api.getLearningOutcomesDetailForParent(param, companyCode);
    }

    public Observable<ServiceResult> getLessonByAllocationSection(LessonByAllocationSectionParameter param, String companyCode) {
        return api.getLessonByAllocationSection(param, companyCode);
    }

    /**
     * The three practice-lesson calls take three types: LessonOfPracticeParam here,
     * GetLessonOfPracticePagingParam in getLessonOfPracticePaging and GetEQLessonOfPracticesParam
     * in getEquipmentLessonOfPractices.
     */
    public Observable<ServiceResult> getLessonOfPractice(LessonOfPracticeParam param, String companyCode) {
        return api.getLessonOfPractice(param, companyCode);
    }

    public Observable<ServiceResult> getLessonOfPracticePaging(GetLessonOfPracticePagingParam param, String companyCode) {
        return api.getLessonOfPracticePaging(param, companyCode);
    }

    public Observable<ServiceResult> getLicenseInfo(LicenseInfoParameter param, String companyCode) {
        return api.getLicenseInfo(param, companyCode);
    }

    public Observable<ServiceResult> getListFeedBack(GetListSuggestionBoxParam param, String companyCode) {
        return api.getListFeedBack(param, companyCode);
    }

    public Observable<ServiceResult> getListFileHomeWorkDetail(GetListFileHomeWorkDetailParam param, String companyCode) {
        return api.getListFileHomeWorkDetail(param, companyCode);
    }

    public Observable<ServiceResult> getListHomeWorkBySubjectID(GetListHomeWorkBySubjectIDParam param, String companyCode) {
        return api.getListHomeWorkBySubjectID(param, companyCode);
    }

    /**
     * listOptionIds is one String forwarded unchanged. Nothing is split or joined here.
     */
    public Observable<ServiceResult> getListOptionValueByOptionIds(String listOptionIds, String companyCode) {
        return api.getListOptionValueByOptionIds(listOptionIds, companyCode);
    }

    public Observable<ServiceResult> getLocationProvinces(GetLocationProvinceParam param) {
        return api.getLocationProvinces(param);
    }

    /**
     * getLookBack, getLookBackDetail and getLookBackList all take GetLookBackParam and a company
     * code. They differ only in the api method reached.
     */
    public Observable<ServiceResult> getLookBack(GetLookBackParam param, String companyCode) {
        return api.getLookBack(param, companyCode);
    }

    public Observable<ServiceResult> getLookBackDetail(GetLookBackParam param, String companyCode) {
        return api.getLookBackDetail(param, companyCode);
    }

    public Observable<ServiceResult> getLookBackList(GetLookBackParam param, String companyCode) {
        return api.getLookBackList(param, companyCode);
    }

    public Observable<ServiceResult> getStudentDiligenceDetail(GetStudentDiligenceDetailParam param, String companyCode) {
        return api.getStudentDiligenceDetail(param, companyCode);
    }

    public Observable<ServiceResult> getStudentDiligenceListForSupervisor(GetListStudentDiligenceForSupervisorParam param, String companyCode) {
        return api.getStudentDiligenceListForSupervisor(param, companyCode);
    }

    public Observable<ServiceResult> getMnCommentInWeek(MNCommentInWeekParameter param, String companyCode) {
        return api.getMnCommentInWeek(param, companyCode);
    }

    public Observable<ServiceResult> getMnCommentAndWeekPlanByDate(GetMNCommentAndWeekPlanByDateParam param, String companyCode) {
        return api.getMnCommentAndWeekPlanByDate(param, companyCode);
    }

    public Observable<ServiceResult> getMnStudentAttendance(MNStudentAttendanceParam param, String companyCode) {
        return api.getMnStudentAttendance(param, companyCode);
    }

    public Observable<ServiceResult> getMnTeacherClassStatistic(MNTeacherClassStatisticParam param, String companyCode) {
        return api.getMnTeacherClassStatistic(param, companyCode);
    }

    /**
     * getWeeklyMenuTh is the matching call with a THWeeklyMenuInWeek parameter in place of
     * MNWeeklyMenuInWeek.
     */
    public Observable<ServiceResult> getMnWeeklyMenu(MNWeeklyMenuInWeek param, String companyCode) {
        return api.getMnWeeklyMenu(param, companyCode);
    }

    public Observable<ServiceResult> getNewsFeed(NewsFeedParameter param, String companyCode) {
        return api.getNewsFeed(param, companyCode);
    }

    /**
     * Shares RequestNotification with requestNotification. Which of the two a caller picks decides
     * the api method reached.
     */
    public Observable<ServiceResult> getNotifications(RequestNotification param, String companyCode) {
        return api.getNotifications(param, companyCode);
    }

    public Observable<ServiceResult> getNotifyById(NotifyIDParameter param, String companyCode) {
        return api.getNotifyById(param, companyCode);
    }

    /**
     * Takes the same NotifyIsPreviewParameter as updateNotifyIsPreview.
     */
    public Observable<ServiceResult> getNotifyPreview(NotifyIsPreviewParameter param, String companyCode) {
        return api.getNotifyPreview(param, companyCode);
    }

    public Observable<ServiceResult> getPagingCommentTemplate(GetCommentTemplateParam param, String companyCode) {
        return api.getPagingCommentTemplate(param, companyCode);
    }

    public Observable<ServiceResult> getPreschoolClass(ClassPreParam param, String companyCode) {
        return api.getPreschoolClass(param, companyCode);
    }

    public Observable<ServiceResult> getReminderDetail(DetailReminderParam param, String companyCode) {
        return api.getReminderDetail(param, companyCode);
    }

    public Observable<ServiceResult> getReminderList(GetListReminderParam param, String companyCode) {
        return api.getReminderList(param, companyCode);
    }

    public Observable<ServiceResult> getRoleEditAccessOfPrimaryTeacher(GetRoleEditAccessOfPrimaryTeacherParam param, String companyCode) {
        return api.getRoleEditAccessOfPrimaryTeacher(param, companyCode);
    }

    public Observable<ServiceResult> getRoleForEquipment(GetRoleForEquipmentParam param, String companyCode) {
        return api.getRoleForEquipment(param, companyCode);
    }

    public Observable<ServiceResult> getRoomByEquipment(GetRoomByEquipmentParam param, String companyCode) {
        return api.getRoomByEquipment(param, companyCode);
    }

    public Observable<ServiceResult> getRoomRegisterFormDetail(GetFormRegisterRoomDetailParam param, String companyCode) {
        return api.getRoomRegisterFormDetail(param, companyCode);
    }

    public Observable<ServiceResult> getRoomRegistrationByEmployee(GetRoomRegistrationByEmployeeParam param, String companyCode) {
        return api.getRoomRegistrationByEmployee(param, companyCode);
    }

    public Observable<ServiceResult> getRoomRegistrationByRoom(GetRoomRegistrationByRoomParam param, String companyCode) {
        return api.getRoomRegistrationByRoom(param, companyCode);
    }

    /**
     * Overloaded with the next method: this form also sends a GetRoundingNumberSettingParam, and
     * the other sends only the company code. Both reach api.getRoundingNumberSetting.
     */
    public Observable<ServiceResult> getRoundingNumberSetting(GetRoundingNumberSettingParam param, String companyCode) {
        return api.getRoundingNumberSetting(param, companyCode);
    }

    public Observable<ServiceResult> getRoundingNumberSetting(String companyCode) {
        return api.getRoundingNumberSetting(companyCode);
    }

    public Observable<ServiceResult> getSchedule(ScheduleParameter param, String companyCode) {
        return api.getSchedule(param, companyCode);
    }

    public Observable<ServiceResult> getSchoolYear(SchoolYearParameter param, String companyCode) {
        return api.getSchoolYear(param, companyCode);
    }

    public Observable<ServiceResult> getScoreManagementInfo(GetScoreManagementInfoParam param, String companyCode) {
        return api.getScoreManagementInfo(param, companyCode);
    }

    /**
     * Takes the same GetSemesterDateBySchoolYearParam as getSemesterDatesBySchoolYear, whose name
     * differs by one letter and which reaches api.getSemesterDatesBySchoolYear.
     */
    public Observable<ServiceResult> getSemesterDateBySchoolYear(GetSemesterDateBySchoolYearParam param, String companyCode) {
        return api.getSemesterDateBySchoolYear(param, companyCode);
    }

    public Observable<ServiceResult> getSemesterDatesBySchoolYear(GetSemesterDateBySchoolYearParam param, String companyCode) {
        return api.getSemesterDatesBySchoolYear(param, companyCode);
    }

    public Observable<ServiceResult> getSessionList(GetAllSessionParam param, String companyCode) {
        return api.getSessionList(param, companyCode);
    }

    public Observable<ServiceResult> getSetting(String companyCode) {
        return api.getSetting(companyCode);
    }

    /**
     * Takes the same arguments, in the same company-code-first order, as getDeviceSetting.
     */
    public Observable<ServiceResult> getSettingDevice(String companyCode, GetSettingDeviceParam param) {
        return api.getSettingDevice(companyCode, param);
    }

    public Observable<ServiceResult> getStatisticPaymentOfStudent(GetStatisticPaymentOfStudentForTeacherParam param, String companyCode) {
        return api.getStatisticPaymentOfStudent(param, companyCode);
    }

    public Observable<ServiceResult> getStudentAttendanceByGradeClass(GetListStudentAttendenceByGradeClassParam param, String companyCode) {
        return api.getStudentAttendanceByGradeClass(param, companyCode);
    }

    /**
     * submitAttendanceByPicture sends a StudentAttendanceByPictureParam, while this call takes
     * GetListStudentAttendanceByPictureByTeacherParam.
     */
    public Observable<ServiceResult> getStudentAttendanceByPictureByTeacher(GetListStudentAttendanceByPictureByTeacherParam param, String companyCode) {
        return api.getStudentAttendanceByPictureByTeacher(param, companyCode);
    }

    public Observable<ServiceResult> getStudentAttendanceStatisticInfo(GetStudentAttendanceStatisticInfoParam param, String companyCode) {
        return api.getStudentAttendanceStatisticInfo(param, companyCode);
    }

    /**
     * updateThComment takes UpdateTHCommentSISAPParameter, a different type from this one.
     */
    public Observable<ServiceResult> getStudentThComment(GetStudentTHCommentSISAPParameter param, String companyCode) {
        return api.getStudentThComment(param, companyCode);
    }

    public Observable<ServiceResult> getStudentsBySubjectForTeacher(GetListStudentBySubjectIDForSubjectTeacherParam param, String companyCode) {
        return api.getStudentsBySubjectForTeacher(param, companyCode);
    }

    public Observable<ServiceResult> getStudyPresStatistic(StatisticStudyPresParam param, String companyCode) {
        return api.getStudyPresStatistic(param, companyCode);
    }

    /**
     * The four subject-by-class calls take four types: GetSubjectByClassParameter here, then
     * GetSubjectByClassAndTeachingAssignmentParam, GetSubjectByClassStudentPortalParam and
     * SubjectByTeacherAssignment in the next three methods.
     */
    public Observable<ServiceResult> getSubjectByClass(GetSubjectByClassParameter param, String companyCode) {
        return api.getSubjectByClass(param, companyCode);
    }

    public Observable<ServiceResult> getSubjectByClassAndAssignment(GetSubjectByClassAndTeachingAssignmentParam param, String companyCode) {
        return api.getSubjectByClassAndAssignment(param, companyCode);
    }

    public Observable<ServiceResult> getSubjectByClassForStudentPortal(GetSubjectByClassStudentPortalParam param, String companyCode) {
        return api.getSubjectByClassForStudentPortal(param, companyCode);
    }

    public Observable<ServiceResult> getSubjectByTeacherAssignment(SubjectByTeacherAssignment param, String companyCode) {
        return api.getSubjectByTeacherAssignment(param, companyCode);
    }

    public Observable<ServiceResult> getSubjectEquipment(SubjectEQParam param, String companyCode) {
        return api.getSubjectEquipment(param, companyCode);
    }

    public Observable<ServiceResult> getSubjectListBySemesterForTeacher(GetTHSubjectListBySemesterForTeacherParam param, String companyCode) {
        return api.getSubjectListBySemesterForTeacher(param, companyCode);
    }

    /**
     * No company code goes with the survey list request.
     */
    public Observable<ServiceResult> getSurveyList(GetListServeyParam param) {
        return api.getSurveyList(param);
    }

    /**
     * saveSwitchPushNotification takes SaveSwitchPushNotificationParam, and this call takes the
     * Get type.
     */
    public Observable<ServiceResult> getSwitchPushNotification(GetSwitchPushNotificationParam param, String companyCode) {
        return api.getSwitchPushNotification(param, companyCode);
    }

    /**
     * Sends TeacherAccountParam with no company code, unlike getTeacher and getTeacherHistory.
     */
    public Observable<ServiceResult> getTeacherAccount(TeacherAccountParam param) {
        return api.getTeacherAccount(param);
    }

    public Observable<ServiceResult> getTeacherHistory(HistoryTeacherParam param, String companyCode) {
        return api.getTeacherHistory(param, companyCode);
    }

    public Observable<ServiceResult> getTeacherLinkAccountInfo(GetInfoTeacherLinkAccountParam param, String companyCode) {
        return api.getTeacherLinkAccountInfo(param, companyCode);
    }

    public Observable<ServiceResult> getWeekPlanBySchoolYear(WeekPlanBySchoolYearForTeacherParam param, String companyCode) {
        return api.getWeekPlanBySchoolYear(param, companyCode);
    }

    public Observable<ServiceResult> getWithSessionKey(String companyCode) {
        return api.getWithSessionKey(companyCode);
    }

    /**
     * inputScore takes InputScoreParam, inputStudentScores takes StudentInputScoreParams and
     * updatePoint takes UpdatePointParameter, so each needs its own request object.
     */
    public Observable<ServiceResult> inputScore(InputScoreParam param, String companyCode) {
        return api.inputScore(param, companyCode);
    }

    public Observable<ServiceResult> inputStudentScores(StudentInputScoreParams param, String companyCode) {
        return api.inputStudentScores(param, companyCode);
    }

    /**
     * InsertEQOrderParameter also feeds insertEquipmentOrderForStaff, insertEquipmentOrderV2 and
     * submitEquipmentOrder. One object fits all four, and only the api method reached differs.
     */
    public Observable<ServiceResult> insertEquipmentOrder(InsertEQOrderParameter param, String companyCode) {
        return api.insertEquipmentOrder(param, companyCode);
    }

    public Observable<ServiceResult> insertEquipmentOrderForStaff(InsertEQOrderParameter param, String companyCode) {
        return api.insertEquipmentOrderForStaff(param, companyCode);
    }

    public Observable<ServiceResult> insertEquipmentOrderV2(InsertEQOrderParameter param, String companyCode) {
        return api.insertEquipmentOrderV2(param, companyCode);
    }

    /**
     * Takes the same ListBorrowedDeviceParam as listBorrowedDevice, and the two reach different
     * api methods.
     */
    public Observable<ServiceResult> listBorrowSlipsForDevice(ListBorrowedDeviceParam param, String companyCode) {
        return api.listBorrowSlipsForDevice(param, companyCode);
    }

    public Observable<ServiceResult> listBorrowedDepartment(ListBorrowedDepartmentParam param, String companyCode) {
        return api.listBorrowedDepartment(param, companyCode);
    }

    public Observable<ServiceResult> listBorrowedDevice(ListBorrowedDeviceParam param, String companyCode) {
        return api.listBorrowedDevice(param, companyCode);
    }

    public Observable<ServiceResult> listStudentEvaluations(ListStudentEvaluateParam param, String companyCode) {
        return api.listStudentEvaluations(param, companyCode);
    }

    public Observable<ServiceResult> listStudentSyntheticEvaluateTh(GetListStudentSyntheticEvaluateTHParam param, String companyCode) {
        return api.listStudentSyntheticEvaluateTh(param, companyCode);
    }

    public Observable<ServiceResult> listSubjectsBySemesterAndClass(GetListSubjectBySemesterAndClassIDParam param, String companyCode) {
        return api.listSubjectsBySemesterAndClass(param, companyCode);
    }

    /**
     * loginTeacher, loginTwoVerify and verifyOtp each send their parameter with no company code.
     */
    public Observable<ServiceResult> loginTwoVerify(LoginTwoVerifyParam param) {
        return api.loginTwoVerify(param);
    }

    /**
     * Sends MergeAccountPram alone, with no company code.
     */
    public Observable<ServiceResult> mergeMisaAccount(MergeAccountPram param) {
        return api.mergeMisaAccount(param);
    }

    /**
     * pushNotifyGroupStudentAttendance, pushNotifyGroupStudentSummaryScore, pushNotifyStudent and
     * pushNotifyAll each take a parameter type of their own along with the company code.
     */
    public Observable<ServiceResult> pushNotifyGroupStudentAttendance(PushNotifyGroupStudentAttendanceParam param, String companyCode) {
        return api.pushNotifyGroupStudentAttendance(param, companyCode);
    }

    public Observable<ServiceResult> pushNotifyGroupStudentSummaryScore(PushNotifyGroupStudentSummaryScoreParam param, String companyCode) {
        return api.pushNotifyGroupStudentSummaryScore(param, companyCode);
    }

    public Observable<ServiceResult> pushNotifyStudent(PushNotifyStudentParamter param, String companyCode) {
        return api.pushNotifyStudent(param, companyCode);
    }

    /**
     * Returns a Retrofit Call, not an Observable, and sends no company code. The caller must
     * execute or enqueue it. A Call can run only once, so a retry needs clone() or a fresh call to
     * this method.
     */
    public Call<ServiceResult> refreshToken(RefreshTokenParameter param) {
        return api.refreshToken(param);
    }

    public Observable<ServiceResult> registerDevice(RegisterDevices param, String companyCode) {
        return api.registerDevice(param, companyCode);
    }

    public Observable<ServiceResult> registerStudentAttendance(RegisterStudentAttendanceParameter param, String companyCode) {
        return api.registerStudentAttendance(param, companyCode);
    }

    /**
     * Has the same parameter type as deleteEquipmentForRegistration but reaches a different api
     * method.
     */
    public Observable<ServiceResult> removeEquipmentRegistration(DeleteEquipmentForRegistrationParam param, String companyCode) {
        return api.removeEquipmentRegistration(param, companyCode);
    }

    public Observable<ServiceResult> requestNotification(RequestNotification param, String companyCode) {
        return api.requestNotification(param, companyCode);
    }

    /**
     * Takes the same VerifyCodePhoneEmailParam as verifyCodePhoneEmail and, like it, sends no
     * company code.
     */
    public Observable<ServiceResult> resendVerifyCodePhoneEmail(VerifyCodePhoneEmailParam param) {
        return api.resendVerifyCodePhoneEmail(param);
    }

    public Observable<ServiceResult> resetGalnoNo(ResetGALNONOParam param) {
        return api.resetGalnoNo(param);
    }

    /**
     * ResetPasswordParameter here and ResetPasswordTeacherParam in resetTeacherPassword are
     * separate types, and neither call sends a company code.
     */
    public Observable<ServiceResult> resetPassword(ResetPasswordParameter param) {
        return api.resetPassword(param);
    }

    public Observable<ServiceResult> resetTeacherPassword(ResetPasswordTeacherParam param) {
        return api.resetTeacherPassword(param);
    }

    public Observable<ServiceResult> saveCommentTemplate(SaveCommentTemplateParam param, String companyCode) {
        return api.saveCommentTemplate(param, companyCode);
    }

    /**
     * Takes SaveEquipmentOrderParam, not the InsertEQOrderParameter of the insert and submit order
     * calls.
     */
    public Observable<ServiceResult> saveEquipmentOrder(SaveEquipmentOrderParam param, String companyCode) {
        return api.saveEquipmentOrder(param, companyCode);
    }

    /**
     * The MN measure calls use four types: SaveMNMeasureParam here, StudentMNMeasureDetail in
     * getStudentMnMeasureDetail, and GetListMNMeasureParam and GetListMNMeasureDetailParam in the
     * two list calls.
     */
    public Observable<ServiceResult> saveMnMeasure(SaveMNMeasureParam param, String companyCode) {
        return api.saveMnMeasure(param, companyCode);
    }

    /**
     * Sends the StudentAttendanceV2 object itself as the request.
     */
    public Observable<ServiceResult> saveStudentAttendanceV2(StudentAttendanceV2 param, String companyCode) {
        return api.saveStudentAttendanceV2(param, companyCode);
    }

    public Observable<ServiceResult> saveStudentCheck(StudentCheck param, String companyCode) {
        return api.saveStudentCheck(param, companyCode);
    }

    /**
     * Takes the same StudentCommentParameter as sendStudentComment. The two differ only in the api
     * method reached.
     */
    public Observable<ServiceResult> saveStudentComment(StudentCommentParameter param, String companyCode) {
        return api.saveStudentComment(param, companyCode);
    }

    public Observable<ServiceResult> saveSwitchPushNotification(SaveSwitchPushNotificationParam param, String companyCode) {
        return api.saveSwitchPushNotification(param, companyCode);
    }

    public Observable<ServiceResult> saveReturnEquipment(SaveReturnEquipmentParam param, String companyCode) {
        return api.saveReturnEquipment(param, companyCode);
    }

    public Observable<ServiceResult> selectLocationInfoByName(SelectLocationInfoByLocaionNameParam param) {
        return api.selectLocationInfoByName(param);
    }

    public Observable<ServiceResult> selectThSubjectSummaryResult(SelectTHSubjectSummaryResultByClassAndSubjectParam param, String companyCode) {
        return api.selectThSubjectSummaryResult(param, companyCode);
    }

    /**
     * Takes the same CommentParam as submitComment. sendTeacherComment takes CommentParamTeacher
     * instead.
     */
    public Observable<ServiceResult> sendComment(CommentParam param, String companyCode) {
        return api.sendComment(param, companyCode);
    }

    /**
     * Takes the same ContactParameter as submitContact, and each reaches its own api method.
     */
    public Observable<ServiceResult> sendContact(ContactParameter param, String companyCode) {
        return api.sendContact(param, companyCode);
    }

    public Observable<ServiceResult> sendStudentComment(StudentCommentParameter param, String companyCode) {
        return api.sendStudentComment(param, companyCode);
    }

    public Observable<ServiceResult> sendTeacherComment(CommentParamTeacher param, String companyCode) {
        return api.sendTeacherComment(param, companyCode);
    }

    public Observable<ServiceResult> sendTeacherForgotCode(CodeForgotTeacherParam param) {
        return api.sendTeacherForgotCode(param);
    }

    public Observable<ServiceResult> submitAttendanceByPicture(StudentAttendanceByPictureParam param, String companyCode) {
        return api.submitAttendanceByPicture(param, companyCode);
    }

    public Observable<ServiceResult> submitComment(CommentParam param, String companyCode) {
        return api.submitComment(param, companyCode);
    }

    public Observable<ServiceResult> submitContact(ContactParameter param, String companyCode) {
        return api.submitContact(param, companyCode);
    }

    public Observable<ServiceResult> submitEquipmentOrder(InsertEQOrderParameter param, String companyCode) {
        return api.submitEquipmentOrder(param, companyCode);
    }

    public Observable<ServiceResult> submitHomeWork(SubmitedHomeWorkParam param, String companyCode) {
        return api.submitHomeWork(param, companyCode);
    }

    /**
     * Forwards key and then companyCode, both plain strings.
     */
    public Observable<ServiceResult> submitTwoStrings(String key, String companyCode) {
        return api.submitTwoStrings(key, companyCode);
    }

    /**
     * Sends its parameter alone, with no company code, like the confirm, reset and verify GalnoNo
     * calls.
     */
    public Observable<ServiceResult> tryAnotherWay(TryAnotherWayParam param) {
        return api.tryAnotherWay(param);
    }

    public Observable<ServiceResult> undoReturnEquipment(UndoReturnEquipmentParam param, String companyCode) {
        return api.undoReturnEquipment(param, companyCode);
    }

    public Observable<ServiceResult> unorderEquipment(UnOrderEquipmentParam param, String companyCode) {
        return api.unorderEquipment(param, companyCode);
    }

    /**
     * Sends UpdateCancelCountParam with no company code.
     */
    public Observable<ServiceResult> updateCancelCount(UpdateCancelCountParam param) {
        return api.updateCancelCount(param);
    }

    public Observable<ServiceResult> updateFavoriteComment(UpdateFavoriteCommentParam param, String companyCode) {
        return api.updateFavoriteComment(param, companyCode);
    }

    public Observable<ServiceResult> updateGoodBabyStatus(UpdatelsGoodBabyParameter param, String companyCode) {
        return api.updateGoodBabyStatus(param, companyCode);
    }

    public Observable<ServiceResult> updateNotifyIsPreview(NotifyIsPreviewParameter param, String companyCode) {
        return api.updateNotifyIsPreview(param, companyCode);
    }

    public Observable<ServiceResult> updateSyntheticEvaluateForTeacher(UpdateSyntheticEvaluateForTeacherParam param, String companyCode) {
        return api.updateSyntheticEvaluateForTeacher(param, companyCode);
    }

    public Observable<ServiceResult> updatePoint(UpdatePointParameter param, String companyCode) {
        return api.updatePoint(param, companyCode);
    }

    /**
     * updateStudentsAttendanceByDay, next, takes UpdateListStudentsAttendanceByDayParam, so the
     * two need different request objects.
     */
    public Observable<ServiceResult> updateStudentAttendance(UpdateStudentAttendanceParam param, String companyCode) {
        return api.updateStudentAttendance(param, companyCode);
    }

    public Observable<ServiceResult> updateStudentsAttendanceByDay(UpdateListStudentsAttendanceByDayParam param, String companyCode) {
        return api.updateStudentsAttendanceByDay(param, companyCode);
    }

    public Observable<ServiceResult> updateSubjectInfoForTeacher(UpdateSubjectInforForTeacherParam param, String companyCode) {
        return api.updateSubjectInfoForTeacher(param, companyCode);
    }

    public Observable<ServiceResult> updateThComment(UpdateTHCommentSISAPParameter param, String companyCode) {
        return api.updateThComment(param, companyCode);
    }

    /**
     * Takes the company code first and UploadGoogleDriveParam second, the same reversed order as
     * the device and equipment setting calls.
     */
    public Observable<ServiceResult> uploadToGoogleDrive(String companyCode, UploadGoogleDriveParam param) {
        return api.uploadToGoogleDrive(companyCode, param);
    }

    public Observable<ServiceResult> verifyCodePhoneEmail(VerifyCodePhoneEmailParam param) {
        return api.verifyCodePhoneEmail(param);
    }

    public Observable<ServiceResult> verifyEquipmentRegister(CheckEquipmentRegisterParam param, String companyCode) {
        return api.verifyEquipmentRegister(param, companyCode);
    }

    public Observable<ServiceResult> verifyGalnoNo(VerifyGALNONOParam param) {
        return api.verifyGalnoNo(param);
    }

    public Observable<ServiceResult> verifyOtp(VerifyOTPParam param) {
        return api.verifyOtp(param);
    }

    public Observable<ServiceResult> loginTeacher(LoginTeacherParam param) {
        return api.loginTeacher(param);
    }

    public Observable<ServiceResult> validateUserConfirmAgreement(ValidateUserConfirmAgreementParam param, String companyCode) {
        return api.validateUserConfirmAgreement(param, companyCode);
    }

    public Observable<ServiceResult> updateRegisterStudentAttendanceStatus(UpdateRegisterStudentAttendenceSISAPStatusParameter param, String companyCode) {
        return api.updateRegisterStudentAttendanceStatus(param, companyCode);
    }

    public Observable<ServiceResult> getStudentMnMeasureDetail(StudentMNMeasureDetail param, String companyCode) {
        return api.getStudentMnMeasureDetail(param, companyCode);
    }

    /**
     * Sends SendActiveCodeParameter alone, with no company code.
     */
    public Observable<ServiceResult> sendActiveCode(SendActiveCodeParameter param) {
        return api.sendActiveCode(param);
    }

    public Observable<ServiceResult> getFeeCategory(GetFeeCategorySISAPParam param, String companyCode) {
        return api.getFeeCategory(param, companyCode);
    }

    public Observable<ServiceResult> getFeePeriodTime(GetFeePeriodTimeSISAPParam param, String companyCode) {
        return api.getFeePeriodTime(param, companyCode);
    }

    /**
     * getTHSummaryLearning near the end takes THSummaryLearningParameter instead of
     * SumaryLearningParameter.
     */
    public Observable<ServiceResult> getSummaryLearning(SumaryLearningParameter param, String companyCode) {
        return api.getSummaryLearning(param, companyCode);
    }

    public Observable<ServiceResult> getSubjectScoreDetailTh(THSubjectScoreDetailParameter param, String companyCode) {
        return api.getSubjectScoreDetailTh(param, companyCode);
    }

    public Observable<ServiceResult> submitNps(SubmitNPSParam param, String companyCode) {
        return api.submitNps(param, companyCode);
    }

    public Observable<ServiceResult> getTimeTableByDate(TimeTableByDateParameter param, String companyCode) {
        return api.getTimeTableByDate(param, companyCode);
    }

    public Observable<ServiceResult> getUserSisapInfo(GetUserSISAPInfoParam param, String companyCode) {
        return api.getUserSisapInfo(param, companyCode);
    }

    /**
     * The only method with no arguments, so nothing from the caller goes with the request.
     */
    public Observable<ServiceResult> getAppConfig() {
        return api.getAppConfig();
    }

    public Observable<ServiceResult> getTeacher(TeacherParameter param, String companyCode) {
        return api.getTeacher(param, companyCode);
    }

    public Observable<ServiceResult> getTeacherNewsFeed(TeacherNewsFeedParameter param, String companyCode) {
        return api.getTeacherNewsFeed(param, companyCode);
    }

    public Observable<ServiceResult> getWeeklyMenuTh(THWeeklyMenuInWeek param, String companyCode) {
        return api.getWeeklyMenuTh(param, companyCode);
    }

    public Observable<ServiceResult> getHomeRoomTeacherClassStatistic(HomeRoomTeacherClassStatisticSISAPParam param, String companyCode) {
        return api.getHomeRoomTeacherClassStatistic(param, companyCode);
    }

    public Observable<ServiceResult> getPrimarySubjectByType(GetTHSubjectByTypeSISAPParam param, String companyCode) {
        return api.getPrimarySubjectByType(param, companyCode);
    }

    public Observable<ServiceResult> updateScoreInputRecordingBook(UpdateScoreInputDailyRecordingBookParam param, String companyCode) {
        return api.updateScoreInputRecordingBook(param, companyCode);
    }

    public Observable<ServiceResult> getScoreTypeSetting(ScoreTypeSettingParam param, String companyCode) {
        return api.getScoreTypeSetting(param, companyCode);
    }

    public Observable<ServiceResult> pullSubjectForTeacherRole(PullSubjectForTeacherRoleParam param, String companyCode) {
        return api.pullSubjectForTeacherRole(param, companyCode);
    }

    /**
     * Sends SearchSchoolParam alone, with no company code.
     */
    public Observable<ServiceResult> searchSchool(SearchSchoolParam param) {
        return api.searchSchool(param);
    }

    public Observable<ServiceResult> updateDailyRecordingBook(UpdateDailyRecordingBookParam param, String companyCode) {
        return api.updateDailyRecordingBook(param, companyCode);
    }

    public Observable<ServiceResult> getStudentZoomSetting(GetStudentZoomSettingParam param, String companyCode) {
        return api.getStudentZoomSetting(param, companyCode);
    }

    /**
     * SuggestDeviceParam is written out in full in the signature instead of being imported. It is
     * forwarded like any other parameter.
     */
    public Observable<ServiceResult> suggestDevice(vn.com.cyretro.sisap.enties.param.SuggestDeviceParam param, String companyCode) {
        return api.suggestDevice(param, companyCode);
    }

    /**
     * kind, cityName and districtName are forwarded in that order, with no request object and no
     * company code.
     */
    public Observable<ServiceResult> getLocationAddressCity(int kind, String cityName, String districtName) {
        return api.getLocationAddressCity(kind, cityName, districtName);
    }

    /**
     * GalnoNoProfileUpdateParam comes from the reponse package yet is sent as the request, alone
     * and with no company code.
     */
    public Observable<ServiceResult> updateGalnoNoProfile(GalnoNoProfileUpdateParam param) {
        return api.updateGalnoNoProfile(param);
    }

    /**
     * Sends GetScoreListForScoreNotifyParam alone with no company code, unlike
     * pushNotifyGroupStudentSummaryScore.
     */
    public Observable<ServiceResult> getScoreListForScoreNotify(GetScoreListForScoreNotifyParam param) {
        return api.getScoreListForScoreNotify(param);
    }

    public Observable<ServiceResult> getListMNMeasure(GetListMNMeasureParam param, String companyCode) {
        return api.getListMNMeasure(param, companyCode);
    }

    public Observable<ServiceResult> getListMNMeasureDetail(GetListMNMeasureDetailParam param, String companyCode) {
        return api.getListMNMeasureDetail(param, companyCode);
    }

    public Observable<ServiceResult> pushNotifyAll(PushNotifyAllParam param, String companyCode) {
        return api.pushNotifyAll(param, companyCode);
    }

    // Multipart form with the class, meal and upload date, and the picture under "File" when set.
    public Observable<ServiceResult> updateAvatarMenu(vn.com.cyretro.sisap.enties.group.UpdateAvatarMenuParam param, String companyCode) {
        // The body is built here, so api.updateAvatarMenu receives a finished MultipartBody
        // instead of the parameter object.
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        // FORM gives the body the multipart/form-data type, because the builder's default is
        // multipart/mixed.
        builder.setType(okhttp3.MultipartBody.FORM);
        // The text parts are added first and in a fixed order, so they always come before the
        // optional File part in the body.
        builder.addFormDataPart("ClassID", String.valueOf(param.getClassID()));
        builder.addFormDataPart("MealID", String.valueOf(param.getMealID()));
        builder.addFormDataPart("UploadDate", param.getUploadDate());
        // When MISACommon.isNullOrEmpty returns true for the path, no File part is added, and the
        // form holds only the three text fields.
        if (!vn.com.cyretro.sisap.utils.MISACommon.isNullOrEmpty(param.getFile())) {
            // The path is not checked for existence here. RequestBody.create with a File reads the
            // bytes only when the body is written out.
            java.io.File file = new java.io.File(param.getFile());
            builder.addFormDataPart("File", file.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), file));
        }
        // build() rejects a form with no parts, but the three text parts are always present, so it
        // cannot fail for that reason.
        return api.updateAvatarMenu(builder.build(), companyCode);
    }

    /**
     * The daily absence calls take two types from the attendance package:
     * GetListStudentForDailyAbsenceParameter here and
     * UpdateDailyAbsenceForDailyRecordingBookParameter in the next method.
     */
    public Observable<ServiceResult> getListStudentForDailyAbsence(vn.com.cyretro.sisap.enties.attendance.GetListStudentForDailyAbsenceParameter param, String companyCode) {
        return api.getListStudentForDailyAbsence(param, companyCode);
    }

    public Observable<ServiceResult> updateDailyAbsenceForDailyRecordingBook(vn.com.cyretro.sisap.enties.attendance.UpdateDailyAbsenceForDailyRecordingBookParameter param, String companyCode) {
        return api.updateDailyAbsenceForDailyRecordingBook(param, companyCode);
    }

    public Observable<ServiceResult> getTHSummaryLearning(vn.com.cyretro.sisap.enties.param.THSummaryLearningParameter param, String companyCode) {
        return api.getTHSummaryLearning(param, companyCode);
    }

    /**
     * The parameter is written out in full, but it is the same GetClassEachGradeBySchoolYearParam
     * type that getClassCountByGrade imports. The two reach different api methods.
     */
    public Observable<ServiceResult> getClassEachGradeBySchoolYear(vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetClassEachGradeBySchoolYearParam param, String companyCode) {
        return api.getClassEachGradeBySchoolYear(param, companyCode);
    }
}
