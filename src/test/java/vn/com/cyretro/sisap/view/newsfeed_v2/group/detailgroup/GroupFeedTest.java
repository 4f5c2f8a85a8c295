/*
 * Tests the group detail screen against the stub server that TeacherSession starts before each
 * test and stops after. setUp stores group grp-1, with an admin and one other member, and one post
 * in it. Each test opens the screen on grp-1, fetches the GroupDetailFragment by tag while
 * waiting, and reads its item list. The tests check the member avatars, the loading of a second
 * page of posts, and the error toast when an unsave fails.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.group.GroupDetailFragment;
import vn.com.cyretro.sisap.enties.group.TitleActionNew;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.newsfeedv2.BaseNewFeed;
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J7: a group with members opens on its feed: the member avatars are drawn and the group's
 * posts from the stand-in are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupFeedTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // NumberMember is 2: the admin plus the single listed member.
        StubServer.current().store().insert("Group", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Id\":\"grp-1\",\"GroupID\":\"grp-1\","
                + "\"Name\":\"Lớp 6A1\",\"NumberMember\":2,\"Admin\":{\"UserID\":\"user-1\",\"Name\":\"Nguyễn Thị Lan\",\"MemberType\":1,\"EmployeeID\":\"emp-1\"},"
                + "\"Members\":[{\"UserID\":\"user-9\",\"Name\":\"Trần Văn Nam\",\"MemberType\":2}]}").getAsJsonObject());
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Id\":\"p-1\",\"PostID\":\"p-1\","
                + "\"GroupID\":\"grp-1\",\"Content\":\"Họp phụ huynh cuối kỳ\",\"Type\":\"1\",\"ByGroup\":{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\"},"
                + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"Media\":[],\"CreatedDate\":\"2025-03-26T08:00:00.000\"}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void groupWithMembers_opensOnItsPosts() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("KEY_GROUP_ID", "grp-1");
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
        // The one-slot array lets the wait's lambda keep the fragment; it is looked up by tag each
        // round because it may be added only after setup.
        GroupDetailFragment[] feed = new GroupDetailFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            feed[0] = (GroupDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("GroupDetailFragment");
            return feed[0] != null && feed[0].items.stream().anyMatch(i -> i instanceof BaseNewFeed
                    && "Họp phụ huynh cuối kỳ".equals(((BaseNewFeed) i).getNewFeed().getContent()));
        }));
        // With two members the second avatar slot shows and the third stays hidden.
        ViewGroup members = feed[0].requireView().findViewById(R.id.imagesMember);
        assertEquals(View.VISIBLE, members.getVisibility());
        assertEquals(View.VISIBLE, members.getChildAt(1).getVisibility());
        assertEquals(View.GONE, members.getChildAt(2).getVisibility());
    }

    @Test
    public void secondPageOfPosts_keepsOneSortTitle() throws Exception {
        // Adds posts p-2 to p-25, so the group holds 25 posts with p-1.
        for (int i = 2; i <= 25; i++) {
            StubServer.current().store().insert("Post", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Id\":\"p-" + i + "\",\"PostID\":\"p-" + i + "\","
                    + "\"GroupID\":\"grp-1\",\"Content\":\"Bài " + i + "\",\"Type\":\"1\",\"ByGroup\":{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\"},"
                    + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"Media\":[],\"CreatedDate\":\"2025-03-26T08:00:00.000\"}").getAsJsonObject());
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("KEY_GROUP_ID", "grp-1");
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
        GroupDetailFragment[] feed = new GroupDetailFragment[1];
        // The wait needs at least 20 posts, the size this test treats as a first page.
        assertTrue(TeacherSession.idleUntil(() -> {
            feed[0] = (GroupDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("GroupDetailFragment");
            return feed[0] != null && feed[0].items.stream().filter(i -> i instanceof BaseNewFeed).count() >= 20;
        }));
        // Scrolling to the last item lets the fragment load the next page.
        feed[0].listContainer.scrollToPosition(feed[0].items.size() - 1);
        // All 25 posts must be listed once the second page arrives.
        assertTrue(TeacherSession.idleUntil(() -> feed[0].items.stream().filter(i -> i instanceof BaseNewFeed).count() == 25));
        // Appending the second page must not add another TitleActionNew sort title.
        assertEquals(1, feed[0].items.stream().filter(i -> i instanceof TitleActionNew).count());
    }

    /**
     * Unsaving a post from its "more" sheet after it was unsaved elsewhere fails without a message
     * from the stand-in; the screen shows the general error.
     */
    @Test
    public void unsaveFailsWithoutMessage_showsError() throws Exception {
        // The SavedPost record makes p-1 load as saved, so its menu offers unsave.
        StubServer.current().store().insert("SavedPost", JsonParser.parseString("{\"PostID\":\"p-1\",\"CreatedBy\":\"user-1\"}").getAsJsonObject());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("KEY_GROUP_ID", "grp-1");
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
        GroupDetailFragment[] feed = new GroupDetailFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            feed[0] = (GroupDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("GroupDetailFragment");
            return feed[0] != null && feed[0].items.stream().anyMatch(i -> i instanceof BaseNewFeed && ((BaseNewFeed) i).getNewFeed().isSaved());
        }));
        // The record is removed directly from the stub after loading, so the unsave request fails.
        StubServer.current().store().all("SavedPost").clear();
        // Layout creates the view holders that findViewHolderForAdapterPosition needs.
        feed[0].listContainer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        feed[0].listContainer.layout(0, 0, 1080, feed[0].listContainer.getMeasuredHeight());
        int row = feed[0].items.indexOf(feed[0].items.stream().filter(i -> i instanceof BaseNewFeed).findFirst().get());
        feed[0].listContainer.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivMore).performClick();
        SeeMoreFragment[] sheet = new SeeMoreFragment[1];
        // The sheet is taken only once its view exists, so lnSavePost can be clicked.
        assertTrue(TeacherSession.idleUntil(() -> {
            feed[0].getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SeeMoreFragment && f.getView() != null)
                    .findFirst().ifPresent(f -> sheet[0] = (SeeMoreFragment) f);
            return sheet[0] != null;
        }));
        // Resetting the toasts means the check only sees toasts shown after the click.
        ShadowToast.reset();
        sheet[0].lnSavePost.performClick();
        // The stub gives no message for this failure, so the screen falls back to the general
        // error text.
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_exception);
        assertTrue(TeacherSession.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast())));
    }
}
