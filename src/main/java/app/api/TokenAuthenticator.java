package app.api;

import android.provider.Settings;
import android.util.Log;

import app.base.AppConfig;


import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.RefreshTokenParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Shared OkHttp authenticator: on 401 it refreshes the token and retries, or clears the session
 * and gives up.
 */
public class TokenAuthenticator implements Authenticator {
    public int unauthorizedCount = 0;
    public static TokenAuthenticator instance;
    public int refreshAttempts = 0;
    public boolean isRefreshing = false; // Biến cờ kiểm tra trạng thái làm mới token

    /**
     * The created instance is stored in instance, so every call returns the same authenticator
     * with shared counters.
     */
    public static synchronized TokenAuthenticator getInstance(){
        if(instance != null){
            return instance;
        }
        instance = new TokenAuthenticator();
        return instance;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        try {
            Log.d("AUTHEN_INTORACTOR", "authenticate: Authen");
            // Chỉ xử lý khi không có lần làm mới token nào đang chạy
            if (!isRefreshing) {
                // countUnauthorized increments on every 401 it sees, so calling it again in the
                // log line can count the same response twice.
                if (countUnauthorized(response) >= 2) { // Kiểm tra giới hạn refresh token
                    Log.d("responseCount", "authenticate: " + countUnauthorized(response));
                    MISACommon.clearCacheOnLogout();
                    return null; // Không thử làm mới token nữa
                }
                isRefreshing = true;
                if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                    LoginData loginData;

                    // Dùng vòng lặp while để thử làm mới token
                    while (refreshAttempts <= MAX_REFRESH_ATTEMPTS) {
                        loginData = refreshToken();
                        Log.d("TAG", "authenticate: " + refreshAttempts);
                        if (loginData != null) {
                            // Làm sạch biến khi làm mới thành công
                            unauthorizedCount = 0;
                            refreshAttempts = 0; // Đặt lại số lần thử
                            // Both tokens are saved before the retry so later requests built by
                            // the interceptors pick them up.
                            MISACache.getInstance().putStringValue("ACCESS_TOKEN", loginData.getToken().getAccessToken());
                            MISACache.getInstance().putStringValue("REFRESH_TOKEN", loginData.getToken().getRefreshToken());

                            // Tạo yêu cầu mới với token mới
                            return response.request().newBuilder()
                                    .header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("ACCESS_TOKEN")))
                                    .header("CompanyCode", MISACache.getInstance().getStringValue("COMPANY_CODE"))
                                    .header("x-misa-version", MISACommon.getVersionNameLog())
                                    .build();
                        }

                        refreshAttempts++; // Tăng số lần thử
                    }

                    // Nếu đã thử đủ số lần tối đa mà vẫn không thành công, log out
                    MISACommon.clearCacheOnLogout();
                } else {
                    isRefreshing = false;
                }
            }
        } catch (Exception e) {
            isRefreshing = false;
            MISACommon.clearCacheOnLogout();
            MISACommon.handleException(e);
        }
        // Every path that does not return a retried request ends here, which clears the session;
        // authenticate is synchronized, so no other refresh is running at this point.
        MISACommon.clearCacheOnLogout();
        return null; // Không thử làm mới token nữa
    }

    /**
     * Highest attempt index allowed; the loop is inclusive, so the total number of tries is this
     * value plus one.
     */
    private static final int MAX_REFRESH_ATTEMPTS = 2;

    /**
     * Makes a blocking refresh call, so it must run off the main thread, as OkHttp authenticators
     * already do.
     */
    public final LoginData refreshToken() {
        LoginData loginData = null;
        try {
            if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                RefreshTokenParameter refreshTokenParameter = new RefreshTokenParameter();
                refreshTokenParameter.setClientId("YOUR_CLIENT_ID");
                refreshTokenParameter.setClientSecret(MISAConstant.ClientSecret);
                refreshTokenParameter.setRefreshToken(MISACache.getInstance().getStringValue("REFRESH_TOKEN"));
                refreshTokenParameter.setCompanyCode(MISACache.getInstance().getStringValue("COMPANY_CODE"));
                // Teachers must also send the EmployeeID of their linked account.
                if (AppConfig.contactType == CommonEnum.EnumContactType.TEACHER) {
                    refreshTokenParameter.setEmployeeID(MISACommon.getTeacherLinkAccountObject().getEmployeeID());
                }
                refreshTokenParameter.setDeviceId(Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
                retrofit2.Response<ServiceResult> response = SisapApiService.getInstance().refreshToken(refreshTokenParameter).execute();

                // The flag is cleared as soon as any response arrives, before the result is
                // checked.
                isRefreshing = false;

                // Any status other than 200 logs the user out, and a failed refresh clears the
                // session again on each retry.
                if (response.code() == 200 && response.body() != null) {
                    ServiceResult serviceResult = response.body();
                    if (serviceResult != null) {
                        Log.d("TAG", "refreshToke: result != null");
                        loginData = GsonHelper.getInstance().fromJson(serviceResult.getData(),LoginData.class);
                    }
                } else {
                    MISACommon.clearCacheOnLogout();
                }

            } else {
                isRefreshing = false;
            }
        } catch (Exception e) {
            isRefreshing = false;
            MISACommon.clearCacheOnLogout();
            MISACommon.handleException(e);
        }
        Log.d("TAG", "refreshToke: return data " + (loginData != null));
        return loginData;  // Trả về dữ liệu cuối cùng
    }

    /**
     * Counts 401 responses over the lifetime of this instance; the count resets only after a
     * successful refresh.
     */
    public final int countUnauthorized(Response response) {
        if (response.code() == 401) {
            unauthorizedCount++;
        }
        return unauthorizedCount;
    }

}
