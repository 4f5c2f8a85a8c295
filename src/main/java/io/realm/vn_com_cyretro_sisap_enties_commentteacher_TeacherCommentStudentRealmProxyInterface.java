package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_commentteacher_TeacherCommentStudentRealmProxyInterface {
    public String realmGet$FullName();
    public int realmGet$Gender();
    public String realmGet$StudentID();
    public String realmGet$avatar();
    public void realmSet$FullName(String value);
    public void realmSet$Gender(int value);
    public void realmSet$StudentID(String value);
    public void realmSet$avatar(String value);
}
