/*
 * Singleton client for uploading images to the REST server. The constructor builds an OkHttp
 * client whose interceptor sets a multipart content type and, only while logged in, the bearer
 * token, company code and version header. It adds the shared token authenticator and five-minute
 * timeouts, then a Retrofit service with identity field naming. uploadImage packs a file and its
 * name into multipart parts and returns a call that the caller must execute or enqueue.
 */
package app.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;


import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import api.UploadListener;

import config.server.ServerUrls;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

public class ImageUploadClient {
    public static ImageUploadClient instance;
    /**
     * This stays null if the constructor's try block throws, since the handler does not assign it.
     */
    public SisapApiService2 api;
    public static String contentTypeHeader = "Content-Type";
    /**
     * The constructor reads this after field initialisers have run, so the timeouts are 5 minutes;
     * later changes have no effect.
     */
    public int timeoutMinutes = 5;

    public ImageUploadClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Các cấu hình OkHttp cần thiết
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder()
                            .header(contentTypeHeader, "multipart/form-data");
                    // When logged out, only Content-Type is set, so the version header is left off
                    // too, unlike in the drive upload client.
                    if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                        requestBuilder.header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("ACCESS_TOKEN")));

                        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
                        // OkHttp's header() rejects null values, so the company code is checked
                        // first.
                        if (companyCode != null) {
                            requestBuilder.header("CompanyCode", companyCode);
                        }
                        requestBuilder.header("x-misa-version", MISACommon.getVersionNameLog());
                    }
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });

            // Cấu hình authenticator nếu cần
            builder.authenticator(TokenAuthenticator.getInstance());

            // Cấu hình retry, timeout
            builder.retryOnConnectionFailure(true);
            long timeout = timeoutMinutes;
            builder.readTimeout(timeout, TimeUnit.MINUTES);
            builder.connectTimeout(timeoutMinutes, TimeUnit.MINUTES);
            builder.writeTimeout(timeoutMinutes, TimeUnit.MINUTES);

            // Tạo OkHttpClient
            OkHttpClient client = builder.build();

            // Tạo Gson với cách đặt tên IDENTITY
            Gson gsonParser = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                    .create();

            // Tạo Retrofit với Gson converter
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerUrls.getRestBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gsonParser))
                    .client(client)
                    .build();

            api = retrofit.create(SisapApiService2.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The client is created lazily on the first call and then kept. There is no reset, so the base
     * URL read at construction stays in use from then on.
     */
    public static ImageUploadClient getInstance() {
        if (instance == null) {
            instance = new ImageUploadClient();
        }
        return instance;
    }

    public Call<ServiceResult> uploadImage(String path, String name, int appId, File file, UploadListener context) {
        // name is used twice: as the plain-text body of the folder part and as the filename of the
        // ImageFileName part. The file is always labelled image/png, and its bytes are read when
        // the request is sent.
        RequestBody folderParam = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody requestFileName = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part imageFileName = MultipartBody.Part.createFormData("ImageFileName", name, requestFileName);
        return this.api.uploadImage(appId, path, folderParam, imageFileName);
    }
}
