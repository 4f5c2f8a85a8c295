package vn.com.cyretro.sisap.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Các hàm dùng chung của ứng dụng: ghi lỗi, kiểm tra rỗng, chuyển đổi ngày, thông báo, bàn phím,
 * mạng, màn hình, chuỗi tiếng Việt, ghi log Firebase.
 */
public class MISACommon {

    public static final String TAG = "MISACommon";

    /**
     * Tên thuộc tính người dùng (loại người dùng) ghi lên Firebase Analytics
     */
    public static final String UserType = "UserType";

    /**
     * Thời gian khóa view sau khi bấm, tránh bấm liên tiếp (ms)
     */
    private static final long DISABLE_VIEW_TIME = 1000;

    /**
     * Ngôn ngữ hiển thị số, tiền
     */
    private static final Locale LOCALE_VIETNAM = new Locale("vi");

    //region Khóa cache tài khoản
    private static final String KEY_TEACHER_LINK_ACCOUNT = "KEY_TEACHER_LINK_ACCOUNT";
    private static final String KEY_STUDENT_INFOR = "KEY_STUDENT_INFOR";
    private static final String KEY_LIST_STUDENT = "KEY_LIST_STUDENT";
    private static final String KEY_SEARCH_LOGIN = "SEARCH_LOGIN";

    /**
     * Các khóa cache của phiên đăng nhập, xóa khi đăng xuất
     */
    private static final String[] SESSION_KEYS = {"IS_LOGIN", "ACCESS_TOKEN", "REFRESH_TOKEN", "PASSWORD",
            "AccessTokenUploadDrive", KEY_TEACHER_LINK_ACCOUNT, KEY_STUDENT_INFOR, KEY_LIST_STUDENT,
            MISAConstant.COMPANY_CODE, "SCHOOL_LEVEL", "SCHOOL_YEAR", "USER_LOGIN_CURRENT_ID", "UserIDInSchool",
            "ParentID", "ParentName", "UserIDParent", "KEY_SISAPID", "KEY_GALNONO", "KEY_STATUS_ACCOUNT",
            "TYPE_LOGIN", "DATE_START", "DATE_STARTII", "DATE_END", "LICENSE_DEVICE", "LICENSE_FEATURE_TEACHER",
            "LICENSE_FEATURE_TEACHER_FEE", "LISENCE_USER", MISAConstant.IsPassCode, MISAConstant.PassCode,
            MISAConstant.IsUseFinger, MISAConstant.NOTIFICATION_COUNT};
    //endregion

    //region Ghi lỗi
    /**
     * Ghi log lỗi
     */
    public static void handleException(Throwable e) {
        handleException(e, "");
    }

    /**
     * Ghi log lỗi kèm vị trí xảy ra lỗi
     *
     * @param e       lỗi
     * @param message vị trí/ghi chú (tên màn hình, tên hàm)
     */
    public static void handleException(Throwable e, String message) {
        Log.e(TAG, message == null ? "" : message.trim(), e);
    }
    //endregion

    //region Kiểm tra rỗng
    /**
     * Chuỗi null hoặc rỗng
     */
    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Danh sách null hoặc không có phần tử
     */
    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
    //endregion

    //region Ngày tháng
    /**
     * Chuyển ngày sang chuỗi theo định dạng
     *
     * @param date    ngày
     * @param pattern định dạng, ví dụ dd/MM/yyyy
     * @return chuỗi ngày, rỗng khi ngày null
     */
    public static String convertDateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (Exception e) {
            handleException(e, "MISACommon convertDateToString");
            return "";
        }
    }

    /**
     * Chuyển chuỗi sang ngày theo định dạng
     *
     * @param value   chuỗi ngày
     * @param pattern định dạng, ví dụ yyyy-MM-dd'T'HH:mm:ss
     * @return ngày, null khi chuỗi rỗng hoặc sai định dạng
     */
    public static Date convertStringToDate(String value, String pattern) {
        if (isNullOrEmpty(value)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
        } catch (Exception e) {
            handleException(e, "MISACommon convertStringToDate");
            return null;
        }
    }

    /**
     * Đưa lịch về đầu ngày (00:00:00.000)
     */
    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Đưa lịch về cuối ngày (23:59:59.999)
     */
    private static Calendar endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    /**
     * Ngày hiện tại (đầu ngày)
     */
    public static Date getCurrentDay() {
        return startOfDay(Calendar.getInstance()).getTime();
    }

    /**
     * Cuối ngày hiện tại
     */
    public static Date getEndCurrentDay() {
        return endOfDay(Calendar.getInstance()).getTime();
    }
    //endregion

    //region Tài khoản đăng nhập
    /**
     * Lưu hồ sơ giáo viên đăng nhập và các giá trị dùng chung lấy từ hồ sơ
     */
    public static void saveTeacherLinkAcount(TeacherLinkAccount teacherLinkAccount) {
        if (teacherLinkAccount == null) {
            return;
        }
        MISACache cache = MISACache.getInstance();
        cache.putStringValue(KEY_TEACHER_LINK_ACCOUNT, GsonHelper.getGson().toJson(teacherLinkAccount));
        cache.putStringValue(MISAConstant.COMPANY_CODE, teacherLinkAccount.getCompanyCode());
        cache.putStringValue("SCHOOL_LEVEL", String.valueOf(teacherLinkAccount.getSchoolLevel()));
        cache.putStringValue("USER_LOGIN_CURRENT_ID", teacherLinkAccount.getEmployeeID());
        if (teacherLinkAccount.getSchoolYear() > 0) {
            cache.putStringValue("SCHOOL_YEAR", String.valueOf(teacherLinkAccount.getSchoolYear()));
        }
        cache.putBooleanValue("IS_LOGIN", true);
    }

    /**
     * Hồ sơ giáo viên đã lưu, null khi chưa đăng nhập
     */
    public static TeacherLinkAccount getTeacherLinkAccountObject() {
        try {
            String json = MISACache.getInstance().getStringValue(KEY_TEACHER_LINK_ACCOUNT);
            if (isNullOrEmpty(json)) {
                return null;
            }
            return GsonHelper.getGson().fromJson(json, TeacherLinkAccount.class);
        } catch (Exception e) {
            handleException(e, "MISACommon getTeacherLinkAccountObject");
            return null;
        }
    }

    /**
     * Lớp của giáo viên: lớp chủ nhiệm, không có thì lớp đầu tiên được phân công, -1 khi không có lớp
     */
    public static int getClassIDForTeacher() {
        TeacherLinkAccount teacher = getTeacherLinkAccountObject();
        if (teacher == null) {
            return -1;
        }
        if (teacher.getHomeRoomClassID() != null && teacher.getHomeRoomClassID() > 0) {
            return teacher.getHomeRoomClassID();
        }
        List<ClassTeaching> classes = teacher.getListClassTeachingAssignment();
        if (classes == null || classes.isEmpty()) {
            return -1;
        }
        for (ClassTeaching classTeaching : classes) {
            if (classTeaching.isHomeRoomTeacher()) {
                return classTeaching.getClassID();
            }
        }
        return classes.get(0).getClassID();
    }

    /**
     * Tên lớp của giáo viên (lớp lấy theo getClassIDForTeacher), rỗng khi không có lớp
     */
    public static String getClassNameForTeacher() {
        TeacherLinkAccount teacher = getTeacherLinkAccountObject();
        int classID = getClassIDForTeacher();
        if (teacher == null || classID == -1 || teacher.getListClassTeachingAssignment() == null) {
            return "";
        }
        for (ClassTeaching classTeaching : teacher.getListClassTeachingAssignment()) {
            if (classTeaching.getClassID() == classID) {
                return classTeaching.getClassName() == null ? "" : classTeaching.getClassName();
            }
        }
        return "";
    }

    /**
     * Lưu học sinh đang xem (phụ huynh) và các giá trị dùng chung lấy từ học sinh
     */
    public static void saveCacheStudent(Student student) {
        if (student == null) {
            return;
        }
        MISACache cache = MISACache.getInstance();
        cache.putStringValue(KEY_STUDENT_INFOR, GsonHelper.getGson().toJson(student));
        cache.putStringValue(MISAConstant.COMPANY_CODE, student.getCompanyCode());
        cache.putStringValue("SCHOOL_LEVEL", student.getSchoolLevel());
        cache.putStringValue("USER_LOGIN_CURRENT_ID", student.getStudentID());
        cache.putStringValue("UserIDInSchool", student.getUserIDInSchool());
        cache.putStringValue("ParentID", student.getParentID());
        if (student.getSchoolYear() > 0) {
            cache.putStringValue("SCHOOL_YEAR", String.valueOf(student.getSchoolYear()));
        }
        cache.putBooleanValue("IS_LOGIN", true);
    }

    /**
     * Chọn học sinh đang xem: lưu học sinh và cập nhật học sinh đó trong danh sách con đã lưu
     */
    public static void saveStudentCurrent(Student student) {
        if (student == null) {
            return;
        }
        saveCacheStudent(student);
        List<Student> students = getCacheListStudent();
        if (students != null) {
            for (int i = 0; i < students.size(); i++) {
                if (students.get(i).getStudentID() != null && students.get(i).getStudentID().equals(student.getStudentID())) {
                    students.set(i, student);
                    saveCacheListStudent(students);
                    break;
                }
            }
        }
    }

    /**
     * Học sinh đang xem, null khi chưa chọn
     */
    public static Student getStudentInfor() {
        try {
            String json = MISACache.getInstance().getStringValue(KEY_STUDENT_INFOR);
            if (isNullOrEmpty(json)) {
                return null;
            }
            return GsonHelper.getGson().fromJson(json, Student.class);
        } catch (Exception e) {
            handleException(e, "MISACommon getStudentInfor");
            return null;
        }
    }

    /**
     * Phụ huynh đã chọn học sinh hay chưa
     */
    public static boolean isChoseStudent() {
        Student student = getStudentInfor();
        return student != null && !isNullOrEmpty(student.getStudentID());
    }

    /**
     * Lớp của học sinh đang xem, 0 khi không có
     */
    public static int getClassID() {
        Student student = getStudentInfor();
        if (student == null || isNullOrEmpty(student.getClassID())) {
            return 0;
        }
        try {
            return Integer.parseInt(student.getClassID().trim());
        } catch (NumberFormatException e) {
            handleException(e, "MISACommon getClassID");
            return 0;
        }
    }

    /**
     * Lưu danh sách con của phụ huynh
     */
    public static void saveCacheListStudent(List<Student> students) {
        MISACache.getInstance().putStringValue(KEY_LIST_STUDENT, students == null ? "" : GsonHelper.getGson().toJson(students));
    }

    /**
     * Danh sách con của phụ huynh, null khi chưa lưu
     */
    public static List<Student> getCacheListStudent() {
        try {
            String json = MISACache.getInstance().getStringValue(KEY_LIST_STUDENT);
            if (isNullOrEmpty(json)) {
                return null;
            }
            return GsonHelper.getGson().fromJson(json, new TypeToken<ArrayList<Student>>() {
            }.getType());
        } catch (Exception e) {
            handleException(e, "MISACommon getCacheListStudent");
            return null;
        }
    }

    /**
     * Lưu thông tin tìm trường lúc liên kết tài khoản
     */
    public static void saveSearLoginObject(SearchLogin searchLogin) {
        MISACache.getInstance().putStringValue(KEY_SEARCH_LOGIN, searchLogin == null ? "" : GsonHelper.getGson().toJson(searchLogin));
    }

    /**
     * Thông tin tìm trường đã lưu, null khi chưa có
     */
    public static SearchLogin getSearLoginObject() {
        try {
            String json = MISACache.getInstance().getStringValue(KEY_SEARCH_LOGIN);
            return isNullOrEmpty(json) ? null : GsonHelper.getGson().fromJson(json, SearchLogin.class);
        } catch (Exception e) {
            handleException(e, "MISACommon getSearLoginObject");
            return null;
        }
    }

    /**
     * Năm học hiện tại (năm bắt đầu, ví dụ 2024 là năm học 2024 - 2025): lấy từ cache, chưa có
     * thì tính theo ngày hiện tại (năm học mới tính từ tháng 8)
     */
    public static int getSchoolYear() {
        String schoolYear = MISACache.getInstance().getStringValue("SCHOOL_YEAR");
        if (!isNullOrEmpty(schoolYear)) {
            try {
                return Integer.parseInt(schoolYear.trim());
            } catch (NumberFormatException e) {
                handleException(e, "MISACommon getSchoolYear");
            }
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return calendar.get(Calendar.MONTH) >= Calendar.AUGUST ? year : year - 1;
    }

    /**
     * Năm học thu phí của học sinh đang xem, không có thì năm học hiện tại
     */
    public static int getSchoolYearFee() {
        Student student = getStudentInfor();
        if (student != null && student.getSchoolYearFee() > 0) {
            return student.getSchoolYearFee();
        }
        return getSchoolYear();
    }

    /**
     * Cấp học dạng số từ giá trị lưu trong cache, -1 khi không có
     */
    public static int getSchoolLevel(String schoolLevel) {
        if (isNullOrEmpty(schoolLevel)) {
            return -1;
        }
        try {
            return Integer.parseInt(schoolLevel.trim());
        } catch (NumberFormatException e) {
            handleException(e, "MISACommon getSchoolLevel");
            return -1;
        }
    }

    /**
     * Danh sách mã chức danh trong chuỗi chức danh của giáo viên (các số cách nhau bởi dấu phân cách)
     */
    public static List<Integer> getListRoleDictionaryKey(String roleDictionaryKey) {
        List<Integer> result = new ArrayList<>();
        if (isNullOrEmpty(roleDictionaryKey)) {
            return result;
        }
        for (String key : roleDictionaryKey.split("[^0-9]+")) {
            if (!key.isEmpty()) {
                result.add(Integer.parseInt(key));
            }
        }
        return result;
    }

    /**
     * Xóa dữ liệu phiên đăng nhập khi đăng xuất
     */
    public static void clearCacheOnLogout() {
        MISACache cache = MISACache.getInstance();
        for (String key : SESSION_KEYS) {
            cache.clearValue(key);
        }
    }

    /**
     * Mở lại ứng dụng từ màn hình đầu
     */
    public static void restartApp() {
        try {
            Context context = ContextInstaller.getContext();
            if (context == null) {
                return;
            }
            android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            handleException(e, "MISACommon restartApp");
        }
    }
    //endregion

    //region Thông báo
    /**
     * Hiện thông báo lỗi
     */
    public static void showToastError(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Hiện thông báo lỗi (màn hình đăng nhập)
     */
    public static void showToastErrorCustom(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Hiện cảnh báo
     */
    public static void showToastWarning(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Hiện thông báo thành công
     */
    public static void showToastSuccessful(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, CharSequence message, int duration) {
        try {
            if (context == null || isNullOrEmpty(message)) {
                return;
            }
            Toast.makeText(context, message, duration).show();
        } catch (Exception e) {
            handleException(e, "MISACommon showToast");
        }
    }
    //endregion

    //region View, bàn phím, màn hình
    /**
     * Khóa view trong chốc lát sau khi bấm để tránh bấm liên tiếp
     */
    public static void disableView(final View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, DISABLE_VIEW_TIME);
    }

    /**
     * Hiện bàn phím cho ô nhập
     */
    public static void showKeyBoard(View view, Context context) {
        try {
            if (view == null || context == null) {
                return;
            }
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            handleException(e, "MISACommon showKeyBoard");
        }
    }

    /**
     * Hiện bàn phím cho ô nhập trên màn hình
     */
    public static void showKeyBoard(Activity activity, View view) {
        showKeyBoard(view, activity);
    }

    /**
     * Ẩn bàn phím đang mở cho view
     */
    public static void hideKeyBoard(View view, Context context) {
        try {
            if (view == null || context == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            handleException(e, "MISACommon hideKeyBoard");
        }
    }

    /**
     * Ẩn bàn phím của màn hình
     */
    public static void hideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyBoard(view, activity);
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Chiều rộng màn hình (px)
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Chiều cao màn hình (px)
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * Đổi dp sang px theo mật độ màn hình
     */
    public static int convertDpToPixel(float dp) {
        Context context = ContextInstaller.getContext();
        float density = context != null ? context.getResources().getDisplayMetrics().density
                : android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Đổi dp sang px theo mật độ màn hình
     */
    public static int convertDpToPixel(int dp) {
        return convertDpToPixel((float) dp);
    }

    /**
     * Chiều cao thanh trạng thái (px)
     */
    public static int getHeightStatusBar(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Nội dung tràn lên dưới thanh trạng thái trong suốt
     */
    public static void setFullStatusBar(Activity activity) {
        setFullStatusBar(activity, false);
    }

    /**
     * Nội dung tràn lên dưới thanh trạng thái trong suốt, chữ/biểu tượng thanh trạng thái màu tối
     */
    public static void setFullStatusBarLight(Activity activity) {
        setFullStatusBar(activity, true);
    }

    private static void setFullStatusBar(Activity activity, boolean lightStatusBar) {
        try {
            if (activity == null) {
                return;
            }
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            handleException(e, "MISACommon setFullStatusBar");
        }
    }
    //endregion

    //region Mạng, ứng dụng
    /**
     * Có kết nối mạng hay không
     */
    public static boolean checkNetwork(Context context) {
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            handleException(e, "MISACommon checkNetwork");
            return false;
        }
    }

    /**
     * Ứng dụng có đang chạy ở tiền cảnh hay không
     */
    public static boolean checkAppIsRun(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null || am.getRunningAppProcesses() == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            handleException(e, "MISACommon checkAppIsRun");
        }
        return false;
    }

    /**
     * Tên phiên bản ứng dụng
     */
    public static String getMISAVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            handleException(e, "MISACommon getMISAVersionName");
            return "";
        }
    }

    /**
     * Phiên bản gửi kèm mỗi request (header x-misa-version): Android_{phiên bản}
     */
    public static String getVersionNameLog() {
        Context context = ContextInstaller.getContext();
        return "Android_" + (context != null ? getMISAVersionName(context) : "");
    }
    //endregion

    //region Chuỗi, số
    /**
     * Bỏ dấu tiếng Việt, giữ nguyên hoa thường
     */
    public static String removeVietnameseSign(String value) {
        if (value == null) {
            return "";
        }
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return normalized.replace('đ', 'd').replace('Đ', 'D');
    }

    /**
     * Bỏ dấu tiếng Việt cả chữ thường và chữ hoa
     */
    public static String replaceUnicodeHasCapital(String value) {
        return removeVietnameseSign(value);
    }

    /**
     * Định dạng số tiền có dấu phân cách hàng nghìn, ví dụ 1000000 thành 1.000.000
     */
    public static String formatMoney(String value) {
        if (isNullOrEmpty(value)) {
            return "0";
        }
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#,###.##", new DecimalFormatSymbols(LOCALE_VIETNAM));
            return decimalFormat.format(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Làm tròn tối đa 2 chữ số thập phân, ví dụ 12.345 thành 12,35
     */
    public static String roundDouble(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(LOCALE_VIETNAM));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * Chuyển chuỗi HTML sang văn bản hiển thị
     */
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html == null ? "" : html);
    }
    //endregion

    //region Firebase Analytics
    /**
     * Ghi sự kiện nghiệp vụ lên Firebase Analytics
     *
     * @param businessType tên nghiệp vụ
     * @param actionType   kết quả gọi api (thành công/thất bại), có thể rỗng
     * @param businessGroup nhóm tính năng
     * @param description  mô tả (đường dẫn api, nơi mở)
     * @param eventName    tên sự kiện
     */
    public static void logEventFirebase(String businessType, String actionType, String businessGroup,
                                        String description, String eventName) {
        try {
            Context context = ContextInstaller.getContext();
            if (context == null || isNullOrEmpty(eventName)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("BusinessType", businessType);
            if (!isNullOrEmpty(actionType)) {
                bundle.putString("ActionType", actionType);
            }
            bundle.putString("BusinessGroup", businessGroup);
            if (!isNullOrEmpty(description)) {
                bundle.putString("Description", description);
            }
            bundle.putString("CompanyCode", MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE));
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            handleException(e, "MISACommon logEventFirebase");
        }
    }

    /**
     * Ghi màn hình đang xem lên Firebase Analytics
     *
     * @param activity   màn hình
     * @param subsystem  phân hệ
     * @param screenName tên màn hình
     */
    public static void logAnalyticsScreen(Activity activity, String subsystem, String screenName) {
        try {
            if (activity == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, subsystem + " - " + screenName);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {
            handleException(e, "MISACommon logAnalyticsScreen");
        }
    }

    /**
     * Ghi sự kiện giáo viên gửi nhận xét ngày
     *
     * @param date ngày nhận xét dd/MM/yyyy
     */
    public static void logEventFirebaseCommentDay(String date) {
        try {
            Context context = ContextInstaller.getContext();
            if (context == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("CommentDate", date);
            bundle.putString("CompanyCode", MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE));
            FirebaseAnalytics.getInstance(context).logEvent("commentDay", bundle);
        } catch (Exception e) {
            handleException(e, "MISACommon logEventFirebaseCommentDay");
        }
    }
    //endregion
}
