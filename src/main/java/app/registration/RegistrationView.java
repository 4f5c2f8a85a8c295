/*
 * Registration screen contract with no methods beyond those inherited from LoadingView.
 */
package app.registration;

import app.base.LoadingView;

public interface RegistrationView extends LoadingView {
}
