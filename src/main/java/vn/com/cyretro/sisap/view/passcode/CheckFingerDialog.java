/*
 * Shows a fingerprint prompt dialog and reacts to the outcomes reported by a FingerPrintHelper,
 * which receives the dialog as its callback. show() opens the dialog and starts scanning. The
 * close button and every callback that closes the dialog go through dismiss(), which stops
 * scanning before cancelling the dialog. A successful scan notifies the optional AuthListener
 * before closing. Missing hardware, no enrolled fingerprint or an older OS close the dialog, with
 * or without a message, and closeRequested keeps later failure callbacks from toasting after a
 * user close.
 */
package vn.com.cyretro.sisap.view.passcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import gc.FingerPrintCallback;
import gc.FingerPrintHelper;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CheckFingerDialog implements FingerPrintCallback {
    public Context context;
    public TextView contentText;
    public TextView headerText;
    public AuthListener authListener;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public TextView closeButton;
    public View dialogView;
    /**
     * Set by the close button and cleared on each show(); it is checked only for failure codes 566
     * and 843.
     */
    public boolean closeRequested = false;
    public FingerPrintHelper fingerprintHelper;

    public interface AuthListener {
        void onSuccess();

    }

    /**
     * Builds the dialog once from the inflated layout so that show() and dismiss() can reuse it,
     * and touches outside it do not close it. The helper is fetched last, after the views that its
     * callbacks update exist.
     */
    public CheckFingerDialog(Context context) {
        this.context = context;
        this.dialogBuilder = new AlertDialog.Builder(context);
        dialogView = View.inflate(context, R.layout.dialog_check_finger, null);
        headerText = dialogView.findViewById(R.id.txtDialogHeader);
        contentText = dialogView.findViewById(R.id.tvContent);
        closeButton = dialogView.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(closeClickListener);
        this.dialogBuilder.setView(dialogView);
        this.dialog = dialogBuilder.create();
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialogBuilder.setInverseBackgroundForced(true);
        this.setHeaderText(this.context.getString(R.string.finger_print));
        // The description string is a format whose placeholder receives the app name.
        this.contentText.setText(String.format(this.context.getString(R.string.finger_print_description_format), this.context.getString(R.string.app_name)));
        fingerprintHelper = FingerPrintHelper.getInstance(this.context, this);
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The flag is set before dismissing so that a failure callback arriving during or
                // after the close sees it as user-requested.
                closeRequested = true;

                dismiss();
            } catch (Exception ex) {
                MISACommon.handleException(ex, "MISADialogWarning onCloseClick");
            }
        }
    };

    @Override
    public void onBelowMarshmallow() {

        try {
            Log.i("Finger Print", "HĐH dưới 6.0");
            this.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CheckFingerDialog onBelowMarshmallow");
        }
    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        try {
            if (this.authListener != null) {
                this.authListener.onSuccess();
            }
            this.dismiss();
        } catch (Exception ex) {

            MISACommon.handleException(ex, " CheckFingerDialog onAuthSuccess");
        }
    }

    @Override
    public void onNoHardware() {
        try {
            Toast.makeText(this.context, R.string.finger_print_device_not_support, Toast.LENGTH_LONG).show();
            this.dismiss();
        } catch (Exception ex) {

            MISACommon.handleException(ex, " CheckFingerDialog onNoFingerPrintHardwareFound");
        }
    }

    @Override
    public void onNoFingerprintRegistered() {
        try {
            // Casts the context to Activity, so this path needs the dialog to be built with an
            // Activity context; a ClassCastException is caught below.
            MISACommon.showToastError((Activity) this.context, this.context.getResources().getString(R.string.finger_print_device_not_register));
            this.dismiss();
        } catch (Exception ex) {

            MISACommon.handleException(ex, " CheckFingerDialog onNoFingerPrintRegistered");
        }
    }

    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {
        // Code 456 only changes the header to a retry prompt and leaves scanning running. Codes
        // 566 and 843 show a toast and close the dialog unless the user already closed it. Other
        // codes are ignored.
        switch (errorCode) {
            case 456:
                try {
                    this.setHeaderText(context.getString(R.string.try_again));
                } catch (Exception ex) {

                    MISACommon.handleException(ex, " CheckFingerDialog onAuthFailed");
                }
                break;
            case 566:
            case 843:
                try {
                    if (!this.closeRequested) {
                        Toast.makeText(this.context, R.string.finger_print_not_validate, Toast.LENGTH_LONG).show();
                        this.dismiss();
                    }
                } catch (Exception ex) {

                    MISACommon.handleException(ex, " CheckFingerDialog onAuthFailed");
                }
                break;
            default:

                break;
        }
    }

    public void show() {
        try {
            // Reset so that a dialog reused after a manual close reports failures again.
            this.closeRequested = false;
            dialog.show();
            ((ViewGroup) dialogView.getParent()).setPadding(0, 0, 0, 0);
            this.startScanning();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CheckFingerDialog.java");
        }
    }

    public final void startScanning() {
        this.fingerprintHelper.startAuth();
    }

    /**
     * Stops scanning before cancelling so the helper is stopped while the dialog object is kept
     * for reuse; the null check covers a helper that getInstance did not return.
     */
    public final void dismiss() {
        if (this.fingerprintHelper != null) {
            this.fingerprintHelper.stopAuth();
        }
        this.dialog.cancel();
    }

    public void setAuthListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    public final void setHeaderText(String text) {
        this.headerText.setText(text);
    }
}
