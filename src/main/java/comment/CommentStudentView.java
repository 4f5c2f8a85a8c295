/*
 * Screen callbacks for retry, completion, messages and clearing, on top of LoadingView.
 */
package comment;

import app.base.LoadingView;

public interface CommentStudentView extends LoadingView {
    void onRetry();

    void onComplete();

    void onMessage(String message);

    void onClear();
}
