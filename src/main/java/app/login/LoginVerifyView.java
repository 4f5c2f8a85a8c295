/*
 * Callbacks through which LoginVerifyPresenter reports each outcome of a two-step verification
 * login to the screen.
 */
package app.login;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.param.LoginGalnoNoTwoVerifyResponse;

public interface LoginVerifyView extends LoadingView {

    void onLoginMessage(String mess);

    void onVerifyRequired(LoginGalnoNoTwoVerifyResponse verifyData);

    void onTeacherLinked();

    void onTeacherLinkFailed();

    void onLoginError();
}
