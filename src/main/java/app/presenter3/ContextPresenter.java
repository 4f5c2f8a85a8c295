/*
 * Presenter that also keeps its view as an Android Context, so the view must be both.
 */
package app.presenter3;

import android.content.Context;

import app.base.BasePresenter;

public class ContextPresenter extends BasePresenter<PresenterView> {
    public Context context;

    public ContextPresenter(PresenterView view) {
        super(view);
        context = (Context) view;
    }
}
