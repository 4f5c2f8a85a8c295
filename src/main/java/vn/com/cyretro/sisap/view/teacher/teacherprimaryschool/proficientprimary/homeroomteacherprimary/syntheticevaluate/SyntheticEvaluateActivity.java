/*
 * Shows a homeroom teacher's summary evaluation screen, where a view pager holds four semester
 * pages by student or by subject, chosen from a tooltip list. initViews builds the type list, sets
 * up the pages, may jump to a semester named by a notification extra, wires the header buttons and
 * asks the presenter for the teacher's edit rights. The presenter answers through the show*
 * callbacks, each of which closes the loading dialog opened by getRoleEditAccess. The edit flag
 * and warning text are kept in MISACache for the semester pages, and the flag is cleared in
 * onDestroy.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.PermissionActivity2;
import app.synthetic.roleaccess.RoleEditAccessPresenter;
import app.synthetic.roleaccess.RoleEditAccessView;
import app.synthetic.roleaccess.SemesterPagerAdapter;
import widget.LoadingDialog;

import tooltip.Tooltip;
import tooltip.TooltipDelay;

import db.RealmController;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.syntheticevalua.EvaluateType;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetRoleEditAccessOfPrimaryTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetRoleEditAccessOfPrimaryTeacherResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.itembinder.ItemTypeEvaluateBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.SemesterStudentFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.SemesterSubjectFragment;
import vn.com.cyretro.sisapteacher.R;

public class SyntheticEvaluateActivity extends PermissionActivity2<RoleEditAccessPresenter> implements RoleEditAccessView,
        ItemTypeEvaluateBinder.ItemTypeClickListener {
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.ivSetup)
    public ImageView ivSetup;
    @Bind(R.id.tabSemester)
    public TabLayout tabSemester;
    @Bind(R.id.vpSemester)
    public ViewPager vpSemester;
    @Bind(R.id.ivShowHelp)
    public ImageView ivShowHelp;

    /**
     * Backs the tooltip's type list; onTypeClick refreshes it after changing which entry is
     * chosen.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Holds a CommonEnum.EvaluateType value; setupTabsByType reads it to pick which fragments fill
     * the pager.
     */
    public int selectedType;
    /**
     * Inflated once in setupEvaluateTypeList and reused as the tooltip content each time showTip
     * runs.
     */
    public ViewGroup listContainer;
    public List<EvaluateType> evaluateTypes;

    /**
     * Blocks a second tooltip while one is open; showTip sets it and onTipDismissed clears it.
     */
    public boolean isTipShowing = false;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_homeroom_teacher_synthetic_evaluate;
    }

    @Override
    public void initViews() {
        try {
            // The dialog is created here, before getRoleEditAccess calls show on it and before any
            // callback dismisses it.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.dismiss();

            // The introduction dialog appears only while this cache flag is false, and its
            // callback opens the help dialog.
            boolean isIntroduce = MISACache.getInstance().getBooleanValue("KEY_INTRODUCE");
            if (!isIntroduce) {
                SuggestEvaluateDialog.newInstance(() -> {
                    this.showIntroduction();
                }).showDialog(getSupportFragmentManager());
            }
            // The type list is built before the tabs so the tooltip content exists before the
            // first tap on ivSetup.
            setupEvaluateTypeList();
            // Starts on the by-student pages, matching the entry that setupEvaluateTypeList marks
            // as chosen.
            selectedType = CommonEnum.EvaluateType.ByStudent.getValue();
            setupTabsByType();
            Object object = null;
            // The extra is read only when the intent, its extras and the value are all non-null,
            // and is then cast to FirebaseNotifyRecive.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) != null) {
                object = getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            } else {
                object = null;
            }
            if (object != null) {
                // A semester of -1 means no page to open; any other value is turned into a pager
                // index by MISACommon.tabStudyPrimary, and the change is not animated.
                if (((FirebaseNotifyRecive) object).getSemester() != -1) {
                    vpSemester.setCurrentItem(MISACommon.tabStudyPrimary(((FirebaseNotifyRecive) object).getSemester()), false);
                } else {
                    handleNoSemester();
                }
            } else {
                handleNoSemester();
            }

            setEvents();
            // If the linked account is null, getRoleEditAccess throws, and the catch block below
            // handles it.
            getRoleEditAccess(MISACommon.getTeacherLinkAccountObject());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Called when there is no notification or its semester is -1; it does nothing, so the pager
     * stays on its first page.
     */
    public final void handleNoSemester() {
    }

    public final void setEvents() {
        try {
            // Uses ivBack, ivSetup and ivShowHelp, so initData must have bound them by the time
            // this runs.
            ivBack.setOnClickListener(this::onBackClick);
            ivSetup.setOnClickListener(this::onSetupClick);
            ivShowHelp.setOnClickListener(this::onHelpClick);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSetupClick(View view) {
        // Taps do nothing while a tooltip is showing.
        if (!isTipShowing) {
            showTip();
        }
    }
    private void onHelpClick(View view) {
        // The tapped view is passed to MISACommon.disableView before the help screen for this
        // screen's NameActivityHelp value opens.
        MISACommon.disableView(view);
        MISACommon.openHelpAll(CommonEnum.NameActivityHelp.ObreLor.getValue(), this);
    }
    private void showIntroduction() {
        // Assumes a help record with key "1" already exists; a null result would throw at
        // setObreLor.
        ShowHelpAll model = RealmController.getInstance().getShowHelp("1");
        HelpAllDialog helpAllDialog = new HelpAllDialog();
        helpAllDialog.showDialog(getSupportFragmentManager());
        model.setObreLor(true);
        RealmController.getInstance().saveShowHelp(model);
    }

    private void onTipDismissed() {
        isTipShowing = false;
    }

    @Override
    public void initData() {
        // Binds the @Bind fields, which initViews and setEvents then use.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public RoleEditAccessPresenter createPresenter() {
        return new RoleEditAccessPresenter(this);
    }

    @Override
    public void showRoleEditAccess(GetRoleEditAccessOfPrimaryTeacherResponse data) {
        try {
            loadingDialog.dismiss();
            // Semester pages can read the full-edit flag from the cache under this key.
            MISACache.getInstance().putBooleanValue("KEY_ROLE_EDIT_PRIMARY_TEACHER", data.isFullEditAccess());
            // A null or empty warning from the server is replaced by a fixed fallback message, so
            // the cache key always holds text after a successful reply.
            if (!MISACommon.isNullOrEmpty(data.getMsgWarning())) {
                MISACache.getInstance().putStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER", data.getMsgWarning());
            } else {
                MISACache.getInstance().putStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER",
                        "Th\u1ea7y/C\u00f4 ch\u01b0a \u0111\u01b0\u1ee3c c\u1ea5p quy\u1ec1n thay \u0111\u1ed5i \u0111\u00e1nh gi\u00e1 m\u00f4n h\u1ecdc n\u00e0y!");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showNoRoleEditAccess() {
        try {
            // With no edit rights, nothing is written to the cache; the dialog is only closed.
            loadingDialog.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void getRoleEditAccess(TeacherLinkAccount teacherLinkAccount) {
        // Each presenter callback closes this dialog: showRoleEditAccess, showNoRoleEditAccess,
        // showException, showMessage and showNetworkError.
        loadingDialog.show();
        GetRoleEditAccessOfPrimaryTeacherParam params = new GetRoleEditAccessOfPrimaryTeacherParam();
        // The request takes the employee ID and school year from the teacher's linked account.
        params.setEmployeeID(teacherLinkAccount.getEmployeeID());
        params.setSchoolYear(teacherLinkAccount.getSchoolYear());
        presenter.fetchRoleEditAccess(params);
    }


    public final void setupStudentTabs() {

        SemesterPagerAdapter adapter = new SemesterPagerAdapter(getSupportFragmentManager(), this);

        // The pages are added in a fixed order, mid-term I, semester I, mid-term II and semester
        // II, and the tab order follows it.
        adapter.addFragment(SemesterStudentFragment.newInstance(CommonEnum.Semester.MidSemesterI.getValue()));
        adapter.addFragment(SemesterStudentFragment.newInstance(CommonEnum.Semester.SemesterI.getValue()));
        adapter.addFragment(SemesterStudentFragment.newInstance(CommonEnum.Semester.MidSemesterII.getValue()));
        adapter.addFragment(SemesterStudentFragment.newInstance(CommonEnum.Semester.SemesterII.getValue()));

        vpSemester.setAdapter(adapter);
        // With the limit equal to the page count (four here), every page stays alive when the user
        // swipes between them.
        vpSemester.setOffscreenPageLimit(adapter.getCount());
        // Linking the tabs again after a new adapter rebuilds them for the new page set.
        tabSemester.setupWithViewPager(vpSemester);
    }

    /**
     * Mirrors setupStudentTabs with subject fragments, in the same semester order, so a tab index
     * means the same semester in both modes.
     */
    public final void setupSubjectTabs() {
        SemesterPagerAdapter adapter = new SemesterPagerAdapter(getSupportFragmentManager(), this);

        adapter.addFragment(SemesterSubjectFragment.newInstance(CommonEnum.Semester.MidSemesterI.getValue()));
        adapter.addFragment(SemesterSubjectFragment.newInstance(CommonEnum.Semester.SemesterI.getValue()));
        adapter.addFragment(SemesterSubjectFragment.newInstance(CommonEnum.Semester.MidSemesterII.getValue()));
        adapter.addFragment(SemesterSubjectFragment.newInstance(CommonEnum.Semester.SemesterII.getValue()));

        vpSemester.setAdapter(adapter);
        vpSemester.setOffscreenPageLimit(adapter.getCount());
        tabSemester.setupWithViewPager(vpSemester);
    }

    public final void setupTabsByType() {
        // Any value other than ByStudent or BySubject leaves the pager as it is.
        if (selectedType == CommonEnum.EvaluateType.ByStudent.getValue()) {
            this.setupStudentTabs();
        } else if (selectedType == CommonEnum.EvaluateType.BySubject.getValue()) {
            this.setupSubjectTabs();
        }
    }

    public final void setupEvaluateTypeList() {
        try {
            evaluateTypes = new ArrayList<>();
            // Only the by-student entry starts as chosen, matching the initial selectedType.
            evaluateTypes.add(new EvaluateType(getString(R.string.type_by_student), CommonEnum.EvaluateType.ByStudent.getValue(), true));
            evaluateTypes.add(new EvaluateType(getString(R.string.type_by_subject), CommonEnum.EvaluateType.BySubject.getValue(), false));


            // The layout is inflated with no parent, so it is not attached anywhere until the
            // tooltip uses it as content.
            listContainer = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.view_list_class, null);
            RecyclerView recyclerView = listContainer.findViewById(R.id.rvData);

            adapter.register(EvaluateType.class, new ItemTypeEvaluateBinder(this, this));
            adapter.setItems(evaluateTypes);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void showTip() {
        try {
            // The flag is set before the null check; the tooltip only shows when the type list was
            // inflated.
            isTipShowing = true;
            if (listContainer != null) {
                // Anchors the tooltip to ivSetup and draws it into the root view, and dismissing
                // it resets isTipShowing through onTipDismissed.
                new Tooltip.TooltipBuilder(this)
                        .anchor(ivSetup, 3)
                        .content(listContainer)
                        .padding(12)
                        .onDismiss(this::onTipDismissed)
                        .style(new Tooltip.TooltipStyle(20, 15, getResources().getColor(R.color.colorWhite)))
                        .delay(new TooltipDelay(2, 500))
                        .into((ViewGroup) ivSetup.getRootView())
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showException() {
        try {
            loadingDialog.dismiss();
            // Unlike showMessage, this shows a fixed string resource rather than text from the
            // server.
            MISACommon.showToastError(this,getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showMessage(String messageError) {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this,messageError);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showNetworkError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onTypeClick(EvaluateType evaluateType) {
        try {
            // Exactly the entries whose type equals the clicked one are marked chosen, and all the
            // rest are cleared.
            for (EvaluateType type : evaluateTypes) {
                if (type.getType() == evaluateType.getType()) {
                    type.setChoose(true);
                } else {
                    type.setChoose(false);
                }
            }
            // The list redraws after a 500 ms delay rather than at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 500);

            // Tapping the type already in use keeps the current pages; only a real change rebuilds
            // the pager.
            if (selectedType != evaluateType.getType()) {
                selectedType = evaluateType.getType();
                setupTabsByType();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the edit flag is removed; the warning message stays in the cache.
        MISACache.getInstance().clearValue("KEY_ROLE_EDIT_PRIMARY_TEACHER");
    }
}
