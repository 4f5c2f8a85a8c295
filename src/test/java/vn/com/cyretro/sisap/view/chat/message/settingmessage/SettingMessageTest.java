/*
 * Starts from a local store with no quick messages, where getInstantMessages returns null, and
 * opens SettingMessageActivity. Its list must then hold a single row. Clicking that row must show
 * a DialogFragment whose AlertDialog keeps an EditText as the first child of its custom panel. The
 * text is entered and the positive button pressed, and the store's first message must carry that
 * text.
 */
package vn.com.cyretro.sisap.view.chat.message.settingmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.RealmController;
import support.ContextInstaller;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job K3: on a fresh install the quick-message screen shows its add row, and the first message
 * added through it is kept in the local store.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMessageTest {

    @Test
    public void freshInstall_addsFirstQuickMessage() throws Exception {
        // The context is installed before RealmController is used, and the null check that follows
        // only holds on a store with nothing saved yet.
        ContextInstaller.install(RuntimeEnvironment.getApplication());
        assertNull(RealmController.getInstance().getInstantMessages());
        SettingMessageActivity screen = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);
        list.measure(0, 0);
        // Without a manual measure and layout the RecyclerView has no child views to count or
        // click.
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The lookup result is assigned inside the condition so the found sheet is kept. getDialog
        // is also checked, because the fragment can be found before its dialog exists.
        assertTrue(TeacherSession.idleUntil(() -> (sheet[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("")) != null
                && sheet[0].getDialog() != null));
        AlertDialog dialog = (AlertDialog) sheet[0].getDialog();
        // androidx.appcompat.R.id.custom is the AlertDialog's container for a custom view, and the
        // text field is its first child.
        EditText content = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        content.setText("Cô đã nhận được, cảm ơn phụ huynh");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save can complete after the click returns, so the store is polled until the list is
        // non-null.
        assertTrue(TeacherSession.idleUntil(() -> RealmController.getInstance().getInstantMessages() != null));
        assertEquals("Cô đã nhận được, cảm ơn phụ huynh", RealmController.getInstance().getInstantMessages().get(0).getContent());
    }
}
