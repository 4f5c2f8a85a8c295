package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDetailStudy;

/**
 * Bus event asking the statistic screen to list the students who must try harder, under the
 * label of the last result level.
 */
public class ShowDialogStudy {
    private List<StudentDetailStudy> listStudentTry;
    private String label;

    public ShowDialogStudy(List<StudentDetailStudy> listStudentTry, String label) {
        this.listStudentTry = listStudentTry;
        this.label = label;
    }

    public List<StudentDetailStudy> getListStudentTry() {
        return listStudentTry;
    }

    public String getLabel() {
        return label;
    }
}
