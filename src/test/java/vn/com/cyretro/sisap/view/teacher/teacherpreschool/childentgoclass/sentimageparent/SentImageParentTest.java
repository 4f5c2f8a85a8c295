/*
 * Feeds the send-to-parents screen a real JPEG, as the camera would hand it on, and sends it as
 * arrived for two of the three children in class 71. The test then checks the stub server's
 * attendance records and the day screen's arrived counts. setUp starts a teacher session with
 * school days before each test, and tearDown stops it. The third child is inserted before the
 * screen is built, so the list the screen loads holds three children.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.sentimageparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.ChildGoClassActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C2: the preschool teacher's check-in photo, handed on by the camera screen, is sent as arrived
 * for two of the three children of the class list of the backend stand-in; the day's screen then
 * counts those two arrived, and another day none.
 */
@RunWith(RobolectricTestRunner.class)
public class SentImageParentTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
        TeacherSession.schoolDays();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void photoSentForTwoChildren() throws Exception {
        // a third child beside the class's two seeded ones
        StubServer.current().store().insert("Student", JsonParser.parseString(
                "{\"CompanyCode\":\"mndemo\",\"ClassID\":71,\"StudentID\":\"mn-3\",\"FullName\":\"Lê Minh Châu\"}").getAsJsonObject());
        // the camera screen's shot: picture<time>.jpg in the app's pictures folder
        Date now = new Date();
        // The file name uses the same instant that is later passed as KEY_DATE, so the file name
        // and the date extra agree.
        File shot = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "picture" + new SimpleDateFormat("ddMMyyyyHHmmssSSS").format(now) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // An 8x8 bitmap compressed as JPEG at quality 90 gives the file real bytes, which the
            // count check on the attendance record depends on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SentImageParentActivity.class);
        open.putExtra("KEY_LINK_FILE", shot.getAbsolutePath());
        open.putExtra("KEY_MODE", true);
        open.putExtra("KEY_NAME_IMAGE", shot.getName());
        // The format is dd/MM/yyyy hh:mm a, which uses a 12-hour clock with an AM/PM marker.
        open.putExtra("KEY_DATE", MISACommon.convertDateToString(now, "dd/MM/yyyy hh:mm a"));
        SentImageParentActivity screen = Robolectric.buildActivity(SentImageParentActivity.class, open).setup().get();
        // The list loads asynchronously; three items means both seeded children and the inserted
        // one have arrived.
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 3));
        assertEquals("Gửi ảnh cho phụ huynh", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // would return null. A height spec of 0 has mode UNSPECIFIED, so every row is laid out.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.getChildAt(0).findViewById(R.id.ivChoose).performClick();
        screen.recyclerView.getChildAt(1).findViewById(R.id.ivChoose).performClick();
        // rdGoClass selects the arrived state before the send button is tapped.
        screen.findViewById(R.id.rdGoClass).performClick();
        screen.findViewById(R.id.tvSentParent).performClick();

        // The screen finishing is the sign that sending has completed.
        assertTrue(TeacherSession.idleUntil(screen::isFinishing));
        // A count above zero on the first child's record shows that the photo's bytes reached the
        // server, not only the record.
        assertTrue(StubServer.current().store().all("StudentAttendance").stream().anyMatch(r -> "mn-1".equals(r.get("StudentID").getAsString())
                && r.has("count") && r.get("count").getAsInt() > 0)); // the photo's bytes arrived
        ChildGoClassActivity day = Robolectric.buildActivity(ChildGoClassActivity.class).setup().get();
        TextView arrived = day.findViewById(R.id.tvNumberGoClass);
        // The label is arrived over class size: two chosen children out of three give 2/3, while
        // nobody has gone home yet (0/3).
        assertTrue(TeacherSession.idleUntil(() -> "2/3".equals(arrived.getText().toString())));
        assertEquals("0/3", ((TextView) day.findViewById(R.id.tvNumberGetHome)).getText().toString());

        // another day of the calendar lists the same three children, none of them arrived
        int other = now.getDate() == 1 ? 2 : now.getDate() - 1;
        // The tapped day is yesterday's day of the month, or day 2 when today is the 1st, so it
        // always differs from today.
        assertTrue(TeacherSession.tapDay(day.findViewById(R.id.mcvWeek), other));
        assertTrue(TeacherSession.idleUntil(() -> "0/3".equals(arrived.getText().toString())));
    }
}
