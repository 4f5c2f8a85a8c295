package avatarmenu;

import java.util.List;

/**
 * The meal photo picker, as its presenter drives it.
 */
public interface SelectAvatarMenuView {
    void onPicturesLoaded(List<String> pictures);

    void onUpdateSuccess(String imageUrl, String uploadDate);

    void onUpdateError();

    void onShowError(String message);

    void onLoadError();

    void hideLoadingDialog();
}
