/*
 * Checks that TimeStudyActivity shows seven rows and draws two bars in the progress frame of its
 * second row. The app context is installed before the activity is built, the RecyclerView is laid
 * out by hand so its rows exist, and the bar count is polled until it reaches two.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.studyonline.timestudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids.ViewIds;
import support.ContextInstaller;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job N3: the study-time review draws each study period of a day as a bar on its row.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeStudyTest {

    @Test
    public void studyPeriodsAreDrawnAsBars() throws Exception {
        // Installed before building the activity so that the screen's setup can use it; no stub
        // rows are inserted in this test.
        ContextInstaller.install(RuntimeEnvironment.getApplication());
        TimeStudyActivity screen = Robolectric.buildActivity(TimeStudyActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(ViewIds.rvContent);
        // Without a measure and layout pass the RecyclerView has no children, and getChildAt(1)
        // would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(7, rows.getAdapter().getItemCount());
        ViewGroup bars = rows.getChildAt(1).findViewById(ViewIds.frmProgress);
        // The second row's frame is polled because its bars may be added after layout, not at bind
        // time.
        assertTrue(TeacherSession.idleUntil(() -> bars.getChildCount() == 2));
    }
}
