package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Kết quả lắng nghe vân tay của FingerPrintHelper
 */
public interface FingerPrintCallback {
    /**
     * Lỗi không thể tiếp tục (hủy, khóa tạm thời, hết thời gian...)
     */
    void onAuthenticationError(int errMsgId, String errString);

    /**
     * Vân tay không khớp
     */
    void onAuthenticationFailed();

    /**
     * Thiết bị chưa đăng ký vân tay nào
     */
    void onNoFingerPrintRegistered();

    /**
     * Vân tay khớp
     */
    void onAuthenticationSucceeded(FingerprintManager.CryptoObject cryptoObject);

    /**
     * Đã dừng lắng nghe (cancel)
     */
    void onFingerPrintReset();
}
