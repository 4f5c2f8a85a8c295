/*
 * Runs the teacher login form: it restores company, location, user name and password from the
 * key-value cache, searches locations and companies through LoginTeacherPresenter, checks the
 * inputs and sends one LoginTeacherParam to presenter.loginTeacher. The presenter answers through
 * LoginTeacherView callbacks. These hide the loading dialog and either show an error or open the
 * main, security-upgrade, password-reset or OTP-confirmation screen, or an OTP activation dialog.
 * Shared fields carry state between these paths: loginParam holds the company code,
 * selectedLocation scopes the company search, and the companySelected and locationSelected flags
 * link a list selection to the next search callback. ButterKnife binding and EventBus registration
 * happen in onCreateView and are undone in onDestroyView.
 */
package vn.com.cyretro.sisap.view.misaidv2.loginmisaid.loginteacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterFragment;

import widget.LoadingDialog;

import app.otp.dialog.OtpVerifyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV2;
import vn.com.cyretro.sisap.enties.LocationItem;
import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid.ConfirmGALNONOParam;
import vn.com.cyretro.sisap.enties.galnono.eventbusmisaid.EventLoginFail;
import vn.com.cyretro.sisap.enties.param.GetCompanyByLocationIDParam;
import vn.com.cyretro.sisap.enties.param.LoginGalnoNoTwoVerifyResponse;
import vn.com.cyretro.sisap.enties.param.LoginTeacherParam;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.EventViewPage;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.view.common.support.SupportActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.misaidv2.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.ForgetPasswordTeacher;
import vn.com.cyretro.sisap.view.misaidv2.securityugrade.SecurityUpgradeActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import teacherlogin.LoginTeacherPresenter;
import teacherlogin.LoginTeacherView;

/**
 * Màn hình đăng nhập dành cho giáo viên
 */
public class LoginTeacherFragment extends PresenterFragment<LoginTeacherPresenter> implements LoginTeacherView {

    /**
     * Not bound by ButterKnife: bindViews assigns it with findViewById, so it stays null until
     * bindViews runs, and the binder's unbind does not clear it.
     */
    public MISASpinnerFilterSearchV2<School> companySpinner;
    @Bind(R.id.edPassword)
    public EditText edPassword;
    @Bind(R.id.edPhone)
    public EditText edPhone;
    @Bind(R.id.imbCompanyClear)
    public ImageView imbCompanyClear;
    @Bind(R.id.imbEye)
    public ImageView imbEye;
    @Bind(R.id.imbPhoneClear)
    public ImageView imbPhoneClear;
    @Bind(R.id.lnCompany)
    public LinearLayout lnCompany;
    @Bind(R.id.lnContent)
    public LinearLayout lnContent;
    @Bind(R.id.lnHelp)
    public LinearLayout lnHelp;
    @Bind(R.id.lnPassWord)
    public LinearLayout lnPassWord;
    @Bind(R.id.lnPasswordAlert)
    public LinearLayout lnPasswordAlert;
    @Bind(R.id.lnPhoneAlert)
    public LinearLayout lnPhoneAlert;
    @Bind(R.id.lnPhoneNumber)
    public LinearLayout lnPhoneNumber;
    @Bind(R.id.lnSupport)
    public LinearLayout lnSupport;
    @Bind(R.id.spinnerSearchLocation)
    public MISASpinnerFilterSearch<LocationItem> spinnerSearchLocation;
    @Bind(R.id.tvCompanyAlert)
    public TextView tvCompanyAlert;
    @Bind(R.id.tvForgetPassword)
    public TextView tvForgetPassword;
    @Bind(R.id.tvLogin)
    public TextView tvLogin;
    @Bind(R.id.tvPasswordAlert)
    public TextView tvPasswordAlert;
    @Bind(R.id.tvPhoneAlert)
    public TextView tvPhoneAlert;
    @Bind(R.id.view)
    public View view;
    @Bind(R.id.viewRoot)
    public NestedScrollView viewRoot;
    /**
     * Set to true when a company is picked from the list. While it is true, filter keeps the
     * cached company name. The next onCompaniesLoaded or onCompaniesEmpty closes the popup and
     * resets it to false.
     */
    public boolean companySelected = false;
    /**
     * One request object reused across login attempts. The company code is set from the cache in
     * bindViews, on company selection, or set to empty when the location changes; login overwrites
     * the user name, password, client and device fields each time.
     */
    public LoginTeacherParam loginParam = new LoginTeacherParam();
    /**
     * Null until restored from the cache or picked. After the location search text is cleared it
     * becomes an empty LocationItem. Its ID limits searchCompany, and after a successful login it
     * is saved to the cache as JSON.
     */
    public LocationItem selectedLocation;
    /**
     * One-shot flag: onItemSelected sets it, and the next filterItems call consumes it and returns
     * without searching.
     */
    public boolean locationSelected = false;
    /**
     * Starts false while bindViews has removed the password masking, so the field begins as plain
     * text and the first eye tap masks it.
     */
    public boolean passwordVisible;
    public LoadingDialog progressDialog;
    /**
     * Created in onSendOtp and dismissed in onActivateSuccess, so activation success assumes
     * onSendOtp ran earlier on this fragment instance.
     */
    public OtpVerifyDialog otpDialog;
    /**
     * Read once, in initViews; setAutoLogin must be called before the view is created for the flag
     * to have effect.
     */
    public boolean autoLogin = false; // biến cờ xem có tự đăng nhập k


    /**
     * Hàm khởi tạo fragment
     */

    public static LoginTeacherFragment newInstance(boolean isAutoLogin) {

        // The bundle stays empty and the flag is passed through a field, so an instance re-created
        // from its arguments starts with autoLogin false.
        Bundle bundle = new Bundle();
        LoginTeacherFragment fragment = new LoginTeacherFragment();
        fragment.setAutoLogin(isAutoLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the spinners' hints and restores the cached company. This must run before initViews,
     * because setupCompanySpinner and addEvents use companySpinner, which is assigned here.
     */
    @Override
    public void bindViews(View view) {
        try {
            // Clearing the transformation method shows the password unmasked; this matches
            // passwordVisible starting false in togglePasswordListener.
            edPassword.setTransformationMethod(null);

            // ánh xạ spinner tim cong ty
            companySpinner = view.findViewById(R.id.spinnerSearchCompany);
            companySpinner.setHint(getString(R.string.company));
            companySpinner.dismissPopup();
            spinnerSearchLocation.setHint(getString(R.string.label_hint_search_location_login));
            spinnerSearchLocation.dismissPopup();

            // The company spinner's onItemSelected writes both keys. The clear button and filter
            // remove only the name, so a code can stay cached with no name. In that case login
            // refuses to send because it also requires the cached name.
            String companyName = MISACache.getInstance().getStringValue("KEY_COMPANY_NAME_LOGIN");
            String companyCode = MISACache.getInstance().getStringValue("KEY_COMPANY_CODE_LOGIN");

            // đặt cong ty neu co
            if (!MISACommon.isNullOrEmpty(companyName)) {
                companySpinner.setText(companyName);
                companySpinner.setVisibleIconClear(View.VISIBLE);
            } else {
                companySpinner.setText("");
                companySpinner.setVisibleIconClear(View.GONE);
            }
            // The company code is set to an empty string rather than left unset, so loginParam
            // always carries a value here.
            if (!MISACommon.isNullOrEmpty(companyCode)) {
                loginParam.setCompanyCode(companyCode);
            } else loginParam.setCompanyCode("");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_teacher;
    }

    /**
     * Order matters: the location and saved credentials are filled in before addEvents attaches
     * the text watchers. Because of that, the setText calls in fillLoginInfo do not fire them, and
     * fillLoginInfo sets the clear and eye buttons itself.
     */
    @Override
    public void initViews() {
        try {
            // load dữ liệu
            String idLocation = MISACache.getInstance().getStringValue("KEY_LOCATION_LOGIN");
            // nếu có dữ liệu thì đưa vào đối tượng
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                MISACache.getInstance().putStringValue("USER_NAME", edPhone.getText().toString());
            }
            String userName = MISACache.getInstance().getStringValue("USER_NAME");
            String pass = MISACache.getInstance().getStringValue("PASSWORD");
            setupLocationSpinner(idLocation);
            fillLoginInfo(userName, pass);

            setupCompanySpinner();

            // Auto-login reads the fields directly, so it works before addEvents has attached any
            // listener.
            if (autoLogin) login(); // tự động đăng nhập
            addEvents();
            MISACommon.showErrorNotification(getActivity());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lý các sự kiện
     */
    public final void addEvents() {
        try {
            companySpinner.setOnFocusChangeListener(companyFocusListener);
            imbCompanyClear.setOnClickListener(clearCompanyListener);

            edPhone.addTextChangedListener(phoneTextWatcher);
            edPhone.setOnFocusChangeListener(phoneFocusListener);
            imbPhoneClear.setOnClickListener(clearPhoneListener);

            edPassword.addTextChangedListener(passwordTextWatcher);
            imbEye.setOnClickListener(togglePasswordListener);

            tvLogin.setOnClickListener(loginClickListener);
            tvForgetPassword.setOnClickListener(forgetPasswordClickListener);
            // Routes keyboard actions from the password field to onPasswordEditorAction, which
            // starts login on Done.
            edPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> onPasswordEditorAction(textView, actionId, keyEvent));
            lnContent.setOnClickListener(view -> onContentClick(view));
            // mở màn hình hỗ trợ
            lnSupport.setOnClickListener(view -> onSupportClick(view));

            // ẩn đi các thành phần không cần thiết khi scroll
            viewRoot.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onRootScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));

        } catch (Exception ex) {
            MISACommon.handleException(ex, " LoginActivity addEvent");
        }
    }

    /**
     * Shows the clear button only while the phone text is non-empty. Both branches hide the phone
     * alert, so typing or clearing removes any earlier "empty" warning.
     */
    public TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (edPhone.getText() != null && edPhone.getText().toString().length() > 0) {
                    imbPhoneClear.setVisibility(View.VISIBLE);
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                } else {
                    imbPhoneClear.setVisibility(View.GONE);
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Uses INVISIBLE for the eye icon when the password is empty, which keeps its layout space;
     * fillLoginInfo uses GONE for the same case.
     */
    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (edPassword.getText() != null && edPassword.getText().toString().length() > 0) {
                    imbEye.setVisibility(View.VISIBLE);
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                } else {
                    imbEye.setVisibility(View.INVISIBLE);
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };
    public View.OnClickListener forgetPasswordClickListener = view -> onForgetPasswordClick(view);
    public View.OnClickListener loginClickListener = view -> onLoginClick(view);
    /**
     * Focus is requested before clearing so the caret stays in the phone field. Clearing fires
     * phoneTextWatcher, which then hides this button.
     */
    public View.OnClickListener clearPhoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                edPhone.requestFocus();
                edPhone.setText("");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };
    public View.OnClickListener togglePasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // passwordVisible false means the text is currently shown, so this branch masks it
                // and shows the hide icon; the else branch removes masking again.
                if (!passwordVisible) {
                    edPassword.setTransformationMethod(new PasswordTransformationMethod());
                    imbEye.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_hide));

                } else {
                    edPassword.setTransformationMethod(null);
                    imbEye.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye));
                }
                // Moves the cursor back to the end of the text after the transformation change;
                // then the flag flips to match the new state.
                edPassword.setSelection(edPassword.getText().length());
                passwordVisible = !passwordVisible;
            } catch (Exception ex) {
                MISACommon.handleException(ex, " AcitveCodeActivity onClick");

            }
        }
    };
    /**
     * Clears the text and only the cached company name, then shows the company alert because the
     * spinner text is now empty. loginParam keeps its code, but login stays blocked until a
     * company is picked again.
     */
    public View.OnClickListener clearCompanyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                companySpinner.setText("");
                MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
                showCompanyAlert();

            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    };

    /**
     * Sự kiện focus password
     */
    public final View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // Both branches hide the password alert, so any focus change dismisses it.
                if (!hasFocus) {
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                } else {
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };
    /**
     * Focus cong ty
     */
    public final View.OnFocusChangeListener companyFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // The alert is shown only when focus leaves while the text is empty; gaining
                // focus, or leaving with text, hides it.
                if (!hasFocus && MISACommon.isNullOrEmpty(companySpinner.getText())) {
                    lnCompany.setVisibility(View.VISIBLE);
                } else lnCompany.setVisibility(View.INVISIBLE);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };
    // sự kiện focus phone
    public View.OnFocusChangeListener phoneFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {

                // Hides the phone alert on any focus change, whether gained or lost; the null
                // check covers the alert view not being bound.
                if (lnPhoneAlert != null) lnPhoneAlert.setVisibility(View.INVISIBLE);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Hàm kiểm tra thông in số điện thoại
     */
    public final void checkPhoneAlert() {
        try {
            // Shows the shared empty-information message under the phone field when it is empty,
            // and hides it otherwise.
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                lnPhoneAlert.setVisibility(View.INVISIBLE);
            } else {
                String phoneNull = getResources().getString(R.string.empty_infor_alert);
                tvPhoneAlert.setText(phoneNull);
                lnPhoneAlert.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " RegisterActivity checkShowHidePhoneAlert");
        }
    }

    /**
     * Hàm kiểm tra xem password có dữ liệu chưa
     */
    public final void checkPasswordAlert() {
        // Same rule as checkPhoneAlert for the password field; unlike it, this method has no
        // try/catch of its own.
        if (!MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
            lnPasswordAlert.setVisibility(View.INVISIBLE);
        } else {
            if (MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                String nameNull = getResources().getString(R.string.empty_infor_alert);
                tvPasswordAlert.setText(nameNull);
            }
            lnPasswordAlert.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hàm xử lý sau đăng nhập thành công
     */

    public final void handleLoginStatus(TeacherLinkAccount teacherLinkAccount) {
        // Lay ve gia tri status account
        int statusAccount = MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1);
        // The route comes from KEY_STATUS_ACCOUNT in the cache, not from teacherLinkAccount, so
        // the status must already be stored when this runs. The default is -1. A status that
        // matches none of the four branches does nothing here, and onLoginSuccess then only hides
        // the progress dialog.
        if (statusAccount == CommonEnum.StatusAccount.SISAP.getValue() || statusAccount == CommonEnum.StatusAccount.GALNONO_SISAP_NOT_ACTIVE.getValue()) {
            Intent securityIntent = new Intent(getContext(), SecurityUpgradeActivity.class);
            // A user name of digits only, e.g. "12345", is passed on as the phone number.
            // Otherwise the account's mobile is used if present, and if neither applies no phone
            // extra is added.
            if (edPhone.getText().toString().matches("[0-9]+")) {
                securityIntent.putExtra("KEY_PHONE_NUMBER", edPhone.getText().toString());
            } else if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getMobile())) {
                securityIntent.putExtra("KEY_PHONE_NUMBER", teacherLinkAccount.getMobile());
            }
            securityIntent.putExtra("KEY_PASS_WORD", edPassword.getText().toString());
            startActivity(securityIntent);
        } else if (statusAccount == CommonEnum.StatusAccount.GALNONO_ACTIVE.getValue()
                || statusAccount == CommonEnum.StatusAccount.GALNONO_SISAP_ACTIVE.getValue()) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, so Back
            // cannot return to this login screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            MISACommon.registerDevice();
            MISACommon.registerDeviceSocial();
        } else if (statusAccount == CommonEnum.StatusAccount.NONE.getValue()) {
            // Only this branch hides the progress dialog itself; the others rely on onLoginSuccess
            // calling hideProgress afterwards.
            hideProgress();
            MISACommon.showToastErrorCustom(getContext(), getString(R.string.show_login_fail));
        }
    }

    /**
     * Hàm hiển thị thông báo cho cong ty
     */
    public final void showCompanyAlert() {
        // Only ever shows the company alert; hiding it is left to the focus listener, company
        // selection, or a successful check in login.
        if (MISACommon.isNullOrEmpty(companySpinner.getText())) {
            String strCompanyNull = getString(R.string.empty_infor_alert);
            tvCompanyAlert.setText(strCompanyNull);
            lnCompany.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hàm xử lý đăng nhập
     */
    public final void login() {
        try {
            // Login needs four non-empty values: the company text, the cached company name, the
            // phone and the password. Text typed into the company box without picking a list item
            // fails, because filter has removed the cached name.
            if (MISACommon.isNullOrEmpty(companySpinner.getText()) ||
                    MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_COMPANY_NAME_LOGIN")) ||
                    MISACommon.isNullOrEmpty(edPhone.getText().toString()) ||
                    MISACommon.isNullOrEmpty(edPassword.getText().toString())
            ) {
                // All three checks run, not just the first failing one, so every empty field shows
                // its own alert at once.
                showCompanyAlert();
                checkPasswordAlert();
                checkPhoneAlert();
            } else {
                lnCompany.setVisibility(View.INVISIBLE);
                lnPhoneAlert.setVisibility(View.INVISIBLE);
                lnPasswordAlert.setVisibility(View.INVISIBLE);
                if (getActivity() != null) {
                    if (MISACommon.checkNetwork(getActivity())) {
                        // A new loading dialog is created for each attempt that passes the input
                        // and network checks, before the request is built.
                        initProgressDialog();
                        // The SHA-256 hash of the entered password is cached before the request is
                        // sent, whatever the outcome.
                        MISACache.getInstance().putStringValue("KEY_OLD_PASSWORD_GALNONO", Utils.sha256(edPassword.getText().toString()));
                        if (MISACommon.isNullOrEmpty(companySpinner.getText())) {
                            loginParam.setCompanyCode("");
                        }
                        loginParam.setUserName(edPhone.getText().toString());
                        loginParam.setPassword(edPassword.getText().toString());
                        loginParam.setClientId("YOUR_CLIENT_ID");
                        loginParam.setClientSecret(MISAConstant.ClientSecretTeacher);
                        // The device ID sent is the platform's Settings.Secure.ANDROID_ID for this
                        // app and device.
                        loginParam.setDeviceId(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
                        loginParam.setDeviceType(CommonEnum.DeviceType.Android.getValue());
                        // The result arrives through the LoginTeacherView callbacks below, such as
                        // onLoginSuccess, onLoginFail or onTwoFactorRequired.
                        presenter.loginTeacher(loginParam);
                    } else
                        MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                } else MISACommon.showToastError(getActivity(), getString(R.string.device_exception));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LoginActivity loginAction");
        }

    }

    /**
     * Hiển thị dialog đợi
     */
    public void initProgressDialog() {
        progressDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void onLoadingChanged(boolean enable) {
    }

    @Override
    public LoginTeacherPresenter createPresenter() {
        return new LoginTeacherPresenter(this);

    }

    /**
     * Khởi tạo event bus
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound only after super.onCreateView has produced the layout. Registration lets
        // the two @Subscribe onEvent methods receive posts. EventBus rejects a second registration
        // of the same subscriber, so this must stay paired with the unregister in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Hủy event bus
     */
    @Override
    public void onDestroyView() {
        // After ButterKnife.unbind, the bound view fields are null, so presenter callbacks that
        // arrive later find null views.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Xử lý sau khi call web service lấy cong ty
     */
    @Override
    public void onCompaniesLoaded(List<School> companies) {
        try {
            // Replaces the spinner's items with the server result. If the request came right after
            // a selection, the popup is closed and the flag reset, so the next typing clears the
            // cached name again.
            companySpinner.updateItems(companies);
            if (companySelected) {
                companySpinner.dismissPopup();
                companySelected = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onCompaniesEmpty() {
        try {
            // Treats an empty result like a loaded empty list, with the same one-time popup close
            // after a selection.
            companySpinner.updateItems(new ArrayList<>());
            if (companySelected) {
                companySpinner.dismissPopup();
                companySelected = false;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lý sau khi gọi web service load tỉnh thành
     */
    @Override
    public void onLocationsLoaded(List<LocationItem> locations) {
        try {
            // Fills the location dropdown with the results of presenter.searchLocation, which
            // filterItems triggers.
            spinnerSearchLocation.updateItems(locations);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onActivateSuccess() {
        // Called after the OTP from the activation dialog has been confirmed. The dialog is
        // closed, and 3000 ms later login runs again with the current field values. The
        // no-argument Handler posts to the calling thread's looper.
        try {
            hideProgress();
            otpDialog.dismissDialog();
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.active_acount));
            new Handler().postDelayed(() -> login(), 3000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onSendOtp() {
        // Activation by OTP applies only to a digits-only user name; other names get the generic
        // login-failed toast.
        try {
            hideProgress();
            if (edPhone.getText().toString().matches("[0-9]+")) {
                // Asks the presenter to send an activation code with the flag true; a resend from
                // the dialog passes false.
                presenter.requestActivationCode(edPhone.getText().toString(), true);
                if (getContext() != null) {
                    // The dialog listener covers three steps: a resend re-requests the code, the
                    // title text is set when shown, and an entered code is sent with the phone to
                    // confirmActivationCode, whose success lands in onActivateSuccess.
                    otpDialog = new OtpVerifyDialog(getContext(), new OtpVerifyDialog.OtpDialogListener() {
                        @Override
                        public void onResendRequested() {
                            presenter.requestActivationCode(edPhone.getText().toString(), false);
                        }

                        @Override
                        public void onTitleShown(TextView tvOTPNoti) {
                            tvOTPNoti.setText(getString(R.string.please_import_otp_active));

                        }

                        @Override
                        public void onCodeEntered(String otp) {
                            ConfirmGALNONOParam params = new ConfirmGALNONOParam();
                            params.setUserName(edPhone.getText().toString());
                            params.setCode(otp);
                            presenter.confirmActivationCode(params);

                        }
                    });
                }
                otpDialog.show();
            } else {
                hideProgress();
                MISACommon.showToastErrorCustom(getContext(), getString(R.string.show_login_fail));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onLoginSuccess(TeacherLinkAccount teacherLinkAccount) {
        try {
            // Records a successful API login event in Firebase analytics before routing.
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiLogin.getValue(), FireBaseCommonEnum.ActionType.success.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(), FireBaseCommonEnum.LogFirebaseDescription.LoginTeacher.getValue(), FireBaseCommonEnum.LoginBusinessType.apiLogin.getName());
            // The chosen location is remembered for the next start only when the location box has
            // text and a location object exists; otherwise the cached location is removed.
            if (!MISACommon.isNullOrEmpty(spinnerSearchLocation.getText()) && selectedLocation != null) {
                MISACache.getInstance().putStringValue("KEY_LOCATION_LOGIN", GsonHelper.getInstance().toJson(selectedLocation));
            } else
                MISACache.getInstance().clearValue("KEY_LOCATION_LOGIN");
            MISACommon.hideKeyBoard(getActivity());
            // Routing happens before hideProgress; for the NONE status, handleLoginStatus has
            // already hidden the dialog and the second call does nothing.
            handleLoginStatus(teacherLinkAccount);
            hideProgress();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onLoginError(String message) {
        try {
            // Each error callback below dismisses the loading dialog and shows a toast: this one
            // shows the server's message as given.
            hideProgress();
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onError() {
        try {
            hideProgress();
            // Generic failure: shows the shared error_exception text instead of a server message.
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onException() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            hideProgress();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onServerUpdating() {
        // Unlike the other callbacks, this one has no try/catch around its two calls.
        hideProgress();
        MISACommon.showToastError(getActivity(), getString(R.string.server_update));

    }

    @Override
    public void onPasswordResetRequired(int errorCode) {
        // Opens the password reset screen with the current form state, using the same extra keys
        // and non-empty checks as onForgetPasswordClick.
        try {
            hideProgress();
            Intent intent = new Intent(getContext(), ForgetPasswordTeacher.class);
            // The location goes out as JSON under the key "locaiton"; the receiving screen must
            // read that exact key.
            if (!MISACommon.isNullOrEmpty(spinnerSearchLocation.getText()) && !MISACommon.isNullOrEmpty(GsonHelper.getInstance().toJson(selectedLocation))) {
                intent.putExtra("locaiton", GsonHelper.getInstance().toJson(selectedLocation));
            }
            if (!MISACommon.isNullOrEmpty(companySpinner.getText())) {
                intent.putExtra("company", companySpinner.getText());
            }
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                intent.putExtra("username", edPhone.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(loginParam.getCompanyCode())) {
                intent.putExtra("companyCode", loginParam.getCompanyCode());
            }
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onLoginFail() {
        try {
            hideProgress();
            MISACommon.showToastErrorCustom(getContext(), getString(R.string.show_login_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onLoginErrorMessage(String message) {
        try {
            hideProgress();
            if (!MISACommon.isNullOrEmpty(message)) {
                MISACommon.showToastError(getActivity(), message);
            } else
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set User Name và Password từ cache
     */
    public final void fillLoginInfo(String userName, String pass) {
        // Because this runs before the watchers are attached, it sets the clear and eye buttons
        // itself: visible when a value is restored, GONE when it is empty.
        if (!MISACommon.isNullOrEmpty(userName)) {
            edPhone.setText(userName);
            imbPhoneClear.setVisibility(View.VISIBLE);
        } else {
            edPhone.setText("");
            imbPhoneClear.setVisibility(View.GONE);
        }
        if (!MISACommon.isNullOrEmpty(pass)) {
            edPassword.setText(pass);
            imbEye.setVisibility(View.VISIBLE);
        } else {
            edPassword.setText("");
            imbEye.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginApiFail() {
        try {
            hideProgress();
            // Records a failed API login in Firebase analytics with the same identifiers as the
            // success event, changing only the action type.
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiLogin.getValue(), FireBaseCommonEnum.ActionType.failed.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(), FireBaseCommonEnum.LogFirebaseDescription.LoginTeacher.getValue(), FireBaseCommonEnum.LoginBusinessType.apiLogin.getName());
            MISACommon.showToastErrorCustom(getContext(), getString(R.string.show_login_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onTwoFactorRequired(LoginGalnoNoTwoVerifyResponse result) {
        try {
            hideProgress();
            Intent intent = new Intent(getContext(), ConfirmOTPActivity.class);
            // The screen is opened in two-factor mode. KEY_CHECK_PHONE is true only for a
            // digits-only user name, e.g. "12345" gives true and "a@b" gives false; the entered
            // user name and password are passed along unchanged.
            intent.putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.TwoFactorAuthen.getValue());
            if (result != null) {
                intent.putExtra("KEY_APPAUTHENTICATOR", result);
            }
            if (edPhone.getText().toString().matches("[0-9]+")) {
                intent.putExtra("KEY_CHECK_PHONE", true);
            } else intent.putExtra("KEY_CHECK_PHONE", false);

            intent.putExtra("KEY_PHONE_NUMBER", edPhone.getText().toString());
            intent.putExtra("KEY_PASS_WORD", edPassword.getText().toString());
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onAccountOrPassFail() {
        try {
            // Shows the dedicated wrong-account-or-password message.
            MISACommon.showToastError(getActivity(), getString(R.string.account_or_pass_fail2));
            hideProgress();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideProgress() {
        // Does nothing when no dialog has been created yet or it is not showing, so callbacks can
        // call it without checking first.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Subscribe
    public void onEvent(EventViewPage eventViewPage) {
        try {
            // Reacts only to page index 0: it closes the company popup and clears focus from the
            // inputs. The scroll view is then made focusable in touch mode so it can hold focus,
            // and the keyboard is hidden for both fields.
            if (eventViewPage != null && eventViewPage.getViewPage() == 0) {
                companySpinner.dismissPopup();
                viewRoot.clearFocus();
                viewRoot.setFocusable(true);
                viewRoot.setFocusableInTouchMode(true);
                MISACommon.hideKeyBoard(edPassword, getActivity());
                MISACommon.hideKeyBoard(edPhone, getActivity());

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Cấu hình spinner tỉnh thành
     */
    public final void setupLocationSpinner(String idLocation) {
        // A cached location is restored from its JSON and its name shown. The dropdown then starts
        // empty and is filled only by searches.
        if (!MISACommon.isNullOrEmpty(idLocation)) {
            selectedLocation = GsonHelper.getInstance().fromJson(idLocation, LocationItem.class);
            spinnerSearchLocation.setText(selectedLocation.getLocationName());
        }
        spinnerSearchLocation.setData(new ArrayList<>(), new MISASpinnerFilterSearch.SearchSpinnerListener<LocationItem>() {
            @Override
            public void filterItems(List<LocationItem> data, String textSearch) {
                // Skips exactly one filter pass after a selection, then clears the flag.
                if (locationSelected) {
                    locationSelected = false;
                    return;
                }
                // Non-empty text searches through the presenter, and results arrive in
                // onLocationsLoaded. Empty text replaces selectedLocation with a blank item and
                // empties the list.
                if (!MISACommon.isNullOrEmpty(textSearch)) {
                    presenter.searchLocation(textSearch);
                } else {
                    selectedLocation = new LocationItem();
                    spinnerSearchLocation.updateItems(new ArrayList<>());
                }
            }

            @Override
            public String getDisplayText(LocationItem data) {
                return data.getLocationName();
            }

            @Override
            public void onItemSelected(LocationItem data, int position) {
                spinnerSearchLocation.setText(data.getLocationName());
                spinnerSearchLocation.setPositionSelected(position);
                // Switching from location A to a different location B clears the company text, its
                // list and the company code, since the company belongs to A. With no earlier
                // location, nothing is cleared.
                if (selectedLocation != null && !TextUtils.equals(data.getLocationID(), selectedLocation.getLocationID())) {
                    companySpinner.setText("");
                    companySpinner.updateItems(new ArrayList<>());
                    loginParam.setCompanyCode("");
                }
                selectedLocation = data;
                locationSelected = true;
            }
        });
    }

    /**
     * Cấu hình spinner cong ty
     */
    public final void setupCompanySpinner() {
        companySpinner.setupSearch(new ArrayList<>(), new MISASpinnerFilterSearchV2.SearchItemCallbacks<School>() {
            @Override
            public String getContent(School data) {
                return data.getCompanyName();
            }

            @Override
            public void onItemSelected(School data, int position) {
                // Selecting a company stores its code in loginParam and caches both the name and
                // code, which login and bindViews read. It also sets companySelected so the
                // following filter pass keeps the cached name.
                companySpinner.setText(data.getCompanyName());
                companySpinner.dismissPopup();
                companySelected = true;
                loginParam.setCompanyCode(data.getCompanyCode());
                MISACache.getInstance().putStringValue("KEY_COMPANY_NAME_LOGIN", data.getCompanyName());
                MISACache.getInstance().putStringValue("KEY_COMPANY_CODE_LOGIN", data.getCompanyCode());
                lnCompany.setVisibility(View.INVISIBLE);
            }

            @Override
            public void filter(List<School> listItems, String textSearch) {
                // Typing without a fresh selection removes the cached name, so login stays blocked
                // until a company is picked from the list.
                if (!companySelected)
                    MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
                if (!MISACommon.isNullOrEmpty(textSearch)) {
                    searchCompany(textSearch);
                } else companySpinner.updateItems(new ArrayList<>());
            }

            @Override
            public String getBudgetCode(School data) {
                // Returns the budget code, or an empty string when it is null or empty.
                String code = !MISACommon.isNullOrEmpty(data.getBudgetCode()) == true ? data.getBudgetCode() : "";
                if (!MISACommon.isNullOrEmpty(data.getCompanyCode())) {
                    data.getCompanyCode();
                }
                return code;

            }

            @Override
            public String getCompanyCode(School data) {
                if (!MISACommon.isNullOrEmpty(data.getCompanyCode())) {
                    // For example, company code "abc" is shown as "abc.school.example"; an empty
                    // code shows as an empty string.
                    return data.getCompanyCode() + ".school.example";
                }
                return "";
            }


            @Override
            public String getCompanyUrl(School data) {
                // Joins the district and province: "D1" and "P" give "D1, P", an empty district
                // gives "P", and both empty give "".
                return (MISACommon.isNullOrEmpty(data.getDistrict()) == false ? data.getDistrict() + ", " : "")
                        + (MISACommon.isNullOrEmpty(data.getProvine()) == false ? data.getProvine() : "");
            }
        });
    }

    /**
     * Hàm tìm kiếm công ty
     */

    public final void searchCompany(String keySearch) {
        if (getActivity() != null) {
            if (MISACommon.checkNetwork(getActivity())) {
                GetCompanyByLocationIDParam getCompanyByLocationIDParam = new GetCompanyByLocationIDParam();
                // Requests only the first page of 30 matches (skip 0, take 30) for the typed text.
                getCompanyByLocationIDParam.setSkip(0);
                getCompanyByLocationIDParam.setTake(30);
                getCompanyByLocationIDParam.setKeySearch(keySearch);
                // The search is limited to a location only when a location object exists and the
                // location box has text; otherwise no location ID is sent.
                if (selectedLocation != null && !MISACommon.isNullOrEmpty(spinnerSearchLocation.getText())) {
                    String locationId = selectedLocation.getLocationID();
                    getCompanyByLocationIDParam.setLocationID(locationId);
                }
                presenter.getCompanyByLocation(getCompanyByLocationIDParam);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.no_network));
            }
        }
    }

    private void onContentClick(View view) {
        // Tapping the background closes both dropdowns and takes focus off the form content.
        MISACommon.disableView(view);
        companySpinner.dismissPopup();
        spinnerSearchLocation.dismissPopup();
        lnContent.clearFocus();
    }

    private void onSupportClick(View view) {
        startActivity(new Intent(getContext(), SupportActivity.class));
    }

    private void onRootScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only scrolling down (scrollY growing) closes the dropdowns; scrolling up leaves them
        // open.
        if (scrollY > oldScrollY) {
            spinnerSearchLocation.dismissPopup();
            companySpinner.dismissPopup();

        }
    }

    private void onLoginClick(View view) {
        try {
            // Passes the tapped button to MISACommon.disableView, then runs the same login path as
            // the keyboard Done action and auto-login.
            MISACommon.disableView(view);
            login();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LoginActivity onClick");

        }
    }

    private void onForgetPasswordClick(View view) {
        try {
            // Logs the change-password event with empty action and description values.
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(), "", FireBaseCommonEnum.BusinessGroup.Login.getValue(), "", FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
            Intent intent = new Intent(getContext(), ForgetPasswordTeacher.class);
            if (!MISACommon.isNullOrEmpty(spinnerSearchLocation.getText()) && !MISACommon.isNullOrEmpty(GsonHelper.getInstance().toJson(selectedLocation))) {
                intent.putExtra("locaiton", GsonHelper.getInstance().toJson(selectedLocation));
            }
            if (!MISACommon.isNullOrEmpty(companySpinner.getText())) {
                intent.putExtra("company", companySpinner.getText());
            }
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                intent.putExtra("username", edPhone.getText().toString());
            }
            if ((!MISACommon.isNullOrEmpty(loginParam.getCompanyCode()))) {
                intent.putExtra("companyCode", loginParam.getCompanyCode());

            }
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LoginActivity onClick");

        }
    }

    private boolean onPasswordEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action starts login and consumes the event; any other action returns false
        // so the default handling continues.
        if (actionId == EditorInfo.IME_ACTION_DONE
        ) {
            login();
            return true;
        }
        return false;
    }

    @Subscribe
    public void onEvent(EventLoginFail event) {
        // A posted login-failure event hides the keyboard for both fields and shows the generic
        // failure toast; a null event is ignored.
        if (event != null) {
            try {
                MISACommon.hideKeyBoard(edPassword, getActivity());
                MISACommon.hideKeyBoard(edPhone, getActivity());
                MISACommon.showToastErrorCustom(getContext(), getString(R.string.show_login_fail));
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Takes effect only if called before initViews reads the flag, as newInstance does.
     */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

}
