/*
 * Drives the group edit screen and the group admin screen under Robolectric against records put
 * into StubServer's store, then checks the store or reloaded screens. Each test first inserts the
 * Group and GroupMember records it needs and builds the activity with the extras it reads. It then
 * waits through TeacherSession.idleUntil until the loaded data shows, acts on the views, and waits
 * again before asserting. The member and manager tests share openGroupAdmin, which builds the
 * admin screen, and tapFirstMember, which finds the action sheet for a list's first row.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.editgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ids.ViewIds;
import stubserver.Store;
import stubserver.StubServer;
import ui.groupmember.GroupMemberFragment;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin.DetailsInfoGroupAdminActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.DetailsInfoGroupDialog;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J8: the group's admin opens the group settings as the group screen does; the group stored in
 * the backend stand-in fills the form, and the renamed group, or its new privacy and emptied
 * description, is saved there. From the member list, the remove row of a member's action sheet
 * takes the member out of the group: the reloaded list no longer holds her and the reopened group
 * counts one member less. From the managers' list, a manager who holds a second role is offered
 * revoking, and revoking is what is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class EditGroupTest {

    /**
     * Runs before every test, so each test calls StubServer.current() only after a fresh
     * TeacherSession.start.
     */
    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    /**
     * JUnit runs this after every test, failed or not, so the session is always stopped before the
     * next start.
     */
    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void adminRenamesGroup_savedInBackend() throws Exception {
        // The asserts read saved fields from this object, so the test expects insert to hand back
        // the record the store keeps.
        JsonObject group = StubServer.current().store().insert("Group", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"Id\":\"g-1\","
                + "\"Name\":\"Tổ Toán\",\"Description\":\"Nhóm tổ Toán\",\"AuthPrivacy\":1}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditGroupActivity.class);
        // g-1 matches both the Id and the GroupID of the inserted record; the second test sends no
        // KEY_MANAGER extra.
        intent.putExtra("KEY_ID_GROUP", "g-1");
        intent.putExtra("KEY_MANAGER", 0);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist before they are looked up.
        EditGroupActivity screen = Robolectric.buildActivity(EditGroupActivity.class, intent).setup().get();
        EditText name = screen.findViewById(ViewIds.etGroupName);
        // The edit below starts only after the stored name has filled the form, so it works on
        // loaded data.
        assertTrue(TeacherSession.idleUntil(() -> "Tổ Toán".equals(name.getText().toString())));

        name.setText("Tổ Toán - Tin");
        screen.findViewById(ViewIds.tvSave).performClick();

        // The save is taken as done once the screen is finishing; only then is the store read.
        assertTrue(TeacherSession.idleUntil(screen::isFinishing));
        assertEquals("Tổ Toán - Tin", group.get("Name").getAsString());
        // Saving a new name must leave the untouched description as it was stored.
        assertEquals("Nhóm tổ Toán", group.get("Description").getAsString());
    }

    @Test
    public void adminMakesGroupPrivateAndClearsDescription_savedInBackend() throws Exception {
        JsonObject group = StubServer.current().store().insert("Group", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"Id\":\"g-1\","
                + "\"Name\":\"Tổ Toán\",\"Description\":\"Nhóm tổ Toán\",\"AuthPrivacy\":1}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditGroupActivity.class);
        intent.putExtra("KEY_ID_GROUP", "g-1");
        EditGroupActivity screen = Robolectric.buildActivity(EditGroupActivity.class, intent).setup().get();
        EditText description = screen.findViewById(ViewIds.etDescription);
        // Waits until the stored description has filled the form before changing it.
        assertTrue(TeacherSession.idleUntil(() -> "Nhóm tổ Toán".equals(description.getText().toString())));

        screen.findViewById(ViewIds.rbPrivate).performClick();
        // The assert below expects this empty text to overwrite the stored description rather than
        // be skipped.
        description.setText("");
        screen.findViewById(ViewIds.tvSave).performClick();

        assertTrue(TeacherSession.idleUntil(screen::isFinishing));
        // Compares with PRIVATE's value rather than a literal; the record started with AuthPrivacy
        // 1.
        assertEquals(CommonEnum.TypeGroupMXH.PRIVATE.getValue(), group.get("AuthPrivacy").getAsInt());
        assertEquals("", group.get("Description").getAsString());
    }

    @Test
    public void adminRemovesMember_removedInBackend() throws Exception {
        // Both embedded members carry ListRole [2], unlike the manager test where user-5 holds
        // [1,2].
        StubServer.current().store().insert("Group", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"Id\":\"g-1\",\"Name\":\"Tổ Toán\","
                + "\"Members\":[{\"UserID\":\"user-5\",\"Name\":\"Trần Văn Bình\",\"ListRole\":[2]},{\"UserID\":\"user-6\",\"Name\":\"Lê Thị Hoa\",\"ListRole\":[2]}]}").getAsJsonObject());
        // One GroupMember record per user; the test expects user-5's record to be the one removed.
        for (String user : new String[]{"user-5", "user-6"}) {
            StubServer.current().store().insert("GroupMember", JsonParser.parseString(
                    "{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"UserID\":\"" + user + "\"}").getAsJsonObject());
        }
        DetailsInfoGroupAdminActivity screen = openGroupAdmin();
        // memberFragment is null until the screen adds it, so the null check guards the size read;
        // both members must be listed before a row is tapped.
        assertTrue(TeacherSession.idleUntil(() -> screen.memberFragment != null && screen.memberFragment.items.size() == 2));

        // The first row is user-5, since user-6 is the item left afterwards.
        DetailsInfoGroupDialog sheet = tapFirstMember(screen, screen.memberFragment.recyclerView);
        // Requiring a positive height as well as isShown makes a collapsed remove row fail here
        // instead of taking a click no user could make.
        assertTrue(sheet.llRemoveMember.isShown() && sheet.llRemoveMember.getHeight() > 0);
        // The click opens a confirmation; its positive button is pressed next on the latest dialog
        // ShadowDialog recorded.
        sheet.llRemoveMember.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Two members minus the removed one leaves one item, and it must be user-6.
        assertTrue(TeacherSession.idleUntil(() -> screen.memberFragment.items.size() == 1));
        assertEquals("user-6", ((MemberParam) screen.memberFragment.items.get(0)).getUserID());
        // the group's screen, reopened, counts one member
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("KEY_GROUP_ID", "g-1");
        // The group screen reads KEY_GROUP_ID, a different key from the edit screen's
        // KEY_ID_GROUP.
        GroupDetailActivity groupScreen = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found TextView to the assert after it.
        TextView[] count = new TextView[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            // On early polls the fragment or its view may not exist yet, so each poll looks them
            // up again and yields null until both do.
            Fragment feed = groupScreen.getSupportFragmentManager().findFragmentByTag("GroupDetailFragment");
            count[0] = feed == null || feed.getView() == null ? null : feed.getView().findViewById(ViewIds.tvDetailGroup);
            // Waiting only for the suffix ends the poll once any count shows, so a wrong count
            // fails on the exact compare below rather than as a timeout.
            return count[0] != null && count[0].getText().toString().endsWith("thành viên");
        }));
        // The count is 1: two members were stored and user-5 was removed.
        assertEquals("Nhóm bảo mật • 1 thành viên", count[0].getText().toString());
    }

    @Test
    public void adminRevokesManagerHoldingTwoRoles_revokedInBackend() throws Exception {
        StubServer.current().store().insert("Group", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"Id\":\"g-1\",\"Name\":\"Tổ Toán\","
                + "\"Members\":[{\"UserID\":\"user-5\",\"Name\":\"Trần Văn Bình\",\"ListRole\":[1,2]},{\"UserID\":\"user-6\",\"Name\":\"Lê Thị Hoa\",\"ListRole\":[2]}]}").getAsJsonObject());
        // Kept so the test can read the status field the revoke writes onto this record.
        JsonObject manager = StubServer.current().store().insert("GroupMember", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"GroupID\":\"g-1\",\"UserID\":\"user-5\"}").getAsJsonObject());
        DetailsInfoGroupAdminActivity screen = openGroupAdmin();
        GroupMemberFragment[] managers = new GroupMemberFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            // The screen may hold more than one GroupMemberFragment, so the managers' list is the
            // one whose memberType equals TypeMember.Admin's value; orElse(null) keeps the poll
            // going until it is added.
            managers[0] = (GroupMemberFragment) screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof GroupMemberFragment && ((GroupMemberFragment) f).memberType == CommonEnum.TypeMember.Admin.getValue())
                    .findFirst().orElse(null);
            return managers[0] != null && managers[0].items.size() == 1;
        }));

        // The only manager row is user-5, the member with ListRole [1,2].
        DetailsInfoGroupDialog sheet = tapFirstMember(screen, managers[0].recyclerView);
        // The sheet's admin row must carry the revoke_premision_manager label for this member.
        assertEquals(screen.getString(R.string.revoke_premision_manager), sheet.tvChooseAdmin.getText().toString());
        sheet.lnChooseAdmin.performClick();

        // Polls until Store.get finds a status on the kept record, then expects it to be false.
        assertTrue(TeacherSession.idleUntil(() -> Store.get(manager, "status") != null));
        assertFalse(Store.get(manager, "status").getAsBoolean());
    }

    /** The admin screen of group g-1 "Tổ Toán". */
    private static DetailsInfoGroupAdminActivity openGroupAdmin() {
        // Only id and name are set on the GroupDataDetail passed as KEY_DATA_GROUP; the admin
        // screen takes the whole object, while the edit screen takes only an id.
        GroupDataDetail group = new GroupDataDetail();
        group.setId("g-1");
        group.setName("Tổ Toán");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsInfoGroupAdminActivity.class);
        intent.putExtra("KEY_DATA_GROUP", group);
        intent.putExtra("KEY_MANAGER", 0);
        DetailsInfoGroupAdminActivity screen = Robolectric.buildActivity(DetailsInfoGroupAdminActivity.class, intent).setup().get();
        return screen;
    }

    /** The member sheet that tapping the first row of the given member list opens. */
    private static DetailsInfoGroupDialog tapFirstMember(DetailsInfoGroupAdminActivity screen, RecyclerView list) throws Exception {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows,
        // so getChildAt(0) has a view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The condition is always true, so the result is ignored; the call lets pending work run
        // so the sheet's fragment is added before the lookup.
        TeacherSession.idleUntil(() -> true);
        // If no sheet was opened, findFirst().get() throws NoSuchElementException and the test
        // fails at this point.
        return (DetailsInfoGroupDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DetailsInfoGroupDialog).findFirst().get();
    }
}
