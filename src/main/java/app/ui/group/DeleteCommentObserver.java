/*
 * Handles the delete-comment response for a CommentOptionsDialog. A successful status posts an
 * OnDeleteCommentSuccess event on the default EventBus with the deleted comment's ID. A failed
 * status or a request error shows a generic error toast in the dialog's host context, which must
 * be an Activity for the cast to succeed.
 */
package app.ui.group;

import android.app.Activity;

import observer.ResultObserver;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.group.OnDeleteCommentSuccess;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DeleteCommentObserver extends ResultObserver<ServiceResult> {
    private final CommentOptionsDialog dialog;

    public DeleteCommentObserver(CommentOptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        MISACommon.showToastError((Activity) dialog.getHostContext(dialog), dialog.getHostContext(dialog).getString(R.string.error_exception));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(ServiceResult data) {
        try {
            // With a false status no event is posted, so subscribers only hear about deletions the
            // server accepted.
            if (data.isStatus()) {
                EventBus.getDefault().post(new OnDeleteCommentSuccess(dialog.getComment(dialog).getCommentID()));
            } else {
                MISACommon.showToastError((Activity) dialog.getHostContext(dialog), dialog.getHostContext(dialog).getString(R.string.error_exception));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SelsaNixPresenter onNext");
        }
    }
}
