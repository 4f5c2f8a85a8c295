/*
 * Carries two lists from one result: semester values as SemesterCurrentData and the subjects as
 * THSubject entries.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.THSubject;

public class THSubjectByTypeSISAPResult {
    /**
     * A list, though each SemesterCurrentData wraps one int. Both lists are null until set.
     */
    private List<SemesterCurrentData> Semester;
    private List<THSubject> Subjects;

    public List<SemesterCurrentData> getSemester() {
        return Semester;
    }

    public List<THSubject> getSubjects() {
        return Subjects;
    }

    public void setSemester(List<SemesterCurrentData> semester) {
        Semester = semester;
    }

    public void setSubjects(List<THSubject> subjects) {
        Subjects = subjects;
    }
}
