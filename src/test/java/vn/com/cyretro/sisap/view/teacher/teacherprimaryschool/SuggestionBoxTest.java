package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feedback.tabs.SuggestionBoxFragment;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job H2: the teacher opens the suggestion box; a parent's suggestion stored in the backend stand-in
 * is listed, and confirming it records it there as confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionBoxTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openSuggestionBox_confirmsParentSuggestion() throws Exception {
        StubServer.current().store().insert("FeedBack", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"FeedbackID\":\"fb-1\",\"Content\":\"Xin cô cho con ngồi bàn đầu\",\"Status\":0}")
                .getAsJsonObject());

        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        SuggestionBoxFragment[] tab = new SuggestionBoxFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SuggestionBoxFragment && !((SuggestionBoxFragment) f).items.isEmpty()) {
                    tab[0] = (SuggestionBoxFragment) f;
                    return true;
                }
            }
            return false;
        }));

        RecyclerView list = tab[0].recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.lnConfirm).performClick();

        assertTrue(TeacherSession.idleUntil(() -> {
            JsonObject stored = StubServer.current().store().all("FeedBack").get(0);
            return stored.get("Status").getAsInt() == 1;
        }));
        assertEquals(1, StubServer.current().store().all("FeedBack").size());
    }
}
