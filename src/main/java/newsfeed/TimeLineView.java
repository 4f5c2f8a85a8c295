/*
 * Callbacks through which TimeLinePresenter reports whether saving or unsaving a post worked.
 */
package newsfeed;

import app.base.LoadingView;

public interface TimeLineView extends LoadingView {
    void onRemovePostSavedFailed(String totalNewsFeed);

    void onRemovePostSavedSuccess();

    void onInsertSavedPostFailed(String message);

    void onInsertSavedPostSuccess();
}
