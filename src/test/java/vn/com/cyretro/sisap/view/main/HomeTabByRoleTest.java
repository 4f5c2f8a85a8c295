package vn.com.cyretro.sisap.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.api.SisapApiService;
import app.homeroom.teacher.HomeRoomTeacherPrimaryFragment;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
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
 * school level.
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment home = main.tabAdapter.getItem(0);
        assertNotNull(home.getView());
        return home;
    }

    @Test
    public void supervisor_getsSupervisorHome() {
        logIn("0912000005", "thcsdemo");
        assertTrue(openHome() instanceof SuperVisorFragment);
    }

    @Test
    public void preschoolTeacher_getsPreschoolHome() {
        logIn("0912000006", "mndemo");
        assertTrue(openHome() instanceof TeacherNewsFragment);
    }

    @Test
    public void secondarySchoolTeacher_getsSecondaryHome() {
        logIn("0912000001", "thcsdemo");
        assertTrue(openHome() instanceof TeacherSecondAndHightSchoolFragment);
    }

    /**
     * A primary-school principal who is homeroom teacher: the home's tiles open the suggestion box
     * (H2), the menu (F2), the class stories (G5) and the profile form (A9).
     */
    @Test
    public void primarySchoolTeacher_getsPrimaryHome() {
        logIn("0912000007", "thdemo");
        TeacherLinkAccount principal = MISACommon.getTeacherLinkAccountObject();
        principal.setRoleDictionaryKey(String.valueOf(CommonEnum.PositionTeacher.Principal.getValue()));
        MISACommon.saveTeacherLinkAcount(principal);
        Fragment home = openHome();
        assertTrue(home instanceof TeacherPrimarySchoolFragment);

        Fragment tiles = null;
        for (Fragment f : home.getParentFragmentManager().getFragments()) {
            tiles = f instanceof HomeRoomTeacherPrimaryFragment ? f : tiles;
        }
        assertEquals(View.VISIBLE, tiles.getView().findViewById(R.id.lnFeedBack).getVisibility());
        int[] tileIds = {R.id.lnFeedBack, R.id.lnMenuTeacher, R.id.lnClassDiary, R.id.tvUpdate};
        Class<?>[] opened = {FeedBackActivity.class, MenuActivity.class, PriStoriesActivity.class, UpdateProfileActivity.class};
        for (int i = 0; i < tileIds.length; i++) {
            tiles.getView().findViewById(tileIds[i]).performClick();
            Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
        }
    }
}
