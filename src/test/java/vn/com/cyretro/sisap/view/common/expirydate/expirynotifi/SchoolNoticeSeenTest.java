package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job L3: the teacher opens two school notices and turns to the second; each notice shown is
 * reported seen under her organization.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolNoticeSeenTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void turnPages_eachReportedSeen() throws Exception {
        String notices = "[{\"NotificationID\":11,\"Title\":\"Tính năng mới\",\"Content\":\"Sổ liên lạc điện tử\"},"
                + "{\"NotificationID\":12,\"Title\":\"Lịch nghỉ Tết\",\"Content\":\"Nghỉ từ 25/1\"}]";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotifyTheMediaSchoolActivity.class).putExtra("KEY_DATA_NOTIFY", notices);
        NotifyTheMediaSchoolActivity screen = Robolectric.buildActivity(NotifyTheMediaSchoolActivity.class, open).setup().get();
        List<JsonObject> seen = StubServer.current().store().all("SchoolNotificationSeen");
        assertTrue(TeacherSession.idleUntil(() -> seen.size() == 1));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);

        assertTrue(TeacherSession.idleUntil(() -> seen.size() == 2));
        assertEquals("org-1", seen.get(1).get("ListOrganizationID").getAsString());
        assertEquals(12, JsonParser.parseString(seen.get(1).get("NotificationObject").getAsString()).getAsJsonObject().get("NotificationID").getAsInt());
    }
}
