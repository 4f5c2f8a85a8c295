/*
 * Callbacks PostPresenter uses to report how creating a post ended.
 */
package app.social.post;

import app.base.LoadingView;

public interface PostView extends LoadingView {
    void onPostSuccess();

    void showException();

    void showMessage(String message);

    void onPostFailed();
}
