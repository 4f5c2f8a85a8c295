package schedule;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.proficientprimary.SchedulePrimary;
import vn.com.cyretro.sisap.utils.CommonEnum;

/** The primary timetable's session rows and the lectures each row lists. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleAdapterTest {

    /** A row bound again to a session without a lecture list shows none of the earlier session's. */
    @Test
    public void reboundWithoutLectures_listsNone() {
        Context context = RuntimeEnvironment.getApplication();
        ScheduleAdapter binder = new ScheduleAdapter(context, false);
        ScheduleAdapter.ScheduleViewHolder holder = binder.onCreateViewHolder(LayoutInflater.from(context), new FrameLayout(context));
        SchedulePrimary morning = new SchedulePrimary(CommonEnum.EnumTime.Morning.getValue());
        morning.setListLecture(new ArrayList<>(List.of(new Lecture())));
        binder.bind(holder, morning);
        binder.bind(holder, new SchedulePrimary(CommonEnum.EnumTime.Afternoon.getValue()));
        assertEquals(0, holder.getAdapter().getItemCount());
    }
}
