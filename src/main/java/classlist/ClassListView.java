package classlist;

import app.base.LoadingView;

/**
 * View callbacks for the class list load; it has no success callback.
 */
public interface ClassListView extends LoadingView {

    /**
     * Xử lý khi lấy dữ liệu không thành công
     */
    void onDataFailed();

    /**
     * Hiển thị message lỗi trả về từ server
     */
    void showMessage(String message);

    /**
     * Xử lý khi gọi api gặp lỗi
     */

    void onRequestError();
}
