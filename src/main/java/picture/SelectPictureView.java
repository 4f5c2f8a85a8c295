package picture;

import java.util.List;

/**
 * The picture picker as SelectPicturePresenter drives it.
 */
public interface SelectPictureView {
    void initProgressDialog();

    void onPicturesLoaded(List<String> pictures);

    void onUploadSuccess();

    void onUploadFail();
}
