/*
 * These tests drive the whole agreement flow against the stub backend. Each one seeds a
 * "UserConfirmAgreement" record, launches MainActivity, and uses TeacherSession.idleUntil to wait
 * for the PrivacyPolicyDialog and its step fragment before clicking through. It then checks what
 * the history screens and the store hold. Found fragments are kept in one-element arrays because a
 * lambda can only capture effectively final locals, although it can still write into an array
 * element. setUp and tearDown bracket every test with TeacherSession.start and stop, and each
 * StubServer.current() call happens between them.
 */
package privacy.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import privacy.policy2.PrivacyPolicyStepOneFragment;
import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.param.PrivacyPolicyAgreement;
import vn.com.cyretro.sisap.enties.param.TermsOfServiceHistory;
import vn.com.cyretro.sisap.view.historyprivacypolicy.HistoryPrivacyPolicyActivity;
import vn.com.cyretro.sisap.view.historyserviceagreement.HistoryServiceAgreementActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A8: the main screen finds a privacy policy the teacher has not accepted and shows the
 * agreement dialog, which cannot be cancelled; she accepts the documents, checks her details in the second step and confirms;
 * the backend stand-in stores her agreement, the dialog closes and both history screens list it.
 * Emptying the phone field marks the box around it red. When new terms of service come out, the next start asks for those only;
 * once she accepts them, the history still shows the earlier terms with their own link and version.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test sees a freshly started session.
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        // Stopping after each test keeps one test's session from leaking into the next.
        TeacherSession.stop();
    }

    @Test
    public void acceptPolicy_agreementStoredAndNotAskedAgain() throws Exception {
        // The seeded record has privacy and terms both at version 2, plus the user details that
        // the form later prefills; the last word of FullName is what edLastName is expected to
        // show.
        StubServer.current().store().insert("UserConfirmAgreement", JsonParser.parseString(
                "{\"AgreementUserConfirm\":{\"Privacy\":{\"Id\":\"pv-2\",\"Uri\":\"https://example.org/pv\",\"Version\":2},"
                        + "\"TermsOfService\":{\"Id\":\"tos-2\",\"Uri\":\"https://example.org/tos\",\"Version\":2}},"
                        + "\"UserInfoForAgreement\":{\"FullName\":\"Nguyễn Thị Lan\",\"Mobile\":\"0912000001\",\"Email\":\"lan@example.org\"}}")
                .getAsJsonObject());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyPolicyDialog[] dialog = new PrivacyPolicyDialog[1];
        // The condition needs both the fragment and its view, because the steps that follow call
        // findViewById on getView().
        assertTrue(TeacherSession.idleUntil(() -> (dialog[0] = (PrivacyPolicyDialog) main.getSupportFragmentManager()
                .findFragmentByTag("PrivacyPolicyDialog")) != null && dialog[0].getView() != null));
        // The agreement dialog cannot be dismissed, so the user has to go through both steps.
        assertFalse(dialog[0].isCancelable());

        dialog[0].getView().findViewById(R.id.tvConfirmTwo).performClick();
        PrivacyPolicyStepOneFragment[] details = new PrivacyPolicyStepOneFragment[1];
        // Waiting until jobPositions is non-empty ensures the form has loaded its data before its
        // fields are read.
        assertTrue(TeacherSession.idleUntil(() -> (details[0] = (PrivacyPolicyStepOneFragment) dialog[0]
                .getChildFragmentManager().findFragmentById(R.id.flView)) != null && !details[0].jobPositions.isEmpty()));
        assertEquals("Lan", ((EditText) details[0].getView().findViewById(R.id.edLastName)).getText().toString());
        EditText phone = details[0].getView().findViewById(R.id.edPhone);
        // The red or gray border sits on the phone field's parent, so the parent's background is
        // the one checked.
        View phoneBox = (View) phone.getParent();
        phone.setText("");
        // getCreatedFromResId identifies which drawable resource the background was inflated from.
        assertEquals(R.drawable.bg_border_red_line_homework, shadowOf(phoneBox.getBackground()).getCreatedFromResId());
        // Restoring the number turns the border gray again and also puts back the value that the
        // stored agreement is later expected to hold.
        phone.setText("0912000001");
        assertEquals(R.drawable.bg_border_gray_line_homework, shadowOf(phoneBox.getBackground()).getCreatedFromResId());

        details[0].getView().findViewById(R.id.tvConfirmOne).performClick();
        // Confirmation counts as finished only once the server call has been answered and the
        // dialog fragment has been removed.
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered()
                && main.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog") == null));
        HistoryPrivacyPolicyActivity privacy = Robolectric.buildActivity(HistoryPrivacyPolicyActivity.class).setup().get();
        HistoryServiceAgreementActivity terms = Robolectric.buildActivity(HistoryServiceAgreementActivity.class).setup().get();
        // Both history screens load their lists asynchronously, so the test waits until each one
        // has at least one item.
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && !privacy.items.isEmpty() && !terms.items.isEmpty()));
        PrivacyPolicyAgreement agreed = (PrivacyPolicyAgreement) privacy.items.get(0);
        // The fields are compared as one list so that a single failure message shows every
        // mismatch.
        assertEquals(Arrays.asList("pv-2", "https://example.org/pv", 2, "Lan", "0912000001"),
                Arrays.asList(agreed.getId(), agreed.getUri(), agreed.getVersion(), agreed.getFirstName(), agreed.getPhoneNumber()));
        assertEquals("https://example.org/tos", ((TermsOfServiceHistory) terms.items.get(0)).getUri());

        // The stored record is changed in place: JsonObject.add replaces the TermsOfService entry
        // with version 3 and leaves the already-accepted privacy entry at version 2.
        StubServer.current().store().all("UserConfirmAgreement").get(0).getAsJsonObject("AgreementUserConfirm")
                .add("TermsOfService", JsonParser.parseString("{\"Id\":\"tos-3\",\"Uri\":\"https://example.org/tos-3\",\"Version\":3}"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView[] title = new TextView[1];
        // The title view is fetched inside the wait so that it is read only after the dialog's
        // view exists.
        assertTrue(TeacherSession.idleUntil(() -> (dialog[0] = (PrivacyPolicyDialog) again.getSupportFragmentManager()
                .findFragmentByTag("PrivacyPolicyDialog")) != null && dialog[0].getView() != null
                && (title[0] = dialog[0].getView().findViewById(R.id.tvTitle)) != null));
        // confirm_privacy_title_3 is the title expected when only the new terms are pending.
        assertEquals(again.getString(R.string.confirm_privacy_title_3), title[0].getText().toString());

        dialog[0].getView().findViewById(R.id.tvConfirmTwo).performClick();
        assertTrue(TeacherSession.idleUntil(() -> (details[0] = (PrivacyPolicyStepOneFragment) dialog[0]
                .getChildFragmentManager().findFragmentById(R.id.flView)) != null && !details[0].jobPositions.isEmpty()));
        details[0].getView().findViewById(R.id.tvConfirmOne).performClick();
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered()
                && again.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog") == null));
        HistoryPrivacyPolicyActivity privacyAgain = Robolectric.buildActivity(HistoryPrivacyPolicyActivity.class).setup().get();
        HistoryServiceAgreementActivity termsAgain = Robolectric.buildActivity(HistoryServiceAgreementActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && !privacyAgain.items.isEmpty() && !termsAgain.items.isEmpty()));
        TermsOfServiceHistory newer = (TermsOfServiceHistory) termsAgain.items.get(0);
        // Index 2 holds the earlier version-2 terms; the entry at index 1 is not checked.
        TermsOfServiceHistory older = (TermsOfServiceHistory) termsAgain.items.get(2);
        assertEquals(Arrays.asList("https://example.org/tos-3", 3, "https://example.org/tos", 2),
                Arrays.asList(newer.getUri(), newer.getVersion(), older.getUri(), older.getVersion()));
        agreed = (PrivacyPolicyAgreement) privacyAgain.items.get(0);
        // The privacy history still starts with the version-2 entry, because only the terms
        // changed.
        assertEquals(Arrays.asList("pv-2", "https://example.org/pv", 2), Arrays.asList(agreed.getId(), agreed.getUri(), agreed.getVersion()));
    }

    /**
     * Job A8: she confirms her details without touching the job position list; the position it shows
     * is the one stored with her agreement.
     */
    @Test
    public void confirmDetails_storesTheJobPositionShown() throws Exception {
        // This seed has no TermsOfService, so only the privacy policy is pending.
        StubServer.current().store().insert("UserConfirmAgreement", JsonParser.parseString(
                "{\"AgreementUserConfirm\":{\"Privacy\":{\"Id\":\"pv-2\",\"Uri\":\"https://example.org/pv\",\"Version\":2}},"
                        + "\"UserInfoForAgreement\":{\"FullName\":\"Nguyễn Thị Lan\",\"Mobile\":\"0912000001\",\"Email\":\"lan@example.org\"}}")
                .getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyPolicyDialog[] dialog = new PrivacyPolicyDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> (dialog[0] = (PrivacyPolicyDialog) main.getSupportFragmentManager()
                .findFragmentByTag("PrivacyPolicyDialog")) != null && dialog[0].getView() != null));
        dialog[0].getView().findViewById(R.id.tvConfirmTwo).performClick();
        PrivacyPolicyStepOneFragment[] details = new PrivacyPolicyStepOneFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> (details[0] = (PrivacyPolicyStepOneFragment) dialog[0]
                .getChildFragmentManager().findFragmentById(R.id.flView)) != null && !details[0].jobPositions.isEmpty()));
        // The spinner shows "Giáo viên" without any selection having been made.
        assertEquals("Giáo viên", details[0].positionSpinner.getText());

        details[0].getView().findViewById(R.id.tvConfirmOne).performClick();
        JsonObject[] stored = new JsonObject[1];
        // Store.get and Store.str read a record's property as a string; the wait lasts until the
        // "Agreement" collection holds the record whose PrivacyId is pv-2.
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && (stored[0] = StubServer.current().store().all("Agreement")
                .stream().filter(a -> "pv-2".equals(Store.str(Store.get(a, "PrivacyId")))).findFirst().orElse(null)) != null));
        // "JobPositon" is the key name under which the stored record keeps the position.
        assertEquals("Giáo viên", Store.str(Store.get(stored[0], "JobPositon")));
    }
}
