/*
 * Presenter for the tab host screen; it casts the view to Context, so any view passed in must be a
 * Context or construction throws.
 */
package app.tabs2;

import android.content.Context;

import app.base.BasePresenter;

public class TabHostPresenter extends BasePresenter<TabHostView> {
    public Context context;
    public TabHostPresenter(TabHostView view) {
        super(view);
        context = (Context) view;
    }


}
