package vn.com.cyretro.sisap.enties;

import java.util.List;

/**
 * Total and Data are independent; nothing checks that Total equals the Data size, and Data may be
 * null.
 */
public class UploadImageResponse {
    /**
     * Tổng số file đẩy lên
     */
    private int Total;
    /**
     * Có thành công hay không
     */
    private boolean Success;
    /**
     * Thông tin ảnh tải lên
     */
    private List<UploadImageResult> Data;

    public int getTotal() {
        return Total;
    }

    /**
     * False by default when the field was never set.
     */
    public boolean isSuccess() {
        return Success;
    }

    public List<UploadImageResult> getData() {
        return Data;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public void setData(List<UploadImageResult> data) {
        Data = data;
    }
}
