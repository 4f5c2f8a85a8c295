/*
 * Shows a four-digit PIN keypad that adds a new PIN, changes or removes the stored one, or checks
 * it in FromSplash mode, with an optional fingerprint prompt. The mode is read from the launching
 * intent. initData binds the views; initViews then sets the heading and toolbar for the mode and
 * attaches one shared listener to the ten digit buttons and another to the delete key. Each digit
 * appends the button's text to currentInput and updates four dots and four underline views. On the
 * fourth digit a Timer waits 100 ms, then on the UI thread clears the dots and calls
 * checkPasscode, which compares or stores the PIN through MISACache. passcodeMode and
 * passcodeActive are static, so they are shared by every instance.
 */
package vn.com.cyretro.sisap.view.passcode;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import app.base.PermissionActivity;
import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisapteacher.R;

/**
 * Activity quản lý mã PIN
 */

public class SecurityCodeActivity extends PermissionActivity {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.tvNotePasscode)
    public TextView tvNotePasscode;
    @Bind(R.id.ivPasscode1)
    public ImageView ivPasscode1;
    @Bind(R.id.vLine1)
    public View vLine1;
    @Bind(R.id.ivPasscode2)
    public ImageView ivPasscode2;
    @Bind(R.id.vLine2)
    public View vLine2;
    @Bind(R.id.ivPasscode3)
    public ImageView ivPasscode3;
    @Bind(R.id.vLine3)
    public View vLine3;
    @Bind(R.id.ivPasscode4)
    public ImageView ivPasscode4;
    @Bind(R.id.vLine4)
    public View vLine4;
    @Bind(R.id.lnPassCode)
    public LinearLayout lnPassCode;
    @Bind(R.id.btnKey1)
    public Button btnKey1;
    @Bind(R.id.btnKey2)
    public Button btnKey2;
    @Bind(R.id.btnKey3)
    public Button btnKey3;
    @Bind(R.id.btnKey4)
    public Button btnKey4;
    @Bind(R.id.btnKey5)
    public Button btnKey5;
    @Bind(R.id.btnKey6)
    public Button btnKey6;
    @Bind(R.id.btnKey7)
    public Button btnKey7;
    @Bind(R.id.btnKey8)
    public Button btnKey8;
    @Bind(R.id.btnKey9)
    public Button btnKey9;
    @Bind(R.id.btnKey0)
    public Button btnKey0;
    @Bind(R.id.rlKeyDelete)
    public RelativeLayout rlKeyDelete;
    /**
     * Starts TRUE and outlives the activity. The successful add path, finishActivity and
     * exitScreen all set it false, and nothing in this class sets it back to true.
     */
    public static Boolean passcodeActive = Boolean.TRUE;
    /**
     * Stays -1 until setupForm reads the intent extra. checkPasscode branches on it, and the Edit
     * branch rewrites it to Add so that the next entries go through the add path.
     */
    public static int passcodeMode = -1;
    /**
     * Becomes true only after the old PIN is verified in Edit mode. It selects the change-specific
     * heading and success toast in the Add flow.
     */
    public boolean changingPasscode;
    // Các trường chính cho logic mã PIN
    public String currentInput = ""; // Nhập mã PIN hiện tại
    public String confirmPasscode = ""; // Nhập xác nhận mã PIN
    public String firstPasscode = ""; // Nhập mã PIN lần đầu tiên
    /**
     * Never reset to 0 in this class. After a mismatched confirmation, the user re-enters only the
     * confirmation, which is again compared with the same firstPasscode.
     */
    public int inputStep = 0; // 0 - nhập lần đầu, 1 - nhập xác nhận


    /**
     * Khởi tạo giao diện và gán sự kiện cho các nút
     */
    @Override
    public void initViews() {
        // Any exception reaching here goes to MISACommon.handleException instead of being thrown,
        // so the screen still opens.
        try {
            setupForm();
            bindKeyListeners();
        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity initData");
        }
    }

    /**
     * Gắn các view bằng ButterKnife
     */
    @Override
    public void initData() {
        // Fills the @Bind fields. Until this runs they are null, and setupForm and
        // bindKeyListeners would fail on them.
        ButterKnife.bind(this);
    }

    /**
     * hàm lấy layout
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_security_code;
    }

    // ================= Key Listeners =================

    /**
     * Hàm thêm sự kiện cho các nút số và nút xóa
     */
    public final void bindKeyListeners() {
        try {
            // All ten digit buttons share digitKeyListener, which takes the digit from the pressed
            // button's text, so each button's label is exactly what gets appended.
            btnKey0.setOnClickListener(digitKeyListener);
            btnKey1.setOnClickListener(digitKeyListener);
            btnKey2.setOnClickListener(digitKeyListener);
            btnKey3.setOnClickListener(digitKeyListener);
            btnKey4.setOnClickListener(digitKeyListener);
            btnKey5.setOnClickListener(digitKeyListener);
            btnKey6.setOnClickListener(digitKeyListener);
            btnKey7.setOnClickListener(digitKeyListener);
            btnKey8.setOnClickListener(digitKeyListener);
            btnKey9.setOnClickListener(digitKeyListener);
            rlKeyDelete.setOnClickListener(deleteKeyListener);
        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity addEvent");
        }
    }

    public View.OnClickListener deleteKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Length 0 matches no case, so pressing delete on an empty entry changes nothing.
            switch (getCurrentInput(SecurityCodeActivity.this).length()) {
                case 1: {
                    setCurrentInput(SecurityCodeActivity.this, "");
                    ivPasscode1.setVisibility(View.GONE);
                    vLine1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    vLine3.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine2.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine4.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    break;
                }
                case 2: {
                    setCurrentInput(SecurityCodeActivity.this, getCurrentInput(SecurityCodeActivity.this).substring(0, 1));
                    ivPasscode2.setVisibility(View.GONE);
                    vLine2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    vLine3.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine4.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine1.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    break;
                }
                case 3: {
                    setCurrentInput(SecurityCodeActivity.this, getCurrentInput(SecurityCodeActivity.this).substring(0, 2));
                    ivPasscode3.setVisibility(View.GONE);
                    vLine3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    vLine4.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine2.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine1.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    break;
                }
                case 4: {
                    setCurrentInput(SecurityCodeActivity.this, getCurrentInput(SecurityCodeActivity.this).substring(0, 3));
                    ivPasscode4.setVisibility(View.GONE);
                    vLine4.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    vLine3.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine2.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    vLine1.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                    break;
                }
            }
        }
    };


    /**
     * Appends the pressed digit, shows the dot for the newly filled slot, and highlights the
     * underline of the next empty slot. After the fourth digit, no underline is highlighted.
     */
    public View.OnClickListener digitKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch (getCurrentInput(SecurityCodeActivity.this).length()) {
                    case 0: {
                        ivPasscode1.setVisibility(View.VISIBLE);
                        vLine2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        vLine1.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine3.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine4.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        setCurrentInput(SecurityCodeActivity.this, getCurrentInput(SecurityCodeActivity.this) + ((Button) v).getText());
                        break;
                    }
                    case 1: {
                        ivPasscode2.setVisibility(View.VISIBLE);
                        vLine3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        vLine1.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine2.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine4.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        setCurrentInput(SecurityCodeActivity.this, getCurrentInput(SecurityCodeActivity.this) + ((Button) v).getText());
                        break;
                    }
                    case 2: {
                        ivPasscode3.setVisibility(View.VISIBLE);
                        vLine4.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        vLine3.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine2.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine1.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        setCurrentInput(SecurityCodeActivity.this, getCurrentInput(SecurityCodeActivity.this) + ((Button) v).getText());
                        break;
                    }
                    case 3: {
                        ivPasscode4.setVisibility(View.VISIBLE);
                        vLine4.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine1.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine2.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        vLine3.setBackgroundColor(getResources().getColor(R.color.backGroundAppNormal));
                        setCurrentInput(SecurityCodeActivity.this, getCurrentInput(SecurityCodeActivity.this) + ((Button) v).getText());
                        break;
                    }
                    // While four digits wait for the delayed check, further presses are ignored.
                    // This also holds when a mode matches no branch of checkPasscode, because
                    // currentInput is then never cleared.
                    case 4: {
                        return;
                    }
                }

                // Khi biểu mẫu đã được đầy
                if (getCurrentInput(SecurityCodeActivity.this).length() == 4) {

                    // The fourth dot stays visible for about 100 ms before the check. Timer runs
                    // its task on its own thread, so the UI work is handed back through
                    // runOnUiThread. The timer cancels itself, which ends its thread after this
                    // single run.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Các công việc sau khi đầy, xóa các chấm và thực hiện hành động chuyển
                                        try {
                                            // Hiding the dots does not touch currentInput, so
                                            // checkPasscode still reads all four digits.
                                            clearDotsStatic(SecurityCodeActivity.this);
                                            runCheckPasscode(SecurityCodeActivity.this);
                                        } catch (Exception e) {
                                            MISACommon.handleException(e, "SecurityCodeActivity run");

                                        }
                                    }
                                });
                            } catch (Exception e) {
                                MISACommon.handleException(e, "SecurityCodeActivity run");

                            }
                        }
                    }, 100);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "SecurityCodeActivity onClick");
            }
        }
    };

    /**
     * Kiểm tra mã PIN
     */
    public final void checkPasscode() {
        // Dispatches on passcodeMode. Each branch either accepts the four-digit currentInput or
        // resets it to "" and hides the dots so the user can type again.
        try {
            if (passcodeMode == CommonEnum.Passcode.Add.getValue()) {
                // Trường hợp thêm mã PIN
                if (inputStep == 1) {
                    // Second step of Add: the entry is copied to confirmPasscode and currentInput
                    // is cleared before the comparison. For example, with a first entry of "1234",
                    // a confirmation of "1234" saves the PIN and closes after one second, while
                    // "1243" shows an error and waits for another confirmation.
                    confirmPasscode = currentInput;
                    currentInput = "";
                    if (firstPasscode.equals(confirmPasscode)) {
                        savePasscode();
                        // Cleared before the delayed finish, so passcodeActive is already false
                        // during the one-second wait.
                        passcodeActive = false;

                        if (changingPasscode)
                            MISACommon.showToastSuccessful(this, getResources().getString(R.string.change_passcode_success));
                        else
                            MISACommon.showToastSuccessful(this, getResources().getString(R.string.passcode_success));

                        // checkPasscode runs on the UI thread, so this Handler posts
                        // finishActivity there 1000 ms later, and the success toast shows while
                        // the activity is still open.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finishActivity();
                            }
                        }, 1000);
                    } else {
                        MISACommon.showToastError(this, getResources().getString(R.string.worng_passcode_add));
                        hideAllDots();
                        confirmPasscode = "";
                    }
                } else if (inputStep == 0) {
                    if (changingPasscode) {
                        tvNotePasscode.setText(R.string.re_input_passcode_edit);
                    } else {
                        tvNotePasscode.setText(R.string.re_input_passcode);
                    }
                    // First step of Add: stores the entry, switches the heading to the re-entry
                    // text and moves to step 1. Nothing is saved to the cache yet.
                    firstPasscode = currentInput;
                    currentInput = "";
                    inputStep = 1;
                    hideAllDots();
                }
            } else if (passcodeMode == CommonEnum.Passcode.Edit.getValue()) {
                // Edit first compares the entry with the PIN stored under MISAConstant.PassCode.
                // On a match the mode becomes Add and changingPasscode is set, so the next two
                // entries run the add-and-confirm flow starting from inputStep 0.
                if (currentInput.equals(MISACache.getInstance().getStringValue(MISAConstant.PassCode))) {
                    hideAllDots();
                    currentInput = "";
                    passcodeMode = CommonEnum.Passcode.Add.getValue();
                    changingPasscode = true;
                    tvNotePasscode.setText(R.string.input_passcode_edit);
                } else {

                    // On a mismatch the mode stays Edit, so the next four digits are checked
                    // against the stored PIN again.
                    MISACommon.showToastError(this, getResources().getString(R.string.passcode_wrong));
                    tvNotePasscode.setText(R.string.input_new_passcode);
                    hideAllDots();
                    currentInput = "";
                }
            } else if (passcodeMode == CommonEnum.Passcode.Delete.getValue()) {
                // Delete clears only the IsPassCode flag on a match; the stored PassCode string is
                // not written here.
                if (currentInput.equals(MISACache.getInstance().getStringValue(MISAConstant.PassCode))) {
                    MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, false);
                    finishActivity();
                } else {
                    MISACommon.showToastError(this, getResources().getString(R.string.passcode_wrong));
                    hideAllDots();
                    currentInput = "";
                }
            } else if (passcodeMode == CommonEnum.Passcode.FromSplash.getValue()) {
                // A correct PIN leaves through exitScreen, the same exit that fingerprint success
                // uses.
                if (currentInput.equals(MISACache.getInstance().getStringValue(MISAConstant.PassCode))) {
                    exitScreen();
                } else {
                    MISACommon.showToastError(this, getResources().getString(R.string.passcode_wrong));
                    hideAllDots();
                    currentInput = "";
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SecurityCodeActivity checkPasscode");
        }
    }


    /**
     * Lưu mã PIN
     */
    public final void savePasscode() {
        // Called only after the first entry and the confirmation matched, so the stored string
        // equals both.
        try {
            MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
            MISACache.getInstance().putStringValue(MISAConstant.PassCode, firstPasscode);


        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity configPasscode");
        }
    }

    /**
     * Thoát khỏi màn hình
     */
    public final void exitScreen() {
        // Clears the static flag before finishing, so anything reading passcodeActive after this
        // screen closes sees false.
        passcodeActive = false;
        finish();
    }

    /**
     * Hiển thị dialog xác thực vân tay
     */
    public final void showFingerprintPrompt() {
        // Checked again even though checkFingerprintAvailable already tests it, so a direct call
        // in any mode other than FromSplash does nothing.
        if (!shouldShowFingerprint()) {
            return;
        }

        // Only a success callback is registered. Without a success the keypad remains the way in.
        CheckFingerDialog checkFingerDialog = new CheckFingerDialog(this);
        checkFingerDialog.setAuthListener(new CheckFingerDialog.AuthListener() {
            @Override
            public void onSuccess() {
                try {
                    // Thành công
                    onFingerprintSuccess(SecurityCodeActivity.this);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "SettingPasscodeAdd.java");
                }
            }
        });
        checkFingerDialog.show();
    }

    /**
     * Kiểm tra xem có cần hiển thị dialog xác thực vân tay hay không
     */
    public final boolean shouldShowFingerprint() {
        // All three must hold: FromSplash mode, the cached IsUseFinger setting, and a
        // fingerprint-capable device according to MISACommon. The && order skips the cache and
        // device checks in other modes.
        return (passcodeMode == CommonEnum.Passcode.FromSplash.getValue() &&
                MISACache.getInstance().getBooleanValue(MISAConstant.IsUseFinger) &&
                MISACommon.isDeviceHasFingerPrint(this));
    }

    /**
     * Ẩn tất cả các chấm hiển thị trạng thái nhập mã PIN
     */
    public final void hideAllDots() {
        // Hides the four dots only. Underline colours and currentInput are left unchanged, so each
        // caller clears currentInput itself.
        ivPasscode1.setVisibility(View.GONE);
        ivPasscode2.setVisibility(View.GONE);
        ivPasscode3.setVisibility(View.GONE);
        ivPasscode4.setVisibility(View.GONE);
    }

    /**
     * Hoàn tất hoạt động
     */
    public void finishActivity() {
        try {
            // Clears the static flag first so it is false even if finish throws.
            passcodeActive = false;
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity sendCode");
        }
    }

    /**
     * Thiết lập giao diện dựa trên chế độ mã PIN
     */
    public final void setupForm() {
        try {
            // If the intent has no extras, getExtras() returns null and this line throws. The
            // catch below then handles it, passcodeMode keeps its previous value and the
            // fingerprint check is skipped.
            passcodeMode = getIntent().getExtras().getInt(PassCodeActivity.passCodeTypeKey);
            if (passcodeMode == CommonEnum.Passcode.Add.getValue()) {
                // Mode add
                tvNotePasscode.setText(R.string.input_new_passcode);
            } else if (passcodeMode == CommonEnum.Passcode.Delete.getValue()) {
                // Xóa mã PIN
                tvNotePasscode.setText(R.string.input_new_passcode);
            } else if (passcodeMode == CommonEnum.Passcode.Edit.getValue()) {
                // Chỉnh sửa mã PIN
                tvNotePasscode.setText(R.string.input_new_passcode);
            } else {
                // Any mode other than Add, Delete and Edit, including FromSplash, hides the
                // toolbar. All four branches set the same heading text.
                tvNotePasscode.setText(R.string.input_new_passcode);
                toolbar.setVisibility(View.GONE);
            }
            // Must come after passcodeMode is set, because the fingerprint decision depends on it.
            checkFingerprintAvailable();
        } catch (Exception e) {
            MISACommon.handleException(e, " SecurityCodeActivity setFormPassCode");
        }
    }

    /**
     * Kiểm tra xem có hiển thị dialog xác thực vân tay hay không
     */
    public final void checkFingerprintAvailable() {
        if (shouldShowFingerprint()) {
            showFingerprintPrompt();
        }
    }

    // ================= Deferred Action Helper =================
    private static void runCheckPasscode(SecurityCodeActivity activity) {
        // These static helpers take the activity explicitly; the anonymous listeners and the timer
        // task call them with SecurityCodeActivity.this.
        activity.checkPasscode();
    }

    private static void onFingerprintSuccess(SecurityCodeActivity activity) {
        activity.exitScreen();
    }

    private static String getCurrentInput(SecurityCodeActivity activity) {
        return activity.currentInput;
    }

    private static String setCurrentInput(SecurityCodeActivity activity, String value) {
        // Returns the value it stored, but the listeners ignore that return value.
        activity.currentInput = value;
        return value;
    }

    private static void clearDotsStatic(SecurityCodeActivity activity) {
        activity.hideAllDots();
    }
}
