package stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the stand-in: for each method name the app calls (the last part of the path), what
 * it does and on which kind of record.
 * <ul>
 * <li>op: read (filter the stored records by the request's fields; posts are marked with whether the
 * asker likes and has saved them; reads of groups, but of one group, leave out the pages, GroupType 1), insert (store),
 * update (change the matching records, or store when none matches; a comment written either way
 * keeps the asker's id as UserId in its ByUser; a leave request, LeaveRequest, gets the ClassID and
 * FullName of its student's Student record), delete (member records, GroupMember, inserted or
 * deleted also change their group's Members and NumberMember), or one of the own-logic
 * handlers (login, verifyLogin, refresh, otpSend, otpVerify, reset, password, version, licence, push,
 * notifCount, notifMark, uploadImage, driveOpen, driveUpload, ways, link, search, optionRead,
 * optionSave, cancelCount, profile, merge, classGroup (a class's group made by the asker, its admin and
 * member), photos: the pictures of the matching posts, events: the
 * matching events with who takes part), or compose (an object of several reads, or with another
 * shape one read of Kind+Day), mark (set fields on
 * the matching records), post (a post as the social server keeps it), saved (the posts that the
 * asker's saved-post records name), menuPicture (a meal's photo put on its menu records and on the
 * teacher's weekly menu), goodBaby (a class's good-baby marks of the day), checkIn (an update of the
 * children's records of the day of AttendenceTime, kept as AbsenceDate, that also marks them arrived,
 * Status 1, or picked up, Status 2), pages/groups (the asker's
 * managed, joined and other pages or groups), likePage (the asker's like of a page), likePost (the
 * asker's like of a post, counted on the post), unseen
 * (notices the asker has not reported seen), comments (a post's own comments, not the replies,
 * oldest first: LoadStatus 0 the last Take of them, 1 the Take before the comment CommentID, 2 the
 * Take after it; the post's first comment marked IsFirstComment), absences (the supervisor's attendance
 * statistics counted from the kind's marks; with shape list, the classes asked for so counted, each
 * with its TotalStudent), mostAbsent (the students with most of the kind's marks
 * absent with or without leave), absentDays (a student's marks counted and listed by day),
 * classAbsences (the kind's class statistic with its attendance section counted from the
 * attendance marks of the asked period), growth (a child's measured height and weight of the
 * kind by month of its measuring session), unaccepted (the kind's records without the documents,
 * AgreementUserConfirm's Privacy and TermsOfService, that the asker's Agreement records accept),
 * accepted (the documents the asker's records of the kind accept: Privacy, the last one, and
 * TermsOfServices, last first),
 * homeWorkDetail (HomeWorkInfo, the first match as the request's StudentID has it, and TeacherInfo, the
 * employee its UserID names), homeWorks (the matching homeworks as the request's StudentID has them,
 * of her SubmitStatus where one is sent), homeWorkFiles (the first match, or an empty one, with the files the
 * request's StudentID handed in as FileHomeWorkSubmitAttachment), handIn (one record per file sent, the file
 * kept as an upload);</li>
 * <li>kind: the records it reads or writes; Kind:Key numbers Key of a new record where the app sent 0;</li>
 * <li>shape of Data: list, one, record (the written record), bool ("true"/"false"), count, text:Field
 * (that field of the first match), or
 * page:ListKey,TotalKey, or obj:Key=Kind,... (compose: each key holds the matching records of its
 * kind; Kind+Day is the kind's records joined with the Day records of the same StudentID and day;
 * pages/groups: Key=Manage, Join or Discover, or one of these alone for a list);</li>
 * <li>flags: P = answered without a token, U = only the asker's own records (UserID), E = equipment
 * service (answers that its service has
 * expired), A = the request's EmployeeID names who asks (a directory), it filters nothing, J = a
 * field holding the JSON text of a list of objects sends one record each, S = the record's
 * MISAEntityState says what the write does (1 insert, 2 update of the fields it sets, 3 delete);</li>
 * <li>set:Field=value,...: what an update or mark also sets on the records it changes;</li>
 * <li>key:Field,...: fields that, besides the ...ID and date fields, name the record an update
 * changes;</li>
 * <li>where:Sent>Field,... or where:Sent=v>Field=w,...: a read keeps only the records whose Field
 * equals the request's Sent (or is w where Sent is v); Sent filters nothing else;</li>
 * <li>as:Sent=Read,...: a written field sent under one name is kept also under the name the reads
 * give it back by;</li>
 * <li>each:Sent=Kept: a field holding ids joined by ";" sends one record for each id, kept under
 * Kept (under Sent where no Kept is given);</li>
 * <li>bool:Field,...: fields sent as 1/0 that the reads give back as true/false.</li>
 * </ul>
 * A name prefixed with "server:" holds for that server only (sisap, social, rest, drive).
 */
final class Routes {
    static final class Route {
        final String name;
        final String op;
        final String kind;
        final String idKey;
        final String shape;
        final boolean open;
        final boolean equipment;
        final boolean asker;
        final boolean own;
        final boolean jsonText;
        final boolean state;
        String each;
        final Map<String, String> sets = new HashMap<>();
        final Map<String, String> names = new HashMap<>();
        final java.util.List<String[]> wheres = new java.util.ArrayList<>();
        final java.util.List<String> keys = new java.util.ArrayList<>();
        final java.util.List<String> bools = new java.util.ArrayList<>();

        Route(String name, String op, String kind, String shape, String flags) {
            this.name = name;
            this.op = op;
            this.kind = kind.split(":")[0];
            this.idKey = kind.contains(":") ? kind.substring(kind.indexOf(':') + 1) : null;
            this.shape = shape;
            this.open = flags.contains("P");
            this.equipment = flags.contains("E");
            this.asker = flags.contains("A");
            this.own = flags.contains("U");
            this.jsonText = flags.contains("J");
            this.state = flags.contains("S");
        }

        Route(String[] p) {
            this(p[0], p[1], p[2], p[3], p.length > 4 && !p[4].contains(":") ? p[4] : "");
            for (String t : p) {
                keys.addAll(java.util.Arrays.asList(t.startsWith("key:") ? t.substring(4).split(",") : new String[0]));
                bools.addAll(java.util.Arrays.asList(t.startsWith("bool:") ? t.substring(5).split(",") : new String[0]));
                each = t.startsWith("each:") ? t.substring(5) : each;
                for (String kv : t.startsWith("set:") ? t.substring(4).split(",") : new String[0]) {
                    sets.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                }
                for (String kv : t.startsWith("as:") ? t.substring(3).split(",") : new String[0]) {
                    names.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                }
                for (String w : t.startsWith("where:") ? t.substring(6).split(",") : new String[0]) {
                    wheres.add(w.split("[>=]"));
                }
            }
        }
    }

    private static final String[] TABLE = {
            "acceptReminder update Reminder bool set:Status=1",
            "actionOrder update Order bool E",
            "actionSurveyDeployment update Survey bool",
            "addEvent insert Event bool",
            "addGroupMember insert GroupMember bool J",
            "addPinnedPost insert PinnedPost bool",
            "addSchoolNotification insert SchoolNotificationSeen bool",
            "allSessions read Sessions list E",
            "bookLecture read Lecture list",
            "cancelEquipmentOrder delete EquipmentOrder bool E",
            "changeEventStatus update Event bool set:EventStatus=false",
            "changeHomeWorkStudentStatus update HomeWorkStudent bool set:IsRead=true",
            "changePassword password Password bool",
            "changePasswordLocalTeacher password PasswordLocalTeacher bool",
            "changeTeacherPassword password TeacherPassword one",
            "checkClassGroupExists read Group bool",
            "checkClientVersionSupport version ClientVersionSupport one P",
            "checkEquipmentRegister read EquipmentRegister bool E",
            "checkEquipmentRegistrationExists read EquipmentRegistrationExists one E",
            "checkRoomRegistrationExists read RoomRegistrationExists one E",
            "checkSchoolGroupExists read Group bool",
            "checkStudent compose Student+StudentAttendance list",
            "checkTelneVio read TelneVio bool E",
            "cloneEquipmentWeek insert EquipmentWeek bool E",
            "confirmAgreementLicense insert Agreement bool",
            "confirmFeedBack update FeedBack bool set:Status=2",
            "confirmGalnoNo otpVerify GalnoNo one P",
            "countNotifications notifCount Notification count",
            "createGroupWithMembers classGroup Group record",
            "createPage read Page list",
            "createPostLite post Post record",
            "createPostWithFiles post Post record",
            "createSchoolGroupWithMembers insert Group record",
            "deleteComment delete Comment bool",
            "deleteEquipmentForRegistration delete EquipmentForRegistration bool E",
            "deleteEquipmentOrder delete EquipmentOrder bool E",
            "deleteGroup delete Group bool",
            "deleteGroupMember delete GroupMember bool",
            "deletePost delete Post bool",
            "deleteStudentAttendanceRegister delete LeaveRequest bool",
            "editGroup update Group bool",
            "fetchByAccount read JobPosition list",
            "fetchByCode read ByCode list E",
            "fetchByCodeValue read ByCodeValue one",
            "fetchByKeyWithFlag otpSend ByKeyWithFlag one P",
            "fetchByTokenKey read ByTokenKey list E",
            "fetchByTwoKeys otpSend ByTwoKeys list P",
            "fetchByTwoStrings read ByTwoStrings list",
            "fetchByUserKey read NpsReason list",
            "fetchNotifyByKey read NotifyByKey one E",
            "fetchResultByKey read CommentForm list",
            "findComment read Comment one",
            "followTeacher read LeaveRequest list",
            "forgotTeacherPassword otpSend TeacherPassword one P",
            "getAdminGroups read Group count",
            "getAgreementLicenseHistory accepted Agreement one",
            "getAppConfig read AppConfig text:Content",
            "getAllEmployees read AllEmployees list E",
            "getAllEquipmentReturned read AllEquipmentReturned list E",
            "getAllEquipmentRoom read AllEquipmentRoom list E",
            "getAllSessions read AllSessions list E",
            "getAllSubjects read AllSubjects list E",
            "getAllWeeks read AllWeeks list E",
            "getApplyCircularsType read ApplyCircularsType one",
            "getByAccessKey read ByAccessKey list",
            "getByCodeString read Employee list",
            "getByIdKey read ByIdKey bool",
            "getByNumber read Grade list",
            "getCategoryListFromSubject read CategoryListFromSubject list E",
            "getCategoryPagingFromSubject read CategoryPagingFromSubject one E",
            "getChildComments read Comment list where:CommentID>ParentCommentID",
            "getCities read City list P",
            "getClassAttendanceByGrade absences StudentAttendance list",
            "getClassBySchoolYear read Class list",
            "getClassCountByGrade compose Class obj:ListClass=Class,IsUseFeeV2=UseFeeV2",
            "getClassEachGradeBySchoolYear read GradeItem list",
            "getClassRoom read ClassRoom list E",
            "getCommentAndWeekPlanByDate read CommentAndWeekPlanByDate list",
            "getCommentTemplate read CommentTemplate list",
            "getCompanyByLocationId read School page:Data,TotalData P",
            "getConversation read Conversation page:Data,TotalCount",
            "getCurrentDate read SchoolYear list",
            "getDailyRecordingBookData compose DailyRecordingBook obj:Score=ScoreInputRecordingBook,DailyAbsence=DailyAbsenceOfLecture,DailyRecordingBook=DailyRecordingBook",
            "getDashboardData read DashboardData one",
            "getDayOfEquipmentRegistration read DayOfEquipmentRegistration list E",
            "getDayOfRoomRegistration read DayOfRoomRegistration list E",
            "getDetailById read DetailById one E",
            "getDetailStatisticPaymentAllPeriod read DetailStatisticPaymentAllPeriod list",
            "getDetailStatisticPaymentOfStudent read DetailStatisticPaymentOfStudent list",
            "getDeviceSetting read DeviceSetting list E",
            "getDiligence read StudentAttendance list",
            "getDistricts read District list P",
            "getEmployeeEquipmentOrders read EmployeeEquipmentOrders one E",
            "getEmployeeEquipmentRegistration read EmployeeEquipmentRegistration list E",
            "getEmployeeEquipmentRegistrationInDay read EmployeeEquipmentRegistrationInDay one E",
            "getEmployees read Employee list A",
            "getEmployeesBySessionAndRoom read EmployeesBySessionAndRoom list E",
            "getEquipmentCodeByEquipment read EquipmentCodeByEquipment list E",
            "getEquipmentForOrder read EquipmentForOrder list E",
            "getEquipmentLessonOfPractices read EquipmentLessonOfPractices list E",
            "getEquipmentLessonsOfDepartment read EquipmentLessonsOfDepartment list E",
            "getEquipmentNeedReturn read EquipmentNeedReturn list E",
            "getEquipmentOrderDetail read EquipmentOrderDetail one E",
            "getEquipmentOrderForEmployee read EquipmentOrderForEmployee one E",
            "getEquipmentOrderInfo read EquipmentOrderInfo one E",
            "getEquipmentRegisterForm read EquipmentRegisterForm one E",
            "getEquipmentRegisterFormDetail read EquipmentRegisterFormDetail list E",
            "getEquipmentRegistrationBySessions read EquipmentRegistrationBySessions list E",
            "getEquipmentRoomPaging read EquipmentRoom page:Data,TotalCount E",
            "getEquipmentSetting read EquipmentSetting list E",
            "getEquipmentSubjectFromSubject read EquipmentSubjectFromSubject one E",
            "getEquipmentsByRoom read EquipmentsByRoom list E",
            "getEventById events Event one",
            "getEventFollowers read EventMember list",
            "getEventRecent events Event one",
            "getEvents events Event list",
            "getFeeCategory read FeeCategory list",
            "getFeeCategoryByFeePeriod read FeeCategoryByFeePeriod list",
            "getFeePeriodByClassId read FeePeriodByClassId list",
            "getFeePeriodTime read FeePeriodTime list",
            "getGalnoNoInfo read GalnoNoInfo one U",
            "getGradeAndClassByTeacherAssign read Class list",
            "getGroup read Group page:GroupList,TotalCount",
            "getGroupExplorer read Group list",
            "getGroupInfo read Group one",
            "getGroupJoinedAndExplorer groups Group obj:GroupSettingList=Manage,GroupJoinedList=Join,GroupExplorerList=Discover",
            "getGroupPosts read Post list",
            "getGroupPostsV2 read Post page:ListPost,",
            "getHomeRoomTeacherClassStatistic classAbsences HomeRoomTeacherClassStatistic one",
            "getHomeWorkDetail homeWorkDetail HomeWork one",
            "getInfoDbOptionByMultiOptionId read InfoDbOptionByMultiOptionId list",
            "getItemByIndex read ItemByIndex list",
            "getLearningOutcomesDetail read LearningOutcomesDetail one",
            "getLearningOutcomesDetailForParent read LearningOutcomesDetailForParent list",
            "getLessonByAllocationSection read LessonByAllocationSection list",
            "getLessonOfPractice read LessonOfPractice list E",
            "getLessonOfPracticePaging read LessonOfPractice page:PageData,TotalCount E",
            "getLicenseInfo licence LicenseInfo list",
            "getListFeedBack read FeedBack list where:TypeStatus=1>Status=1,TypeStatus=2>Status=2",
            "getListStudentForDailyAbsence read DailyAbsence list",
            "getListFileHomeWorkDetail homeWorkFiles HomeWorkFile one",
            "getListHomeWorkBySubjectID homeWorks HomeWork list",
            "getListOptionValueByOptionIds read ListOptionValueByOptionIds list",
            "getListMNMeasure read MNMeasure list",
            "getListMNMeasureDetail read MNMeasureDetail list",
            "getLocationAddressCity read LocationAddressCity page:PageData,TotalCount",
            "getLocationProvinces read Province list P",
            "getLookBack read Post list",
            "getLookBackDetail read LookBack list",
            "getLookBackList read Post list",
            "getMelneDexDetail absentDays StudentAttendance one",
            "getMelneDexListForSupervisor mostAbsent StudentAttendance list",
            "getMnCommentInWeek read StudentComment list",
            "getMnIxviRixPlanByDate read MnIxviRixPlanByDate one",
            "getMnStudentAttendance read MnStudentAttendance one",
            "getMnTeacherClassStatistic classAbsences MnTeacherClassStatistic one",
            "getMnWeeklyMenu read MnWeeklyMenu list",
            "getNewsFeed read NewsFeed one",
            "getNewsfeed read Post list",
            "getNotifications read SocialNotification list",
            "getNotifyById read Notification one",
            "getNotifyPreview notifMark Notification bool",
            "getPageExplorer pages Group Discover",
            "getPageInfo pages Group one",
            "getPageJoinedAndExplorer pages Group obj:GroupSettingList=Manage,GroupJoinedList=Join,GroupExplorerList=Discover",
            "getPageJoined pages Group Join",
            "getPageManagement pages Group Manage",
            "getPagePhotos photos Post list",
            "getPagingCommentTemplate read CommentTemplate list",
            "getPostById read Post one",
            "getPostComments comments Comment list",
            "getPostLikes read PostLike list",
            "getPreschoolClass read Class list",
            "getPrimarySubjectByType read PrimarySubjectByType one",
            "getReminderDetail read Reminder one",
            "getReminderList read Reminder list",
            "getRoleEditAccessOfPrimaryTeacher read RoleEditAccessOfPrimaryTeacher one",
            "getRoleForEquipment read RoleForEquipment one E",
            "getRoomByEquipment read RoomByEquipment list E",
            "getRoomRegisterFormDetail read RoomRegisterFormDetail one E",
            "getRoomRegistrationByEmployee read RoomRegistrationByEmployee list E",
            "getRoomRegistrationByRoom read RoomRegistrationByRoom list E",
            "getRoundingNumberSetting read RoundingNumberSetting list E",
            "getSchedule read Lecture list",
            "getSchoolNotifications unseen SchoolNotification list",
            "getSchoolYear read SchoolYear one",
            "getScoreListForScoreNotify read ScoreNotify one",
            "getScoreManagementInfo read ScoreManagementInfo list",
            "getScoreTypeSetting read ScoreTypeSetting list",
            "getSemesterDateBySchoolYear read SemesterDateBySchoolYear list",
            "getSemesterDatesBySchoolYear read SemesterDatesBySchoolYear one",
            "getSessionList read Session list E",
            "getSetting read Setting one E",
            "getSettingDevice read SettingDevice list E",
            "getStatisticPaymentOfStudent read StatisticPaymentOfStudent one",
            "getStudentAttendanceByGradeClass compose Student obj:StudentClassInfo=Student+StudentAttendance",
            "getStudentAttendanceByPictureByTeacher compose Student+StudentAttendance list",
            "getStudentAttendanceStatisticInfo absences StudentAttendance one",
            "getStudentMnMeasureDetail growth MNMeasureDetail one",
            "getStudentThComment compose Student+ThComment list",
            "getStudentZoomSetting read StudentZoomSetting list",
            "getStudentsBySubjectForTeacher read Student list",
            "getStudyPresStatistic read StudyPresStatistic list",
            "getSubjectByClass read SubjectByClass list",
            "getSubjectByClassAndAssignment read SubjectByClassAndAssignment list",
            "getSubjectByClassForStudentPortal read SubjectByClassForStudentPortal list",
            "getSubjectByTeacherAssignment read SubjectByTeacherAssignment list",
            "getSubjectEquipment read SubjectEquipment list E",
            "getSubjectListBySemesterForTeacher read SubjectListBySemesterForTeacher one",
            "getSubjectScoreDetailTh read SubjectScoreDetailTh one",
            "getSummaryLearning read SummaryLearning one",
            "getSurveyList read Survey one",
            "getSwitchPushNotification optionRead SwitchPushNotification one",
            "getTHSummaryLearning read THSummaryLearning one",
            "getTeacher read Employee list A",
            "getTeacherAccount link AccountLink one",
            "getTeacherHistory read TeacherHistory list E",
            "getTeacherLinkAccountInfo read TeacherLinkAccount one",
            "getTeacherNewsFeed read TeacherNewsFeed one",
            "getTimeTableByDate read TimeTableByDate one",
            "getUserGroups read Group list",
            "getUserSisapInfo read UserSisapInfo one",
            "getWeekPlanBySchoolYear read WeekPlanBySchoolYear list",
            "getWeeklyMenuTh read WeeklyMenuTh list",
            "getWithSessionKey read AttendanceReason list",
            "inputScore read InputScore one",
            "inputStudentScores read StudentScores one",
            "insertEquipmentOrder insert EquipmentOrder bool E",
            "insertEquipmentOrderForStaff insert EquipmentOrderForStaff bool E",
            "insertEquipmentOrderV2 insert EquipmentOrder bool E",
            "likePage likePage Group bool",
            "likePost likePost PostLike bool",
            "listBorrowSlipsForDevice read BorrowSlipsForDevice list E",
            "listLorroRioDepartment read LorroRioDepartment list E",
            "listLorroRioDevice read LorroRioDevice list E",
            "listStudentEvaluations read StudentEvaluations list",
            "listStudentObreLorTh read StudentObreLorTh list",
            "listSubjectsBySemesterAndClass read SubjectsBySemesterAndClass one",
            "loadSavedPosts saved SavedPost list",
            "loginTwoVerify login TwoVerify one P",
            "mergeMisaAccount merge Account one P",
            "notifyPreview notifMark SocialNotification bool",
            "postCommentMedia insert Comment record",
            "pullSubjectForTeacherRole update SubjectForTeacherRole bool",
            "pushNotifyAll push Notification bool",
            "pushNotification push Notification bool",
            "pushNotifyGroupStudentAttendance push Notification bool",
            "pushNotifyGroupStudentSummaryScore push Notification bool",
            "pushNotifyStudent push Notification bool",
            "queryGroup read Group page:GroupList,TotalCount",
            "refreshToken refresh Token one P",
            "registerDevice update Device bool",
            "registerEvent update EventMember bool",
            "registerStudentAttendance update LeaveRequest:RegisterID bool set:Status=1,IsNew=true",
            "removeEquipmentRegistration delete EquipmentRegistration bool E",
            "removeEvent delete Event bool",
            "removePinnedPost delete PinnedPost bool",
            "removeSavedPost delete SavedPost bool",
            "replyCommentMedia update Comment record",
            "requestNotification read Notification page:Data,TotalCount",
            "resendVerifyCodePhoneEmail verifyLogin VerifyCodePhoneEmail one P",
            "resetGalnoNo reset GalnoNo one P",
            "resetPassword reset Password bool P",
            "resetTeacherPassword reset TeacherPassword bool P",
            "saveCommentTemplate update CommentTemplate bool S",
            "saveEquipmentOrder insert EquipmentOrder bool E",
            "saveMnMeasure update MNMeasureDetail bool J",
            "savePost insert SavedPost bool",
            "saveStudentAttendanceV2 update StudentAttendance list",
            "saveStudentCheck update StudentAttendance bool",
            "saveStudentComment compose CommentDefault obj:CommentDefault=CommentDefault,Settings=MealSetting",
            "saveSwitchPushNotification optionSave SwitchPushNotification bool",
            "saveTelneVio insert TelneVio bool E",
            "searchSchool search School page:Data,TotalData P",
            "selectLocationInfoByName read Province list P",
            "selectThSubjectSummaryResult read ThSubjectSummaryResult list",
            "sendActiveCode otpSend ActiveCode one P",
            "sendComment update StudentComment bool each:StudentID",
            "sendContact read Employee list",
            "sendStudentComment compose Student obj:Students=Student+StudentComment,Settings=MealSetting",
            "sendTeacherComment update DailyRecordingBook bool key:Section,Time as:Comment=TeacherComment,CommentDetail=TeacherCommentMobile",
            "sendTeacherForgotCode otpSend TeacherForgotCode one P",
            "submitAttendanceByPicture checkIn StudentAttendance bool each:StudentIDs=StudentID",
            "submitComment insert StudentComment bool",
            "submitContact read Employee list where:TypeLoad=1>IsTeacher=true,TypeLoad=2>IsTeacher=false",
            "submitEquipmentOrder insert EquipmentOrder bool E",
            "submitHomeWork handIn HomeWorkSubmit bool",
            "submitNps insert Nps bool",
            "submitTwoStrings insert TwoStrings bool E",
            "suggestDevice insert Device list E",
            "tryAnotherWay ways AnotherWay one P",
            "undoReturnEquipment update ReturnEquipment bool E",
            "unorderEquipment delete Equipment bool E",
            "unregisterDevice delete Device bool",
            "updateAvatarMenu menuPicture MnWeeklyMenu record",
            "updateCancelCount cancelCount Survey bool",
            "updateDailyAbsenceForDailyRecordingBook update DailyAbsenceOfLecture bool",
            "updateDailyRecordingBook update DailyRecordingBook bool key:Section,Time as:RecordedDate=TeachingDate",
            "updateEvent update Event bool",
            "updateFavoriteComment update CommentTemplate bool bool:IsFavorite",
            "updateGoodBabyStatus goodBaby StudentComment bool",
            "updateGroupManagement update GroupMember bool",
            "updateNotifyIsPreview notifMark Notification bool",
            "updateObreLorForTeacher update StudentObreLorTh bool J key:Semester as:Award=Reward",
            "updatePage read Page list",
            "updatePageInfo update Group bool as:GroupDescription=Description",
            "updatePoint update Point bool",
            "updateRegisterStudentAttendanceStatus mark LeaveRequest bool set:IsNew=false",
            "updateScoreInputRecordingBook update ScoreInputRecordingBook bool",
            "updateStudentAttendance update LeaveRequest bool",
            "updateStudentsAttendanceByDay update StudentAttendance bool each:ListStudentID=StudentID",
            "updateSubjectInfoForTeacher update SubjectInfoForTeacher bool",
            "updateThComment update ThComment bool each:ListStudentId=StudentID as:Description=Comment",
            "uploadDriveFile driveUpload DriveFile bool",
            "uploadGroupAvatar update Group bool",
            "uploadGroupAvatarV2 update Group bool",
            "uploadGroupDetail update Group record",
            "uploadImage uploadImage Image bool",
            "uploadToGoogleDrive driveOpen ToGoogleDrive one",
            "validateUserConfirmAgreement unaccepted UserConfirmAgreement one",
            "verifyCodePhoneEmail verifyLogin CodePhoneEmail bool P",
            "verifyEquipmentRegister update EquipmentRegister bool E",
            "updateGalnoNoProfile profile GalnoNoInfo bool set:IsShowForceFrom=false",
            "verifyGalnoNo otpVerify GalnoNo one P",
            "verifyOtp otpVerify Otp one P",
            "sisap:getNotifications read Notification page:Data,TotalCount",
            "sisap:getLookBack read LookBack list",
            "sisap:getLookBackList read LookBack list"
    };

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        for (String line : TABLE) {
            String[] p = line.split(" ");
            ROUTES.put(p[0], new Route(p));
        }
    }

    private Routes() {
    }

    /**
     * The route of name on the given server; any other name starting with "login" logs in.
     */
    static Route find(String server, String name) {
        Route r = ROUTES.get(server + ":" + name);
        if (r == null) {
            r = ROUTES.get(name);
        }
        if (r == null && name.startsWith("login")) {
            r = new Route(name, "login", "Account", "one", "P");
        }
        return r;
    }
}
