package vn.com.cyretro.sisap.utils;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Tiện ích chung: băm MD5, SHA-256, thư mục của ứng dụng.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Mã MD5 (32 ký tự hexa thường) của chuỗi theo UTF-8
     */
    public static String md5(String text) {
        return hexDigest("MD5", text);
    }

    /**
     * Mã băm theo thuật toán đã cho, dạng hexa thường, của chuỗi theo UTF-8
     */
    private static String hexDigest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Mã SHA-256 (64 ký tự hexa thường) của chuỗi theo UTF-8; mật khẩu lưu trong cache ở dạng này
     */
    public static String sha256(String text) {
        return hexDigest("SHA-256", text);
    }

    /**
     * Thư mục tệp riêng của ứng dụng (trên bộ nhớ ngoài, bộ nhớ trong khi không có)
     */
    public static File getAppDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
