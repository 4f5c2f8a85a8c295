package vn.com.cyretro.sisap.view.newsfeed_v2.group.editgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids.ViewIds;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job J8: the group's admin opens the group settings as the group screen does; the group stored in
 * the backend stand-in fills the form, and the renamed group is saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class EditGroupTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void adminRenamesGroup_savedInBackend() throws Exception {
        JsonObject group = StubServer.current().store().insert("Group", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"Id\":\"g-1\","
                + "\"Name\":\"Tổ Toán\",\"Description\":\"Nhóm tổ Toán\",\"AuthPrivacy\":1}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditGroupActivity.class);
        intent.putExtra("KEY_ID_GROUP", "g-1");
        intent.putExtra("KEY_MANAGER", 0);
        EditGroupActivity screen = Robolectric.buildActivity(EditGroupActivity.class, intent).setup().get();
        EditText name = screen.findViewById(ViewIds.etGroupName);
        assertTrue(TeacherSession.idleUntil(() -> "Tổ Toán".equals(name.getText().toString())));

        name.setText("Tổ Toán - Tin");
        screen.findViewById(ViewIds.tvSave).performClick();

        assertTrue(TeacherSession.idleUntil(screen::isFinishing));
        assertEquals("Tổ Toán - Tin", group.get("Name").getAsString());
        assertEquals("Nhóm tổ Toán", group.get("Description").getAsString());
    }
}
