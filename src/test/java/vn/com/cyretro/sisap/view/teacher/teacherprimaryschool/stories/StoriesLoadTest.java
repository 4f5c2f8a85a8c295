/*
 * Robolectric tests that run the stories screens' loads and page sequences against a stub server
 * that TeacherSession starts and stops around each test. The first test calls the presenter's
 * three loads on a recording view and waits until all three callbacks have arrived. The other two
 * start a primary or a preschool account, build that account's stories activity and compare every
 * page shown, in order, with the expected list once the end page appears. pagesShown has to be
 * attached before the activity is set up, or the first page is never recorded.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lookback.LookBackPresenter;
import app.lookback.LookBackView;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.lookback.LookBackActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job G5: the stories screen's three loads, as PriStoriesActivity starts them: the year's story
 * records for the pages (the seed's), and the class's posts from the social server for the feed
 * pages; and the stories of a primary and of a preschool teacher playing past the first page to the
 * end page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesLoadTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // Tests that start a session for a different company code also insert a post carrying that
        // code.
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Type\":\"Post\",\"Content\":\"Buổi dã ngoại của lớp\"}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        // Stops the session after every test, so each setUp starts from a new one.
        TeacherSession.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storiesAndFeedPagesLoad() throws Exception {
        // Keyed by view method name, holding the arguments of the call; the casts below read
        // argument 0 of each entry.
        Map<String, Object[]> calls = new HashMap<>();
        LookBackPresenter presenter = new LookBackPresenter(TeacherSession.view(LookBackView.class, calls));
        // The three loads go out back to back without waiting, so their answers may come in any
        // order; that is why the wait checks all three keys.
        presenter.loadLookBacks();
        presenter.loadClassLookBacks();
        presenter.loadNewFeeds();
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("showLookBacks") && calls.containsKey("showClassLookBacks") && calls.containsKey("showNewFeeds")));

        List<GetLookBackResponse> stories = (List<GetLookBackResponse>) calls.get("showLookBacks")[0];
        assertEquals(1, stories.size());
        assertEquals("Xếp hạng của bạn", stories.get(0).getTitle());
        assertEquals("Buổi dã ngoại của lớp", ((List<NewFeedRespone>) calls.get("showNewFeeds")[0]).get(0).getContent());
        // The class feed callback must carry a list of exactly one post.
        assertEquals(1, ((List<NewFeedRespone>) calls.get("showClassLookBacks")[0]).size());
    }

    @Test
    public void primaryStoriesPlayToTheEnd() throws Exception {
        // Starts the session for this number and company code thdemo, after the default one from
        // setUp.
        TeacherSession.start("0912000007", "thdemo");
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"CompanyCode\":\"thdemo\",\"Type\":\"Post\",\"Content\":\"Buổi dã ngoại của lớp\"}").getAsJsonObject());
        ActivityController<PriStoriesActivity> opening = Robolectric.buildActivity(PriStoriesActivity.class);
        // Attached after buildActivity but before setup(), so the fragment manager exists and no
        // page has been created yet.
        List<String> pages = pagesShown(opening.get());
        opening.setup();

        // The exact list comparison fails on any repeated, missing or extra page, not just on a
        // missing end page.
        assertTrue(TeacherSession.idleUntil(() -> pages.contains("StoriesPageEndFragment")));
        assertEquals(Arrays.asList("IntroStory", "StoriesLearningOutcomesFragment", "StoriesFeedBestCommentFragment",
                "StoriesFeedFragment", "StoriesPageEndFragment"), pages);
    }

    @Test
    public void preschoolStoriesPlayToTheEnd() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"Type\":\"Post\",\"Content\":\"Bé vui Trung thu\"}").getAsJsonObject());
        ActivityController<LookBackActivity> opening = Robolectric.buildActivity(LookBackActivity.class);
        List<String> pages = pagesShown(opening.get());
        opening.setup();

        assertTrue(TeacherSession.idleUntil(() -> pages.contains("StoriesPageEndFragment")));
        // Same flow as the primary test, except the school-year and bee pages replace the
        // learning-outcomes page.
        assertEquals(Arrays.asList("IntroStory", "SchoolYearFragment", "StoryBeeFragment", "StoriesFeedBestCommentFragment",
                "StoriesFeedFragment", "StoriesPageEndFragment"), pages);
    }

    /** The names of the story pages the screen shows, in the order they are shown. */
    public static List<String> pagesShown(FragmentActivity screen) {
        List<String> pages = new ArrayList<>();
        // Non-recursive, so only fragments held directly by the activity's manager are seen.
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // Only fragments placed in the story container count; a dialog or headless
                // fragment has another id.
                if (f.getId() == R.id.container) {
                    pages.add(f.getClass().getSimpleName());
                }
            }
        }, false);
        // The list is live: it grows as pages are created, which lets the tests poll it while the
        // screen runs.
        return pages;
    }
}
