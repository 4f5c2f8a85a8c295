/*
 * Runs one FingerprintManager authentication session. startListening checks hardware and
 * enrolment, then calls authenticate with a fresh CancellationSignal and this object as the system
 * callback. The three system callbacks are passed on to FingerPrintCallback. cancellationSignal is
 * the shared state: it is non-null from authenticate until cancel clears it.
 */
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Lắng nghe cảm biến vân tay qua FingerprintManager và báo kết quả cho FingerPrintCallback
 */
@SuppressWarnings("deprecation")
public class FingerPrintHelper extends FingerprintManager.AuthenticationCallback {
    public final Context context;
    public final FingerPrintCallback callback;
    public CancellationSignal cancellationSignal;

    public FingerPrintHelper(Context context, FingerPrintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static FingerPrintHelper create(Context context, FingerPrintCallback callback) {
        return new FingerPrintHelper(context, callback);
    }

    /**
     * Bắt đầu lắng nghe vân tay; thiết bị chưa đăng ký vân tay thì báo onNoFingerPrintRegistered
     */
    public void startListening() {
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            // Missing hardware is reported as an authentication error with HW_UNAVAILABLE and a
            // null message, not through a separate callback.
            callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, null);
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoFingerPrintRegistered();
            return;
        }
        // An earlier session is cancelled first, so only one signal is live; when one existed,
        // onFingerPrintReset fires before the new session starts.
        cancel();
        cancellationSignal = new CancellationSignal();
        // Passing no CryptoObject means a successful result carries a null crypto object to the
        // callback.
        manager.authenticate(null, cancellationSignal, 0, this, null);
    }

    /**
     * Dừng lắng nghe vân tay
     */
    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
            // Fires only when a live signal was cancelled, so a second cancel call does nothing.
            callback.onFingerPrintReset();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // The CharSequence is converted to String, and null is kept as null.
        callback.onAuthenticationError(errorCode, errString == null ? null : errString.toString());
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onAuthenticationSucceeded(result.getCryptoObject());
    }
}
