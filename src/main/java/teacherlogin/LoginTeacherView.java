package teacherlogin;

import java.util.List;

import vn.com.cyretro.sisap.enties.LocationItem;
import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.LoginGalnoNoTwoVerifyResponse;

/**
 * Màn hình đăng nhập giáo viên: kết quả tìm tỉnh thành, tìm trường, đăng nhập và kích hoạt tài khoản
 */
public interface LoginTeacherView {
    void onLoadingChanged(boolean enable);

    void onLocationsLoaded(List<LocationItem> locations);

    void onCompaniesLoaded(List<School> companies);

    void onCompaniesEmpty();

    void onLoginSuccess(TeacherLinkAccount teacherLinkAccount);

    void onTwoFactorRequired(LoginGalnoNoTwoVerifyResponse result);

    void onAccountOrPassFail();

    void onLoginFail();

    void onLoginApiFail();

    void onLoginError(String message);

    void onLoginErrorMessage(String message);

    void onPasswordResetRequired(int errorCode);

    void onServerUpdating();

    void onSendOtp();

    void onActivateSuccess();

    void onError();

    void onException();
}
