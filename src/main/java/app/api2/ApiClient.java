/*
 * Builds a Retrofit implementation of SisapApiService2 on an OkHttp client when constructed. An
 * interceptor sets a JSON content type, a bearer token, the company code and an app version header
 * on every request. TokenAuthenticator handles authentication challenges, and the connect, read
 * and write timeouts are one minute each. Responses are converted with the shared GsonHelper
 * instance, and calls may return RxJava2 types. If any step throws, the error is only printed and
 * apiService stays null.
 */
package app.api2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api.SisapApiService2;
import app.api.TokenAuthenticator;

import config.server.ServerUrls;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Class cấu hình kết nối tới server, xử lý chiến thuật thất bại của giao thức và TCP
 */
public class ApiClient {

    public SisapApiService2 apiService;

    public ApiClient() {
        try {

            OkHttpClient.Builder b = new OkHttpClient.Builder();

            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder ongoing = chain.request()
                            .newBuilder()
                            .header("Content-Type", "application/json");

                    // The token and company code are read from MISACache on every request, so
                    // values stored later take effect without rebuilding the client.
                    ongoing.header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("ACCESS_TOKEN")));
                    ongoing.header("CompanyCode", MISACache.getInstance().getStringValue("COMPANY_CODE"));
                    ongoing.header("x-misa-version", MISACommon.getVersionNameLog());
                    // header() replaces any value with the same name, so these values take
                    // precedence over headers set earlier on the request.
                    return chain.proceed(ongoing.build());
                }

            };

            b.addInterceptor(interceptor);

            b.authenticator(TokenAuthenticator.getInstance());
            b.retryOnConnectionFailure(true);
            b.readTimeout(1, TimeUnit.MINUTES);
            b.connectTimeout(1, TimeUnit.MINUTES);
            b.writeTimeout(1, TimeUnit.MINUTES);

            OkHttpClient httpClient = b.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerUrls.getFeedUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.getInstance()))
                    .client(httpClient)
                    .build();

            apiService = retrofit.create(SisapApiService2.class);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
