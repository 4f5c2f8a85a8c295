/*
 * Builds the Retrofit service that ApiClient calls. An OkHttp interceptor stamps each outgoing
 * request with a JSON content type, a bearer token, an optional company code and an app version
 * header, and the client uses a token authenticator and one-minute timeouts. The constructor does
 * all the work, so each instance gets its own HTTP client.
 */
package app.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api.TokenAuthenticator;

import config.server.ServerUrls;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public abstract class ApiClient2 {
    /**
     * Stays null if anything in the constructor throws, because the exception is only printed.
     */
    public HomeworkApi service;

    public ApiClient2() {
        try {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder().header("Content-Type", "application/json");
                    // The token and company code are read from MISACache on every request, so a
                    // value stored after the client was built is still picked up.
                    builder.header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("ACCESS_TOKEN")));
                    String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
                    // The CompanyCode header is set only when the cache holds a code, and it then
                    // replaces any CompanyCode header a HomeworkApi method already added.
                    if (companyCode != null) {
                        builder.header( "CompanyCode", companyCode);
                    }

                    builder.header("x-misa-version", MISACommon.getVersionNameLog());
                    Request build = builder.build();
                    return chain.proceed(build);
                }
            });

            okHttpClient.authenticator(TokenAuthenticator.getInstance());
            okHttpClient.retryOnConnectionFailure(true);
            okHttpClient.readTimeout(1, TimeUnit.MINUTES);
            okHttpClient.connectTimeout(1, TimeUnit.MINUTES);
            okHttpClient.writeTimeout(1, TimeUnit.MINUTES);
            OkHttpClient build = okHttpClient.build();
            this.service = new Retrofit.Builder().baseUrl(ServerUrls.getEnvParentUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson())).client(build).build().create(HomeworkApi.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
