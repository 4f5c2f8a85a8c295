/*
 * Tests the teacher's group lists against StubServer after a login through the real API client.
 * login makes sure a MyApplication instance exists, starts the server with 0 and clears
 * SocialApi.instance. It then logs in and caches the tokens and the account in MISACache; stop
 * shuts the server and clears the client again. Each test stores Group records, builds a list
 * activity, and polls the main looper with the local idleUntil until the expected rows load, then
 * acts and asserts. storeGroup builds records, and groups and rows flatten the screens' mixed item
 * lists.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import app.api2.SocialApi;
import app.ids.ViewIds;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.TitleListGroup;
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2.LisGroupFollowAndDiscoveryActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2.listgroupdiscovery.ListDiscoveryGroupActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J6: the teacher's "my groups" screen lists the groups the backend stand-in holds, and its
 * search box narrows the loaded groups by name without regard to Vietnamese marks; joining a
 * discovered group lists it among her groups.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGroupActivityTest {

    @Before
    public void login() throws Exception {
        // The application object is reused if an earlier test made it; otherwise one is attached
        // to Robolectric's application context and stored as the static instance.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        // The social client keeps the address it was built with; a fresh stand-in has a new port.
        SocialApi.instance = null;
        // blockingFirst makes setup wait for the login reply before any screen is built.
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        // The reply's data is parsed into LoginData with the app's Gson helper, and its tokens and
        // user id are cached.
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACache.getInstance().putStringValue("KEY_SISAPID", data.getUserID());
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        // The cached teacher link account completes the login state; the last test empties it to
        // make a join fail.
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void stop() {
        // The server is stopped after every test, so each login starts a new one.
        StubServer.stop();
        SocialApi.instance = null;
    }

    @Test
    public void listsStoredGroups_andSearchNarrowsThem() throws Exception {
        storeGroup("g-1", "Tổ Toán");
        storeGroup("g-2", "Lớp 6A");

        ActivityController<MyGroupActivity> controller = Robolectric.buildActivity(MyGroupActivity.class).setup();
        MyGroupActivity screen = controller.get();
        // groups() counts only GroupDataDetail items, so other items in screen.items leave the
        // count of 2 unchanged.
        assertTrue(idleUntil(() -> groups(screen.items).size() == 2));
        assertFalse(screen.findViewById(R.id.tvNoGroup).isShown());

        ((EditText) screen.findViewById(R.id.edSearch)).setText("toan");
        // "toan" must match "Tổ Toán" but not "Lớp 6A", so the filter ignores both marks and case;
        // idling the main looper lets the filtering finish before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<GroupDataDetail> shown = groups(screen.adapter.getItems());
        assertEquals(1, shown.size());
        assertEquals("Tổ Toán", shown.get(0).getName());
        // Ends the activity's lifecycle so it does not linger into later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void reloadAfterGroupEdit_searchShowsEachGroupOnce() throws Exception {
        storeGroup("g-1", "Tổ Toán");
        storeGroup("g-2", "Lớp 6A");
        ActivityController<MyGroupActivity> controller = Robolectric.buildActivity(MyGroupActivity.class).setup();
        MyGroupActivity screen = controller.get();
        assertTrue(idleUntil(() -> groups(screen.items).size() == 2));
        // g-3 is stored after the first load, so only a reload can list it.
        storeGroup("g-3", "Lớp 7A");
        // Posting EditGroupSuccess on the default EventBus is what makes the screen reload here;
        // its payload is null.
        EventBus.getDefault().post(new EditGroupSuccess(null));
        assertTrue(idleUntil(() -> groups(screen.items).size() == 3));

        ((EditText) screen.findViewById(R.id.edSearch)).setText("toan");
        shadowOf(Looper.getMainLooper()).idle();
        // With three groups loaded after the reload, the search must still show "Tổ Toán" once, so
        // the reload must not leave duplicate entries.
        assertEquals(1, groups(screen.adapter.getItems()).size());
        controller.pause().stop().destroy();
    }

    /**
     * The groups screen (as the feed's option bar opens it) lists the group she is a member of and,
     * to discover, a group of another member (a page is no group); joining it there moves it, on
     * reload, to her groups.
     */
    @Test
    public void joinDiscoveredGroup_listedAsJoinedOnReload() throws Exception {
        // Each row is id, name, GroupType and the one member's UserID: g-1 belongs to the
        // logged-in user (KEY_SISAPID), while g-2 and p-1 belong to user-5, and p-1 alone has
        // GroupType 1.
        String[][] groups = {{"g-1", "Tổ Toán", "0", MISACache.getInstance().getStringValue("KEY_SISAPID")}, {"g-2", "Lớp 6A", "0", "user-5"},
                {"p-1", "Trang trường", "1", "user-5"}};
        for (String[] g : groups) {
            JsonObject group = storeGroup(g[0], g[1]);
            group.addProperty("GroupType", Integer.parseInt(g[2]));
            group.add("Members", JsonParser.parseString("[{\"UserID\":\"" + g[3] + "\"}]"));
        }
        LisGroupFollowAndDiscoveryActivity screen = Robolectric.buildActivity(LisGroupFollowAndDiscoveryActivity.class).setup().get();
        // Four rows, two titles and two groups; p-1 must not appear.
        assertTrue(idleUntil(() -> rows(screen).size() == 4));
        assertEquals(Arrays.asList("Nhóm đã tham gia", "Tổ Toán", "Khám phá nhóm", "Lớp 6A"), rows(screen));
        // Position 3 is "Lớp 6A" under the discover title; its join button is clicked on the bound
        // view holder.
        screen.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(ViewIds.tvJoinDiscoveryGroup).performClick();
        assertTrue(idleUntil(() -> rows(screen).size() == 3));
        // After the join the discover title goes with its only group, and "Lớp 6A" follows "Tổ
        // Toán" under the joined title: 3 rows.
        assertEquals(Arrays.asList("Nhóm đã tham gia", "Tổ Toán", "Lớp 6A"), rows(screen));
    }

    /** The groups to discover, scrolled to their end, show the next page under the first. */
    @Test
    public void discoveryList_nextPageAddedToLoadedGroups() throws Exception {
        // 25 stored groups; the first load only has to reach at least 20 before the next page is
        // asked for.
        for (int i = 1; i <= 25; i++) {
            storeGroup("g-" + i, "Nhóm " + i);
        }
        ListDiscoveryGroupActivity screen = Robolectric.buildActivity(ListDiscoveryGroupActivity.class).setup().get();
        assertTrue(idleUntil(() -> screen.items.size() >= 20));
        // Calling loadData(true) directly stands for scrolling to the end.
        screen.loadData(true);
        // Exactly 25 means the next page was added to the loaded groups rather than replacing
        // them, with no group repeated.
        assertTrue(idleUntil(() -> screen.items.size() == 25));
    }

    /** A page of groups to discover that comes back without data leaves no group shown. */
    @Test
    public void discoveryPageWithoutData_noGroupShown() throws Exception {
        storeGroup("g-1", "Nhóm 1");
        ListDiscoveryGroupActivity screen = Robolectric.buildActivity(ListDiscoveryGroupActivity.class).setup().get();
        assertTrue(idleUntil(() -> screen.recyclerView.getChildCount() == 1));
        // An empty ServiceResult goes straight to handleData with false, and the single shown row
        // must go away.
        screen.handleData(new ServiceResult(), false);
        assertTrue(idleUntil(() -> screen.recyclerView.getChildCount() == 0));
    }

    /** A join whose member cannot be built from the cached account takes its waiting dialog away. */
    @Test
    public void joinWithoutCachedAccount_waitingDialogClosed() throws Exception {
        storeGroup("g-1", "Nhóm 1");
        ListDiscoveryGroupActivity screen = Robolectric.buildActivity(ListDiscoveryGroupActivity.class).setup().get();
        assertTrue(idleUntil(() -> screen.recyclerView.getChildCount() == 1));
        // With an empty link account cached, the join cannot build its member from the cache.
        MISACache.getInstance().putStringValue("KEY_TEACHER_LINK_ACCOUNT", "");
        screen.recyclerView.getChildAt(0).findViewById(ViewIds.tvJoinDiscoveryGroup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper idles, the latest dialog, the waiting one, must no longer be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Maps each mixed item to its shown text: title rows give their title, and groups give their
     * name whether GroupDataDetail or DiscoveryGroupDetail; any other type fails the cast.
     */
    private static List<String> rows(LisGroupFollowAndDiscoveryActivity screen) {
        List<String> out = new java.util.ArrayList<>();
        for (Object o : screen.items) {
            out.add(o instanceof TitleListGroup ? ((TitleListGroup) o).getNameTitle() : o instanceof GroupDataDetail ? ((GroupDataDetail) o).getName()
                    : ((DiscoveryGroupDetail) o).getName());
        }
        return out;
    }

    /**
     * Builds a minimal Group record with the login's company code; callers may add fields such as
     * GroupType and Members to the returned object after insert.
     */
    private static JsonObject storeGroup(String id, String name) {
        JsonObject group = new JsonObject();
        group.addProperty("Id", id);
        group.addProperty("Name", name);
        group.addProperty("CompanyCode", "thcsdemo");
        return StubServer.current().store().insert("Group", group);
    }

    private static List<GroupDataDetail> groups(List<?> items) {
        List<GroupDataDetail> out = new java.util.ArrayList<>();
        for (Object item : items) {
            if (item instanceof GroupDataDetail) {
                out.add((GroupDataDetail) item);
            }
        }
        return out;
    }

    /**
     * Polls for up to 10 seconds of wall time. Each round advances the main looper by 200 ms,
     * checks the condition, then sleeps 20 ms so work on other threads can progress. A condition
     * first true on the third round returns after three idles and two sleeps; false on timeout,
     * which callers assert.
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
