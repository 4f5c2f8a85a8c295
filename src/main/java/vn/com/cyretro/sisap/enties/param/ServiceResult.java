package vn.com.cyretro.sisap.enties.param;

/**
 * Kết quả chung server trả về cho mọi API: trạng thái, dữ liệu (chuỗi JSON), thông báo và mã lỗi.
 * Data luôn là chuỗi; nơi gọi tự parse bằng GsonHelper theo kiểu mình cần.
 */
public class ServiceResult {
    /**
     * true khi nghiệp vụ thành công
     */
    private boolean Status;

    /**
     * Dữ liệu trả về dạng chuỗi JSON (hoặc "true"/"false")
     */
    private String Data;

    /**
     * Thông báo từ server
     */
    private String Message;

    /**
     * Mã lỗi, so sánh với CommonEnum.ErrorCode
     */
    private String ErrorCode;

    public boolean isStatus() {
        return Status;
    }

    public String getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getErrorCode() {
        return ErrorCode;
    }
}
