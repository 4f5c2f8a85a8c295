/*
 * Presenter for the registration screen that adds nothing to BasePresenter and also implements
 * LoadingView itself.
 */
package app.registration;

import app.base.BasePresenter;
import app.base.LoadingView;

public class RegistrationPresenter extends BasePresenter<RegistrationView> implements LoadingView {
    public RegistrationPresenter(RegistrationView view) {
        super(view);
    }
}
