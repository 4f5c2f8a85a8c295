/*
 * Shows a paged list of the user's notifications and opens the screen that matches a tapped
 * notification's type. The base list activity drives paging: it gets one page as an Observable
 * from requestNotificationList, and onNotificationListLoaded parses the JSON payload and appends
 * the rows, while shimmer placeholder rows fill the screen during loading. Registering with the
 * event bus also reports the list as previewed to the server, which on success posts an
 * UpdateNotificationStudent event. Row taps arrive through markAsRead, which goes through the
 * presenter, and openNotificationDetail, which decodes the notification's extra data and starts
 * the target activity. Bus events reload the list or mark items read, and lifecycle callbacks keep
 * a visibility flag in the shared cache.
 */
package vn.com.cyretro.sisap.view.notification;




import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.SisapApiService;
import base.BaseListActivity;
import app.notification.adapters.NotificationAdapter;
import app.notification.adapters.ShimmerNotificationAdapter;
import contract.NotificationListView;
import contract.NotificationView;
import app.newsfeed.comment.NewsFeedCommentFragment;
import presenter.NotificationPresenter;
import io.reactivex.Observable;
import shimmer.ShimmerPlaceholder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.AttandanceArg;
import vn.com.cyretro.sisap.enties.HomeWork;
import vn.com.cyretro.sisap.enties.HomeWorkExtraData;
import vn.com.cyretro.sisap.enties.HomeWorkSubmitted;
import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.inforstudentv2.UpdateNotificationStudent;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.notification.NotificationReload;
import vn.com.cyretro.sisap.enties.notification.ReloadNotificationList;
import vn.com.cyretro.sisap.enties.notification.UpdateNotificationIsRead;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.NotifyIDParameter;
import vn.com.cyretro.sisap.enties.param.NotifyIsPreviewParameter;
import vn.com.cyretro.sisap.enties.param.RequestNotification;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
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
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisap.view.teacher.common.notificationimportpoint.NotificationImportPointActivity;
import vn.com.cyretro.sisap.view.teacher.common.reminder.detailreminder.DetailReminderActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.updateevaluate.UpdateEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teachercommentnotification.TeacherCommentNotificationActivity;
import vn.com.cyretro.sisap.view.timetablebymonth.TimeTableByMonthActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class NotificationActivity extends BaseListActivity<NotificationPresenter, ServiceResult> implements NotificationView, NotificationListView {

    @Override
    public void registerEventBus() {
        try {
            EventBus.getDefault().register(this);
            updateNotificationPreview();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * One adapter holds two row classes: ShimmerPlaceholder rows while data loads and Notification
     * rows once it arrives. The notification binder gets this activity twice, once for each
     * callback interface it implements, so row actions can reach markAsRead and
     * openNotificationDetail.
     */
    @Override
    public void registerViewBinders(MultiTypeAdapter viewBinderRegistry) {
        try {
            viewBinderRegistry.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());
            viewBinderRegistry.register(Notification.class, new NotificationAdapter(this, this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The same layout resource serves this activity; the base class inflates it and finds its
     * list, loading and refresh views there.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_parent;
    }

    /**
     * The presenter is built with this view so its results and errors come back through the view
     * methods below.
     */
    @Override
    public NotificationPresenter createPresenter() {
        return new NotificationPresenter(this);
    }


    /**
     * The placeholder's class must match the binder registered for ShimmerPlaceholder, or the
     * multi-type adapter has no binder to draw it.
     */
    @Override
    public Object createShimmerItem() {
        return new ShimmerPlaceholder();
    }

    @Override
    public void showErrorMessage(String message) {
        MISACommon.showToastError(this, message);
    }


    /**
     * Generic error toast for exceptions the presenter reports, using the same string resource as
     * showError.
     */
    @Override
    public void showExceptionToast() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showServerUpdateToast() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    /**
     * Intentionally empty: this screen does nothing extra when a page finishes loading.
     */
    @Override
    public void onDataFinished() {
    }

    /**
     * Builds one page request: take is the page size and skip the number of rows already loaded,
     * so take 20 with skip 40 asks for rows 41 to 60. Sort is left empty and the keyword is passed
     * through unchanged. The returned Observable is not subscribed here; the caller picks threads
     * and subscribes.
     */
    @Override
    public Observable<ServiceResult> requestNotificationList(int take, int skip, String keyword) {
        RequestNotification requestNotification = new RequestNotification();
        requestNotification.setSort("");
        requestNotification.setSkip(skip);
        requestNotification.setTake(take);
        requestNotification.setKeyWord(keyword);
        // For a parent login the cached current login ID is sent as the student and the in-school
        // user ID as the user; otherwise the login ID is the user and no student ID is set.
        if (MISACommon.isLoginParent()) {
            requestNotification.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            requestNotification.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
        } else {
            requestNotification.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        }
        // The company code travels beside the request body rather than inside it, and it is read
        // from the cache on every call.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        return SisapApiService.getInstance().getNotifications(requestNotification, companyCode);
    }

    /**
     * Decodes the JSON string inside the service result into a NotifyReponse, records its total
     * count for the base paging logic, and appends the page to items rather than replacing them.
     * If the parse yields null, the adapter is still notified so the list redraws. A null data
     * list would throw inside addAll; the catch then passes it to the handler and the adapter is
     * not notified.
     */
    @Override
    public void onNotificationListLoaded(ServiceResult data) {
        try {
            NotifyReponse notifyReponse = GsonHelper.getGson().fromJson(data.getData(), NotifyReponse.class);
            if (notifyReponse != null) {
                setTotalCount(notifyReponse.getTotalCount());
                items.addAll(notifyReponse.getData());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only makes the loading view visible; nothing in this file hides it again.
     */
    @Override
    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showShimmerLoading() {
        // Example: a 1920 px screen minus 150 dp at density 3 (450 px) leaves 1470 px; with a 240
        // px row dimension that is 6.125, which rounds to 6.
        try {
            // Enough placeholder rows to fill the visible screen
            int shimmerCount = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width));
            // One row more than the rounded count covers the part of the screen that rounding
            // drops, so 6 becomes 7 placeholder rows.
            for (int i = 0; i < shimmerCount + 1; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does nothing when the swipe layout field is null, so it can be called before or without that
     * view.
     */
    @Override
    public void setRefreshing(boolean isFresh) {
        try {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(isFresh);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reports to the server that the user has seen the notification list. The student ID is always
     * the cached login ID, while the user ID depends on the role, as in requestNotificationList.
     * The call runs on the IO scheduler and its result is delivered on the main thread.
     */
    public void updateNotificationPreview() {
        try {
            NotifyIsPreviewParameter notifyIsPreviewParameter = new NotifyIsPreviewParameter();
            notifyIsPreviewParameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            if (MISACommon.isLoginParent()) {
                notifyIsPreviewParameter.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
            } else {
                notifyIsPreviewParameter.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            }
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService
                    .getInstance()
                    .updateNotifyIsPreview(notifyIsPreviewParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // Only a result with a true status counts. Then
                            // UpdateNotificationStudent is posted with the current student's ID,
                            // and only when student info exists and its ID is non-empty.
                            if (serviceResult.isStatus()) {
                                if (MISACommon.getStudentInfor() != null && !MISACommon.isNullOrEmpty(MISACommon.getStudentInfor().getStudentID())) {
                                    EventBus.getDefault().post(new UpdateNotificationStudent(MISACommon.getStudentInfor().getStudentID()));
                                }
                            }
                        }

                        // A failed call changes nothing on screen, and completion needs no
                        // handling.
                        @Override
                        public void onError(Throwable e) {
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
     * Sends only the notification ID to the server, but hands the whole notification object to the
     * presenter along with it. When called from the UpdateNotificationIsRead handler, that object
     * carries nothing but its ID. Without a presenter the call does nothing.
     */
    @Override
    public void markAsRead(Notification notification) {
        try {
            if (presenter != null) {
                NotifyIDParameter notifyIDParameter = new NotifyIDParameter();
                notifyIDParameter.setNotifyID(notification.getNotifyID());
                presenter.updateNotifyRead(notifyIDParameter, notification);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Wraps the post response in a NewsFeedDetail with a false flag and pushes a comment fragment
     * onto this activity's fragment stack, passing the two navigation booleans as they stand.
     */
    @Override
    public void openNewsFeedDetail(NewFeedRespone data) {
        try {
            FragmentNavigationUtils.pushFragment(this, NewsFeedCommentFragment.newInstance(new NewsFeedDetail(data, false)), false, true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Decodes the notification's extra-data JSON, parses its type string as an int and maps it to
     * an enum value. A type number with no enum value opens nothing. Malformed JSON, a null
     * payload or a non-numeric type throws and goes to the handler, so no screen opens either.
     * Most branches copy selected fields into a FirebaseNotifyRecive, put it in the extras under
     * one shared key and start the target activity.
     */
    @Override
    public void openNotificationDetail(Notification notification) {
        try {
            vn.com.cyretro.sisap.enties.reponse.ExtraData extraData = GsonHelper.getGson().fromJson(notification.getExtraData(), vn.com.cyretro.sisap.enties.reponse.ExtraData.class);
            CommonEnum.EnumNotifyType enumNotifyType = CommonEnum.EnumNotifyType.getType(Integer.parseInt(extraData.getNotificationType()));
            Intent intent;
            Bundle bundle;
            FirebaseNotifyRecive firebaseNotifyRecive = null;
            if (enumNotifyType != null) {
                switch (enumNotifyType) {
                    // Opens attendance follow-up with an AttandanceArg built from true and the
                    // register ID, plus an empty FirebaseNotifyRecive under the shared key.
                    case PARENT_APPLY:
                        intent = new Intent(this, TeacherFollowAttendanceActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        bundle = new Bundle();
                        AttandanceArg attandanceArg = new AttandanceArg(true, extraData.getRegisterID());
                        bundle.putParcelable(MISAConstant.ATTENDANCE_ARG, attandanceArg);
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case SCHEDULE:
                        // This gate recurs below: teachers always pass, while parents pass only
                        // when the cached licence flag is true. A parent without it taps the row
                        // and nothing opens.
                        if (MISACache.getInstance().getBooleanValue("LISENCE_USER") || !MISACommon.isLoginParent()) {
                            intent = new Intent(this, TimeTableByMonthActivity.class);
                            firebaseNotifyRecive = new FirebaseNotifyRecive();
                            bundle = new Bundle();
                            // The start date is copied only when non-empty, so the target receives
                            // null rather than an empty string.
                            if (!MISACommon.isNullOrEmpty(extraData.getStartDate())) {
                                firebaseNotifyRecive.setStartDate(extraData.getStartDate());
                            }
                            bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    case SUMMARY:
                        // Example: a cached high or secondary level opens StudyGeneralPreActivity;
                        // any other level, including one that does not parse to a known value,
                        // opens StudyGeneralActivity. Both carry only the semester.
                        if (MISACache.getInstance().getBooleanValue("LISENCE_USER") || !MISACommon.isLoginParent()) {
                            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                            if (schoolLevel == CommonEnum.SchoolLevel.HighSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                                intent = new Intent(this, StudyGeneralPreActivity.class);
                                firebaseNotifyRecive = new FirebaseNotifyRecive();
                                firebaseNotifyRecive.setSemester(extraData.getSemester());
                                bundle = new Bundle();
                                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                intent = new Intent(this, StudyGeneralActivity.class);
                                firebaseNotifyRecive = new FirebaseNotifyRecive();
                                firebaseNotifyRecive.setSemester(extraData.getSemester());
                                bundle = new Bundle();
                                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }
                        }
                        break;

                    case COMMENT_DAY:
                        // Same target and date handling as SCHEDULE, but also passes class,
                        // student and the numeric type, so the timetable can tell the two cases
                        // apart.
                        if (MISACache.getInstance().getBooleanValue("LISENCE_USER") || !MISACommon.isLoginParent()) {
                            intent = new Intent(this, TimeTableByMonthActivity.class);
                            firebaseNotifyRecive = new FirebaseNotifyRecive();
                            bundle = new Bundle();
                            if (!MISACommon.isNullOrEmpty(extraData.getStartDate())) {
                                firebaseNotifyRecive.setStartDate(extraData.getStartDate());
                            }
                            firebaseNotifyRecive.setClassID(extraData.getClassID());
                            firebaseNotifyRecive.setStudentID(extraData.getStudentID());
                            firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                            bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    case MN_WEEK_COMMENT:
                    case MN_DAILY_COMMENT:
                    case NOTIFICATION_PLAN_ACTIVITY_WEEK:
                        if (MISACache.getInstance().getBooleanValue("LISENCE_USER") || !MISACommon.isLoginParent()) {

                            // An empty cached school level ends the whole method, which here has
                            // the same effect as break: nothing opens.
                            if (MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) return;

                            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                            // Preschool, nursery and kindergarten open the daily activity screen
                            // and primary opens the timetable; any other level matches neither
                            // branch and opens nothing.
                            if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue()
                                    || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue()
                                    || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                                intent = new Intent(this, DailyActivity.class);
                                firebaseNotifyRecive = new FirebaseNotifyRecive();
                                bundle = new Bundle();
                                // The student ID is copied only together with a non-empty start
                                // date, so without a date the daily screen gets neither.
                                if (!MISACommon.isNullOrEmpty(extraData.getStartDate())) {
                                    firebaseNotifyRecive.setStartDate(extraData.getStartDate());
                                    firebaseNotifyRecive.setStudentID(extraData.getStudentID());
                                }
                                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                                intent = new Intent(this, TimeTableByMonthActivity.class);
                                firebaseNotifyRecive = new FirebaseNotifyRecive();
                                bundle = new Bundle();
                                if (!MISACommon.isNullOrEmpty(extraData.getStartDate())) {
                                    firebaseNotifyRecive.setStartDate(extraData.getStartDate());
                                }
                                firebaseNotifyRecive.setClassID(extraData.getClassID());
                                firebaseNotifyRecive.setStudentID(extraData.getStudentID());
                                firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;

                    case TEACHER_COMMENT:
                        // Not gated by role or licence; passes the mention and session name from
                        // the extra data.
                        intent = new Intent(this, TeacherCommentNotificationActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setMention(extraData.getMention());
                        firebaseNotifyRecive.setSessionName(extraData.getSessionName());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case NOTIFICATION_PARENT_SENT_REMINDER:
                        // The message ID goes straight onto the intent as a plain extra, not
                        // inside a FirebaseNotifyRecive.
                        intent = new Intent(this, DetailReminderActivity.class);
                        intent.putExtra("KEY_REMINDER_ID", extraData.getMessageID());
                        startActivity(intent);
                        break;

                    case NOTIFICATION_PARENT_SENT_FEED_BACK:
                        // An analytics event is logged before the screen opens; the feedback
                        // screen receives no data from the notification.
                        MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.feedback.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.TeacherBusinessType.feedback.getName());
                        startActivity(new Intent(this, FeedBackActivity.class));
                        break;

                    case STUDENT_LEAVE:
                    case NOTIFICATION_ACCEPT_DILIGENCE:
                    case NOTIFICATION_ATTENDANCE_APPROVE_REMINDER:
                        if (MISACache.getInstance().getBooleanValue("LISENCE_USER") || !MISACommon.isLoginParent()) {
                            // Parents go to the diligence screen for their school-level family and
                            // pass no extras.
                            if (MISACommon.isLoginParent()) {
                                int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                                if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                                    startActivity(new Intent(this, DiligencePreSchoolActivity.class));
                                } else {
                                    startActivity(new Intent(this, DiligenceActivity.class));
                                }
                            } else {
                                // Teachers get the same attendance arguments as PARENT_APPLY.
                                intent = new Intent(this, TeacherFollowAttendanceActivity.class);
                                firebaseNotifyRecive = new FirebaseNotifyRecive();
                                bundle = new Bundle();
                                AttandanceArg teacherAttandanceArg = new AttandanceArg(true, extraData.getRegisterID());
                                bundle.putParcelable(MISAConstant.ATTENDANCE_ARG, teacherAttandanceArg);
                                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                // The class ID is written to the cache before startActivity, so it
                                // is already there when the new screen is created.
                                MISACache.getInstance().putIntValue("KEY_CLASS_ID_SUPERVISOR_V2", extraData.getClassID());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;

                    case UNEXPECTED_REWARD:
                        // UNEXPECTED_REWARD and DISCIPLINE open the same screen with the same
                        // fields; only the numeric type copied from the extra data tells them
                        // apart.
                        intent = new Intent(this, UnexprctedRewardActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        firebaseNotifyRecive.setGender(extraData.getGender());
                        firebaseNotifyRecive.setContent(notification.getContent());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case DISCIPLINE:
                        intent = new Intent(this, UnexprctedRewardActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        firebaseNotifyRecive.setContent(notification.getContent());
                        firebaseNotifyRecive.setGender(extraData.getGender());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case GO_SCHOOL:
                        // The numeric type is always passed; student name, message content and
                        // gender are added only when current student info exists.
                        intent = new Intent(this, WentGoSchoolNotifyActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        if (MISACommon.getStudentInfor() != null) {
                            firebaseNotifyRecive.setMesStudent(extraData.getMesStudentName());
                            firebaseNotifyRecive.setMesContent(extraData.getMesContent());
                            firebaseNotifyRecive.setGender(extraData.getGender());

                        }
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case LATE_SESSION:
                    case SKIP_SESSION:
                    case NO_DILIGENCE:
                    case YES_DILIGENCE:
                        // Unlike the licence-gated cases, this only needs a non-empty cached
                        // school level; with an empty level nothing opens. The content comes from
                        // the notification itself, not the extra data.
                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
                            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                            if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                                intent = new Intent(this, DiligencePreSchoolActivity.class);
                            } else {
                                intent = new Intent(this, DiligenceActivity.class);

                            }
                            firebaseNotifyRecive = new FirebaseNotifyRecive();
                            firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                            firebaseNotifyRecive.setContent(notification.getContent());
                            bundle = new Bundle();
                            bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;

                    case NOTIFCATION_PAYMENT:
                        // Uses intent.putExtra with the Serializable directly; it lands in the
                        // same extras under the same key as the Bundle-based branches, so the
                        // receiver reads it the same way.
                        intent = new Intent(this, NotificationPaymentActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setContent(notification.getContent());
                        firebaseNotifyRecive.setProviderCode(extraData.getProviderCode());
                        intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        startActivity(intent);
                        break;

                    case NOTIFY_PARENT_GENERAL:
                        intent = new Intent(this, ParentNotifyGeneralActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        // Content and message both come from the extra data here, not from the
                        // notification's own content.
                        firebaseNotifyRecive.setContent(extraData.getContent());
                        firebaseNotifyRecive.setMessage(extraData.getMessage());
                        intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        startActivity(intent);


                        break;

                    case NOTIFY_SEMESTER_SUBJECT:
                        // No licence gate; the school-level split matches SUMMARY, but the payload
                        // is the notification's content instead of the semester.
                        int schooolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                        if (schooolLevel == CommonEnum.SchoolLevel.HighSchool.getValue() || schooolLevel == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                            intent = new Intent(this, StudyGeneralPreActivity.class);
                            firebaseNotifyRecive = new FirebaseNotifyRecive();
                            firebaseNotifyRecive.setContent(notification.getContent());
                            intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                            startActivity(intent);
                        } else {
                            intent = new Intent(this, StudyGeneralActivity.class);
                            firebaseNotifyRecive = new FirebaseNotifyRecive();
                            firebaseNotifyRecive.setContent(notification.getContent());
                            intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                            startActivity(intent);
                        }
                        break;

                    case NOTIFICATION_IMPORT_POINT:
                        intent = new Intent(this, NotificationImportPointActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setContent(notification.getContent());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case NOTIFY_SUMMARY_TO_PARENT:
                        // Same gate and school-level split as SUMMARY, but the payload also
                        // carries the student ID.
                        if (MISACache.getInstance().getBooleanValue("LISENCE_USER") || !MISACommon.isLoginParent()) {
                            int schoolLevelll = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                            if (schoolLevelll == CommonEnum.SchoolLevel.HighSchool.getValue() || schoolLevelll == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                                intent = new Intent(this, StudyGeneralPreActivity.class);
                                firebaseNotifyRecive = new FirebaseNotifyRecive();
                                firebaseNotifyRecive.setSemester(extraData.getSemester());
                                firebaseNotifyRecive.setStudentID(extraData.getStudentID());
                                bundle = new Bundle();
                                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                intent = new Intent(this, StudyGeneralActivity.class);
                                firebaseNotifyRecive = new FirebaseNotifyRecive();
                                firebaseNotifyRecive.setSemester(extraData.getSemester());
                                firebaseNotifyRecive.setStudentID(extraData.getStudentID());
                                bundle = new Bundle();
                                bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;

                    case NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER:
                        intent = new Intent(this, UpdateEvaluateActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        // The extra data's message is stored as the content, together with the
                        // numeric type and the semester.
                        firebaseNotifyRecive.setContent(extraData.getMessage());
                        firebaseNotifyRecive.setSemester(extraData.getSemester());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case NOTIFICATION_NEW_GROUP:
                    case NOTIFICATION_AUTO_ADD_MEMBER:
                        // Sets the cached pin-post flag before opening the group, and passes the
                        // group ID as a separate extra next to the payload.
                        MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true);
                        intent = new Intent(NotificationActivity.this, GroupDetailActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        firebaseNotifyRecive.setContent(extraData.getMessage());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        intent.putExtra("KEY_GROUP_ID", extraData.getGroupID());
                        startActivity(intent);
                        break;

                    case NOTIFICATION_SCORE_GK:
                        // Passes the score data, its scope, the end date and the notify ID taken
                        // from the extra data, along with the message as content.
                        intent = new Intent(NotificationActivity.this, TableNotifyScorePriSchoolActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        firebaseNotifyRecive.setNotifyID(extraData.getNotifyID());
                        firebaseNotifyRecive.setContent(extraData.getMessage());
                        firebaseNotifyRecive.setDataScore(extraData.getDataScore());
                        firebaseNotifyRecive.setToDate(extraData.getToDate());
                        firebaseNotifyRecive.setScopeScore(extraData.getScopeScore());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case NOTIFICATION_GROUP_NEWFEED:
                    case NOTIFICATION_GROUP_NEWFEED_LIKE:
                    case NOTIFICATION_GROUP_NEWFEED_COMMENT:
                        // No screen opens here; the post ID is handed to the presenter, so
                        // anything shown comes later from the presenter's response.
                        GetPostIDParam getPostIDParam = new GetPostIDParam();
                        getPostIDParam.setPostID(extraData.getPostID());
                        presenter.getPostDetail(getPostIDParam);
                        break;
                    case NOTIFICATION_ZOOM_SCHEDULE:
                        // The zoom data is decoded from the raw extra-data JSON a second time,
                        // this time as a ZoomEntity, and passed under its own key.
                        ZoomEntity zoomEntity = GsonHelper.getGson().fromJson(notification.getExtraData(), ZoomEntity.class);
                        Intent intentZoomDetail = new Intent(this, OnlineLearningNotifyActivity.class);
                        Bundle bundleZoomDetail = new Bundle();
                        bundleZoomDetail.putSerializable("ZoomEntity", zoomEntity);
                        intentZoomDetail.putExtras(bundleZoomDetail);
                        startActivity(intentZoomDetail);
                        break;
                    case ONLINE_LEARNING_TEACHER_COMMENT:
                    case ONLINE_LEARNING_HOME_WORK:
                    case ONLINE_LEARNING_ANSWER:
                        // The extra data's data field is itself a JSON string and is decoded again
                        // into HomeWorkExtraData. If that field is null, the decode returns null
                        // and the next line throws into the handler.
                        HomeWorkExtraData homeWorkExtraData = GsonHelper.getGson().fromJson(extraData.getData(), HomeWorkExtraData.class);

                        HomeWork homeWork = new HomeWork();
                        // Subject and homework IDs come from the inner data part; title, dates,
                        // user and class come from the homework part, and either part may be
                        // absent.
                        if (homeWorkExtraData.getData() != null) {
                            homeWork.setSubjectID(homeWorkExtraData.getData().getSubjectID());
                            homeWork.setHomeWorkID(homeWorkExtraData.getData().getHomeWorkID());
                        }
                        if (homeWorkExtraData.getHomeWork() != null) {
                            // An empty title is not copied, so HomeWork keeps whatever title its
                            // constructor gives it.
                            if (!MISACommon.isNullOrEmpty(homeWorkExtraData.getHomeWork().getTitle())) {
                                homeWork.setTitle(homeWorkExtraData.getHomeWork().getTitle());
                            }
                            homeWork.setCreatedDate(homeWorkExtraData.getHomeWork().getCreatedDate());
                            homeWork.setExpireDate(homeWorkExtraData.getHomeWork().getExpireDate());
                            homeWork.setUserID(homeWorkExtraData.getHomeWork().getUserID());
                            homeWork.setClassID(homeWorkExtraData.getHomeWork().getClassID());
                        }
                        Intent intentHomeworkDetail = new Intent(this, HomeWorkDetailActivity.class);
                        intentHomeworkDetail.putExtra("data", homeWork);
                        // The enum value is passed so the one detail screen can tell the comment,
                        // new homework and answer cases apart.
                        intentHomeworkDetail.putExtra("type", enumNotifyType.getValue());
                        startActivity(intentHomeworkDetail);
                        break;
                    case ONLINE_LEARNING_HOME_WORK_SEND_FROM_APP:
                    case ONLINE_LEARNING_HOME_WORK_SEND_FROM_WEB:
                        // The flat extra-data fields are copied into a HomeWorkSubmitted for both
                        // the app and the web submission types.
                        HomeWorkSubmitted homeWorkSubmitted = new HomeWorkSubmitted();
                        homeWorkSubmitted.setEmployeeID(extraData.getEmployeeID());
                        homeWorkSubmitted.setClassName(extraData.getClassName());
                        homeWorkSubmitted.setFullName(extraData.getFullName());
                        homeWorkSubmitted.setHomeWorkID(extraData.getHomeWorkID());
                        homeWorkSubmitted.setSubmitStatus(extraData.getSubmitStatus());
                        homeWorkSubmitted.setTitle(extraData.getTitle());
                        homeWorkSubmitted.setStudentID(extraData.getStudentID());
                        homeWorkSubmitted.setMessage(extraData.getMessage());
                        Intent intentHomeworkSubmited = new Intent(this, SubmitNotifyActivity.class);
                        Bundle bundleZoomSubmited = new Bundle();
                        bundleZoomSubmited.putSerializable("data", homeWorkSubmitted);
                        intentHomeworkSubmited.putExtras(bundleZoomSubmited);
                        startActivity(intentHomeworkSubmited);
                        break;
                    case NOTIFICATION_TIME_TABLE:
                        // No gate here, and unlike SCHEDULE the start date is copied even when
                        // empty.
                        intent = new Intent(this, TimeTableByMonthActivity.class);
                        firebaseNotifyRecive = new FirebaseNotifyRecive();
                        firebaseNotifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        firebaseNotifyRecive.setNotifyID(extraData.getNotifyID());
                        firebaseNotifyRecive.setStudentID(extraData.getStudentID());
                        firebaseNotifyRecive.setClassID(extraData.getClassID());
                        firebaseNotifyRecive.setStartDate(extraData.getStartDate());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    // Types that exist in the enum but are not listed above open nothing.
                    default:
                        break;
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Reloads the list with the false argument passed as it stands, then asks the presenter to
     * update the preview only when the event requests it.
     */
    @Subscribe
    public void onEvent(ReloadNotificationList notificationList) {
        try {
            loadData(false);
            if (notificationList.isUpdatePriview()) {
                if (presenter != null) {
                    presenter.updatePreview();
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds a bare Notification holding only the ID from the event and routes it through
     * markAsRead, so the presenter's read update runs without the full row.
     */
    @Subscribe
    public void onEvent(UpdateNotificationIsRead isRead) {
        try {
            Notification notification = new Notification();
            notification.setNotifyID(isRead.getNotifyID());
            markAsRead(notification);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Ignored when the list is empty. At the top of the list it shows the refresh indicator and
     * reloads; otherwise it only scrolls to the first row, so a second event, now at the top, is
     * needed to reload.
     */
    @Subscribe
    public void onEvent(NotificationReload notificationReload) {
        try {
            if (notificationReload != null) {
                if (items.size() > 0) {
                    boolean isTop = MISACommon.isTopRecyclerview(recyclerView);
                    if (isTop) {
                        setRefreshing(true);
                        loadData(false);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Unregisters from the bus to match the registration in registerEventBus; the bus holds
     * subscriber references, so without this a destroyed activity would stay reachable and keep
     * getting events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The cached flag is true while this screen is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", true);
    }

    /**
     * Pause and stop both set the flag back to false, so it is false whenever the screen is not in
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", false);
    }

    @Override
    public void onStop() {
        super.onStop();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", false);
    }
}
