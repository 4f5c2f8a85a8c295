/*
 * Checks that AbilityOfStudyActivity lists only the handed child's exercise results. Two results
 * for different students go into the stub store, and the child's info is passed as a JSON string
 * extra. The test waits until the list holds one row, lays the RecyclerView out so the row has a
 * view, and then reads its title and score. TeacherSession wraps each test with start and stop.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.studyonline.abilityofstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids.ViewIds;
import app.network.ApiClient;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job N3: the ability review of the child it is handed lists that child's practice results by
 * title, read from the homework server.
 */
@RunWith(RobolectricTestRunner.class)
public class AbilityOfStudyTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // The homework client keeps the address it was built with; a fresh stand-in has a new port.
        ApiClient.instance = null;
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void handedChild_practiceResultsAreListed() throws Exception {
        // Two rows for hs-1 and hs-2; the item count of exactly 1 checks that hs-2's row is
        // filtered out.
        StubServer.current().store().insert("ExerciseResult", JsonParser.parseString("{\"StudentID\":\"hs-1\","
                + "\"Title\":\"Phân số\",\"TotalCorrect\":8,\"TotalQuestion\":10,\"CorrectRate\":80,\"ClassCorrectRate\":65}").getAsJsonObject());
        StubServer.current().store().insert("ExerciseResult", JsonParser.parseString("{\"StudentID\":\"hs-2\","
                + "\"Title\":\"Số thập phân\",\"TotalCorrect\":5,\"TotalQuestion\":10,\"CorrectRate\":50,\"ClassCorrectRate\":65}").getAsJsonObject());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AbilityOfStudyActivity.class);
        // The student is passed as raw JSON text under this key, not as a parcelable.
        open.putExtra("KEY_STUDENT_INFO", "{\"StudentID\":\"hs-1\",\"FullName\":\"Nguyễn Minh An\"}");
        AbilityOfStudyActivity screen = Robolectric.buildActivity(AbilityOfStudyActivity.class, open).setup().get();

        RecyclerView rows = screen.findViewById(R.id.rvBarChart);
        assertTrue(TeacherSession.idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Phân số", ((TextView) rows.getChildAt(0).findViewById(ViewIds.tvLeft)).getText().toString());
        // The right-hand text is TotalCorrect over TotalQuestion: 8 and 10 give "8/10".
        assertEquals("8/10", ((TextView) rows.getChildAt(0).findViewById(ViewIds.tvRight)).getText().toString());
    }
}
