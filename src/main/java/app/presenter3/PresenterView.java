/*
 * View type for ContextPresenter that adds nothing to LoadingView.
 */
package app.presenter3;

import app.base.LoadingView;

public interface PresenterView extends LoadingView {
}
