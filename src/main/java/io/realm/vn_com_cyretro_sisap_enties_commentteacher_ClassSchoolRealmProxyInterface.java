package io.realm;

import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.commentteacher.ClassSchool; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_commentteacher_ClassSchoolRealmProxyInterface {
    public int realmGet$classID();
    public RealmList<TeacherCommentStudent> realmGet$studentCommentList();
    public void realmSet$classID(int value);
    public void realmSet$studentCommentList(RealmList<TeacherCommentStudent> value);
}
