/*
 * These are the callbacks the post presenter drives: one for success and three error displays.
 */
package post;

import app.base.LoadingView;

public interface PostView extends LoadingView {
    void onPostCreated();

    void showException();

    void showError(String msg);

    void showUnknownError();
}
