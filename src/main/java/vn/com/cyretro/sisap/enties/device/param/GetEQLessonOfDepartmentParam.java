/*
 * Request holder naming a room, a subject and a lesson of practice. An unset RoomID or lesson ID
 * reads null, and an unset SubjectID reads 0.
 */
package vn.com.cyretro.sisap.enties.device.param;

public class GetEQLessonOfDepartmentParam {
    private String RoomID;
    private int SubjectID;
    /**
     * This is the only field here in lower camel case; its accessors use the same stem.
     */
    private String lessonOfPracticeID;

    public String getLessonOfPracticeID() {
        return lessonOfPracticeID;
    }

    public String getRoomID() {
        return RoomID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setLessonOfPracticeID(String lessonOfPracticeID) {
        this.lessonOfPracticeID = lessonOfPracticeID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }
}
