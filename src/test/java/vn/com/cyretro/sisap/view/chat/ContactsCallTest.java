/*
 * Drives the main screen's third tab, clicks a colleague's call icon and confirms in the call
 * dialog. It waits until a ChatMembersFragment under that tab holds two members, lays out its
 * list, and clicks the icon on the row with the wanted name. It then waits for a CallDialog with a
 * view and clicks its call-out area. The last started intent must be ACTION_DIAL on the
 * colleague's number. TeacherSession.start and stop bracket each test.
 */
package vn.com.cyretro.sisap.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import chatmember.ChatMembersFragment;
import vn.com.cyretro.sisap.view.chat.call.profile.CallDialog;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job K1: on the contacts tab of the main screen the teacher sees the school's staff stored in the
 * backend stand-in, picks a colleague's call button and confirms: the dialer opens on the
 * colleague's number.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsCallTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void contactsTab_callsColleague() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One-slot array, because a lambda may only capture effectively final locals, so this is
        // how the found fragment gets out of the poll.
        ChatMembersFragment[] tab = new ChatMembersFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            // Index 2 is the contacts tab. The member count only reaches two after looper work has
            // run, so the check is retried inside idleUntil.
            for (Fragment f : main.tabAdapter.getItem(2).getChildFragmentManager().getFragments()) {
                if (f instanceof ChatMembersFragment && ((ChatMembersFragment) f).members.size() == 2) {
                    tab[0] = (ChatMembersFragment) f;
                }
            }
            return tab[0] != null;
        }));

        RecyclerView list = tab[0].recyclerView;
        // Measuring and laying out by hand in a 6000-pixel-tall box gives the RecyclerView room to
        // bind a row for each member before the loop reads getChildCount.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Hoàng Thị Hoa".equals(((TextView) row.findViewById(R.id.tvNameContact)).getText().toString())) {
                row.findViewById(R.id.ivSendMessage).performClick();
            }
        }
        CallDialog[] dialog = new CallDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : tab[0].getParentFragmentManager().getFragments()) {
                // Keeps the last CallDialog whose view exists, so a dialog still without a view is
                // never returned and the findViewById call below has a view to search.
                dialog[0] = f instanceof CallDialog && f.getView() != null ? (CallDialog) f : dialog[0];
            }
            return dialog[0] != null;
        }));
        View callOut = dialog[0].getView().findViewById(R.id.lnCallOut);
        // isShown together with a positive height proves the area is really visible, not just
        // attached to the hierarchy.
        assertTrue(callOut.isShown() && callOut.getHeight() > 0);
        callOut.performClick();

        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912000008", dial.getDataString());
    }
}
