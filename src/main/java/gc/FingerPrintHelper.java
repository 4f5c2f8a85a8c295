/*
 * Adapts the lower-level fingerprint helper to a coarser callback. startAuth checks the OS level
 * and hardware, then creates a fingerprint.FingerPrintHelper with this object as its callback and
 * starts it. The inner helper's callbacks are translated into three error codes or passed straight
 * through. listener holds the active inner helper until stopAuth or its reset callback clears it.
 */
package gc;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Xác thực vân tay cho CheckFingerDialog, dựa trên fingerprint.FingerPrintHelper; lỗi được báo
 * bằng các mã dưới đây.
 */
public class FingerPrintHelper implements fingerprint.FingerPrintCallback {
    /**
     * Vân tay không khớp, cho thử lại
     */
    public static final int CANNOT_RECOGNIZE_ERROR = 456;
    /**
     * Lỗi không thể thử lại (khóa, phần cứng...)
     */
    public static final int NON_RECOVERABLE_ERROR = 566;
    /**
     * Lỗi tạm thời (hết thời gian, bị hủy...)
     */
    public static final int RECOVERABLE_ERROR = 843;

    public final Context context;
    public final FingerPrintCallback callback;
    public fingerprint.FingerPrintHelper listener;

    public FingerPrintHelper(Context context, FingerPrintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static FingerPrintHelper getInstance(Context context, FingerPrintCallback callback) {
        return new FingerPrintHelper(context, callback);
    }

    /**
     * Bắt đầu xác thực
     */
    public void startAuth() {
        // Below API 23 there is no FingerprintManager service, so this check runs before
        // getSystemService.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onBelowMarshmallow();
            return;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            callback.onNoHardware();
            return;
        }
        // The inner helper repeats the hardware check and also checks enrolment, which is reported
        // back through onNoFingerPrintRegistered.
        listener = fingerprint.FingerPrintHelper.create(context, this);
        listener.startListening();
    }

    /**
     * Dừng xác thực
     */
    public void stopAuth() {
        if (listener != null) {
            // cancel triggers onFingerPrintReset, which already nulls listener; the assignment
            // below still covers the case where no signal was live.
            listener.cancel();
            listener = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, String errString) {
        // Only TIMEOUT and CANCELED count as recoverable. For example, a lockout, or the
        // HW_UNAVAILABLE error sent by the inner helper, maps to NON_RECOVERABLE_ERROR.
        boolean recoverable = errMsgId == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT
                || errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED;
        callback.onAuthFailed(recoverable ? RECOVERABLE_ERROR : NON_RECOVERABLE_ERROR, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        // A mismatch carries no message, so errorMessage is null.
        callback.onAuthFailed(CANNOT_RECOGNIZE_ERROR, null);
    }

    @Override
    public void onNoFingerPrintRegistered() {
        callback.onNoFingerprintRegistered();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.CryptoObject cryptoObject) {
        callback.onAuthSuccess(cryptoObject);
    }

    @Override
    public void onFingerPrintReset() {
        // Clears the reference so that stopAuth after a reset does not cancel twice.
        listener = null;
    }
}
