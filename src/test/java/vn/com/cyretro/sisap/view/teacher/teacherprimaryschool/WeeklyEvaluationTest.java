package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.evaluatepreschool.ItemEvaluateDetail;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.evaluatepreschool.EvaluateActivity;

/**
 * Job N6: the weekly evaluation of a preschool child lists, for each week the backend stand-in
 * holds for that child, one row per non-empty description (eating, sleeping, studying).
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyEvaluationTest {

    @Before
    public void setUp() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("default1.realm")
                .schemaVersion(1L).deleteRealmIfMigrationNeeded().build());
        TeacherSession.start();
        MISACache.getInstance().putStringValue("USER_LOGIN_CURRENT_ID", "st-7");
        MISACache.getInstance().putStringValue("SCHOOL_YEAR", String.valueOf(Store.schoolYear()));
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openWeeklyEvaluation_listsDescriptionsOfTheChild() throws Exception {
        StubServer.current().store().insert("StudentComment", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"StudentID\":\"st-7\",\"Month\":10,\"WeekNumber\":2,"
                        + "\"StartDate\":\"" + Store.schoolYear() + "-10-07\",\"EndDate\":\"" + Store.schoolYear() + "-10-11\","
                        + "\"EatingDescription\":\"Bé ăn hết suất\",\"StudyDescription\":\"Bé thuộc bài hát\"}").getAsJsonObject());
        StubServer.current().store().insert("StudentComment", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"StudentID\":\"st-8\",\"Month\":10,\"WeekNumber\":2,"
                        + "\"StartDate\":\"" + Store.schoolYear() + "-10-07\",\"EndDate\":\"" + Store.schoolYear() + "-10-11\",\"EatingDescription\":\"Khác\"}").getAsJsonObject());

        EvaluateActivity screen = Robolectric.buildActivity(EvaluateActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> details(screen).size() > 0));
        List<String> details = details(screen);
        assertEquals(2, details.size());
        assertTrue(details.contains("Bé ăn hết suất"));
        assertTrue(details.contains("Bé thuộc bài hát"));
    }

    private static List<String> details(EvaluateActivity screen) {
        List<String> out = new ArrayList<>();
        for (Object item : screen.items) {
            if (item instanceof ItemEvaluateDetail) {
                out.add(((ItemEvaluateDetail) item).getContent());
            }
        }
        return out;
    }
}
