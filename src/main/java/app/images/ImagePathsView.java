/*
 * Callback through which ImagePathsPresenter delivers the list of image file paths.
 */
package app.images;

import java.util.List;

import app.base.LoadingView;

public interface ImagePathsView extends LoadingView {
    void onImagesLoaded(List<String> stringList);
}
