/*
 * Opens the member info screen for group g-1 with the group passed as an extra, presses leave and
 * confirms the dialog. It then checks that of two GroupMember records in StubServer's store only
 * user-5's remains. TeacherSession frames each test as in the other group tests.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.infogroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ids.ViewIds;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job J9: a member opens the group's info as the group screen does and leaves the group; the
 * backend stand-in no longer holds the teacher among the group's members, the others stay.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveGroupTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /**
     * Inserts one GroupMember record for g-1; the test stores two so that a removal of only one
     * member can be told apart from clearing the group.
     */
    private static void member(String userId) {
        StubServer.current().store().insert("GroupMember", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"UserID\":\"" + userId + "\"}").getAsJsonObject());
    }

    @Test
    public void memberLeavesGroup_removedInBackend() throws Exception {
        member("user-1");
        member("user-5");
        GroupDataDetail group = new GroupDataDetail();
        group.setId("g-1");
        group.setName("Tổ Toán");
        group.setDescription("Nhóm tổ Toán");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberSeeInfoGroupActivity.class);
        intent.putExtra("KEY_DATA_GROUP", group);
        // The screen is opened with the INVITE value as its intent action.
        intent.setAction(CommonEnum.ActionGroup.INVITE.getValue());
        MemberSeeInfoGroupActivity screen = Robolectric.buildActivity(MemberSeeInfoGroupActivity.class, intent).setup().get();
        // Read right after setup with no wait, because the description comes from the
        // GroupDataDetail extra; no Group record is stored.
        assertEquals("Nhóm tổ Toán", ((TextView) screen.findViewById(ViewIds.tvDescription)).getText().toString());

        // Leaving asks for confirmation; the positive button of the latest
        // android.app.AlertDialog, found through ShadowAlertDialog, is pressed next.
        screen.findViewById(ViewIds.tvLeaveGroup).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The leave is taken as done once the screen is finishing.
        assertTrue(TeacherSession.idleUntil(screen::isFinishing));
        // One record left, and it is user-5, so user-1's record was the one removed and the other
        // member stayed.
        assertEquals(1, StubServer.current().store().all("GroupMember").size());
        JsonObject left = StubServer.current().store().all("GroupMember").get(0);
        assertEquals("user-5", left.get("UserID").getAsString());
    }
}
