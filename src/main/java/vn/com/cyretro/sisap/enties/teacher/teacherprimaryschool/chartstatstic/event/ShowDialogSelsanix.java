package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentSelsanix;

/**
 * Bus event asking the statistic screen to list the students of a school fee chart.
 */
public class ShowDialogSelsanix {
    private List<StudentSelsanix> studentSelsanixList;

    public ShowDialogSelsanix(List<StudentSelsanix> studentSelsanixList) {
        this.studentSelsanixList = studentSelsanixList;
    }

    public List<StudentSelsanix> getStudentSelsanixList() {
        return studentSelsanixList;
    }
}
