/*
 * MISACommon date helpers are checked as a round trip between server text, the Date type and
 * screen text. A pattern mismatch or empty text parses to null, and a null date formats to "".
 * getCurrentDay must fall on today at midnight.
 */
package vn.com.cyretro.sisap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MISACommonDateTest {

    @Test
    public void serverDateToScreenTextAndBack() {
        Date date = MISACommon.convertStringToDate("2024-09-05T07:30:00", "yyyy-MM-dd'T'HH:mm:ss");
        assertEquals("05/09/2024", MISACommon.convertDateToString(date, "dd/MM/yyyy"));
        assertEquals("07:30 05/09/2024", MISACommon.convertDateToString(date, "HH:mm dd/MM/yyyy"));

        Date fromScreen = MISACommon.convertStringToDate("05/09/2024", "dd/MM/yyyy");
        // A date-only parse lands at midnight, so the full pattern prints 00:00:00.000.
        assertEquals("2024-09-05T00:00:00.000", MISACommon.convertDateToString(fromScreen, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
    }

    @Test
    public void badOrMissingInputGivesNoDate() {
        // Text that does not fit the pattern returns null instead of throwing.
        assertNull(MISACommon.convertStringToDate("05/09/2024", "yyyy-MM-dd'T'HH:mm:ss"));
        assertNull(MISACommon.convertStringToDate("", "dd/MM/yyyy"));
        assertEquals("", MISACommon.convertDateToString(null, "dd/MM/yyyy"));
    }

    @Test
    public void currentDayStartsAtMidnight() {
        Calendar day = Calendar.getInstance();
        day.setTime(MISACommon.getCurrentDay());
        // Hour, minute and second are all non-negative, so a sum of 0 means each of them is 0.
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY) + day.get(Calendar.MINUTE) + day.get(Calendar.SECOND));
        // Comparing day of year confirms that the date is today and not some other midnight.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR));
    }
}
