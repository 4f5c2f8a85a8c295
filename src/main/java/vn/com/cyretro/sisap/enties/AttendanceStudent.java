/*
 * A plain mutable record of one student's attendance data: name, id, class id, a type code, a
 * reason, a push flag and a second int code.
 */
package vn.com.cyretro.sisap.enties;

public class AttendanceStudent {
    private String name;
    private String id;
    private int classId;
    private int type;
    private String Reason;
    private boolean IsPush;

    private int typeStudy;//Loai hinh hoc
    public AttendanceStudent() {
    }

    /**
     * Leaves classId and typeStudy at 0, Reason at null and IsPush at false until their setters
     * run.
     */
    public AttendanceStudent(String name, String id, int type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public int getClassId() {
        return classId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return Reason;
    }

    public int getType() {
        return type;
    }

    public int getTypeStudy() {
        return typeStudy;
    }

    /**
     * The boolean accessors are named isPush and setPush, while the backing field is IsPush.
     */
    public boolean isPush() {
        return IsPush;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPush(boolean push) {
        IsPush = push;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStudy(int typeStudy) {
        this.typeStudy = typeStudy;
    }
}
