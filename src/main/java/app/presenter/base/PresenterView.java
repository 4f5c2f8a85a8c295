/*
 * Marker view type that adds nothing to LoadingView; ViewPresenter is bound to it.
 */
package app.presenter.base;

import app.base.LoadingView;

public interface PresenterView extends LoadingView {
}
