/*
 * Robolectric tests of the teacher's feedback screen. They check how FeedBack records in
 * StubServer's store are split over its three tabs, and that this holds after confirming,
 * re-attaching and recreating. open() builds FeedBackActivity and takes its tab fragments from the
 * pager adapter's list. ids() reduces a tab to its feedback ids, so tabs compare as plain lists.
 * laidOut() forces a layout so that row views exist before clicks. Assertions poll with
 * TeacherSession.idleUntil because the lists arrive from io calls.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.feedback.tabs.SuggestionBoxFragment;
import app.feedback.tabs.TitledFragmentPagerAdapter;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBack;
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job H2: the teacher opens the suggestion box; each tab (all, waiting, confirmed) lists the parents'
 * suggestions of its kind from the backend stand-in (the seed's waiting one and a confirmed one),
 * and a confirmed suggestion is on the confirmed tab, marked so, when the box opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionBoxTest {

    @Before
    public void setUp() throws Exception {
        // The default account belongs to school thcsdemo, matching the CompanyCode of the rows
        // inserted below.
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void tabsListTheirKind_confirmedSuggestionMoves() throws Exception {
        // Adds fb-2 with Status 2 beside the seeded fb-1; fb-2 is then expected on the confirmed
        // tab only.
        StubServer.current().store().insert("FeedBack", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"FeedbackID\":\"fb-2\",\"Content\":\"Cảm ơn cô đã nhắc con uống nước\",\"Status\":2}")
                .getAsJsonObject());

        SuggestionBoxFragment[] tabs = open();
        // Tab order is all, waiting, confirmed; the all tab lists fb-1 before fb-2.
        assertTrue(TeacherSession.idleUntil(() -> ids(tabs[0]).equals(List.of("fb-1", "fb-2"))
                && ids(tabs[1]).equals(List.of("fb-1")) && ids(tabs[2]).equals(List.of("fb-2"))));
        RecyclerView waiting = laidOut(tabs[1]);
        // Confirms fb-1, the only row on the waiting tab, through that row's lnConfirm control.
        waiting.getChildAt(0).findViewById(R.id.lnConfirm).performClick();
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast("Đã ghi nhận góp ý và phản hồi cho phụ huynh")));

        // A second open() builds a new activity whose tabs load again from the store, so fb-1 must
        // now be on the confirmed tab with fb-2.
        SuggestionBoxFragment[] again = open();
        assertTrue(TeacherSession.idleUntil(() -> ids(again[2]).equals(List.of("fb-1", "fb-2")) && ids(again[0]).size() == 2));
        // Row 0 of the all tab is fb-1, so its status text must show the confirmed wording.
        TextView status = laidOut(again[0]).getChildAt(0).findViewById(R.id.tvStatus);
        assertEquals("Đã ghi nhận", status.getText().toString());
    }

    @Test
    public void tabViewCreatedAgain_staysSubscribed() throws Exception {
        SuggestionBoxFragment tab = open()[1];
        // Detaching and then attaching destroys the tab's view and creates it again while the
        // fragment object lives on. The check expects the tab to be registered with EventBus after
        // that.
        tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(tab));
    }

    @Test
    public void recreatedBox_tabsKeepTheirKind() throws Exception {
        StubServer.current().store().insert("FeedBack", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"FeedbackID\":\"fb-2\",\"Content\":\"Cảm ơn cô đã nhắc con uống nước\",\"Status\":2}")
                .getAsJsonObject());
        ActivityController<FeedBackActivity> screen = Robolectric.buildActivity(FeedBackActivity.class).setup();
        screen.recreate();
        // After recreate(), the restored tabs are taken from the fragment manager, since the new
        // adapter's list is not read here.
        List<SuggestionBoxFragment> tabs = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuggestionBoxFragment).map(f -> (SuggestionBoxFragment) f).collect(Collectors.toList());
        // The tabs are compared as a set of id lists, so their order does not matter; each of the
        // three kinds must appear.
        assertTrue(TeacherSession.idleUntil(() -> tabs.stream().map(SuggestionBoxTest::ids).collect(Collectors.toSet())
                .equals(Set.of(List.of("fb-1", "fb-2"), List.of("fb-1"), List.of("fb-2")))));
    }

    /** The suggestion box's three tabs: all, waiting, confirmed. */
    private static SuggestionBoxFragment[] open() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // toArray with a SuggestionBoxFragment array throws ArrayStoreException if any page is of
        // another type.
        List<?> pages = ((TitledFragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.viewPagerFeedBack)).getAdapter()).fragments;
        return pages.toArray(new SuggestionBoxFragment[0]);
    }

    private static List<String> ids(SuggestionBoxFragment tab) {
        // Items that are not FeedBack are skipped, so only suggestions are counted.
        return tab.items.stream().filter(i -> i instanceof FeedBack).map(i -> ((FeedBack) i).getFeedbackID()).collect(Collectors.toList());
    }

    private static RecyclerView laidOut(SuggestionBoxFragment tab) {
        RecyclerView list = tab.recyclerView;
        // measure(0, 0) passes UNSPECIFIED for both sides; layout then gives a 1080 by 1920 box so
        // that rows get bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
