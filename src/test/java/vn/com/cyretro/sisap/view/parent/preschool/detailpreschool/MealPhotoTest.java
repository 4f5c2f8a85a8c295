/*
 * Exercises the preschool weekly menu screen against the stub store's TeacherNewsFeed row, whose
 * WeeklyMenu array each test edits before opening MenuActivity. The todayPage helper waits for a
 * MenuWeekFragment with meals and lays out its rows; mealSheet clicks a row and waits for the
 * MealAvatarMenuDialog child fragment. The tests check sharing a breakfast photo, changing the
 * lunch photo through SelectAvatarMenuActivity, a week with no menu, holiday markers, a day with
 * no main meal, and a sheet that survives recreation. setUp fills a gallery with one picture
 * before each test, and tearDown stops the session.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ids.ViewIds;
import app.menu2.MenuWeekPagerAdapter;
import app.start.StartScreens;
import me.drakeet.multitype.MultiTypeAdapter;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuActivity;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuWeekFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;
import vp.MealAvatarMenuDialog;

/**
 * Job F2: the preschool teacher taps today's lunch on her weekly menu, chooses to change its photo
 * and picks a picture from the device's gallery; reopened, the menu shows the photo on lunch only.
 */
@RunWith(RobolectricTestRunner.class)
public class MealPhotoTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
        File photo = File.createTempFile("lunch", ".jpg");
        // Three bytes are enough, since the tests check only the photo's URL and never its pixels.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The device's gallery holds that one picture.
        TeacherSession.gallery(photo, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /** Today's page of a freshly opened menu screen. */
    private static MenuWeekFragment todayPage(MenuActivity menu) throws Exception {
        // A one-element array returns the page from the lambda, which can only capture effectively
        // final locals.
        MenuWeekFragment[] page = new MenuWeekFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
                // Pages whose view is not yet created or whose meal list is still empty are
                // skipped; if several match, the last one in the fragment list wins.
                if (f instanceof MenuWeekFragment && f.getView() != null && ((MenuWeekFragment) f).menuDay.getMealList().size() > 0) {
                    page[0] = (MenuWeekFragment) f;
                }
            }
            return page[0] != null;
        }));
        RecyclerView rows = page[0].rvMenuDay;
        // The width is fixed at 1080 and the height capped at 1920, so the rows are laid out and
        // getChildAt finds them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return page[0];
    }

    /** The view of the sheet that tapping the meal's row opens. */
    private static View mealSheet(MenuWeekFragment page, View meal) throws Exception {
        // The click opens the sheet in the page's child fragment manager, not in the activity's.
        meal.performClick();
        MealAvatarMenuDialog[] sheet = new MealAvatarMenuDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                // A fragment that is not a shown MealAvatarMenuDialog leaves the earlier match in
                // place.
                sheet[0] = f instanceof MealAvatarMenuDialog && f.getView() != null ? (MealAvatarMenuDialog) f : sheet[0];
            }
            return sheet[0] != null;
        }));
        return sheet[0].requireView();
    }

    @Test
    public void breakfastPhotoInViewer_sharesBreakfastLink() throws Exception {
        String url = "http://127.0.0.1/anh/bua-sang.jpg";
        // Sets the picture URL on the first WeeklyMenu entry of the first TeacherNewsFeed row, the
        // breakfast that row 0 shows.
        StubServer.current().store().all("TeacherNewsFeed").get(0).getAsJsonArray("WeeklyMenu")
                .get(0).getAsJsonObject().addProperty("MNMealPictureURL", url);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MenuWeekFragment page = todayPage(menu);
        mealSheet(page, page.rvMenuDay.getChildAt(0)).findViewById(ViewIds.lnViewAvatarMenu).performClick();
        // The latest dialog is the photo viewer that the sheet's view option opened.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ivShare).performClick();
        // The started intent is a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent send = StartScreens.nextStarted(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        // startsWith allows more share text after the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(url));
    }

    @Test
    public void photoOnLunch_shownOnReload() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MenuWeekFragment page = todayPage(menu);
        View lunch = page.rvMenuDay.getChildAt(1);
        // Row 1 is checked to be lunch before its sheet is used, so the test acts on the right
        // meal.
        assertEquals(menu.getString(R.string.lunch), ((TextView) lunch.findViewById(R.id.tvMeal)).getText().toString());
        mealSheet(page, lunch).findViewById(ViewIds.lnChangeAvatarMenu).performClick();
        Intent pick = StartScreens.nextStarted(menu);
        assertEquals(SelectAvatarMenuActivity.class.getName(), pick.getComponent().getClassName());

        SelectAvatarMenuActivity picker = Robolectric.buildActivity(SelectAvatarMenuActivity.class, pick).setup().get();
        // The picker lists two entries, and the click below takes the second of them.
        assertTrue(TeacherSession.idleUntil(() -> picker.items.size() == 2));
        RecyclerView pictures = picker.recyclerView;
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pictures.layout(0, 0, 1080, pictures.getMeasuredHeight());
        pictures.getChildAt(1).performClick();
        // The picker finishes once a picture is chosen; the menu is then reopened to read what the
        // server saved.
        assertTrue(TeacherSession.idleUntil(picker::isFinishing));

        MenuActivity again = Robolectric.buildActivity(MenuActivity.class).setup().get();
        List<?> meals = ((MultiTypeAdapter) todayPage(again).rvMenuDay.getAdapter()).getItems();
        // Breakfast keeps no picture URL, which shows the photo was saved on lunch only.
        assertNull(((Meal) meals.get(0)).getMealPictureURL());
        assertTrue(((Meal) meals.get(1)).getMealPictureURL().startsWith("http"));
    }

    @Test
    public void weekWithoutMenu_showsEachDayOfTheWeek() throws Exception {
        // An empty WeeklyMenu array is the case in which the pager must still build one day per
        // weekday.
        StubServer.current().store().all("TeacherNewsFeed").get(0).add("WeeklyMenu", new JsonArray());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> menu.vpMenuDay.getAdapter() != null));
        List<MenuDay> days = ((MenuWeekPagerAdapter) menu.vpMenuDay.getAdapter()).menuDays;
        // Seven days, each matching weekDates at the same index, so the days stay in week order.
        assertEquals(7, days.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(menu.weekDates.get(i), days.get(i).getDate());
        }
    }

    /** A week with two holidays, Monday and Friday: both days get the holiday marker. */
    @Test
    public void weekWithTwoHolidays_marksBoth() throws Exception {
        Calendar day = Calendar.getInstance();
        day.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day of the week, this moves to the Monday of the current week,
        // and the loop then adds one day at a time.
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        JsonArray week = new JsonArray();
        for (int i = 0; i < 7; i++) {
            // Index 0 is Monday and index 4 is Friday.
            boolean holiday = i == 0 || i == 4;
            JsonObject entry = new JsonObject();
            // Locale.US keeps the date digits ASCII whatever the device locale is.
            entry.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(day.getTime()));
            entry.addProperty("Type", holiday ? 2 : 1);
            entry.addProperty("MNMealID", holiday ? 0 : 3);
            entry.addProperty("DailyMenu", holiday ? "Nghỉ lễ" : "Cơm, canh cua");
            week.add(entry);
            day.add(Calendar.DATE, 1);
        }
        StubServer.current().store().all("TeacherNewsFeed").get(0).add("WeeklyMenu", week);

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> menu.vpMenuDay.getAdapter() != null));
        // Holiday days get a background on their icon, while a normal day such as Tuesday has
        // none.
        assertNotNull(menu.ivMonday.getBackground());
        assertNotNull(menu.ivFriday.getBackground());
        assertNull(menu.ivTuesday.getBackground());
    }

    /** Today's menu holds only a nap, which is not a main meal: the day shows the no-menu message. */
    @Test
    public void dayWithoutMainMeal_showsNoMenuMessage() throws Exception {
        JsonObject nap = new JsonObject();
        // Dated today, so the page that todayPage picks is the one holding this entry.
        nap.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(new Date()));
        nap.addProperty("Type", 1);
        nap.addProperty("MNMealID", 7);
        nap.addProperty("DailyMenu", "Ngủ trưa");
        JsonArray week = new JsonArray();
        week.add(nap);
        StubServer.current().store().all("TeacherNewsFeed").get(0).add("WeeklyMenu", week);

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MenuWeekFragment page = todayPage(menu);
        // The no-data view shows and the meal list hides, even though the day holds one entry.
        assertEquals(View.VISIBLE, page.lnNoData.getVisibility());
        assertEquals(View.GONE, page.rvMenuDay.getVisibility());
    }

    /** The meal's sheet, recreated with its screen, still sends its meal to the picture picker. */
    @Test
    public void sheetRecreated_changeSendsItsMeal() throws Exception {
        // The controller is kept because recreate is called on it, not on the activity.
        ActivityController<MenuActivity> screen = Robolectric.buildActivity(MenuActivity.class).setup();
        Meal lunch = new Meal(CommonEnum.Meal.Lunch.getValue(), "Cơm, canh cua", "");
        MealAvatarMenuDialog.Companion.newInstance(lunch, List.of(lunch), new Date(), null)
                .show(screen.get().getSupportFragmentManager(), "meal");
        // Runs the pending show transaction, so the dialog is in the saved state before
        // recreation.
        screen.get().getSupportFragmentManager().executePendingTransactions();

        screen.recreate();
        // The controller now holds a new activity; the old instance is gone.
        MenuActivity menu = screen.get();
        ((MealAvatarMenuDialog) menu.getSupportFragmentManager().findFragmentByTag("meal")).requireView()
                .findViewById(ViewIds.lnChangeAvatarMenu).performClick();
        // The meal goes to the picker as a JSON string extra and is parsed back with the same Gson
        // helper.
        Meal sent = GsonHelper.getInstance().fromJson(StartScreens.nextStarted(menu).getStringExtra("EXTRA_MEAL_DATA"), Meal.class);
        assertEquals(lunch.getMealId(), sent.getMealId());
    }
}
