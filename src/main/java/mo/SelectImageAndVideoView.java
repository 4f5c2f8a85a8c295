package mo;

import java.util.List;

import app.base.LoadingView;

/**
 * Màn chọn ảnh và video của máy: nhận đường dẫn các tệp tìm được.
 */
public interface SelectImageAndVideoView extends LoadingView {
    void onPicturesLoaded(List<String> paths);
}
