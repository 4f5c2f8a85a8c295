package vn.com.cyretro.sisap.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.com.cyretro.sisap.enties.stringee.StringeeFile;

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
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                return file;
            }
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
    /**
     * Các mục trong thư mục path (chỉ những mục filter nhận, null: tất cả) cho màn chọn tệp: thư mục
     * có loại 1, tệp có loại theo phần mở rộng (2 tài liệu, 3 âm thanh, 4 ảnh, 6 tệp nén, 0 khác).
     * sortType 1: thư mục trước, rồi theo tên không phân biệt hoa thường. Null khi không đọc được.
     */
    public static List<StringeeFile> getFiles(String path, FileFilter filter, int sortType) {
        File[] children = path == null ? null : new File(path).listFiles(filter);
        if (children == null) {
            return null;
        }
        if (sortType == 1) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
        }
        List<StringeeFile> files = new ArrayList<>();
        for (File child : children) {
            StringeeFile file = new StringeeFile();
            file.setName(child.getName());
            file.setPath(child.getAbsolutePath());
            file.setType(child.isDirectory() ? 1 : getFileType(child.getName()));
            files.add(file);
        }
        return files;
    }

    private static int getFileType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx": case "pdf": case "txt":
                return 2;
            case "mp3": case "wav": case "m4a": case "aac": case "ogg":
                return 3;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return 4;
            case "zip": case "rar": case "7z":
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Tells whether the two files hold the same bytes; a file that cannot be read counts as
     * different.
     */
    public static boolean sameContent(File a, File b) {
        try (InputStream inA = new BufferedInputStream(new FileInputStream(a));
             InputStream inB = new BufferedInputStream(new FileInputStream(b))) {
            int ca;
            do {
                ca = inA.read();
                if (ca != inB.read()) {
                    return false;
                }
            } while (ca != -1);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
