/*
 * View contract that adds nothing to LoadingView, used by ContextPresenter.
 */
package context

import app.base.LoadingView

interface ContextView : LoadingView {

}
