/*
 * Sets up a parent session with two cached children, the first marked current, and checks two
 * screens. ContactGeneralFragment, hosted in a plain FragmentActivity, must fill its teacher and
 * parent ContactFragment tabs from the server with the current child's class only, and show the
 * child's name and class in its header. SelectPictureActivity, opened for a student avatar, is
 * handed one JPEG as its loaded pictures. Clicking that picture must finish the screen and leave a
 * non-empty CACHE_AVATAR value.
 */
package vn.com.cyretro.sisap.view.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.changeprofile.itembinder.ItemHeaderInforProfile;
import vn.com.cyretro.sisap.view.chooseavatar.SelectPictureActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job N5: a parent sees the contacts of the chosen child's class from the backend stand-in, the
 * teachers on one tab and the parents on the other, and uploads a new photo for the child.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentContactsTest {

    /**
     * The current child, whose ID and company code the upload test passes to the picture screen.
     */
    private Student child;

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // the children the parent's login keeps
        child = new Student();
        child.setStudentID("st-1");
        child.setFullName("Trần Minh An");
        child.setClassID("61");
        child.setClassName("6A1");
        child.setCompanyCode("thcsdemo");
        Student other = new Student();
        other.setStudentID("st-9");
        other.setFullName("Trần Minh Anh");
        other.setClassID("62");
        other.setClassName("6A2");
        other.setCompanyCode("thcsdemo");
        // The two children are in classes 61 and 62, so the contacts test can tell which class the
        // fragment used.
        MISACommon.saveCacheListStudent(new ArrayList<>(List.of(child, other)));
        // Marks st-1 as current, so its class 61 is the one whose contacts are expected.
        MISACommon.saveStudentCurrent(child);
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void contacts_listTeachersOfChildsClass() throws Exception {
        // Adds a teacher to class 62, the other child's class. That name is absent from the
        // expected list, which proves the fragment filters by the current child's class.
        StubServer.current().store().insert("Employee", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"EmployeeID\":\"emp-3\","
                + "\"FullName\":\"Hoàng Văn Nam\",\"ClassID\":62,\"IsTeacher\":true}").getAsJsonObject());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactGeneralFragment contacts = ContactGeneralFragment.newInstance();
        // commitNow attaches the fragment at once, so its child fragments can be read in the poll
        // that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();

        List<String> teachers = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        // Both tabs are polled in one condition because they fill separately. names refills the
        // two lists on every call, so they end up holding the last reading.
        assertTrue(TeacherSession.idleUntil(() -> !names(contacts, true, teachers).isEmpty() && !names(contacts, false, parents).isEmpty()));
        assertEquals(List.of("Nguyễn Thị Lan", "Hoàng Thị Hoa"), teachers);
        assertEquals(List.of("Trần Văn Bình"), parents);
        // The header shows the child's full name, a spaced dash, then the class name.
        assertEquals("Trần Minh An - 6A1", ((TextView) contacts.getView().findViewById(R.id.tvName)).getText().toString());
    }

    /** The names one tab of the contacts lists (teachers or parents), into out. */
    private static List<String> names(ContactGeneralFragment contacts, boolean teacherTab, List<String> out) {
        // Reads only the ContactFragment whose isTeacher matches the requested tab, and only its
        // Member items, so other row kinds in items are skipped. The out list is cleared first, so
        // repeated polls do not accumulate names.
        out.clear();
        for (Fragment f : contacts.getChildFragmentManager().getFragments()) {
            if (f instanceof ContactFragment && Boolean.valueOf(teacherTab).equals(((ContactFragment) f).isTeacher())) {
                for (Object o : ((ContactFragment) f).items) {
                    if (o instanceof Member) {
                        out.add(((Member) o).getName());
                    }
                }
            }
        }
        return out;
    }

    @Test
    public void childPhoto_uploadedToBackend() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "an.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 bitmap saved as JPEG at quality 90 gives the picker a real image file to
            // upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPictureActivity.class);
        // Single-picture mode, the student avatar type, the child's ID and the company code tell
        // the screen whose photo is being uploaded.
        intent.putExtra("SELECT_MULTI_PICTURE", false);
        intent.putExtra(ItemHeaderInforProfile.typeAvatarKey, CommonEnum.EnumImageUploadType.AvatarStudent.getValue());
        intent.putExtra(ItemHeaderInforProfile.userIdKey, child.getStudentID());
        intent.putExtra(ItemHeaderInforProfile.companyCodeKey, child.getCompanyCode());
        SelectPictureActivity screen = Robolectric.buildActivity(SelectPictureActivity.class, intent).setup().get();
        // the phone's gallery
        screen.onPicturesLoaded(Collections.singletonList(photo.getAbsolutePath()));
        RecyclerView grid = screen.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        // The one loaded photo sits at adapter position 1, not 0.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The screen finishes only after the upload flow ends, so isFinishing is polled.
        assertTrue(TeacherSession.idleUntil(screen::isFinishing));
        assertTrue(MISACache.getInstance().getStringValue("CACHE_AVATAR").length() > 0);
    }
}
