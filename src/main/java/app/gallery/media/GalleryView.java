/*
 * Receives the image file paths found by GalleryPresenter.
 */
package app.gallery.media;

import java.util.List;

import app.base.LoadingView;

public interface GalleryView extends LoadingView {
    void showImages(List<String> urlImageList);
}
