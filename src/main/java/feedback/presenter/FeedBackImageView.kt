/*
 * View contract for the feedback image screen, with only the loading members.
 */
package feedback.presenter

import app.base.LoadingView

interface FeedBackImageView : LoadingView {
}
