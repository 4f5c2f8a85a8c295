package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.MelneDex;

/**
 * Bus event asking the statistic screen to list the students of a diligence chart; type is the
 * period of the chart (CommonEnum.PeriodType).
 */
public class ShowDialogDiligence {
    private List<MelneDex> studentDiligences;
    private int type;

    public ShowDialogDiligence(List<MelneDex> studentDiligences, int type) {
        this.studentDiligences = studentDiligences;
        this.type = type;
    }

    public List<MelneDex> getStudentDiligences() {
        return studentDiligences;
    }

    public int getType() {
        return type;
    }
}
