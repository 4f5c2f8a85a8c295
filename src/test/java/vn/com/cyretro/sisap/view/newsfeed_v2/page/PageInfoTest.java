package vn.com.cyretro.sisap.view.newsfeed_v2.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.group.detail.GroupDetailPresenter;
import app.group.detail.GroupDetailView;
import app.ui.group.GroupFeedPresenter;
import app.ui.group.GroupFeedView;
import group.pageinfo.GroupPageInfoPresenter;
import group.pageinfo.GroupPageInfoView;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.group.EditPageInfoParam;
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam;
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job J10: the page's manager edits its introduction; on reload the page detail (as
 * PageDetailActivity loads it) and its feed tab's group info both read the edited page.
 */
@RunWith(RobolectricTestRunner.class)
public class PageInfoTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        for (String id : new String[]{"page-1", "page-2"}) {
            StubServer.current().store().insert("Group", JsonParser.parseString("{\"GroupID\":\"" + id + "\",\"Id\":\"" + id + "\",\"Name\":\"Trang " + id
                    + "\",\"GroupDescription\":\"Giới thiệu\",\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void editIntro_readByDetailAndFeedTab() throws Exception {
        Map<String, Object[]> calls = new HashMap<>();
        EditPageInfoParam edit = new EditPageInfoParam();
        edit.setGroupID("page-2");
        edit.setName("Trang tin Trường THCS");
        edit.setGroupDescription("Tin tức của trường");
        new GroupPageInfoPresenter(TeacherSession.view(GroupPageInfoView.class, calls)).editPageInfo(edit);
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("showSaveSuccess")));

        GetPageInfoParam detail = new GetPageInfoParam();
        detail.setGroupID("page-2");
        new GroupDetailPresenter(TeacherSession.view(GroupDetailView.class, calls)).loadGroupDetail(detail);
        new GroupFeedPresenter(TeacherSession.view(GroupFeedView.class, calls)).loadGroupInfo(new GetInforGroupParam("page-2"));
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("showGroupDetail") && calls.containsKey("showGroupInfo")));
        assertEquals("Trang tin Trường THCS", ((GroupDataDetail) calls.get("showGroupDetail")[0]).getName());
        assertEquals("Trang tin Trường THCS", ((GroupDataDetail) calls.get("showGroupInfo")[0]).getName());
        assertTrue(StubServer.current().store().all("Group").stream().anyMatch(g -> "Trang page-1".equals(g.get("Name").getAsString())));
    }
}
