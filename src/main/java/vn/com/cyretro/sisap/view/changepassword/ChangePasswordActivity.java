/*
 * Runs the change-password screen: old, new and confirm fields, each with a clear button, a
 * show/hide toggle and an inline alert, validated locally before the request goes to
 * ChangePasswordPresenter. initData reads the change type from the intent and loads the linked
 * teacher account. initViews binds the widgets with ButterKnife and then wires listeners in
 * addEvent, so binding must come before any listener setup. On Done, the old entry is checked
 * against the cached PASSWORD value, the new one against passwordRegex and the confirmation for
 * equality; when all pass, a progress dialog is created and one of three presenter calls is chosen
 * by type and login role. The presenter answers through the view callbacks below, each of which
 * dismisses the dialog and shows a toast; the two success paths also close the screen one second
 * later.
 */
package vn.com.cyretro.sisap.view.changepassword;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.regex.Pattern;

import app.base.PermissionActivity2;

import androidx.core.content.ContextCompat;

import password.ChangePasswordPresenter;
import password.ChangePasswordView;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.ChangePasswordLocalTeacherParam;
import vn.com.cyretro.sisap.enties.param.ChangePasswordParameter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Màn hình đổi mật khẩu
 */
public class ChangePasswordActivity extends PermissionActivity2<ChangePasswordPresenter> implements ChangePasswordView {
    /**
     * These fields are assigned by ChangePasswordActivity$$ViewBinder, so each must keep its id
     * and declared type. If a lookup throws, initViews catches it and addEvent never runs, leaving
     * the screen without listeners.
     */
    @Bind(R.id.toolbar) public CustomToolbar toolbar;
    @Bind(R.id.edOldPassword) public EditText edOldPassword;
    @Bind(R.id.imbClearOldPass) public ImageButton imbClearOldPass;
    @Bind(R.id.vOldPasswordLine) public View vOldPasswordLine;
    @Bind(R.id.tvOldPassAlert) public TextView tvOldPassAlert;
    @Bind(R.id.lnOldPassAlert) public LinearLayout lnOldPassAlert;
    @Bind(R.id.edNewPassword) public EditText edNewPassword;
    @Bind(R.id.imbNewPassClear) public ImageButton imbNewPassClear;
    @Bind(R.id.vNewPasswordLine) public View vNewPasswordLine;
    @Bind(R.id.tvNewPasswordAlert) public TextView tvNewPasswordAlert;
    @Bind(R.id.lnNewPasswordAlert) public LinearLayout lnNewPasswordAlert;
    @Bind(R.id.edConfirmPassword) public EditText edConfirmPassword;
    @Bind(R.id.imbConfirmPassClear) public ImageButton imbConfirmPassClear;
    @Bind(R.id.vConfirmPasswordLine) public View vConfirmPasswordLine;
    @Bind(R.id.tvConfirmPasswordAlert) public TextView tvConfirmPasswordAlert;
    @Bind(R.id.lnConfirmPasswordAlert) public LinearLayout lnConfirmPasswordAlert;
    @Bind(R.id.tvDone) public TextView tvDone;
    @Bind(R.id.lnContent) public LinearLayout lnContent;
    @Bind(R.id.lnMain) public LinearLayout lnMain;
    @Bind(R.id.imbEye) public ImageView imbEye;
    @Bind(R.id.imbEyePasswordNews) public ImageView imbEyePasswordNews;
    @Bind(R.id.imbEyeConfirmPassword) public ImageView imbEyeConfirmPassword;
    @Bind(R.id.tvLinkHelp) public TextView tvLinkHelp;

	/**
	 * Holds the dialog made by showProgressDialog. It stays null until the first valid submit,
	 * which is why hideProgressDialog checks for null before dismissing.
	 */
	public LoadingDialog progressDialog4;
    /**
     * Set in initData from the KEY_CHANGE_PASSWORD extra: -1 when the extras exist without that
     * key, and the int default 0 when the intent carries no extras. The Done handler compares it
     * with CommonEnum.TypeChangePassword values to pick the presenter call.
     */
    public int changePasswordType;
    /**
     * Loaded once in initData. When its mobile number is not empty, that number becomes the user
     * name in both request parameter objects.
     */
    public TeacherLinkAccount teacherLinkAccount;
    /**
     * Flipped once per tap of any of the three eye buttons, so its value follows the total tap
     * count, not the state of one field.
     */
    public boolean showPassword;

    /**
     * Requires at least one digit, one uppercase letter, one lowercase letter and a total length
     * of 8 or more. For example, "Abcdefg1" matches, "abcdefg1" fails for lack of an uppercase
     * letter, and "Abc1234" fails because it has only 7 characters.
     */
    public String passwordRegex = "(?=(.*[0-9]))((?=.*[A-Za-z0-9])(?=.*[A-Z])(?=.*[a-z]))^.{8,}$";

	@Override
	public ChangePasswordPresenter createPresenter() {
		// The presenter gets this activity as its view, so its results arrive through the
		// ChangePasswordView callbacks below.
		return new ChangePasswordPresenter(this);
	}

	/**
	 * ẩn loadding
	 */
	public void hideProgressDialog() {
		// Dismisses only a dialog that exists and is showing, so every callback can call this even
		// if no dialog was ever shown.
		if (progressDialog4 != null && progressDialog4.isShowing()) {
			progressDialog4.dismiss();
		}
	}

	@Override
	public void onChangePasswordSuccess() {
		hideProgressDialog();
		// Logs a success event to Firebase for the standard change-password path, then tells the
		// user.
		MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(),
				FireBaseCommonEnum.ActionType.success.getValue(),
				FireBaseCommonEnum.BusinessGroup.Login.getValue(),
				FireBaseCommonEnum.LogFirebaseDescription.ChangePassword.getValue(),
				FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
		MISACommon.showToastSuccessful(this, getString(R.string.change_password_success));
		// finish is posted 1000 ms later on the current thread's looper, so the success toast is
		// shown while the screen is still open.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 1000);
	}

	/**
	 * Same flow as onChangePasswordSuccess, except that the log uses the
	 * ChangePasswordLocalTeacher description and any exception goes to the common handler.
	 */
	@Override
	public void onChangePasswordLocalTeacherSuccess() {
        try {
			hideProgressDialog();
			MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(),
					FireBaseCommonEnum.ActionType.success.getValue(),
					FireBaseCommonEnum.BusinessGroup.Login.getValue(),
					FireBaseCommonEnum.LogFirebaseDescription.ChangePasswordLocalTeacher.getValue(),
					FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
			MISACommon.showToastSuccessful(this, getString(R.string.change_password_success));
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 1000);
		} catch (Exception ex) {
			MISACommon.handleException(ex);
		}


	}

	@Override
	public void onChangePasswordFailed() {
		try {
			hideProgressDialog();
			MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(),
					FireBaseCommonEnum.ActionType.failed.getValue(),
					FireBaseCommonEnum.BusinessGroup.Login.getValue(),
					FireBaseCommonEnum.LogFirebaseDescription.ChangePassword.getValue(),
					FireBaseCommonEnum.LoginBusinessType.changePassword.getValue());
			// Shows the generic error_exception text rather than a server message. Exceptions from
			// hiding or logging are passed to the common handler.
			MISACommon.showToastError(this, getString(R.string.error_exception));		}
		catch(Exception ex){
			MISACommon.handleException(ex);
		}
	}

	@Override
	public void showDataErrorMessage(String mess) {
        try {
			hideProgressDialog();
			MISACommon.showToastError(this, mess);
		}
		catch (Exception ex)
		{
			MISACommon.handleException(ex);
		}

	}

    @Override
    public void onChangePasswordLocalTeacherFailed() {
        hideProgressDialog();
        // Shows the server_update text without logging a Firebase event, unlike
        // showLocalTeacherError below.
        MISACommon.showToastError(this,getString(R.string.server_update));
    }

    @Override
    public void showLocalTeacherError(String s) {
        hideProgressDialog();
		// Logs a failed change-password event before showing the message the presenter supplied.
		MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(),
				FireBaseCommonEnum.ActionType.failed.getValue(),
				FireBaseCommonEnum.BusinessGroup.Login.getValue(),
				FireBaseCommonEnum.LogFirebaseDescription.ChangePassword.getValue(),
				FireBaseCommonEnum.LoginBusinessType.changePassword.getValue());
        MISACommon.showToastError(this, s);
    }

    @Override
    public void onException() {
        hideProgressDialog();
        MISACommon.showToastError(this,getString(R.string.error_exception));
    }

	@Override
	public void showErrorMessage(String errorMessage) {
        try {
			hideProgressDialog();
			MISACommon.showToastError(this, errorMessage);
		} catch (Exception ex) {
			MISACommon.handleException(ex);
		}
	}

	/**
	 * hiển thị thông loadding
	 */
	public void showProgressDialog() {
		// Creates a new LoadingDialog and overwrites the previous reference; no show call is made
		// here. A dialog left from an earlier submit is no longer reachable for
		// hideProgressDialog.
		progressDialog4 = new LoadingDialog(this);
	}

	@Override
	public void initData() {
        try {
            // getExtras returns null when the intent carries no extras; in that case
            // changePasswordType keeps its field default of 0.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                changePasswordType = bundle.getInt("KEY_CHANGE_PASSWORD", -1);
            }
            // Loaded here so the Done handler can read its mobile number without another lookup.
            teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        }catch (Exception ex){
            MISACommon.handleException(ex," ChangePasswordActivity initData");
        }
	}

	@Override
	public void initViews() {
        try {
            // Must run before addEvent, because addEvent calls methods on the bound fields, which
            // are null until binding completes.
            ButterKnife.bind(this);
            // Thêm sự kiện
            addEvent();
        }catch (Exception ex){
            MISACommon.handleException(ex," ChangePasswordActivity initView");
        }
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_change_password;
	}

    /**
     * event
     */
	public final void addEvent() {
        try {
            // xu ly bo xung display
            edOldPassword.setTransformationMethod(null);
            edNewPassword.setTransformationMethod(null);
            edConfirmPassword.setTransformationMethod(null);
            //event của mật khẩu mới

            imbNewPassClear.setOnClickListener(clearNewPasswordListener);
            // Each watcher shows or hides its field's clear and eye buttons as text appears or
            // disappears. The clear buttons rely on this to also hide the eye and the alert.
            edNewPassword.addTextChangedListener(newPasswordWatcher);

            //event của mật khẩu cũ
            imbClearOldPass.setOnClickListener(clearOldPasswordListener);
            edOldPassword.addTextChangedListener(oldPasswordWatcher);

            // event của nhập lại mật khẩu
            imbConfirmPassClear.setOnClickListener(clearConfirmPasswordListener);
            edConfirmPassword.addTextChangedListener(confirmPasswordWatcher);
            // event của nút hoàn thành
            tvDone.setOnClickListener(doneClickListener);

            // event của eye
            imbEye.setOnClickListener(eyeClickListener);
            // One listener serves all three eye buttons and tells them apart by view id.
            imbEyeConfirmPassword.setOnClickListener(eyeClickListener);
            imbEyePasswordNews.setOnClickListener(eyeClickListener);

            // The tapped view is passed to the common disableView helper before the help page
            // opens in the app.
            tvLinkHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISACommon.disableView(v);
                    MISACommon.openUrlInApp("https://support.example/", ChangePasswordActivity.this);
                }
            });

        }catch (Exception ex){
            MISACommon.handleException(ex," ChangePasswordActivity addEvent");
        }
	}



    /**
     * show hide cảnh báo của trường mật khẩu cũ
     */
    public final void checkShowHideOldPasswordAlert() {
        // Alert text is picked in order: empty, then shorter than 8, then a wrong password, where
        // the Utils.sha256 result for the entry is compared to the cached PASSWORD string. For
        // example, a 7-character wrong entry gets past the < 7 test only through the failed
        // comparison, then takes the < 8 branch and shows invalid_length_password. An 8-character
        // wrong entry shows wrong_password.
        try {
            if (MISACommon.isNullOrEmpty(edOldPassword.getText().toString()) ||
                    edOldPassword.getText().toString().length() < 7 ||
                    !Utils.sha256(edOldPassword.getText().toString())
                            .equals(MISACache.getInstance().getStringValue("PASSWORD"))) {
                if (MISACommon.isNullOrEmpty(edOldPassword.getText().toString())) {
                    tvOldPassAlert.setText(getResources().getString(R.string.empty_infor_alert));
                }else if(edOldPassword.getText().toString().length() < 8){
                    tvOldPassAlert.setText(getResources().getString(R.string.invalid_length_password));
                }else if(!Utils.sha256(edOldPassword.getText().toString()).equals(MISACache.getInstance().getStringValue("PASSWORD"))){
                    tvOldPassAlert.setText(getResources().getString(R.string.wrong_password));
                }
                // A failed check shows the alert and turns the underline pink; a pass hides the
                // alert (INVISIBLE keeps its layout space) and turns the underline gray.
                lnOldPassAlert.setVisibility(View.VISIBLE);
                vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            } else {
                lnOldPassAlert.setVisibility(View.INVISIBLE);
                vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity checkShowHideOldPasswordAlert");
        }
    }

    /**
     * show hide cảnh báo của mật khẩu mới
     */
    public final void checkShowHideNewPasswordAlert() {
        try {
            // Any non-empty entry that reaches the inner branches fails passwordRegex, because the
            // regex itself demands 8 characters. A 6-character entry like "Abc123" therefore trips
            // the length test and gets password_not_strong_v2.
            if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) ||
                    edNewPassword.getText().toString().length() < 7 ||
                    !Pattern.compile(passwordRegex).matcher(edNewPassword.getText().toString()).matches()) {
                if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString())) {
                    tvNewPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                }
                else if (!Pattern.compile(passwordRegex).matcher(edNewPassword.getText().toString()).matches()) {
					tvNewPasswordAlert.setText(getString(R.string.password_not_strong_v2));
				}
                lnNewPasswordAlert.setVisibility(View.VISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            } else {
                lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity checkShowHideNewPasswordAlert");
        }
    }

    /**
     * show hide cảnh báo của nhập lại mật khẩu
     */
    public final void checkShowHideConfirmPasswordAlert() {
        try {
            // Alert text is picked in order: empty, then not equal to the new password, then a new
            // password failing passwordRegex. For example, with new "Ab1" and confirm "Ab1", the
            // outer test fires on length 3 < 7; the texts are equal, so the third branch shows
            // password_not_strong_v2.
            if (MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString()) ||
                    edConfirmPassword.getText().toString().length() < 7 ||
                    !edConfirmPassword.getText().toString().equals(edNewPassword.getText().toString())) {
                if (MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString())) {
                    tvConfirmPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                } else if (!edConfirmPassword.getText().toString().equals(edNewPassword.getText().toString())) {
                    tvConfirmPasswordAlert.setText(getResources().getString(R.string.wrong_confirm_password_alert));
                }else if (!Pattern.compile(passwordRegex).matcher(edNewPassword.getText().toString()).matches()) {
					tvConfirmPasswordAlert.setText(getString(R.string.password_not_strong_v2));
				}
                lnConfirmPasswordAlert.setVisibility(View.VISIBLE);
                vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            } else {
                lnConfirmPasswordAlert.setVisibility(View.INVISIBLE);
                vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity checkShowHideConfirmPasswordAlert");
        }
    }

    /**
     * khi click icon x => xóa mật khẩu cũ
     */
    public View.OnClickListener clearOldPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing the Editable fires oldPasswordWatcher, which hides the eye button and
                // the alert as well as the clear button.
                edOldPassword.getText().clear();
               imbClearOldPass.setVisibility(View.GONE);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ChangePasswordActivity onClick");
            }
        }
    };

    /**
     * khi click icon x => xóa mật khẩu mới
     */
    public View.OnClickListener clearNewPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing fires newPasswordWatcher, which also hides imbEyePasswordNews and the
                // new-password alert.
                edNewPassword.getText().clear();
                imbNewPassClear.setVisibility(View.GONE);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ChangePasswordActivity onClick");
            }
        }
    };

    /**
     * khi click icon x => xóa điền mật khẩu lại
     */
    public View.OnClickListener clearConfirmPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing fires confirmPasswordWatcher, which also hides imbEyeConfirmPassword
                // and the confirm alert.
                edConfirmPassword.getText().clear();
                imbConfirmPassClear.setVisibility(View.GONE);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ChangePasswordActivity onClick");
            }
        }
    };

    /**
     * Sự kiện focus của mât khẩu cũ
     */
    public View.OnFocusChangeListener oldPasswordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) { //khi focus vào ô nhập mật khẩu,  ẩn đi cảnh báo, đổi màu line
                lnOldPassAlert.setVisibility(View.INVISIBLE);
                vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            } else {                        // khi mất focus hiển thị cảnh báo - nếu trường sai định dạng
                if (MISACommon.isNullOrEmpty(edOldPassword.getText().toString())
                        || !Utils.sha256(edOldPassword.getText().toString())
                                    .equals(MISACache.getInstance().getStringValue("PASSWORD"))) { //rỗng hoặc không đúng mật khẩu
                    if (MISACommon.isNullOrEmpty(edOldPassword.getText().toString())) {
                        tvOldPassAlert.setText(getResources().getString(R.string.empty_infor_alert));
                    } else if (!Utils.sha256(edOldPassword.getText().toString())
                            .equals(MISACache.getInstance().getStringValue("PASSWORD"))) {
                        tvOldPassAlert.setText(getResources().getString(R.string.wrong_password));
                    }
                    lnOldPassAlert.setVisibility(View.VISIBLE);
                    vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                } else {
                    lnOldPassAlert.setVisibility(View.INVISIBLE);
                    vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }
            }
        }
    };

    /**
     * Sự kiện focus của mật khẩu mới
     */
    public View.OnFocusChangeListener newPasswordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            } else {
                if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) ||
                        edNewPassword.getText().toString().length() < 7 ||
                        !Pattern.compile(passwordRegex).matcher(edNewPassword.getText().toString()).matches()) {

                    if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString())) {
                        tvNewPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                    } else if (!Pattern.compile(passwordRegex).matcher(edNewPassword.getText().toString()).matches()) {
						tvNewPasswordAlert.setText(getString(R.string.password_not_strong_v2));
					}
                    lnNewPasswordAlert.setVisibility(View.VISIBLE);
                    vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                } else {

                    lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                    vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }
            }
        }
    };


    /**
     * Hiển thị cảnh báo của trường điền lại mật khẩu
     */
    public View.OnFocusChangeListener confirmPasswordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                lnConfirmPasswordAlert.setVisibility(View.INVISIBLE);
                vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            } else {
                if (MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString())) {
                    tvConfirmPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                    lnConfirmPasswordAlert.setVisibility(View.VISIBLE);
                    vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                } else {
                    lnConfirmPasswordAlert.setVisibility(View.INVISIBLE);
                    vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }
            }
        }
    };

    /**
     * Sự kiện nhập mật khẩu cũ
     */
    public TextWatcher oldPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged does work: it reads the field's current text, so the other two
            // callbacks are left empty.
            try {
                //bât tắt ấn x
                if ( edOldPassword.getText() != null && edOldPassword.getText().toString().length() > 0) {
                    // Any non-empty text shows both the clear and eye buttons. An empty field
                    // hides them with GONE and also hides a pending alert.
                    imbClearOldPass.setVisibility(View.VISIBLE);
                    imbEye.setVisibility(View.VISIBLE);
                } else {
                    imbClearOldPass.setVisibility(View.GONE);
                    imbEye.setVisibility(View.GONE);
                    lnOldPassAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ForgotPasswordActivity afterTextChanged");
            }
        }
    };

    /**
     * Sự kiện khi nhập mật khẩu mới
     */
    public TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                //bât tắt ấn x
                if ( edNewPassword.getText() != null && edNewPassword.getText().toString().length() > 0) {
                    // Same rule as the old-password watcher, applied to the new-password buttons
                    // and alert.
                    imbNewPassClear.setVisibility(View.VISIBLE);
                    imbEyePasswordNews.setVisibility(View.VISIBLE);
                } else {
                    imbNewPassClear.setVisibility(View.GONE);
                    imbEyePasswordNews.setVisibility(View.GONE);
                    lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ForgotPasswordActivity afterTextChanged");
            }
        }
    };
    /**
     * Sự kiện khi nhập lại mật khẩu
     */
    public TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Unlike the other two watchers, this one has no try/catch, so an exception here is not
        // routed to the common handler.
        @Override
        public void afterTextChanged(Editable s) {
            //bât tắt ấn x
            if (edConfirmPassword.getText() != null && edConfirmPassword.getText().toString().length() > 0) {
                imbConfirmPassClear.setVisibility(View.VISIBLE);
                imbEyeConfirmPassword.setVisibility(View.VISIBLE);

            } else {
                imbConfirmPassClear.setVisibility(View.GONE);
                imbEyeConfirmPassword.setVisibility(View.GONE);
                lnConfirmPasswordAlert.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Sự kiện khi click nút hoàn thành đổi mật khẩu
     */
    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // All six conditions must hold, checked left to right with short-circuit: old entry
            // matches the cached PASSWORD, all three fields are non-empty, the new password
            // matches passwordRegex, and the confirmation equals it. For example, new and confirm
            // both "Abcdefg1" pass these last two checks, while confirm "Abcdefg2" sends control
            // to the else branch.
            if (Utils.sha256(edOldPassword.getText().toString())
                    .equals(MISACache.getInstance().getStringValue("PASSWORD")) &&
                    !MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) &&
                    !MISACommon.isNullOrEmpty(edOldPassword.getText().toString()) &&
                    !MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString()) &&
                    Pattern.compile(passwordRegex).matcher(edNewPassword.getText().toString()).matches() &&
                    edNewPassword.getText().toString().equals(edConfirmPassword.getText().toString())){
               // "12345678@Abc" is 12 characters long and has a digit, an uppercase letter and
               // lowercase letters, so it passes passwordRegex. It is refused here by exact match
               // and gets the poor_security_password toast instead.
               if(!edNewPassword.getText().toString().equals("12345678@Abc")){
				   // Clears all three alerts and underline colors left from earlier failed
				   // attempts before the request starts.
				   lnOldPassAlert.setVisibility(View.INVISIBLE);
				   lnNewPasswordAlert.setVisibility(View.INVISIBLE);
				   lnConfirmPasswordAlert.setVisibility(View.INVISIBLE);
				   vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
				   vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
				   vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
				   // Without a network, the toast is shown and no dialog is created, so nothing
				   // has to be dismissed.
				   if (MISACommon.checkNetwork(ChangePasswordActivity.this)) {
					   // Created before any presenter call, so each callback's hideProgressDialog
					   // has a dialog to dismiss. It is also created when the type matches no
					   // branch below.
					   showProgressDialog();
					   ChangePasswordParameter changePasswordParameter  = new ChangePasswordParameter();
					   changePasswordParameter.setOldPassword(edOldPassword.getText().toString());
					   changePasswordParameter.setNewPassword(edNewPassword.getText().toString());
					   changePasswordParameter.setConfirmPassword(edConfirmPassword.getText().toString());
					   // An empty mobile falls back to the cached USER_NAME, which defaults to ""
					   // when unset.
					   if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getMobile())) {
						   changePasswordParameter.setUserName(teacherLinkAccount.getMobile());
					   } else {
						   changePasswordParameter.setUserName(MISACache.getInstance().getStringValue("USER_NAME", ""));
					   }
					   // Holds the same four values as changePasswordParameter but in the type
					   // changePasswordLocalTeacher takes.
					   ChangePasswordLocalTeacherParam teacherParam = new ChangePasswordLocalTeacherParam();
					   teacherParam.setOldPassword(edOldPassword.getText().toString());
					   teacherParam.setNewPassword(edNewPassword.getText().toString());
					   teacherParam.setConfirmPassword(edConfirmPassword.getText().toString());
					   if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getMobile())) {
						   teacherParam.setUserName(teacherLinkAccount.getMobile());
					   } else {
						   teacherParam.setUserName(MISACache.getInstance().getStringValue("USER_NAME", ""));
					   }
					   // SISAP splits by login role: a parent login calls changePassword, and any
					   // other login calls changePasswordLocalTeacher. GALNONO calls
					   // changeTeacherPassword. Any other type shows error_exception without
					   // calling the presenter.
					   if (changePasswordType == CommonEnum.TypeChangePassword.SISAP.getValue()) {
						   if (MISACommon.isLoginParent()){
							   presenter.changePassword(changePasswordParameter);
						   }else {
							   presenter.changePasswordLocalTeacher(teacherParam);
						   }

					   }
					   else if (changePasswordType == CommonEnum.TypeChangePassword.GALNONO.getValue()) {
						   presenter.changeTeacherPassword(changePasswordParameter);
					   }
					   else {
						   MISACommon.showToastError(ChangePasswordActivity.this, getString(R.string.error_exception));
					   }
				   } else {
					   MISACommon.showToastError(ChangePasswordActivity.this, getString(R.string.no_network));
				   }
			   }else {
				   MISACommon.showToastError(ChangePasswordActivity.this, getString(R.string.poor_security_password));
			   }
            }else {
                // All three checks run even if only one field is wrong, so every failing field
                // shows its alert at once.
                checkShowHideOldPasswordAlert();
                checkShowHideNewPasswordAlert();
                checkShowHideConfirmPasswordAlert();
            }

        }
    };
    /**
     * Ẩn/hiện mật khẩu khi click icon mắt
     */
    public View.OnClickListener eyeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Each of the three branches follows the same pattern for its own field and icon.
                int id = v.getId();
				if (id == R.id.imbEye) {
						// A null transformation means the text is visible. The tap installs
						// PasswordTransformationMethod to mask it and switches to ic_eye_hide; the
						// opposite tap restores null and ic_eye.
						if (edOldPassword.getTransformationMethod() == null) {
							edOldPassword.setTransformationMethod(new PasswordTransformationMethod());
							imbEye.setImageDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.ic_eye_hide));
						} else {
							edOldPassword.setTransformationMethod(null);
							imbEye.setImageDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.ic_eye));
						}
						// Moves the cursor to the end of the text after the transformation is
						// swapped, so further typing appends.
						edOldPassword.setSelection(edOldPassword.getText().length());
						showPassword = !showPassword;
				} else if (id == R.id.imbEyeConfirmPassword) {
                        if (edConfirmPassword.getTransformationMethod() == null) {
                            edConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                            imbEyeConfirmPassword.setImageDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.ic_eye_hide));
                        } else {
                            edConfirmPassword.setTransformationMethod(null);
                            imbEyeConfirmPassword.setImageDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.ic_eye));
                        }
                        edConfirmPassword.setSelection(edConfirmPassword.getText().length());
                        showPassword = !showPassword;
				} else if (id == R.id.imbEyePasswordNews) {
						if (edNewPassword.getTransformationMethod() == null) {
							edNewPassword.setTransformationMethod(new PasswordTransformationMethod());
							imbEyePasswordNews.setImageDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.ic_eye_hide));
						} else {
							edNewPassword.setTransformationMethod(null);
							imbEyePasswordNews.setImageDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.ic_eye));
						}
						edNewPassword.setSelection(edNewPassword.getText().length());
						showPassword = !showPassword;
				}
            }catch (Exception ex){

                // Any exception from the lookup or the icon swap is passed to the common handler
                // with a label string.
                MISACommon.handleException(ex," AcitveCodeActivity onClick");
            }

        }
    };
}
