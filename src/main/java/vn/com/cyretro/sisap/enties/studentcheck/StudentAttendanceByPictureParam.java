/*
 * Upload payload for recording attendance from pictures. It holds the time, description, status, a
 * single StudentIDs string, the class, a type code and a list of in-memory image byte streams.
 * Accessors store and return references as given.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

public class StudentAttendanceByPictureParam {

    private Date AttendenceTime;
    private String Description;
    /**
     * Defaults to 0 when unset, as does Type.
     */
    private int Status;
    /**
     * One String despite the plural name. This class neither splits nor checks its contents.
     */
    private String StudentIDs;
    private int ClassID;
    /**
     * The getter returns this same list, so callers that add or remove streams change the payload
     * directly. It is null until set.
     */
    private List<ByteArrayOutputStream> FileBytes;
    private int Type;

    public Date getAttendenceTime() {
        return AttendenceTime;
    }

    public void setAttendenceTime(Date attendenceTime) {
        AttendenceTime = attendenceTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStudentIDs() {
        return StudentIDs;
    }

    public void setStudentIDs(String studentIDs) {
        StudentIDs = studentIDs;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public List<ByteArrayOutputStream> getFileBytes() {
        return FileBytes;
    }

    public void setFileBytes(List<ByteArrayOutputStream> fileBytes) {
        FileBytes = fileBytes;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
