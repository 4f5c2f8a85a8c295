package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.menu2.MenuWeekPagerAdapter;
import avatarmenu.SelectAvatarMenuPresenter;
import avatarmenu.SelectAvatarMenuView;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.group.UpdateAvatarMenuParam;
import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job F2: the preschool teacher puts a photo on today's lunch; her menu screen, reopened, shows the
 * photo on that meal only.
 */
@RunWith(RobolectricTestRunner.class)
public class MealPhotoTest {

    private final String today = MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'00:00:00");

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
        StubServer.current().store().insert("TeacherNewsFeed", JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"ClassID\":71,\"WeeklyMenu\":["
                + "{\"Type\":1,\"Date\":\"" + today + "\",\"MNMealID\":1,\"MNMealName\":\"Bữa sáng\",\"DailyMenu\":\"Cháo thịt\"},"
                + "{\"Type\":1,\"Date\":\"" + today + "\",\"MNMealID\":3,\"MNMealName\":\"Bữa trưa\",\"DailyMenu\":\"Cơm, canh cua\"}]}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void photoOnLunch_shownOnReload() throws Exception {
        File photo = File.createTempFile("lunch", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Map<String, Object[]> calls = new HashMap<>();
        UpdateAvatarMenuParam param = new UpdateAvatarMenuParam(71, 3, MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        param.setFile(photo.getPath());
        new SelectAvatarMenuPresenter(TeacherSession.view(SelectAvatarMenuView.class, calls)).updateAvatar(param);
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("onUpdateSuccess")));
        String url = (String) calls.get("onUpdateSuccess")[0];

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> menu.vpMenuDay.getAdapter() != null));
        List<String> pictures = new ArrayList<>();
        for (MenuDay day : ((MenuWeekPagerAdapter) menu.vpMenuDay.getAdapter()).menuDays) {
            for (Meal meal : day.getMealList()) {
                pictures.add(meal.getMealPictureURL());
            }
        }
        assertEquals(2, pictures.size());
        assertTrue(pictures.contains(url));
        assertTrue(pictures.contains(null));
    }
}
