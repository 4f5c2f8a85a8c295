package dateutil;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Định dạng ngày giờ hiển thị trên giao diện: ngày trong tháng, tên thứ, tháng/năm và thời gian
 * tương đối của bài đăng, bình luận, thông báo.
 */
public final class DateFormatter {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private DateFormatter() {
    }

    /**
     * Ngày trong tháng (1..31)
     */
    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDay(Date date) {
        return getDayOfMonth(date);
    }

    /**
     * Tên thứ của ngày: "Thứ 2" ... "Thứ 7", "Chủ nhật"
     */
    public static String getDayName(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY ? "Chủ nhật" : "Thứ " + dayOfWeek;
    }

    public static String getDayOfWeek(Date date) {
        return getDayName(date);
    }

    public static String getDayOfWeekName(Date date) {
        return getDayName(date);
    }

    public static String getDayOrdinal(Date date) {
        return getDayName(date);
    }

    public static String formatDayName(Date date) {
        return getDayName(date);
    }

    public static String formatDay(Date date) {
        return getDayName(date);
    }

    public static String formatDate(Date date) {
        return getDayName(date);
    }

    public static String format(Date date) {
        return getDayName(date);
    }

    public static String getTime(Date date) {
        return getDayName(date);
    }

    /**
     * Tháng và năm của ngày, ví dụ "Tháng 05/2024"
     */
    public static String getMonthYear(Date date) {
        return "Tháng " + new SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(date);
    }

    public static String getMonth(Date date) {
        return getMonthYear(date);
    }

    /**
     * Thời gian tương đối so với hiện tại: "Vừa xong", "5 phút trước", "3 giờ trước",
     * "Hôm qua lúc 08:30"; cũ hơn thì ghi ngày giờ "dd/MM/yyyy HH:mm". Ngày trống cho chuỗi rỗng.
     */
    public static String formatTime(Context context, Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "Vừa xong";
        }
        if (diff < HOUR) {
            return diff / MINUTE + " phút trước";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (diff < 24 * HOUR && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
                && now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return diff / HOUR + " giờ trước";
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
                && now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return "Hôm qua lúc " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date);
    }

    public static String format(Context context, Date date) {
        return formatTime(context, date);
    }

    public static String formatDate(Context context, Date date) {
        return formatTime(context, date);
    }
}
