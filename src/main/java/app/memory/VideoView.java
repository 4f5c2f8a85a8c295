/*
 * Receives matching lists of video paths and ItemPicture entries from VideoPresenter.
 */
package app.memory;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.ItemPicture;

public interface VideoView extends LoadingView {
    void showVideos(List<String> listVideoPath, List<ItemPicture> itemPictures);
}
