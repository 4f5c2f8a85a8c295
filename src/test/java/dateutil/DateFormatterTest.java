/*
 * Checks DateFormatter's Vietnamese day and month labels for fixed days, and its post-time text,
 * which changes with distance from the current clock.
 */
package dateutil;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateFormatterTest {

    /**
     * The time is fixed at 09:00 local time; the months passed are zero-based Calendar constants.
     */
    private static Date day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 9, 0, 0);
        return calendar.getTime();
    }

    @Test
    public void dayNumberNameAndMonth() {
        Date monday = day(2024, Calendar.SEPTEMBER, 2);
        assertEquals(2, DateFormatter.getDayOfMonth(monday));
        assertEquals("Thứ 2", DateFormatter.getDayName(monday));
        assertEquals("Chủ nhật", DateFormatter.getDayName(day(2024, Calendar.SEPTEMBER, 8)));
        // The month is padded to two digits: September gives "09".
        assertEquals("Tháng 09/2024", DateFormatter.getMonthYear(monday));
    }

    @Test
    public void postTimeIsRelativeToNow() {
        long now = System.currentTimeMillis();
        assertEquals("Vừa xong", DateFormatter.formatTime(null, new Date(now - 10 * 1000L)));
        // Five minutes plus one second back, so the gap lies just over five minutes.
        assertEquals("5 phút trước", DateFormatter.formatTime(null, new Date(now - 5 * 60 * 1000L - 1000L)));
        // The deprecated Date constructor counts years from 1900, so 120 gives 2020; a post that
        // old is shown as a full date and time.
        assertEquals("01/03/2020 08:05", DateFormatter.formatTime(null, new Date(120, Calendar.MARCH, 1, 8, 5)));
    }
}
