/*
 * Handles the delete-post response for a PostOptionsDialog and reports it only through the default
 * EventBus. On a successful status it clears the cached pin flag when the deleted post was pinned,
 * then posts a DeletePost event carrying the post's NewsFeedDetail. A failed status posts
 * DeletePostError, just as onError does.
 */
package app.ui.group;

import observer.ResultObserver;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePostError;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

public class DeletePostObserver extends ResultObserver<ServiceResult> {
    private final PostOptionsDialog dialog;

    public DeletePostObserver(PostOptionsDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Network errors post a DeletePostError event so listeners are told the delete failed.
     */
    @Override
    public void onError(Throwable e) {
        EventBus.getDefault().post(new DeletePostError());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(ServiceResult serviceResult) {
        try {
            if (serviceResult.isStatus()) {
                // The pin flag is cleared only when the deleted post itself was pinned; deleting
                // an unpinned post leaves the cached flag untouched.
                if(dialog.getNewsFeedDetail(dialog).getNewFeed().isPin())
                    MISACache.getInstance().clearValue("KEY_CHECK_PIN_POST");
                DeletePost deletePost = new DeletePost();
                deletePost.setNewsFeedDetail(dialog.getNewsFeedDetail(dialog));
                // The event carries the whole detail taken from the dialog, not just an ID, so
                // subscribers can match the removed post.
                EventBus.getDefault().post(deletePost);
            } else {
                EventBus.getDefault().post(new DeletePostError());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SelsaNixPresenter onNext");
        }
    }
}
