/*
 * Runs the screen where a user types the code sent by SMS and a new password to reset a password,
 * and can ask for the code again. initData binds the views, then initViews reads the phone number
 * and the ActiveCodeResult from the Intent, starts a two-minute countdown that keeps the resend
 * link disabled, and attaches the listeners. The focus listeners, text watchers and the
 * update*Alert methods share the alert layouts, underline colours and the clear and check icons.
 * The done and resend clicks build parameters and send them to the presenter. The presenter
 * answers through the ActiveCodeView callbacks, which close the progress dialog, show a toast,
 * store a new ActiveCodeResult or open the login screen.
 */
package vn.com.cyretro.sisap.view.activecode;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity2;

import widget.LoadingDialog;

import androidx.core.content.ContextCompat;

import passwordreset.ActiveCodePresenter;
import passwordreset.ActiveCodeView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.param.ResetPasswordParameter;
import vn.com.cyretro.sisap.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.sisap.enties.reponse.ActiveCodeResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * @des nhập mã code để đặt lại mật khẩu
 */
public class AcitveCodeActivity extends PermissionActivity2<ActiveCodePresenter> implements ActiveCodeView {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.edActiveCode)
    public EditText edActiveCode;
    @Bind(R.id.imbActiveCodeClear)
    public ImageButton imbActiveCodeClear;

    @Bind(R.id.vActiveCodeLine)
    public View vActiveCodeLine;

    @Bind(R.id.tvActiveCodeAlert)
    public TextView tvActiveCodeAlert;

    @Bind(R.id.edNewPassword)
    public EditText edNewPassword;

    @Bind(R.id.imbEye)
    public ImageButton imbEye;
    @Bind(R.id.vNewPasswordLine)
    public View vNewPasswordLine;

    @Bind(R.id.tvNewPasswordAlert)
    public TextView tvNewPasswordAlert;

    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.tvContentCodeToPhone)
    public TextView tvContentCodeToPhone;

    /**
     * layout cảnh báo mã kích hoạt
     */
    @Bind(R.id.lnActiveCodeAlert)
    public LinearLayout lnActiveCodeAlert;
    /**
     * layout password không đúng
     */
    @Bind(R.id.lnNewPasswordAlert)
    public LinearLayout lnNewPasswordAlert;

    @Bind(R.id.imbActiveCodeCheck)
    public ImageButton imbActiveCodeCheck;

    /**
     * Trạng thái hiển thị hay không hiển thị mật khẩu
     */
    public boolean passwordVisible;
    /**
     * Thông tin kích hoạt
     */
    public ActiveCodeResult activeCodeResult;
    /**
     * Bấm lại gửi sms kích hoạt
     */
    @Bind(R.id.tvSendAgain)
    public TextView tvSendAgain;
    /**
     * Dialog hiển thị tiến trình
     */
    public LoadingDialog progressDialog3;
    /**
     * Đếm ngược gửi lại mã kích hoạt
     */
    private CountDownTimer countDownTimer;
    /**
     * Số điện thoại kích hoạt
     */
    public String phoneNumber;

    /**
     * Submits the reset only when both fields are filled and the password has at least 7
     * characters. For example, a 6-character password makes both refresh methods run, and each one
     * decides on its own field's alert. A valid form clears both alerts and needs a network. It
     * then builds the request from four sources: the user name from the NumberPhone extra, the
     * phone number and token from activeCodeResult, the trimmed code, and the password as typed,
     * without trimming.
     */
    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (MISACommon.isNullOrEmpty(edActiveCode.getText().toString()) || MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) || edNewPassword.getText().length() < 7) {
                    refreshPasswordAlert(AcitveCodeActivity.this);
                    refreshActiveCodeAlert(AcitveCodeActivity.this);
                } else {
                    // vô hiệu hóa cảnh báo
                    lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                    lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                    if (MISACommon.checkNetwork(AcitveCodeActivity.this)) {
                        showProgress();
                        ResetPasswordParameter resetPasswordParameter = new ResetPasswordParameter();
                        resetPasswordParameter.setUserName(getPhoneNumber(AcitveCodeActivity.this));
                        // activeCodeResult comes with the screen's Intent, as the extra
                        // "ActiveCodeResult".
                        resetPasswordParameter.setPhoneNumber(getActiveCodeResult(AcitveCodeActivity.this).getPhoneNumber());
                        resetPasswordParameter.setActiveCode(edActiveCode.getText().toString().trim());
                        resetPasswordParameter.setActiveToken(getActiveCodeResult(AcitveCodeActivity.this).getActiveToken());
                        resetPasswordParameter.setNewPassword(edNewPassword.getText().toString());
                        presenter.resetPassword(resetPasswordParameter);
                    } else {
                        MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.no_network));
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }
        }
    };
    /**
     * Shows the clear button while the code field holds any text and removes it (GONE) once the
     * field is empty.
     */
    public TextWatcher activeCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Nếu mã kích hoạt đã nhập vào thì hiện nút xóa
                if (edActiveCode.getText() != null && edActiveCode.getText().toString().length() > 0) {
                    imbActiveCodeClear.setVisibility(View.VISIBLE);
                } else
                    imbActiveCodeClear.setVisibility(View.GONE);
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity afterTextChanged");
            }

        }
    };
    /**
     * Shows the show/hide button only while the password field is non-empty, in the same way the
     * code watcher handles the clear button.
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
                // Nếu mật khẩu đã nhập vào thì hiện nút ẩn/hiện mật khẩu
                if (edNewPassword.getText() != null && edNewPassword.getText().toString().length() > 0) {
                    imbEye.setVisibility(View.VISIBLE);
                } else
                    imbEye.setVisibility(View.GONE);
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity afterTextChanged");
            }

        }
    };

    /**
     * Xóa code active đã nhập
     */
    public View.OnClickListener clearActiveCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing the text also fires activeCodeTextWatcher, which would hide the button
                // too. The explicit GONE here keeps the result independent of that watcher.
                edActiveCode.getText().clear();
                imbActiveCodeClear.setVisibility(View.GONE);
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }
        }
    };
    /**
     * Hiện hoặc ẩn mật khẩu lúc nhập mật khẩu
     */
    public View.OnClickListener togglePasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // passwordVisible starts as false, so the first tap shows the password as plain
                // text by removing the transformation, and switches the icon to the hide image.
                if (!passwordVisible) {
                    // show password
                    edNewPassword.setTransformationMethod(null);
                    imbEye.setImageDrawable(ContextCompat.getDrawable(AcitveCodeActivity.this, R.drawable.ic_eye_hide));
                } else {
                    // hide password
                    edNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                    imbEye.setImageDrawable(ContextCompat.getDrawable(AcitveCodeActivity.this, R.drawable.ic_eye));
                }
                // Changing the transformation method redraws the text, so the cursor is put back
                // at the end to let the user keep typing.
                edNewPassword.setSelection(edNewPassword.getText().length());
                passwordVisible = !passwordVisible;  // toggles the state
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }
        }
    };
    /**
     * Bắt sự kiện mất focus ô nhập code
     */
    public View.OnFocusChangeListener activeCodeFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // On losing focus, only an empty code shows the empty-field alert and the pink
                // underline. A non-empty code leaves the current state unchanged. The else branch
                // runs when the field gains focus.
                if (!hasFocus && edActiveCode != null) {
                    if (MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                        lnActiveCodeAlert.setVisibility(View.VISIBLE);
                        vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                        tvActiveCodeAlert.setText(getString(R.string.empty_infor_alert));
                    }
                } else {
                    // xóa trạng thái nội dung không hợp lệ
                    lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                    vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                    // Gaining focus hides the check icon that updateActiveCodeAlert shows for a
                    // filled code. The clear button is shown again when there is text, so the two
                    // icons swap.
                    imbActiveCodeCheck.setVisibility(View.GONE);
                    if (!MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                        imbActiveCodeClear.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onFocusChange");
            }
        }
    };
    /**
     * Bắt sự kiện mất focus ô nhập mật khẩu
     */
    public View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // On losing focus the password is checked in order: an empty field shows the empty
                // alert, then a length under 7 shows the length alert, and otherwise the alert is
                // hidden. Only the first two cases turn the underline pink.
                if (!hasFocus && edNewPassword != null) {
                    if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString())) {
                        lnNewPasswordAlert.setVisibility(View.VISIBLE);
                        vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                        tvNewPasswordAlert.setText(getString(R.string.empty_infor_alert));
                    } else if (edNewPassword.getText().toString().length() < 7) {
                        lnNewPasswordAlert.setVisibility(View.VISIBLE);
                        vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                        tvNewPasswordAlert.setText(getResources().getString(R.string.invalid_length_password));
                    }else{
                        lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // xóa trạng thái nội dung không hợp lệ
                    lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                    vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onFocusChange");
            }
        }
    };
    /**
     * Lắng nghe sự kiện gửi lại sms kích hoạt
     */
    public View.OnClickListener sendAgainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // vô hiệu hóa nút gửi lại
                MISACommon.disableView(tvSendAgain);
                // xóa trạng thái không hợp lệ
                lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                // Without a network only a toast is shown. The request, the dimming of the link
                // and the new countdown happen only in the branch that has a network.
                if (!MISACommon.checkNetwork(AcitveCodeActivity.this)) {
                    MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.no_network));
                } else {
                    showProgress();
                    SendActiveCodeParameter sendActiveCodeToPhoneParam = new SendActiveCodeParameter();
                    // The code is requested again for the phone number held in activeCodeResult,
                    // not the one typed earlier. The code type depends on whether a parent is
                    // logged in (Register) or not (RegisterTeacher).
                    sendActiveCodeToPhoneParam.setPhoneNumber(getActiveCodeResult(AcitveCodeActivity.this).getPhoneNumber());
                    if (MISACommon.isLoginParent()) {
                        sendActiveCodeToPhoneParam.setActiveCodeType(CommonEnum.ActiveCodeType.Register.getValue());
                    } else
                        sendActiveCodeToPhoneParam.setActiveCodeType(CommonEnum.ActiveCodeType.RegisterTeacher.getValue());
                    // The country code is a fixed value passed as a string.
                    sendActiveCodeToPhoneParam.setCountryCode("84");
                    presenter.sendActiveCodeToPhone(sendActiveCodeToPhoneParam);
                    // After sending, the link is dimmed to half opacity and disabled.
                    // restartCountDown then starts a fresh two-minute timer whose onFinish turns
                    // the link back on.
                    tvSendAgain.setAlpha(0.5f);
                    tvSendAgain.setEnabled(false);
                    restartCountDown(AcitveCodeActivity.this);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " ActiveCodeRegisterActivity onClick");
            }
        }

    };

    /**
     * @des show progress dialog
     */
    public void showProgress() {
        // Each call creates a new LoadingDialog and stores it in progressDialog3, so
        // dismissProgress only closes the most recent dialog.
        progressDialog3 = new LoadingDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the timer before destruction prevents onTick and onFinish from updating
        // tvSendAgain after the screen is gone. Only the timer held in countDownTimer is
        // cancelled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * @param activity Màn hình hiện tại
     * @des khởi tạo lại đếm ngược
     */
    public static void restartCountDown(AcitveCodeActivity activity) {
        // The static helpers below only pass the call on to the given activity's own instance
        // method or field. This lets the anonymous listeners reach them through
        // AcitveCodeActivity.this.
        activity.startCountDown();
    }

    /**
     * @param acitveCodeActivity màn hình hiện tại
     * @des Lấy số điện thoại đã nhập
     */
    public static String getPhoneNumber(AcitveCodeActivity acitveCodeActivity) {
        return acitveCodeActivity.phoneNumber;
    }

    /**
     * @param acitveCodeActivity màn hình hiện tại
     * @des lấy thông tin xác thực
     */
    public static ActiveCodeResult getActiveCodeResult(AcitveCodeActivity acitveCodeActivity) {
        return acitveCodeActivity.activeCodeResult;
    }

    /**
     * @param acitveCodeActivity màn hình hoạt tại
     * @des cập nhật giao diện các cảnh báo
     */
    public static void refreshPasswordAlert(AcitveCodeActivity acitveCodeActivity) {
        acitveCodeActivity.updatePasswordAlert();
    }
    /**
     * @param acitveCodeActivity màn hình hoạt tại
     * @des cập nhật giao diện các cảnh báo
     */
    public static void refreshActiveCodeAlert(AcitveCodeActivity acitveCodeActivity) {
        acitveCodeActivity.updateActiveCodeAlert();
    }


    /**
     * @des lấy các thông số xác thực và dữ liệu qua Intent
     */
    public final void loadIntentData() {
        try {

            // Both extras must be present for the later requests. activeCodeResult supplies the
            // phone number and token for the reset and resend, and phoneNumber is sent as the user
            // name.
            phoneNumber = getIntent().getStringExtra("NumberPhone");
            activeCodeResult = (ActiveCodeResult) getIntent().getSerializableExtra("ActiveCodeResult");
            tvContentCodeToPhone.setText(String.format(getString(R.string.active_code_send_to_phone), phoneNumber));
            // sau 2 phút có thể gửi lại mã xác thực
            tvSendAgain.setAlpha(0.5f);
            // The resend link starts dimmed and disabled, and only the countdown's onFinish
            // enables it.
            tvSendAgain.setEnabled(false);
            // bắt đầu đếm ngược
            startCountDown();
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity addData");
        }
    }

    /**
     * @des xóa progress bar
     */
    public void dismissProgress() {
        // Checking isShowing lets the error callbacks call this even when no dialog was opened or
        // it is already closed.
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            progressDialog3.dismiss();
        }
    }

    @Override
    public void showPhoneNumberError() {
        try {
            dismissProgress();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity onErrorException");
        }
    }

    /**
     * @param parameters thông tin đặt lại mật khẩu gửi lên server
     * @des đặt lại mật khẩu thành công
     */
    @Override
    public void onPasswordReset(ResetPasswordParameter parameters) {
        try {
            // After a successful reset the login screen is opened with the action
            // ACTION_RESET_PASSWORD, which that screen can check to tell this case apart from
            // other launches.
            Intent mainActivity = new Intent(AcitveCodeActivity.this, LoginGalnoNoActivity.class);
            mainActivity.setAction("ACTION_RESET_PASSWORD");
            startActivity(mainActivity);
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity resetPasswordSuccess");
        }
    }

    /**
     * @des mã kích hoạt không đúng
     */
    @Override
    public void showInvalidActiveCode() {
        dismissProgress();
        MISACommon.showToastError(this, getString(R.string.active_code_false));

    }

    /**
     * @des SMS đã đc gửi
     */
    @Override
    public void onActiveCodeSuccess(ActiveCodeResult activeCodeResult2) {
        // The progress dialog is closed and the returned ActiveCodeResult replaces the earlier one.
        try {
            dismissProgress();
            // A null result leaves the earlier activeCodeResult in place. Because the reset
            // request reads its phone number and token from this field, the next reset uses the
            // newest token the resend returned.
            if (activeCodeResult2 != null) {
                activeCodeResult = activeCodeResult2;
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity onSendActivdeCodePhoneSuccess");
        }
    }

    /**
     * @des tài khoản không tồn tại
     */
    @Override
    public void showUserNotExist() {
        try {
            dismissProgress();
            MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.error_user_not_exist));
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity onUserNotExist");
        }
    }

    @Override
    public void showError() {
        try {
            dismissProgress();
            MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * @des lỗi khi gửi sms
     */
    @Override
    public void showSendSmsError() {
        try {
            dismissProgress();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity onErrorSendSMS");
        }
    }

    /**
     * @des hàm khởi tạo sự kiện
     */
    public final void addEventListeners() {
        try {
            // Each field gets a text watcher, which toggles its button, and a focus listener,
            // which shows or clears its alert. The two buttons and the two text links get click
            // listeners. The views must already be bound when this runs.
            edActiveCode.addTextChangedListener(activeCodeTextWatcher);
            edActiveCode.setOnFocusChangeListener(activeCodeFocusListener);
            imbActiveCodeClear.setOnClickListener(clearActiveCodeListener);
            edNewPassword.addTextChangedListener(passwordTextWatcher);
            edNewPassword.setOnFocusChangeListener(passwordFocusListener);
            imbEye.setOnClickListener(togglePasswordListener);
            tvSendAgain.setOnClickListener(sendAgainListener);
            tvDone.setOnClickListener(doneClickListener);
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity addEvent");
        }
    }

    /**
     * @des hiển thị/ẩn cảnh báo code kích hoạt
     */
    public final void updateActiveCodeAlert() {
        try {
            // An empty code shows the empty-field alert with a pink underline. A filled code hides
            // the alert, greys the underline and swaps the clear button for the check icon, which
            // stays until the field gains focus again.
            if (MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                if (MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                    tvActiveCodeAlert.setText(getResources().getString(R.string.empty_infor_alert));
                }
                lnActiveCodeAlert.setVisibility(View.VISIBLE);
                vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            } else {
                lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                imbActiveCodeCheck.setVisibility(View.VISIBLE);
                imbActiveCodeClear.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity checkShowHideActiveCodeAlert");
        }
    }

    public final void updatePasswordAlert() {
        try {
            // Uses the same rules as passwordFocusListener: an empty password or one under 7
            // characters shows the alert with a pink underline, with the empty message taking
            // priority over the length message. Any other password hides the alert and greys the
            // line.
            if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) || edNewPassword.getText().toString().length() < 7) {
                // cảnh báo chưa nhập mật khẩu hoặc mật khẩu quá ngắn
                if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString())) {
                    tvNewPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                } else if (edNewPassword.getText().toString().length() < 7) {
                    tvNewPasswordAlert.setText(getResources().getString(R.string.invalid_length_password));
                }
                lnNewPasswordAlert.setVisibility(View.VISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            } else {
                // vô hiệu hóa cảnh báo
                lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity checkShowHidePasswordAlert");
        }
    }

    @Override
    public ActiveCodePresenter createPresenter() {
        // The presenter gets this activity as its ActiveCodeView, so its results come back through
        // the show* and on* callbacks above.
        return new ActiveCodePresenter(this);
    }

    @Override
    public void initData() {
        // Binding fills the @Bind fields through the generated ViewBinder. It must happen before
        // initViews, which reads those fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

        try {
            // The Intent data is loaded before the listeners are attached.
            loadIntentData();
            addEventListeners();

        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity initData");
        }
    }
    /**
     * @des bắt đầu đếm ngược 2 phút
     */
    public final void startCountDown() {
        try {
            // The timer runs for 2 × 60 × 1000 = 120000 ms and ticks every 1000 ms. Each tick
            // shows the whole seconds left, so 119500 ms displays 119. Every call creates a new
            // timer and stores it in countDownTimer.
            countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // bắt đầu đếm ngược
                    tvSendAgain.setText(String.format(getString(R.string.send_to), String.valueOf(millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    // Sau 2 phút cho phép gửi lại mã kích hoạt
                    tvSendAgain.setText(getString(R.string.send_again));
                    tvSendAgain.setAlpha(1);
                    tvSendAgain.setEnabled(true);
                }
            }.start();
        } catch (Exception e) {
            MISACommon.handleException(e, " ActiveCodeRegisterActivity initCountDownTime");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_active_code;
    }
}
