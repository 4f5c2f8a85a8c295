/*
 * Declares, as a Retrofit service interface, the requests the app posts to its servers, with one
 * abstract method per request and no state of its own. Retrofit builds the implementation at
 * runtime, reading each method's @POST path and the @Body, @Header and @Query annotations on its
 * arguments to assemble the HTTP request. Most methods return an RxJava Observable that sends
 * nothing until it is subscribed and posts again on every new subscription. refreshToken,
 * uploadImage and uploadDriveFile return a Call, which the caller runs itself. The only order
 * between requests is the one callers impose, such as opening a drive file before uploading bytes
 * into it.
 */
package app.api;

import vn.com.cyretro.sisap.enties.GetScoreListForScoreNotifyParam;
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
import vn.com.cyretro.sisap.enties.param.TeacherParameter;
import vn.com.cyretro.sisap.enties.param.UpdateRegisterStudentAttendenceSISAPStatusParameter;
import io.reactivex.Observable;
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureParam;
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureDetailParam;
import vn.com.cyretro.sisap.enties.param.PushNotifyAllParam;
import vn.com.cyretro.sisap.enties.reponse.GalnoNoProfileUpdateParam;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import vn.com.cyretro.sisap.enties.param.GetUserSISAPInfoParam;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import vn.com.cyretro.sisap.enties.ActionOrderParam;
import vn.com.cyretro.sisap.enties.ChangeStatusEventParam;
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
import vn.com.cyretro.sisap.enties.GetEventByIDParam;
import vn.com.cyretro.sisap.enties.GetEventRecentParam;
import vn.com.cyretro.sisap.enties.GetEventsParam;
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam;
import vn.com.cyretro.sisap.enties.GetHomeWorkDetailParam;
import vn.com.cyretro.sisap.enties.GetLearningOutcomesDetailParentParam;
import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingParam;
import vn.com.cyretro.sisap.enties.GetListFileHomeWorkDetailParam;
import vn.com.cyretro.sisap.enties.GetListHomeWorkBySubjectIDParam;
import vn.com.cyretro.sisap.enties.GetListMemberFollowEventParam;
import vn.com.cyretro.sisap.enties.GetListServeyParam;
import vn.com.cyretro.sisap.enties.GetLocationProvinceParam;
import vn.com.cyretro.sisap.enties.GetRoleForEquipmentParam;
import vn.com.cyretro.sisap.enties.GetRoomByEquipmentParam;
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeParam;
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomParam;
import vn.com.cyretro.sisap.enties.GetSubjectByClassStudentPortalParam;
import vn.com.cyretro.sisap.enties.RegisterEventParam;
import vn.com.cyretro.sisap.enties.RemoveEventParam;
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
import vn.com.cyretro.sisap.enties.group.AddOrRemoveManagementParam;
import vn.com.cyretro.sisap.enties.group.CheckClassGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CheckSchoolGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberSchoolGroupParam;
import vn.com.cyretro.sisap.enties.group.DeleteCommentParam;
import vn.com.cyretro.sisap.enties.group.DeleteGroupParam;
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.EditPageInfoParam;
import vn.com.cyretro.sisap.enties.group.GetAllPhotoPageParam;
import vn.com.cyretro.sisap.enties.group.GetGroupExplorerParam;
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerV2Param;
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam;
import vn.com.cyretro.sisap.enties.group.GetPageExplorerParam;
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam;
import vn.com.cyretro.sisap.enties.group.GetPageJoinedAndExplorerParam;
import vn.com.cyretro.sisap.enties.group.GetSettingDeviceParam;
import vn.com.cyretro.sisap.enties.group.GetSettingEQParam;
import vn.com.cyretro.sisap.enties.group.GroupParam;
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.LikePageParam;
import vn.com.cyretro.sisap.enties.group.ListPostByGroupParam;
import vn.com.cyretro.sisap.enties.group.ListPostByGroupParamV2;
import vn.com.cyretro.sisap.enties.group.PageParam;
import vn.com.cyretro.sisap.enties.newsfeed.param.GetLikeByPostPaging;
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.sisap.enties.newsfeed.param.NewfeedParam;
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
import vn.com.cyretro.sisap.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.sisap.enties.param.ForgotTeacherParam;
import vn.com.cyretro.sisap.enties.param.GETEQSubjectFromSubjectParameter;
import vn.com.cyretro.sisap.enties.param.GetCategoryPagingFromSubjectParameter;
import vn.com.cyretro.sisap.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.sisap.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.sisap.enties.param.GetCompanyByLocationIDParam;
import vn.com.cyretro.sisap.enties.param.GetEQOrderForEmployeeParameter;
import vn.com.cyretro.sisap.enties.param.GetLookBackParam;
import vn.com.cyretro.sisap.enties.param.GetMNCommentAndWeekPlanByDateParam;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.GetRoundingNumberSettingParam;
import vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureParam;
import vn.com.cyretro.sisap.enties.param.GetSwitchPushNotificationParam;
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseParam;
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam;
import vn.com.cyretro.sisap.enties.param.InsertPinnedPostGroupParam;
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam;
import vn.com.cyretro.sisap.enties.param.LearningOutcomesDetailParameter;
import vn.com.cyretro.sisap.enties.param.LessonByAllocationSectionParameter;
import vn.com.cyretro.sisap.enties.param.LicenseInfoParameter;
import vn.com.cyretro.sisap.enties.param.LoadPostSavedParam;
import vn.com.cyretro.sisap.enties.param.LoginTeacherParam;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.param.MNCommentInWeekParameter;
import vn.com.cyretro.sisap.enties.param.MNStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.param.MNWeeklyMenuInWeek;
import vn.com.cyretro.sisap.enties.param.NewsFeedParameter;
import vn.com.cyretro.sisap.enties.param.NotificationParamSocial;
import vn.com.cyretro.sisap.enties.param.NotifyIDParameter;
import vn.com.cyretro.sisap.enties.param.NotifyIsPreviewParameter;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.RefreshTokenParameter;
import vn.com.cyretro.sisap.enties.param.RegisterDevices;
import vn.com.cyretro.sisap.enties.param.RegisterSocicalDevices;
import vn.com.cyretro.sisap.enties.param.RegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.RemovePinnedPostGroupParam;
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam;
import vn.com.cyretro.sisap.enties.param.RequestNotification;
import vn.com.cyretro.sisap.enties.param.ResetPasswordParameter;
import vn.com.cyretro.sisap.enties.param.ResetPasswordTeacherParam;
import vn.com.cyretro.sisap.enties.param.SaveMNMeasureParam;
import vn.com.cyretro.sisap.enties.param.SaveSwitchPushNotificationParam;
import vn.com.cyretro.sisap.enties.param.ScheduleParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.VerifyCodePhoneEmailParam;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementParam;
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
import vn.com.cyretro.sisap.enties.syntheticevalua.param.InsertSchoolNotificationNewFeatureParam;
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
 * Retrofit interface of the app's servers, shared by SisapApiService (ServerUrls.getBaseUrl()),
 * SocialApi (getFeedUrl()), ImageUploadClient (getRestBaseUrl()) and DriveUploadClient (getDriveUrl()).
 * Each method is one POST whose path is its own name under the base URL of the client that calls it.
 * The request object goes in the body as JSON, the company code in the CompanyCode header, other
 * plain values in the query; prebuilt multipart forms go in the body as they are. Every answer is a
 * ServiceResult whose Data is JSON text.
 */
public interface SisapApiService2 {

    /**
     * Retrofit turns the AcceptReminderParam into the request body through its configured
     * converter. A null param makes the call throw IllegalArgumentException before anything is
     * sent, so callers must always pass an object, even one with empty fields.
     */
    @POST("acceptReminder")
    Observable<ServiceResult> acceptReminder(@Body AcceptReminderParam param, @Header("CompanyCode") String companyCode);

    /**
     * The returned Observable is cold. No request leaves until it is subscribed, and each new
     * subscription posts the order action again, so re-subscribing (for example through a retry
     * operator) repeats the write on the server.
     */
    @POST("actionOrder")
    Observable<ServiceResult> actionOrder(@Body ActionOrderParam param, @Header("CompanyCode") String companyCode);

    /**
     * A null companyCode is skipped by Retrofit rather than sent as an empty header, so the
     * request then carries no CompanyCode at all. The same holds for every CompanyCode argument in
     * this interface.
     */
    @POST("actionSurveyDeployment")
    Observable<ServiceResult> actionSurveyDeployment(@Body ActionSurveyDeploymentSISAPParam param, @Header("CompanyCode") String companyCode);

    /**
     * Takes a ready-made RequestBody, which Retrofit sends without running it through the
     * converter. The content type, including any multipart boundary, comes from whatever body the
     * caller built; updateEvent expects a body of the same kind.
     */
    @POST("addEvent")
    Observable<ServiceResult> addEvent(@Body RequestBody body, @Header("CompanyCode") String companyCode);

    /**
     * One of the group-membership writes. deleteGroupMember and updateGroupManagement are the
     * matching removal and management calls, each with its own param type and the same header.
     */
    @POST("addGroupMember")
    Observable<ServiceResult> addGroupMember(@Body InsertMemberGroupParam param, @Header("CompanyCode") String companyCode);

    /**
     * Sends no CompanyCode header, and removePinnedPost sends none either, so the param object is
     * the only data these two requests carry.
     */
    @POST("addPinnedPost")
    Observable<ServiceResult> addPinnedPost(@Body InsertPinnedPostGroupParam param);

    /**
     * Also header-less. getSchoolNotifications reads in the same header-less shape, using its own
     * param type.
     */
    @POST("addSchoolNotification")
    Observable<ServiceResult> addSchoolNotification(@Body InsertSchoolNotificationNewFeatureParam param);

    /**
     * Has no body parameter, so Retrofit posts an empty body. getAllSessions has an identical
     * signature under a different path, while getSessionList takes a GetAllSessionParam instead.
     */
    @POST("allSessions")
    Observable<ServiceResult> allSessions(@Header("CompanyCode") String companyCode);

    @POST("bookLecture")
    Observable<ServiceResult> bookLecture(@Body BookLectureParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Takes the same DeleteEQOrderParameter as deleteEquipmentOrder, so one param object can feed
     * either request. Only the path string decides which endpoint receives it.
     */
    @POST("cancelEquipmentOrder")
    Observable<ServiceResult> cancelEquipmentOrder(@Body DeleteEQOrderParameter param, @Header("CompanyCode") String companyCode);

    @POST("changeEventStatus")
    Observable<ServiceResult> changeEventStatus(@Body ChangeStatusEventParam param, @Header("CompanyCode") String companyCode);

    @POST("changeHomeWorkStudentStatus")
    Observable<ServiceResult> changeHomeWorkStudentStatus(@Body ChangeStatusHomeWorkStudentParam param, @Header("CompanyCode") String companyCode);

    /**
     * Shares ChangePasswordParameter with changeTeacherPassword, so a field added to that class is
     * sent by both requests. changePasswordLocalTeacher uses its own param type.
     */
    @POST("changePassword")
    Observable<ServiceResult> changePassword(@Body ChangePasswordParameter param, @Header("CompanyCode") String companyCode);

    @POST("changePasswordLocalTeacher")
    Observable<ServiceResult> changePasswordLocalTeacher(@Body ChangePasswordLocalTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("changeTeacherPassword")
    Observable<ServiceResult> changeTeacherPassword(@Body ChangePasswordParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Paired with checkSchoolGroupExists. The two take different param types but the same
     * CompanyCode header.
     */
    @POST("checkClassGroupExists")
    Observable<ServiceResult> checkClassGroupExists(@Body CheckClassGroupExistParam param, @Header("CompanyCode") String companyCode);

    /**
     * One of the calls that send no CompanyCode header, so it can be issued with only the version
     * param in hand.
     */
    @POST("checkClientVersionSupport")
    Observable<ServiceResult> checkClientVersionSupport(@Body CheckClientVersionSupportV2Param param);

    /**
     * Takes the same CheckEquipmentRegisterParam as verifyEquipmentRegister; only the path differs
     * between the two.
     */
    @POST("checkEquipmentRegister")
    Observable<ServiceResult> checkEquipmentRegister(@Body CheckEquipmentRegisterParam param, @Header("CompanyCode") String companyCode);

    /**
     * checkRoomRegistrationExists is the room counterpart, with its own param class.
     */
    @POST("checkEquipmentRegistrationExists")
    Observable<ServiceResult> checkEquipmentRegistrationExists(@Body CheckExistEquipmentRegistrationParam param, @Header("CompanyCode") String companyCode);

    @POST("checkRoomRegistrationExists")
    Observable<ServiceResult> checkRoomRegistrationExists(@Body CheckExistRoomRegistrationParam param, @Header("CompanyCode") String companyCode);

    @POST("checkSchoolGroupExists")
    Observable<ServiceResult> checkSchoolGroupExists(@Body CheckSchoolGroupExistParam param, @Header("CompanyCode") String companyCode);

    @POST("checkStudent")
    Observable<ServiceResult> checkStudent(@Body StudentCheckParameter param, @Header("CompanyCode") String companyCode);

    /**
     * The path string differs from the method name. Callers reach this endpoint as
     * checkReturnEquipment, and saveReturnEquipment uses a path of the same pattern, so renaming
     * either the path or the method changes which endpoint callers hit.
     */
    @POST("checkTelneVio")
    Observable<ServiceResult> checkReturnEquipment(@Body CheckReturnEquipmentParam param, @Header("CompanyCode") String companyCode);

    @POST("cloneEquipmentWeek")
    Observable<ServiceResult> cloneEquipmentWeek(@Body CloneEquipmentWeekParam param, @Header("CompanyCode") String companyCode);

    /**
     * Sits beside getAgreementLicenseHistory and validateUserConfirmAgreement, which take their
     * own param types under the same header.
     */
    @POST("confirmAgreementLicense")
    Observable<ServiceResult> confirmAgreementLicense(@Body ConfirmAgreementLicenseParam param, @Header("CompanyCode") String companyCode);

    @POST("confirmFeedBack")
    Observable<ServiceResult> confirmFeedBack(@Body ConfirmFeedBackParam param, @Header("CompanyCode") String companyCode);

    /**
     * Sends no CompanyCode header. resetGalnoNo, verifyGalnoNo and tryAnotherWay share this
     * header-less shape, each with a param from the galnono package family.
     */
    @POST("confirmGalnoNo")
    Observable<ServiceResult> confirmGalnoNo(@Body ConfirmGALNONOParam param);

    @POST("countNotifications")
    Observable<ServiceResult> countNotifications(@Body CountNotificationParam param, @Header("CompanyCode") String companyCode);

    /**
     * Unlike createSchoolGroupWithMembers, this variant sends no CompanyCode header; the body is
     * the only input.
     */
    @POST("createGroupWithMembers")
    Observable<ServiceResult> createGroupWithMembers(@Body CreateAndAddMemberGroupParam param);

    /**
     * PageParam is also the body of updatePage, getPageJoined and getPageManagement. A field added
     * to it is therefore sent by all four requests, and all four send no header.
     */
    @POST("createPage")
    Observable<ServiceResult> createPage(@Body PageParam param);

    /**
     * Posts a raw RequestBody with no header. createPostWithFiles has the same shape, and Retrofit
     * neither inspects nor converts either body.
     */
    @POST("createPostLite")
    Observable<ServiceResult> createPostLite(@Body RequestBody body);

    @POST("createPostWithFiles")
    Observable<ServiceResult> createPostWithFiles(@Body RequestBody body);

    @POST("createSchoolGroupWithMembers")
    Observable<ServiceResult> createSchoolGroupWithMembers(@Body CreateAndAddMemberSchoolGroupParam param, @Header("CompanyCode") String companyCode);

    /**
     * Header-less, like findComment, getChildComments and getPostComments.
     */
    @POST("deleteComment")
    Observable<ServiceResult> deleteComment(@Body DeleteCommentParam param);

    /**
     * DeleteEquipmentForRegistrationParam is also the body of removeEquipmentRegistration under a
     * different path.
     */
    @POST("deleteEquipmentForRegistration")
    Observable<ServiceResult> deleteEquipmentForRegistration(@Body DeleteEquipmentForRegistrationParam param, @Header("CompanyCode") String companyCode);

    @POST("deleteEquipmentOrder")
    Observable<ServiceResult> deleteEquipmentOrder(@Body DeleteEQOrderParameter param, @Header("CompanyCode") String companyCode);

    @POST("deleteGroup")
    Observable<ServiceResult> deleteGroup(@Body DeleteGroupParam param, @Header("CompanyCode") String companyCode);

    @POST("deleteGroupMember")
    Observable<ServiceResult> deleteGroupMember(@Body DeleteMemberGroupParam param, @Header("CompanyCode") String companyCode);

    /**
     * PostID goes in the query string, URL-encoded by Retrofit. If postId is null, Retrofit leaves
     * the parameter out. With no body argument, the POST carries an empty body.
     */
    @POST("deletePost")
    Observable<ServiceResult> deletePost(@Query("PostID") String postId);

    @POST("deleteStudentAttendanceRegister")
    Observable<ServiceResult> deleteStudentAttendanceRegister(@Body DeleteRegisterStudentAttendanceParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Raw body plus header, the same shape as addEvent and uploadGroupDetail.
     */
    @POST("editGroup")
    Observable<ServiceResult> editGroup(@Body RequestBody body, @Header("CompanyCode") String companyCode);

    /**
     * The header-only methods from here through fetchResultByKey post an empty body. The company
     * code in the header is then the only value this interface sends for them.
     */
    @POST("fetchByAccount")
    Observable<ServiceResult> fetchByAccount(@Header("CompanyCode") String companyCode);

    @POST("fetchByCode")
    Observable<ServiceResult> fetchByCode(@Header("CompanyCode") String companyCode);

    /**
     * Account is the only value sent: there is no CompanyCode header, and a null account drops the
     * query parameter entirely, leaving a bare POST.
     */
    @POST("fetchByCodeValue")
    Observable<ServiceResult> fetchByCodeValue(@Query("Account") String account);

    /**
     * Flag is a primitive boolean, so it is always present and goes out as the text true or false.
     * Key is omitted when it is null.
     */
    @POST("fetchByKeyWithFlag")
    Observable<ServiceResult> fetchByKeyWithFlag(@Query("Key") String key, @Query("Flag") boolean flag);

    @POST("fetchByTokenKey")
    Observable<ServiceResult> fetchByTokenKey(@Header("CompanyCode") String companyCode);

    /**
     * Two query values and no header. Each value is URL-encoded separately, so a plus sign in
     * PhoneOrEmail reaches the server as %2B rather than as a space.
     */
    @POST("fetchByTwoKeys")
    Observable<ServiceResult> fetchByTwoKeys(@Query("PhoneOrEmail") String phoneOrEmail, @Query("Context") String context);

    /**
     * Sends ListOptionIds exactly as getListOptionValueByOptionIds does. The value is a single
     * string, so any list of ids must already be joined by the caller before the call.
     */
    @POST("fetchByTwoStrings")
    Observable<ServiceResult> fetchByTwoStrings(@Query("ListOptionIds") String listOptionIds, @Header("CompanyCode") String companyCode);

    @POST("fetchByUserKey")
    Observable<ServiceResult> fetchByUserKey(@Header("CompanyCode") String companyCode);

    @POST("fetchNotifyByKey")
    Observable<ServiceResult> fetchNotifyByKey(@Header("CompanyCode") String companyCode);

    @POST("fetchResultByKey")
    Observable<ServiceResult> fetchResultByKey(@Header("CompanyCode") String companyCode);

    @POST("findComment")
    Observable<ServiceResult> findComment(@Body FindCommentByCommentIDParam param);

    @POST("followTeacher")
    Observable<ServiceResult> followTeacher(@Body TeacherFollowParam param, @Header("CompanyCode") String companyCode);

    /**
     * No header. sendTeacherForgotCode and resetTeacherPassword also post only their param.
     */
    @POST("forgotTeacherPassword")
    Observable<ServiceResult> forgotTeacherPassword(@Body ForgotTeacherParam param);

    /**
     * Header-only with an empty body; getUserGroups is the other header-only group listing.
     */
    @POST("getAdminGroups")
    Observable<ServiceResult> getAdminGroups(@Header("CompanyCode") String companyCode);

    @POST("getAgreementLicenseHistory")
    Observable<ServiceResult> getAgreementLicenseHistory(@Body HistoryAgreementLicenseParam param, @Header("CompanyCode") String companyCode);

    @POST("getAllEmployees")
    Observable<ServiceResult> getAllEmployees(@Header("CompanyCode") String companyCode);

    @POST("getAllEquipmentReturned")
    Observable<ServiceResult> getAllEquipmentReturned(@Body GetAllEquipmentReturnedParam param, @Header("CompanyCode") String companyCode);

    @POST("getAllEquipmentRoom")
    Observable<ServiceResult> getAllEquipmentRoom(@Body GetAllEquipmentRoomParam param, @Header("CompanyCode") String companyCode);

    /**
     * Same signature as allSessions under another path.
     */
    @POST("getAllSessions")
    Observable<ServiceResult> getAllSessions(@Header("CompanyCode") String companyCode);

    @POST("getAllSubjects")
    Observable<ServiceResult> getAllSubjects(@Header("CompanyCode") String companyCode);

    @POST("getAllWeeks")
    Observable<ServiceResult> getAllWeeks(@Body GetAllWeekParam param, @Header("CompanyCode") String companyCode);

    @POST("getApplyCircularsType")
    Observable<ServiceResult> getApplyCircularsType(@Body GetApplyCircularsTypeParam param, @Header("CompanyCode") String companyCode);

    @POST("getByAccessKey")
    Observable<ServiceResult> getByAccessKey(@Header("CompanyCode") String companyCode);

    @POST("getByCodeString")
    Observable<ServiceResult> getByCodeString(@Header("CompanyCode") String companyCode);

    /**
     * IdKey is the only value sent. There is no header, and a null idKey removes the parameter.
     */
    @POST("getByIdKey")
    Observable<ServiceResult> getByIdKey(@Query("IdKey") String idKey);

    /**
     * Type is a primitive int written in decimal, so a type of 3 becomes Type=3 in the query.
     * Unlike String query values, it can never be left out.
     */
    @POST("getByNumber")
    Observable<ServiceResult> getByNumber(@Query("Type") int type, @Header("CompanyCode") String companyCode);

    /**
     * getCategoryPagingFromSubject takes the same GetCategoryPagingFromSubjectParameter, so both
     * requests carry the same set of fields.
     */
    @POST("getCategoryListFromSubject")
    Observable<ServiceResult> getCategoryListFromSubject(@Body GetCategoryPagingFromSubjectParameter param, @Header("CompanyCode") String companyCode);

    @POST("getCategoryPagingFromSubject")
    Observable<ServiceResult> getCategoryPagingFromSubject(@Body GetCategoryPagingFromSubjectParameter param, @Header("CompanyCode") String companyCode);

    @POST("getChildComments")
    Observable<ServiceResult> getChildComments(@Body GetChildCommentPagingParam param);

    /**
     * The location lookups getCities, getDistricts, getLocationProvinces and
     * getCompanyByLocationId send no header, only their params.
     */
    @POST("getCities")
    Observable<ServiceResult> getCities(@Body GetCityParam param);

    @POST("getClassAttendanceByGrade")
    Observable<ServiceResult> getClassAttendanceByGrade(@Body GetClassAttendaceByGradeParam param, @Header("CompanyCode") String companyCode);

    @POST("getClassBySchoolYear")
    Observable<ServiceResult> getClassBySchoolYear(@Body ClassBySchoolYearParameters param, @Header("CompanyCode") String companyCode);

    /**
     * Takes GetClassEachGradeBySchoolYearParam, the same class that getClassEachGradeBySchoolYear
     * names by its full package, so one param instance fits both paths.
     */
    @POST("getClassCountByGrade")
    Observable<ServiceResult> getClassCountByGrade(@Body GetClassEachGradeBySchoolYearParam param, @Header("CompanyCode") String companyCode);

    @POST("getClassRoom")
    Observable<ServiceResult> getClassRoom(@Body GetClassRoomParam param, @Header("CompanyCode") String companyCode);

    /**
     * Shares GetMNCommentAndWeekPlanByDateParam with getMnCommentAndWeekPlanByDate, whose path
     * string differs from its method name.
     */
    @POST("getCommentAndWeekPlanByDate")
    Observable<ServiceResult> getCommentAndWeekPlanByDate(@Body GetMNCommentAndWeekPlanByDateParam param, @Header("CompanyCode") String companyCode);

    /**
     * getPagingCommentTemplate takes the same GetCommentTemplateParam under a different path.
     */
    @POST("getCommentTemplate")
    Observable<ServiceResult> getCommentTemplate(@Body GetCommentTemplateParam param, @Header("CompanyCode") String companyCode);

    @POST("getCompanyByLocationId")
    Observable<ServiceResult> getCompanyByLocationId(@Body GetCompanyByLocationIDParam param);

    @POST("getConversation")
    Observable<ServiceResult> getConversation(@Body CoversationParameter param, @Header("CompanyCode") String companyCode);

    @POST("getCurrentDate")
    Observable<ServiceResult> getCurrentDate(@Body CurrentDateParameter param, @Header("CompanyCode") String companyCode);

    @POST("getDailyRecordingBookData")
    Observable<ServiceResult> getDailyRecordingBookData(@Body DataDailyRecordingBookParameter param, @Header("CompanyCode") String companyCode);

    @POST("getDashboardData")
    Observable<ServiceResult> getDashboardData(@Body GetDataForDashboardParameter param, @Header("CompanyCode") String companyCode);

    @POST("getDayOfEquipmentRegistration")
    Observable<ServiceResult> getDayOfEquipmentRegistration(@Body GetDayOfEquipmentRegistrationParam param, @Header("CompanyCode") String companyCode);

    @POST("getDayOfRoomRegistration")
    Observable<ServiceResult> getDayOfRoomRegistration(@Body GetDayOfRoomRegistrationParam param, @Header("CompanyCode") String companyCode);

    @POST("getDetailById")
    Observable<ServiceResult> getDetailById(@Header("CompanyCode") String companyCode);

    @POST("getDetailStatisticPaymentAllPeriod")
    Observable<ServiceResult> getDetailStatisticPaymentAllPeriod(@Body GetDetailStatisticPaymentOfStudentForTeacherAllPeriod param, @Header("CompanyCode") String companyCode);

    @POST("getDetailStatisticPaymentOfStudent")
    Observable<ServiceResult> getDetailStatisticPaymentOfStudent(@Body GetDetailStatisticPaymentOfStudentForTeacherParam param, @Header("CompanyCode") String companyCode);

    /**
     * The header argument comes before the body here. Retrofit matches arguments by annotation,
     * not by position, so the request has the same shape as the body-first methods.
     * getSettingDevice takes the same param under another path.
     */
    @POST("getDeviceSetting")
    Observable<ServiceResult> getDeviceSetting(@Header("CompanyCode") String companyCode, @Body GetSettingDeviceParam param);

    @POST("getDiligence")
    Observable<ServiceResult> getDiligence(@Body DiligenceParameter param, @Header("CompanyCode") String companyCode);

    @POST("getDistricts")
    Observable<ServiceResult> getDistricts(@Body DistrictParam param);

    /**
     * getEquipmentOrderForEmployee takes the same GetEQOrderForEmployeeParameter under a different
     * path.
     */
    @POST("getEmployeeEquipmentOrders")
    Observable<ServiceResult> getEmployeeEquipmentOrders(@Body GetEQOrderForEmployeeParameter param, @Header("CompanyCode") String companyCode);

    @POST("getEmployeeEquipmentRegistration")
    Observable<ServiceResult> getEmployeeEquipmentRegistration(@Body GetEmployeeRegistrationEquipmentParam param, @Header("CompanyCode") String companyCode);

    @POST("getEmployeeEquipmentRegistrationInDay")
    Observable<ServiceResult> getEmployeeEquipmentRegistrationInDay(@Body GetEmployeeRegistrationEquipmentInDayParam param, @Header("CompanyCode") String companyCode);

    /**
     * Overloads the next method on the same getEmployees path. This form posts an empty body and
     * the other a TeacherParameter; Java picks the overload from the argument list at compile
     * time.
     */
    @POST("getEmployees")
    Observable<ServiceResult> getEmployees(@Header("CompanyCode") String companyCode);

    /**
     * TeacherParameter is also the body of getTeacher, which uses a different path.
     */
    @POST("getEmployees")
    Observable<ServiceResult> getEmployees(@Body TeacherParameter param, @Header("CompanyCode") String companyCode);

    @POST("getEmployeesBySessionAndRoom")
    Observable<ServiceResult> getEmployeesBySessionAndRoom(@Body GetAllEmployeeBySessionAndRoomParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentCodeByEquipment")
    Observable<ServiceResult> getEquipmentCodeByEquipment(@Body GetEquipmentCodeByEquipmentParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentForOrder")
    Observable<ServiceResult> getEquipmentForOrder(@Body GetEquipmentForOrderParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentLessonOfPractices")
    Observable<ServiceResult> getEquipmentLessonOfPractices(@Body GetEQLessonOfPracticesParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentLessonsOfDepartment")
    Observable<ServiceResult> getEquipmentLessonsOfDepartment(@Body GetEQLessonOfDepartmentParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentNeedReturn")
    Observable<ServiceResult> getEquipmentNeedReturn(@Body GetAllEquipmentNeedReturnParam param, @Header("CompanyCode") String companyCode);

    /**
     * getEquipmentOrderInfo takes the same GetEQOrderInfoParameter, so one param object fits both
     * requests.
     */
    @POST("getEquipmentOrderDetail")
    Observable<ServiceResult> getEquipmentOrderDetail(@Body GetEQOrderInfoParameter param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentOrderForEmployee")
    Observable<ServiceResult> getEquipmentOrderForEmployee(@Body GetEQOrderForEmployeeParameter param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentOrderInfo")
    Observable<ServiceResult> getEquipmentOrderInfo(@Body GetEQOrderInfoParameter param, @Header("CompanyCode") String companyCode);

    /**
     * getEquipmentRegisterFormDetail shares GetFormRegisterEquipmentDetailParam with this request.
     */
    @POST("getEquipmentRegisterForm")
    Observable<ServiceResult> getEquipmentRegisterForm(@Body GetFormRegisterEquipmentDetailParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentRegisterFormDetail")
    Observable<ServiceResult> getEquipmentRegisterFormDetail(@Body GetFormRegisterEquipmentDetailParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentRegistrationBySessions")
    Observable<ServiceResult> getEquipmentRegistrationBySessions(@Body GetEquipmentRegistrationBySessionsParam param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentRoomPaging")
    Observable<ServiceResult> getEquipmentRoomPaging(@Body EQRoomPagingParam param, @Header("CompanyCode") String companyCode);

    /**
     * Puts the header first, like getDeviceSetting; GetSettingEQParam is a separate type from
     * GetSettingDeviceParam.
     */
    @POST("getEquipmentSetting")
    Observable<ServiceResult> getEquipmentSetting(@Header("CompanyCode") String companyCode, @Body GetSettingEQParam param);

    @POST("getEquipmentSubjectFromSubject")
    Observable<ServiceResult> getEquipmentSubjectFromSubject(@Body GETEQSubjectFromSubjectParameter param, @Header("CompanyCode") String companyCode);

    @POST("getEquipmentsByRoom")
    Observable<ServiceResult> getEquipmentsByRoom(@Body GetEquipmentsByRoomParam param, @Header("CompanyCode") String companyCode);

    @POST("getEventById")
    Observable<ServiceResult> getEventById(@Body GetEventByIDParam param, @Header("CompanyCode") String companyCode);

    @POST("getEventFollowers")
    Observable<ServiceResult> getEventFollowers(@Body GetListMemberFollowEventParam param, @Header("CompanyCode") String companyCode);

    @POST("getEventRecent")
    Observable<ServiceResult> getEventRecent(@Body GetEventRecentParam param, @Header("CompanyCode") String companyCode);

    @POST("getEvents")
    Observable<ServiceResult> getEvents(@Body GetEventsParam param, @Header("CompanyCode") String companyCode);

    @POST("getFeeCategoryByFeePeriod")
    Observable<ServiceResult> getFeeCategoryByFeePeriod(@Body GetListFeeCategoryByFeePeriodIDParam param, @Header("CompanyCode") String companyCode);

    @POST("getFeePeriodByClassId")
    Observable<ServiceResult> getFeePeriodByClassId(@Body GetListFeePeriodByClassIDParam param, @Header("CompanyCode") String companyCode);

    @POST("getGalnoNoInfo")
    Observable<ServiceResult> getGalnoNoInfo(@Header("CompanyCode") String companyCode);

    @POST("getGradeAndClassByTeacherAssign")
    Observable<ServiceResult> getGradeAndClassByTeacherAssign(@Body GradeAndClassByTeacherAssignParam param, @Header("CompanyCode") String companyCode);

    /**
     * Header-less. queryGroup posts the same GroupParam to another path.
     */
    @POST("getGroup")
    Observable<ServiceResult> getGroup(@Body GroupParam param);

    @POST("getGroupExplorer")
    Observable<ServiceResult> getGroupExplorer(@Body GetGroupExplorerParam param);

    @POST("getGroupInfo")
    Observable<ServiceResult> getGroupInfo(@Body GetInforGroupParam param);

    @POST("getGroupJoinedAndExplorer")
    Observable<ServiceResult> getGroupJoinedAndExplorer(@Body GetGroupJoinedAndExplorerV2Param param, @Header("CompanyCode") String companyCode);

    /**
     * getGroupPostsV2 uses ListPostByGroupParamV2. The two param classes are separate, so changing
     * one leaves the other request unchanged.
     */
    @POST("getGroupPosts")
    Observable<ServiceResult> getGroupPosts(@Body ListPostByGroupParam param, @Header("CompanyCode") String companyCode);

    @POST("getGroupPostsV2")
    Observable<ServiceResult> getGroupPostsV2(@Body ListPostByGroupParamV2 param, @Header("CompanyCode") String companyCode);

    @POST("getHomeWorkDetail")
    Observable<ServiceResult> getHomeWorkDetail(@Body GetHomeWorkDetailParam param, @Header("CompanyCode") String companyCode);

    @POST("getInfoDbOptionByMultiOptionId")
    Observable<ServiceResult> getInfoDbOptionByMultiOptionId(@Body GetInfoDBOptionByMultiOptionIDParam param, @Header("CompanyCode") String companyCode);

    /**
     * ClassID is an int query value and is always sent. A class id of 0 goes out as ClassID=0
     * rather than being omitted.
     */
    @POST("getItemByIndex")
    Observable<ServiceResult> getItemByIndex(@Query("ClassID") int classId, @Header("CompanyCode") String companyCode);

    @POST("getLearningOutcomesDetail")
    Observable<ServiceResult> getLearningOutcomesDetail(@Body LearningOutcomesDetailParameter param, @Header("CompanyCode") String companyCode);

    @POST("getLearningOutcomesDetailForParent")
    Observable<ServiceResult> getLearningOutcomesDetailForParent(@Body GetLearningOutcomesDetailParentParam param, @Header("CompanyCode") String companyCode);

    @POST("getLessonByAllocationSection")
    Observable<ServiceResult> getLessonByAllocationSection(@Body LessonByAllocationSectionParameter param, @Header("CompanyCode") String companyCode);

    @POST("getLessonOfPractice")
    Observable<ServiceResult> getLessonOfPractice(@Body LessonOfPracticeParam param, @Header("CompanyCode") String companyCode);

    @POST("getLessonOfPracticePaging")
    Observable<ServiceResult> getLessonOfPracticePaging(@Body GetLessonOfPracticePagingParam param, @Header("CompanyCode") String companyCode);

    @POST("getLicenseInfo")
    Observable<ServiceResult> getLicenseInfo(@Body LicenseInfoParameter param, @Header("CompanyCode") String companyCode);

    @POST("getListFeedBack")
    Observable<ServiceResult> getListFeedBack(@Body GetListSuggestionBoxParam param, @Header("CompanyCode") String companyCode);

    @POST("getListFileHomeWorkDetail")
    Observable<ServiceResult> getListFileHomeWorkDetail(@Body GetListFileHomeWorkDetailParam param, @Header("CompanyCode") String companyCode);

    @POST("getListHomeWorkBySubjectID")
    Observable<ServiceResult> getListHomeWorkBySubjectID(@Body GetListHomeWorkBySubjectIDParam param, @Header("CompanyCode") String companyCode);

    /**
     * ListOptionIds is one string; fetchByTwoStrings sends the same query name with the same
     * header.
     */
    @POST("getListOptionValueByOptionIds")
    Observable<ServiceResult> getListOptionValueByOptionIds(@Query("ListOptionIds") String listOptionIds, @Header("CompanyCode") String companyCode);

    @POST("getLocationProvinces")
    Observable<ServiceResult> getLocationProvinces(@Body GetLocationProvinceParam param);

    /**
     * GetLookBackParam is the body of getLookBack, getLookBackDetail and getLookBackList alike.
     */
    @POST("getLookBack")
    Observable<ServiceResult> getLookBack(@Body GetLookBackParam param, @Header("CompanyCode") String companyCode);

    @POST("getLookBackDetail")
    Observable<ServiceResult> getLookBackDetail(@Body GetLookBackParam param, @Header("CompanyCode") String companyCode);

    @POST("getLookBackList")
    Observable<ServiceResult> getLookBackList(@Body GetLookBackParam param, @Header("CompanyCode") String companyCode);

    /**
     * The path differs from the method name, as it does for getStudentDiligenceListForSupervisor.
     * When matching traffic to methods, search by path string rather than by method name.
     */
    @POST("getMelneDexDetail")
    Observable<ServiceResult> getStudentDiligenceDetail(@Body GetStudentDiligenceDetailParam param, @Header("CompanyCode") String companyCode);

    @POST("getMelneDexListForSupervisor")
    Observable<ServiceResult> getStudentDiligenceListForSupervisor(@Body GetListStudentDiligenceForSupervisorParam param, @Header("CompanyCode") String companyCode);

    @POST("getMnCommentInWeek")
    Observable<ServiceResult> getMnCommentInWeek(@Body MNCommentInWeekParameter param, @Header("CompanyCode") String companyCode);

    /**
     * The path differs from the method name. getCommentAndWeekPlanByDate sends the same param type
     * to a path that does match its name.
     */
    @POST("getMnIxviRixPlanByDate")
    Observable<ServiceResult> getMnCommentAndWeekPlanByDate(@Body GetMNCommentAndWeekPlanByDateParam param, @Header("CompanyCode") String companyCode);

    @POST("getMnStudentAttendance")
    Observable<ServiceResult> getMnStudentAttendance(@Body MNStudentAttendanceParam param, @Header("CompanyCode") String companyCode);

    @POST("getMnTeacherClassStatistic")
    Observable<ServiceResult> getMnTeacherClassStatistic(@Body MNTeacherClassStatisticParam param, @Header("CompanyCode") String companyCode);

    @POST("getMnWeeklyMenu")
    Observable<ServiceResult> getMnWeeklyMenu(@Body MNWeeklyMenuInWeek param, @Header("CompanyCode") String companyCode);

    /**
     * getNewsFeed and getNewsfeed differ only in the letter case of their paths and take different
     * param types. Choosing the wrong one sends a different body to a different endpoint.
     */
    @POST("getNewsFeed")
    Observable<ServiceResult> getNewsFeed(@Body NewsFeedParameter param, @Header("CompanyCode") String companyCode);

    @POST("getNewsfeed")
    Observable<ServiceResult> getNewsfeed(@Body NewfeedParam param, @Header("CompanyCode") String companyCode);

    /**
     * RequestNotification is also the body of requestNotification.
     */
    @POST("getNotifications")
    Observable<ServiceResult> getNotifications(@Body RequestNotification param, @Header("CompanyCode") String companyCode);

    @POST("getNotifyById")
    Observable<ServiceResult> getNotifyById(@Body NotifyIDParameter param, @Header("CompanyCode") String companyCode);

    /**
     * NotifyIsPreviewParameter is shared by getNotifyPreview, notifyPreview and
     * updateNotifyIsPreview.
     */
    @POST("getNotifyPreview")
    Observable<ServiceResult> getNotifyPreview(@Body NotifyIsPreviewParameter param, @Header("CompanyCode") String companyCode);

    /**
     * getPageExplorer, getPageInfo and getPageJoinedAndExplorer send no header, while
     * getPagePhotos and updatePageInfo do.
     */
    @POST("getPageExplorer")
    Observable<ServiceResult> getPageExplorer(@Body GetPageExplorerParam param);

    @POST("getPageInfo")
    Observable<ServiceResult> getPageInfo(@Body GetPageInfoParam param);

    @POST("getPageJoinedAndExplorer")
    Observable<ServiceResult> getPageJoinedAndExplorer(@Body GetPageJoinedAndExplorerParam param);

    @POST("getPagePhotos")
    Observable<ServiceResult> getPagePhotos(@Body GetAllPhotoPageParam param, @Header("CompanyCode") String companyCode);

    @POST("getPagingCommentTemplate")
    Observable<ServiceResult> getPagingCommentTemplate(@Body GetCommentTemplateParam param, @Header("CompanyCode") String companyCode);

    @POST("getPostById")
    Observable<ServiceResult> getPostById(@Body GetPostIDParam param, @Header("CompanyCode") String companyCode);

    @POST("getPostComments")
    Observable<ServiceResult> getPostComments(@Body GetCommentByPostIDPagingParam param);

    @POST("getPostLikes")
    Observable<ServiceResult> getPostLikes(@Body GetLikeByPostPaging param, @Header("CompanyCode") String companyCode);

    @POST("getPreschoolClass")
    Observable<ServiceResult> getPreschoolClass(@Body ClassPreParam param, @Header("CompanyCode") String companyCode);

    @POST("getReminderDetail")
    Observable<ServiceResult> getReminderDetail(@Body DetailReminderParam param, @Header("CompanyCode") String companyCode);

    @POST("getReminderList")
    Observable<ServiceResult> getReminderList(@Body GetListReminderParam param, @Header("CompanyCode") String companyCode);

    @POST("getRoleEditAccessOfPrimaryTeacher")
    Observable<ServiceResult> getRoleEditAccessOfPrimaryTeacher(@Body GetRoleEditAccessOfPrimaryTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("getRoleForEquipment")
    Observable<ServiceResult> getRoleForEquipment(@Body GetRoleForEquipmentParam param, @Header("CompanyCode") String companyCode);

    @POST("getRoomByEquipment")
    Observable<ServiceResult> getRoomByEquipment(@Body GetRoomByEquipmentParam param, @Header("CompanyCode") String companyCode);

    @POST("getRoomRegisterFormDetail")
    Observable<ServiceResult> getRoomRegisterFormDetail(@Body GetFormRegisterRoomDetailParam param, @Header("CompanyCode") String companyCode);

    @POST("getRoomRegistrationByEmployee")
    Observable<ServiceResult> getRoomRegistrationByEmployee(@Body GetRoomRegistrationByEmployeeParam param, @Header("CompanyCode") String companyCode);

    @POST("getRoomRegistrationByRoom")
    Observable<ServiceResult> getRoomRegistrationByRoom(@Body GetRoomRegistrationByRoomParam param, @Header("CompanyCode") String companyCode);

    /**
     * Overloads the next method on one path. With a param, the body is that object; without it,
     * the POST is empty.
     */
    @POST("getRoundingNumberSetting")
    Observable<ServiceResult> getRoundingNumberSetting(@Body GetRoundingNumberSettingParam param, @Header("CompanyCode") String companyCode);

    @POST("getRoundingNumberSetting")
    Observable<ServiceResult> getRoundingNumberSetting(@Header("CompanyCode") String companyCode);

    @POST("getSchedule")
    Observable<ServiceResult> getSchedule(@Body ScheduleParameter param, @Header("CompanyCode") String companyCode);

    @POST("getSchoolNotifications")
    Observable<ServiceResult> getSchoolNotifications(@Body GetSchoolNotificationNewFeatureParam param);

    @POST("getSchoolYear")
    Observable<ServiceResult> getSchoolYear(@Body SchoolYearParameter param, @Header("CompanyCode") String companyCode);

    @POST("getScoreManagementInfo")
    Observable<ServiceResult> getScoreManagementInfo(@Body GetScoreManagementInfoParam param, @Header("CompanyCode") String companyCode);

    /**
     * getSemesterDateBySchoolYear and getSemesterDatesBySchoolYear differ by one letter in the
     * path but take the same param type.
     */
    @POST("getSemesterDateBySchoolYear")
    Observable<ServiceResult> getSemesterDateBySchoolYear(@Body GetSemesterDateBySchoolYearParam param, @Header("CompanyCode") String companyCode);

    @POST("getSemesterDatesBySchoolYear")
    Observable<ServiceResult> getSemesterDatesBySchoolYear(@Body GetSemesterDateBySchoolYearParam param, @Header("CompanyCode") String companyCode);

    @POST("getSessionList")
    Observable<ServiceResult> getSessionList(@Body GetAllSessionParam param, @Header("CompanyCode") String companyCode);

    @POST("getSetting")
    Observable<ServiceResult> getSetting(@Header("CompanyCode") String companyCode);

    /**
     * Uses the same GetSettingDeviceParam and header-first order as getDeviceSetting, under a
     * different path.
     */
    @POST("getSettingDevice")
    Observable<ServiceResult> getSettingDevice(@Header("CompanyCode") String companyCode, @Body GetSettingDeviceParam param);

    @POST("getStatisticPaymentOfStudent")
    Observable<ServiceResult> getStatisticPaymentOfStudent(@Body GetStatisticPaymentOfStudentForTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("getStudentAttendanceByGradeClass")
    Observable<ServiceResult> getStudentAttendanceByGradeClass(@Body GetListStudentAttendenceByGradeClassParam param, @Header("CompanyCode") String companyCode);

    @POST("getStudentAttendanceByPictureByTeacher")
    Observable<ServiceResult> getStudentAttendanceByPictureByTeacher(@Body GetListStudentAttendanceByPictureByTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("getStudentAttendanceStatisticInfo")
    Observable<ServiceResult> getStudentAttendanceStatisticInfo(@Body GetStudentAttendanceStatisticInfoParam param, @Header("CompanyCode") String companyCode);

    @POST("getStudentThComment")
    Observable<ServiceResult> getStudentThComment(@Body GetStudentTHCommentSISAPParameter param, @Header("CompanyCode") String companyCode);

    @POST("getStudentsBySubjectForTeacher")
    Observable<ServiceResult> getStudentsBySubjectForTeacher(@Body GetListStudentBySubjectIDForSubjectTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("getStudyPresStatistic")
    Observable<ServiceResult> getStudyPresStatistic(@Body StatisticStudyPresParam param, @Header("CompanyCode") String companyCode);

    @POST("getSubjectByClass")
    Observable<ServiceResult> getSubjectByClass(@Body GetSubjectByClassParameter param, @Header("CompanyCode") String companyCode);

    @POST("getSubjectByClassAndAssignment")
    Observable<ServiceResult> getSubjectByClassAndAssignment(@Body GetSubjectByClassAndTeachingAssignmentParam param, @Header("CompanyCode") String companyCode);

    @POST("getSubjectByClassForStudentPortal")
    Observable<ServiceResult> getSubjectByClassForStudentPortal(@Body GetSubjectByClassStudentPortalParam param, @Header("CompanyCode") String companyCode);

    @POST("getSubjectByTeacherAssignment")
    Observable<ServiceResult> getSubjectByTeacherAssignment(@Body SubjectByTeacherAssignment param, @Header("CompanyCode") String companyCode);

    @POST("getSubjectEquipment")
    Observable<ServiceResult> getSubjectEquipment(@Body SubjectEQParam param, @Header("CompanyCode") String companyCode);

    @POST("getSubjectListBySemesterForTeacher")
    Observable<ServiceResult> getSubjectListBySemesterForTeacher(@Body GetTHSubjectListBySemesterForTeacherParam param, @Header("CompanyCode") String companyCode);

    /**
     * Sends no header; only the survey list param goes out.
     */
    @POST("getSurveyList")
    Observable<ServiceResult> getSurveyList(@Body GetListServeyParam param);

    @POST("getSwitchPushNotification")
    Observable<ServiceResult> getSwitchPushNotification(@Body GetSwitchPushNotificationParam param, @Header("CompanyCode") String companyCode);

    /**
     * Header-less; the TeacherAccountParam body is the whole request.
     */
    @POST("getTeacherAccount")
    Observable<ServiceResult> getTeacherAccount(@Body TeacherAccountParam param);

    @POST("getTeacherHistory")
    Observable<ServiceResult> getTeacherHistory(@Body HistoryTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("getTeacherLinkAccountInfo")
    Observable<ServiceResult> getTeacherLinkAccountInfo(@Body GetInfoTeacherLinkAccountParam param, @Header("CompanyCode") String companyCode);

    @POST("getUserGroups")
    Observable<ServiceResult> getUserGroups(@Header("CompanyCode") String companyCode);

    @POST("getWeekPlanBySchoolYear")
    Observable<ServiceResult> getWeekPlanBySchoolYear(@Body WeekPlanBySchoolYearForTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("getWithSessionKey")
    Observable<ServiceResult> getWithSessionKey(@Header("CompanyCode") String companyCode);

    /**
     * inputScore and inputStudentScores take different param types, and updatePoint writes with
     * UpdatePointParameter.
     */
    @POST("inputScore")
    Observable<ServiceResult> inputScore(@Body InputScoreParam param, @Header("CompanyCode") String companyCode);

    @POST("inputStudentScores")
    Observable<ServiceResult> inputStudentScores(@Body StudentInputScoreParams param, @Header("CompanyCode") String companyCode);

    /**
     * InsertEQOrderParameter is the body of insertEquipmentOrder, insertEquipmentOrderForStaff,
     * insertEquipmentOrderV2 and submitEquipmentOrder. One field change to it affects all four
     * requests.
     */
    @POST("insertEquipmentOrder")
    Observable<ServiceResult> insertEquipmentOrder(@Body InsertEQOrderParameter param, @Header("CompanyCode") String companyCode);

    @POST("insertEquipmentOrderForStaff")
    Observable<ServiceResult> insertEquipmentOrderForStaff(@Body InsertEQOrderParameter param, @Header("CompanyCode") String companyCode);

    @POST("insertEquipmentOrderV2")
    Observable<ServiceResult> insertEquipmentOrderV2(@Body InsertEQOrderParameter param, @Header("CompanyCode") String companyCode);

    /**
     * likePage sends no header, while likePost does.
     */
    @POST("likePage")
    Observable<ServiceResult> likePage(@Body LikePageParam param);

    @POST("likePost")
    Observable<ServiceResult> likePost(@Body LikePostParam param, @Header("CompanyCode") String companyCode);

    /**
     * ListBorrowedDeviceParam also feeds listBorrowedDevice, whose path differs from its name.
     */
    @POST("listBorrowSlipsForDevice")
    Observable<ServiceResult> listBorrowSlipsForDevice(@Body ListBorrowedDeviceParam param, @Header("CompanyCode") String companyCode);

    /**
     * The path differs from the method name; the device variant that follows uses the same path
     * pattern.
     */
    @POST("listLorroRioDepartment")
    Observable<ServiceResult> listBorrowedDepartment(@Body ListBorrowedDepartmentParam param, @Header("CompanyCode") String companyCode);

    @POST("listLorroRioDevice")
    Observable<ServiceResult> listBorrowedDevice(@Body ListBorrowedDeviceParam param, @Header("CompanyCode") String companyCode);

    @POST("listStudentEvaluations")
    Observable<ServiceResult> listStudentEvaluations(@Body ListStudentEvaluateParam param, @Header("CompanyCode") String companyCode);

    /**
     * The path differs from the method name, so the two cannot be searched for interchangeably.
     */
    @POST("listStudentObreLorTh")
    Observable<ServiceResult> listStudentSyntheticEvaluateTh(@Body GetListStudentSyntheticEvaluateTHParam param, @Header("CompanyCode") String companyCode);

    @POST("listSubjectsBySemesterAndClass")
    Observable<ServiceResult> listSubjectsBySemesterAndClass(@Body GetListSubjectBySemesterAndClassIDParam param, @Header("CompanyCode") String companyCode);

    /**
     * loadSavedPosts, savePost and removeSavedPost all send no header.
     */
    @POST("loadSavedPosts")
    Observable<ServiceResult> loadSavedPosts(@Body LoadPostSavedParam param);

    @POST("loginTwoVerify")
    Observable<ServiceResult> loginTwoVerify(@Body LoginTwoVerifyParam param);

    @POST("mergeMisaAccount")
    Observable<ServiceResult> mergeMisaAccount(@Body MergeAccountPram param);

    @POST("notifyPreview")
    Observable<ServiceResult> notifyPreview(@Body NotifyIsPreviewParameter param, @Header("CompanyCode") String companyCode);

    /**
     * The raw body is passed through untouched; replyCommentMedia has the same shape.
     */
    @POST("postCommentMedia")
    Observable<ServiceResult> postCommentMedia(@Body RequestBody body, @Header("CompanyCode") String companyCode);

    @POST("pushNotification")
    Observable<ServiceResult> pushNotification(@Body NotificationParamSocial param, @Header("CompanyCode") String companyCode);

    @POST("pushNotifyGroupStudentAttendance")
    Observable<ServiceResult> pushNotifyGroupStudentAttendance(@Body PushNotifyGroupStudentAttendanceParam param, @Header("CompanyCode") String companyCode);

    @POST("pushNotifyGroupStudentSummaryScore")
    Observable<ServiceResult> pushNotifyGroupStudentSummaryScore(@Body PushNotifyGroupStudentSummaryScoreParam param, @Header("CompanyCode") String companyCode);

    @POST("pushNotifyStudent")
    Observable<ServiceResult> pushNotifyStudent(@Body PushNotifyStudentParamter param, @Header("CompanyCode") String companyCode);

    @POST("queryGroup")
    Observable<ServiceResult> queryGroup(@Body GroupParam param);

    /**
     * Returns a Call rather than an Observable, so the refresh can run synchronously with
     * execute() or asynchronously with enqueue(). A Call runs only once and must be cloned to
     * retry. No header is sent.
     */
    @POST("refreshToken")
    Call<ServiceResult> refreshToken(@Body RefreshTokenParameter param);

    /**
     * Overloads the next method on the registerDevice path. The static type of the argument,
     * RegisterDevices or RegisterSocicalDevices, picks the body class at compile time.
     */
    @POST("registerDevice")
    Observable<ServiceResult> registerDevice(@Body RegisterDevices param, @Header("CompanyCode") String companyCode);

    /**
     * RegisterSocicalDevices is also the body of unregisterDevice, which sends no header.
     */
    @POST("registerDevice")
    Observable<ServiceResult> registerDevice(@Body RegisterSocicalDevices param, @Header("CompanyCode") String companyCode);

    @POST("registerEvent")
    Observable<ServiceResult> registerEvent(@Body RegisterEventParam param, @Header("CompanyCode") String companyCode);

    @POST("registerStudentAttendance")
    Observable<ServiceResult> registerStudentAttendance(@Body RegisterStudentAttendanceParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Same body type as deleteEquipmentForRegistration, under a different path.
     */
    @POST("removeEquipmentRegistration")
    Observable<ServiceResult> removeEquipmentRegistration(@Body DeleteEquipmentForRegistrationParam param, @Header("CompanyCode") String companyCode);

    @POST("removeEvent")
    Observable<ServiceResult> removeEvent(@Body RemoveEventParam param, @Header("CompanyCode") String companyCode);

    @POST("removePinnedPost")
    Observable<ServiceResult> removePinnedPost(@Body RemovePinnedPostGroupParam param);

    @POST("removeSavedPost")
    Observable<ServiceResult> removeSavedPost(@Body RemovePostSavedParam param);

    @POST("replyCommentMedia")
    Observable<ServiceResult> replyCommentMedia(@Body RequestBody body, @Header("CompanyCode") String companyCode);

    @POST("requestNotification")
    Observable<ServiceResult> requestNotification(@Body RequestNotification param, @Header("CompanyCode") String companyCode);

    /**
     * resendVerifyCodePhoneEmail and verifyCodePhoneEmail share VerifyCodePhoneEmailParam, and
     * neither sends a header.
     */
    @POST("resendVerifyCodePhoneEmail")
    Observable<ServiceResult> resendVerifyCodePhoneEmail(@Body VerifyCodePhoneEmailParam param);

    @POST("resetGalnoNo")
    Observable<ServiceResult> resetGalnoNo(@Body ResetGALNONOParam param);

    /**
     * No header; resetTeacherPassword follows with its own param type.
     */
    @POST("resetPassword")
    Observable<ServiceResult> resetPassword(@Body ResetPasswordParameter param);

    @POST("resetTeacherPassword")
    Observable<ServiceResult> resetTeacherPassword(@Body ResetPasswordTeacherParam param);

    @POST("saveCommentTemplate")
    Observable<ServiceResult> saveCommentTemplate(@Body SaveCommentTemplateParam param, @Header("CompanyCode") String companyCode);

    @POST("saveEquipmentOrder")
    Observable<ServiceResult> saveEquipmentOrder(@Body SaveEquipmentOrderParam param, @Header("CompanyCode") String companyCode);

    @POST("saveMnMeasure")
    Observable<ServiceResult> saveMnMeasure(@Body SaveMNMeasureParam param, @Header("CompanyCode") String companyCode);

    @POST("savePost")
    Observable<ServiceResult> savePost(@Body InsertSavedPostParam param);

    @POST("saveStudentAttendanceV2")
    Observable<ServiceResult> saveStudentAttendanceV2(@Body StudentAttendanceV2 param, @Header("CompanyCode") String companyCode);

    @POST("saveStudentCheck")
    Observable<ServiceResult> saveStudentCheck(@Body StudentCheck param, @Header("CompanyCode") String companyCode);

    /**
     * StudentCommentParameter is also the body of sendStudentComment.
     */
    @POST("saveStudentComment")
    Observable<ServiceResult> saveStudentComment(@Body StudentCommentParameter param, @Header("CompanyCode") String companyCode);

    @POST("saveSwitchPushNotification")
    Observable<ServiceResult> saveSwitchPushNotification(@Body SaveSwitchPushNotificationParam param, @Header("CompanyCode") String companyCode);

    /**
     * The path differs from the method name, following checkReturnEquipment's pattern;
     * undoReturnEquipment uses a path equal to its name.
     */
    @POST("saveTelneVio")
    Observable<ServiceResult> saveReturnEquipment(@Body SaveReturnEquipmentParam param, @Header("CompanyCode") String companyCode);

    /**
     * No header; the location-name param is the only input.
     */
    @POST("selectLocationInfoByName")
    Observable<ServiceResult> selectLocationInfoByName(@Body SelectLocationInfoByLocaionNameParam param);

    @POST("selectThSubjectSummaryResult")
    Observable<ServiceResult> selectThSubjectSummaryResult(@Body SelectTHSubjectSummaryResultByClassAndSubjectParam param, @Header("CompanyCode") String companyCode);

    /**
     * CommentParam is also the body of submitComment.
     */
    @POST("sendComment")
    Observable<ServiceResult> sendComment(@Body CommentParam param, @Header("CompanyCode") String companyCode);

    /**
     * ContactParameter also feeds submitContact.
     */
    @POST("sendContact")
    Observable<ServiceResult> sendContact(@Body ContactParameter param, @Header("CompanyCode") String companyCode);

    @POST("sendStudentComment")
    Observable<ServiceResult> sendStudentComment(@Body StudentCommentParameter param, @Header("CompanyCode") String companyCode);

    @POST("sendTeacherComment")
    Observable<ServiceResult> sendTeacherComment(@Body CommentParamTeacher param, @Header("CompanyCode") String companyCode);

    @POST("sendTeacherForgotCode")
    Observable<ServiceResult> sendTeacherForgotCode(@Body CodeForgotTeacherParam param);

    @POST("submitAttendanceByPicture")
    Observable<ServiceResult> submitAttendanceByPicture(@Body StudentAttendanceByPictureParam param, @Header("CompanyCode") String companyCode);

    @POST("submitComment")
    Observable<ServiceResult> submitComment(@Body CommentParam param, @Header("CompanyCode") String companyCode);

    @POST("submitContact")
    Observable<ServiceResult> submitContact(@Body ContactParameter param, @Header("CompanyCode") String companyCode);

    @POST("submitEquipmentOrder")
    Observable<ServiceResult> submitEquipmentOrder(@Body InsertEQOrderParameter param, @Header("CompanyCode") String companyCode);

    @POST("submitHomeWork")
    Observable<ServiceResult> submitHomeWork(@Body SubmitedHomeWorkParam param, @Header("CompanyCode") String companyCode);

    /**
     * Sends only the Key query value and the header. With no body argument, the POST is empty.
     */
    @POST("submitTwoStrings")
    Observable<ServiceResult> submitTwoStrings(@Query("Key") String key, @Header("CompanyCode") String companyCode);

    @POST("tryAnotherWay")
    Observable<ServiceResult> tryAnotherWay(@Body TryAnotherWayParam param);

    @POST("undoReturnEquipment")
    Observable<ServiceResult> undoReturnEquipment(@Body UndoReturnEquipmentParam param, @Header("CompanyCode") String companyCode);

    @POST("unorderEquipment")
    Observable<ServiceResult> unorderEquipment(@Body UnOrderEquipmentParam param, @Header("CompanyCode") String companyCode);

    /**
     * Sends no header, unlike both registerDevice overloads, even though it shares their
     * RegisterSocicalDevices body.
     */
    @POST("unregisterDevice")
    Observable<ServiceResult> unregisterDevice(@Body RegisterSocicalDevices param);

    /**
     * No header; the param is the entire request.
     */
    @POST("updateCancelCount")
    Observable<ServiceResult> updateCancelCount(@Body UpdateCancelCountParam param);

    /**
     * Raw body with the header, the same shape as addEvent.
     */
    @POST("updateEvent")
    Observable<ServiceResult> updateEvent(@Body RequestBody body, @Header("CompanyCode") String companyCode);

    @POST("updateFavoriteComment")
    Observable<ServiceResult> updateFavoriteComment(@Body UpdateFavoriteCommentParam param, @Header("CompanyCode") String companyCode);

    @POST("updateGoodBabyStatus")
    Observable<ServiceResult> updateGoodBabyStatus(@Body UpdatelsGoodBabyParameter param, @Header("CompanyCode") String companyCode);

    @POST("updateGroupManagement")
    Observable<ServiceResult> updateGroupManagement(@Body AddOrRemoveManagementParam param, @Header("CompanyCode") String companyCode);

    @POST("updateNotifyIsPreview")
    Observable<ServiceResult> updateNotifyIsPreview(@Body NotifyIsPreviewParameter param, @Header("CompanyCode") String companyCode);

    /**
     * The path differs from the method name.
     */
    @POST("updateObreLorForTeacher")
    Observable<ServiceResult> updateSyntheticEvaluateForTeacher(@Body UpdateSyntheticEvaluateForTeacherParam param, @Header("CompanyCode") String companyCode);

    /**
     * PageParam is shared with createPage, getPageJoined and getPageManagement.
     */
    @POST("updatePage")
    Observable<ServiceResult> updatePage(@Body PageParam param);

    @POST("updatePageInfo")
    Observable<ServiceResult> updatePageInfo(@Body EditPageInfoParam param, @Header("CompanyCode") String companyCode);

    @POST("updatePoint")
    Observable<ServiceResult> updatePoint(@Body UpdatePointParameter param, @Header("CompanyCode") String companyCode);

    /**
     * updateStudentAttendance and updateStudentsAttendanceByDay take different param types.
     */
    @POST("updateStudentAttendance")
    Observable<ServiceResult> updateStudentAttendance(@Body UpdateStudentAttendanceParam param, @Header("CompanyCode") String companyCode);

    @POST("updateStudentsAttendanceByDay")
    Observable<ServiceResult> updateStudentsAttendanceByDay(@Body UpdateListStudentsAttendanceByDayParam param, @Header("CompanyCode") String companyCode);

    @POST("updateSubjectInfoForTeacher")
    Observable<ServiceResult> updateSubjectInfoForTeacher(@Body UpdateSubjectInforForTeacherParam param, @Header("CompanyCode") String companyCode);

    @POST("updateThComment")
    Observable<ServiceResult> updateThComment(@Body UpdateTHCommentSISAPParameter param, @Header("CompanyCode") String companyCode);

    /**
     * uploadGroupAvatar and uploadGroupAvatarV2 differ only in path. Both post a raw body with no
     * header, while uploadGroupDetail adds the header.
     */
    @POST("uploadGroupAvatar")
    Observable<ServiceResult> uploadGroupAvatar(@Body RequestBody body);

    @POST("uploadGroupAvatarV2")
    Observable<ServiceResult> uploadGroupAvatarV2(@Body RequestBody body);

    @POST("uploadGroupDetail")
    Observable<ServiceResult> uploadGroupDetail(@Body RequestBody body, @Header("CompanyCode") String companyCode);

    /**
     * The header comes first. This param goes through the converter like the other param bodies,
     * while uploadDriveFile later sends bytes as a multipart part on a Call.
     */
    @POST("uploadToGoogleDrive")
    Observable<ServiceResult> uploadToGoogleDrive(@Header("CompanyCode") String companyCode, @Body UploadGoogleDriveParam param);

    @POST("verifyCodePhoneEmail")
    Observable<ServiceResult> verifyCodePhoneEmail(@Body VerifyCodePhoneEmailParam param);

    @POST("verifyEquipmentRegister")
    Observable<ServiceResult> verifyEquipmentRegister(@Body CheckEquipmentRegisterParam param, @Header("CompanyCode") String companyCode);

    @POST("verifyGalnoNo")
    Observable<ServiceResult> verifyGalnoNo(@Body VerifyGALNONOParam param);

    /**
     * Sends no header; only the VerifyOTPParam body goes out.
     */
    @POST("verifyOtp")
    Observable<ServiceResult> verifyOtp(@Body VerifyOTPParam param);

    // ============================== Uploads ==============================

    /**
     * Uploads one image; FolderName carries the folder/name text and ImageFileName the file.
     */
    @Multipart
    @POST("uploadImage")
    Call<ServiceResult> uploadImage(@Query("AppID") int appId, @Query("Path") String path, @Part("FolderName") RequestBody folderName, @Part MultipartBody.Part imageFileName);

    /**
     * Uploads the bytes of a video into the file opened by uploadToGoogleDrive.
     */
    @Multipart
    @POST("uploadDriveFile")
    Call<ServiceResult> uploadDriveFile(@Query("FileID") String fileId, @Part MultipartBody.Part fileName);

    /**
     * Đăng nhập bằng tài khoản giáo viên của trường (LoginData trong Data, hoặc ErrorCode VERIFY)
     */
    @POST("loginTeacher")
    Observable<ServiceResult> loginTeacher(@Body LoginTeacherParam param);

    @POST("validateUserConfirmAgreement")
    Observable<ServiceResult> validateUserConfirmAgreement(@Body ValidateUserConfirmAgreementParam param, @Header("CompanyCode") String companyCode);

    @POST("updateRegisterStudentAttendanceStatus")
    Observable<ServiceResult> updateRegisterStudentAttendanceStatus(@Body UpdateRegisterStudentAttendenceSISAPStatusParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Takes StudentMNMeasureDetail as its body; getListMNMeasureDetail, further down, takes its
     * own param type.
     */
    @POST("getStudentMnMeasureDetail")
    Observable<ServiceResult> getStudentMnMeasureDetail(@Body StudentMNMeasureDetail param, @Header("CompanyCode") String companyCode);

    /**
     * No header is sent.
     */
    @POST("sendActiveCode")
    Observable<ServiceResult> sendActiveCode(@Body SendActiveCodeParameter param);

    @POST("getFeeCategory")
    Observable<ServiceResult> getFeeCategory(@Body GetFeeCategorySISAPParam param, @Header("CompanyCode") String companyCode);

    @POST("getFeePeriodTime")
    Observable<ServiceResult> getFeePeriodTime(@Body GetFeePeriodTimeSISAPParam param, @Header("CompanyCode") String companyCode);

    @POST("getSummaryLearning")
    Observable<ServiceResult> getSummaryLearning(@Body SumaryLearningParameter param, @Header("CompanyCode") String companyCode);

    @POST("getSubjectScoreDetailTh")
    Observable<ServiceResult> getSubjectScoreDetailTh(@Body THSubjectScoreDetailParameter param, @Header("CompanyCode") String companyCode);

    @POST("submitNps")
    Observable<ServiceResult> submitNps(@Body SubmitNPSParam param, @Header("CompanyCode") String companyCode);

    @POST("getTimeTableByDate")
    Observable<ServiceResult> getTimeTableByDate(@Body TimeTableByDateParameter param, @Header("CompanyCode") String companyCode);

    @POST("getUserSisapInfo")
    Observable<ServiceResult> getUserSisapInfo(@Body GetUserSISAPInfoParam param, @Header("CompanyCode") String companyCode);

    /**
     * Takes no argument at all: no body, no header and no query, so Retrofit posts an empty body.
     */
    @POST("getAppConfig")
    Observable<ServiceResult> getAppConfig();

    /**
     * TeacherParameter is shared with the getEmployees overload that takes a body.
     */
    @POST("getTeacher")
    Observable<ServiceResult> getTeacher(@Body TeacherParameter param, @Header("CompanyCode") String companyCode);

    @POST("getTeacherNewsFeed")
    Observable<ServiceResult> getTeacherNewsFeed(@Body TeacherNewsFeedParameter param, @Header("CompanyCode") String companyCode);

    @POST("getWeeklyMenuTh")
    Observable<ServiceResult> getWeeklyMenuTh(@Body THWeeklyMenuInWeek param, @Header("CompanyCode") String companyCode);

    @POST("getHomeRoomTeacherClassStatistic")
    Observable<ServiceResult> getHomeRoomTeacherClassStatistic(@Body HomeRoomTeacherClassStatisticSISAPParam param, @Header("CompanyCode") String companyCode);

    @POST("getPrimarySubjectByType")
    Observable<ServiceResult> getPrimarySubjectByType(@Body GetTHSubjectByTypeSISAPParam param, @Header("CompanyCode") String companyCode);

    /**
     * updateDailyRecordingBook, further down, posts a different param type to a different path.
     */
    @POST("updateScoreInputRecordingBook")
    Observable<ServiceResult> updateScoreInputRecordingBook(@Body UpdateScoreInputDailyRecordingBookParam param, @Header("CompanyCode") String companyCode);

    /**
     * Thiết lập kiểu đầu điểm (số chữ số thập phân) theo năm học và cấp học
     */
    @POST("getScoreTypeSetting")
    Observable<ServiceResult> getScoreTypeSetting(@Body ScoreTypeSettingParam param, @Header("CompanyCode") String companyCode);

    /**
     * Lấy môn học của học kỳ theo vai trò giáo viên cho lớp (sau khi xác nhận thông báo tổng kết đánh giá)
     */
    @POST("pullSubjectForTeacherRole")
    Observable<ServiceResult> pullSubjectForTeacherRole(@Body PullSubjectForTeacherRoleParam param, @Header("CompanyCode") String companyCode);

    /**
     * Tìm trường theo tên, tỉnh, huyện (không cần mã trường)
     */
    @POST("searchSchool")
    Observable<ServiceResult> searchSchool(@Body SearchSchoolParam param);

    /**
     * Cập nhật nội dung tiết học trong sổ đầu bài
     */
    @POST("updateDailyRecordingBook")
    Observable<ServiceResult> updateDailyRecordingBook(@Body UpdateDailyRecordingBookParam param, @Header("CompanyCode") String companyCode);

    /**
     * Lấy thiết lập Zoom (đường dẫn, mật khẩu, mã phòng) của người dùng
     */
    @POST("getStudentZoomSetting")
    Observable<ServiceResult> getStudentZoomSetting(@Body GetStudentZoomSettingParam param, @Header("CompanyCode") String companyCode);
    /**
     * Lấy danh sách trang người dùng đã tham gia (phân trang)
     */
    @POST("getPageJoined")
    Observable<ServiceResult> getPageJoined(@Body PageParam param);

    /**
     * Lấy danh sách trang người dùng quản lý (phân trang)
     */
    @POST("getPageManagement")
    Observable<ServiceResult> getPageManagement(@Body PageParam param);

    /**
     * Gợi ý thiết bị và số lượng theo bài thực hành / từ khoá
     */
    @POST("suggestDevice")
    Observable<ServiceResult> suggestDevice(@Body vn.com.cyretro.sisap.enties.param.SuggestDeviceParam param, @Header("CompanyCode") String companyCode);

    /**
     * Danh sách địa giới theo cấp (1 tỉnh/thành phố, 2 quận/huyện, 3 phường/xã), lọc theo tên tỉnh và tên quận
     */
    @POST("getLocationAddressCity")
    Observable<ServiceResult> getLocationAddressCity(@Query("Kind") int kind, @Query("CityName") String cityName, @Query("DistrictName") String districtName);

    /**
     * Cập nhật thông tin cá nhân của tài khoản MISA ID
     */
    @POST("updateGalnoNoProfile")
    Observable<ServiceResult> updateGalnoNoProfile(@Body GalnoNoProfileUpdateParam param);

    /**
     * Lấy bảng điểm của học sinh gửi kèm thông báo điểm
     */
    @POST("getScoreListForScoreNotify")
    Observable<ServiceResult> getScoreListForScoreNotify(@Body GetScoreListForScoreNotifyParam param);

    /**
     * Các đợt cân đo trẻ mầm non của năm học (theo lớp)
     */
    @POST("getListMNMeasure")
    Observable<ServiceResult> getListMNMeasure(@Body GetListMNMeasureParam param, @Header("CompanyCode") String companyCode);

    /**
     * Chiều cao, cân nặng của trẻ trong lớp ở một đợt cân đo
     */
    @POST("getListMNMeasureDetail")
    Observable<ServiceResult> getListMNMeasureDetail(@Body GetListMNMeasureDetailParam param, @Header("CompanyCode") String companyCode);

    /**
     * Gửi kết quả cân đo của đợt cho phụ huynh
     */
    @POST("pushNotifyAll")
    Observable<ServiceResult> pushNotifyAll(@Body PushNotifyAllParam param, @Header("CompanyCode") String companyCode);

    /**
     * Cập nhật ảnh món ăn của lớp trong ngày (form: ClassID, MealID, UploadDate, File)
     */
    @POST("updateAvatarMenu")
    Observable<ServiceResult> updateAvatarMenu(@Body RequestBody body, @Header("CompanyCode") String companyCode);

    /**
     * Danh sách học sinh của một tiết học cùng trạng thái đi muộn, nghỉ học
     */
    @POST("getListStudentForDailyAbsence")
    Observable<ServiceResult> getListStudentForDailyAbsence(@Body vn.com.cyretro.sisap.enties.attendance.GetListStudentForDailyAbsenceParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Lưu học sinh đi muộn, nghỉ học của một tiết học vào sổ đầu bài
     */
    @POST("updateDailyAbsenceForDailyRecordingBook")
    Observable<ServiceResult> updateDailyAbsenceForDailyRecordingBook(@Body vn.com.cyretro.sisap.enties.attendance.UpdateDailyAbsenceForDailyRecordingBookParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Kết quả học tập học kỳ của học sinh tiểu học (phụ huynh)
     */
    @POST("getTHSummaryLearning")
    Observable<ServiceResult> getTHSummaryLearning(@Body vn.com.cyretro.sisap.enties.param.THSummaryLearningParameter param, @Header("CompanyCode") String companyCode);

    /**
     * Các khối của trường trong năm học, mỗi khối kèm danh sách lớp
     */
    @POST("getClassEachGradeBySchoolYear")
    Observable<ServiceResult> getClassEachGradeBySchoolYear(@Body vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetClassEachGradeBySchoolYearParam param, @Header("CompanyCode") String companyCode);
}
