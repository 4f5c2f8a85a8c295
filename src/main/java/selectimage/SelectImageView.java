package selectimage;

import java.util.List;

import app.base.LoadingView;

/**
 * View của màn hình chọn ảnh trong máy: nhận đường dẫn các ảnh đã tải
 */
public interface SelectImageView extends LoadingView {

    void onPicturesLoaded(List<String> pictures);
}
