/*
 * Hosts a two-page tabbed screen of DiligenceFragment and DiligenceDetailFragment, with a button
 * that opens LeaveSchoolActivity. initData binds the views, registers this activity on the default
 * EventBus and builds the pager, and onDestroy unregisters it. The second page can be chosen from
 * outside, either by a "Tab" intent extra at start or by a posted ManageTab event. A notification
 * payload in the launching or new intent is reported as read through a sticky event.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.PermissionActivity2;
import app.check.bill.CheckPagerAdapter;
import app.check.bill.CheckPresenter;
import app.check.bill.CheckView;
import diligence.DiligenceFragment;
import org.greenrobot.eventbus.Subscribe;
import vn.com.cyretro.sisap.enties.diligence.ManageTab;
import vn.com.cyretro.sisap.enties.notification.ReloadDataDiligence;
import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.leaveschool.LeaveSchoolActivity;
import vn.com.cyretro.sisap.view.parent.hightschool.diligence.diligencedetail.DiligenceDetailFragment;
import vn.com.cyretro.sisapteacher.R;

import org.greenrobot.eventbus.EventBus;
public class DiligenceActivity extends PermissionActivity2<CheckPresenter> implements CheckView, View.OnClickListener {
    @Bind(R.id.btnApplyLeave)
    public Button btnApplyLeave;

    @Bind(R.id.vpDiligence)
    public ViewPager vpDiligence;

    @Bind(R.id.tabDiligence)
    public TabLayout tabDiligence;

    @Bind(R.id.viewBtnApply)
    public LinearLayout viewBtnApply;

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnApplyLeave:
                    // Opens the leave screen only when the cached LISENCE_USER flag is true;
                    // otherwise the tap does nothing. EDIT_ATTENDANCE is reset to false first, and
                    // SCREEN_ONCLICK tells the new screen it was opened from this one.
                    if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                        MISACache.getInstance().putBooleanValue(MISAConstant.EDIT_ATTENDANCE, false);
                        Intent intent = new Intent(this, LeaveSchoolActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("SCREEN_ONCLICK", CommonEnum.TypeScreen.DILIGENCE.getValue());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                // ivBack finishes this activity.
                case R.id.ivBack:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_diligence;
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // A request for tab 2 opens the second page of the pager.
    @Subscribe
    public void onEvent(ManageTab tab) {
        try {
            if (tab != null) {
                if (tab.getTab() == 2) {
                    vpDiligence.setCurrentItem(1);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new intent delivered to the running activity: any notification in it is marked
        // read, and a sticky ReloadDataDiligence is posted every time, with or without extras.
        // Because the event is sticky, subscribers that register later still receive it.
        if (intent.getExtras() != null) {
            FirebaseNotifyRecive firebaseNotifyRecive = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (firebaseNotifyRecive != null) {
                EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(firebaseNotifyRecive.getNotifyID()));
            }
        }
        EventBus.getDefault().postSticky(new ReloadDataDiligence());
    }

    @Override
    public void initViews() {
        try {
            // bindListeners needs btnApplyLeave to be bound already; if it is still null, the
            // exception is caught and logged there.
            bindListeners();
            if (getIntent() != null && getIntent().getExtras() != null){
                FirebaseNotifyRecive firebaseNotifyRecive  = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (firebaseNotifyRecive != null){
                    EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(firebaseNotifyRecive.getNotifyID()));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        try {
            // Views must be bound before the pager and tabs below are used, and registering
            // enables the ManageTab subscriber.
            ButterKnife.bind(this);
            EventBus.getDefault().register(this);
            if (getIntent() != null && getIntent().getExtras() != null){
                FirebaseNotifyRecive firebaseNotifyRecive  = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (firebaseNotifyRecive != null){
                    EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(firebaseNotifyRecive.getNotifyID()));
                }
            }
            // The order of addFragment sets the page indexes used below: 0 is DiligenceFragment, 1
            // is DiligenceDetailFragment.
            CheckPagerAdapter checkPagerAdapter = new CheckPagerAdapter(getSupportFragmentManager(), this);
            checkPagerAdapter.addFragment(DiligenceFragment.newInstance());
            checkPagerAdapter.addFragment(DiligenceDetailFragment.newInstance());

            // Setting the limit to the page count keeps every added page alive off screen, so
            // neither page is destroyed while the other is shown.
            vpDiligence.setOffscreenPageLimit(checkPagerAdapter.getCount());
            vpDiligence.setAdapter(checkPagerAdapter);
            tabDiligence.setupWithViewPager(vpDiligence);

            // A Tab extra of 2 opens the second page (index 1); 0, 1, an absent extra or any other
            // value leave the first page shown. Example: Tab=2 gives setCurrentItem(1).
            int tabPosion = 0;

            if (getIntent() != null) {
                tabPosion = getIntent().getIntExtra("Tab", 0);
            }

            if (tabPosion == 2) {
                vpDiligence.setCurrentItem(1);
            }

            vpDiligence.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }
            });
            MISACommon.setFontTab(tabDiligence, this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public CheckPresenter createPresenter() {
        // The presenter receives this activity as its CheckView.
        return new CheckPresenter(this);
    }

    /**
     * Only btnApplyLeave gets this activity as its click listener here.
     */
    public void bindListeners() {
        try {
            btnApplyLeave.setOnClickListener(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
