/*
 * Exercises comment replies and post comments against the stub server's store. setUp seeds post-1
 * with two top-level comments, c-1 and c-2, and one reply, r-1, whose parent is c-1. The reply
 * tests open the reply screen for c-1 through open, which passes the post and the comment as JSON
 * strings in intent extras. The post-comment tests reach NewsFeedCommentFragment through comments,
 * which taps the comment button of the first text post on a fresh main screen. contents reduces a
 * screen's items to the text of its CommentsData rows, ignoring the view-more row and any other
 * types.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.replycomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.api2.SocialApi;
import app.newsfeed.comment.NewsFeedCommentFragment;
import me.drakeet.multitype.MultiTypeAdapter;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.group.ListVideoUpload;
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.sisap.enties.inforstudent.ViewMore;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.TimelineFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J2: the replies of a comment of a post in a group whose name is not plain ASCII: the screen
 * lists the comment's own replies only; a new reply is stored in the backend stand-in and shown
 * with its time; its author is offered to delete it, and it is gone when the screen opens again,
 * and only it. The post's comment screen lists the post's own comments, without the replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyCommentTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // The social client keeps the address it was built with; a fresh stand-in has a new port.
        SocialApi.instance = null;
        // c-1 and c-2 hang directly off post-1, while r-1 names c-1 in ParentCommentID and carries
        // an author, so it is the only reply in the seed.
        for (String comment : new String[]{
                "{\"CommentID\":\"c-1\",\"PostID\":\"post-1\",\"Content\":\"Lịch họp tổ tuần này?\"}",
                "{\"CommentID\":\"c-2\",\"PostID\":\"post-1\",\"Content\":\"Nhớ mang sổ điểm\"}",
                "{\"CommentID\":\"r-1\",\"PostID\":\"post-1\",\"ParentCommentID\":\"c-1\",\"Content\":\"Chiều thứ Ba\","
                        + "\"ByUser\":{\"UserId\":\"user-1\",\"Name\":\"Nguyễn Thị Lan\"}}"}) {
            StubServer.current().store().insert("Comment", JsonParser.parseString(comment).getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void replies_listedSentAndDeleted() throws Exception {
        RecyclerView list = open();
        // Two adapter items, and the reopen check below shows the second is r-1; c-2, a sibling
        // comment, must not be listed.
        assertTrue(TeacherSession.idleUntil(() -> list.getAdapter().getItemCount() == 2));

        ((EditText) list.getRootView().findViewById(R.id.messageEditText)).setText("Thứ Năm, 14 giờ");
        // Sending the typed reply must add one item, raising the count from 2 to 3.
        list.getRootView().findViewById(R.id.sendMessageButton).performClick();
        assertTrue(TeacherSession.idleUntil(() -> list.getAdapter().getItemCount() == 3));
        // measure(0, 0) passes unspecified specs; the layout then creates child views, so
        // getChildAt(2) is the new reply, provided all three rows fit in 1920 of height.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView time = list.getChildAt(2).findViewById(R.id.tvTimeComment);
        // The new reply must show a non-empty time, not a hidden or blank field.
        assertEquals(View.VISIBLE, time.getVisibility());
        assertTrue(time.getText().length() > 0);

        // A long press on the user's own reply opens an options dialog; a visible delete entry
        // means the author is offered deletion.
        list.getChildAt(2).performLongClick();
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The store returns to the three seeded comments, so only the new reply was deleted.
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("Comment").size() == 3));
        // On reopening, r-1 must still be second, confirming the seeded reply survived the delete.
        RecyclerView again = open();
        assertTrue(TeacherSession.idleUntil(() -> again.getAdapter().getItemCount() == 2
                && "Chiều thứ Ba".equals(((CommentsData) ((MultiTypeAdapter) again.getAdapter()).getItems().get(1)).getContent())));
    }

    /**
     * The edit entry puts the reply back in the box; sending new text must update the stored
     * comment and then empty the box.
     */
    @Test
    public void editedReply_clearsTheBox() throws Exception {
        RecyclerView list = open();
        assertTrue(TeacherSession.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        EditText box = list.getRootView().findViewById(R.id.messageEditText);
        box.setText("Thứ Năm, 14 giờ");
        list.getRootView().findViewById(R.id.sendMessageButton).performClick();
        assertTrue(TeacherSession.idleUntil(() -> list.getAdapter().getItemCount() == 3));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(2).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEditComment).performClick();
        // The same box is reused for the edit; it is the field the edit entry fills.
        box.setText("Thứ Sáu, 14 giờ");
        list.getRootView().findViewById(R.id.sendMessageButton).performClick();
        // The has check skips stored records without Content before comparing the text.
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("Comment").stream()
                .anyMatch(c -> c.has("Content") && "Thứ Sáu, 14 giờ".equals(c.get("Content").getAsString()))));
        assertTrue(TeacherSession.idleUntil(() -> box.getText().length() == 0));
    }

    /**
     * The post's own comments, not the replies: the screen opened from the post's comment button
     * on the feed shows the latest ten, the "view more" row the older ones above them; a comment
     * sent from the screen is listed once when it opens again.
     */
    @Test
    public void postComments_listedPagedAndSent() throws Exception {
        // post-1 is inserted as a text post so comments() finds a post row on the feed to open.
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"post-1\",\"Content\":\"Họp tổ\",\"Type\":\"Post\","
                + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"g-1\",\"Name\":\"Tổ Toán\",\"GroupType\":1}}").getAsJsonObject());
        // With these ten, post-1 has twelve top-level comments: c-1, c-2, then n-1 to n-10, plus
        // the reply r-1.
        for (int i = 1; i <= 10; i++) {
            StubServer.current().store().insert("Comment", JsonParser.parseString("{\"CommentID\":\"n-" + i + "\",\"PostID\":\"post-1\",\"Content\":\"Ý kiến " + i + "\"}").getAsJsonObject());
        }
        NewsFeedCommentFragment screen = comments();
        // The first load shows the latest ten, n-1 to n-10, so the earliest visible one is Ý kiến
        // 1.
        assertTrue(TeacherSession.idleUntil(() -> contents(screen).size() == 10));
        assertEquals("Ý kiến 1", contents(screen).get(0));
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        screen.recyclerView.layout(0, 0, 1080, screen.recyclerView.getMeasuredHeight());
        // The view-more row is found by type; its index in items is its adapter position.
        int more = screen.items.indexOf(screen.items.stream().filter(o -> o instanceof ViewMore).findFirst().get());
        screen.recyclerView.findViewHolderForAdapterPosition(more).itemView.performClick();
        // The older c-1 and c-2 are placed above, giving 12; r-1 is a reply and stays out.
        assertTrue(TeacherSession.idleUntil(() -> contents(screen).size() == 12));
        assertEquals(Arrays.asList("Lịch họp tổ tuần này?", "Nhớ mang sổ điểm", "Ý kiến 1"), contents(screen).subList(0, 3));

        ((EditText) screen.getView().findViewById(R.id.messageEditText)).setText("Em xin nghỉ họp");
        screen.getView().findViewById(R.id.sendMessageButton).performClick();
        // The store held 13 comments (three seeded plus ten), so one send brings it to 14.
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("Comment").size() == 14));
        // On reopening, the latest ten are n-2 to n-10 plus the sent comment, which must appear
        // exactly once.
        NewsFeedCommentFragment again = comments();
        assertTrue(TeacherSession.idleUntil(() -> contents(again).size() == 10));
        assertEquals(1, contents(again).stream().filter("Em xin nghỉ họp"::equals).count());
    }

    /**
     * A comment whose Id is not its CommentID is deleted by its CommentID from the post's comment
     * screen, and its row leaves the list.
     */
    @Test
    public void comment_deletedByItsCommentId() throws Exception {
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"post-1\",\"Content\":\"Họp tổ\",\"Type\":\"Post\","
                + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"g-1\",\"Name\":\"Tổ Toán\",\"GroupType\":1}}").getAsJsonObject());
        // Id cm-9 differs from CommentID n-9, so a deletion keyed on Id would miss the stored
        // record.
        StubServer.current().store().insert("Comment", JsonParser.parseString("{\"Id\":\"cm-9\",\"CommentID\":\"n-9\",\"PostID\":\"post-1\","
                + "\"Content\":\"Em xin phép vắng\",\"ByUser\":{\"UserId\":\"user-1\",\"Name\":\"Nguyễn Thị Lan\"}}").getAsJsonObject());
        NewsFeedCommentFragment screen = comments();
        assertTrue(TeacherSession.idleUntil(() -> contents(screen).contains("Em xin phép vắng")));
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        screen.recyclerView.layout(0, 0, 1080, screen.recyclerView.getMeasuredHeight());
        int row = screen.items.indexOf(screen.items.stream().filter(o -> o instanceof CommentsData
                && "n-9".equals(((CommentsData) o).getCommentID())).findFirst().get());
        // The long press goes to the content view inside the row, which is where the options
        // dialog is attached.
        screen.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.viewContentComment).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        assertTrue(TeacherSession.idleUntil(() -> !contents(screen).contains("Em xin phép vắng")));
        // The store must no longer hold any record with CommentID n-9.
        assertTrue(StubServer.current().store().all("Comment").stream().noneMatch(c -> "n-9".equals(c.get("CommentID").getAsString())));
    }

    /**
     * The first page of a post's comments, arriving while a comment sent from the screen still
     * waits in its row, is listed; it starts with the post's first comment, so no "view more" row
     * goes in front of it.
     */
    @Test
    public void firstPage_whileSentCommentWaits_listed() throws Exception {
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"post-2\",\"Content\":\"Dự giờ\",\"Type\":\"Post\","
                + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"g-1\",\"Name\":\"Tổ Toán\",\"GroupType\":1}}").getAsJsonObject());
        NewsFeedCommentFragment screen = comments();
        ((EditText) screen.getView().findViewById(R.id.messageEditText)).setText("Em xin nghỉ họp");
        // The comment is sent, and before any response the first page is delivered directly
        // through onCommentsLoaded.
        screen.getView().findViewById(R.id.sendMessageButton).performClick();
        // IsFirstComment marks this as the post's first comment, so the screen has no older
        // comments to offer.
        CommentsData first = GsonHelper.getInstance().fromJson(
                "{\"CommentID\":\"p2-1\",\"PostID\":\"post-2\",\"Content\":\"Thứ Hai dự giờ lớp 6A1\",\"IsFirstComment\":true}", CommentsData.class);
        screen.onCommentsLoaded(new ArrayList<>(Arrays.asList(first)));
        // Only the loaded comment's text is among the CommentsData rows at this point.
        assertEquals(Arrays.asList("Thứ Hai dự giờ lớp 6A1"), contents(screen));
        assertTrue(screen.items.stream().noneMatch(o -> o instanceof ViewMore));
    }

    /** A text comment sent after a video comment is posted and shown as text, without a video. */
    @Test
    public void textAfterVideoComment_sentWithoutVideo() throws Exception {
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"post-1\",\"Content\":\"Họp tổ\",\"Type\":\"Post\","
                + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"GroupID\":\"g-1\",\"Name\":\"Tổ Toán\",\"GroupType\":1}}").getAsJsonObject());
        // A temporary mp4 path with shadow metadata of 100 by 100 and 1000 ms; the frame at 500000
        // microseconds (0.5 s) lies inside that duration.
        String video = File.createTempFile("clip", ".mp4").getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "100");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "100");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addFrame(video, 500000, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        NewsFeedCommentFragment screen = comments();
        // The video is posted on the default EventBus for the screen to attach to the next
        // comment.
        EventBus.getDefault().post(new ListVideoUpload(new ArrayList<>(Arrays.asList(video)), true, true));
        ((EditText) screen.getView().findViewById(R.id.messageEditText)).setText("Giờ ra chơi");
        screen.getView().findViewById(R.id.sendMessageButton).performClick();
        // The first send must store a comment with both a VideoURL and the typed text.
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("Comment").stream()
                .anyMatch(c -> c.has("VideoURL") && "Giờ ra chơi".equals(c.get("Content").getAsString()))));

        ((EditText) screen.getView().findViewById(R.id.messageEditText)).setText("Em xin nghỉ họp");
        // The second send carries only text; the video from the first send must not carry over.
        screen.getView().findViewById(R.id.sendMessageButton).performClick();
        assertTrue(TeacherSession.idleUntil(() -> contents(screen).contains("Em xin nghỉ họp")));
        CommentsData sent = (CommentsData) screen.items.stream()
                .filter(o -> o instanceof CommentsData && "Em xin nghỉ họp".equals(((CommentsData) o).getContent())).findFirst().get();
        // The locally listed comment must have no video URL.
        assertNull(sent.getVideoURL());
    }

    /** The comment screen of post-1, pushed on the main screen by the post's comment button. */
    private static NewsFeedCommentFragment comments() throws Exception {
        // Builds a fresh main screen on each call, so a second call does not reuse the first
        // screen's list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TimelineFragment feed = (TimelineFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TimelineFragment).findFirst().get();
        assertTrue(TeacherSession.idleUntil(() -> feed.items.stream().anyMatch(o -> o instanceof ItemNewsFeedText)));
        feed.listContainer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        feed.listContainer.layout(0, 0, 1080, feed.listContainer.getMeasuredHeight());
        // The first text post on the feed is used; which post that is depends on what the test has
        // inserted.
        int row = feed.items.indexOf(feed.items.stream().filter(o -> o instanceof ItemNewsFeedText).findFirst().get());
        // The comment button pushes the comment screen onto the main screen's fragment manager,
        // where it is then looked up by type.
        feed.listContainer.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.lnComment).performClick();
        TeacherSession.idleUntil(() -> true);
        return (NewsFeedCommentFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewsFeedCommentFragment).findFirst().get();
    }

    private static List<String> contents(NewsFeedCommentFragment screen) {
        return screen.items.stream().filter(o -> o instanceof CommentsData).map(o -> ((CommentsData) o).getContent()).collect(Collectors.toList());
    }

    /** The replies of comment c-1, opened as NewsFeedCommentFragment.openReplyComment opens them. */
    private static RecyclerView open() {
        // The post and comment extras are JSON strings; the group name Tổ Toán is not plain ASCII.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyCommentActivity.class);
        intent.putExtra("NewFeedRespone", "{\"Id\":\"post-1\",\"ByGroup\":{\"GroupID\":\"g-1\",\"Name\":\"Tổ Toán\",\"CompanyCode\":\"thcsdemo\"}}");
        intent.putExtra("IsShowKeyboard", true);
        intent.putExtra("CommentData", "{\"Id\":\"c-1\",\"CommentID\":\"c-1\",\"PostID\":\"post-1\",\"Content\":\"Lịch họp tổ tuần này?\"}");
        intent.putExtra("isCheckReply", true);
        ReplyCommentActivity screen = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();
        // Only the list is returned; tests reach the message box and send button through its root
        // view.
        return screen.findViewById(R.id.rvData);
    }
}
