/*
 * Robolectric tests of the teacher profile form. The main test builds the main screen, waits until
 * it has cached the account info and follows the home banner to the form. It checks that an empty
 * email is rejected and fills the date, gender, province, ward and address. It saves, then builds
 * the home and a new form to confirm the banner is gone and the saved values return. The screen
 * field is shared with sheet() and pick(), so it must be set before they run. Two shorter tests
 * cover the province search's no-match view and the photo picker with full media access.
 */
package vn.com.cyretro.sisap.view.updateprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;

import app.api2.SocialApi;
import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.updateprofile.chooseimageinfo.SelectImageInfoActivity;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.TeacherSecondAndHightSchoolFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A9: the home's banner opens the profile form filled from the account info the main screen's
 * start check fetches; the teacher completes it (date picker, province and ward sheets loaded from
 * the backend stand-in) and saves it; on the next start the banner is gone and the form shows what
 * was saved.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest {

    /**
     * Read by sheet() and pick(); each test sets it before using them.
     */
    private UpdateProfileActivity screen;

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void profileFromBanner_savedAndShownOnNextStart() throws Exception {
        SocialApi.instance = null;
        TeacherSecondAndHightSchoolFragment home = home();
        assertEquals(View.VISIBLE, home.bannerCard.getVisibility());
        home.updateText.performClick();
        // The intent the banner's link started from the main activity.
        Intent opened = StartScreens.nextStarted(home.requireActivity());
        assertEquals(UpdateProfileActivity.class.getName(), opened.getComponent().getClassName());

        screen = Robolectric.buildActivity(UpdateProfileActivity.class, opened).setup().get();
        // Pre-filled from the account info that the main screen's start check cached.
        assertEquals("lan@example.org", screen.emailInput.getText().toString());
        screen.emailInput.setText("");
        screen.findViewById(R.id.btnUpdate).performClick();
        // An empty email blocks the save and only shows this toast.
        assertEquals("Email không được để trống", ShadowToast.getTextOfLatestToast());

        screen.emailInput.setText("giaovien@thcsdemo.edu.vn");
        View birthday = screen.findViewById(R.id.rlBirthday);
        // The row must be laid out and visible, or the click would not count as a real tap.
        assertTrue(birthday.isShown() && birthday.getHeight() > 0);
        birthday.performClick();
        View picker = sheet("CustomDatePickerBottomSheet").getView();
        ((ViewGroup) picker).getChildAt(1).performClick();
        screen.maleRadio.setChecked(true);
        // Takes the first row of each list; the saved values checked later show those rows are the
        // first province and ward in the stub store.
        pick(R.id.etProvince, "ProvinceSelection");
        pick(R.id.etWard, "WardSelection");
        screen.addressInput.setText("Số 1 Hoàng Hoa Thám");
        screen.findViewById(R.id.btnUpdate).performClick();
        // A successful save closes the form.
        assertTrue(TeacherSession.idleUntil(screen::isFinishing));

        // A new main screen; its start check fetches the account info again.
        home = home();
        // The cached info containing the new address shows the save reached the account data.
        assertTrue(TeacherSession.idleUntil(() -> MISACache.getInstance().getGalnoNoInfo().contains("Hoàng Hoa Thám")));
        assertEquals(View.GONE, home.bannerCard.getVisibility());
        // Opened without the banner's intent, so the values can only come from what was saved.
        screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        assertEquals("giaovien@thcsdemo.edu.vn", screen.emailInput.getText().toString());
        assertEquals("Hà Nội", screen.provinceInput.getText().toString());
        assertEquals("Phường Ba Đình", screen.wardInput.getText().toString());
        assertEquals("Số 1 Hoàng Hoa Thám", screen.addressInput.getText().toString());
        assertTrue(screen.maleRadio.isChecked());
        assertTrue(screen.birthDateInput.getText().length() > 0);
    }

    @Test
    public void provinceSearch_withUnnamedProvinceListed_showsNoMatch() throws Exception {
        // Adds another city to the province list before the form opens.
        StubServer.current().store().insert("LocationAddressCity",
                JsonParser.parseString("{\"Kind\": 1, \"LocationID\": \"79\", \"PlaceName\": \"TP Hồ Chí Minh\"}").getAsJsonObject());
        screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        screen.findViewById(R.id.etProvince).performClick();
        AddressSelectionBottomSheet provinces = (AddressSelectionBottomSheet) sheet("ProvinceSelection");
        provinces.etSearch.setText("Đà Nẵng");
        // A search matching no listed province shows the no-data view.
        assertEquals(View.VISIBLE, provinces.lnNoData.getVisibility());
    }

    @Test
    public void avatarPicker_withFullPhotoAccess_showsNoPartialNotice() {
        // Grants every media permission, including the partial-selection one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        SelectImageInfoActivity picker = Robolectric.buildActivity(SelectImageInfoActivity.class).setup().get();
        assertEquals(View.GONE, picker.tvMediaPermissionPartial.getVisibility());
    }

    /** The main screen started (its start check fetches the account info) on the teacher's home tab. */
    private static TeacherSecondAndHightSchoolFragment home() throws InterruptedException {
        // Each call builds a new main activity, whose start fills the cached account info.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> !MISACache.getInstance().getGalnoNoInfo().isEmpty()));
        // The first tab of the main screen is the teacher's home.
        return (TeacherSecondAndHightSchoolFragment) main.tabAdapter.getItem(0);
    }

    private DialogFragment sheet(String tag) throws InterruptedException {
        DialogFragment[] found = new DialogFragment[1];
        // Waits until the sheet is added and its view exists, since the click only schedules the
        // dialog.
        assertTrue(TeacherSession.idleUntil(() -> (found[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null));
        return found[0];
    }

    private void pick(int field, String tag) throws InterruptedException {
        screen.findViewById(field).performClick();
        RecyclerView rows = sheet(tag).getView().findViewById(R.id.rvAddressList);
        assertNotNull(rows);
        // Rows come after the address list loads, so the list is laid out again on each poll until
        // a row appears.
        assertTrue(TeacherSession.idleUntil(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0;
        }));
        rows.getChildAt(0).performClick();
    }
}
