/*
 * Hosts the login screen as a tab layout over a view pager and adapts it to AppConfig.contactType.
 * initData binds the views, reads an optional invite object from a JSON extra, and warns when the
 * LOGIN_AUTHEN extra matches the authenticator value. initViews then fills the pager, stores the
 * login type in the cache and attaches a page listener. Only page 0 is kept: selecting any other
 * page jumps back to it and opens the teacher app dialog. New intents with known actions are
 * answered with toasts.
 */
package vn.com.cyretro.sisap.view.misaidv2.loginmisaid;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import app.base.AppConfig;
import app.base.PermissionActivity2;

import app.tabs2.TabHostView;
import app.tabs2.TabHostPresenter;
import app.tabs2.TabPagerAdapter;

import vn.com.cyretro.sisap.enties.InfoByInviteResponse;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.EventViewPage;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.misaidv2.confirmloginteacher.ConfirmLoginTeacherDialog;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.loginteacher.LoginTeacherFragment;
import vn.com.cyretro.sisapteacher.R;

public class LoginGalnoNoActivity extends PermissionActivity2<TabHostPresenter> implements TabHostView {


    @Bind(R.id.tbLoginType)
    public TabLayout tbLoginType;
    @Bind(R.id.rlLoginType)
    public RelativeLayout rlLoginType;

    @Bind(R.id.vpLoginType)
    public ViewPager vpLoginType;
    @Bind(R.id.tvSubTitle)
    public TextView tvSubTitle;
    public TabPagerAdapter loginAdapter;
    @Bind(R.id.ivLogo)
    public ImageView ivLogo;

    public InfoByInviteResponse inviteInfo;

    /**
     * inviteInfo is left untouched when the extra is null or empty. It is also left untouched when
     * Gson fails, since the error is only printed.
     */
    public final void parseDeepLinkObject() {
        try {
            String json = getIntent().getStringExtra("EXTRA_DEEP_LINK_OBJECT");
            if (!MISACommon.isNullOrEmpty(json)) {
                inviteInfo = new Gson().fromJson(json, InfoByInviteResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public final void setupViewPager() {
        try {
            loginAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
            // Parent contact type adds no page here and only changes the subtitle and logo. Every
            // other contact type gets one teacher login page.
            if (AppConfig.contactType == CommonEnum.EnumContactType.PARENT) {
                rlLoginType.setVisibility(View.GONE);
                tvSubTitle.setText(getString(R.string.version_for_parent));
                ivLogo.setImageResource(R.drawable.ic_logo_misa_id_siap);
            } else {
                // Without extras the value is -1. With extras but no LOGIN_AUTHEN key,
                // Bundle.getInt gives 0. The fragment gets true only when the extra equals the
                // LOGIN_AUTHEN enum value.
                int TYPE_AUTHEN = (getIntent() != null && getIntent().getExtras() != null) ? getIntent().getExtras().getInt("LOGIN_AUTHEN") : -1;
                loginAdapter.addFragment(LoginTeacherFragment.newInstance(TYPE_AUTHEN == CommonEnum.LOGIN.LOGIN_AUTHEN.getValue()));
                rlLoginType.setVisibility(View.GONE);
                tvSubTitle.setText(getString(R.string.version_for_teacher));
                ivLogo.setImageResource(R.drawable.ic_logo_20_11);
            }
            // The page limit is set to the page count here, but initViews overrides it with 2
            // afterwards.
            vpLoginType.setOffscreenPageLimit(loginAdapter.getCount());
            vpLoginType.setAdapter(loginAdapter);
            tbLoginType.setupWithViewPager(vpLoginType);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With exactly one back stack entry the activity finishes instead of popping it.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // A null action is ignored, and actions other than the three checked here do nothing.
            if (intent.getAction() != null) {
                if (intent.getAction().equals("ACTION_RESET_PASSWORD"))
                    MISACommon.showToastSuccessful(this, getString(R.string.please_login));
                else if (intent.getAction().equals("ACTION_REGISTER")) {
                    // The back press runs first and may finish the activity when one back stack
                    // entry is left; the error toast is still shown after it.
                    onBackPressed();
                    MISACommon.showToastError(this, getString(R.string.error_exception));
                } else if (intent.getAction().equals("LOGIN_AUTHEN"))
                    MISACommon.showToastWarning(this, getString(R.string.message_authenticator));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


    }

    @Override
    public void initViews() {
        try {
            setupViewPager();
            // setupViewPager must run first, since it creates loginAdapter, which
            // notifyDataSetChanged uses below.
            vpLoginType.setCurrentItem(0);
            // Login type is reset to the build's own (the login page it shows) on every view setup.
            MISACache.getInstance().putIntValue("TYPE_LOGIN", AppConfig.contactType.getValue());
            vpLoginType.setOffscreenPageLimit(2);
            loginAdapter.notifyDataSetChanged();
            setupPageListener();
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    @Override
    public TabHostPresenter createPresenter() {
        return new TabHostPresenter(this);
    }

    /**
     * xac dinh position tab de show dialog
     */
    public final void setupPageListener() {
        try {
            vpLoginType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageSelected(int i) {
                    // On page 0 the cache gets the contact type again. Any other index snaps the
                    // pager back to 0 and opens ConfirmLoginTeacherDialog instead of showing that
                    // page.
                    if (i == 0) {
                        MISACache.getInstance().putIntValue("TYPE_LOGIN", AppConfig.contactType.getValue());
                    } else {
                        vpLoginType.setCurrentItem(0);
                        loginAdapter.notifyDataSetChanged();
                        ConfirmLoginTeacherDialog.newInstance().showDialog(getSupportFragmentManager());
                    }
                    // The event carries the index that was selected, not the page the pager
                    // returned to.
                    EventBus.getDefault().post(new EventViewPage(i));
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initData() {
        try {
            // Views are bound here, and setupViewPager and initViews use them without null checks,
            // so this must run before those.
            ButterKnife.bind(this);
            parseDeepLinkObject();
            // Warns at creation time. onNewIntent shows the same warning for a LOGIN_AUTHEN
            // action.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("LOGIN_AUTHEN") == CommonEnum.LOGIN.LOGIN_AUTHEN.getValue()) {
                MISACommon.showToastWarning(LoginGalnoNoActivity.this, getString(R.string.message_authenticator));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_misa_id_v2;
    }
}
