package vn.com.cyretro.sisap.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils

import java.io.File
import java.io.IOException

object FileUtilsV2
{
    val STRINGEE_IMAGES_FOLDER = "/image"
    val STRINGEE_VIDEOS_FOLDER = "/video"
    val STRINGEE_CONTACT_FOLDER = "/contact"
    val STRINGEE_OTHER_FILES_FOLDER = "/other"                                 // folder chứa các file kiểu khác
    val STRINGEE_THUMBNAIL_SUFIX = "/.Thumbnail"

    val IMAGE_DIR = "image"

    private val TAG = "FileUtils"

    private val JPEG_FILE_PREFIX = "IMG_"                               // tiêu đề cho file jpeg
    private val JPEG_FILE_SUFFIX = ".jpg"                               // hậu tố cho file jpeg
    private val MAIN_FOLDER_META_DATA = "main_folder_name"
    private val EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val BEGIN_VCARD = "BEGIN:VCARD"
    val END_VCARD = "END:VCARD"


    /**
     * @param context used to check the permission
     * @return true if the app has permission to write to external storage
     */
    private fun hasExternalStoragePermission(context: Context): Boolean // kiểm tra xem có được cấp quyền truy cập bộ nhớ ngoài không.
    {
        return context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED
    }

    // Can throw IOException when the chosen folder cannot hold a new file.
    @Throws(IOException::class)
    fun createTmpFile(context: Context): File // tạo file ảnh
    {
        var fileSDCard: File?
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) // kiểm tra trạng thái thẻ nhớ ngoài
        {
            // Prefer the public DCIM/Camera folder so photos land where galleries look.
            fileSDCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera")
            // If Camera is missing, fall back to DCIM, then to the app cache.
            if (fileSDCard != null && !fileSDCard.exists())
            {
                val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                if (!dcim.exists())
                {
                    fileSDCard = getCacheDirectory(context, true) // nếu không tìm thấy thư mục DCIM thì lấy thư mục cache
                }
                else fileSDCard = dcim
            }
        }
        else
        {
            fileSDCard = getCacheDirectory(context, true) // nếu chưa gắn thẻ nhớ ngoài thì lấy thư mục cache trong bộ nhớ trong để lưu
        }
        // The name is IMG_, then generated characters, then .jpg, so repeated calls never reuse a
        // name.
        return try
        {
            File.createTempFile(JPEG_FILE_PREFIX, JPEG_FILE_SUFFIX, fileSDCard) // trả về file ảnh
        }
        catch (e: IOException)
        {
            File.createTempFile(JPEG_FILE_PREFIX, JPEG_FILE_SUFFIX, getCacheDirectory(context, true)) // không ghi được thư mục công khai thì dùng cache
        }
    }

    // Never returns null: tries the external cache, then the internal cache, then a fixed path
    // under the package name.
    fun getCacheDirectory(context: Context, preferExternal: Boolean): File
    {
        var appCacheDir: File? = null // tạo biến lưu file thư mục
        var externalStorageState: String = ""
        // If the storage state cannot be read, it stays empty and the external branch is skipped.
        try
        {
            externalStorageState = Environment.getExternalStorageState()
        }
        catch (e: NullPointerException)
        {
            // trạng thái không đọc được, giữ chuỗi rỗng
        }
        catch (e: IncompatibleClassChangeError)
        {
            // trạng thái không đọc được, giữ chuỗi rỗng
        }
        // External cache is used only when asked for, mounted and write permission is granted; all
        // three must hold.
        if (preferExternal && Environment.MEDIA_MOUNTED == externalStorageState && hasExternalStoragePermission(context)) // kiểm tra thẻ nhớ ngoài đã gắn và có quyền ghi
        {
            appCacheDir = FileUtils.getExternalCacheDir(context)
        }
        if (appCacheDir == null)
        {
            appCacheDir = context.cacheDir // lấy bộ nhớ trong
        }
        if (appCacheDir == null)
        {
            // Last resort when the platform reports no cache folder; the folder may not exist yet.
            val cacheDirPath = "/data/data/" + context.packageName + "/cache/" // đường dẫn cache mặc định của ứng dụng
            appCacheDir = File(cacheDirPath)
        }
        return appCacheDir
    }
}
