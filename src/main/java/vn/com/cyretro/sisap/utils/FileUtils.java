package vn.com.cyretro.sisap.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tiện ích tệp: tệp tạm cho ảnh chụp, thu nhỏ ảnh trước khi tải lên, các thư mục lưu trữ.
 */
public final class FileUtils {

    /**
     * Cạnh dài nhất của ảnh sau khi thu nhỏ (pixel)
     */
    private static final int MAX_IMAGE_SIZE = 1280;

    /**
     * Chất lượng nén JPEG của ảnh đã thu nhỏ
     */
    private static final int JPEG_QUALITY = 80;

    private FileUtils() {
    }

    /**
     * Tạo tệp ảnh tạm (rỗng) để máy ảnh ghi ảnh chụp vào, trong thư mục ảnh riêng của ứng dụng
     * (bộ nhớ trong khi không có thẻ nhớ)
     */
    public static File createTmpFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Không tạo được thư mục " + dir.getAbsolutePath());
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return File.createTempFile("JPEG_" + time + "_", ".jpg", dir);
    }

    /**
     * Đọc ảnh theo đường dẫn, thu nhỏ để cạnh dài nhất không quá MAX_IMAGE_SIZE; null khi đường
     * dẫn trống hoặc không đọc được ảnh
     */
    public static Bitmap resizeImageBitmap(String path) {
        if (path == null || path.isEmpty() || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_IMAGE_SIZE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_IMAGE_SIZE) {
            return bitmap;
        }
        float scale = (float) MAX_IMAGE_SIZE / longest;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Ghi bản thu nhỏ (JPEG) của ảnh vào thư mục cache với tên cho trước; trả tệp ảnh gốc khi
     * không đọc hoặc không ghi được bản thu nhỏ
     */
    public static File resizeImage(Context context, File file, String name) {
        Bitmap bitmap = resizeImageBitmap(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        File resized = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(resized)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return resized;
        } catch (IOException e) {
            MISACommon.handleException(e);
            return file;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Thư mục cache của ứng dụng trên bộ nhớ ngoài (tạo khi chưa có); null khi không dùng được
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * Đường dẫn thư mục gốc của bộ nhớ ngoài (bộ nhớ điện thoại)
     */
    public static String getStorage(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
