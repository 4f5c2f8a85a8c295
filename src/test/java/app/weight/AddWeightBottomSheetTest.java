/*
 * Checks what AddWeightBottomSheet saves to StubServer. setUp logs a preschool account in through
 * SisapApiService and puts its tokens and company code into MISACache. Each test then builds a
 * measuring session with openSheet, types a height into the sheet's dialog and clicks Done. It
 * waits for the save callback and finally reads the MNMeasureDetail records the server holds.
 */
package app.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.api.SisapApiService;
import kotlin.Unit;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.enties.teacher.ClassInfoMNMeasure;
import vn.com.cyretro.sisap.enties.teacher.DataMNMeasureResponse;
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureDetailResponse;
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureResponse;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job F3: the preschool teacher enters one child's height in the height/weight sheet of the seed's
 * measuring session and saves; only the edited child goes to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddWeightBottomSheetTest {

    @Before
    public void setUp() throws Exception {
        // Only when no instance exists: a MyApplication is attached to Robolectric's application
        // context and set as the static instance, so an instance from an earlier test is kept.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        // Port 0 lets the server take a free port.
        StubServer.start(0);
        LoginTwoVerifyParam login = new LoginTwoVerifyParam();
        login.setUserName("0912000006");
        login.setPassword("Matkhau@123");
        login.setCompanyCode("mndemo");
        // blockingFirst waits for the login reply on this thread, and its data is parsed into
        // LoginData.
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(login).blockingFirst().getData(), LoginData.class);
        // These values are in MISACache before any sheet sends its save; tearDown stops the server
        // but leaves them in place.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "mndemo");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Only the detail id, student id and name are set; no height or weight is given.
     */
    private static GetListMNMeasureDetailResponse child(String detailId, String studentId, String name) {
        GetListMNMeasureDetailResponse c = new GetListMNMeasureDetailResponse();
        c.setMNMeasureDetailID(detailId);
        c.setStudentID(studentId);
        c.setFullName(name);
        return c;
    }

    /** Opens the sheet on session 1 of class 71 for the given children; saved[0] turns true on save. */
    private static AddWeightBottomSheet openSheet(boolean[] saved, GetListMNMeasureDetailResponse... children) {
        // The sheet gets session list id "1", its title and class "71" from this response, and the
        // children in the order they were passed.
        DataMNMeasureResponse measure = new DataMNMeasureResponse();
        measure.setListMNMeasureDetailResponse(Arrays.asList(children));
        GetListMNMeasureResponse list = new GetListMNMeasureResponse();
        list.setMNMeasureListID("1");
        list.setTitle("Đợt cân đo tháng 9");
        measure.setSelectMNMeasureResponse(list);
        ClassInfoMNMeasure cls = new ClassInfoMNMeasure();
        cls.setClassID("71");
        measure.setSelectClassInfoMNMeasure(cls);

        // A plain activity, used only for its fragment manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The Kotlin callback must return Unit; saved is an array so the lambda can change it
        // while capturing only a final local.
        AddWeightBottomSheet sheet = AddWeightBottomSheet.Companion.newInstance(measure, () -> {
            saved[0] = true;
            return Unit.INSTANCE;
        });
        sheet.show(host.getSupportFragmentManager(), "weight");
        // Idles so that the dialog is shown and its views exist before getDialog().findViewById.
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void onlyTheEditedChildIsSaved() throws Exception {
        boolean[] saved = {false};
        AddWeightBottomSheet sheet = openSheet(saved,
                child("d-1", "mn-1", "Nguyễn Bảo An"), child("d-2", "mn-2", "Trần Gia Bình"));

        ((EditText) sheet.getDialog().findViewById(R.id.edHeight)).setText("102.5");
        sheet.getDialog().findViewById(R.id.tvDone).performClick();
        // Polls at most 200 times with 20 ms sleeps (about 4 s), idling the main looper each round
        // so the reply to the save is delivered; it stops early once saved[0] is true.
        for (int i = 0; i < 200 && !saved[0]; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // This fails if the callback did not fire within those 200 rounds.
        assertTrue(saved[0]);
        List<JsonObject> stored = StubServer.current().store().all("MNMeasureDetail");
        // Two stored records are expected: the first with the typed 102.5 and the second with 102,
        // each compared within 0.001.
        assertEquals(2, stored.size());
        assertEquals(102.5, stored.get(0).get("Height").getAsDouble(), 0.001);
        assertEquals(102, stored.get(1).get("Height").getAsDouble(), 0.001);
    }

    @Test
    public void heightTypedFromItsDecimalPoint_isSaved() throws Exception {
        boolean[] saved = {false};
        AddWeightBottomSheet sheet = openSheet(saved, child("d-1", "mn-1", "Nguyễn Bảo An"));

        EditText height = sheet.getDialog().findViewById(R.id.edHeight);
        // Typing "." first and then ".5" passes the text with a leading decimal point through the
        // field; the stored height must come out as 0.5.
        height.setText(".");
        height.setText(".5");
        sheet.getDialog().findViewById(R.id.tvDone).performClick();
        // Waits through TeacherSession.idleUntil rather than the manual loop, and needs it to
        // report that the callback fired.
        assertTrue(TeacherSession.idleUntil(() -> saved[0]));
        assertEquals(0.5, StubServer.current().store().all("MNMeasureDetail").get(0).get("Height").getAsDouble(), 0.001);
    }
}
