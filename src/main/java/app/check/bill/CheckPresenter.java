/*
 * Presenter for the check screen that only hands its view to BasePresenter.
 */
package app.check.bill;

import app.base.BasePresenter;

public class CheckPresenter extends BasePresenter<CheckView> {
	public CheckPresenter(CheckView view){
		super(view);
	}
}
