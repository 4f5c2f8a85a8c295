/*
 * View contract for the check screen, adding nothing to LoadingView.
 */
package app.check.bill;

import app.base.LoadingView;

public interface CheckView extends LoadingView {
}
