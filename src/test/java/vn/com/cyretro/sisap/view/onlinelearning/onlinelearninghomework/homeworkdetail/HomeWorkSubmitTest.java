/*
 * Drives homework handling end to end: a homework push fed to MyFirebaseMessagingService posts a
 * notification whose saved intent opens HomeWorkDetailActivity, and the helpers openFromPush,
 * teacherInfo, row and text find what that screen and the later lists show. The main test picks a
 * gallery picture through ImagePickerDialog and SelectImageAndVideoActivity, checks that the
 * StubServer stored one HomeWorkSubmit record for homework bt-1 and student st-1, then comes back
 * in through the subject list and homework list. There it checks the homework's tab, the row's
 * status icon, the attachment shown in the detail and the submit button's label. The second test
 * empties the homework title and checks the content is still shown.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.homeworkdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import android.content.Context;
import android.content.Intent;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.home.TabFragmentAdapter;
import app.homework2.HomeWorkDocumentFragment;
import app.ids.ViewIds;
import homework.HomeWorkTeacherInfoFragment;
import stubserver.Store;
import stubserver.StubServer;
import ui.dialog.ImagePickerDialog;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.chooseimageandvideo.SelectImageAndVideoActivity;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.listhomeworksubject.HomeWorkSubjectListActivity;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.listsubject.OnlineLearningSubjectListActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job M2: a homework push opens the homework screen for the child it names, whose first tab shows
 * the homework and its teacher; a picture chosen from the gallery is handed in for that child and
 * stored by the backend stand-in; reopened from the child's subjects, the homework is listed as
 * read and handed in, and its detail shows the picture and offers to hand it in again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkSubmitTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // The cached student's ID and class match the StudentID and ClassID 61 the push carries,
        // so the push names the cached child.
        Student child = new Student();
        child.setStudentID("st-1");
        child.setClassID("61");
        child.setCompanyCode("thcsdemo");
        MISACommon.saveCacheStudent(child);
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void homeworkPush_pictureFromGallery_isSubmittedForTheChild() throws Exception {
        // A 20 by 20 JPEG written to the app's files directory is the single picture handed to
        // TeacherSession.gallery, together with the media and storage permissions.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bai-lam.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The device's gallery holds that one picture.
        TeacherSession.gallery(photo, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The title passed here is the one the push carries; the list lookups later match rows by
        // this same title.
        HomeWorkDetailActivity screen = openFromPush("Bài tập phân số");
        // The seed's homework of the class, given by Nguyễn Thị Lan.
        HomeWorkTeacherInfoFragment info = teacherInfo(screen);
        // The teacher tab's phone and content come from the seeded homework and its teacher; trim
        // drops whitespace around the content.
        assertEquals("0912000001", text(info, R.id.tvTeacherPhone));
        assertEquals("Làm các bài 1, 2, 3 trang 25 sách giáo khoa.", text(info, R.id.tvContent).trim());

        screen.findViewById(R.id.tvSubmit).performClick();
        // A one-slot array lets the lambda keep the picker it finds; the wait also needs the
        // picker's view, since the gallery option is looked up inside it.
        ImagePickerDialog[] picker = new ImagePickerDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ImagePickerDialog) {
                    picker[0] = (ImagePickerDialog) f;
                }
            }
            return picker[0] != null && picker[0].getView() != null;
        }));
        picker[0].getView().findViewById(ViewIds.lnChooseFromPhotoGallery).performClick();
        // The gallery screen is built from the intent the picker's gallery option started, so it
        // receives the extras the detail screen passed.
        SelectImageAndVideoActivity gallery = Robolectric.buildActivity(SelectImageAndVideoActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.rvData);
        // Laying out the grid creates its cells; clicking the first selects the only picture
        // before Done ends the choice.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        gallery.findViewById(R.id.tvDone).performClick();

        // Waits for a HomeWorkSubmit record and for TeacherSession.answered, so the submit request
        // has finished before the store is read.
        assertTrue(TeacherSession.idleUntil(() -> !StubServer.current().store().all("HomeWorkSubmit").isEmpty() && TeacherSession.answered()));
        // One record per handed-in file: the picture's bytes, for the child the push named.
        assertEquals(1, StubServer.current().store().all("HomeWorkSubmit").size());
        JsonObject submitted = StubServer.current().store().all("HomeWorkSubmit").get(0);
        assertEquals("bt-1", Store.first(submitted, "HomeWorkID"));
        assertEquals("st-1", Store.first(submitted, "StudentID"));
        assertTrue(Store.get(submitted, "count").getAsInt() > 0);

        // Reopened from the child's subjects: handed in, not listed as still to do.
        OnlineLearningSubjectListActivity subjects = Robolectric.buildActivity(OnlineLearningSubjectListActivity.class).setup().get();
        // The subject row is waited for, then clicked, and the homework list screen is built from
        // the intent that click started.
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && row(subjects.getWindow().getDecorView(), "Toán") != null));
        row(subjects.getWindow().getDecorView(), "Toán").performClick();
        HomeWorkSubjectListActivity list = Robolectric.buildActivity(HomeWorkSubjectListActivity.class, shadowOf(subjects).getNextStartedActivity()).setup().get();
        // The pager's adapter gives both tab fragments: the homework must be found in tab 1 and
        // must be missing from tab 0.
        TabFragmentAdapter tabs = (TabFragmentAdapter) ((ViewPager) list.findViewById(R.id.viewPager)).getAdapter();
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && row(tabs.getItem(1).getView(), "Bài tập phân số") != null));
        assertNull(row(tabs.getItem(0).getView(), "Bài tập phân số"));
        // Seen by the child when she opened it.
        View done = row(tabs.getItem(1).getView(), "Bài tập phân số");
        assertEquals(View.GONE, done.findViewById(R.id.ivStatus).getVisibility());
        // Clicking the row opens the detail again through the intent the list started.
        done.performClick();
        HomeWorkDetailActivity again = Robolectric.buildActivity(HomeWorkDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(TeacherSession.idleUntil(TeacherSession::answered));
        // The HomeWorkDocumentFragment's view is taken from all fragments, the last match winning;
        // if there is none, files stays null and the next line throws.
        View files = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            files = f instanceof HomeWorkDocumentFragment ? f.getView() : files;
        }
        assertEquals(View.VISIBLE, files.findViewById(R.id.labelStudentAnswer).getVisibility());
        // One attachment is expected, the single picture handed in earlier.
        assertEquals(1, ((RecyclerView) files.findViewById(R.id.rcvFileHomeWorkSubmitAttachment)).getAdapter().getItemCount());
        assertEquals("Nộp lại", ((TextView) again.findViewById(R.id.tvSubmit)).getText().toString());
    }

    @Test
    public void homeworkWithoutTitle_showsItsContent() throws Exception {
        // The first stored HomeWork record gets an empty Title, and the push below carries an
        // empty title too.
        StubServer.current().store().all("HomeWork").get(0).addProperty("Title", "");
        HomeWorkTeacherInfoFragment info = teacherInfo(openFromPush(""));
        // The homework's content is shown, though it has no title.
        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.tvContent).getVisibility());
        assertEquals("Làm các bài 1, 2, 3 trang 25 sách giáo khoa.", text(info, R.id.tvContent).trim());
    }

    /** The detail screen opened from a homework push of the child's class with the given title. */
    private static HomeWorkDetailActivity openFromPush(String title) {
        // The expiry lies one day ahead: 86,400,000 ms is 24 hours, formatted with Locale.US so
        // the digits stay ASCII.
        String expire = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L));
        // setupService creates the service, and handleIntent hands it the push directly under the
        // action the service listens for.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.ONLINE_LEARNING_HOME_WORK.getValue()));
        push.putExtra("alert", "Cô giao bài tập Toán mới");
        push.putExtra("StudentID", "st-1");
        // Data nests the homework with its ID, title, expiry, a ClassID matching the cached
        // student and the store's school year, plus a second Data object with the subject.
        push.putExtra("Data", "{\"HomeWork\":{\"HomeWorkID\":\"bt-1\",\"Title\":\"" + title + "\",\"ExpireDate\":\"" + expire
                + "\",\"UserID\":\"emp-1\",\"ClassID\":61,\"SchoolYear\":" + Store.schoolYear() + "},\"Data\":{\"HomeWorkID\":\"bt-1\",\"SubjectID\":5}}");
        service.handleIntent(push);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification's content intent is unwrapped to the Intent it would send,
        // and the detail screen is built from it as a tap on the notification would open it.
        Intent opened = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        return Robolectric.buildActivity(HomeWorkDetailActivity.class, opened).setup().get();
    }

    /** The screen's teacher tab, once it shows the teacher who gave the homework. */
    private static HomeWorkTeacherInfoFragment teacherInfo(HomeWorkDetailActivity screen) throws Exception {
        // Polls until a teacher tab fragment has a view and its name field shows the seeded
        // teacher; when several match, the array keeps the last one found.
        HomeWorkTeacherInfoFragment[] info = new HomeWorkTeacherInfoFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeWorkTeacherInfoFragment && f.getView() != null) {
                    info[0] = (HomeWorkTeacherInfoFragment) f;
                }
            }
            return info[0] != null && "Nguyễn Thị Lan".equals(text(info[0], R.id.tvTeacherName));
        }));
        return info[0];
    }

    /** The row of a list on screen whose title is the given one, or null. */
    private static View row(View root, String title) {
        // Lays the list out at 1080 by 1920 so its rows on screen exist, then matches the
        // tvSubject text exactly; rows that were not laid out or lack tvSubject never match.
        RecyclerView list = root.findViewById(R.id.rvData);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tvSubject);
            if (t != null && title.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        // Throws if the fragment has no view or the id is not found in it.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
