/*
 * Empty view contract for the tab host, adding nothing to LoadingView.
 */
package app.tabs2;

import app.base.LoadingView;

public interface TabHostView extends LoadingView {


}
