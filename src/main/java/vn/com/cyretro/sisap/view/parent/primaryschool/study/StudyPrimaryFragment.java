/*
 * Shows a primary-school study screen as four semester pages under tabs and chooses which page
 * opens. initViews builds the pages. When the cached LISENCE_USER flag is true, it then selects a
 * page from the semester in a notification, or calls loadCurrentSemesterFromService. The StudyView
 * callbacks onSemesterLoaded and loadCurrentSemester move the pager to a semester, and the error
 * callbacks show a toast. initViews fills studentId from the notification and
 * loadCurrentSemesterFromService reads it, so initViews must run first.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.PresenterFragment;
import app.semesterprimary.SemesterFragment;

import app.synthetic.roleaccess.SemesterPagerAdapter;
import studyprimary.StudyPrimaryPresenter;
import studyprimary.StudyView;

import java.util.List;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.param.THSummaryLearningParameter;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisapteacher.R;

public class StudyPrimaryFragment extends PresenterFragment<StudyPrimaryPresenter> implements StudyView {

    @Bind(R.id.tabStudy)
    public TabLayout tabStudy;
    @Bind(R.id.vpStudyPrimary)
    public ViewPager vpStudyPrimary;
    /**
     * Points to the fragment most recently built by either factory method; each call replaces it.
     */
    public static StudyPrimaryFragment currentInstance;
    /**
     * Student named by a notification. It stays null when there is none, and
     * loadCurrentSemesterFromService then uses the logged-in user instead.
     */
    public String studentId;
    @Keep
    public static StudyPrimaryFragment newInstance() {
        // An empty Bundle still makes getArguments non-null, so initViews reads a null
        // notification instead of failing on missing arguments.
        Bundle args = new Bundle();
        currentInstance = new StudyPrimaryFragment();
        currentInstance.setArguments(args);
        return currentInstance;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_primary;
    }

    public static StudyPrimaryFragment newInstanceFromNotification(FirebaseNotifyRecive firebaseNotifyRecive) {
        Bundle args = new Bundle();
        // The notification travels in the arguments so initViews can pass it to each semester page
        // and read its student and semester.
        args.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
        currentInstance = new StudyPrimaryFragment();
        currentInstance.setArguments(args);
        return currentInstance;
    }

    @Override
    public void initViews() {
        try {
            SemesterPagerAdapter pagerAdapter = new SemesterPagerAdapter(getChildFragmentManager(), getContext());
            // Pages are added in the order MidSemesterI, SemesterI, MidSemesterII, SemesterII, and
            // tab positions follow that order. Every page gets the same notification, which may be
            // null.
            pagerAdapter.addFragment(SemesterFragment.newInstance(CommonEnum.Semester.MidSemesterI.getValue(), (FirebaseNotifyRecive) getArguments().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE)));
            pagerAdapter.addFragment(SemesterFragment.newInstance(CommonEnum.Semester.SemesterI.getValue(), (FirebaseNotifyRecive) getArguments().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE)));
            pagerAdapter.addFragment(SemesterFragment.newInstance(CommonEnum.Semester.MidSemesterII.getValue(), (FirebaseNotifyRecive) getArguments().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE)));
            pagerAdapter.addFragment(SemesterFragment.newInstance(CommonEnum.Semester.SemesterII.getValue(), (FirebaseNotifyRecive) getArguments().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE)));

            vpStudyPrimary.setAdapter(pagerAdapter);
            // The limit equals the page count, four, so every semester page stays created while
            // the user switches tabs.
            vpStudyPrimary.setOffscreenPageLimit(pagerAdapter.getCount());
            // Tabs are linked after the adapter is set, so the strip takes its count and titles
            // from the four pages.
            tabStudy.setupWithViewPager(vpStudyPrimary);
            // A page is chosen only when this cached flag is true; otherwise the pager stays on
            // its first page.
            if(MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (getArguments() != null) {
                    FirebaseNotifyRecive firebaseNotifyRecive = (FirebaseNotifyRecive) getArguments().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                    if (firebaseNotifyRecive != null) {
                        if(!MISACommon.isNullOrEmpty(firebaseNotifyRecive.getStudentID())){
                            studentId = firebaseNotifyRecive.getStudentID();
                        }
                        // A semester of -1 means the notification names none, so the current
                        // semester is requested instead. Any other value is mapped to a tab index
                        // by tabStudyPrimary.
                        if(firebaseNotifyRecive.getSemester()!= -1){
                            vpStudyPrimary.setCurrentItem(MISACommon.tabStudyPrimary(firebaseNotifyRecive.getSemester()), false);
                        }
                        else{
                            loadCurrentSemesterFromService();
                        }
                    } else
                        loadCurrentSemesterFromService();
                } else
                    loadCurrentSemesterFromService();
            }
        } catch (Exception ex) {
            // A failure during setup is logged, and the screen keeps whatever pages were already
            // attached.
            MISACommon.handleException(ex, " StudyPrimaryFragment initData");
        }
    }

    @Override
    public StudyPrimaryPresenter createPresenter() {
        return new StudyPrimaryPresenter(this);
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here as well as in bindViews. onDestroyView unbinds them, so the fields
        // are null from view destruction until the next onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showServerUpdateError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showError(String error) {
        try {
            MISACommon.showToastError(getActivity(), error);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onSemesterLoaded(SemesterData semester) {
        // A null result is ignored and the current page stays as it is.
        if (semester != null)
            vpStudyPrimary.setCurrentItem(MISACommon.tabStudyPrimary(semester.getCurrentSemester()), false);
    }

    /**
     * lấy lại học kì đã lưu trong cache
     */
    @Override
    public void loadCurrentSemester() {
        // When nothing is cached, the default 0 is passed to tabStudyPrimary.
        vpStudyPrimary.setCurrentItem(MISACommon.tabStudyPrimary(MISACache.getInstance().getIntValue("CurrentSemester", 0)), false);
    }

    public final void loadCurrentSemesterFromService() {
        try {
            THSummaryLearningParameter biSemester = new THSummaryLearningParameter();
            // With a notification student, the class and school year come from that student's
            // cached record. Otherwise all three values come from the logged-in user's cached
            // data.
            if(!MISACommon.isNullOrEmpty(studentId)){
                biSemester.setStudentID(studentId);
                List<Student> students = MISACommon.getCacheListStudent();
                Student student = new Student();
                // If the cached student list is null or empty, only the student ID is set on the
                // request.
                if(students!= null && students.size()> 0){
                    for(Student s : students){
                        // Student IDs are compared ignoring case, and the first match is also
                        // saved as the cached current student.
                        if(s.getStudentID().toLowerCase().equals(studentId.toLowerCase())){
                            student = s;
                            MISACommon.saveCacheStudent(student);
                            break;
                        }
                    }
                    // If no student matches, the empty Student created above is read here. The
                    // class ID is text: Integer.parseInt throws on a non-numeric value, the catch
                    // logs it, and no request is sent.
                    biSemester.setClassID(Integer.parseInt(student.getClassID()));
                    biSemester.setSchoolYear(student.getSchoolYear());
                }
            }else {
                biSemester.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                biSemester.setClassID(MISACommon.getClassID());
                // The school year is cached as a string; a non-numeric value makes Integer.valueOf
                // throw, which also ends in the catch.
                biSemester.setSchoolYear(Integer.valueOf(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
            }
            // -1 leaves the semester unspecified, the same value initViews treats as "no semester"
            // in a notification.
            biSemester.setSemester(-1);
            presenter.loadCurrentSemester(biSemester);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudyPrimaryFragment getCurrentSemesterFromService");
        }
    }
}
