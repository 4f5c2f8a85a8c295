/*
 * Shows the study screen for the cached school level, like StudyGeneralActivity but with its own
 * layout and a styled toolbar. initViews sets a white back icon, white title and gradient
 * background, then calls setFullStatusBar. initData binds the views, then places
 * StudyPrimaryFragment with the statistics button hidden for primary school, or
 * StudySummaryFragment with the button shown for other levels. The button opens
 * StudyStatisticActivity.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.infor.StudySummaryFragment;
import vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.StudyStatisticActivity;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.StudyPrimaryFragment;
import vn.com.cyretro.sisapteacher.R;

public class StudyGeneralPreActivity extends PermissionActivity implements View.OnClickListener {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;

    @Bind(R.id.contentView)
    public FrameLayout contentView;

    @Bind(R.id.btnStudyStatic)
    public TextView btnStudyStatic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study;
    }

    @Override
    public void initViews() {
        // Failures in styling go to the shared handler, so the screen still opens with the default
        // toolbar look.
        try {
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setToolbarBackground(this, R.drawable.gradient_bg4);
            MISACommon.setFullStatusBar(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnStudyStatic) {
            startActivity(new Intent(this, StudyStatisticActivity.class));
        }
    }

    @Override
    public void initData() {
        try {
            // bind view
            ButterKnife.bind(this);
            // An empty cached level places no fragment and leaves the container blank, though the
            // button listener is still attached below.
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
                if (MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL")) == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                   // When the intent has extras, the notification from it is passed into the
                   // fragment, and a missing key gives a null notification. With no extras at all,
                   // the plain newInstance fragment is used.
                   if (getIntent() != null && getIntent().getExtras() != null) {
                       FirebaseNotifyRecive notifyRecive = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                       btnStudyStatic.setVisibility(View.GONE);
                       replaceFragment(this, StudyPrimaryFragment.newInstanceFromNotification(notifyRecive), "StudyPrimaryFragment", false);
                   } else {
                       btnStudyStatic.setVisibility(View.GONE);
                       replaceFragment(this, StudyPrimaryFragment.newInstance(), "StudyPrimaryFragment", false);
                   }
                } else {
                    btnStudyStatic.setVisibility(View.VISIBLE);
                    replaceFragment(this, StudySummaryFragment.newInstance(), "StudySummaryFragment", false);

                }
            }

            // set sự kiện
            setupStudyButton();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Replaces whatever is in contentView with the fragment under the given tag. The back stack
     * entry is added only when isAdd is true, and both calls here pass false.
     */
    public final void replaceFragment(FragmentActivity activity, Fragment fragment, String tag, boolean isAdd) {
        try {
            FragmentManager mFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentView, fragment, tag);
            if (isAdd)
                mFragmentTransaction.addToBackStack(tag);
            mFragmentTransaction.commitAllowingStateLoss();
            // Runs the commit at once instead of on a later main-thread pass, so the fragment is
            // in place when initData returns. commitAllowingStateLoss avoids the exception a plain
            // commit throws after state is saved.
            mFragmentManager.executePendingTransactions();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    public final void setupStudyButton() {
        btnStudyStatic.setOnClickListener(this);
    }
}
