/*
 * Base for the API clients: each instance builds its own OkHttp client and Retrofit service and
 * exposes the service in api. Every request passes an interceptor that adds a JSON content type, a
 * bearer token, the company code and a version header, all read from the cache when the request is
 * sent. 401 responses go to the shared token authenticator. If any step throws, the exception is
 * printed and api stays null.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import config.server.ServerUrls;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public abstract class BaseApiClient {
    public  SisapApiService2 api;

    public BaseApiClient() {
        try {
            // Tạo OkHttpClient với các cấu hình cần thiết
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Thêm interceptor nếu cần
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Headers are read from the cache on each request, so a token stored after a
                    // refresh is used by the next call without rebuilding the client.
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder()
                            .header("Content-Type", "application/json");

                    // Thêm các headers cần thiết
                    requestBuilder.header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("ACCESS_TOKEN")));
                    String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
                    // OkHttp's header() rejects a null value, so the company code is set only when
                    // one is cached.
                    if (companyCode != null) {
                        requestBuilder.header("CompanyCode", companyCode);
                    }
                    requestBuilder.header("x-misa-version", MISACommon.getVersionNameLog());

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });

            // Cấu hình authenticator nếu cần
            builder.authenticator(TokenAuthenticator.getInstance());

            // Cấu hình retry, timeout
            builder.retryOnConnectionFailure(true);
            // Each timeout is one minute, and retryOnConnectionFailure lets the client retry a
            // request after a connection problem.
            builder.readTimeout(1, TimeUnit.MINUTES);
            builder.connectTimeout(1, TimeUnit.MINUTES);
            builder.writeTimeout(1, TimeUnit.MINUTES);

            // Tạo OkHttpClient
            OkHttpClient client = builder.build();

            // Khởi tạo Retrofit với baseUrl và converter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerUrls.getBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.getInstance()))  // Sử dụng GSON để parse JSON
                    .client(client)
                    .build();

            // Tạo API service
            api = retrofit.create(SisapApiService2.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
