/*
 * Plain, non-Realm holder for one practice lesson's ID, section number and name, used as the
 * element type of LessonOfPracticeRespone's Data list.
 */
package vn.com.cyretro.sisap.enties.device;

public class Lesson {
    private int LessonOfPracticeID;
    /**
     * Section is an int that stays 0 until setSection runs.
     */
    private int Section;
    private String LessonOfPracticeName;

    public int getLessonOfPracticeID() {
        return LessonOfPracticeID;
    }

    public int getSection() {
        return Section;
    }

    public String getLessonOfPracticeName() {
        return LessonOfPracticeName;
    }

    public void setLessonOfPracticeID(int lessonOfPracticeID) {
        LessonOfPracticeID = lessonOfPracticeID;
    }

    public void setSection(int section) {
        Section = section;
    }

    public void setLessonOfPracticeName(String lessonOfPracticeName) {
        LessonOfPracticeName = lessonOfPracticeName;
    }
}
