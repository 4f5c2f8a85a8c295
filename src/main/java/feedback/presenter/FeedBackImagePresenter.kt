/*
 * Presenter for the feedback image screen; it adds nothing to its base.
 */
package feedback.presenter

import app.base.BasePresenter

class FeedBackImagePresenter (view: FeedBackImageView) : BasePresenter<FeedBackImageView>(view) {
}
