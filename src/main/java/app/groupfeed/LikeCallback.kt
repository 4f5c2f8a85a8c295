/*
 * Handles the reply to a like request by undoing the post's like state when the request errors or
 * the server answers with a false status. Both paths wait 1.5 seconds on a Handler. Then they flip
 * isLike and move likeCount.like one step the other way. Last, they tell the presenter's view to
 * redraw. A reply with a true status leaves the post untouched.
 */
package app.groupfeed

import android.os.Handler
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.ServiceResult

import io.reactivex.observers.DisposableObserver
class LikeCallback(
    private val currentPost: NewFeedRespone?,
    private val presenter: GroupFeedPresenterImpl
) : DisposableObserver<ServiceResult>() {
    override fun onError(ex: Throwable) {
        // Handler() with no looper argument uses the calling thread's looper, which is the main
        // thread because the presenter observes there.
        Handler().postDelayed({ toggleLikeOnError(currentPost, presenter) }, 1500)
    }

    /**
     * Only a false status reverts the post; a successful reply does nothing.
     */
    override fun onNext(result: ServiceResult) {
        if (!result.isStatus) {
            Handler().postDelayed({ toggleLikeOnFailure(currentPost, presenter) }, 1500)
        }
    }

    override fun onComplete() {
        // no-op
    }

    companion object {
        private fun toggleLikeOnError(
            currentPost: NewFeedRespone?,
            presenter: GroupFeedPresenterImpl
        ) {
            // Example: a liked post with like 5 becomes unliked with 4, and an unliked post with 5
            // becomes liked with 6. Without a likeCount, only isLike flips.
            if (currentPost != null && currentPost.isLike) {
                val emotion: Emotion? = currentPost.likeCount
                if (emotion != null) {
                    val currentEmotion: Emotion? = currentPost.likeCount
                    emotion.like = if (currentEmotion != null) currentEmotion.like - 1 else 0
                }
                currentPost.isLike = false
            } else {
                val emotion: Emotion? = currentPost?.likeCount
                if (emotion != null) {
                    val currentEmotion: Emotion? = currentPost?.likeCount
                    emotion.like =
                        if (currentEmotion != null) currentEmotion.like + 1 else 0
                }
                currentPost?.isLike = true
            }
            // The view is told to redraw even when currentPost is null and nothing changed.
            presenter.view?.onLikeUpdated()
        }

        /**
         * Does the same flip as toggleLikeOnError, for a reply whose status is false.
         */
        private fun toggleLikeOnFailure(
            currentPost: NewFeedRespone?,
            presenter: GroupFeedPresenterImpl
        ) {
            if (currentPost != null && currentPost.isLike) {
                val emotion: Emotion? = currentPost.likeCount
                if (emotion != null) {
                    val currentEmotion: Emotion? = currentPost.likeCount
                    emotion.like = if (currentEmotion != null) currentEmotion.like - 1 else 0
                }
                currentPost.isLike = false
            } else {
                val emotion: Emotion? = currentPost?.likeCount
                if (emotion != null) {
                    val currentEmotion: Emotion? = currentPost?.likeCount
                    emotion.like =
                        if (currentEmotion != null) currentEmotion.like + 1 else 0
                }
                currentPost?.isLike = true
            }
            presenter.view?.onLikeUpdated()
        }
    }
}
