/*
 * Tests the event calendar screen by opening it with a start and end day five days ahead and the
 * given times, pressing select and reading the DateEvent the screen posts on EventBus. A Receiver
 * registered before each test and unregistered after catches that event. A finishing screen with
 * an event means the choice was accepted; an open screen with no event means it was refused. The
 * last test turns the end hour wheel to its end before selecting.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.event.createevent.calendarevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import vn.com.cyretro.sisap.enties.DateEvent;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J11 (event time): the calendar screen returns the chosen day with its start and end times,
 * the hour wheel running to 23, and keeps the screen open when the start time comes after the end
 * time.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventActivityTest {

    /**
     * Keeps the last DateEvent received; it stays null until one arrives, which the refusal test
     * relies on.
     */
    public static class Receiver {
        DateEvent event;

        @Subscribe
        public void onEvent(DateEvent event) {
            this.event = event;
        }
    }

    private final Receiver receiver = new Receiver();
    private String day;

    @Before
    public void setUp() {
        // The day is formatted as dd/MM/yyyy in the default locale, the same form that is passed
        // in the extras and compared in the checks.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 5);
        day = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c.getTime());
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
    }

    @Test
    public void select_returnsTheDayAndTimes() {
        CalendarEventActivity screen = open("08:00", "10:00");
        screen.findViewById(R.id.tvSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Select must close the screen and post both days unchanged, together with the start and
        // end times.
        assertTrue(screen.isFinishing());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        assertEquals(day, dayFormat.format(receiver.event.getStartDate()));
        assertEquals(day, dayFormat.format(receiver.event.getEndDate()));
        assertEquals("08:00", timeFormat.format(receiver.event.getFromDate()));
        assertEquals("10:00", timeFormat.format(receiver.event.getToDate()));
    }

    @Test
    public void startAfterEnd_staysOpenWithoutResult() {
        CalendarEventActivity screen = open("10:00", "09:00");
        screen.findViewById(R.id.tvSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen stays open and the receiver's event stays null, so no DateEvent was posted.
        assertFalse(screen.isFinishing());
        assertNull(receiver.event);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheel's rows take their height from the text
    public void endHourWheelTurnedToItsLastEntry_returnsThatHour() {
        CalendarEventActivity screen = open("08:00", "10:00");
        // Tapping the end time opens the picker whose hour wheel is dragged below.
        screen.findViewById(R.id.lnToDate).performClick();
        View hour = screen.findViewById(R.id.wheelPickerHour);
        long t = SystemClock.uptimeMillis();
        // The drag moves from y 5000 to y 0 within 20 ms, far enough to roll the wheel past its
        // end, so it settles on its last entry.
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 0, 0));
        // 500 ms of looper time lets the wheel's scroll settle before select reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screen.findViewById(R.id.tvSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        // The last hour entry is 23, so the end time comes back as 23:00.
        assertEquals("23:00", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(receiver.event.getToDate()));
    }

    /**
     * Uses the same day for start and end; the times are HH:mm strings.
     */
    private CalendarEventActivity open(String from, String to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarEventActivity.class);
        intent.putExtra("KEY_START_DATE", day);
        intent.putExtra("KEY_END_DATE", day);
        intent.putExtra("KEY_FROM_DATE", from);
        intent.putExtra("KEY_TO_DATE", to);
        return Robolectric.buildActivity(CalendarEventActivity.class, intent).setup().get();
    }
}
