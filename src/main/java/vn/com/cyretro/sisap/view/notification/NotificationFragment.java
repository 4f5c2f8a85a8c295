/*
 * Shows the user's notifications as a paged list and, when one is tapped, decodes its JSON extra
 * data and opens the screen that matches its notification type. requestData builds each page
 * request from cached login values, and processData appends the parsed rows to the shared items
 * list that the MultiType adapter renders. onNotification stores the decoded ExtraData in the
 * extraData field. For equipment, room and newsfeed types it hands off to the presenter, and later
 * listener callbacks read that same field, so they always act on the notification tapped last.
 * EventBus events, received between onViewCreated and onDestroyView, trigger reloads and read
 * marking.
 */
package vn.com.cyretro.sisap.view.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.adapters.NotificationAdapter;
import app.notification.adapters.ShimmerNotificationAdapter;

import app.api.SisapApiService;

import app.base.PagedListFragment;

import feed.callbacks.NewFeedListener;
import feed.callbacks.NotificationListener;

import vellenia.LicenseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.drakeet.multitype.MultiTypeAdapter;

import app.feed.FeedPresenter;

import io.reactivex.Observable;

import shimmer.ShimmerPlaceholder;

import app.newsfeed.comment.NewsFeedCommentFragment;
import vn.com.cyretro.sisap.enties.AttandanceArg;
import vn.com.cyretro.sisap.enties.HomeWork;
import vn.com.cyretro.sisap.enties.HomeWorkExtraData;
import vn.com.cyretro.sisap.enties.HomeWorkSubmitted;
import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.devicev2.Employee;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.notification.NotificationReload;
import vn.com.cyretro.sisap.enties.notification.ReloadNotificationList;
import vn.com.cyretro.sisap.enties.notification.UpdateNotificationIsRead;
import vn.com.cyretro.sisap.enties.param.CheckEquipmentRegisterParam;
import vn.com.cyretro.sisap.enties.param.CheckReturnEquipmentParam;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationParam;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationRes;
import vn.com.cyretro.sisap.enties.param.CheckExistRoomRegistrationParam;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.NotifyIDParameter;
import vn.com.cyretro.sisap.enties.param.RequestNotification;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.ExtraData;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.reponse.NotifyReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.FragmentNavigationUtils;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.WentGoSchoolNotifyActivity;
import vn.com.cyretro.sisap.view.common.expirydate.unexpectedreward.UnexprctedRewardActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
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
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment.ScheduleDepartmentActivity;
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

/**
 * @des: Hiển thị màn thông báo
 */
public class NotificationFragment extends PagedListFragment<FeedPresenter, ServiceResult>
        implements NewFeedListener, NotificationListener {
    /**
     * Decoded extra data of the notification tapped most recently. It is assigned only in
     * onNotification and read afterwards by the navigation helpers and by several listener
     * callbacks. Until a notification has been tapped it is null, and those callbacks then fail
     * inside their own try blocks.
     */
    public ExtraData extraData;

    /**
     * Khởi tạo fragment
     *
     * @return NotificationFragment
     */
    @Keep
    public static NotificationFragment newInstance() {
        // The bundle is empty, but attaching it means getArguments() returns a Bundle rather than
        // null for code that reads arguments later.
        Bundle bundle = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tải lại danh sách thông báo
     */
    @Subscribe
    public void onEvent(ReloadNotificationList list) {
        try {
            // Reloads the list first. The optional preview marking follows, and only when the
            // event asks for it.
            loadData(false);
            // The presenter null check skips the preview update instead of throwing when no
            // presenter is set.
            if (list.isUpdatePriview() && presenter != null) {
                presenter.markNotifyPreviewed();
            }
        } catch (Exception e) {
            // Failures are handed to the shared handler, so no exception propagates out of the
            // EventBus subscriber.
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout is supplied to the base PagedListFragment, which is expected to find the list
        // and swipe-refresh views in it.
        return R.layout.fragment_notification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with unregister in onDestroyView, so events are delivered
        // only while a view exists. Each recreated view registers exactly once, which matters
        // because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    /**
     * Nothing is set up here. The list is populated through initViews, bindAdapter and processData
     * instead.
     */
    @Override
    public void setupContent(View view) {

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The default LinearLayoutManager lays the notifications out as a single vertical column.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public Object createLoadingItem() {
        // The placeholder type is drawn by ShimmerNotificationAdapter, which bindAdapter registers
        // for ShimmerPlaceholder.
        return new ShimmerPlaceholder();
    }

    @Override
    public void onDestroy() {
        // Only delegates. EventBus cleanup happens earlier, in onDestroyView.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The IS_FRAGMENT_NOTIFICATION_HIDE cache flag is true while this fragment is resumed.
        // onPause and onStop both set it back to false, so it reads false whenever the fragment is
        // not in the resumed state.
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE",true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE",false);

    }

    @Override
    public void onStop() {
        super.onStop();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE",false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must mirror the register call in onViewCreated. Otherwise events would keep arriving at
        // a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public FeedPresenter createPresenter() {
        // The presenter receives this fragment as its view, and its results come back through the
        // NewFeedListener and NotificationListener overrides below.
        return new FeedPresenter(this);
    }

    @Override
    public void onNotification(Notification Notify) {
        try {
            // The notification's extra data is a JSON string. Malformed JSON makes Gson throw, and
            // the catch at the end of the method swallows it, so nothing opens.
            extraData =
                    GsonHelper.getInstance().fromJson(Notify.getExtraData(), ExtraData.class);
            // The type arrives as a string. A null or non-numeric value makes Integer.valueOf
            // throw NumberFormatException, which the same catch absorbs.
            CommonEnum.EnumNotifyType notificationType =
                    CommonEnum.EnumNotifyType.
                            getType(Integer.valueOf(extraData.getNotificationType()));
            // An unresolved type ends the method quietly. Enum values that have no case in the
            // switch below also fall through without any action.
            if (notificationType == null) {
                return;
            }
            switch (notificationType) {
                case SCHEDULE:
                    // The guard passes for any user who is not logged in as a parent. A parent
                    // passes only when the cached LISENCE_USER flag is true. The same guard is
                    // repeated in several cases below.
                    if (MISACache.getInstance().getBooleanValue("LISENCE_USER") ||
                            !MISACommon.isLoginParent()) {
                        Intent intent = new Intent(getContext(), TimeTableByMonthActivity.class);
                        FirebaseNotifyRecive data = new FirebaseNotifyRecive();

                        Bundle args = new Bundle();
                        // The start date is copied only when non-empty. Otherwise it stays unset
                        // on the payload.
                        if(!MISACommon.isNullOrEmpty(extraData.getStartDate())){
                            data.setStartDate(extraData.getStartDate());
                        }
                        // Every case in this method that builds a FirebaseNotifyRecive puts it
                        // under the same NOTIFICATION_FIREBASE_RECIVE key.
                        args.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data);
                        intent.putExtras(args);
                        startActivity(intent);
                    }
                    break;
                case STUDENT_LEAVE:
                case NOTIFICATION_ACCEPT_DILIGENCE:
                case NOTIFICATION_ATTENDANCE_APPROVE_REMINDER:
                    if (MISACache.getInstance().getBooleanValue("LISENCE_USER") ||
                            !MISACommon.isLoginParent()) {
                        // Inside the guard, parents are sent to a diligence screen chosen by
                        // school level, with no extras. Teachers go to the attendance-follow
                        // screen, which receives the register ID.
                        if (MISACommon.isLoginParent()){
                            // The school level is stored as a string in the cache and mapped to
                            // the SchoolLevel enum's int values for the comparisons below.
                            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                            // PreSchool, NurserySchool and Kindergarten all count as preschool
                            // here. Every other level uses the general DiligenceActivity.
                            if(schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() ||
                                    schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() ||
                                    schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()){
                                Intent intent = new Intent(getContext(), DiligencePreSchoolActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), DiligenceActivity.class);
                                startActivity(intent);
                            }
                        }else{
                            Intent intent = new Intent(getContext(), TeacherFollowAttendanceActivity.class);
                            FirebaseNotifyRecive data = new FirebaseNotifyRecive();

                            Bundle bundle = new Bundle();
                            // The true flag and the notification's register ID travel as a
                            // Parcelable, next to an empty FirebaseNotifyRecive.
                            AttandanceArg args = new AttandanceArg(true, extraData.getRegisterID());
                            bundle.putParcelable(MISAConstant.ATTENDANCE_ARG, args);
                            bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data);
                            // The class ID goes through the shared cache rather than the intent,
                            // so it must be written before startActivity.
                            MISACache.getInstance().putIntValue("KEY_CLASS_ID_SUPERVISOR_V2",extraData.getClassID());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }
                    break;
                // Handled exactly like SCHEDULE: the same guard, the same screen and the same
                // optional start date.
                case COMMENT_DAY:
                    if (MISACache.getInstance().getBooleanValue("LISENCE_USER") ||
                            !MISACommon.isLoginParent()) {
                        Intent intent = new Intent(getContext(), TimeTableByMonthActivity.class);
                        FirebaseNotifyRecive data = new FirebaseNotifyRecive();
                        Bundle args = new Bundle();
                        if(!MISACommon.isNullOrEmpty(extraData.getStartDate())){
                            data.setStartDate(extraData.getStartDate());
                        }
                        args.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data);
                        intent.putExtras(args);
                        startActivity(intent);
                    }
                    break;
                case TEACHER_COMMENT:
                    // The intent and data variables are declared at switch-block scope here, and
                    // PARENT_APPLY below reassigns them instead of declaring its own. Moving or
                    // renaming these declarations breaks that case. This case has no license
                    // guard.
                    Intent intent = new Intent(getContext(), TeacherCommentNotificationActivity.class);
                    FirebaseNotifyRecive data = new FirebaseNotifyRecive();
                    data.setMention(extraData.getMention());
                    data.setSessionName(extraData.getSessionName());
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE,data);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                    break;
                case PARENT_APPLY:
                    // Behaves like the teacher branch of STUDENT_LEAVE, but with no license guard
                    // and no class ID written to the cache.
                    intent = new Intent(getContext(), TeacherFollowAttendanceActivity.class);
                    data = new FirebaseNotifyRecive();

                    // Declares bundle at switch scope. Later cases reuse it by assignment rather
                    // than declaring their own.
                    Bundle bundle = new Bundle();
                    AttandanceArg args = new AttandanceArg(true, extraData.getRegisterID());
                    bundle.putParcelable(MISAConstant.ATTENDANCE_ARG, args);
                    bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case DISCIPLINE:
                case UNEXPECTED_REWARD:
                    Intent intent1 = new Intent(getContext(),
                            UnexprctedRewardActivity.class);
                    FirebaseNotifyRecive data2 = new FirebaseNotifyRecive();
                    // Both types open the same screen, and the numeric type is copied so each
                    // arrives with its own value. parseInt cannot fail at this point, because
                    // Integer.valueOf already parsed the same string at the top of the method.
                    data2.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                    data2.setGender(extraData.getGender());
                    data2.setContent(Notify.getContent());
                    bundle = new Bundle();
                    bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data2);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                    break;
                case SKIP_SESSION:
                case LATE_SESSION:
                case NO_DILIGENCE:
                case YES_DILIGENCE:

                    // These four attendance types have no license guard. They open a screen only
                    // when a school level is cached; an empty value opens nothing.
                    if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
                        int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                        Intent intent2;
                        // Same preschool grouping as above. For example, a cached Kindergarten
                        // level opens DiligencePreSchoolActivity and a primary level opens
                        // DiligenceActivity. The content and numeric type go along in both cases.
                        if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() ||
                                schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() ||
                                schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                            intent2 = new Intent(getContext(), DiligencePreSchoolActivity.class);
                        } else {
                            intent2 = new Intent(getContext(), DiligenceActivity.class);
                        }
                        FirebaseNotifyRecive data3 = new FirebaseNotifyRecive();
                        data3.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        data3.setContent(Notify.getContent());
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data3);
                        intent2.putExtras(bundle2);
                        startActivity(intent2);
                    }
                    break;
                case SUMMARY:
                    if (MISACache.getInstance().getBooleanValue("LISENCE_USER") ||
                            !MISACommon.isLoginParent()) {

                        // There is no empty check on SCHOOL_LEVEL here. HighSchool and
                        // SecondarySchool open StudyGeneralPreActivity, and any other value
                        // returned by getSchoolLevel opens StudyGeneralActivity, each with the
                        // semester.
                        int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                        if (schoolLevel == CommonEnum.SchoolLevel.HighSchool.getValue()
                                || schoolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                            Intent intent2 = new Intent(getContext(), StudyGeneralPreActivity.class);
                            FirebaseNotifyRecive data3 = new FirebaseNotifyRecive();
                            data3.setSemester(extraData.getSemester());
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data3);
                            intent2.putExtras(bundle2);
                            startActivity(intent2);
                        } else {
                            Intent intent2 = new Intent(getContext(), StudyGeneralActivity.class);
                            FirebaseNotifyRecive data3 = new FirebaseNotifyRecive();
                            data3.setSemester(extraData.getSemester());
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data3);
                            intent2.putExtras(bundle2);
                            startActivity(intent2);
                        }

                    }
                    break;
                case MN_DAILY_COMMENT:
                case MN_WEEK_COMMENT:
                case NOTIFICATION_PLAN_ACTIVITY_WEEK:
                    if (MISACache.getInstance().getBooleanValue("LISENCE_USER") ||
                            !MISACommon.isLoginParent()) {
                        // Three outcomes: the preschool levels open DailyActivity, PrimarySchool
                        // opens the monthly timetable, and any other level opens nothing. A parent
                        // without the license flag also opens nothing.
                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {

                            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                            if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() ||
                                    schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() ||
                                    schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                                Intent intent2 = new Intent(getContext(), DailyActivity.class);
                                FirebaseNotifyRecive data3 = new FirebaseNotifyRecive();
                                Bundle bundle2 = new Bundle();
                                if(!MISACommon.isNullOrEmpty(extraData.getStartDate())){
                                    data3.setStartDate(extraData.getStartDate());
                                }
                                bundle2.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data3);
                                intent2.putExtras(bundle2);
                                startActivity(intent2);
                            } else {
                                if (schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                                    Intent intent2 = new Intent(getContext(), TimeTableByMonthActivity.class);
                                    FirebaseNotifyRecive data3 = new FirebaseNotifyRecive();
                                    Bundle bundle2 = new Bundle();
                                    if(!MISACommon.isNullOrEmpty(extraData.getStartDate())){
                                        data3.setStartDate(extraData.getStartDate());
                                    }
                                    bundle2.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data3);
                                    intent2.putExtras(bundle2);
                                    startActivity(intent2);
                                }
                            }
                        }
                    }
                    break;
                case GO_SCHOOL:
                    Intent intent3 = new Intent(getContext(), WentGoSchoolNotifyActivity.class);
                    FirebaseNotifyRecive data4 = new FirebaseNotifyRecive();
                    data4.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                    // The student-specific name, message and gender are copied only when student
                    // info is available. Otherwise the screen receives just the numeric type.
                    if (MISACommon.getStudentInfor() != null) {
                        data4.setMesStudent(extraData.getMesStudentName());
                        data4.setMesContent(extraData.getMesContent());
                        data4.setGender(extraData.getGender());
                    }
                    bundle = new Bundle();
                    bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data4);
                    intent3.putExtras(bundle);
                    startActivity(intent3);
                    break;
                case NOTIFCATION_PAYMENT:
                    Intent intentNotification = new Intent(getContext(), NotificationPaymentActivity.class);
                    FirebaseNotifyRecive data5 = new FirebaseNotifyRecive();
                    data5.setContent(Notify.getContent());
                    data5.setProviderCode(extraData.getProviderCode());
                    // putExtra with a Serializable stores the payload in the intent's extras under
                    // the same key, so it matches the bundle form used in other cases.
                    intentNotification.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data5);
                    startActivity(intentNotification);
                    break;
                case NOTIFY_PARENT_GENERAL:
                    Intent intentNotify = new Intent(getContext(), ParentNotifyGeneralActivity.class);
                    FirebaseNotifyRecive data6 = new FirebaseNotifyRecive();
                    data6.setContent(Notify.getContent());
                    intentNotify.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data6);
                    startActivity(intentNotify);
                    break;
                case NOTIFY_SEMESTER_SUBJECT:
                    // Declared at switch scope, so this schoolLevel stays in scope for every later
                    // case. That is why NOTIFY_SUMMARY_TO_PARENT has to use the name schoolLevel2.
                    // Unlike SUMMARY, this case has no license guard and sends the content instead
                    // of the semester.
                    int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                    if (schoolLevel == CommonEnum.SchoolLevel.HighSchool.getValue()
                            || schoolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                        Intent intent2 = new Intent(getContext(), StudyGeneralPreActivity.class);
                        // Reuses data6, which was declared in the previous case.
                        data6 = new FirebaseNotifyRecive();
                        data6.setContent(Notify.getContent());
                        intent2.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data6);
                        startActivity(intent2);
                    } else {
                        Intent intentSubject = new Intent(getContext(), StudyGeneralActivity.class);
                        data6 = new FirebaseNotifyRecive();
                        data6.setContent(Notify.getContent());
                        intentSubject.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data6);
                        startActivity(intentSubject);
                    }
                    break;
                case NOTIFICATION_IMPORT_POINT:
                    Intent intentScheduleImportPoint = new Intent(getContext(), NotificationImportPointActivity.class);
                    FirebaseNotifyRecive dataNotifyImportPoint = new FirebaseNotifyRecive();
                    dataNotifyImportPoint.setContent(Notify.getContent());
                    bundle = new Bundle();
                    bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, dataNotifyImportPoint);
                    intentScheduleImportPoint.putExtras(bundle);
                    startActivity(intentScheduleImportPoint);
                    break;
                case NOTIFICATION_PARENT_SENT_REMINDER:
                    Intent intent5 = new Intent(getContext(), DetailReminderActivity.class);
                    // Only the message ID is passed, as a plain extra under KEY_REMINDER_ID.
                    intent5.putExtra("KEY_REMINDER_ID", extraData.getMessageID());
                    startActivity(intent5);
                    break;
                case NOTIFICATION_PARENT_SENT_FEED_BACK:
                    FireBaseCommonEnum.TeacherBusinessType feedback = FireBaseCommonEnum.TeacherBusinessType.feedback;
                    // An analytics event for the feedback business type is logged before the
                    // feedback screen opens. intent5, declared in the previous case, is reused.
                    MISACommon.logEventFirebase(feedback.getValue(), "",
                            FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            feedback.getName());
                    intent5 = new Intent(getContext(), FeedBackActivity.class);
                    startActivity(intent5);
                    break;
                case NOTIFY_SUMMARY_TO_PARENT:
                    if (MISACache.getInstance().getBooleanValue("LISENCE_USER")
                            || !MISACommon.isLoginParent()) {
                        // Needs its own name because schoolLevel, declared in
                        // NOTIFY_SEMESTER_SUBJECT above, is still in scope here. Java does not
                        // allow redeclaring it. Apart from that, this case matches SUMMARY and
                        // additionally passes the student ID.
                        int schoolLevel2 = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                        if (schoolLevel2 == CommonEnum.SchoolLevel.HighSchool.getValue()
                                || schoolLevel2 == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                            Intent intentPreSchool = new Intent(getContext(), StudyGeneralPreActivity.class);
                            FirebaseNotifyRecive data7 = new FirebaseNotifyRecive();
                            data7.setSemester(extraData.getSemester());
                            data7.setStudentID(extraData.getStudentID());
                            bundle = new Bundle();
                            bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data7);
                            intentPreSchool.putExtras(bundle);
                            startActivity(intentPreSchool);
                        } else {
                            Intent intentPriSchool = new Intent(getContext(), StudyGeneralActivity.class);
                            FirebaseNotifyRecive data7 = new FirebaseNotifyRecive();
                            data7.setSemester(extraData.getSemester());
                            data7.setStudentID(extraData.getStudentID());
                            bundle = new Bundle();
                            bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, data7);
                            intentPriSchool.putExtras(bundle);
                            startActivity(intentPriSchool);
                        }

                    }
                    break;
                case NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER:
                    Intent intentEvaluate = new Intent(getContext(), UpdateEvaluateActivity.class);
                    FirebaseNotifyRecive dataNotify = new FirebaseNotifyRecive();
                    dataNotify.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                    // The content comes from the extra data's message, not from the notification's
                    // own content, together with the semester.
                    dataNotify.setContent(extraData.getMessage());
                    dataNotify.setSemester(extraData.getSemester());
                    bundle = new Bundle();
                    bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, dataNotify);
                    intentEvaluate.putExtras(bundle);
                    startActivity(intentEvaluate);
                    break;
                case NOTIFICATION_NEW_GROUP:
                    Intent intentGroup = new Intent(getContext(), GroupDetailActivity.class);
                    FirebaseNotifyRecive dataNotifyGroup = new FirebaseNotifyRecive();
                    dataNotifyGroup.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                    dataNotifyGroup.setContent(extraData.getMessage());
                    bundle = new Bundle();
                    bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, dataNotifyGroup);
                    intentGroup.putExtras(bundle);
                    // The group ID is added as a separate extra after putExtras. It uses a
                    // different key, so it does not overwrite the bundled payload.
                    intentGroup.putExtra("KEY_GROUP_ID", extraData.getGroupID());
                    startActivity(intentGroup);
                    break;
                case NOTIFICATION_SCORE_GK:
                    Intent intentNotifyTeacher = new Intent(getContext(), TableNotifyScorePriSchoolActivity.class);
                    FirebaseNotifyRecive dataNotifyTeacher = new FirebaseNotifyRecive();
                    dataNotifyTeacher.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                    // The notify ID, message, score data, end date and score scope are all copied
                    // into the payload for the score table screen.
                    dataNotifyTeacher.setNotifyID(extraData.getNotifyID());
                    dataNotifyTeacher.setContent(extraData.getMessage());
                    dataNotifyTeacher.setDataScore(extraData.getDataScore());
                    dataNotifyTeacher.setToDate(extraData.getToDate());
                    dataNotifyTeacher.setScopeScore(extraData.getScopeScore());
                    bundle = new Bundle();
                    bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, dataNotifyTeacher);
                    intentNotifyTeacher.putExtras(bundle);
                    startActivity(intentNotifyTeacher);
                    break;
                case NOTIFICATION_GROUP_NEWFEED:
                    // The three newsfeed types each open nothing directly. They ask the presenter
                    // to load the post by its ID, and showNewFeed below is the listener callback
                    // that opens a post.
                    GetPostIDParam param = new GetPostIDParam();
                    param.setPostID(extraData.getPostID());
                    presenter.loadNewFeedPost(param);
                    break;
                case NOTIFICATION_GROUP_NEWFEED_LIKE:
                    GetPostIDParam param2 = new GetPostIDParam();
                    param2.setPostID(extraData.getPostID());
                    presenter.loadNewFeedPost(param2);
                    break;
                case NOTIFICATION_GROUP_NEWFEED_COMMENT:
                    GetPostIDParam param3 = new GetPostIDParam();
                    param3.setPostID(extraData.getPostID());
                    presenter.loadNewFeedPost(param3);
                    break;
                case NOTIFICATION_REGISTER_EQUIPMENT:
                    FireBaseCommonEnum.TeacherBusinessType equipment = FireBaseCommonEnum.TeacherBusinessType.equipment;
                    // After logging the equipment analytics event, the checkExistParam string is
                    // decoded as a second JSON layer and sent to the presenter. Navigation happens
                    // later in a listener callback, which reads the extraData field set above.
                    MISACommon.logEventFirebase(equipment.getValue(), "",
                            FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            equipment.getName());
                    // Kiểm tra trùng thiết bị
                    CheckExistEquipmentRegistrationParam paramCheckExistEquipment = GsonHelper.getInstance().fromJson(extraData.getCheckExistParam(),
                            CheckExistEquipmentRegistrationParam.class);
                    presenter.checkExistEquipment(paramCheckExistEquipment);
                    break;
                case NOTIFICATION_REGISTER_EQUIPMENT_ROOM:
                    equipment = FireBaseCommonEnum.TeacherBusinessType.equipment;
                    MISACommon.logEventFirebase(equipment.getValue(), "",
                            FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            equipment.getName());
                    // Kiểm tra trùng phòng
                    CheckExistRoomRegistrationParam paramCheckExistRoom = GsonHelper.getInstance().fromJson(extraData.getCheckExistParam(),
                            CheckExistRoomRegistrationParam.class);
                    // Same flow as equipment registration, but the nested JSON is decoded as a
                    // room-registration check.
                    presenter.checkExistRoomRegistration(paramCheckExistRoom);
                    break;
                case NOTIFICATION_RETURN_EQUIPMENT:
                case NOTIFICATION_BORROWED_EQUIPMENT:
                    // Both labels share this block, and the type decides the outcome. A return
                    // notification triggers the return check, and a borrow notification triggers
                    // the register check on the same nested JSON.
                    if(notificationType == CommonEnum.EnumNotifyType.NOTIFICATION_RETURN_EQUIPMENT) {
                        CheckReturnEquipmentParam checkReturnEquipmentParam = GsonHelper.getInstance().fromJson(extraData.getCheckExistParam(),
                                CheckReturnEquipmentParam.class);
                        presenter.checkReturnEquipment(checkReturnEquipmentParam);
                    } else {
                        // Kiểm tra xem thiết bị đã được tạo phiếu mượn chưa
                        CheckEquipmentRegisterParam checkEquipmentRegisterParam = GsonHelper.getInstance().fromJson(extraData.getCheckExistParam(),
                                CheckEquipmentRegisterParam.class);
                        presenter.checkEquipmentRegister(checkEquipmentRegisterParam);
                    }
                    break;
                case  NOTIFICATION_BORROWED_ROOM:
                    // Kiểm tra xem phòng đã được tạo phiếu mượn chưa
                    CheckEquipmentRegisterParam checkEquipmentRegisterParam = GsonHelper.getInstance().fromJson(extraData.getCheckExistParam(),
                            CheckEquipmentRegisterParam.class);
                    // The room case decodes the nested JSON with the equipment register parameter
                    // type and calls registerEquipment rather than a check method.
                    presenter.registerEquipment(checkEquipmentRegisterParam);
                    break;
                case ONLINE_LEARNING_HOME_WORK:
                case ONLINE_LEARNING_ANSWER:
                case ONLINE_LEARNING_TEACHER_COMMENT:
                    // extraData.getData() holds another JSON object. The IDs come from its data
                    // part and the title, dates, user and class from its homework part. If either
                    // part is missing, the dereference throws and nothing opens.
                    HomeWorkExtraData homeWorkExtraData = GsonHelper.getInstance().fromJson(extraData.getData(), HomeWorkExtraData.class);
                    HomeWork homeWork = new HomeWork();
                    homeWork.setSubjectID(homeWorkExtraData.getData().getSubjectID());
                    homeWork.setHomeWorkID(homeWorkExtraData.getData().getHomeWorkID());
                    homeWork.setTitle(homeWorkExtraData.getHomeWork().getTitle());
                    homeWork.setCreatedDate(homeWorkExtraData.getHomeWork().getCreatedDate());
                    homeWork.setExpireDate(homeWorkExtraData.getHomeWork().getExpireDate());
                    homeWork.setUserID(homeWorkExtraData.getHomeWork().getUserID());
                    homeWork.setClassID(homeWorkExtraData.getHomeWork().getClassID());
                    Intent intentHomeWorkDetail = new Intent(getContext(), HomeWorkDetailActivity.class);
                    intentHomeWorkDetail.putExtra("data", homeWork);
                    // The numeric type goes along as the type extra, so the detail screen can tell
                    // these three notification kinds apart.
                    intentHomeWorkDetail.putExtra("type", notificationType.getValue());
                    startActivity(intentHomeWorkDetail);
                    break;
                case ONLINE_LEARNING_HOME_WORK_SEND_FROM_WEB:
                case ONLINE_LEARNING_HOME_WORK_SEND_FROM_APP:
                    HomeWorkSubmitted submitNotify = new HomeWorkSubmitted();
                    // Each field is copied one-to-one from the extra data into a
                    // HomeWorkSubmitted, which is passed under the plain key data.
                    submitNotify.setEmployeeID(extraData.getEmployeeID());
                    submitNotify.setClassName(extraData.getClassName());
                    submitNotify.setFullName(extraData.getFullName());
                    submitNotify.setHomeWorkID(extraData.getHomeWorkID());
                    submitNotify.setSubmitStatus(extraData.getSubmitStatus());
                    submitNotify.setTitle(extraData.getTitle());
                    submitNotify.setStudentID(extraData.getStudentID());
                    submitNotify.setMessage(extraData.getMessage());

                    Intent intentSubmitHomeWork = new Intent(getContext(), SubmitNotifyActivity.class);
                    Bundle bundleSubState = new Bundle();
                    bundleSubState.putSerializable("data", submitNotify);
                    intentSubmitHomeWork.putExtras(bundleSubState);
                    startActivity(intentSubmitHomeWork);

                    break;
                case NOTIFICATION_ZOOM_SCHEDULE:
                    // Here the whole original extra JSON is decoded a second time, as a ZoomEntity
                    // rather than a nested field, and is passed under the ZoomEntity key.
                    ZoomEntity zoomEntity = GsonHelper.getInstance().fromJson(Notify.getExtraData(), ZoomEntity.class);
                    Intent intentZoom = new Intent(getContext(), OnlineLearningNotifyActivity.class);
                    bundle = new Bundle();
                    bundle.putSerializable("ZoomEntity", zoomEntity);
                    intentZoom.putExtras(bundle);
                    startActivity(intentZoom);
                    break;
            }
        } catch (Exception e) {
            // Any failure in decoding, parsing or navigation stops processing at that point.
            // Nothing is rethrown to the adapter that delivered the tap.
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị kết quả kiểm tra trùng tên thiết bị mượn, cho phép người dùng đăng ký ngay
     */
    @Override
    public void showEquipmentCheckStatus(CheckExistEquipmentRegistrationRes result) {
        try {
            // Without the LICENSE_DEVICE flag, only the license dialog is shown. With it, V2 users
            // and users with neither flag go to navigateEquipmentBorrow. A V1-only user (V2 false,
            // V1 true) gets the older DeviceActivity with no extras.
            if(MISACache.getInstance().getBooleanValue("LICENSE_DEVICE")) {
                FireBaseCommonEnum.TeacherBusinessType equipment = FireBaseCommonEnum.TeacherBusinessType.equipment;
                MISACommon.logEventFirebase(equipment.getValue(), "",
                        FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                        equipment.getName());
                boolean isCheckUser = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2");
                if (isCheckUser) {
                    navigateEquipmentBorrow(extraData, result);
                } else {
                    boolean isCheckUserDevice = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1");
                    if (isCheckUserDevice) {
                        Intent intent = new Intent(getContext(), DeviceActivity.class);
                        startActivity(intent);
                    } else {
                        navigateEquipmentBorrow(extraData, result);
                    }
                }
            } else {
                LicenseDialog dialog = new LicenseDialog(getContext(),
                        false);
                dialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị kết quả kiểm tra trùng phòng, mở màn đăng ký phòng/thiết bị tổ bộ môn
     */
    @Override
    public void showEquipmentCheckResult(CheckExistEquipmentRegistrationRes result) {
        try {
            // Same decision order as showEquipmentCheckStatus, using the room-department V2 and V1
            // flags. Only a V1-only user opens DeviceDepartmentActivity without any notification
            // payload.
            if (MISACache.getInstance().getBooleanValue("LICENSE_DEVICE")) {
                if (MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2")) {
                    navigateRoomOrDepartmentRegistration(extraData, result);
                } else if (MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1")) {
                    startActivity(new Intent(getContext(), DeviceDepartmentActivity.class));
                } else {
                    navigateRoomOrDepartmentRegistration(extraData, result);
                }
            } else {
                LicenseDialog dialog = new LicenseDialog(getContext(),
                        false);
                dialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The extraData parameter shadows the field, and both callers pass the field. A user with the
     * device-teacher role or the order-and-return flag gets the borrow and pay-back screen.
     * Otherwise KEY_CHECK_EQUIPMENT_REGISTRATION decides between the teacher device screen and
     * license dialog variant 1.
     */
    public final void navigateEquipmentBorrow(ExtraData extraData, CheckExistEquipmentRegistrationRes result) {
        boolean isCheckUserEquipment = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        boolean isCheckUserBorrow = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn");
        if (isCheckUserEquipment || isCheckUserBorrow) {
            Intent intent = new Intent(getContext(), BorrowedAndPayBackDeviceActivity.class);
            // The check result's date must be in dd/MM/yyyy form. It is passed on in the longer
            // dd/MM/yyyy hh:mm a pattern, and it is added only when non-empty.
            if (!MISACommon.isNullOrEmpty(result.getDate())) {
                intent.putExtra("DATE_SELECT_DEVICE",
                        MISACommon.convertDateToString(MISACommon.convertStringToDate(result.getDate(), "dd/MM/yyyy"), "dd/MM/yyyy hh:mm a"));
            }
            // The notification creator's ID and name are wrapped in an Employee only when a
            // creator ID exists. Otherwise the screen receives no preselected employee.
            if(!MISACommon.isNullOrEmpty(extraData.getCreatorID())){
                Employee employeeDevice = new Employee();
                employeeDevice.setEmployeeID(extraData.getCreatorID());
                employeeDevice.setFullName(extraData.getCreatorName());
                intent.putExtra("KEY_EMPLOYEE_ID", employeeDevice);
            }
            startActivity(intent);
        } else {
            boolean isCheck = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
            // kiểm tra user này có thuộc trường hợp mượn thiết bị hay ko
            if (isCheck) {
                Intent intent = new Intent(getContext(), DeviceTeacherActivity.class);
                intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2"));
                startActivity(intent);
            } else {
                LicenseDialog dialog = new LicenseDialog(getContext(),
                        true, 1);
                dialog.show();
            }
        }
    }

    /**
     * With the device-teacher role: department-only selection opens ScheduleDepartmentActivity,
     * room-only selection opens ScheduleRoomDepartmentActivity, and both or neither fall back to
     * ScheduleDepartmentActivity. Without the role, the registration flag opens the room screen,
     * and otherwise license dialog variant 2 appears. Every screen gets result-preferred extras
     * plus the V2 flag.
     */
    public final void navigateRoomOrDepartmentRegistration(ExtraData extraData, CheckExistEquipmentRegistrationRes result) {
        boolean isCheckUserDevice = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        boolean isCheckUserDeviceRoomRegister = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT");
        boolean isCheckUserDeviceDepartmentRegister = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT");

        if (isCheckUserDevice) {
            if (isCheckUserDeviceDepartmentRegister && !isCheckUserDeviceRoomRegister) {
                Intent intent = new Intent(getContext(), ScheduleDepartmentActivity.class);
                putNotifyExtrasWithResult(extraData, intent, result);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2"));
                startActivity(intent);
            } else if (!isCheckUserDeviceDepartmentRegister && isCheckUserDeviceRoomRegister) {
                Intent intent = new Intent(getContext(), ScheduleRoomDepartmentActivity.class);
                putNotifyExtrasWithResult(extraData, intent, result);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2"));
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), ScheduleDepartmentActivity.class);
                putNotifyExtrasWithResult(extraData, intent, result);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2"));
                startActivity(intent);
            }
        } else {
            boolean isCheck = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
            // kiểm tra user này có thuộc trường hợp mượn thiết bị hay ko
            if (isCheck) {
                Intent intent = new Intent(getContext(), ScheduleRoomDepartmentActivity.class);
                putNotifyExtrasWithResult(extraData, intent, result);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2"));
                startActivity(intent);
            } else {
                LicenseDialog dialog = new LicenseDialog(getContext(),
                        true, 2);
                dialog.show();
            }
        }
    }

    /**
     * Same as putNotifyExtras, except that values from the check result are preferred. The result
     * date replaces the notification's from-date when the result date is non-empty, and the result
     * room ID is used when it is set (not 0).
     */
    public static void putNotifyExtrasWithResult(ExtraData data, Intent intent,
                                                 CheckExistEquipmentRegistrationRes result) {
        FirebaseNotifyRecive dataNotifyEquipment = new FirebaseNotifyRecive();
        // The notification type must be a numeric string. Otherwise NumberFormatException reaches
        // the caller, whose try block absorbs it.
        dataNotifyEquipment.setNotifyType(Integer.parseInt(data.getNotificationType()));
        dataNotifyEquipment.setWeek(data.getWeek());
        dataNotifyEquipment.setCreatorName(data.getCreatorName());
        dataNotifyEquipment.setCreatorCode(data.getCreatorCode());
        dataNotifyEquipment.setCreatorID(data.getCreatorID());
        if(!MISACommon.isNullOrEmpty(result.getDate())){
            dataNotifyEquipment.setFromDate(result.getDate());
        } else {
            dataNotifyEquipment.setFromDate(data.getFromDate());
        }
        // A room ID of 0 in the result means unset and becomes null, so the check below falls back
        // to the notification's room. For example, 12 yields "12", while 0 keeps data.getRoomID().
        String resultRoomId = result.getRoomID() == 0 ? null : String.valueOf(result.getRoomID());
        dataNotifyEquipment.setToDate(data.getToDate());
        if(!MISACommon.isNullOrEmpty(resultRoomId)){
            dataNotifyEquipment.setRoomID(resultRoomId);
        }else{
            dataNotifyEquipment.setRoomID(data.getRoomID());
        }
        dataNotifyEquipment.setRoomName(data.getRoomName());
        Bundle bundleEquipment = new Bundle();
        bundleEquipment.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, dataNotifyEquipment);
        intent.putExtras(bundleEquipment);
    }

    /**
     * Builds the same payload from the notification alone, with no check result to override the
     * date or room. hideLoading is its caller in this class.
     */
    public static void putNotifyExtras(ExtraData data, Intent intent) {
        FirebaseNotifyRecive dataNotifyEquipment = new FirebaseNotifyRecive();
        dataNotifyEquipment.setNotifyType(Integer.parseInt(data.getNotificationType()));
        dataNotifyEquipment.setWeek(data.getWeek());
        dataNotifyEquipment.setCreatorName(data.getCreatorName());
        dataNotifyEquipment.setCreatorCode(data.getCreatorCode());
        dataNotifyEquipment.setCreatorID(data.getCreatorID());
        dataNotifyEquipment.setFromDate(data.getFromDate());
        dataNotifyEquipment.setToDate(data.getToDate());
        dataNotifyEquipment.setRoomID(data.getRoomID());
        dataNotifyEquipment.setRoomName(data.getRoomName());
        Bundle bundleEquipment = new Bundle();
        bundleEquipment.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, dataNotifyEquipment);
        intent.putExtras(bundleEquipment);
    }

    @Override
    public void clearFeed() {
        // Only shows the server_update error toast. Nothing in the list is cleared.
        MISACommon.showToastError(getActivity(), getString(R.string.server_update));
    }


    @Override
    public void showMessage(String message) {
        // The presenter-supplied text is shown as an error toast as is.
        MISACommon.showToastError(getActivity(), message);
    }

    @Override
    public void showError() {
        // Shows the manage_remove_equipment_return warning text instead of a generic error.
        try {
            MISACommon.showToastWarning(
                    getActivity(),
                    getString(R.string.manage_remove_equipment_return));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showEmptyState() {
        try {

            // Only shows the manage_remove_equipment warning. The list's empty-state view is not
            // changed.
            MISACommon.showToastWarning(
                    getActivity(),
                    getString(R.string.manage_remove_equipment));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void hideEmptyState() {
        try {
            // The warning is formatted with the tapped notification's creator name and code. If
            // extraData is still null, the catch swallows the failure and no toast appears.
            String text = String.format(
                    getString(R.string.manage_remove_register_equipment),
                    extraData.getCreatorName(), extraData.getCreatorCode());
            MISACommon.showToastWarning(
                    getActivity(),
                    text);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initViews() {
        try {
            // Thêm đủ số item shimmer để lấp đầy màn hình khi đang tải
            int size = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < size; i++) {
                // Placeholders go into the same items list that processData later fills with
                // Notification rows.
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bindAdapter(MultiTypeAdapter adapter) {
        try {
            // Each item class is bound to its own view binder, so placeholders and notifications
            // can share one list. This fragment is handed to NotificationAdapter as its listener.
            adapter.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());
            adapter.register(Notification.class, new NotificationAdapter(getContext(), this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void scrollToTop() {
        try {

            // Shows the same manage_remove_equipment warning as showEmptyState. The list is not
            // scrolled.
            MISACommon.showToastWarning(
                    getActivity(),
                    getString(R.string.manage_remove_equipment));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showLoading() {
        try {
            // Identical to hideEmptyState: a warning formatted with the last tapped notification's
            // creator name and code.
            String text = String.format(
                    getString(R.string.manage_remove_register_equipment),
                    extraData.getCreatorName(), extraData.getCreatorCode());
            MISACommon.showToastWarning(
                    getActivity(),
                    text);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Matches the fallback branch of navigateRoomOrDepartmentRegistration, but uses
            // putNotifyExtras, so only the notification's own dates and room are sent. Without the
            // registration flag, license dialog variant 2 appears.
            boolean isCheck = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
            // kiểm tra user này có thuộc trường hợp mượn thiết bị hay ko
            if (isCheck) {
                Intent intent = new Intent(getContext(), ScheduleRoomDepartmentActivity.class);
                putNotifyExtras(extraData, intent);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2"));
                startActivity(intent);
            } else {
                LicenseDialog dialog = new LicenseDialog(getContext(),
                        true, 2);
                dialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void setLoading(boolean loading) {
        try {

            // swipeRefresh comes from the base class and is null-checked, so calls made without
            // that view do nothing.
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(loading);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadMore() {
        // Shows the generic error_exception toast. No further page is requested here.
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void refreshFeed() {
        // Shows the same error_exception toast as loadMore. The list is not refreshed.
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void reloadFeed() {
        try {
            // With the registration flag, the teacher device screen opens with the notification's
            // type, week and from-date plus the V2 flag. This is the same target as
            // navigateEquipmentBorrow's fallback but with a payload. Without the flag, license
            // dialog variant 1 appears.
            boolean isCheck = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
            // kiểm tra user này có thuộc trường hợp mượn thiết bị hay ko
            if (isCheck) {
                Intent intent = new Intent(getContext(), DeviceTeacherActivity.class);
                FirebaseNotifyRecive dataNotifyEquipment = new FirebaseNotifyRecive();
                dataNotifyEquipment.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                dataNotifyEquipment.setWeek(extraData.getWeek());
                dataNotifyEquipment.setFromDate(extraData.getFromDate());
                Bundle bundle = new Bundle();
                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, dataNotifyEquipment);
                intent.putExtras(bundle);
                intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2"));
                startActivity(intent);
            } else {
                LicenseDialog dialog = new LicenseDialog(getContext(),
                        true, 1);
                dialog.show();

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    @Override
    public void processData(ServiceResult masterData) {
        try {

            // The service result wraps another JSON payload. When it decodes, its total count
            // becomes the paging limit and its rows are appended after the existing items.
            NotifyReponse notifyReponse = GsonHelper.getInstance().fromJson(masterData.getData(), NotifyReponse.class);
            if (notifyReponse != null) {
                setMaxCount(notifyReponse.getTotalCount());
                items.addAll(notifyReponse.getData());
            }
            // Notifies the adapter even when decoding yields null, so the list redraws whatever
            // items it already holds.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * get data
     */
    @Override
    public Observable<ServiceResult> requestData(int take, int skip, String searchKey) {
        // take and skip are passed through unchanged. For example, take 20 with skip 40 asks for
        // rows 41 to 60. The sort is always empty, and the search key becomes the keyword.
        RequestNotification param = new RequestNotification();
        param.setSort("");
        param.setSkip(skip);
        param.setTake(take);
        param.setKeyWord(searchKey);
        // For a parent login, the cached current login ID is sent as the student ID and
        // UserIDInSchool as the user ID. For other logins, the current login ID is the user ID and
        // no student ID is set.
        if(MISACommon.isLoginParent()){
            param.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            param.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
        }else{
            param.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        }
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // The company code is sent alongside the parameters rather than inside them, and the
        // returned Observable is left for the base class to subscribe to.
        return SisapApiService.getInstance().requestNotification(param, companyCode);
    }




    @Override
    public void showNewFeed(NewFeedRespone newFeed) {
        try {
            // The loaded post is wrapped in a NewsFeedDetail and shown by pushing the comment
            // fragment onto the current activity.
            NewsFeedDetail newsFeedDetail = new NewsFeedDetail(newFeed, false);
            NewsFeedCommentFragment fragment = NewsFeedCommentFragment.newInstance(newsFeedDetail);
            FragmentNavigationUtils.pushFragment(getActivity(), fragment, false, true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Đánh dấu thông báo đã đọc
     */
    @Override
    public void onNotificationRead(Notification notification) {
        try {
            if (presenter != null) {
                NotifyIDParameter parameter = new NotifyIDParameter();
                // The request carries only the notify ID, but the whole Notification also goes to
                // the presenter, alongside the parameter.
                parameter.setNotifyID(notification.getNotifyID());
                presenter.markNotificationRead(parameter, notification);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(UpdateNotificationIsRead param) {
        try {
            // A Notification is built with only the event's notify ID set on it, and the normal
            // read-marking path is reused, including its presenter null check.
            Notification notify = new Notification();
            notify.setNotifyID(param.getNotifyID());
            onNotificationRead(notify);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * reLoad data sau khi đã có thông báo mới.
     * @param reload
     */
    @Subscribe
    public void onEvent(NotificationReload reload) {
        try {
            // The event is ignored while items is empty. Shimmer placeholders count toward the
            // size, so a list that is still loading passes the check.
            if (reload != null && items.size() > 0) {
                // At the top of the list, the spinner is shown and the data reloads. Anywhere
                // else, the list only scrolls to the first row, and no reload happens for this
                // event.
                if (MISACommon.isTopRecyclerview(recyclerView)) {
                    setLoading(true);
                    loadData(false);
                } else {
                    recyclerView.scrollToPosition(0);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
