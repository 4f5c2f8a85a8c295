package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentSchoolFee;

/**
 * Bus event asking the statistic screen to list the students of a school fee chart.
 */
public class ShowDialogSchoolFee {
    private List<StudentSchoolFee> studentSchoolFeeList;

    public ShowDialogSchoolFee(List<StudentSchoolFee> studentSchoolFeeList) {
        this.studentSchoolFeeList = studentSchoolFeeList;
    }

    public List<StudentSchoolFee> getStudentSchoolFeeList() {
        return studentSchoolFeeList;
    }
}
