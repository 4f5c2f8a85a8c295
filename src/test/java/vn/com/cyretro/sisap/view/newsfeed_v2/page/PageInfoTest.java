package vn.com.cyretro.sisap.view.newsfeed_v2.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ids.ViewIds;
import groupinfo.GroupIntroFragment;
import stubserver.StubServer;
import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.GroupSettingList;
import vn.com.cyretro.sisap.enties.group.TitleListGroup;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.intropage.editintropage.EditIntroPageActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpage.ListPageFollowAndDiscoveryActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagefollow.ListPageFollowActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage.dialogsetting.SettingPageFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J10: the page's manager edits its introduction from the settings menu of the page's screen;
 * reopened from the pages screen, the page's screen shows the edited name and its intro tab the
 * edited description. Following a page moves it to her followed pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PageInfoTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        String[] more = {"\"Admin\":{\"EmployeeID\":\"" + MISACommon.getTeacherLinkAccountObject().getEmployeeID() + "\"}", "\"GroupType\":1",
                "\"PageInfo\":{\"TotalLike\":1,\"UserLikes\":[{\"UserId\":\"user-5\"}]}"};
        for (int i = 1; i <= 3; i++) {
            StubServer.current().store().insert("Group", JsonParser.parseString("{\"GroupID\":\"page-" + i + "\",\"Id\":\"page-" + i + "\",\"Name\":\"Trang page-" + i
                    + "\",\"GroupDescription\":\"Giới thiệu\",\"GroupType\":1,\"CompanyCode\":\"thcsdemo\"," + more[i - 1] + "}").getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void editIntro_shownOnReopenedPage() throws Exception {
        GroupDataDetail managed = GsonHelper.getInstance().fromJson(StubServer.current().store().all("Group").get(0), GroupDataDetail.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PageDetailActivity.class).putExtra("KEY_INFO_PAGE", managed);
        PageDetailActivity page = Robolectric.buildActivity(PageDetailActivity.class, open).setup().get();
        ((CustomToolbar) page.findViewById(R.id.toolbar)).moreButton.performClick();
        TeacherSession.idleUntil(() -> true);
        SettingPageFragment settings = (SettingPageFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingPageFragment).findFirst().get();
        assertTrue(settings.infoPageLayout.isShown() && settings.infoPageLayout.getHeight() > 0);
        settings.infoPageLayout.performClick();
        EditIntroPageActivity editor = Robolectric.buildActivity(EditIntroPageActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.etPageName)).setText("Trang tin Trường THCS");
        ((EditText) editor.findViewById(R.id.etDescriptionPage)).setText("Tin tức của trường");
        editor.findViewById(R.id.tvFinish).performClick();
        assertTrue(TeacherSession.idleUntil(editor::isFinishing));

        ListPageFollowAndDiscoveryActivity pages = Robolectric.buildActivity(ListPageFollowAndDiscoveryActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> rows(pages).size() == 5));
        pages.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(TeacherSession.idleUntil(() -> shadowOf(pages).peekNextStartedActivity() != null));
        PageDetailActivity reopened = Robolectric.buildActivity(PageDetailActivity.class, shadowOf(pages).getNextStartedActivity()).setup().get();
        assertEquals("Trang tin Trường THCS", ((TextView) reopened.findViewById(R.id.tvName)).getText().toString());
        GroupIntroFragment intro = (GroupIntroFragment) reopened.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GroupIntroFragment).findFirst().get();
        assertEquals("Tin tức của trường", ((TextView) intro.requireView().findViewById(ViewIds.tvDescription)).getText().toString());
        assertTrue(StubServer.current().store().all("Group").stream().anyMatch(g -> "Trang page-2".equals(g.get("Name").getAsString())));
    }

    /**
     * The pages screen (as the feed's option bar opens it) lists the page she manages and the pages
     * to discover, one of them liked by another user; liking one there moves it, on reload, to the
     * pages she follows, and the followed pages' own list shows it.
     */
    @Test
    public void likeDiscoveredPage_followedOnReload() throws Exception {
        ListPageFollowAndDiscoveryActivity screen = Robolectric.buildActivity(ListPageFollowAndDiscoveryActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> rows(screen).size() == 5));
        assertEquals(Arrays.asList("Trang quản lý", "Trang page-1", "Khám phá trang", "Trang page-2", "Trang page-3"), rows(screen));
        screen.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(ViewIds.ivLikePage).performClick();
        assertTrue(TeacherSession.idleUntil(() -> rows(screen).size() == 6));
        assertEquals(Arrays.asList("Trang quản lý", "Trang page-1", "Trang đã theo dõi", "Trang page-2", "Khám phá trang", "Trang page-3"), rows(screen));

        ListPageFollowActivity followed = Robolectric.buildActivity(ListPageFollowActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> followed.items.size() > 0));
        assertEquals("Trang page-2", ((GroupDataDetail) followed.items.get(0)).getName());
        assertEquals(1, followed.items.size());
    }

    private static List<String> rows(ListPageFollowAndDiscoveryActivity screen) {
        List<String> out = new ArrayList<>();
        for (Object o : screen.items) {
            out.add(o instanceof TitleListGroup ? ((TitleListGroup) o).getNameTitle() : o instanceof GroupSettingList ? ((GroupSettingList) o).getName()
                    : o instanceof GroupDataDetail ? ((GroupDataDetail) o).getName() : ((DiscoveryGroupDetail) o).getName());
        }
        return out;
    }
}
