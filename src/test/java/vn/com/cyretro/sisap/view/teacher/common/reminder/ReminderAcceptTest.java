/*
 * Walks a homeroom teacher through reminders, from the home tile to confirming one and reopening
 * the list. setUp adds a second reminder for today and an offered survey to the seeded data. The
 * test waits until the home has both the reminder tile and the survey flag, opens the list, and
 * checks the first reminder and the survey row. It then confirms the first reminder in its detail
 * and reopens the list with the same intent. Finally it checks the recorded and waiting rows and
 * that the recorded detail hides the confirm button. row() lays out the list and waits for a
 * reminder row at an index.
 */
package vn.com.cyretro.sisap.view.teacher.common.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.start.StartApp;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.common.reminder.detailreminder.DetailReminderActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job H1: the homeroom teacher's reminder tile lists the parents' reminders of today (the seed's
 * and one more), then the survey her school offers (A15), showing only its points; a row opens the
 * reminder, whose confirm button records it; the list opened again shows it recorded while the other
 * reminder still waits, and its detail no longer offers the button.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAcceptTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000007", "thdemo");
        // This is today at the current time, in the seed's date format, so the extra reminder's
        // start, end and created dates all fall on today and it is listed.
        String today = MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss");
        // msg-2 has Status 0 and is the reminder expected to still wait after the other one is
        // recorded.
        StubServer.current().store().insert("Reminder", JsonParser.parseString("{\"CompanyCode\":\"thdemo\",\"MessageID\":\"msg-2\",\"StudentID\":\"th-2\","
                + "\"FullName\":\"Lê Thu Hà\",\"Content\":\"Cháu nghỉ chiều nay\",\"Status\":0,\"StartDate\":\"" + today + "\",\"EndDate\":\""
                + today + "\",\"CreatedDate\":\"" + today + "\",\"MessagePicture\":[]}").getAsJsonObject());
        // An offered survey for the same school; the home records it in the KEY_SHOW_SURVEY cache
        // flag.
        StubServer.current().store().insert("Survey", JsonParser.parseString("{\"CompanyCode\":\"thdemo\",\"SurveyID\":\"sv-1\",\"IsShowSurvey\":true}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openReminderThenAccept() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the survey flag as well as the tile means the list opened next already
        // includes the survey row.
        assertTrue(TeacherSession.idleUntil(() -> main.findViewById(R.id.lnReminder) != null && MISACache.getInstance().getBooleanValue("KEY_SHOW_SURVEY")));
        main.findViewById(R.id.lnReminder).performClick();
        Intent openList = shadowOf(main).getNextStartedActivity();
        ReminderActivity list = Robolectric.buildActivity(ReminderActivity.class, openList).setup().get();
        View first = row(list.recyclerView, 0);
        assertEquals("Cháu bị ho, nhờ cô cho uống thuốc", ((TextView) first.findViewById(R.id.tvContent)).getText().toString());
        ArrayList<String> words = new ArrayList<>();
        // The third row is the survey, and the texts collected from it are only its ten points, 1
        // to 10, with no other label.
        StartApp.collectTexts(list.recyclerView.getChildAt(2), words);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), words);
        first.performClick();

        DetailReminderActivity detail = Robolectric.buildActivity(DetailReminderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View accept = detail.findViewById(R.id.lnRecordReminder);
        assertTrue(TeacherSession.idleUntil(() -> "Cháu bị ho, nhờ cô cho uống thuốc".contentEquals(((TextView) detail.findViewById(R.id.tvConteReminder)).getText())));
        assertTrue(accept.isShown());
        accept.performClick();
        // Confirming records the reminder and closes the detail. The list is then rebuilt from the
        // same intent, so the rows below reflect the stored state.
        assertTrue(TeacherSession.idleUntil(detail::isFinishing));

        ReminderActivity reopened = Robolectric.buildActivity(ReminderActivity.class, openList).setup().get();
        View recorded = row(reopened.recyclerView, 0);
        assertEquals(View.VISIBLE, recorded.findViewById(R.id.lnRecord).getVisibility());
        assertEquals(View.GONE, recorded.findViewById(R.id.lnNotRecord).getVisibility());
        View waiting = row(reopened.recyclerView, 1);
        assertEquals("Cháu nghỉ chiều nay", ((TextView) waiting.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.lnNotRecord).getVisibility());
        // The recorded reminder's detail must hide the confirm button once its content has loaded.
        recorded.performClick();
        Activity again = Robolectric.buildActivity(DetailReminderActivity.class, shadowOf(reopened).getNextStartedActivity()).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> ((TextView) again.findViewById(R.id.tvConteReminder)).getText().toString().startsWith("Cháu bị ho")));
        assertEquals(View.GONE, again.findViewById(R.id.lnRecordReminder).getVisibility());
    }

    /**
     * Returns the row at index once it is bound. Each poll measures the list and lays it out on a
     * 1080 by 1920 area so the RecyclerView creates child rows. The row must contain lnRecord,
     * which reminder rows have. For example, index 1 needs at least two children with the second
     * one holding lnRecord.
     */
    private static View row(RecyclerView rows, int index) throws InterruptedException {
        assertTrue(TeacherSession.idleUntil(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > index && rows.getChildAt(index).findViewById(R.id.lnRecord) != null;
        }));
        return rows.getChildAt(index);
    }
}
