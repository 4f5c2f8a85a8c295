package vn.com.cyretro.sisap.view.teacher.common.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.news.SessionSubject;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job E1 (opened directly: the tile is behind the licence check): the homeroom teacher's timetable
 * lists, under a header per session, the lessons of her class that the seed holds for the day.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void timetable_listsClassLessonsByDay() throws Exception {
        StubServer.current().store().insert("TimeTableByDate", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"ClassID\":62,\"TimeTableData\":["
                + "{\"TimeName\":\"Buổi sáng\",\"SubjectName\":\"Hóa học\",\"Time\":1,\"Section\":1,\"Type\":1}]}").getAsJsonObject());

        TimeTableActivity screen = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> screen.adapter.getItems().size() > 0));
        List<?> rows = screen.adapter.getItems();
        assertEquals(5, rows.size());
        assertEquals("Toán", ((SessionSubject) rows.get(1)).getSubjectName());
        assertEquals("Tiếng Anh", ((SessionSubject) rows.get(4)).getSubjectName());
    }
}
