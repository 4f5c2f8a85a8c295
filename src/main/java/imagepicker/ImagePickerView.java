package imagepicker;

import java.util.List;

import app.base.LoadingView;

/**
 * onUploadFailed also covers an empty path or a missing file, not only a failed request.
 */
public interface ImagePickerView extends LoadingView {

    /**
     * hiển thị danh sách hình ảnh
     *
     * @param paths danh sách đường dẫn đến các tệp hình ảnh
     */
    void showImagePaths(List<String> paths);

    /**
     * khi upload ảnh thành công
     */
    void onUploadSuccess();

    /**
     * hiển thị dialog khi upload ảnh
     */
    void showLoading();

    /**
     * Khi upload thất bại
     */
    void onUploadFailed();



}
