package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event;

import java.util.List;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentProgramStudy;

/**
 * Bus event asking the statistic screen to list the students who have not completed the
 * programme, under the title given.
 */
public class ShowDialogProgramStudy {
    private List<StudentProgramStudy> listStudentNotComplete;
    private String name;

    public ShowDialogProgramStudy(List<StudentProgramStudy> listStudentNotComplete, String name) {
        this.listStudentNotComplete = listStudentNotComplete;
        this.name = name;
    }

    public List<StudentProgramStudy> getListStudentNotComplete() {
        return listStudentNotComplete;
    }

    public String getName() {
        return name;
    }
}
