/*
 * Realm-persisted absence record keyed by StudentID. It holds the date, class, comment type,
 * description, device id and reason, with dates and ClassID stored as Strings. Every public
 * accessor calls a realmGet$ or realmSet$ method, which a managed proxy overrides to read and
 * write the database.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_studentcheck_StudentAttendanceV2RealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class StudentAttendanceV2 extends RealmObject implements vn_com_cyretro_sisap_enties_studentcheck_StudentAttendanceV2RealmProxyInterface {
    private String AbsenceDate;
    /**
     * Because StudentID alone is the key, the table holds at most one row per student whatever
     * AbsenceDate says. Saving a second absence for the same student with copyToRealmOrUpdate
     * replaces the first.
     */
    @PrimaryKey
    private String StudentID;
    /**
     * Stored as a String, unlike the int ClassID in the request and response classes, so callers
     * convert when moving between them.
     */
    private String ClassID;
    /**
     * An int, so it reads 0 until set.
     */
    private int CommentType;
    private String Description;
    private String UuidDevice;
    private String Reason;


    public StudentAttendanceV2() {
        // Runs the injection only for Realm proxy subclasses, which is what makes the realmGet$
        // and realmSet$ overrides reach stored data.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String getAbsenceDate() {
        return realmGet$AbsenceDate();
    }

    public void setAbsenceDate(String absenceDate) {
        realmSet$AbsenceDate(absenceDate);
    }

    public String getStudentID() {
        return realmGet$StudentID();
    }

    /**
     * Changes the primary key. Realm does not allow that on an object it already manages, so set
     * it before the object is saved.
     */
    public void setStudentID(String studentID) {
        realmSet$StudentID(studentID);
    }

    public String getClassID() {
        return realmGet$ClassID();
    }

    public void setClassID(String classID) {
        realmSet$ClassID(classID);
    }

    public int getCommentType() {
        return realmGet$CommentType();
    }

    public void setCommentType(int commentType) {
        realmSet$CommentType(commentType);
    }

    public String getDescription() {
        return realmGet$Description();
    }

    public void setDescription(String description) {
        realmSet$Description(description);
    }

    public String getUuidDevice() {
        return realmGet$UuidDevice();
    }

    public void setUuidDevice(String uuidDevice) {
        realmSet$UuidDevice(uuidDevice);
    }

    public String getReason() {
        return realmGet$Reason();
    }

    public void setReason(String reason) {
        realmSet$Reason(reason);
    }

    /**
     * Unmanaged instances read the plain field here, while a managed proxy overrides this to read
     * the stored column.
     */
    @Override
    public String realmGet$AbsenceDate() {
        return AbsenceDate;
    }

    @Override
    public void realmSet$AbsenceDate(String AbsenceDate) {
        this.AbsenceDate = AbsenceDate;
    }

    @Override
    public String realmGet$StudentID() {
        return StudentID;
    }

    @Override
    public void realmSet$StudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    @Override
    public String realmGet$ClassID() {
        return ClassID;
    }

    @Override
    public void realmSet$ClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    @Override
    public int realmGet$CommentType() {
        return CommentType;
    }

    @Override
    public void realmSet$CommentType(int CommentType) {
        this.CommentType = CommentType;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public void realmSet$Description(String Description) {
        this.Description = Description;
    }

    @Override
    public String realmGet$UuidDevice() {
        return UuidDevice;
    }

    @Override
    public void realmSet$UuidDevice(String UuidDevice) {
        this.UuidDevice = UuidDevice;
    }

    @Override
    public String realmGet$Reason() {
        return Reason;
    }

    @Override
    public void realmSet$Reason(String Reason) {
        this.Reason = Reason;
    }
}
