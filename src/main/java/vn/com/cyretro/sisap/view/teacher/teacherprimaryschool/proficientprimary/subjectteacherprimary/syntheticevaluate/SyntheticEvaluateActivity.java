/*
 * Hosts the subject teacher's summary evaluation screen: a toolbar, a tab strip and a pager that
 * holds one SemesterSyntheticEvaluateFragment per assessment period. initViews builds the pager
 * and links the tabs to it. initData binds the views, styles the toolbar with a back icon and a
 * help icon, and shows the help dialog on the first visit. The toolbar's help icon opens this
 * activity's help screen through openHelp.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.PermissionActivity2;

import app.synthetic.roleaccess.SemesterPagerAdapter;

import db.RealmController;

import presenters.SimplePresenter;

import presenters.PresenterView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate.SemesterSyntheticEvaluateFragment;
import vn.com.cyretro.sisapteacher.R;

/**
 * tổng kết đánh giá
 */
public class SyntheticEvaluateActivity extends PermissionActivity2<SimplePresenter>
        implements PresenterView {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.tabSemester)
    public TabLayout tabSemester;
    @Bind(R.id.vpSemester)
    public ViewPager vpSemester;

    @Override
    public SimplePresenter createPresenter() {
        return new SimplePresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_synthetic_evaluate;
    }

    @Override
    public void initViews() {
        try {
            // Pages are added in the order mid-semester I, semester I, mid-semester II, semester
            // II, and the tabs follow that order, so page index 0 is mid-semester I.
            SemesterPagerAdapter pagerAdapter = new SemesterPagerAdapter(getSupportFragmentManager(), this);
            pagerAdapter.addFragment(SemesterSyntheticEvaluateFragment.newInstance(CommonEnum.Semester.MidSemesterI.getValue()));
            pagerAdapter.addFragment(SemesterSyntheticEvaluateFragment.newInstance(CommonEnum.Semester.SemesterI.getValue()));
            pagerAdapter.addFragment(SemesterSyntheticEvaluateFragment.newInstance(CommonEnum.Semester.MidSemesterII.getValue()));
            pagerAdapter.addFragment(SemesterSyntheticEvaluateFragment.newInstance(CommonEnum.Semester.SemesterII.getValue()));
            vpSemester.setAdapter(pagerAdapter);
            // The limit equals the page count, which is 4 here, so every fragment stays alive once
            // created. Each page then loads once and stays subscribed to update events instead of
            // reloading each time its tab is revisited.
            vpSemester.setOffscreenPageLimit(pagerAdapter.getCount());
            tabSemester.setupWithViewPager(vpSemester);
            toolbar.setOnClickIconLeft(this::openHelp);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        try {
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(0);
            toolbar.setLeftIconVisible(true);
            toolbar.setLeftIconDrawable(this, R.drawable.ic_help_all);

            // The help dialog appears only while the stored flag is still false and the cached
            // first-show setting is true. Setting the flag and saving it back keeps the dialog
            // from appearing on later visits.
            ShowHelpAll showHelpAll = RealmController.getInstance().getShowHelp("1");
            if (!showHelpAll.isObreLor()
                    && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
                new HelpAllDialog().showDialog(getSupportFragmentManager());
                showHelpAll.setObreLor(true);
                RealmController.getInstance().saveShowHelp(showHelpAll);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Mở help
     */
    private void openHelp(View v) {
        MISACommon.disableView(v);
        MISACommon.openHelpAll(CommonEnum.NameActivityHelp.ObreLor.getValue(), this);
    }
}
