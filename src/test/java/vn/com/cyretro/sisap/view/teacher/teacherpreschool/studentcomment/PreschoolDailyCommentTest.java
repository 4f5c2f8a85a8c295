package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.comment.StudentCommentPresenterImpl;
import app.comment.StudentCommentView;
import comment.CommentStudentView;
import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.evaluatepreschool.SettingCommentRes;
import vn.com.cyretro.sisap.enties.studentcommnet.CommentParam;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentCommentParameter;
import vn.com.cyretro.sisap.enties.studentcommnet.UpdatelsGoodBabyParameter;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment.CommentStudentPresenter;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job D1: the preschool teacher reads the comment setting and the day's children of her class,
 * writes one comment for both children and marks one not good today; on reload each child carries
 * the comment and its own mark.
 */
@RunWith(RobolectricTestRunner.class)
public class PreschoolDailyCommentTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
        Store store = StubServer.current().store();
        store.insert("Student", JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"StudentID\":\"mn-1\",\"FullName\":\"Nguyễn Bảo An\",\"ClassID\":79}").getAsJsonObject());
        store.insert("Student", JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"StudentID\":\"mn-2\",\"FullName\":\"Trần Gia Bình\",\"ClassID\":79}").getAsJsonObject());
        store.insert("MealSetting", JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"ClassID\":79,\"MNMealID\":3,\"MNMealName\":\"Bữa trưa\",\"Sort\":1}").getAsJsonObject());
        store.insert("CommentDefault", JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"CommentTypeID\":1,\"CommentSide\":8,\"CommentContent\":\"Bé ngoan\",\"RowIndex\":1}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void commentBothChildren_listedOnReload() throws Exception {
        Map<String, Object[]> calls = new HashMap<>();
        StudentCommentPresenterImpl presenter = new StudentCommentPresenterImpl(TeacherSession.view(StudentCommentView.class, calls));
        String today = MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'00:00:00");
        StudentCommentParameter param = new StudentCommentParameter();
        param.setClassID(79);
        param.setCurrentDate(today);
        presenter.saveCommentSetting(param);
        assertTrue(TeacherSession.idleUntil(() -> !MISACommon.isNullOrEmpty(MISACache.getInstance().getSettingComment())));
        SettingCommentRes setting = new Gson().fromJson(MISACache.getInstance().getSettingComment(), SettingCommentRes.class);
        assertTrue(setting.getCommentDefault().stream().anyMatch(c -> "Bé ngoan".equals(c.getCommentContent())));
        assertEquals("Bữa trưa", setting.getSettings().get(0).getMNMealName());

        Map<String, Object[]> saved = new HashMap<>();
        CommentParam comment = new CommentParam();
        comment.setClassID(79);
        comment.setStudentID("mn-1;mn-2");
        comment.setCommentDate(MISACommon.convertStringToDate(today, "yyyy-MM-dd'T'HH:mm:ss"));
        comment.setComment("Bé ăn hết suất");
        new CommentStudentPresenter(TeacherSession.view(CommentStudentView.class, saved)).saveComment(comment, "mndemo");
        assertTrue(TeacherSession.idleUntil(() -> saved.containsKey("onComplete")));
        UpdatelsGoodBabyParameter good = new UpdatelsGoodBabyParameter();
        good.setClassID(79);
        good.setCommentDate(comment.getCommentDate());
        good.setBadBabyID("mn-1");
        presenter.updateGoodBaby(good, "mndemo");
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("onGoodBabyUpdated")));

        presenter.getStudentComments(param, "mndemo");
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("showComments")));
        @SuppressWarnings("unchecked")
        List<StudentComment> children = (List<StudentComment>) calls.get("showComments")[0];
        assertEquals(2, children.size());
        assertEquals("Bé ăn hết suất", children.get(0).getComment());
        assertEquals("Bé ăn hết suất", children.get(1).getComment());
        assertEquals(Integer.valueOf(0), children.get(0).isGoodbaby());
        assertEquals(Integer.valueOf(1), children.get(1).isGoodbaby());
        assertTrue(calls.containsKey("showMealSettings"));
        assertEquals(2, StubServer.current().store().all("StudentComment").size());
    }
}
