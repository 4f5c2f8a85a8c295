/*
 * Singleton client for uploading files to the drive server. Its constructor builds an OkHttp
 * client with a multipart interceptor, the shared token authenticator and five-minute timeouts. It
 * then builds a Retrofit service on the drive base URL that parses JSON with field names kept as
 * written. uploadVideo wraps a file as an MP4 part and returns an unexecuted call, which the
 * caller must run. resetInstance rebuilds the client, so a base URL changed after the first
 * getInstance takes effect.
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

import config.server.ServerUrls;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

public class DriveUploadClient {

    public static DriveUploadClient instance;

    /**
     * This stays null when construction fails, because the constructor handles the exception and
     * never assigns api.
     */
    public SisapApiService2 api;
    public static String contentTypeHeader = "Content-Type";
    /**
     * Field initialisers run before the constructor body, so the client is built with 5. Changing
     * this field later does not affect the client that was built.
     */
    public int timeoutMinutes = 5;
    public DriveUploadClient() {
        try {
            // Tạo OkHttpClient builder
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Thêm interceptor tùy chỉnh
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder()
                            .header(contentTypeHeader, "multipart/form-data");

                    // Unlike the other clients, the version header is sent even when logged out.
                    if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                        // Thêm Authorization header
                        requestBuilder.header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("AccessTokenUploadDrive")));

                        // Thêm CompanyCode header
                        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
                        // Logged-in requests carry the cached upload-drive token, not the access
                        // token the other clients use. header() rejects null, so the company code
                        // is added only when cached.
                        if (companyCode != null) {
                            requestBuilder.header("CompanyCode", companyCode);
                        }
                    }

                    requestBuilder.header("x-misa-version", MISACommon.getVersionNameLog());
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });

            // Cấu hình authenticator
            builder.authenticator(TokenAuthenticator.getInstance());

            // Cấu hình retry và timeout
            builder.retryOnConnectionFailure(true);
            long timeout = timeoutMinutes;
            builder.readTimeout(timeout, TimeUnit.MINUTES);
            builder.connectTimeout(timeoutMinutes, TimeUnit.MINUTES);
            builder.writeTimeout(timeoutMinutes, TimeUnit.MINUTES);

            // Tạo OkHttpClient
            OkHttpClient client = builder.build();
            // IDENTITY maps JSON keys to Java field names unchanged, so a key must match its field
            // name exactly, case included.
            Gson gsonParser = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                    .create();

            // Tạo Retrofit
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ServerUrls.getDriveUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gsonParser))
                    .client(client)
                    .build();

            // Khởi tạo API
            api = retrofit.create(SisapApiService2.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static DriveUploadClient getInstance() {
        if (instance == null) {
            instance = new DriveUploadClient();
        }
        return instance;
    }

    /**
     * Replaces the singleton with a freshly built client; callers that still hold the old instance
     * keep using it.
     */
    public static void resetInstance() {
        instance = new DriveUploadClient();
    }

    public Call<ServiceResult> uploadVideo(String folderParam, File file) {
        // The file is read when the request body is written at send time, not here. The part is
        // named FileName, and its filename is always the literal userId.
        RequestBody requestFileName = RequestBody.create(MediaType.parse("video/mp4"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("FileName", "userId", requestFileName);
        return this.api.uploadDriveFile(folderParam, body);
    }


}
