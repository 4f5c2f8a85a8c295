/*
 * Presenter for EditPointView that adds nothing beyond BasePresenter's constructor.
 */
package pointdialog;

import app.base.BasePresenter;

public class EditPointPresenter extends BasePresenter<EditPointView> {
    public EditPointPresenter(EditPointView view) {
        super(view);
    }
}
