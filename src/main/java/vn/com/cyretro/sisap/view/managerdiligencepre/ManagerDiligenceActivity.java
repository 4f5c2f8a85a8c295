/*
 * Shows a student's attendance management screen: a monthly card with a donut chart of leave days
 * against study days, plus a list of leave requests the user can edit or delete. Online, loadData
 * asks the presenter for the school year, and showSchoolYearSuccess then requests the month's
 * data. Offline, setupEvents limits the date to the cached school year and shows cached data.
 * selectedDate is the shared state that setupEvents, the month picker, deletion and events read
 * and write. The presenter reports back through the DiligenceView callbacks, which swap the
 * shimmer placeholders for real items or hide the sections.
 */
package vn.com.cyretro.sisap.view.managerdiligencepre;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BaseListActivity;
import app.evaluate.model.MonthItem;
import app.shimmer.ShimmerNewsAdapter;

import diligence2.DiligenceView;
import diligence2.DiligencePresenter;
import diligence4.DiligenceDetailAdapter;
import diligence4.DiligenceDetailListener;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.DonutProgress;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.diligence.ManageTab;
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.MNStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.leaveschool.LeaveSchoolActivity;
import vn.com.cyretro.sisap.view.parent.hightschool.diligence.diligencedetail.DeleteDiligenceDialog;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Màn quản lí điểm danh
 */

public class ManagerDiligenceActivity extends BaseListActivity<DiligencePresenter> implements DiligenceView, DiligenceDetailListener, DeleteDiligenceDialog.DeleteListener, MonthChoiceDialog.OnDateSelectedListener {
    @Bind(R.id.donutProgress)
    public DonutProgress donutProgress;
    @Bind(R.id.tvSumOfMonth)
    public TextView tvSumOfMonth;
    @Bind(R.id.tvNumberNoGoSchool)
    public TextView tvNumberNoGoSchool;
    @Bind(R.id.cvProgressInfor)
    public CardView cvProgressInfor;
    @Bind(R.id.tvNumberGoClass)
    public TextView tvNumberGoClass;
    @Bind(R.id.vChooseMonth)
    public View vChooseMonth;
    @Bind(R.id.tvMonth)
    public TextView tvMonth;
    @Bind(R.id.ivChooseMonth)
    public ImageView ivChooseMonth;
    @Bind(R.id.tvManagerDiligence)
    public TextView tvManagerDiligence;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.viewElevation)
    public View viewElevation;
    @Bind(R.id.btnApplyLeave)
    public Button btnApplyLeave;
    @Bind(R.id.viewBtnApply)
    public LinearLayout viewBtnApply;
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;

    /**
     * The month whose data is shown. setupEvents sets it to today, and it is then moved into the
     * school-year range, replaced by a month picked in the dialog, and reused for every reload.
     */
    public Date selectedDate;

    /**
     * Set to this activity in addEvent so that the anonymous click handler can pass it to the
     * month dialog as the callback for onDateSelected.
     */
    public MonthChoiceDialog.OnDateSelectedListener monthListener;

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // The activity receives ManageTab events through onEvent from here until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        addEvent();
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            // The list holds two item types: shimmer placeholders while loading, then
            // DiligenceDetail rows whose adapter calls back into this activity to edit or delete.
            adapter.register(DiligenceDetail.class, new DiligenceDetailAdapter(this, this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity registerAdapter");
        }
    }

    @Override
    public void initListeners() {
        try {
            // Every header section stays hidden until showDayInfoByMonth reveals it, so only the
            // placeholders show while data loads.
            cvProgressInfor.setVisibility(View.GONE);
            tvNumberGoClass.setVisibility(View.GONE);
            vChooseMonth.setVisibility(View.GONE);
            tvManagerDiligence.setVisibility(View.GONE);
            // số dòng shimmer đủ phủ phần màn hình còn lại bên dưới header
            int h = MISACommon.getScreenHeight(this);
            int hSpacing = MISACommon.convertDpToPixel(150);
            int itemH = getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width);
            // The placeholder row count comes from integer division plus one extra row. For
            // example, 1470 px left below the header with 300 px rows gives 4, plus 1, so 5
            // placeholders.
            int count = Math.round((h - hSpacing) / itemH) + 1;
            for (int i = 0; i < count; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity initShimmer");
        }
    }

    @Override
    public void showNoData() {
        // Clears the shimmer placeholders along with any old rows, leaving an empty list.
        setLoading(false);
        items.clear();
        adapter.notifyDataSetChanged();
        tvManagerDiligence.setVisibility(View.GONE);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void setupEvents() {
        //lấy ngày hiện tại
        selectedDate = new Date();
        // This branch runs only when there is no network; online loading starts in loadData
        // instead.
        if (!MISACommon.checkNetwork(this)) {
            //lấy ngày bắt đầu và ngày kết thúc theo năm học
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_START")) && !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
                Date startDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_START"), "yyyy-MM-dd");
                Date endDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd");
                // Moves today into the cached school-year range. A date before the start becomes
                // the start date, and a date after the end becomes the end date. Both cached
                // strings must be set, otherwise the date stays today and no monthly info is
                // requested.
                if (selectedDate.getTime() < startDate.getTime()) {
                    selectedDate = startDate;
                } else if (selectedDate.getTime() > endDate.getTime()) {
                    selectedDate = endDate;
                }

                /**
                 * Lấy thông tin thống kê điểm danh trong tháng của học sinh
                 * hiển thị lên card view tháng
                 */
                presenter.getDayInfoByMonth(selectedDate);
            }
            // Cached leave requests are shown offline even when the school-year dates are missing.
            presenter.showCachedDiligenceList();
        }
    }

    /**
     * khởi tạo hành động mở
     */
    public final void addEvent() {
        try {
            btnApplyLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores false so that LeaveSchoolActivity opens for a new request.
                    // onEditDiligence stores true for an edit instead.
                    MISACache.getInstance().putBooleanValue(MISAConstant.EDIT_ATTENDANCE, false);
                    Intent intent = new Intent(ManagerDiligenceActivity.this, LeaveSchoolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("SCREEN_ONCLICK", CommonEnum.TypeScreen.DILIGENCE.getValue());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            monthListener = this;
            /**
             * hiện danh sách chọn tháng
             */
            vChooseMonth.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        // The picker needs both cached school-year bounds;
                                                        // if either is empty, the tap does nothing.
                                                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_START"))
                                                                && !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
                                                            List<MonthItem> monthItems = MISACommon.getMonthBetweenTowDate(
                                                                    MISACache.getInstance().getStringValue("DATE_START"),
                                                                    MISACache.getInstance().getStringValue("DATE_END"),
                                                                    getString(R.string.labe_month_between), "MM/yyyy");
                                                            // The TypeToken keeps the element type MonthItem so
                                                            // that Gson serializes the list as a
                                                            // List<MonthItem>, which the dialog receives as a
                                                            // JSON string.
                                                            Type typeRPList = new TypeToken<List<MonthItem>>() {
                                                            }.getType();
                                                            MonthChoiceDialog monthChoiceDialog = MonthChoiceDialog.newInstance(
                                                                    GsonHelper.getGson().toJson(monthItems, typeRPList),
                                                                    monthListener);
                                                            // Passing the current month lets the dialog start on
                                                            // the month that is already shown.
                                                            monthChoiceDialog.setSelectedDate(selectedDate);
                                                            monthChoiceDialog.showDialog(getSupportFragmentManager());
                                                        }
                                                    } catch (Exception ex) {
                                                        MISACommon.handleException(ex, " ManagerDiligenceActivity onClick");
                                                    }
                                                }
                                            }
            );
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity addEvent");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_diligence;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void loadData() {
        try {
            // Offline, only an error toast appears; the cached data comes from setupEvents.
            if (MISACommon.checkNetwork(this)) {
                if (presenter != null) {
                    /**
                     * getSchoolYearByCurrentDate
                     * Lấy năm học theo ngày hiện tại
                     */
                    onGetSchoolYearByCurrentDate();
                }
            } else {
                MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity getData");
        }
    }

    @Override
    public DiligencePresenter createPresenter() {
        return new DiligencePresenter(this);
    }

    @Override
    public void showDiligenceList(List<DiligenceDetail> diligenceDetails) {
        try {
            setLoading(false);
            items.clear();
            // A null or empty list hides the list title and leaves the list empty. Either way, the
            // shimmer placeholders are removed by the clear above.
            if (diligenceDetails != null && diligenceDetails.size() > 0) {
                tvManagerDiligence.setVisibility(View.VISIBLE);
                items.addAll(diligenceDetails);
            } else {
                tvManagerDiligence.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity showDiligenceDetail");
        }
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            MISACommon.showToastError(this, message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showSchoolYearError() {
    }

    @Override
    public void showLoadError() {
        // A failed load hides the monthly card that might have been shown earlier.
        setLoading(false);
        cvProgressInfor.setVisibility(View.GONE);
    }

    @Override
    public void showUnknownError() {
        setLoading(false);
    }

    @Override
    public void showExceptionError() {
        try {
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * giới hạn ngày chọn trong khoảng năm học rồi lấy điểm danh theo tháng
     */
    @Override
    public void showSchoolYearSuccess() {
        try {
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_START")) && !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
                Date startDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_START"), "yyyy-MM-dd");
                Date endDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd");
                Date currentDate = new Date();
                // The check uses the current time, not selectedDate. If today is inside the school
                // year, selectedDate is left as it was, so a month already picked is kept.
                if (currentDate.getTime() < startDate.getTime()) {
                    selectedDate = startDate;
                } else if (currentDate.getTime() > endDate.getTime()) {
                    selectedDate = endDate;
                }
                onDiligenceDetail(selectedDate);//lấy điểm danh trong tháng theo tháng
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity onGetSchoolYearByCurrentDateSuccess");
        }
    }

    @Override
    public void showDeleteSuccess() {
        setLoading(false);
        MISACommon.showToastSuccessful(this, "Xóa đơn thành công");
        // Reloads the same month so that the deleted request disappears and the counts update.
        onDiligenceDetail(selectedDate);//lấy điểm danh trong tháng theo tháng
    }

    /**
     * nhấn nút Sửa ở cell
     *
     * @param diligenceDetail
     */
    @Override
    public void onEditDiligence(DiligenceDetail diligenceDetail) {
        try {
            // The flag tells LeaveSchoolActivity that it is editing; the row passed as "item"
            // supplies the existing values.
            MISACache.getInstance().putBooleanValue(MISAConstant.EDIT_ATTENDANCE, true);
            Intent intent = new Intent(this, LeaveSchoolActivity.class);
            intent.putExtra("item", diligenceDetail);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity onStartActivityLeave");
        }
    }

    /**
     * hiện hộp thoại xóa theo diligenceDetail
     */
    @Override
    public void onDeleteDiligence(DiligenceDetail diligenceDetail) {
        try {
            // The dialog calls onDelete on this activity once the user confirms.
            DeleteDiligenceDialog.newInstance(diligenceDetail, this).showDialog(getSupportFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity onDeleteLeaveSchool");
        }

    }

    /**
     * gửi yêu cầu xóa đơn nghỉ
     *
     * @param item
     */
    @Override
    public void onDelete(DiligenceDetail item) {
        try {
            if (MISACommon.checkNetwork(this)) {
                // Loading is shown until showDeleteSuccess or an error callback turns it off. Only
                // the RegisterID of the row is sent to the presenter.
                setLoading(true);
                DeleteRegisterStudentAttendanceParameter deleteRegisterStudentAttendanceParameter = new DeleteRegisterStudentAttendanceParameter();
                deleteRegisterStudentAttendanceParameter.setRegisterID(item.getRegisterID());
                presenter.deleteLeaveSchool(deleteRegisterStudentAttendanceParameter);
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity onDelete");
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void showDayInfoByMonth(DayInfoByMonth dayInfoByMonth) {
        try {
            setLoading(false);
            cvProgressInfor.setVisibility(View.VISIBLE);
            tvNumberGoClass.setVisibility(View.VISIBLE);
            vChooseMonth.setVisibility(View.VISIBLE);
            tvManagerDiligence.setVisibility(View.VISIBLE);
            donutProgress.destroyDrawingCache();
            donutProgress.setStartingDegree(270);
            // The ring's maximum is the month's study days and its progress is the leave days. For
            // example, 2 leave days out of 20 fills a tenth of the ring and shows the text "2/20".
            donutProgress.setMax(dayInfoByMonth.getTotalDayStudy());
            donutProgress.setProgress(dayInfoByMonth.getTotalDayLeave());
            donutProgress.setText(String.valueOf(dayInfoByMonth.getTotalDayLeave()) + "/" + String.valueOf(dayInfoByMonth.getTotalDayStudy()));
            donutProgress.setTextColor(ContextCompat.getColor(this, R.color.colorDiligencePre));
            donutProgress.setTextSize(getResources().getDimension(R.dimen.font_body));
            donutProgress.setFinishedStrokeColor(ContextCompat.getColor(this, R.color.colorDiligencePreDark));
            donutProgress.setUnfinishedStrokeColor(ContextCompat.getColor(this, R.color.colorDiligencePre));
            donutProgress.setShowText(true);
            // The animator is loaded from a resource and aimed at the ring. Its duration is then
            // set to 1000 ms for every child animation before it starts.
            @SuppressLint("ResourceType") AnimatorSet set = (AnimatorSet) AnimatorInflater
                    .loadAnimator(this, R.animator.progress_anim);
            set.setTarget(donutProgress);
            set.setupEndValues();
            set.setDuration(1000);
            set.start();
            tvSumOfMonth.setText(String.valueOf(dayInfoByMonth.getTotalDayStudy()));
            tvNumberNoGoSchool.setText(String.valueOf(dayInfoByMonth.getTotalDayLeave()));
            // Months below 10 get a leading zero, so month 3 shows as "03" followed by "/" and the
            // year; months 10 to 12 are written as is.
            if (dayInfoByMonth.getMonth() < 10) {
                tvMonth.setText(getString(R.string.month) + getString(R.string.space) + getString(R.string.zero) + String.valueOf(dayInfoByMonth.getMonth()) + "/" + String.valueOf(dayInfoByMonth.getYear()));
            } else {
                tvMonth.setText(getString(R.string.month) + getString(R.string.space) + String.valueOf(dayInfoByMonth.getMonth()) + "/" + String.valueOf(dayInfoByMonth.getYear()));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity onDayInfoSuccess");
        }
    }

    /**
     * getSchoolYearByCurrentDate
     * Lấy năm học theo ngày hiện tại
     */
    public final void onGetSchoolYearByCurrentDate() {
        try {
            CurrentDateParameter currentDateParameter = new CurrentDateParameter();
            currentDateParameter.setDate(new Date());
            presenter.getSchoolYearByCurrentDate(currentDateParameter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity getCurrentSchoolYear");
        }
    }

    /**
     * lấy thông tin điểm danh trong tháng theo tháng
     */
    public final void onDiligenceDetail(Date date) {
        try {
            MNStudentAttendanceParam mnStudentAttendanceParam = new MNStudentAttendanceParam();
            mnStudentAttendanceParam.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            // SCHOOL_YEAR must be cached as a number. A missing or non-numeric value throws, which
            // the catch below handles, so no request is sent.
            mnStudentAttendanceParam.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar months count from 0, so adding 1 gives the usual month number; March gives
            // 2 + 1 = 3.
            mnStudentAttendanceParam.setMonth(calendar.get(Calendar.MONTH) + 1);
            mnStudentAttendanceParam.setCurrentDate(new Date());
            mnStudentAttendanceParam.setDate(date);
            presenter.getStudentAttendance(mnStudentAttendanceParam);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligenceActivity getDataDiligenceFromService");
        }
    }

    /**
     * nhận tháng được chọn và lấy dữ liệu điểm danh của tháng đó
     * @param date
     */
    @Override
    public void onDateSelected(Date date) {
        selectedDate = date;
        // Offline, only the cached monthly info is requested. Online, the full monthly attendance
        // request is sent. Either way, the picked month becomes selectedDate first so that later
        // reloads use it.
        if (!MISACommon.checkNetwork(this)) {
            presenter.getDayInfoByMonth(date);
        } else {
            onDiligenceDetail(date);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so that the destroyed activity gets no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ManageTab manageTab) {
        try {
            if (manageTab != null) {
                if (presenter != null) {
                    // Cached requests are shown at once, then the month in selectedDate is
                    // requested again, whether or not there is a network.
                    presenter.showCachedDiligenceList();
                    onDiligenceDetail(selectedDate);

                }
            }
        } catch (
                Exception ex) {
            MISACommon.handleException(ex, " ListInfoStudentActivity onEvent");
        }

    }
}
