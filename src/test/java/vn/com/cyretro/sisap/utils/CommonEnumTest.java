/*
 * These tests tie CommonEnum values to their outside meanings. Each notify type must survive a
 * string round trip from a push message, and learning days must line up with Calendar constants,
 * with Sunday stored as 8. Meal comment types must share the meal ids, and a password error code
 * must be read from quoted, lower-case data.
 */
package vn.com.cyretro.sisap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Calendar;

import org.junit.Test;

public class CommonEnumTest {

    @Test
    public void pushTypeFromMessageMapsBackToItsEnum() {
        for (CommonEnum.EnumNotifyType type : CommonEnum.EnumNotifyType.values()) {
            // The value goes through a String and back because a push payload carries it as text.
            String fromPush = String.valueOf(type.getValue());
            assertSame(type, CommonEnum.EnumNotifyType.getType(Integer.valueOf(fromPush)));
        }
        // getType is expected to return null for 0.
        assertNull(CommonEnum.EnumNotifyType.getType(0));
    }

    @Test
    public void learningDaysMatchCalendarAndSundayIsEight() {
        assertEquals(Calendar.MONDAY, Integer.parseInt(CommonEnum.DayInWeek.Monday.getString()));
        assertEquals(Calendar.SATURDAY, Integer.parseInt(CommonEnum.DayInWeek.Saturday.getString()));
        // Sunday's string is "8", and 8 − 7 = 1 equals Calendar.SUNDAY.
        assertEquals(Calendar.SUNDAY, Integer.parseInt(CommonEnum.DayInWeek.Sunday.getString()) - 7);
    }

    @Test
    public void mealCommentsShareTheMealIds() {
        assertEquals(CommonEnum.Meal.Breakfast.getValue(), CommonEnum.CommentDefaultType.Breakfast.getValue());
        assertEquals(CommonEnum.Meal.Lunch.getValue(), CommonEnum.CommentDefaultType.Lunch.getValue());
        // Dinner pairs with CommentDefaultType.Afternoon, not with a constant named Dinner.
        assertEquals(CommonEnum.Meal.Dinner.getValue(), CommonEnum.CommentDefaultType.Afternoon.getValue());
        assertSame(CommonEnum.CommentDefaultType.General, CommonEnum.CommentDefaultType.getValueByType(-5));
    }

    @Test
    public void localTeacherPasswordErrorIsReadFromData() {
        // The input is quoted and lower-case, yet the expected result is "PasswordIsTooShort", so
        // the lookup must ignore the quotes and the letter case.
        assertEquals("PasswordIsTooShort", CommonEnum.ErrorChangePasswordTeacher.getErrorCode("\"passwordistooshort\""));
        assertNull(CommonEnum.ErrorChangePasswordTeacher.getErrorCode("Other"));
    }
}
