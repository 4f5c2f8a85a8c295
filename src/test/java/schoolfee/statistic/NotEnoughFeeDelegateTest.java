package schoolfee.statistic;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse;

/**
 * School fee statistic rows: a fee project row bound again to a project without students shows
 * none of the students of the project it showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class NotEnoughFeeDelegateTest {

    @Test
    public void rebindToProjectWithoutStudents_showsNoStudents() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotEnoughFeeDelegate delegate = new NotEnoughFeeDelegate();
        NotEnoughFeeDelegate.NotEnoughFeeHolder row =
                delegate.onCreateViewHolder(LayoutInflater.from(host), new FrameLayout(host));

        GetDetailStatisticPaymentOfStudentForTeacherResponse tuition = new GetDetailStatisticPaymentOfStudentForTeacherResponse();
        tuition.setFeeProjectName("Học phí");
        DetailStatisticPaymentOfStudentForTeacher student = new DetailStatisticPaymentOfStudentForTeacher();
        student.setFullName("Lê Thu Hà");
        tuition.setListStudent(new ArrayList<>(Collections.singletonList(student)));
        delegate.onBindViewHolder(row, tuition);
        assertEquals(1, row.getAdapter().getItemCount());

        GetDetailStatisticPaymentOfStudentForTeacherResponse uniform = new GetDetailStatisticPaymentOfStudentForTeacherResponse();
        uniform.setFeeProjectName("Đồng phục");
        delegate.onBindViewHolder(row, uniform);
        assertEquals(0, row.getAdapter().getItemCount());
    }
}
