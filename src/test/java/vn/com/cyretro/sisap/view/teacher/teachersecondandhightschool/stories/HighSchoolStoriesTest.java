package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.stories;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.api2.SocialApi;
import app.highschool.stories.HighStoriesPageEndFragment;
import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job G5 at a secondary school: the class stories opened from the home play from the first page to
 * the end page, and skipping past the end leaves them finished.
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
        HighSchoolStoriesActivity stories = Robolectric.buildActivity(HighSchoolStoriesActivity.class).setup().get();
        assertTrue(StartScreens.waitFor(() -> stories.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HighStoriesPageEndFragment));

        stories.findViewById(R.id.skip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(stories.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HighStoriesPageEndFragment);
    }
}
