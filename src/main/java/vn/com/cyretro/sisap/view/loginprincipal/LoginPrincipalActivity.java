/*
 * Shows a confirmation screen for a stored teacher account and signs it in on tap. initViews
 * decodes the account from the "LoginPrincipalParam" JSON extra, fills in the avatar, name and
 * organization, then wires the click listeners. The login tap builds a LoginTwoVerifyParam and
 * sends it through the LoginVerifyPresenter. The presenter answers through the LoginVerifyView
 * callbacks, which hide the loading dialog and then open OTP confirmation, the main screen, or an
 * error toast. The other-account link opens LoginGalnoNoActivity instead.
 */
package vn.com.cyretro.sisap.view.loginprincipal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity2;

import app.login.LoginVerifyPresenter;
import app.login.LoginVerifyView;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.param.LoginGalnoNoTwoVerifyResponse;
import vn.com.cyretro.sisap.enties.param.LoginPrincipalParam;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.misaidv2.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class LoginPrincipalActivity extends PermissionActivity2<LoginVerifyPresenter> implements LoginVerifyView {

    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;

    @Bind(R.id.tvLoginName)
    public TextView tvLoginName;

    @Bind(R.id.lnLogin)
    public LinearLayout lnLogin;

    @Bind(R.id.tvLoginWithAccountOther)
    public TextView tvLoginWithAccountOther;

    @Bind(R.id.tvLogin)
    public TextView tvLogin;

    @Bind(R.id.tvOrginalName)
    public TextView tvOrginalName;

    /**
     * tham số đăng nhập
     */

    public LoginPrincipalParam loginParam;

    /**
     * tạo dialog loading
     */
    public void createProgressDialog() {
        // A new dialog replaces the stored reference on each call, so dismissLoading only reaches
        // the most recent one.
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
    }

    /**
     * ẩn dialog loading
     */
    public void dismissLoading() {
        // The null check covers callbacks that arrive before any login tap has created the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public LoadingDialog progressDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_principal;
    }


    /**
     * Khai báo các biến, view
     * url, mode, function,...
     *
     */
    @Override
    public void initViews() {
        try {
            // When the extra is missing or empty, loginParam stays null and the views keep their
            // layout defaults. The bound view fields must already be set by ButterKnife.bind in
            // initData before this runs.
            if (getIntent() != null && !MISACommon.isNullOrEmpty(getIntent().getStringExtra("LoginPrincipalParam"))) {
                loginParam = GsonHelper.getInstance().fromJson(getIntent().getStringExtra("LoginPrincipalParam"), LoginPrincipalParam.class);
                // The avatar URL is derived from the employee ID, and ic_avatar_default serves as
                // the placeholder image.
                String url = MISACommon.getURLImageTeacher(loginParam.getEmployeeID());
                ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);
                if (!MISACommon.isNullOrEmpty(loginParam.getNameTeacher())){
                    tvLoginName.setText(loginParam.getNameTeacher());
                }
                if (!MISACommon.isNullOrEmpty(loginParam.getOrganizationName())){
                    tvOrginalName.setText(loginParam.getOrganizationName());
                }
            }
            addEvents();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * init data
     *
     */
    @Override
    public void initData() {
        try {
            // Fills the @Bind fields through LoginPrincipalActivity$$ViewBinder. initViews and
            // addEvents dereference these fields.
            ButterKnife.bind(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }



    /**
     * Sets the click listeners
     *
     */
    public final void addEvents() {
        try {
            lnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Without a network connection no request is sent and only an error toast
                        // appears.
                        if (MISACommon.checkNetwork(LoginPrincipalActivity.this)) {
                            createProgressDialog();
                            LoginTwoVerifyParam param = new LoginTwoVerifyParam();
                            // Both the phone number and the user name come from the stored user
                            // name. The client ID, client secret and teacher user type are fixed
                            // values.
                            param.setPhoneNumber(loginParam.getUserName());
                            param.setUserName(loginParam.getUserName());
                            param.setPassword(loginParam.getPassword());
                            param.setCompanyCode(loginParam.getCompanyCode());
                            param.setClientId("SISAP");
                            param.setClientSecret(MISAConstant.ClientSecret);
                            param.setUserType(CommonEnum.EnumContactType.TEACHER.getValue());
                            // The loading dialog opened above is closed by whichever
                            // LoginVerifyView callback the presenter invokes.
                            presenter.loginTwoVerify(param);
                        } else {
                            MISACommon.showToastError(LoginPrincipalActivity.this, getString(R.string.no_network));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            tvLoginWithAccountOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent mIntent = new Intent(LoginPrincipalActivity.this, LoginGalnoNoActivity.class);
                        startActivity(mIntent);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " LoginActivity addEvent");
        }
    }

    @Override
    public void onVerifyRequired(LoginGalnoNoTwoVerifyResponse response) {
        try {
            dismissLoading();
            Intent mIntent = new Intent(this, ConfirmOTPActivity.class);
            // The action type marks this as a two-factor login for ConfirmOTPActivity. The
            // authenticator extra is added only for a non-null response, and the stored user name
            // and password travel along for the follow-up request.
            mIntent.putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.TwoFactorAuthen.getValue());
            if (response != null)
                mIntent.putExtra("KEY_APPAUTHENTICATOR", response.getGalnoNoRes().getData().getDefault());
            mIntent.putExtra("KEY_PHONE_NUMBER",  loginParam.getUserName());
            mIntent.putExtra("KEY_PASS_WORD",  loginParam.getPassword());
            startActivity(mIntent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onTeacherLinked() {
        try {
            dismissLoading();
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so MainActivity becomes the root
            // and back cannot return to this login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onTeacherLinkFailed() {
        dismissLoading();
        MISACommon.showToastError(this, getString(R.string.account_or_pass_fail2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoginError() {
        dismissLoading();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }



    @Override
    public void onLoginMessage(String msg) {
        try {
            dismissLoading();
            // A null or empty server message falls back to the generic error_exception text.
            if (!MISACommon.isNullOrEmpty(msg)) {
                MISACommon.showToastError(LoginPrincipalActivity.this, msg);
            } else {
                MISACommon.showToastError(this, getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public LoginVerifyPresenter createPresenter() {
        // The presenter receives this activity both as its context and as the LoginVerifyView that
        // gets the results.
        return new LoginVerifyPresenter(this, this);
    }

}
