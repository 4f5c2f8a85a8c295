/*
 * Receives Firebase Cloud Messaging pushes, turns each typed data payload into a
 * FirebaseNotifyRecive record and opens the activity that matches its notification type; it also
 * registers each new device token with the server API. handleIntent rebuilds a RemoteMessage from
 * the raw intent extras and passes it to onMessageReceived. onMessageReceived sends payloads with
 * a NotificationType to handleNotification, and may start the app for an incoming call carried
 * under the data key. handleNotification posts EventBus reload events and may stop early.
 * Otherwise it switches on the type, fills extra fields and calls one open helper, which picks the
 * target activity, often by login role or the cached school level, and hands it the record.
 */
package vn.com.cyretro.sisap.worker.firebase;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import observer.ResultObserver;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.HomeWorkExtraData;
import vn.com.cyretro.sisap.enties.HomeWorkSubmitted;
import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.call.InComingCall;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateReload;
import vn.com.cyretro.sisap.enties.notification.ReloadNotificationCount;
import vn.com.cyretro.sisap.enties.notification.ReloadNotificationList;
import vn.com.cyretro.sisap.enties.param.RegisterDevices;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.NotifyTheMediaSchoolActivity;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.WentGoSchoolNotifyActivity;
import vn.com.cyretro.sisap.view.common.expirydate.unexpectedreward.UnexprctedRewardActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.event.eventdetail.EventDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.replycomment.ReplyCommentActivity;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.homeworkdetail.HomeWorkDetailActivity;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.submit.SubmitNotifyActivity;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog.OnlineLearningNotifyActivity;
import vn.com.cyretro.sisap.view.parent.common.notificationpayment.NotificationPaymentActivity;
import vn.com.cyretro.sisap.view.parent.common.parentnotify.ParentNotifyGeneralActivity;
import vn.com.cyretro.sisap.view.parent.common.studygeneral.StudyGeneralActivity;
import vn.com.cyretro.sisap.view.parent.common.studygeneral.StudyGeneralPreActivity;
import vn.com.cyretro.sisap.view.parent.hightschool.diligence.DiligenceActivity;
import vn.com.cyretro.sisap.view.parent.hightschool.study.tablenotifyscore.TableNotifyScorePriSchoolActivity;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities.DailyActivity;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.diligences.DiligencePreSchoolActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment.ScheduleRoomDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.borrowedandpaybackdevice.BorrowedAndPayBackDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisap.view.teacher.common.notificationimportpoint.NotificationImportPointActivity;
import vn.com.cyretro.sisap.view.teacher.common.reminder.detailreminder.DetailReminderActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.updateevaluate.UpdateEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teachercommentnotification.TeacherCommentNotificationActivity;
import vn.com.cyretro.sisap.view.timetablebymonth.TimeTableByMonthActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import app.api.SisapApiService;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

/**
 * Holds no instance state besides the static flag below, so every callback works only from the
 * message, the login role and values read from the shared cache.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Process-wide flag set to true when a message arrives with an empty or missing
     * NotificationType. Nothing in this class resets it, so once set it stays true for any reader.
     */
    public static boolean receivedWithoutType;

    @Override
    public void onNewToken(String s) {
        // Runs with each fresh token and sends a registration request straight away. An exception
        // thrown while building the request or subscribing is caught below and reported to the
        // shared handler; errors from the network call itself arrive later in the observer's
        // onError instead.
        try {
            RegisterDevices registerDevices = new RegisterDevices();
            // The device type is always Android on this path, whatever the role.
            registerDevices.setDeviceType(CommonEnum.DeviceType.Android.getValue());
            registerDevices.setDeviceToken(s);
            // Login role decides three fields. A parent login registers as PARENT with the cached
            // UserIDInSchool; any other login registers as TEACHER with the cached
            // USER_LOGIN_CURRENT_ID. App type and user type always carry the same role value.
            if (MISACommon.isLoginParent()) {
                registerDevices.setAppType(CommonEnum.TypeUser.PARENT.getValue());
                registerDevices.setUserType(CommonEnum.TypeUser.PARENT.getValue());
                registerDevices.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
            } else {
                registerDevices.setAppType(CommonEnum.TypeUser.TEACHER.getValue());
                registerDevices.setUserType(CommonEnum.TypeUser.TEACHER.getValue());
                registerDevices.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            }
            // Every registration sent from here uses the ON device status.
            registerDevices.setDeviceStatus(CommonEnum.StatusDevice.ON.getValue());
            // The company code read from the cache goes with the request as a separate argument
            // next to the body.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The request runs on the IO scheduler and its callbacks are delivered on the main
            // thread, so onNewToken returns before the server answers.
            SisapApiService.getInstance()
                    .registerDevice(registerDevices, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {

                        }

                        @Override
                        public void onError(Throwable t) {

                        }


                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Rebuilds a RemoteMessage from every intent extra and calls onMessageReceived directly, so
     * the library's own handling (super.handleIntent) runs only for a new token, when there are no
     * extras or when this path throws. Payload handling then always goes through the dispatch
     * below, whatever the delivery state of the app.
     */
    @Override
    public void handleIntent(Intent intent) {
        // Example: an intent with extras NotificationType = "12" and alert = "Hi" becomes a
        // message whose data map holds those two pairs, and it goes straight to onMessageReceived.
        // An intent with the NEW_TOKEN action goes to the library instead, which is how onNewToken
        // still gets the token.
        try {
            if (intent.getExtras() != null && !"com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                // The constructor argument only fills the message's destination field. Later code
                // reads nothing but the data map.
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MyFirebaseMessagingService");
                // Every extra key is copied, so any keys in the intent besides the sender's data
                // end up in the data map as well.
                if (intent.getExtras().keySet() != null && intent.getExtras().keySet().size() > 0) {
                    for (String key2 : intent.getExtras().keySet()) {
                        // Bundle.getString returns null for an extra whose value is not a String,
                        // so such a key is added without its value.
                        String value = intent.getExtras().getString(key2);
                        builder.addData(key2, value);
                    }
                }
                onMessageReceived(builder.build());
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception e) {
            // onMessageReceived catches its own errors, so this fallback mostly covers failures
            // while reading extras or building the message. The library still gets the intent
            // before the error is reported.
            super.handleIntent(intent);
            MISACommon.handleException(e);
        }
    }

    /**
     * bóc tách Data trả về khi có thông báo mới
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Two independent checks run on the same data map. A non-empty NotificationType goes to
        // handleNotification, and a non-empty data entry is read as an incoming call. A message
        // carrying both gets both treatments, notification first.
        try {
            if (remoteMessage != null) {
                Log.d("RECEIVED_MESSAGE", "onMessageReceived: " + remoteMessage.getData());
                if (!MISACommon.isNullOrEmpty(remoteMessage.getData().get("NotificationType"))) {
                    handleNotification(remoteMessage);
                } else {
                    // Untyped messages skip handleNotification completely, so no reload events are
                    // posted for them. They can still reach the call check below.
                    receivedWithoutType = true;
                    Log.d("RECEIVED_MESSAGE", "onMessageReceived: not notification type");
                }
                if (!MISACommon.isNullOrEmpty(remoteMessage.getData().get("data"))) {
                    // The lowercase data entry holds JSON for a call. It is a different key from
                    // the capital Data that the homework cases read, because map keys are
                    // case-sensitive. Malformed JSON makes Gson throw, and the catch below reports
                    // it, so the start check is skipped.
                    InComingCall incomingCall = GsonHelper.getGson().fromJson(remoteMessage.getData().get("data"), InComingCall.class);
                    // The launcher intent starts only when three things hold: the app-running
                    // check is false, the JSON parsed to a call, and its status is exactly
                    // "started". Example: status "ended", or a running app, leaves everything as
                    // it is.
                    if (!MISACommon.checkAppIsRun(this) && incomingCall != null && incomingCall.getCallStatus() != null && incomingCall.getCallStatus().equals("started")) {
                        Log.d("RECEIVED_MESSAGE", "startApp");
                        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                        startActivity(intent);
                    }
                }
            } else {
                // A null message is only logged. Nothing is posted or opened.
                Log.d("RECEIVED_MESSAGE", "onMessageReceived: remoteMessage thanh cong");
            }

        } catch (Exception e) {
            // Every failure in either branch stops here. Work done before the failure, such as
            // events already posted, is kept.
            MISACommon.handleException(e);
        }

    }


    /**
     * sử lý dữ liệu notification trả về
     */
    public final void handleNotification(RemoteMessage remoteMessage) {
        // The NotificationType text is parsed as an integer first. A non-numeric value such as
        // "abc" throws NumberFormatException, and the catch ends handling with nothing posted. If
        // the enum lookup gives null, the method also does nothing.
        try {
            CommonEnum.EnumNotifyType enumNotify = CommonEnum.EnumNotifyType.getType(Integer.valueOf(remoteMessage.getData().get("NotificationType")));
            String content = remoteMessage.getData().get("alert");
            if (enumNotify != null) {
                // The count reload is posted for every recognised type, before any optional field
                // is parsed. It still fires when a later parse throws.
                EventBus.getDefault().post(new ReloadNotificationCount());
                FirebaseNotifyRecive firebaseNotifyRecive = new FirebaseNotifyRecive();

                // These base fields are filled for every type, and SubjectID is always blank. Some
                // cases below overwrite content, student or class with values from their own keys.
                firebaseNotifyRecive.setContent(content);
                firebaseNotifyRecive.setNotifyID(remoteMessage.getData().get("NotifyID"));
                firebaseNotifyRecive.setSubjectID("");
                firebaseNotifyRecive.setStudentID(remoteMessage.getData().get("StudentID"));

                // ClassID is optional at this point. An absent or empty value leaves the record's
                // class unset. A present but non-numeric value throws, which aborts handling after
                // the count reload but before the list reload.
                if (!MISACommon.isNullOrEmpty(remoteMessage.getData().get("ClassID"))) {
                    firebaseNotifyRecive.setClassID(Integer.parseInt(remoteMessage.getData().get("ClassID")));
                }
                // The list reload with false is posted for every type that got this far, even one
                // that then stops at the early return below.
                EventBus.getDefault().post(new ReloadNotificationList(false));

                // Early return: the app is running, the cached IS_FRAGMENT_NOTIFICATION_HIDE flag
                // is true and MainActivity reports page index 3. In that case the list is reloaded
                // with true and no screen opens. Example: running, flag true, index 3 gives a
                // reload only; index 1 falls through to the switch.
                if (MISACommon.checkAppIsRun(this)) {
                    boolean isFragMentActive = MISACache.getInstance().getBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE");
                    int currentPageIndex = MainActivity.getCurrentPageIndex();
                    if (isFragMentActive && currentPageIndex == 3) {
                        EventBus.getDefault().post(new ReloadNotificationList(true));
                        return;
                    }
                }

                // Each case sets the stored notify type, copies the keys that type needs and calls
                // one open helper. Several cases merge incoming types under one stored type, so
                // the target screen sees only that shared value.
                switch (enumNotify) {
                    case SCHEDULE:
                        // StartDate is copied only when present. Student and class are then set
                        // again from the same keys as above, and the month timetable opens.
                        String startDate = remoteMessage.getData().get("StartDate");
                        if (!MISACommon.isNullOrEmpty(startDate)) {
                            firebaseNotifyRecive.setStartDate(startDate);
                        }
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.SCHEDULE.getValue());
                        //đây là lịch học
                        firebaseNotifyRecive.setStudentID(remoteMessage.getData().get("StudentID"));
                        if (!MISACommon.isNullOrEmpty(remoteMessage.getData().get("ClassID"))) {
                            firebaseNotifyRecive.setClassID(Integer.parseInt(remoteMessage.getData().get("ClassID")));
                        }
                        openTimeTable(firebaseNotifyRecive);
                        break;
                    // Also opens the month timetable, but stores NOTIFICATION_TIME_TABLE as the
                    // type.
                    case NOTIFICATION_TIME_TABLE:
                        String startDateTimeTable = remoteMessage.getData().get("StartDate");
                        if (!MISACommon.isNullOrEmpty(startDateTimeTable)) {
                            firebaseNotifyRecive.setStartDate(startDateTimeTable);
                        }
                        // ClassID is parsed here with no presence check. A message without it
                        // throws NumberFormatException, ends in the catch and opens nothing.
                        firebaseNotifyRecive.setClassID(Integer.parseInt(remoteMessage.getData().get("ClassID")));
                        firebaseNotifyRecive.setStudentID(remoteMessage.getData().get("StudentID"));
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_TIME_TABLE.getValue());
                        openTimeTable(firebaseNotifyRecive);
                        break;
                    // Role decides the screen. A parent login goes to the level-based diligence
                    // screen; any other login goes to the attendance follow screen, which first
                    // writes the class id to the cache.
                    case NOTIFICATION_ATTENDANCE_APPROVE_REMINDER:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_ATTENDANCE_APPROVE_REMINDER.getValue());
                        firebaseNotifyRecive.setRegisterID(remoteMessage.getData().get("RegisterID"));
                        if (MISACommon.isLoginParent()) {
                            openDiligenceByLevel(firebaseNotifyRecive);
                        } else {
                            openAttendanceFollow(firebaseNotifyRecive);
                        }
                        break;
                    // MessageID is the only extra key copied before the reminder detail opens.
                    case NOTIFICATION_PARENT_SENT_REMINDER:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_PARENT_SENT_REMINDER.getValue());
                        firebaseNotifyRecive.setMessageID(remoteMessage.getData().get("MessageID"));
                        openReminderDetail(firebaseNotifyRecive);
                        break;
                    // Only the base fields reach the feedback screen; no extra keys are read for
                    // this type.
                    case NOTIFICATION_PARENT_SENT_FEED_BACK:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_PARENT_SENT_FEED_BACK.getValue());
                        openFeedBack(firebaseNotifyRecive);
                        break;
                    // Same role split and RegisterID copy as the approve reminder case, with its
                    // own stored type.
                    case NOTIFICATION_ACCEPT_DILIGENCE:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_ACCEPT_DILIGENCE.getValue());
                        firebaseNotifyRecive.setRegisterID(remoteMessage.getData().get("RegisterID"));
                        if (MISACommon.isLoginParent()) {
                            openDiligenceByLevel(firebaseNotifyRecive);
                        } else {
                            openAttendanceFollow(firebaseNotifyRecive);
                        }
                        break;
                    // Same role split as the two cases above. A parent login still goes to the
                    // diligence screen for this type.
                    case STUDENT_LEAVE:
                        //gửi đơn xin phép chấm công tới giáo viên
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.STUDENT_LEAVE.getValue());
                        firebaseNotifyRecive.setRegisterID(remoteMessage.getData().get("RegisterID"));
                        if (MISACommon.isLoginParent()) {
                            openDiligenceByLevel(firebaseNotifyRecive);
                        } else {
                            openAttendanceFollow(firebaseNotifyRecive);
                        }
                        break;
                    // Takes the same steps and goes to the same month timetable as SCHEDULE, but
                    // stores COMMENT_DAY as the type.
                    case COMMENT_DAY:
                        // đây là thời khóa biểu
                        String classIDStart = remoteMessage.getData().get("StartDate");
                        if (!MISACommon.isNullOrEmpty(classIDStart)) {
                            firebaseNotifyRecive.setStartDate(classIDStart);
                        }
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.COMMENT_DAY.getValue());
                        //đây là lịch học
                        firebaseNotifyRecive.setStudentID(remoteMessage.getData().get("StudentID"));
                        if (!MISACommon.isNullOrEmpty(remoteMessage.getData().get("ClassID"))) {
                            firebaseNotifyRecive.setClassID(Integer.parseInt(remoteMessage.getData().get("ClassID")));
                        }
                        openTimeTable(firebaseNotifyRecive);
                        break;
                    case SUMMARY:
                        //đây là tổng hợp

                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.SUMMARY.getValue());
                        // Semester uses Integer.valueOf, so a missing or non-numeric key throws
                        // NumberFormatException and no summary opens.
                        firebaseNotifyRecive.setSemester(Integer.valueOf(remoteMessage.getData().get("Semester")));
                        openSummary(firebaseNotifyRecive);

                        break;
                    // Three incoming types share one stored type, MN_WEEK_COMMENT, and StartDate
                    // is copied when present.
                    case MN_WEEK_COMMENT:
                    case MN_DAILY_COMMENT:
                    case NOTIFICATION_PLAN_ACTIVITY_WEEK:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.MN_WEEK_COMMENT.getValue());
                        String startDate1 = remoteMessage.getData().get("StartDate");
                        if (!MISACommon.isNullOrEmpty(startDate1)) {
                            firebaseNotifyRecive.setStartDate(startDate1);
                        }

                        openWeekComment(firebaseNotifyRecive);
                        // EvaluateReload is posted after the helper returns, whether or not a
                        // screen matched the school level, because openWeekComment catches its own
                        // errors.
                        EventBus.getDefault().post(new EvaluateReload());
                        break;
                    // The good-child case opens MainActivity itself with the record attached. No
                    // extra keys are read.
                    case MN_GOOD_CHILD:
                        //đánh giá giỏi ngoan học
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.MN_GOOD_CHILD.getValue());
                        openMainActivity(firebaseNotifyRecive);
                        break;
                    // Mention and SessionName are copied for every role, but only a parent login
                    // opens the comment screen. Other roles get only the reload events.
                    case TEACHER_COMMENT:
                        // là nhận xét của giáo viên
                        firebaseNotifyRecive.setMention(remoteMessage.getData().get("Mention"));
                        firebaseNotifyRecive.setSessionName(remoteMessage.getData().get("SessionName"));

                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.TEACHER_COMMENT.getValue());
                        if (MISACommon.isLoginParent()) {
                            openTeacherComment(firebaseNotifyRecive);
                        }
                        break;
                    // Unlike the attendance cases above, this type always goes to the attendance
                    // follow screen, whatever the login role.
                    case PARENT_APPLY:
                        //phụ huynh gửi đơn xin phép
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.PARENT_APPLY.getValue());
                        openAttendanceFollow(firebaseNotifyRecive);
                        break;
                    case NOTIFCATION_PAYMENT:
                        //thông báo đóng học phí
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFCATION_PAYMENT.getValue());
                        // ProviderCode is the only extra key copied for payment.
                        if (remoteMessage.getData() != null) {
                            firebaseNotifyRecive.setProviderCode(remoteMessage.getData().get("ProviderCode"));
                        }
                        openPayment(firebaseNotifyRecive);
                        break;
                    // Four attendance types share the stored NO_DILIGENCE value. Nothing opens
                    // when the cached school level is empty. Preschool, nursery and kindergarten
                    // levels get the preschool screen, and every other level gets the general
                    // diligence screen.
                    case NO_DILIGENCE:
                    case YES_DILIGENCE:
                    case LATE_SESSION:
                    case SKIP_SESSION:
                        //thông báo điểm danh
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NO_DILIGENCE.getValue());

                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
                            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                            if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                                openPreSchoolDiligence(firebaseNotifyRecive);
                            } else {
                                openDiligence(firebaseNotifyRecive);
                            }
                        }
                        break;
                    // Content is replaced by the Message key, which drops the alert text set
                    // above. Gender must be numeric, or the catch ends handling before the screen
                    // opens.
                    case UNEXPECTED_REWARD:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.UNEXPECTED_REWARD.getValue());
                        firebaseNotifyRecive.setContent(remoteMessage.getData().get("Message"));
                        firebaseNotifyRecive.setGender(Integer.parseInt(remoteMessage.getData().get("Gender")));
                        openUnexpectedReward(firebaseNotifyRecive);
                        break;

                    // Same steps and same reward screen as UNEXPECTED_REWARD; only the stored type
                    // differs.
                    case DISCIPLINE:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.DISCIPLINE.getValue());
                        firebaseNotifyRecive.setContent(remoteMessage.getData().get("Message"));
                        firebaseNotifyRecive.setGender(Integer.parseInt(remoteMessage.getData().get("Gender")));
                        openUnexpectedReward(firebaseNotifyRecive);
                        break;
                    // The student text, the alert content, the parsed Gender and MesContent are
                    // all copied. A missing Gender key throws, so this screen needs that key.
                    case GO_SCHOOL:
                        String content1 = remoteMessage.getData().get("MesStudentName");
                        String content2 = remoteMessage.getData().get("alert");

                        firebaseNotifyRecive.setMesStudent(content1);
                        firebaseNotifyRecive.setContent(content2);
                        firebaseNotifyRecive.setGender(Integer.parseInt(remoteMessage.getData().get("Gender")));
                        firebaseNotifyRecive.setMesContent(remoteMessage.getData().get("MesContent"));
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.GO_SCHOOL.getValue());
                        openGoSchool(firebaseNotifyRecive);
                        break;
                    // Only parent logins open this screen. Teachers get only the reload events
                    // posted above.
                    case NOTIFY_PARENT_GENERAL:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFY_PARENT_GENERAL.getValue());
                        if (MISACommon.isLoginParent()) {
                            openParentNotifyGeneral(firebaseNotifyRecive);
                            firebaseNotifyRecive.setMesContent(remoteMessage.getData().get("MesContent"));
                            firebaseNotifyRecive.setMessage(remoteMessage.getData().get("Message"));
                        }
                        break;
                    // Opens only for parent logins at secondary or high school.
                    // openSemesterSubject tests the level again, so this path leads to
                    // StudyGeneralPreActivity.
                    case NOTIFY_SEMESTER_SUBJECT:
                        //các môn học kì của phụ huynh hoặc tổng hợp cuối kì
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFY_SEMESTER_SUBJECT.getValue());

                        int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));

                        if (schoolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.HighSchool.getValue()) {
                            if (MISACommon.isLoginParent()) {
                                openSemesterSubject(firebaseNotifyRecive);
                            }
                        }
                        break;
                    // The import reminder opens its screen with only the base fields.
                    case NOTIFICATION_IMPORT_POINT:
                        // thông báo nhắc nhở giáo viên nhập điểm
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_IMPORT_POINT.getValue());
                        openImportPoint(firebaseNotifyRecive);
                        break;
                    case NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER:
                        //gửi văn bản tổng hợp cho giáo viên chủ nhiệm.
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER.getValue());
                        // Semester must be numeric here as well, or no evaluate screen opens.
                        firebaseNotifyRecive.setSemester(Integer.parseInt(remoteMessage.getData().get("Semester")));
                        openUpdateEvaluate(firebaseNotifyRecive);
                        break;
                    case NOTIFY_SUMMARY_TO_PARENT:
                        //phụ huynh nhận văn bảnt tổng hợp kì
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFY_SUMMARY_TO_PARENT.getValue());
                        // The parent copy of the summary parses Semester the same way and chooses
                        // its screen by school level.
                        firebaseNotifyRecive.setSemester(Integer.parseInt(remoteMessage.getData().get("Semester")));
                        openSummaryToParent(firebaseNotifyRecive);
                        break;
                    // Three group types share the stored NEW_GROUP value and need only GroupID to
                    // open the group detail.
                    case NOTIFICATION_NEW_GROUP:
                    case NOTIFICATION_AUTO_ADD_MEMBER:
                    case NOTIFICATION_ADD_MANAGER://thêm quản trị viên
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_NEW_GROUP.getValue());
                        firebaseNotifyRecive.setGroupID(remoteMessage.getData().get("GroupID"));
                        openGroupDetail(firebaseNotifyRecive);
                        break;
                    // The score case opens the score table screen; the keys read here all feed the
                    // record's single score field.
                    case NOTIFICATION_SCORE_GK:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_SCORE_GK.getValue());
                        firebaseNotifyRecive.setDataScore(remoteMessage.getData().get("DataScore"));
                        firebaseNotifyRecive.setDataScore(remoteMessage.getData().get("ToDate"));
                        firebaseNotifyRecive.setDataScore(remoteMessage.getData().get("ScopeScore"));
                        openScoreTable(firebaseNotifyRecive);
                        break;
                    // New post, like and comment in a group all copy PostID and open the same
                    // timeline detail screen; each keeps its own stored type.
                    case NOTIFICATION_GROUP_NEWFEED:
                        //bài viết mới ở nhóm
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_GROUP_NEWFEED.getValue());
                        firebaseNotifyRecive.setPostID(remoteMessage.getData().get("PostID"));
                        openTimeLineDetail(firebaseNotifyRecive);
                        break;
                    case NOTIFICATION_GROUP_NEWFEED_LIKE:
                        //like bài viết ở nhóm
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_GROUP_NEWFEED_LIKE.getValue());
                        firebaseNotifyRecive.setPostID(remoteMessage.getData().get("PostID"));
                        openTimeLineDetail(firebaseNotifyRecive);
                        break;
                    case NOTIFICATION_GROUP_NEWFEED_COMMENT:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_GROUP_NEWFEED_COMMENT.getValue());
                        firebaseNotifyRecive.setPostID(remoteMessage.getData().get("PostID"));
                        openTimeLineDetail(firebaseNotifyRecive);
                        break;
                    // The school news case also copies PostID but opens the media school screen
                    // instead of the timeline detail.
                    case NOTIFICATION_THE_MEDIA_SCHOOL:
                        //thông báo tin tức nhà trường
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_GROUP_NEWFEED_COMMENT.getValue());
                        firebaseNotifyRecive.setPostID(remoteMessage.getData().get("PostID"));
                        openMediaSchool(firebaseNotifyRecive);
                        break;
                    // Both comment levels share one path and copy both comment ids. A message
                    // without CommentIDLevel2 simply leaves that field null.
                    case NOTIFICATION_COMMENT_LEVEL_1:
                        //nhận phản hồi của comment 1
                    case NOTIFICATION_COMMENT_LEVEL_2:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_GROUP_NEWFEED_COMMENT.getValue());
                        firebaseNotifyRecive.setPostID(remoteMessage.getData().get("PostID"));
                        firebaseNotifyRecive.setCommentIDLevel1(remoteMessage.getData().get("CommentIDLevel1"));
                        firebaseNotifyRecive.setCommentIDLevel2(remoteMessage.getData().get("CommentIDLevel2"));
                        openReplyComment(firebaseNotifyRecive);
                        break;
                    // Insert, edit and cancel share the stored INSERT_EVENT value, and each copies
                    // both GroupEventID and GroupID for the event detail.
                    case NOTIFICATION_INSERT_EVENT:
                        //them su kien
                    case NOTIFICATION_EDIT_EVENT:
                    case NOTIFICATION_CANCEL_EVENT:
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_INSERT_EVENT.getValue());
                        firebaseNotifyRecive.setGroupEventID(remoteMessage.getData().get("GroupEventID"));
                        firebaseNotifyRecive.setGroupID(remoteMessage.getData().get("GroupID"));
                        openEventDetail(firebaseNotifyRecive);
                        break;
                    // For a removed event no record is used and no screen opens; the toast is the
                    // only visible result.
                    case NOTIFICATION_REMOVE_EVENT:
                        //xoa su kien
                        // Messages arrive off the main thread, so the warning is shown from the
                        // main looper.
                        new Handler(Looper.getMainLooper()).post(() -> MISACommon.showToastWarning(getApplicationContext(), getString(R.string.event_remove_notifi)));
                        break;
                    // The schedule fields are copied as raw strings into an entity attached to the
                    // record, including the NotificationType text itself. Nothing is parsed, so
                    // absent keys just stay null.
                    case NOTIFICATION_ZOOM_SCHEDULE:
                        //lịch học trực tuyến zoom
                        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_ZOOM_SCHEDULE.getValue());
                        ZoomEntity zoomEntity = new ZoomEntity();
                        zoomEntity.setDuration(remoteMessage.getData().get("Duration"));
                        zoomEntity.setUserID(remoteMessage.getData().get("UserID"));
                        zoomEntity.setRepeatType(remoteMessage.getData().get("RepeatType"));
                        zoomEntity.setIsRepeat(remoteMessage.getData().get("IsRepeat"));
                        zoomEntity.setStartDate(remoteMessage.getData().get("StartDate"));
                        zoomEntity.setDescription(remoteMessage.getData().get("Description"));
                        zoomEntity.setStudentID(remoteMessage.getData().get("StudentID"));
                        zoomEntity.setEndDate(remoteMessage.getData().get("EndDate"));
                        zoomEntity.setTitle(remoteMessage.getData().get("Title"));
                        zoomEntity.setNotificationType(remoteMessage.getData().get("NotificationType"));
                        zoomEntity.setFullName(remoteMessage.getData().get("FullName"));

                        zoomEntity.setEndDateRepeat(remoteMessage.getData().get("EndDateRepeat"));
                        zoomEntity.setRepeatWeekDayOfWeek(remoteMessage.getData().get("RepeatWeekDayOfWeek"));

                        firebaseNotifyRecive.setZoomEntity(zoomEntity);
                        openOnlineLearningNotify(firebaseNotifyRecive);
                        break;
                    // These three types keep their own enum value. Capital Data holds JSON for
                    // HomeWorkExtraData. A missing key gives Gson a null string and a null result;
                    // malformed JSON throws into the catch below.
                    case ONLINE_LEARNING_ANSWER:
                    case ONLINE_LEARNING_HOME_WORK:
                    case ONLINE_LEARNING_TEACHER_COMMENT:
                        HomeWorkExtraData homeWorkExtraData = GsonHelper.getGson().fromJson(remoteMessage.getData().get("Data"), HomeWorkExtraData.class);
                        firebaseNotifyRecive.setNotifyType(enumNotify.getValue());
                        firebaseNotifyRecive.setHomeWorkExtraData(homeWorkExtraData);
                        // Opened through the common helper directly, with no wrapper try, so a
                        // failure here reaches the outer catch.
                        MISACommon.openNotification(this, firebaseNotifyRecive, HomeWorkDetailActivity.class);
                        break;
                    // Both submit sources build the same submitted-homework object from raw keys;
                    // only the stored type tells them apart.
                    case ONLINE_LEARNING_HOME_WORK_SEND_FROM_WEB:
                    case ONLINE_LEARNING_HOME_WORK_SEND_FROM_APP:
                        HomeWorkSubmitted homeWorkSubmitted = new HomeWorkSubmitted();
                        homeWorkSubmitted.setMessage(remoteMessage.getData().get("Message"));
                        homeWorkSubmitted.setStudentID(remoteMessage.getData().get("StudentID"));
                        homeWorkSubmitted.setTitle(remoteMessage.getData().get("Title"));
                        // SubmitStatus is the one parsed key in this case; without it no submit
                        // screen opens.
                        homeWorkSubmitted.setSubmitStatus(Integer.parseInt(remoteMessage.getData().get("SubmitStatus")));
                        homeWorkSubmitted.setFullName(remoteMessage.getData().get("FullName"));
                        homeWorkSubmitted.setHomeWorkID(remoteMessage.getData().get("HomeWorkID"));
                        homeWorkSubmitted.setEmployeeID(remoteMessage.getData().get("EmployeeID"));
                        homeWorkSubmitted.setClassName(remoteMessage.getData().get("ClassName"));
                        firebaseNotifyRecive.setNotifyType(enumNotify.getValue());
                        firebaseNotifyRecive.setHomeWorkSubmitted(homeWorkSubmitted);
                        MISACommon.openNotification(this, firebaseNotifyRecive, SubmitNotifyActivity.class);
                        break;
                    // The equipment helpers are static, take the service as context and have no
                    // try of their own, so their failures land in the outer catch.
                    case NOTIFICATION_REGISTER_EQUIPMENT://đăng ký mượn thiết bị, mượn phòng
                        openBorrowedEquipment(remoteMessage, firebaseNotifyRecive, this);
                        break;
                    case NOTIFICATION_REGISTER_EQUIPMENT_ROOM:// đăng ký mượn thiết bị phòng
                        openRegisterRoomEquipment(remoteMessage, firebaseNotifyRecive, this);
                        break;
                    case NOTIFICATION_RETURN_EQUIPMENT: //Trả thiết bị - trả phòng
                    case NOTIFICATION_BORROWED_EQUIPMENT://mượn thiết bị - mượn phòng
                        // Return and borrow share one helper, which parses the stored type from
                        // the message again, so each keeps its own value.
                        openDeviceTeacher(remoteMessage, firebaseNotifyRecive, this);
                        break;
                    case NOTIFICATION_BORROWED_ROOM://thông báo booking phòng
                        openBorrowedRoom(remoteMessage, firebaseNotifyRecive, this);
                        break;
                    // Types with no case here get only the reload events posted above.
                    default:
                        break;

                }

            }

        } catch (Exception e) {
            MISACommon.handleException(e);
            return;
        }

    }


    public final void openMediaSchool(FirebaseNotifyRecive firebaseNotifyRecive) {
        // No try here, so a failure in opening reaches handleNotification's catch.
        MISACommon.openNotification(this, firebaseNotifyRecive, NotifyTheMediaSchoolActivity.class);
    }


    public final void openOnlineLearningNotify(FirebaseNotifyRecive firebaseNotifyRecive) {
        // Like most wrappers below, it passes the record and the target class to the common
        // openNotification helper and reports its own failures, so an error does not reach
        // handleNotification's catch.
        try {
            MISACommon.openNotification(this, firebaseNotifyRecive, OnlineLearningNotifyActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    public final void openParentNotifyGeneral(FirebaseNotifyRecive firebaseNotifyRecive) {
        // Parent general notices open their screen with the record as filled at the moment of the
        // call.
        try {
            MISACommon.openNotification(this, firebaseNotifyRecive, ParentNotifyGeneralActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }


    public final void openDiligenceByLevel(FirebaseNotifyRecive firebaseNotifyRecive) {
        // Same three-level split as the attendance case in handleNotification, but without its
        // empty-level check. The level is read from the cache on each call.
        try {
            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
            if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                MISACommon.openNotification(this, firebaseNotifyRecive, DiligencePreSchoolActivity.class);
            } else {
                MISACommon.openNotification(this, firebaseNotifyRecive, DiligenceActivity.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public final void openAttendanceFollow(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // The record's class id is written to the cache under KEY_CLASS_ID_SUPERVISOR_V2
            // before the screen opens. If the write throws, the screen is not opened.
            MISACache.getInstance().putIntValue("KEY_CLASS_ID_SUPERVISOR_V2", firebaseNotifyRecive.getClassID());
            MISACommon.openNotification(this, firebaseNotifyRecive, TeacherFollowAttendanceActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    public final void openTimeTable(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Shared by SCHEDULE, NOTIFICATION_TIME_TABLE and COMMENT_DAY, and from
            // openWeekComment for primary schools; the screen tells them apart only by the stored
            // type.
            MISACommon.openNotification(this, firebaseNotifyRecive, TimeTableByMonthActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openReminderDetail(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // The reminder detail gets the record with the MessageID copied in handleNotification.
            MISACommon.openNotification(this, firebaseNotifyRecive, DetailReminderActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    public final void openSemesterSubject(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Worked example: a cached level that maps to HighSchool or SecondarySchool opens
            // StudyGeneralPreActivity; a primary level opens StudyGeneralActivity.
            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));

            if (schoolLevel == CommonEnum.SchoolLevel.HighSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                MISACommon.openNotification(this, firebaseNotifyRecive, StudyGeneralPreActivity.class);
            } else {
                MISACommon.openNotification(this, firebaseNotifyRecive, StudyGeneralActivity.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    public final void openSummary(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Same level rule as openSemesterSubject. For SUMMARY no role or level filter runs
            // before this, so every login reaches one of the two screens.
            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));

            if (schoolLevel == CommonEnum.SchoolLevel.HighSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                MISACommon.openNotification(this, firebaseNotifyRecive, StudyGeneralPreActivity.class);
            } else {
                MISACommon.openNotification(this, firebaseNotifyRecive, StudyGeneralActivity.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    public final void openTeacherComment(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Reached only for parent logins, because handleNotification checks the role first.
            MISACommon.openNotification(this, firebaseNotifyRecive, TeacherCommentNotificationActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    /**
     * mở màn chi tiết thông báo sau khi nhấn vào thông báo đóng học phí ở thanh thông báo
     */
    public final void openPayment(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Failures here only print the stack trace; the shared exception handler is not
            // called.
            MISACommon.openNotification(this, firebaseNotifyRecive, NotificationPaymentActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openGroupDetail(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Used by the three group types, which arrive with the same stored type and a GroupID.
            MISACommon.openNotification(this, firebaseNotifyRecive, GroupDetailActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * chỉ dùng ở điểm gk
     */
    public final void openScoreTable(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Reached only from the score case in handleNotification.
            MISACommon.openNotification(this, firebaseNotifyRecive, TableNotifyScorePriSchoolActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openUpdateEvaluate(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // The homeroom summary opens the evaluate update screen with the parsed semester.
            MISACommon.openNotification(this, firebaseNotifyRecive, UpdateEvaluateActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openSummaryToParent(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Same split as openSummary: high or secondary school opens StudyGeneralPreActivity,
            // every other level StudyGeneralActivity.
            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
            if (schoolLevel == CommonEnum.SchoolLevel.HighSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                MISACommon.openNotification(this, firebaseNotifyRecive, StudyGeneralPreActivity.class);
            } else {
                MISACommon.openNotification(this, firebaseNotifyRecive, StudyGeneralActivity.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * mở màn hình import điểm
     */
    public final void openImportPoint(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // The teacher import reminder opens its screen with only the base fields.
            MISACommon.openNotification(this, firebaseNotifyRecive, NotificationImportPointActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openEventDetail(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Serves insert, edit and cancel events, which all arrive stored as INSERT_EVENT.
            MISACommon.openNotification(this, firebaseNotifyRecive, EventDetailActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openTimeLineDetail(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Serves the three group newsfeed types, each keyed by PostID.
            MISACommon.openNotification(this, firebaseNotifyRecive, TimeLineDetailActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openReplyComment(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Serves both comment levels with whatever comment ids were present.
            MISACommon.openNotification(this, firebaseNotifyRecive, ReplyCommentActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * mở màn hình thông báo đăng ký mượn thiết bị
     */
    public static void openBorrowedEquipment(RemoteMessage remoteMessage, FirebaseNotifyRecive firebaseNotifyRecive, MyFirebaseMessagingService myFirebaseMessagingService) {
        // Copies the booking fields as raw strings without parsing, so absent keys become null.
        // NotifyID is set again from the same key as in handleNotification. The stored type is
        // fixed to REGISTER_EQUIPMENT, and the service instance is the context used to open the
        // screen.
        firebaseNotifyRecive.setMode(remoteMessage.getData().get("Mode"));
        firebaseNotifyRecive.setWeek(remoteMessage.getData().get("Week"));
        firebaseNotifyRecive.setFromDate(remoteMessage.getData().get("FromDate"));
        firebaseNotifyRecive.setToDate(remoteMessage.getData().get("ToDate"));
        firebaseNotifyRecive.setCreatorID(remoteMessage.getData().get("CreatorID"));
        firebaseNotifyRecive.setCreatorName(remoteMessage.getData().get("CreatorName"));
        firebaseNotifyRecive.setCreatorCode(remoteMessage.getData().get("CreatorCode"));
        firebaseNotifyRecive.setRoomID(remoteMessage.getData().get("RoomID"));
        firebaseNotifyRecive.setRoomName(remoteMessage.getData().get("RoomName"));
        firebaseNotifyRecive.setNotifyID(remoteMessage.getData().get("NotifyID"));
        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_REGISTER_EQUIPMENT.getValue());

        MISACommon.openNotification(myFirebaseMessagingService, firebaseNotifyRecive, BorrowedAndPayBackDeviceActivity.class);
    }

    /**
     * mở màn hình thông báo ở tab booking phòng hợp
     */
    public static void openRegisterRoomEquipment(RemoteMessage remoteMessage, FirebaseNotifyRecive firebaseNotifyRecive, MyFirebaseMessagingService myFirebaseMessagingService) {
        // Reads the same keys as openBorrowedEquipment but stores REGISTER_EQUIPMENT_ROOM and
        // opens the room schedule screen.
        firebaseNotifyRecive.setMode(remoteMessage.getData().get("Mode"));
        firebaseNotifyRecive.setWeek(remoteMessage.getData().get("Week"));
        firebaseNotifyRecive.setFromDate(remoteMessage.getData().get("FromDate"));
        firebaseNotifyRecive.setToDate(remoteMessage.getData().get("ToDate"));
        firebaseNotifyRecive.setCreatorID(remoteMessage.getData().get("CreatorID"));
        firebaseNotifyRecive.setCreatorName(remoteMessage.getData().get("CreatorName"));
        firebaseNotifyRecive.setCreatorCode(remoteMessage.getData().get("CreatorCode"));
        firebaseNotifyRecive.setRoomID(remoteMessage.getData().get("RoomID"));
        firebaseNotifyRecive.setRoomName(remoteMessage.getData().get("RoomName"));
        firebaseNotifyRecive.setNotifyID(remoteMessage.getData().get("NotifyID"));
        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_REGISTER_EQUIPMENT_ROOM.getValue());

        MISACommon.openNotification(myFirebaseMessagingService, firebaseNotifyRecive, ScheduleRoomDepartmentActivity.class);
    }

    /**
     * bắt đầu thông báo khi phòng và thiết bị đc lập lịch
     */
    public static void openDeviceTeacher(RemoteMessage remoteMessage, FirebaseNotifyRecive firebaseNotifyRecive, MyFirebaseMessagingService myFirebaseMessagingService) {
        // The stored type is parsed again from NotificationType, so RETURN and BORROWED keep their
        // own values. A non-numeric value throws into handleNotification's catch.
        firebaseNotifyRecive.setWeek(remoteMessage.getData().get("Week"));
        firebaseNotifyRecive.setFromDate(remoteMessage.getData().get("FromDate"));
        firebaseNotifyRecive.setToDate(remoteMessage.getData().get("ToDate"));
        firebaseNotifyRecive.setToDate(remoteMessage.getData().get("CheckExistParam"));
        firebaseNotifyRecive.setNotifyID(remoteMessage.getData().get("NotifyID"));
        firebaseNotifyRecive.setNotifyType(Integer.valueOf(remoteMessage.getData().get("NotificationType")));


        MISACommon.openNotification(myFirebaseMessagingService, firebaseNotifyRecive, DeviceTeacherActivity.class);
    }

    /**
     * mở màn hình lịch phòng khi có thông báo mượn phòng
     */
    public static void openBorrowedRoom(RemoteMessage remoteMessage, FirebaseNotifyRecive firebaseNotifyRecive, MyFirebaseMessagingService myFirebaseMessagingService) {
        // Opens the same room schedule screen as openRegisterRoomEquipment, but stores
        // BORROWED_ROOM so the screen can tell the two apart.
        firebaseNotifyRecive.setMode(remoteMessage.getData().get("Mode"));
        firebaseNotifyRecive.setWeek(remoteMessage.getData().get("Week"));
        firebaseNotifyRecive.setFromDate(remoteMessage.getData().get("FromDate"));
        firebaseNotifyRecive.setToDate(remoteMessage.getData().get("ToDate"));
        firebaseNotifyRecive.setCreatorID(remoteMessage.getData().get("CreatorID"));
        firebaseNotifyRecive.setCreatorName(remoteMessage.getData().get("CreatorName"));
        firebaseNotifyRecive.setCreatorCode(remoteMessage.getData().get("CreatorCode"));
        firebaseNotifyRecive.setRoomID(remoteMessage.getData().get("RoomID"));
        firebaseNotifyRecive.setRoomName(remoteMessage.getData().get("RoomName"));
        firebaseNotifyRecive.setToDate(remoteMessage.getData().get("CheckExistParam"));
        firebaseNotifyRecive.setNotifyID(remoteMessage.getData().get("NotifyID"));
        firebaseNotifyRecive.setNotifyType(CommonEnum.EnumNotifyType.NOTIFICATION_BORROWED_ROOM.getValue());

        MISACommon.openNotification(myFirebaseMessagingService, firebaseNotifyRecive, ScheduleRoomDepartmentActivity.class);
    }


    public final void openUnexpectedReward(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Serves both UNEXPECTED_REWARD and DISCIPLINE, which differ only in the stored type.
            MISACommon.openNotification(this, firebaseNotifyRecive, UnexprctedRewardActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    public final void openFeedBack(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // The feedback screen gets only the base fields and the stored type.
            MISACommon.openNotification(this, firebaseNotifyRecive, FeedBackActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openGoSchool(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // The go-school screen gets the student text, content, gender and MesContent copied
            // earlier.
            MISACommon.openNotification(this, firebaseNotifyRecive, WentGoSchoolNotifyActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    public final void openMainActivity(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Opens MainActivity itself with the record, as the good-child case requires.
            MISACommon.openNotification(this, firebaseNotifyRecive, MainActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    public final void openWeekComment(FirebaseNotifyRecive firebaseNotifyRecive) {
        // Worked example: preschool, nursery or kindergarten opens DailyActivity; primary opens
        // the month timetable; secondary or high school opens nothing; an empty cached level also
        // opens nothing.
        try {
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
                int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));

                if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                    MISACommon.openNotification(this, firebaseNotifyRecive, DailyActivity.class);
                } else {
                    if (schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                        MISACommon.openNotification(this, firebaseNotifyRecive, TimeTableByMonthActivity.class);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    public final void openPreSchoolDiligence(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Reached only when the cached level is one of the three preschool levels.
            MISACommon.openNotification(this, firebaseNotifyRecive, DiligencePreSchoolActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

    public final void openDiligence(FirebaseNotifyRecive firebaseNotifyRecive) {
        try {
            // Reached for every non-empty school level outside the three preschool levels.
            MISACommon.openNotification(this, firebaseNotifyRecive, DiligenceActivity.class);
        } catch (Exception e) {
            MISACommon.handleException(e, " MyFirebaseMessagingService buildCommentDay");
        }
    }

}
