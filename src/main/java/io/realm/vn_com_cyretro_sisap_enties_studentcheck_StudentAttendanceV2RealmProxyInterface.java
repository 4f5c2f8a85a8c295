/*
 * Declares the getter and setter, side by side, that Realm uses for each field of a stored
 * attendance record: absence date, student, class, a comment type, description, device id and
 * reason.
 */
package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_studentcheck_StudentAttendanceV2RealmProxyInterface {
    /**
     * The absence date is text, not a Date.
     */
    public String realmGet$AbsenceDate();
    public void realmSet$AbsenceDate(String value);
    public String realmGet$StudentID();
    public void realmSet$StudentID(String value);
    public String realmGet$ClassID();
    public void realmSet$ClassID(String value);
    /**
     * CommentType is the only number field; all the others are Strings.
     */
    public int realmGet$CommentType();
    public void realmSet$CommentType(int value);
    public String realmGet$Description();
    public void realmSet$Description(String value);
    public String realmGet$UuidDevice();
    public void realmSet$UuidDevice(String value);
    public String realmGet$Reason();
    public void realmSet$Reason(String value);
}
