/*
 * Holds one student's marks for a subject together with identity, a note, an exemption flag and
 * two flags for the screen, all as plain fields read and written directly with no checks or
 * copying. The raw marks sit in a nested list, and five mark categories can also each be carried
 * as their own TypeScore. Nothing here keeps the nested list and the TypeScore fields in step, so
 * code that edits one form has to update the other itself.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

import java.util.List;

public class StudentPointRecord {
    private String FullName;
    private String Note;
    private boolean IsSubjectExempt;//miễn thi
    /**
     * Selection flag with no link to any other field; it starts false and only setChoose changes
     * it.
     */
    private boolean isChoose;
    private String StudentID;
    /**
     * Starts at 1 rather than the int default of 0, so a record built without calling setStatus
     * reports 1.
     */
    private int Status = 1;
    /**
     * Outer list holds rows and inner lists hold values, stored as given; getScore hands back this
     * same list, so changes made through it change the record.
     */
    private List<List<Double>> Score;
    private TypeScore scoreMouth;
    private TypeScore score15M;
    private TypeScore scoreSemester;
    private TypeScore scorePractice;
    private TypeScore scoreLession;
    /**
     * Starts false and changes only through setEditInputPoint.
     */
    private boolean isEditInputPoint = false;

    public String getFullName() {
        return FullName;
    }

    public String getNote() {
        return Note;
    }

    public List<List<Double>> getScore() {
        return Score;
    }

    public TypeScore getScore15M() {
        return score15M;
    }

    public TypeScore getScoreLession() {
        return scoreLession;
    }

    public TypeScore getScoreMouth() {
        return scoreMouth;
    }

    public TypeScore getScorePractice() {
        return scorePractice;
    }

    public TypeScore getScoreSemester() {
        return scoreSemester;
    }

    public int getStatus() {
        return Status;
    }

    public String getStudentID() {
        return StudentID;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isEditInputPoint() {
        return isEditInputPoint;
    }

    public boolean isSubjectExempt() {
        return IsSubjectExempt;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setEditInputPoint(boolean editInputPoint) {
        isEditInputPoint = editInputPoint;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setScore(List<List<Double>> score) {
        Score = score;
    }

    public void setScore15M(TypeScore score15M) {
        this.score15M = score15M;
    }

    public void setScoreLession(TypeScore scoreLession) {
        this.scoreLession = scoreLession;
    }

    public void setScoreMouth(TypeScore scoreMouth) {
        this.scoreMouth = scoreMouth;
    }

    public void setScorePractice(TypeScore scorePractice) {
        this.scorePractice = scorePractice;
    }

    public void setScoreSemester(TypeScore scoreSemester) {
        this.scoreSemester = scoreSemester;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSubjectExempt(boolean subjectExempt) {
        IsSubjectExempt = subjectExempt;
    }
}
