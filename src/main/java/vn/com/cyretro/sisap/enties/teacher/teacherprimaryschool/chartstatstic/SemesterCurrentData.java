/*
 * Wraps one int semester value, 0 until set. THSubjectByTypeSISAPResult holds a list of these.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class SemesterCurrentData {
    private int Semester;

    public int getSemester() {
        return Semester;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }
}
