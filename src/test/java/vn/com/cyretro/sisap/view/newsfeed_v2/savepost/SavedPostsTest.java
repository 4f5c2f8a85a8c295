/*
 * Checks the saved-posts flow against the stub server's store. Posts saved from a post's menu on
 * the feed appear on the saved screen with the newest save first, and unsaving removes a post from
 * both the list and the store. The other tests check that a group name with a percent sign shows
 * unchanged in the subtitle, that the unsave sheet survives activity recreation, and that a second
 * batch of saved posts is appended. setUp starts the session and inserts three posts in group
 * grp-1 before each test. row finds a post's position in the feed by Id, and posts keeps only the
 * saved screen's NewFeedRespone items, skipping other row types.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.savepost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.TimelineFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.UnSavePostFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J5: the teacher saves two of three posts from their menus on the feed; the saved-posts
 * screen lists those two posts, newest save first, with their group, and no error line; the unsave
 * row of a post's menu takes it off the list and the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPostsTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        for (String id : new String[]{"p-1", "p-2", "p-3"}) {
            // Content is "Bài " plus the id, so later assertions can identify each post by its
            // text.
            StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"" + id + "\",\"Content\":\"Bài " + id + "\",\"Type\":\"Post\","
                    + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\",\"GroupType\":1},\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void saveTwo_listedOnTheSavedScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TimelineFragment feed = (TimelineFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TimelineFragment).findFirst().get();
        // p-3 is saved before p-1, so p-1 is the newer save and must lead the saved list.
        for (String id : new String[]{"p-3", "p-1"}) {
            // The row index is looked up again on each pass because a save can rebind or reorder
            // the feed's items.
            assertTrue(TeacherSession.idleUntil(() -> row(feed, id) >= 0));
            // Robolectric does not lay out a RecyclerView by itself; a 1080-wide measure with up
            // to 20000 of height binds every row, so findViewHolderForAdapterPosition returns a
            // holder for the target row.
            feed.listContainer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            feed.listContainer.layout(0, 0, 1080, feed.listContainer.getMeasuredHeight());
            feed.listContainer.findViewHolderForAdapterPosition(row(feed, id)).itemView.findViewById(R.id.ivMore).performClick();
            TeacherSession.idleUntil(() -> true);
            // The menu sheet is a child fragment of the feed; the isAdded filter skips any
            // instance no longer attached, such as the sheet from the previous pass.
            feed.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SeeMoreFragment && f.isAdded())
                    .map(f -> ((SeeMoreFragment) f).lnSavePost).findFirst().get().performClick();
            // Waiting until the feed item itself is marked saved means the next pass starts only
            // after this save has been applied.
            assertTrue(TeacherSession.idleUntil(() -> row(feed, id) >= 0 && ((ItemNewsFeedText) feed.items.get(row(feed, id))).getNewFeed().isSaved()));
        }

        SavePostActivity screen = Robolectric.buildActivity(SavePostActivity.class).setup().get();
        // Only p-1 and p-3 were saved, so the screen must settle at two posts, not three.
        assertTrue(TeacherSession.idleUntil(() -> posts(screen).size() == 2));
        assertEquals("Bài p-1", posts(screen).get(0).getContent());
        assertEquals("Bài p-3", posts(screen).get(1).getContent());
        // The group comes from the post's ByGroup object, inserted with the name Lớp 6A1.
        assertEquals("Lớp 6A1", posts(screen).get(1).getByGroup().getName());

        // The error line must stay hidden once the list has loaded.
        assertFalse(screen.findViewById(R.id.tvCommonError).isShown());
        // An exact 1080 by 1920 layout gives the first row a view holder to click.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMore).performClick();
        TeacherSession.idleUntil(() -> true);
        View unsave = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UnSavePostFragment)
                .map(f -> ((UnSavePostFragment) f).lnUnSavePost).findFirst().get();
        // Visible and with a height, so the unsave row is one a user could tap, not merely present
        // in the sheet.
        assertTrue(unsave.isShown() && unsave.getHeight() > 0);
        unsave.performClick();
        assertTrue(TeacherSession.idleUntil(() -> posts(screen).size() == 1));
        assertEquals("Bài p-3", posts(screen).get(0).getContent());
        // The store keeps exactly one SavedPost, the one for p-3, so unsaving deleted the record
        // and not only the row.
        assertEquals(1, StubServer.current().store().all("SavedPost").size());
    }

    @Test
    public void savedPostOfGroupWithPercentInName_isListed() throws Exception {
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"p-4\",\"Content\":\"Bài p-4\",\"Type\":\"Post\","
                + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"grp-2\",\"Name\":\"CLB Toán 100%\",\"GroupType\":1},\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        // CreatedBy is the cached KEY_SISAPID, so this save belongs to the signed-in user and is
        // listed on that user's screen.
        StubServer.current().store().insert("SavedPost", JsonParser.parseString("{\"PostID\":\"p-4\",\"CreatedBy\":\""
                + MISACache.getInstance().getStringValue("KEY_SISAPID") + "\",\"CreatedDate\":\"2026-12-14T08:00:00\",\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());

        SavePostActivity screen = Robolectric.buildActivity(SavePostActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> posts(screen).size() == 1));
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1920);
        // The subtitle joins a label and the group name with " • "; the percent sign in the name
        // must come through unchanged.
        assertEquals("Bài viết • CLB Toán 100%", ((TextView) screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSubTitle)).getText().toString());
    }

    @Test
    public void unsaveSheet_survivesRecreation() throws Exception {
        StubServer.current().store().insert("SavedPost", JsonParser.parseString("{\"PostID\":\"p-1\",\"CreatedBy\":\""
                + MISACache.getInstance().getStringValue("KEY_SISAPID") + "\",\"CreatedDate\":\"2026-12-14T08:00:00\",\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        // The controller is kept so the same activity can be recreated later in the test.
        ActivityController<SavePostActivity> controller = Robolectric.buildActivity(SavePostActivity.class).setup();
        SavePostActivity screen = controller.get();
        assertTrue(TeacherSession.idleUntil(() -> posts(screen).size() == 1));
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMore).performClick();
        TeacherSession.idleUntil(() -> true);

        // recreate destroys the activity and builds a new instance; the sheet must come back
        // through the new instance's fragment manager.
        controller.recreate();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UnSavePostFragment));
    }

    @Test
    public void secondPageOfSavedPosts_appendedToFirst() throws Exception {
        // Inserts 21 posts, each with a save whose minute runs from 10 for i = 0 to 30 for i = 20,
        // so the saves have distinct, ordered times.
        for (int i = 0; i < 21; i++) {
            StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"s-" + i + "\",\"Content\":\"Bài s-" + i + "\",\"Type\":\"Post\","
                    + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\",\"GroupType\":1},\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
            StubServer.current().store().insert("SavedPost", JsonParser.parseString("{\"PostID\":\"s-" + i + "\",\"CreatedBy\":\""
                    + MISACache.getInstance().getStringValue("KEY_SISAPID") + "\",\"CreatedDate\":\"2026-12-14T08:" + (10 + i) + ":00\",\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        }

        SavePostActivity screen = Robolectric.buildActivity(SavePostActivity.class).setup().get();
        // The first batch must be exactly 20 of the 21, which leaves one for the next batch.
        assertTrue(TeacherSession.idleUntil(() -> posts(screen).size() == 20));
        // Requesting the next batch must add the remaining post to the first 20, giving 21.
        screen.loadData(true);
        assertTrue(TeacherSession.idleUntil(() -> posts(screen).size() == 21));
    }

    /**
     * Returns -1 when the post is not in the feed yet, which the waits compare against >= 0.
     */
    private static int row(TimelineFragment feed, String id) {
        for (int i = 0; i < feed.items.size(); i++) {
            if (feed.items.get(i) instanceof ItemNewsFeedText && id.equals(((ItemNewsFeedText) feed.items.get(i)).getNewFeed().getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Items of any other type are skipped, so indexes into this list differ from adapter
     * positions.
     */
    private static List<NewFeedRespone> posts(SavePostActivity screen) {
        List<NewFeedRespone> out = new ArrayList<>();
        for (Object o : screen.items) {
            if (o instanceof NewFeedRespone) {
                out.add((NewFeedRespone) o);
            }
        }
        return out;
    }
}
