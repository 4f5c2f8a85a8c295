/*
 * Describes a lesson slot by its section number in the subject program, its subject name, its
 * teacher name and an integer gender code.
 */
package vn.com.cyretro.sisap.enties;

public class SessionName {
    private int SectionInSubjectProgram;
    private String SubjectName;
    private String TeacherName;
    /**
     * Lowercase unlike the other fields; it and the section number read as 0 until set.
     */
    private int gender;

    public int getGender() {
        return gender;
    }

    public int getSectionInSubjectProgram() {
        return this.SectionInSubjectProgram;
    }

    public String getSubjectName() {
        return this.SubjectName;
    }

    public String getTeacherName() {
        return this.TeacherName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setSectionInSubjectProgram(int value) {
        this.SectionInSubjectProgram = value;
    }

    public void setSubjectName(String value) {
        this.SubjectName = value;
    }

    public void setTeacherName(String value) {
        this.TeacherName = value;
    }
}
