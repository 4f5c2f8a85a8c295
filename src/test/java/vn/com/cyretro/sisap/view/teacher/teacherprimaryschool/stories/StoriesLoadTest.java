package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lookback.LookBackPresenter;
import app.lookback.LookBackView;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job G5: the stories screen's three loads, as PriStoriesActivity starts them: the year's story
 * records for the pages, and the class's posts from the social server for the feed pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesLoadTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        StubServer.current().store().insert("LookBack", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Type\":1,\"Title\":\"Kết quả học tập\"}").getAsJsonObject());
        StubServer.current().store().insert("LookBack", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Type\":4,\"Title\":\"Chiều cao\"}").getAsJsonObject());
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Type\":\"Post\",\"Content\":\"Buổi dã ngoại của lớp\"}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storiesAndFeedPagesLoad() throws Exception {
        Map<String, Object[]> calls = new HashMap<>();
        LookBackPresenter presenter = new LookBackPresenter(TeacherSession.view(LookBackView.class, calls));
        presenter.loadLookBacks();
        presenter.loadClassLookBacks();
        presenter.loadNewFeeds();
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("showLookBacks") && calls.containsKey("showClassLookBacks") && calls.containsKey("showNewFeeds")));

        List<GetLookBackResponse> stories = (List<GetLookBackResponse>) calls.get("showLookBacks")[0];
        assertEquals(2, stories.size());
        assertEquals("Chiều cao", stories.get(1).getTitle());
        assertEquals("Buổi dã ngoại của lớp", ((List<NewFeedRespone>) calls.get("showNewFeeds")[0]).get(0).getContent());
        assertEquals(1, ((List<NewFeedRespone>) calls.get("showClassLookBacks")[0]).size());
    }
}
