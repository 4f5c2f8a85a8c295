package config.server;

/**
 * Base URLs the API clients read when they build Retrofit. Every server shares one root and has its
 * own prefix under it. The root comes from the system property "sisap.server.url" (for example
 * http://127.0.0.1:8700/); without it the root is this machine, http://127.0.0.1:PORT/, with PORT from
 * "sisap.server.port" (default 8700).
 */
public final class ServerUrls {
    public static final String KEY_SERVER_URL = "sisap.server.url";
    public static final String KEY_SERVER_PORT = "sisap.server.port";
    public static final String DEFAULT_PORT = "8700";

    private ServerUrls() {
    }

    /**
     * The shared root, always ending with "/".
     */
    public static String getRootUrl() {
        String url = System.getProperty(KEY_SERVER_URL);
        if (url == null || url.trim().isEmpty()) {
            url = "http://127.0.0.1:" + System.getProperty(KEY_SERVER_PORT, DEFAULT_PORT) + "/";
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Main school server (SisapApiService).
     */
    public static String getBaseUrl() {
        return getRootUrl() + "api/sisap/";
    }

    /**
     * Social server: feed, groups, pages, events (SocialApi).
     */
    public static String getFeedUrl() {
        return getRootUrl() + "api/social/";
    }

    /**
     * Image upload server (ImageUploadClient).
     */
    public static String getRestBaseUrl() {
        return getRootUrl() + "api/rest/";
    }

    /**
     * Homework server of parents and students (HomeworkApi, paths v1/...).
     */
    public static String getEnvParentUrl() {
        return getRootUrl() + "api/parent/";
    }

    /**
     * Video upload server (DriveUploadClient).
     */
    public static String getDriveUrl() {
        return getRootUrl() + "api/drive/";
    }
}
