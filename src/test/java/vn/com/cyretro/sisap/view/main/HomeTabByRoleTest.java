/*
 * Logs a seeded user in by calling SisapApiService directly and writes the tokens, company code
 * and linked teacher account into MISACache and MISACommon. It then builds MainActivity and checks
 * which fragment fills its first tab. logIn must run before openHome, because the main screen
 * chooses the home from what is cached. For teachers, assertHomeroomShown first waits for the
 * start check to cache the stored linked account, then for the home to show the homeroom class.
 * The primary-school test also edits the seeded records before logging in and clicks four of the
 * home's tiles.
 */
package vn.com.cyretro.sisap.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import app.homeroom.teacher.HomeRoomTeacherPrimaryFragment;
import app.start.StartScreens;
import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.enties.teacher.FeatureOption;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuActivity;
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.SuperVisorFragment;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.TeacherNewsFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherPrimarySchoolFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.stories.PriStoriesActivity;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.TeacherSecondAndHightSchoolFragment;
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * The main screen's home tab follows who logged in (seed.json of the backend stand-in): a supervisor
 * gets the supervisor home, and a preschool, primary or secondary-school teacher the home of that
 * school level, which shows her homeroom class also after the main screen's start check has cached
 * the school's own record of her.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabByRoleTest {

    @Before
    public void startBackend() throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    /**
     * blockingFirst waits for the first login response, whose data GsonHelper parses into
     * LoginData. Every user here logs in with the same password, and the company code picks the
     * school, for example mndemo for the preschool teacher.
     */
    private static void logIn(String user, String companyCode) {
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName(user);
        param.setPassword("Matkhau@123");
        param.setCompanyCode(companyCode);
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", companyCode);
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    private static Fragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper for one second lets the tab fragments be created, so getView()
        // below is no longer null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment home = main.tabAdapter.getItem(0);
        assertNotNull(home.getView());
        return home;
    }

    private static void assertHomeroomShown(BooleanSupplier shown) throws InterruptedException {
        // the record the start check caches is the stored one, which carries its stored id
        assertTrue(StartScreens.waitFor(() -> MISACommon.getTeacherLinkAccountObject().getTeacherLinkAccountID() != null));
        // The looper is idled again after the stored record is cached, so the home can redraw from
        // it before shown is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(StartScreens.waitFor(shown));
    }

    @Test
    public void supervisor_getsSupervisorHome() {
        logIn("0912000005", "thcsdemo");
        // Only the fragment type is checked for the supervisor; no homeroom is expected.
        assertTrue(openHome() instanceof SuperVisorFragment);
    }

    @Test
    public void preschoolTeacher_getsPreschoolHome() throws Exception {
        logIn("0912000006", "mndemo");
        Fragment home = openHome();
        assertTrue(home instanceof TeacherNewsFragment);
        assertHomeroomShown(() -> ((TeacherNewsFragment) home).tvNameClass.getText().toString().equals("Lớp Chồi 1"));
    }

    @Test
    public void secondarySchoolTeacher_getsSecondaryHome() throws Exception {
        logIn("0912000001", "thcsdemo");
        Fragment home = openHome();
        assertTrue(home instanceof TeacherSecondAndHightSchoolFragment);
        // The secondary home counts as showing the homeroom when its visible features include the
        // HomeRoomBook option.
        assertHomeroomShown(() -> ((TeacherSecondAndHightSchoolFragment) home).visibleFeatures.stream().anyMatch(f ->
                ((FeatureOption) f).getType() == CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook.getValue()));
    }

    /**
     * A primary-school principal who is homeroom teacher: the home's tiles open the suggestion box
     * (H2), the menu (F2), the class stories (G5) and the profile form (A9).
     */
    @Test
    public void primarySchoolTeacher_getsPrimaryHome() throws Exception {
        // she is the school's principal too, in every record that answers for her
        for (String kind : new String[]{"Account", "TeacherLinkAccount"}) {
            // Account records nest the account under TeacherLinkAccount, while TeacherLinkAccount
            // records are the account itself; both are matched on EmployeeID emp-7.
            for (JsonObject r : StubServer.current().store().all(kind)) {
                JsonObject account = r.has("TeacherLinkAccount") ? r.getAsJsonObject("TeacherLinkAccount") : r;
                if ("emp-7".equals(Store.str(Store.get(account, "EmployeeID")))) {
                    // The role is stored as the string form of Principal's value. The edit comes
                    // before logIn, so every later read of these records sees it.
                    account.addProperty("RoleDictionaryKey", String.valueOf(CommonEnum.PositionTeacher.Principal.getValue()));
                }
            }
        }
        logIn("0912000007", "thdemo");
        Fragment home = openHome();
        assertTrue(home instanceof TeacherPrimarySchoolFragment);
        // The home is ready only when its child container holds HomeRoomTeacherPrimaryFragment and
        // the class name contains 3A.
        assertHomeroomShown(() -> home.getChildFragmentManager().findFragmentById(R.id.frlTeacherPrimary) instanceof HomeRoomTeacherPrimaryFragment
                && ((TeacherPrimarySchoolFragment) home).tvNameClass.getText().toString().contains("3A"));

        Fragment tiles = home.getChildFragmentManager().findFragmentById(R.id.frlTeacherPrimary);
        assertEquals(View.VISIBLE, tiles.getView().findViewById(R.id.lnFeedBack).getVisibility());
        // tileIds and opened are parallel arrays: the tile at each index must launch the activity
        // at the same index.
        int[] tileIds = {R.id.lnFeedBack, R.id.lnMenuTeacher, R.id.lnClassDiary, R.id.tvUpdate};
        Class<?>[] opened = {FeedBackActivity.class, MenuActivity.class, PriStoriesActivity.class, UpdateProfileActivity.class};
        for (int i = 0; i < tileIds.length; i++) {
            tiles.getView().findViewById(tileIds[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // launch caused by its own tile.
            Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
        }
    }
}
