/*
 * Exercises ShareActivity and EditPostActivity. setUp writes a JPEG, pick hands its path to the
 * open screen through EventBus as a ListImageShare, and the test waits for the preview row.
 * Sharing is checked by finding, through posted, a Post record in StubServer's store with exactly
 * one Media entry. The new-post test then reuses that entry's link to check that
 * GroupPhotoFragment lists the picture for grp-1. Another test stops the server and expects the
 * loading dialog to close after the failed send.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import groupphoto.GroupPhotoFragment;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.group.GetAllPhotoPageResponse;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.ListImageShare;
import vn.com.cyretro.sisap.enties.newsfeed.Post;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.EditPostActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.chooseimage.SelectImageActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Jobs J3 and J4: in the post composer and the post editor (opened from the edit row of the post's
 * menu) a picture picked in the gallery is previewed under the text, and sharing sends the post with
 * the picture to the stand-in; a picture
 * posted into a group is then on the group's photo tab (J7).
 */
@RunWith(RobolectricTestRunner.class)
public class PostComposerTest {
    /**
     * Path of the JPEG written in setUp, which pick posts as the gallery's choice.
     */
    private String picture;

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        Context app = RuntimeEnvironment.getApplication();
        // A real 64 by 48 JPEG in the app's files directory gives the picked path a decodable
        // image.
        File file = new File(app.getFilesDir(), "lop6a1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        picture = file.getPath();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void newPost_pictureIsPreviewedAndPosted() throws Exception {
        // The composer is opened with a Post for grp-1, and the shared post is later found by
        // GroupID grp-1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("Post", new Post("", "grp-1", "Lớp 6A1", "Nguyễn Thị Lan"));
        ActivityController<ShareActivity> composer = Robolectric.buildActivity(ShareActivity.class, open).setup();
        ShareActivity screen = composer.get();
        // The image row must be visible and laid out with a height, or a user could not tap it.
        assertTrue(screen.lnImage.isShown() && screen.lnImage.getHeight() > 0);
        screen.lnImage.performClick();
        // Robolectric only records the started intent and does not run SelectImageActivity, so
        // pick answers in its place.
        assertEquals(SelectImageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        pick(screen, screen.rvData);
        screen.tvShare.performClick();
        assertTrue(TeacherSession.idleUntil(() -> posted("GroupID", "grp-1") != null));
        // The composer is destroyed before the photo tab's host activity is built.
        composer.destroy();

        // The link stored for the shared picture is the one the photo tab must show.
        String link = posted("GroupID", "grp-1").getAsJsonArray("Media").get(0).getAsJsonObject().get("Link").getAsString();
        // A second post, own-1, has no GroupID, so exactly one photo, the grp-1 one, is expected
        // on the tab.
        StubServer.current().store().insert("Post", JsonParser.parseString(
                "{\"Id\":\"own-1\",\"CompanyCode\":\"thcsdemo\",\"Media\":[{\"MediaID\":\"m-9\",\"Type\":1,\"Link\":\"http://127.0.0.1/own.jpg\"}]}").getAsJsonObject());
        // A bare FragmentActivity hosts the photo fragment; commitNow adds it to
        // android.R.id.content at once rather than on a later looper pass.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupPhotoFragment photos = GroupPhotoFragment.Companion.newInstance(GsonHelper.getGson().fromJson("{\"Id\":\"grp-1\"}", GroupDataDetail.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, photos).commitNow();
        assertTrue(TeacherSession.idleUntil(() -> photos.items.stream().anyMatch(i -> i instanceof GetAllPhotoPageResponse
                && link.equals(((GetAllPhotoPageResponse) i).getLink()))));
        assertEquals(1, photos.items.stream().filter(i -> i instanceof GetAllPhotoPageResponse).count());
    }

    @Test
    public void newPost_unreachableServer_loadingEnds() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("Post", new Post("", "grp-1", "Lớp 6A1", "Nguyễn Thị Lan"));
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        // Stopping the server after setup leaves the share request with no server to reach.
        StubServer.stop();
        screen.tvShare.performClick();
        // The loading dialog must be showing right after the click and close once the failed
        // request is handled.
        assertTrue(screen.loadingDialog.isShowing());
        assertTrue(TeacherSession.idleUntil(() -> !screen.loadingDialog.isShowing()));
    }

    @Test
    public void editedPost_pictureIsPreviewedAndSaved() throws Exception {
        StubServer.current().store().insert("Post", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"Id\":\"p-1\",\"GroupID\":\"grp-1\",\"Content\":\"Cả lớp trồng cây\",\"Media\":[]}").getAsJsonObject());
        // ByUser.UserId is the cached KEY_SISAPID, so the post is the logged-in user's own and its
        // edit row is expected to show.
        String post = "{\"newFeed\":{\"Id\":\"p-1\",\"Content\":\"Cả lớp trồng cây\",\"ByGroup\":{\"GroupID\":\"grp-1\",\"Name\":\"Lớp 6A1\"},"
                + "\"ByUser\":{\"UserId\":\"" + MISACache.getInstance().getStringValue("KEY_SISAPID") + "\",\"Name\":\"Nguyễn Thị Lan\"},\"Media\":[]}}";
        // the author opens her post's menu, as the feed does, and taps its edit row
        AppCompatActivity feed = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SeeMoreFragment menu = new SeeMoreFragment(null);
        menu.setNewsFeedDetail(GsonHelper.getGson().fromJson(post, NewsFeedDetail.class));
        menu.show(feed.getSupportFragmentManager(), "");
        // The result is ignored; the call lets the menu's dialog fragment finish showing before
        // its row is checked.
        TeacherSession.idleUntil(() -> true);
        assertTrue(menu.lnEditPost.isShown() && menu.lnEditPost.getHeight() > 0);
        menu.lnEditPost.performClick();
        // The intent the edit row recorded is used as it is to build the editor.
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(EditPostActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<EditPostActivity> editor = Robolectric.buildActivity(EditPostActivity.class, open).setup();
        EditPostActivity screen = editor.get();

        pick(screen, screen.rvData);
        screen.tvShare.performClick();
        // p-1 started with no Media, so a record with exactly one entry means the edit was saved
        // with the picture.
        assertTrue(TeacherSession.idleUntil(() -> posted("Id", "p-1") != null));
        editor.destroy();
    }

    /** The gallery's answer as SelectImageActivity sends it; the picture shows as the third row. */
    private void pick(Activity screen, RecyclerView rows) throws InterruptedException {
        // A one-path list, posted on the default EventBus as SelectImageActivity would post it.
        EventBus.getDefault().post(new ListImageShare(new ArrayList<>(Collections.singletonList(picture))));
        assertTrue(TeacherSession.idleUntil(() -> {
            // measure(0, 0) passes UNSPECIFIED specs; each poll lays the list out again so new
            // rows become children, until the third child holds the picture's iv1 view.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 3 && rows.getChildAt(2).findViewById(R.id.iv1) != null;
        }));
    }

    /**
     * Returns the first Post record whose key field equals value and whose Media array has exactly
     * one entry, or null; records lacking the key or Media are skipped.
     */
    private static JsonObject posted(String key, String value) {
        for (JsonObject r : StubServer.current().store().all("Post")) {
            if (r.has(key) && value.equals(r.get(key).getAsString()) && r.has("Media") && r.getAsJsonArray("Media").size() == 1) {
                return r;
            }
        }
        return null;
    }
}
