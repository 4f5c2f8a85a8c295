/*
 * Reads calendar fields from a Date in the shared timeZone. Every getter converts through
 * toCalendar, which applies that zone and drops seconds and milliseconds before the field is read,
 * so changing timeZone changes all later results.
 */
package app.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Public and mutable; reassigning it affects every later call in this class, including getNow.
     */
    public static TimeZone timeZone = TimeZone.getDefault();

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeZone(timeZone);
        calendar.setTime(date);
        // seconds and milliseconds are cleared
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static int getDayOfMonth(Date date) {
        Calendar cal = toCalendar(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.HOUR runs 0 to 11, so 14:35 gives 2, and both noon and midnight give 0.
     */
    public static int getHour12(Date date) {
        Calendar cal = toCalendar(date);
        return cal.get(Calendar.HOUR);
    }

    public static int getHourOf(Date date, boolean is24h) {
        if (is24h) {
            return getHour(date);
        } else {
            return getHour12(date);
        }
    }

    public static int getHour(Date date) {
        Calendar cal = toCalendar(date);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        Calendar cal = toCalendar(date);
        return cal.get(Calendar.MINUTE);
    }

    /**
     * Zero-based, as Calendar.MONTH is: January gives 0, December gives 11.
     */
    public static int getMonth(Date date) {
        Calendar cal = toCalendar(date);
        return cal.get(Calendar.MONTH);
    }

    public static TimeZone getTimeZone() {
        return timeZone;
    }

    public static Date getNow() {
        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeZone(timeZone);
        return calendar.getTime();
    }
}
