/*
 * Lets the user pick a date range on a calendar and either submit a new leave request for the
 * logged-in student or edit an existing one passed in the intent extra "item". initViews reads
 * cached limits (the school-year end and the study days), sets the calendar bounds and selection,
 * then asks AttendancePresenter for stored and server holidays. The presenter answers through the
 * HolidayCalendarView callbacks, and several of them rebuild the calendar. The edit flag, selected
 * range, disabled weekdays, max date and holiday list are shared fields that every rebuild reads.
 * The apply button sends a registration through the presenter, and the result callbacks close the
 * loading dialog and report the outcome.
 */
package vn.com.cyretro.sisap.view.leaveschool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.base.PermissionActivity2;

import widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import attendance.holiday.AttendancePresenter;
import attendance.AttendanceRegisteredEvent;
import attendance.holiday.HolidayCalendarView;
import attendance.holiday.SelectedDateRangeView;

import dateutil.DateFormatter;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.diligence.ManageTab;
import vn.com.cyretro.sisap.enties.param.RegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.parent.hightschool.diligence.DiligenceActivity;
import vn.com.cyretro.sisapteacher.R;

public class LeaveSchoolActivity extends PermissionActivity2<AttendancePresenter> implements HolidayCalendarView, View.OnClickListener {

    /**
     * Read from the EDIT_ATTENDANCE cache flag in initViews. When it is true, diligenceDetail must
     * be non-null, because every edit path dereferences it.
     */
    public boolean editMode;
    /**
     * Created anew on each apply tap and dismissed by the result callbacks. Those callbacks check
     * for null because they may run before any tap.
     */
    public LoadingDialog progressDialog9;

    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.tvStartDate)
    public TextView tvStartDate;
    @Bind(R.id.tvEndDate)
    public TextView tvEndDate;
    @Bind(R.id.tvStartDay)
    public TextView tvStartDay;
    @Bind(R.id.tvTimeDayStart)
    public TextView tvTimeDayStart;
    @Bind(R.id.tvTimeMonthStart)
    public TextView tvTimeMonthStart;
    @Bind(R.id.llContentStartTime)
    public LinearLayout llContentStartTime;
    @Bind(R.id.ivTranslate)
    public ImageView ivTranslate;
    @Bind(R.id.tvEndDay)
    public TextView tvEndDay;
    @Bind(R.id.tvTimeDayEnd)
    public TextView tvTimeDayEnd;
    @Bind(R.id.tvTimeMonthEnd)
    public TextView tvTimeMonthEnd;
    @Bind(R.id.llContentEndTime)
    public LinearLayout llContentEndTime;
    @Bind(R.id.viewTimeSetting)
    public LinearLayout viewTimeSetting;
    @Bind(R.id.calendar_view)
    public CalendarPickerView calendarView;

    @Bind(R.id.edtReason)
    public EditText edtReason;
    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.btnApplyLeave)
    public TextView btnApplyLeave;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.rlCancel)
    public RelativeLayout rlCancel;
    /**
     * Weekday values handed to the calendar as deactivated dates. Only checkStudyInWeek adds to
     * this list.
     */
    public ArrayList<Integer> disabledDays = new ArrayList<>();
    /**
     * In edit mode this holds two dates, start then end. It is the preselected range whenever the
     * calendar is rebuilt.
     */
    public ArrayList<Date> selectedRange = new ArrayList<>();
    /**
     * Last selectable calendar date, set by initEndDateLimit before the first calendar build.
     */
    public Date maxDate;
    public DiligenceDetail diligenceDetail;

    /**
     * Replaced whole by showHolidaysInRange. The calendar highlights this field when it is
     * initialised.
     */
    public List<Date> holidays = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_leave_school;
    }

    @Override
    public void initViews() {
        try {
            setUpToolbar();
            if (getIntent() != null) {
                diligenceDetail = (DiligenceDetail) getIntent().getSerializableExtra("item");
            }
            // The date limit and the disabled weekdays are computed before the calendar is built.
            // editMode is read before initCalendar and setListeners, since both branch on it.
            initEndDateLimit();
            checkStudyInWeek();
            editMode = MISACache.getInstance().getBooleanValue(MISAConstant.EDIT_ATTENDANCE);
            if (editMode) {
                rlCancel.setVisibility(View.VISIBLE);
                btnApplyLeave.setText(getString(R.string.save_edit));
                // Prefills the reason box only when the stored request has a non-empty reason.
                if (!MISACommon.isNullOrEmpty(diligenceDetail.getReason()))
                    edtReason.setText(diligenceDetail.getReason());
            } else {
                rlCancel.setVisibility(View.GONE);
                btnApplyLeave.setText(getString(R.string.apply_for_leave));
            }
            // Builds the calendar right away with the current holiday list, which starts empty.
            // The picker is therefore usable before either holiday source answers.
            initCalendar(holidays);
            // laays du lieu cua holiday tu local ra
            presenter.getHolidaysFromDb();
            //goi service de lay du lieu cua holiday tu tren server
            getHolidayFromService();
            setListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public AttendancePresenter createPresenter() {
        return new AttendancePresenter(this);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        MISACommon.logAnalyticsScreen(this, FireBaseCommonEnum.Subsystem.ElectronicContactBook.getValue(), FireBaseCommonEnum.ParentBusinessType.attendance.getValue());

    }

    /**
     * Sets maxDate to two months from now, or to the day after the cached DATE_END (read as
     * yyyy-MM-dd) when that end comes sooner. For example, if DATE_END is 20 days ahead, two
     * months ahead is later, so the limit becomes 21 days ahead. If DATE_END is a year ahead, the
     * two-month limit stays.
     */
    public final void initEndDateLimit() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 2);
        maxDate = calendar.getTime();
        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
            Date endDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd");
            Calendar calEndDate = Calendar.getInstance();
            calEndDate.setTime(endDate);
            calEndDate.add(Calendar.DATE, 1);
            if (calendar.getTime().getTime() > endDate.getTime()) maxDate = calEndDate.getTime();
        }
    }

    /**
     * Parses the cached SCHOOL_YEAR as an int. A missing or non-numeric value makes parseInt
     * throw; the error is only logged and no server request is made.
     */
    public final void getHolidayFromService() {
        try {
            SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
            schoolYearParameter.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
            presenter.loadHolidayBySchoolYear(schoolYearParameter);
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity getHolidayFromService");
        }
    }

    /**
     * Rebuilds the calendar from the shared state. It asks the presenter to narrow the given
     * holidays to the visible range, initialises the picker with bounds and a preselection,
     * scrolls to the last selected date, then refreshes the date labels. It runs from initViews
     * and again whenever holidays arrive or fail to load.
     */
    public final void initCalendar(List<Date> holidays) {
        try {
            if (editMode) {
                //init edit calendar
                Date startDate = diligenceDetail.getStartDate();
                Date stopDate = diligenceDetail.getEndDate();
                selectedRange.clear();
                selectedRange.add(startDate);
                selectedRange.add(stopDate);

                // A request that starts in the future is shown from today. One that has already
                // started is shown from its own start date, so that past start stays inside the
                // range.
                if (MISACommon.getCurrentDay().getTime() < diligenceDetail.getStartDate().getTime()) {
                    presenter.getHolidaysInRange(holidays, MISACommon.getCurrentDay(), maxDate);
                    initMultiSelectForCalendar(MISACommon.getCurrentDay(), maxDate, this.holidays, selectedRange);
                } else {
                    presenter.getHolidaysInRange(holidays, diligenceDetail.getStartDate(), maxDate);
                    initMultiSelectForCalendar(diligenceDetail.getStartDate(), maxDate, this.holidays, selectedRange);
                }
            } else {
                // A new request opens with today selected. If today is not before maxDate, the
                // range shrinks to today alone, ending at the end of the current day.
                presenter.getHolidaysInRange(holidays, MISACommon.getCurrentDay(), maxDate);
                if (MISACommon.getCurrentDay().getTime() < maxDate.getTime()) {
                    initOneSelectForCalendar(MISACommon.getCurrentDay(), maxDate, this.holidays, MISACommon.getCurrentDay());
                } else {
                    initOneSelectForCalendar(MISACommon.getCurrentDay(), MISACommon.getEndCurrentDay(), this.holidays, new Date());
                }
            }
            if (calendarView.getLastDate() != null) {
                calendarView.scrollToDate(calendarView.getLastDate());
            }
            setUpDateSelected();
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity initCalendar");
        }
    }


    /**
     * In edit mode a custom listener limits what may change. Otherwise SelectedDateRangeView
     * handles selection together with viewTimeSetting.
     */
    public void setListeners() {
        try {
            tvCancel.setOnClickListener(this);
            btnApplyLeave.setOnClickListener(this);
            if (editMode) {
                calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Acts only once the stored leave has begun, meaning now is at or after
                        // its start. The start date then stays fixed and only the end can move.
                        if (new Date().getTime() >= diligenceDetail.getStartDate().getTime()) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date());
                            // A tapped date counts only if it falls after this moment two days
                            // ago. With now at noon on day 10, the cut-off is noon on day 8, so
                            // any time on day 9 passes and the start of day 8 does not.
                            calendar.add(Calendar.DATE, -2);
                            if (date.after(calendar.getTime())) {
                                ArrayList<Date> selectedDatesEdit = new ArrayList<>();
                                selectedDatesEdit.add(diligenceDetail.getStartDate());
                                selectedDatesEdit.add(date);
                                // Clears existing selections before rebuilding with the start date
                                // and the tapped date. selectedRange is then updated to match, so
                                // later rebuilds keep the new end.
                                calendarView.clearSelections();
                                initMultiSelectForCalendar(diligenceDetail.getStartDate(), maxDate, holidays, selectedDatesEdit);
                                selectedRange.clear();
                                selectedRange.add(diligenceDetail.getStartDate());
                                selectedRange.add(date);
                            } else {
                                // A rejected date restores the previous range and shows an error
                                // toast.
                                initMultiSelectForCalendar(diligenceDetail.getStartDate(), maxDate, holidays, selectedRange);
                                MISACommon.showToastError(LeaveSchoolActivity.this, "Ngày này đã nghỉ");
                            }
                            calendarView.scrollToDate(calendarView.getLastDate());
                            setUpDateSelected();
                        }
                    }

                    @Override
                    public void onDateUnselected(Date date) {
                        // do nothing
                    }
                });
            } else {
                calendarView.setOnDateSelectedListener(new SelectedDateRangeView(viewTimeSetting, calendarView));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Re-initialises the picker in range mode between minDate and maxDate. It applies the disabled
     * weekdays, preselects the given dates and marks highlightedDates, with dates formatted as
     * dd-MM-yyyy in the device locale.
     */
    public final void initMultiSelectForCalendar(Date minDate, final Date maxDate, List<Date> highlightedDates, ArrayList<Date> selectedDates) {
        try {
            calendarView.init(minDate, maxDate, new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withDeactivateDates(disabledDays)
                    .withSelectedDates(selectedDates)
                    .withHighlightedDates(highlightedDates);
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity initMutilSelectForCalendar");
        }

    }

    /**
     * Like initMultiSelectForCalendar, but preselects a single date and highlights the holidays
     * field.
     */
    public final void initOneSelectForCalendar(Date minDate, final Date maxDate, List<Date> highlightedDates, Date selectedDate) {
        try {
            calendarView.init(minDate, maxDate, new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withDeactivateDates(disabledDays)
                    .withSelectedDate(selectedDate)
                    .withHighlightedDates(holidays);

        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity initOneSelectForCalendar");
        }

    }

    /**
     * Reads the cached STUDY_IN_WEEK string. It disables weekday value 6 when the string contains
     * no "7", and value 7 when it contains no "8". Nothing is added when the cached value is null
     * or empty.
     */
    public final void checkStudyInWeek() {
        try {
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
                String listDayOfWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
                if (!listDayOfWeek.contains("7")) disabledDays.add(6);
                if (!listDayOfWeek.contains("8")) disabledDays.add(7);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity checkStudyInWeek");
        }
    }

    /**
     * Clears the list before rechecking, so the disabled weekdays are not added twice. The
     * calendar is not rebuilt here, so the new list takes effect at the next initCalendar.
     */
    @Override
    public void onLearningDayLoaded() {
        setLoading(false);
        disabledDays.clear();
        checkStudyInWeek();
    }

    /**
     * Dismisses the dialog, posts AttendanceRegisteredEvent for other subscribers and shows a
     * success toast. After 2000 ms on this thread's looper, it leaves the screen.
     */
    @Override
    public void onAttendanceRegistered() {
        if (progressDialog9 != null) {
            progressDialog9.dismiss();
        }

        EventBus.getDefault().post(new AttendanceRegisteredEvent());
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.label_send_content));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getIntent() != null) {
                        // When the screen was opened with SCREEN_ONCLICK equal to the NEWS screen
                        // value, it starts DiligenceActivity with Tab 2. Otherwise it posts
                        // ManageTab(2) on the event bus. Both paths finish this activity, but a
                        // null intent leaves it open.
                        if (getIntent().getIntExtra("SCREEN_ONCLICK", -1) == CommonEnum.TypeScreen.NEWS.getValue()) {
                            Intent object = new Intent(getApplicationContext(), DiligenceActivity.class);
                            object.putExtra("Tab", 2);
                            startActivity(object);
                            finish();
                        } else {
                            EventBus.getDefault().post(new ManageTab(2));
                            finish();
                        }
                    }
                }
            }, 2000);
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity onApplySuccess");
        }
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    /**
     * cập nhật lại ngày tháng năm khi lựa chọn đủ 1 khoảng ngày, hoặc click đúng 1 ngày
     */
    @SuppressLint("SetTextI18n")
    public final void setUpDateSelected() {
        // Uses the first and last selected dates, so a single selected date fills both the start
        // and end labels. With no selection the labels stay as they were.
        try {
            List<Date> selecteds = calendarView.getSelectedDates();
            if (selecteds != null) {
                if (selecteds.size() == 0) return;
                // Days below 10 get the zero string prefixed, so day 5 shows as that prefix
                // followed by 5. Days from 10 upward are shown as they are.
                if (DateFormatter.getDayOfMonth(selecteds.get(0)) < 10) {
                    tvStartDay.setText(getString(R.string.zero) + String.valueOf(DateFormatter.getDayOfMonth(selecteds.get(0))));
                } else {
                    tvStartDay.setText(String.valueOf(DateFormatter.getDayOfMonth(selecteds.get(0))));
                }
                if (DateFormatter.getDayOfMonth(selecteds.get(selecteds.size() - 1)) < 10) {
                    tvEndDay.setText(getString(R.string.zero) + String.valueOf(DateFormatter.getDayOfMonth(selecteds.get(selecteds.size() - 1))));
                } else {
                    tvEndDay.setText(String.valueOf(DateFormatter.getDayOfMonth(selecteds.get(selecteds.size() - 1))));
                }
                tvTimeDayStart.setText(DateFormatter.formatDate(selecteds.get(0)));
                tvTimeDayEnd.setText(DateFormatter.formatDate(selecteds.get(selecteds.size() - 1)));
                tvTimeMonthStart.setText(MISACommon.convertDateToString(selecteds.get(0), "MM/yyyy"));
                tvTimeMonthEnd.setText(MISACommon.convertDateToString(selecteds.get(selecteds.size() - 1), "MM/yyyy"));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity setUpDateSelected");
        }

    }


    @Override
    public void showRegisterError() {
        // Register and network failures both close the dialog and show the same generic message.
        if (progressDialog9 != null) progressDialog9.dismiss();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showNetworkError() {
        if (progressDialog9 != null) progressDialog9.dismiss();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showUnknownError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showStoredHolidays(List<Date> holidays) {
        try {
            setLoading(false);
            initCalendar(holidays);
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity onGetHolidayBySchoolYearSuccsess");
        }
    }


    @Override
    public void showLoadError() {
        // On a load failure, the calendar is rebuilt with whatever holidays are already held.
        initCalendar(holidays);
        setLoading(false);
    }

    @Override
    public void showHolidaysInRange(List<Date> holidays) {
        // Stored by reference. initCalendar reads this field when it initialises the picker.
        this.holidays = holidays;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvCancel:
                    finish();
                    break;
                case R.id.btnApplyLeave:
                    progressDialog9 = new LoadingDialog(this);
                    // DATE_END is read again from the cache. Applying is allowed only while today
                    // is on or before it; otherwise an error toast is shown and nothing is sent.
                    Date endDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd");
                    if (MISACommon.getCurrentDay().getTime() <= endDate.getTime()) {
                        RegisterStudentAttendanceParameter registerStudentAttendanceParameter = new RegisterStudentAttendanceParameter();
                        registerStudentAttendanceParameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                        registerStudentAttendanceParameter.setSchoolYear(Integer.valueOf(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                        // The range sent is the calendar's first and last selected dates, together
                        // with the cached student ID, school year and the typed reason.
                        registerStudentAttendanceParameter.setEndDate(calendarView.getLastDate());
                        registerStudentAttendanceParameter.setReason(edtReason.getText().toString());
                        if (editMode) {
                            // In edit mode the stored register ID is added, so the presenter
                            // targets the existing request rather than creating a new one.
                            registerStudentAttendanceParameter.setRegisterID(diligenceDetail.getRegisterID());
                            registerStudentAttendanceParameter.setStartDate(calendarView.getFirtDate());
                        } else {
                            registerStudentAttendanceParameter.setStartDate(calendarView.getFirtDate());
                        }
                        presenter.registerStudentAttendance(registerStudentAttendanceParameter);
                    } else {
                        MISACommon.showToastError(LeaveSchoolActivity.this, getString(R.string.no_apply_leave_school));
                    }
                    return;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showTeacherAttendanceExist() {
        if (progressDialog9 != null) progressDialog9.dismiss();
        notifyErrorAttendance();
    }

    @Override
    public void showParentAttendanceExist() {
        if (progressDialog9 != null) progressDialog9.dismiss();
        notifyErrorAttendance();
    }

    /**
     * Reports an existing attendance record for the current selection. A range shows as "from -
     * to" in dd/MM/yyyy, and a single day (start not before end) shows as one date. The label is
     * inserted into the error_exist_teacher_attendance string.
     */
    public final void notifyErrorAttendance() {
        try {
            Date startDate = calendarView.getFirtDate();
            Date endDate = calendarView.getLastDate();
            String fromDateStr = MISACommon.convertDateToString(startDate, "dd/MM/yyyy");
            String toDateStr = MISACommon.convertDateToString(endDate, "dd/MM/yyyy");
            String messageLabel;
            if (startDate.getTime() < endDate.getTime()) {
                messageLabel = fromDateStr + " - " + toDateStr;
            } else {
                messageLabel = fromDateStr;
            }
            MISACommon.showToastError(this, String.format(getString(R.string.error_exist_teacher_attendance), messageLabel));
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolActivity notifiErrorAttendance");
        }
    }

    /**
     * Runs first in initViews. It sets the back icon, title colour and background before any other
     * view is touched.
     */
    public final void setUpToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setToolbarBackground(this, R.color.colorPrimary);
    }

}
