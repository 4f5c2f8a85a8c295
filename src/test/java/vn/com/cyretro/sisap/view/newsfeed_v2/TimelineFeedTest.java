/*
 * Robolectric tests of the main screen's feed tab against a stub server that login() starts fresh
 * before each test and stop() ends after. login() sets up the application singleton, logs the seed
 * teacher in through the API and caches her tokens. Each test then stores posts, or creates them
 * through presenters, opens the main screen with feedPosts(true) and reads the TimelineFragment's
 * item list. The static field feed carries the last opened fragment between helpers, so
 * feedPosts(true) must run before firstPostRow, menuOfFirstPost or feedPosts(false). All waiting
 * goes through idleUntil, which steps the main looper until a condition holds.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import app.api2.SocialApi;
import app.start.StartApp;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.PostParam;
import vn.com.cyretro.sisap.enties.group.UserPost;
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedOneMedia;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J1: after the teacher's login, the feed tab of the main screen asks the backend stand-in for
 * the news feed and lists the posts stored there, each once; a tap on a post's picture opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineFeedTest {

    @Before
    public void login() throws Exception {
        // The singleton is built only when missing, with Robolectric's application as its base
        // context, so app code that reads MyApplication.instance gets a working context.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        TeacherSession.trackCalls();
        StubServer.start(0);
        // Clearing the cached SocialApi instance makes the next use build a new client after this
        // test's stub has started.
        SocialApi.instance = null;
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        // blockingFirst waits for the login reply; its data field is then parsed into LoginData to
        // reach the tokens and linked accounts.
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        // The tokens, company code, login flag and linked account are stored so that the main
        // screen opened later finds a logged-in teacher.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void feedTab_listsThePostOfTheStandIn() throws Exception {
        JsonObject post = new JsonObject();
        post.addProperty("Id", "post-1");
        post.addProperty("Content", "Chào mừng năm học mới");
        post.addProperty("Type", "Post");
        JsonObject author = new JsonObject();
        author.addProperty("UserId", "emp-1");
        author.addProperty("Name", "Nguyễn Thị Lan");
        post.add("ByUser", author);
        JsonObject likes = new JsonObject();
        likes.addProperty("Like", 2);
        likes.addProperty("Total", 2);
        post.add("LikeCount", likes);
        post.addProperty("CreatedDate", "2026-09-05T08:00:00");
        post.addProperty("CompanyCode", "thcsdemo");
        StubServer.current().store().insert("Post", post);
        // The deep copy keeps author, likes and date but gets its own id and one picture whose
        // link points at the stub, so the feed builds a picture row for it.
        JsonObject photo = post.deepCopy();
        photo.addProperty("Id", "post-2");
        photo.add("Media", JsonParser.parseString("[{\"MediaID\":\"m-1\",\"Type\":1,\"Link\":\"" + StubServer.current().rootUrl() + "anh.jpg\"}]"));
        StubServer.current().store().insert("Post", photo);

        // Only one content is expected although both posts carry that text, because textPosts
        // keeps only ItemNewsFeedText rows and the picture post becomes a NewsFeedOneMedia row.
        assertEquals(Arrays.asList("Chào mừng năm học mới"),
                feedPosts(true).stream().map(NewFeedRespone::getContent).collect(Collectors.toList()));

        // a like on the post is kept: the reopened feed shows it liked, counted once more
        RecyclerView posts = feed.listContainer;
        // Measuring 1080 wide and up to 20000 tall, then laying out, creates the view holders;
        // without layout findViewHolderForAdapterPosition finds none.
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        posts.layout(0, 0, 1080, posts.getMeasuredHeight());
        int text = feed.items.indexOf(feed.items.stream().filter(i -> i instanceof ItemNewsFeedText).findFirst().get());
        posts.findViewHolderForAdapterPosition(text).itemView.findViewById(R.id.lnLike).performClick();
        // The click is confirmed by the stub holding exactly one PostLike record.
        assertTrue(idleUntil(() -> StubServer.current().store().all("PostLike").size() == 1));
        // The feed is rebuilt from the stub; the stored count of 2 plus this like gives the
        // expected total of 3.
        NewFeedRespone liked = feedPosts(true).get(0);
        assertTrue(liked.isLike());
        assertEquals(3, liked.getLikeCount().getTotal());
        // feed is reassigned by every feedPosts(true); this local keeps the fragment the last
        // reopen produced.
        final TimelineFragment timeline = feed;

        // a tap on the post's picture opens it in the zoomable viewer
        RecyclerView list = timeline.listContainer;
        // The reopened fragment's list has not been laid out yet, so it is measured and laid out
        // again before its rows are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // row ends as the index of the last NewsFeedOneMedia item, or -1 when there is none.
        int row = -1;
        for (int i = 0; i < timeline.items.size(); i++) {
            row = timeline.items.get(i) instanceof NewsFeedOneMedia ? i : row;
        }
        // the text and picture rows show no comment's like word beside the post's like
        for (int r : new int[]{row, timeline.items.indexOf(timeline.items.stream().filter(i -> i instanceof ItemNewsFeedText).findFirst().get())}) {
            List<String> words = new ArrayList<>();
            // collectTexts gathers the texts shown in the row so the like label can be looked for.
            StartApp.collectTexts(list.findViewHolderForAdapterPosition(r).itemView, words);
            assertFalse(words.toString(), words.contains("Thích nhận xét"));
        }
        // The first child of the photo area is the picture; after idling, the latest dialog must
        // be showing and contain a PhotoView.
        ViewGroup photos = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.viewPhoto);
        photos.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(hasPhotoView(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /**
     * Depth-first search: true when the view or any descendant is a PhotoView. Because of the |=,
     * the walk continues after a hit and only ends once the tree is exhausted.
     */
    private static boolean hasPhotoView(View view) {
        boolean found = view instanceof PhotoView;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= hasPhotoView(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /**
     * Jobs J3 and J4: the teacher posts twice in her class group (as ShareActivity does), then edits
     * the first post (as EditPostActivity does); the feed lists both posts with the group the server
     * put on them and when they were posted, and on reload the first one shows its new text without
     * a third post.
     */
    @Test
    public void postThenEdit_feedShowsTheEditedPost() throws Exception {
        // The group is stored first so the server can attach its name to the posts created below.
        StubServer.current().store().insert("Group", JsonParser.parseString(
                "{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\",\"GroupType\":1,\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        // calls is filled through the view built by TeacherSession.view, and the waits check it by
        // callback name.
        Map<String, Object[]> calls = new HashMap<>();
        app.social.post.PostPresenter share = new app.social.post.PostPresenter(
                TeacherSession.view(app.social.post.PostView.class, calls), RuntimeEnvironment.getApplication());
        for (String content : new String[]{"Lịch họp phụ huynh", "Thông báo nghỉ lễ"}) {
            // Clearing before each post makes the wait see this post's success, not the previous
            // one's.
            calls.clear();
            PostParam param = new PostParam();
            param.setGroupID("grp-1");
            param.setGroupName("Lớp 6A1");
            param.setContent(content);
            param.setByUser(new UserPost("", "Nguyễn Thị Lan"));
            share.createPost(param);
            assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("onPostSuccess")));
        }
        assertEquals("Lớp 6A1", feedPosts(true).get(1).getByGroup().getName());
        assertTrue(((android.widget.TextView) firstPostRow().findViewById(R.id.tvTime)).getText().length() > 0);

        PostParam edit = new PostParam();
        // The edit targets the first listed post, which the expected list below shows is the first
        // one created.
        edit.setPostID(feedPosts(false).get(0).getId());
        edit.setGroupID("grp-1");
        edit.setOldFiles("");
        edit.setContent("Lịch họp phụ huynh lúc 8 giờ");
        // The edit goes through the PostPresenter of the post package, whose success callback is
        // onPostCreated rather than onPostSuccess.
        new post.PostPresenter(TeacherSession.view(post.PostView.class, calls), RuntimeEnvironment.getApplication()).createPost(edit);
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("onPostCreated")));
        assertEquals(Arrays.asList("Lịch họp phụ huynh lúc 8 giờ", "Thông báo nghỉ lễ"),
                feedPosts(true).stream().map(NewFeedRespone::getContent).collect(Collectors.toList()));
        // Two stored posts after the edit show that it replaced the post instead of adding a
        // third.
        assertEquals(2, StubServer.current().store().all("Post").size());
    }

    /**
     * Job J5 from the feed: the teacher saves a post from its menu, later unsaves it (as the menu of
     * a saved post does); the feed reloads after each and still lists each post once.
     */
    @Test
    public void saveThenUnsave_feedListsEachPostOnce() throws Exception {
        for (String id : new String[]{"post-1", "post-2"}) {
            StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"" + id + "\",\"Content\":\"Bài " + id
                    + "\",\"Type\":\"Post\",\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\",\"GroupType\":1},\"CreatedDate\":\"2026-09-05T08:00:00\",\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        }
        // once records the contents before saving, and each later reload is compared against it to
        // catch duplicated or lost rows.
        List<String> once = feedPosts(true).stream().map(NewFeedRespone::getContent).collect(Collectors.toList());
        assertEquals(2, once.size());
        // The menu of a post that is not yet saved must offer the save label.
        SeeMoreFragment sheet = menuOfFirstPost();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_posts), sheet.tvSavePost.getText().toString());
        sheet.lnSavePost.performClick();
        // The wait ends only when the stub holds one SavedPost record and TeacherSession reports
        // answered.
        assertTrue(idleUntil(() -> StubServer.current().store().all("SavedPost").size() == 1 && TeacherSession.answered()));
        // feedPosts(false) reads the same fragment, which reloaded on its own after the save.
        assertEquals(once, feedPosts(false).stream().map(NewFeedRespone::getContent).collect(Collectors.toList()));

        // the reloaded feed knows the post is saved, so the same row now unsaves it
        sheet = menuOfFirstPost();
        // The label now reads unsave, so the reloaded post carries its saved flag.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.un_save_post), sheet.tvSavePost.getText().toString());
        sheet.lnSavePost.performClick();
        assertTrue(idleUntil(() -> StubServer.current().store().all("SavedPost").isEmpty() && TeacherSession.answered()));
        assertEquals(once, feedPosts(false).stream().map(NewFeedRespone::getContent).collect(Collectors.toList()));
    }

    @Test
    public void deletedPost_laterPostStillUpdated() throws Exception {
        for (String id : new String[]{"post-1", "post-2"}) {
            StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"" + id + "\",\"Content\":\"Bài " + id
                    + "\",\"Type\":\"Post\",\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\",\"GroupType\":1},\"CreatedDate\":\"2026-09-05T08:00:00\",\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        }
        List<NewFeedRespone> shown = feedPosts(true);
        assertEquals(2, shown.size());
        // The delete event names the first post and the adapter position of the first text row.
        NewsFeedDetail gone = new NewsFeedDetail();
        gone.setNewFeed(shown.get(0));
        gone.setPosition(feed.items.indexOf(feed.items.stream().filter(i -> i instanceof ItemNewsFeedText).findFirst().get()));
        DeletePost delete = new DeletePost();
        delete.setNewsFeedDetail(gone);
        // The posts are sent on EventBus, where the open feed is expected to handle them.
        EventBus.getDefault().post(delete);

        // A Gson round trip gives a separate copy, so changing its content leaves the object shown
        // in the list untouched.
        NewFeedRespone edited = GsonHelper.getGson().fromJson(GsonHelper.getGson().toJson(shown.get(1)), NewFeedRespone.class);
        edited.setContent("Bài đã sửa");
        // No position is set on the update, and the rows shifted when the first post was deleted.
        NewsFeedDetail update = new NewsFeedDetail();
        update.setNewFeed(edited);
        // The update must still reach the second post, leaving only its new text in the list.
        EventBus.getDefault().post(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Bài đã sửa"), textPosts(feed).stream().map(NewFeedRespone::getContent).collect(Collectors.toList()));
    }

    /** The feed's first post row, laid out as the screen shows it. */
    private static View firstPostRow() {
        RecyclerView list = feed.listContainer;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        int row = feed.items.indexOf(feed.items.stream().filter(i -> i instanceof ItemNewsFeedText).findFirst().get());
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /**
     * Clicks the first post's more button, idles and returns the last added SeeMoreFragment among
     * the feed's child fragments, or null when none is added.
     */
    private static SeeMoreFragment menuOfFirstPost() {
        firstPostRow().findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeeMoreFragment sheet = null;
        for (Fragment f : feed.getChildFragmentManager().getFragments()) {
            sheet = f instanceof SeeMoreFragment && f.isAdded() ? (SeeMoreFragment) f : sheet;
        }
        return sheet;
    }

    /**
     * With open true, builds a new MainActivity, takes its last TimelineFragment into feed and
     * waits until a text post is listed and TeacherSession reports answered; the assertion fails
     * after the wait if no text post ever appears. With open false, it only reads the current
     * feed.
     */
    private static List<NewFeedRespone> feedPosts(boolean open) throws Exception {
        if (open) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                feed = f instanceof TimelineFragment ? (TimelineFragment) f : feed;
            }
            assertTrue(idleUntil(() -> textPosts(feed).size() > 0 && TeacherSession.answered()));
        }
        return textPosts(feed);
    }

    private static TimelineFragment feed;

    /**
     * Keeps the feed's ItemNewsFeedText rows in list order; picture rows and any other items are
     * skipped.
     */
    private static List<NewFeedRespone> textPosts(TimelineFragment timeline) {
        List<NewFeedRespone> out = new ArrayList<>();
        for (Object item : timeline.items) {
            if (item instanceof ItemNewsFeedText) {
                out.add(((ItemNewsFeedText) item).getNewFeed());
            }
        }
        return out;
    }

    /**
     * Polls for up to 10 seconds of wall time. Each round advances the main looper by 200 ms
     * before checking, so even a condition that already holds costs one round. The 20 ms sleep
     * gives other threads, such as calls to the stub, time to progress. Returns false on timeout.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
