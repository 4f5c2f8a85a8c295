/*
 * Loading view the agreement presenter calls to report a failed consent request.
 */
package app.agreement.privacy;

import app.base.LoadingView;

public interface AgreementView extends LoadingView {
    void showError();
}
