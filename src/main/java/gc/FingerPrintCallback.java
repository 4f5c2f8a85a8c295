package gc;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Kết quả xác thực vân tay của FingerPrintHelper (hộp thoại CheckFingerDialog)
 */
public interface FingerPrintCallback {
    /**
     * Hệ điều hành dưới 6.0, không hỗ trợ vân tay
     */
    void onBelowMarshmallow();

    void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject);

    /**
     * Thiết bị không có cảm biến vân tay
     */
    void onNoHardware();

    /**
     * Thiết bị chưa đăng ký vân tay nào
     */
    void onNoFingerprintRegistered();

    /**
     * Xác thực không thành công, errorCode là một mã lỗi của FingerPrintHelper
     */
    void onAuthFailed(int errorCode, String errorMessage);
}
