/*
 * Presenter with no members of its own beyond BasePresenter, attached to a PresenterView.
 */
package app.presenter.base;

import app.base.BasePresenter;

public class ViewPresenter extends BasePresenter<PresenterView> {

    /**
     * Khởi tạo constructor
     *
     * @param baseView
     */
    public ViewPresenter(PresenterView baseView) {
        super(baseView);
    }

}
