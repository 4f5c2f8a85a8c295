/*
 * Shows the students of one lecture for daily attendance, lets the teacher search them by name and
 * saves late and absent marks. initViews loads the teacher account, then getListStudent parses the
 * lecture from the intent and asks the presenter for the list; the presenter answers through the
 * view callbacks below. The full list lives in students and is shown by a single
 * AttendanceStudentListFragment inside the pager. Search hands the fragment a filtered list while
 * students keeps every student. When the fragment reports a change, onAttendanceUpdated recounts
 * late and absent students; the Done button sends both groups to the presenter through
 * saveAttendance.
 */
package vn.com.cyretro.sisap.view.attendancestudent;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity2;
import widget.LoadingDialog;

import attendance.check.AttendancePagerAdapter;

import attendance.AttendanceStudentPresenter;
import attendance.AttendanceStudentView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.customview.CustomViewPager;
import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.attendance.GetListStudentForDailyAbsenceParameter;
import vn.com.cyretro.sisap.enties.attendance.UpdateDailyAbsenceForDailyRecordingBookParameter;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.attendancestudent.attendancetype.AttendanceStudentListFragment;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Serves as the presenter's view, the click handler for the toolbar and search controls, and the
 * fragment's listener for attendance changes.
 */
public class AttendanceStudentActivity extends PermissionActivity2<AttendanceStudentPresenter>
        implements AttendanceStudentView, View.OnClickListener, AttendanceStudentListFragment.AttendanceUpdateListener {
    /**
     * Fields are filled by the generated binder when ButterKnife.bind runs in initData, so they
     * must stay non-private.
     */
    @Bind(R.id.tvTotalStudent)
    public TextView tvTotalStudent;
    @Bind(R.id.tvLateStudent)
    public TextView tvLateStudent;
    @Bind(R.id.tvSkipSessionStudent)
    public TextView tvSkipSessionStudent;
    @Bind(R.id.vpData)
    public CustomViewPager vpData;
    @Bind(R.id.ivTypeList1)
    public ImageView ivTypeList1;
    @Bind(R.id.ivTypeList2)
    public ImageView ivTypeList2;
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.lnToolbar)
    public LinearLayout lnToolbar;
    @Bind(R.id.etSearch)
    public EditText etSearch;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.llDay)
    public LinearLayout llDay;
    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;

    /**
     * Holds the one list fragment; notifyDataSetChanged is called after every setStudents so the
     * pager refreshes.
     */
    public AttendancePagerAdapter pagerAdapter;

    /**
     * Danh sách học sinh có trong buổi học, có dữ liệu thay đổi trạng thái sẽ truyền lên service
     */
    public List<AttendanceStudent> students;

    /**
     * Fragment hiển thị danh sách học sinh
     */
    public AttendanceStudentListFragment listFragment;

    /**
     * Trạng thái đang search
     */
    public boolean isSearching;

    /**
     * Supplies the company code for both requests, plus the school year and employee id for
     * saving; a null account or empty company code means no request is sent.
     */
    public TeacherLinkAccount teacherAccount;
    /**
     * Set in getListStudent from the intent; saveAttendance reads class, date, section, subject
     * and lesson fields from it.
     */
    public Lecture lecture;
    /**
     * showLoading replaces this with a new dialog each time; hideLoading acts only on the latest
     * one.
     */
    public LoadingDialog loadingDialog;

    @Override
    public AttendanceStudentPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks below.
        return new AttendanceStudentPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_attendance_student;
    }

    @Override
    public void initViews() {
        // The account must be set before getListStudent runs, because the request needs its
        // company code.
        teacherAccount = MISACommon.getTeacherLinkAccountObject();
        // An empty list is in place before initViewPager hands it to the fragment, so the fragment
        // never starts with null.
        students = new ArrayList<>();
        getListStudent();
        initViewPager();
        initListener();
    }

    @Override
    public void initData() {
        // Binding happens here; initListener and the search code use the bound fields, so they
        // rely on this having run.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public void onGetListStudentSuccess(List<AttendanceStudent> listStudent, int studentSoLate, int studentAbsent) {
        try {
            hideLoading();
            // The total is taken from the list size, while the late and absent counts come from
            // the presenter; e.g. 30 students, 2 late and 1 absent show 30, 2 and 1.
            tvTotalStudent.setText(String.valueOf(listStudent.size()));
            tvLateStudent.setText(String.valueOf(studentSoLate));
            tvSkipSessionStudent.setText(String.valueOf(studentAbsent));
            // From here on, the fragment, onAttendanceUpdated and saveAttendance all work on this
            // same list object.
            students = listStudent;
            listFragment.setStudents(students);
            pagerAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity onGetListStudentForDailyAbsenceSuccess");
        }
    }


    /**
     * Ẩn Loading dailog
     */
    public void hideLoading() {
        // The dialog is null until showLoading first runs, so the null check guards calls made
        // before any loading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hàm lấy danh sách học sinh của 1 tiết học
     */
    public final void getListStudent() {
        try {
            showLoading();
            // When the extra is missing or cannot be parsed into a lecture, lecture ends up null
            // and no request is made.
            String stringJson = getIntent().getStringExtra("KEY_DETAIL_LECTURE");
            lecture = GsonHelper.getInstance().fromJson(stringJson, Lecture.class);
            // A request goes out only with a lecture, an account and a non-empty company code.
            if (lecture != null & teacherAccount != null && !MISACommon.isNullOrEmpty(teacherAccount.getCompanyCode())) {
                GetListStudentForDailyAbsenceParameter getListStudentForDailyAbsenceParameter = new GetListStudentForDailyAbsenceParameter();
                getListStudentForDailyAbsenceParameter.setClassID(lecture.getClassID());
                getListStudentForDailyAbsenceParameter.setSection(lecture.getSection());
                getListStudentForDailyAbsenceParameter.setTime(lecture.getTime());
                // The teaching date string must match this pattern for the conversion;
                // saveAttendance parses it the same way.
                getListStudentForDailyAbsenceParameter.setRecordedDate(MISACommon.convertStringToDate(lecture.getTeachingDate(), "yyyy-MM-dd'T'HH:mm:ss"));
                presenter.getListStudentForDailyAbsence(getListStudentForDailyAbsenceParameter, teacherAccount.getCompanyCode());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity getListAttendanceStudentFromService");
        }
    }

    /**
     * Init listener cho view
     */
    public final void initListener() {
        try {
            // The watcher refilters the list on every edit, including the clears done by the clear
            // button and by endSearchAnimation.
            etSearch.addTextChangedListener(new SearchTextWatcher());
            ivSearch.setOnClickListener(this);
            tvCancelSearch.setOnClickListener(this);
            ivTypeList1.setOnClickListener(this);
            ivTypeList2.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            tvDone.setOnClickListener(this);
            ivClearText.setOnClickListener(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity initListener");
        }
    }

    /**
     * Khởi tạo Viewpager
     */
    public final void initViewPager() {
        try {
            pagerAdapter = new AttendancePagerAdapter(getSupportFragmentManager());
            listFragment = AttendanceStudentListFragment.newInstance();
            listFragment.setStudents(students);
            listFragment.setListener(this);
            pagerAdapter.addFragment(listFragment, "");
            vpData.setOffscreenPageLimit(1);
            vpData.setAdapter(pagerAdapter);
            vpData.setCurrentItem(0);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Dữ liệu tìm kiếm thay đổi
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The query is trimmed, so a query of only spaces counts as empty and brings back
                // the full list.
                if (!MISACommon.isNullOrEmpty(s.toString().trim())) {
                    ivClearText.setVisibility(View.VISIBLE);
                    if (students != null && students.size() > 0) {
                        List<AttendanceStudent> itemsTmp = new ArrayList<>();
                        for (AttendanceStudent student : students) {
                            // Name and query both pass through MISACommon.replaceUnicodeHasCapital
                            // and upper-casing, so the match is a case-insensitive substring test
                            // on the converted text; e.g. "an" matches any name containing "AN"
                            // after conversion.
                            if (MISACommon.replaceUnicodeHasCapital(student.getName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(s.toString().trim())
                                    .toUpperCase())) {
                                itemsTmp.add(student);
                            }
                        }
                        if (itemsTmp.size() > 0) {
                            vpData.setVisibility(View.VISIBLE);
                            lnNoData.setVisibility(View.GONE);
                            // The filtered list holds the same student objects as students, so a
                            // mark changed during search also shows up in the full list used by
                            // the counts and by saving.
                            listFragment.setStudents(itemsTmp);
                            pagerAdapter.notifyDataSetChanged();
                        } else {
                            vpData.setVisibility(View.GONE);
                            lnNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(getString(R.string.no_student));
                        }
                    } else {
                        // With no students loaded, any non-empty query shows the no-student
                        // message.
                        vpData.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(getString(R.string.no_student));
                    }

                } else {
                    // An empty query with no students leaves the views as they are.
                    if (students != null && students.size() > 0) {
                        vpData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        listFragment.setStudents(students);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " Search afterTextChanged");
            }

        }
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvDone:
                    saveAttendance();
                    break;
                case R.id.ivTypeList1:
                    // This list type only shows a message and does not switch pages.
                    Toast.makeText(this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
                    break;
                case R.id.ivTypeList2:
                    // Page 0 is the only page, the student list fragment.
                    vpData.setCurrentItem(0);
                    break;
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.ivSearch:
                    startSearchAnimation();
                    break;
                case R.id.tvCancelSearch:
                    endSearchAnimation();
                    break;
                case R.id.ivClearText:
                    // Clearing the text fires the watcher, which restores the full list.
                    etSearch.getText().clear();
                    ivClearText.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity onClick");
        }
    }


    /**
     * Lưu dữ liệu update điểm danh
     * Đưa dữ liệu thông tin tiết học
     * - TeacherID -- EmployeeID of TeacherLinkAccount
     * - ClassID
     * - AbsenceDate
     * - Section
     * - SubjectID
     * - SubSubjectID
     * - Time
     * - SectionSubjectProgram
     * - Lesson
     */
    public final void saveAttendance() {
        try {
            // With no students, nothing is sent and no loading dialog is created.
            if (students.size() > 0) {
                showLoading();
                UpdateDailyAbsenceForDailyRecordingBookParameter updateDailyAbsenceForDailyRecordingBookParameter = new UpdateDailyAbsenceForDailyRecordingBookParameter();
                updateDailyAbsenceForDailyRecordingBookParameter.setClassID(lecture.getClassID());
                updateDailyAbsenceForDailyRecordingBookParameter.setAbsenceDate(MISACommon.convertStringToDate(lecture.getTeachingDate(), "yyyy-MM-dd'T'HH:mm:ss"));
                updateDailyAbsenceForDailyRecordingBookParameter.setSection(lecture.getSection());
                updateDailyAbsenceForDailyRecordingBookParameter.setSubjectID(lecture.getSubjectID());
                updateDailyAbsenceForDailyRecordingBookParameter.setSubSubjectID(lecture.getSubSubjectID());
                updateDailyAbsenceForDailyRecordingBookParameter.setTime(lecture.getTime());
                updateDailyAbsenceForDailyRecordingBookParameter.setSectionSubjectProgram(lecture.getSectionInSubjectProgram());
                updateDailyAbsenceForDailyRecordingBookParameter.setLesson(lecture.getLesson());
                // Ids are joined with a trailing semicolon; e.g. late students 12 and 15 give
                // "12;15;", and no late students give an empty string.
                StringBuilder lateStudentIds = new StringBuilder();
                StringBuilder absenceStudentIds = new StringBuilder();
                for (AttendanceStudent item : students) {
                    if (item.getType() == CommonEnum.AttendaceType.LateSession.getValue()) {
                        lateStudentIds.append(item.getId());
                        lateStudentIds.append(";");
                    }
                    if (item.getType() == CommonEnum.AttendaceType.SkipSession.getValue()) {
                        absenceStudentIds.append(item.getId());
                        absenceStudentIds.append(";");
                    }
                }
                updateDailyAbsenceForDailyRecordingBookParameter.setLateStudentID(lateStudentIds.toString());
                updateDailyAbsenceForDailyRecordingBookParameter.setAbsenceStudentID(absenceStudentIds.toString());
                // Without an account or company code, the parameter is built but never sent.
                if (teacherAccount != null) {
                    updateDailyAbsenceForDailyRecordingBookParameter.setSchoolYear(teacherAccount.getSchoolYear());
                    updateDailyAbsenceForDailyRecordingBookParameter.setTeacherID(teacherAccount.getEmployeeID());
                    if (!MISACommon.isNullOrEmpty(teacherAccount.getCompanyCode())) {
                        presenter.updateDailyAbsenceForDailyRecordingBook(updateDailyAbsenceForDailyRecordingBookParameter, teacherAccount.getCompanyCode());
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity onClick");
        }
    }


    /**
     * Set giao diện hiển thị khi bắt đầu animation search.
     */
    public final void startSearchAnimation() {
        try {
            // isSearching turns true only when the slide-in ends.
            if (!isSearching) {
                // The search bar slides in from one width to the left over 500 ms; fillAfter keeps
                // it at its end position once the animation stops.
                TranslateAnimation slide = new TranslateAnimation(0 - lnSearch.getWidth(), 0, 0, 0);
                slide.setDuration(500);
                slide.setFillAfter(true);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The field and cancel button become visible as the slide starts, so they
                        // move in with the bar.
                        etSearch.setVisibility(View.VISIBLE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isSearching = true;
                        // Focus and the keyboard wait for the slide to finish, so the keyboard
                        // does not open over a moving bar.
                        etSearch.requestFocus();
                        MISACommon.showKeyBoard(etSearch, getBaseContext());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                lnSearch.startAnimation(slide);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity startAnimationSearch");
        }
    }

    /**
     * Set giao diện hiển thị khi kết thúc animation search.
     */
    public final void endSearchAnimation() {
        try {
            // The bar slides back out by its own width; this method has no isSearching check, so
            // it runs on every cancel tap.
            TranslateAnimation slide = new TranslateAnimation(0, 0 - lnSearch.getWidth(), 0, 0);
            slide.setDuration(500);
            slide.setFillAfter(true);
            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The keyboard is hidden at the start, before the field is cleared and hidden
                    // at the end.
                    MISACommon.hideKeyBoard(etSearch, getBaseContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isSearching = false;
                    // Clearing the text fires the watcher, which restores the full list before the
                    // field is hidden.
                    etSearch.getText().clear();
                    etSearch.setVisibility(View.GONE);
                    ivClearText.setVisibility(View.GONE);
                    tvCancelSearch.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            lnSearch.startAnimation(slide);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    /**
     * Show thông báo update danh sách lỗi
     */
    @Override
    public void showUpdateError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    /**
     * Ẩn loading và hiển thị toast
     */
    @Override
    public void showExerciseToast() {
        // The loading dialog is dismissed before the message appears.
        hideLoading();
        Toast.makeText(this, getString(R.string.exercise), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hiển thị thông báo lỗi
     */
    @Override
    public void showError(String msg) {
        MISACommon.showToastError(this, msg);
    }

    /**
     * Hiển thị giao diện Not Data
     */
    @Override
    public void showNoData() {
        // The pager is hidden and the no-student panel shown in its place.
        hideLoading();
        vpData.setVisibility(View.GONE);
        lnNoData.setVisibility(View.VISIBLE);
        tvNoData.setText(getString(R.string.no_student));
    }

    @Override
    public void closeScreen() {
        // The dialog is dismissed first so it does not outlive the activity's window.
        hideLoading();
        finish();
    }

    /**
     * Hàm kích hoạt loading dialog
     */
    public void showLoading() {
        // A new dialog is made on each call and the previous reference is dropped; whether the
        // constructor shows it depends on LoadingDialog.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onAttendanceUpdated() {
        // The counts run over the full students list, not the filtered search result, so they
        // cover the whole class; the total is not recalculated.
        int lateStudent = 0;
        int absenceStudent = 0;
        for (AttendanceStudent item : students) {
            if (item.getType() == CommonEnum.AttendaceType.LateSession.getValue()) {
                lateStudent++;
            }
            if (item.getType() == CommonEnum.AttendaceType.SkipSession.getValue()) {
                absenceStudent++;
            }
        }
        tvLateStudent.setText(String.valueOf(lateStudent));
        tvSkipSessionStudent.setText(String.valueOf(absenceStudent));
    }
}
