package avatar;

import java.util.List;

/**
 * The avatar picker of a group or page, as its presenter drives it.
 */
public interface SelectAvatarGroupView {
    void showPictures(List<String> listImage);

    void onUploadSuccess();

    void onUploadFail();

    void onUpdateError();

    void onError(String message);
}
