package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;

/**
 * Bus event asking the statistic screen to list the students of a diligence chart; type is the
 * period of the chart (CommonEnum.PeriodType).
 */
public class ShowDialogDiligence {
    private List<StudentDiligence> studentDiligences;
    private int type;

    public ShowDialogDiligence(List<StudentDiligence> studentDiligences, int type) {
        this.studentDiligences = studentDiligences;
        this.type = type;
    }

    public List<StudentDiligence> getStudentDiligences() {
        return studentDiligences;
    }

    public int getType() {
        return type;
    }
}
