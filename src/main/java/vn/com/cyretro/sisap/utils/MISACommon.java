package vn.com.cyretro.sisap.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProviderOperation;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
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

import app.evaluate.model.MonthItem;
import config.server.ServerUrls;
import dialog.SubmitSurveySuccessDialog;
import kotlin.jvm.functions.Function0;
import support.ContextInstaller;
import widget.LoadingDialog;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.GetAllWeekResponse;
import vn.com.cyretro.sisap.enties.SettingDeviceResponse;
import vn.com.cyretro.sisap.enties.UploadGoogleDriveParam;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecord;
import vn.com.cyretro.sisap.enties.achievedpoints.TypeScore;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.contact.ContactResponse;
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse;
import vn.com.cyretro.sisap.enties.evaluatepreschool.CommentDefault;
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.param.RegisterDevices;
import vn.com.cyretro.sisap.enties.param.RegisterSocicalDevices;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.teacher.reminder.GetSemesterDateBySchoolYearResponse;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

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

    /**
     * Tên thứ trong tuần, theo Calendar.DAY_OF_WEEK (chủ nhật = 1)
     */
    /**
     * Font chữ của ứng dụng trong assets
     */
    private static final String FONT_PATH = "SFCompactDisplay_Regular.ttf";

    /**
     * Ứng dụng quản lý nhà trường của hiệu trưởng
     */
    private static final String PACKAGE_APP_OPERATE = "vn.com.cyretro.qlthoperate";

    /**
     * Mã lỗi server trả về khi dịch vụ thiết bị của trường đã hết hạn
     */
    private static final String ERROR_EXPIRED_EQUIPMENT = "ExpiredEquipment";

    /**
     * Thời gian hiệu ứng mở/đóng ô tìm kiếm (ms)
     */
    private static final long SEARCH_ANIMATION_TIME = 200;

    /**
     * Kênh thông báo đẩy của ứng dụng
     */
    private static final String NOTIFICATION_CHANNEL_ID = "SISAP_NOTIFICATION";

    private static final String[] DAY_OF_WEEK_NAMES = {"Chủ nhật", "Thứ hai", "Thứ ba", "Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy"};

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

    /**
     * Ngày mai (đầu ngày)
     */
    public static Date getTomorrowDate() {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Cuối ngày mai
     */
    public static Date getEndTomorrowDate() {
        Calendar calendar = endOfDay(Calendar.getInstance());
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Cuối ngày hôm qua
     */
    public static Date getYesterdayDate() {
        Calendar calendar = endOfDay(Calendar.getInstance());
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * Đầu ngày đầu tiên của tháng hiện tại
     */
    public static Date getFirstDayOfMonth() {
        return getFirstDayOfMonthToDate(new Date());
    }

    /**
     * Cuối ngày cuối cùng của tháng hiện tại
     */
    public static Date getLastDayOfMonth() {
        return getLastDayOfMonthToDate(new Date());
    }

    /**
     * Đầu ngày đầu tiên của tháng chứa ngày truyền vào
     */
    public static Date getFirstDayOfMonthToDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(calendar).getTime();
    }

    /**
     * Cuối ngày cuối cùng của tháng chứa ngày truyền vào
     */
    public static Date getLastDayOfMonthToDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endOfDay(calendar).getTime();
    }

    /**
     * Thứ hai (đầu ngày) của tuần hiện tại, tuần tính từ thứ hai đến chủ nhật
     */
    public static Date getFirstWeek() {
        return getFirstWeek(Calendar.getInstance());
    }

    /**
     * Thứ hai (đầu ngày) của tuần chứa ngày truyền vào, tuần tính từ thứ hai đến chủ nhật
     */
    public static Date getFirstWeek(Calendar day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.getTime());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // chủ nhật là ngày cuối tuần
        int offset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;
        calendar.add(Calendar.DATE, offset);
        return startOfDay(calendar).getTime();
    }

    /**
     * Chủ nhật (đầu ngày) của tuần hiện tại
     */
    public static Date getWeekend() {
        return getWeekend(Calendar.getInstance());
    }

    /**
     * Chủ nhật (đầu ngày) của tuần chứa ngày truyền vào
     */
    public static Date getWeekend(Calendar day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstWeek(day));
        calendar.add(Calendar.DATE, 6);
        return calendar.getTime();
    }

    /**
     * Cuối ngày chủ nhật của tuần hiện tại
     */
    public static Date getEndWeekend() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getWeekend());
        return endOfDay(calendar).getTime();
    }

    /**
     * Đầu và cuối của ngày truyền vào
     *
     * @return [đầu ngày, cuối ngày]
     */
    public static Date[] getStartEndOfDate(Date date) {
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        return new Date[]{startOfDay(start).getTime(), endOfDay(end).getTime()};
    }

    /**
     * Bỏ phần giờ của ngày (về đầu ngày), null khi ngày null
     */
    public static Date formatDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return startOfDay(calendar).getTime();
    }

    /**
     * Bỏ phần giờ của ngày (về đầu ngày), null khi ngày null
     */
    public static Date formatDate(Calendar calendar) {
        return calendar == null ? null : formatDate(calendar.getTime());
    }

    /**
     * Hai ngày có cùng ngày/tháng/năm
     */
    public static boolean isSameDay(Calendar first, Calendar second) {
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Hai ngày có cùng ngày/tháng/năm
     */
    public static boolean compareDate(Calendar first, Calendar second) {
        return isSameDay(first, second);
    }

    /**
     * Hai ngày có cùng ngày/tháng/năm
     */
    public static boolean compareDate(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(first);
        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(second);
        return isSameDay(firstCalendar, secondCalendar);
    }

    /**
     * Hai ngày có cùng tháng/năm
     */
    public static boolean compareMonth(Calendar first, Calendar second) {
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.MONTH) == second.get(Calendar.MONTH);
    }

    /**
     * Ngày nằm trong khoảng (tính theo ngày, gồm cả hai đầu)
     */
    public static boolean checkTimeBetweenDate(Date startDate, Date endDate, Date date) {
        if (startDate == null || endDate == null || date == null) {
            return false;
        }
        Date day = formatDate(date);
        return !day.before(formatDate(startDate)) && !day.after(formatDate(endDate));
    }

    /**
     * Hiển thị ngày dạng "Thứ hai, 05/09/2024"
     */
    public static String convertDateStrToString(Date date, Context context) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return DAY_OF_WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1] + ", " + convertDateToString(date, "dd/MM/yyyy");
    }

    /**
     * Số ngày luôn có 2 chữ số, ví dụ "5" thành "05"
     */
    public static String convertNumberDay(String number) {
        if (number == null) {
            return "";
        }
        return number.length() == 1 ? "0" + number : number;
    }

    /**
     * Ngày đầu năm học (đầu tuần chứa ngày bắt đầu năm học đã lưu), chưa có thì đầu tháng 8 của năm
     * học hiện tại
     */
    public static Date getStartDate() {
        Date start = convertStringToDate(MISACache.getInstance().getStringValue("DATE_START"), GsonHelper.DATE_FORMAT);
        if (start == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(getSchoolYear(), Calendar.AUGUST, 1);
            return startOfDay(calendar).getTime();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        return getFirstWeek(calendar);
    }

    /**
     * Ngày cuối năm học (cuối ngày kết thúc năm học đã lưu), chưa có thì cuối tháng 7 năm sau
     */
    public static Date getEndDate() {
        Date end = convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), GsonHelper.DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        if (end == null) {
            calendar.set(getSchoolYear() + 1, Calendar.JULY, 31);
        } else {
            calendar.setTime(end);
        }
        return endOfDay(calendar).getTime();
    }

    /**
     * Ngày có nằm trong năm học hay không
     */
    public static boolean checkDayInSchoolYear(Date date) {
        return checkTimeBetweenDate(getStartDate(), getEndDate(), date);
    }

    /**
     * Học kỳ hiện tại (CommonEnum.SemesterTimeTypeEnum): trước ngày bắt đầu học kỳ II là học kỳ I.
     * Chưa có ngày học kỳ II thì từ tháng 8 đến hết tháng 12 là học kỳ I.
     */
    public static int checkSemester() {
        Date semesterIIStart = convertStringToDate(MISACache.getInstance().getStringValue("DATE_STARTII"), GsonHelper.DATE_FORMAT);
        if (semesterIIStart != null) {
            return getCurrentDay().before(formatDate(semesterIIStart))
                    ? CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()
                    : CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue();
        }
        return Calendar.getInstance().get(Calendar.MONTH) >= Calendar.AUGUST
                ? CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()
                : CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue();
    }

    /**
     * Học kỳ của ngày hiện tại theo ngày các học kỳ của năm học thiết bị đã lưu, chưa có thì như
     * checkSemester
     */
    public static int getSemesterFromCurrentDate() {
        GetSemesterDateBySchoolYearResponse semester = getSemesterDateBySchoolYear();
        if (semester != null) {
            Date semesterIIStart = convertStringToDate(semester.getSemesterIIStartDate(), GsonHelper.DATE_FORMAT);
            if (semesterIIStart != null) {
                return getCurrentDay().before(formatDate(semesterIIStart))
                        ? CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()
                        : CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue();
            }
        }
        return checkSemester();
    }

    /**
     * Ngày các học kỳ của năm học (thiết bị) đã lưu, null khi chưa có
     */
    public static GetSemesterDateBySchoolYearResponse getSemesterDateBySchoolYear() {
        try {
            String json = MISACache.getInstance().getStringValue("KEY_SEMESTER_DATE_BY_SCHOOL_YEAR");
            return isNullOrEmpty(json) ? null : GsonHelper.getGson().fromJson(json, GetSemesterDateBySchoolYearResponse.class);
        } catch (Exception e) {
            handleException(e, "MISACommon getSemesterDateBySchoolYear");
            return null;
        }
    }

    /**
     * Danh sách tháng của năm học (thiết bị) đã lưu, null khi chưa có
     */
    public static List<String> getMonthToYear() {
        try {
            String json = MISACache.getInstance().getStringValue("KEY_MONTH_TO_YEAR");
            return isNullOrEmpty(json) ? null : GsonHelper.getGson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            handleException(e, "MISACommon getMonthToYear");
            return null;
        }
    }

    /**
     * Các tháng từ tháng của ngày bắt đầu đến tháng của ngày kết thúc
     *
     * @param startDate chuỗi ngày bắt đầu (định dạng của server)
     * @param endDate   chuỗi ngày kết thúc (định dạng của server)
     * @param label     nhãn tháng ("Tháng" hoặc chuỗi định dạng có %s)
     * @param pattern   định dạng tháng, ví dụ MM/yyyy
     */
    public static List<MonthItem> getMonthBetweenTowDate(String startDate, String endDate, String label, String pattern) {
        List<MonthItem> months = new ArrayList<>();
        Date start = convertStringToDate(startDate, GsonHelper.DATE_FORMAT);
        Date end = convertStringToDate(endDate, GsonHelper.DATE_FORMAT);
        if (start == null || end == null) {
            return months;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDayOfMonthToDate(start));
        while (!calendar.getTime().after(end)) {
            String month = convertDateToString(calendar.getTime(), pattern);
            String text = label != null && label.contains("%") ? String.format(label, month) : label + " " + month;
            months.add(new MonthItem(text, month, calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }
        return months;
    }

    /**
     * Vị trí tuần chứa ngày trong danh sách tuần, -1 khi không có
     */
    public static int getPositionCurrentWeek(List<GetAllWeekResponse> weeks, Date date) {
        if (weeks == null || date == null) {
            return -1;
        }
        for (int i = 0; i < weeks.size(); i++) {
            GetAllWeekResponse week = weeks.get(i);
            if (week.getStartDate() != null && week.getEndDate() != null
                    && !week.getStartDate().after(date) && week.getEndDate().after(date)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Tuần (trong danh sách tuần đã lưu) chứa ngày, null khi không có
     */
    public static GetAllWeekResponse getCurrentWeek(Date date) {
        try {
            String json = MISACache.getInstance().getStringValue("KEY_LIST_WEEK");
            if (isNullOrEmpty(json)) {
                return null;
            }
            List<GetAllWeekResponse> weeks = GsonHelper.getGson().fromJson(json, new TypeToken<List<GetAllWeekResponse>>() {
            }.getType());
            int position = getPositionCurrentWeek(weeks, date);
            return position == -1 ? null : weeks.get(position);
        } catch (Exception e) {
            handleException(e, "MISACommon getCurrentWeek");
            return null;
        }
    }

    /**
     * Ngày không phải ngày học trong tuần
     *
     * @param studyInWeek các thứ học trong tuần (thứ hai "2" ... chủ nhật "8"), rỗng thì nghỉ thứ
     *                    bảy và chủ nhật
     * @param date        ngày
     */
    public static boolean isWeekend(String studyInWeek, Date date) {
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (isNullOrEmpty(studyInWeek)) {
            return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
        }
        String day = dayOfWeek == Calendar.SUNDAY ? CommonEnum.DayInWeek.Sunday.getString() : String.valueOf(dayOfWeek);
        return !studyInWeek.contains(day);
    }

    /**
     * Ngày có trong danh sách ngày đã chọn (chuỗi dd/MM/yyyy)
     */
    public static boolean isChooseDate(List<String> chooseDates, Date date) {
        return chooseDates != null && date != null && chooseDates.contains(convertDateToString(date, "dd/MM/yyyy"));
    }

    /**
     * Ngày nằm trong một kỳ nghỉ
     */
    public static boolean isHoliday(List<HolidayResult> holidays, Date date) {
        if (holidays == null || date == null) {
            return false;
        }
        for (HolidayResult holiday : holidays) {
            Date from = convertStringToDate(holiday.getFromDate(), GsonHelper.DATE_FORMAT);
            Date to = convertStringToDate(holiday.getToDate(), GsonHelper.DATE_FORMAT);
            if (checkTimeBetweenDate(from, to, date)) {
                return true;
            }
        }
        return false;
    }
    //endregion

    //region Tài khoản đăng nhập
    /**
     * Lưu hồ sơ giáo viên đăng nhập (đăng nhập với vai trò giáo viên) và các giá trị dùng chung
     * lấy từ hồ sơ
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
        cache.putIntValue("TYPE_LOGIN", CommonEnum.EnumContactType.TEACHER.getValue());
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
     * Lưu học sinh đang xem (đăng nhập với vai trò phụ huynh) và các giá trị dùng chung lấy từ
     * học sinh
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
        cache.putIntValue("TYPE_LOGIN", CommonEnum.EnumContactType.PARENT.getValue());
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

    //region Quyền, cấu hình
    /**
     * Đăng nhập với vai trò phụ huynh
     */
    public static boolean isLoginParent() {
        return MISACache.getInstance().getIntValue("TYPE_LOGIN", CommonEnum.EnumContactType.TEACHER.getValue())
                == CommonEnum.EnumContactType.PARENT.getValue();
    }

    /**
     * Tên chức danh của giáo viên theo mã chức danh (CommonEnum.PositionTeacher), rỗng khi không có
     */
    public static String getDictionaryTeacher(Context context, int roleKey) {
        if (context == null) {
            return "";
        }
        if (roleKey == CommonEnum.PositionTeacher.Principal.getValue()) {
            return context.getString(R.string.principal);
        } else if (roleKey == CommonEnum.PositionTeacher.AdminSystem.getValue()) {
            return context.getString(R.string.admin_system);
        } else if (roleKey == CommonEnum.PositionTeacher.SubjectTeacher.getValue()) {
            return context.getString(R.string.subject_teacher);
        } else if (roleKey == CommonEnum.PositionTeacher.HomeroomTeacher.getValue()) {
            return context.getString(R.string.homeroom_teacher);
        }
        return "";
    }

    /**
     * Giáo viên đăng nhập là hiệu trưởng hoặc quản trị hệ thống
     */
    public static boolean isAdminOrPrincipal() {
        TeacherLinkAccount teacher = getTeacherLinkAccountObject();
        if (teacher == null) {
            return false;
        }
        List<Integer> roles = getListRoleDictionaryKey(teacher.getRoleDictionaryKey());
        return roles.contains(CommonEnum.PositionTeacher.Principal.getValue())
                || roles.contains(CommonEnum.PositionTeacher.AdminSystem.getValue());
    }

    /**
     * Trường của cấu hình phiếu mượn thiết bị có đang hiển thị không
     */
    private static boolean isSettingDeviceVisible(CommonEnum.SettingDeviceType type) {
        try {
            String json = MISACache.getInstance().getSettingDevice();
            if (isNullOrEmpty(json)) {
                return false;
            }
            List<SettingDeviceResponse> settings = GsonHelper.getGson().fromJson(json, new TypeToken<List<SettingDeviceResponse>>() {
            }.getType());
            if (settings == null) {
                return false;
            }
            for (SettingDeviceResponse setting : settings) {
                if (CommonEnum.SettingDeviceType.getValueByType(setting.getField()) == type
                        && Boolean.TRUE.equals(setting.getVisible())) {
                    return true;
                }
            }
        } catch (Exception e) {
            handleException(e, "MISACommon isSettingDeviceVisible");
        }
        return false;
    }

    /**
     * Phiếu mượn thiết bị có dùng tiết học (cấu hình Sessions đang hiển thị)
     */
    public static boolean isSettingLesson() {
        return isSettingDeviceVisible(CommonEnum.SettingDeviceType.Sessions);
    }

    /**
     * Phiếu mượn thiết bị có dùng bài thực hành (cấu hình LessonOfPracticeName đang hiển thị)
     */
    public static boolean isSettingLessonOfPractise() {
        return isSettingDeviceVisible(CommonEnum.SettingDeviceType.LessonOfPracticeName);
    }

    /**
     * Kết quả server báo dịch vụ thiết bị của trường đã hết hạn: báo cho người dùng và trả true
     * để nơi gọi dừng xử lý
     */
    public static boolean expiredEquipment(ServiceResult result) {
        if (result == null || !ERROR_EXPIRED_EQUIPMENT.equals(result.getErrorCode())) {
            return false;
        }
        Context context = ContextInstaller.getContext();
        if (context != null) {
            showToastWarning(context, context.getString(R.string.service_expire_date));
        }
        return true;
    }
    //endregion

    //region Ảnh
    /**
     * Ảnh đại diện theo ID người dùng (giáo viên, học sinh, phụ huynh) trên máy chủ ảnh
     *
     * @param userID ID người dùng
     * @param type   loại ảnh (CommonEnum.ImageAvatarType)
     */
    public static String getURLAvatar(String userID, int type) {
        return ServerUrls.getRestBaseUrl() + "avatar/" + (userID == null ? "" : userID)
                + "?type=" + type
                + "&companyCode=" + MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE)
                + "&cache=" + MISACache.getInstance().getStringValue("CACHE_AVATAR");
    }

    /**
     * Ảnh đại diện của học sinh
     */
    public static String getURLImageStudent(String studentID) {
        return getURLAvatar(studentID, CommonEnum.ImageAvatarType.AvatarNormal.getValue());
    }

    /**
     * Ảnh đại diện của học sinh/nhân viên thuộc trường khác trường đang đăng nhập
     */
    public static String getURLImageStudent(String userID, String companyCode) {
        return ServerUrls.getRestBaseUrl() + "avatar/" + (userID == null ? "" : userID)
                + "?type=" + CommonEnum.ImageAvatarType.AvatarNormal.getValue()
                + "&companyCode=" + (companyCode == null ? "" : companyCode)
                + "&cache=" + MISACache.getInstance().getStringValue("CACHE_AVATAR");
    }

    /**
     * Ảnh đại diện của giáo viên
     */
    public static String getURLImageTeacher(String employeeID) {
        return getURLAvatar(employeeID, CommonEnum.ImageAvatarType.AvatarNormal.getValue());
    }

    /**
     * Đường dẫn đầy đủ của ảnh server trả về (đường dẫn tương đối thì ghép với địa chỉ máy chủ)
     */
    public static String getUrlImageConvert(String link) {
        if (isNullOrEmpty(link) || link.startsWith("http://") || link.startsWith("https://")) {
            return link;
        }
        return ServerUrls.getRootUrl() + (link.startsWith("/") ? link.substring(1) : link);
    }

    /**
     * Ảnh đại diện của phụ huynh (đường dẫn server trả về)
     */
    public static String getUrlImageParent(String avatar) {
        return getUrlImageConvert(avatar);
    }

    /**
     * Icon theo phần mở rộng của tệp
     */
    public static int getImageFileType(String fileExtension) {
        String extension = fileExtension == null ? "" : fileExtension.replace(".", "").trim().toLowerCase(Locale.ROOT);
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
            case "heic":
                return R.drawable.ic_type_image;
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pdf":
            case "txt":
                return R.drawable.ic_type_document;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.ic_type_zip;
            case "mp3":
            case "wav":
            case "m4a":
            case "aac":
                return R.drawable.ic_type_audio;
            default:
                return R.drawable.ic_type_other;
        }
    }

    /**
     * Tham số tải video lên Google Drive: tên tệp duy nhất theo mã truyền vào và thời điểm tải
     */
    public static UploadGoogleDriveParam genParamUploadGoogleDrive(String name) {
        UploadGoogleDriveParam param = new UploadGoogleDriveParam();
        param.setFileName((name == null ? "" : name) + "_" + convertDateToString(new Date(), "yyyyMMddHHmmssSSS"));
        return param;
    }
    //endregion

    //region Thiết bị, điểm, nhận xét
    /**
     * Số 0 theo số chữ số thập phân cấu hình, ví dụ 2 chữ số là "0.00"
     */
    public static StringBuilder getZezoSetUp(int numberDecimalDigits) {
        StringBuilder zero = new StringBuilder("0");
        if (numberDecimalDigits > 0) {
            zero.append('.');
            for (int i = 0; i < numberDecimalDigits; i++) {
                zero.append('0');
            }
        }
        return zero;
    }

    /**
     * Tách chuỗi tên lớp (phân cách bởi dấu phẩy hoặc chấm phẩy) thành danh sách
     */
    public static List<String> getListClassName(String className) {
        List<String> classNames = new ArrayList<>();
        if (isNullOrEmpty(className)) {
            return classNames;
        }
        for (String name : className.split("[,;]")) {
            if (!name.trim().isEmpty()) {
                classNames.add(name.trim());
            }
        }
        return classNames;
    }

    /**
     * Chuỗi ca/tiết áp dụng của phiếu mượn: "1,2 (Sáng)  - 6,7 (Chiều)"
     *
     * @param sessionApply chuỗi JSON danh sách tiết
     */
    public static String buildSession(String sessionApply) {
        try {
            if (isNullOrEmpty(sessionApply)) {
                return "";
            }
            List<SessionResponse> sessions = GsonHelper.getGson().fromJson(sessionApply, new TypeToken<List<SessionResponse>>() {
            }.getType());
            StringBuilder morning = new StringBuilder();
            StringBuilder afternoon = new StringBuilder();
            for (SessionResponse session : sessions) {
                Integer type = session.getSessionType();
                if (type != null && type == CommonEnum.TypeTimeDay.Morning.getValue()) {
                    morning.append(morning.length() > 0 ? "," : "").append(session.getSessionCode());
                } else if (type != null && type == CommonEnum.TypeTimeDay.Afternoon.getValue()) {
                    afternoon.append(afternoon.length() > 0 ? "," : "").append(session.getSessionCode());
                }
            }
            StringBuilder result = new StringBuilder();
            if (morning.length() > 0) {
                result.append(morning).append(" (Sáng) ");
                if (afternoon.length() > 0) {
                    result.append(" - ");
                }
            }
            if (afternoon.length() > 0) {
                result.append(afternoon).append(" (Chiều)");
            }
            return result.toString();
        } catch (Exception e) {
            handleException(e, "MISACommon buildSession");
            return "";
        }
    }

    /**
     * Điểm hiển thị: bỏ phần thập phân bằng 0, tối đa 2 chữ số thập phân, ví dụ 8.0 là "8"
     */
    public static String coverDoubleScore(Double score) {
        if (score == null) {
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(score);
    }

    /**
     * Điểm của học sinh theo loại điểm (CommonEnum.ScoreType)
     */
    public static TypeScore getTypeScore(StudentPointRecord record, int scoreType) {
        if (record == null) {
            return null;
        }
        switch (CommonEnum.ScoreType.getType(scoreType)) {
            case ScoreType15M:
                return record.getScore15M();
            case ScoreTypeLession:
                return record.getScoreLession();
            case ScoreTypePractice:
                return record.getScorePractice();
            case ScoreTypeSemester:
                return record.getScoreSemester();
            default:
                return record.getScoreMouth();
        }
    }

    /**
     * Nhận xét mặc định theo mặt nhận xét (CommonEnum.CommentDefaultType), null khi không có
     */
    public static CommentDefault findCommentDefault(List<CommentDefault> commentDefaults, int commentSide) {
        if (commentDefaults == null) {
            return null;
        }
        for (CommentDefault commentDefault : commentDefaults) {
            if (commentDefault != null && commentDefault.getCommentSide() == commentSide) {
                return commentDefault;
            }
        }
        return null;
    }

    /**
     * Tô sao xếp loại (1 đến 3 sao) của học sinh tiểu học
     */
    public static void rankPrimarySchool(int rating, ImageView star1, ImageView star2, ImageView star3) {
        ImageView[] stars = {star1, star2, star3};
        for (int i = 0; i < stars.length; i++) {
            if (stars[i] != null) {
                stars[i].setImageResource(i < rating ? R.drawable.ic_star_yellow : R.drawable.ic_star_gray);
            }
        }
    }

    /**
     * Màu điểm THCS/THPT: điểm dưới 5 hoặc "Chưa đạt" màu đỏ, còn lại màu chữ thường
     */
    public static void setStyleScoreFroScore(Context context, TextView textView, String score) {
        if (context == null || textView == null) {
            return;
        }
        textView.setTextColor(ContextCompat.getColor(context, isLowScore(score, 5) ? R.color.colorRed : R.color.colorText));
    }

    /**
     * Màu điểm tiểu học: điểm dưới 5 màu đỏ, còn lại màu chữ thường
     */
    public static void setStyleScoreFroScorePrimary(Context context, TextView textView, String score) {
        if (context == null || textView == null) {
            return;
        }
        textView.setTextColor(ContextCompat.getColor(context, isLowScore(score, 5) ? R.color.colorRed : R.color.colorText));
    }

    private static boolean isLowScore(String score, double passScore) {
        if (isNullOrEmpty(score)) {
            return false;
        }
        String value = score.trim();
        if (value.equalsIgnoreCase("Không đạt") || value.equalsIgnoreCase("CĐ") || value.equalsIgnoreCase("Chưa đạt")) {
            return true;
        }
        try {
            return Double.parseDouble(value.replace(',', '.')) < passScore;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Vị trí tab kết quả học tập tiểu học theo kỳ (CommonEnum.Semester): giữa kỳ I, cuối kỳ I,
     * giữa kỳ II, cuối kỳ II
     */
    public static int tabStudyPrimary(int semester) {
        if (semester == CommonEnum.Semester.SemesterI.getValue()) {
            return 1;
        } else if (semester == CommonEnum.Semester.MidSemesterII.getValue()) {
            return 2;
        } else if (semester == CommonEnum.Semester.SemesterII.getValue()) {
            return 3;
        }
        return 0;
    }
    //endregion

    //region Danh sách, tab
    /**
     * Đặt font của ứng dụng cho chữ trên các tab
     */
    public static void setFontTab(TabLayout tabLayout, Context context) {
        try {
            if (tabLayout == null || context == null) {
                return;
            }
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
            applyTypeface(tabLayout, typeface);
        } catch (Exception e) {
            handleException(e, "MISACommon setFontTab");
        }
    }

    private static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }

    /**
     * Các tab rộng theo nội dung thay vì chia đều
     */
    public static void wrapTab(TabLayout tabLayout) {
        if (tabLayout == null || tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.weight = 0;
                tabView.setLayoutParams(params);
            }
        }
        tabLayout.requestLayout();
    }

    /**
     * Danh sách đang ở đầu (không cuộn lên được nữa)
     */
    public static boolean isTopRecyclerview(RecyclerView recyclerView) {
        return recyclerView != null && !recyclerView.canScrollVertically(-1);
    }

    /**
     * Chỉ cho kéo để làm mới khi danh sách đang ở đầu
     */
    public static void swipeWhenRecyclerInTop(final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        if (recyclerView == null || swipeRefreshLayout == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                swipeRefreshLayout.setEnabled(isTopRecyclerview(view));
            }
        });
    }

    /**
     * Vị trí của view trên màn hình, null khi view chưa hiển thị
     */
    public static Rect locateView(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        try {
            view.getLocationOnScreen(location);
        } catch (Exception e) {
            handleException(e, "MISACommon locateView");
            return null;
        }
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * Mở ô tìm kiếm: hiện ô nhập và nút hủy, ẩn vùng thông tin, mở bàn phím
     */
    public static void startAnimationSearch(boolean isSearching, View searchLayout, EditText etSearch, View cancelView,
                                            Activity activity, View otherLayout) {
        if (isSearching) {
            return;
        }
        if (otherLayout != null) {
            otherLayout.setVisibility(View.GONE);
        }
        searchLayout.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setAlpha(0f);
        cancelView.animate().alpha(1f).setDuration(SEARCH_ANIMATION_TIME).start();
        showKeyBoard(etSearch, activity);
    }

    /**
     * Đóng ô tìm kiếm: xóa từ khóa, ẩn nút hủy và nút xóa, hiện lại vùng thông tin, ẩn bàn phím
     */
    public static void endAnimationSearch(boolean isSearching, View searchLayout, EditText etSearch, View cancelView,
                                          Activity activity, View clearView, View otherLayout) {
        etSearch.setText("");
        etSearch.clearFocus();
        hideKeyBoard(etSearch, activity);
        cancelView.setVisibility(View.GONE);
        if (clearView != null) {
            clearView.setVisibility(View.GONE);
        }
        if (otherLayout != null) {
            otherLayout.setVisibility(View.VISIBLE);
            otherLayout.setAlpha(0f);
            otherLayout.animate().alpha(1f).setDuration(SEARCH_ANIMATION_TIME).start();
        }
    }
    //endregion

    //region Mở ứng dụng, trang ngoài
    /**
     * Mở đường dẫn bằng trình duyệt
     */
    public static void openUrlInApp(String url, Context context) {
        try {
            if (isNullOrEmpty(url) || context == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            handleException(e, "MISACommon openUrlInApp");
        }
    }

    /**
     * Mở ứng dụng quản lý nhà trường (thống kê của hiệu trưởng), chưa cài thì mở trang tải trên cửa hàng
     */
    public static void openAppOperate(Context context) {
        try {
            if (context == null) {
                return;
            }
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_APP_OPERATE);
            if (intent == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_APP_OPERATE));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            handleException(e, "MISACommon openAppOperate");
        }
    }

    /**
     * Mở màn hình gọi điện với số điện thoại
     */
    public static void startCallActivity(String phone, Context context) {
        try {
            if (isNullOrEmpty(phone) || context == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            handleException(e, "MISACommon startCallActivity");
        }
    }

    /**
     * Mở màn hình soạn tin nhắn tới các số điện thoại (cách nhau bởi dấu chấm phẩy)
     */
    public static void startSmsActivity(String phones, Activity activity) {
        try {
            if (isNullOrEmpty(phones) || activity == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phones));
            activity.startActivity(intent);
        } catch (Exception e) {
            handleException(e, "MISACommon startSmsActivity");
        }
    }

    /**
     * Sao chép nội dung khi bấm vào view và báo đã sao chép
     */
    public static void copyToClipboardWithWarning(final Context context, final String text, View view) {
        if (context == null || view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableView(v);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
                    showToastWarning(context, "Đã sao chép " + text);
                }
            }
        });
    }

    /**
     * Hộp thoại chọn nhiều mục (ví dụ các số điện thoại)
     *
     * @param items        các mục
     * @param title        tiêu đề
     * @param cancelText   nút hủy
     * @param okText       nút đồng ý
     * @param selected     vị trí các mục được chọn, cập nhật khi người dùng chọn/bỏ chọn
     * @param isCancelable có đóng được khi bấm ra ngoài
     * @param onCancel     gọi khi bấm hủy
     * @param onOk         gọi khi bấm đồng ý
     */
    public static void showDialog(Activity activity, String[] items, String title, String cancelText, String okText,
                                  final ArrayList<Integer> selected, boolean isCancelable,
                                  final Function0<?> onCancel, final Function0<?> onOk) {
        try {
            boolean[] checked = new boolean[items.length];
            for (Integer position : selected) {
                if (position >= 0 && position < checked.length) {
                    checked[position] = true;
                }
            }
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setCancelable(isCancelable)
                    .setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            if (isChecked) {
                                if (!selected.contains(which)) {
                                    selected.add(which);
                                }
                            } else {
                                selected.remove(Integer.valueOf(which));
                            }
                        }
                    })
                    .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (onCancel != null) {
                                onCancel.invoke();
                            }
                        }
                    })
                    .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (onOk != null) {
                                onOk.invoke();
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            handleException(e, "MISACommon showDialog");
        }
    }

    /**
     * Mở hướng dẫn sử dụng (lớp phủ hướng dẫn) trên màn hình của chức năng
     *
     * @param nameActivity chức năng cần hướng dẫn (CommonEnum.NameActivityHelp)
     * @param activity     màn hình đang mở
     */
    public static void openHelpAll(String nameActivity, Activity activity) {
        try {
            if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
                return;
            }
            Log.d(TAG, "openHelpAll " + nameActivity);
            new HelpAllDialog().showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        } catch (Exception e) {
            handleException(e, "MISACommon openHelpAll");
        }
    }

    /**
     * Hộp thoại đang xử lý (chưa hiện)
     */
    public static LoadingDialog initDialogProgress(Context context) {
        return new LoadingDialog(context);
    }

    /**
     * Báo cho người dùng khi ứng dụng chưa được phép hiện thông báo
     */
    public static void showErrorNotification(Activity activity) {
        if (activity != null && !NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            showToastWarning(activity, "Ứng dụng chưa được cấp quyền hiển thị thông báo");
        }
    }

    /**
     * Ngôn ngữ hiển thị của ứng dụng: tiếng Việt
     */
    public static Context localizeLanguage(Context context) {
        Locale locale = new Locale(LOCALE_VIETNAM.getLanguage(), "VN");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Thiết bị có cảm biến vân tay và đã đăng ký vân tay
     */
    @SuppressWarnings("deprecation")
    public static boolean isDeviceHasFingerPrint(Context context) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false;
            }
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        } catch (Exception e) {
            handleException(e, "MISACommon isDeviceHasFingerPrint");
            return false;
        }
    }

    /**
     * Các số điện thoại trong chuỗi (phân cách bởi dấu phẩy, chấm phẩy, gạch chéo hoặc khoảng trắng)
     */
    public static String[] getListMobileNumber_ToSend(String phones) {
        if (isNullOrEmpty(phones)) {
            return new String[]{""};
        }
        List<String> numbers = new ArrayList<>();
        for (String phone : phones.split("[,;/\\s]+")) {
            if (!phone.isEmpty()) {
                numbers.add(phone);
            }
        }
        return numbers.isEmpty() ? new String[]{""} : numbers.toArray(new String[0]);
    }

    /**
     * Tên liên hệ trong danh bạ máy có số điện thoại này, null khi chưa có
     */
    public static String existContactByPhone(String phone) {
        Context context = ContextInstaller.getContext();
        if (isNullOrEmpty(phone) || context == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            handleException(e, "MISACommon existContactByPhone");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    //endregion

    //region Danh bạ, thành viên nhóm
    /**
     * Tên hiển thị của thành viên: phụ huynh thì tên phụ huynh (chưa có thì "Phụ huynh: tên học
     * sinh"), giáo viên thì tên giáo viên
     */
    public static String buildNameContact(MemberParam member, Context context) {
        if (member == null) {
            return "";
        }
        if (member.getMemberType() != null && member.getMemberType() == CommonEnum.TypeMemberMXH.PARENT.getValue()) {
            if (!isNullOrEmpty(member.getParentFullName())) {
                return member.getParentFullName();
            }
            return String.format(context.getString(R.string.parent), member.getName() == null ? "" : member.getName());
        }
        return member.getName() == null ? "" : member.getName();
    }

    /**
     * Dòng mô tả của thành viên: phụ huynh thì lớp của học sinh, giáo viên chủ nhiệm thì lớp chủ
     * nhiệm, giáo viên khác thì môn dạy hoặc tổ bộ môn
     */
    public static String buildSubTitleConversation(MemberParam member, Context context) {
        if (member == null) {
            return "";
        }
        if (member.getMemberType() != null && member.getMemberType() == CommonEnum.TypeMemberMXH.PARENT.getValue()) {
            return isNullOrEmpty(member.getClassName()) ? "" : String.format(context.getString(R.string.class_student), member.getClassName());
        }
        if (Boolean.TRUE.equals(member.getIsHomeRoomTeacher()) && !isNullOrEmpty(member.getClassName())) {
            return context.getString(R.string.homeroom_teacher) + " " + member.getClassName();
        }
        if (!isNullOrEmpty(member.getSubject())) {
            return member.getSubject();
        }
        return member.getOrganizationUnitName() == null ? "" : member.getOrganizationUnitName();
    }

    /**
     * Tên hiển thị của liên hệ: phụ huynh thì tên phụ huynh (chưa có thì "Phụ huynh: tên học sinh"),
     * giáo viên thì tên giáo viên
     */
    public static String buildNameContact(Member member, Context context) {
        if (member == null) {
            return "";
        }
        if (member.getType() == CommonEnum.EnumContactType.PARENT.getValue()) {
            if (!isNullOrEmpty(member.getParentFullName())) {
                return member.getParentFullName();
            }
            return String.format(context.getString(R.string.parent), member.getName() == null ? "" : member.getName());
        }
        return member.getName() == null ? "" : member.getName();
    }

    /**
     * Dòng mô tả của liên hệ: phụ huynh thì quan hệ với học sinh, giáo viên chủ nhiệm thì chức danh,
     * giáo viên khác thì môn dạy hoặc tổ bộ môn
     */
    public static String buildSubTitleConversation(Member member, Context context) {
        if (member == null) {
            return "";
        }
        String name = member.getName() == null ? "" : member.getName();
        if (member.getType() == CommonEnum.EnumContactType.PARENT.getValue()) {
            if (!isNullOrEmpty(member.getRelationship())) {
                return member.getRelationship() + ": " + name;
            }
            return String.format(context.getString(R.string.parent), name);
        }
        if (member.isHomeroomTeacher()) {
            return context.getString(R.string.homeroom_teacher);
        }
        if (!isNullOrEmpty(member.getSubject())) {
            return member.getSubject();
        }
        return member.getOrganizationUnitName() == null ? "" : member.getOrganizationUnitName();
    }

    /**
     * Dòng mô tả trong danh sách liên hệ: phụ huynh thì lớp của học sinh, giáo viên thì như
     * buildSubTitleConversation
     */
    public static String buildNameConversation(Member member, Context context) {
        if (member != null && member.getType() == CommonEnum.EnumContactType.PARENT.getValue()
                && !isNullOrEmpty(member.getClassName())) {
            return String.format(context.getString(R.string.class_student), member.getClassName());
        }
        return buildSubTitleConversation(member, context);
    }

    /**
     * Thêm liên hệ vào danh bạ máy: tên, các số điện thoại, email và ảnh đang hiện
     *
     * @return true khi đã thêm
     */
    public static boolean addContactToPhone(Member member, ImageView avatarView) {
        Context context = ContextInstaller.getContext();
        if (member == null || context == null) {
            return false;
        }
        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, buildNameContact(member, context))
                    .build());
            for (String phone : getListMobileNumber_ToSend(member.getPhone())) {
                if (!isNullOrEmpty(phone)) {
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                            .build());
                }
            }
            if (!isNullOrEmpty(member.getEmail())) {
                operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, member.getEmail())
                        .build());
            }
            if (avatarView != null && avatarView.getDrawable() instanceof BitmapDrawable) {
                ByteArrayOutputStream photo = new ByteArrayOutputStream();
                ((BitmapDrawable) avatarView.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, photo);
                operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photo.toByteArray())
                        .build());
            }
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            return true;
        } catch (Exception e) {
            handleException(e, "MISACommon addContactToPhone");
            return false;
        }
    }

    /**
     * Danh bạ lớp thành thành viên nhóm (giáo viên, phụ huynh)
     *
     * @param classID lớp dùng khi liên hệ không có lớp
     */
    public static ArrayList<MemberParam> convertListContactResponseToMemberParam(List<ContactResponse> contacts, Context context, int classID) {
        ArrayList<MemberParam> members = new ArrayList<>();
        if (contacts == null) {
            return members;
        }
        for (ContactResponse contact : contacts) {
            MemberParam member = new MemberParam();
            boolean isTeacher = Boolean.TRUE.equals(contact.getTeacher());
            member.setMemberType(isTeacher ? CommonEnum.TypeMemberMXH.TEACHER.getValue() : CommonEnum.TypeMemberMXH.PARENT.getValue());
            member.setName(contact.getFullName());
            member.setParentFullName(contact.getParentFullName());
            member.setClassID(contact.getClassID() != 0 ? contact.getClassID() : classID);
            member.setClassName(contact.getClassName());
            member.setEmployeeID(contact.getEmployeeID());
            member.setUserID(contact.getUserIDSiSap());
            member.setChatID(contact.getChatID());
            member.setChatIDMD5(contact.getChatIDMD5());
            member.setPhone(contact.getMobile());
            member.setEmail(contact.getOfficeEmail());
            member.setAddress(contact.getAddress());
            member.setBirthday(contact.getBirthDate());
            member.setGender(contact.getGender());
            member.setSubject(contact.getSubjectName());
            member.setIsHomeRoomTeacher(contact.getHomeroomTeacher());
            member.setLastestLogin(contact.getLastestLogin());
            member.setNotifyType(contact.getNotifyType());
            member.setNameRemoveUnicode(removeVietnameseSign(buildNameContact(member, context)));
            members.add(member);
        }
        return members;
    }

    /**
     * Danh sách nhân viên, phụ huynh server trả về thành thành viên nhóm
     *
     * @param classID lớp dùng khi người đó không có lớp
     */
    public static ArrayList<MemberParam> convertListEmployeeToMemberParam(List<EmployeeReponse> employees, Context context, int classID) {
        ArrayList<MemberParam> members = new ArrayList<>();
        if (employees == null) {
            return members;
        }
        for (EmployeeReponse employee : employees) {
            MemberParam member = new MemberParam();
            member.setMemberType(employee.isTeacher() ? CommonEnum.TypeMemberMXH.TEACHER.getValue() : CommonEnum.TypeMemberMXH.PARENT.getValue());
            member.setName(employee.getFullName());
            member.setParentFullName(employee.getParentFullName());
            member.setClassID(employee.getClassID() != null && employee.getClassID() != 0 ? employee.getClassID() : classID);
            member.setClassName(employee.getClassName());
            member.setEmployeeID(employee.getEmployeeID());
            member.setUserID(employee.getUserIDSiSap());
            member.setChatID(employee.getChatID());
            member.setPhone(employee.getMobile());
            member.setEmail(employee.getOfficeEmail());
            member.setAddress(employee.getAddress());
            member.setBirthday(employee.getBirthDate());
            member.setGender(employee.getGender());
            member.setSubject(employee.getSubjectName());
            member.setOrganizationUnitName(employee.getOrganizationUnitName());
            member.setIsHomeRoomTeacher(employee.isHomeroomTeacher());
            member.setLastestLogin(employee.getLastestLogin());
            member.setNotifyType(employee.getNotifyType());
            member.setNameRemoveUnicode(removeVietnameseSign(buildNameContact(member, context)));
            members.add(member);
        }
        return members;
    }

    /**
     * Bản sao độc lập của đối tượng (sửa bản sao không ảnh hưởng bản gốc)
     */
    @SuppressWarnings("unchecked")
    public static <T> T cloneOject(T source) {
        if (source == null) {
            return null;
        }
        return (T) GsonHelper.getGson().fromJson(GsonHelper.getGson().toJson(source), source.getClass());
    }
    //endregion

    //region Thông báo đẩy
    /**
     * Hiện thông báo đẩy; bấm vào mở màn hình đích với thông báo kèm theo
     * (MISAConstant.NOTIFICATION_FIREBASE_RECIVE). Ứng dụng chưa chạy thì mở từ màn hình đầu, thông
     * báo được chuyển tiếp theo.
     *
     * @param context       context của service
     * @param notifyRecive  nội dung thông báo
     * @param targetActivity màn hình đích
     */
    public static void openNotification(Context context, FirebaseNotifyRecive notifyRecive, Class<?> targetActivity) {
        try {
            if (context == null || notifyRecive == null) {
                return;
            }
            Intent intent;
            if (checkAppIsRun(context) && targetActivity != null) {
                intent = new Intent(context, targetActivity);
            } else {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent(context, targetActivity);
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, notifyRecive);
            if (targetActivity == vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.NotifyTheMediaSchoolActivity.class) {
                // The school-notice screen reads its notices as a JSON list under KEY_DATA_NOTIFY:
                // here the pushed notice, with the notification's own title and text.
                vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureResponse notice = new vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureResponse();
                notice.setTitle(context.getString(R.string.app_name));
                notice.setContent(notifyRecive.getContent());
                bundle.putString("KEY_DATA_NOTIFY", GsonHelper.getGson().toJson(java.util.Collections.singletonList(notice)));
            }
            intent.putExtras(bundle);
            int notificationID = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            }
            Spanned content = fromHtml(notifyRecive.getContent());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_app)
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(content)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            notificationManager.notify(notificationID, builder.build());
        } catch (Exception e) {
            handleException(e, "MISACommon openNotification");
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
    public static float convertDpToPixel(float dp) {
        Context context = ContextInstaller.getContext();
        float density = context != null ? context.getResources().getDisplayMetrics().density
                : android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * Đổi dp sang px (làm tròn) theo mật độ màn hình
     */
    public static int convertDpToPixel(int dp) {
        return Math.round(convertDpToPixel((float) dp));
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
    /**
     * Đăng ký token nhận thông báo của thiết bị với tài khoản đang đăng nhập (như khi có token mới:
     * phụ huynh theo UserIDInSchool, giáo viên theo USER_LOGIN_CURRENT_ID).
     */
    public static void registerDevice() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            try {
                if (!task.isSuccessful()) {
                    return;
                }
                RegisterDevices registerDevices = new RegisterDevices();
                registerDevices.setDeviceType(CommonEnum.DeviceType.Android.getValue());
                registerDevices.setDeviceToken(task.getResult());
                CommonEnum.TypeUser user = isLoginParent() ? CommonEnum.TypeUser.PARENT : CommonEnum.TypeUser.TEACHER;
                registerDevices.setAppType(user.getValue());
                registerDevices.setUserType(user.getValue());
                registerDevices.setUserID(MISACache.getInstance().getStringValue(isLoginParent() ? "UserIDInSchool" : "USER_LOGIN_CURRENT_ID"));
                registerDevices.setDeviceStatus(CommonEnum.StatusDevice.ON.getValue());
                app.api.SisapApiService.getInstance().registerDevice(registerDevices, MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new IgnoredResult());
            } catch (Exception e) {
                handleException(e, "MISACommon registerDevice");
            }
        });
    }

    /**
     * Đăng ký token thiết bị với mạng xã hội của trường (thông báo nhóm, bài viết) theo KEY_SISAPID.
     */
    public static void registerDeviceSocial() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            try {
                if (!task.isSuccessful()) {
                    return;
                }
                RegisterSocicalDevices params = new RegisterSocicalDevices();
                params.setDeviceTokenID(task.getResult());
                params.setUserID(MISACache.getInstance().getStringValue("KEY_SISAPID"));
                params.setActive(true);
                params.setDeviceType(CommonEnum.DeviceType.Android.getValue());
                params.setAppType((isLoginParent() ? CommonEnum.TypeUser.PARENT : CommonEnum.TypeUser.TEACHER).getValue());
                app.api2.SocialApi.getInstance().registerDevice(params, MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new IgnoredResult());
            } catch (Exception e) {
                handleException(e, "MISACommon registerDeviceSocial");
            }
        });
    }

    /**
     * Kết quả đăng ký thiết bị không dùng đến; lỗi chỉ được ghi lại.
     */
    private static class IgnoredResult extends io.reactivex.observers.DisposableObserver<ServiceResult> {
        @Override
        public void onNext(ServiceResult serviceResult) {
        }

        @Override
        public void onError(Throwable e) {
            handleException(e);
        }

        @Override
        public void onComplete() {
        }
    }
    //endregion

    /**
     * Mở màn hình trò chuyện hỗ trợ trực tuyến (nút hỗ trợ ở trang chủ)
     */
    public static void startLiveChat(Activity activity) {
        try {
            if (activity != null) {
                activity.startActivity(new Intent(activity, vn.com.cyretro.sisap.view.livechat.LiveChatActivity.class));
            }
        } catch (Exception e) {
            handleException(e, "MISACommon startLiveChat");
        }
    }
    /**
     * Mở hộp thoại khảo sát với số điểm người dùng vừa chọn
     */
    public static void showSurveyDialog(int rating, androidx.fragment.app.FragmentManager fm) {
        try {
            vn.com.cyretro.sisap.view.main.dialog.ChooseSurveyDialog dialog = new vn.com.cyretro.sisap.view.main.dialog.ChooseSurveyDialog();
            dialog.setRating(rating);
            dialog.setListener(() -> new SubmitSurveySuccessDialog().showDialog(fm));
            dialog.show(fm, "ChooseSurveyDialog");
        } catch (Exception e) {
            handleException(e, "MISACommon showSurveyDialog");
        }
    }
}
