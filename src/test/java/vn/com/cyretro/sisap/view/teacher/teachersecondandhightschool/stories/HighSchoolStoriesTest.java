package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.api2.SocialApi;
import app.highschool.stories.HighStoriesPageEndFragment;
import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.stories.StoriesLoadTest;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job G5 at a secondary school: the class stories opened from the home play each page once, from
 * the first page through the school's ranking (the seed's story record) and the class's posts to the end page, even when the
 * school's answers come after the screen has been open a while; skipping past the end leaves them
 * finished.
 */
@RunWith(RobolectricTestRunner.class)
public class HighSchoolStoriesTest {

    @Before
    public void logIn() throws Exception {
        StubServer.start(0);
        SocialApi.instance = null;
        StartScreens.logInSeedTeacher();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void storiesPlayToTheEnd() throws Exception {
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"p-1\",\"CompanyCode\":\"thcsdemo\",\"Type\":\"Post\","
                + "\"Content\":\"Buổi dã ngoại của lớp\",\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"LikeCount\":{\"Like\":3},\"CommentCount\":2}").getAsJsonObject());
        ActivityController<HighSchoolStoriesActivity> opening = Robolectric.buildActivity(HighSchoolStoriesActivity.class);
        List<String> pages = StoriesLoadTest.pagesShown(opening.get());
        // the stand-in answers only once the screen has been on show for a while
        synchronized (StubServer.current().store()) {
            opening.setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        HighSchoolStoriesActivity stories = opening.get();
        assertTrue(StartScreens.waitFor(() -> stories.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HighStoriesPageEndFragment));
        assertEquals(Arrays.asList("IntroStory", "HighschoolStoriesTopRankingFragment", "StoriesFeedBestCommentFragment",
                "StoriesFeedFragment", "HighStoriesPageEndFragment"), pages);

        stories.findViewById(R.id.skip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(stories.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HighStoriesPageEndFragment);
    }

    /** An empty look-back that comes after both feeds still starts the stories. */
    @Test
    public void emptyLookBackLast_startsTheStories() throws Exception {
        StubServer.current().store().all("LookBack").clear();
        ActivityController<HighSchoolStoriesActivity> opening = Robolectric.buildActivity(HighSchoolStoriesActivity.class);
        List<String> pages = StoriesLoadTest.pagesShown(opening.get());
        HighSchoolStoriesActivity stories = opening.setup().get();
        assertTrue(StartScreens.waitFor(() -> stories.presenter.lookBackLoaded && stories.presenter.newFeedLoaded && stories.presenter.newFeedPageLoaded));
        pages.clear();
        stories.presenter.loadLookBack();
        assertTrue(StartScreens.waitFor(() -> pages.contains("IntroStory")));
    }

    /** Sharing the story's picture hands other apps a content URI they are allowed to open. */
    @Test
    public void sharePicture_sendsAContentUri() {
        HighSchoolStoriesActivity stories = Robolectric.buildActivity(HighSchoolStoriesActivity.class).setup().get();
        ((ImageView) stories.findViewById(R.id.ivEmptyStories)).setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        stories.findViewById(R.id.lnSound).performClick();
        ShadowActivity shadow = shadowOf(stories);
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        assertEquals("vn.com.cyretro.sisapteacher.provider", picture.getAuthority());
    }
}
