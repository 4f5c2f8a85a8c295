/*
 * View contract that adds nothing to LoadingView, used by SimplePresenter.
 */
package presenters

import app.base.LoadingView

interface PresenterView : LoadingView {
}
