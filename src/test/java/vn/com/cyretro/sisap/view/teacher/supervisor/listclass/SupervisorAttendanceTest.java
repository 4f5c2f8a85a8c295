package vn.com.cyretro.sisap.view.teacher.supervisor.listclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import app.attendance.StudentCheckPresenter;
import app.attendance.StudentCheckView;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.teacher.GetListStudentAttendenceByGradeClassParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job C8: the supervisor marks one student of a class absent with leave for today; on reload of the
 * class's attendance that student carries the status and is counted, the other is not.
 */
@RunWith(RobolectricTestRunner.class)
public class SupervisorAttendanceTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000005", "thcsdemo");
        for (String s : new String[]{"{\"StudentID\":\"sv-1\",\"FullName\":\"Đỗ Minh Khoa\"", "{\"StudentID\":\"sv-2\",\"FullName\":\"Vũ Thu Trang\""}) {
            StubServer.current().store().insert("Student", JsonParser.parseString(s + ",\"CompanyCode\":\"thcsdemo\",\"ClassID\":68,\"GradeID\":6}").getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void markAbsent_shownOnReload() throws Exception {
        Map<String, Object[]> saved = new HashMap<>();
        StudentCheck check = new StudentCheck();
        check.setStudentID("sv-2");
        check.setClassID("68");
        check.setAbsenceDate(MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'00:00:00"));
        check.setCommentType(1);
        new app.studentcheck.StudentCheckPresenter(TeacherSession.view(app.studentcheck.StudentCheckView.class, saved))
                .updateStudentCheckToService(check, "thcsdemo");
        assertTrue(TeacherSession.idleUntil(() -> saved.containsKey("showSuccess")));

        Map<String, Object[]> shown = new HashMap<>();
        GetListStudentAttendenceByGradeClassParam param = new GetListStudentAttendenceByGradeClassParam();
        param.setClassID(68);
        param.setGradeID(6);
        param.setAbsenceDate(new Date());
        new StudentCheckPresenter(TeacherSession.view(StudentCheckView.class, shown)).loadStudentAttendance(param);
        assertTrue(TeacherSession.idleUntil(() -> shown.containsKey("showStudentList")));
        @SuppressWarnings("unchecked")
        List<StudentClassInfo> students = (List<StudentClassInfo>) shown.get("showStudentList")[0];
        assertEquals(2, students.size());
        assertEquals(0, students.get(0).getCommentType());
        assertEquals(1, students.get(1).getCommentType());
        assertEquals(1, shown.get("showStudentList")[1]);
    }
}
