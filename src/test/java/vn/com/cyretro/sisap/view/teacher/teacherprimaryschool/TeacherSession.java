package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import app.api.SisapApiService2;
import app.api2.SocialApi;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * The seeded homeroom teacher logged in against the backend stand-in, as the login screen keeps the
 * session; and waiting for the answers of the background calls on the main looper.
 */
public final class TeacherSession {
    /** The background (io) tasks the app has started and that have not finished yet. */
    private static final Queue<Disposable> CALLS = new ConcurrentLinkedQueue<>();

    private TeacherSession() {
    }

    public static void start() throws Exception {
        start("0912000001", "thcsdemo");
    }

    /**
     * Logs in another seeded account (user name, school code).
     */
    public static void start(String user, String company) throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        trackCalls();
        StubServer.start(0);
        SocialApi.instance = null;
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName(user);
        param.setPassword("Matkhau@123");
        param.setCompanyCode(company);
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", company);
        MISACache.getInstance().putStringValue("KEY_SISAPID", data.getUserID());
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    /**
     * The logged-in school has a school year (a copy of the first stored one where it has none),
     * taught every day of the week without holidays, so a test that opens a day's screen on today
     * runs the same on any day.
     */
    public static void schoolDays() {
        String company = MISACache.getInstance().getStringValue("COMPANY_CODE");
        List<JsonObject> years = StubServer.current().store().all("SchoolYear");
        if (years.stream().noneMatch(y -> company.equals(y.get("CompanyCode").getAsString()))) {
            JsonObject mine = years.get(0).deepCopy();
            mine.addProperty("CompanyCode", company);
            StubServer.current().store().insert("SchoolYear", mine);
        }
        for (JsonObject year : StubServer.current().store().all("SchoolYear")) {
            year.addProperty("LearningDay", "2345678");
            year.add("Holiday", new JsonArray());
        }
    }

    /**
     * A student's attendance mark (CommentType 1 absent with leave, 2 without, 3 late) in a class of
     * the logged-in school, daysAgo days before now, as the class's attendance screen stores it.
     */
    public static void mark(int classId, String studentId, String name, int daysAgo, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("CompanyCode", MISACache.getInstance().getStringValue("COMPANY_CODE"));
        m.addProperty("ClassID", classId);
        m.addProperty("StudentID", studentId);
        m.addProperty("FullName", name);
        m.addProperty("AbsenceDate", LocalDateTime.now().minusDays(daysAgo).withNano(0).toString());
        m.addProperty("CommentType", type);
        StubServer.current().store().insert("StudentAttendance", m);
    }

    /**
     * What the app sent to the equipment service's route (kept by the stand-in, which answers
     * that the service has expired).
     */
    public static List<JsonObject> equipmentRequests(String route) {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonObject r : StubServer.current().store().all("EquipmentRequest")) {
            if (route.equals(r.get("Route").getAsString())) {
                sent.add(r);
            }
        }
        return sent;
    }

    public static void stop() {
        StubServer.stop();
    }

    /**
     * A view of the given interface that keeps, by method name, the arguments of its last call.
     */
    public static <T> T view(Class<T> type, Map<String, Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return "equals".equals(method.getName()) ? proxy == args[0] : "hashCode".equals(method.getName()) ? 0 : type.getName();
            }
            calls.put(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
        }));
    }

    /** The device's gallery holds the one picture, and the app may read it with these permissions. */
    public static void gallery(File photo, String... permissions) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{photo.getAbsolutePath()});
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Taps the cell of the given day of the month in a calendar view, as the teacher picks a day.
     */
    public static boolean tapDay(View calendar, int day) {
        for (int i = 0; calendar instanceof ViewGroup && i < ((ViewGroup) calendar).getChildCount(); i++) {
            if (tapDay(((ViewGroup) calendar).getChildAt(i), day)) {
                return true;
            }
        }
        return calendar instanceof TextView && calendar.hasOnClickListeners()
                && String.valueOf(day).equals(((TextView) calendar).getText().toString()) && calendar.performClick();
    }

    /**
     * From now on keeps each task the app starts on the io scheduler (where its calls to the
     * backend run), so that answered() can tell when all of them are done.
     */
    public static void trackCalls() {
        CALLS.clear();
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        Disposable task = worker.schedule(run, delay, unit);
                        CALLS.removeIf(Disposable::isDisposed);
                        CALLS.add(task);
                        return task;
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    /**
     * No call the app started is in flight: every io task has finished (or was cancelled) and the
     * main looper has handled what they posted. Needs trackCalls() (start() calls it).
     */
    public static boolean answered() {
        CALLS.removeIf(Disposable::isDisposed);
        return CALLS.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
    }

    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Steps of a test that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps while the backend's call of that name answers with the given observable, and
     * returns what reached RxJava's error handler meanwhile.
     */
    public static List<Throwable> crashesWhile(String call, Observable<?> answer, Steps steps) throws Exception {
        SisapApiService service = SisapApiService.getInstance();
        SisapApiService2 backend = service.api;
        service.api = (SisapApiService2) Proxy.newProxyInstance(SisapApiService2.class.getClassLoader(), new Class<?>[]{SisapApiService2.class},
                (proxy, method, args) -> call.equals(method.getName()) ? answer : method.invoke(backend, args));
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            steps.run();
            return crashes;
        } finally {
            RxJavaPlugins.setErrorHandler(null);
            service.api = backend;
        }
    }
}
