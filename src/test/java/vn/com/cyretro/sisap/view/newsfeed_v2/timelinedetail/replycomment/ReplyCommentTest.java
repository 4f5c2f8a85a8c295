package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.replycomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.SocialApi;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J2: a reply to a comment of a post in a group whose name is not plain ASCII is stored in the
 * backend stand-in and shown under the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyCommentTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // The social client keeps the address it was built with; a fresh stand-in has a new port.
        SocialApi.instance = null;
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void replyToComment_isStoredAndShown() throws Exception {
        // As NewsFeedCommentFragment.openReplyComment opens the screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyCommentActivity.class);
        intent.putExtra("NewFeedRespone", "{\"Id\":\"post-1\",\"ByGroup\":{\"GroupID\":\"g-1\",\"Name\":\"Tổ Toán\",\"CompanyCode\":\"thcsdemo\"}}");
        intent.putExtra("IsShowKeyboard", true);
        intent.putExtra("CommentData", "{\"Id\":\"c-1\",\"PostID\":\"post-1\",\"Content\":\"Lịch họp tổ tuần này?\"}");
        intent.putExtra("isCheckReply", true);
        ReplyCommentActivity screen = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.messageEditText)).setText("Thứ Năm, 14 giờ");
        screen.findViewById(R.id.sendMessageButton).performClick();

        RecyclerView list = screen.findViewById(R.id.rvData);
        assertTrue(TeacherSession.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        JsonObject stored = StubServer.current().store().all("PostComment").get(0);
        assertEquals("c-1", stored.get("ParentCommentID").getAsString());
        assertEquals("Thứ Năm, 14 giờ", stored.get("Content").getAsString());
    }
}
