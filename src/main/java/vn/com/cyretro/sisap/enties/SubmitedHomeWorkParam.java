/*
 * Groups what a homework submission needs: the homework, user and student IDs, and a list of
 * in-memory byte streams for the attached images.
 */
package vn.com.cyretro.sisap.enties;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class SubmitedHomeWorkParam {

    /**
     * ID bài tập
     */
    private String HomeWorkID;

    /**
     * ID người dùng
     */
    private String UserID;

    /**
     * ID học sinh
     */
    private String StudentID;

    /**
     * Mảng hinh ảnh
     */
    private List<ByteArrayOutputStream> FileBytes;

    public String getHomeWorkID() {
        return HomeWorkID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getStudentID() {
        return StudentID;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing streams through it changes
     * this object. It stays null until setFileBytes is called.
     */
    public List<ByteArrayOutputStream> getFileBytes() {
        return FileBytes;
    }

    public void setHomeWorkID(String homeWorkID) {
        HomeWorkID = homeWorkID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setFileBytes(List<ByteArrayOutputStream> fileBytes) {
        FileBytes = fileBytes;
    }
}
