/*
 * Holds a TeachingDate and a ClassID as plain strings with no format check; the empty constructor
 * leaves both null until the setters run.
 */
package vn.com.cyretro.sisap.enties.param;

public class BookLectureParameter {

    private String TeachingDate;

    private String ClassID;

    public BookLectureParameter() {

    }

    public String getTeachingDate() {
        return TeachingDate;
    }

    public void setTeachingDate(String teachingDate) {
        TeachingDate = teachingDate;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }
}
