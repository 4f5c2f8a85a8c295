/*
 * Links a teacher account at another school through ConnectAccountActivity. The search button
 * starts SearchAdvanceActivity, whose School rows are polled until some appear, and exactly one
 * school must match the typed text. A wrong password must leave the invalid-grant text as the
 * latest toast. The right password must add an AccountLink record with no account dialog shown.
 * Continuing again must open accountDialog without a second record. The second test saves a search
 * choice through MISACommon first, then expects its company code in the school field and the
 * school info view visible.
 */
package vn.com.cyretro.sisap.view.connectacount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.searchadvance.SearchAdvanceActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A13: the teacher links her account at another school. The school search lists the schools
 * named like the typed text; the backend stand-in refuses a wrong password, links the account, and
 * answers that it is linked already when asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAccountTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void linkAnotherSchoolAccount() throws Exception {
        ConnectAccountActivity screen = Robolectric.buildActivity(ConnectAccountActivity.class).setup().get();
        screen.edSchool.setText("Ánh Dương");
        screen.imbSearch.performClick();
        // The intent the search button started is used to build the search screen, as the system
        // would start it.
        SearchAdvanceActivity search = Robolectric.buildActivity(SearchAdvanceActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        List<String> schools = new ArrayList<>();
        assertTrue(TeacherSession.idleUntil(() -> {
            // Cleared on every poll, so a retry does not stack names from earlier rounds.
            schools.clear();
            for (Object row : search.rvData.items) {
                // The rvData items can hold other kinds of rows, so only School rows are compared.
                if (row instanceof School) {
                    schools.add(((School) row).getCompanyName());
                }
            }
            return !schools.isEmpty();
        }));
        assertEquals(Collections.singletonList("Trường Tiểu học Ánh Dương"), schools);

        // For the link request the school field holds a company code, not the searched name.
        screen.edSchool.setText("thdemo");
        screen.edUserName.setText("0912000007");
        screen.edPassword.setText("Saimatkhau@1");
        screen.tvContinues.performClick();
        String invalid = screen.getString(R.string.account_invalid_grant);
        // The refusal is only visible as a toast, so the latest toast text is polled.
        assertTrue(TeacherSession.idleUntil(() -> invalid.equals(ShadowToast.getTextOfLatestToast())));

        screen.edPassword.setText("Matkhau@123");
        screen.tvContinues.performClick();
        assertTrue(TeacherSession.idleUntil(() -> !StubServer.current().store().all("AccountLink").isEmpty()));
        assertEquals("user-7", StubServer.current().store().all("AccountLink").get(0).get("LinkedUserID").getAsString());
        // After a first-time link no account dialog is shown. The dialog only appears for an
        // account that is already linked, as the next click shows.
        assertNull(screen.accountDialog);

        screen.tvContinues.performClick();
        assertTrue(TeacherSession.idleUntil(() -> screen.accountDialog != null));
        // The count stays at 1, because asking again must not create a second link.
        assertEquals(1, StubServer.current().store().all("AccountLink").size());
    }

    @Test
    public void schoolPickedOnTheSearchScreen_staysShown() throws Exception {
        SearchLogin picked = new SearchLogin();
        picked.setTextSearch("Ánh Dương");
        picked.setCompanyCode("thdemo");
        picked.setSchool("Trường Tiểu học Ánh Dương");
        // Saved before the screen is built, so the screen finds this choice when it starts.
        MISACommon.saveSearLoginObject(picked);

        ConnectAccountActivity screen = Robolectric.buildActivity(ConnectAccountActivity.class).setup().get();

        assertEquals("thdemo", screen.edSchool.getText().toString());
        assertEquals(View.VISIBLE, screen.viewSchoolInfor.getVisibility());
    }
}
