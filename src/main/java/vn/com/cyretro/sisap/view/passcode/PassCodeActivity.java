package vn.com.cyretro.sisap.view.passcode;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.base.PermissionActivity;
import butterknife.Bind;
import butterknife.ButterKnife;

import fingerprint.FingerPrintCallback;
import fingerprint.FingerPrintHelper;

import java.util.Calendar;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisapteacher.R;

public class PassCodeActivity extends PermissionActivity implements FingerPrintCallback  {

    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.swPassCode)
    public SwitchCompat swPassCode;
    @Bind(R.id.lnPassCode)
    public LinearLayout lnPassCode;
    @Bind(R.id.swFingerPrint)
    public SwitchCompat swFingerPrint;
    @Bind(R.id.lnFingerPrint)
    public LinearLayout lnFingerPrint;
    @Bind(R.id.lnChangePasscode)
    public LinearLayout lnChangePasscode;
    @Bind(R.id.tvCopyright)
    public TextView tvCopyright;
    @Bind(R.id.tvMisaJSC)
    public TextView tvMisaJSC;
    @Bind(R.id.lnCopyRight)
    public LinearLayout lnCopyRight;
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.lnSetupTwoVerify)
    public LinearLayout lnSetupTwoVerify;

    /**
     * Stays null unless checkFingerPrint finds fingerprint hardware, which is why
     * cancelFingerPrint checks for null before cancelling.
     */
    public FingerPrintHelper fingerPrintHelper;
    /**
     * Intent extra key that carries the passcode mode (Add, Delete or Edit value) to
     * SecurityCodeActivity.
     */
    public static String passCodeTypeKey = "PassCodeType";


    /**
     * event xử lý click passcode
     */
    public View.OnClickListener passCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                // The mode follows the cached flag. If a passcode is set, a tap means Delete; if
                // none is set, the mode becomes Add. The switch itself is not changed here; it is
                // refreshed in onResume.
                int passcodeType = CommonEnum.Passcode.Delete.getValue();
                if (!MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode)) {
                    passcodeType = CommonEnum.Passcode.Add.getValue();
                }
                Intent intent = new Intent(PassCodeActivity.this, SecurityCodeActivity.class);
                intent.putExtra(passCodeTypeKey, passcodeType);
                startActivity(intent);
            } catch (Exception ex){
                MISACommon.handleException(ex, " PassCodeActivity onClick");
            }
        }
    };
    /**
     * event xử lý click fingerPrint
     */
    public View.OnClickListener fingerPrintClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                if(MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode)){
                    boolean isUseFinger = MISACache.getInstance().getBooleanValue(MISAConstant.IsUseFinger);
                    // The new state is taken from the cached flag rather than the switch, then
                    // written back. This keeps the switch and IsUseFinger equal: for example, a
                    // stored true gives an unchecked switch and a stored false.
                    swFingerPrint.setChecked(!isUseFinger);
                    // lưu trạng thái sử dụng finger print
                    MISACache.getInstance().putBooleanValue(MISAConstant.IsUseFinger, !isUseFinger);
                    // bật finger print thì bắt đầu lắng nghe vân tay
                    if (swFingerPrint.isChecked()){
                        // Any exception on this path, including one from the helper, is caught
                        // below and passed to handleException, so a tap never crashes the screen.
                        getFingerPrintHelper(PassCodeActivity.this).startListening();
                        MISACommon.showToastSuccessful(PassCodeActivity.this, getString(R.string.activate_success_finger_print));
                    }
                    else{
                        // tắt sử dụng finger print
                        disableFingerPrint(PassCodeActivity.this);
                    }
                }else {
                    // Fingerprint needs an existing passcode; without one only the warning is
                    // shown and IsUseFinger is left unchanged.
                    MISACommon.showToastError(PassCodeActivity.this, String.valueOf(Html.fromHtml(getString(R.string.warning_user_finger))));
                }
            } catch (Exception ex){
                MISACommon.handleException(ex, " PassCodeActivity onClick");
            }
        }
    };
    /**
     * event xử lý click khi đổi passcode
     */
    public View.OnClickListener changePassCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                Intent intent = new Intent(PassCodeActivity.this, SecurityCodeActivity.class);
                // Edit mode is only sent when a passcode exists; otherwise the tap does nothing.
                // checkPassCode also hides this row in that state.
                if(MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode)){
                    intent.putExtra("PassCodeType", CommonEnum.Passcode.Edit.getValue());
                    startActivity(intent);
                }
            } catch (Exception ex){
                MISACommon.handleException(ex, " PassCodeActivity onClick");
            }
        }
    };
    /**
     * event xử lý click tvMisaJSC
     */
    public View.OnClickListener websiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // chuyển đến trang web
                browserIntent.setData(Uri.parse("http://www.vendor.example"));
                startActivity(browserIntent);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " InforProductActivity onClick");
            }
        }
    };

    /**
     * xử lý mở trang thiết lập xác thực 2 lớp
     *
     * @param v view
     */
    private void openTwoStepVerifyPage(View v) {
        // The tapped view is passed to disableView before the account page opens in the app.
        MISACommon.disableView(v);
        // mở trang thiết lập 2 bước xác thực
        String linkAccount = "https://account.vendor.example";
        MISACommon.openUrlInApp(linkAccount, PassCodeActivity.this);
    }


    /**
     * event add click
     */
    public final void addEvents() {
        try {
            lnPassCode.setOnClickListener(passCodeClickListener);
            lnFingerPrint.setOnClickListener(fingerPrintClickListener);
            lnChangePasscode.setOnClickListener(changePassCodeClickListener);
            tvMisaJSC.setOnClickListener(websiteClickListener);
            /*
            * xử lý mở trang thiết lập 2 lớp xác thực
            */
            lnSetupTwoVerify.setOnClickListener(v -> {
                openTwoStepVerifyPage(v);
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex, " PassCodeActivity addEvent");
        }
    }

    /**
     * kiểm tra thiết bị có finger print hay không
     */
    public final void checkFingerPrint() {
        try{
            if (MISACommon.isDeviceHasFingerPrint(PassCodeActivity.this)) {
                // khởi tạo finger print helper để lắng nghe event finger print
                fingerPrintHelper = FingerPrintHelper.create(this, this);
                lnFingerPrint.setVisibility(View.VISIBLE);
            } else {
                lnFingerPrint.setVisibility(View.GONE);
            }
        } catch (Exception ex){
            MISACommon.handleException(ex, " PassCodeFragment checkFingerPrint");
        }
    }

    /**
     * kiểm tra passcode
     */
    public final void checkPassCode(){
        try{
            // Having no passcode also forces fingerprint off, in both the switch and the cache, so
            // IsUseFinger can never stay true without IsPassCode.
            if (!MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode)) {
                swPassCode.setChecked(false);
                swFingerPrint.setChecked(false);
                lnChangePasscode.setVisibility(View.GONE);
                MISACache.getInstance().putBooleanValue(MISAConstant.IsUseFinger, false);
            } else {
                swPassCode.setChecked(true);
                lnChangePasscode.setVisibility(View.VISIBLE);
                if(MISACache.getInstance().getBooleanValue(MISAConstant.IsUseFinger)){
                    swFingerPrint.setChecked(true);
                } else {
                    swFingerPrint.setChecked(false);
                }
            }
        } catch (Exception ex){
            MISACommon.handleException(ex, " PassCodeFragment checkPassCode");
        }
    }

    /**
     * setText copyRight
     */
    public final void setCopyrightText() {
        // The displayed year text depends on the current year. If it is later than the fixed start
        // year, yearText becomes " - " followed by the current year; otherwise it stays the start
        // year. The result fills the AboutYear format string.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String yearText = "2014";
        if (currentYear > 2014) {
            yearText = " - " + String.valueOf(currentYear);
        }
        String copyrightText = String.format(getString(R.string.AboutYear), yearText);
        tvCopyright.setText(copyrightText);
    }

    /**
     * init toolbar
     */
    public final void initToolbar() {
        toolbar.setBackDrawable(PassCodeActivity.this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(PassCodeActivity.this, R.color.white);
        toolbar.setToolbarBackground(PassCodeActivity.this, R.color.colorPrimary);
    }

    /**
     * lấy finger print helper của activity
     */
    public static FingerPrintHelper getFingerPrintHelper(PassCodeActivity passCodeActivity) {
        // This static accessor and the other static helpers below only forward to the given
        // instance's field or method.
        return passCodeActivity.fingerPrintHelper;
    }


    /**
     * hủy fingerprint
     */
    public static void disableFingerPrint(PassCodeActivity passCodeActivity) {
        // This static wrapper simply delegates to the instance method cancelFingerPrint.
        passCodeActivity.cancelFingerPrint();
    }

    /**
     * hủy fingerprint
     */
    public final void cancelFingerPrint() {
        if (fingerPrintHelper != null) {
            fingerPrintHelper.cancel();
        }
    }
    /**
     * Authentication errors, failures, successes and resets are received here but not acted on;
     * this screen only reacts when no fingerprint is registered.
     */
    @Override
    public void onAuthenticationError(int errMsgId, String errString) {

    }


    @Override
    public void onAuthenticationFailed() {

    }

    /**
     * không có finger print
     */
    @Override
    public void onNoFingerPrintRegistered() {
        try{
            // When the device has no enrolled fingerprint, the switch and the stored flag are both
            // reset to off, so the setting cannot stay enabled.
            swFingerPrint.setChecked(false);
            MISACache.getInstance().putBooleanValue(MISAConstant.IsUseFinger, false);
        } catch (Exception ex){
            MISACommon.handleException(ex, " PassCodeActivity onNoFingerPrintRegistered");
        }
    }


    @Override
    public void onAuthenticationSucceeded(FingerprintManager.CryptoObject cryptoObject) {

    }

    @Override
    public void onFingerPrintReset() {

    }


    @Override
    public void onDestroy() {
        // Listening is cancelled before the base class tears down the activity.
        cancelFingerPrint();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The no-argument Handler posts to the looper of the calling thread, which is the main
        // thread in onResume. After 500 ms the switches and change-passcode row are rebuilt from
        // the cache.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPassCodeStatus(PassCodeActivity.this);
            }
        }, 500);
    }

    /**
     * kiểm tra passcode
     */
    public static void checkPassCodeStatus(PassCodeActivity passCodeActivity) {
        passCodeActivity.checkPassCode();
    }



    @Override
    public void initViews() {
        try{
            setCopyrightText();
            initToolbar();
            checkFingerPrint();
            checkPassCode();
            //  xử lý hiển thị mục thiết lập xác thực 2 lớp
            int statusAccountLogin = MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1);
            if (statusAccountLogin == CommonEnum.StatusAccount.GALNONO_ACTIVE.getValue()
                    || statusAccountLogin == CommonEnum.StatusAccount.GALNONO_SISAP_ACTIVE.getValue()) {
                lnSetupTwoVerify.setVisibility(View.VISIBLE);
            } else {
                lnSetupTwoVerify.setVisibility(View.GONE);
            }
            // Listeners are attached last, after visibility and switch states are set from the
            // cache.
            addEvents();
        } catch (Exception ex){
            MISACommon.handleException(ex, " PassCodeActivity initData");
        }
    }

    @Override
    public void initData() {
        // Fills the @Bind fields through the generated binder; every method here that touches a
        // view field depends on this having run.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; it must contain every id bound above.
        return R.layout.activity_passcode;
    }
}
