/*
 * Drives the page screens through Robolectric against the stub server's store. In the first test a
 * manager edits a page's name and description from the settings sheet, then reopens the page and
 * sees the new values; in the second a teacher likes a discovered page and finds it among followed
 * pages. The other two check that cancelling a manager removal leaves no loading dialog and that
 * scrolling the discovered pages appends the next batch. managedPage opens the pages list, taps
 * its second row and builds the page screen from the intent that tap started. rows flattens the
 * list's mixed item types into their display strings. Each test starts its own session and
 * tearDown stops it.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ids.ViewIds;
import group.feed.GroupFeedFragment;
import groupinfo.GroupIntroFragment;
import stubserver.StubServer;
import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.GroupSettingList;
import vn.com.cyretro.sisap.enties.group.TitleListGroup;
import vn.com.cyretro.sisap.enties.newsfeedv2.BaseNewFeed;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.intropage.editintropage.EditIntroPageActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpage.ListPageFollowAndDiscoveryActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagediscovery.ListPageDiscoveryActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagefollow.ListPageFollowActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage.SettingPageActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage.dialogsetting.SettingPageFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;
import widget.LoadingDialog;

/**
 * Job J10: the school's page in the seed is run by the supervisor: he edits its introduction from the
 * settings menu of the page's screen (the editor opens on the page's description) with no error
 * shown; reopened from the pages screen, the page's screen shows the edited name, its feed the
 * page's post and its intro tab the edited description. A teacher follows it from the pages screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PageInfoTest {

    /**
     * JUnit runs this after every test, including failed ones, so a session started inside a test
     * is stopped before the next test starts its own.
     */
    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void editIntro_shownOnReopenedPage() throws Exception {
        // The company code matches the CompanyCode of the post inserted next, so the post belongs
        // to the same school as the page.
        TeacherSession.start("0912000005", "thcsdemo");
        // GroupID ties this post to page-1, so it is expected in the page's feed after reopening,
        // where it is found by its Content.
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Id\":\"pp-1\",\"GroupID\":\"page-1\","
                + "\"Content\":\"Lễ khai giảng\",\"Type\":\"1\",\"ByUser\":{\"Name\":\"Phạm Văn Hùng\"},\"Media\":[],\"CreatedDate\":\"2025-09-05T08:00:00.000\"}").getAsJsonObject());
        // The first visit goes through managedPage, so the page screen is built from the same
        // intent the pages list produces.
        PageDetailActivity page = managedPage();
        ((CustomToolbar) page.findViewById(R.id.toolbar)).moreButton.performClick();
        // The condition is already true, so the call is used to let queued work run, not for its
        // result.
        TeacherSession.idleUntil(() -> true);
        // The more button shows the settings as a fragment of the page screen, so it is looked up
        // by type among that screen's fragments.
        SettingPageFragment settings = (SettingPageFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingPageFragment).findFirst().get();
        // isShown only checks visibility up the view tree; a height above zero also shows the row
        // was laid out, so the click hits a row a user could actually tap.
        assertTrue(settings.infoPageLayout.isShown() && settings.infoPageLayout.getHeight() > 0);
        settings.infoPageLayout.performClick();
        // The editor is built from the intent the settings row started, so it reads the extras the
        // page screen supplied rather than ones made up by the test.
        EditIntroPageActivity editor = Robolectric.buildActivity(EditIntroPageActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The editor must open prefilled with the page's current description before anything is
        // typed.
        assertEquals("Tin tức và hoạt động của nhà trường", ((EditText) editor.findViewById(R.id.etDescriptionPage)).getText().toString());
        ((EditText) editor.findViewById(R.id.etPageName)).setText("Trang tin Trường THCS");
        ((EditText) editor.findViewById(R.id.etDescriptionPage)).setText("Tin tức của trường");
        editor.findViewById(R.id.tvFinish).performClick();
        // The editor finishing is taken as the sign that the save completed; the toast check that
        // follows confirms the save succeeded.
        assertTrue(TeacherSession.idleUntil(editor::isFinishing));
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast("Cập nhật thông tin trang thành công")));

        // Reopening through the list, not reusing the old screen, makes the name and description
        // come from a fresh load.
        PageDetailActivity reopened = managedPage();
        GroupFeedFragment feed = (GroupFeedFragment) reopened.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GroupFeedFragment).findFirst().get();
        // Waiting until the feed holds the page's post lets loading settle before the error-toast
        // check, which would otherwise run before a late error could appear.
        assertTrue(TeacherSession.idleUntil(() -> feed.items.stream().anyMatch(i -> i instanceof BaseNewFeed && "Lễ khai giảng".equals(((BaseNewFeed) i).getNewFeed().getContent()))));
        assertFalse(ShadowToast.showedToast("Đã có lỗi xảy ra, vui lòng thử lại"));
        assertEquals("Trang tin Trường THCS", ((TextView) reopened.findViewById(R.id.tvName)).getText().toString());
        GroupIntroFragment intro = (GroupIntroFragment) reopened.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GroupIntroFragment).findFirst().get();
        assertEquals("Tin tức của trường", ((TextView) intro.requireView().findViewById(ViewIds.tvDescription)).getText().toString());
    }

    /** The page he manages, opened from the pages screen (as the feed's option bar opens it). */
    private static PageDetailActivity managedPage() throws Exception {
        // The list must settle at exactly two rows, a heading and the managed page, so position 1
        // is the page itself.
        ListPageFollowAndDiscoveryActivity pages = Robolectric.buildActivity(ListPageFollowAndDiscoveryActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> rows(pages).size() == 2));
        assertEquals("Trang quản lý", rows(pages).get(0));
        pages.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peek waits without consuming the intent; getNextStartedActivity then takes it off the
        // queue, so callers don't see this intent again.
        assertTrue(TeacherSession.idleUntil(() -> shadowOf(pages).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(PageDetailActivity.class, shadowOf(pages).getNextStartedActivity()).setup().get();
    }

    /**
     * The pages screen lists the school's page to discover; liking it there moves it, on reload, to
     * the pages she follows, and the followed pages' own list shows it.
     */
    @Test
    public void likeDiscoveredPage_followedOnReload() throws Exception {
        // The no-argument start is used here, unlike the manager tests that pass an account and
        // company code.
        TeacherSession.start();
        ListPageFollowAndDiscoveryActivity screen = Robolectric.buildActivity(ListPageFollowAndDiscoveryActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> rows(screen).size() == 2));
        // Before the like, the school's page sits under the discovery heading.
        assertEquals(Arrays.asList("Khám phá trang", "Trường THCS Thử Nghiệm"), rows(screen));
        // The like icon inside the row is clicked, not the row, so the page screen is not opened.
        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.ivLikePage).performClick();
        // The list reloads asynchronously, so the test waits for the heading to change; the next
        // check requires the page now under the followed heading and not listed twice.
        assertTrue(TeacherSession.idleUntil(() -> "Trang đã theo dõi".equals(rows(screen).get(0))));
        assertEquals(Arrays.asList("Trang đã theo dõi", "Trường THCS Thử Nghiệm"), rows(screen));

        // The followed pages' own screen is built separately and loads independently of the
        // combined list.
        ListPageFollowActivity followed = Robolectric.buildActivity(ListPageFollowActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> followed.items.size() > 0));
        assertEquals("Trường THCS Thử Nghiệm", ((GroupDataDetail) followed.items.get(0)).getName());
        // A count of one rules out duplicates of the followed page on this screen.
        assertEquals(1, followed.items.size());
    }

    /** On the page's settings he taps remove on a manager and cancels: the screen stays free. */
    @Test
    public void removeManagerCancelled_noLoadingLeftShown() throws Exception {
        TeacherSession.start("0912000005", "thcsdemo");
        // Adds one member to the first stored group, so the settings list for page-1 is expected
        // to settle at a single row with a remove button.
        StubServer.current().store().all("Group").get(0).add("Members", JsonParser.parseString("[{\"UserID\":\"user-1\",\"Name\":\"Nguyễn Thị Lan\"}]"));
        // Only the id is set; the settings screen receives just enough to identify page-1 through
        // the KEY_INFO_PAGE extra.
        GroupDataDetail page = new GroupDataDetail();
        page.setId("page-1");
        SettingPageActivity settings = Robolectric.buildActivity(SettingPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingPageActivity.class).putExtra("KEY_INFO_PAGE", page)).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> settings.items.size() == 1));
        // Tapping remove opens a confirmation AlertDialog; its negative button cancels the
        // removal.
        settings.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.flRemove).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TeacherSession.idleUntil(() -> true);
        // Only LoadingDialog instances that are still showing count, since a dismissed dialog can
        // remain in the shown-dialogs list.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    /** The pages to discover, scrolled to their end, show the next page under the first. */
    @Test
    public void discoveredPages_nextPageAddedToLoaded() throws Exception {
        TeacherSession.start();
        // The 25 pages inserted here, added to the seed's school page, make the 26 expected once
        // both batches are loaded.
        for (int i = 1; i <= 25; i++) {
            StubServer.current().store().insert("Group", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"GroupType\":1,\"Name\":\"Trang " + i + "\"}").getAsJsonObject());
        }
        ListPageDiscoveryActivity screen = Robolectric.buildActivity(ListPageDiscoveryActivity.class).setup().get();
        // The first batch must hold at least 20 pages; the wait does not pin its exact size.
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() >= 20));
        // loadData(true) asks for the next batch; all 26 must then be present, which means the
        // first batch was kept and not replaced.
        screen.loadData(true);
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 26));
    }

    /**
     * Maps every item to its display string; an item of none of the first three types is cast to
     * DiscoveryGroupDetail, so any other type throws ClassCastException.
     */
    private static List<String> rows(ListPageFollowAndDiscoveryActivity screen) {
        List<String> out = new ArrayList<>();
        for (Object o : screen.items) {
            out.add(o instanceof TitleListGroup ? ((TitleListGroup) o).getNameTitle() : o instanceof GroupSettingList ? ((GroupSettingList) o).getName()
                    : o instanceof GroupDataDetail ? ((GroupDataDetail) o).getName() : ((DiscoveryGroupDetail) o).getName());
        }
        return out;
    }
}
